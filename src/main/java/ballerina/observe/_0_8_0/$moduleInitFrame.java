/*
 * Mutable holder for a result object, one boolean flag and an int state.
 */
package ballerina.observe._0_8_0;

public class $moduleInitFrame {
    
    public Object _ret;
    public boolean _0;
    public int state;
}
