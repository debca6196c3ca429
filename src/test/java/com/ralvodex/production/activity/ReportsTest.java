/*
 * Exercises ViewReportActivity's report list for clients, a partner and an RM, and offers its
 * helpers to other tests. reports and open reach a report's row, and generate then confirms the
 * report's option dialog. row finds a text in a popup's list by scrolling, while tapWord and touch
 * send real touch events, so only what a finger would reach gets clicked. chosen reads an option's
 * colours to tell whether it is selected. Each test signs in, opens one report and checks the file
 * link or the rows it shows, finding views through the latest dialog Robolectric records.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** ViewReportActivity's reports (drawer "View Report"): files, and the reports shown as popups. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Before
    public void mainThreadCallbacks() {
        AppHost.retrofitOnMainThread();
    }

    static Activity reports(String user, String password) {
        return PartnerToolsTest.fromDrawer(user, password, R.string.txt_view_report);
    }

    /** Taps the report's row once GetReportList_S has filled the list. */
    static void open(Activity a, String report) {
        // The Holding Statement row is waited for as the sign that the report list has been
        // filled, whichever report is tapped next.
        PartnerToolsTest.shows(a, "Holding Statement");
        QueriesTest.clickRow(a, R.id.rv_report, report);
    }

    /** Taps the report, then Generate on its option dialog (dates/year as the dialog fills them). */
    static void generate(Activity a, String report) {
        open(a, report);
        // Waits for the dialog that holds the Generate button.
        Dialog options = AppHost.dialogWith(R.id.tvGenerateReport);
        // The year lists asked for when the screen opened land first.
        AppHost.waitFor(() -> false, 2000);
        options.findViewById(R.id.tvGenerateReport).performClick();
    }

    /** The row of the popup's list that shows the text, scrolling down from the top to bind it. */
    static View row(Dialog d, int list, String text) {
        RecyclerView rv = d.findViewById(list);
        View[] row = new View[1];
        // Scrolls far up first, so the search always starts from the top of the list, wherever an
        // earlier call left it.
        rv.scrollBy(0, -1000000);
        // Each poll checks only the rows currently attached, and the first match stops the search.
        // When none holds the text, the list scrolls half its height, at least 20 px (e.g. 150 px
        // for a 300 px list), so the next poll checks newly bound rows.
        boolean found = AppHost.waitFor(() -> {
            for (int i = 0; i < rv.getChildCount() && row[0] == null; i++) {
                if (QueriesTest.hasText(rv.getChildAt(i), text)) {
                    row[0] = rv.getChildAt(i);
                }
            }
            if (row[0] == null) {
                rv.scrollBy(0, Math.max(20, rv.getHeight() / 2));
            }
            return row[0] != null;
        }, 10000);
        // On failure the message names the list's resource and the dialog's text.
        assertTrue(text + " in " + rv.getResources().getResourceEntryName(list) + " of " + SellSwitchTest.dialogText(), found);
        return row[0];
    }

    /**
     * Taps the word shown with the control as a finger does: a touch at the word's middle, sent
     * down from its window, reaches the control only where the word stands on it.
     */
    static void tapWord(View control, String word) {
        android.view.ViewGroup holder = (android.view.ViewGroup) control.getParent();
        View w = null;
        // The ternary keeps the first TextView child holding the word and ignores any later ones.
        for (int i = 0; i < holder.getChildCount(); i++) {
            w = w == null && holder.getChildAt(i) instanceof TextView && QueriesTest.hasText(holder.getChildAt(i), word) ? holder.getChildAt(i) : w;
        }
        // The word must be visible and have a size, or no touch could land on it.
        assertTrue(word, w != null && w.isShown() && w.getWidth() > 0 && w.getHeight() > 0);
        touch(w);
    }

    /** A finger's tap on the middle of the view: the window hands it to whichever view takes it there. */
    static void touch(View w) {
        int[] at = new int[2];
        w.getLocationInWindow(at);
        // The middle of the view in window coordinates; e.g. an 80×40 view at (100, 200) is
        // touched at (140, 220).
        float x = at[0] + w.getWidth() / 2f, y = at[1] + w.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN and UP share downTime t, with UP 50 ms later. Both go to the root view, so the
        // window's normal hit-testing decides which view receives them.
        w.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        w.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper's queued tasks, so work the click posted has run before the caller
        // checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static boolean chosen(TextView option) {
        // The background is read as a GradientDrawable, and the luminance of its default colour is
        // compared with that of the text.
        float ground = android.graphics.Color.luminance(((android.graphics.drawable.GradientDrawable) option.getBackground()).getColor().getDefaultColor());
        float words = android.graphics.Color.luminance(option.getCurrentTextColor());
        // Contrast above 0.5 means the text reads, e.g. white text at 1.0 on a ground of 0.2
        // differs by 0.8; a ground below 0.3 marks the chosen option.
        assertTrue(option.getText() + " reads", Math.abs(ground - words) > 0.5f);
        return ground < 0.3f;
    }

    @Test
    public void clientHoldingStatementOpensTheFile() {
        Activity a = reports("vikram.singh@client.example", "Client@789");
        PartnerToolsTest.shows(a, "Holding Statement");
        QueriesTest.clickRow(a, R.id.rv_report, "Holding Statement");
        // GetReportFile names the client's statement; the viewer shows it from the report folder.
        android.webkit.WebView[] page = new android.webkit.WebView[1];
        // Waits for the latest dialog to contain the viewer and for a URL to have been loaded into
        // it.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (page[0] = ShadowDialog.getLatestDialog().findViewById(R.id.wv_commission)) != null
                && Shadows.shadowOf(page[0]).getLastLoadedUrl() != null, 20000));
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://api.reports.example/content/reports/1/HoldingStatement_500201.pdf",
                Shadows.shadowOf(page[0]).getLastLoadedUrl());
        // Share fetches the file into the device's downloads to offer it to other apps.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The not-found panel must be hidden, showing that a file was found to share.
        assertTrue(!ShadowDialog.getLatestDialog().findViewById(R.id.ll_not_found).isShown());
        tapWord(ShadowDialog.getLatestDialog().findViewById(R.id.ivShare), "Share");
        // The share writes into a pdfdownload folder under the public Downloads directory.
        java.io.File fetched = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "pdfdownload/HoldingStatement_500201.pdf");
        // Polled until the fetched file has content; length() is 0 for a file that does not exist.
        assertTrue(AppHost.waitFor(() -> fetched.length() > 0, 20000));
    }

    @Test
    public void clientCapitalGainsOfTheLatestYearOpenWithTheirSheet() {
        Activity a = reports("priya.sharma@client.example", "Client@456");
        // The option popup's word Close closes it.
        open(a, "Realised Gain / Loss");
        Dialog options = AppHost.dialogWith(R.id.tvGenerateReport);
        // Individual, the choice it starts with, shows chosen: white words on dark green, the other dark on light grey.
        assertTrue(chosen(options.findViewById(R.id.tvIndividual)) && !chosen(options.findViewById(R.id.tvConsolidate)));
        tapWord(options.findViewById(R.id.tvConsolidate), "Consolidated");
        assertTrue(chosen(options.findViewById(R.id.tvConsolidate)) && !chosen(options.findViewById(R.id.tvIndividual)));
        tapWord(options.findViewById(R.id.ivClose), "Close");
        // Closing is confirmed by the dialog no longer showing within 2 s.
        assertTrue(AppHost.waitFor(() -> !options.isShowing(), 2000));
        // The year picker; GetFinancialYear_S fills its years, and the first is taken when none is picked.
        generate(a, "Realised Gain / Loss");
        android.webkit.WebView[] page = new android.webkit.WebView[1];
        assertTrue(AppHost.waitFor(() -> (page[0] = ShadowDialog.getLatestDialog().findViewById(R.id.wv_commission)) != null
                && Shadows.shadowOf(page[0]).getLastLoadedUrl() != null, 20000));
        String url = Shadows.shadowOf(page[0]).getLastLoadedUrl();
        // The PDF name carries the client's code and a suffix that the regex leaves open.
        assertTrue(url, url.matches(".*/content/reports/2/RealisedGainLoss_500102_.+\\.pdf"));
        // Client 500102 redeemed in November (order 90000103): getRealizedGainLossReport's sheet can go to tax software.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.tv_upload_tax_softw);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        // The spreadsheet's link is kept as the sheet control's tag, in the same report folder as
        // the PDF.
        assertTrue(String.valueOf(sheet.getTag()), String.valueOf(sheet.getTag()).matches("https://api.reports.example/content/reports/2/RealisedGainLoss_500102_.+\\.xlsx"));
    }

    @Test
    public void partnerReportWithoutAClientIsRefused() {
        Activity a = PartnerToolsTest.fromDrawer(R.string.txt_view_report);
        assertTrue(a instanceof ViewReportActivity);
        PartnerToolsTest.shows(a, "Transaction Statement");
        // The sub-broker is named as the report's partner (GetSubBrokerClientList_Web lists him).
        TextView partner = a.findViewById(R.id.tvSubBrokerText);
        assertTrue(AppHost.waitFor(() -> "Arjun Mehta".contentEquals(partner.getText()), 10000));
        // No client has been picked, so tapping the report must show the select-client message.
        QueriesTest.clickRow(a, R.id.rv_report, "Transaction Statement");
        assertTrue(SellSwitchTest.dialogShows(a.getString(R.string.pls_select_client)));
    }

    @Test
    public void rmPicksTwoSubBrokersAndGetsTheirClients() {
        Activity a = PartnerToolsTest.fromDrawer("kavita.rao@rm.example", "Rm@12345", R.string.txt_view_report);
        PartnerToolsTest.shows(a, "Transaction Statement");
        // A fixed 1 s pause before the sub-broker picker is opened.
        AppHost.waitFor(() -> false, 1000);
        // Both picked codes go out joined by a comma; the client picker then lists their three clients.
        a.findViewById(R.id.rlSubbroker).performClick();
        Dialog brokers = AppHost.dialogWith(R.id.tvOk);
        // Both sub-brokers are tapped in the picker's list before OK confirms the choice.
        AppHost.tap(brokers.findViewById(R.id.rvSubBrokerList), "Arjun Mehta");
        AppHost.tap(brokers.findViewById(R.id.rvSubBrokerList), "Sunil Verma");
        brokers.findViewById(R.id.tvOk).performClick();
        // A pause so that the client list for the picked sub-brokers has arrived before the client
        // picker opens.
        AppHost.waitFor(() -> false, 1500);
        a.findViewById(R.id.rlClient).performClick();
        Dialog picker = AppHost.dialogWith(R.id.search_view);
        RecyclerView clients = picker.findViewById(R.id.rvSubBrokerList);
        // Three clients in total across both picked sub-brokers.
        assertEquals(3, clients.getAdapter().getItemCount());
        // Its word Close is the control that closes it.
        tapWord(picker.findViewById(R.id.ivClose), "Close");
        assertTrue(AppHost.waitFor(() -> !picker.isShowing(), 2000));
    }

    @Test
    public void cashFlowOpensAMonthsInvestments() {
        Activity a = reports("rahul.sharma@client.example", "Client@123");
        generate(a, "Cash Flow");
        // Every year ("All"): an opening row, then one row a month; the row of the month of 20 October 2026 (as the stand-in reads its data) opens its investments, the 25,000 purchase of SC2002 among them.
        Dialog flow = AppHost.dialogWith(R.id.rvCashFlowList);
        // The opening-balance row must be present in the label column.
        row(flow, R.id.rvCashFlowList1, "Op.Bal");
        View label = row(flow, R.id.rvCashFlowList1, AppHost.dataDay("2026-10-20", "MMM-yy"));
        // The month labels and their figures sit in two lists whose rows share positions, so the
        // label row's adapter position finds the figures row of the same month.
        int at = ((RecyclerView) flow.findViewById(R.id.rvCashFlowList1)).getChildAdapterPosition(label);
        View october = ((RecyclerView) flow.findViewById(R.id.rvCashFlowList)).getLayoutManager().findViewByPosition(at);
        // Tapping the month's invested amount opens that month's investments.
        october.findViewById(R.id.tvCashInvested).performClick();
        Dialog month = AppHost.dialogWith(R.id.rvCashInvested);
        // The title is the month's year and month name followed by the cash-invested text.
        assertEquals(AppHost.dataDay("2026-10-20", "yyyy MMM ") + a.getString(R.string.cash_invested), FamilyDashboardTest.text(month.getWindow().getDecorView(), R.id.tvTitle));
        View purchase = row(month, R.id.rvCashInvested, "Liquid Fund - Growth");
        assertEquals("25,000", FamilyDashboardTest.text(purchase, R.id.tvAmount));
        assertEquals("Purchase", FamilyDashboardTest.text(purchase, R.id.tvTransactionDescription));
        // The investment's date must appear in the dates column beside the rows.
        row(month, R.id.rvCashInvested1, AppHost.dataDay("2026-10-20", "dd-MM-yyyy"));
    }

    @Test
    public void cashFlowShareWithNoStorageLetsGoOfTheScreen() {
        Activity a = reports("rahul.sharma@client.example", "Client@123");
        generate(a, "Cash Flow");
        Dialog flow = AppHost.dialogWith(R.id.rvCashFlowList);
        // No storage to fetch the report into: the share fails, and its "Downloading..." dialog,
        // which cannot be cancelled, goes away.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_REMOVED);
        // touch rather than performClick, so the share only runs if the icon is what the touch
        // reaches.
        touch(flow.findViewById(R.id.ivShare));
        // The latest dialog right after the tap is the share's progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog);
        // Allows up to 20 s for the failed share to dismiss it.
        assertTrue(AppHost.waitFor(() -> !progress.isShowing(), 20000));
    }

    @Test
    public void dividendReportOpensItsCategory() {
        // 500102 holds SC3002 (Balanced Advantage, an equity category); it pays every quarter, so
        // the last three months (the dialog's default range) hold one payout.
        Activity a = reports("priya.sharma@client.example", "Client@456");
        generate(a, "Dividend Report");
        Dialog paid = AppHost.dialogWith(R.id.rvDividendReport);
        // Both a Debt and an Equity category row are listed; clicking the Equity row's parent
        // layout opens that category.
        row(paid, R.id.rvDividendReport1, "Debt");
        row(paid, R.id.rvDividendReport1, "Equity").findViewById(R.id.llParent).performClick();
        Dialog equity = AppHost.dialogWith(R.id.rvDebt);
        assertEquals(a.getString(R.string.equity_category_report), FamilyDashboardTest.text(equity.getWindow().getDecorView(), R.id.tvTitle));
        row(equity, R.id.rvDebt1, "Balanced Advantage Fund - IDCW");
        View payout = row(equity, R.id.rvDebt, "Payout");
        // The payout's date must be in dd-MM-yyyy form with the year of the payout in the data.
        assertTrue(FamilyDashboardTest.text(payout, R.id.tvTransactionDate), FamilyDashboardTest.text(payout, R.id.tvTransactionDate).matches("\\d{2}-\\d{2}-" + AppHost.dataDay("2026-09-25", "yyyy")));
    }

    @Test
    public void mandateReportListsTheClientsMandates() {
        Activity a = reports("rahul.sharma@client.example", "Client@123");
        open(a, "Mandate Report");
        Dialog d = AppHost.dialogWith(R.id.rvMandate);
        assertEquals(a.getString(R.string.mandate_report), FamilyDashboardTest.text(d.getWindow().getDecorView(), R.id.tvTitle));
        View m = row(d, R.id.rvMandate, "M880001");
        assertEquals("APPROVED", FamilyDashboardTest.text(m, R.id.tvStatus));
        assertEquals(AppHost.dataDay("2023-12-18", "dd-MM-yyyy"), FamilyDashboardTest.text(m, R.id.tvMandateDate));
        // The amount uses Indian grouping, so 100000 is expected as "1,00,000".
        assertEquals(java.text.NumberFormat.getNumberInstance(new java.util.Locale("en", "in")).format(100000), FamilyDashboardTest.text(m, R.id.tvAmount));
    }

    @Test
    public void partnerPerformanceListsTheBooksHoldings() {
        // Sub-broker 30001 (role 3) reports on its own code over the default last three months.
        Activity a = PartnerToolsTest.fromDrawer(R.string.txt_view_report);
        generate(a, "Partner Performance");
        Dialog d = AppHost.dialogWith(R.id.rvMandate);
        assertEquals(a.getString(R.string.partner_performance_report), FamilyDashboardTest.text(d.getWindow().getDecorView(), R.id.tvTitle));
        // The holding row is found by its identifying text. Its scheme is then checked, and its
        // change must be a percentage with two decimals, e.g. "12.50%".
        View holding = row(d, R.id.rvMandate, "3099881/03");
        assertEquals("Balanced Advantage Fund - IDCW", FamilyDashboardTest.text(holding, R.id.tvScheme));
        // 500102 held 150 more units before its November redemption: a change against the earlier value.
        assertTrue(FamilyDashboardTest.text(holding, R.id.tvPerChange), FamilyDashboardTest.text(holding, R.id.tvPerChange).matches("\\d+\\.\\d{2}%"));
    }
}
