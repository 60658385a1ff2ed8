// Stands in for the backend's draft-order update (PATCH on a draft order's URL with status "draft",
// which the checkout sends to apply a promo code): part of StubBackend.
package com.peltenor.stub.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class StubDraftOrders {
    private StubDraftOrders() {
    }

    /** The draft re-priced with the request's promo code (none: full price); an unknown code is refused. */
    static StubResponse update(StubState s, StubRequest r, JsonObject order) {
        BigDecimal value = new BigDecimal(order.get("value").getAsString());
        BigDecimal total = value;
        String code = r.field("promo_code");
        if (code != null && !code.isEmpty()) {
            Integer percent = s.promoCodes.get(code.toUpperCase());
            if (percent == null) return StubResponse.fieldError("promo_code", "This promo code is not valid.");
            total = value.subtract(value.multiply(BigDecimal.valueOf(percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            order.addProperty("promo_code", code.toUpperCase());
        } else {
            order.remove("promo_code");
        }
        order.addProperty("total", StubBackend.money(total));
        String number = order.get("order_number").getAsString();
        String base = StubBackend.BASE_URL + "api/v3/orders/" + number + "/";
        JsonObject dto = new JsonObject();
        dto.addProperty("order", base);
        dto.addProperty("total_currency", "AUD");
        dto.addProperty("total", StubBackend.money(total));
        JsonObject options = new JsonObject();
        options.addProperty("stripe", base + "stripe/");
        options.addProperty("braintree", base + "braintree/");
        dto.add("payment_options", options);
        dto.addProperty("order_number", number);
        JsonObject methods = new JsonObject();
        methods.add("stripe", StubBackend.array(new com.google.gson.JsonPrimitive("card")));
        dto.add("available_payment_methods", methods);
        boolean billing = s.config.get("feature_stripe_billing_address").getAsBoolean();
        dto.addProperty("feature_billing_address", billing);
        dto.addProperty("feature_stripe_billing_address", billing);
        return StubResponse.ok(dto);
    }
}
