/*
 * Wires presenters and list adapters into the app's fragments through Dagger. A caller gets a
 * Builder, supplies a FragmentModule and an AppComponent, and build() returns a
 * FragmentComponentImpl. The host fragment then calls the inject overload for its own type. Each
 * injection builds a new presenter from the AppComponent's DaoSession, and the four list fragments
 * also get a new adapter. Those adapters share one Context and one BaseFragment, which are taken
 * from the module on first use and then cached for the life of that component.
 */
package com.dalvotia.network.inject.component;

import android.content.Context;

import com.dalvotia.network.inject.module.FragmentModule;
import com.dalvotia.network.inject.module.FragmentModule_ProvideContextFactory;
import com.dalvotia.network.inject.module.FragmentModule_ProvideFragmentFactory;
import com.dalvotia.network.mvp.presenter.AboutPresenter;
import com.dalvotia.network.mvp.presenter.AdvancedPresenter;
import com.dalvotia.network.mvp.presenter.AppCenterPresenter;
import com.dalvotia.network.mvp.presenter.CommonWebViewPresenter;
import com.dalvotia.network.mvp.presenter.ConnectPresenter;
import com.dalvotia.network.mvp.presenter.CouponPresenter;
import com.dalvotia.network.mvp.presenter.MessagePresenter;
import com.dalvotia.network.mvp.presenter.MinePresenter;
import com.dalvotia.network.mvp.presenter.OnlineFeedbackWebViewPresenter;
import com.dalvotia.network.mvp.presenter.ProfileListPresenter;
import com.dalvotia.network.mvp.presenter.SharePresenter;
import com.dalvotia.network.mvp.presenter.TopUpPresenter;
import com.dalvotia.network.mvp.presenter.TopUpRecordPresenter;
import com.dalvotia.network.mvp.presenter.WebViewPresenter;
import com.dalvotia.network.ui.adapter.ActivityCenterAdapter;
import com.dalvotia.network.ui.adapter.MemberComboAdapter;
import com.dalvotia.network.ui.adapter.MessageListAdapter;
import com.dalvotia.network.ui.adapter.TopUpRecordAdapter;
import com.dalvotia.network.ui.fragment.AboutFragment;
import com.dalvotia.network.ui.fragment.ActivityCenterFragment;
import com.dalvotia.network.ui.fragment.AdvancedFragment;
import com.dalvotia.network.ui.fragment.AppCenterFragment;
import com.dalvotia.network.ui.fragment.AppCenterHWFragment;
import com.dalvotia.network.ui.fragment.AppCenterQWFragment;
import com.dalvotia.network.ui.fragment.CommonWebViewFragment;
import com.dalvotia.network.ui.fragment.CouponFragment;
import com.dalvotia.network.ui.fragment.MainFragment;
import com.dalvotia.network.ui.fragment.MessageFragment;
import com.dalvotia.network.ui.fragment.MineFragment;
import com.dalvotia.network.ui.fragment.OnlineFeedbackWebViewFragment;
import com.dalvotia.network.ui.fragment.ProfileListFragment;
import com.dalvotia.network.ui.fragment.ScanFragment;
import com.dalvotia.network.ui.fragment.SettingFragment;
import com.dalvotia.network.ui.fragment.ShareFragment;
import com.dalvotia.network.ui.fragment.TopUpFragment;
import com.dalvotia.network.ui.fragment.TopUpRecordFragment;
import com.dalvotia.network.ui.fragment.WebViewFragment;
import com.dalvotia.network.ui.fragment.ZHKFragment;
import com.dalvotia.network.ui.fragment.base.BaseFragment;
import com.dalvotia.network.ui.fragment.base.BaseFragment_MembersInjector;
import com.dalvotia.network.ui.fragment.base.ListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {}

  /**
   * Each call returns a fresh Builder with no module or parent set, so both setters must be called
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the per-component state: the parent AppComponent that supplies every presenter's
   * DaoSession, and two cached providers used by every adapter. One instance serves any number of
   * inject calls.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Read again each time a presenter is created, so getDaoSession() is called once per injected
     * fragment rather than once per component.
     */
    private final AppComponent appComponent;

    /**
     * Cached by DoubleCheck in initialize(): the first get() asks FragmentModule for the Context,
     * and later calls return that same object.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Cached the same way as the Context provider, so every adapter from this component receives
     * the same fragment object the module returns, whichever fragment is being injected.
     */
    private Provider<BaseFragment<?>> provideFragmentProvider;

    private FragmentComponentImpl(
        FragmentModule fragmentModuleParam,
        AppComponent appComponentParam) {

      // The presenter factory methods read this field later; initialize() uses only the module.
      this.appComponent = appComponentParam;
      initialize(fragmentModuleParam, appComponentParam);

    }

    /**
     * Presenter factories like this one build a new instance on every call, with no caching.
     * checkNotNullFromComponent throws a NullPointerException if the AppComponent returns a null
     * DaoSession, so a missing session fails at injection time rather than later inside the
     * presenter.
     */
    private ConnectPresenter connectPresenter() {
      return
          new ConnectPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private TopUpPresenter topUpPresenter() {
      return new TopUpPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    /**
     * Adapter factories call both cached providers. The first adapter created triggers the
     * module's provide methods, and later adapters reuse those results.
     */
    private MemberComboAdapter memberComboAdapter() {
      return new MemberComboAdapter(provideContextProvider.get(), provideFragmentProvider.get());
    }

    private TopUpRecordPresenter topUpRecordPresenter() {
      return new TopUpRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private TopUpRecordAdapter topUpRecordAdapter() {
      return new TopUpRecordAdapter(provideContextProvider.get(), provideFragmentProvider.get());
    }

    private AboutPresenter aboutPresenter() {
      return new AboutPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private ProfileListPresenter profileListPresenter() {
      return new ProfileListPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private WebViewPresenter webViewPresenter() {
      return new WebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private CommonWebViewPresenter commonWebViewPresenter() {
      return new CommonWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private OnlineFeedbackWebViewPresenter onlineFeedbackWebViewPresenter() {
      return new OnlineFeedbackWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private MinePresenter minePresenter() {
      return new MinePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private MessagePresenter messagePresenter() {
      return new MessagePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private MessageListAdapter messageListAdapter() {
      return new MessageListAdapter(provideContextProvider.get(), provideFragmentProvider.get());
    }

    private SharePresenter sharePresenter() {
      return new SharePresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private CouponPresenter couponPresenter() {
      return new CouponPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private AdvancedPresenter advancedPresenter() {
      return new AdvancedPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private AppCenterPresenter appCenterPresenter() {
      return new AppCenterPresenter(Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    }

    private ActivityCenterAdapter activityCenterAdapter() {
      return new ActivityCenterAdapter(provideContextProvider.get(), provideFragmentProvider.get());
    }

    /**
     * Wraps each module factory in DoubleCheck so the module method runs at most once per
     * component. DoubleCheck locks, so concurrent first calls still see one value. Without the
     * wrapping, each adapter would call the module again and could get different objects.
     */
    private void initialize(final FragmentModule fragmentModuleParam,
        final AppComponent appComponentParam) {
      this.provideContextProvider = DoubleCheck.provider(FragmentModule_ProvideContextFactory.create(fragmentModuleParam));
      this.provideFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(fragmentModuleParam));
    }

    /**
     * Each inject overload only forwards to its private helper and drops the returned instance.
     * The overload is chosen from the argument's static type at compile time.
     */
    @Override
    public void inject(MainFragment fragmentParam) {
      injectMainFragment(fragmentParam);
    }

    @Override
    public void inject(TopUpFragment fragmentParam) {
      injectTopUpFragment(fragmentParam);
    }

    @Override
    public void inject(TopUpRecordFragment fragmentParam) {
      injectTopUpRecordFragment(fragmentParam);
    }

    @Override
    public void inject(AboutFragment fragmentParam) {
      injectAboutFragment(fragmentParam);
    }

    @Override
    public void inject(ProfileListFragment fragmentParam) {
      injectProfileListFragment(fragmentParam);
    }

    @Override
    public void inject(WebViewFragment fragmentParam) {
      injectWebViewFragment(fragmentParam);
    }

    @Override
    public void inject(CommonWebViewFragment fragmentParam) {
      injectCommonWebViewFragment(fragmentParam);
    }

    @Override
    public void inject(OnlineFeedbackWebViewFragment fragmentParam) {
      injectOnlineFeedbackWebViewFragment(fragmentParam);
    }

    @Override
    public void inject(MineFragment fragmentParam) {
      injectMineFragment(fragmentParam);
    }

    @Override
    public void inject(MessageFragment fragmentParam) {
      injectMessageFragment(fragmentParam);
    }

    @Override
    public void inject(ShareFragment fragmentParam) {
      injectShareFragment(fragmentParam);
    }

    @Override
    public void inject(CouponFragment fragmentParam) {
      injectCouponFragment(fragmentParam);
    }

    @Override
    public void inject(AdvancedFragment fragmentParam) {
      injectAdvancedFragment(fragmentParam);
    }

    @Override
    public void inject(SettingFragment fragmentParam) {
      injectSettingFragment(fragmentParam);
    }

    @Override
    public void inject(ScanFragment fragmentParam) {
      injectScanFragment(fragmentParam);
    }

    @Override
    public void inject(AppCenterFragment fragmentParam) {
      injectAppCenterFragment(fragmentParam);
    }

    @Override
    public void inject(AppCenterHWFragment fragmentParam) {
      injectAppCenterHWFragment(fragmentParam);
    }

    @Override
    public void inject(AppCenterQWFragment fragmentParam) {
      injectAppCenterQWFragment(fragmentParam);
    }

    @Override
    public void inject(ActivityCenterFragment fragmentParam) {
      injectActivityCenterFragment(fragmentParam);
    }

    @Override
    public void inject(ZHKFragment fragmentParam) {
      injectZHKFragment(fragmentParam);
    }

    /**
     * Presenter-only injection: sets the fragment's presenter field, through
     * BaseFragment_MembersInjector, to a new ConnectPresenter.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, connectPresenter());
      return instance;
    }

    /**
     * List fragments get two injections in this order: the presenter first, then the adapter
     * through ListFragment_MembersInjector. Example: injecting a TopUpFragment and then a
     * MessageFragment through one component calls getDaoSession() twice and builds two presenters.
     * MemberComboAdapter and MessageListAdapter still receive the same cached Context and
     * fragment.
     */
    private TopUpFragment injectTopUpFragment(TopUpFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, topUpPresenter());
      // If no adapter was built earlier on this component, creating MemberComboAdapter here is
      // when the module is first asked for the Context and fragment.
      ListFragment_MembersInjector.injectAdapter(instance, memberComboAdapter());
      return instance;
    }

    private TopUpRecordFragment injectTopUpRecordFragment(TopUpRecordFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, topUpRecordPresenter());
      ListFragment_MembersInjector.injectAdapter(instance, topUpRecordAdapter());
      return instance;
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, aboutPresenter());
      return instance;
    }

    private ProfileListFragment injectProfileListFragment(ProfileListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, profileListPresenter());
      return instance;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, webViewPresenter());
      return instance;
    }

    private CommonWebViewFragment injectCommonWebViewFragment(CommonWebViewFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, commonWebViewPresenter());
      return instance;
    }

    private OnlineFeedbackWebViewFragment injectOnlineFeedbackWebViewFragment(
        OnlineFeedbackWebViewFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, onlineFeedbackWebViewPresenter());
      return instance;
    }

    private MineFragment injectMineFragment(MineFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, minePresenter());
      return instance;
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, messagePresenter());
      ListFragment_MembersInjector.injectAdapter(instance, messageListAdapter());
      return instance;
    }

    private ShareFragment injectShareFragment(ShareFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, sharePresenter());
      return instance;
    }

    private CouponFragment injectCouponFragment(CouponFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, couponPresenter());
      return instance;
    }

    private AdvancedFragment injectAdvancedFragment(AdvancedFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, advancedPresenter());
      return instance;
    }

    /**
     * SettingFragment receives an AdvancedPresenter, like AdvancedFragment, but as a separate
     * instance because the factory does not cache.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, advancedPresenter());
      return instance;
    }

    /**
     * ScanFragment likewise gets its own new AdvancedPresenter.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, advancedPresenter());
      return instance;
    }

    private AppCenterFragment injectAppCenterFragment(AppCenterFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, appCenterPresenter());
      return instance;
    }

    /**
     * AppCenterHWFragment, AppCenterQWFragment and ActivityCenterFragment all use the
     * AppCenterPresenter type, and each call makes its own instance.
     */
    private AppCenterHWFragment injectAppCenterHWFragment(AppCenterHWFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, appCenterPresenter());
      return instance;
    }

    private AppCenterQWFragment injectAppCenterQWFragment(AppCenterQWFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, appCenterPresenter());
      return instance;
    }

    /**
     * Of the fragments given an AppCenterPresenter, only ActivityCenterFragment also takes an
     * adapter.
     */
    private ActivityCenterFragment injectActivityCenterFragment(ActivityCenterFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, appCenterPresenter());
      ListFragment_MembersInjector.injectAdapter(instance, activityCenterAdapter());
      return instance;
    }

    /**
     * ZHKFragment is given a new SharePresenter, the same type ShareFragment uses.
     */
    private ZHKFragment injectZHKFragment(ZHKFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, sharePresenter());
      return instance;
    }
  }

  /**
   * Collects the two required inputs. Setters return this so calls can chain, and the order of the
   * setter calls does not matter.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // checkNotNull throws a NullPointerException at once for a null module, so a null never
      // reaches build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Builds a new component on each call, so two build() calls with the same inputs give two
     * components with separate provider caches.
     */
    public FragmentComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class if its
      // setter was never called.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor stores the AppComponent first and then sets up the two cached providers
      // from the module.
      return new FragmentComponentImpl(fragmentModule, appComponent);
    }
  }
}
