// Stand-in for the Ballerina runtime's metric.
package org.ballerinalang.jvm.observability.metrics;

public interface Metric {

    MetricId getId();
}
