/*
 * Declares the three roles of the splash screen: the View that shows or leaves the splash, the
 * Interactor that answers from stored preferences, and the Presenter, whose type bounds tie it to
 * subtypes of both.
 */
package com.selvetia.parent.ui.splash;

import android.content.Context;
import android.content.pm.PackageManager;

import com.selvetia.parent.base.MvpInteractor;
import com.selvetia.parent.base.MvpPresenter;
import com.selvetia.parent.base.MvpView;

public interface SplashContract {

    interface View extends MvpView {

        void showSimpleSplash();

        void finishSplashScreen();

        void redirectToHomeScreen();

        void closeSplashScreen();

        /**
         * SplashPresenter passes one of its TOKEN_ strings here.
         */
        void moveToNextScreen(String message);
    }

    interface Interactor extends MvpInteractor {

        boolean isPrivacyPolicyAccepted();
    }

    interface Presenter<V extends View, I extends Interactor> extends MvpPresenter<V, I> {

        void requestStoragePermissions(String packageName, PackageManager packageManager, Context context);

        void verifyJWTTokenValidity(String key, String token, Context context, String applicationId);
    }
}
