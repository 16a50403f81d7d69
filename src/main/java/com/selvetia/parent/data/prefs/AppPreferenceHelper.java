package com.selvetia.parent.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvetia.commons.AssessmentFlowStatus;
import com.selvetia.commons.models.HomeLearningProgressObject;
import com.selvetia.commons.models.StartLearningEventData;
import com.selvetia.parent.helper.BoloPracticeRepository;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * PreferenceHelper over one SharedPreferences file, the default one that the screens also use.
 * Objects are kept as Gson JSON, as the screens write them.
 */
public class AppPreferenceHelper implements PreferenceHelper {

    private static final String PREF_KEY_USER_FULL_NAME = "user.fullName";
    private static final String PREF_KEY_USER_NAME = "user.username";
    private static final String PREF_KEY_USER_PHONE = "user.mobilePhone";
    private static final String PREF_KEY_PRIVACY_POLICY_READ = "isPrivacyPolicyRead";
    private static final String PREF_KEY_PROFILE = "profile";
    private static final String PREF_KEY_DEVICE = "device";
    private static final String PREF_KEY_ERHMS_ID = "ERHMS_ID";
    private static final String PREF_KEY_PROFILE_SHOWN = "isUpdateProfileShown";
    private static final String PREF_KEY_FORM_VERSION = "formVersion";
    private static final String PREF_KEY_ASSESSMENT_RANGE_CONFIG = "assessmentRangeConfig";
    private static final String PREF_KEY_ASSESSMENT_CONFIG_UPDATED = "isAssessmentConfigUpdated";
    private static final String PREF_KEY_STUDENT_FLOW_STATUS = "studentAssessmentFlowStatus";
    private static final String PREF_KEY_STUDENT_GRADE = "STUDENT_GRADE";
    /** Completion events that await upload; ResultProcessorScreen adds to this list. */
    private static final String PREF_KEY_ASSESSMENT_EVENT_LIST = "ASSESSMENT_EVENT_LIST";
    /** Start events that await upload; SubjectInstructionScreen adds to this list. */
    public static final String PREF_KEY_START_ASSESSMENT_EVENT_LIST = "START_ASSESSMENT_EVENT_LIST";
    private static final String PREF_KEY_HINDI_RANDOM_SAMPLE = "hindiRandomTestSample";
    private static final String PREF_KEY_MATH_RANDOM_SAMPLE = "mathRandomTestSample";

    private final SharedPreferences sharedPreferences;
    private final BoloPracticeRepository boloPracticeRepository;

    @Inject
    public AppPreferenceHelper(Context context, String prefFileName) {
        sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        boloPracticeRepository = new BoloPracticeRepository(sharedPreferences);
    }

    @Override
    public String getCurrentUserFullName() {
        return sharedPreferences.getString(PREF_KEY_USER_FULL_NAME, "");
    }

    @Override
    public String getCurrentUserName() {
        return sharedPreferences.getString(PREF_KEY_USER_NAME, "");
    }

    @Override
    public String getUserContactDetails() {
        return sharedPreferences.getString(PREF_KEY_USER_PHONE, "");
    }

    @Override
    public boolean isPrivacyPolicyAccepted() {
        return sharedPreferences.getBoolean(PREF_KEY_PRIVACY_POLICY_READ, false);
    }

    @Override
    public void updateProfile(String profile) {
        sharedPreferences.edit().putString(PREF_KEY_PROFILE, profile).apply();
    }

    @Override
    public String getDevice() {
        return sharedPreferences.getString(PREF_KEY_DEVICE, "");
    }

    @Override
    public void updateDevice(String device) {
        sharedPreferences.edit().putString(PREF_KEY_DEVICE, device).apply();
    }

    @Override
    public String getERHMSID() {
        return sharedPreferences.getString(PREF_KEY_ERHMS_ID, "");
    }

    @Override
    public boolean isUpdateProfileShown() {
        return sharedPreferences.getBoolean(PREF_KEY_PROFILE_SHOWN, false);
    }

    @Override
    public void updateProfileShown(boolean shown) {
        sharedPreferences.edit().putBoolean(PREF_KEY_PROFILE_SHOWN, shown).apply();
    }

    @Override
    public String getFormVersion() {
        return sharedPreferences.getString(PREF_KEY_FORM_VERSION, "");
    }

    @Override
    public void updateFormVersion(String version) {
        sharedPreferences.edit().putString(PREF_KEY_FORM_VERSION, version).apply();
    }

    @Override
    public String fetchAssessmentRangeConfig() {
        return sharedPreferences.getString(PREF_KEY_ASSESSMENT_RANGE_CONFIG, "");
    }

    @Override
    public void updateAssessmentRangeConfig(String assessmentRangeConfig) {
        sharedPreferences.edit().putString(PREF_KEY_ASSESSMENT_RANGE_CONFIG, assessmentRangeConfig).apply();
    }

    @Override
    public void updateAssessmentConfigUpdated() {
        sharedPreferences.edit().putBoolean(PREF_KEY_ASSESSMENT_CONFIG_UPDATED, true).apply();
    }

