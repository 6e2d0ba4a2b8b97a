/*
 * Holds up to three objects whose meaning depends on an int type tag. Some constructors only store
 * values, while the type 12 and type 13 constructors build and show a dialog, start an API request
 * whose callback receives this holder, and attach a click listener that also receives it. The type
 * 12 constructor puts a nested type 24 holder of views in tertiary, which setLoading then reads.
 * Both dialog constructors throw NullPointerException naming the first required view they could
 * not find.
 */
package app.ui;

import app.adapter.ActionClickListener2;

import app.callback.CallbackHandler;

import app.dispatch.Dispatcher;

import app.util.UiHelper;

import network.ApiClientProvider;

import binding.FragmentReportBinding;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// What primary, secondary and tertiary hold depends on type.
public final class MultiTypeHolder {

    /**
     * Fixed at construction: the constructors set 12, 13, 14, 24 or 25, or take the value from the
     * caller.
     */
    public final int type;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public MultiTypeHolder(int type) {
        this.type = type;
    }

    /**
     * The three views are stored as primary, secondary and tertiary in argument order; viewGroup
     * is not stored.
     */
    public MultiTypeHolder(ViewGroup viewGroup, View titleView, View containerView, View listView, int type) {
        this.type = type;
        this.primary = titleView;
        this.secondary = containerView;
        this.tertiary = listView;
    }

