/*
 * Base presenter that keeps an interactor, backend helper, disposable set and form-engine contract
 * from injection, and holds the attached view between onAttach and onDetach. Subclasses such as
 * the login presenter only pass these to the constructor.
 */
package com.selvetia.ancillaryscreens.base;

import com.selvetia.ancillaryscreens.data.network.BackendCallHelper;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.odk.collect.android.contracts.IFormManagementContract;

public class BasePresenter<V extends MvpView, I extends MvpInteractor> implements MvpPresenter<V, I> {

    private final I mvpInteractor;
    private final BackendCallHelper apiHelper;
    private final CompositeDisposable compositeDisposable;
    private final IFormManagementContract iFormManagementContract;
    private V mvpView;

    @Inject
    public BasePresenter(I mvpInteractor, BackendCallHelper apiHelper, CompositeDisposable compositeDisposable,
                         IFormManagementContract iFormManagementContract) {
        this.mvpInteractor = mvpInteractor;
        this.apiHelper = apiHelper;
        this.compositeDisposable = compositeDisposable;
        this.iFormManagementContract = iFormManagementContract;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // After dispose, a CompositeDisposable disposes anything added later at once, so a
        // presenter reattached after onDetach cannot keep new subscriptions and a fresh presenter
        // is needed.
        compositeDisposable.dispose();
        mvpView = null;
    }
}
