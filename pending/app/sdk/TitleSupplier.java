/*
 * Lazily yields a display string from a TitledItem. Kind 0 gives the title with the item's prefix
 * added when needed; any other kind gives the last part of the item's qualified name.
 */
package app.sdk;

public final class TitleSupplier extends LambdaBase implements NoArgFunction {
   public final int kind;
   public final TitledItem source;

   public TitleSupplier(TitledItem source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      TitledItem item = this.source;
      switch (this.kind) {
         case 0:
            // Prefixes the title unless it already starts with the prefix.
            String title = (String)item.title;
            // A blank prefix leaves the title as is; otherwise the prefix and title are joined
            // with a single space.
            return !StringUtils2.isBlank(item.getPrefix()) && !StringUtils2.startsWith(title, item.getPrefix(), false)
               ? Bits.concat(item.getPrefix(), " ", title)
               : title;
         default:
            // Last segment of the dotted name.
            return (String)CollectionJoiner.last(StringUtils2.split((String)item.qualifiedName, new char[]{'.'}));
      }
   }
}
