// Stands in for an unidentified library base class that the tree names only as a supertype.
package unnamed;

public abstract class ValueBase {
}
