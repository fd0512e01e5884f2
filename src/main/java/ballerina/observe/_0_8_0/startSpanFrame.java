/*
 * Saved state of a startSpan call: resume state, result and each argument with its was-given flag.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.values.api.BString;

public class startSpanFrame {

    public int state;
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
}
