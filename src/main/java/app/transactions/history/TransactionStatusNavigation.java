/*
 * Opens the transaction status screen from the history list, taking a transaction id and a type
 * string as the two callback arguments and passing both on as navigation arguments.
 */
package app.transactions.history;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

public final class TransactionStatusNavigation extends Lambda<Unit> implements Function2<Integer, String, Unit> {


public TransactionStatusNavigation(TransactionHistoryFragment fragment) {
        super(2);
        this.fragment = fragment;
        }

public final TransactionHistoryFragment fragment;

@Override
public final Unit invoke(Integer transId, String type) {

        // The fragment must be hosted by a NavHostFragment, otherwise findNavController throws
        // IllegalStateException before any bundle is built.
        NavController navController = NavHostFragment.findNavController(fragment);
        Pair[] pairs = new Pair[2];
        // The keys "transId" and "type" name the arguments. Either value may reach the bundle as
        // null.
        Pair<String,Integer> transIdPair  = new Pair<>("transId", transId);
        pairs[0] = transIdPair;

        Pair<String, String> typePair = new Pair<>("type", type);
        pairs[1] = typePair;

        Bundle arguments = BundleKt.bundleOf(pairs);

        // No NavOptions are given, so the action's own transition and back stack settings apply.
        navController.navigate(R.id.action_transactionsHistoryFragment_to_transactionStatusFragment, arguments, null);
        return Unit.INSTANCE;
        }
        }
