/*
 * Holds a page that shows a PDF from the pdfviewer library inside an inner constraint layout, with
 * a nested loading-container binding for progress. The constructor stores four ready-made
 * references, and getRoot returns the outer constraint layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;

public final class PdfLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding; its getRoot gives the loading view to show or hide around the PDF load.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final PDFView pdfView;

  public PdfLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingContainer = loadingContainer;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
