/*
 * Opens the PDF viewer for a chosen transaction by packing its id under "transId", together with a
 * fixed "id" of "NW", and navigating from the history screen.
 */
package app.transactions.history;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

public final class TransactionPdfNavigation extends Lambda<Unit> implements Function1<Integer, Unit> {

public TransactionPdfNavigation(TransactionHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        }

public final TransactionHistoryFragment fragment;

@Override
        public final Unit invoke(Integer transId) {

        // The fragment must sit in a navigation host, or findNavController throws
        // IllegalStateException.
        NavController navController = NavHostFragment.findNavController(fragment);
        Pair[] pairs = new Pair[2];
        // A null transId is stored as a null entry under this key.
        Pair<String, Integer> transIdPair = new Pair<>("transId", transId);
        pairs[0] = transIdPair;

        // This value is constant, so every call sends the same "id" whatever the transaction.
        Pair<String, String> pdfPair = new Pair<>("id", "NW");
        pairs[1] = pdfPair;

        Bundle arguments = BundleKt.bundleOf(pairs);

        navController.navigate(R.id.action_transactionsHistoryFragment_to_pdfViewerFragment, arguments, null);
        return Unit.INSTANCE;
        }
        }
