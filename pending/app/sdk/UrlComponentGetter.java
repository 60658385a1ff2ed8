/*
 * Computes one component of an HttpUrl on demand by slicing its urlString, so the text comes back
 * exactly as it appears there, with no decoding. The component code picks the branch, and each
 * call to invoke recomputes the slice. A missing query, path or fragment gives an empty string,
 * and a null username or password gives null.
 */
package app.sdk;

public final class UrlComponentGetter implements Function0 {
    // 0: query, 1: encoded path, 2: username, 3: password, otherwise fragment
    public final int component;
    public final HttpUrl url;

    public UrlComponentGetter(HttpUrl httpUrl, int i) {
        this.component = i;
        this.url = httpUrl;
    }

    @Override
    public final Object invoke() {
        final String fragment;
        int queryEnd;
        String query;
        int pathStart;
        int pathEnd;
        String path;
        switch (this.component) {
            case 0:
                HttpUrl httpUrl = this.url;
                int queryStart = StringUtils2.indexOf(httpUrl.urlString, '?', 0, false, 6) + 1;
                if (queryStart != 0) {
                    String str2 = httpUrl.urlString;
                    queryEnd = StringUtils2.indexOf(str2, '#', queryStart, false, 4);
                    if (queryEnd == -1) {
                        query = str2.substring(queryStart);
                        Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                    } else {
                        query = str2.substring(queryStart, queryEnd);
                        Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                    }
                    return query;
                }
                return "";
            case 1:
                HttpUrl httpUrl2 = this.url;
                pathStart = StringUtils2.indexOf(httpUrl2.urlString, '/', httpUrl2.scheme.name.length() + 3, false, 4);
                if (pathStart != -1) {
                    String str3 = httpUrl2.urlString;
                    // The path runs up to the first '?' or '#', or to the end when there is neither.
                    pathEnd = StringUtils2.indexOfAny(str3, new char[]{'?', '#'}, pathStart, false);
                    if (pathEnd == -1) {
                        path = str3.substring(pathStart);
                        Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                    } else {
                        path = str3.substring(pathStart, pathEnd);
                        Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                    }
                    return path;
                }
                return "";
            case 2:
                HttpUrl httpUrl3 = this.url;
                String str4 = httpUrl3.username;
                String str5 = "";
                if (str4 == null) {
                    return null;
                }
                if (!str4.isEmpty()) {
                    int length = httpUrl3.scheme.name.length() + 3;
                    String str6 = httpUrl3.urlString;
                    str5 = str6.substring(length, StringUtils2.indexOfAny(str6, new char[]{':', '@'}, length, false));
                    Intrinsics.checkNotNullExpressionValue(str5, "substring(...)");
                }
                return str5;
            case 3:
                HttpUrl httpUrl4 = this.url;
                String str7 = httpUrl4.password;
                String str8 = "";
                if (str7 == null) {
                    return null;
                }
                if (!str7.isEmpty()) {
                    int length2 = httpUrl4.scheme.name.length() + 3;
                    String str9 = httpUrl4.urlString;
                    String password = str9.substring(StringUtils2.indexOf(str9, ':', length2, false, 4) + 1, StringUtils2.indexOf(str9, '@', 0, false, 6));
                    Intrinsics.checkNotNullExpressionValue(password, "substring(...)");
                    str8 = password;
                }
                return str8;
            default:
                HttpUrl httpUrl5 = this.url;
                // Everything after the first '#' is the fragment; with no '#' the sum is 0 and the
                // result is empty.
                int fragmentStart = StringUtils2.indexOf(httpUrl5.urlString, '#', 0, false, 6) + 1;
                if (fragmentStart != 0) {
                    fragment = httpUrl5.urlString.substring(fragmentStart);
                    Intrinsics.checkNotNullExpressionValue(fragment, "substring(...)");
                } else {
                    fragment = "";
                }
                return fragment;
        }
    }
}
