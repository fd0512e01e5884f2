/*
 * Implements the Counter object of ballerina/observe in Java: call, get and set dispatch by name
 * to its methods and its three fields, and each method forwards to Metrics, which keeps the
 * runtime counter in this object's native data. Each method first checks the strand for
 * cancellation and then runs a small state machine. On entry it pops a saved frame from the strand
 * when resumeIndex is positive, and when a call yields it pushes a frame so the method can later
 * resume at the same state. Construction runs $init$, then init, then initialize. The native
 * counter exists only after initialize, so increment, reset, getValue, register and unregister all
 * depend on init having run first.
 */
package ballerina.observe._0_8_0;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.observe.nativeimpl.Metrics;

public class $value$Counter implements ObjectValue {

    final BObjectType type;
    /**
     * name, description and metricTags are read once by Metrics when initialize builds the
     * counter's id; setting them later through set does not change an already built counter.
     */
    BString name;
    BString description;
    MapValue metricTags;
    /**
     * Metrics stores the runtime metric here under the key "metric"; put replaces an earlier
     * entry, which is how register and lookupMetric swap in the registry's metric.
     */
    private final Map<java.lang.String, java.lang.Object> nativeData = new HashMap<>();

    public $value$Counter(BObjectType type) {
        this.type = type;
    }

