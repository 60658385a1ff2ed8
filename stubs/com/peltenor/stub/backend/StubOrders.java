// Stands in for the app backend's account order endpoints (My orders, MyOrdersService): the signed-in
// customer's orders in the shape OrderDto reads, and a gift's resend and recipient correction
// (the resend_gift_notification_url the order hands out). Part of StubBackend.
package com.peltenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class StubOrders {
    private StubOrders() {
    }

    /** account/orders, account/orders/{n}/, account/orders/{n}/gift/{uid}/ and the gift's resend/ (POST); null if not one of them. */
    static StubResponse route(StubState s, StubRequest r, String email) {
        if (r.is("GET", "account/orders")) {
            JsonArray results = new JsonArray();
            for (JsonObject order : s.orders.values()) {
                if (email.equals(string(order, "owner"))) results.add(orderView(s, order));
            }
            // sort=-created_at: newest first (numbers grow with time)
            JsonArray sorted = new JsonArray();
            for (int i = results.size() - 1; i >= 0; i--) sorted.add(results.get(i));
            JsonObject o = new JsonObject();
            o.add("results", "-created_at".equals(r.query.get("sort")) ? sorted : results);
            return StubResponse.ok(o);
        }
        boolean read = r.is("GET", "account/orders/*") || r.is("GET", "account/orders/*/gift/*");
        boolean resend = r.is("POST", "account/orders/*/gift/*/resend");
        if (!read && !resend) return null;
        JsonObject order = s.orders.get(r.seg(2));
        if (order == null || !email.equals(string(order, "owner"))) return StubResponse.notFound("Order");
        if (resend && !"gift".equals(string(order, "kind"))) return StubResponse.notFound("Gift");
        if (read) return StubResponse.ok(orderView(s, order));
        if (!"complete".equals(string(order, "status"))) return StubResponse.fieldError("gift", "This gift has not been sent yet.");
        String newEmail = r.field("new_email");
        String newPhone = r.field("new_phone");
        if (newEmail != null && !newEmail.isEmpty()) {
            if (!newEmail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return StubResponse.fieldError("new_email", "Enter a valid email address.");
            recipient(order).addProperty("email", newEmail);
        }
        if (newPhone != null && !newPhone.isEmpty()) recipient(order).addProperty("phone", newPhone);
        order.addProperty("resent", order.has("resent") ? order.get("resent").getAsInt() + 1 : 1);
        JsonObject view = orderView(s, order);
        return StubResponse.ok(view.getAsJsonArray("cards").get(0).getAsJsonObject().get("gift"));
    }

    /** The order as OrderDto reads it (one card; a gift order's card carries its gift). */
    static JsonObject orderView(StubState s, JsonObject order) {
        String number = string(order, "order_number");
        JsonObject sku = s.skus.get(string(order, "sku_uid"));
        JsonObject o = new JsonObject();
        o.addProperty("uid", number);
        o.addProperty("number", number);
        o.add("created_at", order.get("created_at"));
        o.add("amount", order.get("total"));
        o.addProperty("amount_currency", "AUD");
        o.add("status", order.get("status"));
        boolean gift = "gift".equals(string(order, "kind"));
        o.addProperty("is_buy_for_yourself", !gift);
        o.addProperty("payment_method", "card");
        JsonObject card = new JsonObject();
        JsonObject result = order.has("result") ? order.getAsJsonObject("result") : null;
        JsonObject resultCard = result == null ? null : result.has("card") ? result.getAsJsonObject("card") : result;
        card.addProperty("theme_uid", resultCard == null ? string(order, "theme_uid") : string(resultCard, "theme_uid"));
        card.addProperty("theme_image", resultCard == null ? null : string(resultCard, "theme_image"));
        card.add("value", order.get("value"));
        card.addProperty("value_currency", "AUD");
        card.addProperty("sku_uid", string(order, "sku_uid"));
        card.addProperty("sku_slug", sku == null ? "" : string(sku, "slug"));
        card.addProperty("sku_display_name", sku == null ? "" : string(sku, "display_name"));
        if (gift) card.add("gift", giftView(order, result));
        JsonArray cards = new JsonArray();
        cards.add(card);
        o.add("cards", cards);
        return o;
    }

    /**
     * The gift's delivery: pending until the order is bought; an e-mail address on the reserved
     * ".invalid" domain can't be delivered to, so such a gift fails on e-mail until its recipient is corrected.
     */
    private static JsonObject giftView(JsonObject order, JsonObject result) {
        JsonObject request = order.has("gift_request") ? order.getAsJsonObject("gift_request") : new JsonObject();
        JsonObject to = recipient(order);
        String number = string(order, "order_number");
        JsonObject g = new JsonObject();
        g.addProperty("uid", result == null ? null : string(result, "uid"));
        g.addProperty("recipient_name", string(to, "name"));
        g.addProperty("recipient_email", string(to, "email"));
        g.addProperty("recipient_phone", string(to, "phone"));
        g.add("scheduled_delivery_at", request.get("scheduled_delivery_at"));
        g.add("recipient_timezone", request.has("timezone") ? request.get("timezone") : request.get("recipient_timezone"));
        JsonArray failed = new JsonArray();
        String email = string(to, "email");
        String status;
        if (!"complete".equals(string(order, "status"))) {
            status = "pending";
        } else if (email != null && email.toLowerCase().endsWith(".invalid")) {
            status = "failed";
            failed.add(new JsonPrimitive("email"));
        } else {
            status = "delivered";
        }
        g.addProperty("gift_status_label", status);
        g.addProperty("message", result == null ? null : string(result, "message"));
        String giftPath = StubBackend.BASE_URL + "api/v3/account/orders/" + number + "/gift/"
                + (result == null ? "none" : string(result, "uid")) + "/";
        g.addProperty("resend_gift_notification_url", giftPath + "resend/");
        g.add("media", new JsonArray());
        g.add("gift_failed_delivery", failed);
        return g;
    }

    /** The first recipient of a gift order's request (the buying flow's recipients list, or the au flow's name/email/phone). */
    private static JsonObject recipient(JsonObject order) {
        JsonObject request = order.has("gift_request") ? order.getAsJsonObject("gift_request") : new JsonObject();
        JsonElement list = request.get("recipients");
        if (list != null && list.isJsonArray() && !list.getAsJsonArray().isEmpty() && list.getAsJsonArray().get(0).isJsonObject()) {
            return list.getAsJsonArray().get(0).getAsJsonObject();
        }
        return request;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
