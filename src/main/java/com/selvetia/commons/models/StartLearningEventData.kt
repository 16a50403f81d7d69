package com.selvetia.commons.models

/**
 * The event sent when a student starts a practice run: subject, the chosen grade, the device, who
 * is using the app and when the run started (yyyy-MM-dd HH:mm:ss).
 */
class StartLearningEventData {
    var subject: String = ""
    var grade: Int = 0
    var deviceID: String = ""
    var isUserTeacher: Boolean = false
    var erhms_code: String = ""
    var strDate: String = ""
}
