package progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.File;
import java.util.ArrayList;

import app.dispatch.Dispatcher;
import app.ui.cabinet.DialogActionListener;
import app.ui.cabinet.DialogDismissListener;
import app.ui.cabinet.ResultCallback;
import app.util.UiHelper;

/**
 * The app's dialog holder. Built with (kind, flag) it only holds a dialog its builder fills in
 * (dialog, binding, callback). Built with an activity and a message it is the progress dialog of a
 * long job (order detail, cutting plans): cancelling it runs cancelAction, and the job closes it
 * with dismiss. Built with an activity and a DialogDismissListener it shows the "coming soon"
 * message. Built with an order's detail it lists the order's cutting-map PDFs
 * (CloudDetailClickListener).
 */
public final class ProgressDialog {
    public final int kind;
    public Object dialog;
    public Object binding;
    public Object callback;
    /** The activity of the cutting-map list, read by DialogActionListener. */
    public Object preferences;
    /** Run when the user cancels the progress dialog, to stop the job it stands for. */
    public ResultCallback cancelAction;

    public ProgressDialog(int kind, boolean flag) {
        this.kind = kind;
    }

    /** A progress dialog with this message; the caller shows it. */
    public ProgressDialog(Activity activity, String message) {
        this.kind = 0;
        Dialog progress = buildProgress(activity);
        ((TextView) progress.findViewById(R.id.progress_message)).setText(message);
        progress.setOnCancelListener(dialogInterface -> {
            if (this.cancelAction != null) {
                this.cancelAction.invoke();
            }
        });
    }

    /**
     * Shows the "coming soon" message of a feature that is not ready yet (AccountingActivity's add
     * button); the listener is told when it is confirmed or cancelled.
     */
    public ProgressDialog(Activity activity, DialogDismissListener listener) {
        this.kind = 28;
        this.dialog = new Dispatcher(activity, "", "به زودی در دسترس خواهد گرفت", listener).target;
    }

    /**
     * Shows the cutting maps of an order, the PDFs in its CuttingMaps folder; picking one opens it.
     * mode is the download dialog's mode it was opened from.
     */
    public ProgressDialog(AppCompatActivity activity, CloudProjectDetail detail, int mode) {
        this.kind = mode;
        this.preferences = activity;
        Dialog list = new Dialog(activity);
        this.dialog = list;
        list.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(activity).inflate(R.layout.cutting_maps_dialog, null, false);
        list.setContentView(root);
        list.setCancelable(true);
        UiHelper.styleDialog(list);
        String folder = CutClickApp.getCuttingMapsPath(detail.getTitle());
        ArrayList<String> names = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".pdf")) {
                    names.add(file.getName().substring(0, file.getName().length() - 4));
                }
            }
        }
        ListView mapList = root.findViewById(R.id.maps_list);
        mapList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        mapList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(activity, PdfViewActivity.class);
            intent.putExtra("path", folder + "/" + names.get(position) + ".pdf");
            intent.putExtra("title", "نقشه برش (" + detail.getTitle() + ")");
            activity.startActivity(intent);
        });
        root.findViewById(R.id.maps_close).setOnClickListener(new DialogActionListener(this, 0));
        root.findViewById(R.id.maps_downloads).setOnClickListener(new DialogActionListener(this, 2));
        list.show();
    }

    private Dialog buildProgress(Activity activity) {
        Dialog progress = new Dialog(activity);
        this.dialog = progress;
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null, false));
        progress.setCancelable(true);
        progress.setCanceledOnTouchOutside(false);
        UiHelper.styleDialog(progress);
        return progress;
    }

    /** Closes the dialog once its job has ended. */
    public void dismiss() {
        ((Dialog) this.dialog).dismiss();
    }

    /** Same as dismiss. */
    public void close() {
        dismiss();
    }

    /** Same as dismiss; used after the job was cancelled. */
    public void dismissLoading() {
        dismiss();
    }
}
