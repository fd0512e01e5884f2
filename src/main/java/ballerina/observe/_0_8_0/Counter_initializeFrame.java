/*
 * Holds a resume state and one saved Object value, _1.
 */
package ballerina.observe._0_8_0;

public class Counter_initializeFrame {

    public int state;
    public Object _1;
}
