/*
 * Robolectric tests open a client's non-fund products from the home page's product list. Each test
 * reads the first holding on the product's page and checks its labels and figures. openProduct()
 * signs in, taps the product row and returns the InvestmentCategoryWise page. holdings() waits
 * until the chosen fragment's list has rows. amount() pulls a number out of a row's text. Expected
 * values are derived from other figures in the same row, so the checks compare each total with its
 * units times price, within a stated tolerance.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A client's other products in his portfolio: each product's page lists its holdings. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioProductsTest {

    /** Signs in, taps the product's row on the home page and returns the product's page. */
    static InvestmentCategoryWise openProduct(String user, String password, String product) {
        // Must run before the sign-in below.
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn(user, password);
        AppHost.nameNetworks();
        RecyclerView[] products = new RecyclerView[1];
        // The product list fills asynchronously. The wait needs a view, an adapter and at least
        // one row before the tap.
        assertTrue(AppHost.waitFor(() -> (products[0] = dashboard.findViewById(R.id.rvProductCategory)) != null
                && products[0].getAdapter() != null && products[0].getAdapter().getItemCount() > 0, 20000));
        // Finds the row whose tvProductName text equals the product name. Tapping it starts the
        // product page.
        FamilyDashboardTest.rowOf(products[0], R.id.tvProductName, product).performClick();
        Activity page = AppHost.follow(5000);
        // String.valueOf keeps a null or unexpected activity readable in the failure message.
        assertTrue(String.valueOf(page), page instanceof InvestmentCategoryWise);
        return (InvestmentCategoryWise) page;
    }

    /** The product fragment's holdings list, once answered. */
    static RecyclerView holdings(Fragment product, int list) {
        RecyclerView[] rows = new RecyclerView[1];
        // getView() is null until the fragment has created its view, so that check guards the
        // lookup of the list inside it.
        assertTrue(AppHost.waitFor(() -> product.getView() != null && (rows[0] = product.getView().findViewById(list)) != null
                && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() > 0, 20000));
        return rows[0];
    }

    /**
     * Takes the number after the last "Rs." in a row's text. For "Rs. 1,00,000.00", lastIndexOf
     * gives 0 and the +1 keeps "s. 1,00,000.00". The first replaceAll leaves ".100000.00", and the
     * second strips the leading dot, giving 100000.0. With no "Rs." the index is -1, so the whole
     * text is kept. For example, "10.000" parses to 10.0.
     */
    static double amount(View row, int id) {
        String text = FamilyDashboardTest.text(row, id);
        return Double.parseDouble(text.substring(text.lastIndexOf("Rs.") + 1).replaceAll("[^0-9.]", "").replaceAll("^\\.", ""));
    }

    @Test
    public void fixedDepositShowsTheReceiptAndMaturity() {
        InvestmentCategoryWise page = openProduct("rahul.sharma@client.example", "Client@123", "Fixed Deposits");
        View fd = AumActivitiesTest.row(holdings(page.fixedDepositeInvestmentFragment, R.id.rvProductCategoryFixDeposit), 0);
        assertEquals("Shriram Finance FD 3 Years Cumulative", FamilyDashboardTest.text(fd, R.id.tv_name));
        assertEquals("FDR778812", FamilyDashboardTest.text(fd, R.id.txt_folio_number));
        assertEquals("Cumulative", FamilyDashboardTest.text(fd, R.id.tv_units_date));
        // Allows half a rupee either way for rounding in the display.
        assertEquals(100000, amount(fd, R.id.tv_bought_at_val), 0.5);
        // Rs. 1,00,000 at 8.25% compounded yearly for its three years.
        assertEquals(100000 * Math.pow(1.0825, 3), amount(fd, R.id.tv_currentvalue_val), 100000 * Math.pow(1.0825, 3) * 0.0002 + 1);
    }

    @Test
    public void digitalGoldShowsTheGramsAtTodaysPrice() {
        InvestmentCategoryWise page = openProduct("rahul.sharma@client.example", "Client@123", "Digital Gold");
        View gold = AumActivitiesTest.row(holdings(page.digitalGoldInvestmentFragment, R.id.rvProductCategoryNCD), 0);
        assertEquals("Digital Gold 24K 99.9", FamilyDashboardTest.text(gold, R.id.tv_name));
        double grams = amount(gold, R.id.tv_units);
        double price = amount(gold, R.id.tv_1gm_gold_price);
        assertTrue(price > 0);
        // A tolerance of 0.1% of grams times price, plus 1, allows for the shown grams and price
        // being rounded.
        assertEquals(grams * price, amount(gold, R.id.tv_current_value), grams * price * 0.001 + 1);
    }

    @Test
    public void digitalGoldStaysShownWhenTheDeviceTurns() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        AppHost.nameNetworks();
        RecyclerView[] products = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (products[0] = dashboard.findViewById(R.id.rvProductCategory)) != null
                && products[0].getAdapter() != null && products[0].getAdapter().getItemCount() > 0, 20000));
        FamilyDashboardTest.rowOf(products[0], R.id.tvProductName, "Digital Gold").performClick();
        // The product page, started as the host starts it and kept so that the device can turn it.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent that the tap started from the application's
        // shadow. The page is then built from that intent.
        assertTrue(AppHost.waitFor(() -> (next[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null, 5000));
        // Building through an ActivityController keeps a handle that can later call recreate().
        ActivityController<InvestmentCategoryWise> page = Robolectric.buildActivity(InvestmentCategoryWise.class, next[0]).setup();
        // Waits for the holding to show before the turn, so the recreate starts from a loaded
        // page.
        holdings(page.get().digitalGoldInvestmentFragment, R.id.rvProductCategoryNCD);
        // The device turns: the page is made again around the kept tab, which shows the holding again.
        page.recreate();
        // page.get() now returns the new instance. Fragment fields of the old instance would point
        // at the destroyed page.
        ViewPager pager = page.get().viewpager;
        Fragment[] shown = new Fragment[1];
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null
                && (shown[0] = ((ViewPagerAdapter) pager.getAdapter()).getRegisteredFragment(pager.getCurrentItem())) != null, 20000));
        View gold = AumActivitiesTest.row(holdings(shown[0], R.id.rvProductCategoryNCD), 0);
        assertEquals("Digital Gold 24K 99.9", FamilyDashboardTest.text(gold, R.id.tv_name));
    }

    @Test
    public void ncdShowsItsFrequencyAndValue() {
        InvestmentCategoryWise page = openProduct("priya.sharma@client.example", "Client@456", "NCD");
        View ncd = AumActivitiesTest.row(holdings(page.ncdInvestmentFragment, R.id.rvProductCategoryNCD), 0);
        assertEquals("Muthoot Finance NCD Series 26", FamilyDashboardTest.text(ncd, R.id.tv_name));
        assertEquals("Annual", FamilyDashboardTest.text(ncd, R.id.tv_units_date));
        // Interest is paid out yearly: the principal is what it returns at maturity.
        assertEquals(50000, amount(ncd, R.id.tv_bought_at_val), 0.5);
        // For an annual payout, the value at maturity is the principal of 50000, the same as its
        // cost.
        assertEquals(50000, amount(ncd, R.id.tv_currentvalue_val), 0.5);
    }

    @Test
    public void sovereignGoldBondShowsItsDematAccountAndGrams() {
        InvestmentCategoryWise page = openProduct("vikram.singh@client.example", "Client@789", "Sovereign Gold Bond");
        View sgb = AumActivitiesTest.row(holdings(page.sovereignGoldBondFragment, R.id.rvProductCategoryNPS), 0);
        assertEquals("Sovereign Gold Bond 2023-24 Series III", FamilyDashboardTest.text(sgb, R.id.tv_name));
        assertEquals("NSDL", FamilyDashboardTest.text(sgb, R.id.tv_depository_name));
        assertEquals("RBI2023SGB778120", FamilyDashboardTest.text(sgb, R.id.tv_rbi_inv_id));
        double grams = amount(sgb, R.id.tv_quantity);
        // The holding is 10 grams, within 0.001.
        assertEquals(10, grams, 0.001);
        double price = amount(sgb, R.id.tv_price_gram);
        // Value must equal grams times the price per gram, within 1.
        assertEquals(grams * price, amount(sgb, R.id.tv_currentvalue_val), 1);
    }

    @Test
    public void npsShowsTheAccountsUnitsAtItsNav() {
        InvestmentCategoryWise page = openProduct("vikram.singh@client.example", "Client@789", "NPS");
        View nps = AumActivitiesTest.row(holdings(page.npsInvestmentFragment, R.id.rvProductCategoryNPS), 0);
        assertEquals("NPS Tier I - Auto Choice", FamilyDashboardTest.text(nps, R.id.tv_name));
        // trim() drops any spaces around the account number before comparing.
        assertEquals("110012345678", FamilyDashboardTest.text(nps, R.id.tv_pran_number).trim());
        double units = amount(nps, R.id.tv_units_val);
        double nav = amount(nps, R.id.tv_latest_nav_number);
        assertEquals(5230.412, units, 0.01);
        // Units of 5230.412 at a NAV rounded by up to 0.005 can differ by about 26.15. The
        // tolerance adds 1 on top of that.
        assertEquals(units * nav, amount(nps, R.id.tv_current_value), units * 0.005 + 1);
    }
}
