package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the PDF viewer view of android-pdf-viewer (com.github.barteksc), which no registry
 * serves and whose renderer (PdfiumAndroid, native) can't run here. It keeps the document it is
 * given (bytes, or a file's bytes read when loaded) and draws nothing; members are those the app
 * calls.
 */
public class PDFView extends View {
    private byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts loading a document held in memory. */
    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes, null);
    }

    /** Starts loading a document from a file. */
    public Configurator fromFile(File file) {
        return new Configurator(null, file);
    }

    /** The document last loaded, or null (also when its file could not be read). */
    public byte[] getDocument() {
        return document;
    }

    public final class Configurator {
        private final byte[] bytes;
        private final File file;

        Configurator(byte[] bytes, File file) {
            this.bytes = bytes;
            this.file = file;
        }

        /** The page shown first; with nothing drawn, it changes nothing here. */
        public Configurator defaultPage(int page) {
            return this;
        }

        /** Whether pages are changed by swiping; with nothing drawn, it changes nothing here. */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public void load() {
            try {
                document = file != null ? Files.readAllBytes(file.toPath()) : bytes;
            } catch (IOException e) {
                document = null;
            }
            invalidate();
        }
    }
}
