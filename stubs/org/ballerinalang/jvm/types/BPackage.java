// Stand-in for the Ballerina runtime's module id.
package org.ballerinalang.jvm.types;

public class BPackage {

    private final String org;
    private final String name;
    private final String version;

    public BPackage(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + version;
    }
}
