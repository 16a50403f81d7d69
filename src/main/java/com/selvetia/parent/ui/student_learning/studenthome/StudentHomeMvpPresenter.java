/*
 * Contract for the student home presenter, scoped per activity, adding test-sample selection, form
 * update checks, settings, form config updates and event upload to the base presenter's view and
 * interactor binding.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import android.content.Context;
import android.util.Pair;

import com.selvetia.parent.base.MvpPresenter;
import com.selvetia.parent.di.PerActivity;

import java.util.List;

@PerActivity
public interface StudentHomeMvpPresenter<V extends StudentHomeMvpView, I extends StudentHomeMvpInteractor>
        extends MvpPresenter<V, I> {

    int getRandomisedAssessmentSample(List<Integer> testsList);

    Pair<Integer, Integer> getRandomTestSample(int gradeLevel);

    void checkForFormUpdates(boolean isStoragePermissionGranted, Context context);

    void applySettings();

    void uploadEventData(Context context);

    void updateFormConfigSettings();

    /**
     * Takes the new version first and the old one second, so swapped arguments reverse the
     * comparison.
     */
    boolean haveFormsBeenUpVersioned(String newFormVersion, String oldFormVersion);
}
