/*
 * Robolectric tests that drive a partner's query screens through the app as a user would: sign in,
 * open the drawer's "Query" entry, then follow each started activity with AppHost.follow and poll
 * with AppHost.waitFor until replies arrive. The list leads to a query's remarks, the closed tab
 * to a query's attachment, and the list's create button to the contact form, whose validation,
 * registration and camera upload are checked. contactForm is the shared way into that form;
 * messages reads the message dialogs still showing; clickRow and hasText find a list row by its
 * exact text.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A partner's queries: the drawer's "Query" entry opens the list, a card opens its remarks. */
@RunWith(RobolectricTestRunner.class)
public class QueriesTest {

    @Test
    public void drawerQueryOpensListAndCardOpensRemarks() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertTrue(dashboard instanceof DashBoardActivity);
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_query));

        Activity queries = AppHost.follow(5000);
        assertTrue(queries instanceof QueriesActivity);
        assertFalse(queries.isFinishing());
        RecyclerView list = queries.findViewById(R.id.rv_subbroker_queries);
        // The adapter is set and filled before its rows are laid out, so this waits for items and
        // the next wait waits for child views.
        assertTrue("open queries listed", AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));

        // Not asserted; getChildAt(0) below needs at least one laid-out card.
        AppHost.waitFor(() -> list.getChildCount() > 0, 2000);
        list.getChildAt(0).findViewById(R.id.cv_queries).performClick();
        Activity remarks = AppHost.follow(5000);
        assertTrue(remarks instanceof QueryRemarkActivity);
        assertFalse(remarks.isFinishing());
        RecyclerView remarkList = remarks.findViewById(R.id.rv_queries_remark);
        View noData = remarks.findViewById(R.id.tv_queries_remark_no_data);
        assertTrue("remarks answered", AppHost.waitFor(() -> remarkList.getAdapter() != null && remarkList.getAdapter().getItemCount() > 0, 10000));
        // With remarks present, the remark screen hides its "no data" text.
        assertEquals(View.GONE, noData.getVisibility());
    }

    @Test
    public void closedTabShowsAQuerysAttachmentAndItsRemarks() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_query));
        Activity queries = AppHost.follow(5000);
        ((com.google.android.material.tabs.TabLayout) queries.findViewById(R.id.tbl_queries)).getTabAt(1).select();
        // GetOpenQueriesForPartner with status 2: Rahul's closed query 5987, raised with a scan.
        View closed = ((androidx.fragment.app.FragmentActivity) queries).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ralvodex.production.fragment.ClosedQueriesFragment).findFirst().get().getView();
        // Searched inside the closed fragment's own view: the open list uses the same id, and a
        // search from the activity could return that one.
        RecyclerView list = closed.findViewById(R.id.rv_subbroker_queries);
        // Exactly one closed query, so row 0 below is query 5987.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
        View row = AumActivitiesTest.row(list, 0);
        assertEquals("Rahul K Sharma - 500101", FamilyDashboardTest.text(row, R.id.txt_client_name));
        assertEquals("5987", FamilyDashboardTest.text(row, R.id.txt_client_status));
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_attach).getVisibility());

        // Holds the tap on the attachment until the clock reads more than 1500 ms, waiting at most
        // 3 s.
        AppHost.waitFor(() -> android.os.SystemClock.elapsedRealtime() > 1500, 3000);
        row.findViewById(R.id.img_attach).performClick();
        android.app.Dialog scan = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(scan.isShowing());
        // The scan dialog's header is the client's name and the query number, joined by three
        // spaces.
        assertEquals("Rahul K Sharma   5987", FamilyDashboardTest.text(scan.getWindow().getDecorView(), R.id.tv_header));
        scan.findViewById(R.id.tv_close).performClick();
        assertFalse(scan.isShowing());

        // The card opens its remarks read-only (no query card to edit).
        row.findViewById(R.id.cv_queries).performClick();
        Activity remarks = AppHost.follow(5000);
        assertTrue(remarks instanceof QueryRemarkActivity);
        // Opened from the closed tab, the remark screen hides the query card, so the query cannot
        // be edited.
        assertEquals(View.GONE, remarks.findViewById(R.id.cv_queries).getVisibility());
        RecyclerView remarkList = remarks.findViewById(R.id.rv_queries_remark);
        assertTrue(AppHost.waitFor(() -> remarkList.getAdapter() != null && remarkList.getAdapter().getItemCount() == 1, 10000));
    }

    /** Opens the contact form from the partner's query list ("create new"). */
    private static Activity contactForm() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_query));
        Activity queries = AppHost.follow(5000);
        assertTrue(queries instanceof QueriesActivity);
        // The button ignores taps within a second of the screen opening.
        AppHost.waitFor(() -> false, 1500);
        queries.findViewById(R.id.btn_create_new_client).performClick();
        Activity contact = AppHost.follow(5000);
        assertTrue(String.valueOf(contact), contact instanceof ContactUsActivity);
        return contact;
    }

    @Test
    public void raisedQueryIsRegisteredAndListedAsOpen() {
        Activity contact = contactForm();
        Spinner types = contact.findViewById(R.id.spinner_query_type);
        // More than one entry means real types have loaded beside the first, placeholder, entry.
        assertTrue(AppHost.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() > 1, 20000));
        // Position 3 is Brokerage, whose one subtype (Payout) sits at position 1 of the subtype
        // list.
        types.setSelection(3);
        Spinner subTypes = contact.findViewById(R.id.spinner_query_subtype);
        assertTrue(AppHost.waitFor(() -> subTypes.getAdapter() != null && subTypes.getAdapter().getCount() > 1, 20000));
        subTypes.setSelection(1);
        String text = "Payout for November not yet in my bank account";
        ((TextView) contact.findViewById(R.id.edt_query1)).setText(text);
        contact.findViewById(R.id.lyt_send).performClick();
        // SaveCallLog_V3 answers with the new request's id; the form clears for the next query.
        assertTrue(AppHost.waitFor(() -> SellSwitchTest.dialogShows("Your query has been registered. Request Id: "), 20000));
        // An unasserted 1 s wait, so the form's reset and the subtype request it sends can finish
        // before the dialogs are counted.
        AppHost.waitFor(() -> false, 1000);
        // and no error after it (the form's reset asks for the placeholder type's subtypes)
        assertEquals(1, messages().size());
        // The query text is emptied after a successful send, ready for the next query.
        assertEquals("", ((TextView) contact.findViewById(R.id.edt_query1)).getText().toString());

        // Back returns to the list, which now holds the query.
        contact.onBackPressed();
        Activity queries = AppHost.follow(5000);
        assertTrue(queries instanceof QueriesActivity);
        RecyclerView list = queries.findViewById(R.id.rv_subbroker_queries);
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000));
        boolean listed = false;
        // Checks every position rather than stopping at the first match; the new query may be
        // anywhere in the list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            listed |= text.contentEquals(((TextView) AumActivitiesTest.row(list, i).findViewById(R.id.txt_query)).getText());
        }
        assertTrue(listed);
    }

    @Test
    public void subtypeOfAnEarlierTypeIsNotSent() {
        Activity contact = contactForm();
        Spinner types = contact.findViewById(R.id.spinner_query_type);
        assertTrue(AppHost.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() > 1, 20000));
        Spinner subTypes = contact.findViewById(R.id.spinner_query_subtype);
        // Brokerage and its one subtype (Payout), then Profile, whose two subtypes come instead.
        types.setSelection(3);
        // Count 2 is the placeholder plus Payout.
        assertTrue(AppHost.waitFor(() -> subTypes.getAdapter() != null && subTypes.getAdapter().getCount() == 2, 20000));
        subTypes.setSelection(1);
        types.setSelection(2);
        // Count 3 is the placeholder plus Profile's two subtypes; the subtype spinner still holds
        // position 1 from Brokerage's list.
        assertTrue(AppHost.waitFor(() -> subTypes.getAdapter().getCount() == 3, 20000));
        ((TextView) contact.findViewById(R.id.edt_query1)).setText("Please change my bank account");
        contact.findViewById(R.id.lyt_send).performClick();
        // Sending with that carried-over selection shows the subtype prompt, so the earlier type's
        // subtype does not go out.
        assertTrue(SellSwitchTest.dialogShows(contact.getString(R.string.valid_Please_select_sub)));
    }

    @Test
    public void queryWithoutATypeIsNotSent() {
        Activity contact = contactForm();
        ((TextView) contact.findViewById(R.id.edt_query1)).setText("Where is my payout?");
        contact.findViewById(R.id.lyt_send).performClick();
        assertTrue(SellSwitchTest.dialogShows(contact.getString(R.string.valid_Please_select)));
        // A send rejected for a missing type keeps the typed text in the form.
        assertEquals("Where is my payout?", ((TextView) contact.findViewById(R.id.edt_query1)).getText().toString());
    }

    /** The messages of the message dialogs still showing. */
    private static java.util.List<String> messages() {
        // A dialog counts only while it is showing and has a txt_mesg view, so progress dialogs
        // and closed message dialogs are left out.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView m = d.findViewById(R.id.txt_mesg);
            if (d.isShowing() && m != null) {
                out.add(m.getText().toString());
            }
        }
        return out;
    }

    /** Taps the row of the list whose text is the given label, as a user taps a drawer entry. */
    static void clickRow(Activity activity, int listId, String label) {
        RecyclerView list = activity.findViewById(listId);
        // Not asserted; if no rows appear, the loop below finds none and the final AssertionError
        // reports the label.
        AppHost.waitFor(() -> list.getChildCount() > 0, 3000);
        // Only laid-out children are checked, so the list is scrolled half its height at a time,
        // up to 20 steps, before giving up.
        for (int page = 0; page < 20; page++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (hasText(row, label)) {
                    row.performClick();
                    return;
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the label exactly:
     * "Arjun Mehta" does not match "Arjun Mehta (SI)".
     */
    static boolean hasText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A photo taken for the query goes to the camera through the app's file provider, then up. */
    @Test
    public void cameraPhotoIsAttachedToTheQuery() {
        // Set up before the form opens, so the camera choice can start a capture intent.
        AppHost.deviceCamera();
        Activity contact = contactForm();
        // Granted up front, so tapping the camera option starts the capture instead of a
        // permission request.
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA);
        contact.findViewById(R.id.layout_profile_pic_upload).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_container_camera).performClick();
        // The capture intent the form started for a result; its EXTRA_OUTPUT is where the form
        // expects the photo.
        android.content.Intent shot = org.robolectric.Shadows.shadowOf(contact).getNextStartedActivityForResult().intent;
        android.net.Uri picture = shot.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // A content URI, so the form is granting access through a provider rather than a file
        // path.
        assertEquals("content", picture.getScheme());
        try (java.io.OutputStream out = contact.getContentResolver().openOutputStream(picture)) {
            // A 40 by 25 pixel JPEG at quality 90 stands in for the photo the camera would write
            // to that URI.
            android.graphics.Bitmap.createBitmap(40, 25, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Returns RESULT_OK with no data, so the form must read the picture from the URI it
        // supplied.
        org.robolectric.Shadows.shadowOf(contact).receiveResult(shot, Activity.RESULT_OK, null);
        // The image layout becomes visible only once the upload has answered.
        assertTrue("photo uploaded", AppHost.waitFor(() -> contact.findViewById(R.id.layout_profile_image).getVisibility() == View.VISIBLE, 20000));
    }
}
