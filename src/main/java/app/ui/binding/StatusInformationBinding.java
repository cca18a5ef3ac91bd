/*
 * Holds the request status card's views: the root View, the see-detail and status TextViews and
 * four StatusInformationGroup sections. Each is set once by the public constructor, with no lookup
 * or null check, and getRoot returns the root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.core.custom.ui.requeststatus.group.StatusInformationGroup;

/**
 * Binding of the request status card (layout_request_status) that StatusInformation inflates
 * into itself: its see-detail button, status text and four groups.
 */
public final class StatusInformationBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView btnSeeDetail;
    @NonNull
    public final StatusInformationGroup destinationGroup;
    @NonNull
    public final StatusInformationGroup paymentGroup;
    @NonNull
    public final StatusInformationGroup statusGroup;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final StatusInformationGroup userGroup;

    /**
     * Four arguments share the StatusInformationGroup type, and tvStatus sits between statusGroup
     * and userGroup, so callers must keep this exact order; a swap still compiles.
     */
    public StatusInformationBinding(@NonNull View rootView, @NonNull TextView btnSeeDetail,
            @NonNull StatusInformationGroup destinationGroup, @NonNull StatusInformationGroup paymentGroup,
            @NonNull StatusInformationGroup statusGroup, @NonNull TextView tvStatus,
            @NonNull StatusInformationGroup userGroup) {
        this.rootView = rootView;
        this.btnSeeDetail = btnSeeDetail;
        this.destinationGroup = destinationGroup;
        this.paymentGroup = paymentGroup;
        this.statusGroup = statusGroup;
        this.tvStatus = tvStatus;
        this.userGroup = userGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
