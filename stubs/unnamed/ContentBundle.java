// Stands in for the arguments ContentRenderer renders as a dialog (Compose's Dialog): onDismissRequest as
// `supplier`, the DialogProperties holder as `options`. Nothing in the tree creates one.
package unnamed;

public final class ContentBundle {
    public final ValueSupplier supplier;
    public final ContentOptions options;

    public ContentBundle(ValueSupplier supplier, ContentOptions options) {
        this.supplier = supplier;
        this.options = options;
    }
}
