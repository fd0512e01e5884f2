/*
 * Backs the Counter and Gauge objects of ballerina/observe with runtime metric instances kept in
 * each object's native data under one key. The initialize methods build those instances from the
 * object's name, description, metricTags and, for a gauge, its statistic configs; every other
 * per-object method casts and uses the stored instance, so initialize must run first. register
 * replaces the stored instance with the one the registry returns. lookupMetric and getAllMetrics
 * go the other way, turning registry entries into Ballerina objects and Metric records. The
 * private helpers convert tags, snapshots and arrays between Java and Ballerina values.
 */
package org.ballerinalang.observe.nativeimpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ballerina.observe._0_8_0.___init;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.observability.metrics.Counter;
import org.ballerinalang.jvm.observability.metrics.Gauge;
import org.ballerinalang.jvm.observability.metrics.Metric;
import org.ballerinalang.jvm.observability.metrics.MetricId;
import org.ballerinalang.jvm.observability.metrics.MetricRegistry;
import org.ballerinalang.jvm.observability.metrics.PercentileValue;
import org.ballerinalang.jvm.observability.metrics.Snapshot;
import org.ballerinalang.jvm.observability.metrics.StatisticConfig;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The Java side of the metric functions of ballerina/observe: Counter, Gauge and the metric registry.
 */
public class Metrics {

    /**
     * The one native-data key used by every method here; register and lookupMetric overwrite it.
     */
    private static final String METRIC = "metric";
    /**
     * Module id used to create Counter and Gauge objects and the Metric, Snapshot and
     * PercentileValue records.
     */
    private static final String MODULE = "ballerina/observe:0.8.0";

    public static void initializeCounter(ObjectValue counter) {
        counter.addNativeData(METRIC, new Counter(metricId(counter)));
    }

    /**
     * Each statisticConfigs entry is a record with percentiles, timeWindow and buckets. For
     * example, {percentiles: [0.5, 0.99], timeWindow: 600000, buckets: 5} becomes
     * StatisticConfig({0.5, 0.99}, 600000, 5). Percentiles go through anyToFloat and the two
     * counts through anyToInt.
     */
    public static void initializeGauge(ObjectValue gauge) {
        ArrayValue configs = (ArrayValue) gauge.get(StringUtils.fromString("statisticConfigs"));
        StatisticConfig[] statisticConfigs = new StatisticConfig[configs.size()];
        for (int i = 0; i < statisticConfigs.length; i++) {
            MapValue<BString, Object> config = (MapValue<BString, Object>) configs.get(i);
            ArrayValue percentileList = (ArrayValue) config.get(StringUtils.fromString("percentiles"));
            double[] percentiles = new double[percentileList.size()];
            for (int j = 0; j < percentiles.length; j++) {
                percentiles[j] = TypeChecker.anyToFloat(percentileList.get(j));
            }
            statisticConfigs[i] = new StatisticConfig(percentiles,
                    TypeChecker.anyToInt(config.get(StringUtils.fromString("timeWindow"))),
                    TypeChecker.anyToInt(config.get(StringUtils.fromString("buckets"))));
        }
        gauge.addNativeData(METRIC, new Gauge(metricId(gauge), statisticConfigs));
    }

    /** Registers the object's metric; from then on the object shares the registered metric's value. */
    public static Object register(ObjectValue metricObject) {
        // A registry rejection comes back as an IllegalArgumentException and is turned into a
        // Ballerina error value; success returns nil.
        try {
            Metric metric = (Metric) metricObject.getNativeData(METRIC);
            metricObject.addNativeData(METRIC, MetricRegistry.getInstance().register(metric));
            return null;
        } catch (IllegalArgumentException e) {
            return BallerinaErrors.createError(e.getMessage());
        }
    }

    public static void unregister(ObjectValue metricObject) {
        // Unregisters whatever the object currently holds, which after register is the registry's
        // own instance.
        MetricRegistry.getInstance().unregister((Metric) metricObject.getNativeData(METRIC));
    }

    public static void incrementCounter(ObjectValue counter, long amount) {
        ((Counter) counter.getNativeData(METRIC)).increment(amount);
    }

    public static void resetCounter(ObjectValue counter) {
        ((Counter) counter.getNativeData(METRIC)).reset();
    }

    public static long getCounterValue(ObjectValue counter) {
        // Throws if the object was never initialized, since the native data is then null.
        return ((Counter) counter.getNativeData(METRIC)).getValue();
    }

    public static void incrementGauge(ObjectValue gauge, double amount) {
        ((Gauge) gauge.getNativeData(METRIC)).increment(amount);
    }

    public static void decrementGauge(ObjectValue gauge, double amount) {
        ((Gauge) gauge.getNativeData(METRIC)).decrement(amount);
    }

    public static void setGaugeValue(ObjectValue gauge, double amount) {
        ((Gauge) gauge.getNativeData(METRIC)).setValue(amount);
    }

    public static double getGaugeValue(ObjectValue gauge) {
        return ((Gauge) gauge.getNativeData(METRIC)).getValue();
    }

    public static Object getSnapshot(ObjectValue gauge) {
        // Yields nil rather than an empty array when the gauge has no snapshots.
        return snapshots((Gauge) gauge.getNativeData(METRIC));
    }

