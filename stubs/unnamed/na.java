// Stands in for androidx.compose.runtime.Applier under its short name (c/f = insertTopDown/insertBottomUp,
// d = down, q = up, h = move, j = remove, i = current, m = apply, e as its implementers forward it).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface na {
    void c(int index, Object instance);

    void d(Object node);

    void e();

    void f(int index, Object instance);

    void h(int from, int to, int count);

    Object i();

    void j(int index, int count);

    void m(Function2 block, Object value);

    void q();
}
