package com.selvetia.commons.utils;

/**
 * Posted sticky when the teacher proceeds from the reader disclaimer. Has no fields; HomeActivity
 * reads the assessment state from preferences.
 */
public class GenericEvent {
    public GenericEvent() {
    }
}
