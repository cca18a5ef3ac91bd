package pdfviewer;

/** Injector of PdfViewerFragment; the fragment component implements it; none of its members is injected. */
public interface PdfViewerInjector {
    default void injectPdfViewer() {
    }
}
