/*
 * Shows a list of LiteralCertificate records in a RecyclerView, one card per item with eight
 * label/value rows and a button. onCreateViewHolder inflates the row layout and looks up every
 * required child view in a fixed order. If any view is absent it throws with that view's resource
 * name. The found views are wrapped in a CertificateItemBinding held by CertificateViewHolder.
 * onBindViewHolder then fills each row from the item at the given position and gives the button a
 * click listener that carries the adapter and that item.
 */
package app.certificate.adapter;

import app.camera.ImageCaptureHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.CertificateItemBinding;
import app.ui.binding.DetailBinding2;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate;


import kotlin.Unit;

import alerta.ClickHandler2;

/**
 * Extends the raw RecyclerView.Adapter, so the callbacks receive the base ViewHolder type and
 * onBindViewHolder must cast to CertificateViewHolder.
 */
public final class LiteralCertificateAdapter extends RecyclerView.Adapter {
    /**
     * Public, settable item callback; it stays null until a caller assigns it, since nothing in
     * this class sets it.
     */
    public Function1<? super LiteralCertificate, Unit> onItemClick;
    /**
     * Kept by reference, not copied. Item count and binding both read this list live, so changes
     * need a RecyclerView notification to keep the displayed rows in step.
     */
    public final List<LiteralCertificate> items;

