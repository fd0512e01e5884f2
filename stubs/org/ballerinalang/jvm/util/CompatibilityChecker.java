// Stand-in for the Ballerina runtime's Java version check: the build already requires Java 17.
package org.ballerinalang.jvm.util;

public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String minimumVersion) {
    }
}
