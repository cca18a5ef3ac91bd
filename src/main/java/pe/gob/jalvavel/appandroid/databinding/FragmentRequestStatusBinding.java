/*
 * Holds the request status screen's views: a StatusInformation view, five request options each
 * wrapped in an ItemRequestOptionBinding, and a loading-container binding. inflate creates the
 * layout without attaching it, adds it to the parent on request and passes it to bind. bind finds
 * seven child views in a fixed order. It wraps the nested ones only after all seven exist, so a
 * missing view is reported before any sub-binding is made.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LoadingContainerBinding;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.custom.ui.requeststatus.status.StatusInformation;

/** View binding of layout/fragment_request_status.xml: the status card and the request's options. */
public final class FragmentRequestStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Like the other four option fields, this is a nested binding over the view found under its
     * id, not the view itself.
     */
    @NonNull
    public final ItemRequestOptionBinding certClarification;
    @NonNull
    public final ItemRequestOptionBinding giveUpProcess;
    @NonNull
    public final LoadingContainerBinding loadingContainer;
    @NonNull
    public final ItemRequestOptionBinding payment;
    @NonNull
    public final ItemRequestOptionBinding retrieval;
    @NonNull
    public final ItemRequestOptionBinding seeDocument;
    /**
     * The only field typed as the view itself; bind fetches it directly as a StatusInformation.
     */
    @NonNull
    public final StatusInformation statusInformation;

    private FragmentRequestStatusBinding(@NonNull View rootView, @NonNull ItemRequestOptionBinding certClarification,
            @NonNull ItemRequestOptionBinding giveUpProcess, @NonNull LoadingContainerBinding loadingContainer,
            @NonNull ItemRequestOptionBinding payment, @NonNull ItemRequestOptionBinding retrieval,
            @NonNull ItemRequestOptionBinding seeDocument, @NonNull StatusInformation statusInformation) {
        this.rootView = rootView;
        this.certClarification = certClarification;
        this.giveUpProcess = giveUpProcess;
        this.loadingContainer = loadingContainer;
        this.payment = payment;
        this.retrieval = retrieval;
        this.seeDocument = seeDocument;
        this.statusInformation = statusInformation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRequestStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than the
        // parent; parent, when given, only supplies layout params, and attachToParent true
        // requires it to be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_request_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestStatusBinding bind(@NonNull View rootView) {
        // The nested ifs fall through to the throw below on the first null, with id already moved
        // to that view's id; e.g. if payment is missing, id is R.id.payment and retrieval onward
        // are never searched.
        int id = R.id.certClarification;
        View certClarification = ViewBindings.findChildViewById(rootView, id);
        if (certClarification != null) {
            id = R.id.giveUpProcess;
            View giveUpProcess = ViewBindings.findChildViewById(rootView, id);
            if (giveUpProcess != null) {
                id = R.id.loadingContainer;
                View loadingContainer = ViewBindings.findChildViewById(rootView, id);
                if (loadingContainer != null) {
                    id = R.id.payment;
                    View payment = ViewBindings.findChildViewById(rootView, id);
                    if (payment != null) {
                        id = R.id.retrieval;
                        View retrieval = ViewBindings.findChildViewById(rootView, id);
                        if (retrieval != null) {
                            id = R.id.seeDocument;
                            View seeDocument = ViewBindings.findChildViewById(rootView, id);
                            if (seeDocument != null) {
                                id = R.id.statusInformation;
                                // findChildViewById is generic, so its result is cast to
                                // StatusInformation on assignment; a view of another type under
                                // this id throws ClassCastException.
                                StatusInformation statusInformation = ViewBindings.findChildViewById(rootView, id);
                                if (statusInformation != null) {
                                    // Sub-bindings are created only here, after every lookup has
                                    // succeeded; the argument order must match the constructor's
                                    // parameters.
                                    return new FragmentRequestStatusBinding(rootView,
                                            ItemRequestOptionBinding.bind(certClarification),
                                            ItemRequestOptionBinding.bind(giveUpProcess),
                                            LoadingContainerBinding.bind(loadingContainer),
                                            ItemRequestOptionBinding.bind(payment),
                                            ItemRequestOptionBinding.bind(retrieval),
                                            ItemRequestOptionBinding.bind(seeDocument), statusInformation);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id in the form
        // package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
