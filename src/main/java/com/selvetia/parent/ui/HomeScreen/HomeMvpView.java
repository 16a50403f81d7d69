/*
 * Calls the home presenter uses to drive the screen: failure and no-internet messages, toolbar
 * setup and layout visibility.
 */
package com.selvetia.parent.ui.HomeScreen;

import com.selvetia.parent.base.MvpView;

public interface HomeMvpView extends MvpView {


    void showFailureDownloadMessage();

    void showDownloadFailureMessage();

    void showNoInternetMessage();

    void customizeToolbar();

    void renderLayoutVisible();

    void renderLayoutInvisible();
}
