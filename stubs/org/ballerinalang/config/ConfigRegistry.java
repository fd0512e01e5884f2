// Stand-in for the Ballerina runtime's configuration registry: the launch configuration, key to value.
package org.ballerinalang.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigRegistry {

    private static final ConfigRegistry INSTANCE = new ConfigRegistry();
    private final Map<String, String> configEntries = new ConcurrentHashMap<>();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public void addConfiguration(String key, String value) {
        configEntries.put(key, value);
    }

    public boolean getAsBoolean(String key) {
        return Boolean.parseBoolean(configEntries.get(key));
    }
}
