/*
 * Reacts to the checkbox changing. Checking it disables the register office field and unchecking
 * enables it. In both cases the field's tag is emptied, the search button state is recomputed, and
 * the field's text is cleared.
 */
package app.ui.searchlegalperson;

import android.widget.CompoundButton;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentLegalPersonSearchBinding;
import app.ui.edittext.EditTextUtilsKt;

import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;

public final class LegalPersonCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final FragmentLegalPersonSearchBinding binding;
   public final SearchByLegalPersonFragment fragment;

   public LegalPersonCheckListener(FragmentLegalPersonSearchBinding binding, SearchByLegalPersonFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      FragmentLegalPersonSearchBinding binding = this.binding;
      SearchByLegalPersonFragment fragment = this.fragment;
      boolean enabled;
      // enabled is simply the inverse of isChecked.
      if (!isChecked) {
         enabled = true;
      } else {
         enabled = false;
      }

      binding.tilRegisterOffice.setEnabled(enabled);
      MaterialAutoCompleteTextView autoCompleteView = binding.etRegisterOffice;
      // The tag is emptied before updateSearchButton runs, so that call sees the emptied tag. The
      // visible text is cleared only after the call returns.
      autoCompleteView.setTag("");
      fragment.updateSearchButton();
      EditTextUtilsKt.clear(autoCompleteView);
   }
}
