/*
 * Wraps an HTTP method name as a value object whose equality and hash depend only on the value
 * string, so separately created instances with the same name are equal. ENTRIES lists seven
 * standard methods. DELETE and OPTIONS appear only in that list, while the other five also have
 * named constants.
 */
package app.sdk;

import java.util.List;

public final class HttpMethod {
    /**
     * Order is GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS.
     */
    public static final List ENTRIES;
    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");
    public static final HttpMethod PUT = new HttpMethod("PUT");
    public static final HttpMethod PATCH = new HttpMethod("PATCH");
    public static final HttpMethod HEAD;
    public final String value;

    static {
        // All standard methods, including those without a constant of their own
        HttpMethod[] methods = new HttpMethod[7];
        HttpMethod delete = new HttpMethod("DELETE");
        HEAD = new HttpMethod("HEAD");
        HttpMethod options = new HttpMethod("OPTIONS");
        // GET to PATCH are already assigned here because their initializers appear earlier in the
        // text; moving this block above them would put nulls into the list.
        methods[0] = GET;
        methods[1] = POST;
        methods[2] = PUT;
        methods[3] = PATCH;
        methods[4] = delete;
        methods[5] = HEAD;
        methods[6] = options;
        ENTRIES = CollectionsUtil.listOf(methods);
    }

    public HttpMethod(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpMethod)) {
            return false;
        }
        HttpMethod other = (HttpMethod) obj;
        if (!Checks.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only value; a null value makes this throw
        // NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text is "HttpMethod(value=" followed by the value and a closing parenthesis.
        return StringBuilderHelper.appendAndBuild(new StringBuilder("HttpMethod(value="), this.value, ')');
    }
}
