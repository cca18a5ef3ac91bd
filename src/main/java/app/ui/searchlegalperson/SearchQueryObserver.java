/*
 * Ignores the emitted value and recomputes the legal person search button on each emission, so any
 * change to the observed data re-runs updateSearchButton.
 */
package app.ui.searchlegalperson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;

public final class SearchQueryObserver extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SearchByLegalPersonFragment fragment;

   public SearchQueryObserver(SearchByLegalPersonFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      // The value itself is never read; only the fact that an emission happened matters.
      this.fragment.updateSearchButton();
      return Unit.INSTANCE;
   }
}
