package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a list's scrolling and asks its LoadMoreListener for the next page once the last item
 * comes into view. Used by the order, report, wallet, support and notification fragments.
 */
public final class EndlessScrollHelper extends RecyclerView.OnScrollListener {
    public LoadMoreListener listener;
    /** The item count at the last request, so one page end asks only once. */
    public int requestedAt = -1;

    /** Starts watching recyclerView; its layout manager must be a LinearLayoutManager. */
    public void attach(RecyclerView recyclerView, LoadMoreListener listener) {
        this.listener = listener;
        recyclerView.addOnScrollListener(this);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only scrolling towards the end can reach a new page.
        if (dx <= 0 && dy <= 0) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        if (itemCount > 0 && itemCount != requestedAt
                && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            requestedAt = itemCount;
            listener.onLoadMore();
        }
    }
}
