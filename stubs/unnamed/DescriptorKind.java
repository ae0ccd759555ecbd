// Stands in for kotlinx.serialization's SerialKind as the tree reads it: hands on to a real one (equal and hashed as it).
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorKind {
    public final SerialKind kind;

    public DescriptorKind(SerialKind kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DescriptorKind && kind.equals(((DescriptorKind) o).kind);
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
