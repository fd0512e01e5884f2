/*
 * Thread whose run method only calls ___init.$moduleStop(), so running it performs the module
 * stop.
 */
package ballerina.observe._0_8_0;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
