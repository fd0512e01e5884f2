// Stand-in for the Ballerina runtime's array type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;

public class BArrayType extends BType {

    /**
     * Size and readonly are ignored in this stub, while the Ballerina runtime's array type keeps
     * both.
     */
    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType + "[]", ArrayValue.class);
    }
}
