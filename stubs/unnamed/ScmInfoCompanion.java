// Stands in for the companion object of AboutLibraries' Scm (kotlinx.serialization's serializer provider); the tree only
// creates it.
package unnamed;

public final class ScmInfoCompanion {
}
