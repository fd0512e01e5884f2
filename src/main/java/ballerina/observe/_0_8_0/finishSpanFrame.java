/*
 * Resume state with an Object, a long and one boolean flag.
 */
package ballerina.observe._0_8_0;

public class finishSpanFrame {

    public int state;
    public Object _0;
    public long _1;
    public boolean _syn0;
}
