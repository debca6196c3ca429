/*
 * Reads the app's signing certificates and turns each into the short code the SMS Retriever API
 * matches against an incoming OTP message. getAppSignatures picks the signer list that fits the
 * running Android version and passes each certificate string to hash, which builds the code and
 * logs it. Nothing is kept between calls, so the helper can be built and called at any time after
 * a Context exists.
 */
package com.ralvodex.production.Receiver;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Computes the app hash the SMS Retriever API needs in an OTP message for SmsReceiver to get it:
 * for each signing certificate, the first 9 bytes of SHA-256 over "packageName signature",
 * Base64-encoded to 11 characters. The hashes are also logged, so they can be given to the sender
 * of the OTP messages.
 */
public class AppSignatureHelper extends ContextWrapper {

    private static final String TAG = AppSignatureHelper.class.getSimpleName();
    private static final String HASH_TYPE = "SHA-256";
    /**
     * Nine bytes are 72 bits, which Base64 encodes as exactly 12 characters with no padding, since
     * 9 is a multiple of 3.
     */
    private static final int NUM_HASHED_BYTES = 9;
    /**
     * Of those 12 characters only the first 11 are kept; the last one carries just 6 of the 72
     * bits.
     */
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHelper(Context context) {
        super(context);
    }

    /**
     * The app hashes for the current package, one per signing certificate; empty when the
     * package cannot be read.
     */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures;
            // From API 28 the signers come from signingInfo; older releases only offer the
            // GET_SIGNATURES list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                // A missing signingInfo gives null signatures, and then the method returns the
                // empty list below.
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null) {
                return appCodes;
            }
            for (Signature signature : signatures) {
                // toCharsString gives the certificate as hex characters, and that text is what
                // gets hashed after the package name and one space.
                String hash = hash(packageName, signature.toCharsString());
                // A null hash means SHA-256 was not available, so that certificate adds no entry.
                if (hash != null) {
                    appCodes.add(hash);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Unable to find package to obtain hash.", e);
        }
        return appCodes;
    }

    private static String hash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            // NO_WRAP keeps a line break out of the result, so substring below counts only hash
            // characters.
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);
            Log.d(TAG, String.format("pkg: %s -- hash: %s", packageName, base64Hash));
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e);
        }
        // Reached only when the digest algorithm is missing; getAppSignatures skips the null.
        return null;
    }
}
