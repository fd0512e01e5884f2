// Stand-in for the Ballerina runtime's metric id: a metric is known by its name and tags.
package org.ballerinalang.jvm.observability.metrics;

import java.util.Map;
import java.util.Objects;

public class MetricId {

    private final String name;
    private final String description;
    private final Map<String, String> tags;

    public MetricId(String name, String description, Map<String, String> tags) {
        this.name = name;
        this.description = description;
        this.tags = tags;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetricId && name.equals(((MetricId) other).name)
                && tags.equals(((MetricId) other).tags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, tags);
    }
}
