/*
 * Drives the module's span functions against an OpenTracing MockTracer and checks the finished
 * spans it records. The functions startSpan, addTagToSpan and finishSpan pass spans by the long id
 * that startSpan returns. When no id is given, a call acts on the current span, the innermost one
 * still open. A finished id no longer names a span, and any later use of it gives an error value.
 */
package ballerina.observe._0_8_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;

import io.opentracing.mock.MockSpan;
import io.opentracing.mock.MockTracer;
import io.opentracing.util.GlobalTracer;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** startSpan, addTagToSpan and finishSpan, as the installed tracer sees them. */
class TracingTest {

    static final Strand STRAND = new Strand(null, null, null, null, null);
    /**
     * This MockTracer is shared by every test and records each span as it finishes.
     */
    static final MockTracer TRACER = new MockTracer();

    @BeforeAll
    static void installTracer() {
        ___init.$moduleInit(STRAND);
        // registerIfAbsent installs the mock only if no global tracer is registered yet; the
        // registration is JVM-wide and outlives this class.
        GlobalTracer.registerIfAbsent(TRACER);
    }

    @BeforeEach
    void resetTracer() {
        // Clearing the recorded spans lets finished() and the size checks see only the spans of
        // the current test.
        TRACER.reset();
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    static long start(String name, Object tags, long parentSpanId, boolean parentGiven) {
        // Each optional argument is followed by a flag saying whether it was given; the tags flag
        // follows whether tags is null.
        return (long) observe.startSpan(STRAND, s(name), true, tags, tags != null, parentSpanId, parentGiven);
    }

    static MockSpan finished(String name) {
        // get() throws NoSuchElementException, and so fails the test, when no span of that name
        // has finished.
        return TRACER.finishedSpans().stream().filter(span -> span.operationName().equals(name)).findFirst().get();
    }

    @Test
    void startSpanIsAChildOfTheGivenOrCurrentSpan() {
        MapValue tags = new MapValueImpl<>(new BMapType(BTypes.typeString, false));
        tags.put(s("kind"), s("root"));
        long root = start("root", tags, 0, false);
        // With no parent given, child gets the current span, root, which is still open.
        long child = start("child", null, 0, false);
        long sibling = start("sibling", null, root, true);
        // Spans are finished from the innermost out: sibling, then child, then root.
        for (long spanId : new long[]{sibling, child, root}) {
            assertNull(observe.finishSpan(STRAND, spanId, true));
        }
        // The BString tag is recorded as a plain Java string, and a parentId of 0 marks a span
        // that has no parent.
        assertEquals(Map.of("kind", "root"), finished("root").tags());
        assertEquals(0, finished("root").parentId());
        assertEquals(finished("root").context().spanId(), finished("child").parentId());
        assertEquals(finished("root").context().spanId(), finished("sibling").parentId());
    }

    @Test
    void addTagToSpanTagsTheGivenOrCurrentSpan() {
        long outer = start("outer", null, 0, false);
        long inner = start("inner", null, 0, false);
        // With no span id, the tag goes to inner, the most recently started open span.
        assertNull(observe.addTagToSpan(STRAND, s("step"), true, s("2"), true, 0, false));
        assertNull(observe.addTagToSpan(STRAND, s("step"), true, s("1"), true, outer, true));
        observe.finishSpan(STRAND, inner, true);
        observe.finishSpan(STRAND, outer, true);
        assertEquals(Map.of("step", "2"), finished("inner").tags());
        assertEquals(Map.of("step", "1"), finished("outer").tags());
    }

    @Test
    void finishSpanFinishesItOnceAndUnknownSpansGiveErrors() {
        long span = start("once", null, 0, false);
        assertNull(observe.finishSpan(STRAND, span, true));
        assertEquals(List.of("once"), TRACER.finishedSpans().stream().map(MockSpan::operationName).toList());
        // Once a span is finished its id is unknown, so each of these three calls returns an
        // ErrorValue instead of throwing.
        assertInstanceOf(ErrorValue.class, observe.finishSpan(STRAND, span, true));
        assertInstanceOf(ErrorValue.class, observe.addTagToSpan(STRAND, s("k"), true, s("v"), true, span, true));
        assertInstanceOf(ErrorValue.class, observe.startSpan(STRAND, s("orphan"), true, null, false, span, true));
        // The count is still one, so neither the repeated finish nor the orphan start finished
        // another span.
        assertEquals(1, TRACER.finishedSpans().size());
    }
}