    public MultiTypeHolder(Object first, Object second, Object third, int type) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Type 12: primary holds the dialog, secondary the activity and tertiary a type 24 holder of
     * views. Five views are looked up in order, and id always holds the one last tried, so a
     * failure names it. For example, if btClose and my_main_custom_item are found but
     * my_main_custom_card is not, the exception names my_main_custom_card.
     */
    public MultiTypeHolder(Activity activity, int imageId) {
        this.type = 12;

        int index = CutClickApp.DEFAULT_VALUE;
        // The caller info comes from this thread's stack trace; its first entry, with ".java"
        // removed, is logged under the tag "aa-A".
        StackTraceElement[] stackTraceElementsArr = Thread.currentThread().getStackTrace();
        String[] callerInfo = CutClickApp.getCallerInfo(stackTraceElementsArr);
        String print = callerInfo[0].replace(".java", "");
        print = " >> Dialog ==> (" + print + ")";

        Log.i("aa-A", print);

        Dialog dialog = new Dialog(activity);
        this.primary = dialog;
        this.secondary = activity;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view  = inflater.inflate(R.layout.dialog_replay, null, false);
        int id = R.id.btClose;
        TextView btnClose = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.my_main_custom_item;
            LinearLayout imageLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageLayout != null) {
                id = R.id.my_main_custom_card;
                CardView imageCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (imageCard != null) {
                    id = R.id.my_main_custom_rcv;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.my_main_custom_shimmer;
                        ShimmerFrameLayout loadingLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (loadingLayout != null) {

                            // The nested holder keeps only imageLayout, recyclerView and
                            // loadingLayout, which are the views setLoading toggles; the root and
                            // close button are not kept in it.
                            this.tertiary = new MultiTypeHolder((ConstraintLayout) view, btnClose, imageLayout, recyclerView, loadingLayout);
                            dialog.setContentView((ConstraintLayout) view);
                            dialog.setCancelable(true);
                            UiHelper.styleDialog(dialog);
                            dialog.show();

                            // This must come after tertiary is assigned because setLoading reads
                            // tertiary. It hides the content and shows the shimmer while the
                            // request runs.
                            setLoading(true);

                            // The Dispatcher gets code 7 and this holder, so its response handling
                            // can reach the dialog, the activity and the nested views through the
                            // three slots.
                            ApiClientProvider.getApi(activity).getStatusList(imageId).enqueue(new Dispatcher(7, this));

                            btnClose.setOnClickListener(new ActionClickListener2(14, this));

                            // Returning here skips the exception below, which is reached only when
                            // a lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        // id holds the resource id of the view whose lookup returned null.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));

    }

    /**
     * Type 14: primary holds the runnable, secondary a new empty CopyOnWriteArrayList and tertiary
     * a new empty HashMap.
     */
    public MultiTypeHolder(Runnable runnable) {
        this.type = 14;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }



    /**
     * Expects tertiary to be a MultiTypeHolder whose primary is a LinearLayout and whose tertiary
     * is a ShimmerFrameLayout, as the type 12 constructor sets it. With true, the content is
     * hidden and the shimmer is started and shown; with false, the content is shown and the
     * shimmer is stopped and hidden.
     */
    public void setLoading (boolean loading) {
        MultiTypeHolder temp = (MultiTypeHolder) this.tertiary;
        if (loading) {

            LinearLayout linearLayout = (LinearLayout) temp.primary;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) temp.tertiary;


            linearLayout.setVisibility(View.GONE);
            shimmerFrameLayout.showShimmer(true);
            shimmerFrameLayout.setVisibility(View.VISIBLE);

        } else {

            LinearLayout linearLayout = (LinearLayout) temp.primary;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) temp.tertiary;

            linearLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.hideShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Type 24: the constraintLayout and textView arguments are not stored; only the layout, list
     * and shimmer are kept, matching what setLoading reads.
     */
    public MultiTypeHolder(ConstraintLayout constraintLayout, TextView textView, LinearLayout x, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        this.type = 24;
        this.primary = x;
        this.secondary = recyclerView;
        this.tertiary = shimmerFrameLayout;
    }

    /**
     * Type 25: only the three text input fields are stored, in argument order; the other views are
     * dropped.
     */
    public MultiTypeHolder(LinearLayout linearLayout, ImageView imageView, TextView textView, CircleImageView circleImageView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3) {
        this.type = 25;
        this.primary = textInputEditText;
        this.secondary = textInputEditText2;
        this.tertiary = textInputEditText3;
    }



    /**
     * Type 13: primary holds the activity, secondary the dialog and tertiary a
     * FragmentReportBinding. Four views from fragment_report are looked up in order, and imageId
     * tracks the one last tried so that a failure names it.
     */
    public MultiTypeHolder(MainActivity activity) {
        this.type = 13;
        this.primary = activity;
        Dialog dialog = new Dialog(activity);
        this.secondary = dialog;
        ((Dialog) dialog).requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater from = LayoutInflater.from(activity);
        View root = from.inflate(R.layout.fragment_report, null, false);
        int imageId = R.id.btInactive;
        TextView imageView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, imageId);
        if (imageView2 != null) {
            imageId = R.id.cardInactive;
            CardView imageCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, imageId);
            if (imageCard != null) {
                imageId = 2131362954;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, imageId);
                if (shimmerFrameLayout != null) {
                    imageId = R.id.myWebView;
                    WebView myWebView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(root, imageId);
                    if (myWebView != null) {
                        // The binding is built from the root, button, shimmer and web view; the
                        // card is checked for presence but not passed in.
                        this.tertiary = new FragmentReportBinding((RelativeLayout) root, imageView2, shimmerFrameLayout, myWebView);
                        ((Dialog) this.secondary).setContentView((RelativeLayout) root);
                        ((Dialog) this.secondary).setCancelable(true);
                        UiHelper.styleDialog((Dialog) this.secondary);
                        ((Dialog) this.secondary).show();
                        // The shimmer stays visible and the web view hidden while the request
                        // runs.
                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                        shimmerFrameLayout.showShimmer(true);
                        myWebView.setVisibility(View.GONE);
                        // The request sends the user_id int preference and the fixed string
                        // "cutclick"; CallbackHandler gets code 9 and this holder.
                        ApiClientProvider.getApi(activity).getLastUpdateApp(CutClickApp.getIntPref(activity, "user_id"), "cutclick").enqueue(new CallbackHandler(9, this));

                        // Listener code 24 with this holder gives the click handler access to the
                        // dialog in secondary.
                        imageView2.setOnClickListener(new ActionClickListener2(24, this));


                        return;
                    }
                }
            }
        }
        // imageId holds the resource id of the view whose lookup returned null.
        String resourceId = root.getResources().getResourceName(imageId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));




    }



}
