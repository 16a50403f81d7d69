package com.selvetia.parent.base;

import com.selvetia.parent.data.prefs.PreferenceHelper;

public interface MvpInteractor {

    PreferenceHelper getPreferenceHelper();
}
