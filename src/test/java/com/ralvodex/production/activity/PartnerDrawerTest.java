/*
 * Drives the signed-in app through Robolectric to check the partner dashboard and the screens its
 * drawer opens: contact, content, brokerage, SIP book, SIP declines, the sub-broker tree and the
 * client list. Each test first calls signIn, which stores the resulting dashboard in the shared
 * field. It then reaches a screen through open or a direct tap and follows the activity that
 * screen starts. Server answers arrive asynchronously, so almost every check is an AppHost.waitFor
 * poll with a timeout rather than a direct assertion. setUp runs before any sign-in, so network
 * callbacks land on the main thread the views are read from.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.UtilsJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The partner dashboard, and the drawer's entries that open screens of their own. */
@RunWith(RobolectricTestRunner.class)
public class PartnerDrawerTest {

    /**
     * The current test's dashboard is null until signIn runs. open and the drawer taps act on it,
     * so every test signs in before anything else.
     */
    private Activity dashboard;

    @Before
    public void setUp() {
        // Retrofit callbacks are moved onto the main thread, so the adapters and views the waits
        // poll are filled on the same thread that reads them.
        AppHost.retrofitOnMainThread();
    }

    private void signIn(String user, String password) {
        dashboard = AppHost.signIn(user, password);
        // A null result means sign-in never reached the dashboard, so the test stops here instead
        // of failing later on a null field.
        assertNotNull(dashboard);
    }

    /**
     * Taps the drawer entry by its shown label, waits up to five seconds for the started activity
     * and requires the expected type. The assertion message prints the activity found, and the
     * isFinishing check catches a screen that closes itself as soon as it starts.
     */
    private Activity open(String entry, Class<? extends Activity> type) {
        AppHost.drawer(dashboard, entry);
        Activity next = AppHost.follow(5000);
        assertTrue(String.valueOf(next), type.isInstance(next));
        assertFalse(next.isFinishing());
        return next;
    }

