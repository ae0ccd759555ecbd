/*
 * An ordered list of stages, and its ordinal order is the progression from Empty to Counted.
 */
package unnamed;

/** The stage of a count, derived by CountState.getState; callers rely on this order. */
public enum CountStage {
    Empty,
    Marking,
    Ready,
    Counting,
    Counted
}
