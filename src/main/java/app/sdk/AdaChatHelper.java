package app.sdk;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import support.ada.embed.ui.AdaEmbedDialog;

/**
 * The support chat of the More tab: the remote config it reads the chat's start address from, and
 * the chat dialog last shown.
 */
public final class AdaChatHelper {
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * Null until set; it holds only the dialog shown last.
     */
    public AdaEmbedDialog dialog;

    public AdaChatHelper(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
