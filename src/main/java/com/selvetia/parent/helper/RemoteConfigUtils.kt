/*
 * Keeps one Firebase Remote Config client for the process and exposes seven string settings read
 * from it. init, or the first call to getFirebaseRemoteConfigInstance, gets the shared instance,
 * applies the fetch interval and the bundled defaults, starts a fetch-and-activate, and stores the
 * instance in a lateinit field. Each getter then reads that field by key. Until fetched values are
 * activated it sees the bundled defaults, and after that the remote ones. The getters assume the
 * field is already set: calling one before initialisation throws
 * UninitializedPropertyAccessException.
 */
package com.selvetia.parent.helper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber

/**
 * As a Kotlin object, there is one instance per process, so the remoteConfig field and DEFAULTS
 * are shared by every caller. Several default values are JSON arrays kept as plain strings. The
 * getters return them unparsed, so callers must decode them.
 */
object RemoteConfigUtils {

    // Values used until fetched remote values are activated
    private val DEFAULTS : HashMap<String, Any> = hashMapOf(ASSESSMENT_FORM_NAME_VERSION to "1",
            PRIVACY_POLICY_URL to "https://docs.example/privacy-policy",
            HELPLINE_FORM_URL to "https://forms.example/helpline",
            PROFILE_CONFIG to "[{\"base64Icon\":\"PHN2ZyB4bWxucz0iaHR0cDovL3d3dy53My5vcmcvMjAwMC9zdmciIHdpZHRoPSIyNCIgaGVpZ2h0PSIyNCIgdmlld0JveD0iMCAwIDI0IDI0Ij48cGF0aCBkPSJNMTIgMTJjMi4yMSAwIDQtMS43OSA0LTRzLTEuNzktNC00LTQtNCAxLjc5LTQgNCAxLjc5IDQgNCA0em0wIDJjLTIuNjcgMC04IDEuMzQtOCA0djJoMTZ2LTJjMC0yLjY2LTUuMzMtNC04LTR6Ii8\",\"title\":\"Name\",\"content\":\"user.fullName\",\"isEditable\":true,\"section\":0,\"type\":\"TEXT\",\"spinnerExtra\":null},{\"base64Icon\":\"PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0idXRmLTgiPz4NCjwhLS0gU3ZnIFZlY3RvciBJY29ucyA6IGh0dHA6Ly93d3cub25saW5ld2ViZm9udHMuY29tL2ljb24gLS0\",\"title\":\"Contact Number - Please note this number will be used for sending OTP for password reset.\",\"content\":\"user.mobilePhone\",\"isEditable\":true,\"section\":0,\"type\":\"PHONE_NUMBER\",\"spinnerExtra\":null},{\"base64Icon\":\"PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0idXRmLTgiPz4NCjwhLS0gU3ZnIFZlY3RvciBJY29ucyA6IGh0dHA6Ly93d3cub25saW5ld2ViZm9udHMuY29tL2ljb24gLS0\",\"title\":\"Official Email\",\"content\":\"user.email\",\"isEditable\":true,\"section\":0,\"type\":\"TEXT\",\"spinnerExtra\":null},{\"base64Icon\":\"PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0idXRmLTgiPz4NCjwhLS0gU3ZnIFZlY3RvciBJY29ucyA6IGh0dHA6Ly93d3cub25saW5ld2ViZm9udHMuY29tL2ljb24gLS0\",\"title\":\"Username\",\"content\":\"user.username\",\"isEditable\":false,\"section\":1,\"type\":\"TEXT\",\"spinnerExtra\":null}]",
            ASSESSMENT_LIST to "[\n  {\n    \"FormID\": \"g2h_s6_v1\",\n    \"FormName\": \"Grade 2 - Hindi\"\n  },\n  {\n    \"FormID\": \"g2h_s7_v1\",\n    \"FormName\": \"Grade 2 - Hindi\"\n  },\n  {\n    \"FormID\": \"g2h_s8_v1\",\n    \"FormName\": \"Grade 2 - Hindi\"\n  },\n  {\n    \"FormID\": \"g2h_s9_v1\",\n    \"FormName\": \"Grade 2 - Hindi\"\n  },\n  {\n    \"FormID\": \"g2h_s10_v1\",\n    \"FormName\": \"Grade 2 - Hindi\"\n  },\n  {\n    \"FormID\": \"g2m_s6_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s7_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s8_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s9_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s10_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s11_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s12_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s13_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s14_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g2m_s15_v1\",\n    \"FormName\": \"Grade 2 - Maths\"\n  },\n  {\n    \"FormID\": \"g3h_s6_v1\",\n    \"FormName\": \"Grade 3 - Hindi\"\n  },\n  {\n    \"FormID\": \"g3h_s7_v1\",\n    \"FormName\": \"Grade 3 - Hindi\"\n  },\n  {\n    \"FormID\": \"g3h_s8_v1\",\n    \"FormName\": \"Grade 3 - Hindi\"\n  },\n  {\n    \"FormID\": \"g3h_s9_v1\",\n    \"FormName\": \"Grade 3 - Hindi\"\n  },\n  {\n    \"FormID\": \"g3h_s10_v1\",\n    \"FormName\": \"Grade 3 - Hindi\"\n  },\n  {\n    \"FormID\": \"g3m_s6_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s7_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s8_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s9_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s10_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s11_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s12_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s13_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s14_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g3m_s15_v1\",\n    \"FormName\": \"Grade 3 - Maths\"\n  },\n  {\n    \"FormID\": \"g4h_s6_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s7_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s8_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s9_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s10_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s11_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s12_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s13_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s14_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4h_s15_v1\",\n    \"FormName\": \"Grade 4 - Hindi\"\n  },\n  {\n    \"FormID\": \"g4m_s6_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s7_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s8_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s9_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s10_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s11_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s12_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s13_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s14_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g4m_s15_v1\",\n    \"FormName\": \"Grade 4 - Maths\"\n  },\n  {\n    \"FormID\": \"g5h_s6_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s7_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s8_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s9_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s10_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s11_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s12_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s13_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s14_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5h_s15_v1\",\n    \"FormName\": \"Grade 5 - Hindi\"\n  },\n  {\n    \"FormID\": \"g5m_s6_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s7_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s8_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s9_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s10_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s11_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s12_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s13_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s14_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  },\n  {\n    \"FormID\": \"g5m_s15_v1\",\n    \"FormName\": \"Grade 5 - Maths\"\n  }\n]",
            ASSESSMENT_FORM_VERSION to "18",
            ASSESSMENT_RANGE_CONFIG to "[\n  {\n    \"grade\": 1,\n    \"hindi_start_index\": 1,\n    \"hindi_end_index\": 10,\n    \"maths_start_index\": 1,\n    \"maths_end_index\": 10\n  },\n  {\n    \"grade\": 2,\n    \"hindi_start_index\": 6,\n    \"hindi_end_index\": 10,\n    \"maths_start_index\": 6,\n    \"maths_end_index\": 15\n  },\n  {\n    \"grade\": 3,\n    \"hindi_start_index\": 6,\n    \"hindi_end_index\": 10,\n    \"maths_start_index\": 6,\n    \"maths_end_index\": 15\n  },\n  {\n    \"grade\": 4,\n    \"hindi_start_index\": 6,\n    \"hindi_end_index\": 15,\n    \"maths_start_index\": 6,\n    \"maths_end_index\": 15\n  },\n  {\n    \"grade\": 5,\n    \"hindi_start_index\": 6,\n    \"hindi_end_index\": 15,\n    \"maths_start_index\": 6,\n    \"maths_end_index\": 15\n  }\n]")

