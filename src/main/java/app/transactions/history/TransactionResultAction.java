package app.transactions.history;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

/**
 * Error callback for the transaction history screen. The argument is cast to ErrorModel and passed
 * to the fragment's handleError.
 */
public final class TransactionResultAction extends Lambda implements Function1 {

public TransactionResultAction(TransactionHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        }

public final TransactionHistoryFragment fragment;

@Override
        public final Object invoke(Object p1) {
        ErrorModel it = (ErrorModel) p1;
        int initial = TransactionHistoryFragment.initialPosition;
        fragment.handleError(it);
        return Unit.INSTANCE;
        }
        }
