package app.transactions.history;

import app.camera.ImageCaptureHelper;
import app.history.HistoryAdapter;
import app.ui.binding.RecyclerStatusBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

/**
 * Replaces the history adapter's items with the received list and shows the total count.
 */
public final class TransactionListAction extends Lambda implements Function1 {


public TransactionListAction(TransactionHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        }

public final TransactionHistoryFragment fragment;

@Override
        public final Object invoke(Object p1) {
    List it = (List) p1;
    int initial = TransactionHistoryFragment.initialPosition;
    TransactionHistoryFragment history = this.fragment;
    HistoryAdapter adapter = history.getAdapter();
    adapter.items = it;
    // Full refresh, because the whole list is swapped rather than single items changed.
    adapter.notifyDataSetChanged();
    RecyclerStatusBinding viewBinding = history.getBinding();
    // Read after the swap, so the count matches the list just shown.
    String records = ImageCaptureHelper.concat("Total de registros: ", history.getAdapter().items.size());
    viewBinding.statusText.setText(records);
    return Unit.INSTANCE;
        }
        }
