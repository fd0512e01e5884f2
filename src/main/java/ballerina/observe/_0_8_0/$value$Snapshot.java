/*
 * Represents a record of summary statistics as a Ballerina map. It holds a long time window, four
 * doubles and an ArrayValue of percentile values in Java fields instead of the inherited map
 * storage. Each map operation matches the key's text against these six names before falling back
 * to MapValueImpl. Numeric fields are boxed when read and converted when written, so the views and
 * putValue must agree on both names and types. The static init function runs on a Strand and can
 * resume from a saved frame.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$Snapshot<K,V> extends MapValueImpl<K, V> implements MapValue<K, V>{

    /**
     * The numeric fields default to 0 or 0.0, and percentileValues defaults to null, until
     * putValue sets them.
     */
    long timeWindow;
    double mean;
    double max;
    double min;
    double stdDev;
    ArrayValue percentileValues;

    /**
     * A cancelled strand throws before any frame is touched. On resume, the top frame must be a
     * Snapshot__init_Frame, and its result, self and state replace the locals.
     */
    public static Object Snapshot__init_ (Strand strand, MapValue self){
        if(strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if(strand.resumeIndex>0) {
            Snapshot__init_Frame frame = (Snapshot__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // States 0 to 3 reach the break and return result, which state 0 resets to null. Any other
        // state pushes a new frame and advances resumeIndex.
        switch(state) {
            
            case 0:
            result = null;

            case 1:


            case 2:


            case 3:

            break;
            default:
            Snapshot__init_Frame frame = new Snapshot__init_Frame();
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

        // Non-BString keys throw ClassCastException. timeWindow is boxed as a Long and the four
        // statistics as Doubles, while percentileValues is returned as held and may be null.
        switch (((BString) key).getValue()) {
            case "percentileValues":
                return (V) this.percentileValues;
            case "stdDev":
                return (V) Double.valueOf(this.stdDev);
            case "max":
                return (V) Double.valueOf(this.max);
            case "min":
                return (V) Double.valueOf(this.min);
            case "mean":
                return (V) Double.valueOf(this.mean);
            case "timeWindow":
                return (V) Long.valueOf(this.timeWindow);
        }

        return super.get(key);
    }

    @Override
    protected V putValue(K k, V v) {

        // Each branch returns the old value. percentileValues is cast to ArrayValue and throws
        // ClassCastException on another type. The doubles go through TypeChecker.anyToFloat, and
        // timeWindow goes through TypeChecker.anyToInt into a primitive long.
        switch (((BString) k).getValue()) {
            case "percentileValues":
                ArrayValue percentileValues = this.percentileValues;
                this.percentileValues = (ArrayValue) v;
                return (V) percentileValues;
            case "stdDev":
                Double stdDev = this.stdDev;
                this.stdDev = TypeChecker.anyToFloat(v);
                return (V) stdDev;
            case "max":
                Double max = this.max;
                this.max = TypeChecker.anyToFloat(v);
                return (V) max;
            case "min":
                Double min = this.min;
                this.min = TypeChecker.anyToFloat(v);
                return (V) min;
            case "mean":
                Double mean = this.mean;
                this.mean = TypeChecker.anyToFloat(v);
                return (V) mean;
            case "timeWindow":
                Long timeWindow = this.timeWindow;
                this.timeWindow = TypeChecker.anyToInt(v);
                return (V) timeWindow;
        }

        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        // The order is timeWindow, mean, max, min, stdDev, percentileValues, then the inherited
        // entries. values and getKeys use the same order.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("timeWindow"), (V) Long.valueOf(this.timeWindow)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("mean"), (V) Double.valueOf(this.mean)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("max"), (V) Double.valueOf(this.max)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("min"), (V) Double.valueOf(this.min)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("stdDev"), (V) Double.valueOf(this.stdDev)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("percentileValues"), (V) this.percentileValues));
        entries.addAll(super.entrySet());
        return entries;

    }

    @Override
    public boolean containsKey(Object key) {
        // All six names report true, even when percentileValues is still null.
        switch (((BString) key).getValue()) {
            case "percentileValues":
                return true;
            case "stdDev":
                return true;
            case "max":
                return true;
            case "min":
                return true;
            case "mean":
                return true;
            case "timeWindow":
                return true;
        }
        return super.containsKey(key);
    }
    
    @Override
    public Collection<V> values() {

        List<V> values = new ArrayList<>();
        values.add((V) Long.valueOf(this.timeWindow));
        values.add((V) Double.valueOf(this.mean));
        values.add((V) Double.valueOf(this.max));
        values.add((V) Double.valueOf(this.min));
        values.add((V) Double.valueOf(this.stdDev));
        values.add((V) percentileValues);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Adds the six fields the superclass does not count. Three inherited keys give 3 + 6 = 9.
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

        // The freeze check runs before the field-name switch, so a frozen map fails here for any
        // key.
        super.validateFreezeStatus();

        // Removing any of the six fields throws UnsupportedOperationException. Only other keys are
        // removed from the inherited map.
        switch (fieldName) {
            case "percentileValues":
                throw new java.lang.UnsupportedOperationException();
            case "stdDev":
                throw new java.lang.UnsupportedOperationException();
            case "max":
                throw new java.lang.UnsupportedOperationException();
            case "min":
                throw new java.lang.UnsupportedOperationException();
            case "mean":
                throw new java.lang.UnsupportedOperationException();
            case "timeWindow":
                throw new java.lang.UnsupportedOperationException();
        }

        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("timeWindow"));
        keys.add((K) StringUtils.fromString("mean"));
        keys.add((K) StringUtils.fromString("max"));
        keys.add((K) StringUtils.fromString("min"));
        keys.add((K) StringUtils.fromString("stdDev"));
        keys.add((K) StringUtils.fromString("percentileValues"));
        keys.addAll(super.keySet());
        // Returns a BString array sized to the key set: the six fixed names first, then the
        // inherited keys.
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    public $value$Snapshot(TypedescValue type) {
        super(type);
    }

    public $value$Snapshot(BType type) {
        super(type);
    }

    /**
     * Runs the init function and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        Snapshot__init_(strand, self);
    }
}
