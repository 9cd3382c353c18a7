/*
 * Wires dependencies into app screens: for each fragment or activity type, a builder receives one
 * screen instance through seedInstance, build checks that it was supplied and returns a
 * subcomponent, and that subcomponent's inject writes values into a screen through static
 * member-injector calls. Callers must call seedInstance, then build, then inject; build throws
 * IllegalStateException when nothing was seeded, and seedInstance rejects null. The subcomponent
 * constructors ignore the builder they receive, so inject acts on its own parameter, not on the
 * seeded instance. Fragment-level pairs are nested in EventListSubcomponent, while a
 * company-information builder and a challenge detail-info injector sit directly in
 * AppComponentImpl. All nested classes are inner classes, so their inject paths read
 * viewModelFactory, trackerGA or currentUserProvider from the enclosing component instead of
 * holding copies.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.CurrentUser;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.EventListActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.module.LoginActivityModule;
import com.zentania.app.lib.injection.module.MainActivityModule;
import com.zentania.app.lib.injection.module.NoticeActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.injection.module.ProfileActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.injection.module.SettingsActivityModule;
import com.zentania.app.lib.injection.module.SignUpActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.injection.module.SplashActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryMembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.TrackerGA;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root of the nesting: every class inside is a non-static inner class, so creating any builder or
 * subcomponent needs an enclosing AppComponentImpl whose provider fields supply the injected
 * values.
 */
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule analyticsModule;
  /**
   * One builder-provider field per activity-level subcomponent: splash, login, settings and notice
   * here, and main, profile and sign-up below. Each is typed as a Provider, so a builder is
   * obtained through get() when one is needed rather than held directly.
   */
  private Provider<SplashActivityModule.Subcomponent.Builder> splashActivityBuilderProvider;
  private Provider<LoginActivityModule.Subcomponent.Builder> loginActivityBuilderProvider;
  private Provider<SettingsActivityModule.Subcomponent.Builder> settingsActivityBuilderProvider;
  private Provider<NoticeActivityModule.Subcomponent.Builder> noticeActivityBuilderProvider;
  private AppModule appModule;
  /**
   * Supplies the CurrentUser that PurchaseDialogImpl writes into MembershipPurchaseFragment; get()
   * is called once for each inject.
   */
  private Provider<CurrentUser> currentUserProvider;
  /**
   * Read by every fragment inject path in EventListSubcomponent except the two viewer
   * subcomponents. get() runs on each injection, so whether fragments share one factory depends on
   * how this provider is bound.
   */
  private Provider<ViewModelFactory> viewModelFactory;
  private Provider<MainActivityModule.Subcomponent.Builder> mainActivityBuilderProvider;
  /**
   * Read by three inject paths: WebtoonHomeFragment, SignUpAgreementFragment and
   * ChallengeWebtoonDetailInfoActivity, each calling get() once per injection.
   */
  private Provider<TrackerGA> trackerGA;
  private Provider<ProfileActivityModule.Subcomponent.Builder> profileActivityBuilderProvider;
  private Provider<SignUpActivityModule.Subcomponent.Builder> signUpActivityBuilderProvider;

  /**
   * Groups the fragment-level builder and subcomponent pairs. Because this class and its nested
   * classes are inner classes, each nested inject reaches the outer component's providers
   * directly, and a nested builder can exist only inside an EventListSubcomponent instance.
   */
  private final class EventListSubcomponent implements EventListActivityModule.Subcomponent {
    private Provider<HomeFragmentModule.Subcomponent.Builder> eventDetailProvider;

    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> recentProvider;

    private Provider<SignUpStepFragmentModule.Subcomponent.Builder> ratingProvider;

    /**
     * Builder for the WebtoonHomeFragment subcomponent. seedInstance must come before build; a
     * builder that was never seeded fails at build time, not at inject time.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentModule3.Subcomponent.Builder {
      /**
       * Stays null until seedInstance succeeds; build uses that null as its "not set" test.
       */
      private WebtoonHomeFragment homeFragment;

      @Override
      public HomeFragmentModule3.Subcomponent build() {
        // Example: calling build on a fresh builder throws IllegalStateException with the message
        // "com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment must be set".
        if (homeFragment == null) {
          throw new IllegalStateException(WebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        // The builder is passed in, but the constructor keeps nothing from it; the subcomponent
        // later injects whatever fragment inject receives.
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebtoonHomeFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so after a successful
        // call the field is never null. Calling it again replaces the earlier instance.
        this.homeFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule3.Subcomponent {
      /**
       * Discards the builder; this subcomponent carries no state of its own.
       */
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebtoonHomeFragment homeFragment) {
        // Delegates to the private helper and drops the instance it returns.
        injectHomeFragment(homeFragment);
      }

      /**
       * Writes two members in a fixed order, view-model factory first and tracker second. Each
       * value comes from a get() on the outer providers at the moment of injection.
       */
      private WebtoonHomeFragment injectHomeFragment(WebtoonHomeFragment instance) {
        WebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        WebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the home builder, keyed on PayloadFragment.
     */
    private final class PayloadFragmentSubcomponentBuilder
        extends PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment payloadFragment;

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        if (payloadFragment == null) {
          // Reached only when seedInstance was never called successfully; the message carries
          // PayloadFragment's canonical class name.
          throw new IllegalStateException(PayloadFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment instance) {
        // A null argument fails here with NullPointerException and leaves any earlier seed
        // untouched.
        this.payloadFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent whose single job is writing the factory into a PayloadFragment.
     */
    private final class PayloadFragmentSubcomponentImpl implements PayloadFragmentModule.Subcomponent {
      private PayloadFragmentSubcomponentImpl(PayloadFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PayloadFragment payloadFragment) {
        injectPayloadFragment(payloadFragment);
      }

      private PayloadFragment injectPayloadFragment(PayloadFragment instance) {
        // PayloadFragment's only injected member is the factory, written through
        // PayloadActivityMembersInjector.
        PayloadActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment2 under PayloadItemFragmentModule, separate from the
     * PayloadFragment builder above, with its own seeded field.
     */
    private final class PayloadSubcomponentBuilder extends PayloadItemFragmentModule.Subcomponent.Builder {
      private PayloadFragment2 payload;

      @Override
      public PayloadItemFragmentModule.Subcomponent build() {
        // A fresh builder fails here with PayloadFragment2's canonical name followed by " must be
        // set".
        if (payload == null) {
          throw new IllegalStateException(PayloadFragment2.class.getCanonicalName() + " must be set");
        }
        return new PayloadSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment2 instance) {
        // Rejects null through checkNotNull, so build can rely on a non-null check alone.
        this.payload = Preconditions.checkNotNull(instance);
      }
    }

    private final class PayloadSubcomponentImpl implements PayloadItemFragmentModule.Subcomponent {
      private PayloadSubcomponentImpl(PayloadSubcomponentBuilder builder) {}

      @Override
      public void inject(PayloadFragment2 payload) {
        injectPayload(payload);
      }

      private PayloadFragment2 injectPayload(PayloadFragment2 instance) {
        // PayloadFragment2 receives only the view-model factory, written through
        // PayloadFragmentMembersInjector; no tracker or user is written.
        PayloadFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for SerialWebtoonFragment under WebtoonSerialFragmentModule.
     */
    private final class SerialSubcomponentBuilder
        extends WebtoonSerialFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment serial;

      @Override
      public WebtoonSerialFragmentModule.Subcomponent build() {
        if (serial == null) {
          // Example: build on an unseeded builder throws IllegalStateException naming
          // SerialWebtoonFragment's canonical class name.
          throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new SerialSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment instance) {
        this.serial = Preconditions.checkNotNull(instance);
      }
    }

    private final class SerialSubcomponentImpl implements WebtoonSerialFragmentModule.Subcomponent {
      /**
       * Keeps nothing from the builder; repeated inject calls on one subcomponent each fetch a new
       * value from the provider.
       */
      private SerialSubcomponentImpl(SerialSubcomponentBuilder builder) {}

      @Override
      public void inject(SerialWebtoonFragment serial) {
        injectSerial(serial);
      }

      private SerialWebtoonFragment injectSerial(SerialWebtoonFragment instance) {
        // A single member is written: the factory, through SerialViewModelMembersInjector.
        SerialViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for DualPageWebtoonFragment under WebtoonFragmentModule; the same ordering rule
     * applies, seedInstance before build.
     */
    private final class WebtoonSubcomponentBuilder
        extends WebtoonFragmentModule.Subcomponent.Builder {
      private DualPageWebtoonFragment webtoon;

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        if (webtoon == null) {
          // The guard fails with DualPageWebtoonFragment's canonical name when seedInstance was
          // skipped.
          throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new WebtoonSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment instance) {
        this.webtoon = Preconditions.checkNotNull(instance);
      }
    }

    private final class WebtoonSubcomponentImpl implements WebtoonFragmentModule.Subcomponent {
      private WebtoonSubcomponentImpl(WebtoonSubcomponentBuilder builder) {}

      @Override
      public void inject(DualPageWebtoonFragment webtoon) {
        injectWebtoon(webtoon);
      }

      private DualPageWebtoonFragment injectWebtoon(DualPageWebtoonFragment instance) {
        // The factory is written through WebtoonActivityInjector and is the only member set on
        // DualPageWebtoonFragment.
        WebtoonActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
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
        if (challengeFragment == null) {
          // Example: an unseeded builder throws IllegalStateException naming
          // ChallengeWebtoonFragment's canonical class name.
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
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
      private ChallengeFragmentSubcomponentImpl(ChallengeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChallengeWebtoonFragment challengeFragment) {
        injectChallengeFragment(challengeFragment);
      }

      private ChallengeWebtoonFragment injectChallengeFragment(ChallengeWebtoonFragment instance) {
        // Only the view-model factory is written, through ChallengeWebtoonFragmentInjector; this
        // fragment gets no tracker.
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for RankingFragment under WebtoonRankingFragmentModule.
     */
    private final class RankingSubcomponentBuilder
        extends WebtoonRankingFragmentModule.Subcomponent.Builder {
      private RankingFragment ranking;

      @Override
      public WebtoonRankingFragmentModule.Subcomponent build() {
        if (ranking == null) {
          // A fresh builder fails here with RankingFragment's canonical name in the message.
          throw new IllegalStateException(RankingFragment.class.getCanonicalName() + " must be set");
        }
        return new RankingSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RankingFragment instance) {
        this.ranking = Preconditions.checkNotNull(instance);
      }
    }

    private final class RankingSubcomponentImpl
        implements WebtoonRankingFragmentModule.Subcomponent {
      private RankingSubcomponentImpl(RankingSubcomponentBuilder builder) {}

      @Override
      public void inject(RankingFragment ranking) {
        injectRanking(ranking);
      }

      private RankingFragment injectRanking(RankingFragment instance) {
        // Writes the factory through RankingViewModelMembersInjector and nothing else.
        RankingViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for UserRecentLogFragment under RecentFragmentModule.
     */
    private final class RecentSubcomponentBuilder
        extends RecentFragmentModule.Subcomponent.Builder {
      private UserRecentLogFragment recent;

      @Override
      public RecentFragmentModule.Subcomponent build() {
        if (recent == null) {
          // Reached when seedInstance was skipped; the message names UserRecentLogFragment's
          // canonical class name.
          throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName() + " must be set");
        }
        return new RecentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserRecentLogFragment instance) {
        this.recent = Preconditions.checkNotNull(instance);
      }
    }

    private final class RecentSubcomponentImpl implements RecentFragmentModule.Subcomponent {
      private RecentSubcomponentImpl(RecentSubcomponentBuilder builder) {}

      @Override
      public void inject(UserRecentLogFragment recent) {
        injectRecent(recent);
      }

      private UserRecentLogFragment injectRecent(UserRecentLogFragment instance) {
        // UserRecentLogFragment receives only the factory, through
        // ViewModelFactoryMembersInjector.
        ViewModelFactoryMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for InterestWebtoonFragment2 under InterestDetailFragmentModule, distinct from the
     * InterestWebtoonFragment builder further down.
     */
    private final class InterestDetailSubcomponentBuilder
        extends InterestDetailFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment2 interestDetail;

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        if (interestDetail == null) {
          // An unseeded builder fails here with InterestWebtoonFragment2's canonical name in the
          // message.
          throw new IllegalStateException(InterestWebtoonFragment2.class.getCanonicalName() + " must be set");
        }
        return new InterestDetailSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment2 instance) {
        this.interestDetail = Preconditions.checkNotNull(instance);
      }
    }

    private final class InterestDetailSubcomponentImpl
        implements InterestDetailFragmentModule.Subcomponent {
      private InterestDetailSubcomponentImpl(InterestDetailSubcomponentBuilder builder) {}

      @Override
      public void inject(InterestWebtoonFragment2 interestDetail) {
        injectInterestDetail(interestDetail);
      }

      private InterestWebtoonFragment2 injectInterestDetail(InterestWebtoonFragment2 instance) {
        // The factory is written through InterestWebtoonFragmentMembersInjector, the same injector
        // class family used for InterestWebtoonFragment below.
        InterestWebtoonFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder that seeds a HorizontalViewerFragment under ViewerFragmentModule.
     */
    private final class ViewerSubcomponentBuilder
        extends ViewerFragmentModule.Subcomponent.Builder {
      private HorizontalViewerFragment viewerActivity;

      @Override
      public ViewerFragmentModule.Subcomponent build() {
        if (viewerActivity == null) {
          throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName() + " must be set");
        }
        // build still requires a seeded fragment, even though the subcomponent it returns writes
        // no members.
        return new ViewerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HorizontalViewerFragment instance) {
        this.viewerActivity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * inject is a no-op here, so no outer provider's get() runs when this fragment type is
     * injected.
     */
    private final class ViewerSubcomponentImpl implements ViewerFragmentModule.Subcomponent {
      private ViewerSubcomponentImpl(ViewerSubcomponentBuilder builder) {}

      @Override
      public void inject(HorizontalViewerFragment viewerActivity) {
        // No members to inject.
      }
    }

    /**
     * Builder that seeds a VerticalViewerFragment under ViewerPageFragmentModule.
     */
    private final class ViewerFragmentSubcomponentBuilder
        extends ViewerPageFragmentModule.Subcomponent.Builder {
      private VerticalViewerFragment viewerFragment;

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        if (viewerFragment == null) {
          throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
        }
        // As with the horizontal viewer, the seed is enforced even though injection sets nothing.
        return new ViewerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment instance) {
        this.viewerFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent whose inject writes nothing, so no outer provider is read.
     */
    private final class ViewerFragmentSubcomponentImpl
        implements ViewerPageFragmentModule.Subcomponent {
      private ViewerFragmentSubcomponentImpl(ViewerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VerticalViewerFragment viewerFragment) {
        // No members to inject.
      }
    }

    /**
     * Builder for InterestWebtoonFragment under InterestFragmentModule.
     */
    private final class InterestFragmentSubcomponentBuilder
        extends InterestFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment interestFragment;

      @Override
      public InterestFragmentModule.Subcomponent build() {
        if (interestFragment == null) {
          // Example: build on a fresh builder throws IllegalStateException naming
          // InterestWebtoonFragment's canonical class name.
          throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment instance) {
        this.interestFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class InterestFragmentSubcomponentImpl
        implements InterestFragmentModule.Subcomponent {
      private InterestFragmentSubcomponentImpl(InterestFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InterestWebtoonFragment interestFragment) {
        injectInterestFragment(interestFragment);
      }

      private InterestWebtoonFragment injectInterestFragment(InterestWebtoonFragment instance) {
        // The factory is the only member set, through InterestFragmentMembersInjector.
        InterestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SearchResultFragment under SearchFragmentModule.
     */
    private final class SearchFragmentSubcomponentBuilder
        extends SearchFragmentModule.Subcomponent.Builder {
      private SearchResultFragment searchFragment;

      @Override
      public SearchFragmentModule.Subcomponent build() {
        if (searchFragment == null) {
          // An unseeded builder fails here with SearchResultFragment's canonical name.
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.searchFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl
        implements SearchFragmentModule.Subcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      private SearchResultFragment injectSearchFragment(SearchResultFragment instance) {
        // SearchResultFragment gets only the factory, through SearchFragmentMembersInjector.
        SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder under EventFragmentModule whose seeded value is an EventListFragment.
     */
    private final class EventDetailFragmentSubcomponentBuilder
        extends EventFragmentModule.Subcomponent.Builder {
      private EventListFragment eventDetailFragment;

      @Override
      public EventFragmentModule.Subcomponent build() {
        if (eventDetailFragment == null) {
          // The message names EventListFragment's canonical class name when seedInstance was
          // skipped.
          throw new IllegalStateException(EventListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventListFragment instance) {
        this.eventDetailFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class EventDetailFragmentSubcomponentImpl
        implements EventFragmentModule.Subcomponent {
      private EventDetailFragmentSubcomponentImpl(EventDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventListFragment eventDetailFragment) {
        injectEventDetailFragment(eventDetailFragment);
      }

      /**
       * Writes the factory first, then a dynamic preference; both values come from get() at
       * injection time, so each injection sees the providers' current results.
       */
      private EventListFragment injectEventDetailFragment(EventListFragment instance) {
        EventListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        EventListFragment_MembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder under EventDetailFragmentModule that seeds a ReservationListFragment; its build
     * returns an EventFragmentSubcomponent.
     */
    private final class EventFragmentSubcomponentBuilder
        extends EventDetailFragmentModule.Subcomponent.Builder {
      private ReservationListFragment eventFragment;

      @Override
      public EventDetailFragmentModule.Subcomponent build() {
        if (eventFragment == null) {
          // An unseeded builder fails here with ReservationListFragment's canonical name.
          throw new IllegalStateException(ReservationListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(ReservationListFragment instance) {
        this.eventFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class EventFragmentSubcomponent
        implements EventDetailFragmentModule.Subcomponent {
      private EventFragmentSubcomponent(EventFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReservationListFragment eventFragment) {
        injectEventFragment(eventFragment);
      }

      private ReservationListFragment injectEventFragment(ReservationListFragment instance) {
        // ReservationListFragment receives only the factory, through
        // EventFragment_MembersInjector.
        EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpAgreementFragment under SignUpFragmentModule.
     */
    private final class SignUpFragmentSubcomponentBuilder
        extends SignUpFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment signUpFragment;

      @Override
      public SignUpFragmentModule.Subcomponent build() {
        if (signUpFragment == null) {
          // Example: calling build before seedInstance throws IllegalStateException naming
          // SignUpAgreementFragment's canonical class name.
          throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpAgreementFragment instance) {
        this.signUpFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class SignUpFragmentSubcomponentImpl
        implements SignUpFragmentModule.Subcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpAgreementFragment signUpFragment) {
        injectSignUpFragment(signUpFragment);
      }

      /**
       * One of the two fragment paths that also writes the tracker: factory first, then TrackerGA,
       * each fetched on this call.
       */
      private SignUpAgreementFragment injectSignUpFragment(SignUpAgreementFragment instance) {
        SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for MembershipPurchaseFragment under PurchaseDetailFragmentModule; its build returns
     * a PurchaseDialogImpl.
     */
    private final class PurchaseFragmentSubcomponentBuilder
        extends PurchaseDetailFragmentModule.Subcomponent.Builder {
      private MembershipPurchaseFragment purchaseFragment;

      @Override
      public PurchaseDetailFragmentModule.Subcomponent build() {
        if (purchaseFragment == null) {
          // An unseeded builder fails here with MembershipPurchaseFragment's canonical name.
          throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseDialogImpl(this);
      }

      @Override
      public void seedInstance(MembershipPurchaseFragment instance) {
        this.purchaseFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless subcomponent that draws on two outer providers, viewModelFactory and
     * currentUserProvider.
     */
    private final class PurchaseDialogImpl implements PurchaseDetailFragmentModule.Subcomponent {
      private PurchaseDialogImpl(PurchaseFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MembershipPurchaseFragment purchaseFragment) {
        injectPurchaseFragment(purchaseFragment);
      }

      /**
       * Writes the factory, then the current user; the user is read from currentUserProvider at
       * injection time, so a fragment injected later receives whatever that provider then returns.
       */
      private MembershipPurchaseFragment injectPurchaseFragment(MembershipPurchaseFragment instance) {
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity-level builder placed directly in AppComponentImpl; it follows the same contract,
   * seeding a CompanyInformationActivity before build.
   */
  private final class CompanyInformationActivitySubcomponentBuilder
      extends CompanyInformationActivityModule.CompanyInformationSubcomponent.CompanyInformationSubcomponentBuilder {
    private CompanyInformationActivity activity;

    @Override
    public CompanyInformationActivityModule.CompanyInformationSubcomponent build() {
      if (activity == null) {
        // Example: build without a seed throws IllegalStateException naming
        // CompanyInformationActivity's canonical class name.
        throw new IllegalStateException(CompanyInformationActivity.class.getCanonicalName() + " must be set");
      }
      // Returns a CompanyInformationInjector created from this builder.
      return new CompanyInformationInjector(this);
    }

    @Override
    public void seedInstance(CompanyInformationActivity instance) {
      // Null is rejected with NullPointerException, which keeps the null test in build meaningful.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent for ChallengeWebtoonDetailInfoActivity. Its constructor takes a
   * ChallengeWebtoonDetailInfoBuilder but keeps nothing from it.
   */
  private final class ChallengeWebtoonDetailInfoInjector
      implements ChallengeWebtoonDetailInfoActivityModule.Subcomponent {
    private ChallengeWebtoonDetailInfoInjector(ChallengeWebtoonDetailInfoBuilder builder) {}

    @Override
    public void inject(ChallengeWebtoonDetailInfoActivity activity) {
      injectChallengeWebtoonDetailInfoActivity(activity);
    }

    /**
     * Writes only the tracker. Unlike the fragment paths, this activity receives no view-model
     * factory here.
     */
    private ChallengeWebtoonDetailInfoActivity injectChallengeWebtoonDetailInfoActivity(
        ChallengeWebtoonDetailInfoActivity instance) {
      ChallengeWebtoonDetailInfoActivityInjector.injectTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }
}