    public LiteralCertificateAdapter(List<LiteralCertificate> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // A null list is rejected at construction, so getItemCount never meets null.
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // An empty list gives 0 rows, so neither onCreateViewHolder nor onBindViewHolder is
        // called.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CharSequence charSequence;
        // The cast holds because onCreateViewHolder only ever returns CertificateViewHolder; any
        // other holder type would throw ClassCastException here.
        CertificateViewHolder certificateViewHolder = (CertificateViewHolder) holder;
        // position comes from RecyclerView and lies within 0 to getItemCount()-1 for the list
        // state it last saw.
        LiteralCertificate literalCertificate = this.items.get(position);
        // A null element in the list fails this check before any view is updated.
        Intrinsics.checkNotNullParameter(literalCertificate, "item");
        CertificateItemBinding certificateItemBinding = certificateViewHolder.binding;
        // Each row gets a fixed Spanish label in its title and the matching model value in its
        // description; the labels are literals, not string resources.
        certificateItemBinding.registerOfficeItem.titleText.setText("Oficina registral:");
        certificateItemBinding.registerOfficeItem.descriptionText.setText(literalCertificate.getOfficeName());
        certificateItemBinding.certificateItem.titleText.setText("Partida:");
        // charSequence is reused for every row; each value is set on its own row before the next
        // getter overwrites it.
        charSequence = literalCertificate.getCertNumber();
        certificateItemBinding.certificateItem.descriptionText.setText(charSequence);
        certificateItemBinding.fichaItem.titleText.setText("Ficha:");
        charSequence = literalCertificate.getFichaId();
        certificateItemBinding.fichaItem.descriptionText.setText(charSequence);
        certificateItemBinding.tomoItem.titleText.setText("Tomo:");
        charSequence = literalCertificate.getTomoId();
        certificateItemBinding.tomoItem.descriptionText.setText(charSequence);
        certificateItemBinding.folioItem.titleText.setText("Folio:");
        charSequence = literalCertificate.getFojaId();
        certificateItemBinding.folioItem.descriptionText.setText(charSequence);
        certificateItemBinding.addressItem.titleText.setText("Dirección:");
        charSequence = literalCertificate.getAddress();
        certificateItemBinding.addressItem.descriptionText.setText(charSequence);
        certificateItemBinding.registerAreaItem.titleText.setText("Área registral:");
        charSequence = literalCertificate.getAreaRegisDescription();
        certificateItemBinding.registerAreaItem.descriptionText.setText(charSequence);
        certificateItemBinding.registerToItem.titleText.setText("Registro de:");
        charSequence = literalCertificate.getLibroDescription();
        certificateItemBinding.registerToItem.descriptionText.setText(charSequence);
        MaterialButton materialButton = certificateItemBinding.button;
        // A new listener is created on every bind, so a recycled holder's button points at the
        // item now at this position rather than the one it showed before.
        materialButton.setOnClickListener(new ClickHandler2(5, LiteralCertificateAdapter.this, literalCertificate));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the certificate item layout for the given parent; the rest of the method only
        // locates children inside this view.
        View viewInflateView = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_literal_certificate_item, parent, false);
        // i4 always holds the id about to be looked up, so when a lookup returns null the throw
        // below can name exactly that view.
        int i4 = R.id.address_container;
        // Container layouts are only checked for presence; they are not stored in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.address_container) != null) {
            i4 = R.id.address_item;
            View viewFindChildViewById = ViewBindings.findChildViewById(viewInflateView, R.id.address_item);
            if (viewFindChildViewById != null) {
                // Each detail row is an included layout, bound by DetailBinding2.bind to expose
                // its titleText and descriptionText.
                DetailBinding2 detailBindingBind = DetailBinding2.bind(viewFindChildViewById);
                i4 = R.id.btn_seats;
                // This btn_seats view becomes the binding's button field that onBindViewHolder
                // wires up.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflateView, R.id.btn_seats);
                if (materialButton != null) {
                    i4 = R.id.certificate;
                    View viewFindChildViewById2 = ViewBindings.findChildViewById(viewInflateView, R.id.certificate);
                    if (viewFindChildViewById2 != null) {
                        DetailBinding2 detailBindingBind2 = DetailBinding2.bind(viewFindChildViewById2);
                        i4 = R.id.certificate_container;
                        // The checks run in a fixed order and stop at the first null, so if
                        // several views are missing only the first in this order is reported.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.certificate_container) != null) {
                            i4 = R.id.ficha;
                            View viewFindChildViewById3 = ViewBindings.findChildViewById(viewInflateView, R.id.ficha);
                            if (viewFindChildViewById3 != null) {
                                DetailBinding2 detailBindingBind3 = DetailBinding2.bind(viewFindChildViewById3);
                                i4 = R.id.ficha_container;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.ficha_container) != null) {
                                    i4 = R.id.folio;
                                    View viewFindChildViewById4 = ViewBindings.findChildViewById(viewInflateView, R.id.folio);
                                    if (viewFindChildViewById4 != null) {
                                        DetailBinding2 detailBindingBind4 = DetailBinding2.bind(viewFindChildViewById4);
                                        i4 = R.id.folio_container;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.folio_container) != null) {
                                            i4 = R.id.register_area;
                                            View viewFindChildViewById5 = ViewBindings.findChildViewById(viewInflateView, R.id.register_area);
                                            if (viewFindChildViewById5 != null) {
                                                DetailBinding2 detailBindingBind5 = DetailBinding2.bind(viewFindChildViewById5);
                                                i4 = R.id.register_area_container;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.register_area_container) != null) {
                                                    i4 = R.id.register_office;
                                                    View viewFindChildViewById6 = ViewBindings.findChildViewById(viewInflateView, R.id.register_office);
                                                    if (viewFindChildViewById6 != null) {
                                                        DetailBinding2 detailBindingBind6 = DetailBinding2.bind(viewFindChildViewById6);
                                                        i4 = R.id.register_office_container;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.register_office_container) != null) {
                                                            i4 = R.id.register_to;
                                                            View viewFindChildViewById7 = ViewBindings.findChildViewById(viewInflateView, R.id.register_to);
                                                            if (viewFindChildViewById7 != null) {
                                                                DetailBinding2 detailBindingBind7 = DetailBinding2.bind(viewFindChildViewById7);
                                                                i4 = R.id.register_to_container;
                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.register_to_container) != null) {
                                                                    i4 = R.id.tomo;
                                                                    View viewFindChildViewById8 = ViewBindings.findChildViewById(viewInflateView, R.id.tomo);
                                                                    if (viewFindChildViewById8 != null) {
                                                                        DetailBinding2 detailBindingBind8 = DetailBinding2.bind(viewFindChildViewById8);
                                                                        i4 = R.id.tomo_container;
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflateView, R.id.tomo_container) != null) {
                                                                            // Arguments follow the lookup order: address,
                                                                            // button, certificate, ficha, folio, register area,
                                                                            // register office, register to, tomo. Swapping two
                                                                            // DetailBinding2 arguments would still compile but
                                                                            // would show values under the wrong labels.
                                                                            return new CertificateViewHolder(new CertificateItemBinding((ConstraintLayout) viewInflateView, detailBindingBind, materialButton, detailBindingBind2, detailBindingBind3, detailBindingBind4, detailBindingBind5, detailBindingBind6, detailBindingBind7, detailBindingBind8));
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the layout lacks R.id.folio, i4
        // still equals R.id.folio and the message ends with that view's full resource name.
        String resourceName = viewInflateView.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds one item's binding so onBindViewHolder can reach the rows without further view
     * lookups.
     */
    public final class CertificateViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final CertificateItemBinding binding;

        public CertificateViewHolder(CertificateItemBinding certificateItemBinding) {
            // The binding's root ConstraintLayout is the view RecyclerView measures and recycles
            // for this holder.
            super(certificateItemBinding.rootView);
            // Final, so each holder stays tied to the binding it was created with for its whole
            // life.
            this.binding = certificateItemBinding;
        }
    }
}