    /**
     * Arguments arrive boxed and in the order of the method's parameters, each value followed by
     * its was-given flag. A Long is needed for increment, e.g. 0L, because an Integer would fail
     * the long cast. Any name not listed throws BLangRuntimeException.
     */
    @Override
    public java.lang.Object call(Strand strand, java.lang.String funcName, java.lang.Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BString) args[0], (boolean) args[1], args[2], (boolean) args[3], args[4],
                        (boolean) args[5]);
            case "init":
                return init(strand, (BString) args[0], (boolean) args[1], args[2], (boolean) args[3], args[4],
                        (boolean) args[5]);
            case "initialize":
                return initialize(strand);
            case "register":
                return register(strand);
            case "unregister":
                return unregister(strand);
            case "increment":
                return increment(strand, (long) args[0], (boolean) args[1]);
            case "reset":
                return reset(strand);
            case "getValue":
                return getValue(strand);
            default:
                throw new BLangRuntimeException(new StringBuilder(
                        "No such field or method: ").append(funcName).toString());
        }
    }

    /**
     * Only the three fields are readable by name; any other name throws.
     */
    @Override
    public java.lang.Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "name":
                return this.name;
            case "description":
                return this.description;
            case "metricTags":
                return this.metricTags;
            default:
                throw new BLangRuntimeException(new StringBuilder(
                        "No such field or method: ").append(fieldName.getValue()).toString());
        }
    }

    /**
     * Values are cast to the field's type, so a non-string name or a non-map tags value fails here
     * with ClassCastException.
     */
    @Override
    public void set(BString fieldName, java.lang.Object value) {
        switch (fieldName.getValue()) {
            case "name":
                this.name = (BString) value;
                return;
            case "description":
                this.description = (BString) value;
                return;
            case "metricTags":
                this.metricTags = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException(new StringBuilder(
                        "No such field or method: ").append(fieldName.getValue()).toString());
        }
    }

    @Override
    public void addNativeData(java.lang.String key, java.lang.Object data) {
        nativeData.put(key, data);
    }

    /**
     * Before initialize has run, the "metric" key is absent and this returns null.
     */
    @Override
    public java.lang.Object getNativeData(java.lang.String key) {
        return nativeData.get(key);
    }

    /**
     * Fills in defaults for omitted arguments and delegates to init. A false _syn1 makes desc an
     * empty string and a false _syn2 makes tags null; _syn0 is never checked, so a name is
     * expected.
     */
    public java.lang.Object $init$(Strand $ret$strand, BString name, boolean _syn0, java.lang.Object desc,
            boolean _syn1, java.lang.Object tags, boolean _syn2) {
        // A cancelled strand stops the call before any state changes.
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        BString $default$desc = null;
        java.lang.Object $default$tags = null;
        int i$state = 0;
        // A positive resumeIndex means an earlier call yielded. The pre-decrement pops the top
        // frame, and that frame is this method's own: when init yields, it pushes its frame first,
        // and this method pushes on top of it.
        if ($ret$strand.resumeIndex > 0) {
            Counter_$init$Frame i$frame = (Counter_$init$Frame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            name = i$frame._2;
            _syn0 = i$frame._syn0;
            desc = i$frame._3;
            _syn1 = i$frame._syn1;
            tags = i$frame._6;
            _syn2 = i$frame._syn2;
            $default$desc = i$frame._5;
            $default$tags = i$frame._8;
            i$state = i$frame.state;
        }
        switch (i$state) {
            // Case 0 falls through into case 1 with no break. A fresh call therefore applies
            // defaults and then calls init, while a resumed call at state 1 skips the defaults and
            // re-enters init, which pops its own frame.
            case 0:
                if (!_syn1) {
                    $default$desc = new BmpStringValue("");
                    desc = $default$desc;
                }
                if (!_syn2) {
                    $default$tags = null;
                    tags = $default$tags;
                }
            case 1:
                i$state = 1;
                $ret = init($ret$strand, name, true, desc, true, tags, true);
                // On a yield, control breaks out to save the frame; otherwise init's result is
                // returned at once.
                if ($ret$strand.isYielded()) {
                    break;
                }
                return $ret;
            default:
                break;
        }
        // the strand yielded: save the frame so the call can resume later
        Counter_$init$Frame i$frame = new Counter_$init$Frame();
        i$frame._1 = $ret;
        i$frame._2 = name;
        i$frame._syn0 = _syn0;
        i$frame._3 = desc;
        i$frame._syn1 = _syn1;
        i$frame._6 = tags;
        i$frame._syn2 = _syn2;
        i$frame._5 = $default$desc;
        i$frame._8 = $default$tags;
        i$frame.state = i$state;
        // The post-increment pushes the frame where the next resume will pop it, keeping the
        // strand's frames last-in, first-out.
        $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
        return $ret;
    }

    /**
     * Stores name, description and tags, then builds the native counter through initialize. The
     * same defaults as in $init$ are applied again, so that a direct call to "init" with false
     * flags behaves alike.
     */
    public java.lang.Object init(Strand $ret$strand, BString name, boolean _syn0, java.lang.Object desc,
            boolean _syn1, java.lang.Object tags, boolean _syn2) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        BString $default$desc = null;
        java.lang.Object $default$tags = null;
        BString $empty$desc = null;
        boolean $isType = false;
        BString $desc = null;
        MapValue $tags = null;
        java.lang.Object $initialize$ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Counter_initFrame i$frame = (Counter_initFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            name = i$frame._2;
            _syn0 = i$frame._syn0;
            desc = i$frame._3;
            _syn1 = i$frame._syn1;
            tags = i$frame._6;
            _syn2 = i$frame._syn2;
            $default$desc = i$frame._5;
            $default$tags = i$frame._8;
            $empty$desc = i$frame._11;
            $isType = i$frame._12;
            $desc = i$frame._17;
            $tags = i$frame._23;
            $initialize$ret = i$frame._31;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                if (!_syn1) {
                    $default$desc = new BmpStringValue("");
                    desc = $default$desc;
                }
                if (!_syn2) {
                    $default$tags = null;
                    tags = $default$tags;
                }
                this.set(StringUtils.fromString("name"), name);
                // A description that is not a string, for example null passed with a true flag, is
                // stored as an empty string. Metrics reads the description and calls getValue on
                // it, so it must never be null.
                $isType = TypeChecker.checkIsType(desc, BTypes.typeString);
                if ($isType) {
                    $desc = (BString) desc;
                } else {
                    $empty$desc = new BmpStringValue("");
                    $desc = $empty$desc;
                }
                this.set(StringUtils.fromString("description"), $desc);
                // Anything that is not a map of strings, null included, is replaced by
                // ___init.DEFAULT_TAGS.
                $isType = TypeChecker.checkIsType(tags, new BMapType(BTypes.typeString, false));
                $tags = $isType ? (MapValue) tags : ___init.DEFAULT_TAGS;
                this.set(StringUtils.fromString("metricTags"), $tags);
            // Setting the fields falls through into state 1, so the fields are always set before
            // initialize runs.
            case 1:
                i$state = 1;
                $initialize$ret = initialize($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                return $ret;
            default:
                break;
        }
        // the strand yielded: save the frame so the call can resume later
        Counter_initFrame i$frame = new Counter_initFrame();
        i$frame._1 = $ret;
        i$frame._2 = name;
        i$frame._syn0 = _syn0;
        i$frame._3 = desc;
        i$frame._syn1 = _syn1;
        i$frame._6 = tags;
        i$frame._syn2 = _syn2;
        i$frame._5 = $default$desc;
        i$frame._8 = $default$tags;
        i$frame._11 = $empty$desc;
        i$frame._12 = $isType;
        i$frame._17 = $desc;
        i$frame._23 = $tags;
        i$frame._31 = $initialize$ret;
        i$frame.state = i$state;
        $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
        return $ret;
    }

    /**
     * Has Metrics build a runtime counter from this object's name, description and tags and store
     * it in native data, replacing any earlier one.
     */
    public java.lang.Object initialize(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Counter_initializeFrame i$frame = (Counter_initializeFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                Metrics.initializeCounter(this);
            case 1:
                break;
            default:
                Counter_initializeFrame i$frame = new Counter_initializeFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Returns Metrics.register's result: null on success or an error value. After a success, this
     * object's native data holds the metric the registry returned.
     */
    public java.lang.Object register(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Counter_registerFrame i$frame = (Counter_registerFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                $ret = Metrics.register(this);
            case 1:
                break;
            default:
                Counter_registerFrame i$frame = new Counter_registerFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Removes the native metric from the registry but leaves it in native data, so increment and
     * getValue still work on it afterwards.
     */
    public java.lang.Object unregister(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Counter_unregisterFrame i$frame = (Counter_unregisterFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                Metrics.unregister(this);
            case 1:
                break;
            default:
                Counter_unregisterFrame i$frame = new Counter_unregisterFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * The _syn0 flag is false when no amount was given, and the amount then becomes 1. For
     * example, increment(0L, false) adds 1, while increment(2L, true) adds 2.
     */
    public java.lang.Object increment(Strand $ret$strand, long amount, boolean _syn0) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Counter_incrementFrame i$frame = (Counter_incrementFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            amount = i$frame._2;
            _syn0 = i$frame._syn0;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                if (!_syn0) {
                    amount = 1L;
                }
                Metrics.incrementCounter(this, amount);
            case 1:
                break;
            default:
                Counter_incrementFrame i$frame = new Counter_incrementFrame();
                i$frame._1 = $ret;
                i$frame._2 = amount;
                i$frame._syn0 = _syn0;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    public java.lang.Object reset(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Counter_resetFrame i$frame = (Counter_resetFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                Metrics.resetCounter(this);
            case 1:
                break;
            default:
                Counter_resetFrame i$frame = new Counter_resetFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Reads the current count from the native counter, which after register or lookupMetric is the
     * registry's shared one.
     */
    public long getValue(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long $ret = 0L;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Counter_getValueFrame i$frame = (Counter_getValueFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                $ret = Metrics.getCounterValue(this);
            case 1:
                break;
            default:
                Counter_getValueFrame i$frame = new Counter_getValueFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }
}
