/*
 * Immutable list of font setting entries whose keys must be unique. The constructor hands each
 * duplicate key to Requirements.fail along with every entry sharing it. Equality and hashing
 * delegate to the stored list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FontSettings {
    public final List settings;

    /**
     * Each entry's key is counted against all entries, so n entries take n² comparisons. The count
     * is at least 1 because an entry matches itself. For keys a, b, a, the first entry counts 2,
     * and the message lists both a entries.
     */
    public FontSettings(SettingEntry... entries) {
        for (final SettingEntry entry : entries) {
            String key = entry.key();
            int n = 0;
            for (SettingEntry other : entries) {
                if (Checks.areEqual(other.key(), key)) {
                    n += 1;
                }
            }
            if (n == 1) continue;
            ArrayList list = new ArrayList();
            for (SettingEntry other : entries) {
                if (Checks.areEqual(other.key(), key)) {
                    list.add(other);
                }
            }
            Requirements.fail("'" + key + "' must be unique. Actual [" + list + "]");
        }
        this.settings = ArrayHelpers.toList((Object[])entries);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FontSettings && this.settings.equals(((FontSettings)object).settings)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}
