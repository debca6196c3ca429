/*
 * Signs in as a partner, opens the Marketing screen from the drawer and waits for a link's clicks
 * count to be listed. Tapping that count must open NoOfClickActvty, which stays open and lists a
 * client who opened the link. Tapping the transactions count in the same row must then open
 * NoOfTractionDetailsActvty, which lists a scheme invested through the link.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;


import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A partner's content links (drawer "Marketing"): the clicks and transactions counts of a link
 * open the lists of the users who opened it and who invested through it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralLinksTest {

    @Test
    public void linkCountsOpenClickAndTransactionUsers() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.drawer(dashboard, dashboard.getString(R.string.marketing));
        // A one-element array lets the polling lambda store the view it finds, because a lambda
        // can only read effectively final locals.
        View[] link = new View[1];
        assertTrue("links listed", AppHost.waitFor(() -> (link[0] = dashboard.findViewById(R.id.clicks_tv)) != null, 10000));
        // The row holding the clicks count is kept so that the transactions count is taken from
        // the same link.
        View row = (View) link[0].getParent();

        link[0].performClick();
        Activity clicks = AppHost.follow(5000);
        assertTrue(clicks instanceof NoOfClickActvty);
        assertFalse(clicks.isFinishing());
        assertTrue("click users answered", AppHost.waitFor(() -> AppHost.texts(clicks).contains("rahul.sharma@client.example"), 10000));

        row.findViewById(R.id.transaction_tv).performClick();
        Activity transactions = AppHost.follow(5000);
        assertTrue(transactions instanceof NoOfTractionDetailsActvty);
        assertFalse(transactions.isFinishing());
        assertTrue("transaction users answered", AppHost.waitFor(() -> AppHost.texts(transactions).contains("Bluechip Growth Fund - Growth"), 10000));
    }
}
