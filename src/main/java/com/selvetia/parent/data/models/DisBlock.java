/*
 * Serializable wrapper exposing a list of DB district–block pairs under response.
 */
package com.selvetia.parent.data.models;

import java.io.Serializable;
import java.util.ArrayList;

public class DisBlock implements Serializable {
    private ArrayList<DB> response;

    public ArrayList<DB> getResponse() {
        return response;
    }
}
