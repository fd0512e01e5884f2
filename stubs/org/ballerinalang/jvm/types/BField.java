// Stand-in for the Ballerina runtime's field of a record or object type.
package org.ballerinalang.jvm.types;

public class BField {

    public BField(BType fieldType, String fieldName, int flags) {
    }
}
