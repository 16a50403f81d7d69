package com.selvetia.parent.data.prefs;

import com.selvetia.commons.AssessmentFlowStatus;
import com.selvetia.commons.models.HomeLearningProgressObject;
import com.selvetia.commons.models.StartLearningEventData;

import java.util.ArrayList;

/**
 * The app's stored settings and progress. The screens also read and write some of these keys
 * directly, so every implementation keeps them in the default SharedPreferences.
 */
public interface PreferenceHelper {

    String getCurrentUserFullName();

    String getCurrentUserName();

    String getUserContactDetails();

    boolean isPrivacyPolicyAccepted();

    void updateProfile(String profile);

    String getDevice();

    void updateDevice(String device);

    String getERHMSID();

    boolean isUpdateProfileShown();

    void updateProfileShown(boolean shown);

    String getFormVersion();

    void updateFormVersion(String version);

    String fetchAssessmentRangeConfig();

    void updateAssessmentRangeConfig(String assessmentRangeConfig);

    void updateAssessmentConfigUpdated();

    AssessmentFlowStatus getAssessmentFlowStatus();

    void updateAssessmentFlowStatus(AssessmentFlowStatus assessmentFlowStatus);

    HomeLearningProgressObject getStudentAssessmentFlowStatus();

    void updateStudentAssessmentFlowStatus(HomeLearningProgressObject homeLearningProgressObject);

    void updateStudentGrade(int grade);

    ArrayList<HomeLearningProgressObject> fetchHomeLearningProgressList();

    void removeAssessmentEventList();

    ArrayList<StartLearningEventData> fetchHomeLearningStartEventList();

    void removeStartAssessmentEventList();

    void setHindiRandomTestSample(int sample);

    void setMathRandomTestSample(int sample);

    int getGrade1HindiTestSample();

    void setGrade1HindiTestSample(int sample);

    int getGrade1MathTestSample();

    void setGrade1MathTestSample(int sample);

    int getGrade2HindiTestSample();

    void setGrade2HindiTestSample(int sample);

    int getGrade2MathTestSample();

    void setGrade2MathTestSample(int sample);

    int getGrade3HindiTestSample();

    void setGrade3HindiTestSample(int sample);

    int getGrade3MathTestSample();

    void setGrade3MathTestSample(int sample);

    int getGrade4HindiTestSample();

    void setGrade4HindiTestSample(int sample);

    int getGrade4MathTestSample();

    void setGrade4MathTestSample(int sample);

    int getGrade5HindiTestSample();

    void setGrade5HindiTestSample(int sample);

    int getGrade5MathTestSample();

    void setGrade5MathTestSample(int sample);
}
