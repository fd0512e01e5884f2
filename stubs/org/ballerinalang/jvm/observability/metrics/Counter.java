// Stand-in for the Ballerina runtime's counter: a long value.
package org.ballerinalang.jvm.observability.metrics;

import java.util.concurrent.atomic.AtomicLong;

public class Counter implements Metric {

    private final MetricId id;
    private final AtomicLong value = new AtomicLong();

    public Counter(MetricId id) {
        this.id = id;
    }

    @Override
    public MetricId getId() {
        return id;
    }

    public void increment(long amount) {
        value.addAndGet(amount);
    }

    public void reset() {
        value.set(0);
    }

    public long getValue() {
        return value.get();
    }
}
