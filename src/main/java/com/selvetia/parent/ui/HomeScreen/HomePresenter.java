/*
 * Keeps the assessment sample ranges for the home screen, picks a random test sample per grade,
 * and decides whether assessment forms must be fetched again. updateFormConfigSettings fills ten
 * lists of candidate sample numbers, one per grade and subject. It takes them from the remote
 * range config, else the config stored in preferences, else a built-in default, and stores the
 * source it parsed. getRandomTestSample draws from those lists and saves each pick, so the next
 * call can avoid repeating it. checkForFormUpdates hides the activity layout, compares form
 * versions and the needed form list with what the form-management contract reports, then either
 * starts a form list download or shows the layout again. The lists are instance state, so
 * updateFormConfigSettings must run on the same presenter before getRandomTestSample, or every
 * draw returns 1.
 */
package com.selvetia.parent.ui.HomeScreen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Pair;

import com.selvetia.grove.logging.Grove;
import com.selvetia.parent.R;
import com.selvetia.parent.base.BasePresenter;
import com.selvetia.parent.helper.BackendNwHelper;
import com.selvetia.parent.helper.FormListDownloadListener;
import com.selvetia.parent.helper.RemoteConfigUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.odk.collect.android.contracts.IFormManagementContract;
import org.odk.collect.android.formmanagement.ServerFormDetails;

/**
 * All preference reads and writes go through getMvpInteractor().getPreferenceHelper(), and all
 * form work goes through the contract passed to BasePresenter.
 */
public class HomePresenter<V extends HomeMvpView, I extends HomeMvpInteractor> extends BasePresenter<V, I> implements HomeMvpPresenter<V, I> {

    /**
     * Each list holds the sample numbers one grade and subject may draw from, built from inclusive
     * start..end ranges by updateFormConfigSettings; the built-in default gives 1, 2, 3, 4, 5 for
     * every list.
     */
    ArrayList<Integer> hindiGrade1List = new ArrayList<>();
    ArrayList<Integer> mathGrade1List = new ArrayList<>();

    ArrayList<Integer> hindiGrade2List = new ArrayList<>();
    ArrayList<Integer> mathGrade2List = new ArrayList<>();

    ArrayList<Integer> hindiGrade3List = new ArrayList<>();
    ArrayList<Integer> mathGrade3List = new ArrayList<>();

    ArrayList<Integer> hindiGrade4List = new ArrayList<>();
    ArrayList<Integer> mathGrade4List = new ArrayList<>();

    /**
     * The grade 5 lists also receive every config entry whose grade is not 1 to 4, such as 0 or 6,
     * because the if chain and both switch statements send those to their last branch.
     */
    ArrayList<Integer> hindiGrade5List = new ArrayList<>();
    ArrayList<Integer> mathGrade5List = new ArrayList<>();

    /**
     * Built through javax.inject; every dependency goes straight to BasePresenter and is read back
     * later through getMvpInteractor and getIFormManagementContract.
     */
    @Inject
    public HomePresenter(
            I mvpInteractor,
            CompositeDisposable disposable,
            BackendNwHelper backendNwHelper,
            IFormManagementContract iFormManagementContract) {
        super(mvpInteractor, disposable, backendNwHelper, iFormManagementContract);
    }

