/*
 * Each test signs in a new user under a mobile number of its own, opens the main screen and drives
 * it through Start with tap, type and wait steps. It then checks the views, the Intents the app
 * starts for other apps and, in some tests, the test server's answers through Start.api().
 * invoicedOrder puts an order through the server first, so the wallet has something owed.
 * Rendering is native on a fixed 360 by 720 dp screen.
 */
package com.pelbenix.cutclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.Activity.AccountingActivity;
import com.pelbenix.cutclick.Activity.AccountingProjectActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 52 to 59: the service company's page, the wallet with its invoices and payments, topping
 * it up, the account statement, subscription plans, support tickets, notifications and project
 * accounting, each driven from the main screen as the user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MoneyAndSupportJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open; invoicedOrder and the expected payment URLs read it, so open must run before
     * them.
     */
    private int user;

    /**
     * A signed-in user who has answered the survey and read the welcome message, on the main
     * screen.
     */
    private Start open(String mobile) throws Exception {
        // Start.regular gives back the new user's id, kept for the later server calls.
        user = Start.regular(mobile);
        return Start.opened();
    }

    /** Steps of the user's input, each settled; the Activities started before a step are forgotten. */
    private static void steps(Start start, String... steps) throws Exception {
        for (String step : steps) {
            // getNextStartedActivity after the steps then sees only what the last step started;
            // job54_topUpWithoutAnAmountOpensNothing relies on this to assert that nothing was
            // started.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            start.steps(step);
        }
    }

    /** Opens the main menu sheet, drawn fully open as the user's drag does, and taps one of its rows. */
    private static void menu(Start start, String row) throws Exception {
        start.menu();
        // Going through steps clears the Activities started before the tap as well.
        steps(start, "tap " + row);
    }

    /** A ticket sent from the new-ticket sheet, its subject picked from the field's list. */
    private static void ticket(Start start, String subject, String title) throws Exception {
        steps(start, "tap subject_input");
        // The subject is picked from the shown list by its text, not by a view id.
        start.tapText(subject);
        steps(start, "type title_input " + title, "type description_input_1 Please look at order 3", "tap submit_button_2");
    }

    /** An order of one plate part sent, priced by the company and confirmed: its invoice is due. */
    private int invoicedOrder() throws Exception {
        ProjectSendData data = new ProjectSendData();
        data.setUser_id(user);
        data.setCompanies_id(1);
        data.setService_type(1);
        data.setProject_title("Kitchen");
        // One plate, id 1, with one part: 600 by 400, quantity 2, and 1200 in p.
        data.setProjectPlateSendData("[{\"plate_id\":\"1\",\"plate_part\":[{\"l\":\"600\",\"w\":\"400\",\"q\":\"2\",\"p\":\"1200\"}]}]");
        // The order's number is the server id of the first project the import returns.
        int order = Start.api().importProject(data, 0, 0, "cutclick").execute().body().getData().get(0).getServer_id();
        // Advanced once before it is confirmed; the delivered-order test advances it once more
        // before marking it done.
        Start.server.advance(order);
        Start.api().confirmProject(user, order).execute();
        return order;
    }

    /**
     * The last Intent the app started for another app, waited for while the app runs its network
     * calls (a minute at most).
     */
    private static Intent started(Start start) throws Exception {
        // until polls the condition while the app's calls run.
        start.until(() -> !start.outside.isEmpty());
        // outside holds the Intents in the order they were started, so the last is the newest.
        return start.outside.get(start.outside.size() - 1);
    }

    private static String text(Start start, String id) {
        return ((TextView) start.find(id)).getText().toString();
    }

    @Test
    public void job52_viewMyServiceCompany() throws Exception {
        Start start = open("09120005201");
        // The bottom bar's third item, the company.
        ((ViewGroup) start.find("navigation")).getChildAt(2).performClick();
        // Lets the switched tab lay out before its views are read.
        start.settle(200);

        assertEquals("برش و نوار نمونه", text(start, "title_text_5"));
        assertEquals("1234", text(start, "guide_title"));
        steps(start, "tap accounting_box");
        // Start.text gives the list's texts one per line, so the prefix covers the first two price
        // rows with three fields each.
        String prices = Start.text(start.find("learning_list"));
        assertTrue(prices, prices.startsWith("برش هر ورق\n1\n250000\nهر قطعه\n2\n3000\n"));
        // Back on the first tab, its details show again.
        steps(start, "tap cutting_box");
        assertEquals(View.VISIBLE, start.find("services_first_row").getVisibility());
    }

    @Test
    public void job53_theWalletListsAnInvoiceAndShowsItsItems() throws Exception {
        Start start = open("09120005301");
        int order = invoicedOrder();
        menu(start, "wallet_row");

        // The balance is shown with digit grouping, while the item rows below show 274000 bare.
        assertEquals("274,000", text(start, "balance_text"));
        // What is owed reads on the white.
        assertTrue(Start.reads(start.find("balance_text")));
        // Exactly one invoice: the confirmed order.
        assertEquals(1, ((RecyclerView) start.find("list")).getAdapter().getItemCount());
        assertTrue(Start.text(start.find("list")).startsWith("فاکتور سفارش " + order + "\n"));
        steps(start, "tap quantity_value");
        // The items open in a window of their own; payable_text's root view takes in every text of
        // that window.
        String items = Start.text(start.find("payable_text").getRootView());
        assertTrue(items, items.contains("برش هر ورق\n1\n250,000\n") && items.contains("\n274000\n"));
    }

    @Test
    public void job53_theWalletListsThePaymentOfADeliveredOrder() throws Exception {
        Start start = open("09120005302");
        int order = invoicedOrder();
        // A second advance and done put the order through to delivery; its payment equals the
        // invoice, so the balance comes back to 0.
        Start.server.advance(order);
        Start.api().doneProject(user, order).execute();
        menu(start, "wallet_row");
        steps(start, "tap withdrawals_button");

        String rows = Start.text(start.find("list"));
        assertTrue(rows, rows.contains("274000\n") && rows.contains("نوع : تسویه\n") && rows.contains("فاکتور : فاکتور سفارش " + order + "\n"));
        assertEquals("0", text(start, "balance_text"));
    }

    @Test
    public void job54_topUpOpensThePaymentPageWithTheAmount() throws Exception {
        Start start = open("09120005401");
        menu(start, "wallet_row");
        // menu_layout opens the top-up form; the typed 150000 is the price the payment URL
        // carries.
        steps(start, "tap menu_layout", "type input_number 150000", "tap btn_pay");

        assertEquals("https://payments.example/multiPay?user_id=" + user + "&price=150000&app=cutclick",
                started(start).getDataString());
    }

    @Test
    public void job54_topUpWithoutAnAmountOpensNothing() throws Exception {
        Start start = open("09120005402");
        menu(start, "wallet_row");
        steps(start, "tap menu_layout", "tap btn_pay");

        assertEquals("مبلغ را وارد کنید", ((EditText) start.find("input_number")).getError().toString());
        // Nothing started, since the earlier Activities were cleared before each step.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void job55_exportTheAccountStatement() throws Exception {
        Start start = open("09120005501");
        invoicedOrder();
        menu(start, "wallet_row");
        steps(start, "tap withdraw_text");

        // The link points at this user's statement file on the test server, fetched below with a
        // plain HTTP client.
        String link = started(start).getDataString();
        assertTrue(link, link.endsWith("/files/statement/" + user + ".csv"));
        String statement = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().body().string();
        // The unpaid invoice leaves the closing balance at minus the invoiced 274000.
        assertTrue(statement, statement.contains(",274000,") && statement.endsWith("balance,,,-274000\n"));
    }

    @Test
    public void job56_aPlanCardOpensItsPaymentPage() throws Exception {
        Start start = open("09120005601");
        menu(start, "share_button");

        // An unpaid user has no credit to show.
        assertEquals(View.GONE, ((MainActivity) start.top()).findViewById(R.id.header_layout).getVisibility());
        steps(start, "tap card_1");
        // card_1 pays for plan 1 of this user; unlike the top-up, this URL carries no app
        // parameter.
        assertEquals("https://admin.webpanel.example/api/v1/paymentCutClick/1/" + user, started(start).getDataString());
    }

    @Test
    public void job56_aPaidPlanShowsItsDaysLeft() throws Exception {
        Start start = open("09120005602");
        // Marked paid before the plan screen opens, so the screen reads the paid state when it
        // loads.
        Start.server.markPaid(user);
        menu(start, "share_button");

        assertEquals("30", text(start, "order_number_label"));
        assertEquals("30", text(start, "third_value_text"));
    }

    @Test
    public void job56_customDaysArePricedAndPaid() throws Exception {
        Start start = open("09120005603");
        menu(start, "share_button");
        steps(start, "tap order_card");
        ((EditText) start.find("price_calc_text_input_edit_text_2")).setText("");
        steps(start, "type price_calc_text_input_edit_text_2 90", "tap calculate_button");

        // After calculating, the button shows the price for the 90 days, and a second tap opens
        // payment of that price.
        assertEquals("405000", text(start, "calculate_button"));
        steps(start, "tap calculate_button");
        assertEquals("https://payments.example/multiPay?user_id=" + user + "&price=405000", started(start).getDataString());
    }

    @Test
    public void job57_sendSupportTickets() throws Exception {
        Start start = open("09120005701");
        menu(start, "orders_row");
        ticket(start, "مالی", "Invoice");
        // The "sent" banner holds the screen while it shows; then the list's header opens the sheet.
        steps(start, "wait");
        start.tapText("ارسال تیکت جدید");
        ticket(start, "سفارش", "Plans");

        String rows = Start.text(start.find("ticket_list"));
        // The newer ticket follows the header and the first one comes further down, each title
        // with its subject under it.
        assertTrue(rows, rows.startsWith("ارسال تیکت جدید\nPlans\nسفارش\n") && rows.contains("\nInvoice\nمالی\n"));
    }

    @Test
    public void job57_aTicketWithoutASubjectIsNotSent() throws Exception {
        Start start = open("09120005702");
        menu(start, "orders_row");
        steps(start, "type title_input Invoice", "type description_input_1 The invoice of order 3 is missing", "tap submit_button_2");

        assertEquals("لطفا موضوع تیکت را انتخاب کنید", ((TextInputLayout) start.find("subject_layout")).getError().toString());
        // The server is asked directly, so the check covers what it stored, not only the screen.
        assertEquals(2, Start.api().getSupportMessages(user, 0).execute().body().getStatus());
    }

    @Test
    public void job58_notificationsListTheOrderNewsAndAreMarkedSeen() throws Exception {
        Start start = open("09120005801");
        int order = invoicedOrder();
        // first_header_button on the main screen opens the notifications list.
        steps(start, "tap first_header_button");

        String rows = Start.text(start.find("status_list"));
        assertTrue(rows, rows.startsWith("Kitchen\nسفارش " + order + ": در حال تولید\n"));
        assertEquals(3, ((RecyclerView) start.find("status_list")).getAdapter().getItemCount());
        // Asked once the list has been shown, the server returns no notifications for the user;
        // this is the check that they were marked seen.
        assertEquals(0, Start.api().getNotifications(user, 0, 0).execute().body().getData().size());
    }

    @Test
    public void job59_openAnAccountingProject() throws Exception {
        Start start = open("09120005901");
        menu(start, "logout_row");
        // The logout_row row opens AccountingActivity here; its list is read through the
        // Activity's binding.
        RecyclerView projects = (RecyclerView) ((AccountingActivity) start.top()).binding.recyclerView;
        // The third card, the first project after the two add cards.
        projects.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.line_layout).performClick();
        start.settle(200);

        AccountingProjectActivity project = (AccountingProjectActivity) start.top();
        // The opened project's screen shows at least one row.
        assertTrue(((RecyclerView) project.binding.badge).getAdapter().getItemCount() > 0);
    }
}
