// Stands in for an unidentified library type that the tree names only as a field type.
package unnamed;

public final class LookupSource {
}
