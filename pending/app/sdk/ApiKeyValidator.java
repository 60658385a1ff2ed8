/*
 * Decides whether a stored token should be treated as expired, using a one-hour safety margin, and
 * holds a compiled pattern for key strings.
 */
package app.sdk;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ApiKeyValidator {
    public static final Pattern API_KEY_PATTERN;
    public static ApiKeyValidator instance;
    public static final long ONE_HOUR_IN_SECONDS;

    public final MultiServiceFactory storage;

    static {
        ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1L);
        // Matches the whole input: the letter A followed by exactly 38 word characters or hyphens.
        API_KEY_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public ApiKeyValidator(MultiServiceFactory storage) {
        this.storage = storage;
    }

    public final boolean isExpired(Token token) {
        if (TextUtils.isEmpty(token.authToken)) {
            return true;
        }

        // Example: created at 1000 s and lasting 7200 s gives 8200; with now at 5000 the check
        // compares against 8600, so the token is reported as expired.
        long expiry = token.createdAtSeconds + token.expiresInSeconds;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        storage.getClass();

        long now = timeUnit.toSeconds(System.currentTimeMillis());
        // Treat tokens that expire within the next hour as already expired.
        return expiry < now + ONE_HOUR_IN_SECONDS;
    }
}
