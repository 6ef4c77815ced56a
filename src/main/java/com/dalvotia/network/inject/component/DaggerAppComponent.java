/*
 * AppComponent instances come from builder(): appModule() stores the module and build() creates
 * the implementation. The implementation wires both providers once at construction, and its two
 * getters only read from them. The module's methods run on the first getter call, not at build
 * time.
 */
package com.dalvotia.network.inject.component;

import com.dalvotia.network.MyApp;
import com.dalvotia.network.database.DaoSession;
import com.dalvotia.network.inject.module.AppModule;
import com.dalvotia.network.inject.module.AppModule_ProvideApplicationFactory;
import com.dalvotia.network.inject.module.AppModule_ProvideDaoSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Generated component. Instances come only from builder(), and appModule is the one required
 * input.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with NullPointerException, before build() runs.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule() was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Both provisions are @Singleton, so each is wrapped in DoubleCheck: the first get() calls the
   * module and every later get() returns that same instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<MyApp> provideApplicationProvider;

    private Provider<DaoSession> provideDaoSessionProvider;

    private AppComponentImpl(AppModule appModuleParam) {

      // Wires the providers in the constructor, so neither getter can see a null provider.
      initialize(appModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // The factories only hold the module; provideApplication and provideDaoSession run on the
      // first get(), under DoubleCheck's lock.
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      this.provideDaoSessionProvider = DoubleCheck.provider(AppModule_ProvideDaoSessionFactory.create(appModuleParam));
    }

    @Override
    public MyApp getApplication() {
      return provideApplicationProvider.get();
    }

    @Override
    public DaoSession getDaoSession() {
      return provideDaoSessionProvider.get();
    }
  }
}
