/*
 * Holds a resume state and one saved long value, _1.
 */
package ballerina.observe._0_8_0;

public class Counter_getValueFrame {

    public int state;
    public long _1;
}
