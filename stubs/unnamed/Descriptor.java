// Stands in for kotlinx.serialization's SerialDescriptor as the tree's copied descriptor hash reads it: hands on to a
// real one (serialName, kind; equal and hashed as it).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Descriptor {
    public final SerialDescriptor descriptor;

    public Descriptor(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public String serialName() {
        return descriptor.getSerialName();
    }

    public DescriptorKind kind() {
        return new DescriptorKind(descriptor.getKind());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Descriptor && descriptor.equals(((Descriptor) o).descriptor);
    }

    @Override
    public int hashCode() {
        return descriptor.hashCode();
    }
}
