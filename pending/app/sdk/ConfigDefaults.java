/*
 * Merges override values into a RequestConfig, where each argument is either a new value or a
 * sentinel meaning keep the current one. When every argument is a sentinel or equal to the
 * config's field, the same config object is returned and nothing is allocated. Otherwise a new
 * RequestConfig is built, with each sentinel replaced by the config's own value.
 */
package app.sdk;

public abstract class ConfigDefaults {

    /**
     * Sentinels are Integer.MIN_VALUE for both modes and flags (as tested by the sentinel
     * helpers), LongSentinel.isUnset for timeout, null for object fields and 0 for level; for
     * example, level 0 keeps config.level, while level 3 against config.level 5 yields a new
     * config with level 3.
     */
    public static final RequestConfig copyWith(RequestConfig config,
                                               int primaryMode,
                                               int secondaryMode,
                                               long timeout,

                                               TextIndent textIndent,
                                               RetryPolicy retryPolicy,
                                               CacheMode cacheMode,
                                               int level,
                                               int flags,
                                               TextMotion textMotion) {
        int newPrimaryMode;
        int newSecondaryMode;
        long newTimeout;
        TextIndent newTextIndent;
        RetryPolicy newRetryPolicy, oldRetryPolicy;
        CacheMode newCacheMode;
        int newLevel;
        int newFlags;
        // A supplied value equal to the current one counts as unchanged, so passing every current
        // value also returns config itself.
        if ((IntSentinel.matches(primaryMode, Integer.MIN_VALUE) || IntSentinel.matches(primaryMode, config.primaryMode))
                && (LongSentinel.isUnset(timeout) || ConfigConstants.isSameLong(timeout, config.timeout))
                && (textIndent == null || textIndent.equals(config.textIndent))
                && (OptionalIntSentinel.matches(secondaryMode, Integer.MIN_VALUE) || OptionalIntSentinel.matches(secondaryMode, config.secondaryMode))
                && (retryPolicy == null || retryPolicy.equals(config.retryPolicy))
                && (cacheMode == null || cacheMode.equals(config.cacheMode))
                && (level == 0 || level == config.level)
                && (FlagSentinel.matches(flags, Integer.MIN_VALUE) || FlagSentinel.matches(flags, config.flags))
                && (textMotion == null || textMotion.equals(config.textMotion)))
        {
            return config;
        }
        else {
            if (LongSentinel.isUnset(timeout)) timeout = config.timeout;
            newTimeout = timeout;
            if (textIndent == null) textIndent = config.textIndent;
            newTextIndent = textIndent;
            if (IntSentinel.matches(primaryMode, Integer.MIN_VALUE)) primaryMode = config.primaryMode;
            newPrimaryMode = primaryMode;
            if (OptionalIntSentinel.matches(secondaryMode, Integer.MIN_VALUE)) secondaryMode = config.secondaryMode;
            newSecondaryMode = secondaryMode;
            oldRetryPolicy = config.retryPolicy;
            // Same effect as falling back to the old policy when retryPolicy is null; if both are
            // null, the new config gets null.
            newRetryPolicy = (oldRetryPolicy != null && retryPolicy == null) ? oldRetryPolicy : retryPolicy;
            if (cacheMode == null) cacheMode = config.cacheMode;
            newCacheMode = cacheMode;
            if (level == 0) level = config.level;
            newLevel = level;
            if (FlagSentinel.matches(flags, Integer.MIN_VALUE)) flags = config.flags;
            newFlags = flags;
            if (textMotion == null) {
                textMotion = config.textMotion;
            }
            return new RequestConfig(newPrimaryMode, newSecondaryMode, newTimeout, newTextIndent, newRetryPolicy, newCacheMode, newLevel, newFlags, textMotion);
        }
    }

    public static final int DEFAULT_FLAGS = 0;
    public static final long DEFAULT_TIMEOUT;

    static {
        TextUnit[] units = ConfigConstants.units;
        // DEFAULT_TIMEOUT is copied from ConfigConstants once, when this class is initialised.
        DEFAULT_TIMEOUT = ConfigConstants.defaultTimeout;
    }
}
