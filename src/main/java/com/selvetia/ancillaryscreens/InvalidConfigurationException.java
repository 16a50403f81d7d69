/*
 * Unchecked exception built from a class reference; toString joins a fixed reminder about
 * configuring the activity with the detailed message, which getDetailedMessage also returns.
 */
package com.selvetia.ancillaryscreens;

public class InvalidConfigurationException extends RuntimeException {

    private String detailedMessage;

    private final String message = "InvalidConfigurationException. Did you forget Configuring this activity ?";
    private Class clazz;

    public InvalidConfigurationException(Class clazz) {
        this.clazz = clazz;
        assignDetailedMessage();
    }

    private void assignDetailedMessage() {

    }

    @Override
    public String toString() {
        return message + "\n Detailed Message: " + detailedMessage;
    }

    public String getDetailedMessage() {
        return detailedMessage;
    }
}
