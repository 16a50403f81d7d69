/*
 * Static holder for the form engine's contract, so DI modules can read it without that object
 * being injected.
 */
package com.selvetia.ancillaryscreens.di;

import org.odk.collect.android.contracts.IFormManagementContract;

/**
 * Hands the form engine's contract, set once when the application starts, to every screen and
 * DI module that needs it.
 */
public class FormManagementCommunicator {

    /**
     * Null until setContract runs; a later call replaces the value for every reader.
     */
    private static IFormManagementContract contract;

    public static void setContract(IFormManagementContract formManagementContract) {
        contract = formManagementContract;
    }

    public static IFormManagementContract getContract() {
        return contract;
    }
}
