// Stands in for the app's backend server (the REST API behind RestApiService, GuestCustomerService,
// PeltenorAPIClient, CustomerService, ConfigService, SkuService, CardService, GiftService,
// CheckoutService, PeltenorStripeService, BraintreeService, ExchangeService, DesignsService,
// MyOrdersService, DeleteAccountService and GiftRemindersService), which can't be had. It listens on
// 127.0.0.1:18080, keeps its data in memory and works out each answer from the requests it got
// (gift media uploaded in parts to the addresses it hands out, as to S3, and design images among them).
// Payment endpoints answer unpaid unless a test's own call (markPaid) says otherwise.
package com.peltenor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class StubBackend {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    /** What the app's base URL setting holds to reach this server. */
    public static final String BASE_URL = "http://" + HOST + ":" + PORT + "/";

    private static HttpServer server;
    private static final StubState state = new StubState();
    private static final Gson gson = new Gson();

    private StubBackend() {
    }

    /** Starts the server once; later calls do nothing while it runs. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
            s.createContext("/", StubBackend::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend cannot listen on " + HOST + ":" + PORT, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    // ---- seeding and inspection for tests -------------------------------------------------

    /** Forgets every customer, card, gift, order and setting, then seeds the default catalogue. */
    public static void reset() {
        synchronized (state) {
            state.reset();
        }
    }

    /** Registers a customer as sign-up would; returns its access token. */
    public static String addCustomer(String firstName, String lastName, String email, String password) {
        synchronized (state) {
            return state.register(firstName, lastName, email, password, "", false);
        }
    }

    /** Puts a card of the SKU with the given value into the customer's wallet; returns its uid. */
    public static String addCard(String email, String skuUid, String value) {
        synchronized (state) {
            return state.newCard(email, skuUid, new BigDecimal(value)).get("uid").getAsString();
        }
    }

    /** Creates a sent gift (PIN may be null) holding a new card; returns the gift's uid. */
    public static String addGift(String senderName, String skuUid, String value, String pin) {
        synchronized (state) {
            return state.newGift(null, senderName, skuUid, new BigDecimal(value), pin, "message")
                    .get("uid").getAsString();
        }
    }

    /**
     * Gives a gift the sender's own unwrapping animation: the box's animation file, its confetti
     * and the frames of its three segments (start, ready to unwrap, exit).
     */
    public static void setGiftAnimation(String giftUid, String unwrap, String confetti, int... frames) {
        synchronized (state) {
            JsonObject animation = new JsonObject();
            animation.addProperty("unwrap", unwrap);
            animation.addProperty("confetti", confetti);
            JsonObject segments = new JsonObject();
            String[] names = {"start", "readyToUnwrap", "exit"};
            for (int i = 0; i < names.length; i++) {
                JsonObject segment = new JsonObject();
                segment.addProperty("start", frames[2 * i]);
                segment.addProperty("end", frames[2 * i + 1]);
                segments.add(names[i], segment);
            }
            animation.add("unwrapSegments", segments);
            state.gifts.get(giftUid).add("animation", animation);
        }
    }

    /** Keeps a sender's animation file (Lottie JSON) where the backend serves it; returns its URL. */
    public static String addAnimationFile(String name, String lottieJson) {
        synchronized (state) {
            state.animationFiles.put(name, lottieJson);
            return BASE_URL + "animations/" + name;
        }
    }

    /** The blob that goes with a gift's link (the "b" query parameter). */
    public static String giftBlob(String giftUid) {
        synchronized (state) {
            return state.giftBlobs.get(giftUid);
        }
    }

    /** A payment card the customer saved (a Stripe payment method); returns its payment method id. */
    public static String addSavedCard(String email, String brand, String last4, int expMonth, int expYear) {
        synchronized (state) {
            String id = state.nextId("pm");
            JsonObject details = new JsonObject();
            details.addProperty("brand", brand);
            details.addProperty("country", "AU");
            details.addProperty("exp_month", expMonth);
            details.addProperty("exp_year", expYear);
            details.addProperty("fingerprint", id + "_fp");
            details.addProperty("last4", last4);
            JsonObject billing = new JsonObject();
            billing.add("address", new JsonObject());
            JsonObject card = new JsonObject();
            card.addProperty("payment_method_id", id);
            card.add("card_details", details);
            card.add("billing_details", billing);
            state.savedCards.put(id, card);
            state.savedCardOwners.put(id, email.toLowerCase());
            return id;
        }
    }

    /** A promo code taking percentOff from the denomination. */
    public static void addPromoCode(String code, int percentOff) {
        synchronized (state) {
            state.promoCodes.put(code.toUpperCase(), percentOff);
        }
    }

    public static void addSku(String uid, String displayName, String slug, String... denominations) {
        synchronized (state) {
            state.addSku(uid, displayName, slug, denominations);
        }
    }

    /** Gives the SKU a design template (a frame the buyer fills with a photo), as addSku gives it amounts. */
    public static void addSkuTemplate(String skuUid, String templateUid) {
        synchronized (state) {
            state.addTemplate(skuUid, templateUid);
        }
    }

    /** Gives the SKU a promotion with its terms. */
    public static void addSkuPromotion(String skuUid, String text, String terms) {
        synchronized (state) {
            state.addPromotion(skuUid, text, terms);
        }
    }

    /** Sets one field of the client config (config/client/android/). */
    public static void setConfig(String key, Object value) {
        synchronized (state) {
            state.config.add(key, gson.toJsonTree(value));
        }
    }

    /** The payment provider confirms the order: only a test's own call makes a payment go through. */
    public static void markPaid(String orderNumber) {
        synchronized (state) {
            JsonObject order = state.orders.get(orderNumber);
            if (order == null) throw new IllegalArgumentException("no order " + orderNumber);
            order.addProperty("paid", true);
        }
    }

    public static String lastOrderNumber() {
        synchronized (state) {
            return state.lastOrderNumber;
        }
    }

    public static String orderStatus(String orderNumber) {
        synchronized (state) {
            JsonObject order = state.orders.get(orderNumber);
            return order == null ? null : order.get("status").getAsString();
        }
    }

    /** The e-mail a guest's order was placed with (null for a customer's order). */
    public static String orderGuestEmail(String orderNumber) {
        synchronized (state) {
            JsonObject order = state.orders.get(orderNumber);
            return order == null || !order.has("guest_email") ? null : order.get("guest_email").getAsString();
        }
    }

    /** The media uid a gift's draft order names in its personalisation (null for none). */
    public static String orderMediaUid(String orderNumber) {
        synchronized (state) {
            JsonObject order = state.orders.get(orderNumber);
            JsonObject gift = order == null || !order.has("gift_request") ? null : order.getAsJsonObject("gift_request");
            JsonObject personalisation = gift == null || !gift.has("personalisation") ? null : gift.getAsJsonObject("personalisation");
            return personalisation == null || !personalisation.has("media_uid") || personalisation.get("media_uid").isJsonNull()
                    ? null : personalisation.get("media_uid").getAsString();
        }
    }

    /** The bytes of a gift media's completed upload (null until the upload is completed). */
    public static byte[] mediaBytes(String mediaUid) {
        synchronized (state) {
            return state.mediaBytes.get(mediaUid);
        }
    }

    /** The number of parts a gift media's completed upload came in (0 until completed). */
    public static int mediaPartCount(String mediaUid) {
        synchronized (state) {
            return state.mediaBytes.containsKey(mediaUid)
                    ? state.media.get(mediaUid).getAsJsonObject("multipart_upload_details").getAsJsonArray("parts").size() : 0;
        }
    }

    /** The backend refuses new gift media (POST giftmedia/) until the next reset. */
    public static void refuseMediaUploads() {
        synchronized (state) {
            state.refuseMedia = true;
        }
    }

    /** The image a saved design (POST designs/) keeps. */
    public static byte[] designImage(String designUid) {
        synchronized (state) {
            return state.designImages.get(designUid);
        }
    }

    /** The theme uid a draft order goes with. */
    public static String orderThemeUid(String orderNumber) {
        synchronized (state) {
            JsonObject order = state.orders.get(orderNumber);
            return order == null || !order.has("theme_uid") ? null : order.get("theme_uid").getAsString();
        }
    }

    /** Marks the customer for a second factor: a card's balance and archive ask for a security code first. */
    public static void requireSecondFactor(String email) {
        synchronized (state) {
            state.secondFactorCustomers.add(email.toLowerCase());
        }
    }

    /** The last SMS security code sent to the customer, as the phone would show it. */
    public static String securityCodeFor(String email) {
        synchronized (state) {
            return state.securityCodes.get(email.toLowerCase());
        }
    }

    public static String giftStatus(String giftUid) {
        synchronized (state) {
            JsonObject gift = state.gifts.get(giftUid);
            return gift == null ? null : gift.get("status").getAsString();
        }
    }

    /** Number of requests answered, per "METHOD path" (path without the api/vN prefix). */
    public static int requestCount(String methodAndPath) {
        synchronized (state) {
            return state.requestCounts.getOrDefault(methodAndPath, 0);
        }
    }

    // ---- HTTP -----------------------------------------------------------------------------

    private static void handle(HttpExchange exchange) throws IOException {
        StubResponse response;
        try {
            StubRequest request = new StubRequest(exchange);
            synchronized (state) {
                state.requestCounts.merge(request.method + " " + request.path, 1, Integer::sum);
                response = StubRoutes.route(state, request);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("detail", "Server error: " + e);
            response = new StubResponse(500, error);
        }
        byte[] bytes = response.body == null ? new byte[0] : response.body;
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (String[] header : response.headers) exchange.getResponseHeaders().set(header[0], header[1]);
        if (response.code == 204 || bytes.length == 0) {
            exchange.sendResponseHeaders(response.code, -1);
        } else {
            exchange.sendResponseHeaders(response.code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement i : items) a.add(i);
        return a;
    }

    /**
     * A swap card (one its owner exchanges for cards of other SKUs) of the given value in the
     * customer's wallet; returns its uid. It carries the flag under both names the app's card models read.
     */
    public static String addSwapCard(String email, String skuUid, String value) {
        synchronized (state) {
            JsonObject card = state.newCard(email, skuUid, new BigDecimal(value));
            card.addProperty("is_swap_card", true);
            card.addProperty("swap_card", true);
            return card.get("uid").getAsString();
        }
    }

    /** The card's balance after spending elsewhere (at a till, say). */
    public static void setCardBalance(String cardUid, String balance) {
        synchronized (state) {
            state.cards.get(cardUid).addProperty("balance", money(new BigDecimal(balance)));
        }
    }
}
