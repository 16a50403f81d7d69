/*
 * Builds StudentHomeInteractor objects: get resolves a PreferenceHelper from the stored provider
 * and passes it to newInstance, which calls the injectable constructor.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import com.selvetia.parent.data.prefs.PreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentHomeInteractor_Factory implements Factory<StudentHomeInteractor> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public StudentHomeInteractor_Factory(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public StudentHomeInteractor get() {
    // The factory keeps no instance of its own, so every get call constructs a new interactor.
    return newInstance(preferenceHelperProvider.get());
  }

  public static StudentHomeInteractor_Factory create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new StudentHomeInteractor_Factory(preferenceHelperProvider);
  }

  public static StudentHomeInteractor newInstance(PreferenceHelper preferenceHelper) {
    return new StudentHomeInteractor(preferenceHelper);
  }
}
