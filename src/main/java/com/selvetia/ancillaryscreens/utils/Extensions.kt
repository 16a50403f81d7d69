/*
 * Extension that inflates a layout resource with this ViewGroup as parent, unattached by default.
 */
package com.selvetia.ancillaryscreens.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}
