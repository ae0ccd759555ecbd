// Stands in for kotlin.io's Reader.readText().
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class ReaderHelpers {
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
