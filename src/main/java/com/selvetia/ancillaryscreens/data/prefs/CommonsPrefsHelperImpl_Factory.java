/*
 * Builds a CommonsPrefsHelperImpl from a context provider and a file-name provider. get asks both
 * providers anew and constructs a new helper on each call, with no caching; create wraps the
 * providers, and newInstance builds directly from given values.
 */
package com.selvetia.ancillaryscreens.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommonsPrefsHelperImpl_Factory implements Factory<CommonsPrefsHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public CommonsPrefsHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public CommonsPrefsHelperImpl get() {
    // With CommonsActivityModule's bindings, the context is the application context and the name
    // is the package name plus "_preferences".
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static CommonsPrefsHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new CommonsPrefsHelperImpl_Factory(contextProvider, prefFileNameProvider);
  }

  public static CommonsPrefsHelperImpl newInstance(Context context, String prefFileName) {
    return new CommonsPrefsHelperImpl(context, prefFileName);
  }
}
