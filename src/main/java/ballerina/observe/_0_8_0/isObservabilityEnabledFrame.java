/*
 * Resume state and two booleans, _0 and $_ret_jobject_var_$.
 */
package ballerina.observe._0_8_0;

public class isObservabilityEnabledFrame {

    public int state;
    public boolean _0;
    public boolean $_ret_jobject_var_$;
}
