package unnamed;

public interface DefaultHolder {
    /**
     * This is an interface constant, so it is implicitly public, static and final.
     */
    FontWeightRef defaultValue = FontWeightRef.DEFAULT;
}