    /**
     * Reports whether the active network uses Wi-Fi, cellular, Ethernet or Bluetooth. The
     * connectivity service comes from the view's activity context, so a view must be attached when
     * this runs.
     */
    @Override
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager)getMvpView().getActivityContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // From API 23 the active Network and its capabilities are checked; older releases fall
        // back to the NetworkInfo API.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // No active network at all counts as offline.
            if(connectivityManager.getActiveNetwork() == null) {
                return false;
            }
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // The capabilities lookup can return null for a network the system no longer knows,
            // which is also treated as offline.
            if(networkCapabilities == null) {
                return false;
            }
            NetworkCapabilities nc = connectivityManager
                    .getNetworkCapabilities(network);

            // Any of the four listed transports counts as connected; a network that has none of
            // them returns false.
            if(nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            } else if(nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true;
            } else if(nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true;
            } else return nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        } else {
            // Before API 23 a connected active NetworkInfo is enough, with no transport check.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return true;
            } else return false;
        }


    }

    /**
     * Rebuilds the ten sample lists from the first usable source: the remote range config, then
     * the stored one, then the built-in default. Each source is a JSON array of objects with
     * grade, hindi_start_index, hindi_end_index, maths_start_index and maths_end_index. The string
     * that parsed is written back to preferences, so a later run with no remote value reuses the
     * last config that parsed.
     */
    @Override
    public void updateFormConfigSettings() {

        // Cleared first so each call replaces the ranges instead of appending to the ones from an
        // earlier call.
        hindiGrade1List.clear();
        hindiGrade2List.clear();
        hindiGrade3List.clear();
        hindiGrade4List.clear();
        hindiGrade5List.clear();

        mathGrade1List.clear();
        mathGrade2List.clear();
        mathGrade3List.clear();
        mathGrade4List.clear();
        mathGrade5List.clear();

        /*START of code for constructing the lists for calculating the random test for each grade and subject*/

        String assessmentRangeConfig = RemoteConfigUtils.INSTANCE.getAssessmentRangeConfig();

        // An empty remote value skips this block and goes on to the stored config or, failing
        // that, the default.
        if (!assessmentRangeConfig.isEmpty()) {
            try {
                JSONArray assessmentRangeConfigArray = new JSONArray(assessmentRangeConfig);

                ArrayList<AssessmentRangeConfig> assessmentRangeConfigList = new ArrayList<>();

                // Every entry needs all five integer keys; a missing or non-integer value makes
                // getInt throw JSONException and abandons this source. Only JSONException is
                // caught, so an array element that is not an object leaves the method as a
                // ClassCastException.
                for (int i = 0; i < assessmentRangeConfigArray.length(); i++) {
                    AssessmentRangeConfig assessmentRangeConfigEntry =
                            new AssessmentRangeConfig(
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("grade"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("hindi_start_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("hindi_end_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("maths_start_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("maths_end_index"));

                    assessmentRangeConfigList.add(assessmentRangeConfigEntry);

                    // Logged per entry while parsing, so a config that fails on a later entry
                    // still logs its earlier ones.
                    Grove.d("AssessmentRangeConfig entry for Grade " + assessmentRangeConfigEntry.getGrade() + " is hindi_start_index = " + assessmentRangeConfigEntry.getHindiStartIndex() + ", hindi_end_index = " + assessmentRangeConfigEntry.getHindiEndIndex() + ", maths_start_index = " + assessmentRangeConfigEntry.getMathsStartIndex() + "and maths_end_index = " + assessmentRangeConfigEntry.getMathsEndIndex());
                }

                // Saved only after every entry has parsed. A JSONException on any entry skips both
                // this save and the list filling below, and the stored or the default config is
                // used instead.
                getMvpInteractor().getPreferenceHelper().updateAssessmentRangeConfig(assessmentRangeConfig);

                // Ranges include both ends: hindi_start_index 2 and hindi_end_index 4 add 2, 3 and
                // 4. A start above its end adds nothing, and two entries for the same grade both
                // append to the same lists.
                for (AssessmentRangeConfig tempAssessmentRangeConfig : assessmentRangeConfigList) {
                    // This if chain and the switch statements in the two branches below map grades
                    // to lists the same way.
                    if (tempAssessmentRangeConfig.getGrade() == 1) {
                        for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                            hindiGrade1List.add(i);
                        }
                        for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                            mathGrade1List.add(i);
                        }
                    } else if (tempAssessmentRangeConfig.getGrade() == 2) {
                        for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                            hindiGrade2List.add(i);
                        }
                        for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                            mathGrade2List.add(i);
                        }
                    } else if (tempAssessmentRangeConfig.getGrade() == 3) {
                        for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                            hindiGrade3List.add(i);
                        }
                        for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                            mathGrade3List.add(i);
                        }
                    } else if (tempAssessmentRangeConfig.getGrade() == 4) {
                        for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                            hindiGrade4List.add(i);
                        }
                        for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                            mathGrade4List.add(i);
                        }
                    } else {
                        // Any grade other than 1 to 4 is expanded into the grade 5 lists.
                        for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                            hindiGrade5List.add(i);
                        }
                        for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                            mathGrade5List.add(i);
                    }
                }
                }
            } catch (JSONException e) {
                // Blanking the string sends control to the stored-config check below; the remote
                // value is not saved.
                e.printStackTrace();
                assessmentRangeConfig = "";
            }
        }
        // Reached when the remote value was empty or failed to parse and preferences hold a
        // non-empty config.
        if (assessmentRangeConfig.isEmpty() && !getMvpInteractor().getPreferenceHelper().fetchAssessmentRangeConfig().isEmpty()) {
            try {
                // Parsed with the same rules as the remote branch: five integer keys per object.
                JSONArray assessmentRangeConfigArray = new JSONArray(getMvpInteractor().getPreferenceHelper().fetchAssessmentRangeConfig());

                ArrayList<AssessmentRangeConfig> assessmentRangeConfigList = new ArrayList<>();

                for (int i = 0; i < assessmentRangeConfigArray.length(); i++) {
                    AssessmentRangeConfig assessmentRangeConfigEntry =
                            new AssessmentRangeConfig(
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("grade"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("hindi_start_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("hindi_end_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("maths_start_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("maths_end_index"));

                    assessmentRangeConfigList.add(assessmentRangeConfigEntry);

                    Grove.d("AssessmentRangeConfig entry for Grade " + assessmentRangeConfigEntry.getGrade() + " is hindi_start_index = " + assessmentRangeConfigEntry.getHindiStartIndex() + ", hindi_end_index = " + assessmentRangeConfigEntry.getHindiEndIndex() + ", maths_start_index = " + assessmentRangeConfigEntry.getMathsStartIndex() + "and maths_end_index = " + assessmentRangeConfigEntry.getMathsEndIndex());
                }

                // Writes the stored string back unchanged, and only after every entry has parsed.
                getMvpInteractor().getPreferenceHelper().updateAssessmentRangeConfig(getMvpInteractor().getPreferenceHelper().fetchAssessmentRangeConfig());

                for (AssessmentRangeConfig tempAssessmentRangeConfig : assessmentRangeConfigList) {
                    // Same inclusive range expansion as the remote branch; default covers every
                    // grade outside 1 to 4.
                    switch (tempAssessmentRangeConfig.getGrade()) {
                        case 1:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade1List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade1List.add(i);
                            }
                            break;
                        case 2:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade2List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade2List.add(i);
                            }
                            break;
                        case 3:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade3List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade3List.add(i);
                            }
                            break;
                        case 4:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade4List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade4List.add(i);
                            }
                            break;
                        default:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade5List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade5List.add(i);
                            }
                            break;
                    }
                }
            } catch (JSONException e) {
                // A stored config that fails here does not reach the built-in default, because
                // that branch is an else-if on the same condition.
                e.printStackTrace();
            }

        } else if (assessmentRangeConfig.isEmpty()) {
            // Used only when the remote and the stored config are both empty. Every grade from 1
            // to 5 gets samples 1 to 5 for both subjects, and the string is saved, so the next run
            // without a remote value takes the stored branch.
            String defaultAssessmentConfig = "[\n" +
                    "  {\n" +
                    "    \"grade\": 1,\n" +
                    "    \"hindi_start_index\": 1,\n" +
                    "    \"hindi_end_index\": 5,\n" +
                    "    \"maths_start_index\": 1,\n" +
                    "    \"maths_end_index\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"grade\": 2,\n" +
                    "    \"hindi_start_index\": 1,\n" +
                    "    \"hindi_end_index\": 5,\n" +
                    "    \"maths_start_index\": 1,\n" +
                    "    \"maths_end_index\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"grade\": 3,\n" +
                    "    \"hindi_start_index\": 1,\n" +
                    "    \"hindi_end_index\": 5,\n" +
                    "    \"maths_start_index\": 1,\n" +
                    "    \"maths_end_index\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"grade\": 4,\n" +
                    "    \"hindi_start_index\": 1,\n" +
                    "    \"hindi_end_index\": 5,\n" +
                    "    \"maths_start_index\": 1,\n" +
                    "    \"maths_end_index\": 5\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"grade\": 5,\n" +
                    "    \"hindi_start_index\": 1,\n" +
                    "    \"hindi_end_index\": 5,\n" +
                    "    \"maths_start_index\": 1,\n" +
                    "    \"maths_end_index\": 5\n" +
                    "  }\n" +
                    "]";
            /*No remote or stored config found, so we can continue with the default config defined on client-side*/
            try {
                // Parsed with the same code path as the other sources so the default fills the
                // lists the same way.
                JSONArray assessmentRangeConfigArray = new JSONArray(defaultAssessmentConfig);

                ArrayList<AssessmentRangeConfig> assessmentRangeConfigList = new ArrayList<>();

                for (int i = 0; i < assessmentRangeConfigArray.length(); i++) {
                    AssessmentRangeConfig assessmentRangeConfigEntry =
                            new AssessmentRangeConfig(
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("grade"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("hindi_start_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("hindi_end_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("maths_start_index"),
                                    ((JSONObject) assessmentRangeConfigArray.get(i)).getInt("maths_end_index"));

                    assessmentRangeConfigList.add(assessmentRangeConfigEntry);

                    Grove.d("AssessmentRangeConfig entry for Grade " + assessmentRangeConfigEntry.getGrade() + " is hindi_start_index = " + assessmentRangeConfigEntry.getHindiStartIndex() + ", hindi_end_index = " + assessmentRangeConfigEntry.getHindiEndIndex() + ", maths_start_index = " + assessmentRangeConfigEntry.getMathsStartIndex() + "and maths_end_index = " + assessmentRangeConfigEntry.getMathsEndIndex());
                }

                getMvpInteractor().getPreferenceHelper().updateAssessmentRangeConfig(defaultAssessmentConfig);

                for (AssessmentRangeConfig tempAssessmentRangeConfig : assessmentRangeConfigList) {
                    switch (tempAssessmentRangeConfig.getGrade()) {
                        case 1:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade1List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade1List.add(i);
                            }
                            break;
                        case 2:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade2List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade2List.add(i);
                            }
                            break;
                        case 3:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade3List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade3List.add(i);
                            }
                            break;
                        case 4:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade4List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade4List.add(i);
                            }
                            break;
                        default:
                            for (int i = tempAssessmentRangeConfig.getHindiStartIndex(); i <= tempAssessmentRangeConfig.getHindiEndIndex(); i++) {
                                hindiGrade5List.add(i);
                            }
                            for (int i = tempAssessmentRangeConfig.getMathsStartIndex(); i <= tempAssessmentRangeConfig.getMathsEndIndex(); i++) {
                                mathGrade5List.add(i);
                            }
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Marked as updated on every path, even when the stored config failed to parse and the
        // lists stayed empty.
        getMvpInteractor().getPreferenceHelper().updateAssessmentConfigUpdated();
    }

    /**
     * Returns one element of the list chosen uniformly at random: with [3, 4, 5], nextInt(3)
     * returning 2 yields 5. The list passed in is the presenter's own field, so adding 1 to an
     * empty list changes that field. Later draws for that grade keep returning 1 until
     * updateFormConfigSettings clears and refills it.
     */
    @Override
    public int getRandomisedAssessmentSample(List<Integer> testSampleList) {
        // A grade with no configured range gets the one sample 1, so there is always one to draw.
        if (testSampleList.isEmpty()) {
            testSampleList.add(1);
        }
        //Produces a random integer from 0 (inclusive) to size of testSampleList (exclusive), which is then used as index for generating test sample
        return testSampleList.get(new Random().nextInt(testSampleList.size()));
    }

    /**
     * Hands the raw settings resource and the view's activity context to the form-management
     * contract; a view must be attached.
     */
    @Override
    public void applySettings() {
        getIFormManagementContract().applyODKCollectSettings(getMvpView().getActivityContext(), R.raw.settings);
    }

    /**
     * Compares the two versions as whole numbers. Any parse failure, such as an empty, null or
     * non-numeric version, yields false. So "3" over "2" is true, while "" over "2" and "2.1" over
     * "2" are both false.
     */
    @Override
    public boolean haveFormsBeenUpVersioned(String newFormVersion, String oldFormVersion) {
        try {
            return Integer.parseInt(newFormVersion) > Integer.parseInt(oldFormVersion);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Decides whether assessment forms must be fetched again, using the remote version, the stored
     * version and the needed form list.
     */
    @Override
    public void checkForFormUpdates(boolean isStoragePermissionGranted, Context activityContext) {
        Grove.d("Checking for form updates");

        // The context must be a HomeActivity; any other context fails this cast with
        // ClassCastException before the layout is touched.
        HomeActivity homeActivity = (HomeActivity) activityContext;

        // Hidden before the checks; only the paths below that call renderLayoutVisible show it
        // again in this method.
        homeActivity.renderLayoutInvisible();

        // Compared with the version stored when the last download was started. An empty stored
        // version cannot parse, so it never counts as older.
        String newFormVersion = RemoteConfigUtils.INSTANCE.getODKAssessmentVersion();
        String storedFormVersion = getMvpInteractor().getPreferenceHelper().getFormVersion();

        // This list of needed forms is what checkIfODKFormsMatch compares with the forms the
        // contract holds.
        String assessmentList = RemoteConfigUtils.INSTANCE.getAssessmentList();

        // Without a remote assessment list, a built-in JSON array of forty forms is used. Each has
        // a FormID and a FormName, the names cover grades 2 to 5 in Hindi and Maths, and there is
        // no grade 1 entry.
        if (assessmentList.isEmpty())
            assessmentList = "[" +
                    "{\n" + "\t\"FormID\": \"g2h_s1_v1\",\n" + "\t\"FormName\": \"Grade 2 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2h_s2_v1\",\n" + "\t\"FormName\": \"Grade 2 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2h_s3_v1\",\n" + "\t\"FormName\": \"Grade 2 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2h_s4_v1\",\n" + "\t\"FormName\": \"Grade 2 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2h_s5_v1\",\n" + "\t\"FormName\": \"Grade 2 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2m_s1_v1\",\n" + "\t\"FormName\": \"Grade 2 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2m_s2_v1\",\n" + "\t\"FormName\": \"Grade 2 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2m_s3_v1\",\n" + "\t\"FormName\": \"Grade 2 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2m_s4_v1\",\n" + "\t\"FormName\": \"Grade 2 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g2m_s5_v1\",\n" + "\t\"FormName\": \"Grade 2 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3h_s1_v1\",\n" + "\t\"FormName\": \"Grade 3 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3h_s2_v1\",\n" + "\t\"FormName\": \"Grade 3 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3h_s3_v1\",\n" + "\t\"FormName\": \"Grade 3 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3h_s4_v1\",\n" + "\t\"FormName\": \"Grade 3 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3h_s5_v1\",\n" + "\t\"FormName\": \"Grade 3 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3m_s1_v1\",\n" + "\t\"FormName\": \"Grade 3 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3m_s2_v1\",\n" + "\t\"FormName\": \"Grade 3 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3m_s3_v1\",\n" + "\t\"FormName\": \"Grade 3 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3m_s4_v1\",\n" + "\t\"FormName\": \"Grade 3 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g3m_s5_v1\",\n" + "\t\"FormName\": \"Grade 3 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4h_s1_v1\",\n" + "\t\"FormName\": \"Grade 4 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4h_s2_v1\",\n" + "\t\"FormName\": \"Grade 4 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4h_s3_v1\",\n" + "\t\"FormName\": \"Grade 4 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4h_s4_v1\",\n" + "\t\"FormName\": \"Grade 4 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4h_s5_v1\",\n" + "\t\"FormName\": \"Grade 4 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4m_s1_v1\",\n" + "\t\"FormName\": \"Grade 4 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4m_s2_v1\",\n" + "\t\"FormName\": \"Grade 4 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4m_s3_v1\",\n" + "\t\"FormName\": \"Grade 4 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4m_s4_v1\",\n" + "\t\"FormName\": \"Grade 4 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g4m_s5_v1\",\n" + "\t\"FormName\": \"Grade 4 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5h_s1_v1\",\n" + "\t\"FormName\": \"Grade 5 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5h_s2_v1\",\n" + "\t\"FormName\": \"Grade 5 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5h_s3_v1\",\n" + "\t\"FormName\": \"Grade 5 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5h_s4_v1\",\n" + "\t\"FormName\": \"Grade 5 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5h_s5_v1\",\n" + "\t\"FormName\": \"Grade 5 - Hindi\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5m_s1_v1\",\n" + "\t\"FormName\": \"Grade 5 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5m_s2_v1\",\n" + "\t\"FormName\": \"Grade 5 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5m_s3_v1\",\n" + "\t\"FormName\": \"Grade 5 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5m_s4_v1\",\n" + "\t\"FormName\": \"Grade 5 - Maths\"\n" + "}, " +
                    "{\n" + "\t\"FormID\": \"g5m_s5_v1\",\n" + "\t\"FormName\": \"Grade 5 - Maths\"\n" + "}" +
                    "]";

        // This result is only logged; the branch below asks the contract again.
        boolean isAssessmentContentAvailable = getIFormManagementContract().checkIfODKFormsMatch(assessmentList);
        Grove.e("Checking if the forms are matching: %s", isAssessmentContentAvailable);

        // IF NETWORK IS AVAILABLE
        if (isNetworkConnected(activityContext)) {
            /*
             * IF ( THE FORM VERSION HAS BEEN UP VERSIONED OR THE ODK FORMS ARE DIFFERENT THAT THOSE DOWNLOADED )
             * THEN FORCE FETCH THE UPDATED CONTENT
             */

            if (haveFormsBeenUpVersioned(newFormVersion, storedFormVersion) && !newFormVersion.isEmpty()
                    || !getIFormManagementContract().checkIfODKFormsMatch(assessmentList)) {
                // Reached when (the version went up and the new one is non-empty) or the forms do
                // not match, since && binds tighter than ||. New "5" over stored "4" with matching
                // forms downloads, and so does new "4" over stored "4" when the forms differ.
                Grove.d("Forms have been up-versioned/ odk forms don't match with one needed for the user...");
                // Stored before the download task starts, so the next call compares against this
                // version.
                getMvpInteractor().getPreferenceHelper().updateFormVersion(newFormVersion);

                /*
                 * Start checking for new ODK Collect forms from the courtesy of the new form version
                 */
                Grove.d("Starting Form List Download Task");
                // Only the form list download starts here; on this path this method does not call
                // startFormDownloading or show the layout.
                getIFormManagementContract().startDownloadODKFormListTask(new FormListDownloadListener(activityContext, this, getIFormManagementContract()));

            } else {
                /*
                 * Form versions are matching, as well as the fact that the forms needed by the user match, we don't need
                 * to download the assessment content again
                 */
                Grove.d("Network Available, forms are matching, rendering the layout");
                /*
                 * Here, we can render the UI as the formlist has been downloaded
                 */
                Grove.d("Rendering UI Visible as forms already downloaded");
                // Versions and forms already match, so nothing is fetched and the hidden layout is
                // shown again.
                renderLayoutVisible(activityContext);
            }
        // IF NETWORK ISN'T AVAILABLE
        } else {
            //Can't download forms/ check versions, just render the layout
            Grove.d("Network not available, can't download forms/ check versions, rendering layou");
            // Offline, the layout is shown and the no-internet message displayed only while a view
            // is attached; otherwise the layout stays hidden.
            if (getMvpView() != null) {
                Grove.d("Rendering UI Visible as forms already downloaded");
                renderLayoutVisible(activityContext);
                homeActivity.showNoInternetMessage();
            }
        }
    }

    /**
     * Returns a Hindi and Maths pair of sample numbers for the grade. Each subject is drawn on its
     * own, moved off the value saved by the previous call, and then saved for the next call.
     */
    @Override
    public Pair<Integer, Integer> getRandomTestSample(int grade) {

        // Both start at 0, but every switch branch, default included, assigns them, so these start
        // values never reach the return.
        int hindiTestSample = 0, mathsTestSample = 0;

        switch (grade) {
            case 1:
                hindiTestSample = getRandomisedAssessmentSample(hindiGrade1List);
                mathsTestSample = getRandomisedAssessmentSample(mathGrade1List);

                // Keeps two draws in a row for grade 1 from repeating. When the new Hindi draw
                // equals the value saved last time, it moves on to the next value, and wraps from
                // the last list entry to the first. With the default list 1..5, a saved 3 and a
                // draw of 3 give 4, and a saved 5 and a draw of 5 give 1. The step goes to the next
                // list entry, so a grade with separate ranges stays within them. A list with one
                // entry always yields that same value.
                if (getMvpInteractor().getPreferenceHelper().getGrade1HindiTestSample() == hindiTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (hindiTestSample == hindiGrade1List.get(hindiGrade1List.size() - 1))
                        hindiTestSample = hindiGrade1List.get(0);
                    else
                        hindiTestSample = hindiGrade1List.get(hindiGrade1List.indexOf(hindiTestSample) + 1);

                // Same no-repeat step for Maths against its own saved value, independent of the
                // Hindi step.
                if (getMvpInteractor().getPreferenceHelper().getGrade1MathTestSample() == mathsTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (mathsTestSample == mathGrade1List.get(mathGrade1List.size() - 1))
                        mathsTestSample = mathGrade1List.get(0);
                    else
                        mathsTestSample = mathGrade1List.get(mathGrade1List.indexOf(mathsTestSample) + 1);

                // Saved after the step, so the next call compares against the value actually
                // returned, not the raw draw.
                getMvpInteractor().getPreferenceHelper().setGrade1HindiTestSample(hindiTestSample);
                getMvpInteractor().getPreferenceHelper().setGrade1MathTestSample(mathsTestSample);
                break;
            case 2:
                // Grades 2 to 4 repeat the grade 1 logic with their own lists and saved values.
                hindiTestSample = getRandomisedAssessmentSample(hindiGrade2List);
                mathsTestSample = getRandomisedAssessmentSample(mathGrade2List);

                if (getMvpInteractor().getPreferenceHelper().getGrade2HindiTestSample() == hindiTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (hindiTestSample == hindiGrade2List.get(hindiGrade2List.size() - 1))
                        hindiTestSample = hindiGrade2List.get(0);
                    else
                        hindiTestSample = hindiGrade2List.get(hindiGrade2List.indexOf(hindiTestSample) + 1);

                if (getMvpInteractor().getPreferenceHelper().getGrade2MathTestSample() == mathsTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (mathsTestSample == mathGrade2List.get(mathGrade2List.size() - 1))
                        mathsTestSample = mathGrade2List.get(0);
                    else
                        mathsTestSample = mathGrade2List.get(mathGrade2List.indexOf(mathsTestSample) + 1);

                getMvpInteractor().getPreferenceHelper().setGrade2HindiTestSample(hindiTestSample);
                getMvpInteractor().getPreferenceHelper().setGrade2MathTestSample(mathsTestSample);
                break;
            case 3:
                hindiTestSample = getRandomisedAssessmentSample(hindiGrade3List);
                mathsTestSample = getRandomisedAssessmentSample(mathGrade3List);

                if (getMvpInteractor().getPreferenceHelper().getGrade3HindiTestSample() == hindiTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (hindiTestSample == hindiGrade3List.get(hindiGrade3List.size() - 1))
                        hindiTestSample = hindiGrade3List.get(0);
                    else
                        hindiTestSample = hindiGrade3List.get(hindiGrade3List.indexOf(hindiTestSample) + 1);

                if (getMvpInteractor().getPreferenceHelper().getGrade3MathTestSample() == mathsTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (mathsTestSample == mathGrade3List.get(mathGrade3List.size() - 1))
                        mathsTestSample = mathGrade3List.get(0);
                    else
                        mathsTestSample = mathGrade3List.get(mathGrade3List.indexOf(mathsTestSample) + 1);

                getMvpInteractor().getPreferenceHelper().setGrade3HindiTestSample(hindiTestSample);
                getMvpInteractor().getPreferenceHelper().setGrade3MathTestSample(mathsTestSample);
                break;
            case 4:
                hindiTestSample = getRandomisedAssessmentSample(hindiGrade4List);
                mathsTestSample = getRandomisedAssessmentSample(mathGrade4List);

                if (getMvpInteractor().getPreferenceHelper().getGrade4HindiTestSample() == hindiTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (hindiTestSample == hindiGrade4List.get(hindiGrade4List.size() - 1))
                        hindiTestSample = hindiGrade4List.get(0);
                    else
                        hindiTestSample = hindiGrade4List.get(hindiGrade4List.indexOf(hindiTestSample) + 1);

                if (getMvpInteractor().getPreferenceHelper().getGrade4MathTestSample() == mathsTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (mathsTestSample == mathGrade4List.get(mathGrade4List.size() - 1))
                        mathsTestSample = mathGrade4List.get(0);
                    else
                        mathsTestSample = mathGrade4List.get(mathGrade4List.indexOf(mathsTestSample) + 1);

                getMvpInteractor().getPreferenceHelper().setGrade4HindiTestSample(hindiTestSample);
                getMvpInteractor().getPreferenceHelper().setGrade4MathTestSample(mathsTestSample);
                break;
            // Any grade other than 1 to 4, including 0 or 6, uses the grade 5 lists and saved
            // values.
            default:
                hindiTestSample = getRandomisedAssessmentSample(hindiGrade5List);
                mathsTestSample = getRandomisedAssessmentSample(mathGrade5List);

                if (getMvpInteractor().getPreferenceHelper().getGrade5HindiTestSample() == hindiTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (hindiTestSample == hindiGrade5List.get(hindiGrade5List.size() - 1))
                        hindiTestSample = hindiGrade5List.get(0);
                    else
                        hindiTestSample = hindiGrade5List.get(hindiGrade5List.indexOf(hindiTestSample) + 1);

                if (getMvpInteractor().getPreferenceHelper().getGrade5MathTestSample() == mathsTestSample)
                    //Reached the last index. We need to wrap around to the 1st index
                    if (mathsTestSample == mathGrade5List.get(mathGrade5List.size() - 1))
                        mathsTestSample = mathGrade5List.get(0);
                    else
                        mathsTestSample = mathGrade5List.get(mathGrade5List.indexOf(mathsTestSample) + 1);

                getMvpInteractor().getPreferenceHelper().setGrade5HindiTestSample(hindiTestSample);
                getMvpInteractor().getPreferenceHelper().setGrade5MathTestSample(mathsTestSample);
                break;
        }

        // Pair.first holds the Hindi sample and Pair.second the Maths sample.
        return new Pair<>(hindiTestSample, mathsTestSample);
    }

    /**
     * Downloads the given forms, keyed by string, through the contract with a new
     * FormDownloadListener for the activity context; the boolean argument is always true from
     * here.
     */
    public void startFormDownloading(HashMap<String, ServerFormDetails> forms, Context activityContext) {
        getIFormManagementContract().downloadODKForms(new FormDownloadListener(activityContext), forms, true);
    }

    /**
     * Casts the context to HomeActivity, so any other context fails with ClassCastException.
     */
    public void renderLayoutVisible(Context activityContext) {

        ((HomeActivity) activityContext).renderLayoutVisible();
    }
}
