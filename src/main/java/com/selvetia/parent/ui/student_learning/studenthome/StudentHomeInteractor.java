/*
 * Reads the current user's full name, contact details and user name through the PreferenceHelper
 * handed to the base class, keeping no copy here, so each call sees whatever the helper returns at
 * that moment.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import com.selvetia.parent.base.BaseInteractor;
import com.selvetia.parent.data.prefs.PreferenceHelper;

import javax.inject.Inject;

public class StudentHomeInteractor extends BaseInteractor implements StudentHomeMvpInteractor  {
    @Inject
    public StudentHomeInteractor(PreferenceHelper preferenceHelper) {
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
