// Stands in for the base class of a library singleton whose members are not used (DefaultStateHolder adds none).
package unnamed;

public abstract class TokenBase {
}
