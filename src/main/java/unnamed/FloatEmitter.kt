package unnamed

// Emits the transformed config value to the owner's sink; both kinds behave the same.
class FloatEmitter(
    private val owner: EmitterOwner,
    private val config: EmitterConfig,
    private val kind: Byte,
) {
    suspend operator fun invoke() {
        if (kind == 0.toByte()) {
            // Read on every call, so each emission uses the config value current at that moment.
            val level = config.value
            val mapped = FloatTransform.DEFAULT.transform(level)
            val bus = owner.sink
            bus.emit(mapped)
        } else {
            val level = config.value
            val mapped = FloatTransform.DEFAULT.transform(level)
            val bus = owner.sink
            bus.emit(mapped)
        }
    }
}
