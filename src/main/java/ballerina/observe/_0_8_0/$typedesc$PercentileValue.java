/*
 * Builds PercentileValue map values from this type descriptor: instantiate creates the value bound
 * to this descriptor, runs its init function on the given strand, then copies in the supplied
 * initial entries.
 */
package ballerina.observe._0_8_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$PercentileValue extends TypedescValueImpl implements TypedescValue {
    
    public $typedesc$PercentileValue(BType type,  MapValue[] closures) {
        super(type, closures);
    }
    
    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initData) {
        $value$PercentileValue<String, Object> value = new $value$PercentileValue<>(this);
        $value$PercentileValue.PercentileValue__init_(strand, value);
        // The init function runs before population, so supplied entries win. The array itself must
        // be a MappingInitialValueEntry array, or the cast throws ClassCastException.
        value.populateInitialValues((MappingInitialValueEntry[]) initData);
        
        return value;
    }
}
