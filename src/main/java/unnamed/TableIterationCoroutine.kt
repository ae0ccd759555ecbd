/*
 * Walks a hash table whose metadata packs one control byte per slot, eight to a Long, and hands
 * each full slot to a SequenceYielder, one per suspension, as a restartable two-argument suspend
 * block. invoke copies through create, which keeps source and tag and stores the first argument as
 * collector, then runs invokeSuspend with Unit. Tag 0 yields MapEntry objects from a MapWrapper,
 * while tags 1, 2 and 3 yield single elements. Both bodies save a cursor in the fields before each
 * yield and restore it on resumption, so the search always advances from the saved position.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class TableIterationCoroutine(
    @JvmField public val source: Any?,
    completion: CoroutineContinuation?,
    @JvmField public val tag: Byte,
) : SuspendLambda(completion), TwoArgFunction {

    /**
     * Cursor: the metadata words, the last group index, the current group and its slot count, the
     * slot within it, and the current word shifted so that slot's control byte sits in the low
     * eight bits.
     */
    @JvmField public var controlWords: LongArray? = null
    @JvmField public var lastGroup: Int = 0
    @JvmField public var groupIndex: Int = 0
    @JvmField public var groupSize: Int = 0
    @JvmField public var slotIndex: Int = 0
    @JvmField public var controlBits: Long = 0L
    /**
     * False until the first yield; after that each invocation resumes from the saved cursor
     * instead of starting at group 0.
     */
    @JvmField public var resumed: Boolean = false
    @JvmField public var collector: Any? = null
    /**
     * The MapWrapper for tag 0, or the array of keys, set elements or values for the other tags.
     */
    @JvmField public var elements: Any? = null

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (tag) {
            0.toByte() -> TableIterationCoroutine(source, completion, 0).also { it.collector = value }
            1.toByte() -> TableIterationCoroutine(source, completion, 1).also { it.collector = value }
            2.toByte() -> TableIterationCoroutine(source, completion, 2).also { it.collector = value }
            else -> TableIterationCoroutine(source, completion, 3).also { it.collector = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as CoroutineContinuation?
        return when (tag) {
            0.toByte() -> (create(completion, p1) as TableIterationCoroutine).invokeSuspend(Unit)
            1.toByte() -> (create(completion, p1) as TableIterationCoroutine).invokeSuspend(Unit)
            2.toByte() -> (create(completion, p1) as TableIterationCoroutine).invokeSuspend(Unit)
            else -> (create(completion, p1) as TableIterationCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (tag) {
            0.toByte() -> invokeSuspendFirst(result)
            // Tags 1, 2 and 3 share one body, which picks the backing array by tag.
            1.toByte() -> invokeSuspendSecond(result)
            2.toByte() -> invokeSuspendSecond(result)
            else -> invokeSuspendSecond(result)
        }
    }

    // Yields an entry (key and value) for every full slot of the map's table.
    private fun invokeSuspendFirst(result: Any?): Any? {
        val done: Any? = Unit
        var slotIndex = 0
        var groupSize = 0
        var controlBits = 0L
        var groupIndex: Int
        val lastGroup: Int
        val controlWords: LongArray
        val elements: MapWrapper
        val collector: SequenceYielder?
        var needsScan = true
        val resumed = this.resumed
        if (resumed) {
            if (resumed) {
                slotIndex = this.slotIndex
                groupSize = this.groupSize
                controlBits = this.controlBits
                groupIndex = this.groupIndex
                lastGroup = this.lastGroup
                controlWords = this.controlWords!!
                elements = this.elements as MapWrapper
                collector = this.collector as SequenceYielder?
                CoroutineUtils.throwOnFailure(result)
                needsScan = false
                // Step past the slot handed out before suspending
                do {
                    controlBits = controlBits shr 8
                    if (++slotIndex >= groupSize) {
                        if (groupSize == 8 && groupIndex != lastGroup) {
                            groupIndex++
                            needsScan = true
                            break
                        }
                        return done
                    }
                } while ((controlBits and 0xFFL) >= 128L)
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            collector = this.collector as SequenceYielder?
            elements = source as MapWrapper
            controlWords = elements.table.metadata
            // A metadata array of fewer than two words gives a negative lastGroup and yields
            // nothing; three words give lastGroup 1.
            lastGroup = controlWords.size - 2
            if (lastGroup < 0) {
                return done
            }
            groupIndex = 0
        }
        if (needsScan) {
            // Walk the control bytes group by group until a full slot turns up
            scan@ while (true) {
                controlBits = controlWords[groupIndex]
                // A group is searched byte by byte only when this masked test differs from the
                // constant; otherwise the whole group is skipped.
                if (((controlBits.inv() shl 7) and controlBits and -9187201950435737472L) != -9187201950435737472L) {
                    slotIndex = 0
                    // With lastGroup 3, group 1 gives (1 - 3).inv() = 1 and ushr 31 = 0, so 8
                    // slots. Group 3 gives (0).inv() = -1 and ushr 31 = 1, so 7 slots.
                    groupSize = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    while (slotIndex < groupSize) {
                        if ((controlBits and 0xFFL) < 128L) {
                            break@scan
                        }
                        controlBits = controlBits shr 8
                        slotIndex++
                    }
                    // Only the last group is shorter than eight, so running out of slots there
                    // ends the iteration.
                    if (groupSize != 8) {
                        return done
                    }
                }
                if (groupIndex == lastGroup) {
                    return done
                }
                groupIndex++
            }
        }
        // The array index is the group times eight plus the slot; group 2, slot 3 gives 19.
        val slot = (groupIndex shl 3) + slotIndex
        val table = elements.table
        val entry = MapEntry(table.keys[slot], table.values[slot], 1.toByte())
        // Every cursor field is saved before the yield, because the resumption rebuilds all locals
        // from them.
        this.collector = collector
        this.elements = elements
        this.controlWords = controlWords
        this.lastGroup = lastGroup
        this.groupIndex = groupIndex
        this.controlBits = controlBits
        this.groupSize = groupSize
        this.slotIndex = slotIndex
        this.resumed = true
        // COROUTINE_SUSPENDED is returned whatever yieldValue gives back, so the next slot is
        // sought only when the yielder resumes this coroutine.
        collector!!.yieldValue(entry, this)
        return COROUTINE_SUSPENDED
    }

    // Yields the element stored in every full slot: map keys, set elements or map values.
    private fun invokeSuspendSecond(result: Any?): Any? {
        val done: Any? = Unit
        var slotIndex = 0
        var groupSize = 0
        var controlBits = 0L
        var groupIndex: Int
        val lastGroup: Int
        val controlWords: LongArray
        val elements: Array<Any?>
        val collector: SequenceYielder?
        var needsScan = true
        val resumed = this.resumed
        if (resumed) {
            if (resumed) {
                slotIndex = this.slotIndex
                groupSize = this.groupSize
                controlBits = this.controlBits
                groupIndex = this.groupIndex
                lastGroup = this.lastGroup
                controlWords = this.controlWords!!
                @Suppress("UNCHECKED_CAST")
                elements = this.elements as Array<Any?>
                collector = this.collector as SequenceYielder?
                CoroutineUtils.throwOnFailure(result)
                needsScan = false
                // Step past the slot handed out before suspending
                do {
                    controlBits = controlBits shr 8
                    if (++slotIndex >= groupSize) {
                        if (groupSize == 8 && groupIndex != lastGroup) {
                            groupIndex++
                            needsScan = true
                            break
                        }
                        return done
                    }
                } while ((controlBits and 0xFFL) >= 128L)
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            collector = this.collector as SequenceYielder?
            when (tag) {
                // Tag 1 takes keys from a MapWrapper, tag 2 takes elements from a SetWrapper, and
                // any other tag takes values from the HashTable behind a ValueCollection. Each
                // walk uses its table's metadata.
                1.toByte() -> {
                    val table = (source as MapWrapper).table
                    elements = table.keys
                    controlWords = table.metadata
                }
                2.toByte() -> {
                    val table = (source as SetWrapper).table
                    elements = table.elements
                    controlWords = table.metadata
                }
                else -> {
                    val table = (source as ValueCollection).backing as HashTable
                    elements = table.values
                    controlWords = table.metadata
                }
            }
            lastGroup = controlWords.size - 2
            if (lastGroup < 0) {
                return done
            }
            groupIndex = 0
        }
        if (needsScan) {
            // Walk the control bytes group by group until a full slot turns up
            scan@ while (true) {
                // The same group scan as in invokeSuspendFirst, run over the chosen metadata
                // array.
                controlBits = controlWords[groupIndex]
                if (((controlBits.inv() shl 7) and controlBits and -9187201950435737472L) != -9187201950435737472L) {
                    slotIndex = 0
                    groupSize = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    while (slotIndex < groupSize) {
                        if ((controlBits and 0xFFL) < 128L) {
                            break@scan
                        }
                        controlBits = controlBits shr 8
                        slotIndex++
                    }
                    if (groupSize != 8) {
                        return done
                    }
                }
                if (groupIndex == lastGroup) {
                    return done
                }
                groupIndex++
            }
        }
        // Only the element at group times eight plus slot is yielded; no MapEntry is built here.
        val element = elements[(groupIndex shl 3) + slotIndex]
        this.collector = collector
        this.elements = elements
        this.controlWords = controlWords
        this.lastGroup = lastGroup
        this.groupIndex = groupIndex
        this.controlBits = controlBits
        this.groupSize = groupSize
        this.slotIndex = slotIndex
        this.resumed = true
        collector!!.yieldValue(element, this)
        return COROUTINE_SUSPENDED
    }
}
