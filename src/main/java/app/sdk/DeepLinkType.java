package app.sdk;

/** The kinds of link MainActivity opens: a sign-in link first, then a gift claim link. */
public enum DeepLinkType {
    /** A link that asks the user to sign in again (path under /login or /auth). */
    AUTHENTICATION,
    /** A gift claim link from the gift e-mail: https://<region host>/gift/claim/<uuid>?b=<blob>. */
    GIFT_CLAIM
}
