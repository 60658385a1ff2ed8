/*
 * Bundles a lock from CompatHelper.createLock with a ClientWrapper built around the given client
 * source, so callers reach both through one object.
 */
package app.sdk;

public final class ClientHolder {
    public final LockHandle lock = CompatHelper.createLock();
    public final ClientWrapper client;

    public ClientHolder(ClientSource client) {
        this.client = new ClientWrapper(client);
    }

}
