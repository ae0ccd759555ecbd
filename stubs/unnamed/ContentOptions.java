// Stands in for androidx.compose.ui.window.DialogProperties as ContentRenderer passes it on.
package unnamed;

import androidx.compose.ui.window.DialogProperties;

public final class ContentOptions {
    public final DialogProperties properties;

    public ContentOptions(DialogProperties properties) {
        this.properties = properties;
    }
}
