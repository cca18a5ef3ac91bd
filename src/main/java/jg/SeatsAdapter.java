/*
 * RecyclerView adapter for a list of SeatDetail rows, each with a checkbox that marks the row as
 * enabled. onCreateViewHolder inflates layout_seat_item and builds a SeatItemBinding by looking up
 * each required child view. onBindViewHolder fills the row in one of two layouts chosen by
 * conceptMode and attaches a fresh CheckedChangeListener. That listener writes the checkbox state
 * back into items and calls checkedListener and itemCheckListener, which callers assign directly.
 * getCheckedPagesCount then sums the page counts of the enabled rows.
 */
package jg;

import app.camera.ImageCaptureHelper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.binding.DetailBinding2;
import app.ui.binding.SeatItemBinding;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.payment.SeatDetail;

import pe.gob.jalvavel.appandroid.R;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import kotlin.Unit;
public final class SeatsAdapter extends RecyclerView.Adapter {
    /**
     * Optional callback that gets (checked, bind-time position) on each checkbox change; when it
     * is null, the change is only written to the item.
     */
    public Function2<? super Boolean, ? super Integer, Unit> checkedListener;
    /**
     * Optional second callback that gets the holder's absolute adapter position instead of the one
     * captured at bind time.
     */
    public OnItemCheckedListener itemCheckListener;
    /**
     * The list given to the constructor, kept by reference and not copied. The checkbox listener
     * writes each row's enable flag straight into these objects.
     */
    public final List<SeatDetail> items;
    /**
     * Chooses the row layout in onBindViewHolder. True shows box_si_bienes with the concept
     * fields; false shows box_no_bienes with the act fields.
     */
    public final boolean conceptMode;
    /**
     * Applied to every checkbox on bind, so a change takes effect only for rows bound afterwards
     * or after a notify call.
     */
    public boolean checkEnabled;

