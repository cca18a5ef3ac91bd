/*
 * Shows or hides the fragment's loading overlay from a Boolean flag: true calls ViewUtils.show on
 * the loading container's root view, and false calls ViewUtils.hide.
 */
package app.alerta;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaPartidaAddBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment;

public final class LoadingVisibilityObserver extends Lambda<Unit> implements Function1<Object, Unit> {
	public final AlertaPartidaAddFragment fragment;

	public LoadingVisibilityObserver(AlertaPartidaAddFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object obj) {
		// Unboxing the argument means a null value throws NullPointerException here instead of
		// hiding the overlay.
		boolean showLoading = (Boolean) obj;
		// The binding is fetched on each call rather than cached in this observer.
		ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
		Intrinsics.checkNotNullExpressionValue(loading, "loading");
		if (showLoading) {
			ViewUtils.show(loading);
		} else {
			ViewUtils.hide(loading);
		}
		return Unit.INSTANCE;
	}
}
