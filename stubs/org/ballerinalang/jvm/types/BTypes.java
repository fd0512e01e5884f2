// Stand-in for the Ballerina runtime's predeclared types.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.api.BString;

public class BTypes {

    public static final BType typeInt = new BType("int", Long.class);
    public static final BType typeFloat = new BType("float", Double.class);
    public static final BType typeString = new BType("string", BString.class);
    public static final BType typeNull = new BType("()", null);
    public static final BType typeError = new BType("error", ErrorValue.class);
    public static final BType typeAny = new BType("any", Object.class);
    /**
     * Rejects null and accepts errors, whereas Ballerina's anydata includes () and excludes
     * errors.
     */
    public static final BType typeAnydata = new BType("anydata", Object.class);
}
