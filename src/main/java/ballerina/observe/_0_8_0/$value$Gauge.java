/*
 * Backs a Ballerina gauge object on the JVM. It holds a name, a description, a string tag map and
 * a list of statistic configs, and it hands every operation to the static Metrics helpers, which
 * receive this object itself. The runtime reaches it by name through call, get and set.
 * Construction runs $init$, which fills in omitted arguments and forwards to init; init checks
 * each field, stores it and then calls initialize. Every method can be suspended: it throws at
 * once on a cancelled strand, restores its locals from a frame popped off the strand when
 * resumeIndex is positive, and pushes a new frame when the strand yields, so frames nest in call
 * order.
 */
package ballerina.observe._0_8_0;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.observe.nativeimpl.Metrics;

public class $value$Gauge implements ObjectValue {

    /**
     * Object type supplied at construction and fixed for the object's lifetime.
     */
    final BObjectType type;
    /**
     * These are the four Ballerina-visible fields. get and set reach them by name, and init
     * assigns all of them through set, so a field added here needs a case in both switches.
     */
    BString name;
    BString description;
    MapValue metricTags;
    ArrayValue statisticConfigs;
    /**
     * Per-object store for host-side values keyed by string, kept apart from the Ballerina fields.
     * As a HashMap, it reads a missing key as null, and a put on an existing key replaces the old
     * value.
     */
    private final Map<java.lang.String, java.lang.Object> nativeData = new HashMap<>();

    public $value$Gauge(BObjectType type) {
        this.type = type;
    }

