/*
 * Resume state, an Object, a double and a boolean flag.
 */
package ballerina.observe._0_8_0;

public class Gauge_setValueFrame {

    public int state;
    public Object _1;
    public double _2;
    public boolean _syn0;
}
