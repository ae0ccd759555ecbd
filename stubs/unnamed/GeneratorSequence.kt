// Stands in for kotlin.sequences.GeneratorSequence (private in the stdlib): hands on to generateSequence(seed, next).
package unnamed

class GeneratorSequence(seed: () -> Any?, next: (Any) -> Any?) : Sequence<Any> by generateSequence(seed, next)
