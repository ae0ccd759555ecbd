// Stands in for an unidentified library interface that the tree names only as a supertype.
package unnamed;

public interface LongSource {
}
