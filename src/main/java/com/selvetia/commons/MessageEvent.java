/*
 * Immutable score value with three final fields set once in the constructor; unlike
 * AssessmentSubmissionEvent it carries no isFinal flag.
 */
package com.selvetia.commons;

/**
 * Sticky event carrying the score of a submitted assessment form. HomeActivity opens the Hindi
 * intermediate screen for subject "Hindi" and the Maths one for anything else.
 */
public class MessageEvent {

    private final String subject;
    private final int grade;
    private final int totalMarks;

    /**
     * subject is stored without a null check, so a receiver comparing it must allow for null.
     */
    public MessageEvent(String subject, int grade, int totalMarks) {
        this.subject = subject;
        this.grade = grade;
        this.totalMarks = totalMarks;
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
}
