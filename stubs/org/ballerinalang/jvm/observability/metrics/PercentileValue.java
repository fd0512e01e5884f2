// Stand-in for the Ballerina runtime's percentile of a gauge snapshot.
package org.ballerinalang.jvm.observability.metrics;

public record PercentileValue(double percentile, double value) {
}
