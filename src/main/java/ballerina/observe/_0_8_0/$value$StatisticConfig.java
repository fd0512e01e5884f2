/*
 * Represents a mapping whose three fields, percentiles, timeWindow and buckets, live in Java
 * fields, while every other key falls through to the inherited MapValueImpl storage. Each map
 * operation switches on the text of the BString key. It serves those three names from the fields
 * and delegates the rest to super, so the fixed names always count as present and can never be
 * removed or cleared. StatisticConfig__init_ is a resumable initializer that can park its state on
 * the strand's frame stack.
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

public class $value$StatisticConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backing store for the percentiles key. It stays null until putValue sets it, yet containsKey
     * still reports the key as present.
     */
    ArrayValue percentiles;
    /**
     * timeWindow and buckets are held as primitives, so they start at 0 and are boxed to Long on
     * every read.
     */
    long timeWindow;
    long buckets;

    public $value$StatisticConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $value$StatisticConfig(BType type) {
        super(type);
    }

    /**
     * Every path shown returns null. A cancelled strand fails with a cancelled-future error before
     * any state is touched. When resumeIndex is above zero, the top frame is popped and its state,
     * result and self are reinstated.
     */
    public static Object StatisticConfig__init_(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restore the state saved when the strand yielded
            StatisticConfig__init_Frame frame = (StatisticConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // State 0 clears result and falls through into case 1, whose break ends the
                    // switch, so a fresh call returns null.
                    result = null;
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the state so the strand can resume here
                    StatisticConfig__init_Frame frame = new StatisticConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    // The post-increment pushes the frame at the current top, so the pre-decrement
                    // read on resume finds this same frame.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // A key that is not a BString fails here with ClassCastException; the same cast opens
        // putValue, containsKey and remove.
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "percentiles": return (V) percentiles;
            case "timeWindow": return (V) Long.valueOf(timeWindow);
            case "buckets": return (V) Long.valueOf(buckets);
            default: return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            case "percentiles": {
                ArrayValue oldVal = percentiles;
                percentiles = (ArrayValue) value;
                return (V) oldVal;
            }
            case "timeWindow": {
                // The previous value is returned boxed, so a first put of timeWindow returns 0
                // rather than null. The new value is converted by TypeChecker.anyToInt before it
                // is stored, and buckets works the same way.
                Long oldVal = timeWindow;
                timeWindow = TypeChecker.anyToInt(value);
                return (V) oldVal;
            }
            case "buckets": {
                Long oldVal = buckets;
                buckets = TypeChecker.anyToInt(value);
                return (V) oldVal;
            }
            default: {
                return super.putValue(key, value);
            }
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a fresh snapshot on each call, with the fixed fields first in insertion order and
        // then the inherited entries. Changing an entry or the set does not write back to this
        // map.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("percentiles"), percentiles));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeWindow"), timeWindow));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("buckets"), buckets));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        switch (fieldName.getValue()) {
            // Reported as present even while percentiles is still null.
            case "percentiles": return true;
            case "timeWindow": return true;
            case "buckets": return true;
            default: return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        // Same order as entrySet: percentiles, timeWindow, buckets, then the inherited values.
        List values = new ArrayList<>();
        values.add(percentiles);
        values.add(timeWindow);
        values.add(buckets);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // The three fixed fields always count, so a map with two extra keys gives 2 + 3 = 5.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, so it is always refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = ((BString) key);
        // Runs before the key check, so its checks apply to fixed and inherited keys alike.
        super.validateFreezeStatus();
        switch (fieldName.getValue()) {
            case "percentiles": throw new UnsupportedOperationException();
            case "timeWindow": throw new UnsupportedOperationException();
            case "buckets": throw new UnsupportedOperationException();
            default: return super.remove(key);
        }
    }

    public K[] getKeys() {
        // The LinkedHashSet keeps the fixed names first and drops any inherited key equal to one
        // already added.
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        keys.add(StringUtils.fromString("percentiles"));
        keys.add(StringUtils.fromString("timeWindow"));
        keys.add(StringUtils.fromString("buckets"));
        keys.addAll(super.keySet());
        // The keys are copied into a BString array, so an inherited key that is not a BString
        // makes toArray throw ArrayStoreException.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Runs the initializer on this strand and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        StatisticConfig__init_(strand, self);
    }
}
