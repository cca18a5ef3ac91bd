package app.history.model;

/**
 * One row of the transaction history (HistoryAdapter): index is the transaction's id, type its
 * kind, status decides whether the row's button shows, colorRes is the colour of its side bar.
 */
public final class TransactionListItem {
    public final int index;
    public final String type;
    public final String title;
    public final String transactionNumber;
    public final String service;
    public final String advertising;
    public final String date;
    public final Double amount;
    public final String actionLabel;
    public final String status;
    public final int colorRes;

    public TransactionListItem(int index, String type, String title, String transactionNumber, String service,
            String advertising, String date, Double amount, String actionLabel, String status, int colorRes) {
        this.index = index;
        this.type = type;
        this.title = title;
        this.transactionNumber = transactionNumber;
        this.service = service;
        this.advertising = advertising;
        this.date = date;
        this.amount = amount;
        this.actionLabel = actionLabel;
        this.status = status;
        this.colorRes = colorRes;
    }
}
