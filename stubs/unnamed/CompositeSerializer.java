// Stands in for the members of kotlinx.serialization's GeneratedSerializer that the tree's generated serializers write.
package unnamed;

public interface CompositeSerializer {
    ValueSerializer[] childSerializers();

    DescriptorSpec getDescriptor();
}
