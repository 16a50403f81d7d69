/*
 * Serializable, read-only pair of a district name and a block name.
 */
package com.selvetia.parent.data.models;

import java.io.Serializable;

public class DB implements Serializable {

    private String district;
    private String block;

    public String getDistrict(){return district;}

    public String getBlock(){return block;}
}
