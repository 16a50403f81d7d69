package com.selvetia.parent.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvetia.parent.helper.RemoteConfigUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Test side, shared by the teacher and student home tests: opens a home screen up to onResume and
 * records what its form-update check did: the snackbars shown and, for each form the engine
 * recorded as downloaded, whether the home layout was already showing at that moment.
 */
public final class HomeScreenWatch<T extends Activity> {

    public final ActivityController<T> controller;
    public final List<String> snackbars = new ArrayList<>();
    public final List<Boolean> layoutShownAtEachDownload = new ArrayList<>();
    private final int layoutId;
    private final int loaderId;
    // Kept here: SharedPreferences holds its listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener downloadWatch =
            (prefs, formId) -> layoutShownAtEachDownload.add(layoutShown());

    public HomeScreenWatch(Class<T> screen, int layoutId, int loaderId) {
        this.layoutId = layoutId;
        this.loaderId = loaderId;
        controller = Robolectric.buildActivity(screen).create().start();
        ((ViewGroup) controller.get().findViewById(android.R.id.content)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        TextView text = child.findViewById(com.google.android.material.R.id.snackbar_text);
                        if (text != null) {
                            snackbars.add(text.getText().toString());
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });
        downloadedForms().registerOnSharedPreferenceChangeListener(downloadWatch);
        controller.postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();
    }

    public boolean layoutShown() {
        return controller.get().findViewById(layoutId).getVisibility() == View.VISIBLE
                && controller.get().findViewById(loaderId).getVisibility() == View.GONE;
    }

    /** The engine's record of downloaded forms: FormID to version. */
    public static SharedPreferences downloadedForms() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("form_engine_downloaded_forms", Context.MODE_PRIVATE);
    }

    /** The FormIDs of the assessment list in remote config. */
    public static Set<String> wantedFormIds() throws JSONException {
        JSONArray wanted = new JSONArray(RemoteConfigUtils.INSTANCE.getAssessmentList());
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < wanted.length(); i++) {
            ids.add(wanted.getJSONObject(i).getString("FormID"));
        }
        return ids;
    }
}
