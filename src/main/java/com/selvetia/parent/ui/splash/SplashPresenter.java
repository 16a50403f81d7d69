/*
 * Splash presenter that requests storage permissions when any is missing, then shows the splash.
 * It also checks a signed token locally and turns the result into one of three strings for the
 * view. Each method makes exactly one view call and waits on neither the network nor the
 * permission dialog.
 */
package com.selvetia.parent.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import androidx.core.app.ActivityCompat;

import com.selvetia.parent.base.BasePresenter;
import com.selvetia.parent.helper.BackendNwHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import org.json.JSONObject;
import org.odk.collect.android.contracts.IFormManagementContract;

public class SplashPresenter<V extends SplashContract.View, I extends SplashContract.Interactor>
        extends BasePresenter<V, I> implements SplashContract.Presenter<V, I> {

    /**
     * Outcome strings passed to moveToNextScreen; package-visible for other splash code.
     */
    static final String TOKEN_VALID = "Token is valid";
    static final String TOKEN_EXPIRED = "Token has expired";
    static final String TOKEN_INVALID = "Token is invalid";

    private static final int STORAGE_PERMISSION_REQUEST = 101;
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Inject
    public SplashPresenter(I mvpInteractor, CompositeDisposable compositeDisposable,
                           BackendNwHelper backendNwHelper, IFormManagementContract iFormManagementContract) {
        super(mvpInteractor, compositeDisposable, backendNwHelper, iFormManagementContract);
    }

    /**
     * Asks for the storage permissions that are not granted yet; the splash goes on either way.
     */
    @Override
    public void requestStoragePermissions(String packageName, PackageManager packageManager, Context context) {
        for (String permission : STORAGE_PERMISSIONS) {
            // The first missing permission triggers a single request for the whole set, and break
            // prevents a second dialog.
            if (packageManager.checkPermission(permission, packageName) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, STORAGE_PERMISSIONS, STORAGE_PERMISSION_REQUEST);
                break;
            }
        }
        // context must be an Activity for the cast above; this call does not wait for the
        // permission answer.
        getMvpView().showSimpleSplash();
    }

    /**
     * Checks the token on the device: its HS256 signature with the key, its expiry and, when it
     * names one, the application it was issued for. The outcome goes to the view.
     */
    @Override
    public void verifyJWTTokenValidity(String key, String token, Context context, String applicationId) {
        String outcome;
        try {
            // A token without three dot-separated parts fails at the array index and is caught as
            // invalid.
            String[] parts = token.split("\\.");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The signature covers the header and payload exactly as they are encoded in the
            // token.
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], flags), StandardCharsets.UTF_8));
            // A signature mismatch, or an applicationId claim naming another app, makes the token
            // invalid; when the claim is absent, optString returns the passed id.
            if (!MessageDigest.isEqual(expected, Base64.decode(parts[2], flags))
                    || !claims.optString("applicationId", applicationId).equals(applicationId)) {
                outcome = TOKEN_INVALID;
            } else if (claims.optLong("exp", Long.MAX_VALUE) * 1000 < System.currentTimeMillis()) {
                // Reached only after the signature check, so a badly signed token that is also
                // past its exp is reported invalid; exp is in seconds, so 1,000 becomes 1,000,000
                // ms.
                outcome = TOKEN_EXPIRED;
            } else {
                outcome = TOKEN_VALID;
            }
        } catch (Exception e) {
            // Bad Base64, malformed JSON or an unavailable HmacSHA256 all end here as invalid.
            outcome = TOKEN_INVALID;
        }
        getMvpView().moveToNextScreen(outcome);
    }
}
