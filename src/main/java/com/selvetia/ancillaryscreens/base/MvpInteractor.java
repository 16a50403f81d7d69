/*
 * Contract every interactor keeps: hand out the shared preference helper.
 */
package com.selvetia.ancillaryscreens.base;

import com.selvetia.ancillaryscreens.data.prefs.CommonsPreferenceHelper;

public interface MvpInteractor {

    CommonsPreferenceHelper getPreferenceHelper();
}
