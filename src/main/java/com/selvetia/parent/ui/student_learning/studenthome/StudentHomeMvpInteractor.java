/*
 * Declares the three user-profile string lookups a student home interactor must supply.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import com.selvetia.parent.base.MvpInteractor;

public interface StudentHomeMvpInteractor extends MvpInteractor{
    String getUserFullName();

    String getUserContactNumber();

    String getUserName();
}
