// Stands in for the app backend's database: customers, tokens, the SKU catalogue, cards, gifts,
// orders, promo codes, saved payment cards, reminders, gift media and designs, all in memory; part of StubBackend.
package com.peltenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class StubState {
    final Map<String, JsonObject> customers = new LinkedHashMap<>();   // by lower-case email
    final Map<String, String> passwords = new HashMap<>();              // email -> password
    final Map<String, String> tokens = new HashMap<>();                 // token -> email
    final Map<String, String> securityCodes = new HashMap<>();          // email -> last code sent
    final Set<String> secondFactorCustomers = new HashSet<>();          // emails asked for a second factor
    final Set<String> secondFactorTokens = new HashSet<>();             // tokens that passed it
    final Map<String, JsonObject> skus = new LinkedHashMap<>();         // by uid
    final Map<String, String> skuSlugs = new HashMap<>();               // slug -> uid
    final Map<String, JsonObject> cards = new LinkedHashMap<>();        // by uid
    final Map<String, String> cardOwners = new HashMap<>();             // card uid -> email
    final Map<String, String> cardNotes = new HashMap<>();
    final Map<String, JsonObject> gifts = new LinkedHashMap<>();        // by uid
    final Map<String, String> giftPins = new HashMap<>();
    final Map<String, String> giftBlobs = new HashMap<>();
    final Map<String, String> animationFiles = new HashMap<>();     // file name -> Lottie JSON
    final Map<String, JsonObject> orders = new LinkedHashMap<>();       // by order number
    final Map<String, Integer> promoCodes = new HashMap<>();            // CODE -> percent off
    final Map<String, JsonObject> savedCards = new LinkedHashMap<>();   // payment method id -> card
    final Map<String, String> savedCardOwners = new HashMap<>();
    final Map<String, JsonObject> reminders = new LinkedHashMap<>();
    final Map<String, String> reminderOwners = new HashMap<>();
    final Map<String, JsonObject> exchanges = new HashMap<>();          // exchange id -> status
    final Map<String, Integer> requestCounts = new HashMap<>();
    final Map<String, JsonObject> media = new HashMap<>();              // gift media by uid
    final Map<String, byte[]> uploadParts = new HashMap<>();            // "<upload id>/<n>" -> bytes PUT (null: not yet)
    final Map<String, byte[]> mediaBytes = new HashMap<>();             // media uid -> its completed upload
    final Map<String, byte[]> designImages = new HashMap<>();           // design uid -> image
    boolean refuseMedia;
    JsonObject config;
    String lastOrderNumber;
    private int sequence;

    StubState() {
        reset();
    }

    void reset() {
        customers.clear(); passwords.clear(); tokens.clear(); securityCodes.clear();
        skus.clear(); skuSlugs.clear(); cards.clear(); cardOwners.clear(); cardNotes.clear();
        gifts.clear(); giftPins.clear(); giftBlobs.clear(); orders.clear(); promoCodes.clear();
        savedCards.clear(); savedCardOwners.clear(); reminders.clear(); reminderOwners.clear();
        exchanges.clear(); requestCounts.clear();
        secondFactorCustomers.clear(); secondFactorTokens.clear();
        animationFiles.clear(); media.clear(); uploadParts.clear(); mediaBytes.clear(); designImages.clear();
        refuseMedia = false;
        lastOrderNumber = null;
        sequence = 0;
        config = new JsonObject();
        config.addProperty("feature_scheduled_delivery", true);
        config.addProperty("feature_partial_balance_enabled", false);
        config.addProperty("default_denomination", "50.00");
        config.addProperty("max_items_per_swap_order", 5);
        config.addProperty("feature_braintree_payment_option_guest", false);
        config.addProperty("feature_braintree_payment_option_member", false);
        config.addProperty("feature_stripe_billing_address", false);
        config.addProperty("feature_guest_checkout", true);
        config.addProperty("feature_layer", false);
        config.addProperty("feature_sms_delivery", true);
        config.addProperty("feature_refer_a_friend", false);
        config.addProperty("feature_classic_switch_for_gif", true);
        config.addProperty("default_giphy_search_term", "thank you");
        addSku("sku-coffee", "Coffee House", "coffee-house", "25.00", "50.00", "100.00");
        addSku("sku-books", "Book Nook", "book-nook", "20.00", "50.00");
        addCategory("sku-coffee", "Food & Drink", "food-drink", 1);
        addCategory("sku-books", "Books & Music", "books-music", 2);
        addTemplate("sku-books", "sku-books-photo");
        addPromotion("sku-books", "Bonus $10 card with every $50 Book Nook card", "Ends 30 June. One bonus card per order.");
        promoCodes.put("WELCOME10", 10);
    }

    String nextId(String prefix) {
        sequence++;
        return prefix + "-" + sequence + "-" + UUID.nameUUIDFromBytes((prefix + sequence).getBytes())
                .toString().substring(0, 8);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    void addSku(String uid, String displayName, String slug, String... denominations) {
        JsonObject sku = new JsonObject();
        sku.addProperty("uid", uid);
        sku.addProperty("code", slug);
        sku.addProperty("name", displayName);
        sku.addProperty("display_name", displayName);
        sku.addProperty("slug", slug);
        sku.addProperty("expiry_term_display", "36 months");
        sku.addProperty("description_markdown", displayName + " gift card");
        sku.addProperty("donation", false);
        sku.addProperty("is_swappable", true);
        sku.addProperty("layer_enabled", false);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("name", displayName);
        sku.add("merchant", merchant);
        JsonArray denoms = new JsonArray();
        for (String d : denominations) {
            JsonObject o = new JsonObject();
            o.addProperty("code", slug + "-" + d);
            o.addProperty("value", d);
            o.addProperty("value_currency", "AUD");
            o.addProperty("price", d);
            o.addProperty("price_currency", "AUD");
            denoms.add(o);
        }
        sku.add("denominations", denoms);
        JsonArray themes = new JsonArray();
        JsonObject theme = new JsonObject();
        theme.addProperty("uid", uid + "-theme");
        theme.addProperty("code", uid + "-theme");
        theme.addProperty("name", "Classic");
        theme.addProperty("image", "http://127.0.0.1:18080/media/" + uid + ".png");
        theme.addProperty("key_colour", "#1E88E5");
        theme.addProperty("text_colour", "#FFFFFF");
        themes.add(theme);
        sku.add("themes", themes);
        sku.add("categories", new JsonArray());
        sku.add("promos", new JsonArray());
        sku.add("alerts", new JsonArray());
        sku.add("templates", new JsonArray());
        skus.put(uid, sku);
        skuSlugs.put(slug, uid);
    }

    /** Puts a SKU in a category (the shop's tabs, ordered by order; GET inventory?category=slug filters by it). */
    void addCategory(String skuUid, String name, String slug, int order) {
        JsonObject category = new JsonObject();
        category.addProperty("uid", slug);
        category.addProperty("slug", slug);
        category.addProperty("name", name);
        category.addProperty("order", order);
        category.addProperty("sku_position", 1);
        skus.get(skuUid).getAsJsonArray("categories").add(category);
    }

    /** Gives a SKU a design template: a frame that the buyer fills with a photo of their own. */
    void addTemplate(String skuUid, String templateUid) {
        JsonObject template = new JsonObject();
        template.addProperty("uid", templateUid);
        template.addProperty("image_preview", StubBackend.BASE_URL + "media/" + templateUid + "-preview.png");
        template.addProperty("image_frame", StubBackend.BASE_URL + "media/" + templateUid + "-frame.png");
        skus.get(skuUid).getAsJsonArray("templates").add(template);
    }

    /** Gives a SKU a promotion, which its product page shows over itself. */
    void addPromotion(String skuUid, String text, String terms) {
        JsonObject promotion = new JsonObject();
        promotion.addProperty("promo_text", text);
        promotion.addProperty("terms", terms);
        skus.get(skuUid).getAsJsonArray("promos").add(promotion);
    }

    boolean skuHasDenomination(JsonObject sku, BigDecimal value) {
        for (var d : sku.getAsJsonArray("denominations")) {
            if (new BigDecimal(d.getAsJsonObject().get("value").getAsString()).compareTo(value) == 0) return true;
        }
        return false;
    }

    String register(String firstName, String lastName, String email, String password, String phone, boolean optIn) {
        String key = email.toLowerCase();
        JsonObject c = new JsonObject();
        c.addProperty("uid", nextId("customer"));
        c.addProperty("first_name", firstName);
        c.addProperty("last_name", lastName);
        c.addProperty("email", email);
        c.addProperty("phone", phone == null ? "" : phone);
        c.addProperty("marketing_optin", optIn);
        c.addProperty("has_unlocked_friend_referrals", false);
        c.addProperty("stripe_payment_enabled", true);
        c.addProperty("phone_verified", false);
        customers.put(key, c);
        passwords.put(key, password);
        return issueToken(key);
    }

    String issueToken(String email) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, email);
        return token;
    }

    /** The customer's record with its wallet (the cards it holds and has not archived). */
    JsonObject customerWithWallet(String email) {
        JsonObject c = customers.get(email).deepCopy();
        JsonObject wallet = new JsonObject();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : cardOwners.entrySet()) {
            JsonObject card = cards.get(e.getKey());
            if (e.getValue().equals(email) && !"archived".equals(card.get("status").getAsString())) list.add(card);
        }
        wallet.add("cards", list);
        c.add("wallet", wallet);
        return c;
    }

    JsonObject newCard(String ownerEmail, String skuUid, BigDecimal value) {
        JsonObject sku = skus.get(skuUid);
        if (sku == null) throw new IllegalArgumentException("no sku " + skuUid);
        String uid = nextId("card");
        JsonObject card = new JsonObject();
        card.addProperty("uid", uid);
        card.addProperty("product_type", "gift_card");
        card.addProperty("card_label", sku.get("display_name").getAsString());
        card.addProperty("sku_display_name", sku.get("display_name").getAsString());
        card.addProperty("sku_uid", skuUid);
        card.addProperty("default_sku_uid", skuUid);
        card.addProperty("barcode_number", String.valueOf(6000000000L + sequence));
        card.addProperty("card_barcode_format", "CODE_128");
        card.addProperty("online_number", String.valueOf(6000000000L + sequence));
        card.addProperty("pin", String.format("%04d", (sequence * 37) % 10000));
        card.addProperty("value", StubBackend.money(value));
        card.addProperty("value_currency", "AUD");
        card.addProperty("balance", StubBackend.money(value));
        card.addProperty("balance_currency", "AUD");
        card.addProperty("original_balance", StubBackend.money(value));
        card.addProperty("original_balance_currency", "AUD");
        card.addProperty("expiry", LocalDate.now(ZoneOffset.UTC).plusYears(3) + "T00:00:00Z");
        card.addProperty("created_at", now());
        card.addProperty("updated_at", now());
        card.addProperty("balance_updated_at", now());
        card.addProperty("status", "active");
        card.addProperty("donation", false);
        card.addProperty("is_swap_card", false);
        card.addProperty("supports_regift", true);
        card.addProperty("supports_balance_check", true);
        card.addProperty("supports_transaction_history", false);
        // Where the issuer shows the card's balance; the app opens it with the card number and PIN beside it.
        card.addProperty("balance_check_url", StubBackend.BASE_URL + "balance-check/" + uid + "/");
        JsonObject theme = sku.getAsJsonArray("themes").get(0).getAsJsonObject();
        card.addProperty("theme_uid", theme.get("uid").getAsString());
        card.addProperty("theme_image", theme.get("image").getAsString());
        card.addProperty("theme_key_colour", theme.get("key_colour").getAsString());
        card.addProperty("theme_text_colour", theme.get("text_colour").getAsString());
        cards.put(uid, card);
        if (ownerEmail != null) cardOwners.put(uid, ownerEmail.toLowerCase());
        return card;
    }

    JsonObject newGift(String orderNumber, String senderName, String skuUid, BigDecimal value, String pin, String message) {
        JsonObject card = newCard(null, skuUid, value);
        String uid = nextId("gift");
        JsonObject gift = new JsonObject();
        gift.addProperty("uid", uid);
        gift.addProperty("status", "sent");
        gift.addProperty("message", message);
        gift.addProperty("sender_name", senderName);
        gift.addProperty("order_number", orderNumber == null ? nextId("order") : orderNumber);
        gift.addProperty("pin_status", pin == null ? "not_required" : "required");
        gift.addProperty("can_add_to_wallet", true);
        gift.addProperty("is_sender_deleted", false);
        gift.add("card", card);
        gift.add("media", new JsonArray());
        gift.add("exchange_history", new JsonArray());
        JsonObject theme = new JsonObject();
        theme.addProperty("uid", card.get("theme_uid").getAsString());
        theme.addProperty("image", card.get("theme_image").getAsString());
        gift.add("theme", theme);
        gifts.put(uid, gift);
        if (pin != null) giftPins.put(uid, pin);
        giftBlobs.put(uid, UUID.nameUUIDFromBytes(uid.getBytes()).toString().replace("-", ""));
        return gift;
    }
}
