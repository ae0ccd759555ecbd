/*
 * Adapts one ContentModel to ContentSource and returns the constructor's instance on each call.
 */
package unnamed;

public final class ContentWrapper implements ContentSource {
   public final ContentModel content;

   public ContentWrapper(ContentModel content) {
      this.content = content;
   }

   @Override
   public final ContentModel getContent() {
      return this.content;
   }
}
