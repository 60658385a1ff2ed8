/*
 * Turns on TLS session tickets for the given SSLSocket through Android's
 * SSLSockets.setUseSessionTickets.
 */
package app.sdk;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslSocketUtil {
    public static void enableSessionTickets(SSLSocket s) {
        SSLSockets.setUseSessionTickets(s, true);
    }
}
