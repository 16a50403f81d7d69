package com.selvetia.parent.ui.splash;

import com.selvetia.parent.base.BaseInteractor;
import com.selvetia.parent.data.prefs.PreferenceHelper;

import javax.inject.Inject;

public class SplashInteractor extends BaseInteractor implements SplashContract.Interactor {

    @Inject
    public SplashInteractor(PreferenceHelper preferenceHelper) {
        super(preferenceHelper);
    }

    @Override
    public boolean isPrivacyPolicyAccepted() {
        return getPreferenceHelper().isPrivacyPolicyAccepted();
    }
}
