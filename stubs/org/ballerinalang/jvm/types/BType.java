// Stand-in for the Ballerina runtime's type: a name, and the Java class of the values it holds.
package org.ballerinalang.jvm.types;

public class BType {

    private final String typeName;
    private final Class<?> valueClass;

    public BType(String typeName, Class<?> valueClass) {
        this.typeName = typeName;
        this.valueClass = valueClass;
    }

    public boolean isInstance(Object value) {
        return value == null ? valueClass == null : valueClass != null && valueClass.isInstance(value);
    }

    @Override
    public String toString() {
        return typeName;
    }
}
