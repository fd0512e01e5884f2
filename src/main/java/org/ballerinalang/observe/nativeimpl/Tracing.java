/*
 * Hands Ballerina numeric ids for spans built by the globally registered tracer and keeps each
 * span in openSpans from start until finish. Ids come from a counter that only grows, starting at
 * 1. Because the map is sorted, the open span with the highest id is the current span, which is
 * used as the parent or tag target whenever -1 is passed. All public methods lock the class
 * because both fields are static and shared.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.Map;
import java.util.TreeMap;

import io.opentracing.Span;
import io.opentracing.Tracer;
import io.opentracing.util.GlobalTracer;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The Java side of the span functions of ballerina/observe, through the tracer that the runtime installed.
 * The current span is the latest started span that is still open.
 */
public class Tracing {

    private static final TreeMap<Long, Span> openSpans = new TreeMap<>();
    private static long nextSpanId = 0;

    public static synchronized Object startSpan(BString spanName, Object tags, long parentSpanId) {
        // With -1 the parent is the current span, or none when nothing is open, giving a root
        // span. An explicit id must name an open span, otherwise an error is returned and no span
        // starts.
        Span parent = parentSpanId == -1 ? currentSpan() : openSpans.get(parentSpanId);
        if (parentSpanId != -1 && parent == null) {
            return BallerinaErrors.createError("no open span with id " + parentSpanId + " to be the parent");
        }
        Tracer.SpanBuilder spanBuilder = GlobalTracer.get().buildSpan(spanName.getValue());
        if (parent != null) {
            spanBuilder.asChildOf(parent);
        }
        if (tags != null) {
            for (Map.Entry<BString, BString> tag : ((MapValue<BString, BString>) tags).entrySet()) {
                spanBuilder.withTag(tag.getKey().getValue(), tag.getValue().getValue());
            }
        }
        // The pre-increment makes the first id 1, so -1 is never handed out. For example, a root
        // span gets 1 and a child started with -1 then gets 2.
        openSpans.put(++nextSpanId, spanBuilder.start());
        return nextSpanId;
    }

    public static synchronized Object addTagToSpan(BString tagKey, BString tagValue, long spanId) {
        Span span = spanId == -1 ? currentSpan() : openSpans.get(spanId);
        if (span == null) {
            return BallerinaErrors.createError("no open span with id " + spanId + " to tag");
        }
        span.setTag(tagKey.getValue(), tagValue.getValue());
        return null;
    }

    public static synchronized Object finishSpan(long spanId) {
        // Removing the span first makes a second finish of the same id return an error.
        Span span = openSpans.remove(spanId);
        if (span == null) {
            return BallerinaErrors.createError("no open span with id " + spanId + " to finish");
        }
        span.finish();
        return null;
    }

    private static Span currentSpan() {
        // The highest open id wins: with spans 1 and 2 open the current span is 2, and after 2
        // finishes it falls back to 1.
        return openSpans.isEmpty() ? null : openSpans.lastEntry().getValue();
    }
}
