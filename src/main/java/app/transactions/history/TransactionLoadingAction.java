package app.transactions.history;

import androidx.activity.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LoadingContainerBinding;
import app.ui.binding.RecyclerStatusBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

/**
 * Toggles the history loading container: k_2.G when loading begins, k_2.v when it ends. A null
 * argument throws on unboxing.
 */
public final class TransactionLoadingAction extends Lambda implements Function1 {
public final TransactionHistoryFragment fragment;

public TransactionLoadingAction(TransactionHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        }

@Override
        public final Object invoke(Object p1) {
        boolean isLoading = (boolean)p1;
        int initial = TransactionHistoryFragment.initialPosition;
        // This cast assumes the binding is a RecyclerStatusBinding. The container is looked up
        // once, before the branch, because both sides use it.
        RecyclerStatusBinding viewBinding = (RecyclerStatusBinding)fragment.getBinding();
        LoadingContainerBinding loading = viewBinding.loadingContainer;
        ConstraintLayout loadingOverlay = (ConstraintLayout)loading.container;
        if (isLoading) {
        k_2.G(loadingOverlay);
        } else {
        k_2.v(loadingOverlay);
        }
        return Unit.INSTANCE;
        }
        }
