// Stand-in for the Ballerina runtime's entry of a list constructor.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public abstract class ListInitialValueEntry implements BInitialValueEntry {

    public static class ExpressionEntry extends ListInitialValueEntry {

        public Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
