package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds each map entry as a header on every request. header() replaces any existing value with the
 * same name.
 */
public final class HeaderInterceptor implements Interceptor {
   public final Object headers;

   public HeaderInterceptor(Map headers) {
      this.headers = headers;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Request.Builder builder = chain.request().newBuilder();
      Iterator iterator = ((Map)this.headers).entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // Keys and values must be strings, or the cast throws.
         builder.header((String)entry.getKey(), (String)entry.getValue());
      }

      return chain.proceed(builder.build());
   }
}