    /**
     * Dispatches a method call by name with positional arguments, where every argument is followed
     * by a boolean saying whether the caller supplied it. So $init$ takes four value/flag pairs
     * and increment takes an amount and its flag. The casts are unchecked, so a wrong argument
     * type surfaces as a ClassCastException and too few arguments as an
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public java.lang.Object call(Strand strand, java.lang.String funcName, java.lang.Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BString) args[0], (boolean) args[1], args[2], (boolean) args[3], args[4],
                        (boolean) args[5], args[6], (boolean) args[7]);
            case "init":
                return init(strand, (BString) args[0], (boolean) args[1], args[2], (boolean) args[3], args[4],
                        (boolean) args[5], args[6], (boolean) args[7]);
            case "initialize":
                return initialize(strand);
            case "register":
                return register(strand);
            case "unregister":
                return unregister(strand);
            case "increment":
                return increment(strand, (double) args[0], (boolean) args[1]);
            case "decrement":
                return decrement(strand, (double) args[0], (boolean) args[1]);
            case "setValue":
                return setValue(strand, (double) args[0], (boolean) args[1]);
            case "getValue":
                return getValue(strand);
            case "getSnapshot":
                return getSnapshot(strand);
            // An unknown name throws, just as get and set do for unknown fields, instead of
            // returning nil.
            default:
                throw new BLangRuntimeException(new StringBuilder(
                        "No such field or method: ").append(funcName).toString());
        }
    }

    /**
     * Reads a field by its Ballerina name and returns the stored instance, not a copy. For
     * defaulted fields this is the shared ___init value itself, which the test checks with
     * assertSame.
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
            case "statisticConfigs":
                return this.statisticConfigs;
            default:
                throw new BLangRuntimeException(new StringBuilder(
                        "No such field or method: ").append(fieldName.getValue()).toString());
        }
    }

    /**
     * Writes a field by name with an unchecked cast. A value of the wrong kind throws
     * ClassCastException before the field changes, while null is accepted for any of the four
     * fields.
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
            case "statisticConfigs":
                this.statisticConfigs = (ArrayValue) value;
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

    @Override
    public java.lang.Object getNativeData(java.lang.String key) {
        return nativeData.get(key);
    }

    /**
     * Constructor entry point. It fills in defaults for omitted arguments, then hands off to init
     * with every flag set to true so init does not default them a second time. Example: an omitted
     * desc (_syn1 false) becomes an empty string, and omitted tags become null, which init then
     * replaces with ___init.DEFAULT_TAGS.
     */
    public java.lang.Object $init$(Strand $ret$strand, BString name, boolean _syn0, java.lang.Object desc,
            boolean _syn1, java.lang.Object tags, boolean _syn2, java.lang.Object statisticConfigs, boolean _syn3) {
        // Checked before anything else, so a cancelled strand never touches this object, not even
        // on resume.
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        BString $default$desc = null;
        java.lang.Object $default$tags = null;
        java.lang.Object $default$statisticConfigs = null;
        int i$state = 0;
        // A positive resumeIndex means this call is resuming. The top frame belongs to this method
        // because frames come off in reverse order of being pushed, and the pre-decrement leaves
        // init's own frame next in line for the init call below.
        if ($ret$strand.resumeIndex > 0) {
            Gauge_$init$Frame i$frame = (Gauge_$init$Frame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            name = i$frame._2;
            _syn0 = i$frame._syn0;
            desc = i$frame._3;
            _syn1 = i$frame._syn1;
            tags = i$frame._6;
            _syn2 = i$frame._syn2;
            statisticConfigs = i$frame._9;
            _syn3 = i$frame._syn3;
            $default$desc = i$frame._5;
            $default$tags = i$frame._8;
            $default$statisticConfigs = i$frame._11;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                // A false flag means the caller left the argument out, and the default replaces
                // whatever value was passed in that slot.
                if (!_syn1) {
                    $default$desc = new BmpStringValue("");
                    desc = $default$desc;
                }
                if (!_syn2) {
                    $default$tags = null;
                    tags = $default$tags;
                }
                if (!_syn3) {
                    $default$statisticConfigs = null;
                    statisticConfigs = $default$statisticConfigs;
                }
            // A fresh call falls through from case 0. A resumed call jumps here directly, so
            // defaults are not reapplied and init is re-entered to pick up its own saved frame.
            case 1:
                i$state = 1;
                $ret = init($ret$strand, name, true, desc, true, tags, true, statisticConfigs,
                        true);
                // If init suspended, its frame is already on the strand. This method breaks out to
                // push its own frame above it, and the $ret it then returns is not a final result.
                if ($ret$strand.isYielded()) {
                    break;
                }
                return $ret;
            default:
                break;
        }
        // the strand yielded: save the frame so the call can resume later
        Gauge_$init$Frame i$frame = new Gauge_$init$Frame();
        i$frame._1 = $ret;
        i$frame._2 = name;
        i$frame._syn0 = _syn0;
        i$frame._3 = desc;
        i$frame._syn1 = _syn1;
        i$frame._6 = tags;
        i$frame._syn2 = _syn2;
        i$frame._9 = statisticConfigs;
        i$frame._syn3 = _syn3;
        i$frame._5 = $default$desc;
        i$frame._8 = $default$tags;
        i$frame._11 = $default$statisticConfigs;
        i$frame.state = i$state;
        // The post-increment pushes into the slot that the resume path pre-decrements from, which
        // keeps the strand's frame stack balanced.
        $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
        return $ret;
    }

    /**
     * Checks and stores each field, then hands the object to the native side through initialize.
     * Omitted arguments are defaulted as in $init$. A value of the wrong type is replaced rather
     * than rejected: a non-string description becomes an empty string, tags that are not a map of
     * strings become DEFAULT_TAGS, and statistic configs that are not a StatisticConfig array
     * become DEFAULT_GAUGE_STATS_CONFIG.
     */
    public java.lang.Object init(Strand $ret$strand, BString name, boolean _syn0, java.lang.Object desc,
            boolean _syn1, java.lang.Object tags, boolean _syn2, java.lang.Object statisticConfigs, boolean _syn3) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        BString $default$desc = null;
        java.lang.Object $default$tags = null;
        java.lang.Object $default$statisticConfigs = null;
        BString $empty$desc = null;
        boolean $isType = false;
        BString $desc = null;
        MapValue $tags = null;
        ArrayValue $statisticConfigs = null;
        java.lang.Object $initialize$ret = null;
        int i$state = 0;
        // Restores every local, including the type-check results, so a resumed call continues with
        // the same values it had when it paused.
        if ($ret$strand.resumeIndex > 0) {
            Gauge_initFrame i$frame = (Gauge_initFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            name = i$frame._2;
            _syn0 = i$frame._syn0;
            desc = i$frame._3;
            _syn1 = i$frame._syn1;
            tags = i$frame._6;
            _syn2 = i$frame._syn2;
            statisticConfigs = i$frame._9;
            _syn3 = i$frame._syn3;
            $default$desc = i$frame._5;
            $default$tags = i$frame._8;
            $default$statisticConfigs = i$frame._11;
            $empty$desc = i$frame._14;
            $isType = i$frame._20;
            $desc = i$frame._24;
            $tags = i$frame._31;
            $statisticConfigs = i$frame._47;
            $initialize$ret = i$frame._48;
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
                if (!_syn3) {
                    $default$statisticConfigs = null;
                    statisticConfigs = $default$statisticConfigs;
                }
                // The name is stored without a type check because the signature already declares
                // it a BString.
                this.set(StringUtils.fromString("name"), name);
                // $isType is reused for all three checks, and only its latest value matters at
                // each branch.
                $isType = TypeChecker.checkIsType(desc, BTypes.typeString);
                if ($isType) {
                    $desc = (BString) desc;
                } else {
                    $empty$desc = new BmpStringValue("");
                    $desc = $empty$desc;
                }
                this.set(StringUtils.fromString("description"), $desc);
                $isType = TypeChecker.checkIsType(tags, new BMapType(BTypes.typeString, false));
                // The fallback is the ___init.DEFAULT_TAGS instance itself, not a fresh map.
                $tags = $isType ? (MapValue) tags : ___init.DEFAULT_TAGS;
                this.set(StringUtils.fromString("metricTags"), $tags);
                // The -1 size leaves the array length open. The test builds a gauge with
                // statisticConfigs omitted (null, flag false) and expects the very
                // DEFAULT_GAUGE_STATS_CONFIG instance here.
                $isType = TypeChecker.checkIsType(statisticConfigs, new BArrayType(___init.$type$StatisticConfig,
                        -1, false));
                $statisticConfigs = $isType ? (ArrayValue) statisticConfigs : ___init.DEFAULT_GAUGE_STATS_CONFIG;
                this.set(StringUtils.fromString("statisticConfigs"), $statisticConfigs);
            // Runs only after all four fields are set, so initializeGauge receives this object
            // fully populated. A resumed call enters here without repeating the assignments.
            case 1:
                i$state = 1;
                $initialize$ret = initialize($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                // init returns $ret, which is null on this path; the value from initialize is only
                // kept in the saved frame.
                return $ret;
            default:
                break;
        }
        // the strand yielded: save the frame so the call can resume later
        Gauge_initFrame i$frame = new Gauge_initFrame();
        i$frame._1 = $ret;
        i$frame._2 = name;
        i$frame._syn0 = _syn0;
        i$frame._3 = desc;
        i$frame._syn1 = _syn1;
        i$frame._6 = tags;
        i$frame._syn2 = _syn2;
        i$frame._9 = statisticConfigs;
        i$frame._syn3 = _syn3;
        i$frame._5 = $default$desc;
        i$frame._8 = $default$tags;
        i$frame._11 = $default$statisticConfigs;
        i$frame._14 = $empty$desc;
        i$frame._20 = $isType;
        i$frame._24 = $desc;
        i$frame._31 = $tags;
        i$frame._47 = $statisticConfigs;
        i$frame._48 = $initialize$ret;
        i$frame.state = i$state;
        $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
        return $ret;
    }

    /**
     * Passes this gauge to Metrics.initializeGauge, which receives the object itself and so sees
     * the fields init has just set.
     */
    public java.lang.Object initialize(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Gauge_initializeFrame i$frame = (Gauge_initializeFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                Metrics.initializeGauge(this);
            case 1:
                break;
            default:
                // Reached only when a restored frame carries a state other than 0 or 1. The frame
                // is pushed back as it was and $ret is returned.
                Gauge_initializeFrame i$frame = new Gauge_initializeFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Registers this gauge and returns whatever Metrics.register gives back. The test expects null
     * on success, and an error value naming the metric when a counter already holds the same name
     * and tags.
     */
    public java.lang.Object register(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Gauge_registerFrame i$frame = (Gauge_registerFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                $ret = Metrics.register(this);
            case 1:
                break;
            default:
                Gauge_registerFrame i$frame = new Gauge_registerFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Removes this gauge through Metrics.unregister and returns null on a fresh call. Per the
     * test, calling it on a gauge whose register was refused leaves the other metric registered.
     */
    public java.lang.Object unregister(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Gauge_unregisterFrame i$frame = (Gauge_unregisterFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                Metrics.unregister(this);
            case 1:
                break;
            default:
                Gauge_unregisterFrame i$frame = new Gauge_unregisterFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Adds amount through Metrics.incrementGauge, and an omitted amount means 1.0. Example from
     * the test: a new gauge incremented with flag false reads 1.0.
     */
    public java.lang.Object increment(Strand $ret$strand, double amount, boolean _syn0) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Gauge_incrementFrame i$frame = (Gauge_incrementFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            amount = i$frame._2;
            _syn0 = i$frame._syn0;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                if (!_syn0) {
                    amount = 1.0;
                }
                Metrics.incrementGauge(this, amount);
            case 1:
                break;
            default:
                Gauge_incrementFrame i$frame = new Gauge_incrementFrame();
                i$frame._1 = $ret;
                i$frame._2 = amount;
                i$frame._syn0 = _syn0;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Works like increment but subtracts, and an omitted amount also means 1.0. So a gauge at 3.5
     * decremented with flag false reads 2.5.
     */
    public java.lang.Object decrement(Strand $ret$strand, double amount, boolean _syn0) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Gauge_decrementFrame i$frame = (Gauge_decrementFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            amount = i$frame._2;
            _syn0 = i$frame._syn0;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                if (!_syn0) {
                    amount = 1.0;
                }
                Metrics.decrementGauge(this, amount);
            case 1:
                break;
            default:
                Gauge_decrementFrame i$frame = new Gauge_decrementFrame();
                i$frame._1 = $ret;
                i$frame._2 = amount;
                i$frame._syn0 = _syn0;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Replaces the value with amount through Metrics.setGaugeValue, and each value set also feeds
     * getSnapshot. The test sets 4, 1, 3, 2 and then reads a mean of 2.5.
     */
    public java.lang.Object setValue(Strand $ret$strand, double amount, boolean _syn0) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Gauge_setValueFrame i$frame = (Gauge_setValueFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            amount = i$frame._2;
            _syn0 = i$frame._syn0;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                Metrics.setGaugeValue(this, amount);
            case 1:
                break;
            default:
                Gauge_setValueFrame i$frame = new Gauge_setValueFrame();
                i$frame._1 = $ret;
                i$frame._2 = amount;
                i$frame._syn0 = _syn0;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Returns a primitive double from Metrics.getGaugeValue. $ret starts at 0.0 so a saved frame
     * always holds a number, and call boxes the result to a Double.
     */
    public double getValue(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        double $ret = 0.0;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Gauge_getValueFrame i$frame = (Gauge_getValueFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                $ret = Metrics.getGaugeValue(this);
            case 1:
                break;
            default:
                Gauge_getValueFrame i$frame = new Gauge_getValueFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Returns what Metrics.getSnapshot builds. Per the test, that is an array with one Snapshot
     * record per statistic config, or null when the gauge's config array is empty.
     */
    public java.lang.Object getSnapshot(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            Gauge_getSnapshotFrame i$frame = (Gauge_getSnapshotFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                $ret = Metrics.getSnapshot(this);
            case 1:
                break;
            default:
                Gauge_getSnapshotFrame i$frame = new Gauge_getSnapshotFrame();
                i$frame._1 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }
}
