// Stands in for the app backend's endpoints, as the Retrofit services declare them (paths relative
// to "api/v3/"); each answer is worked out from StubState and the request. Part of StubBackend.
package com.peltenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

final class StubRoutes {
    private StubRoutes() {
    }

    static StubResponse route(StubState s, StubRequest r) {
        String email = r.token == null ? null : s.tokens.get(r.token);

        // --- sign-up, sign-in, sign-out --------------------------------------------------
        if (r.is("POST", "register-by-email-password/email")) {
            String mail = r.field("email");
            String password = r.field("password");
            if (mail == null || !mail.contains("@")) return StubResponse.fieldError("email", "Enter a valid email address.");
            if (password == null || password.length() < 8) return StubResponse.fieldError("password", "Password must be at least 8 characters.");
            if (s.customers.containsKey(mail.toLowerCase())) return StubResponse.fieldError("email", "A customer with this email already exists.");
            String token = s.register(nz(r.field("first_name")), nz(r.field("last_name")), mail, password,
                    r.field("phone"), "1".equals(r.field("marketing_optin")) || "true".equals(r.field("marketing_optin")));
            return StubResponse.created(token(token));
        }
        if (r.is("POST", "signin-by-email-password/email")) {
            String mail = nz(r.field("email")).toLowerCase();
            String password = r.field("password");
            if (!s.customers.containsKey(mail) || !s.passwords.get(mail).equals(password)) {
                return StubResponse.fieldError("non_field_errors", "Unable to log in with provided credentials.");
            }
            return StubResponse.ok(token(s.issueToken(mail)));
        }
        if (r.is("POST", "signout")) {
            if (email == null) return StubResponse.unauthorized();
            s.tokens.remove(r.token);
            return StubResponse.ok(new JsonObject());
        }
        if (r.is("POST", "subscriptions")) {
            String mail = r.field("email");
            if (mail == null || !mail.contains("@")) return StubResponse.fieldError("email", "Enter a valid email address.");
            JsonObject o = new JsonObject();
            o.addProperty("email", mail);
            return StubResponse.created(o);
        }
        if (r.is("POST", "reset-password")) {
            String mail = nz(r.field("email_address")).toLowerCase();
            if (!s.customers.containsKey(mail)) return StubResponse.notFound("Customer");
            return StubResponse.ok(new JsonObject());
        }

        // --- config, catalogue -------------------------------------------------------------
        if (r.is("GET", "config/client/android")) return StubResponse.ok(s.config);
        if (r.is("GET", "inventory")) return StubResponse.ok(inventory(s, r.query.get("category"), null));
        if (r.is("GET", "inventory/*")) {
            JsonObject card = s.cards.get(r.seg(1));
            if (card == null) return StubResponse.notFound("Card");
            return StubResponse.ok(inventory(s, null, card.get("sku_uid").getAsString()));
        }
        if (r.is("GET", "sku/by-slug/*")) {
            String uid = s.skuSlugs.get(r.seg(2));
            return uid == null ? StubResponse.notFound("SKU") : StubResponse.ok(s.skus.get(uid));
        }
        if (r.is("GET", "sku/*/denominations")) {
            JsonObject sku = s.skus.get(r.seg(1));
            if (sku == null) return StubResponse.notFound("SKU");
            JsonObject o = new JsonObject();
            o.add("denominations", sku.get("denominations"));
            return StubResponse.ok(o);
        }
        if (r.is("GET", "giftthemes")) {
            JsonArray themes = new JsonArray();
            for (JsonObject sku : s.skus.values()) themes.addAll(sku.getAsJsonArray("themes"));
            JsonObject o = new JsonObject();
            o.add("themes", themes);
            // The greeting-card themes the buying flow offers, in the app's GiftThemeList shape.
            JsonArray giftThemes = new JsonArray();
            for (int i = 0; i < themes.size(); i++) {
                JsonObject t = themes.get(i).getAsJsonObject();
                JsonObject g = new JsonObject();
                g.addProperty("uid", t.get("uid").getAsString());
                g.addProperty("title", t.get("name").getAsString());
                g.addProperty("thumb_image", t.get("image").getAsString());
                g.addProperty("key_colour", t.get("key_colour").getAsString());
                g.addProperty("text_colour", t.get("text_colour").getAsString());
                giftThemes.add(g);
            }
            o.add("giftthemes", giftThemes);
            return StubResponse.ok(o);
        }

        // --- gifts: preview, open, claim (a link works without an account; claiming needs one)
        if (r.is("GET", "gift/preview/*/0")) {
            for (JsonObject gift : s.gifts.values()) {
                if (gift.get("order_number").getAsString().equals(r.seg(2))) return StubResponse.ok(giftView(s, gift, false));
            }
            return StubResponse.notFound("Gift");
        }
        if (r.is("GET", "animations/*")) {
            String file = s.animationFiles.get(r.seg(1));
            return file == null ? StubResponse.notFound("Animation") : new StubResponse(200, file.getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json");
        }
        if (r.path.startsWith("gift/")) {
            StubResponse gift = giftRoutes(s, r, email);
            if (gift != null) return gift;
        }

        // --- payment for a draft order (the URLs a draft order hands out) ------------------
        if (r.path.startsWith("orders/")) return orderRoutes(s, r, email);

        // --- promo codes and draft orders ----------------------------------------------------
        if (r.is("POST", "validate-promo-code")) return validatePromo(s, r);
        if (r.is("POST", "cards")) {
            if (email == null) return StubResponse.unauthorized();
            return draftOrder(s, r, email, "card", r.field("sku_uid"), r.field("value"), r.field("theme_uid"), r.field("promo_code"), null);
        }
        if (r.is("POST", "gifts") || r.is("POST", "gifts-guest")) {
            boolean guest = r.segments[0].equals("gifts-guest");
            if (!guest && email == null) return StubResponse.unauthorized();
            JsonObject gift = r.json.has("gift") && r.json.get("gift").isJsonObject() ? r.json.getAsJsonObject("gift") : new JsonObject();
            String value = r.field("value");
            if (value == null && gift.has("value")) value = gift.get("value").getAsString();
            if (value == null && gift.has("denomination")) value = gift.get("denomination").getAsString();
            if (!guest) return draftOrder(s, r, email, "gift", r.field("sku_uid"), value, r.field("theme_uid"), r.field("promo_code"), gift);
            // A guest orders with their own details, for themselves (type "self": a card) or for a
            // friend, whose details may come as the flat recipient fields.
            String guestEmail = r.field("guest_email");
            if (guestEmail == null || !guestEmail.contains("@")) return StubResponse.fieldError("guest_email", "Enter a valid email address.");
            boolean self = "self".equals(r.field("type"));
            if (!self && !gift.has("recipients") && r.field("email") != null) {
                JsonObject recipient = new JsonObject();
                recipient.addProperty("name", r.field("name"));
                recipient.addProperty("email", r.field("email"));
                gift.add("recipients", StubBackend.array(recipient));
                JsonObject personalisation = new JsonObject();
                personalisation.addProperty("message", nz(r.field("message")));
                gift.add("personalisation", personalisation);
            }
            String before = s.lastOrderNumber;
            StubResponse answer = draftOrder(s, r, null, self ? "card" : "gift", r.field("sku_uid"), value, r.field("theme_uid"), r.field("promo_code"), self ? null : gift);
            if (!java.util.Objects.equals(before, s.lastOrderNumber)) {
                s.orders.get(s.lastOrderNumber).addProperty("guest_email", guestEmail.toLowerCase());
                s.orders.get(s.lastOrderNumber).addProperty("guest_first_name", r.field("guest_first_name"));
            }
            return answer;
        }

        // --- personalisation uploads (open: the part addresses are PUT without a token, as to S3) ---
        if (r.is("POST", "designs")) {
            byte[] image = r.parts.get("image");
            if (image == null) return StubResponse.fieldError("image", "Add an image.");
            JsonObject theme = new JsonObject();
            String uid = s.nextId("design");
            s.designImages.put(uid, image);
            theme.addProperty("uid", uid);
            theme.addProperty("image", StubBackend.BASE_URL + "designs/" + uid + "/image");
            theme.addProperty("key_colour", "#000000");
            theme.addProperty("text_colour", "#FFFFFF");
            return StubResponse.created(theme);
        }
        if (r.is("GET", "designs/*/image")) {
            byte[] image = s.designImages.get(r.seg(1));
            return image == null ? StubResponse.notFound("Design") : new StubResponse(200, image, "image/jpeg");
        }
        if (r.is("POST", "giftmedia")) {
            if (s.refuseMedia) return StubResponse.error(503, "Media uploads are not available.");
            java.util.TreeSet<Integer> asked = new java.util.TreeSet<>();
            for (JsonElement p : parts(upload(r))) asked.add(p.getAsJsonObject().get("part_number").getAsInt());
            if (asked.isEmpty()) return StubResponse.fieldError("multipart_upload_details", "Ask for at least one part.");
            JsonObject media = new JsonObject();
            String uid = s.nextId("media"), id = s.nextId("upload");
            media.addProperty("uid", uid);
            media.addProperty("name", nz(r.field("name")));
            media.addProperty("url", StubBackend.BASE_URL + "giftmedia/" + uid + "/");
            media.addProperty("status", "pending");
            media.addProperty("media_type", nz(r.field("media_type")));
            media.add("provider_details", new JsonObject());
            media.add("upload_details", new JsonObject());
            JsonArray parts = new JsonArray();
            for (int n : asked) {
                JsonObject part = new JsonObject();
                part.addProperty("part_number", n);
                part.addProperty("url", StubBackend.BASE_URL + "uploads/" + id + "/" + n);
                parts.add(part);
                s.uploadParts.put(id + "/" + n, null);
            }
            JsonObject details = new JsonObject();
            details.add("parts", parts);
            details.addProperty("upload_id", id);
            media.add("multipart_upload_details", details);
            s.media.put(uid, media);
            return StubResponse.created(media);
        }
        if (r.is("PUT", "uploads/*/*")) {
            String key = r.seg(1) + "/" + r.seg(2);
            if (!s.uploadParts.containsKey(key)) return StubResponse.notFound("Upload part");
            s.uploadParts.put(key, r.bytes);
            return StubResponse.ok(null).header("ETag", "\"" + md5(r.bytes) + "\"");
        }
        if (r.is("PATCH", "giftmedia/*")) {
            // Completes the upload: every part asked for, listed with the ETag of the bytes PUT there.
            JsonObject media = s.media.get(r.seg(1));
            if (media == null) return StubResponse.notFound("Media");
            JsonObject details = media.getAsJsonObject("multipart_upload_details");
            String id = details.get("upload_id").getAsString();
            if (!id.equals(jsonString(upload(r), "upload_id"))) return StubResponse.fieldError("upload_id", "This is not the media's upload.");
            Map<String, String> etags = new java.util.HashMap<>();
            for (JsonElement p : parts(upload(r))) etags.put(jsonString(p.getAsJsonObject(), "part_number"), nz(jsonString(p.getAsJsonObject(), "etag")).replace("\"", ""));
            java.io.ByteArrayOutputStream joined = new java.io.ByteArrayOutputStream();
            for (JsonElement p : details.getAsJsonArray("parts")) {
                String n = jsonString(p.getAsJsonObject(), "part_number");
                byte[] bytes = s.uploadParts.get(id + "/" + n);
                if (bytes == null || !md5(bytes).equals(etags.get(n))) return StubResponse.fieldError("parts", "Part " + n + " is missing or its ETag does not match.");
                joined.writeBytes(bytes);
            }
            media.addProperty("status", "uploaded");
            s.mediaBytes.put(r.seg(1), joined.toByteArray());
            return StubResponse.ok(media);
        }

        // --- from here on every endpoint belongs to a signed-in customer --------------------
        if (email == null) return StubResponse.unauthorized();
        JsonObject customer = s.customers.get(email);

        if (r.is("GET", "customer")) return StubResponse.ok(s.customerWithWallet(email));
        if (r.is("PUT", "customer") || r.is("PATCH", "customer")) {
            if (r.field("first_name") != null) customer.addProperty("first_name", r.field("first_name"));
            if (r.field("last_name") != null) customer.addProperty("last_name", r.field("last_name"));
            return StubResponse.ok(s.customerWithWallet(email));
        }
        if (r.is("POST", "customer/validate-password")) {
            String password = nz(r.field("password"));
            if (password.length() < 8) return StubResponse.fieldError("password", "Password must be at least 8 characters.");
            String lower = password.toLowerCase();
            for (String part : new String[]{r.field("first_name"), r.field("last_name"), local(r.field("email"))}) {
                if (part != null && part.length() > 2 && lower.contains(part.toLowerCase())) {
                    return StubResponse.fieldError("password", "The password is too similar to your details.");
                }
            }
            return StubResponse.ok(new JsonObject());
        }
        if (r.is("POST", "customer/securitycode/request")) {
            sendSecurityCode(s, email);
            return StubResponse.ok(new JsonObject());
        }
        if (r.is("POST", "customer/securitycode/validate")) {
            String sent = s.securityCodes.get(email);
            if (sent == null || !sent.equals(r.field("code"))) return StubResponse.fieldError("code", "Invalid security code.");
            s.securityCodes.remove(email);
            s.secondFactorTokens.add(r.token);
            customer.addProperty("phone_verified", true);
            return StubResponse.ok(new JsonObject());
        }
        if (r.is("POST", "change-email-address")) {
            String mail = nz(r.field("email")).toLowerCase();
            if (!mail.contains("@")) return StubResponse.fieldError("email", "Enter a valid email address.");
            if (s.customers.containsKey(mail) && !mail.equals(email)) return StubResponse.fieldError("email", "This email is already in use.");
            customer.addProperty("email", mail);
            s.customers.remove(email);
            s.customers.put(mail, customer);
            s.passwords.put(mail, s.passwords.remove(email));
            for (Map.Entry<String, String> e : s.tokens.entrySet()) if (e.getValue().equals(email)) e.setValue(mail);
            for (Map.Entry<String, String> e : s.cardOwners.entrySet()) if (e.getValue().equals(email)) e.setValue(mail);
            return StubResponse.ok(new JsonObject());
        }
        if (r.is("POST", "change-phone-number")) {
            String phone = nz(r.field("phone"));
            if (!phone.matches("\\+?[0-9 ]{6,}")) return StubResponse.fieldError("phone", "Enter a valid phone number.");
            customer.addProperty("phone", phone);
            customer.addProperty("phone_verified", false);
            return StubResponse.ok(new JsonObject());
        }

        // --- cards ------------------------------------------------------------------------
        if (r.segments.length >= 2 && r.seg(0).equals("card")) {
            JsonObject card = s.cards.get(r.seg(1));
            if (card == null || !email.equals(s.cardOwners.get(r.seg(1)))) return StubResponse.notFound("Card");
            // A customer marked for a second factor gets the challenge (HTTP 460, a code sent by SMS) on
            // a card's balance and archive, until a code was validated with this token.
            if ((r.is("POST", "card/*/balance") || r.is("PUT", "card/*/archive"))
                    && s.secondFactorCustomers.contains(email) && !s.secondFactorTokens.contains(r.token)) {
                sendSecurityCode(s, email);
                return StubResponse.error(460, "Enter the security code sent to your phone.");
            }
            if (r.is("POST", "card/*/balance")) {
                card.addProperty("balance_updated_at", StubState.now());
                JsonObject o = new JsonObject();
                o.add("balance", card.get("balance"));
                o.add("balance_updated_at", card.get("balance_updated_at"));
                return StubResponse.ok(o);
            }
            if (r.is("PUT", "card/*/archive")) {
                card.addProperty("status", "archived");
                return StubResponse.ok(card);
            }
            if (r.is("POST", "card/*/note")) {
                String message = r.field("message");
                card.addProperty("notes", message);
                JsonObject o = new JsonObject();
                o.addProperty("message", message);
                return StubResponse.ok(o);
            }
            if (r.is("GET", "card/*/pdf") || r.is("GET", "card/*")) return StubResponse.ok(card);
        }
        if (r.is("POST", "client-access-token")) {
            String cardId = r.field("card_id") != null ? r.field("card_id") : r.field("card_uid");
            if (cardId != null && !email.equals(s.cardOwners.get(cardId))) return StubResponse.notFound("Card");
            JsonObject o = new JsonObject();
            o.addProperty("client_access_token", s.nextId("cat"));
            return StubResponse.ok(o);
        }
        if (r.is("GET", "prezzeepay-transaction-history")) {
            String cardId = r.query.get("card_id");
            if (cardId == null || !email.equals(s.cardOwners.get(cardId))) return StubResponse.notFound("Card");
            JsonObject card = s.cards.get(cardId);
            JsonArray transactions = new JsonArray();
            JsonObject credit = new JsonObject();
            credit.addProperty("id", cardId + "-load");
            credit.add("amount", card.get("original_balance"));
            credit.addProperty("currency", "AUD");
            credit.add("date", card.get("created_at"));
            credit.addProperty("direction", "credit");
            credit.addProperty("is_original_credit", true);
            credit.addProperty("merchant", card.get("card_label").getAsString());
            credit.addProperty("state", "completed");
            int page = Integer.parseInt(r.query.getOrDefault("page_number", "1"));
            if (page <= 1) transactions.add(credit);
            JsonObject pagination = new JsonObject();
            pagination.addProperty("page", page);
            pagination.addProperty("limit", Integer.parseInt(r.query.getOrDefault("limit", "20")));
            pagination.addProperty("offset", 0);
            JsonObject o = new JsonObject();
            o.add("pagination", pagination);
            o.add("transactions", transactions);
            return StubResponse.ok(o);
        }

        // --- exchange (swap a card for another SKU) -------------------------------------------
        if (r.is("POST", "exchange/*")) return exchange(s, r, email);
        if (r.is("GET", "exchange-status/*")) {
            JsonObject status = s.exchanges.get(r.seg(1));
            return status == null ? StubResponse.notFound("Exchange") : StubResponse.ok(status);
        }

        // --- saved payment cards ------------------------------------------------------------
        if (r.is("POST", "stripe/create-intent")) {
            JsonObject o = new JsonObject();
            String id = s.nextId("seti");
            o.addProperty("stripe_client_secret", id + "_secret");
            o.addProperty("stripe_setup_intent_id", id);
            o.addProperty("stripe_setup_intent_status", "requires_payment_method");
            return StubResponse.ok(o);
        }
        if (r.is("GET", "stripe/cards")) return StubResponse.ok(savedCards(s, email));
        if (r.is("DELETE", "stripe/cards/*") || r.is("PATCH", "stripe/cards/*")) {
            String id = r.seg(2);
            if (!email.equals(s.savedCardOwners.get(id))) return StubResponse.notFound("Card");
            if (r.method.equals("DELETE")) {
                s.savedCards.remove(id);
                s.savedCardOwners.remove(id);
                return StubResponse.ok(savedCards(s, email));
            }
            JsonObject card = s.savedCards.get(id);
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                // the new expiry ("card": exp_month, exp_year) goes into the card's details
                if (e.getKey().equals("card") && e.getValue().isJsonObject()) {
                    for (Map.Entry<String, JsonElement> d : e.getValue().getAsJsonObject().entrySet()) card.getAsJsonObject("card_details").add(d.getKey(), d.getValue());
                } else {
                    card.add(e.getKey(), e.getValue());
                }
            }
            return StubResponse.ok(card);
        }

        // --- orders ---------------------------------------------------------------------------
        StubResponse accountOrders = StubOrders.route(s, r, email);
        if (accountOrders != null) return accountOrders;

        // --- account deletion -----------------------------------------------------------------
        if (r.is("POST", "account/delete/validate")) {
            int inWallet = s.customerWithWallet(email).getAsJsonObject("wallet").getAsJsonArray("cards").size();
            JsonObject o = new JsonObject();
            JsonArray messages = new JsonArray();
            JsonObject m = new JsonObject();
            m.addProperty("count_items_in_wallet", inWallet);
            m.addProperty("count_scheduled_gifts", 0);
            messages.add(m);
            o.add("messages", messages);
            o.addProperty("status", inWallet > 0 ? "warning" : "success");
            return StubResponse.ok(o);
        }
        if (r.is("POST", "account/request-delete")) {
            s.customers.remove(email);
            s.passwords.remove(email);
            s.tokens.values().removeIf(email::equals);
            JsonObject o = new JsonObject();
            o.add("success", StubBackend.array(new com.google.gson.JsonPrimitive(email)));
            o.add("failed", new JsonArray());
            return StubResponse.ok(o);
        }

        // --- reminders ------------------------------------------------------------------------
        if (r.is("GET", "reminders/occasions")) return StubResponse.ok(occasions());
        if (r.is("GET", "reminders/relationships")) {
            JsonArray list = new JsonArray();
            for (String title : new String[]{"Friend", "Family", "Colleague"}) {
                JsonObject o = new JsonObject();
                o.addProperty("uid", "relationship-" + title.toLowerCase());
                o.addProperty("title", title);
                list.add(o);
            }
            return StubResponse.ok(list);
        }
        if (r.is("GET", "reminders/recent/by-month")) {
            // The customer's reminders in date order, grouped under their month ("March 2027"), each
            // as RemindersListDto reads it: uid, occasion_date, heading and the occasion itself.
            java.util.List<JsonObject> own = new java.util.ArrayList<>();
            for (Map.Entry<String, JsonObject> e : s.reminders.entrySet()) {
                if (email.equals(s.reminderOwners.get(e.getKey()))) own.add(e.getValue());
            }
            own.sort(java.util.Comparator.comparing(o -> o.get("occasion_date").getAsString()));
            Map<String, JsonArray> months = new java.util.LinkedHashMap<>();
            for (JsonObject reminder : own) {
                java.time.LocalDate date = java.time.LocalDate.parse(reminder.get("occasion_date").getAsString());
                String month = date.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.ENGLISH));
                JsonObject occasion = null;
                for (JsonElement o : occasions()) {
                    if (o.getAsJsonObject().get("uid").getAsString().equals(reminder.get("occasion").getAsString())) occasion = o.getAsJsonObject();
                }
                JsonObject item = new JsonObject();
                item.addProperty("uid", reminder.get("uid").getAsString());
                item.addProperty("occasion_date", date.toString());
                item.addProperty("heading", (occasion == null ? "Reminder" : occasion.get("title").getAsString())
                        + " for " + reminder.get("recipient_name").getAsString());
                item.add("occasion", occasion);
                months.computeIfAbsent(month, m -> new JsonArray()).add(item);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : months.entrySet()) {
                JsonObject month = new JsonObject();
                month.addProperty("month", e.getKey());
                month.add("reminders", e.getValue());
                list.add(month);
            }
            return StubResponse.ok(list);
        }
        if (r.is("POST", "reminders")) {
            // The app's ReminderDto sends the name as "recipient_name" and the occasion as "occasion".
            String name = r.field("name") != null ? r.field("name") : r.field("recipient_name");
            String occasion = r.field("occasion_uid") != null ? r.field("occasion_uid")
                    : r.field("occasionUid") != null ? r.field("occasionUid") : r.field("occasion");
            if (name == null || name.trim().isEmpty() || occasion == null || occasion.trim().isEmpty()) {
                return StubResponse.fieldError("name", "Name and occasion are required.");
            }
            try {
                java.time.LocalDate.parse(String.valueOf(r.field("occasion_date")));
            } catch (java.time.format.DateTimeParseException e) {
                return StubResponse.fieldError("occasion_date", "Enter a date as YYYY-MM-DD.");
            }
            JsonObject reminder = r.json.deepCopy();
            String uid = s.nextId("reminder");
            reminder.addProperty("uid", uid);
            reminder.addProperty("recipient_name", name);
            reminder.addProperty("occasion", occasion);
            s.reminders.put(uid, reminder);
            s.reminderOwners.put(uid, email);
            return StubResponse.created(reminder);
        }
        if (r.is("DELETE", "reminders/*")) {
            if (!email.equals(s.reminderOwners.get(r.seg(1)))) return StubResponse.notFound("Reminder");
            s.reminders.remove(r.seg(1));
            s.reminderOwners.remove(r.seg(1));
            return new StubResponse(204, (JsonElement) null);
        }

        return StubResponse.notFound("Endpoint " + r.method + " " + r.path);
    }

    // ---- gifts ---------------------------------------------------------------------------

    /** A new six-digit security code "sent by SMS" to the customer: the last one sent is the one that counts. */
    private static void sendSecurityCode(StubState s, String email) {
        s.securityCodes.put(email, String.format("%06d", Math.abs((email + s.nextId("code")).hashCode()) % 1000000));
    }

    private static StubResponse giftRoutes(StubState s, StubRequest r, String email) {
        if (r.segments.length < 3) return null;
        String action = r.seg(1);
        JsonObject gift = s.gifts.get(r.seg(2));
        if (gift == null) return StubResponse.notFound("Gift");
        String uid = r.seg(2);
        if (action.equals("resend-notification") && r.method.equals("POST")) {
            return StubResponse.ok(giftView(s, gift, false));
        }
        String blob = r.query.get("b");
        if (blob != null && !blob.equals(s.giftBlobs.get(uid))) return StubResponse.error(403, "This gift link is not valid.");
        String pin = s.giftPins.get(uid);
        boolean pinGiven = pin == null || pin.equals(r.field("pin"));
        if (action.equals("open")) {
            if (r.method.equals("GET")) return StubResponse.ok(giftView(s, gift, pin == null));
            if (!pinGiven) return StubResponse.fieldError("pin", "Incorrect PIN.");
            gift.addProperty("pin_status", pin == null ? "not_required" : "verified");
            return StubResponse.ok(giftView(s, gift, true));
        }
        if (action.equals("claim") || action.equals("claim-tree")) {
            if (email == null) return StubResponse.unauthorized();
            if (!pinGiven) return StubResponse.fieldError("pin", "Incorrect PIN.");
            if ("claimed".equals(gift.get("status").getAsString())) {
                return StubResponse.error(409, "This gift has already been claimed.");
            }
            gift.addProperty("status", "claimed");
            String cardUid = gift.getAsJsonObject("card").get("uid").getAsString();
            s.cardOwners.put(cardUid, email);
            if (action.equals("claim")) return StubResponse.ok(giftView(s, gift, true));
            JsonObject tree = new JsonObject();
            tree.add("claimed_gifts", StubBackend.array(giftView(s, gift, true)));
            tree.add("unclaimed_gifts", new JsonArray());
            return StubResponse.ok(tree);
        }
        return null;
    }

    /** A gift as the backend shows it: the card's numbers and PIN only once the gift is opened. */
    private static JsonObject giftView(StubState s, JsonObject gift, boolean withCard) {
        JsonObject view = gift.deepCopy();
        JsonObject card = s.cards.get(gift.getAsJsonObject("card").get("uid").getAsString()).deepCopy();
        if (!withCard) {
            card.remove("barcode_number");
            card.remove("pin");
        }
        view.add("card", card);
        // The same gift as the consumer GiftCardDto reads it (Gson, by its field names): the
        // sender's part and the card's balance, name and look.
        JsonObject meta = new JsonObject();
        for (String[] key : new String[][] {{"senderName", "sender_name"}, {"pinStatus", "pin_status"}, {"status", "status"},
                {"message", "message"}, {"canAddToWallet", "can_add_to_wallet"}, {"isSenderDeleted", "is_sender_deleted"}}) {
            meta.add(key[0], gift.get(key[1]));
        }
        if (gift.has("animation")) meta.add("animation", gift.get("animation"));
        view.add("giftMetadata", meta);
        JsonObject balance = new JsonObject();
        balance.addProperty("amount", card.get("balance").getAsString());
        balance.addProperty("currencyCode", card.get("balance_currency").getAsString());
        JsonObject metadata = new JsonObject();
        metadata.addProperty("name", card.get("sku_display_name").getAsString());
        metadata.addProperty("description", card.get("card_label").getAsString());
        JsonObject look = new JsonObject();
        look.addProperty("style", card.get("theme_image").getAsString());
        JsonObject inner = new JsonObject();
        inner.addProperty("uid", card.get("uid").getAsString());
        inner.add("balanceData", balance);
        inner.add("metadata", metadata);
        inner.add("theme", look);
        view.add("innerCard", inner);
        return view;
    }

    // ---- promo codes and draft orders ---------------------------------------------------------

    private static StubResponse validatePromo(StubState s, StubRequest r) {
        String code = nz(r.field("promo_code")).toUpperCase();
        JsonObject sku = s.skus.get(nz(r.field("sku_uid")));
        if (sku == null) return StubResponse.notFound("SKU");
        Integer percent = s.promoCodes.get(code);
        if (percent == null) return StubResponse.fieldError("promo_code", "This promo code is not valid.");
        BigDecimal denomination;
        try {
            denomination = new BigDecimal(nz(r.field("denomination")));
        } catch (NumberFormatException e) {
            return StubResponse.fieldError("denomination", "Enter a valid amount.");
        }
        BigDecimal discount = discount(denomination, percent);
        JsonObject o = new JsonObject();
        o.addProperty("sku_uid", sku.get("uid").getAsString());
        o.addProperty("denomination", StubBackend.money(denomination));
        o.addProperty("denomination_currency", "AUD");
        o.addProperty("promo_code", code);
        JsonObject detail = new JsonObject();
        detail.addProperty("name", percent + "% off");
        detail.addProperty("value", StubBackend.money(discount));
        detail.addProperty("value_currency", "AUD");
        o.add("discounts", StubBackend.array(detail));
        o.add("bonus_cards", new JsonArray());
        o.addProperty("total_price", StubBackend.money(denomination.subtract(discount)));
        o.addProperty("total_price_currency", "AUD");
        return StubResponse.ok(o);
    }

    private static BigDecimal discount(BigDecimal value, int percent) {
        return value.multiply(BigDecimal.valueOf(percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private static StubResponse draftOrder(StubState s, StubRequest r, String email, String kind, String skuUid,
                                           String value, String themeUid, String promoCode, JsonObject giftRequest) {
        JsonObject sku = skuUid == null ? null : s.skus.get(skuUid);
        if (sku == null) return StubResponse.fieldError("sku_uid", "Unknown gift card.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(value == null ? nz(s.config.get("default_denomination").getAsString()) : value);
        } catch (NumberFormatException e) {
            return StubResponse.fieldError("value", "Enter a valid amount.");
        }
        if (!s.skuHasDenomination(sku, amount)) return StubResponse.fieldError("value", "This amount is not available.");
        BigDecimal total = amount;
        if (promoCode != null && !promoCode.isEmpty()) {
            Integer percent = s.promoCodes.get(promoCode.toUpperCase());
            if (percent == null) return StubResponse.fieldError("promo_code", "This promo code is not valid.");
            total = amount.subtract(discount(amount, percent));
        }
        if ("gift".equals(kind) && giftRequest != null) {
            JsonArray recipients = giftRequest.getAsJsonArray("recipients");
            if (recipients == null || recipients.isEmpty()) return StubResponse.fieldError("recipients", "Add a recipient.");
        }
        String number = String.valueOf(100000 + s.orders.size() + 1);
        String base = StubBackend.BASE_URL + "api/v3/orders/" + number + "/";
        JsonObject order = new JsonObject();
        order.addProperty("order_number", number);
        order.addProperty("kind", kind);
        order.addProperty("owner", email);
        order.addProperty("sku_uid", skuUid);
        order.addProperty("value", StubBackend.money(amount));
        order.addProperty("total", StubBackend.money(total));
        order.addProperty("status", "draft");
        order.addProperty("paid", false);
        order.addProperty("created_at", StubState.now());
        if (themeUid != null) order.addProperty("theme_uid", themeUid);
        if (giftRequest != null) order.add("gift_request", giftRequest);
        s.orders.put(number, order);
        s.lastOrderNumber = number;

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
        dto.addProperty("feature_billing_address", s.config.get("feature_stripe_billing_address").getAsBoolean());
        dto.addProperty("feature_stripe_billing_address", s.config.get("feature_stripe_billing_address").getAsBoolean());
        return StubResponse.created(dto);
    }

    /** orders/{n}/ (buy, POST or PATCH), orders/{n}/stripe/ (payment intent), orders/{n}/braintree/ (start payment). */
    private static StubResponse orderRoutes(StubState s, StubRequest r, String email) {
        if (r.segments.length < 2) return StubResponse.notFound("Order");
        JsonObject order = s.orders.get(r.seg(1));
        if (order == null) return StubResponse.notFound("Order");
        String owner = jsonString(order, "owner");
        if (owner != null && !owner.equals(email)) return StubResponse.notFound("Order");
        boolean paid = order.get("paid").getAsBoolean();
        if (r.segments.length == 3 && r.seg(2).equals("stripe") && r.method.equals("POST")) {
            String total = r.field("total");
            if (total != null && new BigDecimal(total).compareTo(new BigDecimal(order.get("total").getAsString())) != 0) {
                return StubResponse.fieldError("total", "The total does not match the order.");
            }
            JsonObject o = new JsonObject();
            String intent = "pi_" + order.get("order_number").getAsString();
            o.addProperty("stripe_client_secret", intent + "_secret");
            o.addProperty("stripe_payment_intent", intent);
            order.addProperty("status", "awaiting_payment");
            return StubResponse.ok(o);
        }
        if (r.segments.length == 3 && r.seg(2).equals("braintree") && r.method.equals("POST")) {
            if (!paid) {
                order.addProperty("status", "payment_failed");
                return StubResponse.error(402, "The payment was declined.");
            }
            return StubResponse.ok(new JsonObject());
        }
        if (r.segments.length == 2 && r.method.equals("PATCH") && "draft".equals(r.field("status"))) return StubDraftOrders.update(s, r, order);
        // The buy step: POST from the buying flow, PATCH (status "complete") from the au checkout service.
        if (r.segments.length == 2 && (r.method.equals("POST") || r.method.equals("PATCH"))) {
            if (!paid) {
                order.addProperty("status", "payment_failed");
                return StubResponse.error(402, "The payment was not completed.");
            }
            if (order.has("result")) return StubResponse.ok(order.get("result"));
            String kind = order.get("kind").getAsString();
            BigDecimal value = new BigDecimal(order.get("value").getAsString());
            JsonObject result;
            if (kind.equals("card")) {
                // A guest's card is kept for the guest's e-mail (the account they may make with it).
                result = s.newCard(owner != null ? owner : jsonString(order, "guest_email"), order.get("sku_uid").getAsString(), value);
            } else {
                String sender = owner != null ? s.customers.get(owner).get("first_name").getAsString()
                        : jsonString(order, "guest_first_name") != null ? jsonString(order, "guest_first_name") : "Guest";
                JsonObject request = order.has("gift_request") ? order.getAsJsonObject("gift_request") : new JsonObject();
                String message = request.has("personalisation") && request.get("personalisation").isJsonObject()
                        && request.getAsJsonObject("personalisation").has("message")
                        ? request.getAsJsonObject("personalisation").get("message").getAsString() : "";
                result = giftView(s, s.newGift(order.get("order_number").getAsString(), sender,
                        order.get("sku_uid").getAsString(), value, null, message), false);
            }
            order.addProperty("status", "complete");
            order.add("result", result);
            return StubResponse.ok(result);
        }
        if (r.segments.length == 2 && r.method.equals("GET")) return StubResponse.ok(orderView(order));
        return StubResponse.notFound("Endpoint " + r.method + " " + r.path);
    }

    private static JsonObject orderView(JsonObject order) {
        JsonObject o = new JsonObject();
        o.add("uid", order.get("order_number"));
        o.add("order_number", order.get("order_number"));
        o.add("status", order.get("status"));
        o.add("total", order.get("total"));
        o.addProperty("total_currency", "AUD");
        o.add("created_at", order.get("created_at"));
        JsonArray gifts = new JsonArray();
        if (order.has("result") && "gift".equals(order.get("kind").getAsString())) gifts.add(order.get("result"));
        o.add("gifts", gifts);
        return o;
    }

    // ---- exchange --------------------------------------------------------------------------

    private static StubResponse exchange(StubState s, StubRequest r, String email) {
        JsonObject card = s.cards.get(r.seg(1));
        if (card == null || !email.equals(s.cardOwners.get(r.seg(1)))) return StubResponse.notFound("Card");
        if (!"active".equals(card.get("status").getAsString())) return StubResponse.fieldError("card", "This card can no longer be exchanged.");
        JsonArray items = r.json.has("items") ? r.json.getAsJsonArray("items")
                : r.json.has("swapSKUs") ? r.json.getAsJsonArray("swapSKUs") : new JsonArray();
        BigDecimal balance = new BigDecimal(card.get("balance").getAsString());
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement item : items) {
            JsonObject i = item.getAsJsonObject();
            byProductCode(s, i);
            String sku = firstString(i, "sku_uid", "skuUid", "uid");
            if (sku == null || !s.skus.containsKey(sku)) return StubResponse.fieldError("items", "Unknown gift card.");
            sum = sum.add(new BigDecimal(firstString(i, "value", "amount", "denomination")));
        }
        String id = s.nextId("exchange");
        JsonObject status = new JsonObject();
        if (items.isEmpty() || sum.compareTo(balance) > 0) {
            status.addProperty("status", "FAILED");
            JsonObject error = new JsonObject();
            error.addProperty("detail", "The items cost more than the card's balance.");
            status.add("error", error);
        } else {
            for (JsonElement item : items) {
                JsonObject i = item.getAsJsonObject();
                s.newCard(email, firstString(i, "sku_uid", "skuUid", "uid"), new BigDecimal(firstString(i, "value", "amount", "denomination")));
            }
            card.addProperty("balance", StubBackend.money(balance.subtract(sum)));
            if (balance.compareTo(sum) == 0) card.addProperty("status", "archived");
            status.addProperty("status", "COMPLETED");
        }
        s.exchanges.put(id, status);
        String location = StubBackend.BASE_URL + "api/v3/exchange-status/" + id + "/";
        return new StubResponse(202, status).header("Location", location).header("Content-Location", location);
    }

    /** An item named by its denomination's product code gets that denomination's SKU and value. */
    private static void byProductCode(StubState s, JsonObject item) {
        String code = jsonString(item, "product_code");
        if (code == null || item.has("sku_uid")) return;
        for (JsonObject sku : s.skus.values()) {
            for (JsonElement d : sku.getAsJsonArray("denominations")) {
                if (code.equals(jsonString(d.getAsJsonObject(), "code"))) {
                    item.addProperty("sku_uid", sku.get("uid").getAsString());
                    item.addProperty("value", d.getAsJsonObject().get("value").getAsString());
                    return;
                }
            }
        }
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** A request's multipart_upload_details (empty when it has none) and their parts. */
    private static JsonObject upload(StubRequest r) {
        JsonElement d = r.json.get("multipart_upload_details");
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray parts(JsonObject details) {
        JsonElement p = details.get("parts");
        return p != null && p.isJsonArray() ? p.getAsJsonArray() : new JsonArray();
    }

    /** The S3-style ETag of an upload's part: the MD5 of its bytes in hex. */
    private static String md5(byte[] bytes) {
        try {
            return java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("MD5").digest(bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The occasions a reminder can be for. */
    private static JsonArray occasions() {
        JsonArray list = new JsonArray();
        for (String title : new String[]{"Birthday", "Anniversary", "Thank you"}) {
            JsonObject o = new JsonObject();
            o.addProperty("uid", "occasion-" + title.toLowerCase().replace(' ', '-'));
            o.addProperty("title", title);
            o.addProperty("hidden", false);
            list.add(o);
        }
        return list;
    }

    private static JsonArray savedCards(StubState s, String email) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : s.savedCards.entrySet()) {
            if (email.equals(s.savedCardOwners.get(e.getKey()))) list.add(e.getValue());
        }
        return list;
    }

    private static JsonObject inventory(StubState s, String category, String exceptSku) {
        JsonArray list = new JsonArray();
        for (JsonObject sku : s.skus.values()) {
            if (exceptSku != null && (exceptSku.equals(sku.get("uid").getAsString()) || !sku.get("is_swappable").getAsBoolean())) continue;
            if (category != null && !category.isEmpty()) {
                boolean found = false;
                for (JsonElement c : sku.getAsJsonArray("categories")) {
                    JsonObject co = c.getAsJsonObject();
                    if (category.equals(jsonString(co, "slug")) || category.equals(jsonString(co, "uid"))) found = true;
                }
                if (!found) continue;
            }
            list.add(sku);
        }
        JsonObject o = new JsonObject();
        o.add("skus", list);
        return o;
    }

    private static JsonObject token(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        return o;
    }

    private static String jsonString(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String firstString(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = jsonString(o, k);
            if (v != null) return v;
        }
        return null;
    }

    private static String local(String email) {
        return email == null ? null : email.split("@")[0];
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
