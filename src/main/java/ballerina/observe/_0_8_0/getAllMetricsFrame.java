/*
 * Resume state and one ArrayValue slot, _0.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.ArrayValue;

public class getAllMetricsFrame {

    public int state;
    public ArrayValue _0;
}
