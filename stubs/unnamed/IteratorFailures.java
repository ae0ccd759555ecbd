// Stands in for the NoSuchElementException that a finished iterator's next() throws.
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorFailures {
    private IteratorFailures() {
    }

    public static void noNext() {
        throw new NoSuchElementException();
    }
}
