package com.selvetia.parent.base;

import org.odk.collect.android.contracts.IFormManagementContract;

public interface MvpPresenter<V extends MvpView, I extends MvpInteractor> {

    void onAttach(V mvpView);

    void onDetach();

    V getMvpView();

    I getMvpInteractor();

    IFormManagementContract getIFormManagementContract();

    boolean isViewAttached();
}
