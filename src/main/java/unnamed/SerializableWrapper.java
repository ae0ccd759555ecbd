/*
 * Adds Java serialization to SerialBase without adding any state or behavior.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableWrapper extends SerialBase implements Serializable {
}
