/*
 * Declares the activity-scoped injector that sets presenters into the home, student-home and
 * splash screens, drawing shared objects from an application-level component and two activity
 * module classes.
 */
package com.selvetia.parent.di.component;

import com.selvetia.parent.di.PerActivity;
import com.selvetia.parent.di.modules.ActivityAbstractProviders;
import com.selvetia.parent.di.modules.ActivityModule;
import com.selvetia.parent.ui.HomeScreen.HomeActivity;
import com.selvetia.parent.ui.splash.SplashActivity;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class, ActivityAbstractProviders.class})
public interface ActivityComponent {

    // Each overload fills the injected fields of one screen type.
    void inject(HomeActivity homeActivity);

    void inject(StudentHomeActivity studentHomeActivity);

    void inject(SplashActivity splashActivity);

}
