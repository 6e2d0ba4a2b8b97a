package app.paging;

/**
 * Asked for the next page of a list when its end scrolls into view. EndlessScrollHelper calls it;
 * the order, report, wallet, support and notification lists implement it.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
