// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor (it is one), with what the tree's copies of its
// initializers read: childSource (the serializer's child serializers), typeParameters, serialName, the elements.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements DescriptorSpec {
    public final String serialName;
    public final ValueSupplier childSource;
    public final Lazy typeParameters = LazyKt.lazy(() -> {
        SerialDescriptor[] real = getTypeParameterDescriptors$kotlinx_serialization_core();
        Descriptor[] wrapped = new Descriptor[real.length];
        for (int i = 0; i < real.length; i++) {
            wrapped[i] = new Descriptor(real[i]);
        }
        return wrapped;
    });

    public GeneratedDescriptor(String serialName, CompositeSerializer serializer, int elementsCount) {
        // With no generated serializer passed up, the superclass finds no type parameters here, so
        // typeParameters is empty.
        super(serialName, null, elementsCount);
        this.serialName = serialName;
        this.childSource = serializer::childSerializers;
    }

    public int elementCount() {
        return getElementsCount();
    }

    public Descriptor elementDescriptor(int index) {
        return new Descriptor(getElementDescriptor(index));
    }
}
