/*
 * Maps the login contract interfaces to the concrete LoginInteractor and LoginPresenter types, so
 * a request for either interface is met by constructing the class, with both bindings scoped to
 * one instance per activity component.
 */
package com.selvetia.ancillaryscreens.di.modules;

import com.selvetia.ancillaryscreens.di.PerActivity;
import com.selvetia.ancillaryscreens.screens.login.LoginContract;
import com.selvetia.ancillaryscreens.screens.login.LoginInteractor;
import com.selvetia.ancillaryscreens.screens.login.LoginPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonsActivityAbstractProviders {
    @PerActivity
    @Binds
    abstract LoginContract.Interactor provideLoginMvpInteractor(LoginInteractor loginInteractor);

    @PerActivity
    @Binds
    abstract LoginContract.Presenter<LoginContract.View, LoginContract.Interactor> provideLoginMvpPresenter(
            LoginPresenter<LoginContract.View, LoginContract.Interactor> mvpPresenter);
}
