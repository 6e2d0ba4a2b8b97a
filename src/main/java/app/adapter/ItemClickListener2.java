/*
 * Handles taps on RecyclerView rows in three ways, chosen by the kind value given at construction.
 * Kind 0 removes a piece from a plate edit dialog's list. Kind 1 opens a dialog that shows a cloud
 * project's title, emoji and sender, with two dismiss controls and two choice rows. Any other kind
 * opens a payment page for a notification plan through an ACTION_VIEW intent. The adapter field is
 * cast to the type each kind expects, so a listener built with a non-matching adapter fails with
 * ClassCastException on the first tap.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import com.pelbenix.cutclick.Model.Cloud.CloudProject;
import com.pelbenix.cutclick.Model.WebService.PlanList;
import com.pelbenix.cutclick.Utils.CutClickApp;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.DialogChoiceClickListener;
import app.ui.cabinet.DismissClickListener2;
import app.ui.cabinet.LoadingDialog;
import app.ui.cabinet.FocusKeyboardCallback;
import app.ui.cabinet.PlateEditDialog;
import app.order.CloudProjectMenuHandler;
import app.order.ProjectSyncCallback2;
import app.tasks.DelayedCallbackTask;
import app.util.UiHelper;

import java.util.ArrayList;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the plan-payment branch.
     */
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    /**
     * Captured when the listener is built but read only at click time, against whatever list the
     * adapter holds then, so that list must still match the row it was bound for.
     */
    public final int position;

    public ItemClickListener2(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 requires a MultiViewAdapter whose extraItems is a FocusKeyboardCallback.
                PlateEditDialog plateEditDialog = ((FocusKeyboardCallback) ((MultiViewAdapter) this.adapter).extraItems).owner;
                // Removing by index shifts the later pieces down by one. updatePieceList then
                // redraws the list, and the row disappears only after that call.
                plateEditDialog.pieces.remove(this.position);
                plateEditDialog.updatePieceList();
                return;
            case 1:
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.adapter;
                // The adapter's items field must hold a DelayedCallbackTask whose target is the
                // ProjectSyncCallback2. That callback's owner supplies the activity for the
                // dialog, and the callback itself goes to the menu handler.
                DelayedCallbackTask delayedCallbackTask = (DelayedCallbackTask) multiViewAdapter.items;
                // Here extraItems must be the list of CloudProject objects, and position indexes
                // into it.
                CloudProject cloudProject = (CloudProject) ((ArrayList) multiViewAdapter.extraItems).get(this.position);
                AppCompatActivity baseActivity = ((ProjectSyncCallback2) delayedCallbackTask.target).owner.context;
                CloudProjectMenuHandler cloudProjectMenuHandler = new CloudProjectMenuHandler((ProjectSyncCallback2) delayedCallbackTask.target, cloudProject, 0);
                LoadingDialog loadingDialog = new LoadingDialog();
                new ProjectDatabase(baseActivity);
                Dialog dialog = new Dialog(baseActivity);
                // Storing the dialog on loadingDialog lets the click listeners below, which get
                // loadingDialog rather than the dialog, reach it.
                loadingDialog.dialog = dialog;
                // FEATURE_NO_TITLE has to be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Inflated with no parent, so the root comes back unattached. It is cast to
                // RelativeLayout when set as content.
                View inflate = LayoutInflater.from(baseActivity).inflate(2131558496, null, false);
                // Tracks the view id being looked up, for the error message below
                int i = 2131361959;
                // Each required child is looked up in a fixed order, and i is set to the next id
                // just before each lookup. If any lookup returns null, control skips the rest and
                // falls through to the throw with that id.
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361959);
                if (textView != null) {
                    i = 2131361975;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361975);
                    if (linearLayout != null) {
                        i = 2131361987;
                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361987);
                        if (linearLayout2 != null) {
                            i = 2131362244;
                            View o = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362244);
                            if (o != null) {
                                i = 2131362425;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362425);
                                if (imageView != null) {
                                    i = 2131362428;
                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362428);
                                    if (imageView2 != null) {
                                        i = 2131362527;
                                        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362527);
                                        if (cardView != null) {
                                            i = 2131362560;
                                            CardView cardView2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362560);
                                            if (cardView2 != null) {
                                                i = 2131362599;
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362599);
                                                if (linearLayoutCompat != null) {
                                                    i = 2131363224;
                                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363224);
                                                    if (textView2 != null) {
                                                        i = 2131363237;
                                                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363237);
                                                        if (textView3 != null) {
                                                            Dialog dialog2 = loadingDialog.dialog;
                                                            // The content view is set and the dialog styled
                                                            // before show(). The texts and visibility below are
                                                            // filled in afterwards on the views already bound.
                                                            dialog2.setContentView((RelativeLayout) inflate);
                                                            dialog2.setCancelable(true);
                                                            UiHelper.styleDialog(dialog2);
                                                            dialog2.show();
                                                            textView2.setText(cloudProject.getTitle());
                                                            imageView.setImageDrawable(UiHelper.loadEmojiDrawable(baseActivity, cloudProject.getEmoji()));
                                                            // The sender row (o and the compat layout) is hidden
                                                            // only when both name parts are null. If either part
                                                            // exists, a null part becomes an empty string, so a
                                                            // name of "A" with a null family prints "A " after
                                                            // the label.
                                                            if (cloudProject.getUser_name() == null && cloudProject.getUser_family() == null) {
                                                                o.setVisibility(View.GONE);
                                                                linearLayoutCompat.setVisibility(View.GONE);
                                                            } else {
                                                                o.setVisibility(View.VISIBLE);
                                                                linearLayoutCompat.setVisibility(View.VISIBLE);
                                                                textView3.setText("ارسال شده توسط : " + (cloudProject.getUser_name() == null ? "" : cloudProject.getUser_name()) + " " + (cloudProject.getUser_family() == null ? "" : cloudProject.getUser_family()));
                                                            }
                                                            // textView and imageView2 get DismissClickListener2
                                                            // with modes 0 and 1. linearLayout2 and linearLayout
                                                            // get DialogChoiceClickListener with modes 0 and 1.
                                                            // All four share the same loadingDialog, and the two
                                                            // choice listeners also share the same menu handler
                                                            // and project.
                                                            textView.setOnClickListener(new DismissClickListener2(loadingDialog, 0));
                                                            imageView2.setOnClickListener(new DismissClickListener2(loadingDialog, 1));
                                                            linearLayout2.setOnClickListener(new DialogChoiceClickListener(loadingDialog, cloudProjectMenuHandler, cloudProject, 0));
                                                            linearLayout.setOnClickListener(new DialogChoiceClickListener(loadingDialog, cloudProjectMenuHandler, cloudProject, 1));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the last id
                // attempted into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                // This branch requires a NotificationPlanAdapter, whose items list holds PlanList
                // entries.
                NotificationPlanAdapter notificationPlanAdapter = (NotificationPlanAdapter) this.adapter;
                Activity activity = notificationPlanAdapter.context;
                // Builds the URL by replacing the literal placeholders planId and userId in the
                // template. For example, plan id 7 and a stored user_id of 42 give a path ending
                // in /paymentCutClick/7/42.
                String replace = "https://admin.webpanel.example/api/v1/paymentCutClick/planId/userId".replace("planId", String.valueOf(((PlanList) notificationPlanAdapter.items.get(this.position)).getId()));
                String replace2 = replace.replace("userId", String.valueOf(CutClickApp.getIntPref(activity, "user_id")));
                // ACTION_VIEW with this URI hands the link to whichever app handles it.
                // startActivity throws ActivityNotFoundException if no app does.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(replace2));
                activity.startActivity(intent);
                return;
        }
    }
}
