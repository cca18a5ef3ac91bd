/*
 * Shows a received list of records in the fragment's rvPartidas list. It reveals the information
 * container and hides the keyboard. It then picks an adapter based on the fragment's current
 * legalRecord, wires item clicks to a new LiteralRecordClickHandler, and installs a fresh divider
 * and a vertical layout manager.
 */
package app.ui.certificate;

import kotlin.Unit;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pe.gob.jalvavel.appandroid.databinding.FragmentLiteralDepartmentCertificateBinding;

import java.util.List;

import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;

import app.certificate.adapter.LiteralCertificateAdapter;
import app.certificate.adapter.RegistroBienMuebleAdapter;
import app.input.ViewUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class LegalRecordsListHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificateLiteralDepartmentFragment fragment;

    public LegalRecordsListHandler(CertificateLiteralDepartmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        List it = (List) p1;
        CertificateLiteralDepartmentFragment fragment = this.fragment;
        FragmentLiteralDepartmentCertificateBinding binding = fragment.getBinding();
        View informationContainer = binding.informationContainer;
        informationContainer.setVisibility(View.VISIBLE);
        ViewUtils.hideKeyboard(fragment);
        LegalRecord legalRecord = fragment.legalRecord;
        // The check is null-safe: with no legalRecord, or an id other than the string "24000", eq
        // is false and the LiteralCertificateAdapter is used.
        boolean eq = "24000".equals(legalRecord != null ? legalRecord.getId() : null);
        RecyclerView rvPartidas = binding.rvPartidas;
        if (eq) {
            // Each call builds a new adapter over the received list instead of updating the old
            // one.
            RegistroBienMuebleAdapter adapter = new RegistroBienMuebleAdapter(it);
            adapter.onItemClick = new LiteralRecordClickHandler(fragment);
            rvPartidas.setAdapter(adapter);
        } else {
            LiteralCertificateAdapter adapter = new LiteralCertificateAdapter(it);
            adapter.onItemClick = new LiteralRecordClickHandler(fragment);
            rvPartidas.setAdapter(adapter);
        }
        // A vertical LinearLayoutManager; the divider reads the same orientation,
        // so lines fall between rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvPartidas.getContext());
        // Walks backward so that removing a decoration does not shift the indexes still to be
        // visited; without this loop, every new list would add another divider.
        for (int d = rvPartidas.getItemDecorationCount() - 1; d >= 0; d--) {
            if (rvPartidas.getItemDecorationAt(d) instanceof DividerItemDecoration) rvPartidas.removeItemDecorationAt(d);
        }
        rvPartidas.addItemDecoration(new DividerItemDecoration(rvPartidas.getContext(), layoutManager.getOrientation()));
        // A new layout manager on each call replaces the previous one.
        rvPartidas.setLayoutManager(layoutManager);
        return Unit.INSTANCE;
    }
}
