/*
 * Rebuilds the register office dropdown each time a new list is emitted. It clears the input,
 * installs the list as its adapter, and attaches a selector click listener tied to the legal
 * person search fragment. Unlike the check listener, it does not recompute the search button here.
 */
package app.ui.searchlegalperson;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentLegalPersonSearchBinding;
import app.ui.click.SelectorItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;

public final class LegalPersonSuggestionsObserver extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SearchByLegalPersonFragment fragment;

   public LegalPersonSuggestionsObserver(SearchByLegalPersonFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      // The cast is unchecked, so a value that is not a List throws ClassCastException.
      List suggestions = (List) value;
      SearchByLegalPersonFragment fragment = this.fragment;
      MaterialAutoCompleteTextView autoCompleteView = fragment.getBinding().etRegisterOffice;
      // Clearing before the adapter is swapped drops any text chosen from the previous list.
      EditTextUtilsKt.clear(autoCompleteView);
      autoCompleteView.setAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, suggestions));
      // A fresh listener replaces the old one on each emission; the constant 10 is passed to
      // SelectorItemClickListener as is.
      autoCompleteView.setOnItemClickListener(new SelectorItemClickListener(10, autoCompleteView, fragment));
      return Unit.INSTANCE;
   }
}
