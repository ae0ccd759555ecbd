// Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer as an emoji callback marks it (its cache bits are
// private there): bits 0-1 the glyph check, bit 2 the exclusion.
package unnamed;

public final class MatchState {
    public int flags;
}
