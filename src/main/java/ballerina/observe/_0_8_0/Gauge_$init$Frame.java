/*
 * Resume state plus saved values. It matches Counter_$init$Frame but adds an Object and _syn3 flag
 * pair and a trailing Object _11.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.api.BString;

public class Gauge_$init$Frame {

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
}
