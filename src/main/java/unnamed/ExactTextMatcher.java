/*
 * Matches text ranges against a fixed tag. process returns true and leaves the state untouched
 * when start..end differs from the tag. On an exact match it keeps the low two flag bits, sets bit
 * 4 and returns false. toString renders kind 1 as the tag in angle brackets.
 */
package unnamed;

import android.text.TextUtils;

public final class ExactTextMatcher implements TextProcessor {
    public final String tag;
    public final byte kind;


    public ExactTextMatcher(String string, byte b) {
        this.kind = b;
        this.tag = string;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean process(CharSequence charSequence, int start, int end, MatchState state) {
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.tag)) return true;
        // For example, flags 0b1011 become (0b1011 & 3) | 4 = 0b0111: bits 0 and 1 are kept, bit 2
        // is set and bit 3 is cleared.
        state.flags = state.flags & 3 | 4;
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1 -> {
                return "<" + this.tag + ">";
            }
        }
        return super.toString();
    }

}
