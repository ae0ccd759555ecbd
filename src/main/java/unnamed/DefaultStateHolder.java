/*
 * A single shared instance of a TokenBase subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultStateHolder extends TokenBase {

    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();

}
