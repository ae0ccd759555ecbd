/*
 * Three-argument function type with untyped arguments and result, which PhotoShareContent
 * implements.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentFunction extends Function3 {
    Object invoke(Object first, Object second, Object third);
}
