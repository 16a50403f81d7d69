/*
 * Holds the preference helper given by injection and returns it unchanged, so every interactor
 * extending this exposes exactly the instance it was built with.
 */
package com.selvetia.ancillaryscreens.base;

import com.selvetia.ancillaryscreens.data.prefs.CommonsPreferenceHelper;

import javax.inject.Inject;

public class BaseInteractor implements MvpInteractor {

    private final CommonsPreferenceHelper preferenceHelper;

    @Inject
    public BaseInteractor(CommonsPreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    public CommonsPreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }
}
