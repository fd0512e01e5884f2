/*
 * Holds a resume state and saved values. It repeats the Counter_$init$Frame field set and adds
 * further BString, boolean, MapValue and Object slots.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class Counter_initFrame {

    public int state;
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _6;
    public boolean _syn2;
    public BString _5;
    public Object _8;
    public BString _11;
    public boolean _12;
    public BString _17;
    public MapValue _23;
    public Object _31;
}
