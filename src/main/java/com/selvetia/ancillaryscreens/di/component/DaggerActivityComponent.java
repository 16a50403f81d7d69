/*
 * Builds the ActivityComponent graph out of provider objects that are wired once in initialize and
 * read whenever an activity is injected. The module-backed application context and preference file
 * name feed the preference helper implementation, which feeds the preference helper and then the
 * login interactor. The interactor provider is memoized, so one interactor is shared by every
 * presenter this component creates. Each inject call builds a new LoginPresenter from that shared
 * interactor and three values taken directly from the module, then hands the presenter to the
 * activity. Instances can only be obtained through the Builder, which insists on a module.
 */
package com.selvetia.ancillaryscreens.di.component;

import android.content.Context;

import com.selvetia.ancillaryscreens.data.prefs.CommonsPreferenceHelper;
import com.selvetia.ancillaryscreens.data.prefs.CommonsPrefsHelperImpl;
import com.selvetia.ancillaryscreens.data.prefs.CommonsPrefsHelperImpl_Factory;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityModule;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityModule_ProvideApiHelperFactory;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityModule_ProvideApplicationContextFactory;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityModule_ProvideCommonsPreferenceHelperFactory;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityModule_ProvideCompositeDisposableFactory;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityModule_ProvideIFormManagementContractFactory;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityModule_ProvidePreferenceFileNameFactory;
import com.selvetia.ancillaryscreens.screens.login.LoginActivity;
import com.selvetia.ancillaryscreens.screens.login.LoginActivity_MembersInjector;
import com.selvetia.ancillaryscreens.screens.login.LoginContract;
import com.selvetia.ancillaryscreens.screens.login.LoginInteractor;
import com.selvetia.ancillaryscreens.screens.login.LoginInteractor_Factory;
import com.selvetia.ancillaryscreens.screens.login.LoginPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Calls the module's context provision on each get; nothing is cached at this level.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<String> providePreferenceFileNameProvider;

  private Provider<CommonsPrefsHelperImpl> commonsPrefsHelperImplProvider;

  private Provider<CommonsPreferenceHelper> provideCommonsPreferenceHelperProvider;

  private Provider<LoginInteractor> loginInteractorProvider;

  /**
   * Memoized view of loginInteractorProvider typed as the contract interface, and the only
   * interactor source the presenter uses.
   */
  private Provider<LoginContract.Interactor> provideLoginMvpInteractorProvider;

  /**
   * Kept so loginPresenterOfViewAndInteractor can call the module's provision methods directly on
   * every injection.
   */
  private final CommonsActivityModule commonsActivityModule;

  /**
   * Reachable only from Builder.build, which has already rejected a missing module.
   */
  private DaggerActivityComponent(CommonsActivityModule commonsActivityModuleParam) {
    this.commonsActivityModule = commonsActivityModuleParam;
    initialize(commonsActivityModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on every call, while the interactor argument is the same memoized
   * instance each time.
   */
  private LoginPresenter<LoginContract.View, LoginContract.Interactor>
      loginPresenterOfViewAndInteractor() {
    return new LoginPresenter<>(
        provideLoginMvpInteractorProvider.get(),
        CommonsActivityModule_ProvideApiHelperFactory.provideApiHelper(commonsActivityModule),
        CommonsActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(commonsActivityModule),
        CommonsActivityModule_ProvideIFormManagementContractFactory.provideIFormManagementContract(commonsActivityModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CommonsActivityModule commonsActivityModuleParam) {
    // The assignment order matters, because each later factory receives the provider fields set
    // above it; moving a line up would hand a null provider to the next factory.
    this.provideApplicationContextProvider =
        CommonsActivityModule_ProvideApplicationContextFactory.create(
            commonsActivityModuleParam);
    this.providePreferenceFileNameProvider =
        CommonsActivityModule_ProvidePreferenceFileNameFactory.create(commonsActivityModuleParam);
    // The context and file name providers are only stored here, and they are invoked each time an
    // implementation is requested.
    this.commonsPrefsHelperImplProvider =
        CommonsPrefsHelperImpl_Factory.create(
            provideApplicationContextProvider, providePreferenceFileNameProvider);
    this.provideCommonsPreferenceHelperProvider =
        CommonsActivityModule_ProvideCommonsPreferenceHelperFactory.create(
            commonsActivityModuleParam, commonsPrefsHelperImplProvider);
    this.loginInteractorProvider =
        LoginInteractor_Factory.create(provideCommonsPreferenceHelperProvider);
    // DoubleCheck creates the interactor, and through it the preference helper chain, on the first
    // get and returns that object afterward; the raw cast retypes Provider<LoginInteractor> as the
    // interface provider, which is why initialize suppresses unchecked warnings.
    this.provideLoginMvpInteractorProvider =
        DoubleCheck.provider((Provider) loginInteractorProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Calling this twice on the same activity replaces its presenter with a second, distinct
    // instance.
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenterOfViewAndInteractor());
    return instance;
  }

  /**
   * Gathers the single required module before the component can be constructed.
   */
  public static final class Builder {
    private CommonsActivityModule commonsActivityModule;

    private Builder() {}

    public Builder commonsActivityModule(CommonsActivityModule commonsActivityModule) {
      // Fails immediately on a null module, so the error surfaces at the call site rather than at
      // build.
      this.commonsActivityModule = Preconditions.checkNotNull(commonsActivityModule);
      return this;
    }

    public ActivityComponent build() {
      // Fails if commonsActivityModule was never called, since every provider depends on the
      // module.
      Preconditions.checkBuilderRequirement(commonsActivityModule, CommonsActivityModule.class);
      return new DaggerActivityComponent(commonsActivityModule);
    }
  }
}
