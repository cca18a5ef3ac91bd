/*
 * Maps TransactionEntity records into Transaction domain objects, either singly or as a list in
 * input order. The text fields (type, date, strBusq, aaPubl and nuPubl) fall back to an empty
 * string on null. The identifiers, cost and key are copied straight through. Along the way transId
 * becomes idTransaction, servicioId becomes idService and costo becomes amount.
 */
package com.projects.osp.data.mapper;

import com.domain.model.Transaction;
import com.projects.osp.data.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.List;

public class HistoryTransactionDataMapper {

    public HistoryTransactionDataMapper() {}

    public List<Transaction> transformToHistoryTransactionList(List<TransactionEntity> historyTransactionEntities){
        List<Transaction> transactions = new ArrayList<>();

        // Null input produces an empty list, so callers can always iterate the result.
        if (historyTransactionEntities == null ){
            return transactions;
        }

        for (TransactionEntity transactionEntity : historyTransactionEntities){
            Transaction transaction = transform(transactionEntity);
            transactions.add(transaction);
        }


        return transactions;
    }

    public Transaction transform(TransactionEntity historyTransactionEntity){

        Transaction transaction = new Transaction();

        // A null entity yields a default Transaction in the list instead of a gap or an exception.
        if (historyTransactionEntity == null ){
            return transaction;
        }

        if (historyTransactionEntity.getTipo() != null) {
            transaction.setType(historyTransactionEntity.getTipo());
        } else {
            transaction.setType("");
        }

        // The identifiers are copied with no fallback, unlike the text fields, so whatever the
        // entity holds passes through.
        transaction.setIdTransaction(historyTransactionEntity.getTransId());

        // The date stays a string; no parsing or reformatting happens here.
        if (historyTransactionEntity.getFecHor() != null) {
            transaction.setDate(historyTransactionEntity.getFecHor());
        } else {
            transaction.setDate("");
        }

        transaction.setIdService(historyTransactionEntity.getServicioId());

        transaction.setCuentaId(historyTransactionEntity.getCuentaId());

        if (historyTransactionEntity.getStrBusq() != null) {
            transaction.setStrBusq(historyTransactionEntity.getStrBusq());
        } else {
            transaction.setStrBusq("");
        }

        // The cost is carried into amount unchanged, with no rounding or conversion.
        transaction.setAmount(historyTransactionEntity.getCosto());

        transaction.setKey(historyTransactionEntity.getKey());

        if (historyTransactionEntity.getAaPubl() != null) {
            transaction.setAaPubl(historyTransactionEntity.getAaPubl());
        } else {
            transaction.setAaPubl("");
        }
        if (historyTransactionEntity.getNuPubl() != null) {
            transaction.setNuPubl(historyTransactionEntity.getNuPubl());
        } else {
            transaction.setNuPubl("");
        }

        return transaction;
    }
}
