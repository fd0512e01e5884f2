// Stand-in for the Ballerina runtime's metric registry: registered metrics by id.
package org.ballerinalang.jvm.observability.metrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MetricRegistry {

    private static final MetricRegistry INSTANCE = new MetricRegistry();
    private final Map<MetricId, Metric> metrics = new LinkedHashMap<>();

    public static MetricRegistry getInstance() {
        return INSTANCE;
    }

    /** Registers the metric, or gives the one of the same kind already registered under its id. */
    public synchronized Metric register(Metric metric) {
        Metric existing = metrics.putIfAbsent(metric.getId(), metric);
        if (existing == null) {
            return metric;
        }
        if (existing.getClass() != metric.getClass()) {
            throw new IllegalArgumentException("metric '" + metric.getId().getName() + "' is already registered as a "
                    + existing.getClass().getSimpleName().toLowerCase());
        }
        return existing;
    }

    public synchronized void unregister(Metric metric) {
        metrics.remove(metric.getId(), metric);
    }

    public synchronized Metric lookup(MetricId id) {
        return metrics.get(id);
    }

    public synchronized List<Metric> getAllMetrics() {
        return new ArrayList<>(metrics.values());
    }
}
