/*
 * Checks the observe module's generated runtime code from the outside: the start-up of the module,
 * the default gauge statistics it builds, the record types it can create, and the observability
 * flag read from the launch configuration. A single module init in the class setup fills the
 * static values that the default-value test reads. Launch settings go into a static registry that
 * every test in the JVM shares.
 */
package ballerina.observe._0_8_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The module's start, its records and the observability flag. */
class ModuleTest {

    /**
     * One strand, built with all-null arguments, is passed to every module function in this class.
     */
    static final Strand STRAND = new Strand(null, null, null, null, null);

    @BeforeAll
    static void initModule() {
        // A null return means module init ended without an error value; it runs once, before any
        // test reads the statics of ___init.
        assertNull(___init.$moduleInit(STRAND));
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    @Test
    void mainInitsStartsAndStopsTheModule() throws Exception {
        // Starts a separate JVM with this test's classpath and runs the main of ___init with the
        // observability flag set, so init, start and stop happen in a fresh process; inheritIO
        // shows the child's output in the test run.
        Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin"
                + File.separator + "java", "-cp", System.getProperty("java.class.path"),
                "ballerina.observe._0_8_0.___init", "--b7a.observability.enabled=true").inheritIO().start();
        // waitFor blocks until the child exits, and only exit code 0 passes.
        assertEquals(0, process.waitFor());
    }

    @Test
    void moduleInitSetsTheDefaults() {
        assertTrue(___init.DEFAULT_TAGS.isEmpty());
        assertEquals(1, ___init.DEFAULT_GAUGE_STATS_CONFIG.size());
        MapValue config = (MapValue) ___init.DEFAULT_GAUGE_STATS_CONFIG.get(0);
        // Ballerina ints come back as Java Long, so the expected value needs the L suffix; an
        // Integer would not be equal.
        assertEquals(600000L, config.get(s("timeWindow")));
        assertEquals(5L, config.get(s("buckets")));
        ArrayValue percentiles = (ArrayValue) config.get(s("percentiles"));
        assertEquals(7, percentiles.size());
        // Index 6 is the last of the seven percentiles.
        assertEquals(0.999, percentiles.get(6));
    }

    @Test
    void recordsThroughTheValueCreatorAndTypedescs() {
        // Records are looked up by the module key in org/name:version form.
        ValueCreator module = ValueCreator.getValueCreator("ballerina/observe:0.8.0");
        assertInstanceOf($value$Metric.class, module.createRecordValue("Metric"));
        assertInstanceOf($value$StatisticConfig.class, module.createRecordValue("StatisticConfig"));
        assertInstanceOf($value$Snapshot.class, module.createRecordValue("Snapshot"));
        MapValue percentile = module.createRecordValue("PercentileValue");
        percentile.put(s("value"), 3L);
        // An int put into this float field reads back as the Double 3.0.
        assertEquals(3.0, percentile.get(s("value")));
        // Span is not a record this value creator knows, so the lookup throws rather than
        // returning null.
        assertThrows(BLangRuntimeException.class, () -> module.createRecordValue("Span"));

        MapValue snapshot = (MapValue) new $typedesc$Snapshot(___init.$type$Snapshot, new MapValue[0]).instantiate(
                STRAND, new MappingInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(s("mean"), 1.5),
                        new MappingInitialValueEntry.KeyValueEntry(s("note"), s("extra"))});
        assertEquals(1.5, snapshot.get(s("mean")));
        assertEquals(s("extra"), snapshot.get(s("note")));
        // Seven entries are mean and note plus the five that the record's own initialisation
        // filled.
        assertEquals(7, snapshot.size());
    }

    @Test
    void isObservabilityEnabledFollowsTheLaunchConfiguration() {
        // Each call overwrites the same key in the static registry, so the order of the two calls
        // decides the result, and the last setting stays for later tests.
        LaunchUtils.initConfigurations(new String[]{"--b7a.observability.enabled=true"});
        assertTrue(observe.isObservabilityEnabled(STRAND));
        LaunchUtils.initConfigurations(new String[]{"--b7a.observability.enabled=false"});
        assertFalse(observe.isObservabilityEnabled(STRAND));
    }
}
