// Stands in for the request side of the app's backend (the server behind the Retrofit services,
// which can't be had): one HTTP exchange read once, with its path, query, form, multipart or JSON body
// (and its raw bytes) and token.
package com.peltenor.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubRequest {
    final String method;
    /** Path without the "/api/vN/" prefix and without leading or trailing slashes. */
    final String path;
    final String[] segments;
    final Map<String, String> query;
    final Map<String, String> form = new LinkedHashMap<>();
    /** The parts of a multipart/form-data body by name, byte-exact. */
    final Map<String, byte[]> parts = new LinkedHashMap<>();
    final JsonObject json;
    final String token;
    final String body;
    final byte[] bytes;

    StubRequest(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod().toUpperCase();
        String raw = exchange.getRequestURI().getRawPath();
        raw = raw.replaceFirst("^/+api/v\\d+/", "/");
        String p = raw.replaceAll("^/+", "").replaceAll("/+$", "");
        path = URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
        segments = path.isEmpty() ? new String[0] : path.split("/");
        query = parseForm(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        body = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        JsonObject parsed = null;
        if (type.contains("application/x-www-form-urlencoded")) {
            form.putAll(parseForm(body));
        } else if (type.contains("multipart/form-data")) {
            // okhttp's form-data parts: "--boundary", headers naming the part, a blank line, the content.
            String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : ("\r\n" + new String(bytes, StandardCharsets.ISO_8859_1)).split("\r\n--" + Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part.substring(0, Math.max(end, 0)));
                if (!name.find()) continue;
                parts.put(name.group(1), part.substring(end + 4).getBytes(StandardCharsets.ISO_8859_1));
            }
        } else if (!body.isBlank()) {
            try {
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) parsed = element.getAsJsonObject();
            } catch (RuntimeException notJson) {
                // a multipart or binary body: kept as text only
            }
        }
        json = parsed == null ? new JsonObject() : parsed;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            auth = auth.trim();
            int space = auth.indexOf(' ');
            token = space > 0 ? auth.substring(space + 1).trim() : auth;
        } else {
            token = null;
        }
    }

    /** A field from the form body, else the JSON body, else the query string. */
    String field(String name) {
        if (form.containsKey(name)) return form.get(name);
        JsonElement e = json.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return query.get(name);
    }

    boolean is(String m, String pattern) {
        if (!method.equals(m)) return false;
        String[] parts = pattern.isEmpty() ? new String[0] : pattern.split("/");
        if (parts.length != segments.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].equals("*") && !parts[i].equals(segments[i])) return false;
        }
        return true;
    }

    String seg(int i) {
        return segments[i];
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