    @Override
    public AssessmentFlowStatus getAssessmentFlowStatus() {
        return boloPracticeRepository.getTestStatusObject();
    }

    @Override
    public void updateAssessmentFlowStatus(AssessmentFlowStatus assessmentFlowStatus) {
        boloPracticeRepository.updateTestStatus(assessmentFlowStatus);
    }

    @Override
    public HomeLearningProgressObject getStudentAssessmentFlowStatus() {
        return new Gson().fromJson(sharedPreferences.getString(PREF_KEY_STUDENT_FLOW_STATUS, ""), HomeLearningProgressObject.class);
    }

    @Override
    public void updateStudentAssessmentFlowStatus(HomeLearningProgressObject homeLearningProgressObject) {
        sharedPreferences.edit().putString(PREF_KEY_STUDENT_FLOW_STATUS, new Gson().toJson(homeLearningProgressObject)).apply();
    }

    @Override
    public void updateStudentGrade(int grade) {
        sharedPreferences.edit().putInt(PREF_KEY_STUDENT_GRADE, grade).apply();
    }

    @Override
    public ArrayList<HomeLearningProgressObject> fetchHomeLearningProgressList() {
        return fetchList(PREF_KEY_ASSESSMENT_EVENT_LIST, new TypeToken<ArrayList<HomeLearningProgressObject>>() {});
    }

    @Override
    public void removeAssessmentEventList() {
        sharedPreferences.edit().remove(PREF_KEY_ASSESSMENT_EVENT_LIST).apply();
    }

    @Override
    public ArrayList<StartLearningEventData> fetchHomeLearningStartEventList() {
        return fetchList(PREF_KEY_START_ASSESSMENT_EVENT_LIST, new TypeToken<ArrayList<StartLearningEventData>>() {});
    }

    @Override
    public void removeStartAssessmentEventList() {
        sharedPreferences.edit().remove(PREF_KEY_START_ASSESSMENT_EVENT_LIST).apply();
    }

    private <T> ArrayList<T> fetchList(String key, TypeToken<ArrayList<T>> type) {
        String json = sharedPreferences.getString(key, null);
        ArrayList<T> list = json == null ? null : new Gson().fromJson(json, type.getType());
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void setHindiRandomTestSample(int sample) {
        sharedPreferences.edit().putInt(PREF_KEY_HINDI_RANDOM_SAMPLE, sample).apply();
    }

    @Override
    public void setMathRandomTestSample(int sample) {
        sharedPreferences.edit().putInt(PREF_KEY_MATH_RANDOM_SAMPLE, sample).apply();
    }

    private int getTestSample(int grade, String subject) {
        return sharedPreferences.getInt("grade" + grade + subject + "TestSample", 0);
    }

    private void setTestSample(int grade, String subject, int sample) {
        sharedPreferences.edit().putInt("grade" + grade + subject + "TestSample", sample).apply();
    }

    @Override
    public int getGrade1HindiTestSample() {
        return getTestSample(1, "Hindi");
    }

    @Override
    public void setGrade1HindiTestSample(int sample) {
        setTestSample(1, "Hindi", sample);
    }

    @Override
    public int getGrade1MathTestSample() {
        return getTestSample(1, "Math");
    }

    @Override
    public void setGrade1MathTestSample(int sample) {
        setTestSample(1, "Math", sample);
    }

    @Override
    public int getGrade2HindiTestSample() {
        return getTestSample(2, "Hindi");
    }

    @Override
    public void setGrade2HindiTestSample(int sample) {
        setTestSample(2, "Hindi", sample);
    }

    @Override
    public int getGrade2MathTestSample() {
        return getTestSample(2, "Math");
    }

    @Override
    public void setGrade2MathTestSample(int sample) {
        setTestSample(2, "Math", sample);
    }

    @Override
    public int getGrade3HindiTestSample() {
        return getTestSample(3, "Hindi");
    }

    @Override
    public void setGrade3HindiTestSample(int sample) {
        setTestSample(3, "Hindi", sample);
    }

    @Override
    public int getGrade3MathTestSample() {
        return getTestSample(3, "Math");
    }

    @Override
    public void setGrade3MathTestSample(int sample) {
        setTestSample(3, "Math", sample);
    }

    @Override
    public int getGrade4HindiTestSample() {
        return getTestSample(4, "Hindi");
    }

    @Override
    public void setGrade4HindiTestSample(int sample) {
        setTestSample(4, "Hindi", sample);
    }

    @Override
    public int getGrade4MathTestSample() {
        return getTestSample(4, "Math");
    }

    @Override
    public void setGrade4MathTestSample(int sample) {
        setTestSample(4, "Math", sample);
    }

    @Override
    public int getGrade5HindiTestSample() {
        return getTestSample(5, "Hindi");
    }

    @Override
    public void setGrade5HindiTestSample(int sample) {
        setTestSample(5, "Hindi", sample);
    }

    @Override
    public int getGrade5MathTestSample() {
        return getTestSample(5, "Math");
    }

    @Override
    public void setGrade5MathTestSample(int sample) {
        setTestSample(5, "Math", sample);
    }
}
