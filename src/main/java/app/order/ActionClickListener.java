/*
 * Handles the wallet screen's four clicks, chosen by type: 0 rebuilds the income list and loads
 * its first page, 1 does the same for expenses, 2 opens the payment bottom sheet, and any other
 * value sends a request for the stored user id. Both list cases reset the owner's shared page to
 * 0, install a fresh AccountingAdapter with an empty source, and attach an EndlessScrollHelper
 * whose RefreshCallback loads later pages. All state changed here lives in the WalletFragment held
 * as owner.
 */
package app.order;

import app.ui.cabinet.PaymentFragment;
import app.adapter.AccountingAdapter;
import app.dispatch.MultiCallback;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.callback.ActionCallback;
import network.ApiClient;
import app.paging.EndlessScrollHelper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final WalletFragment owner;

    public ActionClickListener(WalletFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WalletFragment incomeOwner = this.owner;
                // Resetting page before loadIncome makes showLoading take its first-page branch,
                // so the shimmer shows; with a stale page of 4, page 0 would be requested with
                // only the page loader visible.
                incomeOwner.page = 0;
                incomeOwner.loadIncome(0);
                ((RecyclerView) incomeOwner.binding.list).setLayoutManager(new LinearLayoutManager(incomeOwner.requireActivity()));
                // Each click builds a new adapter over an empty list, so rows from the other tab
                // or from an earlier load are not carried over.
                AccountingAdapter adapter = new AccountingAdapter(1);
                adapter.source = new ArrayList<>();
                incomeOwner.incomeAdapter = adapter;
                ((RecyclerView) incomeOwner.binding.list).setAdapter(adapter);
                incomeOwner.incomeAdapter.items = new RefreshCallback(incomeOwner, 0);
                // RefreshCallback type 1 adds one to page and loads that income page when the
                // helper asks for more.
                new EndlessScrollHelper().attach((RecyclerView) incomeOwner.binding.list, new RefreshCallback(incomeOwner, 1));
                return;
            case 1:
                WalletFragment expenseOwner = this.owner;
                expenseOwner.page = 0;
                expenseOwner.loadExpense(0);
                ((RecyclerView) expenseOwner.binding.list).setLayoutManager(new LinearLayoutManager(expenseOwner.requireActivity()));
                AccountingAdapter adapter2 = new AccountingAdapter(2);
                adapter2.source = new ArrayList<>();
                expenseOwner.expenseAdapter = adapter2;
                ((RecyclerView) expenseOwner.binding.list).setAdapter(adapter2);
                // The expense adapter's items slot gets an ActionCallback(13) rather than a
                // RefreshCallback.
                expenseOwner.expenseAdapter.items = new ActionCallback(13);
                // RefreshCallback type 2 falls to its default branch, which loads the next expense
                // page.
                new EndlessScrollHelper().attach((RecyclerView) expenseOwner.binding.list, new RefreshCallback(expenseOwner, 2));
                return;
            case 2:
                PaymentFragment paymentFragment = new PaymentFragment();
                paymentFragment.show(this.owner.getParentFragmentManager(), "PayBottomDialog");
                return;
            default:
                WalletFragment requestOwner = this.owner;
                // The text keeps its space while the loader shows.
                requestOwner.binding.requestText.setVisibility(View.INVISIBLE);
                ((AVLoadingIndicatorView) requestOwner.binding.requestLoader).setVisibility(View.VISIBLE);
                // The user id comes from the stored int preference user_id; MultiCallback(8,
                // requestOwner) receives the fragment for the response.
                ApiClient.getService(requestOwner.requireActivity()).submitRequest(CutClickApp.getIntPref(requestOwner.requireActivity(), "user_id")).enqueue(new MultiCallback(8, requestOwner));
                return;
        }
    }
}
