// Stand-in for the Ballerina runtime's list value.
package org.ballerinalang.jvm.values;

public interface ArrayValue {

    Object get(long index);

    int size();
}
