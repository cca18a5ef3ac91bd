package app.transactions.history;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n4.a_2;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment;

/**
 * Two-argument callback that opens the transaction status screen, passing the transaction id and
 * type as arguments.
 */
public final class TransactionStatusNavigation extends Lambda implements Function2 {


public TransactionStatusNavigation(TransactionHistoryFragment fragment) {
        super(2);
        this.fragment = fragment;
        }

public final TransactionHistoryFragment fragment;

@Override
public final Object invoke(Object p1, Object p2) {
        Integer transId = (Integer) p1;
        String type = (String) p2;

        NavController navController = a_2.l(fragment);
        Pair[] pairs = new Pair[2];
        // The keys "transId" and "type" name the arguments. The casts let null through, so either
        // value may reach the bundle as null.
        Pair<String,Integer> transIdPair  = new Pair<>("transId", transId);
        pairs[0] = transIdPair;

        Pair<String, String> typePair = new Pair<>("type", type);
        pairs[1] = typePair;

        Bundle arguments = a_2.k(pairs);

        navController.navigate(R.id.action_transactionsHistoryFragment_to_transactionStatusFragment, arguments, null);
        return Unit.INSTANCE;
        }
        }
