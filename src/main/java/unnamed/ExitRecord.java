/*
 * Holds the timestamp, reason and importance of one process exit as plain immutable fields, for
 * the check of which exits to report.
 */
package unnamed;

/** The fields of one recorded process exit that decide whether it is worth reporting. */
public final class ExitRecord {
    public final long timestamp;
    public final int reason;
    public final int importance;

    public ExitRecord(long timestamp, int reason, int importance) {
        this.timestamp = timestamp;
        this.reason = reason;
        this.importance = importance;
    }
}
