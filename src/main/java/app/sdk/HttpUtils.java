package app.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Plain JSON POSTs for the device-signal SDK (config fetch and error reports). */
public final class HttpUtils {
    private HttpUtils() {
    }

    /**
     * POSTs json to url with the client id in the "Client-ID" header and gives the status and body.
     * A connection failure or a status of 400 or above is a ReportException. The last argument is
     * false at every call site and changes nothing here.
     */
    public static HttpResult post(String url, String json, String clientId, boolean unused) throws ReportException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (clientId != null) connection.setRequestProperty("Client-ID", clientId);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in == null ? "" : read(in);
            if (status >= 400) throw new ReportException("HTTP " + status + " from " + url, null);
            return new HttpResult(status, body);
        } catch (IOException e) {
            throw new ReportException("Could not post to " + url, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = input.read(chunk)) != -1) buffer.write(chunk, 0, n);
            return buffer.toString(StandardCharsets.UTF_8.name());
        }
    }
}
