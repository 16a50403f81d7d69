/*
 * Declares the per-activity injection graph, assembled from the two listed modules, whose single
 * entry point supplies a LoginActivity with its dependencies.
 */
package com.selvetia.ancillaryscreens.di.component;

import com.selvetia.ancillaryscreens.di.PerActivity;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityAbstractProviders;
import com.selvetia.ancillaryscreens.di.modules.CommonsActivityModule;
import com.selvetia.ancillaryscreens.screens.login.LoginActivity;

import dagger.Component;

@PerActivity
@Component(modules = {CommonsActivityModule.class, CommonsActivityAbstractProviders.class})
public interface ActivityComponent {
    void inject(LoginActivity activity);

}
