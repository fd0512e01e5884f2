// Stand-in for the Ballerina runtime's record type.
package org.ballerinalang.jvm.types;

import java.util.Map;

import org.ballerinalang.jvm.values.MapValue;

public class BRecordType extends BType {

    private Map<String, BField> fields;
    public BType restFieldType;

    /**
     * Drops flags and sealed, which Ballerina's BRecordType keeps.
     */
    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(pkg + ":" + typeName, MapValue.class);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
