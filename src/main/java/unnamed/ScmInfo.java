/*
 * Value holder for three optional source-control strings, with null-tolerant equality and hashing
 * and a readable text form. A shared companion is created when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScmInfo {
    public static final ScmInfoCompanion Companion;
    public final String connection;
    public final String developerConnection;
    public final String url;
    
    @Override
    public final boolean equals(final Object o) {
        // Intrinsics.areEqual treats two nulls as equal, so fields that are null on both sides
        // match.
        return this == o || (o instanceof ScmInfo && Intrinsics.areEqual(this.connection, ((ScmInfo)o).connection) && Intrinsics.areEqual(this.developerConnection, ((ScmInfo)o).developerConnection) && Intrinsics.areEqual(this.url, ((ScmInfo)o).url));
    }
    
    @Override
    public final int hashCode() {
        final String connection = this.connection;
        int hashCode = 0;
        int hashCode2;
        // Each null field contributes 0 to the hash.
        if (connection == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = connection.hashCode();
        }
        final String developerConnection = this.developerConnection;
        int hashCode3;
        if (developerConnection == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = developerConnection.hashCode();
        }
        // Folds with multiplier 31, giving (connection × 31 + developerConnection) × 31 + url.
        // Example: three null fields give 0.
        final int n = (hashCode2 * 31 + hashCode3) * 31;
        final String url = this.url;
        if (url != null) {
            hashCode = url.hashCode();
        }
        return n + hashCode;
    }
    
    @Override
    public final String toString() {
        // A null url is appended as the text null.
        return StringConcat.builder("Scm(connection=", this.connection, ", developerConnection=", this.developerConnection, ", url=").append(this.url).append(")").toString();
    }
    
    public ScmInfo(final String connection, final String developerConnection, final String url) {
        this.connection = connection;
        this.developerConnection = developerConnection;
        this.url = url;
    }
    
    static {
        Companion = new ScmInfoCompanion();
    }
}
