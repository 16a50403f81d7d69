/*
 * The flags and spinner are public vars that the caller keeps current; closeUDISEKeyboard hides
 * the soft input and clears one flag.
 */
package com.selvetia.parent.ui.student_learning

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner

/**
 * Keeps the soft (UDISE) keyboard and a spinner's dropdown from showing at the same time: the
 * screen records which spinner is being opened and closes the keyboard first.
 */
class KeyboardHandler(
    var isUDISEKeyboardShowing: Boolean,
    var isDropDownOpen: Boolean,
    var spinner: Spinner?,
    private val activity: Activity
) {

    fun closeUDISEKeyboard() {
        // With nothing focused, a new view stands in so that a window token can still be
        // requested.
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Cleared even if no keyboard was showing.
        isUDISEKeyboardShowing = false
    }
}
