// Stand-in for the Ballerina distribution's module ballerina/java 0.9.0: nothing to init, start or stop here.
package ballerina.java._0_9_0;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_java_0_9_0__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_java_0_9_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_java_0_9_0__stop_(Strand strand) {
        return null;
    }
}
