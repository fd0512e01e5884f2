// Stand-in for the Ballerina runtime's function pointer.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

public class FPValue<T, R> {

    private final Function<T, R> function;

    /**
     * Unlike Ballerina's FPValue, drops type and strandName.
     */
    public FPValue(Function<T, R> function, BType type, String strandName, boolean isConcurrent) {
        this.function = function;
    }

    public Function<T, R> getFunction() {
        return function;
    }
}
