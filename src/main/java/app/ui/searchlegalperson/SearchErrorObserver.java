/*
 * Passes each emitted ErrorModel to the legal person search fragment's showErrorModel and returns
 * Unit, so the class works as a one-argument Kotlin function.
 */
package app.ui.searchlegalperson;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;

public final class SearchErrorObserver extends Lambda<Unit> implements Function1<Object, Unit> {
   public final SearchByLegalPersonFragment fragment;

   public SearchErrorObserver(SearchByLegalPersonFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Object value) {
      // A null value passes the cast and is forwarded as null.
      ErrorModel errorModel = (ErrorModel) value;
      this.fragment.showErrorModel(errorModel);
      return Unit.INSTANCE;
   }
}
