// Stands in for kotlin.sequences.Sequence under the tree's name.
package unnamed;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence {
}
