// Stands in for androidx.core's WindowInsetsCompat.Impl (the base of its implementations).
package unnamed;

public class InsetsImpl {
}
