// Stands in for kotlinx.serialization's SerialDescriptor as the type of a generated serializer's descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface DescriptorSpec extends SerialDescriptor {
}
