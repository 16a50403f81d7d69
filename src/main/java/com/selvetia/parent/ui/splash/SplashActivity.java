/*
 * Splash screen that injects and attaches its presenter, asks the presenter to request storage
 * permissions, and then routes the user onward. showSimpleSplash and moveToNextScreen lead into
 * redirectToHomeScreen or closeSplashScreen. If the privacy policy has not been accepted,
 * redirectToHomeScreen waits 2.5 seconds, resets the form library and opens the policy screen.
 * Once the policy is accepted, it either has the presenter check the token online or, when
 * offline, goes straight to closeSplashScreen. closeSplashScreen reads the "profile" and
 * "STUDENT_DISTRICT" default preferences, starts the matching screen and finishes the splash.
 */
package com.selvetia.parent.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.selvetia.grove.logging.Grove;
import com.selvetia.parent.AppConstants;
import com.selvetia.parent.R;
import com.selvetia.parent.UtilityFunctions;
import com.selvetia.parent.base.BaseActivity;
import com.selvetia.parent.ui.HomeScreen.HomeActivity;
import com.selvetia.parent.ui.privacy.PrivacyPolicyScreen;
import com.selvetia.parent.ui.student_learning.ProfileSelectionScreen;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;
import com.selvetia.parent.ui.studentinstall.StudentAttrScreen;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashPresenter<SplashContract.View, SplashContract.Interactor> splashPresenter;

    /**
     * The wait before the privacy policy; cancelled when the screen is destroyed before it ends.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection must come before onAttach and the permission request, because splashPresenter
        // stays null until inject fills it.
        getActivityComponent().inject(this);
        splashPresenter.onAttach(this);
        // Starts the flow by handing the presenter this activity's package name, package manager
        // and context.
        splashPresenter.requestStoragePermissions(getActivityContext().getPackageName(), getActivityContext().getPackageManager(), getActivityContext());
    }

    @Override
    public void showSimpleSplash() {
        // Loads the logo with Glide and turns on scoped storage for the form library if it is off,
        // then routes.
        ImageView splashImage = findViewById(R.id.splashqqq);
        Glide.with(getActivityContext())
                .load(R.drawable.splash_logo)
                .into(splashImage)
                .onLoadFailed(ContextCompat.getDrawable(getActivityContext(), R.drawable.your_disabled_drawable));
        if (!splashPresenter.getIFormManagementContract().isScopedStorageUsed()) {
            splashPresenter.getIFormManagementContract().enableUsingScopedStorage();
        }
        redirectToHomeScreen();
    }

    @Override
    public void finishSplashScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null unless the privacy-policy branch ran. Cancelling it stops onFinish
        // from opening a screen after this activity has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        splashPresenter.onDetach();
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void redirectToHomeScreen() {
        splashPresenter.getIFormManagementContract().enableUsingScopedStorage();
        // With the policy accepted, online users first have their token checked by the presenter,
        // while offline users go straight to closeSplashScreen.
        if (splashPresenter.getMvpInteractor().isPrivacyPolicyAccepted()) {
            if (UtilityFunctions.isNetworkConnected(getActivityContext())) {
                // The key and application id go in as literal strings, alongside
                // AppConstants.JWTToken.
                splashPresenter.verifyJWTTokenValidity("YOUR_JWT_KEY", AppConstants.JWTToken, getActivityContext(), "YOUR_APPLICATION_ID");
            } else {
                closeSplashScreen();
            }
        } else {
            // Policy not yet accepted: a 2500 ms timer with 500 ms ticks. The ticks do nothing, so
            // the timer only delays the reset in onFinish.
            countDownTimer = new CountDownTimer(2500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // The form library is reset before the policy screen opens. The callback goes
                    // on even if some reset actions failed, and only logs how many did.
                    splashPresenter.getIFormManagementContract().resetEverythingODK(getActivityContext(), failedResetActions -> {
                        if (failedResetActions != null && failedResetActions.size() > 0) {
                            Grove.d("Number of failed Actions while starting app are: " + failedResetActions.size());
                        }
                        Grove.d("Redirecting to Home screen from Splash screen >>> ");
                        Intent intent = new Intent(getActivityContext(), PrivacyPolicyScreen.class);
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so the
                        // policy screen becomes the task's root.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        Grove.d("Closing Splash Screen");
                        finishSplashScreen();
                    });
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void closeSplashScreen() {
        // The profile-shown flag is cleared on every pass, before the next screen is chosen.
        splashPresenter.getMvpInteractor().getPreferenceHelper().updateProfileShown(false);
        // A missing "profile" preference reads as "" and counts as no profile chosen yet. In that
        // case the form library is reset and profile selection opens.
        if(PreferenceManager.getDefaultSharedPreferences(getActivityContext()).getString("profile", "").isEmpty()) {
            splashPresenter.getIFormManagementContract().resetEverythingODK(getActivityContext(), failedResetActions -> {
                if (failedResetActions != null && failedResetActions.size() > 0) {
                    Grove.d("Number of failed Actions while starting app are: " + failedResetActions.size());
                }
                Grove.d("Redirecting to Home screen from Splash screen >>> ");
                Intent intent = new Intent(getActivityContext(), ProfileSelectionScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                Grove.d("Closing Splash Screen");
                finishSplashScreen();
            });
        } else {
            Intent intent;
            // For example, "Student" with no STUDENT_DISTRICT opens StudentAttrScreen, and
            // "Student" with a district opens StudentHomeActivity. Because the comparison is
            // case-sensitive, "student" or any other non-empty value opens HomeActivity.
            if(PreferenceManager.getDefaultSharedPreferences(getActivityContext()).getString("profile", "").equals("Student")) {
                if(PreferenceManager.getDefaultSharedPreferences(getActivityContext()).getString("STUDENT_DISTRICT", "").isEmpty()){
                    intent = new Intent(getActivityContext(), StudentAttrScreen.class);
                } else {
                    intent = new Intent(getActivityContext(), StudentHomeActivity.class);
                }
            } else {
                intent = new Intent(getActivityContext(), HomeActivity.class);
            }
            // No task-clearing flags are set on this path, so the splash is removed only by
            // finishSplashScreen().
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            Grove.d("Closing Splash Screen");
            finishSplashScreen();
        }
    }

    @Override
    public void moveToNextScreen(String message) {
        closeSplashScreen();
    }
}
