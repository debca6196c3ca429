/*
 * Robolectric tests that drive the risk-profiling screen as a signed-in client would use it. One
 * test picks a different profile, submits it with remarks and accepts the default review period in
 * the follow-up dialog. It then checks that the saved date is confirmed and that the screen closes
 * with a result. The other test checks the back control. Each test signs in through AppHost,
 * launches RiskProfilingMainActivity, and waits with AppHost.waitFor for network-filled views
 * before asserting. The review date read from the first dialog becomes part of the text expected
 * in the second dialog, so those steps must stay in order.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** A client (Priya, 500102, now Moderate) chooses another risk profile and its review date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RiskProfilingTest {

    @Test
    public void choosingAProfileSavesItWithItsReviewDate() {
        // Called before signing in; backLeavesProfiling waits on no replies and does without it.
        AppHost.retrofitOnMainThread();
        // A null here means sign-in reached no screen, so the test stops before launching
        // anything.
        assertNotNull(AppHost.signIn("priya.sharma@client.example", "Client@456"));
        AppHost.nameNetworks();
        // As RiskProfileFragment's Edit button builds it: no extras.
        RiskProfilingMainActivity profiling = AppHost.launch(RiskProfilingMainActivity.class, new Intent(AppHost.app(), RiskProfilingMainActivity.class));
        ViewPager pager = profiling.findViewById(R.id.vp_asset_catg);
        // Her current profile is the page first shown.
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, 10000));
        assertEquals("Moderate", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        // Its split between debt and equity funds.
        PartnerToolsTest.shows(profiling, profiling.getString(R.string.debt_alloc, "30"));
        PartnerToolsTest.shows(profiling, profiling.getString(R.string.equity_alloc, "40"));
        // Every tab's title reads on its fill (on the white strip), the chosen one's and the others'.
        pager.setCurrentItem(2);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) profiling.findViewById(R.id.tbl_risk_profile)).getChildAt(0);
        for (int i = 0; i < 3; i++) {
            TextView t = (TextView) tabs.getChildAt(i);
            // The tab fill may be translucent, so it is composited over white to get the colour
            // the text is really drawn on before the ratio is compared with 4.5.
            int fill = ColorUtils.compositeColors(((ColorDrawable) t.getBackground()).getColor(), Color.WHITE);
            assertTrue(t.getText() + " reads", ColorUtils.calculateContrast(t.getCurrentTextColor(), fill) >= 4.5);
        }
        // Page 0 is the profile that gets submitted; the dialog later names it as the new profile,
        // Conservative.
        pager.setCurrentItem(0);
        // The chosen profile's title fits its tab on one line; Submit stands below Remarks.
        TextView tab = (TextView) tabs.getChildAt(0);
        // A line count is only meaningful once layout has run, so the wait also requires that no
        // layout is pending.
        assertTrue(AppHost.waitFor(() -> !tab.isLayoutRequested() && tab.getLineCount() == 1, 2000));
        View remarks = AppHost.shown(profiling.findViewById(R.id.edt_remarks));
        int[] field = new int[2], submit = new int[2];
        remarks.getLocationInWindow(field);
        AppHost.shown(profiling.findViewById(R.id.btn_submit)).getLocationInWindow(submit);
        // Submit's top y must be at or below the field's top y plus its height, so the button
        // never overlaps Remarks.
        assertTrue(submit[1] >= field[1] + remarks.getHeight());
        ((TextView) remarks).setText("Needs capital safety");
        profiling.findViewById(R.id.btn_submit).performClick();

        // RiskProfileSubmission answers; the review-date dialog tells of the change.
        DialogFragment[] review = new DialogFragment[1];
        // The one-slot array lets the lambda keep the fragment it finds; the wait needs both the
        // tagged fragment and its dialog, because a DialogFragment creates its dialog after it is
        // added.
        assertTrue(AppHost.waitFor(() -> (review[0] = (DialogFragment) profiling.getSupportFragmentManager()
                .findFragmentByTag("fromRiskProfileInside")) != null && review[0].getDialog() != null, 10000));
        Dialog dialog = review[0].getDialog();
        TextView message = dialog.findViewById(R.id.tv_rp_success_message);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("Your risk profile is changed from Moderate to Conservative."));
        // GetTimePeriod's default period (a year) fills the date.
        TextView date = dialog.findViewById(R.id.edt_review_date);
        // A filled date is ten characters long, so this waits for the period reply to fill the
        // empty field.
        assertTrue(AppHost.waitFor(() -> date.getText().length() == 10, 10000));
        // Kept so the confirmation text expected later can be built from it.
        String next = date.getText().toString();
        // The periods stand side by side; the default, a year, shows chosen: white on a dark fill.
        RecyclerView periods = dialog.findViewById(R.id.rv_review_options);
        // Row 1 is the year; its right edge lying inside the list's width shows that the rows sit
        // side by side within the list.
        View year = AumActivitiesTest.row(periods, 1);
        assertTrue(year.getRight() < periods.getWidth());
        TextView chosen = year.findViewById(R.id.tv_period_option);
        TextView other = AumActivitiesTest.row(periods, 0).findViewById(R.id.tv_period_option);
        assertEquals("1 Year", chosen.getText().toString());
        assertEquals(Color.WHITE, chosen.getCurrentTextColor());
        // getCurrent gives the state drawable in use. A luminance below 0.3 for the chosen row and
        // above 0.7 for row 0 separates the dark fill from the light one.
        assertTrue(Color.luminance(((GradientDrawable) chosen.getBackground().getCurrent()).getColor().getDefaultColor()) < 0.3f);
        assertTrue(Color.luminance(((GradientDrawable) other.getBackground().getCurrent()).getColor().getDefaultColor()) > 0.7f);
        dialog.findViewById(R.id.btn_submit).performClick();

        // SaveTimePeriod confirms the date; OK closes profiling with its result.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()
                && QueriesTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Next risk profile review is on " + next + "."), 10000);
        // The wait above is not asserted; this check repeats the match, and on failure it prints
        // every text on the screen.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(profiling).toString(), QueriesTest.hasText(done.getWindow().getDecorView(), "Next risk profile review is on " + next + "."));
        // Tapping OK is what must finish the activity with RESULT_OK, which is checked next.
        AppHost.tap(done.getWindow().getDecorView(), profiling.getString(R.string.dialog_ok));
        assertTrue(profiling.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profiling).getResultCode());
    }

    /**
     * The word Back stands on the control that leaves profiling: a touch on it goes back. Where
     * profiling is mandatory, neither shows.
     */
    @Test
    public void backLeavesProfiling() {
        assertNotNull(AppHost.signIn("priya.sharma@client.example", "Client@456"));
        // The isMandatory extra must hide the back control, so "Back" appears nowhere among that
        // screen's texts.
        RiskProfilingMainActivity mandatory = AppHost.launch(RiskProfilingMainActivity.class, new Intent(AppHost.app(), RiskProfilingMainActivity.class).putExtra("isMandatory", true));
        assertFalse(AppHost.texts(mandatory).toString(), AppHost.texts(mandatory).contains("Back"));
        RiskProfilingMainActivity profiling = AppHost.launch(RiskProfilingMainActivity.class, new Intent(AppHost.app(), RiskProfilingMainActivity.class));
        // Touches the word Back on the shown back icon; that touch alone must finish the second
        // screen.
        ReportsTest.tapWord(AppHost.shown(profiling.findViewById(R.id.iv_back)), "Back");
        assertTrue(profiling.isFinishing());
    }

}
