// Stands in for a library interface whose one member gives a ContentModel (ContentWrapper implements it).
package unnamed;

public interface ContentSource {
    ContentModel getContent();
}
