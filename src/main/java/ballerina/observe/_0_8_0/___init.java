/*
 * Builds the runtime type descriptors for the Counter and Gauge objects and the Metric,
 * StatisticConfig, PercentileValue and Snapshot records, creates instances of them by name, and
 * drives module init, start and stop. main schedules $moduleInit and then $moduleStart on one
 * Scheduler; each calls the init or start function of every dependency module in a fixed order,
 * then this module's own, and stops at the first error that a checked call returns. Every
 * resumable function tracks its progress in an i$state number and pushes a frame onto the strand's
 * frames stack when the strand yields, so the next call pops that frame and re-enters the same
 * case. Init has to come before start because it creates the types and DEFAULT_GAUGE_STATS_CONFIG.
 * $moduleStop stops the modules in reverse order, guided by each module's static
 * $moduleStartAttempted and $moduleStarted flags.
 */
package ballerina.observe._0_8_0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Serves two roles. As a ValueCreator instance, which $currentModuleInit registers under the
 * module's organization, name and version, it makes record and object values by type name. As a
 * holder of static state, it keeps the type descriptors and module-level values that the init,
 * start and stop functions fill in.
 */
public class ___init extends ValueCreator {

    /**
     * These six type fields are null until $createTypeInstances runs. Any createRecordValue or
     * createObjectValue call before module init would hand a null type to the value constructors.
     */
    public static BType $type$Counter;
    public static BType $type$Gauge;
    public static BType $type$Metric;
    public static BType $type$StatisticConfig;
    public static BType $type$PercentileValue;
    public static BType $type$Snapshot;
    /**
     * Assigned in case 2 of ballerina_observe_0_8_0__init_ as an empty map whose values have type
     * any. The same map is then passed to processAnnotations for each of the six types on the
     * normal exit path.
     */
    public static MapValue $annotation_data;
    /**
     * Filled once during module init with a one-element array. Its single StatisticConfig has
     * timeWindow 600000, buckets 5 and the seven percentiles 0.33 through 0.999.
     */
    public static ArrayValue DEFAULT_GAUGE_STATS_CONFIG;
    public static MapValue DEFAULT_TAGS;
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Set once in the static initializer below. main and $moduleStop use this metadata for the
     * strands they schedule, createRecordValue uses the second, and createObjectValue uses the
     * third when it must create its own strand.
     */
    static StrandMetadata $strand_metadata$main$;
    static StrandMetadata $strand_metadata$createRecordValue$;
    static StrandMetadata $strand_metadata$createObjectValue$;
    public static boolean serviceEPAvailable = false;
    /**
     * Becomes true at the very start of ballerina_observe_0_8_0__start_, before the cancel check.
     * $moduleStop runs this module's stop function only when the flag is set, so a start that was
     * attempted but never finished still gets stopped.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Becomes true only when ballerina_observe_0_8_0__start_ reaches its normal exit. $moduleStop
     * uses it to decide whether a panic from the stop function is reported through
     * RuntimeUtils.handleRuntimeErrors or dropped.
     */
    public static boolean $moduleStarted = false;
    
