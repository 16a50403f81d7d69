package com.selvetia.parent.di.modules;

import com.selvetia.parent.di.PerActivity;
import com.selvetia.parent.ui.HomeScreen.HomeInteractor;
import com.selvetia.parent.ui.HomeScreen.HomeMvpInteractor;
import com.selvetia.parent.ui.splash.SplashContract;
import com.selvetia.parent.ui.splash.SplashInteractor;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeInteractor;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeMvpInteractor;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityAbstractProviders {

    @PerActivity
    @Binds
    abstract HomeMvpInteractor provideHomeMvpInteractor(HomeInteractor homeInteractor);

    @PerActivity
    @Binds
    abstract StudentHomeMvpInteractor provideStudentHomeMvpInteractor(StudentHomeInteractor studentHomeInteractor);

    @PerActivity
    @Binds
    abstract SplashContract.Interactor provideSplashMvpInteractor(SplashInteractor splashInteractor);
}
