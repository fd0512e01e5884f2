// Stand-in for the Ballerina runtime's annotation processing: this module's types carry no annotations.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    public static void processAnnotations(MapValue globalAnnotMap, BType bType) {
        // nothing to attach: the module's annotation data is empty
    }
}
