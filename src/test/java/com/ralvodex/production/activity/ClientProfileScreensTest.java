package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in client's own portfolio host and profile editor. */
@RunWith(RobolectricTestRunner.class)
public class ClientProfileScreensTest {

    private Activity dashboard;

    @Before
    public void signIn() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
    }

    @Test
    public void clientsInvestmentListsTheProducts() {
        // No code starts ClientsInvestment; opened as InvestmentActivity is for the signed-in client.
        Activity investments = AppHost.launch(ClientsInvestment.class, new Intent(dashboard, ClientsInvestment.class));
        assertFalse(investments.isFinishing());
        assertEquals("Rahul", ((TextView) investments.findViewById(R.id.txt_module_name)).getText().toString().split(" ")[0]);
        RecyclerView[] products = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (products[0] = investments.findViewById(R.id.rvProductCategory)) != null
                && products[0].getAdapter() != null && products[0].getAdapter().getItemCount() > 0, 20000));
    }

    @Test
    public void editProfileOpensTheStoredClientForUpdate() {
        // As ClientsInvestment's "edit profile" confirmation builds it: the client reloaded from the database.
        SharedPrefrenceDataMethods.setUpdateRecord(true, dashboard, "Update");
        Intent intent = new Intent(dashboard, AccountCreationActivity.class);
        intent.putExtra("ums_id", DatabaseManager.getInstance(dashboard)
                .getClientDataById(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId()));
        Activity edit = AppHost.launch(AccountCreationActivity.class, intent);
        assertFalse(edit.isFinishing());
        assertEquals(edit.getString(R.string.txt_UPDATE_PROFILE), ((TextView) edit.findViewById(R.id.txt_module_name)).getText().toString());
    }
}
