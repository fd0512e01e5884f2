/*
 * Same shape as StatisticConfig__init_Frame: state, result and the self map.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.MapValue;

public class Metric__init_Frame {

    public int state;
    public Object _1;
    public MapValue $__self;
}
