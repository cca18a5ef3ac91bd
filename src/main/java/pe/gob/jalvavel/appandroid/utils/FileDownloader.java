/*
 * Streams one URL's body into a file with a plain GET that carries the session headers, blocking
 * the calling thread. It returns nothing, and any failure deletes the file, so a caller learns the
 * outcome only from whether the file exists afterwards.
 */
package pe.gob.jalvavel.appandroid.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file of the user's session (sent in the userKeyId and sessionId headers) into the
 * given file, on the calling thread.
 */
public class FileDownloader {

    public static void downloadFile(String fileUrl, File file, String userKeyId, String sessionId) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.setRequestProperty("userKeyId", userKeyId);
            connection.setRequestProperty("sessionId", sessionId);
            // An HTTP error status makes getInputStream throw, so error pages are never written.
            // Both streams close before the connection is released.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (Exception e) {
            Log.i("FileDownloader", fileUrl + ": " + e);
            // Removes a partly written file, or one already there, so a failed download leaves no
            // half-written file.
            file.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
