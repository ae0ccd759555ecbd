// Stands in for kotlin.sequences.ConstrainedOnceSequence (internal in the stdlib): hands on to constrainOnce().
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OneShotSequence implements Sequence<Object> {
    public final Sequence<Object> sequence;

    public OneShotSequence(Sequence<Object> sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
