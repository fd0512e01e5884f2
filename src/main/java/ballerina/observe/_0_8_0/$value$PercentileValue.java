/*
 * Represents a record with two float fields as a Ballerina map, keeping percentile and value as
 * primitive doubles outside the inherited map storage. Each map operation matches the key's text
 * against these two names before falling back to MapValueImpl. The views (get, entrySet, values,
 * size, getKeys) box the doubles on the way out, and putValue unboxes on the way in. The static
 * init function runs on a Strand and can resume from a frame saved there.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$PercentileValue<K,V> extends MapValueImpl<K, V> implements MapValue<K, V>{

    double percentile;
    double value;

    /**
     * A cancelled strand throws before any frame is touched. On resume, the top frame must be a
     * PercentileValue__init_Frame.
     */
    public static Object PercentileValue__init_ (Strand strand, MapValue self){
        if(strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if(strand.resumeIndex>0) {
            PercentileValue__init_Frame frame = (PercentileValue__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        // States 0 to 3 reach the break and return result, which state 0 resets to null. Any other
        // state pushes a new frame holding result, self and state and advances resumeIndex.
        switch(state) {
            
            case 0:
            result = null;

            case 1:


            case 2:


            case 3:

            break;
            default:
            PercentileValue__init_Frame frame = new PercentileValue__init_Frame();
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

        // Non-BString keys throw ClassCastException. The doubles are boxed on every read, so an
        // unset field reads as 0.0, not null.
        switch (((BString) key).getValue()) {
            case "percentile":
                return (V) Double.valueOf(this.percentile);
            case "value":
                return (V) Double.valueOf(this.value);
        }

        return super.get(key);
    }

    @Override
    protected V putValue(K k, V v) {

        // The old double is autoboxed for the return value. The new one goes through
        // TypeChecker.anyToFloat, so each stored value is a primitive double.
        switch (((BString) k).getValue()) {
            case "percentile":
                Double percentile = this.percentile;
                this.percentile = TypeChecker.anyToFloat(v);
                return (V) percentile;
            case "value":
                Double value = this.value;
                this.value = TypeChecker.anyToFloat(v);
                return (V) value;
        }

        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        // The two fields come first, percentile then value, ahead of the inherited entries.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("percentile"), (V) Double.valueOf(this.percentile)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("value"), (V) Double.valueOf(this.value)));
        entries.addAll(super.entrySet());
        return entries;

    }

    @Override
    public boolean containsKey(Object key) {
        // Both names always report true, since a primitive field is never absent.
        switch (((BString) key).getValue()) {
            case "percentile":
                return true;
            case "value":
                return true;
        }
        return super.containsKey(key);
    }
    
    @Override
    public Collection<V> values() {

        List<V> values = new ArrayList<>();
        values.add((V) Double.valueOf(this.percentile));
        values.add((V) Double.valueOf(this.value));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Adds the two fields the superclass does not count. An empty inherited map gives 0 + 2 =
        // 2.
        int count = super.size();
        count +=2;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();

        // The freeze check comes first, so a frozen map fails here before the field-name switch.
        super.validateFreezeStatus();

        // Removing either field throws. Other keys are removed from the inherited map.
        switch (fieldName) {
            case "percentile":
                throw new java.lang.UnsupportedOperationException();
            case "value":
                throw new java.lang.UnsupportedOperationException();
        }

        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("percentile"));
        keys.add((K) StringUtils.fromString("value"));
        keys.addAll(super.keySet());
        // Returns a BString array: percentile, value, then the inherited keys.
        return keys.toArray((K[])new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    public $value$PercentileValue(TypedescValue type) {
        super(type);
    }

    public $value$PercentileValue(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        PercentileValue__init_(strand, self);
    }
}
