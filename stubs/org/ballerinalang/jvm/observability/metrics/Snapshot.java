// Stand-in for the Ballerina runtime's gauge statistics over one time window.
package org.ballerinalang.jvm.observability.metrics;

public record Snapshot(long timeWindow, double mean, double max, double min, double stdDev,
                       PercentileValue[] percentileValues) {
}
