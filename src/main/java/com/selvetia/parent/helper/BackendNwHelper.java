/*
 * The context is set once at construction and kept in a final field for the instance's whole life.
 */
package com.selvetia.parent.helper;

import android.content.Context;

/**
 * The presenters' handle on the backend, bound to the screen's context. The GraphQL calls
 * themselves go through EventDataModel.
 */
public class BackendNwHelper {

    private final Context context;

    public BackendNwHelper(Context context) {
        this.context = context;
    }
}
