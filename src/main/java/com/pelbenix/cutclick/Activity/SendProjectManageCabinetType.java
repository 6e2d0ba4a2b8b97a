package com.pelbenix.cutclick.Activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.projectdb.ProjectDatabase;
import app.util.UiHelper;

import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.ArrayList;

/**
 * Opened by CompleteProjectActivity (extra projectId) in place of a second send once the cabinet
 * service of the project is paid, for a company whose panel type is "0" (or whose panel footer is
 * hidden). It lists the project's cabinets with the assembly and knock types the send data carries
 * for each; "send" returns RESULT_OK, and CompleteProjectActivity sends through its own path.
 */
public class SendProjectManageCabinetType extends AppCompatActivity {

    public int projectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_cabinet_send);
        CutClickApp.setStatusBarStyle(this);
        projectId = getIntent().getIntExtra("projectId", 0);
        ((TextView) findViewById(R.id.titleText)).setText(panelTitle());
        ((TextView) findViewById(R.id.panelText)).setText(UiHelper.user.getCompanies_title());
        String[] assembleTypes = {"\u0633\u0627\u062f\u0647", "\u0634\u06cc\u0627\u0631\u06cc"};
        String[] knockTypes = {"-", "\u0639\u0645\u0648\u062f\u06cc", "\u0627\u0641\u0642\u06cc"};
        LinearLayout list = findViewById(R.id.cabinetList);
        ArrayList<CabinetProjectModel> cabinets = new ProjectDatabase(this).getCabinets(projectId);
        for (CabinetProjectModel cabinet : cabinets) {
            TextView row = new TextView(this);
            row.setPadding(0, 12, 0, 12);
            row.setText(cabinet.getTitle() + "  (" + cabinet.getX() + " \u00d7 " + cabinet.getY() + " \u00d7 " + cabinet.getZ() + ")\n"
                    + "\u0645\u0648\u0646\u062a\u0627\u0698: " + assembleTypes[Math.min(Math.max(cabinet.getAssemble_type(), 0), 1)]
                    + "  \u060c  \u0646\u0627\u06a9: " + knockTypes[Math.min(Math.max(cabinet.getKnock_type(), 0), 2)]);
            list.addView(row);
        }
        findViewById(R.id.backButton).setOnClickListener(v -> finish());
        findViewById(R.id.sendButton).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * The screen's title.
     */
    public String panelTitle() {
        return "\u0646\u0648\u0639 \u06a9\u0627\u0628\u06cc\u0646\u062a\u200c\u0647\u0627 \u0648 \u0627\u0631\u0633\u0627\u0644 \u067e\u0631\u0648\u0698\u0647";
    }
}
