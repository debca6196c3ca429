/*
 * Sets up process-wide services when the app starts and exposes shared singletons.
 * attachBaseContext hands the base context to LocaleHelper. onCreate registers CleverTap lifecycle
 * callbacks before super.onCreate, then sets up CleverTap, Branch, Firebase and Google Analytics,
 * stores itself in static fields, creates the picture folder, warms DatabaseManager on a
 * background thread and starts error reporting. getDefaultTracker and getRequestQueue build their
 * objects lazily on first call and reuse them afterwards. MySSLCertificate builds a TLS socket
 * factory that trusts one certificate bundled as a raw resource.
 */
package com.ralvodex.production.activity;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvodex.production.R;
import com.ralvodex.production.Receiver.AppSignatureHelper;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.util.ErrorReporter;
import com.ralvodex.production.util.LocaleHelper;
import com.ralvodex.production.util.Utils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class ProvidentialApplicationClass extends Application {
    private final String TAG = ProvidentialApplicationClass.class.getName();
    /**
     * Static and null until onCreate assigns it, so callers must run after application start.
     */
    public static FirebaseAnalytics mFirebaseAnalytics ;
    private RequestQueue mRequestQueue;
    /**
     * Holds the application context, not an activity, so keeping it in a static field does not
     * hold any screen alive.
     */
    public static Context mctx;
    public String storagePath;
    private static final String IMAGE_DIRECTORY_NAME = "/Providential";
    private static CleverTapAPI clevertapDefaultInstance;

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static ProvidentialApplicationClass getInstance() {
        return mApplication;
    }

    private static ProvidentialApplicationClass mApplication;
    public boolean isService=false;

    /**
     * Loads the raw certificate into a fresh key store under the alias "ca" and builds trust
     * managers from that store, so sockets from the returned factory accept only chains that lead
     * to that certificate. As a side effect it also becomes the process-wide default for
     * HttpsURLConnection. Any of the caught exceptions makes it return null.
     */
    private SSLSocketFactory MySSLCertificate() {

        InputStream caInput = null;
        caInput = new BufferedInputStream(getResources().openRawResource(R.raw.testcaroot));
        String keyStoreType = KeyStore.getDefaultType();
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(caInput);
            System.out.println("ca=" + ((X509Certificate) certificate).getSubjectDN());
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null arguments creates an empty store, which is required before
            // setCertificateEntry can add the certificate.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", certificate);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            sslContext.init(null, tmf.getTrustManagers(), null);

            caInput.close();

            // Tell the URLConnection to use a SocketFactory from our SSLContext
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

            return sslContext.getSocketFactory();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * On success storagePath is the folder's path ending with "/" (callers append a file name);
     * if creation failed it stays null.
     */
    private void createImageFolder() {
        // The folder is created under the shared public Pictures directory, not in app-private
        // storage.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
            } else {
                storagePath = mediaStorageDir.getPath() + "/";
            }
        } else {
            storagePath = mediaStorageDir.getPath() + "/";
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        LocaleHelper.onAttach(base);
    }

    @Override
    public void onCreate() {
        //initialize Clevertap api
        com.clevertap.android.sdk.ActivityLifecycleCallback.register(this);
        // CleverTap's lifecycle callbacks are registered before super.onCreate, so they are in
        // place before any activity starts.
        super.onCreate();
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());

        io.branch.referral.Branch.enableLogging();
        io.branch.referral.Branch.getAutoInstance(this);

        // These are set before the database thread starts, because that thread reads mApplication.
        mApplication = this;
        mctx = this;
        createImageFolder();
        // Runs off the main thread so database setup does not block startup. The returned instance
        // is discarded.
        new Thread(() -> {
            DatabaseManager.getInstance(mApplication);
        }).start();

        // Turns off Volley's verbose debug logging.
        VolleyLog.DEBUG = false;
        ErrorReporter errorReporter = new ErrorReporter();
        errorReporter.Init(this);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // getDefaultTracker relies on sAnalytics being set here before it is first called.
        sAnalytics = GoogleAnalytics.getInstance(this);

        com.splunk.mint.Mint.initAndStartSession(getApplicationContext(), "YOUR_MINT_API_KEY");

        AppSignatureHelper appSignature = new AppSignatureHelper(this);
        appSignature.getAppSignatures();
    }

    /**
     * Gets the google analytics tracker.
     *
     * @return returns, the tracker instance.
     */
    synchronized public Tracker getDefaultTracker() {
        // The method is synchronized, so concurrent first calls create only one tracker.
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
        }
        return sTracker;
    }

    public RequestQueue getRequestQueue() {
        // Lazily created from the application context, so the queue outlives individual activities
        // and is shared by every caller.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mApplication.getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * The first request added also creates the queue.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    static public CleverTapAPI getClevertapDefaultInstance(){
        return clevertapDefaultInstance;
    }

    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;
}
