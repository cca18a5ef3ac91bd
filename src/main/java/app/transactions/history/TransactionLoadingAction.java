package app.transactions.history;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingContainerBinding;
import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.databinding.FragmentTransactionsHistoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

/**
 * Toggles the history loading container: shown when loading begins, hidden when it ends. A null
 * argument throws on unboxing.
 */
public final class TransactionLoadingAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
public final TransactionHistoryFragment fragment;

public TransactionLoadingAction(TransactionHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        }

@Override
        public final Unit invoke(Boolean p1) {
        boolean isLoading = p1;
        // The container is looked up once, before the branch, because both sides use it.
        FragmentTransactionsHistoryBinding viewBinding = fragment.getBinding();
        LoadingContainerBinding loading = viewBinding.loadingContainer;
        ConstraintLayout loadingOverlay = (ConstraintLayout)loading.container;
        if (isLoading) {
        ViewUtils.show(loadingOverlay);
        } else {
        ViewUtils.hide(loadingOverlay);
        }
        return Unit.INSTANCE;
        }
        }
