/*
 * Student counterpart of the teacher download callback: it scans every entry of the result map and
 * logs each one whose status is not SUCCESS. It then calls the student activity at most once to
 * show the failure, and always once to render.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import android.content.Context;

import com.selvetia.grove.logging.Grove;

import java.util.HashMap;
import java.util.Map;

import org.odk.collect.android.formmanagement.ServerFormDetails;
import org.odk.collect.android.listeners.DownloadFormsTaskListener;

/**
 * Takes the outcome of the form downloads that StudentHomePresenter started and shows the student
 * home layout, with the download-failure message first when any form failed. context must be a
 * StudentHomeActivity.
 */
public class StudentFormDownloadListener implements DownloadFormsTaskListener {
    Context context;

    public StudentFormDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void formsDownloadingComplete(HashMap<ServerFormDetails, String> result) {
        boolean anyFailed = false;
        for (Map.Entry<ServerFormDetails, String> entry : result.entrySet()) {
            // Comparing from SUCCESS makes a null status count as a failure instead of throwing.
            if (!SUCCESS.equals(entry.getValue())) {
                Grove.e("Form " + entry.getKey().getFormId() + " failed to download: " + entry.getValue());
                anyFailed = true;
            }
        }
        // One message covers any number of failures and comes before the render, which also runs
        // when the map is empty.
        if (anyFailed) {
            ((StudentHomeActivity) context).showDownloadFailureMessage();
        }
        ((StudentHomeActivity) context).renderLayoutVisible();
    }
}
