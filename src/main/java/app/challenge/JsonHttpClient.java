/*
 * Configures and fires an asynchronous JSON POST. config stores the URL, status code and body,
 * sets JSON Content-Type and Accept headers and builds a fresh five-thread pool; send then hands a
 * PostRequestTask holding this client to that pool. Each static get or set method reads or writes
 * one field of the given client and also rewrites the shared static counter and lastToken. Several
 * of them throw depending on those values, so a call's outcome depends on which calls came before
 * it, across all instances. config must run before send and shutdown, because they use the
 * executor it creates.
 */
package app.challenge;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class JsonHttpClient {
    // shared scrambling counters; some states end in a deliberate exception
    public static int lastToken;
    public static int counter = 1;

    public String url;

    /**
     * Connection, stream and writer are not touched by config or send; they are only read and
     * written through the static accessors below.
     */
    public HttpsURLConnection connection;

    public DataOutputStream outputStream;

    public OutputStreamWriter writer;

    public int statusCode;

    public ContentType contentType;

    public String body;

    public ExecutorService executor;

    /**
     * The map is final and reused across config calls; each config puts the same two keys again,
     * which replaces entries rather than adding them.
     */
    public final HashMap<String, String> headers = new HashMap<>();

    public JsonHttpClient() {
    }

    public void onStatus(int status) {
        int current = counter;
        int next = ((current | 0x7a) << 1) - (current ^ 0x7a) - 1;
        lastToken = next % 128;
        int parity = next % 2;
    }

    public final void config(int statusCode, String url, String body) {
        int current = lastToken;
        int both = current & 0x51;
        // both + (current ^ 0x51 | both) equals current + 0x51, so from a lastToken of 0 counter
        // becomes 81.
        int next = both + (current ^ 0x51 | both);
        counter = next % 128;
        int parity = next % 2;
        this.url = url;
        contentType = ContentType.JSON;
        this.statusCode = statusCode;
        this.body = body;
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        // An orderly shutdown of the pool from an earlier config lets its queued tasks finish,
        // while new work goes to the replacement pool.
        if (executor != null) {
            executor.shutdown();
        }
        executor = Executors.newFixedThreadPool(5);
        int latest = counter;
        int latestBoth = latest & 0x67;
        // Same identity: counter 81 plus 0x67 gives 184, so lastToken becomes 56, and the even
        // value avoids the division below.
        int last = latestBoth + (latest ^ 0x67 | latestBoth);
        lastToken = last % 128;
        if (last % 2 != 0) {
            int trap = 76 / 0;
        }
    }

    public void ensureOpen() {
        int next = lastToken + 56;
        int mixed = ~next + (next << 1);
        counter = mixed % 128;
        int parity = mixed % 2;
    }

    public final void send() {
        // send depends on config having created the executor; with a null executor the execute
        // call throws NullPointerException. ensureOpen only sets counter to lastToken + 55.
        ensureOpen();
        Executor executor = this.executor;
        PostRequestTask task = new PostRequestTask();
        // The task is handed this client before submission; send returns once the task is queued,
        // not when it finishes.
        task.client = this;
        executor.execute(task);
        // Continuing the trace, lastToken 56 gives 75 here. An even result would instead end in
        // ArithmeticException after the task is already queued.
        int next = lastToken + 19;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
    }

    public final void shutdown() {
        int next = lastToken + 30;
        // ~n + (n << 1) equals n - 1, so counter becomes (lastToken + 29) mod 128. shutdownNow
        // runs before the parity test, so the pool is stopped even when the method then throws.
        int mixed = ~next + (next << 1);
        counter = mixed % 128;
        int parity = mixed % 2;
        executor.shutdownNow();
        if (parity == 0) {
            int trap = 59 / 0;
        }
    }

    public void onError(IOException exception, ResponseHandler handler) {
        int next = lastToken + 63;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setBody(String body) {
        int current = lastToken;
        int xor = current ^ 0x27;
        int doubled = -(-((current & 0x27) << 1));
        int mixed = (xor & doubled) + (doubled | xor);
        counter = mixed % 128;
        int parity = mixed % 2;
    }

    /**
     * Each accessor returns its field but first rewrites counter or lastToken, and throw null
     * raises NullPointerException. Here mixed reduces to token + 1, so the method throws when
     * token is even: lastToken 56 gives token 97 and mixed 98, which passes.
     */
    public static String getUrl(JsonHttpClient client) {
        int next = lastToken + 41;
        int token = next % 128;
        counter = token;
        int parity = next % 2;
        String url = client.url;
        int low = token & 1;
        int high = -(-(token | 1));
        int mixed = ((low | high) << 1) - (low ^ high);
        lastToken = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 59 / 0;
        }
        return url;
    }

    public static int getStatusCode(JsonHttpClient client) {
        int current = lastToken;
        // ((x | 3) << 1) - (x ^ 3) equals x + 3, and an even result throws before the field is
        // returned.
        int next = ((current | 3) << 1) - (current ^ 3);
        int token = next % 128;
        counter = token;
        int parity = next % 2;
        int statusCode = client.statusCode;
        if (parity == 0) {
            throw null;
        }
        int both = token & 0x4b;
        int either = -(-(token ^ 0x4b | both));
        int mixed = (both ^ either) + ((either & both) << 1);
        lastToken = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return statusCode;
    }

    public static String getBody(JsonHttpClient client) {
        int current = counter;
        // This method uses counter rather than lastToken. next is counter + 0x51 and must be even;
        // the second test uses counter + 0x76 minus one. A counter that passes the first test is
        // odd, so it always passes the second: counter 1 gives 82, then 118.
        int next = (current & 0x51) + (current | 0x51);
        lastToken = next % 128;
        int parity = next % 2;
        String body = client.body;
        if (parity != 0) {
            int trap = 30 / 0;
        }
        int sum = (current & 0x76) + (current | 0x76);
        int mixed = ~sum + (sum << 1);
        lastToken = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return body;
    }

    public static HashMap getHeaders(JsonHttpClient client) {
        int current = counter;
        int both = current & 0x4d;
        // both - ~y - 1 equals both + y, so next is counter + 0x4d, and an odd result ends in
        // ArithmeticException.
        int next = both - ~(current ^ 0x4d | both) - 1;
        lastToken = next % 128;
        int parity = next % 2;
        HashMap<String, String> headers = client.headers;
        if (parity != 0) {
            int trap = 79 / 0;
        }
        int lowBoth = current & 0x1f;
        int mixed = lowBoth + (current ^ 0x1f | lowBoth);
        lastToken = mixed % 128;
        int mixedParity = mixed % 2;
        return headers;
    }

    public static ContentType getContentType(JsonHttpClient client) {
        int current = lastToken;
        int xor = current ^ 0x57;
        int next = ((current & 0x57 | xor) << 1) - xor;
        counter = next % 128;
        int parity = next % 2;
        ContentType contentType = client.contentType;
        if (parity == 0) {
            throw null;
        }
        return contentType;
    }

    public static HttpsURLConnection getConnection(JsonHttpClient client) {
        int current = lastToken;
        int both = current & 0x1f;
        int next = ((current ^ 0x1f | both) << 1) - ~-((current | 0x1f) & ~both) - 1;
        counter = next % 128;
        int parity = next % 2;
        HttpsURLConnection connection = client.connection;
        if (parity == 0) {
            throw null;
        }
        return connection;
    }

    public static void setConnection(JsonHttpClient client, HttpsURLConnection connection) {
        int next = lastToken + 109;
        int token = next % 128;
        counter = token;
        int parity = next % 2;
        client.connection = connection;
        int mixed = ((token ^ 0xb | token & 0xb) << 1) - ~-(token & ~0xb | ~token & 0xb) - 1;
        lastToken = mixed % 128;
        int mixedParity = mixed % 2;
    }

    public static DataOutputStream getOutputStream(JsonHttpClient client) {
        int current = lastToken;
        // This reduces to lastToken + 9, so an odd lastToken makes next even and throws.
        int next = (-1 << 1) - ~((current ^ 0xa) + ((current & 0xa) << 1));
        counter = next % 128;
        int parity = next % 2;
        DataOutputStream outputStream = client.outputStream;
        if (parity == 0) {
            throw null;
        }
        int xor = current ^ 0x5f;
        int doubled = -(-((current & 0x5f) << 1));
        int mixed = ((xor | doubled) << 1) - (doubled ^ xor);
        counter = mixed % 128;
        int mixedParity = mixed % 2;
        return outputStream;
    }

    public static void setOutputStream(JsonHttpClient client, DataOutputStream outputStream) {
        int current = counter;
        int both = current & 9;
        // next reduces to counter + 9. The stream is stored before the parity test, so a call that
        // throws has still replaced the field.
        int next = ((current ^ 9 | both) << 1) - (~both & (current | 9));
        lastToken = next % 128;
        int parity = next % 2;
        client.outputStream = outputStream;
        if (parity != 0) {
            throw null;
        }
        int highBoth = current & 0x69;
        int mixed = highBoth - ~-(-(current ^ 0x69 | highBoth)) - 1;
        lastToken = mixed % 128;
        int mixedParity = mixed % 2;
    }

    public static OutputStreamWriter getWriter(JsonHttpClient client) {
        int current = lastToken;
        int both = current & 0x55;
        int either = (current | 0x55) & ~both;
        int shifted = both << 1;
        int next = ((either | shifted) << 1) - (either ^ shifted);
        counter = next % 128;
        int parity = next % 2;
        OutputStreamWriter writer = client.writer;
        if (parity == 0) {
            throw null;
        }
        return writer;
    }

    public static void setWriter(JsonHttpClient client, OutputStreamWriter writer) {
        int current = counter;
        int next = ((current | 0x7b) << 1) - (current ^ 0x7b);
        lastToken = next % 128;
        int parity = next % 2;
        // The writer is assigned before the parity test, so a call that throws
        // NullPointerException has still replaced the field.
        client.writer = writer;
        if (parity != 0) {
            throw null;
        }
    }

    public static byte[] getPayload(JsonHttpClient client) {
        int current = counter;
        int next = (current & 0xc) + (current | 0xc) - 1;
        int token = next % 128;
        lastToken = token;
        int parity = next % 2;
        // Calling getClass on a null client throws NullPointerException; otherwise the method
        // returns null unless the parity test throws.
        client.getClass();
        int sum = (token & 0x6e) + (token | 0x6e);
        int mixed = ~sum + (sum << 1);
        counter = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return null;
    }
}
