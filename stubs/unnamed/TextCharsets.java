// Stands in for kotlin.text.Charsets (UTF-8, the default of kotlin.io's readers and writers).
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset utf8 = Charsets.UTF_8;
    public static final Charset DEFAULT = Charsets.UTF_8;
}
