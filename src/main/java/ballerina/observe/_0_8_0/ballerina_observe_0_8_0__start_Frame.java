/*
 * Resume state and one Object slot, named _0 instead of _1.
 */
package ballerina.observe._0_8_0;

public class ballerina_observe_0_8_0__start_Frame {

    public int state;
    public Object _0;
}
