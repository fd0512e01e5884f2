/*
 * Resume state, one Object slot and one TypedescValue slot.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.TypedescValue;

public class ballerina_observe_0_8_0__init_0Frame {

    public int state;
    public Object _0;
    public TypedescValue _1;
}
