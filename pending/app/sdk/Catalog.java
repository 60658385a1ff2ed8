/*
 * Exposes a catalog's enabled flag, its model and its untyped entry list.
 */
package app.sdk;

import java.util.List;

public interface Catalog extends CatalogBase {
   boolean isEnabled();

   CatalogModel getModel();

   List getEntries();
}
