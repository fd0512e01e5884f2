/*
 * Holds a resume state, an Object, a long and one boolean flag.
 */
package ballerina.observe._0_8_0;

public class Counter_incrementFrame {

    public int state;
    public Object _1;
    public long _2;
    public boolean _syn0;
}
