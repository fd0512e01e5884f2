// Stand-in for the Ballerina runtime's gauge statistics setting: percentiles over a sliding time window.
package org.ballerinalang.jvm.observability.metrics;

public record StatisticConfig(double[] percentiles, long timeWindow, long buckets) {
}
