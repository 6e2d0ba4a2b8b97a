/*
 * Shows a PDF file named by the intent, with a title, a back button and a share button that can be
 * hidden. onCreate inflates the layout and looks up each required child view in turn. Once all are
 * found, it builds the binding and fills the views from the "title", "path" and "canShare" extras.
 * If any required view is absent, it throws a NullPointerException that names that view's
 * resource.
 */
package com.pelbenix.cutclick.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.pdfview.PDFView;

import app.adapter.AccountingClickListener;
import binding.AccountingBinding;
import app.order.ViewClickListener;

import java.io.File;

public class PdfViewActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE;

    public AccountingBinding binding;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resolve the layout's required views; the first one missing is reported below
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // missingId is updated before each lookup, so when a lookup returns null the ID reported
        // at the end is the one that failed.
        int missingId = 2131361939;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361939);
        if (backButton != null) {
            missingId = 2131362095;
            ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, 2131362095);
            if (shareButton != null) {
                missingId = 2131362835;
                PDFView pdfContent = (PDFView) ViewBindings.findChildViewById(view, 2131362835);
                if (pdfContent != null) {
                    missingId = 2131363057;
                    // The ShadowLayout is only checked for presence; it is not kept in the
                    // binding.
                    if ((ShadowLayout) ViewBindings.findChildViewById(view, 2131363057) != null) {
                        missingId = 2131363259;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363259);
                        if (titleText != null) {
                            ConstraintLayout root;
                            binding = new AccountingBinding(root = (ConstraintLayout) view, backButton, shareButton, pdfContent, titleText, 6);
                            super.setContentView(root);

                            CutClickApp.setStatusBarStyle(this);

                            // Insets are applied to the same root layout that was passed to
                            // setContentView.
                            CutClickApp.applyInsetsListener((ConstraintLayout) binding.rootLayout);

                            ((TextView) binding.titleText).setText(getIntent().getStringExtra("title"));

                            // The "path" extra is required, because new File(String) throws a
                            // NullPointerException when given null.
                            String filePath = getIntent().getStringExtra("path");

                            File pdfFile = new File(filePath);

                            PDFView pdfView = (PDFView) binding.pdfView;
                            pdfView.fromFile(pdfFile).show();

                            ((ImageView) binding.backButton).setOnClickListener(new ViewClickListener(3, this));

                            ((ImageView) binding.shareButton).setOnClickListener(new AccountingClickListener(this, 22, pdfFile));

                            // canShare defaults to true, so a caller that omits the extra gets a
                            // visible share button.
                            boolean canShare = getIntent().getBooleanExtra("canShare", true);
                            if(canShare) ((ImageView) binding.shareButton).setVisibility(View.VISIBLE);
                            else ((ImageView) binding.shareButton).setVisibility(View.GONE);
                            // Returning here is what skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable view name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
