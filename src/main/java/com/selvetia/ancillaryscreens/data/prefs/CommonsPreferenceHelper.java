/*
 * Marker type under which the preference helper is bound and injected.
 */
package com.selvetia.ancillaryscreens.data.prefs;

public interface CommonsPreferenceHelper {
}
