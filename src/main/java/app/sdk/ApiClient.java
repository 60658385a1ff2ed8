package app.sdk;

import android.content.Context;

/**
 * The app's own storage and client settings, kept in the app's shared preferences; screens read
 * its preference groups (for example "GROUP_PELTENOR_UI") through context.
 */
public class ApiClient {
    public final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    /**
     * Forgets what the app stored for the user (its UI and config preference groups), on sign-out;
     * the device keeps that its tutorial was shown.
     */
    public void clear() {
        android.content.SharedPreferences ui = context.getSharedPreferences("GROUP_PELTENOR_UI", Context.MODE_PRIVATE);
        // The flag is read before the clear and put back in the same edit; an editor applies
        // clear() before its puts, so the flag survives.
        boolean tutorialShown = ui.getBoolean(TutorialClickListener.KEY_TUTORIAL_SHOWN, false);
        ui.edit().clear().putBoolean(TutorialClickListener.KEY_TUTORIAL_SHOWN, tutorialShown).apply();
        // The config group is wiped with nothing kept.
        context.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
