// Stands in for the base class of a library singleton whose members R8 removed (DefaultStateHolder adds none).
package unnamed;

public abstract class TokenBase {
}
