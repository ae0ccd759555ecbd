// Stands in for the contentType lambda of foundation's items(list) ({ index -> contentType(list[index]) }, the default
// contentType { null }): DispatchLambda's three item groups (kinds 0 to 2) give no content type.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemContentType implements Function1<Object, Object> {
    public final List list;
    public final byte kind;

    public ItemContentType(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
