/*
 * Inflates the PDF viewer screen's layout and holds typed references to its root ConstraintLayout,
 * the nested loading container and the PDFView. inflate builds the view tree and hands the root to
 * bind. bind looks up each required child by ID, then either wraps them in a new instance or
 * throws with the resource name of the first missing ID.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import app.ui.binding.LoadingContainerBinding;

import pe.gob.jalvavel.appandroid.R;

/** View binding of layout/fragment_pdf_viewer.xml. */
public final class FragmentPdfViewerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LoadingContainerBinding loadingContainer;
    @NonNull
    public final PDFView pdfViewer;

    private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingContainerBinding loadingContainer, @NonNull PDFView pdfViewer) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.pdfViewer = pdfViewer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to the parent by hand, so the parent still
        // supplies layout params while bind always receives the new root.
        View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that a failed lookup leaves it holding the ID
        // that was not found; e.g. a found loadingContainer but an absent pdfViewer leaves id at
        // R.id.pdfViewer.
        int id = R.id.loadingContainer;
        View loadingContainer = ViewBindings.findChildViewById(rootView, id);
        if (loadingContainer != null) {
            id = R.id.pdfViewer;
            PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
            if (pdfViewer != null) {
                // The cast requires the layout's root to be a ConstraintLayout, and the nested
                // container is wrapped through its own binding rather than kept as a raw view.
                return new FragmentPdfViewerBinding((ConstraintLayout) rootView,
                        LoadingContainerBinding.bind(loadingContainer), pdfViewer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
