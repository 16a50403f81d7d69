/*
 * Login presenter that passes all its injected collaborators to BasePresenter, so it inherits the
 * attach and detach handling.
 */
package com.selvetia.ancillaryscreens.screens.login;

import com.selvetia.ancillaryscreens.base.BasePresenter;
import com.selvetia.ancillaryscreens.data.network.BackendCallHelper;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.odk.collect.android.contracts.IFormManagementContract;

public class LoginPresenter<V extends LoginContract.View, I extends LoginContract.Interactor>
        extends BasePresenter<V, I> implements LoginContract.Presenter<V, I> {

    @Inject
    public LoginPresenter(I mvpInteractor, BackendCallHelper apiHelper, CompositeDisposable compositeDisposable,
                          IFormManagementContract iFormManagementContract) {
        super(mvpInteractor, apiHelper, compositeDisposable, iFormManagementContract);
    }
}
