package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_tive_show_document (the TIVe document, a PDF). */
public final class FragmentTiveShowDocumentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PDFView contentImage;

    private FragmentTiveShowDocumentBinding(ConstraintLayout rootView, PDFView contentImage) {
        this.rootView = rootView;
        this.contentImage = contentImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTiveShowDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tive_show_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        PDFView contentImage = ViewBindings.findChildViewById(root, R.id.content_image);
        if (contentImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.content_image));
        }
        return new FragmentTiveShowDocumentBinding((ConstraintLayout) root, contentImage);
    }
}
