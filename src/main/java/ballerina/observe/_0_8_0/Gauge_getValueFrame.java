/*
 * Resume state and one saved double, unlike the long in Counter_getValueFrame.
 */
package ballerina.observe._0_8_0;

public class Gauge_getValueFrame {

    public int state;
    public double _1;
}
