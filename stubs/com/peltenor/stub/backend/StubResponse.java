// Stands in for the app backend's HTTP answers (status code, JSON or raw body, headers); part of StubBackend.
package com.peltenor.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class StubResponse {
    final int code;
    final byte[] body;
    final String contentType;
    final List<String[]> headers = new ArrayList<>();

    StubResponse(int code, JsonElement body) {
        this.code = code;
        this.body = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        this.contentType = "application/json";
    }

    StubResponse(int code, byte[] body, String contentType) {
        this.code = code;
        this.body = body;
        this.contentType = contentType;
    }

    StubResponse header(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }

    static StubResponse ok(JsonElement body) {
        return new StubResponse(200, body);
    }

    static StubResponse created(JsonElement body) {
        return new StubResponse(201, body);
    }

    static StubResponse error(int code, String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("detail", detail);
        return new StubResponse(code, o);
    }

    /** A field error in the backend's form: {"field": ["message"]}. */
    static StubResponse fieldError(String field, String message) {
        JsonObject o = new JsonObject();
        o.add(field, StubBackend.array(new com.google.gson.JsonPrimitive(message)));
        return new StubResponse(400, o);
    }

    static StubResponse unauthorized() {
        return error(401, "Authentication credentials were not provided.");
    }

    static StubResponse notFound(String what) {
        return error(404, what + " not found.");
    }
}
