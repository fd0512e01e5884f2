/*
 * Resume state and one Object slot, the same shape as Counter_initializeFrame.
 */
package ballerina.observe._0_8_0;

public class Gauge_initializeFrame {

    public int state;
    public Object _1;
}
