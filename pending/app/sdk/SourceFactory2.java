/*
 * Builds a list-backed SourceHandle over the stored list; kind selects the handle class and the
 * small index passed to it.
 */
package app.sdk;

import java.util.List;

public final class SourceFactory2 extends ValueAdapter {
   public final int kind;

   public SourceFactory2(int kind, List list) {
      super(list, 1);
      this.kind = kind;
   }

   @Override
   public final SourceHandle create() {
      SourceHandle result;
      // Kinds 0 and 2 give IndexedListSource with 0 and 1; kinds 1, 3 and 4 give VariantListSource
      // with 0, 1 and 2; kind 5 gives SimpleListSource; any other kind, such as 9, gives
      // IndexedListSource(2, list).
      switch (this.kind) {
         case 0:
            result = new IndexedListSource(0, (List)this.value);
            break;
         case 1:
            result = new VariantListSource(0, (List)this.value);
            break;
         case 2:
            result = new IndexedListSource(1, (List)this.value);
            break;
         case 3:
            result = new VariantListSource(1, (List)this.value);
            break;
         case 4:
            result = new VariantListSource(2, (List)this.value);
            break;
         case 5:
            result = new SimpleListSource((List)this.value);
            break;
         default:
            result = new IndexedListSource(2, (List)this.value);
      }

      return result;
   }
}
