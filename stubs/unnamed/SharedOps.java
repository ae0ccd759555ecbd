// Stands in for the shared static holder of several library functions (each member says which).
package unnamed;

public final class SharedOps {
    /** The change-list removal of the current group's nodes from the applier, at index (a remove, code 2). */
    public static void removeGroupNodes(SlotTableWriter slots, NodeApplier applier, int index) {
        int group = slots.currentGroup;
        applier.recordSwap(index, slots.isNode(group) ? 1 : slots.groups[group * 5 + 1] & 0x3FFFFFF);
    }

    /** kotlin.io's File.readText() (UTF-8). */
    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** kotlin.io's File.writeText(text) (UTF-8). */
    public static void writeText(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
