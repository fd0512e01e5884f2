/*
 * Runs ballerina/observe from plain Java the way a host program would. It reads the launch
 * settings, installs an in-memory tracer, and runs the module's init and start functions on a
 * scheduler. It then builds a Counter and a Gauge, registers them and looks up metrics. Next it
 * opens, tags and finishes two nested spans and prints what the tracer recorded, and finally stops
 * the module. Arguments to module functions go as value/flag pairs, where a false flag means the
 * value was not given.
 */
import ballerina.observe._0_8_0.___init;
import ballerina.observe._0_8_0.observe;
import io.opentracing.mock.MockSpan;
import io.opentracing.mock.MockTracer;
import io.opentracing.util.GlobalTracer;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Uses ballerina/observe as a Ballerina program that imports it would: the host's part (launch configuration,
 * tracer, module init, start and stop) as its runtime does it, then the module's metrics and spans.
 */
public class ObserveExample {

    public static void main(String[] args) {
        // Launch settings are read from the arguments before any module code runs, so module init
        // already sees them.
        LaunchUtils.initConfigurations(args);
        MockTracer tracer = new MockTracer();
        // Tracing asks GlobalTracer for its tracer on every startSpan, so this must happen before
        // any span is started; if another tracer was registered first, the mock is not installed
        // and finishedSpans below stays empty.
        GlobalTracer.registerIfAbsent(tracer);
        Scheduler scheduler = new Scheduler(false);
        // Each function gets a one-slot argument array; the returned future records a panic if the
        // function fails.
        FutureValue init = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "init", null);
        FutureValue start = scheduler.scheduleFunction(new Object[1],
                new FPValue<>(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start", null);
        // Both futures are inspected right after this, so init and start are expected to have run
        // by the time start() returns.
        scheduler.start();
        if (init.panic != null || start.panic != null) {
            // When both panicked, the init panic is the one reported.
            throw new IllegalStateException("the module did not start", init.panic != null ? init.panic : start.panic);
        }
        // One strand serves every direct object call and module function below, all made from this
        // thread.
        Strand strand = new Strand("main", null, scheduler, null, null);
        ValueCreator module = ValueCreator.getValueCreator("ballerina/observe:0.8.0");

        MapValue tags = new MapValueImpl<>(new BMapType(BTypes.typeString, false));
        tags.put(StringUtils.fromString("method"), StringUtils.fromString("GET"));
        // Name, description and tags are each followed by true, so none of the Counter's defaults
        // apply.
        ObjectValue requests = module.createObjectValue("Counter", scheduler, strand, null, new Object[]{
                StringUtils.fromString("requests_total"), true, StringUtils.fromString("Requests served"), true,
                tags, true});
        // The description and the last argument are passed as not given.
        ObjectValue inFlight = module.createObjectValue("Gauge", scheduler, strand, null, new Object[]{
                StringUtils.fromString("requests_in_flight"), true, null, false, tags, true, null, false});
        // With the flag false, Counter.increment ignores the 0 and adds its default of 1; the next
        // call adds 2, so the counter holds 3.
        requests.call(strand, "increment", 0L, false);
        requests.call(strand, "increment", 2L, true);
        inFlight.call(strand, "setValue", 4.0, true);
        inFlight.call(strand, "decrement", 0.0, false);
        // register yields nil, printed as null, on success and an error value when the registry
        // rejects the metric.
        System.out.println("register counter: " + requests.call(strand, "register"));
        System.out.println("register gauge: " + inFlight.call(strand, "register"));
        // Same name and tags as the counter, so the looked-up object wraps the registered metric
        // and getValue reports the increments made through the first object.
        ObjectValue found = (ObjectValue) observe.lookupMetric(strand, StringUtils.fromString("requests_total"),
                true, tags, true);
        System.out.println("lookupMetric(requests_total): " + found.call(strand, "getValue"));
        System.out.println("getAllMetrics(): " + observe.getAllMetrics(strand));
        System.out.println("isObservabilityEnabled(): " + observe.isObservabilityEnabled(strand));

        // No parent is given (-1, false) and no span is open yet, so this becomes a root span;
        // Tracing numbers it 1.
        long parent = (long) observe.startSpan(strand, StringUtils.fromString("handle request"), true, tags, true,
                -1L, false);
        // Again no parent is given, so Tracing picks the latest open span, the one just started,
        // and this span, numbered 2, becomes its child.
        long child = (long) observe.startSpan(strand, StringUtils.fromString("query db"), true, null, false,
                -1L, false);
        // Id -1 targets the current span, which is the child, since it has the highest open id.
        observe.addTagToSpan(strand, StringUtils.fromString("rows"), true, StringUtils.fromString("3"), true,
                -1L, false);
        observe.finishSpan(strand, child, true);
        // The parent is named explicitly here, though after the child finished it would also be
        // the current span.
        observe.addTagToSpan(strand, StringUtils.fromString("status"), true, StringUtils.fromString("200"), true,
                parent, true);
        observe.finishSpan(strand, parent, true);
        // The ids printed are the mock tracer's own span ids, not the numbers Tracing handed back.
        for (MockSpan span : tracer.finishedSpans()) {
            System.out.println("finished span '" + span.operationName() + "' id " + span.context().spanId()
                    + ", parent " + span.parentId() + ", tags " + span.tags());
        }
        // The module is stopped only after the spans have been printed.
        ___init.$moduleStop();
    }
}
