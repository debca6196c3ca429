package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The goal questionnaire: questions answered one by one, the answers previewed, then the plan's
 * schemes.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Test
    public void goalAnsweredPreviewedAndPlanned() {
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

        next(questions);
        assertTrue("second question answered", AppHost.waitFor(() -> AppHost.texts(questions).contains("Years"), 10000));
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
        assertTrue("plan's schemes", AppHost.waitFor(() -> sips.getAdapter() != null && sips.getAdapter().getItemCount() > 0, 5000));

    }

    private static void next(Activity questions) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        questions.findViewById(R.id.btn_next).performClick();
    }
}
