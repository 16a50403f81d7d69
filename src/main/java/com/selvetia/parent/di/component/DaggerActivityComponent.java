/*
 * Builds the activity-scoped object graph and injects a fresh presenter into each home,
 * student-home or splash activity handed to it. The builder requires an activity module and an
 * application component. The constructor then wires provider chains in which each screen's
 * interactor is built from the application component's preference helper and cached once per
 * component. Each inject call constructs a new presenter from that cached interactor, plus a
 * disposable container, API helper and form-management contract taken directly from the activity
 * module, and sets it on the activity.
 */
package com.selvetia.parent.di.component;

import com.selvetia.parent.data.prefs.PreferenceHelper;
import com.selvetia.parent.di.modules.ActivityModule;
import com.selvetia.parent.di.modules.ActivityModule_ProvideApiHelperFactory;
import com.selvetia.parent.di.modules.ActivityModule_ProvideCompositeDisposableFactory;
import com.selvetia.parent.di.modules.ActivityModule_ProvideIFormManagementContractFactory;
import com.selvetia.parent.ui.HomeScreen.HomeActivity;
import com.selvetia.parent.ui.HomeScreen.HomeActivity_MembersInjector;
import com.selvetia.parent.ui.HomeScreen.HomeInteractor;
import com.selvetia.parent.ui.HomeScreen.HomeInteractor_Factory;
import com.selvetia.parent.ui.HomeScreen.HomeMvpInteractor;
import com.selvetia.parent.ui.HomeScreen.HomeMvpView;
import com.selvetia.parent.ui.HomeScreen.HomePresenter;
import com.selvetia.parent.ui.splash.SplashActivity;
import com.selvetia.parent.ui.splash.SplashActivity_MembersInjector;
import com.selvetia.parent.ui.splash.SplashContract;
import com.selvetia.parent.ui.splash.SplashInteractor;
import com.selvetia.parent.ui.splash.SplashInteractor_Factory;
import com.selvetia.parent.ui.splash.SplashPresenter;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeActivity_MembersInjector;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeInteractor;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeInteractor_Factory;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeMvpInteractor;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomeMvpView;
import com.selvetia.parent.ui.student_learning.studenthome.StudentHomePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw Provider casts in initialize are why unchecked and rawtypes warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
  // Kept so the presenter factory methods can ask it for per-presenter collaborators at inject
  // time, long after initialize has run.
  private final ActivityModule activityModule;

  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<HomeInteractor> homeInteractorProvider;

  // Memoized view of homeInteractorProvider: the first get builds a HomeInteractor, and later gets
  // return that same object for this component's lifetime.
  private Provider<HomeMvpInteractor> provideHomeMvpInteractorProvider;

  private Provider<StudentHomeInteractor> studentHomeInteractorProvider;

  private Provider<StudentHomeMvpInteractor> provideStudentHomeMvpInteractorProvider;

  private Provider<SplashInteractor> splashInteractorProvider;

  private Provider<SplashContract.Interactor> provideSplashMvpInteractorProvider;

  // Private so that instances come only through Builder.build, which has already checked that both
  // arguments are set and non-null.
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.activityModule = activityModuleParam;
    // Must run here, before any inject call, because every presenter factory method reads the
    // providers that initialize assigns.
    initialize(activityModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per inject, so a HomeActivity injected twice gets two distinct presenters that
  // share one interactor. The other three arguments come from the module on every call, with no
  // caching here.
  private HomePresenter<HomeMvpView, HomeMvpInteractor> homePresenterOfHomeMvpViewAndHomeMvpInteractor(
      ) {
    return new HomePresenter<HomeMvpView, HomeMvpInteractor>(provideHomeMvpInteractorProvider.get(), ActivityModule_ProvideCompositeDisposableFactory .provideCompositeDisposable(activityModule), ActivityModule_ProvideApiHelperFactory .provideApiHelper(activityModule), ActivityModule_ProvideIFormManagementContractFactory .provideIFormManagementContract(activityModule));
  }

  private StudentHomePresenter<StudentHomeMvpView, StudentHomeMvpInteractor> studentHomePresenterOfStudentHomeMvpViewAndStudentHomeMvpInteractor(
      ) {
    return new StudentHomePresenter<StudentHomeMvpView, StudentHomeMvpInteractor>(provideStudentHomeMvpInteractorProvider.get(), ActivityModule_ProvideCompositeDisposableFactory .provideCompositeDisposable(activityModule), ActivityModule_ProvideApiHelperFactory .provideApiHelper(activityModule), ActivityModule_ProvideIFormManagementContractFactory .provideIFormManagementContract(activityModule));
  }

  private SplashPresenter<SplashContract.View, SplashContract.Interactor> splashPresenterOfViewAndInteractor(
      ) {
    return new SplashPresenter<SplashContract.View, SplashContract.Interactor>(provideSplashMvpInteractorProvider.get(), ActivityModule_ProvideCompositeDisposableFactory .provideCompositeDisposable(activityModule), ActivityModule_ProvideApiHelperFactory .provideApiHelper(activityModule), ActivityModule_ProvideIFormManagementContractFactory .provideIFormManagementContract(activityModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Assigned first because the three interactor factories below capture this provider when
    // created; moving it later would hand them a null field.
    this.preferenceHelperProvider = new ApplicationComponentPreferenceHelperProvider(applicationComponentParam);
    this.homeInteractorProvider = HomeInteractor_Factory.create(preferenceHelperProvider);
    // The raw cast lets a provider of the concrete HomeInteractor fill the HomeMvpInteractor slot
    // the presenter asks for. DoubleCheck makes it a lazily created single instance, guarded for
    // concurrent first calls.
    this.provideHomeMvpInteractorProvider = DoubleCheck.provider((Provider) homeInteractorProvider);
    this.studentHomeInteractorProvider = StudentHomeInteractor_Factory.create(preferenceHelperProvider);
    this.provideStudentHomeMvpInteractorProvider = DoubleCheck.provider((Provider) studentHomeInteractorProvider);
    this.splashInteractorProvider = SplashInteractor_Factory.create(preferenceHelperProvider);
    this.provideSplashMvpInteractorProvider = DoubleCheck.provider((Provider) splashInteractorProvider);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(StudentHomeActivity studentHomeActivity) {
    injectStudentHomeActivity(studentHomeActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  // Sets the presenter through the activity's members injector and returns the same instance.
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectHomePresenter(instance, homePresenterOfHomeMvpViewAndHomeMvpInteractor());
    return instance;
  }

  private StudentHomeActivity injectStudentHomeActivity(StudentHomeActivity instance) {
    StudentHomeActivity_MembersInjector.injectStudentHomePresenter(instance, studentHomePresenterOfStudentHomeMvpViewAndStudentHomeMvpInteractor());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenterOfViewAndInteractor());
    return instance;
  }

  // Adapts the application component's preferenceHelper method to a Provider, so the interactor
  // factories can depend on it like any other binding.
  private static final class ApplicationComponentPreferenceHelperProvider implements Provider<PreferenceHelper> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentPreferenceHelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreferenceHelper get() {
      // Throws NullPointerException if the application component returns null, so a missing
      // preference helper fails here rather than inside an interactor.
      return Preconditions.checkNotNullFromComponent(applicationComponent.preferenceHelper());
    }
  }

  // Collects the two required inputs; they may be set in any order, and a later call replaces an
  // earlier value.
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModuleParam) {
      // Rejects null immediately with NullPointerException, so a null never reaches build.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponentParam);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called; for
      // example, setting only applicationComponent fails at this line.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
