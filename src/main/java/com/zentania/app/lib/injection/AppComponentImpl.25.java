/*
 * Wires Android screens to their dependencies by building one small injector object per activity
 * or fragment and having it fill that screen's fields. Each screen type gets a builder and an
 * injector class. The caller first passes the screen instance to seedInstance, then calls build,
 * which throws if nothing was seeded, and then passes the screen to inject. The injector asks the
 * outer component's viewModelFactory provider for a ViewModelProvider.Factory and, for the home,
 * home-list and home-tab fragments, its trackerGA provider for a TrackerGA, then hands them to the
 * screen's static members-injector helper. The nested classes are inner (non-static), so every
 * injector shares the same outer providers through AppComponentImpl.this.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.injection.di.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.network.HeaderInterceptor;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.base.BrowserActivity_MembersInjector;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryMembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.TrackerGA;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component: its provider fields are the shared source that every nested builder and injector
 * reads through AppComponentImpl.this, so one ViewModelProvider.Factory provider and one TrackerGA
 * provider serve all screens.
 */
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule analyticsModule;

  /**
   * A builder obtained from this provider must get its activity through seedInstance before build
   * is called, or build throws IllegalStateException.
   */
  private Provider<PushLandingActivityModule.Subcomponent.Builder> pushLandingActivityBuilderProvider;

  /**
   * Wrapping SharedPreferences in a javax.inject.Provider defers obtaining the object until get()
   * is called, rather than when the component is built.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;

  private Provider<NoticeDetailActivityModule.Subcomponent.Builder> noticeDetailActivityBuilderProvider;

  /**
   * Two-step builder: seedInstance records the activity and build checks that it was recorded
   * before it creates the injector. Calling build twice after one seed yields two separate
   * injector objects.
   */
  private final class BrowserActivitySubcomponentBuilder
      extends BrowserActivityModule.Subcomponent.Builder {
    /**
     * Stays null until seedInstance runs; build uses that null as its "not seeded" signal.
     */
    private BrowserActivity activity;

    @Override
    public BrowserActivityModule.Subcomponent build() {
      // An unseeded builder fails here with a message built from the canonical class name, e.g.
      // "com.zentania.app.ui.views.base.BrowserActivity must be set".
      if (activity == null) {
        throw new IllegalStateException(BrowserActivity.class.getCanonicalName() + " must be set");
      }
      // Each call constructs a new injector. The builder is passed in, but the injector's
      // constructor keeps nothing from it.
      return new BrowserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrowserActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument. A null seed
      // therefore fails at this call, and the field only ever holds null (unseeded) or a real
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for BrowserActivity: it fills the activity's view-model factory and its TrackerGA
   * field.
   */
  private final class BrowserActivitySubcomponentImpl implements BrowserActivityModule.Subcomponent {
    /**
     * Holds no state, so the same injector can be used for several activities; each one arrives as
     * the inject argument.
     */
    private BrowserActivitySubcomponentImpl(BrowserActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BrowserActivity activity) {
      // Delegates to the helper and ignores the returned instance, which is the same object that
      // was passed in.
      injectBrowserActivity(activity);
    }

    /**
     * Fills two fields in order: the factory from the outer viewModelFactory provider, then the
     * tracker from the outer provideTracker() method. The fragment injectors below instead read
     * TrackerGA from the trackerGA provider.
     */
    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      // The cast is checked at run time. If the provider ever returned something other than a
      // ViewModelProvider.Factory, a ClassCastException would be thrown here, before any field is
      // set.
      BrowserActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
      BrowserActivity_MembersInjector.injectMTrackerGA(
          instance, AppComponentImpl.this.provideTracker());
      return instance;
    }
  }

  /**
   * Builder for AddPersonalActivity, with the same seed-then-build contract as the browser builder
   * above.
   */
  private final class AddPersonalActivitySubcomponentBuilder
      extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      // A missing seed is reported as IllegalStateException naming AddPersonalActivity's canonical
      // class name.
      if (activity == null) {
        throw new IllegalStateException(
            AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for CompleteGameWebtoonActivity. Its build returns CompleteGameWebtoonSubcomponent,
   * the class that nests the fragment builders and injectors below.
   */
  private final class CompleteGameWebtoonActivitySubcomponentBuilder
      extends CompleteGameWebtoonActivityModule.Subcomponent.Builder {
    private CompleteGameWebtoonActivity completeGameWebtoonActivity;

    @Override
    public CompleteGameWebtoonActivityModule.Subcomponent build() {
      // Guards against build being called before seedInstance, as in the other builders.
      if (completeGameWebtoonActivity == null) {
        throw new IllegalStateException(
            CompleteGameWebtoonActivity.class.getCanonicalName() + " must be set");
      }
      // The returned subcomponent is an inner instance tied to this AppComponentImpl, so every
      // fragment injector nested in it reaches the same outer providers.
      return new CompleteGameWebtoonSubcomponent(this);
    }

    @Override
    public void seedInstance(CompleteGameWebtoonActivity activity) {
      // Rejects null at once via checkNotNull, so a stored value is always non-null.
      this.completeGameWebtoonActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity scope for CompleteGameWebtoonActivity that nests a builder and injector for each
   * of its fragments. The fragment injectors here read only from the outer AppComponentImpl, not
   * from this class's own fields.
   */
  private final class CompleteGameWebtoonSubcomponent
      implements CompleteGameWebtoonActivityModule.Subcomponent {
    /**
     * Holds builders for HomeFragmentModule; in this file, the builder class for that module seeds
     * GameWebtoonHomeFragment.
     */
    private Provider<HomeFragmentModule.Subcomponent.Builder> homeListFragmentBuilderProvider;

    /**
     * Holds builders for WebtoonRankingFragmentModule; the matching builder class here seeds
     * RankingFragment.
     */
    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> rankingBuilderProvider;

    private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;

    /**
     * Takes the activity builder but stores nothing from it; the three provider fields are not
     * assigned in this constructor.
     */
    private CompleteGameWebtoonSubcomponent(CompleteGameWebtoonActivitySubcomponentBuilder builder) {}

    /**
     * Builder for InterestWebtoonFragment2 under InterestFragmentModule. The type is written fully
     * qualified because only InterestWebtoonFragment, not InterestWebtoonFragment2, is imported.
     */
    private final class InterestListFragmentSubcomponentBuilder
        extends InterestFragmentModule.Subcomponent.Builder {

      private com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2
          interestListFragment;

      @Override
      public InterestFragmentModule.Subcomponent build() {
        // Throws IllegalStateException when build comes before seedInstance; the message names
        // InterestWebtoonFragment2.
        if (interestListFragment == null) {
          throw new IllegalStateException(
              com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2.class
                  .getCanonicalName()
                  + " must be set");
        }
        return new InterestListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(
          com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2 instance) {
        this.interestListFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class InterestListFragmentSubcomponentImpl
        implements InterestFragmentModule.Subcomponent {
      /**
       * Stateless injector: nothing from the builder, including the seeded fragment, is kept.
       */
      private InterestListFragmentSubcomponentImpl(InterestListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(
          com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2 instance) {
        injectInterestListFragment(instance);
      }

      /**
       * Sets only the view-model factory, through InterestWebtoonFragment2_MembersInjector, and
       * returns the same fragment.
       */
      private com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2
          injectInterestListFragment(
              com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2 instance) {
        InterestWebtoonFragment2_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for HorizontalViewerFragment under ViewerPageFragmentModule; the seeded fragment
     * only serves the null check in build.
     */
    private final class HorizontalViewerSubcomponentBuilder
        extends ViewerPageFragmentModule.Subcomponent.Builder {

      private HorizontalViewerFragment horizontalViewerFragment;

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        // Same unseeded-build guard as the other builders, naming HorizontalViewerFragment.
        if (horizontalViewerFragment == null) {
          throw new IllegalStateException(
              HorizontalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new HorizontalViewerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HorizontalViewerFragment instance) {
        this.horizontalViewerFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for HorizontalViewerFragment whose inject sets no fields.
     */
    private final class HorizontalViewerSubcomponentImpl
        implements ViewerPageFragmentModule.Subcomponent {
      private HorizontalViewerSubcomponentImpl(HorizontalViewerSubcomponentBuilder builder) {}

      /**
       * The body is empty, so calling inject leaves the fragment unchanged.
       */
      @Override
      public void inject(HorizontalViewerFragment instance) {}
    }

    /**
     * Builder for VerticalViewerFragment under ViewerFragmentModule. Note the pairing: the
     * vertical fragment goes with ViewerFragmentModule and the horizontal one with
     * ViewerPageFragmentModule.
     */
    private final class VerticalViewerSubcomponentBuilder
        extends ViewerFragmentModule.Subcomponent.Builder {

      private VerticalViewerFragment verticalViewerFragment;

      @Override
      public ViewerFragmentModule.Subcomponent build() {
        if (verticalViewerFragment == null) {
          throw new IllegalStateException(
              VerticalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new VerticalViewerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment instance) {
        this.verticalViewerFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for VerticalViewerFragment; like the horizontal one, it fills nothing.
     */
    private final class VerticalViewerSubcomponentImpl
        implements ViewerFragmentModule.Subcomponent {
      private VerticalViewerSubcomponentImpl(VerticalViewerSubcomponentBuilder builder) {}

      /**
       * Empty body: a call here has no effect on the fragment.
       */
      @Override
      public void inject(VerticalViewerFragment instance) {}
    }

    /**
     * Builder under InterestDetailFragmentModule whose seeded type is InterestWebtoonFragment,
     * stored in a field named interestActivity. InterestFragmentModule, above, pairs with
     * InterestWebtoonFragment2 instead.
     */
    private final class InterestActivitySubcomponentBuilder
        extends InterestDetailFragmentModule.Subcomponent.Builder {

      private InterestWebtoonFragment interestActivity;

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        // Throws when unseeded, naming InterestWebtoonFragment in the message.
        if (interestActivity == null) {
          throw new IllegalStateException(
              InterestWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment instance) {
        this.interestActivity = Preconditions.checkNotNull(instance);
      }
    }

    private final class InterestActivitySubcomponentImpl
        implements InterestDetailFragmentModule.Subcomponent {
      private InterestActivitySubcomponentImpl(InterestActivitySubcomponentBuilder builder) {}

      @Override
      public void inject(InterestWebtoonFragment instance) {
        injectInterestActivity(instance);
      }

      /**
       * Fills the factory through InterestFragmentMembersInjector, which is the helper used for
       * InterestWebtoonFragment, not for InterestWebtoonFragment2.
       */
      private InterestWebtoonFragment injectInterestActivity(InterestWebtoonFragment instance) {
        InterestFragmentMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for UserRecentLogFragment under RecentFragmentModule.
     */
    private final class RecentFragmentSubcomponentBuilder
        extends RecentFragmentModule.Subcomponent.Builder {

      private UserRecentLogFragment recentFragment;

      @Override
      public RecentFragmentModule.Subcomponent build() {
        // The null check makes seedInstance a required step before build.
        if (recentFragment == null) {
          throw new IllegalStateException(
              UserRecentLogFragment.class.getCanonicalName() + " must be set");
        }
        return new RecentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserRecentLogFragment instance) {
        this.recentFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class RecentFragmentSubcomponentImpl
        implements RecentFragmentModule.Subcomponent {
      private RecentFragmentSubcomponentImpl(RecentFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(UserRecentLogFragment instance) {
        injectRecentFragment(instance);
      }

      /**
       * The helper for UserRecentLogFragment is ViewModelFactoryMembersInjector; only the
       * view-model factory is set.
       */
      private UserRecentLogFragment injectRecentFragment(UserRecentLogFragment instance) {
        ViewModelFactoryMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for RankingFragment under WebtoonRankingFragmentModule.
     */
    private final class RankingFragmentSubcomponentBuilder
        extends WebtoonRankingFragmentModule.Subcomponent.Builder {
      private RankingFragment rankingFragment;

      @Override
      public WebtoonRankingFragmentModule.Subcomponent build() {
        // Build fails with IllegalStateException if no RankingFragment was seeded.
        if (rankingFragment == null) {
          throw new IllegalStateException(
              RankingFragment.class.getCanonicalName() + " must be set");
        }
        return new RankingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RankingFragment instance) {
        this.rankingFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class RankingFragmentSubcomponentImpl
        implements WebtoonRankingFragmentModule.Subcomponent {
      private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RankingFragment instance) {
        injectRankingFragment(instance);
      }

      /**
       * Sets the factory through RankingViewModelMembersInjector and returns the same fragment.
       */
      private RankingFragment injectRankingFragment(RankingFragment instance) {
        RankingViewModelMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for ChallengeWebtoonFragment under WebtoonChallengeFragmentModule.
     */
    private final class ChallengeFragmentSubcomponentBuilder
        extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment challengeFragment;

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        // Unseeded build throws, naming ChallengeWebtoonFragment.
        if (challengeFragment == null) {
          throw new IllegalStateException(
              ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ChallengeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment instance) {
        this.challengeFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChallengeFragmentSubcomponentImpl
        implements WebtoonChallengeFragmentModule.Subcomponent {
      private ChallengeFragmentSubcomponentImpl(ChallengeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChallengeWebtoonFragment instance) {
        injectChallengeFragment(instance);
      }

      /**
       * Uses ChallengeWebtoonFragmentInjector to set the factory from the shared outer provider.
       */
      private ChallengeWebtoonFragment injectChallengeFragment(ChallengeWebtoonFragment instance) {
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for DualPageWebtoonFragment under WebtoonFragmentModule.
     */
    private final class WebtoonFragmentSubcomponentBuilder
        extends WebtoonFragmentModule.Subcomponent.Builder {
      private DualPageWebtoonFragment webtoonFragment;

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        // Guard for build before seedInstance, naming DualPageWebtoonFragment.
        if (webtoonFragment == null) {
          throw new IllegalStateException(
              DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new WebtoonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment instance) {
        this.webtoonFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class WebtoonFragmentSubcomponentImpl
        implements WebtoonFragmentModule.Subcomponent {
      private WebtoonFragmentSubcomponentImpl(WebtoonFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DualPageWebtoonFragment instance) {
        injectWebtoonFragment(instance);
      }

      /**
       * The helper for DualPageWebtoonFragment is WebtoonActivityInjector; only the view-model
       * factory is filled.
       */
      private DualPageWebtoonFragment injectWebtoonFragment(DualPageWebtoonFragment instance) {
        WebtoonActivityInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SerialWebtoonFragment under WebtoonSerialFragmentModule.
     */
    private final class SerialFragmentSubcomponentBuilder
        extends WebtoonSerialFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment serialFragment;

      @Override
      public WebtoonSerialFragmentModule.Subcomponent build() {
        // Throws IllegalStateException when nothing was seeded.
        if (serialFragment == null) {
          throw new IllegalStateException(
              SerialWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new SerialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment instance) {
        this.serialFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class SerialFragmentSubcomponentImpl
        implements WebtoonSerialFragmentModule.Subcomponent {
      private SerialFragmentSubcomponentImpl(SerialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SerialWebtoonFragment instance) {
        injectSerialFragment(instance);
      }

      /**
       * Sets the factory via SerialViewModelMembersInjector; no tracker is injected for this
       * fragment.
       */
      private SerialWebtoonFragment injectSerialFragment(SerialWebtoonFragment instance) {
        SerialViewModelMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment2 under PayloadItemFragmentModule. The next pair handles
     * PayloadFragment under PayloadFragmentModule, so the two payload fragment types use different
     * modules.
     */
    private final class PayloadFragmentSubcomponentBuilder
        extends PayloadItemFragmentModule.Subcomponent.Builder {
      private PayloadFragment2 payloadFragment;

      @Override
      public PayloadItemFragmentModule.Subcomponent build() {
        // Unseeded build reports PayloadFragment2's canonical name.
        if (payloadFragment == null) {
          throw new IllegalStateException(
              PayloadFragment2.class.getCanonicalName() + " must be set");
        }
        return new PayloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment2 instance) {
        this.payloadFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class PayloadFragmentSubcomponentImpl
        implements PayloadItemFragmentModule.Subcomponent {
      private PayloadFragmentSubcomponentImpl(PayloadFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayloadFragment2 instance) {
        injectPayloadFragment(instance);
      }

      /**
       * PayloadFragment2 gets its factory through PayloadFragmentMembersInjector.
       */
      private PayloadFragment2 injectPayloadFragment(PayloadFragment2 instance) {
        PayloadFragmentMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment under PayloadFragmentModule, kept in a field named
     * payloadDetailFragment.
     */
    private final class PayloadDetailFragmentSubcomponentBuilder
        extends PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment payloadDetailFragment;

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        // Same guard: build before seedInstance throws IllegalStateException.
        if (payloadDetailFragment == null) {
          throw new IllegalStateException(
              PayloadFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment instance) {
        this.payloadDetailFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class PayloadDetailFragmentSubcomponentImpl
        implements PayloadFragmentModule.Subcomponent {
      private PayloadDetailFragmentSubcomponentImpl(PayloadDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayloadFragment instance) {
        injectPayloadDetailFragment(instance);
      }

      /**
       * PayloadFragment gets its factory through PayloadActivityMembersInjector, not through
       * PayloadFragmentMembersInjector as PayloadFragment2 does.
       */
      private PayloadFragment injectPayloadDetailFragment(PayloadFragment instance) {
        PayloadActivityMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for WebtoonHomeFragment under HomeFragmentModule3.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentModule3.Subcomponent.Builder {
      private WebtoonHomeFragment homeFragment;

      @Override
      public HomeFragmentModule3.Subcomponent build() {
        // Fails when unseeded, naming WebtoonHomeFragment.
        if (homeFragment == null) {
          throw new IllegalStateException(
              WebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebtoonHomeFragment instance) {
        this.homeFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentModule3.Subcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebtoonHomeFragment instance) {
        injectHomeFragment(instance);
      }

      /**
       * Fills two fields: the view-model factory, then a TrackerGA taken from the outer trackerGA
       * provider. Each value is cast at run time, so a wrong object type fails with
       * ClassCastException at that call.
       */
      private WebtoonHomeFragment injectHomeFragment(WebtoonHomeFragment instance) {
        WebtoonHomeFragmentMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        WebtoonHomeFragmentMembersInjector.injectTrackerGA(
            instance, (TrackerGA) AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for GameWebtoonHomeFragment under HomeFragmentModule, the module type also held by
     * homeListFragmentBuilderProvider.
     */
    private final class HomeListFragmentSubcomponentBuilder
        extends HomeFragmentModule.Subcomponent.Builder {
      private GameWebtoonHomeFragment homeListFragment;

      @Override
      public HomeFragmentModule.Subcomponent build() {
        // Guard against an unseeded build, naming GameWebtoonHomeFragment.
        if (homeListFragment == null) {
          throw new IllegalStateException(
              GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameWebtoonHomeFragment instance) {
        this.homeListFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomeListFragmentSubcomponentImpl
        implements HomeFragmentModule.Subcomponent {
      private HomeListFragmentSubcomponentImpl(HomeListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GameWebtoonHomeFragment instance) {
        injectHomeListFragment(instance);
      }

      /**
       * Same two-field pattern as the WebtoonHomeFragment injector: the factory first, then
       * TrackerGA, both from outer providers.
       */
      private GameWebtoonHomeFragment injectHomeListFragment(GameWebtoonHomeFragment instance) {
        GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(
            instance, (TrackerGA) AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for MainHomeFragment under HomeTabFragmentModule.
     */
    private final class HomeTabFragmentSubcomponentBuilder
        extends HomeTabFragmentModule.Subcomponent.Builder {
      private MainHomeFragment homeTabFragment;

      @Override
      public HomeTabFragmentModule.Subcomponent build() {
        // Throws IllegalStateException naming MainHomeFragment when build precedes seedInstance.
        if (homeTabFragment == null) {
          throw new IllegalStateException(
              MainHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainHomeFragment instance) {
        this.homeTabFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomeTabFragmentSubcomponentImpl
        implements HomeTabFragmentModule.Subcomponent {
      private HomeTabFragmentSubcomponentImpl(HomeTabFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainHomeFragment instance) {
        injectHomeTabFragment(instance);
      }

      /**
       * Gives MainHomeFragment both the view-model factory and TrackerGA, like the other two home
       * fragments; every other fragment here receives only the factory.
       */
      private MainHomeFragment injectHomeTabFragment(MainHomeFragment instance) {
        MainHomeFragmentMembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        MainHomeFragmentMembersInjector.injectTrackerGA(
            instance, (TrackerGA) AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }
  }

  /**
   * Activity-level subcomponent for AllWebtoonActivityModule. It keeps one Provider field per
   * fragment-module builder type and sets them up from its constructor.
   */
  private final class ActivitySubcomponentsFactory
      implements AllWebtoonActivityModule.Subcomponent {
    /**
     * Go by each field's declared module type, since many field names point elsewhere: this one
     * holds PurchaseHistoryFragmentModule builders.
     */
    private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> searchResultBuilderProvider;

    private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;

    private Provider<HomeFragmentModule.Subcomponent.Builder> homeListFragmentBuilderProvider;

    private Provider<HomeFragmentModule3.Subcomponent.Builder> homeFragmentBuilderProvider;

    /**
     * PayloadFragmentModule builders, whose matching builder class in this file seeds
     * PayloadFragment.
     */
    private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadDetailBuilderProvider;

    /**
     * PayloadItemFragmentModule builders, whose matching builder class in this file seeds
     * PayloadFragment2.
     */
    private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadBuilderProvider;

    private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> serialBuilderProvider;

    private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonBuilderProvider;

    private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> challengeBuilderProvider;

    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> rankingBuilderProvider;

    private Provider<RecentFragmentModule.Subcomponent.Builder> recentBuilderProvider;

    /**
     * InterestDetailFragmentModule, whose matching builder class seeds InterestWebtoonFragment.
     */
    private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestBuilderProvider;

    /**
     * ViewerFragmentModule, whose matching builder class seeds VerticalViewerFragment.
     */
    private Provider<ViewerFragmentModule.Subcomponent.Builder> verticalViewerBuilderProvider;

    /**
     * ViewerPageFragmentModule, whose matching builder class seeds HorizontalViewerFragment.
     */
    private Provider<ViewerPageFragmentModule.Subcomponent.Builder> horizontalViewerBuilderProvider;

    /**
     * InterestFragmentModule, whose matching builder class seeds InterestWebtoonFragment2, despite
     * the field's "Activity" naming.
     */
    private Provider<InterestFragmentModule.Subcomponent.Builder> interestActivityBuilderProvider;

    /**
     * Typed for SearchFragmentModule builders; the field name does not follow the module.
     */
    private Provider<SearchFragmentModule.Subcomponent.Builder> rewardBuilderProvider;

    private Provider<EventFragmentModule.Subcomponent.Builder> userLogsBuilderProvider;

    private Provider<EventDetailFragmentModule.Subcomponent.Builder> badgeBuilderProvider;

    /**
     * From here down, the sign-up and purchase module builders sit in fields whose names do not
     * match their modules; the declared type decides which builder each field yields.
     */
    private Provider<SignUpFragmentModule.Subcomponent.Builder> couponBuilderProvider;

    private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> noticeBuilderProvider;

    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> searchBuilderProvider;

    private Provider<SignUpStepFragmentModule.Subcomponent.Builder> historyBuilderProvider;

    private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> favoriteBuilderProvider;

    private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> settingBuilderProvider;

    private Provider<PurchaseFragmentModule.Subcomponent.Builder> profileBuilderProvider;

    private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> mainBuilderProvider;

    /**
     * All setup is done in initialize, which receives the builder this subcomponent was created
     * from.
     */
    private ActivitySubcomponentsFactory(AllWebtoonActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

  }
}
