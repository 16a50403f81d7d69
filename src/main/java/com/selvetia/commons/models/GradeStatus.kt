/*
 * Plain mutable holder of five trials, each with time, words correct and score, all starting at
 * zero.
 */
package com.selvetia.commons.models

/**
 * Results of the attempts at one level. Times are whole seconds; scores are the points the level's
 * rules give a trial. Level 1 uses five trials, higher levels four.
 */
class GradeStatus {
    /**
     * Zero stands both for a trial not yet recorded and for a real zero result; the class cannot
     * tell them apart.
     */
    var totalTimeTrial1: Int = 0
    var wordsCorrectTrial1: Int = 0
    var scoreTrial1: Int = 0

    var totalTimeTrial2: Int = 0
    var wordsCorrectTrial2: Int = 0
    var scoreTrial2: Int = 0

    var totalTimeTrial3: Int = 0
    var wordsCorrectTrial3: Int = 0
    var scoreTrial3: Int = 0

    var totalTimeTrial4: Int = 0
    var wordsCorrectTrial4: Int = 0
    var scoreTrial4: Int = 0

    var totalTimeTrial5: Int = 0
    var wordsCorrectTrial5: Int = 0
    var scoreTrial5: Int = 0
}
