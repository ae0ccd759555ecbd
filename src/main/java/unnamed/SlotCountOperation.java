/*
 * Moves the slot writer forward to an anchored group and counts how many nodes precede that group
 * inside its nearest enclosing node. The count is stored in the IntHolder that is the op's first
 * object. The walk enters groups that contain the anchor and skips the rest. Each entered group
 * whose flag bit is set records a push on the applier.
 */
package unnamed;

public final class SlotCountOperation extends OperationBase {

    /**
     * Mask 1 zeroes primary, which is already 0; secondary stays 2.
     */
    public static final SlotCountOperation DEFAULT = new SlotCountOperation(0, 2, 1);

    public SlotCountOperation(int primary, int secondary, int type) {
        super(primary, secondary, type);
    }

    @Override
    public final void execute(OpArgs op, NodeApplier applier, SlotTableWriter slots, ApplyState rememberManager, ErrorSink errors) {
        int startGroup;
        IntHolder countRef = (IntHolder) op.getObject(0);
        Anchor anchor = (Anchor) op.getObject(1);
        int targetAnchorIndex = slots.anchorIndex(anchor);
        int startSlot = slots.currentGroup;
        // The anchor must lie ahead of the writer; moving backward fails the check.
        if (startSlot >= targetAnchorIndex) {
            Checks.fail("Check failed");
        }
        SlotWriterOps.seekTo(slots, applier, targetAnchorIndex);
        int protectStart = slots.currentGroup;
        int protectEnd = slots.parent;
        int parentAnchorIndex = protectEnd;
        // Walk up to the nearest enclosing group that is a node.
        while (parentAnchorIndex >= 0 && !slots.isNode(parentAnchorIndex)) {
            parentAnchorIndex = slots.parentAt(slots.groups, parentAnchorIndex);
        }
        // With no enclosing node, parentAnchorIndex ends at -1 and counting starts at group 0.
        int pos = parentAnchorIndex + 1;
        int startSlot2 = 0;
        // Count the nodes before the current group inside that node.
        int startSlot3 = pos;
        while (startSlot3 < protectStart) {
            if (slots.isInGroup(protectStart, startSlot3)) {
                if (slots.isNode(startSlot3)) {
                    // Entering a node group restarts the count, since nodes after this point lie
                    // inside it.
                    startSlot2 = 0;
                }
                startSlot3++;
            } else {
                // A group off the path is counted whole, as 1 if it is a node or else the masked
                // count from its second word, then skipped by its size.
                startSlot2 += slots.isNode(startSlot3) ? 1 : slots.groups[(slots.addressOf(startSlot3) * 5) + 1] & 67108863;
                startSlot3 += slots.groupSize(startSlot3);
            }
        }
        // Continue counting until the target group is reached.
        while (true) {
            startGroup = slots.currentGroup;
            if (startGroup < targetAnchorIndex) {
                if (slots.isInGroup(targetAnchorIndex, startGroup)) {
                    int startSlot4 = slots.currentGroup;
                    if (startSlot4 < slots.currentGroupEnd && (slots.groups[(slots.addressOf(startSlot4) * 5) + 1] & 1073741824) != 0) {
                        applier.recordPush(slots.node(slots.currentGroup));
                        // Same restart as above, once the pushed node group is entered.
                        startSlot2 = 0;
                    }
                    slots.startGroup();
                } else {
                    startSlot2 += slots.skipGroup();
                }
            } else {
                // Landing past the anchor means it was not on the walked path, and the check
                // fails.
                if (startGroup != targetAnchorIndex) {
                    Checks.fail("Check failed");
                }
                countRef.value = startSlot2;
                return;
            }
        }
    }
}
