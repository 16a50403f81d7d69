package com.selvetia.parent.ui.student_learning

import com.selvetia.commons.models.HomeLearningProgressObject

/**
 * Posted sticky when a student starts a practice run from the instruction screen. The student
 * home stores the run and opens the reader on its first book.
 */
class StudentInstructionGenericEvent(
    val subject: String,
    val homeLearningProgressObject: HomeLearningProgressObject
)
