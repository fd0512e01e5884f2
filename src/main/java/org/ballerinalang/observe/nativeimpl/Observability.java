package org.ballerinalang.observe.nativeimpl;

import org.ballerinalang.config.ConfigRegistry;

/**
 * The Java side of isObservabilityEnabled() of ballerina/observe: the launch configuration's flag.
 */
public class Observability {

    public static boolean isObservabilityEnabled() {
        return ConfigRegistry.getInstance().getAsBoolean("b7a.observability.enabled");
    }
}
