/*
 * Exercises background sync by storing data locally and watching what the backend receives. The
 * first test stores two exception logs and sends a connectivity broadcast, then checks
 * Backend.sentMessages, the local error table and the recorded broadcasts. The other two store one
 * signature image set and wait for the sync to remove it from the queue or to keep it.
 * storeSignatureSet writes a real PNG to the app's files directory, so the upload has bytes to
 * send. The database singleton lasts across tests, so the rejected-set test deletes what it leaves
 * behind.
 */
package com.ralvodex.production.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.util.Utility;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {

    /**
     * The connectivity broadcast reaches the manifest's InternetConnectionReceiver, which enqueues
     * the sync and error-log services and tells open screens the network is back; ErrorLogService
     * posts each stored error report to SaveDevcieLog and removes it from the local table.
     */
    @Test
    public void reconnectSendsStoredErrorReportsAndAnnouncesTheNetwork() {
        Application app = AppHost.app();
        DatabaseManager db = DatabaseManager.getInstance(app);
        Utility.saveExceptionLog(app, "BackgroundSyncTest", "1", new IllegalStateException("first report"));
        Utility.saveExceptionLog(app, "BackgroundSyncTest", "2", new IllegalStateException("second report"));

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // The test waits on the later report first, then checks the earlier one, so passing shows
        // both stored reports went out rather than only one of them.
        assertTrue(AppHost.waitFor(() -> Backend.sentMessages().stream().anyMatch(m -> m.contains("second report")), 20000));
        assertTrue(Backend.sentMessages().stream().anyMatch(m -> m.startsWith("device-log") && m.contains("first report")));
        // A null error in what getError returns is read here as a local error table with no
        // reports left.
        assertNull(db.getError().getError());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // orElseThrow fails the test if no broadcast with this action was recorded.
        Intent network = sent.stream().filter(i -> "com.ralvodex.internet".equals(i.getAction())).findFirst().orElseThrow();
        assertEquals(true, network.getBooleanExtra("network", false));
    }

    /**
     * The last account-creation step stores the signature images to send and enqueues
     * AppSyncDataService, which hands them to UploadImageGson; a stored set leaves the local
     * queue once UploadClientImages has taken the image and saveClientImagesForTiffFileV2 its
     * file names.
     */
    @Test
    public void storedSignatureImagesAreUploadedBySyncService() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance(AppHost.app());
        // Under the UMS id the server knows the client by (Vikram Singh's).
        storeSignatureSet(db, "7201");
        // Exactly one set is queued before the sync runs; the wait below then requires the whole
        // image table to empty.
        assertEquals(1, db.getImageGsonPath().size());

        // The table emptying within 20 s is the only sign the upload went through; the test itself
        // starts nothing after storing the set.
        assertTrue(AppHost.waitFor(() -> db.getImageGsonPath().isEmpty(), 20000));
    }

    /**
     * When the server takes the image but not the set's file names (a client it does not know),
     * the set stays stored, out of the queue, instead of being dropped after the first image.
     */
    @Test
    public void storedImageSetTheServerRejectsStaysStored() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance(AppHost.app());
        String images = storeSignatureSet(db, "1797100000001");
        try {
            // getImageGsonPathLimtOne goes empty once the set is out of the queue, while
            // getImageGsonPath still returns it, so reading both tells a kept set apart from a
            // deleted one.
            assertTrue(AppHost.waitFor(() -> db.getImageGsonPathLimtOne().isEmpty(), 20000));
            // The kept record must be unchanged, compared as the exact JSON string that
            // storeSignatureSet returned.
            assertEquals(images, db.getImageGsonPath().values().stream().findFirst().orElse(null));
        } finally {
            // The database outlives the test; later tests expect an empty image table.
            db.getImageGsonPath().keySet().forEach(db::deleteImagePath);
        }
    }

    /**
     * Stores a one-signature image set as the last account-creation step stores a new client's,
     * before its client code comes back ("0"), and returns the stored record.
     */
    private static String storeSignatureSet(DatabaseManager db, String umsId) throws Exception {
        Application app = AppHost.app();
        // The file name carries the UMS id, so sets stored by different tests point at different
        // files.
        File sign = new File(app.getFilesDir(), "sign_" + umsId + ".png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            // An 8x8 ARGB bitmap compressed to PNG gives a small but non-empty image file for the
            // upload to send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String images = new JSONObject().put("ClientCode", "0").put("ums_id", umsId)
                .put("SignatureImage1", sign.getPath()).toString();
        // insertGsonImagesData takes an Activity, so a bare Activity is built and taken through
        // its lifecycle with setup to supply one.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        db.insertGsonImagesData(screen, umsId, images);
        return images;
    }
}
