/*
 * Computes an int of window flags and an inherit flag from secure and a SecureFlagPolicy. Equality
 * and the hash depend only on those two values.
 */
package unnamed;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * Window flags derived from [secure] and [policy], and whether the policy is [SecurePolicy#Inherit].
 */
public final class WindowFlagsKey {

    public final int flags;
    public final boolean inherit;

    public WindowFlagsKey(final boolean secure, final SecureFlagPolicy policy) {
        final PopupProperties config = WindowDefaults.CONFIG;
        int baseFlags;
        // 262152 is 0x40008 and 262144 is 0x40000, so secure false adds only bit 0x8.
        if (!secure) {
            baseFlags = 262152;
        } else {
            baseFlags = 262144;
        }
        // Only SecureOn adds 0x2000; SecureOff and Inherit leave the base unchanged. For example,
        // secure true with SecureOn gives 262144 | 0x2000 = 270336.
        final int flags = policy == SecureFlagPolicy.SecureOn ? baseFlags | 0x2000 : baseFlags;
        final boolean inherit = policy == SecureFlagPolicy.Inherit;
        this.flags = flags;
        this.inherit = inherit;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof WindowFlagsKey) {
                final WindowFlagsKey that = (WindowFlagsKey) o;
                final int otherFlags = that.flags;
                // Only flags and inherit are compared, so two keys built from different inputs
                // that yield the same values are equal.
                if (this.flags == otherFlags && inherit == that.inherit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Apart from flags and inherit, every input to the hash is a constant, so equal keys
        // always produce equal hashes.
        final int result = HashCodes.combine(HashCodes.combine(HashCodes.combine(
                HashCodes.combine(flags * 31, 31, inherit), 31, true), 31, true), 31, true);
        return ((Boolean.hashCode(false) + result) * 31 + 1002) * 31;
    }
}
