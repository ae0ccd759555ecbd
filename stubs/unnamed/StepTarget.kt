// Stands in for a type whose four suspend steps (e, c, f, b) StepRunner.kt chooses between by kind;
// nothing in the tree implements it.
package unnamed

interface StepTarget {
    suspend fun e()

    suspend fun c()

    suspend fun f()

    suspend fun b()
}
