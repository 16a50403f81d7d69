package com.selvetia.commons.models

/**
 * Posted sticky by the form engine when a practice form is submitted; the student home then opens
 * the result screen, which reads the run from preferences. Has no fields.
 */
class HomeLearningEvent
