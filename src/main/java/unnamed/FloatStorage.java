/*
 * Wraps a SavedStateHandle with a typed put and get of float arrays by key.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** Float arrays kept in the view model's saved state, so that they outlive the process. */
public final class FloatStorage {
    private final SavedStateHandle handle;

    public FloatStorage(SavedStateHandle handle) {
        this.handle = handle;
    }

    public final void putFloats(String key, float[] floats) {
        handle.set(key, floats);
    }

    public final float[] getFloats(String key) {
        // Null when nothing was stored under the key.
        return handle.get(key);
    }
}
