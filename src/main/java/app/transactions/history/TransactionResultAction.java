/*
 * Error callback for transaction history that passes each ErrorModel straight to the fragment's
 * showErrorModel.
 */
package app.transactions.history;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

public final class TransactionResultAction extends Lambda<Unit> implements Function1<ErrorModel, Unit> {

public TransactionResultAction(TransactionHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        }

public final TransactionHistoryFragment fragment;

@Override
        public final Unit invoke(ErrorModel it) {
        // The parameter is already typed ErrorModel, so no cast happens here; the fragment decides
        // how the error is shown.
        fragment.showErrorModel(it);
        return Unit.INSTANCE;
        }
        }
