/*
 * Holder for a plan row; NotificationPlanAdapter assigns its AccountingBinding right after
 * creating it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.AccountingBinding;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public AccountingBinding views;

    public PlanViewHolder(final View itemView) {
        super(itemView);
    }
}
