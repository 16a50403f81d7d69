/*
 * Supplies the home screen's presenter with the current user's full name, contact details and user
 * name, each getter passing one call straight through to the shared preference helper.
 */
package com.selvetia.parent.ui.HomeScreen;

import com.selvetia.parent.base.BaseInteractor;
import com.selvetia.parent.data.prefs.PreferenceHelper;

import javax.inject.Inject;

public class HomeInteractor extends BaseInteractor implements HomeMvpInteractor {


    /**
     * The helper goes to the base class, so the getters read it back through
     * getPreferenceHelper().
     */
    @Inject
    public HomeInteractor(PreferenceHelper preferenceHelper) {
        super(preferenceHelper);

    }

    @Override
    public String getUserFullName() {
        return getPreferenceHelper().getCurrentUserFullName();
    }

    @Override
    public String getUserContactNumber() {
        return getPreferenceHelper().getUserContactDetails();
    }

    @Override
    public String getUserName() {
        return getPreferenceHelper().getCurrentUserName();
    }
}
