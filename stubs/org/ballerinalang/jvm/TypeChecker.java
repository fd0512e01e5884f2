// Stand-in for the Ballerina runtime's type checker, for the types this module uses.
package org.ballerinalang.jvm;

import java.util.Objects;

import org.ballerinalang.jvm.types.BType;

public class TypeChecker {

    public static boolean checkIsType(Object sourceVal, BType targetType) {
        return targetType.isInstance(sourceVal);
    }

    public static boolean isEqual(Object lhsValue, Object rhsValue) {
        return Objects.equals(lhsValue, rhsValue);
    }

    public static long anyToInt(Object sourceVal) {
        return ((Number) sourceVal).longValue();
    }

    public static double anyToFloat(Object sourceVal) {
        return ((Number) sourceVal).doubleValue();
    }
}
