// Stands in for kotlinx.serialization's String serializer (StringSerializer) under the tree's name.
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

public final class TextSerializer extends ValueSerializer {
    public static final TextSerializer instance = new TextSerializer();

    private TextSerializer() {
        super(StringSerializer.INSTANCE);
    }
}
