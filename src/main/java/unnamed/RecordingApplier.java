/*
 * Buffers tree edits as a command stream and replays them later. Each record method appends an
 * opcode and its int operands to commands, and any objects to values. applyChanges walks the
 * commands in order against a TreeApplier, taking values in the order they were appended, then
 * empties both buffers. A failure is rethrown as ApplyException carrying the buffers, the nodes
 * seen at reuse steps and the failing position.
 */
package unnamed;

public final class RecordingApplier implements NodeApplier {

    public final Object root;

    /**
     * Objects referenced by commands, consumed strictly in append order during replay.
     */
    public final ObjectList values = new ObjectList();

    /**
     * Opcode words, each followed by its operands: 2 has from and to, 3 has from, to and count, 5
     * and 6 have an offset, and the rest have none.
     */
    public final IntList commands = new IntList();

    public RecordingApplier(Object obj) {
        this.root = obj;
    }

    public final void applyChanges(TreeApplier applier, RememberManager rememberManager) {
        IntList commands = this.commands;
        int size = commands.size;
        // Collects the current node at every reuse step so the exception can report them.
        ObjectList thrownErrors = new ObjectList();
        // Index of the next command word; on failure the last read word is reported.
        int i = 0;
        int valueIndex = 0;
        try {
            while (i < size) {
                // Operands are read in the order the record methods wrote them, so a change on one
                // side must be made on the other.
                switch (commands.get(i++)) {
                    case 0:
                        applier.clear();
                        break;
                    case 1:
                        applier.down(this.values.get(valueIndex));
                        valueIndex++;
                        break;
                    case 2: {
                        int from = commands.get(i++);
                        applier.swap(from, commands.get(i++));
                        break;
                    }
                    case 3: {
                        int from = commands.get(i++);
                        int to = commands.get(i++);
                        applier.move(from, to, commands.get(i++));
                        break;
                    }
                    case 4:
                        applier.up();
                        break;
                    case 5:
                        applier.insert(commands.get(i++), this.values.get(valueIndex));
                        valueIndex++;
                        break;
                    case 6:
                        applier.insertTopDown(commands.get(i++), this.values.get(valueIndex));
                        valueIndex++;
                        break;
                    case 7: {
                        // Opcode 7 uses two values: the function first, then its argument.
                        int i3 = valueIndex + 1;
                        Object obj = this.values.get(valueIndex);
                        obj.getClass();
                        TypeChecks.checkFunctionArity(2, obj);
                        SuspendFunction2 function = (SuspendFunction2) obj;
                        valueIndex += 2;
                        applier.apply(function, this.values.get(i3));
                        break;
                    }
                    case 8: {
                        Object current = applier.current;
                        if (current instanceof ReleasableNode) {
                            ReleasableNode releasable = (ReleasableNode) current;
                            // A releasable node is released only if it was still pending in the
                            // remember manager; removing it from that set first keeps it from
                            // being released twice.
                            if (rememberManager.pendingReleases.remove(releasable)) {
                                releasable.release();
                            }
                        }
                        thrownErrors.add(current);
                        applier.reuse();
                        break;
                    }
                    default:
                        break;
                }
            }
            // Every recorded value must have been consumed; a leftover means commands and values
            // are out of step.
            if (valueIndex != this.values.size) {
                Checks.fail("Applier operation size mismatch");
            }
            // Buffers are cleared only after a full successful replay; on failure they stay intact
            // for the exception.
            this.values.clear();
            commands.size = 0;
        } catch (Exception cause) {
            // For example, if applier.move throws after words 3, from, to, count were read, i - 1
            // points at the count word.
            throw new ApplyException(this.values, thrownErrors, commands, i - 1, cause);
        } finally {
            // Runs after success and after failure alike.
            applier.onEndChanges();
        }
    }

    @Override
    public final Object getRoot() {
        return this.root;
    }

    @Override
    public final void recordClear() {
        this.commands.add(0);
    }

    @Override
    public final void recordEnd() {
        this.commands.add(8);
    }

    @Override
    public final void recordMove(int from, int to, int count) {
        IntList it = commands;
        it.add(3);
        it.add(from);
        it.add(to);
        it.add(count);
    }

    @Override
    public final void recordPush(Object value) {
        this.commands.add(1);
        ObjectList it = values;
        it.add(value);
    }

    @Override
    public final void recordReplace(int offset, Object element) {
        IntList it = commands;
        // Replaced elements replay through insertTopDown.
        it.add(6);
        it.add(offset);
        ObjectList it2 = values;
        it2.add(element);
    }

    @Override
    public final void recordSwap(int from, int to) {
        IntList it = commands;
        it.add(2);
        it.add(from);
        it.add(to);
    }

    @Override
    public final void recordTypedValue(SuspendFunction2 function, Object value) {
        // The function is appended before the value, matching the replay order of opcode 7.
        this.commands.add(7);
        ObjectList it = values;
        it.add(function);
        it.add(value);
    }

    @Override
    public final void recordUpdate(int offset, Object element) {
        IntList it = commands;
        // Updated elements replay through insert.
        it.add(5);
        it.add(offset);
        ObjectList it2 = values;
        it2.add(element);
    }
}