    static{
        // All three metadata objects carry the same organization, module and version strings and
        // differ only in the function name. The name tells strands started from main, record
        // creation and object creation apart.
        $strand_metadata$main$ = new StrandMetadata("ballerina", "observe", "0.8.0",
                null, "main");
        $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "observe",
                "0.8.0", null, "createRecordValue");
        $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "observe",
                "0.8.0", null, "createObjectValue");
    }
    
    /**
     * Makes a fresh record value of one of the four record types and runs its $init on a new
     * Strand. That strand has no scheduler and no parent, so the record initializer runs outside
     * any scheduled work. The name is matched exactly and case-sensitively by the String switch,
     * and a null name throws NullPointerException as the switch starts.
     */
    public MapValue<java.lang.String, java.lang.Object> createRecordValue(
            java.lang.String recordName) {
        // Only "Metric", "StatisticConfig", "PercentileValue" and "Snapshot" are accepted.
        // "Counter" and "Gauge" are objects and must go through createObjectValue, so passing them
        // here falls into the default branch.
        switch (recordName) {
            case "Metric":
                // The value is built with the static type descriptor, so $populate$type$Metric
                // must already have run. Otherwise the record holds a null type or a type without
                // fields.
                $value$Metric value$Metric = new $value$Metric<>($type$Metric);
                // $init fills the record's fields on the given value in place. The method returns
                // the same value object it created one line above.
                $value$Metric.$init(new Strand(null, $strand_metadata$createRecordValue$,
                        null, null, null), value$Metric);
                return value$Metric;
            case "StatisticConfig":
                $value$StatisticConfig value$StatisticConfig = new $value$StatisticConfig<>($type$StatisticConfig);
                $value$StatisticConfig.$init(new Strand(null, $strand_metadata$createRecordValue$,
                        null, null, null), value$StatisticConfig);
                return value$StatisticConfig;
            case "PercentileValue":
                $value$PercentileValue value$PercentileValue = new
                        $value$PercentileValue<>($type$PercentileValue);
                $value$PercentileValue.$init(new Strand(null, $strand_metadata$createRecordValue$,
                        null, null, null), value$PercentileValue);
                return value$PercentileValue;
            case "Snapshot":
                $value$Snapshot value$Snapshot = new $value$Snapshot<>($type$Snapshot);
                $value$Snapshot.$init(new Strand(null, $strand_metadata$createRecordValue$,
                        null, null, null), value$Snapshot);
                return value$Snapshot;
            // An unknown name throws at once instead of returning null. For example,
            // createRecordValue("Gauge") fails with the message "No such field or method: Gauge".
            default:
                throw new BLangRuntimeException(new StringBuilder(
                        "No such field or method: ").append(recordName).toString());
        }
    }

    
    /**
     * Makes a Counter or Gauge object and runs its generated "$init$" attached function with
     * initArgs. If initialization produces an ErrorValue, that value is thrown instead of an
     * object being returned. scheduler and properties are used only when no strand is supplied.
     */
    public ObjectValue createObjectValue(java.lang.String objectName,
            Scheduler scheduler, Strand strand,
                                         Map properties, java.lang.Object[]
            initArgs) {
        switch (objectName) {
            case "Counter": {
                ObjectValue value$Counter = new $value$Counter((BObjectType) $type$Counter);
                // The caller's strand is reused when one is given, so "$init$" runs in the
                // caller's context. Only a null strand leads to a new Strand built from the given
                // scheduler and properties; its parent argument is the null strand.
                Strand callStrand = strand == null ? new Strand(null,
                        $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand;
                // The arguments in initArgs must match the generated initializer that
                // $populate$type$Counter declares: a string, a string-or-nil and a
                // map<string>-or-nil.
                java.lang.Object initResult = value$Counter.call(callStrand, "$init$",
                        initArgs);
                // The initializer reports failure by returning an ErrorValue, not by throwing.
                // Checking and rethrowing here turns that into an exception, so callers never
                // receive a half-initialized object.
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return value$Counter;
            }
            case "Gauge": {
                // Gauge's "$init$" takes four arguments, the three of Counter plus a
                // StatisticConfig array or nil, as declared in $populate$type$Gauge.
                ObjectValue value$Gauge = new $value$Gauge((BObjectType) $type$Gauge);
                Strand callStrand = strand == null ? new Strand(null,
                        $strand_metadata$createObjectValue$, scheduler, strand, properties) : strand;
                java.lang.Object initResult = value$Gauge.call(callStrand, "$init$",
                        initArgs);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return value$Gauge;
            }
            // Record type names such as "Metric" also land here, because this method handles
            // objects only.
            default:
                throw new BLangRuntimeException(new StringBuilder(
                        "No such field or method: ").append(objectName).toString());
        }
    }

    /**
     * Process entry point. It checks Java compatibility, reads configuration from args, starts
     * listeners, registers a shutdown hook, and then runs module init and module start one after
     * the other on a single Scheduler. Success exits the process with status 0. A panic in either
     * phase, or any Throwable thrown on the way, goes to handleRuntimeErrorsAndExit.
     */
    public static void main(java.lang.String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Configuration has to be initialized from the command-line arguments before any
            // module code runs, because module init may read it.
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // The hook object is created here but only runs when the JVM shuts down. It is in
            // place before module init, so a shutdown during init or start still triggers it.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // The same scheduler runs both the init phase and the start phase.
            Scheduler scheduler = new Scheduler(false);
            // Wraps $moduleInit as a function pointer so the scheduler can run it on its own
            // strand. The lambda expects the Strand at index 0 of its argument array.
            FPValue<java.lang.Object[], java.lang.Object> initFunction =
                    new FPValue<>(___init::$lambda$$moduleInit$, null, null, false);
            // The one-element argument array reserves slot 0, which must hold the Strand by the
            // time $lambda$$moduleInit$ casts args[0]. The future returned here carries the
            // strand, the panic and the result.
            FutureValue $fp$future$init = scheduler.scheduleFunction(new java.lang.Object[1],
                    initFunction, null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // The frames array is the stack that suspended functions push their saved frames onto,
            // indexed by strand.resumeIndex. With 100 slots, more than 100 frames pushed at once
            // would raise ArrayIndexOutOfBoundsException.
            $fp$future$init.strand.frames = new java.lang.Object[100];
            // The panic and result fields are read as soon as start() returns, so this call is
            // where the scheduled init work runs.
            $fp$future$init.strand.scheduler.start();
            // A panic during init stops the process here, and module start is never scheduled.
            if ($fp$future$init.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit($fp$future$init.panic);
                return;
            }
            // Init can also end without a panic but with an error value returned by one of the
            // init functions. That value is passed to handleRuntimeReturnValues before start is
            // attempted.
            RuntimeUtils.handleRuntimeReturnValues($fp$future$init.result);
            // The start phase repeats the init pattern: a fresh function pointer, a fresh one-slot
            // argument array and a new 100-slot frame stack for its own strand.
            FPValue<java.lang.Object[], java.lang.Object> startFunction =
                    new FPValue<>(___init::$lambda$$moduleStart$, null, null, false);
            FutureValue $fp$future$start = scheduler.scheduleFunction(new java.lang.Object[1],
                    startFunction, null, BTypes.typeAny, "start", $strand_metadata$main$);
            $fp$future$start.strand.frames = new java.lang.Object[100];
            $fp$future$start.strand.scheduler.start();
            if ($fp$future$start.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit($fp$future$start.panic);
                return;
            }
            // As in the init phase, an error value returned from $moduleStart is handled here and
            // is not treated as a panic.
            RuntimeUtils.handleRuntimeReturnValues($fp$future$start.result);
            // Listeners are stopped and the process exits with status 0 only after both phases
            // have finished. The explicit exit ends the JVM even while other non-daemon threads
            // are still running.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapts $moduleInit to the Object[] calling convention of FPValue: args[0] must be the Strand
     * the scheduler runs it on. The start and stop adapters below follow the same rule.
     */
    public static java.lang.Object $lambda$$moduleInit$(java.lang.Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static java.lang.Object $lambda$$moduleStart$(java.lang.Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapter for this module. The adapters that follow each forward to a dependency module's
     * stop function with the same Strand, and $moduleStop schedules them one at a time.
     */
    public static java.lang.Object $lambda$ballerina_observe_0_8_0__stop_(java.lang.Object[] args) {
        return ballerina_observe_0_8_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_annotations_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang___internal_0_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_array_1_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_decimal_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_error_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_float_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_future_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_int_1_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_map_1_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_object_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_stream_0_4_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_string_1_1_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_table_0_4_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_value_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_xml_0_8_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_boolean_1_0_0__stop_(java.lang.Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_query_0_0_1__stop_(java.lang.Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_lang_transaction_0_0_1__stop_(java.lang.Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }

    public static java.lang.Object $lambda$ballerina_java_0_9_0__stop_(java.lang.Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    /**
     * Only creates the six empty type shells; fields and functions are added later by the
     * $populate methods. Creating all shells first lets one type refer to another, such as Gauge
     * to StatisticConfig and Snapshot, or Snapshot to PercentileValue, whatever the populate
     * order.
     */
    public static void $createTypeInstances() {
        $type$Counter = new BObjectType("Counter", new BPackage("ballerina", "observe",
                "0.8.0"), 1);
        $type$Gauge = new BObjectType("Gauge", new BPackage("ballerina", "observe",
                "0.8.0"), 1);
        // Every record shell is created with the same flags and the same package; only the name
        // differs.
        $type$Metric = new BRecordType("Metric", new BPackage("ballerina", "observe",
                "0.8.0"), 1, false, 6);
        $type$StatisticConfig = new BRecordType("StatisticConfig", new BPackage("ballerina",
                "observe", "0.8.0"), 1, false, 6);
        $type$PercentileValue = new BRecordType("PercentileValue", new BPackage("ballerina",
                "observe", "0.8.0"), 1, false, 6);
        $type$Snapshot = new BRecordType("Snapshot", new BPackage("ballerina",
                "observe", "0.8.0"), 1, false, 6);
    }

    /**
     * Fills in the Counter object type: three fields, a generated initializer "$init$" and a
     * declared initializer "init" with identical parameter lists, and six attached functions. This
     * must run after $createTypeInstances, because it casts and mutates the shell stored in
     * $type$Counter.
     */
    public static void $populate$type$Counter() {
        BObjectType objectType = (BObjectType) $type$Counter;
        // A LinkedHashMap keeps the fields in insertion order, so name, description and metricTags
        // stay in the order they are declared.
        Map fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 1));
        fields.put("description", new BField(BTypes.typeString, "description",
                1));
        fields.put("metricTags", new BField(new BMapType(BTypes.typeString, false),
                    "metricTags", 1));
        objectType.setFields(fields);
        // The parameter order is string, then string-or-nil, then map<string>-or-nil.
        // createObjectValue passes initArgs to "$init$" in this order, so a caller that swaps them
        // would fail the type checks.
        BType[] generatedInitParams = new BType[3];
        generatedInitParams[0] = BTypes.typeString;
        // The string-or-nil union for the description parameter is built with different
        // constructor arguments from the map-or-nil union on the next line.
        generatedInitParams[1] = new BUnionType(new BType[]{
                        BTypes.typeString, BTypes.typeNull}, 7, true);
        generatedInitParams[2] = new BUnionType(new BType[]{
                        new BMapType(BTypes.typeString, false), BTypes.typeNull}, 7, false);
        // The generated initializer is registered under "$init$", the exact name createObjectValue
        // invokes. Renaming either side would break object creation.
        objectType.setGeneratedInitializer(new AttachedFunction("$init$",
                    (BObjectType) $type$Counter, new BFunctionType(generatedInitParams, null, BTypes.typeNull),
                    9));
        // The parameter types are built a second time instead of reusing generatedInitParams, so
        // the two initializers hold separate arrays and separate union instances.
        BType[] initParams = new BType[3];
        initParams[0] = BTypes.typeString;
        initParams[1] = new BUnionType(new BType[]{
                        BTypes.typeString, BTypes.typeNull}, 7, true);
        initParams[2] = new BUnionType(new BType[]{
                        new BMapType(BTypes.typeString, false), BTypes.typeNull}, 7, false);
        objectType.setInitializer(new AttachedFunction("init",
                    (BObjectType) $type$Counter, new BFunctionType(initParams, null, BTypes.typeNull),
                    9));
        // The array size must equal the number of entries filled below. An unfilled slot would
        // leave a null attached function on the type.
        AttachedFunction[] functions = new AttachedFunction[6];
        functions[0] = new AttachedFunction("initialize",
                (BObjectType) $type$Counter, new BFunctionType(new BType[0], null,
                        BTypes.typeNull), 10);
        // register is the only Counter function that can return an error; its return type is
        // error-or-nil. The rest return nil, except getValue.
        functions[1] = new AttachedFunction("register", (BObjectType) $type$Counter,
                new BFunctionType(new BType[0], null, new BUnionType(new BType[]{
                                    BTypes.typeError, BTypes.typeNull}, 5, true)), 11);
        functions[2] = new AttachedFunction("unregister",
                (BObjectType) $type$Counter, new BFunctionType(new BType[0], null,
                        BTypes.typeNull), 11);
        // Counter's increment takes an int, and getValue below returns an int. Gauge uses float
        // for the same operations.
        functions[3] = new AttachedFunction("increment", (BObjectType) $type$Counter,
                new BFunctionType(new BType[]{BTypes.typeInt}, null, BTypes.typeNull), 11);
        functions[4] = new AttachedFunction("reset",
                (BObjectType) $type$Counter, new BFunctionType(new BType[0], null,
                        BTypes.typeNull), 11);
        functions[5] = new AttachedFunction("getValue", (BObjectType) $type$Counter,
                new BFunctionType(new BType[0], null, BTypes.typeInt), 11);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * Fills in the Gauge object type the same way as Counter, with a fourth field
     * statisticConfigs, a four-parameter initializer pair and eight attached functions. It reads
     * $type$StatisticConfig and $type$Snapshot, so those shells must already exist; their fields
     * may still be unset when this runs.
     */
    public static void $populate$type$Gauge() {
        BObjectType objectType = (BObjectType) $type$Gauge;
        Map fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 1));
        fields.put("description", new BField(BTypes.typeString, "description",
                1));
        fields.put("metricTags", new BField(new BMapType(BTypes.typeString, false),
                    "metricTags", 1));
        // The StatisticConfig array type wraps the shared $type$StatisticConfig instance. Fields
        // added to that record later also apply here.
        fields.put("statisticConfigs", new BField(new BArrayType($type$StatisticConfig,
                    -1, false), "statisticConfigs", 1));
        objectType.setFields(fields);
        BType[] generatedInitParams = new BType[4];
        generatedInitParams[0] = BTypes.typeString;
        generatedInitParams[1] = new BUnionType(new BType[]{
                        BTypes.typeString, BTypes.typeNull}, 7, true);
        generatedInitParams[2] = new BUnionType(new BType[]{
                        new BMapType(BTypes.typeString, false), BTypes.typeNull}, 7, false);
        // The fourth initializer parameter accepts a StatisticConfig array or nil, in the same
        // position as the statisticConfigs field.
        generatedInitParams[3] = new BUnionType(new BType[]{
                        new BArrayType($type$StatisticConfig, -1, false), BTypes.typeNull},
                        7, false);
        objectType.setGeneratedInitializer(new AttachedFunction("$init$",
                    (BObjectType) $type$Gauge, new BFunctionType(generatedInitParams, null, BTypes.typeNull),
                    9));
        BType[] initParams = new BType[4];
        initParams[0] = BTypes.typeString;
        initParams[1] = new BUnionType(new BType[]{
                        BTypes.typeString, BTypes.typeNull}, 7, true);
        initParams[2] = new BUnionType(new BType[]{
                        new BMapType(BTypes.typeString, false), BTypes.typeNull}, 7, false);
        initParams[3] = new BUnionType(new BType[]{
                        new BArrayType($type$StatisticConfig, -1, false), BTypes.typeNull},
                        7, false);
        objectType.setInitializer(new AttachedFunction("init",
                    (BObjectType) $type$Gauge, new BFunctionType(initParams, null, BTypes.typeNull),
                    9));
        // Gauge declares eight functions against Counter's six. The two extra ones are decrement
        // and getSnapshot, and Gauge lacks Counter's reset.
        AttachedFunction[] functions = new AttachedFunction[8];
        functions[0] = new AttachedFunction("initialize",
                (BObjectType) $type$Gauge, new BFunctionType(new BType[0], null, BTypes.typeNull),
                10);
        functions[1] = new AttachedFunction("register", (BObjectType) $type$Gauge,
                new BFunctionType(new BType[0], null, new BUnionType(new BType[]{
                            BTypes.typeError, BTypes.typeNull}, 5, true)), 11);
        functions[2] = new AttachedFunction("unregister",
                (BObjectType) $type$Gauge, new BFunctionType(new BType[0], null, BTypes.typeNull),
                11);
        // increment, decrement and setValue each take one float argument and return nil.
        functions[3] = new AttachedFunction("increment", (BObjectType) $type$Gauge,
                new BFunctionType(new BType[]{BTypes.typeFloat}, null, BTypes.typeNull), 11);
        functions[4] = new AttachedFunction("decrement", (BObjectType) $type$Gauge,
                new BFunctionType(new BType[]{BTypes.typeFloat}, null, BTypes.typeNull), 11);
        functions[5] = new AttachedFunction("setValue", (BObjectType) $type$Gauge,
                new BFunctionType(new BType[]{BTypes.typeFloat}, null, BTypes.typeNull), 11);
        functions[6] = new AttachedFunction("getValue", (BObjectType) $type$Gauge,
                new BFunctionType(new BType[0], null, BTypes.typeFloat), 11);
        // getSnapshot returns a Snapshot array or nil, built on the shared $type$Snapshot
        // descriptor.
        functions[7] = new AttachedFunction("getSnapshot",
                (BObjectType) $type$Gauge, new BFunctionType(new BType[0], null, new BUnionType(new
                            BType[]{new BArrayType($type$Snapshot, -1, false), BTypes
                                    .typeNull}, 7, false)), 11);
        objectType.setAttachedFunctions(functions);
    }

    /**
     * Declares the six fields of the Metric record. value accepts an int or a float, and summary
     * is a Snapshot array or nil.
     */
    public static void $populate$type$Metric() {
        BRecordType recordType = (BRecordType) $type$Metric;
        Map fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 257));
        fields.put("desc", new BField(BTypes.typeString, "desc", 257));
        fields.put("tags", new BField(new BMapType(BTypes.typeString, false), "tags",
                    257));
        fields.put("metricType", new BField(BTypes.typeString, "metricType",
                257));
        // The union allows both int and float values, matching Counter's int getValue and Gauge's
        // float getValue.
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeInt,
                            BTypes.typeFloat}, 6, true), "value", 257));
        fields.put("summary", new BField(new BUnionType(new BType[]{
                                new BArrayType($type$Snapshot, -1, false), BTypes.typeNull}, 7,
                    false), "summary", 257));
        recordType.setFields(fields);
        // Setting restFieldType to anydata lets Metric values carry extra fields beyond the six
        // declared ones, as long as they are anydata. The other three record types below set the
        // same rest type.
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Declares StatisticConfig with percentiles as a float array and timeWindow and buckets as
     * ints. DEFAULT_GAUGE_STATS_CONFIG is built against exactly these three keys.
     */
    public static void $populate$type$StatisticConfig() {
        BRecordType recordType = (BRecordType) $type$StatisticConfig;
        Map fields = new LinkedHashMap<>();
        fields.put("percentiles", new BField(new BArrayType(BTypes.typeFloat,
                    -1, false), "percentiles", 257));
        fields.put("timeWindow", new BField(BTypes.typeInt, "timeWindow", 257));
        fields.put("buckets", new BField(BTypes.typeInt, "buckets", 257));
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * A PercentileValue pairs one percentile with its measured value, both floats.
     */
    public static void $populate$type$PercentileValue() {
        BRecordType recordType = (BRecordType) $type$PercentileValue;
        Map fields = new LinkedHashMap<>();
        fields.put("percentile", new BField(BTypes.typeFloat, "percentile", 257));
        fields.put("value", new BField(BTypes.typeFloat, "value", 257));
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Declares Snapshot: timeWindow as an int, four float statistics and a PercentileValue array.
     * It relies on the $type$PercentileValue shell created earlier.
     */
    public static void $populate$type$Snapshot() {
        BRecordType recordType = (BRecordType) $type$Snapshot;
        Map fields = new LinkedHashMap<>();
        fields.put("timeWindow", new BField(BTypes.typeInt, "timeWindow", 257));
        fields.put("mean", new BField(BTypes.typeFloat, "mean", 257));
        fields.put("max", new BField(BTypes.typeFloat, "max", 257));
        fields.put("min", new BField(BTypes.typeFloat, "min", 257));
        fields.put("stdDev", new BField(BTypes.typeFloat, "stdDev", 257));
        fields.put("percentileValues", new BField(new BArrayType($type$PercentileValue,
                    -1, false), "percentileValues", 257));
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Types must be created before they are populated, because Gauge, Metric and Snapshot refer to
     * other type instances. With all instances made first, the populate order below does not
     * matter for correctness.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$Counter();
        $populate$type$Gauge();
        $populate$type$Metric();
        $populate$type$StatisticConfig();
        $populate$type$PercentileValue();
        $populate$type$Snapshot();
    }

    /**
     * Builds every type of this module and registers a new ___init as the module's ValueCreator.
     * It runs inside case 1 of ballerina_observe_0_8_0__init_, so types exist before the default
     * stats config and the module's own init logic use them.
     */
    public static java.lang.Object $currentModuleInit(Strand $ret$strand) {
        $createTypes();
        // After this registration, other code can create Counter, Gauge and the four records of
        // this module by name through the runtime's value-creator lookup.
        ValueCreator.addValueCreator("ballerina", "observe", "0.8.0", new ___init());
        return null;
    }

    /**
     * Stops this module and then its dependencies, in the reverse of the order $moduleInit
     * initializes them: observe first, annotations last. A module's stop function runs only if its
     * start was attempted. A panic from it is reported only if that module finished starting, and
     * it does not prevent the remaining modules from being stopped.
     */
    public static void $moduleStop() {
        // A single scheduler is shared by all stop calls. Each block below schedules its stop
        // function and runs the scheduler before the next block begins.
        Scheduler scheduler = new Scheduler(1, false);
        // The guard is $moduleStartAttempted, not $moduleStarted, so a module whose start began
        // but never completed is still stopped.
        if ($moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_observe_0_8_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            // Panics are passed to handleRuntimeErrors, which does not exit here. A panic from a
            // module that never finished starting is silently dropped, and the loop continues to
            // the next module.
            if ($fp$future$stop.panic != null && $moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        // From here on, each block reads the static flags of a dependency module, following the
        // same pattern as this module's block above.
        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
        // Annotations is the first module $moduleInit initializes, so it is the last one stopped.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FPValue<java.lang.Object[], java.lang.Object> stopFunction =
                    new FPValue<>(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false);
            FutureValue $fp$future$stop = scheduler.scheduleFunction(new java.lang.Object[1],
                    stopFunction, null, BTypes.typeNull, "stop", $strand_metadata$main$);
            $fp$future$stop.strand.frames = new java.lang.Object[100];
            $fp$future$stop.strand.scheduler.start();
            if ($fp$future$stop.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
            RuntimeUtils.handleRuntimeErrors($fp$future$stop.panic);
            }
        }
    }

    /**
     * Runs this module's own initialization as a resumable state machine. Case 1 builds the types
     * and registers the value creator. Case 2 creates $annotation_data and
     * DEFAULT_GAUGE_STATS_CONFIG. Case 3 calls observe.ballerina_observe_0_8_0__init_0 and maps
     * its result: nil becomes nil, an error is returned as the result, and anything else becomes
     * nil. Errors are returned, not thrown, so $moduleInit can pass them up.
     */
    public static java.lang.Object ballerina_observe_0_8_0__init_(Strand $ret$strand)
    {
        // A cancelled strand throws before any local state is restored or any work is done.
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue $typedesc = null;
        long $anydata$_op0 = 0L;
        java.lang.Object config = null;
        BString $anon$_param0$_op21 = null;
        long $anydata$_op53 = 0L;
        BString $anon$_param1$_op22 = null;
        long $anydata$_op54 = 0L;
        BString $anon$_param2$_op23 = null;
        ArrayValue percentiles = null;
        long $anydata$_op55 = 0L;
        double $anydata$_op56 = 0.0;
        double $anydata$_op57 = 0.0;
        double $anydata$_op58 = 0.0;
        double $anydata$_op59 = 0.0;
        double $anydata$_op60 = 0.0;
        double $anydata$_op61 = 0.0;
        double $anydata$_op62 = 0.0;
        java.lang.Object $temp$_op24 = null;
        java.lang.Object $union$_op49 = null;
        java.lang.Object $temp$_op25 = null;
        int $_op50 = 0;
        java.lang.Object $temp$_op27 = null;
        ErrorValue $error$_op63 = null;
        java.lang.Object result = null;
        int i$state = 0;
        // A positive resumeIndex means a frame was saved by an earlier yield. Popping it with
        // --resumeIndex takes the top of the strand's frame stack, which this function pushed
        // last, after any callee had pushed its own frame.
        if ($ret$strand.resumeIndex > 0) {
            ballerina_observe_0_8_0__init_Frame i$frame =
                    (ballerina_observe_0_8_0__init_Frame)$ret$strand.frames[--$ret$strand.resumeIndex];
            result = i$frame._0;
            $typedesc = i$frame._1;
            $anydata$_op0 = i$frame._4;
            config = i$frame._6;
            $anon$_param0$_op21 = i$frame._7;
            $anydata$_op53 = i$frame._8;
            $anon$_param1$_op22 = i$frame._9;
            $anydata$_op54 = i$frame._10;
            $anon$_param2$_op23 = i$frame._11;
            percentiles = i$frame._12;
            $anydata$_op55 = i$frame._13;
            $anydata$_op56 = i$frame._14;
            $anydata$_op57 = i$frame._15;
            $anydata$_op58 = i$frame._16;
            $anydata$_op59 = i$frame._17;
            $anydata$_op60 = i$frame._18;
            $anydata$_op61 = i$frame._19;
            $anydata$_op62 = i$frame._20;
            $temp$_op24 = i$frame._21;
            $union$_op49 = i$frame._22;
            $temp$_op25 = i$frame._25;
            // The flag is saved as a boolean and restored as 1 or 0, so the case 4 and case 6
            // checks read it the same way after a resume.
            $_op50 = (i$frame._26) ? 1 : 0;
            $temp$_op27 = i$frame._27;
            $error$_op63 = i$frame._32;
            i$state = i$frame.state;
        }
        // leaving this block through a labelled break suspends the strand and saves the frame
        body: {
            switch(i$state) {
                // State 0 falls into state 1. Recording i$state = 1 before the call means that if
                // the strand yields inside $currentModuleInit, the resume re-enters here and
                // repeats the call.
                case 0:
                case 1:
                    i$state = 1;
                    $currentModuleInit($ret$strand);
                    // On a yield, break body skips annotation processing and goes straight to the
                    // frame save below, keeping i$state at 1.
                    if ($ret$strand.isYielded()) {
                        break body;
                    }
                case 2:
                    // Built right after the types exist. The annotation processing at the end of
                    // this method reads this map for all six types, so it has to be assigned
                    // before the normal exit is reached.
                    $annotation_data = (MapValue<BString, java.lang.Object>)new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]).instantiate($ret$strand, new MappingInitialValueEntry[0]);
                    $anydata$_op0 = -1L;
                    // The typedesc wraps $type$StatisticConfig, so the config instantiated below
                    // is checked against the three fields declared in
                    // $populate$type$StatisticConfig.
                    $typedesc = new $typedesc$StatisticConfig($type$StatisticConfig, new MapValue[0]);
                    $anon$_param0$_op21 = new BmpStringValue("timeWindow");
                    // Default settings for the gauge statistics: timeWindow 600000, buckets 5, and
                    // the percentile list that follows.
                    $anydata$_op53 = 600000L;
                    $anon$_param1$_op22 = new BmpStringValue("buckets");
                    $anydata$_op54 = 5L;
                    $anon$_param2$_op23 = new BmpStringValue("percentiles");
                    $anydata$_op55 = -1L;
                    $anydata$_op56 = 0.33;
                    $anydata$_op57 = 0.5;
                    $anydata$_op58 = 0.66;
                    $anydata$_op59 = 0.75;
                    $anydata$_op60 = 0.95;
                    $anydata$_op61 = 0.99;
                    $anydata$_op62 = 0.999;
                    // The seven percentile values go into a float array in ascending order: 0.33,
                    // 0.5, 0.66, 0.75, 0.95, 0.99, 0.999. Each entry becomes one ExpressionEntry
                    // in the same order.
                    BArrayType percentilesType = new BArrayType(BTypes.typeFloat, -1, false);
                    ListInitialValueEntry.ExpressionEntry[] percentileEntries = new ListInitialValueEntry.ExpressionEntry[7];
                    percentileEntries[0] = new ListInitialValueEntry.ExpressionEntry($anydata$_op56);
                    percentileEntries[1] = new ListInitialValueEntry.ExpressionEntry($anydata$_op57);
                    percentileEntries[2] = new ListInitialValueEntry.ExpressionEntry($anydata$_op58);
                    percentileEntries[3] = new ListInitialValueEntry.ExpressionEntry($anydata$_op59);
                    percentileEntries[4] = new ListInitialValueEntry.ExpressionEntry($anydata$_op60);
                    percentileEntries[5] = new ListInitialValueEntry.ExpressionEntry($anydata$_op61);
                    percentileEntries[6] = new ListInitialValueEntry.ExpressionEntry($anydata$_op62);
                    percentiles = new ArrayValueImpl(percentilesType, $anydata$_op55, percentileEntries);
                    MappingInitialValueEntry[] configEntries = new MappingInitialValueEntry[3];
                    configEntries[0] = new MappingInitialValueEntry.KeyValueEntry($anon$_param0$_op21, $anydata$_op53);
                    configEntries[1] = new MappingInitialValueEntry.KeyValueEntry($anon$_param1$_op22, $anydata$_op54);
                    configEntries[2] = new MappingInitialValueEntry.KeyValueEntry($anon$_param2$_op23, percentiles);
                    // Instantiating through the typedesc builds a StatisticConfig record from the
                    // three key/value entries: timeWindow, buckets and percentiles.
                    config = $typedesc.instantiate($ret$strand, configEntries);
                    BArrayType configsType = new BArrayType($type$StatisticConfig, -1, false);
                    ListInitialValueEntry.ExpressionEntry[] configsEntries = new ListInitialValueEntry.ExpressionEntry[1];
                    configsEntries[0] = new ListInitialValueEntry.ExpressionEntry(config);
                    // The finished default is a one-element StatisticConfig array holding the
                    // config built just above.
                    DEFAULT_GAUGE_STATS_CONFIG = new ArrayValueImpl(configsType, $anydata$_op0, configsEntries);
                case 3:
                    i$state = 3;
                    // i$state becomes 3 before this call, so a yield inside it resumes at case 3
                    // and repeats the call. In that case cases 1 and 2 do not run again, and
                    // DEFAULT_GAUGE_STATS_CONFIG and $annotation_data keep the values they already
                    // hold.
                    $union$_op49 = observe.ballerina_observe_0_8_0__init_0($ret$strand);
                    if ($ret$strand.isYielded()) {
                        break body;
                    }
                    // TypeChecker.isEqual against null tells whether the call produced nil. The
                    // outcome is kept as 1 or 0 in $_op50 so it survives a save and restore of the
                    // frame.
                    $_op50 = TypeChecker.isEqual($union$_op49, null) ? 1 : 0;
                case 4:
                    // Nil ends the function with result null. The plain break leaves the switch
                    // and reaches annotation processing, not the frame save.
                    if ($_op50 > 0) {
                        result = null;
                        break;
                    }
                    // $_op50 is reused to record whether the value is an error.
                    $_op50 = TypeChecker.checkIsType($union$_op49, BTypes.typeError) ? 1
                            : 0;
                case 6:
                    // An error becomes the function's result and is returned after annotations are
                    // processed. Any other non-nil value also leads to a null result.
                    if ($_op50 > 0) {
                        result = (ErrorValue) $union$_op49;
                        break;
                    }
                    result = null;
                    break;
                case 5:
                    result = null;
                    break;
                case 7:
                    break;
                case 8:
                    result = null;
                    break;
                case 9:
                    result = null;
                    break;
                case 10:
                    break;
                case 11:
                    break;
                case 12:
                    break;
                default:
                    // Any state outside the listed cases skips the normal exit and goes to the
                    // frame save.
                    break body;
            }
            // handling the normal exit here
            AnnotationUtils.processAnnotations($annotation_data, $type$Counter);
            // Annotations for all six types, starting with Counter on the line above, are
            // processed from $annotation_data on every normal exit, whether the result is nil or
            // an error.
            AnnotationUtils.processAnnotations($annotation_data, $type$Gauge);
            AnnotationUtils.processAnnotations($annotation_data, $type$Metric);
            AnnotationUtils.processAnnotations($annotation_data, $type$StatisticConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$PercentileValue);
            AnnotationUtils.processAnnotations($annotation_data, $type$Snapshot);
            return result;
        }
        // Reached only through break body. Every local that must outlive the suspension is copied
        // into the frame, including the current i$state, so the next call restores it and jumps
        // back to the same case.
        ballerina_observe_0_8_0__init_Frame i$frame = new
                ballerina_observe_0_8_0__init_Frame();
        i$frame._0 = result;
        i$frame._1 = $typedesc;
        i$frame._4 = $anydata$_op0;
        i$frame._6 = (MapValue) config;
        i$frame._7 = $anon$_param0$_op21;
        i$frame._8 = $anydata$_op53;
        i$frame._9 = $anon$_param1$_op22;
        i$frame._10 = $anydata$_op54;
        i$frame._11 = $anon$_param2$_op23;
        i$frame._12 = percentiles;
        i$frame._13 = $anydata$_op55;
        i$frame._14 = $anydata$_op56;
        i$frame._15 = $anydata$_op57;
        i$frame._16 = $anydata$_op58;
        i$frame._17 = $anydata$_op59;
        i$frame._18 = $anydata$_op60;
        i$frame._19 = $anydata$_op61;
        i$frame._20 = $anydata$_op62;
        i$frame._21 = $temp$_op24;
        i$frame._22 = $union$_op49;
        i$frame._25 = $temp$_op25;
        // The int flag is stored as a boolean here and converted back to 1 or 0 on restore.
        i$frame._26 = ($_op50 != 0);
        i$frame._27 = $temp$_op27;
        i$frame._32 = $error$_op63;
        i$frame.state = i$state;
        // Pushing at resumeIndex and then incrementing keeps the frames stack balanced with the
        // --resumeIndex pop at the top of the next call.
        $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
        return result;
    }

    /**
     * This module's start step does no work of its own besides updating the two start flags.
     * Starting from state 0 it reaches the normal exit and returns null.
     */
    public static java.lang.Object ballerina_observe_0_8_0__start_(Strand $ret$strand)
    {
        // This is set before the cancel check, so even a cancelled start counts as attempted and
        // $moduleStop will still run the stop function.
        $moduleStartAttempted = true;
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object result = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            ballerina_observe_0_8_0__start_Frame i$frame =
                    (ballerina_observe_0_8_0__start_Frame)$ret$strand.frames[--$ret$strand.resumeIndex];
            result = i$frame._0;
            i$state = i$frame.state;
        }
        // States 0 to 3 all leave the switch through break and reach the normal exit. Only a state
        // outside that range saves a frame and returns.
        switch(i$state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_observe_0_8_0__start_Frame i$frame = new ballerina_observe_0_8_0__start_Frame();
                i$frame._0 = result;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return result;
        }
        // handling the normal exit here
        $moduleStarted = true;
        // $moduleStarted is set just above, only on this normal path. $moduleStop therefore
        // reports stop panics only for modules whose start reached this line.
        return result;
    }

    /**
     * Stop function for this module, scheduled by $moduleStop only when $moduleStartAttempted is
     * true. A fresh call enters state 0, sets the held value to null and returns it without any
     * other work.
     */
    public static java.lang.Object ballerina_observe_0_8_0__stop_(Strand $ret$strand)
    {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object $union$_op1 = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            ballerina_observe_0_8_0__stop_Frame i$frame =
                    (ballerina_observe_0_8_0__stop_Frame)$ret$strand.frames[--$ret$strand.resumeIndex];
            $union$_op1 = i$frame._0;
            i$state = i$frame.state;
        }
        // The switch has the same shape as in the start function: states 0 to 3 exit normally, and
        // any other value saves a frame.
        switch(i$state) {
            case 0:
                $union$_op1 = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ballerina_observe_0_8_0__stop_Frame i$frame = new ballerina_observe_0_8_0__stop_Frame();
                i$frame._0 = $union$_op1;
                i$frame.state = i$state;
                $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
                return $union$_op1;
        }
        // handling the normal exit here
        return $union$_op1;
    }

    /**
     * Initializes every dependency module and then this one, in a fixed order, on one strand.
     * After each call except the first (annotations), the result is checked: an error is returned
     * at once, and the remaining modules are left uninitialized. If a callee yields, this method
     * stores its state and pushes its own frame after the callee's frame, so a resume re-enters
     * the same case and the callee pops its frame next.
     */
    public static java.lang.Object $moduleInit(Strand $ret$strand)
    {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These two locals carry the last callee's result and its error check across a suspension,
        // so they are stored in and restored from the frame.
        boolean $isError$_op0 = false;
        java.lang.Object $funcReturn$_op1 = null;
        int i$state = 0;
        // Resume example: if the int module's init yields, i$state is 26 when the frame is saved.
        // The next call pops that frame, jumps to case 26, and calls the int init again, which
        // pops its own frame and continues from where it stopped.
        if ($ret$strand.resumeIndex > 0) {
            $moduleInitFrame i$frame = ($moduleInitFrame)$ret$strand.frames[--$ret$strand.resumeIndex];
            $funcReturn$_op1 = i$frame._ret;
            $isError$_op0 = i$frame._0;
            i$state = i$frame.state;
        }
        // Call states start at 1 and then go up by four (2, 6, 10 … 78). The state after each call
        // checks for an error, and state 82 returns the final value. Between cases, control falls
        // through with no break.
        switch(i$state) {
            case 0:
            case 1:
                i$state = 1;
                // The annotations module's init result is not assigned or checked, so an error
                // from it does not stop the chain.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
            // i$state is set before each call so that a yield is saved with the number of the call
            // that has to be repeated on resume.
            case 2:
                i$state = 2;
                $funcReturn$_op1 = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                // The error check runs only when the call finished without yielding. A yielded
                // call leaves through break before reaching this line.
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 3:
                // On an error the value is returned straight away. The later modules, including
                // this module's own init at case 78, are never initialized.
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 6:
                i$state = 6;
                $funcReturn$_op1 = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 7:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 10:
                i$state = 10;
                $funcReturn$_op1 = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 11:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 14:
                i$state = 14;
                $funcReturn$_op1 = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 15:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 18:
                i$state = 18;
                $funcReturn$_op1 = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 19:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 22:
                i$state = 22;
                $funcReturn$_op1 = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 23:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 26:
                i$state = 26;
                $funcReturn$_op1 = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 27:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 30:
                i$state = 30;
                $funcReturn$_op1 = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 31:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 34:
                i$state = 34;
                $funcReturn$_op1 = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 35:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 38:
                i$state = 38;
                $funcReturn$_op1 = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 39:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 42:
                i$state = 42;
                $funcReturn$_op1 = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 43:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 46:
                i$state = 46;
                $funcReturn$_op1 = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 47:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 50:
                i$state = 50;
                $funcReturn$_op1 = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 51:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 54:
                i$state = 54;
                $funcReturn$_op1 = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 55:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 58:
                i$state = 58;
                $funcReturn$_op1 = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 59:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 62:
                i$state = 62;
                $funcReturn$_op1 = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 63:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 66:
                i$state = 66;
                $funcReturn$_op1 = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 67:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 70:
                i$state = 70;
                $funcReturn$_op1 = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 71:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            case 74:
                i$state = 74;
                $funcReturn$_op1 = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 75:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            // This module's own init runs last, after all dependencies have been initialized
            // without error. Its error result goes through the same check as theirs.
            case 78:
                i$state = 78;
                $funcReturn$_op1 = ballerina_observe_0_8_0__init_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op0 = TypeChecker.checkIsType($funcReturn$_op1, BTypes.typeError);
            case 79:
                if ($isError$_op0) {
                    return $funcReturn$_op1;
                }
            // After the last check passes, the final result is whatever
            // ballerina_observe_0_8_0__init_ returned. On success that is null, which main passes
            // to handleRuntimeReturnValues.
            case 82:
                return $funcReturn$_op1;
            // These states all return the held value at once without calling any module.
            case 4:
                return $funcReturn$_op1;
            case 5:
                return $funcReturn$_op1;
            case 8:
                return $funcReturn$_op1;
            case 9:
                return $funcReturn$_op1;
            case 12:
                return $funcReturn$_op1;
            case 13:
                return $funcReturn$_op1;
            case 16:
                return $funcReturn$_op1;
            case 17:
                return $funcReturn$_op1;
            case 20:
                return $funcReturn$_op1;
            case 21:
                return $funcReturn$_op1;
            case 24:
                return $funcReturn$_op1;
            case 25:
                return $funcReturn$_op1;
            case 28:
                return $funcReturn$_op1;
            case 29:
                return $funcReturn$_op1;
            case 32:
                return $funcReturn$_op1;
            case 33:
                return $funcReturn$_op1;
            case 36:
                return $funcReturn$_op1;
            case 37:
                return $funcReturn$_op1;
            case 40:
                return $funcReturn$_op1;
            case 41:
                return $funcReturn$_op1;
            case 44:
                return $funcReturn$_op1;
            case 45:
                return $funcReturn$_op1;
            case 48:
                return $funcReturn$_op1;
            case 49:
                return $funcReturn$_op1;
            case 52:
                return $funcReturn$_op1;
            case 53:
                return $funcReturn$_op1;
            case 56:
                return $funcReturn$_op1;
            case 57:
                return $funcReturn$_op1;
            case 60:
                return $funcReturn$_op1;
            case 61:
                return $funcReturn$_op1;
            case 64:
                return $funcReturn$_op1;
            case 65:
                return $funcReturn$_op1;
            case 68:
                return $funcReturn$_op1;
            case 69:
                return $funcReturn$_op1;
            case 72:
                return $funcReturn$_op1;
            case 73:
                return $funcReturn$_op1;
            case 76:
                return $funcReturn$_op1;
            case 77:
                return $funcReturn$_op1;
            case 80:
                return $funcReturn$_op1;
            case 81:
                return $funcReturn$_op1;
            // Only a yield that breaks out of a call case reaches the frame save below.
            default:
                break;
        }
        // the strand yielded: save the frame so the call can resume later
        $moduleInitFrame i$frame = new $moduleInitFrame();
        // Saving the held result and error flag together with i$state lets the resumed call
        // continue as if it had never suspended.
        i$frame._ret = $funcReturn$_op1;
        i$frame._0 = $isError$_op0;
        i$frame.state = i$state;
        // This frame is pushed after the frame of the callee that yielded, so on resume this
        // method pops first and the callee pops next.
        $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
        return $funcReturn$_op1;
    }

    /**
     * Starts every dependency module and then this one, in the same order and with the same state
     * numbers, error checks and suspension handling as $moduleInit. It must run after $moduleInit:
     * main schedules it only after init finishes without a panic.
     */
    public static java.lang.Object $moduleStart(Strand $ret$strand)
    {
        if ($ret$strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean $isError$_op2 = false;
        java.lang.Object $funcReturn$_op3 = null;
        int i$state = 0;
        if ($ret$strand.resumeIndex > 0) {
            $moduleStartFrame i$frame = ($moduleStartFrame)$ret$strand.frames[--$ret$strand.resumeIndex];
            $funcReturn$_op3 = i$frame._ret;
            $isError$_op2 = i$frame._0;
            i$state = i$frame.state;
        }
        // The state numbers match those in $moduleInit, so a frame saved by one function is only
        // valid for that same function. The pop at the top casts to $moduleStartFrame.
        switch(i$state) {
            case 0:
            case 1:
                i$state = 1;
                // As in init, the annotations module's start result is ignored. Every later start
                // call is checked for an error.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
            case 2:
                i$state = 2;
                $funcReturn$_op3 = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 3:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 6:
                i$state = 6;
                $funcReturn$_op3 = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 7:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 10:
                i$state = 10;
                $funcReturn$_op3 = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 11:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 14:
                i$state = 14;
                $funcReturn$_op3 = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 15:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 18:
                i$state = 18;
                $funcReturn$_op3 = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 19:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 22:
                i$state = 22;
                $funcReturn$_op3 = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 23:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 26:
                i$state = 26;
                $funcReturn$_op3 = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 27:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 30:
                i$state = 30;
                $funcReturn$_op3 = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 31:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 34:
                i$state = 34;
                $funcReturn$_op3 = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 35:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 38:
                i$state = 38;
                $funcReturn$_op3 = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 39:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 42:
                i$state = 42;
                $funcReturn$_op3 = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 43:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 46:
                i$state = 46;
                $funcReturn$_op3 = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 47:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 50:
                i$state = 50;
                $funcReturn$_op3 = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 51:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 54:
                i$state = 54;
                $funcReturn$_op3 = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 55:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 58:
                i$state = 58;
                $funcReturn$_op3 = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 59:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 62:
                i$state = 62;
                $funcReturn$_op3 = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 63:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 66:
                i$state = 66;
                $funcReturn$_op3 = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 67:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 70:
                i$state = 70;
                $funcReturn$_op3 = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 71:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            case 74:
                i$state = 74;
                $funcReturn$_op3 = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 75:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            // This module's start runs last. It sets $moduleStartAttempted and, on a normal exit,
            // $moduleStarted, which $moduleStop reads later.
            case 78:
                i$state = 78;
                $funcReturn$_op3 = ballerina_observe_0_8_0__start_($ret$strand);
                if ($ret$strand.isYielded()) {
                    break;
                }
                $isError$_op2 = TypeChecker.checkIsType($funcReturn$_op3, BTypes.typeError);
            case 79:
                if ($isError$_op2) {
                    return $funcReturn$_op3;
                }
            // The value returned after all starts succeed is the result of
            // ballerina_observe_0_8_0__start_, which is null on its normal path.
            case 82:
                return $funcReturn$_op3;
            case 4:
                return $funcReturn$_op3;
            case 5:
                return $funcReturn$_op3;
            case 8:
                return $funcReturn$_op3;
            case 9:
                return $funcReturn$_op3;
            case 12:
                return $funcReturn$_op3;
            case 13:
                return $funcReturn$_op3;
            case 16:
                return $funcReturn$_op3;
            case 17:
                return $funcReturn$_op3;
            case 20:
                return $funcReturn$_op3;
            case 21:
                return $funcReturn$_op3;
            case 24:
                return $funcReturn$_op3;
            case 25:
                return $funcReturn$_op3;
            case 28:
                return $funcReturn$_op3;
            case 29:
                return $funcReturn$_op3;
            case 32:
                return $funcReturn$_op3;
            case 33:
                return $funcReturn$_op3;
            case 36:
                return $funcReturn$_op3;
            case 37:
                return $funcReturn$_op3;
            case 40:
                return $funcReturn$_op3;
            case 41:
                return $funcReturn$_op3;
            case 44:
                return $funcReturn$_op3;
            case 45:
                return $funcReturn$_op3;
            case 48:
                return $funcReturn$_op3;
            case 49:
                return $funcReturn$_op3;
            case 52:
                return $funcReturn$_op3;
            case 53:
                return $funcReturn$_op3;
            case 56:
                return $funcReturn$_op3;
            case 57:
                return $funcReturn$_op3;
            case 60:
                return $funcReturn$_op3;
            case 61:
                return $funcReturn$_op3;
            case 64:
                return $funcReturn$_op3;
            case 65:
                return $funcReturn$_op3;
            case 68:
                return $funcReturn$_op3;
            case 69:
                return $funcReturn$_op3;
            case 72:
                return $funcReturn$_op3;
            case 73:
                return $funcReturn$_op3;
            case 76:
                return $funcReturn$_op3;
            case 77:
                return $funcReturn$_op3;
            case 80:
                return $funcReturn$_op3;
            case 81:
                return $funcReturn$_op3;
            // Any state not listed falls out of the switch to the frame save, the same as a yield.
            default:
                break;
        }
        // the strand yielded: save the frame so the call can resume later
        $moduleStartFrame i$frame = new $moduleStartFrame();
        i$frame._ret = $funcReturn$_op3;
        i$frame._0 = $isError$_op2;
        i$frame.state = i$state;
        // The push keeps the same stack rule: resumeIndex points one past the newest saved frame,
        // ready for the --resumeIndex pop on the next call.
        $ret$strand.frames[$ret$strand.resumeIndex++] = i$frame;
        return $funcReturn$_op3;
    }
}
