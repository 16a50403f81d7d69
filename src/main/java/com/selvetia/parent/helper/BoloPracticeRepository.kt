/*
 * Persists one AssessmentFlowStatus as Gson JSON under the shared-preferences key
 * "assessmentFlowStatus". Saving serializes the object and stores it. Reading returns either the
 * raw string, which is empty when nothing is stored, or the object parsed back through
 * getObjectFromJson. remove clears the key.
 */
package com.selvetia.parent.helper

import android.content.SharedPreferences
import com.google.gson.Gson
import com.selvetia.commons.AssessmentFlowStatus

class BoloPracticeRepository constructor(private val sharedPreferences: SharedPreferences) {

    fun getObjectFromJson(jsonString: String, resultObjectClass: Class<*>?): Any? {
        // With no target class, the input string is returned unparsed, and any Gson failure yields
        // null instead of throwing.
        return if (resultObjectClass == null) jsonString else try {
            Gson().fromJson(jsonString, resultObjectClass)
        } catch (e: Exception) {
            null
        }
    }

    fun toJson(inputObject: AssessmentFlowStatus): String =
        try {
            Gson().toJson(inputObject)
        } catch (e: Exception) {
            ""
        }

    fun updateTestStatus(assessmentFlowStatus: AssessmentFlowStatus){
        // apply() commits asynchronously, and a serialization failure stores an empty string.
        sharedPreferences.edit().putString("assessmentFlowStatus", toJson(assessmentFlowStatus)).apply()
    }

    fun getTestStatus(): String{
        return sharedPreferences.getString("assessmentFlowStatus", "")!!
    }

    /**
     * Null when no status is stored, after remove(), or when the stored JSON does not parse.
     */
    fun getTestStatusObject(): AssessmentFlowStatus? {
        return getObjectFromJson(sharedPreferences.getString("assessmentFlowStatus", "")!!, AssessmentFlowStatus::class.java) as AssessmentFlowStatus?
    }

    fun remove() {
        sharedPreferences.edit().remove("assessmentFlowStatus").apply()
    }
}
