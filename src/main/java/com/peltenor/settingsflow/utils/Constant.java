/*
 * Shared keys and limits: string keys for intent extras, fragment and transition tags, permission
 * request codes, media limits and a sentinel id, so the sender and the receiver of an extra agree
 * on one spelling.
 */
package com.peltenor.settingsflow.utils;

public final class Constant {
    /**
     * Ends in "id=", so callers append a package name to get a store page address.
     */
    public static final String PLAY_STORE_APP_DETAILS = "https://play.google.com/store/apps/details?id=";
    public static final String CHECKOUT_EXTRA_KEY = "checkout_extra";
    public static final String DRAFT_ORDER_EXTRA_KEY = "draft_order_extra";
    public static final String FRAGMENT_TAG_WALL_OF_CARDS = "FRAGMENT_TAG_WALL_OF_CARDS";
    public static final String FRAGMENT_TAG_SKU_DETAILS = "FRAGMENT_TAG_SKU_DETAILS";
    /**
     * The two request codes differ, so a permission result handler can tell which request it is
     * answering.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 122;
    public static final int REQUEST_CAMERA_PERMISSION = 123;
    public static final String INTENT_EXTRA_RECREATE_MAIN_ACTIVITY = "INTENT_EXTRA_RECREATE_MAIN_ACTIVITY";
    public static final String INTENT_EXTRA_LAYER_BUY = "INTENT_EXTRA_LAYER_BUY";
    public static final String INTENT_EXTRA_SKU_DENOMINATION = "INTENT_EXTRA_SKU_DENOMINATION";
    public static final String INTENT_EXTRA_EXCHANGE_PELTENOR_CARD = "INTENT_EXTRA_EXCHANGE_PELTENOR_CARD";
    public static final String INTENT_EXTRA_SHOULD_GO_BACK_WALLET = "INTENT_EXTRA_SHOULD_GO_BACK_WALLET";
    /**
     * The stored key differs from the constant name; an Intent carries the string value, so
     * changing it breaks reading extras written under the old key.
     */
    public static final String INTENT_EXTRA_SWAP_AUTO_DENOMINATION = "INTENT_EXTRA_SWAP_MODE_AUTO_DENOMINATION";
    public static final String INTENT_EXTRA_SWAP_CONFIRM_MESSAGE_RESOURCE_ID = "INTENT_EXTRA_SWAP_CONFIRM_MESSAGE_RESOURCE_ID";
    public static final String INTENT_EXTRA_SWAP_TOP_BAR_TITLE_RESOURCE_ID = "INTENT_EXTRA_SWAP_TOP_BAR_TITLE_RESOURCE_ID";
    public static final String INTENT_EXTRA_SWAP_AUTO_SELECT_SKU = "INTENT_EXTRA_SWAP_AUTO_SELECT_SKU";
    public static final String INTENT_EXTRA_IS_GIFTED = "INTENT_EXTRA_IS_GIFTED";
    public static final String INTENT_EXTRA_CHECK_BALANCE_ARG = "INTENT_EXTRA_CHECK_BALANCE_ARG";
    public static final String INTENT_EXTRA_GIFT_DESCRIPTOR = "INTENT_EXTRA_GIFT_DESCRIPTOR";
    public static final String INTENT_EXTRA_WEBVIEW_SUBTITLE = "INTENT_EXTRA_WEBVIEW_SUBTITLE";
    public static final String INTENT_EXTRA_WEBVIEW_URL = "INTENT_EXTRA_WEBVIEW_URL";
    public static final String INTENT_EXTRA_CARD = "INTENT_EXTRA_CARD";
    public static final String INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID = "INTENT_EXTRA_NAVIGATION_SELECTED_ITEM_ID";
    public static final String INTENT_EXTRA_PARTIAL_KEEP_OR_SWAP = "INTENT_EXTRA_PARTIAL_KEEP_OR_SWAP";
    public static final String INTENT_EXTRA_GUEST_INFO = "INTENT_EXTRA_GUEST_INFO";
    public static final String INTENT_EXTRA_DELETE_ACCOUNT_UI_MODEL = "INTENT_EXTRA_DELETE_ACCOUNT_UI_MODEL";
    public static final String INTENT_EXTRA_EDIT_SAVED_CARD_MODE = "INTENT_EXTRA_EDIT_SAVED_CARD_MODE";
    /**
     * Here too the key text does not match the constant name, so senders and receivers must both
     * use this constant rather than retype the name.
     */
    public static final String INTENT_EXTRA_SHOULD_SHOW_REDEEM_GIFT_BUTTON = "INTENT_EXTRA_SHOULD_SHOW_FRONT_BUTTON";
    public static final String INTENT_EXTRA_REGISTER_MODE = "INTENT_EXTRA_REGISTER_MODE";
    public static final String INTENT_EXTRA_SKU = "INTENT_EXTRA_SKU";
    public static final String INTENT_EXTRA_SKU_THEME = "INTENT_EXTRA_SKU_THEME";
    public static final String INTENT_EXTRA_ORDER_NUMBER = "INTENT_EXTRA_ORDER_NUMBER";
    public static final String INTENT_PURCHASE_INSTANCE_ID = "INTENT_PURCHASE_INSTANCE_ID";
    public static final String INTENT_EXTRA_GO_BACK_PREVIOUS_ACTIVITY = "INTENT_EXTRA_GO_BACK_PREVIOUS_ACTIVITY";
    /**
     * Unlike its neighbours, this key has no INTENT prefix in its value.
     */
    public static final String INTENT_SHOULD_REFRESH = "SHOULD_REFRESH";

    public static final String INTENT_EXTRA_FORCE_WALLET_REFRESH = "INTENT_EXTRA_FORCE_WALLET_REFRESH";
    public static final String INTENT_EXTRA_FORCE_WALLET_REFRESH_TYPE = "INTENT_EXTRA_FORCE_WALLET_REFRESH_TYPE";

    /**
     * These two names end in an underscore while the third does not, so any text appended to them
     * becomes part of the name, and both sides of a transition must build identical strings.
     */
    public static final String TRANSITION_NAME_WALLET_IMAGE_CARD_VIEW = "IMAGE_CARD_VIEW_";
    public static final String TRANSITION_NAME_BALANCE_TEXT_VIEW = "BALANCE_TEXT_VIEW_";
    public static final String TRANSITION_NAME_CARD_DENOMINATION = "TRANSITION_NAME_CARD_DENOMINATION";

    /**
     * The two limits carry no unit in code; the code that uses them decides how they are compared.
     */
    public static final int MAX_SEC_FOR_MEDIA = 30;
    public static final int MAX_SIZE_FOR_MEDIA = 262144000;

    /**
     * Sentinel for an absent id, so any real id must differ from -1 for checks against it to work.
     */
    public static final int INVALID_ID = -1;
}
