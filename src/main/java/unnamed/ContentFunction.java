package unnamed;

public interface ContentFunction extends FunctionMarker {
    /**
     * A three-argument call whose argument meaning depends on the implementing class.
     */
    Object invoke(Object first, Object second, Object third);
}
