/*
 * Opens the named shared-preferences file in private mode when built, so only this app can read
 * it; the name and context come from injection.
 */
package com.selvetia.ancillaryscreens.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class CommonsPrefsHelperImpl implements CommonsPreferenceHelper {

    private final SharedPreferences sharedPreferences;

    @Inject
    public CommonsPrefsHelperImpl(Context context, String prefFileName) {
        sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }
}
