// Stand-in for the Ballerina runtime's entry of a list or mapping constructor.
package org.ballerinalang.jvm.values.api;

public interface BInitialValueEntry {
}