    /** The registered metric with exactly that name and those tags, as an object sharing its value. */
    public static Object lookupMetric(Strand strand, BString name, Object tags) {
        // The registry key is built with an empty description and with the tags converted as Java
        // strings; a null tags argument looks up the empty tag set.
        Metric metric = MetricRegistry.getInstance().lookup(new MetricId(name.getValue(), "", tagMap(tags)));
        if (metric == null) {
            return null;
        }
        // Any metric that is not a Counter is wrapped as a Gauge. The object's constructor creates
        // a fresh native metric from the registry entry's description and tags, and the next line
        // replaces it with the registered one, so reads and updates go to the registered value.
        ObjectValue metricObject = ValueCreator.getValueCreator(MODULE).createObjectValue(
                metric instanceof Counter ? "Counter" : "Gauge", null, strand, null,
                new Object[]{name, true, StringUtils.fromString(metric.getId().getDescription()), true,
                        tagMapValue(metric.getId().getTags()), true, null, false});
        metricObject.addNativeData(METRIC, metric);
        return metricObject;
    }

    /**
     * Builds one Metric record per registered metric, in the registry's list order. Counters get
     * metricType "counter" and a long value; every other metric is reported as a gauge, with a
     * float value and a summary that is nil when there are no snapshots.
     */
    public static ArrayValue getAllMetrics() {
        ValueCreator valueCreator = ValueCreator.getValueCreator(MODULE);
        List<Metric> metrics = MetricRegistry.getInstance().getAllMetrics();
        Object[] records = new Object[metrics.size()];
        for (int i = 0; i < records.length; i++) {
            Metric metric = metrics.get(i);
            MapValue record = valueCreator.createRecordValue("Metric");
            record.put(StringUtils.fromString("name"), StringUtils.fromString(metric.getId().getName()));
            record.put(StringUtils.fromString("desc"), StringUtils.fromString(metric.getId().getDescription()));
            record.put(StringUtils.fromString("tags"), tagMapValue(metric.getId().getTags()));
            if (metric instanceof Counter) {
                record.put(StringUtils.fromString("metricType"), StringUtils.fromString("counter"));
                record.put(StringUtils.fromString("value"), ((Counter) metric).getValue());
            } else {
                record.put(StringUtils.fromString("metricType"), StringUtils.fromString("gauge"));
                record.put(StringUtils.fromString("value"), ((Gauge) metric).getValue());
                record.put(StringUtils.fromString("summary"), snapshots((Gauge) metric));
            }
            records[i] = record;
        }
        return arrayValue(___init.$type$Metric, records);
    }

    /**
     * Nests one Snapshot record per time window, each with its statistics and an array of
     * PercentileValue records. No snapshots gives nil, not an empty array.
     */
    private static Object snapshots(Gauge gauge) {
        Snapshot[] snapshots = gauge.getSnapshots();
        if (snapshots.length == 0) {
            return null;
        }
        ValueCreator valueCreator = ValueCreator.getValueCreator(MODULE);
        Object[] records = new Object[snapshots.length];
        for (int i = 0; i < snapshots.length; i++) {
            Object[] percentileRecords = new Object[snapshots[i].percentileValues().length];
            for (int j = 0; j < percentileRecords.length; j++) {
                PercentileValue percentileValue = snapshots[i].percentileValues()[j];
                MapValue percentileRecord = valueCreator.createRecordValue("PercentileValue");
                percentileRecord.put(StringUtils.fromString("percentile"), percentileValue.percentile());
                percentileRecord.put(StringUtils.fromString("value"), percentileValue.value());
                percentileRecords[j] = percentileRecord;
            }
            MapValue record = valueCreator.createRecordValue("Snapshot");
            record.put(StringUtils.fromString("timeWindow"), snapshots[i].timeWindow());
            record.put(StringUtils.fromString("mean"), snapshots[i].mean());
            record.put(StringUtils.fromString("max"), snapshots[i].max());
            record.put(StringUtils.fromString("min"), snapshots[i].min());
            record.put(StringUtils.fromString("stdDev"), snapshots[i].stdDev());
            record.put(StringUtils.fromString("percentileValues"),
                    arrayValue(___init.$type$PercentileValue, percentileRecords));
            records[i] = record;
        }
        return arrayValue(___init.$type$Snapshot, records);
    }

    private static MetricId metricId(ObjectValue metricObject) {
        // Both name and description are cast to BString and read with getValue, so neither may be
        // null; init guarantees this for the description by defaulting it to an empty string.
        return new MetricId(((BString) metricObject.get(StringUtils.fromString("name"))).getValue(),
                ((BString) metricObject.get(StringUtils.fromString("description"))).getValue(),
                tagMap(metricObject.get(StringUtils.fromString("metricTags"))));
    }

    /**
     * Null tags give an empty map; otherwise each key and value is copied as a Java string.
     */
    private static Map<String, String> tagMap(Object tags) {
        Map<String, String> tagMap = new HashMap<>();
        if (tags != null) {
            ((MapValue<BString, BString>) tags).forEach((key, value) ->
                    tagMap.put(key.getValue(), value.getValue()));
        }
        return tagMap;
    }

    private static MapValue<BString, Object> tagMapValue(Map<String, String> tags) {
        MapValue<BString, Object> tagMapValue = new MapValueImpl<>(new BMapType(BTypes.typeString, false));
        tags.forEach((key, value) -> tagMapValue.put(StringUtils.fromString(key), StringUtils.fromString(value)));
        return tagMapValue;
    }

    /**
     * Wraps each value as a list entry in order and builds an array value of the given element
     * type.
     */
    private static ArrayValue arrayValue(BType elementType, Object[] values) {
        ListInitialValueEntry[] entries = new ListInitialValueEntry[values.length];
        for (int i = 0; i < values.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(values[i]);
        }
        return new ArrayValueImpl(new BArrayType(elementType, -1, false), -1, entries);
    }
}
