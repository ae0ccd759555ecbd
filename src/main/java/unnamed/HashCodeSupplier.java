/*
 * Supplies a value for a GeneratedDescriptor according to kind: kind 0 returns the child source's
 * value, and any other kind computes a structural hash from the serial name, type parameters,
 * element names and element kinds.
 */
package unnamed;

import java.util.Arrays;

public final class HashCodeSupplier implements ValueSupplier {
    public final byte kind;
    public final GeneratedDescriptor descriptor;

    public HashCodeSupplier(GeneratedDescriptor descriptor, byte kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        GeneratedDescriptor descriptor = this.descriptor;
        switch (kind) {
            case 0:
                return descriptor.childSource.get();
            default:
                {
                    // Arrays.hashCode hashes the array's contents, so equal parameters give equal
                    // hashes even in different arrays.
                    Descriptor[] typeParameters = (Descriptor[]) descriptor.typeParameters.getValue();
                    int result = descriptor.serialName.hashCode() * 31 + Arrays.hashCode(typeParameters);
                    int remaining = descriptor.elementCount();
                    int namesHash = 1;
                    while (true) {
                        int elementHash = 0;
                        // remaining counts down from elementCount and the index is count -
                        // remaining, so elements are visited in the order 0, 1, ... up to count -
                        // 1.
                        if ((remaining > 0 ? 1 : 0) == 0) {
                            break;
                        }
                        int count = descriptor.elementCount();
                        int nextRemaining = remaining - 1;
                        Descriptor element = descriptor.elementDescriptor(count - remaining);
                        int shifted = namesHash * 31;
                        String name = element.serialName();
                        // A null element name adds 0, just as a null kind does in the next loop.
                        if (name != null) {
                            elementHash = name.hashCode();
                        }
                        namesHash = shifted + elementHash;
                        remaining = nextRemaining;
                    }
                    int remainingKinds = descriptor.elementCount();
                    int kindsHash = 1;
                    int nextKinds;
                    for (; (remainingKinds > 0 ? 1 : 0) != 0; remainingKinds = nextKinds) {
                        int total = descriptor.elementCount();
                        nextKinds = remainingKinds - 1;
                        DescriptorKind elementKind = descriptor.elementDescriptor(total - remainingKinds).kind();
                        kindsHash = kindsHash * 31 + (elementKind != null ? elementKind.hashCode() : 0);
                    }
                    // Folds the three parts with multiplier 31; for example, result 5 with no
                    // elements gives namesHash 1 and kindsHash 1, so (5*31+1)*31+1 = 4837.
                    return (result * 31 + namesHash) * 31 + kindsHash;
                }
        }
    }
}
