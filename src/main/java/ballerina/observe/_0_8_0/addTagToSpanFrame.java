/*
 * Resume state plus saved values: an Object, two BStrings and a long, each BString and the long
 * followed by a flag.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.api.BString;

public class addTagToSpanFrame {

    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
}
