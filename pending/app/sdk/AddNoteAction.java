/*
 * Singleton action with the id "add-note"; every AddNoteAction compares equal to every other, so
 * equality depends only on the type.
 */
package app.sdk;

public final class AddNoteAction extends Action {
   public static final AddNoteAction INSTANCE = new AddNoteAction();

   @Override
   public final String getActionId() {
      return "add-note";
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return o instanceof AddNoteAction;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed constant keeps hashCode consistent with equals, which treats all instances as one
      // value.
      return 1712466766;
   }

   @Override
   public final String toString() {
      return "AddNote";
   }
}
