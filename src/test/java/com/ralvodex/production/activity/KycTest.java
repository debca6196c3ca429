package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A partner completing a client's KYC: the onboarding form, then the e-KYC steps. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {

    @Test
    public void onboardingChecksThePansKyc() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.nameNetworks();
        // Utility.showDialogForPartial's "complete KYC" button passes the partly filled client.
        Intent intent = new Intent(AppHost.app(), KYCOnboardingActivity.class).putExtra("client_code", "500201")
                .putExtra("ums_id", "").putExtra("client_full_name", "Meera Kapoor")
                .putExtra("client_email", "meera.kapoor@client.example").putExtra("client_mobile", "9810000011");
        Activity onboarding = AppHost.launch(KYCOnboardingActivity.class, intent);
        assertFalse(onboarding.isFinishing());
        ((TextView) onboarding.findViewById(R.id.edt_aaplicant_two_pan_number)).setText("BQZPK1234M");
        CompoundButton kyc = onboarding.findViewById(R.id.sw_kyc);
        assertTrue("PAN check answered", AppHost.waitFor(kyc::isChecked, 10000));
    }

    @Test
    public void ekycStepsOpen() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.nameNetworks();
        // KYCOnboardingActivity.openKycSteps starts the steps after InitiateEKYC and the steps info.
        Intent intent = new Intent(AppHost.app(), KYCActivity.class).putExtra("screen", "KYCOnboardingActivity")
                .putExtra("pan", "CRTPN4455Q").putExtra("mobile", "9810000012").putExtra("email", "nikhil.rao@client.example")
                .putExtra("clientCode", "").putExtra("login_flag", false).putExtra("update_info", false)
                .putExtra("family_client_creation", false);
        Activity steps = AppHost.launch(KYCActivity.class, intent);
        assertFalse(steps.isFinishing());
        assertTrue("help content answered", AppHost.waitFor(() -> AppHost.texts(steps).contains("How to complete eKYC"), 10000));
    }
}
