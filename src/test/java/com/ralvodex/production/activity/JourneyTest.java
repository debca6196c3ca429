/*
 * Robolectric tests of the buy dashboard's journey tiles. Each test adds a 900dp screen-height
 * qualifier, prepares AppHost and signs in, then launches BuyNewInvestmentDashboardNew with no
 * extras and taps a journey. The first test stops at the questionnaire's first question. The
 * second walks through questions, preview, scheme plan and save-for-later, resumes the plan from
 * the home's goal tab, and buys it through QuestionnaireTest.submit, then checks the goal tab and
 * Retirement's SIP. Every screen change is picked up with AppHost.follow and every answer with
 * waitFor; next idles the main looper before each Next click.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The buy dashboard's investment journeys and what a journey opens. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {

    @Test
    public void dashboardListsJourneysAndAGoalOpensItsQuestionnaire() {
        // Adds a 900dp screen height to the current qualifiers before any activity is created, so
        // every later layout is measured for that taller screen.
        RuntimeEnvironment.setQualifiers("+h900dp");
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        assertNotNull(AppHost.signIn("rahul.sharma@client.example", "Client@123"));
        // As the client's "Buy new" (ClientsInvestment) opens it: no extras.
        Activity buy = AppHost.launch(BuyNewInvestmentDashboardNew.class, new Intent(AppHost.app(), BuyNewInvestmentDashboardNew.class));
        assertFalse(buy.isFinishing());
        RecyclerView journeys = buy.findViewById(R.id.rvProductCategory);
        // Exactly three journeys must load, and Child Education's text must appear, before a tile
        // is tapped.
        assertTrue("journeys from getInvestmentPlan", AppHost.waitFor(() -> journeys.getAdapter() != null
                && journeys.getAdapter().getItemCount() == 3 && AppHost.texts(buy).contains("Child Education"), 20000));
        assertTrue(AppHost.texts(buy).contains("Invest for your goals"));

        // A goal journey (14) opens its survey's first question, with no risk profile needed.
        AppHost.tap(journeys, "Child Education");
        Activity questions = AppHost.follow(10000);
        assertTrue(String.valueOf(questions), questions instanceof QuestionaireActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(questions)
                .contains("How much will your child's education cost in today's money?"), 10000));
    }

    @Test
    public void goalPlanSavedForLaterIsOfferedOnTheDashboard() {
        RuntimeEnvironment.setQualifiers("+h900dp");
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        // Rahul: his mandate lets the resumed plan be invested.
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
        Activity buy = AppHost.launch(BuyNewInvestmentDashboardNew.class, new Intent(AppHost.app(), BuyNewInvestmentDashboardNew.class));
        RecyclerView journeys = buy.findViewById(R.id.rvProductCategory);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(buy).contains("Child Education"), 20000));
        AppHost.tap(journeys, "Child Education");
        Activity questions = AppHost.follow(10000);
        assertTrue(String.valueOf(questions), questions instanceof QuestionaireActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(questions).contains("How much will your child's education cost in today's money?"), 10000));
        // The answer set the screen starts beside the first question is made: answers go into it.
        assertTrue(AppHost.waitFor(() -> ((QuestionaireActivity) questions).Id != 0, 10000));
        next(questions);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(questions).contains("Years"), 10000));
        next(questions);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(questions).contains("Moderate"), 10000));
        AppHost.tap(questions.getWindow().getDecorView(), "Moderate");
        next(questions);
        Activity preview = AppHost.follow(10000);
        assertTrue(String.valueOf(preview), preview instanceof QuestionairePreviewActivity);
        RecyclerView answers = preview.findViewById(R.id.rv_preview);
        // At least three preview rows are expected, one for each question answered above.
        assertTrue(AppHost.waitFor(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() >= 3, 10000));
        preview.findViewById(R.id.btn_confirm).performClick();
        Activity plan = AppHost.follow(10000);
        assertTrue(String.valueOf(plan), plan instanceof QuestionaireSchemesActivity);
        RecyclerView sips = plan.findViewById(R.id.rv_que_schemes);
        assertTrue(AppHost.waitFor(() -> sips.getAdapter() != null && sips.getAdapter().getItemCount() > 0, 10000));

        // Saved for later (SaveGoalForFuture), the plan is listed by GetSurveyList on the dashboard.
        plan.findViewById(R.id.btnSaveForFuture).performClick();
        // The save's confirmation is expected to be a SweetAlertDialog; tapping its Ok returns to
        // a new buy dashboard.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000));
        AppHost.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok");
        Activity again = AppHost.follow(10000);
        assertTrue(String.valueOf(again), again instanceof BuyNewInvestmentDashboardNew);
        RecyclerView saved = again.findViewById(R.id.rvPreviousGoals);
        // Exactly one saved plan is expected, so this test assumes the client had none saved
        // before.
        assertTrue("saved plan listed", AppHost.waitFor(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1, 20000));
        assertEquals("Child Education", FamilyDashboardTest.text(AumActivitiesTest.row(saved, 0), R.id.tvSurveyName));

        // Her home's "Goal based" tab (fetchGoalStatus) lists it among the goals saved for later;
        // a tap resumes its plan.
        Activity home = AppHost.launch(DashBoardActivity.class, new Intent(AppHost.app(), DashBoardActivity.class));
        AppHost.tap(home.getWindow().getDecorView(), home.getString(R.string.goal_based));
        RecyclerView later = home.findViewById(R.id.rvLaterProductList);
        assertTrue("later goals", AppHost.waitFor(() -> later.getAdapter() != null && later.getAdapter().getItemCount() == 1, 20000));
        android.view.View row = AumActivitiesTest.row(later, 0);
        assertEquals("Child Education", FamilyDashboardTest.text(row, R.id.tvProductName));
        assertEquals("Saved for later", FamilyDashboardTest.text(row, R.id.tvStatusTrack));
        row.performClick();
        Activity resumed = AppHost.follow(10000);
        assertTrue(String.valueOf(resumed), resumed instanceof QuestionaireSchemesActivity);
        RecyclerView resumedSchemes = resumed.findViewById(R.id.rv_que_schemes);
        assertTrue(AppHost.waitFor(() -> resumedSchemes.getAdapter() != null && resumedSchemes.getAdapter().getItemCount() > 0, 10000));

        // Its SIPs placed (the orders carry the plan's SurveyID), the goal is tracked, no longer saved for later.
        Activity confirm = QuestionnaireTest.submit(resumed);
        confirm.findViewById(R.id.lyt_confirm).performClick();
        Activity result = AppHost.follow(10000);
        assertTrue(String.valueOf(result), result instanceof PurchaseSchemesResultActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(result).contains("Successful"), 20000));
        Activity after = AppHost.launch(DashBoardActivity.class, new Intent(AppHost.app(), DashBoardActivity.class));
        AppHost.tap(after.getWindow().getDecorView(), after.getString(R.string.goal_based));
        RecyclerView tracked = after.findViewById(R.id.rvCompletedProductList);
        RecyclerView none = after.findViewById(R.id.rvLaterProductList);
        // Both lists are awaited together, because the saved-for-later list must be read as empty
        // only after the goals have been fetched.
        assertTrue(AppHost.waitFor(() -> none.getAdapter() != null && tracked.getAdapter() != null, 20000));
        assertEquals(0, none.getAdapter().getItemCount());
        // Its figures are its own orders': none allotted yet, so none of Retirement's Bluechip.
        assertEquals("Rs. 0", FamilyDashboardTest.text(FamilyDashboardTest.rowOf(tracked, R.id.tvProductName, "Child Education"), R.id.tvCurrentValue));
        // Retirement's monthly SIP is its own Bluechip SIP (sips.json 77001), not the plan's too.
        FamilyDashboardTest.rowOf(tracked, R.id.tvProductName, "Retirement").performClick();
        Activity retirement = AppHost.follow(10000);
        assertTrue(String.valueOf(retirement), retirement instanceof GoalBasedTrackingDetailsActivity);
        android.widget.TextView sip = retirement.findViewById(R.id.tvMonthlySip);
        // The wait's result is ignored; the assertion that follows reports the actual text if the
        // SIP never reached 5000.
        AppHost.waitFor(() -> "Rs. 5000".equals(sip.getText().toString().replace(",", "")), 10000);
        assertEquals("Rs. 5000", sip.getText().toString().replace(",", ""));
    }

    /**
     * Advances the paused main looper by 1100 ms, so work posted with a shorter delay runs before
     * Next is clicked.
     */
    private static void next(Activity questions) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        questions.findViewById(R.id.btn_next).performClick();
    }
}
