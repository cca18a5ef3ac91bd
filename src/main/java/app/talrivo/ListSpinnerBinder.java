/*
 * Callback that receives a list of options and rebuilds the certificate type dropdown of
 * TalriVoFragment from it. It empties the field, wraps the list in an ArrayAdapter built on the
 * shared spinner row layout, and installs a click listener bound to the field and the fragment.
 */
package app.talrivo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargosBinding;
import app.alerta.DispatchingItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

public final class ListSpinnerBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
   public final TalriVoFragment fragment;
   public ListSpinnerBinder(TalriVoFragment fragment) {
         super(1);
         this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object p1) {
       TalriVoFragment fragment = this.fragment;
       List files = (List) p1;
       Intrinsics.checkNotNullParameter(files, "it");
       MaterialAutoCompleteTextView typeDropdown = fragment.getBinding().etCertificateType;
       Intrinsics.checkNotNullExpressionValue(typeDropdown, "");
       // This runs before the adapter swap, so the field starts empty against the new list.
       EditTextUtilsKt.clear(typeDropdown);
       Context requireContext = fragment.requireContext();
       // Each row is inflated from layout_simple_spinner_item, and the item's toString() is shown
       // in its tv_title view.
       ArrayAdapter a = new ArrayAdapter(
               requireContext,
               R.layout.layout_simple_spinner_item,
               R.id.tv_title,
               files
       );
       typeDropdown.setAdapter(a);
       // A new listener is set on each call and replaces any earlier one; 7 is passed to
       // DispatchingItemClickListener as it stands.
       typeDropdown.setOnItemClickListener(new DispatchingItemClickListener(typeDropdown, fragment, 7));

       return Unit.INSTANCE;
   }
}
