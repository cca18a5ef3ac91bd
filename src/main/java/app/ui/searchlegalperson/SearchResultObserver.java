/*
 * Acts on each emitted search outcome. True navigates to the legal person result screen and
 * carries the current search criteria; false shows a short toast saying that no results were
 * found.
 */
package app.ui.searchlegalperson;

import android.widget.Toast;

import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.SearchLegalPerson;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;

public final class SearchResultObserver extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SearchByLegalPersonFragment fragment;

   public SearchResultObserver(SearchByLegalPersonFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      // Auto-unboxing throws NullPointerException if the emitted value is null.
      boolean found = (Boolean) value;
      SearchByLegalPersonFragment fragment = this.fragment;
      if (found) {
         NavController navController = NavHostFragment.findNavController(fragment);
         Pair[] arguments = new Pair[1];
         // The criteria are built at the moment of navigation, so the bundle holds the form's
         // values as they stand when the result arrives.
         SearchLegalPerson person = fragment.buildSearchLegalPerson();
         // The object is stored under the key information, and any reader of this bundle must use
         // that same key.
         arguments[0] = new Pair<>("information", person);
         // Passing null as the NavOptions leaves the action's own navigation options in effect.
         navController.navigate(R.id.action_searchByLegalPersonFragment_to_legalPersonSearchFragment, BundleKt.bundleOf(arguments), null);
      } else {
         // getContext returns null if the fragment is detached.
         Toast.makeText(fragment.getContext(), "No se encontraron resultados", Toast.LENGTH_SHORT).show();
      }
      return Unit.INSTANCE;
   }
}
