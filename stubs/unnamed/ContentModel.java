// Stands in for the library value that ContentSource gives (R8 removed its members).
package unnamed;

public class ContentModel {
}
