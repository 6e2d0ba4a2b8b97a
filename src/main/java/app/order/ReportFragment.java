/*
 * Lists the user's submitted projects page by page and turns a project's cutting layouts into a
 * PDF with one page per layout. onCreateView checks the required views and builds the binding.
 * onViewCreated requests the first page of four, attaches the list adapter and hooks
 * ProjectListItemListener into both the rows and the scroll helper, with replies handled by
 * CallbackHandler. applyProjectDetail records the project title and fetches the full project
 * through ProjectCallbacks, and fetchOrderDetails fetches order data behind a cancellable progress
 * dialog. createPdf reads projectTitle and plateStore, so both must be set before it runs;
 * checkStoragePermission gates storage access.
 */
package app.order;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Environment;
import android.os.HandlerThread;
import android.text.TextPaint;
import android.util.Log;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Utils.CutClickApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiViewAdapter;
import androidx.fragment.app.Fragment;
import binding.FragmentReportBinding;
import app.callback.CallbackHandler;
import app.cutting.layout.CutGroup;
import app.cutting.layout.CutLine;
import app.cutting.model.CutPiece;
import progress.ProgressDialog;
import app.paging.EndlessScrollHelper;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.sync.ProjectDetailCallback;
import app.ui.cabinet.AlertDialogHelper;
import app.util.UiHelper;
import app.cloud.CloudApiClient;
import network.ApiClientProvider;

import retrofit2.Call;

public class ReportFragment extends Fragment {

