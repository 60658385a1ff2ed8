package app.sdk;

/** What a user entered for a gift's recipient: the message and the phone and e-mail to send it to. */
public final class ContactDetails {
    /**
     * Nothing here checks the fields; any of them may be null.
     */
    public final String message;
    public final String phone;
    public final String email;

    public ContactDetails(String message, String phone, String email) {
        this.message = message;
        this.phone = phone;
        this.email = email;
    }
}
