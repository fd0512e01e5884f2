// Stand-in for the Ballerina runtime's mapping value: a map keyed by BString, filled through putValue.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    /**
     * The type is ignored in this stub, while the Ballerina runtime's map value keeps it.
     */
    public MapValueImpl(TypedescValue typedesc) {
    }

    public MapValueImpl(BType type) {
    }

    @Override
    public V put(K key, V value) {
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
            putValue((K) keyValue.key, (V) keyValue.value);
        }
    }

    protected void validateFreezeStatus() {
        // values are never frozen in this runtime
    }
}
