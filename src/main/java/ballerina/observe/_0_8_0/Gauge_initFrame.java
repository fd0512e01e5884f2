/*
 * Holds a resume state and saved values. It repeats the full Gauge_$init$Frame field set, then
 * adds BString, Object, boolean, MapValue and ArrayValue slots. Two MapValue slots and two
 * ArrayValue slots are the only fields here typed as those collection values.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class Gauge_initFrame {

    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _6;
    public boolean _syn2;
    public Object _9;
    public boolean _syn3;
    public BString _5;
    public Object _8;
    public Object _11;
    public BString _14;
    public BString _15;
    public Object _16;
    public Object _19;
    public boolean _20;
    public BString _24;
    public MapValue _31;
    public Object _32;
    public MapValue _40;
    public ArrayValue _47;
    public Object _48;
    public ArrayValue _56;
}
