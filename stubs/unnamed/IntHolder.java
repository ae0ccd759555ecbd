// Stands in for a mutable int reference read as `value` (Compose runtime's internal IntRef; kotlin's Ref.IntRef).
package unnamed;

public class IntHolder {
    public int value;
}
