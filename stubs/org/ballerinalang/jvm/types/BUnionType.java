// Stand-in for the Ballerina runtime's union type: a value belongs to it when it belongs to a member.
package org.ballerinalang.jvm.types;

public class BUnionType extends BType {

    private final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super("union", null);
        this.memberTypes = memberTypes;
    }

    @Override
    public boolean isInstance(Object value) {
        for (BType memberType : memberTypes) {
            if (memberType.isInstance(value)) {
                return true;
            }
        }
        return false;
    }
}
