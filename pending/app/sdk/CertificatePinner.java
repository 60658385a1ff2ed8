/*
 * Checks that an HTTPS connection to a pinned host presents a chain the platform trusts, and that
 * one certificate in that chain matches a stored public-key pin. checkPins connects and looks up
 * the host in pinnedCertificates. For listed hosts it hands the connection and its pin list to
 * verifyChainPins; hosts absent from the table are only connected. verifyChainPins signals failure
 * with checked exceptions, and checkPins turns every exception into a PinningException whose
 * message names the kind of failure.
 */
package app.sdk;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;

import java.io.IOException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificatePinner {
    /**
     * Maps a host name to its list of Base64 SHA-256 public-key pins; each host here has one pin.
     */
    public static final ImmutableMaps pinnedCertificates;

    static {
        ImmutableMaps sMap = new ImmutableMaps();
        sMap.put("api.dev.sardine.ai", new ArrayList<>(Arrays.asList(
                "81Wf12bcLlFHQAfJluxnzZ6Frg+oJ9PWY/Wrwur8viQ="
        )));
        sMap.put("p.dev.sardine.ai", new ArrayList<>(Arrays.asList(
                "jQJTbIh0grw0/1TkHSumWb+Fs0Ggogr621gT3PvPKG0="
        )));
        pinnedCertificates = sMap;
    }

    public static void checkPins(HttpsURLConnection conn) throws PinningException {

        try {
            // The connection must be established before verifyChainPins reads the server
            // certificates, which HttpsURLConnection refuses to give before connecting.
            conn.connect();
            URL url = new URL(conn.getURL().toString());

            String hostString = url.getHost();
            if (pinnedCertificates.containsKey(hostString)) {
                ArrayList pins = (ArrayList) pinnedCertificates.get(hostString);
                verifyChainPins(conn, pins);
            }


        } catch (SSLException e) {
            // SSLException is caught before IOException because it is a subclass of it. A chain
            // that matches no pin ends up here as an invalid certificate.
            throw new PinningException("Invalid SSL certificate", e);
        } catch (IOException e) {
            throw new PinningException("Connection Failed", e);
        } catch (NoSuchAlgorithmException e) {
            throw new PinningException("Certificate Not Supported", e);
        } catch (KeyStoreException e) {
            throw new PinningException("Invalid KeySotre", e);
        } catch (NullPointerException e) {
            throw new PinningException("No valid certificates found", e);
        } catch (Throwable e) {
            // Any other failure, such as an ArrayStoreException from copying a peer certificate
            // that is not an X509Certificate, is reported as an unexpected certificate error.
            throw new PinningException("Unexpected certificate error", e);
        }
    }

    public static void verifyChainPins(HttpsURLConnection conn, ArrayList pins) throws KeyStoreException, NoSuchAlgorithmException, SSLException {
        ArrayList<String> received_pins = new ArrayList();
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            tmf.init((KeyStore) null);
            X509TrustManager x509TrustManager = null;
            int i = 0;
            // Takes the first X509TrustManager the factory returns.
            while (true) {
                if (i >= tmf.getTrustManagers().length) {
                    break;
                } else if (tmf.getTrustManagers()[i] instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) tmf.getTrustManagers()[i];
                    break;
                } else {
                    i++;
                }
            }
            X509TrustManagerExtensions trustManagerExt = new X509TrustManagerExtensions(x509TrustManager);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Certificate[] peerCertChain = conn.getServerCertificates();
            X509Certificate[] x509Certificates = Arrays.copyOf(peerCertChain, peerCertChain.length, X509Certificate[].class);
            List<X509Certificate> trustedChain = null;
            String host = conn.getURL().getHost();
            try {
                // The extensions class validates the chain against the host and returns the
                // trusted chain it built. That chain, not the raw peer list, is what gets compared
                // to the pins, and an untrusted chain becomes an SSLException before any pin is
                // checked.
                trustedChain = trustManagerExt.checkServerTrusted(x509Certificates, "RSA", host);
            } catch (CertificateException e) {
                throw new SSLException("All found certificated are Untrusted Certificate");
            }
            // Passes as soon as the SHA-256 hash of a trusted certificate's public key matches a pin.
            Iterator it = trustedChain.iterator();
            while (true) {
                if (it.hasNext()) {
                    X509Certificate cert = (X509Certificate) it.next();
                    byte[] publickey = cert.getPublicKey().getEncoded();
                    // getEncoded gives the SubjectPublicKeyInfo bytes, and digest() resets the
                    // MessageDigest, so each certificate's hash starts from a fresh state.
                    digest.update(publickey, 0, publickey.length);
                    // Flag 2 is Base64.NO_WRAP, which gives one unbroken string that can equal a
                    // stored pin exactly.
                    String pin = Base64.encodeToString(digest.digest(), 2);
                    received_pins.add(pin);
                    if (pins.contains(pin)) {
                        received_pins.clear();
                        break;
                    }
                } else {
                    // Reaching the end of the chain with no match fails with an SSLException that
                    // has an empty message.
                    throw new SSLException("");
                }
            }
        } catch (KeyStoreException e2) {
            throw new KeyStoreException(e2);
        }
    }


}
