/*
 * Login screen activity whose only member is the injected login presenter.
 */
package com.selvetia.ancillaryscreens.screens.login;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * The ancillary screens' login screen; its component injects the presenter.
 */
public class LoginActivity extends AppCompatActivity implements LoginContract.View {

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    LoginPresenter<LoginContract.View, LoginContract.Interactor> loginPresenter;
}
