// Stand-in for the Ballerina runtime's strand metadata: where a strand's function comes from.
package org.ballerinalang.jvm.scheduling;

public class StrandMetadata {

    public StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
                          String parentFunctionName) {
    }
}
