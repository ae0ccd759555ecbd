// Stands in for the library value that ContentSource gives (none of its members is used).
package unnamed;

public class ContentModel {
}
