package io.github.g00fy2.quickie.content;

/**
 * Stand-in for the QR scanner library quickie (io.github.g00fy2.quickie, which no registry serves):
 * what a scanned code holds, as read.
 */
public class QRContent {
    public final String rawValue;

    public QRContent(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
