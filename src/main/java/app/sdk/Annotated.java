/*
 * Declares one method that returns an implementer's annotations as a raw List.
 */
package app.sdk;

import java.util.List;

public interface Annotated {
   List getAnnotations();
}
