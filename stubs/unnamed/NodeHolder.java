// Stands in for the holder of an existing modifier node that SimpleNodeElement hands out (unidentified library type).
package unnamed;

public final class NodeHolder {
    public HolderNode current;
}
