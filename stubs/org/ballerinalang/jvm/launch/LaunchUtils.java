// Stand-in for the Ballerina runtime's launcher: keeps --key=value arguments as the launch configuration.
package org.ballerinalang.jvm.launch;

import org.ballerinalang.config.ConfigRegistry;

public class LaunchUtils {

    public static void initConfigurations(String[] args) {
        for (String arg : args) {
            int separator = arg.indexOf('=');
            if (arg.startsWith("--") && separator > 2) {
                ConfigRegistry.getInstance().addConfiguration(arg.substring(2, separator),
                        arg.substring(separator + 1));
            }
        }
    }

    public static void startListeners(boolean isService) {
        // the stand-in runtime has no observability listeners to start
    }

    public static void stopListeners(boolean isService) {
        // nor to stop
    }
}
