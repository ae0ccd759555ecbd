// Stands in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback, which is package-private in emoji2.
package unnamed;

public interface TextProcessor {
    boolean process(CharSequence charSequence, int start, int end, MatchState state);

    Object getResult();
}
