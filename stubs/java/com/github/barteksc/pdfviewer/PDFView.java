package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the PDF viewer view of android-pdf-viewer (com.github.barteksc), which no registry
 * serves and whose renderer (PdfiumAndroid, native) can't run here. It keeps the document it is
 * given and draws nothing; members are those the app calls.
 */
public class PDFView extends View {
    private byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts loading a document held in memory. */
    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /** The document last loaded, or null. */
    public byte[] getDocument() {
        return document;
    }

    public final class Configurator {
        private final byte[] bytes;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            document = bytes;
            invalidate();
        }
    }
}
