/*
 * The app's request queue. add() hands a request to a small pool of background threads, which
 * sends it with HttpURLConnection (the URL exactly as the request carries it, through the JVM's
 * proxy settings) and reads the reply; the request then gets the reply text or the failure on
 * the main looper.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.request.AppInfoUtil;

public class RequestDispatcher {

    /**
     * Used as both the connect and the read timeout. The read timeout bounds each wait for data,
     * not the whole reply, so a slow but steady reply can take longer.
     */
    private static final int TIMEOUT_MS = 15000;

    // Daemon threads, so an idle queue never keeps the process alive.
    private final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "request-dispatcher");
            t.setDaemon(true);
            return t;
        }
    });
    /**
     * Every result is posted here, so deliverResponse and deliverError run on the looper given to
     * the constructor, never on a pool thread.
     */
    private final Handler mainHandler;

    public RequestDispatcher(Looper mainLooper) {
        mainHandler = new Handler(mainLooper);
    }

    /**
     * Up to four requests run at once, so replies can arrive in a different order from the add
     * calls. Any IOException or RuntimeException, including a non-2xx status or a malformed URL,
     * reaches deliverError as the exception's toString, for example "java.io.IOException: HTTP 404
     * for " followed by the URL.
     */
    public void add(final AppInfoUtil request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String text = execute(request);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.deliverResponse(text);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.deliverError(e.toString());
                        }
                    });
                }
            }
        });
    }

    private static String execute(AppInfoUtil request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            // Method and headers must be set before getOutputStream or getResponseCode opens the
            // connection, because HttpURLConnection rejects them after that.
            conn.setRequestMethod(request.getMethodName());
            conn.setRequestProperty("Accept", "application/json");
            String body = request.getBody();
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The length is the UTF-8 byte count, not the character count: "中" is one char but
                // three bytes, so Content-Length matches what is written. It must be set before
                // getOutputStream.
                conn.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            int code = conn.getResponseCode();
            // Any status outside 200–299 is thrown before the body is read, so the text of an
            // error reply never reaches the request.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + request.getUrl());
            }
            return readAll(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            // Bytes are collected first and decoded once, so a multi-byte character split across
            // two 8192-byte reads stays whole. The reply is decoded as UTF-8 whatever charset the
            // server names.
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
