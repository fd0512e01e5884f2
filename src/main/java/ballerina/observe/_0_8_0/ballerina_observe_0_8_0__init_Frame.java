/*
 * Holds a resume state and saved values. It starts with an Object and a TypedescValue, then
 * alternating long and BString slots around a MapValue and an ArrayValue. Seven consecutive double
 * slots, _14 through _20, follow, with Object, boolean and ErrorValue slots at the end.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class ballerina_observe_0_8_0__init_Frame {

    public int state;
    public Object _0;
    public TypedescValue _1;
    public long _4;
    public MapValue _6;
    public BString _7;
    public long _8;
    public BString _9;
    public long _10;
    public BString _11;
    public ArrayValue _12;
    public long _13;
    public double _14;
    public double _15;
    public double _16;
    public double _17;
    public double _18;
    public double _19;
    public double _20;
    public Object _21;
    public Object _22;
    public Object _25;
    public boolean _26;
    public Object _27;
    public ErrorValue _32;
}
