/*
 * Lists the calls a student home presenter can make on its screen: layout visibility, toolbar
 * setup, and download or connectivity failure messages.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import com.selvetia.parent.base.MvpView;

public interface StudentHomeMvpView extends MvpView {
    void showView();

    void showDownloadFailureMessage();

    void renderLayoutVisible();

    void renderLayoutInvisible();

    void customizeToolbar();

    void showView1();

    void showNoInternetMessage();

    void showFailureDownloadMessage();
}
