/*
 * Resume state plus a single Object slot, the same shape as Counter_resetFrame.
 */
package ballerina.observe._0_8_0;

public class Counter_registerFrame {

    public int state;
    public Object _1;
}
