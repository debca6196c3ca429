package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.model.SchemeListManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The goal questionnaire: questions answered one by one, the answers previewed, the plan's
 * schemes, then the plan bought through the mandate screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Test
    public void goalAnsweredPlannedAndSubmittedThroughTheMandate() throws Exception {
        Activity plan = plan();
        // The plan's PDF (DownloadGoalPlanPDF): its download asks for the address its name gives,
        // which the stand-in serves.
        plan.findViewById(R.id.btnDownload).performClick();
        android.app.DownloadManager downloads = (android.app.DownloadManager) plan.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertTrue(AppHost.waitFor(() -> shadowOf(downloads).getRequestCount() == 1, 10000));
        String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        assertTrue(url, url.matches("https://api\\.fundapp\\.example/Content/Reports/DownloadGoalPlanPDF/500101-GoalPlan_Report_\\d+\\.pdf"));
        // Shared, the PDF is fetched to the phone's storage for the share sheet.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        plan.findViewById(R.id.btnShare).performClick();
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "pdfdownload/" + url.substring(url.lastIndexOf('/') + 1));
        assertTrue(AppHost.waitFor(() -> pdf.length() > 0, 10000));
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        Activity confirm = submit(plan);
        // Each of the plan's SIPs is confirmed on the chosen mandate.
        assertTrue(AppHost.texts(confirm).contains("Bluechip Growth Fund - Growth"));
        assertTrue(AppHost.texts(confirm).contains("M880001"));
        assertTrue(AppHost.texts(confirm).contains("Rs.6,300"));
    }

    @Test
    public void planSipAboveTheMandateFailsAndIsModifiedAndRetried() {
        Activity plan = plan();
        // The client raises the equity SIP beyond the Rs. 1,00,000 his mandate M880001 may debit.
        RecyclerView sips = plan.findViewById(R.id.rv_que_schemes);
        ((TextView) AumActivitiesTest.row(sips, 0).findViewById(R.id.edtPurchaseAmount)).setText("150000");
        Activity confirm = submit(plan);
        confirm.findViewById(R.id.lyt_confirm).performClick();
        Activity result = AppHost.follow(10000);
        assertTrue(String.valueOf(result), result instanceof PurchaseSchemesResultActivity);
        RecyclerView rows = result.findViewById(R.id.recycler_view_purchase_investment);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(result).contains("Failed"), 20000));
        View failed = AumActivitiesTest.row(rows, 0);
        String reason = ((TextView) failed.findViewById(R.id.txt_sip_error)).getText().toString();
        assertTrue(reason, reason.startsWith("Mandate M880001 has only Rs. ") && reason.endsWith("Please select another mandate."));

        failed.findViewById(R.id.sip_trans_moidify_retry).performClick();
        Activity retry = AppHost.follow(10000);
        assertTrue(String.valueOf(retry), retry instanceof ModifyAndRetryActivity);
        // Covered by the retry screen, the first result screen stops as on a phone (the host leaves
        // it running): it no longer hears the orders' answers.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(result);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(result);
        RecyclerView left = retry.findViewById(R.id.recycler_view_buy_modify_retry_investments);
        assertTrue(AppHost.waitFor(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 1, 10000));
        assertTrue(AppHost.texts(retry).contains("Bluechip Growth Fund - Growth"));

        // Lowered within the mandate, the SIP is confirmed and registered.
        ((TextView) AumActivitiesTest.row(left, 0).findViewById(R.id.edt_sip_amount)).setText("5000");
        // The row stores the amount from a worker thread.
        assertTrue(AppHost.waitFor(() -> "5000".equals(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT()), 5000));
        retry.findViewById(R.id.card_lyt_buy_now).performClick();
        Activity again = AppHost.follow(10000);
        assertTrue(String.valueOf(again), again instanceof ConfirmPurchaseActivity);
        again.findViewById(R.id.lyt_confirm).performClick();
        Activity done = AppHost.follow(10000);
        assertTrue(String.valueOf(done), done instanceof PurchaseSchemesResultActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(done).contains("Successful"), 20000));
    }

    /** Answers the Child Education goal and opens its plan, every scheme row shown. */
    private static Activity plan() {
        // A phone-sized screen: the plan lists its schemes below the allocation and its buttons.
        RuntimeEnvironment.setQualifiers("+h900dp");
        AppHost.retrofitOnMainThread();
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
        AppHost.nameNetworks();
        // BuyNewInvestmentDashboardNew starts the questionnaire from the "Goal" answer of
        // getInvestmentPlanAction: the survey's first question, no saved survey yet, pageFlag 1.
        Intent intent = new Intent(AppHost.app(), QuestionaireActivity.class)
                .putExtra("NextQuestionId", 11).putExtra("DisplayImage", "/images/goals/education.png")
                .putExtra("survey_id", 0).putExtra("DisplayText", "Child Education").putExtra("pageFlag", 1);
        Activity questions = AppHost.launch(QuestionaireActivity.class, intent);
        assertFalse(questions.isFinishing());
        assertTrue("first question answered", AppHost.waitFor(() -> AppHost.texts(questions)
                .contains("How much will your child's education cost in today's money?"), 10000));

        // The answer set the screen starts beside the first question is made: answers go into it.
        assertTrue(AppHost.waitFor(() -> ((QuestionaireActivity) questions).Id != 0, 10000));
        next(questions);
        assertTrue("second question answered", AppHost.waitFor(() -> AppHost.texts(questions).contains("Years"), 10000));
        assertTrue("second question shown", AppHost.texts(questions).contains("In how many years will you need it?"));
        next(questions);
        assertTrue("risk choices", AppHost.waitFor(() -> AppHost.texts(questions).contains("Moderate"), 10000));
        AppHost.tap(questions.getWindow().getDecorView(), "Moderate");
        next(questions);

        Activity preview = AppHost.follow(10000);
        assertTrue(preview instanceof QuestionairePreviewActivity);
        assertFalse(preview.isFinishing());
        RecyclerView answers = preview.findViewById(R.id.rv_preview);
        assertTrue("answers answered", AppHost.waitFor(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() >= 3, 10000));

        preview.findViewById(R.id.btn_confirm).performClick();
        Activity plan = AppHost.follow(10000);
        assertTrue(plan instanceof QuestionaireSchemesActivity);
        assertFalse(plan.isFinishing());
        RecyclerView sips = plan.findViewById(R.id.rv_que_schemes);
        assertTrue("plan's schemes", AppHost.waitFor(() -> sips.getAdapter() != null && sips.getAdapter().getItemCount() == 2, 5000));
        // The client scrolls down the plan's SIPs.
        sips.scrollToPosition(1);
        AppHost.waitFor(() -> !sips.isLayoutRequested(), 2000);
        sips.scrollToPosition(0);
        AppHost.waitFor(() -> !sips.isLayoutRequested(), 2000);
        return plan;
    }

    /** Submits the plan, keeps the client's mandate on the mandate screen and opens the confirmation. */
    static Activity submit(Activity plan) {
        plan.findViewById(R.id.btn_submitt).performClick();
        Activity mandate = AppHost.follow(10000);
        assertTrue(String.valueOf(mandate), mandate instanceof QuestionaireMandateActivity);
        ListView mandates = mandate.findViewById(R.id.list_mandate);
        assertTrue("client's mandates", AppHost.waitFor(() -> mandates.getAdapter() != null && mandates.getAdapter().getCount() == 1, 10000));
        assertEquals(0, mandates.getCheckedItemPosition());
        mandate.findViewById(R.id.card_lyt_continue).performClick();
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm), confirm instanceof ConfirmPurchaseActivity);
        return confirm;
    }

    private static void next(Activity questions) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        questions.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void answersAreSavedUnderTheSignedInUser() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
        AppHost.nameNetworks();
        Intent intent = new Intent(AppHost.app(), QuestionaireActivity.class)
                .putExtra("NextQuestionId", 11).putExtra("survey_id", 0).putExtra("DisplayText", "Child Education");
        Activity questions = AppHost.launch(QuestionaireActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> ((QuestionaireActivity) questions).Id != 0
                && AppHost.texts(questions).contains("How much will your child's education cost in today's money?"), 10000));
        next(questions);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(questions).contains("In how many years will you need it?"), 10000));
        // The survey's start and the answer are both saved for Rahul (uid 104).
        int saves = 0;
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("OkHttp")) {
            if (item.msg.contains("\"QuestionResponseList\"")) {
                saves++;
                assertTrue(item.msg, item.msg.contains("\"uid\":\"104\""));
            }
        }
        assertEquals(2, saves);
    }
}
