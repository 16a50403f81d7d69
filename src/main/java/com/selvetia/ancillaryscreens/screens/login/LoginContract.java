/*
 * Groups the login screen's view, interactor and presenter types, narrowing the base MVP
 * interfaces so a login presenter only pairs with login views and interactors.
 */
package com.selvetia.ancillaryscreens.screens.login;

import com.selvetia.ancillaryscreens.base.MvpInteractor;
import com.selvetia.ancillaryscreens.base.MvpPresenter;
import com.selvetia.ancillaryscreens.base.MvpView;

public interface LoginContract {

    interface View extends MvpView {
    }

    interface Interactor extends MvpInteractor {
    }

    interface Presenter<V extends View, I extends Interactor> extends MvpPresenter<V, I> {
    }
}
