// Stand-in for the Ballerina runtime's gauge: a double value, and statistics of the values it took.
package org.ballerinalang.jvm.observability.metrics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public class Gauge implements Metric {

    private final MetricId id;
    private final SlidingWindow[] windows;
    private double value;

    public Gauge(MetricId id, StatisticConfig[] statisticConfigs) {
        this.id = id;
        this.windows = new SlidingWindow[statisticConfigs.length];
        for (int i = 0; i < statisticConfigs.length; i++) {
            windows[i] = new SlidingWindow(statisticConfigs[i]);
        }
    }

    @Override
    public MetricId getId() {
        return id;
    }

    public synchronized void increment(double amount) {
        setValue(value + amount);
    }

    public synchronized void decrement(double amount) {
        setValue(value - amount);
    }

    public synchronized void setValue(double newValue) {
        value = newValue;
        long now = System.currentTimeMillis();
        for (SlidingWindow window : windows) {
            window.record(newValue, now);
        }
    }

    public synchronized double getValue() {
        return value;
    }

    /** One snapshot per statistic config; none when the gauge keeps no statistics. */
    public synchronized Snapshot[] getSnapshots() {
        long now = System.currentTimeMillis();
        Snapshot[] snapshots = new Snapshot[windows.length];
        for (int i = 0; i < windows.length; i++) {
            snapshots[i] = windows[i].snapshot(now);
        }
        return snapshots;
    }

    /** The values taken within the last timeWindow ms, kept in buckets of timeWindow / buckets ms. */
    private static class SlidingWindow {

        private final StatisticConfig config;
        private final long bucketMillis;
        private final TreeMap<Long, List<Double>> buckets = new TreeMap<>();

        SlidingWindow(StatisticConfig config) {
            this.config = config;
            this.bucketMillis = Math.max(1, config.timeWindow() / Math.max(1, config.buckets()));
        }

        void record(double value, long now) {
            expire(now);
            buckets.computeIfAbsent(now / bucketMillis, bucket -> new ArrayList<>()).add(value);
        }

        private void expire(long now) {
            buckets.headMap(now / bucketMillis - config.buckets(), true).clear();
        }

        Snapshot snapshot(long now) {
            expire(now);
            double[] values = buckets.values().stream().flatMap(Collection::stream)
                    .mapToDouble(Double::doubleValue).sorted().toArray();
            int count = values.length;
            double sum = 0;
            for (double v : values) {
                sum += v;
            }
            double mean = count == 0 ? 0 : sum / count;
            double squares = 0;
            for (double v : values) {
                squares += (v - mean) * (v - mean);
            }
            PercentileValue[] percentileValues = new PercentileValue[config.percentiles().length];
            for (int i = 0; i < percentileValues.length; i++) {
                double percentile = config.percentiles()[i];
                int rank = (int) Math.ceil(percentile * count);
                percentileValues[i] = new PercentileValue(percentile,
                        count == 0 ? 0 : values[Math.max(rank, 1) - 1]);
            }
            return new Snapshot(config.timeWindow(), mean, count == 0 ? 0 : values[count - 1],
                    count == 0 ? 0 : values[0], count == 0 ? 0 : Math.sqrt(squares / count), percentileValues);
        }
    }
}
