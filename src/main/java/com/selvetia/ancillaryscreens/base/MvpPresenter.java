/*
 * Presenter lifecycle: attach a view, then later detach it to release it.
 */
package com.selvetia.ancillaryscreens.base;

public interface MvpPresenter<V extends MvpView, I extends MvpInteractor> {

    void onAttach(V mvpView);

    void onDetach();
}
