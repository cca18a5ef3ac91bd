/*
 * Handles a new transaction list: it replaces the history adapter's items, redraws every row and
 * updates the total count label.
 */
package app.transactions.history;

import app.camera.ImageCaptureHelper;
import app.history.HistoryAdapter;
import app.history.model.TransactionListItem;
import pe.gob.jalvavel.appandroid.databinding.FragmentTransactionsHistoryBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

public final class TransactionListAction extends Lambda<Unit> implements Function1<List<TransactionListItem>, Unit> {


public TransactionListAction(TransactionHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        }

public final TransactionHistoryFragment fragment;

@Override
        public final Unit invoke(List<TransactionListItem> it) {
    TransactionHistoryFragment history = this.fragment;
    HistoryAdapter adapter = history.getAdapter();
    adapter.items = it;
    // A full data-set refresh is needed because the items field is swapped directly, with no
    // per-row change events.
    adapter.notifyDataSetChanged();
    FragmentTransactionsHistoryBinding viewBinding = history.getBinding();
    // The count is read back from the adapter after the swap, so a null list throws here; the
    // label joins the fixed prefix with that count through ImageCaptureHelper.concat.
    String records = ImageCaptureHelper.concat("Total de registros: ", history.getAdapter().items.size());
    viewBinding.tvItemCount.setText(records);
    return Unit.INSTANCE;
        }
        }
