/*
 * Tests gauges, counters and the metric registry the way the runtime uses them: objects are built
 * through the module's ValueCreator and driven by name through call, get and set. Module
 * initialisation runs once before all tests, and every call shares one strand. Registered metrics
 * outlive a test, so each test that registers a metric unregisters it at the end, and the metric
 * names differ between tests.
 */
package ballerina.observe._0_8_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Counter, Gauge and the metric registry, through the module's ValueCreator as the runtime uses it. */
class MetricsTest {

    /**
     * One strand serves every call, and the suspendable methods check its cancel flag and
     * resumeIndex on each call.
     */
    static final Strand STRAND = new Strand(null, null, null, null, null);
    static ValueCreator module;

    @BeforeAll
    static void initModule() {
        // Module initialisation must return null before any object is created, because defaults
        // such as DEFAULT_TAGS are compared by identity below.
        assertNull(___init.$moduleInit(STRAND));
        module = ValueCreator.getValueCreator("ballerina/observe:0.8.0");
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /**
     * Builds a Counter with the description omitted. The tags flag is true only when tags are
     * given, so null tags take the omitted-argument path.
     */
    static ObjectValue counter(String name, Object tags) {
        return module.createObjectValue("Counter", null, null, null,
                new Object[]{s(name), true, null, false, tags, tags != null});
    }

    /**
     * Works like counter for Gauge, with a fixed description; tags and statisticConfigs are each
     * marked omitted when null.
     */
    static ObjectValue gauge(String name, Object tags, Object statisticConfigs) {
        return module.createObjectValue("Gauge", null, null, null, new Object[]{s(name), true, s("a gauge"), true,
                tags, tags != null, statisticConfigs, statisticConfigs != null});
    }

    static MapValue tags(String key, String value) {
        MapValue tags = new MapValueImpl<>(new BMapType(BTypes.typeString, false));
        tags.put(s(key), s(value));
        return tags;
    }

    /**
     * Builds an open any[] array from the given values, used for both percentile lists and
     * statistic-config lists.
     */
    static ArrayValue array(Object... values) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        return new ArrayValueImpl(new BArrayType(BTypes.typeAny, -1, false), -1, entries);
    }

    @Test
    void counterDefaultsIncrementResetAndValue() {
        ObjectValue counter = counter("requests", null);
        assertEquals(s(""), counter.get(s("description")));
        assertSame(___init.DEFAULT_TAGS, counter.get(s("metricTags")));
        // Amount 0 with flag false is the omitted case, so the counter rises by its default of 1,
        // then by 5 to reach 6.
        counter.call(STRAND, "increment", 0L, false);
        assertEquals(1L, counter.call(STRAND, "getValue"));
        counter.call(STRAND, "increment", 5L, true);
        assertEquals(6L, counter.call(STRAND, "getValue"));
        counter.call(STRAND, "reset");
        assertEquals(0L, counter.call(STRAND, "getValue"));

        // Here description and tags are passed as nil with their flags true. The defaults still
        // apply, so an explicit nil and an omitted argument end up the same.
        ObjectValue givenNil = module.createObjectValue("Counter", null, null, null,
                new Object[]{s("requests"), true, null, true, null, true});
        assertEquals(s(""), givenNil.get(s("description")));
        assertSame(___init.DEFAULT_TAGS, givenNil.get(s("metricTags")));
    }

    @Test
    void gaugeDefaultsIncrementDecrementAndSetValue() {
        ObjectValue gauge = gauge("queue", null, null);
        assertSame(___init.DEFAULT_GAUGE_STATS_CONFIG, gauge.get(s("statisticConfigs")));
        // Trace: 0 plus the default 1 is 1.0, plus 2.5 is 3.5, minus the default 1 is 2.5, minus
        // 0.5 is 2.0, and setValue then overwrites it with 7.0.
        gauge.call(STRAND, "increment", 0.0, false);
        assertEquals(1.0, gauge.call(STRAND, "getValue"));
        gauge.call(STRAND, "increment", 2.5, true);
        gauge.call(STRAND, "decrement", 0.0, false);
        assertEquals(2.5, gauge.call(STRAND, "getValue"));
        gauge.call(STRAND, "decrement", 0.5, true);
        assertEquals(2.0, gauge.call(STRAND, "getValue"));
        gauge.call(STRAND, "setValue", 7.0, true);
        assertEquals(7.0, gauge.call(STRAND, "getValue"));
    }

