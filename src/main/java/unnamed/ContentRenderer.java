/*
 * Renders a ContentBundle inside a restartable composer group, skips the body when the composer
 * allows it, and gives the scope a block that can run the render again.
 */
package unnamed;

public final class ContentRenderer {
    public static final ContentRenderer INSTANCE = new ContentRenderer();

    public final void render(ContentBundle bundle, UiComposer composer, int changed) {
        composer.startRestartGroup(1565826668);
        // Adds 4 when the bundle differs from the last composition and 2 when it does not, merged
        // with the caller's flags; the second test below is false only when the low two bits equal
        // exactly 2.
        int dirty = (composer.changed(bundle) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CommonUtils.renderContent((ValueSupplier) bundle.supplier, (ContentOptions) bundle.options, Internals.composableLambda(1163527043, new ContentLambda(bundle, (byte) 1), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds this renderer, the bundle and the caller's original flags.
            scope.block = new RecomposeLambda((byte) 3, changed, this, bundle);
        }
    }
}
