/*
 * Module-level functions of ballerina/observe as static methods. One builds the module's default
 * tag map; the rest pass their arguments to the Metrics, Observability and Tracing helpers and
 * return the result unchanged. Each has the same suspendable shape as the object methods: it fails
 * on a cancelled strand, restores locals from a popped frame when resumeIndex is positive, then
 * runs state 0 and falls through to state 1. Each argument is followed by a boolean that says
 * whether it was supplied, and where a default exists it is applied before the helper call.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.observe.nativeimpl.Metrics;
import org.ballerinalang.observe.nativeimpl.Observability;
import org.ballerinalang.observe.nativeimpl.Tracing;

public class observe {

    /**
     * Creates the module's DEFAULT_TAGS as an empty map of strings. Gauge.init falls back to this
     * field, so this must have run before any gauge is built with omitted or mistyped tags.
     */
    public static java.lang.Object ballerina_observe_0_8_0__init_0(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        TypedescValue $typedesc = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            ballerina_observe_0_8_0__init_0Frame i$frame =
                    (ballerina_observe_0_8_0__init_0Frame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._0;
            $typedesc = i$frame._1;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                // Both the typedesc's map array and the entry array below are empty, so the new
                // map starts with no keys.
                $typedesc = new TypedescValueImpl(new BMapType(BTypes.typeString, false), new MapValue[0]);
                ___init.DEFAULT_TAGS = (MapValue) $typedesc.instantiate($ret$strand,
                        new MappingInitialValueEntry[0]);
            case 1:
                break;
            default:
                ballerina_observe_0_8_0__init_0Frame i$frame = new ballerina_observe_0_8_0__init_0Frame();
                i$frame._0 = $ret;
                i$frame._1 = $typedesc;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Finds a registered metric by name and tags, with omitted tags turned into null. Per the
     * test, the tags must match exactly: a gauge registered with db=main is found with those tags
     * but not with tags omitted. Changes made through the returned object show on the original
     * gauge.
     */
    public static java.lang.Object lookupMetric(Strand $ret$strand, BString name, boolean _syn0,
            java.lang.Object tags, boolean _syn1) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        java.lang.Object $default$tags = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            lookupMetricFrame i$frame = (lookupMetricFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._0;
            name = i$frame._1;
            _syn0 = i$frame._syn0;
            tags = i$frame._2;
            _syn1 = i$frame._syn1;
            $default$tags = i$frame._4;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                if (!_syn1) {
                    $default$tags = null;
                    tags = $default$tags;
                }
                // The strand is passed along here, unlike the other helper calls in this file.
                $ret = Metrics.lookupMetric($ret$strand, name, tags);
            case 1:
                break;
            default:
                lookupMetricFrame i$frame = new lookupMetricFrame();
                i$frame._0 = $ret;
                i$frame._1 = name;
                i$frame._syn0 = _syn0;
                i$frame._2 = tags;
                i$frame._syn1 = _syn1;
                i$frame._4 = $default$tags;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Returns the registry's contents as an array of Metric records from Metrics.getAllMetrics.
     * The test expects one record per registered metric, each with its type, value, description
     * and tags, and a summary array only for gauges.
     */
    public static ArrayValue getAllMetrics(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            getAllMetricsFrame i$frame = (getAllMetricsFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._0;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                $ret = Metrics.getAllMetrics();
            case 1:
                break;
            default:
                getAllMetricsFrame i$frame = new getAllMetricsFrame();
                i$frame._0 = $ret;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Returns the configuration flag read by Observability. Nothing is cached here, so each call
     * reads the configuration again.
     */
    public static boolean isObservabilityEnabled(Strand $ret$strand) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $ret = false;
        boolean $_ret_jobject_var_$ = false;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            isObservabilityEnabledFrame i$frame =
                    (isObservabilityEnabledFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._0;
            $_ret_jobject_var_$ = i$frame.$_ret_jobject_var_$;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                $_ret_jobject_var_$ = Observability.isObservabilityEnabled();
                $ret = $_ret_jobject_var_$;
            case 1:
                break;
            default:
                isObservabilityEnabledFrame i$frame = new isObservabilityEnabledFrame();
                i$frame._0 = $ret;
                i$frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Opens a tracing span through Tracing.startSpan. Omitted tags become null and an omitted
     * parentSpanId becomes -1L, and both are passed on as they are.
     */
    public static java.lang.Object startSpan(Strand $ret$strand, BString spanName, boolean _syn0,
            java.lang.Object tags, boolean _syn1, long parentSpanId, boolean _syn2) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            startSpanFrame i$frame = (startSpanFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._0;
            spanName = i$frame._1;
            _syn0 = i$frame._syn0;
            tags = i$frame._2;
            _syn1 = i$frame._syn1;
            parentSpanId = i$frame._3;
            _syn2 = i$frame._syn2;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                if (!_syn1) {
                    tags = null;
                }
                if (!_syn2) {
                    parentSpanId = -1L;
                }
                $ret = Tracing.startSpan(spanName, tags, parentSpanId);
            case 1:
                break;
            default:
                startSpanFrame i$frame = new startSpanFrame();
                i$frame._0 = $ret;
                i$frame._1 = spanName;
                i$frame._syn0 = _syn0;
                i$frame._2 = tags;
                i$frame._syn1 = _syn1;
                i$frame._3 = parentSpanId;
                i$frame._syn2 = _syn2;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Adds one key/value tag to a span. When spanId is omitted it becomes -1L before
     * Tracing.addTagToSpan is called, and the helper's result is returned.
     */
    public static java.lang.Object addTagToSpan(Strand $ret$strand, BString tagKey, boolean _syn0,
            BString tagValue, boolean _syn1, long spanId, boolean _syn2) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            addTagToSpanFrame i$frame = (addTagToSpanFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._0;
            tagKey = i$frame._1;
            _syn0 = i$frame._syn0;
            tagValue = i$frame._2;
            _syn1 = i$frame._syn1;
            spanId = i$frame._3;
            _syn2 = i$frame._syn2;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                if (!_syn2) {
                    spanId = -1L;
                }
                $ret = Tracing.addTagToSpan(tagKey, tagValue, spanId);
            case 1:
                break;
            default:
                addTagToSpanFrame i$frame = new addTagToSpanFrame();
                i$frame._0 = $ret;
                i$frame._1 = tagKey;
                i$frame._syn0 = _syn0;
                i$frame._2 = tagValue;
                i$frame._syn1 = _syn1;
                i$frame._3 = spanId;
                i$frame._syn2 = _syn2;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Closes the span with the given id and returns the result of Tracing.finishSpan.
     */
    public static java.lang.Object finishSpan(Strand $ret$strand, long spanId, boolean _syn0) {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $ret = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            finishSpanFrame i$frame = (finishSpanFrame) $ret$strand.frames[--$ret$strand.resumeIndex];
            $ret = i$frame._0;
            spanId = i$frame._1;
            _syn0 = i$frame._syn0;
            i$state = i$frame.state;
        }
        switch (i$state) {
            case 0:
                $ret = Tracing.finishSpan(spanId);
            case 1:
                break;
            default:
                finishSpanFrame i$frame = new finishSpanFrame();
                i$frame._0 = $ret;
                i$frame._1 = spanId;
                i$frame._syn0 = _syn0;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $ret;
        }
        return $ret;
    }
}
