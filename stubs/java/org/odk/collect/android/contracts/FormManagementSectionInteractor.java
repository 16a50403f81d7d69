// Stand-in for the form engine (org.odk.collect), an outside form-filling program with its own
// form server; neither is rebuilt here. The "server" is a data file of forms: the system property
// formserver.list names it, by default stubs/forms/server_forms.json (relative to the working
// directory). Downloading a form only records its id and version.
package org.odk.collect.android.contracts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.odk.collect.android.formmanagement.ServerFormDetails;
import org.odk.collect.android.listeners.DownloadFormsTaskListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FormManagementSectionInteractor implements IFormManagementContract {

    /** Code of the reset action that forgets the downloaded forms. */
    public static final int RESET_FORMS = 2;

    /** Content authority of the engine's forms; launchSpecificDataForm names forms under it. */
    static final String FORMS_AUTHORITY = "org.odk.collect.android.provider.odk.forms";

    /** Preferences file of the app that keeps the downloaded forms, FormID to version. */
    private static final String DOWNLOADED_FORMS_FILE = "form_engine_downloaded_forms";

    /** Results of the engine's background work are delivered on the main thread. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** FormID to version of every downloaded form. */
    private final HashMap<String, String> downloadedForms = new HashMap<>();
    private SharedPreferences downloadedFormsStore;
    private JSONObject settings = new JSONObject();
    private boolean scopedStorageUsed;
    private String lastOpenedFormId;

    @Override
    public void applyODKCollectSettings(Context context, int settingsResId) {
        attach(context);
        try (InputStream stream = context.getResources().openRawResource(settingsResId)) {
            settings = new JSONObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Timber.e(e, "Could not read the form engine settings");
        }
    }

    @Override
    public boolean isScopedStorageUsed() {
        return scopedStorageUsed;
    }

    @Override
    public void enableUsingScopedStorage() {
        scopedStorageUsed = true;
    }

    @Override
    public void resetEverythingODK(Context context, ResetActionListener listener) {
        attach(context);
        List<Integer> failedResetActions = new ArrayList<>();
        downloadedForms.clear();
        if (!downloadedFormsStore.edit().clear().commit()) {
            failedResetActions.add(RESET_FORMS);
        }
        mainHandler.post(() -> listener.onResetActionsComplete(failedResetActions));
    }

    @Override
    public HashMap<String, String> downloadFormList(String formListJson) {
        HashMap<String, String> forms = new HashMap<>();
        try {
            JSONArray formList = new JSONArray(formListJson);
            for (int i = 0; i < formList.length(); i++) {
                JSONObject form = formList.getJSONObject(i);
                forms.put(form.getString("FormID"), form.optString("FormName"));
            }
        } catch (JSONException e) {
            Timber.e(e, "Form list is not a JSON array of FormID/FormName objects");
        }
        return forms;
    }

    @Override
    public boolean checkIfODKFormsMatch(String formListJson) {
        return downloadedForms.keySet().containsAll(downloadFormList(formListJson).keySet());
    }

    @Override
    public void startDownloadODKFormListTask(FormListDownloadResultCallback callback) {
        Timber.d("Fetching the form list of %s", settings.optString("server_url"));
        try {
            // The list file is read on the calling thread. The form engine fetches the list over
            // the network in a background task.
            HashMap<String, ServerFormDetails> serverForms = readServerFormList();
            mainHandler.post(() -> callback.onSuccessfulFormListDownload(serverForms));
        } catch (IOException | JSONException e) {
            Timber.e(e, "Form list could not be had from the server");
            mainHandler.post(() -> callback.onFailureFormListDownload(true));
        }
    }

    @Override
    public HashMap<String, ServerFormDetails> getDownloadableAssessmentsList(
            HashMap<String, String> wantedForms, HashMap<String, ServerFormDetails> serverForms) {
        HashMap<String, ServerFormDetails> downloadable = new HashMap<>();
        for (ServerFormDetails form : serverForms.values()) {
            if (wantedForms.containsKey(form.getFormId())
                    && !form.getFormVersion().equals(downloadedForms.get(form.getFormId()))) {
                downloadable.put(form.getFormId(), form);
            }
        }
        return downloadable;
    }

    @Override
    public void downloadODKForms(DownloadFormsTaskListener listener, HashMap<String, ServerFormDetails> forms,
                                 boolean replaceExisting) {
        HashMap<ServerFormDetails, String> result = new HashMap<>();
        HashMap<String, ServerFormDetails> serverForms;
        try {
            serverForms = readServerFormList();
        } catch (IOException | JSONException e) {
            serverForms = new HashMap<>();
        }
        for (ServerFormDetails form : forms.values()) {
            ServerFormDetails onServer = serverForms.get(form.getFormId());
            if (onServer == null) {
                result.put(form, "Form " + form.getFormId() + " could not be had from the server");
                continue;
            }
            if (replaceExisting || !downloadedForms.containsKey(form.getFormId())) {
                recordDownloaded(onServer);
            }
            result.put(form, DownloadFormsTaskListener.SUCCESS);
        }
        mainHandler.post(() -> listener.formsDownloadingComplete(result));
    }

    @Override
    public void launchSpecificDataForm(Activity activity, String formId) {
        lastOpenedFormId = formId;
        Intent intent = new Intent(Intent.ACTION_EDIT,
                Uri.parse("content://" + FORMS_AUTHORITY + "/forms/" + Uri.encode(formId)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No form engine answers for form %s", formId);
        }
    }

    /** FormID of the form launchSpecificDataForm opened last, or null. */
    public String getLastOpenedFormId() {
        return lastOpenedFormId;
    }

    /** Loads the downloaded forms kept in the app's preferences the first time a Context is known. */
    private void attach(Context context) {
        if (downloadedFormsStore == null) {
            downloadedFormsStore = context.getApplicationContext()
                    .getSharedPreferences(DOWNLOADED_FORMS_FILE, Context.MODE_PRIVATE);
            for (Map.Entry<String, ?> entry : downloadedFormsStore.getAll().entrySet()) {
                downloadedForms.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    private void recordDownloaded(ServerFormDetails form) {
        downloadedForms.put(form.getFormId(), form.getFormVersion());
        if (downloadedFormsStore != null) {
            downloadedFormsStore.edit().putString(form.getFormId(), form.getFormVersion()).apply();
        }
    }

    /** The server's forms by FormID, from the file named by formserver.list. */
    private static HashMap<String, ServerFormDetails> readServerFormList() throws IOException, JSONException {
        String path = System.getProperty("formserver.list", "stubs/forms/server_forms.json");
        JSONArray formList = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                .getJSONArray("forms");
        HashMap<String, ServerFormDetails> forms = new HashMap<>();
        for (int i = 0; i < formList.length(); i++) {
            JSONObject form = formList.getJSONObject(i);
            String formId = form.getString("FormID");
            forms.put(formId, new ServerFormDetails(form.optString("FormName"), formId, form.getString("Version")));
        }
        return forms;
    }
}
