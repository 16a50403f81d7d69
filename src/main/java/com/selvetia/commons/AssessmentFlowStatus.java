/*
 * A mutable holder for one learner's progress through a two-subject assessment: sample codes,
 * grade, subject names, per-subject completion flags and scores, ORF completion flags, total times
 * and words-correct counts. Every value is set and read through plain accessors with no checks or
 * derived state. getCopy builds a separate instance holding the same values, so a snapshot can be
 * kept while the original goes on changing.
 */
package com.selvetia.commons;

public class AssessmentFlowStatus {

    /**
     * Sample codes, grade and the numeric counters below start at 0 until a setter runs, and no
     * setter rejects negative or out-of-range values.
     */
    private int hindiSampleCode = 0;
    private int mathSampleCode = 0;
    private int grade = 0;

    /**
     * The subject names stay null until set; getCopy hands the copy the same String references,
     * which is harmless because Strings cannot change.
     */
    private String subject1;
    private String subject2;

    /**
     * These completion flags start false, as the boolean default, and are independent of the
     * scores below.
     */
    private boolean subject1Status;
    private boolean subject2Status;

    private int subject1Score = 0;
    private int subject2Score = 0;

    /**
     * Language and math ORF completion are tracked separately, and each flag starts false.
     */
    private boolean isLanguageORFDone = false;
    private boolean isMathORFDone = false;

    /**
     * Times and words-correct counts are kept per area, language or math, and stored exactly as
     * given.
     */
    private int languageTotalTime = 0;
    private int mathTotalTime = 0;
    private int languageWordsCorrect = 0;
    private int mathWordsCorrect = 0;

    public int getLanguageWordsCorrect() {
        return languageWordsCorrect;
    }

    public void setLanguageWordsCorrect(int languageWordsCorrect) {
        this.languageWordsCorrect = languageWordsCorrect;
    }

    public int getLanguageTotalTime() {
        return languageTotalTime;
    }

    public void setLanguageTotalTime(int languageTotalTime) {
        this.languageTotalTime = languageTotalTime;
    }

    public int getMathWordsCorrect() {
        return mathWordsCorrect;
    }

    public void setMathWordsCorrect(int mathWordsCorrect) {
        this.mathWordsCorrect = mathWordsCorrect;
    }

    public int getMathTotalTime() {
        return mathTotalTime;
    }

    public void setMathTotalTime(int mathTotalTime) {
        this.mathTotalTime = mathTotalTime;
    }

    public int getHindiSampleCode() {
        return hindiSampleCode;
    }

    public void setHindiSampleCode(int hindiSampleCode) {
        this.hindiSampleCode = hindiSampleCode;
    }

    public int getMathSampleCode() {
        return mathSampleCode;
    }

    public void setMathSampleCode(int mathSampleCode) {
        this.mathSampleCode = mathSampleCode;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getSubject1() {
        return subject1;
    }

    public void setSubject1(String subject1) {
        this.subject1 = subject1;
    }

    public String getSubject2() {
        return subject2;
    }

    public void setSubject2(String subject2) {
        this.subject2 = subject2;
    }

    public boolean isSubject1Status() {
        return subject1Status;
    }

    public void setSubject1Status(boolean subject1Status) {
        this.subject1Status = subject1Status;
    }

    public boolean isSubject2Status() {
        return subject2Status;
    }

    public void setSubject2Status(boolean subject2Status) {
        this.subject2Status = subject2Status;
    }

    /**
     * Reads only from the argument, never from this, so the result does not depend on which
     * instance makes the call. A null argument throws NullPointerException at the first field
     * read. It reads the private fields directly, which is allowed inside the same class. It
     * copies each of the fifteen fields, so later setter calls on either object leave the other
     * unchanged.
     */
    public AssessmentFlowStatus getCopy(AssessmentFlowStatus assessmentFlowStatus) {
        AssessmentFlowStatus assessmentFlowStatusNew = new AssessmentFlowStatus();
        assessmentFlowStatusNew.setHindiSampleCode(assessmentFlowStatus.hindiSampleCode);
        assessmentFlowStatusNew.setMathSampleCode(assessmentFlowStatus.mathSampleCode);
        assessmentFlowStatusNew.setGrade(assessmentFlowStatus.grade);
        assessmentFlowStatusNew.setSubject1(assessmentFlowStatus.subject1);
        assessmentFlowStatusNew.setSubject2(assessmentFlowStatus.subject2);
        assessmentFlowStatusNew.setSubject1Status(assessmentFlowStatus.subject1Status);
        assessmentFlowStatusNew.setSubject2Status(assessmentFlowStatus.subject2Status);
        assessmentFlowStatusNew.setSubject1Score(assessmentFlowStatus.subject1Score);
        assessmentFlowStatusNew.setSubject2Score(assessmentFlowStatus.subject2Score);
        assessmentFlowStatusNew.setLanguageWordsCorrect(assessmentFlowStatus.languageWordsCorrect);
        assessmentFlowStatusNew.setMathWordsCorrect(assessmentFlowStatus.mathWordsCorrect);
        assessmentFlowStatusNew.setIsMathORFDone(assessmentFlowStatus.isMathORFDone);
        assessmentFlowStatusNew.setLanguageORFDone(assessmentFlowStatus.isLanguageORFDone);
        assessmentFlowStatusNew.setLanguageTotalTime(assessmentFlowStatus.languageTotalTime);
        assessmentFlowStatusNew.setMathTotalTime(assessmentFlowStatus.mathTotalTime);
        return assessmentFlowStatusNew;
    }

    public int getSubject1Score() {
        return subject1Score;
    }

    public int getSubject2Score() {
        return subject2Score;
    }

    public void setSubject1Score(int subject1Score) {
        this.subject1Score = subject1Score;
    }

    public void setSubject2Score(int subject2Score) {
        this.subject2Score = subject2Score;
    }

    public boolean isLanguageORFDone() {
        return isLanguageORFDone;
    }

    public void setLanguageORFDone(boolean languageORFDone) {
        isLanguageORFDone = languageORFDone;
    }

    /**
     * Unlike the language pair, this getter and its setter carry the "Is" prefix, so callers must
     * use these exact names.
     */
    public boolean getIsMathORFDone() {
        return isMathORFDone;
    }

    public void setIsMathORFDone(boolean mathORFDone) {
        isMathORFDone = mathORFDone;
    }
}
