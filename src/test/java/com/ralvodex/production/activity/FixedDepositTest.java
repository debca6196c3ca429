/*
 * Robolectric tests that drive the buy dashboard's fixed-income tiles to each product's scheme
 * list, and then to the order screen for the ticked schemes. Server replies arrive asynchronously,
 * so every check polls the views through AppHost.waitFor with a time limit and asserts that it
 * succeeded. Most tests sign in and walk from the dashboard. The last test opens the order screen
 * directly. It answers the document picker through the nested Documents provider, whose single
 * display name becomes the document's name.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.FDBuildWealthAdapter;
import com.ralvodex.production.model.FD_Scheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Buying a fixed deposit or another fixed-income product (FD, P2P, NPS, bonds, capital-gain
 * bonds): the product's schemes, then the chosen ones to fill in. Each product has its own rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedDepositTest {

    @Test
    public void schemesOfEachProductListedAndChosenOneGoesOn() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        // The buy dashboard's product tiles (GetProductCategoryMaster).
        Activity buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(dashboard, BuyNewInvestmentDashboard.class));
        RecyclerView tiles = buy.findViewById(R.id.rv_product_categoryList);
        // The tiles come from a server reply, so this polls for up to 20 seconds until the adapter
        // holds at least one tile before any tile is looked up by name.
        assertTrue(AppHost.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0, 20000));
        // The tile's name, the row's name and tick box, the product's first scheme.
        Object[][] products = {
                {"Fixed Deposits", R.id.txt_scheme_name, R.id.layout_check_box, "Shriram Finance FD"},
                {"Peer to Peer", R.id.txt_scheme_name_p2p, R.id.layout_check_box_p2p, "P2P Lending Pool"},
                {"NPS", R.id.txt_scheme_name_nps, R.id.layout_check_box_nps, "NPS Tier I - Auto Choice"},
                {"Bonds", R.id.txt_scheme_name_bond, R.id.layout_check_box_bond, "PFC Taxable Bond 2031"},
                {"Capital Gain Bonds", R.id.txt_scheme_name_cgb, R.id.layout_check_box_cgb, "REC 54EC Capital Gain Bond"},
        };
        // Each row holds, in order: the tile's name, the scheme-name view id, the tick-box view
        // id, and the expected first scheme. The ids differ per product (txt_scheme_name_p2p for
        // Peer to Peer, for example), so one loop can check all five products.
        for (Object[] p : products) {
            FamilyDashboardTest.rowOf(tiles, R.id.btn_common, (String) p[0]).findViewById(R.id.btn_common).performClick();
            Activity schemes = AppHost.follow(5000);
            // The message carries the product and the screen that opened, so a failure names which
            // tile went wrong.
            assertTrue(p[0] + ": " + schemes, schemes instanceof FDBuildWealthActivity);
            assertFalse(schemes.isFinishing());
            RecyclerView list = schemes.findViewById(R.id.recycler_view_build_wealth);
            // This waits on laid-out children rather than the adapter's item count, because the
            // next lines read the view at child index 0.
            assertTrue(p[0] + " schemes answered", AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));
            TextView name = list.getChildAt(0).findViewById((int) p[1]);
            assertEquals(p[3], name.getText().toString());

            // Only the first row is ticked, so the order screen must list exactly that one scheme,
            // checked by the child count of 1 below.
            list.getChildAt(0).findViewById((int) p[2]).performClick();
            schemes.findViewById(R.id.card_lyt_continue).performClick();
            Activity order = AppHost.follow(5000);
            assertTrue(p[0] + ": " + order, order instanceof FixedDepositBuySchemesActivity);
            assertFalse(order.isFinishing());
            RecyclerView chosen = order.findViewById(R.id.rv_fd_schemes);
            assertTrue(AppHost.waitFor(() -> chosen.getAdapter() != null && chosen.getChildCount() == 1, 5000));
            assertEquals(p[3], ((TextView) chosen.getChildAt(0).findViewById((int) p[1])).getText().toString());
            // Both screens are finished so the next iteration clicks its tile on the same
            // dashboard list that was loaded once above.
            order.finish();
            schemes.finish();
        }
    }

    /** A deposit no agency rates (empty rating) is listed beside the rated ones, its rating left blank. */
    @Test
    public void unratedDepositListedBesideRatedOnes() {
        RecyclerView list = fixedDeposits();
        // The reply must give exactly three deposits. The unrated one is then found by its name,
        // so its position in the list does not matter.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
        View unrated = FamilyDashboardTest.rowOf(list, R.id.txt_scheme_name, "Sundaram Home Finance FD");
        // An empty rating shows as empty text, not as a placeholder.
        assertEquals("", FamilyDashboardTest.text(unrated, R.id.tv_rating_text));
    }

    /** The deposits listed anew after one was ticked: nothing ticked in the old list stays picked. */
    @Test
    public void newListDropsTheOldTick() {
        RecyclerView list = fixedDeposits();
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0, 10000));
        // Ticking the first of the three makes the selection non-empty before the list is
        // replaced.
        list.getChildAt(0).findViewById(R.id.layout_check_box).performClick();
        // A shorter list (one other deposit) takes the place of the three.
        FD_Scheme other = new FD_Scheme();
        other.setSchemeBaseName("Bajaj Finance FD");
        other.setRatings("AAA");
        ArrayList<FD_Scheme> shorter = new ArrayList<>();
        shorter.add(other);
        FDBuildWealthAdapter adapter = (FDBuildWealthAdapter) list.getAdapter();
        // The data is swapped on the same adapter. Both the new row's check box and the adapter's
        // selected list are then checked, so a tick kept from the old list would fail one of the
        // two asserts. The single new row takes position 0, the position of the old ticked row.
        adapter.refresh(shorter);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1, 5000));
        assertFalse(((CompoundButton) list.getChildAt(0).findViewById(R.id.checkbox_scheme)).isChecked());
        assertTrue(adapter.getSelectedList().isEmpty());
    }

    /** Rahul's Fixed Deposits tile on the buy dashboard, followed to its list of deposits. */
    private static RecyclerView fixedDeposits() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        Activity buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(dashboard, BuyNewInvestmentDashboard.class));
        RecyclerView tiles = buy.findViewById(R.id.rv_product_categoryList);
        assertTrue(AppHost.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0, 20000));
        FamilyDashboardTest.rowOf(tiles, R.id.btn_common, "Fixed Deposits").findViewById(R.id.btn_common).performClick();
        // This returns the scheme list of the screen the tile opened, without waiting. Each caller
        // polls for the items it needs.
        return AppHost.follow(5000).findViewById(R.id.recycler_view_build_wealth);
    }

    /** A deposit that asks for the PAN card: the picked file keeps its own name and its address. */
    @Test
    public void pickedDocumentKeepsItsNameAndAddress() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
        FD_Scheme deposit = new FD_Scheme();
        deposit.setSchemeBaseName("Shriram Finance FD");
        deposit.setRatings("AA+");
        // The document list is a JSON string with one entry named PAN Card. The row's
        // identity-proof control is tapped for it below.
        deposit.setDocumentList("[{\"DocumentId\":2,\"DocumentName\":\"PAN Card\"}]");
        ArrayList<FD_Scheme> list = new ArrayList<>();
        list.add(deposit);
        // The order screen is launched directly, with the one deposit under the extra "list" and
        // category 2, skipping the scheme list.
        Activity order = AppHost.launch(FixedDepositBuySchemesActivity.class, new Intent(AppHost.app(), FixedDepositBuySchemesActivity.class)
                .putExtra("list", list).putExtra("Category Id", 2));
        RecyclerView chosen = order.findViewById(R.id.rv_fd_schemes);
        assertTrue(AppHost.waitFor(() -> chosen.getChildCount() == 1, 5000));
        chosen.getChildAt(0).findViewById(R.id.layout_identity_proof).performClick();
        // The system picker hands back a document address that ends in the provider's id.
        Robolectric.buildContentProvider(Documents.class).create("com.android.providers.media.documents");
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/document%3A1000");
        // This answers the activity the identity-proof tap started with RESULT_OK and the document
        // address as the intent data.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        FD_Scheme shown = ((com.ralvodex.production.adapter.FDBuyInvestmentAdapter) chosen.getAdapter()).getSchemeDetailsList().get(0);
        // The name comes from the provider's display-name column, while the identity proof keeps
        // the address string exactly as handed back.
        assertEquals("pan-card.pdf", shown.getPANDocName());
        assertEquals(picked.toString(), shown.getIdentityProof());
    }

    /** A documents provider: each document's name is its display name. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The uri, projection, selection and sort order are all ignored. Every query returns a
         * one-column cursor with the same single row, so any lookup sees pan-card.pdf.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"pan-card.pdf"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        /**
         * Writes are not supported: insert returns null, and delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
