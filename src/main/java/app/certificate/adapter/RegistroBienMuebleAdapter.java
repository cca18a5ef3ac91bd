/*
 * Shows LiteralCertificate records in a RecyclerView, each card with five label/value rows and a
 * button. onCreateViewHolder inflates the item layout and looks up its required children in a
 * fixed order. It throws with the first missing view's resource name. The found views go into a
 * RegistroBienMuebleItemBinding held by BienMuebleViewHolder. onBindViewHolder fills the rows from
 * the item at the position and makes the button pass that item to onItemClick when one is set.
 */
package app.certificate.adapter;


import app.camera.ImageCaptureHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.RegistroBienMuebleItemBinding;
import app.ui.binding.DetailBinding2;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate;


import kotlin.Unit;

/**
 * Raw RecyclerView.Adapter, so the holder passed to onBindViewHolder is cast to
 * BienMuebleViewHolder.
 */
public final class RegistroBienMuebleAdapter extends RecyclerView.Adapter {
    /**
     * Optional click callback; while it is null, button clicks do nothing.
     */
    public Function1<? super LiteralCertificate, Unit> onItemClick;
    /**
     * Kept by reference, not copied. Count and binding read it live, so changes need a
     * RecyclerView notification to keep the displayed rows in step.
     */
    public final List<LiteralCertificate> items;

    public RegistroBienMuebleAdapter(List<LiteralCertificate> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CharSequence charSequence;
        // The cast holds because onCreateViewHolder only ever returns BienMuebleViewHolder.
        BienMuebleViewHolder bienMuebleViewHolder = (BienMuebleViewHolder) holder;
        LiteralCertificate literalCertificate = this.items.get(position);
        // A null element in the list fails this check before any view is updated.
        Intrinsics.checkNotNullParameter(literalCertificate, "item");
        RegistroBienMuebleItemBinding registroBienMuebleItemBinding = bienMuebleViewHolder.binding;
        // Labels are fixed Spanish literals; the vehicle-status row shows the value of getBaja.
        registroBienMuebleItemBinding.publicRegisterItem.titleText.setText("Registro Público:");
        registroBienMuebleItemBinding.publicRegisterItem.descriptionText.setText(literalCertificate.getRegPubSiglas());
        registroBienMuebleItemBinding.registerOfficeItem.titleText.setText("Oficina Registral:");
        // charSequence is reused; each value is set on its row before the next getter replaces it.
        charSequence = literalCertificate.getOfficeName();
        registroBienMuebleItemBinding.registerOfficeItem.descriptionText.setText(charSequence);
        registroBienMuebleItemBinding.certNumberItem.titleText.setText("Partida:");
        charSequence = literalCertificate.getCertNumber();
        registroBienMuebleItemBinding.certNumberItem.descriptionText.setText(charSequence);
        registroBienMuebleItemBinding.plateItem.titleText.setText("Placa:");
        charSequence = literalCertificate.getPlateNumber();
        registroBienMuebleItemBinding.plateItem.descriptionText.setText(charSequence);
        registroBienMuebleItemBinding.vehicleStatusItem.titleText.setText("Estado de Vehículo:");
        charSequence = literalCertificate.getBaja();
        registroBienMuebleItemBinding.vehicleStatusItem.descriptionText.setText(charSequence);
        MaterialButton materialButton = registroBienMuebleItemBinding.button;

        // The lambda captures this row's item, and a recycled holder gets a fresh listener on each
        // bind, so a click always reports the item currently shown.
        materialButton.setOnClickListener(view -> {
            // onItemClick is read at click time, not bind time, so assigning it after rows are
            // bound still takes effect; if it is null the click is ignored.
            if (onItemClick != null) {
                onItemClick.invoke(literalCertificate);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the item layout; everything after this only finds children inside it.
        View viewInflateView = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_literal_certificate_registro_bien_mueble, parent, false);
        // i4 is set to each id just before its lookup, so the exception below can name the view
        // that was missing.
        int i4 = R.id.btn_seats;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflateView, R.id.btn_seats);
        if (materialButton != null) {
            i4 = R.id.certificate;
            View viewFindChildViewById = ViewBindings.findChildViewById(viewInflateView, R.id.certificate);
            if (viewFindChildViewById != null) {
                // DetailBinding2.bind wraps an included row so its titleText and descriptionText
                // can be set.
                DetailBinding2 detailBindingBind = DetailBinding2.bind(viewFindChildViewById);
                i4 = R.id.certificate_container;
                // Container layouts are checked for presence only and are not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.certificate_container) != null) {
                    i4 = R.id.ficha;
                    View viewFindChildViewById2 = ViewBindings.findChildViewById(viewInflateView, R.id.ficha);
                    if (viewFindChildViewById2 != null) {
                        DetailBinding2 detailBindingBind2 = DetailBinding2.bind(viewFindChildViewById2);
                        i4 = R.id.ficha_container;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.ficha_container) != null) {
                            i4 = R.id.folio;
                            View viewFindChildViewById3 = ViewBindings.findChildViewById(viewInflateView, R.id.folio);
                            if (viewFindChildViewById3 != null) {
                                DetailBinding2 detailBindingBind3 = DetailBinding2.bind(viewFindChildViewById3);
                                i4 = R.id.folio_container;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.folio_container) != null) {
                                    i4 = R.id.register_office;
                                    View viewFindChildViewById4 = ViewBindings.findChildViewById(viewInflateView, R.id.register_office);
                                    if (viewFindChildViewById4 != null) {
                                        DetailBinding2 detailBindingBind4 = DetailBinding2.bind(viewFindChildViewById4);
                                        i4 = R.id.register_office_container;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.register_office_container) != null) {
                                            i4 = R.id.tomo;
                                            View viewFindChildViewById5 = ViewBindings.findChildViewById(viewInflateView, R.id.tomo);
                                            if (viewFindChildViewById5 != null) {
                                                DetailBinding2 detailBindingBind5 = DetailBinding2.bind(viewFindChildViewById5);
                                                i4 = R.id.tomo_container;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.tomo_container) != null) {
                                                    // Argument order follows the lookups. The five
                                                    // DetailBinding2 arguments share one type, so
                                                    // swapping two still compiles but puts values under
                                                    // the wrong labels.
                                                    return new BienMuebleViewHolder(new RegistroBienMuebleItemBinding((ConstraintLayout) viewInflateView, materialButton, detailBindingBind, detailBindingBind2, detailBindingBind3, detailBindingBind4, detailBindingBind5));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached at the first null lookup. For example, a layout without R.id.ficha leaves i4 at
        // R.id.ficha, and the message ends with its resource name.
        String resourceName = viewInflateView.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the item binding so binding a position needs no view lookups.
     */
    public final class BienMuebleViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final RegistroBienMuebleItemBinding binding;

        public BienMuebleViewHolder(RegistroBienMuebleItemBinding registroBienMuebleItemBinding) {
            // The root ConstraintLayout becomes the holder's itemView.
            super(registroBienMuebleItemBinding.rootView);
            this.binding = registroBienMuebleItemBinding;
        }
    }
}
