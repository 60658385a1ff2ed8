/*
 * Holds fixed request settings for bitmaps and drawables and compares them by value. The
 * constructor fills every field with defaults: an immediate dispatcher for interceptors, one IO
 * dispatcher shared by fetch, decode and transformation, no transition, hardware bitmaps allowed,
 * no drawables, and cache policies of 1. equals and hashCode both cover all fifteen fields, so
 * equal options hash alike.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestOptions {
   public final TaskDispatcher interceptorDispatcher;
   public final TaskDispatcher fetchDispatcher;
   public final TaskDispatcher decodeDispatcher;
   public final TaskDispatcher transformationDispatcher;
   public final TransitionFactory transitionFactory;
   public final int precision;
   public final Bitmap.Config bitmapConfig;
   public final boolean allowHardware;
   public final boolean allowReducedConfig;
   public final Drawable placeholder;
   public final Drawable error;
   public final Drawable fallback;
   public final int memoryCachePolicy;
   public final int diskCachePolicy;
   public final int networkCachePolicy;

   public RequestOptions() {
      MainDispatcherRef mainDispatcher = DispatcherHolder.MAIN;
      ImmediateDispatcher immediateDispatcher = IoDispatchers.SHARED.immediate;
      IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
      NoTransitionFactory transition = TransitionFactory.NONE;
      Bitmap.Config config = BitmapDefaults.DEFAULT_CONFIG;
      this.interceptorDispatcher = immediateDispatcher;
      this.fetchDispatcher = ioDispatcher;
      // Decode and transformation are chained from fetch, so all three reference the same
      // IoDispatcher.
      this.decodeDispatcher = this.fetchDispatcher;
      this.transformationDispatcher = this.decodeDispatcher;
      this.transitionFactory = transition;
      this.precision = 3;
      this.bitmapConfig = config;
      this.allowHardware = true;
      this.allowReducedConfig = false;
      this.placeholder = null;
      this.error = null;
      this.fallback = null;
      this.memoryCachePolicy = 1;
      this.diskCachePolicy = 1;
      this.networkCachePolicy = 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof RequestOptions) {
         RequestOptions options = (RequestOptions) other;
         TaskDispatcher interceptor = options.interceptorDispatcher;
         // Object fields are compared with ObjectChecks.equal; ints, booleans and the
         // Bitmap.Config enum are compared with ==.
         if (ObjectChecks.equal(this.interceptorDispatcher, interceptor)
               && ObjectChecks.equal(this.fetchDispatcher, options.fetchDispatcher)
               && ObjectChecks.equal(this.decodeDispatcher, options.decodeDispatcher)
               && ObjectChecks.equal(this.transformationDispatcher, options.transformationDispatcher)
               && ObjectChecks.equal(this.transitionFactory, options.transitionFactory)
               && this.precision == options.precision
               && this.bitmapConfig == options.bitmapConfig
               && this.allowHardware == options.allowHardware
               && this.allowReducedConfig == options.allowReducedConfig
               && ObjectChecks.equal(this.placeholder, options.placeholder)
               && ObjectChecks.equal(this.error, options.error)
               && ObjectChecks.equal(this.fallback, options.fallback)
               && this.memoryCachePolicy == options.memoryCachePolicy
               && this.diskCachePolicy == options.diskCachePolicy
               && this.networkCachePolicy == options.networkCachePolicy) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier fold: each field's hash is added and the sum multiplied by 31 before
      // the next field. The dispatchers and transitionFactory are dereferenced directly, so they
      // must be non-null.
      int hash = this.interceptorDispatcher.hashCode() * 31;
      hash = (this.fetchDispatcher.hashCode() + hash) * 31;
      hash = (this.decodeDispatcher.hashCode() + hash) * 31;
      hash = (this.transformationDispatcher.hashCode() + hash) * 31;
      hash = (this.transitionFactory.hashCode() + hash) * 31;
      hash = HashMixer.combineEnum(this.precision, hash, 31);
      hash = FlagHashing.combineFlag(FlagHashing.combineFlag((this.bitmapConfig.hashCode() + hash) * 31, 31, this.allowHardware), 31, this.allowReducedConfig);
      Drawable placeholder = this.placeholder;
      // Null drawables contribute 0, so options without a placeholder, error or fallback still
      // hash.
      hash = (hash + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
      Drawable error = this.error;
      hash = (hash + (error != null ? error.hashCode() : 0)) * 31;
      Drawable fallback = this.fallback;
      hash = (hash + (fallback != null ? fallback.hashCode() : 0)) * 31;
      hash = HashMixer.combineEnum(this.memoryCachePolicy, hash, 31);
      hash = HashMixer.combineEnum(this.diskCachePolicy, hash, 31);
      // The network policy is added last, without a further multiply.
      return EnumOrdinals.hashOf(this.networkCachePolicy) + hash;
   }
}
