// Stands in for a value that a frame-driven transition moves between (its type is not visible in the code).
package unnamed

typealias TransitionValue = Any
