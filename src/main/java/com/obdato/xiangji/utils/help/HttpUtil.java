package com.obdato.xiangji.utils.help;

import com.blankj.utilcode.util.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking calls to the app's service (weather and feedback); run them off the main thread. The
 * service's address is the setting "serviceUrl", by default this machine.
 */
public class HttpUtil {
    private static final String DEFAULT_SERVICE_URL = "http://127.0.0.1:8765";

    /**
     * GET path, or POST the form body when it is not null; returns the answer, throws unless 2xx.
     */
    public static String request(String path, String form) throws IOException {
        // The path is appended as given, so it should start with "/". A stored "serviceUrl"
        // replaces the default entirely; the tests point it at a local stub.
        URL url = new URL(SPUtils.getInstance().getString("serviceUrl", DEFAULT_SERVICE_URL) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Both limits are 5 s. The read limit applies to each blocking read, not to the whole
        // body.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (form != null) {
                // This is only set for a body. A null form leaves the connection at its default
                // GET.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Integer division accepts exactly 200..299, for example 204 / 100 = 2. A 302 or 404
            // throws, and the response body is never read.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream is = connection.getInputStream()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int count;
                // read returns -1 at end of stream, which ends the loop. The buffer is never
                // empty, so 0 does not occur.
                while ((count = is.read(buffer)) > 0) {
                    bos.write(buffer, 0, count);
                }
                // The body is always decoded as UTF-8, whatever charset the response declares.
                return new String(bos.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // This runs on every path, including the two throws above.
            connection.disconnect();
        }
    }
}
