/*
 * Immutable event value: all four fields are final and set only in the constructor, so a receiver
 * can keep it without copying.
 */
package com.selvetia.commons;

/**
 * Sent on the application event bus when an assessment form is submitted. isFinal tells the
 * intermediate screen whether this subject is the last one of the assessment.
 */
public class AssessmentSubmissionEvent {

    private final String subject;
    /**
     * grade and totalMarks are stored as given; nothing here checks that one fits within the
     * other.
     */
    private final int grade;
    private final int totalMarks;
    private final boolean isFinal;

    public AssessmentSubmissionEvent(String subject, int grade, int totalMarks, boolean isFinal) {
        this.subject = subject;
        this.grade = grade;
        this.totalMarks = totalMarks;
        this.isFinal = isFinal;
    }

    public String getSubject() {
        return subject;
    }

    public int getGrade() {
        return grade;
    }

    public int getTotalMarks() {
        return totalMarks;
    }

    public boolean isFinal() {
        return isFinal;
    }
}
