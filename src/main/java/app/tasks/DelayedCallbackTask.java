package app.tasks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Activity.LoginActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.SignUpActivity;
import com.pelbenix.cutclick.Activity.SignUpClickListener;

import app.dispatch.Dispatcher;
import app.order.OrderFragment;
import app.order.OrderStatusFragment;
import app.order.ProjectOrderFragment;
import app.paging.LoadMoreListener;
import app.ui.cabinet.DialogResultListener;
import app.util.UiHelper;
import app.util2.ResultHandler;

/**
 * Deferred step handed to a list, sheet or dialog, which calls it back later; kind tells which
 * step, target is the object it belongs to. Kinds 6, 7, 8, 11 and 16 only carry their target to
 * the sheet or adapter that reads it. Kind 12 opens a home-banner order in the orders page, 13
 * loads the next notifications page, 17 sends the project after the price quote, 18 logs out
 * after its confirmation and 19 links the company found by its code.
 */
public final class DelayedCallbackTask implements DialogResultListener, LoadMoreListener {
    public final int kind;
    public final Object target;

    public DelayedCallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12 (target: the banner's Dispatcher): action is the order's page code from 3 on, shown
     * as the orders step action - 3 with the project scrolled to.
     */
    public void onAction(int action, int projectId) {
        ProjectOrderFragment fragment = (ProjectOrderFragment) ((Dispatcher) this.target).target;
        ((MainActivity) fragment.requireActivity()).showFragment(OrderFragment.newInstance(action - 3, projectId, true));
    }

    /** Kind 13 (target: OrderStatusFragment): asks for the next page of notifications. */
    @Override
    public void onLoadMore() {
        OrderStatusFragment fragment = (OrderStatusFragment) this.target;
        fragment.offset = fragment.offset + 1;
        fragment.loadOrders();
    }

    /**
     * A dialog's answer. Kind 17 (target: the price Dispatcher) sends the quoted project when
     * confirmed. Kind 19 (target: the company ResultHandler) takes the company found by its code:
     * confirmed, the profile is saved with that code through the sign-up form's submit.
     */
    public void complete(boolean confirmed) {
        if (!confirmed) {
            return;
        }
        switch (this.kind) {
            case 17:
                ((CompleteProjectActivity) ((Dispatcher) this.target).target).submitProject(0);
                return;
            default:
                SignUpActivity signUpActivity = (SignUpActivity) ((ResultHandler) this.target).target;
                signUpActivity.hasCompanyCode = true;
                new SignUpClickListener(signUpActivity, 2).onClick(null);
                return;
        }
    }

    /**
     * Kind 18 (target: SignUpActivity): the log-out confirmation. The session is cleared and the
     * login screen opens in place of every open screen.
     */
    @Override
    public void onDialogResult(Dialog dialog, int result) {
        SignUpActivity activity = (SignUpActivity) this.target;
        dialog.dismiss();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.remove("user_id");
        editor.remove("user_token");
        editor.remove("state_id");
        editor.remove("state_name");
        editor.remove("is_verify");
        editor.apply();
        UiHelper.user = null;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
