/*
 * Runs start-up in a fixed order in onCreate and keeps one RxEventBus per process, created with
 * the application object so it exists before onCreate runs.
 */
package com.selvetia.commons;

import android.app.Application;

import com.selvetia.ancillaryscreens.di.FormManagementCommunicator;
import com.selvetia.parent.di.component.ApplicationComponent;
import com.selvetia.parent.di.component.DaggerApplicationComponent;
import com.selvetia.parent.di.modules.ApplicationModule;
import com.selvetia.parent.helper.RemoteConfigUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

import org.odk.collect.android.contracts.FormManagementSectionInteractor;

/**
 * The application: builds the app-wide component, starts remote config, hands the form engine's
 * contract to the screens and carries the event bus that the form engine posts to.
 */
public class MainApplication extends Application {

    private ApplicationComponent applicationComponent;
    private final RxEventBus eventBus = new RxEventBus();

    @Override
    public void onCreate() {
        super.onCreate();
        // Each onCreate plants one DebugTree; Timber calls made before this are dropped.
        Timber.plant(new Timber.DebugTree());
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Injection must follow build, since the component is what fills this application's
        // injected members.
        applicationComponent.inject(this);
        RemoteConfigUtils.INSTANCE.init();
        // Until this runs the holder returns null, and providing the contract then fails with
        // NullPointerException.
        FormManagementCommunicator.setContract(new FormManagementSectionInteractor());
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public RxEventBus eventBusInstance() {
        return eventBus;
    }

    /**
     * Events sent to the bus reach every observer registered for their class.
     */
    public static class RxEventBus {

        /**
         * A PublishSubject keeps no history: an observer receives only events sent after it
         * registers.
         */
        private final PublishSubject<Object> bus = PublishSubject.create();

        public void send(Object event) {
            bus.onNext(event);
        }

        /**
         * ofType passes events that are instances of the class, so registering for a superclass or
         * Object also receives subclass events.
         */
        public <T> Observable<T> register(Class<T> eventClass) {
            return bus.ofType(eventClass);
        }
    }
}
