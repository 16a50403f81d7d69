/*
 * Supplies a StudentHomeActivity with its presenter by field injection: the injector holds one
 * presenter provider, and injectMembers takes a presenter from it and writes it into the
 * activity's studentHomePresenter field.
 */
package com.selvetia.parent.ui.student_learning.studenthome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentHomeActivity_MembersInjector implements MembersInjector<StudentHomeActivity> {
  private final Provider<StudentHomePresenter<StudentHomeMvpView, StudentHomeMvpInteractor>> studentHomePresenterProvider;

  public StudentHomeActivity_MembersInjector(Provider<StudentHomePresenter<StudentHomeMvpView, StudentHomeMvpInteractor>> studentHomePresenterProvider) {
    this.studentHomePresenterProvider = studentHomePresenterProvider;
  }

  public static MembersInjector<StudentHomeActivity> create(Provider<StudentHomePresenter<StudentHomeMvpView, StudentHomeMvpInteractor>> studentHomePresenterProvider) {
    return new StudentHomeActivity_MembersInjector(studentHomePresenterProvider);
  }

  @Override
  public void injectMembers(StudentHomeActivity instance) {
    // A fresh get call is made on every injection, and the provider alone decides whether that
    // returns a new or a shared presenter.
    injectStudentHomePresenter(instance, studentHomePresenterProvider.get());
  }

  public static void injectStudentHomePresenter(StudentHomeActivity instance,
      StudentHomePresenter<StudentHomeMvpView, StudentHomeMvpInteractor> studentHomePresenter) {
    // Assigns the field directly, so it cannot be private, and until this runs the activity's
    // field keeps its default of null.
    instance.studentHomePresenter = studentHomePresenter;
  }
}
