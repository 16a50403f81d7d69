package com.selvetia.ancillaryscreens.data.network;

/**
 * The ancillary screens' handle on the backend.
 */
public class BackendCallHelper {
}
