/*
 * Gson model for one element of the assessment range JSON array: the annotations bind the
 * snake_case keys to the camelCase fields, and once built the object is read-only, with getters
 * and no setters.
 */
package com.selvetia.parent.ui.HomeScreen;

import com.google.gson.annotations.SerializedName;

/**
 * One grade's entry of the assessment range config: the first and last sample numbers (both
 * inclusive) of its Hindi and Maths assessments. The serialized names are the config's JSON keys.
 */
public class AssessmentRangeConfig {
    @SerializedName("grade")
    private int grade;
    @SerializedName("hindi_start_index")
    private int hindiStartIndex;
    @SerializedName("hindi_end_index")
    private int hindiEndIndex;
    @SerializedName("maths_start_index")
    private int mathsStartIndex;
    @SerializedName("maths_end_index")
    private int mathsEndIndex;

    /**
     * SubjectInstructionScreen reads these same keys straight from the JSON when it draws start
     * samples, so renaming a key here means renaming it there too; for example, grade 2 with maths
     * 21 to 40 covers twenty samples, both ends included.
     */
    public AssessmentRangeConfig(int grade, int hindiStartIndex, int hindiEndIndex, int mathsStartIndex, int mathsEndIndex) {
        this.grade = grade;
        this.hindiStartIndex = hindiStartIndex;
        this.hindiEndIndex = hindiEndIndex;
        this.mathsStartIndex = mathsStartIndex;
        this.mathsEndIndex = mathsEndIndex;
    }

    public int getGrade() {
        return grade;
    }

    public int getHindiStartIndex() {
        return hindiStartIndex;
    }

    public int getHindiEndIndex() {
        return hindiEndIndex;
    }

    public int getMathsStartIndex() {
        return mathsStartIndex;
    }

    public int getMathsEndIndex() {
        return mathsEndIndex;
    }
}