    public SeatsAdapter(ArrayList arrayList, boolean conceptMode, boolean flag) {
        // Because the list is not copied, later changes the caller makes to it show up in
        // getItemCount and in the next binds. A change in size still needs a notify call to reach
        // the RecyclerView.
        this.items = arrayList;
        this.conceptMode = conceptMode;
        this.checkEnabled = true;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SeatViewHolder.
        SeatViewHolder holder = (SeatViewHolder) viewHolder;
        SeatDetail item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        SeatItemBinding binding = holder.binding;
        // The label is the one-based position over the total. With position 2 of five items,
        // position + 1 is int addition done first, giving 3, and then the concatenation produces
        // "3/5".
        binding.checkBoxPages.setText(position + 1 + "/" + this.items.size());
        MaterialCheckBox mcPages = binding.checkBoxPages;
        // The old listener is removed before setChecked. Otherwise, restoring a recycled row's
        // state would fire the listener of the row it last showed, overwrite that item's enable
        // flag and call both callbacks.
        mcPages.setOnCheckedChangeListener(null);
        mcPages.setChecked(item.enable);
        // Disabling only blocks user clicks; the checked state set just above is still shown.
        mcPages.setEnabled(this.checkEnabled);
        // A new listener is created on every bind so that it holds this row's item, position and
        // holder rather than those of a recycled row.
        mcPages.setOnCheckedChangeListener(new CheckedChangeListener(item, this, position, holder));
        // In concept mode only the concept box is shown and five label and value pairs are filled.
        // The early return skips the act fields, which sit in the hidden box.
        if (this.conceptMode) {
            binding.boxNoBienes.setVisibility(View.GONE);
            binding.boxSiBienes.setVisibility(View.VISIBLE);
            // Titles are fixed Spanish labels set on every bind, and values come from the item's
            // concept, title, seat, exemption and page fields.
            binding.conceptoItem.titleText.setText("Concepto:");
            DetailBinding2 detailBinding = binding.conceptoItem;
            detailBinding.descriptionText.setText(item.descripcionConcepto);
            binding.tituloItem.titleText.setText("T\u00edtulo:");
            binding.tituloItem.descriptionText.setText(item.titulo);
            binding.asientoItem.titleText.setText("Nro. Asiento:");
            binding.asientoItem.descriptionText.setText(item.seatNumber);
            binding.exoneradoItem2.titleText.setText("Exonerado:");
            binding.exoneradoItem2.descriptionText.setText(item.exonerado2);
            binding.cantPgItem.titleText.setText("Cant. P\u00e1ginas:");
            binding.cantPgItem.descriptionText.setText(item.pageNumber);
            return;
        }
        // Outside concept mode the act box is shown, the concept box is hidden, and six label and
        // value pairs are filled, titles first, then values.
        binding.boxNoBienes.setVisibility(View.VISIBLE);
        binding.boxSiBienes.setVisibility(View.GONE);
        binding.actoItem.titleText.setText("Acto:");
        binding.seatTypes.titleText.setText("Tipo de asiento:");
        binding.seatsNumberItem.titleText.setText("Nro de asiento:");
        binding.exoneradoItem.titleText.setText("Exonerado:");
        binding.pageNumberItem.titleText.setText("Cant. p\u00e1ginas:");
        binding.coverPagesItem.titleText.setText("P\u00e1g. portadas:");
        // Each value is copied from the item as it stands, with no formatting or defaulting.
        binding.actoItem.descriptionText.setText(item.desActo);
        binding.seatTypes.descriptionText.setText(item.desAsiento);
        binding.seatsNumberItem.descriptionText.setText(item.detalle);
        binding.exoneradoItem.descriptionText.setText(item.flagExonerado);
        binding.pageNumberItem.descriptionText.setText(item.nuPaginasCantidad);
        binding.coverPagesItem.descriptionText.setText(item.paginas);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vSeatItem = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_seat_item, parent, false);
        // i always holds the ID currently being looked up. When a lookup returns null, control
        // falls out of the nested ifs to the throw below with that ID. For example, if
        // cant_pg_item is absent, i is R.id.cant_pg_item there and the message names it.
        int i = R.id.acto_container;
        // Containers such as acto_container are only checked for presence and are not kept in the
        // binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.acto_container)) != null) {
            i = R.id.acto_item;
            View vActoItem = ViewBindings.findChildViewById(vSeatItem, R.id.acto_item);
            if (vActoItem != null) {
                // Each included detail view is wrapped by DetailBinding2.bind, which supplies the
                // titleText and descriptionText that onBindViewHolder fills.
                DetailBinding2 actoItem = DetailBinding2.bind(vActoItem);
                i = R.id.asiento_item;
                View vAsientoItem = ViewBindings.findChildViewById(vSeatItem, R.id.asiento_item);
                if (vAsientoItem != null) {
                    DetailBinding2 asientoItem = DetailBinding2.bind(vAsientoItem);
                    i = R.id.box_asiento;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.box_asiento)) != null) {
                        i = R.id.box_cant_pg;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.box_cant_pg)) != null) {
                            i = R.id.box_concepto;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.box_concepto)) != null) {
                                i = R.id.box_exonerado;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.box_exonerado)) != null) {
                                    i = R.id.box_no_bienes;
                                    // The two boxes are kept because onBindViewHolder switches
                                    // their visibility on every bind.
                                    ConstraintLayout cBienes = (ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.box_no_bienes);
                                    if (cBienes != null) {
                                        i = R.id.box_si_bienes;
                                        ConstraintLayout cSiBienes = (ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.box_si_bienes);
                                        if (cSiBienes != null) {
                                            i = R.id.box_titulo;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.box_titulo)) != null) {
                                                i = R.id.cant_pg_item;
                                                View vCantPgItem = ViewBindings.findChildViewById(vSeatItem, R.id.cant_pg_item);
                                                if (vCantPgItem != null) {
                                                    DetailBinding2 cantPgItem = DetailBinding2.bind(vCantPgItem);
                                                    i = R.id.check_box_pages;
                                                    // The row checkbox; its text, checked state, enabled
                                                    // state and listener are all set in
                                                    // onBindViewHolder.
                                                    MaterialCheckBox mcPages = (MaterialCheckBox) ViewBindings.findChildViewById(vSeatItem, R.id.check_box_pages);
                                                    if (mcPages != null) {
                                                        i = R.id.concepto_item;
                                                        View vConceptoItem = ViewBindings.findChildViewById(vSeatItem, R.id.concepto_item);
                                                        if (vConceptoItem != null) {
                                                            DetailBinding2 conceptoItem = DetailBinding2.bind(vConceptoItem);
                                                            i = R.id.cover_pages_container;
                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.cover_pages_container)) != null) {
                                                                i = R.id.cover_pages_item;
                                                                View vCoverPagesItem = ViewBindings.findChildViewById(vSeatItem, R.id.cover_pages_item);
                                                                if (vCoverPagesItem != null) {
                                                                    DetailBinding2 coverPagesItem = DetailBinding2.bind(vCoverPagesItem);
                                                                    i = R.id.exhonerado_container;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.exhonerado_container)) != null) {
                                                                        i = R.id.exonerado_item;
                                                                        View vExoneradoItem = ViewBindings.findChildViewById(vSeatItem, R.id.exonerado_item);
                                                                        if (vExoneradoItem != null) {
                                                                            DetailBinding2 exoneradoItem = DetailBinding2.bind(vExoneradoItem);
                                                                            i = R.id.exonerado_item_2;
                                                                            View vExoneradoItem2 = ViewBindings.findChildViewById(vSeatItem, R.id.exonerado_item_2);
                                                                            if (vExoneradoItem2 != null) {
                                                                                DetailBinding2 exoneradoItem2 = DetailBinding2.bind(vExoneradoItem2);
                                                                                i = R.id.page_number_container;
                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.page_number_container)) != null) {
                                                                                    i = R.id.page_number_item;
                                                                                    View vPageNumberItem = ViewBindings.findChildViewById(vSeatItem, R.id.page_number_item);
                                                                                    if (vPageNumberItem != null) {
                                                                                        DetailBinding2 pageNumberItem = DetailBinding2.bind(vPageNumberItem);
                                                                                        i = R.id.seat_types;
                                                                                        View vSeatTypes = ViewBindings.findChildViewById(vSeatItem, R.id.seat_types);
                                                                                        if (vSeatTypes != null) {
                                                                                            DetailBinding2 seatTypes = DetailBinding2.bind(vSeatTypes);
                                                                                            i = R.id.seat_types_container;
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.seat_types_container)) != null) {
                                                                                                i = R.id.seats_number_container;
                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(vSeatItem, R.id.seats_number_container)) != null) {
                                                                                                    i = R.id.seats_number_item;
                                                                                                    View vSeatsNumberItem = ViewBindings.findChildViewById(vSeatItem, R.id.seats_number_item);
                                                                                                    if (vSeatsNumberItem != null) {
                                                                                                        DetailBinding2 seatsNumberItem = DetailBinding2.bind(vSeatsNumberItem);
                                                                                                        i = R.id.titulo_item;
                                                                                                        View vTituloItem = ViewBindings.findChildViewById(vSeatItem, R.id.titulo_item);
                                                                                                        if (vTituloItem != null) {
                                                                                                            DetailBinding2 tituloItem = DetailBinding2.bind(vTituloItem);
                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                            // binding takes the root plus the fourteen kept
                                                                                                            // views and detail bindings.
                                                                                                            SeatItemBinding seatItemBinding = new SeatItemBinding((ConstraintLayout) vSeatItem, actoItem, asientoItem, cBienes, cSiBienes, cantPgItem, mcPages, conceptoItem, coverPagesItem, exoneradoItem, exoneradoItem2, pageNumberItem, seatTypes, seatsNumberItem, tituloItem);
                                                                                                            return new SeatViewHolder(seatItemBinding);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its full resource name for the message, and it
        // throws Resources.NotFoundException if the ID is unknown.
        String missingId = vSeatItem.getResources().getResourceName(i);
        // No holder is returned when the layout lacks a required view, so the failure surfaces at
        // creation time rather than on a later bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Adds up nuPaginasCantidad over the enabled items, read as a decimal integer. For example,
     * enabled rows with "3", "x" and "2", plus a disabled row with "10", give 3 + 1 + 2 = 6. An
     * empty list, or one with nothing enabled, returns 0.
     */
    public final int getCheckedPagesCount() {
        int total = 0;
        for (SeatDetail seatDetail : this.items) {
            boolean enable = seatDetail.enable;
            if (enable) {
                // A page count that is not a number counts as one page.
                Integer value = StringsKt.toIntOrNull(seatDetail.nuPaginasCantidad);
                // toIntOrNull accepts a leading sign but not spaces, so "-2" lowers the total
                // while " 3" is counted as one.
                if (value == null) {
                    total += 1;
                } else {
                    // The total is plain int addition and wraps around on overflow.
                    total += value.intValue();
                }
            }
        }
        return total;
    }

    /**
     * Implemented by callers that want each checkbox change reported with the holder's current
     * absolute position.
     */
    public interface OnItemCheckedListener {
        void onItemChecked(int position, boolean checked);
    }

    /**
     * Keeps the binding so that onBindViewHolder reaches every child view without new lookups. As
     * an inner class, each holder also holds a reference to its adapter.
     */
    public final class SeatViewHolder extends RecyclerView.ViewHolder {
        public final SeatItemBinding binding;

        public SeatViewHolder(SeatItemBinding seatItemBinding) {
            // RecyclerView tracks and recycles the row through the binding's root view.
            super(seatItemBinding.rootView);
            this.binding = seatItemBinding;
        }
    }
}
