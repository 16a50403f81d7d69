/*
 * Sets out what a home screen presenter must offer: applying settings and form configuration,
 * checking for form updates and network access, comparing form versions, and picking random test
 * samples for a grade.
 */
package com.selvetia.parent.ui.HomeScreen;

import android.content.Context;
import android.util.Pair;

import com.selvetia.parent.base.MvpPresenter;
import com.selvetia.parent.di.PerActivity;

import java.util.List;

@PerActivity
public interface HomeMvpPresenter<V extends HomeMvpView, I extends HomeMvpInteractor>
        extends MvpPresenter<V, I> {

    void applySettings();

    void updateFormConfigSettings();

    void checkForFormUpdates(boolean isStoragePermissionGranted, Context activityContext);

    boolean isNetworkConnected(Context context);

    boolean haveFormsBeenUpVersioned(String newFormVersion, String oldFormVersion);

    /**
     * Gives back a pair of integers for the given grade; what the two values mean is set by the
     * implementing class.
     */
    Pair<Integer, Integer> getRandomTestSample(int grade);

    int getRandomisedAssessmentSample(List<Integer> testSampleList);
}
