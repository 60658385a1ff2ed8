/*
 * Builds, once when the class loads, a fixed collection of error handlers that holds a single
 * DefaultErrorHandler. A failure while building it is rethrown as ServiceConfigurationError with
 * the same message and cause.
 */
package app.sdk;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderRegistry {
   public static final Collection providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ErrorHandler[]{new DefaultErrorHandler()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      providers = (Collection)SequenceUtils.toList(SequenceUtils.asSequence(iterator));
   }
}
