package com.selvetia.commons.utils;

/**
 * Posted sticky when the student proceeds from the reader disclaimer. Has no fields.
 */
public class StudentGenericEvent {
    public StudentGenericEvent() {
    }
}
