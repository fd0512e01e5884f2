/*
 * Represents a record with six named fields as a Ballerina map, holding those fields in Java
 * fields instead of the inherited map storage. Each map operation first matches the key's text
 * against the six names and falls back to MapValueImpl only for other keys. Because of that, get,
 * putValue, containsKey, entrySet, values, size and getKeys must all agree on the same six names.
 * The static init function runs on a Strand and can resume from a frame the strand holds.
 */
package ballerina.observe._0_8_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Metric<K,V> extends MapValueImpl<K, V> implements MapValue<K, V>{

    /**
     * These fields start as Java null until putValue sets them, yet containsKey still reports all
     * six names as present.
     */
    BString name;
    BString desc;
    MapValue tags;
    BString metricType;
    Object value;
    Object summary;

    /**
     * A cancelled strand throws a cancelled-future error before any frame is popped or pushed.
     */
    public static Object Metric__init_ (Strand strand, MapValue self){
        if(strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier. The top frame is popped and must
        // be a Metric__init_Frame or the cast fails. Its result, self and state then replace the
        // local ones.
        if(strand.resumeIndex>0) {
            Metric__init_Frame frame = (Metric__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // States 0 to 3 fall through to the break, and state 0 first resets result to null. A
        // fresh call therefore starts at state 0 with no saved frame and returns null.
        switch(state) {
            
            case 0:
            result = null;

            case 1:


            case 2:


            case 3:

            break;
            // Any other state pushes a new frame holding result, self and state at resumeIndex and
            // advances the index, so a later call can pick it up.
            default:
            Metric__init_Frame frame = new Metric__init_Frame();
            frame._1 = result;
            frame.$__self = self;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {

        // A key that is not a BString throws ClassCastException here, and a null key throws
        // NullPointerException, before the inherited map is consulted.
        switch (((BString) key).getValue()) {
            case "summary":
                return (V) summary;
            case "metricType":
                return (V) metricType;
            case "desc":
                return (V) desc;
            case "name":
                return (V) name;
            case "tags":
                return (V) tags;
            case "value":
                return (V) value;
        }

        return super.get(key);
    }

    @Override
    protected V putValue(K k, V v) {

        // Returns the previous field value, as Map.put does. name, desc and metricType are cast to
        // BString and tags to MapValue, so a value of another type throws ClassCastException.
        // value and summary accept any object.
        switch (((BString) k).getValue()) {
            case "summary":
                Object summary = this.summary;
                this.summary = v;
                return (V) summary;
            case "metricType":
                BString metricType = this.metricType;
                this.metricType = (BString) v;
                return (V) metricType;
            case "desc":
                BString desc = this.desc;
                this.desc = (BString) v;
                return (V) desc;
            case "name":
                BString name = this.name;
                this.name = (BString) v;
                return (V) name;
            case "tags":
                MapValue tags = this.tags;
                this.tags = (MapValue) v;
                return (V) tags;
            case "value":
                Object value = this.value;
                this.value = v;
                return (V) value;
        }

        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        // The six fields come first in declaration order, followed by the inherited entries, and
        // the LinkedHashSet keeps that order.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("name"), (V) this.name));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("desc"), (V) this.desc));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("tags"), (V) this.tags));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("metricType"), (V) this.metricType));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("value"), (V) this.value));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("summary"), (V) this.summary));
        entries.addAll(super.entrySet());
        return entries;

    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "summary":
                return true;
            case "metricType":
                return true;
            case "desc":
                return true;
            case "name":
                return true;
            case "tags":
                return true;
            case "value":
                return true;
        }
        return super.containsKey(key);
    }
    
    @Override
    public Collection<V> values() {

        // Uses the same order as entrySet and getKeys, so positions line up across the three
        // views.
        List<V> values = new ArrayList<>();
        values.add((V) this.name);
        values.add((V) this.desc);
        values.add((V) this.tags);
        values.add((V) this.metricType);
        values.add((V) this.value);
        values.add((V) this.summary);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The superclass does not count the six fields, so they are added here. For example, two
        // extra inherited keys give 2 + 6 = 8.
        int count = super.size();
        count +=6;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();

        // The freeze check runs before the name check, so a frozen map fails here even for one of
        // the six names.
        super.validateFreezeStatus();

        // Removing any of the six fields throws. Only other keys reach the inherited map.
        switch (fieldName) {
            case "summary":
                throw new java.lang.UnsupportedOperationException();
            case "metricType":
                throw new java.lang.UnsupportedOperationException();
            case "desc":
                throw new java.lang.UnsupportedOperationException();
            case "name":
                throw new java.lang.UnsupportedOperationException();
            case "tags":
                throw new java.lang.UnsupportedOperationException();
            case "value":
                throw new java.lang.UnsupportedOperationException();
        }

        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("name"));
        keys.add((K) StringUtils.fromString("desc"));
        keys.add((K) StringUtils.fromString("tags"));
        keys.add((K) StringUtils.fromString("metricType"));
        keys.add((K) StringUtils.fromString("value"));
        keys.add((K) StringUtils.fromString("summary"));
        keys.addAll(super.keySet());
        // Returns a BString array holding the six fixed names followed by the inherited keys.
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    public $value$Metric(TypedescValue type) {
        super(type);
    }

    public $value$Metric(BType type) {
        super(type);
    }

    /**
     * Runs the init function and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        Metric__init_(strand, self);
    }
}