    public ProgressDialog progressDialog;
    public final ArrayList cutGroups = new ArrayList<>();
    public FragmentReportBinding binding;
    public int pageIndex = 0;
    public HandlerThread handlerThread;
    public ProjectDatabase projectStore;
    /**
     * createPdf looks up each page's plate here for its type and thickness, so this must be set
     * before a PDF is made.
     */
    public LocalDbHelper plateStore;
    /**
     * Set, trimmed, by applyProjectDetail; createPdf uses it for the output folder and for the
     * footer of every page.
     */
    public String projectTitle;
    public MultiViewAdapter adapter;
    /**
     * Number of reports asked for per request; the first load passes it with offset 0.
     */
    public final int pageSize = 4;
    public final int basePageSize = 200;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CallbackHandler.getFallbackInstance().showSection("گزارشات");
        View view = getLayoutInflater().inflate(2131558528, container, false);
        // id always holds the last view looked up, so if any check fails the exception below names
        // the first missing view.
        int id = 2131362448;
        // The image and the linear layout are only checked for presence; the binding keeps just
        // the root, the list and the shimmer.
        if ((CircleImageView) ViewBindings.findChildViewById(view, 2131362448) != null) {
            id = 2131362504;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362504) != null) {
                id = 2131362875;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362875);
                if (recyclerView != null) {
                    id = 2131362949;
                    ShimmerFrameLayout shimmerLayout =
                            (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131362949);
                    if (shimmerLayout != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new FragmentReportBinding(root, recyclerView, shimmerLayout);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The user's current report count is copied into preferences each time this view is
        // created.
        int reportCount = UiHelper.user.getReport_count();
        CutClickApp.setIntPref(getActivity(), "report_count", reportCount);

        pageIndex = 0;
        // This only enqueues the request; the list's layout manager and adapter are set up below
        // while it is in flight.
        loadReports(pageSize, 0);
        ((RecyclerView) binding.recyclerView).setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty item list and the activity as its context.
        MultiViewAdapter reportAdapter = new MultiViewAdapter(3);
        reportAdapter.items = new ArrayList<>();
        reportAdapter.context = getActivity();
        adapter = reportAdapter;
        ((RecyclerView) binding.recyclerView).setAdapter(reportAdapter);
        // The rows' buttons (ItemClickListener reads extraItems) and the scroll helper both route
        // back into this fragment, with different modes.
        adapter.extraItems = new ProjectListItemListener(this, 0);
        new EndlessScrollHelper().attach((RecyclerView) binding.recyclerView, new ProjectListItemListener(this, 1));

    }

    /**
     * Turns the shimmer on and makes it visible, then asks for size submitted projects starting at
     * offset for the stored user id. For example, loadReports(4, 0) asks for the first four.
     * CallbackHandler, given this fragment, handles the reply.
     */
    public final void loadReports(int size, int offset) {
        ((ShimmerFrameLayout) binding.shimmerLayout).showShimmer(true);
        ((ShimmerFrameLayout) binding.shimmerLayout).setVisibility(View.VISIBLE);

        ApiClientProvider.getApi(requireActivity())
                .getSubmittedProjects(CutClickApp.getIntPref(getActivity(), "user_id"), size, offset)
                .enqueue(new CallbackHandler(16, this));
    }

    /**
     * Static, so it is called with the fragment passed in. It stores the trimmed title first,
     * because createPdf later builds its folder and footer from it. It then asks the cloud API for
     * the full project by the stored user id, the project's own id and projectId, and hands the
     * reply to ProjectCallbacks along with the project and projectId.
     */
    public static void applyProjectDetail(ReportFragment fragment, CloudProjectDetail project, int projectId) {
        fragment.projectTitle = project.getTitle().trim();

        CloudApiClient.getApi(fragment.requireActivity())
                .loadProject(CutClickApp.getIntPref(fragment.requireActivity(), "user_id"), project.getId(),
                        projectId, "cutclick")
                .enqueue(new ProjectCallbacks(fragment, project, projectId, 4));

    }


    /**
     * Returns true only when storage access is already held. Otherwise it builds an
     * AlertDialogHelper asking for it, with a ProjectListItemListener whose mode says which
     * request to make, and returns false so the caller stops.
     */
    public final boolean checkStoragePermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 30 the check is all-files access, and the dialog's listener uses mode 2.
        if (sdkInt >= Build.VERSION_CODES.R) { // Android 11 (API level 30) and above
            if (!Environment.isExternalStorageManager()) {

                new AlertDialogHelper(requireActivity(), 0, "مجوز دسترسی به حافظه",
                        "به منظور ایجاد و نمایش فایل نقشه برش، دسترسی به حافظه تلفن همراه شما نیاز است" + "\n" +
                                "لطفا پس از تایید مجوز دسترسی جهت مشاهده نقشه برش اقدام فرمایید",
                        new ProjectListItemListener(this, 2));
                return false;
            }

        } else if (sdkInt >= Build.VERSION_CODES.M) { // Android 6 (API level 23) and above
            String[] permissions =
                    {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // The first missing permission of the two ends the loop, so at most one dialog is
            // built, with mode 3.
            for (String permission : permissions) {
                if (requireActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialogHelper(requireActivity(), 0, "مجوز دسترسی به حافظه",
                            "به منظور ایجاد و نمایش فایل نقشه برش، دسترسی به حافظه تلفن همراه شما نیاز است" + "\n" +
                                    "لطفا پس از تایید مجوز دسترسی جهت مشاهده نقشه برش اقدام فرمایید",
                            new ProjectListItemListener(this, 3));
                    return false;

                }
            }
        }
        // Below API 23 storage permissions are granted at install, so no check is made.
        return true;
    }

    /**
     * Draws each cut group as one PDF page, sw wide and sh tall plus a footer strip, and writes
     * the pages to a file named after the plate title in the project's cutting-map folder.
     * cutGroups must hold CutGroup objects whose dimensions read as a*b. projectTitle and
     * plateStore must already be set.
     */
    public final void createPdf(int sw, int sh, ProjectPlateSendData plateData, List cutGroups) {
        // Groups not yet done come first, then done groups, each kept in its original order:
        // A(done), B, C(done) gives B, A, C.
        List<CutGroup> sortGroupList = new ArrayList<>();
        for (CutGroup groupItem : (List<CutGroup>) cutGroups) {
            if (!groupItem.done)
                sortGroupList.add(groupItem);
        }

        for (CutGroup groupItem : (List<CutGroup>) cutGroups) {
            if (groupItem.done)
                sortGroupList.add(groupItem);
        }

        // The folder path comes from projectTitle, so applyProjectDetail must have run first.
        File direct = new File(CutClickApp.getCuttingMapsPath(projectTitle));
        if (!direct.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // On API 26 and above a failure to create the folder stops the method with a
                    // RuntimeException; below that the mkdirs result is only logged when it
                    // succeeds.
                    Files.createDirectories(direct.toPath());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                boolean wallpaperDirectory = direct.mkdirs();
                if (wallpaperDirectory) {
                    Log.i("VVVV", "createCutClickDir");
                }
            }
        }

        // The page keeps sw as its width and adds 40 to sh for the footer. With sw 100 and sh 100
        // the height is 140; both are under 180, so the page grows to 290 by 290. With sw 300 and
        // sh 122 the height is 162 and becomes 192. With sw 300 and sh 200 it stays 300 by 240.
        int coefficient = 40;
        int pageWidth = sw;
        int pageHeight = sh + coefficient;
        if (sw < 180 && pageHeight < 180) {
            pageWidth = sw + 190;
            pageHeight = sh + 190;
        } else if (pageHeight == 162) {
            pageHeight = sh + 70;
        }

        PdfDocument document = new PdfDocument();

        // crate a page description
        for (int i = 0; i < sortGroupList.size(); i++) {
            // Page numbers start at 1, one page per group in the sorted order.
            PdfDocument.PageInfo pageInfo =
                    new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, i + 1).create();

            // start a page
            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();
            // One fill paint is shared by every piece on the page; its colour is set again for
            // each piece and again for the cut lines.
            Paint paint = new Paint();
            for (CutPiece cutPiece : (List<CutPiece>) sortGroupList.get(i).pieces) {

                float x = cutPiece.x;
                float y = cutPiece.y;
                float pieceHeight = cutPiece.height;
                float pieceWidth = cutPiece.width;
                String pieceText = cutPiece.label;

                RectF rect = new RectF();
                rect.left = x;
                rect.top = y;
                rect.right = x + pieceWidth;
                rect.bottom = y + pieceHeight;

                // Highlighted pieces get a fill colour different from the rest; maxArea reads the
                // same flag.
                if (cutPiece.highlighted)
                    paint.setColor(requireActivity().getResources().getColor(2131099800));
                else
                    paint.setColor(requireActivity().getResources().getColor(2131100525));
                canvas.drawRect(rect, paint);

                TextPaint textPaint = new TextPaint();
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setColor(requireActivity().getResources().getColor(2131099690));
                textPaint.setLinearText(true);

                // Label size follows the piece's shorter side in steps of 5 units. A piece 40 wide
                // and 12 high is wider than tall, and its height falls in the step above 10 up to
                // 15, so the text is 1.8.
                if (pieceWidth > pieceHeight) {
                    if (pieceHeight <= 5)
                        textPaint.setTextSize(1f);
                    else if ((pieceHeight > 5) && (pieceHeight <= 10))
                        textPaint.setTextSize(1.4f);
                    else if (pieceHeight > 10 && (pieceHeight <= 15))
                        textPaint.setTextSize(1.8f);
                    else if (pieceHeight > 15 && (pieceHeight <= 20))
                        textPaint.setTextSize(2.2f);
                    else if (pieceHeight > 20 && (pieceHeight <= 25))
                        textPaint.setTextSize(2.6f);
                    else if (pieceHeight > 25 && (pieceHeight <= 30))
                        textPaint.setTextSize(3f);
                    else
                        textPaint.setTextSize(4.5f);

                    // A label holds an order number and a caption separated by a dash. The caption
                    // follows the dimensions, and the order number goes one text height lower in
                    // parentheses. For label 7-Door on a 40 by 12 piece the lines are 40.0 * 12.0
                    // = Door and (7), both centred on the piece.
                    if (pieceText != null && !pieceText.equals("")) {
                        String orderNumberTitle = pieceText.split("-")[0];
                        String caption = pieceText.split("-")[1];
                        String dimensionAndOrderTitle =
                                roundToTwoDecimals(pieceWidth) + " * " + roundToTwoDecimals(pieceHeight) + " = " +
                                        caption;
                        canvas.drawText(dimensionAndOrderTitle, (pieceWidth / 2f) + x, (pieceHeight / 2f) + y,
                                textPaint);

                        String orderNumberString = "(" + orderNumberTitle + ")";
                        canvas.drawText(orderNumberString, (pieceWidth / 2f) + x,
                                (pieceHeight / 2f) + y + textPaint.getTextSize(), textPaint);
                    } else {
                        final String dimensionStr =
                                roundToTwoDecimals(pieceWidth) + " * " + roundToTwoDecimals(pieceHeight);
                        canvas.drawText(dimensionStr, (pieceWidth / 2f) + x, (pieceHeight / 2f) + y, textPaint);
                    }
                } else if (pieceWidth == pieceHeight) {
                    if (pieceHeight <= 5)
                        textPaint.setTextSize(0.5f);
                    else if ((pieceHeight > 5) && (pieceHeight <= 10))
                        textPaint.setTextSize(1f);
                    else if (pieceHeight > 10 && (pieceHeight <= 15))
                        textPaint.setTextSize(1.5f);
                    else if (pieceHeight > 15 && (pieceHeight <= 20))
                        textPaint.setTextSize(2f);
                    else if (pieceHeight > 20 && (pieceHeight <= 25))
                        textPaint.setTextSize(2.5f);
                    else if (pieceHeight > 25 && (pieceHeight <= 30))
                        textPaint.setTextSize(3f);
                    else
                        textPaint.setTextSize(3.5f);

                    if (pieceText != null && !pieceText.equals("")) {
                        String orderNumberTitle = pieceText.split("-")[0];
                        String caption = pieceText.split("-")[1];
                        String dimensionAndOrderTitle =
                                roundToTwoDecimals(pieceWidth) + " * " + roundToTwoDecimals(pieceHeight) + " = " +
                                        caption;
                        canvas.drawText(dimensionAndOrderTitle, (pieceWidth / 2f) + x, (pieceHeight / 2f) + y,
                                textPaint);

                        String orderNumberString = "(" + orderNumberTitle + ")";
                        canvas.drawText(orderNumberString, (pieceWidth / 2f) + x,
                                (pieceHeight / 2f) + y + textPaint.getTextSize(), textPaint);
                    } else {
                        final String dimensionStr =
                                roundToTwoDecimals(pieceWidth) + " * " + roundToTwoDecimals(pieceHeight);
                        canvas.drawText(dimensionStr, (pieceWidth / 2f) + x, (pieceHeight / 2f) + y, textPaint);
                    }
                } else {
                    // Taller than wide: the width picks the size, since it is the shorter side.
                    if (pieceWidth <= 5)
                        textPaint.setTextSize(1f);
                    else if ((pieceWidth > 5) && (pieceWidth <= 10))
                        textPaint.setTextSize(1.5f);
                    else if (pieceWidth > 10 && (pieceWidth <= 15))
                        textPaint.setTextSize(2f);
                    else if (pieceWidth > 15 && (pieceWidth <= 20))
                        textPaint.setTextSize(2.5f);
                    else if (pieceWidth > 20 && (pieceWidth <= 25))
                        textPaint.setTextSize(3f);
                    else if (pieceWidth > 25 && (pieceWidth <= 30))
                        textPaint.setTextSize(3.5f);
                    else
                        textPaint.setTextSize(4.5f);

                    // The label is turned 90 degrees about the piece's centre so it runs along the
                    // long side. Save and restore keep the rotation from reaching the edge texts
                    // drawn next.
                    canvas.save();
                    canvas.rotate(90, (pieceWidth / 2f) + x, (pieceHeight / 2f) + y);

                    if (pieceText != null && !pieceText.equals("")) {
                        String orderNumberTitle = pieceText.split("-")[0];
                        String caption = pieceText.split("-")[1];
                        String dimensionAndOrderTitle =
                                roundToTwoDecimals(pieceWidth) + " * " + roundToTwoDecimals(pieceHeight) + " = " +
                                        caption;
                        canvas.drawText(dimensionAndOrderTitle, (pieceWidth / 2f) + x, (pieceHeight / 2f) + y,
                                textPaint);

                        String orderNumberString = "(" + orderNumberTitle + ")";
                        canvas.drawText(orderNumberString, (pieceWidth / 2f) + x,
                                (pieceHeight / 2f) + y + textPaint.getTextSize(), textPaint);
                    } else {
                        final String dimensionStr =
                                roundToTwoDecimals(pieceWidth) + " * " + roundToTwoDecimals(pieceHeight);
                        canvas.drawText(dimensionStr, (pieceWidth / 2f) + x, (pieceHeight / 2f) + y, textPaint);
                    }
                    canvas.restore();

                }

                // The edge texts reuse whatever size the label branch set. rightText runs turned
                // 90 degrees along the piece's left edge, 0.4 in from x, at mid height.
                float rightDescWidth = (x + 0.4f);
                float rightDescHeight = (pieceHeight / 2f) + y;

                textPaint.setElegantTextHeight(false);
                canvas.save();
                canvas.rotate(90, rightDescWidth, rightDescHeight);
                canvas.drawText(cutPiece.rightText, rightDescWidth, rightDescHeight, textPaint);
                canvas.restore();


                // leftText is turned along the right edge and pulled in by one text size, so it is
                // drawn just inside the rectangle.
                float leftDescWidth = (x + pieceWidth);
                float leftDescHeight = (pieceHeight / 2f) + y;

                canvas.save();
                canvas.rotate(90, leftDescWidth - textPaint.getTextSize(), leftDescHeight);
                canvas.drawText(cutPiece.leftText, leftDescWidth - textPaint.getTextSize(), leftDescHeight,
                        textPaint);
                canvas.restore();

                // topText sits centred, one text size below the top edge; bottomText sits 0.4
                // above the bottom edge.
                float topDescWidth = (x + (pieceWidth / 2f));
                float topDescHeight = y + textPaint.getTextSize();

                String topDescDoubledEdgeText = cutPiece.topText;
                canvas.drawText(topDescDoubledEdgeText, topDescWidth, topDescHeight, textPaint);

                float bottomDescWidth = (x + (pieceWidth / 2f));
                float bottomDescHeight = (y + pieceHeight - 0.4f);

                String bottomDescDoubledEdgeText = cutPiece.bottomText;
                canvas.drawText(bottomDescDoubledEdgeText, bottomDescWidth, bottomDescHeight, textPaint);


            }

            // Cut lines are filled rectangles drawn after all the pieces, so they paint over the
            // pieces beneath them.
            for (CutLine cutLine : (List<CutLine>) sortGroupList.get(i).lines) {
                paint.setColor(requireActivity().getResources().getColor(2131099803));

                float x = cutLine.x;
                float y = cutLine.y;
                float pieceHeight = cutLine.height;
                float pieceWidth = cutLine.width;

                RectF rect = new RectF();
                rect.left = x;
                rect.top = y;
                rect.right = x + pieceWidth;
                rect.bottom = y + pieceHeight;

                canvas.drawRect(rect, paint);
            }

            // The footer has its own paint at size 7, larger than any piece label, and is drawn in
            // the 40-unit strip added below sh.
            TextPaint textPaint = new TextPaint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(requireActivity().getResources().getColor(2131099690));
            textPaint.setLinearText(true);
            textPaint.setTextSize(7f);

            // The plate is found by plateData's plate id to give the footer its type and
            // thickness; type "1" picks the first of the two type words.
            PlateModel plate = plateStore.findPlateById(plateData.getPlateId());
            // The bracket shows the page within the plate, for example [2/5] on the second of five
            // pages.
            String textFooter =
                    projectTitle + " -> " + plateData.getTitle() + " ( " + sortGroupList.get(i).dimensions + " " + ((plate.getType().equals("1")) ? "ساده" : "راه\u200cدار") + ", " + plate.getThickness() + "میل )  [" + (i + 1) + "/" + sortGroupList.size() + "]";
            // Centred on sw / 2, which is integer division, with its baseline 15 units below sh.
            canvas.drawText(textFooter, sw / 2, sh + 15, textPaint);

            Paint paint2 = new Paint();
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setColor(requireActivity().getResources().getColor(2131099802));
            paint2.setStrokeWidth(0.4f);
            // The border uses the group's dimensions with the larger value as the width: 100*250
            // gives a 250 by 100 outline at the origin, stroked 0.4 wide.
            RectF border = Float.parseFloat(sortGroupList.get(i).dimensions.split("\\*")[1])
                    > Float.parseFloat(sortGroupList.get(i).dimensions.split("\\*")[0])
                    ? new RectF(0, 0, Float.parseFloat(sortGroupList.get(i).dimensions.split("\\*")[1]),
                    Float.parseFloat(sortGroupList.get(i).dimensions.split("\\*")[0]))
                    : new RectF(0, 0, Float.parseFloat(sortGroupList.get(i).dimensions.split("\\*")[0]),
                    Float.parseFloat(sortGroupList.get(i).dimensions.split("\\*")[1]));
            canvas.drawRect(border, paint2);

            document.finishPage(page);
        }

        // The file is named after the plate title inside the project folder; opening the stream
        // without append replaces any earlier file of that name.
        File newfile = new File(direct + "/" + plateData.getTitle() + ".pdf");

        // A write failure is only printed. The document is still closed below, and the method
        // returns normally.
        try (FileOutputStream out = new FileOutputStream(newfile, false)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // close the document
        document.close();
    }

    /**
     * Returns the largest width times height among the group's highlighted pieces, or 0 when none
     * is highlighted. Highlighted pieces of 10 by 20 and 30 by 5, plus a plain 50 by 50, give 200.
     */
    public static float maxArea(CutGroup mapGroup) {

        float maxArea = 0;
        for (int i = 0; i < mapGroup.pieces.size(); i++) {
            if (((CutPiece) mapGroup.pieces.get(i)).highlighted) {
                if (((CutPiece) mapGroup.pieces.get(i)).width * ((CutPiece) mapGroup.pieces.get(i)).height > maxArea) {
                    maxArea = ((CutPiece) mapGroup.pieces.get(i)).width * ((CutPiece) mapGroup.pieces.get(i)).height;
                }
            }
        }
        return maxArea;
    }

    /**
     * Shows a progress dialog, then requests the project's data for the stored user id. The reply
     * goes to ProjectDetailCallback along with printPdf and isPaid.
     */
    public final void fetchOrderDetails(int projectId, int isPaid, boolean printPdf) {
        progressDialog = new ProgressDialog(requireActivity(), "درحال دریافت اطلاعات سفارش...");
        ((Dialog) progressDialog.dialog).show();

        Call projectItem = ApiClientProvider.getApi(requireActivity())
                .getProjectDataDetails(CutClickApp.getIntPref(requireActivity(), "user_id"), projectId);

        projectItem.enqueue(new ProjectDetailCallback(this, printPdf, isPaid));

        // The dialog's cancel action is given the call object of the request just enqueued.
        progressDialog.cancelAction = new CallCancelListener(projectItem, 2);
    }

    /**
     * Scales by 100, rounds to the nearest whole number and scales back: 3.14159 becomes 314.159,
     * then 314, then 3.14. Callers join the double into text, so 40 prints as 40.0.
     */
    public static double roundToTwoDecimals(double value) {
        final int decimalPlaces = 2;
        double scale = Math.pow(10, decimalPlaces);
        return (double) Math.round(value * scale) / scale;
    }


}