    @Test
    void snapshotGivesStatisticsOfTheValuesTaken() {
        // One config with percentiles 0.5 and 0.75, so the snapshot array has one entry whose
        // percentileValues list has two.
        MapValue config = module.createRecordValue("StatisticConfig");
        config.put(s("percentiles"), array(0.5, 0.75));
        config.put(s("timeWindow"), 60000L);
        config.put(s("buckets"), 5L);
        ObjectValue gauge = gauge("latency", null, array(config));
        // Samples 4, 1, 3, 2 give mean 10 / 4 = 2.5, min 1 and max 4. The deviations ±1.5 and ±0.5
        // give a population variance of (2.25 + 2.25 + 0.25 + 0.25) / 4 = 1.25.
        for (double value : new double[]{4, 1, 3, 2}) {
            gauge.call(STRAND, "setValue", value, true);
        }
        ArrayValue snapshots = (ArrayValue) gauge.call(STRAND, "getSnapshot");
        assertEquals(1, snapshots.size());
        MapValue snapshot = (MapValue) snapshots.get(0);
        assertInstanceOf($value$Snapshot.class, snapshot);
        assertEquals(60000L, snapshot.get(s("timeWindow")));
        assertEquals(2.5, snapshot.get(s("mean")));
        assertEquals(4.0, snapshot.get(s("max")));
        assertEquals(1.0, snapshot.get(s("min")));
        assertEquals(Math.sqrt(1.25), (double) snapshot.get(s("stdDev")), 1e-12);
        ArrayValue percentiles = (ArrayValue) snapshot.get(s("percentileValues"));
        MapValue median = (MapValue) percentiles.get(0);
        assertEquals(0.5, median.get(s("percentile")));
        assertEquals(2.0, median.get(s("value")));
        assertEquals(3.0, ((MapValue) percentiles.get(1)).get(s("value")));

        // An empty config array yields no snapshot at all, so getSnapshot returns null.
        assertNull(gauge("latency", null, array()).call(STRAND, "getSnapshot"));
    }

    @Test
    void registerSharesTheValueAndRefusesTheOtherKind() {
        // With the same name and tags, the second counter shares the first one's value: 3 plus the
        // default 1 reads 4 through the first.
        ObjectValue first = counter("hits", tags("route", "/a"));
        assertNull(first.call(STRAND, "register"));
        first.call(STRAND, "increment", 3L, true);
        ObjectValue second = counter("hits", tags("route", "/a"));
        assertNull(second.call(STRAND, "register"));
        second.call(STRAND, "increment", 0L, false);
        assertEquals(4L, first.call(STRAND, "getValue"));

        // A gauge with the name and tags of a registered counter is refused with an error that
        // names it. Unregistering the refused gauge leaves the counter registered.
        ObjectValue refused = gauge("hits", tags("route", "/a"), null);
        Object error = refused.call(STRAND, "register");
        assertInstanceOf(ErrorValue.class, error);
        assertTrue(((ErrorValue) error).getMessage().contains("hits"));
        refused.call(STRAND, "unregister");
        assertInstanceOf($value$Counter.class,
                observe.lookupMetric(STRAND, s("hits"), true, tags("route", "/a"), true));

        // Unregistering the first counter removes the shared entry, even though the second counter
        // was registered too.
        first.call(STRAND, "unregister");
        assertNull(observe.lookupMetric(STRAND, s("hits"), true, tags("route", "/a"), true));
    }

    @Test
    void lookupMetricFindsExactlyThatNameAndTags() {
        ObjectValue gauge = gauge("pool", tags("db", "main"), null);
        gauge.call(STRAND, "register");
        gauge.call(STRAND, "setValue", 5.0, true);
        Object found = observe.lookupMetric(STRAND, s("pool"), true, tags("db", "main"), true);
        assertInstanceOf($value$Gauge.class, found);
        ((ObjectValue) found).call(STRAND, "increment", 0.0, false);
        assertEquals(6.0, gauge.call(STRAND, "getValue"));
        // Omitted tags do not match a metric that was registered with tags.
        assertNull(observe.lookupMetric(STRAND, s("pool"), true, null, false));
        gauge.call(STRAND, "unregister");
    }

    @Test
    void getAllMetricsGivesARecordPerRegisteredMetric() {
        ObjectValue counter = counter("jobs", null);
        counter.call(STRAND, "register");
        counter.call(STRAND, "increment", 2L, true);
        ObjectValue gauge = gauge("load", tags("host", "a"), null);
        gauge.call(STRAND, "register");
        gauge.call(STRAND, "setValue", 0.5, true);

        // Records are picked out by name rather than position, so their order and any extra
        // entries do not affect the checks.
        ArrayValue metrics = observe.getAllMetrics(STRAND);
        MapValue counterRecord = null;
        MapValue gaugeRecord = null;
        for (int i = 0; i < metrics.size(); i++) {
            MapValue metric = (MapValue) metrics.get(i);
            assertInstanceOf($value$Metric.class, metric);
            if (metric.get(s("name")).equals(s("jobs"))) {
                counterRecord = metric;
            } else if (metric.get(s("name")).equals(s("load"))) {
                gaugeRecord = metric;
            }
        }
        // The counter was built with no description, so desc is the empty default, and a counter
        // record carries no summary.
        assertEquals(s("counter"), counterRecord.get(s("metricType")));
        assertEquals(2L, counterRecord.get(s("value")));
        assertEquals(s(""), counterRecord.get(s("desc")));
        assertNull(counterRecord.get(s("summary")));
        assertEquals(s("gauge"), gaugeRecord.get(s("metricType")));
        assertEquals(0.5, gaugeRecord.get(s("value")));
        assertEquals(s("a gauge"), gaugeRecord.get(s("desc")));
        assertEquals(Map.of(s("host"), s("a")), gaugeRecord.get(s("tags")));
        // The gauge used the default statistic config, which yields one summary entry.
        assertEquals(1, ((ArrayValue) gaugeRecord.get(s("summary"))).size());
        counter.call(STRAND, "unregister");
        gauge.call(STRAND, "unregister");
    }
}
