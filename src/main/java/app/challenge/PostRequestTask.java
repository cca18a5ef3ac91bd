/*
 * Sends one HTTPS POST built from a JsonHttpClient and hands the outcome back to that same client.
 * run opens the connection from the client's URL and copies selected headers and timeouts. It then
 * writes either a raw payload or a text body, depending on the client's content type. On status
 * 200 it reads the whole response into the client through setBody; any other status goes to
 * onStatus. I/O failures are sorted into ResponseHandler kinds and reported through onError, after
 * which the connection, reader, writer and output stream are released. The state field must be set
 * before run, and the two static counters are shared by all instances.
 */
package app.challenge;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Implemented as a Runnable so it can be handed to a thread or executor; it keeps no result of its
 * own, since every outcome goes back through state.
 */
public final class PostRequestTask implements Runnable {
    // Parity counters shared by every task; on some steps an odd or even value ends in a deliberate fault.
    public static int sharedCounter;
    public static int sharedSeed = 1;

    /**
     * run reads every request setting from this client and stores the connection and the open
     * streams back into it.
     */
    public JsonHttpClient state;

    @Override
    public final void run() {
        // The kind reported for a plain IOException and for every failure while closing a resource
        // below.
        ResponseHandler defaultError = ResponseHandler.IO_EXCEPTION;
        JsonHttpClient state = this.state;
        // Assigned only on the status 200 path, so on every other path the reader close steps are
        // skipped.
        BufferedReader reader = null;
        // Stays null when the request itself did not fail.
        ResponseHandler failure = null;

        // The outer try sees whatever the inner catches do not handle, such as runtime exceptions,
        // so resources are released before that throwable is rethrown.
        try {
            try {
                // A URL whose connection is not an HttpsURLConnection fails this cast and ends up
                // in the outer catch, not in the IOException handlers; the connection is stored on
                // the client so the cleanup steps can disconnect it.
                JsonHttpClient.setConnection(state, (HttpsURLConnection) (new URL(JsonHttpClient.getUrl(state))).openConnection());
                JsonHttpClient.getConnection(state).setRequestMethod("POST");
                JsonHttpClient.getConnection(state).setRequestProperty("Content-Type", (String) JsonHttpClient.getHeaders(state).get("Content-Type"));
                JsonHttpClient.getConnection(state).setRequestProperty("Accept", (String) JsonHttpClient.getHeaders(state).get("Accept"));
                // Both timeouts take the value from getStatusCode, in milliseconds as
                // HttpURLConnection expects, where zero means wait without limit and a negative
                // value throws IllegalArgumentException into the outer catch.
                JsonHttpClient.getConnection(state).setReadTimeout(JsonHttpClient.getStatusCode(state));
                JsonHttpClient.getConnection(state).setConnectTimeout(JsonHttpClient.getStatusCode(state));

                // The charset header is optional and is sent only when the client's header map has
                // that key.
                if (JsonHttpClient.getHeaders(state).containsKey("charset")) {
                    // With sharedSeed at its starting value 1, next is 86, so sharedCounter
                    // becomes 86 and the parity check below does not trigger.
                    int next = sharedSeed + 85;
                    sharedCounter = next % 128;
                    JsonHttpClient.getConnection(state).setRequestProperty("charset", (String) JsonHttpClient.getHeaders(state).get("charset"));
                    if (next % 2 != 0) {
                        int fault = 3 / 0;
                    }
                }

                // JOSE content is sent as the raw payload through a DataOutputStream; every other
                // content type writes the string body through an OutputStreamWriter, which uses
                // the platform default charset.
                if (JsonHttpClient.getContentType(state) == ContentType.JOSE) {
                    JsonHttpClient.setOutputStream(state, new DataOutputStream(JsonHttpClient.getConnection(state).getOutputStream()));
                    OutputStream stream = JsonHttpClient.getOutputStream(state);
                    stream.write(JsonHttpClient.getPayload(state));
                    JsonHttpClient.getOutputStream(state).flush();
                } else {
                    JsonHttpClient.setWriter(state, new OutputStreamWriter(JsonHttpClient.getConnection(state).getOutputStream()));
                    JsonHttpClient.getWriter(state).write(JsonHttpClient.getBody(state));
                    // The writer buffers characters, so without this flush the body might not
                    // reach the connection before the response code is requested.
                    JsonHttpClient.getWriter(state).flush();
                }

                // Asking for the response code completes the request; only exactly 200 counts as
                // success, so a 201 or 204 goes to onStatus instead.
                if (JsonHttpClient.getConnection(state).getResponseCode() == 200) {
                    reader = new BufferedReader(new InputStreamReader(JsonHttpClient.getConnection(state).getInputStream()));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    // Each line gets a newline appended, so a response with lines a and b is
                    // stored as a, newline, b, newline, with a trailing newline even if the server
                    // sent none.
                    while ((line = reader.readLine()) != null) {
                        sharedSeed = (sharedCounter + 87) % 128;
                        builder.append(line).append("\n");
                    }

                    state.setBody(builder.toString());
                    sharedCounter = (sharedSeed + 43) % 128;
                } else {
                    // A non-200 status is passed on by its code alone; neither the input stream
                    // nor the error stream is read.
                    state.onStatus(JsonHttpClient.getConnection(state).getResponseCode());
                    sharedSeed = (sharedCounter + 39) % 128;
                }
            } catch (ProtocolException ex) {
                failure = ResponseHandler.PROTOCOL_EXCEPTION;
                state.onError(ex, failure);
            } catch (MalformedURLException ex) {
                failure = ResponseHandler.MALFORMED_URL_EXCEPTION;
                state.onError(ex, failure);
            } catch (SocketTimeoutException ex) {
                failure = ResponseHandler.SOCKET_TIMEOUT_EXCEPTION;
                state.onError(ex, failure);
            } catch (IOException ex) {
                failure = defaultError;
                state.onError(ex, failure);
            }
        } catch (Throwable ex) {
            if (JsonHttpClient.getConnection(state) != null) {
                JsonHttpClient.getConnection(state).disconnect();
                sharedCounter = (sharedSeed + 27) % 128;
            }

            if (reader != null) {
                int next = sharedSeed + 21;
                sharedCounter = next % 128;
                try {
                    reader.close();
                    if (next % 2 != 0) {
                        throw null;
                    }
                    sharedSeed = (sharedCounter + 99) % 128;
                } catch (IOException closeError) {
                    // Close failures are reported but not rethrown, so one failed close does not
                    // keep the remaining resources from being released.
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getWriter(state) != null) {
                sharedCounter = (sharedSeed + 63) % 128;
                try {
                    JsonHttpClient.getWriter(state).close();
                    sharedSeed = (sharedCounter + 15) % 128;
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getOutputStream(state) != null) {
                int next = sharedSeed + 37;
                sharedCounter = next % 128;
                try {
                    JsonHttpClient.getOutputStream(state).close();
                    if (next % 2 != 0) {
                        throw null;
                    }
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            // Precise rethrow lets run rethrow a Throwable without declaring it, because the inner
            // catches already absorb every checked exception the request can throw.
            throw ex;
        }

        // All five branches release resources in the same order (connection, reader, writer,
        // output stream) and differ only in how they move the shared counters; request errors were
        // already reported in the catch blocks.
        if (failure == null) {
            if (JsonHttpClient.getConnection(state) != null) {
                sharedSeed = (sharedCounter + 41) % 128;
                JsonHttpClient.getConnection(state).disconnect();
                sharedSeed = (sharedCounter + 95) % 128;
            }

            if (reader != null) {
                int next = sharedSeed + 11;
                sharedCounter = next % 128;
                try {
                    reader.close();
                    if (next % 2 != 0) {
                        throw null;
                    }
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            // This run sets only one of writer and output stream, depending on the content type,
            // so on a fresh client normally just one of these two blocks acts.
            if (JsonHttpClient.getWriter(state) != null) {
                sharedCounter = (sharedSeed + 11) % 128;
                try {
                    JsonHttpClient.getWriter(state).close();
                    sharedCounter = (sharedSeed + 81) % 128;
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getOutputStream(state) != null) {
                int next = sharedSeed + 77;
                sharedCounter = next % 128;
                try {
                    JsonHttpClient.getOutputStream(state).close();
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                    // A failed close of the output stream is reported and ends run at once, as in
                    // every branch below.
                    return;
                }
                if (next % 2 != 0) {
                    int fault = 98 / 0;
                }
                return;
            }
        } else if (failure == ResponseHandler.PROTOCOL_EXCEPTION) {
            if (JsonHttpClient.getConnection(state) != null) {
                JsonHttpClient.getConnection(state).disconnect();
                sharedSeed = (sharedCounter + 123) % 128;
            }

            if (reader != null) {
                // Unlike the success branch, this one derives next from sharedCounter and writes
                // sharedSeed; with sharedCounter at 10, next is 93 and sharedSeed becomes 93.
                int next = sharedCounter + 83;
                sharedSeed = next % 128;
                try {
                    reader.close();
                    if (next % 2 == 0) {
                        throw null;
                    }
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getWriter(state) != null) {
                sharedCounter = (sharedSeed + 69) % 128;
                try {
                    JsonHttpClient.getWriter(state).close();
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getOutputStream(state) != null) {
                sharedSeed = (sharedCounter + 61) % 128;
                try {
                    JsonHttpClient.getOutputStream(state).close();
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
                return;
            }
        } else if (failure == ResponseHandler.MALFORMED_URL_EXCEPTION) {
            // A malformed URL fails in the URL constructor before setConnection runs, so this
            // check sees only whatever connection the client already held.
            if (JsonHttpClient.getConnection(state) != null) {
                JsonHttpClient.getConnection(state).disconnect();
                sharedCounter = (sharedSeed + 39) % 128;
            }

            if (reader != null) {
                sharedCounter = (sharedSeed + 123) % 128;
                try {
                    reader.close();
                    sharedCounter = (sharedSeed + 9) % 128;
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getWriter(state) != null) {
                int next = sharedSeed + 13;
                sharedCounter = next % 128;
                try {
                    JsonHttpClient.getWriter(state).close();
                    if (next % 2 != 0) {
                        throw null;
                    }
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getOutputStream(state) != null) {
                int next = sharedSeed + 73;
                sharedCounter = next % 128;
                try {
                    JsonHttpClient.getOutputStream(state).close();
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                    return;
                }
                if (next % 2 != 0) {
                    int fault = 20 / 0;
                }
                return;
            }
        } else if (failure == ResponseHandler.SOCKET_TIMEOUT_EXCEPTION) {
            // A timeout can occur while connecting or while reading lines, so depending on when it
            // struck, the writer or stream, and the reader, may be set here.
            if (JsonHttpClient.getConnection(state) != null) {
                JsonHttpClient.getConnection(state).disconnect();
                sharedSeed = (sharedCounter + 41) % 128;
            }

            if (reader != null) {
                // With sharedCounter at 20, next is 65, which leaves sharedSeed at 65.
                int next = sharedCounter + 45;
                sharedSeed = next % 128;
                try {
                    reader.close();
                    if (next % 2 == 0) {
                        throw null;
                    }
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getWriter(state) != null) {
                int next = sharedCounter + 97;
                sharedSeed = next % 128;
                try {
                    JsonHttpClient.getWriter(state).close();
                    if (next % 2 == 0) {
                        int fault = 91 / 0;
                    }
                    sharedCounter = (sharedSeed + 57) % 128;
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getOutputStream(state) != null) {
                int next = sharedCounter + 73;
                sharedSeed = next % 128;
                try {
                    JsonHttpClient.getOutputStream(state).close();
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                    return;
                }
                if (next % 2 == 0) {
                    throw null;
                }
                sharedCounter = (sharedSeed + 123) % 128;
                return;
            }
        } else {
            // The only remaining kind is IO_EXCEPTION, assigned from defaultError for a plain
            // IOException.
            if (JsonHttpClient.getConnection(state) != null) {
                JsonHttpClient.getConnection(state).disconnect();
                sharedSeed = (sharedCounter + 117) % 128;
            }

            if (reader != null) {
                int next = sharedSeed + 35;
                sharedCounter = next % 128;
                try {
                    reader.close();
                    if (next % 2 != 0) {
                        throw null;
                    }
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getWriter(state) != null) {
                sharedCounter = (sharedSeed + 81) % 128;
                try {
                    JsonHttpClient.getWriter(state).close();
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                }
            }

            if (JsonHttpClient.getOutputStream(state) != null) {
                int next = sharedSeed + 83;
                sharedCounter = next % 128;
                try {
                    JsonHttpClient.getOutputStream(state).close();
                } catch (IOException closeError) {
                    state.onError(closeError, defaultError);
                    return;
                }
                if (next % 2 != 0) {
                    int fault = 97 / 0;
                }
                return;
            }
        }

        // Reached only when no output stream was opened.
        int next = sharedSeed + 13;
        // With sharedSeed at 2, next is 15, so sharedCounter becomes 15; a sharedSeed of 115 gives
        // next 128, which wraps to a sharedCounter of 0.
        sharedCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 59 / 0;
        }
    }
}
