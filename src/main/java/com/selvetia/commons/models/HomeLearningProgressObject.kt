/*
 * Mutable record of one practice run, with per-level start samples and GradeStatus slots numbered
 * 1 to 5 as separate fields rather than a list, so code choosing a level by number must pick the
 * matching field itself. copy builds a fresh instance from another one field by field.
 */
package com.selvetia.commons.models

/**
 * A student's practice run in one subject. actualGrade is the grade the student chose;
 * currentAssessmentGrade is the level being practised now, currentAttempt the attempt at it and
 * currentSample the book of that attempt. Each level starts at its own start sample and its
 * results go into the matching GradeStatus. The device, teacher, HRMS and push time fields are
 * stamped when the run is uploaded; complete is false for a run left early.
 */
class HomeLearningProgressObject {
    /**
     * Every field starts at zero, empty or false, so a fresh instance holds no run data.
     */
    var actualGrade: Int = 0
    var currentAssessmentGrade: Int = 0
    var currentAttempt: Int = 0
    var currentSample: Int = 0

    var grade1StartSample: Int = 0
    var grade2StartSample: Int = 0
    var grade3StartSample: Int = 0
    var grade4StartSample: Int = 0
    var grade5StartSample: Int = 0

    var grade1: GradeStatus = GradeStatus()
    var grade2: GradeStatus = GradeStatus()
    var grade3: GradeStatus = GradeStatus()
    var grade4: GradeStatus = GradeStatus()
    var grade5: GradeStatus = GradeStatus()

    var subject: String = ""
    var deviceID: String = ""
    var isUserTeacher: Boolean = false
    var hrmsCode: String = ""
    var pushTime: String = ""

    /**
     * Java callers read this as isComplete(), Kotlin callers as complete.
     */
    @get:JvmName("isComplete")
    var complete: Boolean = false

    /**
     * Copies every field of the argument into a new instance; the receiver's own state is never
     * read. The GradeStatus objects are shared, not duplicated: callers replace a level's status
     * with a new one rather than changing it in place. A field added to this class must also be
     * copied here.
     */
    fun copy(other: HomeLearningProgressObject): HomeLearningProgressObject {
        // Because the receiver is ignored, a.copy(b) and b.copy(b) give the same result.
        val copy = HomeLearningProgressObject()
        copy.actualGrade = other.actualGrade
        copy.currentAssessmentGrade = other.currentAssessmentGrade
        copy.currentAttempt = other.currentAttempt
        copy.currentSample = other.currentSample
        copy.grade1StartSample = other.grade1StartSample
        copy.grade2StartSample = other.grade2StartSample
        copy.grade3StartSample = other.grade3StartSample
        copy.grade4StartSample = other.grade4StartSample
        copy.grade5StartSample = other.grade5StartSample
        // Example: after c = x.copy(y), setting c.grade1.scoreTrial1 = 3 also makes
        // y.grade1.scoreTrial1 3, while assigning c.grade1 = GradeStatus() leaves y.grade1 alone.
        copy.grade1 = other.grade1
        copy.grade2 = other.grade2
        copy.grade3 = other.grade3
        copy.grade4 = other.grade4
        copy.grade5 = other.grade5
        // Strings are immutable, so sharing them with the source needs no copying.
        copy.subject = other.subject
        copy.deviceID = other.deviceID
        copy.isUserTeacher = other.isUserTeacher
        copy.hrmsCode = other.hrmsCode
        copy.pushTime = other.pushTime
        copy.complete = other.complete
        return copy
    }
}
