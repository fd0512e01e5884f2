// Stand-in for the Ballerina runtime's strand: this runtime runs every call to completion, so it never yields.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

public class Strand {

    public Object[] frames;
    public int resumeIndex;
    public boolean cancel;
    public Scheduler scheduler;

    /**
     * Only the scheduler is kept in this stub, while the Ballerina runtime's strand also keeps its
     * name, parent and metadata.
     */
    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent, Map properties) {
        this.scheduler = scheduler;
    }

    public boolean isYielded() {
        return false;
    }
}