    /**
     * These keys are used in DEFAULTS above their declaration. That works because const val values
     * are inlined at compile time instead of being read during object initialisation. Each key
     * here must match the parameter name used on the Remote Config server, or the getter only ever
     * returns the bundled default.
     */
    private const val ASSESSMENT_LIST = "assessments"
    private const val HELPLINE_FORM_URL = "help_url"
    private const val PRIVACY_POLICY_URL = "privacy_policy_url"
    private const val PROFILE_CONFIG = "profile_config"
    private const val ASSESSMENT_RANGE_CONFIG = "assessments_range_config"
    private const val ASSESSMENT_FORM_VERSION = "version"
    private const val ASSESSMENT_FORM_NAME_VERSION = "form_version"

    /**
     * Set only by initialiseFirebaseRemoteConfig. The getters read it directly without checking
     * isInitialized, so one of init or getFirebaseRemoteConfigInstance must run first.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Builds and stores the shared client, and returns it so the setup could be chained. The local
     * val shadows the field until the assignment at the end.
     */
    private fun initialiseFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 1 second means almost any fetch goes to the server instead
        // of using cached values. The default for release builds is much longer.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build()
        // Both setter calls return Tasks that are not awaited, so they may still be running when
        // the fetch below starts.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(DEFAULTS)
        // fetchAndActivate runs in the background, so init returns before any remote values
        // arrive. Reads made in the meantime return the defaults or values activated earlier.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    // A complete listener runs whether the fetch succeeded or failed, so this
                    // activate call runs on both outcomes. Nothing here inspects the result.
                    Timber.d("addOnCompleteListener")
                    remoteConfig.activate()
                }
        // The field is assigned right after the fetch starts, not after it completes. The lateinit
        // check in getFirebaseRemoteConfigInstance passes as soon as setup has started.
        this.remoteConfig = remoteConfig
        return remoteConfig
    }

    /**
     * Does not check whether setup already happened. Each call gets the instance again, re-applies
     * settings and defaults, and starts another fetch.
     */
    fun init() {
        initialiseFirebaseRemoteConfig()
    }

    /**
     * Uses double-checked locking on the class object, so concurrent first callers run init only
     * once. Later callers skip the lock once the field is set.
     */
    fun getFirebaseRemoteConfigInstance(): FirebaseRemoteConfig {
        if (!this::remoteConfig.isInitialized) {
            // The second isInitialized check inside the lock stops a thread that waited on the
            // lock from calling init again after another thread already finished it.
            synchronized(RemoteConfigUtils::class.java) {
                if (!this::remoteConfig.isInitialized) {
                    init()
                }
            }
        }
        return remoteConfig
    }

    /**
     * Returns the JSON list of objects with FormID and FormName as a raw string. The same
     * getString pattern holds for every getter below. Each returns the activated remote value if
     * there is one, else the DEFAULTS entry, else the library's static default for a missing key.
     */
    fun getAssessmentList(): String {
        return remoteConfig.getString(ASSESSMENT_LIST)
    }

    fun getHelplineURL(): String {
        return remoteConfig.getString(HELPLINE_FORM_URL)
    }

    fun getPrivacyPolicyURL(): String {
        return remoteConfig.getString(PRIVACY_POLICY_URL)
    }

    /**
     * The default is a JSON array of field descriptors. Each has base64Icon, title, content,
     * isEditable, section, type and spinnerExtra. Its content values name properties by dotted
     * path, such as user.email.
     */
    fun getProfileConfig(): String {
        return remoteConfig.getString(PROFILE_CONFIG)
    }

    /**
     * Each element gives a grade with start and end indices for hindi and maths. For example, the
     * default for grade 4 is hindi 6 to 15 and maths 6 to 15, while grade 2 has hindi 6 to 10 and
     * maths 6 to 15.
     */
    fun getAssessmentRangeConfig(): String {
        return remoteConfig.getString(ASSESSMENT_RANGE_CONFIG)
    }

    /**
     * Reads the "version" key, whose bundled default is "18". It is returned as a String even
     * though it holds a number, so callers must convert it to compare numerically.
     */
    fun getODKAssessmentVersion(): String {
        return remoteConfig.getString(ASSESSMENT_FORM_VERSION)
    }

    /**
     * Reads the "form_version" key, not "version". Its bundled default is "1", and it is kept as a
     * separate setting from the one read by getODKAssessmentVersion.
     */
    fun getFormIDVersion(): String {
        return remoteConfig.getString(ASSESSMENT_FORM_NAME_VERSION)
    }
}
