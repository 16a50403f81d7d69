package com.selvetia.parent.base;

import com.selvetia.parent.helper.BackendNwHelper;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.odk.collect.android.contracts.IFormManagementContract;

/**
 * Holds what every presenter shares: its interactor, the subscriptions it must dispose of when the
 * view goes, the backend helper and the form engine's contract.
 */
public class BasePresenter<V extends MvpView, I extends MvpInteractor> implements MvpPresenter<V, I> {

    private final I mvpInteractor;
    private final CompositeDisposable compositeDisposable;
    private final BackendNwHelper backendNwHelper;
    private final IFormManagementContract iFormManagementContract;
    private V mvpView;

    @Inject
    public BasePresenter(I mvpInteractor, CompositeDisposable compositeDisposable,
                         BackendNwHelper backendNwHelper, IFormManagementContract iFormManagementContract) {
        this.mvpInteractor = mvpInteractor;
        this.compositeDisposable = compositeDisposable;
        this.backendNwHelper = backendNwHelper;
        this.iFormManagementContract = iFormManagementContract;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onDetach() {
        compositeDisposable.dispose();
        mvpView = null;
    }

    @Override
    public boolean isViewAttached() {
        return mvpView != null;
    }

    @Override
    public V getMvpView() {
        return mvpView;
    }

    @Override
    public I getMvpInteractor() {
        return mvpInteractor;
    }

    @Override
    public IFormManagementContract getIFormManagementContract() {
        return iFormManagementContract;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public BackendNwHelper getApiHelper() {
        return backendNwHelper;
    }
}
