// Stand-in for the Ballerina runtime's store of module-level locks (the module takes none).
package org.ballerinalang.jvm;

public class BLockStore {
}
