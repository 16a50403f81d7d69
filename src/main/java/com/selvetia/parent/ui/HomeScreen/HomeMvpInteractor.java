/*
 * Read-only user details that the home screen can ask its interactor for.
 */
package com.selvetia.parent.ui.HomeScreen;

import com.selvetia.parent.base.MvpInteractor;

public interface HomeMvpInteractor extends MvpInteractor {
    String getUserFullName();
    String getUserContactNumber();

    String getUserName();
}
