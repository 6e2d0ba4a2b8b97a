/*
 * Advances a WalletFragment's shared page and loads that page when more items are requested: type
 * 1 loads income, and every other type loads expenses.
 */
package app.order;

import app.paging.LoadMoreListener;

public final class RefreshCallback implements LoadMoreListener {
    public final int type;
    public final WalletFragment owner;

    public RefreshCallback(WalletFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public void onLoadMore() {
        switch (this.type) {
            case 1:
                WalletFragment incomeOwner = this.owner;
                // Each call adds one before loading, so three calls starting from page 0 fetch
                // pages 1, 2 and 3.
                int nextIncomePage = incomeOwner.page + 1;
                incomeOwner.page = nextIncomePage;
                incomeOwner.loadIncome(nextIncomePage);
                return;
            default:
                WalletFragment expenseOwner = this.owner;
                int nextExpensePage = expenseOwner.page + 1;
                expenseOwner.page = nextExpensePage;
                expenseOwner.loadExpense(nextExpensePage);
                return;
        }
    }
}
