/*
 * Shows the legal person search fragment's loading overlay when the emitted Boolean is true and
 * hides it when false.
 */
package app.ui.searchlegalperson;

import androidx.constraintlayout.widget.ConstraintLayout;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;

public final class SearchLoadingObserver extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SearchByLegalPersonFragment fragment;

   public SearchLoadingObserver(SearchByLegalPersonFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      // Auto-unboxing throws NullPointerException if the emitted value is null.
      boolean isLoading = (Boolean) value;
      // The overlay root is fetched from the binding on every emission and is not kept.
      ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
      if (isLoading) {
         app.input.ViewUtils.show(loading);
      } else {
         app.input.ViewUtils.hide(loading);
      }
      return Unit.INSTANCE;
   }
}
