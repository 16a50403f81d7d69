/*
 * Download callback for the teacher home: one pass over the result map logs every form whose
 * status is not SUCCESS, then the activity gets at most one failure call and always one render
 * call.
 */
package com.selvetia.parent.ui.HomeScreen;

import android.content.Context;

import com.selvetia.grove.logging.Grove;

import java.util.HashMap;
import java.util.Map;

import org.odk.collect.android.formmanagement.ServerFormDetails;
import org.odk.collect.android.listeners.DownloadFormsTaskListener;

/**
 * Takes the outcome of the form downloads that HomePresenter started and shows the home layout,
 * with the download-failure message first when any form failed. context must be a HomeActivity.
 */
public class FormDownloadListener implements DownloadFormsTaskListener {
    Context context;

    public FormDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void formsDownloadingComplete(HashMap<ServerFormDetails, String> result) {
        boolean anyFailed = false;
        for (Map.Entry<ServerFormDetails, String> entry : result.entrySet()) {
            // Comparing from the constant side makes a null status count as a failure instead of
            // throwing.
            if (!SUCCESS.equals(entry.getValue())) {
                Grove.e("Form " + entry.getKey().getFormId() + " failed to download: " + entry.getValue());
                anyFailed = true;
            }
        }
        // One message covers any number of failures and comes before the render, which also runs
        // for an empty map.
        if (anyFailed) {
            ((HomeActivity) context).showDownloadFailureMessage();
        }
        ((HomeActivity) context).renderLayoutVisible();
    }
}