    @Test
    public void contactListsTheQueryTypes() {
        signIn("kavita.rao@rm.example", "Rm@12345");
        Activity contact = open(dashboard.getString(R.string.txt_contact), ContactUsActivity.class);
        // This spinner is the material widget, not the platform one. A count above one means real
        // entries sit beside the placeholder.
        com.rey.material.widget.Spinner types = contact.findViewById(R.id.spinner_query_type);
        // The placeholder alone until GetQueryType answers.
        assertTrue(AppHost.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() > 1, 20000));
    }

    @Test
    public void contentListsTheLibrary() {
        signIn("arjun.mehta@partner.example", "Sb@12345");
        Activity content = open(dashboard.getString(R.string.txt_content), ContentActivity.class);
        RecyclerView list = content.findViewById(R.id.rv_content);
        // Items exist only once the library answer is bound, so row 0 is read below only after the
        // count turns positive.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000));
        // The content starts right under the categories' last row.
        RecyclerView categories = content.findViewById(R.id.grid_genaral);
        // A finished layout matters here: while a layout request is pending, child bottoms and the
        // grid height can still change, and the equality below would compare stale numbers.
        assertTrue(AppHost.waitFor(() -> categories.getChildCount() > 0 && !categories.isLayoutRequested(), 5000));
        // If the grid were taller than its rows, its height would exceed the last child's bottom
        // and the content would start lower down.
        assertEquals(categories.getChildAt(categories.getChildCount() - 1).getBottom(), categories.getHeight());

        // The newest item, a picture, opens the personalize screen, which asks for it stamped.
        UtilsJson.strJson_FileName = "";
        // Row 0 is the first adapter row. Its share icon, not the card itself, starts
        // personalizing.
        AumActivitiesTest.row(list, 0).findViewById(R.id.iv_share_content).performClick();
        Activity personalize = AppHost.follow(5000);
        assertTrue(personalize instanceof ContentPersonalizeActivity);
        assertFalse(personalize.isFinishing());
        // The name was cleared just before the tap, so this wait passes only once the personalize
        // screen stores a new file name, not on a value left from earlier.
        assertTrue(AppHost.waitFor(() -> !UtilsJson.strJson_FileName.isEmpty(), 20000));

        // A PDF creative comes back stamped on an image of its page, which the screen shows.
        personalize.finish();
        // Cleared again so the .png wait below cannot be satisfied by the name the picture step
        // saved.
        UtilsJson.strJson_FileName = "";
        // rowOf finds the row by its title text, so the PDF item is found wherever it sits in the
        // list; tapping its image opens the creative.
        FamilyDashboardTest.rowOf(list, R.id.tv_item_content_title, "Debt funds explained").findViewById(R.id.iv_item_content).performClick();
        Activity pdf = AppHost.follow(5000);
        // A name ending in .png shows the PDF came back as a rendered page image.
        assertTrue(AppHost.waitFor(() -> UtilsJson.strJson_FileName.endsWith(".png"), 20000));
        // The share button's visibility confirms the screen finished showing the stamped image.
        assertTrue(AppHost.waitFor(() -> pdf.findViewById(R.id.iv_share_personalized).getVisibility() == android.view.View.VISIBLE, 20000));
    }

    @Test
    public void dashboardShowsPerformanceAndTheRecommendedFunds() {
        signIn("arjun.mehta@partner.example", "Sb@12345");
        RecyclerView[] home = new RecyclerView[1];
        // The one-element array lets the lambda keep the list it finds, since a lambda may only
        // capture effectively final locals. Exactly two items means both the summary row and the
        // performance row are bound.
        assertTrue(AppHost.waitFor(() -> (home[0] = dashboard.findViewById(R.id.list)) != null
                && home[0].getAdapter() != null && home[0].getAdapter().getItemCount() == 2, 20000));
        // Lets the settings and latest-content calls that follow the summary finish.
        AppHost.waitFor(() -> false, 2000);

        // The summary row shows its own figures, not the captions of the row below it, which it never fills.
        assertTrue(AumActivitiesTest.row(home[0], 0).findViewById(R.id.txt_sips).isShown());
        // The summary row's layout also holds the performance captions. isShown being false proves
        // they stay hidden there, while row 1 fills them.
        assertFalse(AumActivitiesTest.row(home[0], 0).findViewById(R.id.txt_new_client_values).isShown());
        // Below the summary, the business performance row.
        android.widget.TextView newClients = AumActivitiesTest.row(home[0], 1).findViewById(R.id.txt_new_client_values);
        // The pattern wants a hash followed by one or more digits, such as "#3". An unfilled
        // caption fails, and the message prints what was shown.
        assertTrue(String.valueOf(newClients.getText()), newClients.getText().toString().matches("#\\d+"));
        // The three months' purchases (the data's Oct to Dec 2026: 25,000 + 5,000 + 5,000, all Rahul's) and
        // redemptions (Priya's 150 units at 20.3646), in rupees with the clients who made them.
        assertEquals("Rs. 35,000 (#1)", FamilyDashboardTest.text(AumActivitiesTest.row(home[0], 1), R.id.txt_purchase_txn_value));
        // 150 units at 20.3646 come to 3,054.69 rupees, which the screen rounds to 3,055. One
        // client made them, hence "(#1)".
        assertEquals("Rs. 3,055 (#1)", FamilyDashboardTest.text(AumActivitiesTest.row(home[0], 1), R.id.txt_redemption_value));
        // Other products over the same months, from the holdings: Rahul's deposit and gold and
        // Priya's NCD, all bought before them, so two clients hold some and none bought or sold.
        android.view.View other = AumActivitiesTest.row(home[0], 1);
        // Both sections must show the same period caption, so the products' figures cover the same
        // months as the mutual-fund ones.
        assertEquals(FamilyDashboardTest.text(other, R.id.txt_bussiness_date_products_mf), FamilyDashboardTest.text(other, R.id.txt_bussiness_date_products));
        // Two clients hold other products in the period without trading, so the active count is 2
        // while purchases and redemptions stay at zero.
        assertEquals("2", FamilyDashboardTest.text(other, R.id.txt_active_one_month_value_products));
        assertEquals("Rs. 0 (#0)", FamilyDashboardTest.text(other, R.id.txt_purchase_txn_value_products));
        assertEquals("Rs. 0 (#0)", FamilyDashboardTest.text(other, R.id.txt_redemption_value_products));

        // The recommended-funds card shows this month's form in the viewer.
        AumActivitiesTest.row(home[0], 0).findViewById(R.id.cv_recommended_funds).performClick();
        android.webkit.WebView[] page = new android.webkit.WebView[1];
        // The chain is checked in order: a dialog must exist, it must hold the viewer WebView, and
        // its shadow must have recorded a load; otherwise the condition retries.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (page[0] = ShadowDialog.getLatestDialog().findViewById(R.id.wv_commission)) != null
                && org.robolectric.Shadows.shadowOf(page[0]).getLastLoadedUrl() != null, 20000));
        String url = org.robolectric.Shadows.shadowOf(page[0]).getLastLoadedUrl();
        // The loaded address must embed a PDF under the forms path in the document viewer. On
        // failure, the message prints the whole URL.
        assertTrue(url, url.startsWith("https://docs.google.com/gview?embedded=true&url=https://api.fundapp.example/Content/Forms/") && url.endsWith(".pdf"));
    }

    @Test
    public void brokerageStructureListsASchemesRatesAndHistory() {
        signIn("arjun.mehta@partner.example", "Sb@12345");
        Activity brokerage = open(dashboard.getString(R.string.txt_brokerage), SubBrokerBrokerageActivity.class);
        // The test switches to the Commission Structure tab by its label before looking for the
        // search control.
        AppHost.tap(brokerage.findViewById(R.id.tbl_brokerage), "Commission Structure");
        android.view.View search = brokerage.findViewById(R.id.iv_search);
        // Only the control's appearance is awaited; the result is not asserted, and the taps that
        // follow fail if it never shows.
        AppHost.waitFor(search::isShown, 5000);

        // Searching (the word on the button) before an AMC is picked is refused.
        ReportsTest.tapWord(search, "Search");
        // shownMessage reads the text of the dialog now showing, which must be the AMC-selection
        // prompt.
        assertEquals(brokerage.getString(R.string.amc_selection), SignInTest.shownMessage());
        // Dismissed so that the next getLatestDialog call, inside pick, returns the picker rather
        // than this message.
        ShadowDialog.getLatestDialog().dismiss();

        // Both fields are set before searching; each pick waits out the tap guard itself.
        pick(brokerage, R.id.rl_amc_selection, "Alpha Mutual Fund");
        pick(brokerage, R.id.rl_scheme_catg, "Large Cap Fund");
        // The same per-frame tap guard as in pick: a short pause lets the last picker's tap clear
        // before the search button is clicked.
        AppHost.waitFor(() -> false, 100);
        search.performClick();
        RecyclerView schemes = brokerage.findViewById(R.id.rv_scheme_brokerage);
        // Exactly one scheme in the data matches the chosen AMC and category.
        assertTrue(AppHost.waitFor(() -> schemes.isShown() && schemes.getAdapter() != null && schemes.getAdapter().getItemCount() == 1, 20000));
        // This financial year's structure is in force.
        assertEquals(brokerage.getString(R.string.effective_from) + " " + AppHost.dataDay("2026-04-01", "dd MMM, yyyy"), FamilyDashboardTest.text(AumActivitiesTest.row(schemes, 0), R.id.tv_from_date));

        // The scheme's row opens its structure history: this year's and last year's.
        AppHost.tap(schemes, "Bluechip Growth Fund - Growth");
        // The history dialog is taken right after the tap, and only its list fills later, so the
        // wait below polls the adapter rather than the dialog.
        android.app.Dialog archive = ShadowDialog.getLatestDialog();
        RecyclerView history = archive.findViewById(R.id.rvSubBrokerList);
        assertTrue(AppHost.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2, 20000));
        // Row 1 is the older period; row 0 is the structure in force.
        android.view.View last = AumActivitiesTest.row(history, 1);
        // The date text carries a leading space, so the expected strings start with one. dataDay
        // formats the data's day in the pattern the row uses.
        assertEquals(" " + AppHost.dataDay("2025-04-01", "dd MMM, yyyy"), FamilyDashboardTest.text(last, R.id.tv_from_date));
        assertEquals(" " + AppHost.dataDay("2026-03-31", "dd MMM, yyyy"), FamilyDashboardTest.text(last, R.id.tv_to_date));
    }

    /** Opens a picker dialog from the field and taps the row with the label. */
    private static void pick(Activity screen, int field, String label) {
        // Butter Knife takes one tap per frame.
        AppHost.waitFor(() -> false, 100);
        // The field's click opens the picker dialog, which is then read at once as the latest
        // dialog.
        screen.findViewById(field).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // AppHost.tap finds the row by its label inside the picker's list.
        AppHost.tap(picker.findViewById(R.id.rvSubBrokerList), label);
        // Picking a row must close the picker; a picker left showing would take the next field's
        // tap.
        assertFalse(picker.isShowing());
    }

    @Test
    public void sipBookPicksAClientAndAsksToPauseItsSip() {
        signIn("neha.kapoor@partner.example", "Ref@12345");
        Activity book = open(dashboard.getString(R.string.txt_sipdetail), SIPDetail.class);
        RecyclerView sips = book.findViewById(R.id.rv_sip_detail);
        // The book must be filled before the client filter is used.
        assertTrue(AppHost.waitFor(() -> sips.getAdapter() != null && sips.getAdapter().getItemCount() > 0, 20000));

        // The client picker narrows the book to one client (it takes a tap every five seconds); it
        // lists the clients the book's client-list answer brought.
        assertTrue(AppHost.waitFor(() -> ((SIPDetail) book).clientList != null
                && ((SIPDetail) book).clientList.stream().anyMatch(c -> "Vikram Singh".equals(c.getClient_name())), 20000));
        // The clock is pushed past six seconds so that the first tap on the client picker falls
        // outside its five-second guard.
        AppHost.waitFor(() -> android.os.SystemClock.elapsedRealtime() > 6000, 10000);
        book.findViewById(R.id.rlClient).performClick();
        android.app.Dialog clients = ShadowDialog.getLatestDialog();
        AppHost.tap(clients.findViewById(R.id.rvSubBrokerList), "Vikram Singh");
        // SIP 77002 appearing marks the list as narrowed to the chosen client. The adapter check
        // keeps the texts from being read while the list is rebuilt.
        assertTrue(AppHost.waitFor(() -> sips.getAdapter() != null && AppHost.texts(book).contains("77002"), 20000));

        // An active SIP may be paused: the prompt offers the instalments to skip; two are asked for.
        AppHost.waitFor(() -> false, 200);
        // Row 0 is the chosen client's first SIP; its pause link opens the prompt.
        android.view.View card = AumActivitiesTest.row(sips, 0);
        card.findViewById(R.id.ll_item_sip_cancelsip).performClick();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        android.widget.ListView instalments = prompt.findViewById(R.id.rview_installment);
        // The prompt offers six choices of instalments to skip.
        assertEquals(6, instalments.getAdapter().getCount());
        // ListView rows exist only after layout, so this wait must pass before getChildAt(1) is
        // read.
        assertTrue(AppHost.waitFor(() -> instalments.getChildCount() > 1, 5000));
        assertEquals("Stop SIP for 2 Months", ((android.widget.TextView) instalments.getChildAt(1).findViewById(R.id.row_spn_tv)).getText().toString());
        // Position and id 1 select the second row, two months, as a tap would.
        instalments.performItemClick(instalments.getChildAt(1), 1, 1);
        // The answer comes in a new dialog, so the wait requires a dialog other than the prompt
        // that holds the statement message.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != prompt
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_rta_statement_message) != null, 20000));
        String result = ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_rta_statement_message)).getText().toString();
        assertTrue(result, result.startsWith("Your query has been registered."));
    }

    @Test
    public void sipDeclinesOfAFilteredRangeAreListed() {
        signIn("arjun.mehta@partner.example", "Sb@12345");
        // This entry starts no activity. The declines list appears inside the dashboard, so views
        // are looked up there and nothing is followed.
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_sip_decline));
        assertTrue(AppHost.waitFor(() -> dashboard.findViewById(R.id.sipDeclineList) != null, 10000));

        // The list opens on the last 30 days; the filter's range reaches the ceased SIP 77003.
        android.view.View[] filterItem = new android.view.View[1];
        // The filter item is found once the dashboard's menu exists; the array keeps it for the
        // second visit below.
        assertTrue(AppHost.waitFor(() -> (filterItem[0] = dashboard.findViewById(R.id.edit_item)) != null, 5000));
        filterItem[0].performClick();
        Activity filter = AppHost.follow(5000);
        assertTrue(String.valueOf(filter), filter instanceof SipFilter);
        ((android.widget.TextView) filter.findViewById(R.id.edt_from)).setText(AppHost.dataDay("2026-01-01", "yyyy-MM-dd"));
        ((android.widget.TextView) filter.findViewById(R.id.edt_to)).setText(AppHost.dataDay("2026-12-31", "yyyy-MM-dd"));
        filter.findViewById(R.id.card_lyt_continue).performClick();
        // Continue must finish the filter with its result.
        assertTrue(filter.isFinishing());
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(filter);
        // Robolectric does not pass a finished activity's result back by itself. The test hands
        // the filter's result code and intent to the dashboard, using the filter's own intent to
        // match the request.
        org.robolectric.Shadows.shadowOf(dashboard).receiveResult(filter.getIntent(), shadow.getResultCode(), shadow.getResultIntent());

        RecyclerView list = dashboard.findViewById(R.id.sipDeclineList);
        // The list refills for the widened range.
        assertTrue(AppHost.waitFor(() -> list.isShown() && list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000));
        // A date header, then the SIP's row: a ceased SIP shows as bounced.
        assertTrue(AppHost.texts(dashboard).containsAll(java.util.Arrays.asList("Balanced Advantage Fund - IDCW", "Bounce")));

        // Typing narrows the clients offered; the tapped suggestion is the client sent back.
        filterItem[0].performClick();
        // The filter is opened a second time to check the client field.
        Activity again = AppHost.follow(5000);
        android.widget.AutoCompleteTextView client = again.findViewById(R.id.edt_client_name);
        client.setText("Rahul");
        // The autocomplete filters in the background; this pause lets the results be published
        // before the drop-down shows.
        AppHost.waitFor(() -> false, 300);
        client.showDropDown();
        // The drop-down is the application's latest list popup, and its ListView holds the
        // suggestions.
        android.widget.ListView offered = org.robolectric.Shadows.shadowOf(AppHost.app()).getLatestListPopupWindow().getListView();
        // Row 0 is built straight from the adapter, so no laid-out child is needed to read it and
        // tap it.
        android.view.View rahul = offered.getAdapter().getView(0, null, offered);
        assertEquals("Rahul K Sharma", ((android.widget.TextView) rahul.findViewById(R.id.row_spn_tv)).getText().toString());
        offered.performItemClick(rahul, 0, 0);
        // Picking the suggestion replaces the typed text with the client's full name.
        assertEquals("Rahul K Sharma", client.getText().toString());
        ((android.widget.TextView) again.findViewById(R.id.edt_from)).setText(AppHost.dataDay("2026-01-01", "yyyy-MM-dd"));
        ((android.widget.TextView) again.findViewById(R.id.edt_to)).setText(AppHost.dataDay("2026-12-31", "yyyy-MM-dd"));
        again.findViewById(R.id.card_lyt_continue).performClick();
        // The result carries the client's code, not the name shown in the field.
        assertEquals("500101", org.robolectric.Shadows.shadowOf(again).getResultIntent().getStringExtra("client"));
    }

    @Test
    public void subBrokerTreeOpensAClientsPortfolio() throws Exception {
        // Arjun makes a referrer (SubBrokerCreation, as his team menu's "Referrer" ends).
        java.net.HttpURLConnection made = (java.net.HttpURLConnection) new java.net.URL("https://api.fundapp.example/api/SubBrokerCreation").openConnection();
        // The referrer is created by a direct form POST before sign-in, so the tree loaded later
        // already holds her under the sub-broker who made her.
        made.setDoOutput(true);
        made.getOutputStream().write("Code=30001&Type=Referrer&Name=Kavya+Menon&Email_Id=kavya.menon%40partner.example&Mobile_No=9822001150".getBytes());
        // Reading the response code sends the body and blocks until the server answers, so
        // creation completes before sign-in.
        made.getResponseCode();
        signIn("kavita.rao@rm.example", "Rm@12345");
        Activity tree = open(dashboard.getString(R.string.txt_subbrokers), ClientRefferal_TABActivity.class);
        RecyclerView nodes = tree.findViewById(R.id.rv_treestructure);
        // The tree's nodes come from the server answer; the checks below need at least one bound
        // row.
        assertTrue(AppHost.waitFor(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() > 0, 20000));
        // The RM heads the tree with the manager's badge.
        assertEquals("M", ((android.widget.TextView) tree.findViewById(R.id.ctv_type)).getText().toString());

        // The RM's sub-brokers are listed; a sub-broker's arrow opens its clients, and a client
        // node ("C") opens that client's investments.
        AppHost.waitFor(() -> false, 200);
        // The sub-broker's row is looked up among the rows laid out after the pause above.
        android.view.View arjun = node(nodes, "Arjun Mehta (30001)");
        // Kavya stands under Arjun, who made her: his arrow shows her, a step further in.
        assertNull(node(nodes, "Kavya Menon (40002)"));
        arjun.findViewById(R.id.iv_item_treestructure_arrow).performClick();
        assertTrue(AppHost.waitFor(() -> node(nodes, "Kavya Menon (40002)") != null, 5000));
        // A larger left offset for her row's root means the tree indents her one level below the
        // sub-broker who made her.
        assertTrue(node(nodes, "Kavya Menon (40002)").findViewById(R.id.rl_root_item_treestructure).getLeft()
                > arjun.findViewById(R.id.rl_root_item_treestructure).getLeft());
        AppHost.tap(nodes, "Rahul K Sharma (500101)");
        // Up to twenty seconds are allowed for the portfolio screen to start.
        Activity portfolio = AppHost.follow(20000);
        assertTrue(String.valueOf(portfolio), portfolio instanceof InvestmentActivity);
        assertFalse(portfolio.isFinishing());
    }

    /** The tree's row with the name, among those laid out. */
    private static android.view.View node(RecyclerView nodes, String name) {
        // Only children currently laid out are scanned, so a row out of view or not yet bound
        // yields null.
        for (int i = 0; i < nodes.getChildCount(); i++) {
            // contentEquals compares the name with the TextView's CharSequence directly, without
            // building a String from it.
            if (name.contentEquals(((android.widget.TextView) nodes.getChildAt(i).findViewById(R.id.tv_item_treestructure_name)).getText())) {
                return nodes.getChildAt(i);
            }
        }
        // Null means no laid-out row has that name, which the collapsed-tree check above relies
        // on.
        return null;
    }

    /**
     * A client whose eKYC the partner took to step three after the list came shows on the list
     * opened again; his row offers to complete his KYC, and YES reopens it.
     */
    @Test
    public void clientsListsTheBook() throws Exception {
        signIn("arjun.mehta@partner.example", "Sb@12345");
        Activity clients = open(dashboard.getString(R.string.txt_clients), ClientRefferal_TABActivity.class);
        // firstFilled returns a filled row once the list has arrived.
        assertTrue(AppHost.waitFor(() -> AumActivitiesTest.firstFilled(clients) != null, 20000));
        // The list asks for changes after the second it came, so Kabir's fall in a later second.
        String listed = Utility.getCurrentDateTime_();
        clients.finish();
        assertTrue(AppHost.waitFor(() -> !listed.equals(Utility.getCurrentDateTime_()), 5000));
        // kabirAfterStepThree takes a client's eKYC to step three and returns the client code used
        // in the row label and in the intent check.
        String code = KycTest.kabirAfterStepThree();
        Activity again = open(dashboard.getString(R.string.txt_clients), ClientRefferal_TABActivity.class);
        // Both storage permissions are granted before the row is tapped, so the tapped row's flow
        // runs with storage access already held.
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHost.tap(again.findViewById(R.id.m_Recycler_view), "Kabir Joshi (" + code + ")");
        String offer = again.getString(R.string.partner_partial_popup);
        // The offer must be a showing SweetAlertDialog whose views hold the partial-KYC text. On
        // timeout, the message prints the expected text.
        assertTrue(offer, AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.ralvodex.production.util.sweet_alert.SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && QueriesTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), offer), 20000));
        // YES is tapped by its label inside the dialog's decor view.
        AppHost.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "YES");
        Activity onboarding = AppHost.follow(5000);
        assertTrue(String.valueOf(onboarding), onboarding instanceof KYCOnboardingActivity);
        // The onboarding screen must receive the same client code, so it works on that client's
        // KYC.
        assertEquals(code, onboarding.getIntent().getStringExtra("client_code"));
    }
}
