package com.selvetia.parent.base;

import android.content.Context;

/**
 * Base view of the MVP screens: presenters reach the screen's context through it.
 */
public interface MvpView {

    Context getActivityContext();
}
