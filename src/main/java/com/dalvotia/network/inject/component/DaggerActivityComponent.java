/*
 * Builds, as a Dagger component, the object that fills the presenter of the login, splash, main
 * VPN and app center activities. The Builder must receive an AppComponent before build; build
 * hands it to the implementation class, which reads the DaoSession from it for every presenter.
 * Each inject call creates a new presenter for its activity type and stores it through
 * BaseActivity_MembersInjector, so presenters are not shared between activities or between
 * injections.
 */
package com.dalvotia.network.inject.component;

import com.dalvotia.network.inject.module.ActivityModule;
import com.dalvotia.network.mvp.presenter.AppCenterPresenter;
import com.dalvotia.network.mvp.presenter.LoginPresenter;
import com.dalvotia.network.mvp.presenter.MainPresenter;
import com.dalvotia.network.mvp.presenter.SplashPresenter;
import com.dalvotia.network.ui.activity.AppCenterHWActivity;
import com.dalvotia.network.ui.activity.LoginActivity;
import com.dalvotia.network.ui.activity.SplashActivity;
import com.dalvotia.network.ui.activity.VPNMainActivity;
import com.dalvotia.network.ui.activity.base.BaseActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Accepts a module only to check it for null; the returned builder is unchanged.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when appComponent was never set, so build must follow a call
      // to appComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponent appComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    private LoginPresenter loginPresenter() {
      // checkNotNullFromComponent throws if the AppComponent returns a null DaoSession, so no
      // presenter is built without one.
      return new LoginPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private SplashPresenter splashPresenter() {
      return new SplashPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private MainPresenter mainPresenter() {
      return new MainPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private AppCenterPresenter appCenterPresenter() {
      return new AppCenterPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    /**
     * Each inject overload forwards to a private method that returns the same instance it
     * received.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(VPNMainActivity activity) {
      injectVPNMainActivity(activity);
    }

    @Override
    public void inject(AppCenterHWActivity activity) {
      injectAppCenterHWActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // A new LoginPresenter is built on every call; injecting the same activity twice replaces
      // its presenter with a new one.
      BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenter());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenter());
      return instance;
    }

    /**
     * VPNMainActivity is paired with MainPresenter; the other activities get the presenter
     * matching their own name.
     */
    private VPNMainActivity injectVPNMainActivity(VPNMainActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenter());
      return instance;
    }

    private AppCenterHWActivity injectAppCenterHWActivity(AppCenterHWActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, appCenterPresenter());
      return instance;
    }
  }
}
