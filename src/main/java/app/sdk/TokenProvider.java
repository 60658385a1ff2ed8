package app.sdk;

/** Gives the signed-in user's access token, or null when nobody is signed in. */
public interface TokenProvider {
    String getToken();
}
