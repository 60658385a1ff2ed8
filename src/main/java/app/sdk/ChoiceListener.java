package app.sdk;

/** Receives the item a user picked in a choice dialog, with the dialog's title as the field label. */
public interface ChoiceListener {
    /**
     * fieldLabel is the dialog's title and content the item the user picked.
     */
    void fillContactField(String fieldLabel, String content);
}
