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

    void checkForFormUpdates(boolean updateUserContext, Context activityContext);

    boolean isNetworkConnected(Context context);

    boolean haveFormsBeenUpVersioned(String formName, String formVersion);

    Pair<Integer, Integer> getRandomTestSample(int testCount);

    int getRandomisedAssessmentSample(List<Integer> list);
}
