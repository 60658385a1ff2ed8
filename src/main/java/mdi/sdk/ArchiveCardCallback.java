package mdi.sdk;

/** Told when a request to archive (remove) a card from the wallet has answered. */
public interface ArchiveCardCallback {
    /**
     * The response says whether the card was archived, or else carries the message to show.
     */
    void onCardArchived(ApiResponse response);
}
