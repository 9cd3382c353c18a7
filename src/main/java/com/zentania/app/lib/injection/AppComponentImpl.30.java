/*
 * Wires the app's screens to shared objects through Dagger-style subcomponents, where each screen
 * type has a builder and a matching injector. A caller seeds a builder with one activity or
 * fragment, calls build to get its injector, then passes the screen to that injector's inject
 * method. inject copies values from the outer component's providers into the screen through static
 * members-injector helpers: mainly the view-model factory, and for some screens the analytics
 * tracker or a long preference. Fragment builders and injectors sit inside
 * FragmentInjectorComponentImpl, an inner class that reads the same outer providers, so activities
 * and fragments share one set of providers.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.ChangePasswordActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.CommonSearchActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.di.SponsorshipReplyActivityModule;
import com.zentania.app.lib.injection.module.ViewInjectorsModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.persistence.preferences.LongPreference;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentViewModelFactory;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.search.CommonSearchActivity;
import com.zentania.app.ui.views.search.CommonSearchActivityMembersInjector;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryMembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component that owns the providers all nested injectors read; a provider left null here
 * surfaces as a NullPointerException only when an inject method that needs it calls get().
 */
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule appModule;
  private Provider<ChallengeWebtoonActivityModule.Subcomponent.Builder>
      challengeWebtoonActivityBuilderProvider;
  private Provider<ChallengeWebtoonDetailActivityModule.Subcomponent.Builder>
      challengeWebtoonDetailBuilderProvider;
  private Provider<BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;
  private Provider<SponsorshipReplyActivityModule.Subcomponent.Builder>
      sponsorshipReplyBuilderProvider;
  private Provider<UserSession> currentUserProvider;
  /**
   * Every injector here that sets anything calls get() on this provider, once per inject call; the
   * two viewer injectors are the only ones that never touch it.
   */
  private Provider<ViewModelFactory> viewModelFactory;
  private SignUpRecommendFragmentViewModelFactory fragmentModule;
  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder>
      permissionNoticeBuilderProvider;
  /**
   * Read only by EventActivityInjector, which pulls one value per EventListFragment it injects.
   */
  private Provider<LongPreference> dynamicPreferenceProvider;
  /**
   * Read by the CommonSearch, AddPersonal and ChangePassword activity injectors and by
   * SignUpFragmentInjector, each time after the view-model factory has been set.
   */
  private Provider<GATracker> trackerGA;
  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonBuilderProvider;
  private Provider<SponsorCoinActivityModule.Subcomponent.Builder> sponsorCoinBuilderProvider;

  /**
   * Collects the one CompanyInformationActivity that the built subcomponent is for; call
   * seedInstance before build, or build fails.
   */
  private final class CompanyInformationActivitySubcomponentBuilder
      extends CompanyInformationModule.CompanyInformationSubcomponent.CompanyInformationSubcomponentBuilder {
    private CompanyInformationActivity activity;

    @Override
    public CompanyInformationModule.CompanyInformationSubcomponent build() {
      // Refuses to build an unseeded subcomponent, so a forgotten seedInstance fails here with a
      // message such as "com.zentania.app.ui.views.home.CompanyInformationActivity must be set"
      // rather than later.
      if (activity == null) {
        throw new IllegalStateException(CompanyInformationActivity.class.getCanonicalName() + " must be set");
      }
      return new CompanyInformationInjector(this);
    }

    @Override
    public void seedInstance(CompanyInformationActivity object) {
      // Dagger's checkNotNull throws NullPointerException for null, so a null seed fails at this
      // call and the field is never left null by a seed; calling again replaces the earlier
      // activity.
      this.activity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Same seed-then-build contract as the builder above, for CommentReportActivity: build throws
   * IllegalStateException until a non-null activity has been seeded.
   */
  private final class CommentReportActivitySubcomponentBuilder
      extends CommentReportActivityModule.Subcomponent.Builder {
    private CommentReportActivity activity;

    @Override
    public CommentReportActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentReportInjector(this);
    }

    @Override
    public void seedInstance(CommentReportActivity object) {
      this.activity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Injects CommonSearchActivity with two values drawn fresh from the outer providers on every
   * inject call.
   */
  private final class CommonSearchActivityInjector
      implements CommonSearchActivityModule.Subcomponent {
    /**
     * Keeps nothing from the builder, so the seeded activity is not what gets injected; the
     * instance passed to inject is.
     */
    private CommonSearchActivityInjector(CommonSearchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CommonSearchActivity arg0) {
      injectCommonSearch(arg0);
    }

    /**
     * Sets the view-model factory first and then the tracker, writing straight into the instance's
     * fields; the returned instance is the same object that was passed in, and inject discards it.
     */
    private CommonSearchActivity injectCommonSearch(CommonSearchActivity instance) {
      CommonSearchActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      CommonSearchActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Injector for AddPersonalActivity, built only by AddPersonalActivitySubcomponentBuilder below.
   */
  private final class AddPersonalActivitySubcomponentImpl
      implements AddPersonalActivityModule.Subcomponent {
    private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddPersonalActivity arg0) {
      injectAddPersonalActivity(arg0);
    }

    /**
     * The factory goes in through the shared base-activity helper, while the tracker uses the
     * helper specific to this activity.
     */
    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      AddPersonalActivityMembersInjector.injectMTrackerGA(
          instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Builds AddPersonalActivitySubcomponentImpl; each build call returns a new injector, and a
   * failed build leaves the seeded activity as it was.
   */
  private final class AddPersonalActivitySubcomponentBuilder
      extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      if (activity == null) {
        // Uses the canonical class name so the message names the exact activity type that was not
        // seeded.
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity object) {
      this.activity = Preconditions.checkNotNull(object);
    }
  }

  /**
   * Injector for ChangePasswordActivity, following the same two-step pattern as
   * AddPersonalActivitySubcomponentImpl.
   */
  private final class ChangePasswordActivityInjector
      implements ChangePasswordActivityModule.Subcomponent {
    private ChangePasswordActivityInjector(ChangePasswordBuilder builder) {}

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectChangePassword(arg0);
    }

    /**
     * The base-activity helper sets the view-model factory and
     * ChangePasswordActivityMembersInjector sets the tracker; both get() calls happen on every
     * inject.
     */
    private ChangePasswordActivity injectChangePassword(ChangePasswordActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      ChangePasswordActivityMembersInjector.injectMTrackerGA(
          instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Inner, not static, class: every builder and injector nested here reaches the outer component's
   * providers through the enclosing instances, so one AppComponentImpl serves all fragments.
   */
  private final class FragmentInjectorComponentImpl
      implements ViewInjectorsModule.ViewInjectorsSubcomponent {
    private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;
    private Provider<SignUpStepFragmentModule.Subcomponent.Builder>
        signUpStepFragmentBuilderProvider;
    private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;

    /**
     * Injects InterestDetailFragment, setting only its view-model factory.
     */
    private final class InterestListFragmentInjector
        implements InterestDetailFragmentModule.Subcomponent {
      private InterestListFragmentInjector(InterestListSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(InterestDetailFragment arg0) {
        injectInterestList(arg0);
      }

      /**
       * Uses InterestWebtoonFragmentMembersInjector for an InterestDetailFragment, so the field
       * written is the one that helper accepts for this type.
       */
      private InterestDetailFragment injectInterestList(InterestDetailFragment instance) {
        InterestWebtoonFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for InterestListFragmentInjector; build throws IllegalStateException if seedInstance
     * was never called with a fragment.
     */
    private final class InterestListSubcomponentBuilderImpl
        extends InterestDetailFragmentModule.Subcomponent.Builder {
      private InterestDetailFragment fragment;

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        // This guard only fires when nothing was seeded, because seedInstance already rejects
        // null.
        if (fragment == null) {
          throw new IllegalStateException(InterestDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestListFragmentInjector(this);
      }

      @Override
      public void seedInstance(InterestDetailFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injector for VerticalViewerFragment with an empty inject, so building it only validates that
     * a fragment was seeded.
     */
    private final class ViewerActivityInjector implements ViewerPageFragmentModule.Subcomponent {

      private ViewerActivityInjector(ViewerActivitySubcomponentBuilderImpl builder) {}

      // Nothing to inject into this fragment.
      @Override
      public void inject(VerticalViewerFragment arg0) {

      }
    }

    /**
     * Even though the injector sets nothing, build still requires a seeded VerticalViewerFragment,
     * keeping the same contract as every other builder.
     */
    private final class ViewerActivitySubcomponentBuilderImpl
        extends ViewerPageFragmentModule.Subcomponent.Builder {
      /**
       * Holds a VerticalViewerFragment even though it is named activity; only build's null check
       * reads it.
       */
      private VerticalViewerFragment activity;

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        if (activity == null) {
          throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerActivityInjector(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment object) {
        this.activity = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injector for HorizontalViewerFragment; like the vertical viewer it touches no provider.
     */
    private final class ViewerFragmentInjector implements ViewerFragmentModule.Subcomponent {
      private ViewerFragmentInjector(ViewerFragmentSubcomponentBuilderImpl builder) {}

      // Nothing to inject into this fragment.
      @Override
      public void inject(HorizontalViewerFragment arg0) {

      }
    }

    /**
     * Seed a HorizontalViewerFragment, then build; skipping the seed throws IllegalStateException
     * naming HorizontalViewerFragment.
     */
    private final class ViewerFragmentSubcomponentBuilderImpl
        extends ViewerFragmentModule.Subcomponent.Builder {
      private HorizontalViewerFragment fragment;

      @Override
      public ViewerFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerFragmentInjector(this);
      }

      @Override
      public void seedInstance(HorizontalViewerFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects InterestWebtoonFragment with the view-model factory through
     * InterestFragmentMembersInjector.
     */
    private final class InterestFragmentInjector
        implements InterestFragmentModule.Subcomponent {
      private InterestFragmentInjector(InterestFragmentSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(InterestWebtoonFragment arg0) {
        injectInterestFragment(arg0);
      }

      /**
       * One provider call per injection; injecting two fragments calls viewModelFactory.get()
       * twice, and whether they share an instance depends on how that provider is built.
       */
      private InterestWebtoonFragment injectInterestFragment(InterestWebtoonFragment instance) {
        InterestFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for InterestFragmentInjector, requiring a non-null InterestWebtoonFragment before
     * build.
     */
    private final class InterestFragmentSubcomponentBuilderImpl
        extends InterestFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment fragment;

      @Override
      public InterestFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestFragmentInjector(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects SearchResultFragment with only the view-model factory.
     */
    private final class SearchFragmentInjector implements SearchFragmentModule.Subcomponent {
      private SearchFragmentInjector(SearchFragmentSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(SearchResultFragment arg0) {
        injectSearchFragment(arg0);
      }

      /**
       * SearchFragmentMembersInjector writes the factory obtained from the outer component's
       * provider into the fragment.
       */
      private SearchResultFragment injectSearchFragment(SearchResultFragment instance) {
        SearchFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for SearchFragmentInjector; a null seed throws NullPointerException,
     * and no seed makes build throw IllegalStateException.
     */
    private final class SearchFragmentSubcomponentBuilderImpl
        extends SearchFragmentModule.Subcomponent.Builder {
      private SearchResultFragment fragment;

      @Override
      public SearchFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentInjector(this);
      }

      @Override
      public void seedInstance(SearchResultFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects EventListFragment with two values, the only injector that reads
     * dynamicPreferenceProvider.
     */
    private final class EventActivityInjector implements EventFragmentModule.Subcomponent {
      private EventActivityInjector(EventActivitySubcomponentBuilderImpl builder) {}

      @Override
      public void inject(EventListFragment arg0) {
        injectEventActivity(arg0);
      }

      /**
       * Sets the view-model factory and then the long preference, each with its own get() call on
       * this inject.
       */
      private EventListFragment injectEventActivity(EventListFragment instance) {
        EventListFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        // The preference comes from the outer component's provider, so every EventListFragment
        // injected here gets whatever that provider returns at the moment of the call.
        EventListFragment_MembersInjector.injectDynamicPreference(
            instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder for EventActivityInjector; its field holds an EventListFragment despite being named
     * activity.
     */
    private final class EventActivitySubcomponentBuilderImpl
        extends EventFragmentModule.Subcomponent.Builder {
      private EventListFragment activity;

      @Override
      public EventFragmentModule.Subcomponent build() {
        if (activity == null) {
          throw new IllegalStateException(EventListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventActivityInjector(this);
      }

      @Override
      public void seedInstance(EventListFragment object) {
        this.activity = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects ReservationListFragment with the view-model factory through
     * EventFragment_MembersInjector.
     */
    private final class EventFragmentInjector
        implements EventDetailFragmentModule.Subcomponent {
      private EventFragmentInjector(EventFragmentSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(ReservationListFragment arg0) {
        injectEventFragment(arg0);
      }

      /**
       * Only the factory is set; this fragment receives no preference, unlike EventListFragment
       * above.
       */
      private ReservationListFragment injectEventFragment(ReservationListFragment instance) {
        EventFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Requires a seeded ReservationListFragment before build returns an EventFragmentInjector.
     */
    private final class EventFragmentSubcomponentBuilderImpl
        extends EventDetailFragmentModule.Subcomponent.Builder {
      private ReservationListFragment fragment;

      @Override
      public EventDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ReservationListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventFragmentInjector(this);
      }

      @Override
      public void seedInstance(ReservationListFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects SignUpAgreementFragment with the view-model factory and the analytics tracker, the
     * only fragment injector here that sets a tracker.
     */
    private final class SignUpFragmentInjector
        implements SignUpFragmentModule.Subcomponent {
      private SignUpFragmentInjector(SignUpFragmentSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(SignUpAgreementFragment arg0) {
        injectSignUpFragment(arg0);
      }

      /**
       * Factory first, tracker second, both through SignUpAgreementFragmentMembersInjector.
       */
      private SignUpAgreementFragment injectSignUpFragment(SignUpAgreementFragment instance) {
        SignUpAgreementFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        SignUpAgreementFragmentMembersInjector.injectTrackerGA(
            instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpFragmentInjector; build fails with IllegalStateException naming
     * SignUpAgreementFragment when unseeded.
     */
    private final class SignUpFragmentSubcomponentBuilderImpl
        extends SignUpFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment fragment;

      @Override
      public SignUpFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentInjector(this);
      }

      @Override
      public void seedInstance(SignUpAgreementFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects UserRecentLogFragment with only the view-model factory.
     */
    private final class RecentLogsInjector
        implements RecentFragmentModule.Subcomponent {
      private RecentLogsInjector(RecentLogsSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(UserRecentLogFragment arg0) {
        injectRecentLogs(arg0);
      }

      /**
       * ViewModelFactoryMembersInjector is the helper used for this fragment's factory field.
       */
      private UserRecentLogFragment injectRecentLogs(UserRecentLogFragment instance) {
        ViewModelFactoryMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for RecentLogsInjector, enforcing that a non-null UserRecentLogFragment was seeded.
     */
    private final class RecentLogsSubcomponentBuilderImpl
        extends RecentFragmentModule.Subcomponent.Builder {
      private UserRecentLogFragment fragment;

      @Override
      public RecentFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName() + " must be set");
        }
        return new RecentLogsInjector(this);
      }

      @Override
      public void seedInstance(UserRecentLogFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects SerialWebtoonFragment with only the view-model factory.
     */
    private final class SerialFragmentInjector
        implements WebtoonSerialFragmentModule.Subcomponent {
      private SerialFragmentInjector(SerialFragmentSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(SerialWebtoonFragment arg0) {
        injectSerial(arg0);
      }

      /**
       * SerialViewModelMembersInjector writes the factory pulled from the outer provider.
       */
      private SerialWebtoonFragment injectSerial(SerialWebtoonFragment instance) {
        SerialViewModelMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SerialFragmentInjector; each successful build returns a new injector.
     */
    private final class SerialFragmentSubcomponentBuilderImpl
        extends WebtoonSerialFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment fragment;

      @Override
      public WebtoonSerialFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new SerialFragmentInjector(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects RankingFragment with only the view-model factory.
     */
    private final class RankingInjector
        implements WebtoonRankingFragmentModule.Subcomponent {
      private RankingInjector(RankingSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(RankingFragment arg0) {
        injectRanking(arg0);
      }

      /**
       * RankingViewModelMembersInjector writes the factory pulled from the outer provider.
       */
      private RankingFragment injectRanking(RankingFragment instance) {
        RankingViewModelMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for RankingInjector; a missing seed makes build throw IllegalStateException naming
     * RankingFragment.
     */
    private final class RankingSubcomponentBuilderImpl
        extends WebtoonRankingFragmentModule.Subcomponent.Builder {
      private RankingFragment fragment;

      @Override
      public WebtoonRankingFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RankingFragment.class.getCanonicalName() + " must be set");
        }
        return new RankingInjector(this);
      }

      @Override
      public void seedInstance(RankingFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects ChallengeWebtoonFragment with only the view-model factory.
     */
    private final class ChallengeInjector
        implements WebtoonChallengeFragmentModule.Subcomponent {
      private ChallengeInjector(ChallengeSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(ChallengeWebtoonFragment arg0) {
        injectChallenge(arg0);
      }

      /**
       * ChallengeWebtoonFragmentInjector is the static helper that writes the factory field.
       */
      private ChallengeWebtoonFragment injectChallenge(ChallengeWebtoonFragment instance) {
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for ChallengeInjector, requiring a seeded ChallengeWebtoonFragment.
     */
    private final class ChallengeSubcomponentBuilderImpl
        extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment fragment;

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ChallengeInjector(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects DualPageWebtoonFragment with only the view-model factory.
     */
    private final class WebtoonFragmentInjector
        implements WebtoonFragmentModule.Subcomponent {
      private WebtoonFragmentInjector(WebtoonFragmentSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(DualPageWebtoonFragment arg0) {
        injectWebtoon(arg0);
      }

      /**
       * WebtoonActivityInjector writes the factory into this fragment.
       */
      private DualPageWebtoonFragment injectWebtoon(DualPageWebtoonFragment instance) {
        WebtoonActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for WebtoonFragmentInjector; seeding null throws NullPointerException immediately,
     * so the field is never set to null by a seed.
     */
    private final class WebtoonFragmentSubcomponentBuilderImpl
        extends WebtoonFragmentModule.Subcomponent.Builder {
      private DualPageWebtoonFragment fragment;

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new WebtoonFragmentInjector(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects PayloadFragment through PayloadActivityMembersInjector, which sets its view-model
     * factory.
     */
    private final class PayloadDetailFragmentInjector
        implements PayloadFragmentModule.Subcomponent {
      private PayloadDetailFragmentInjector(PayloadDetailFragmentSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(PayloadFragment arg0) {
        injectPayloadDetail(arg0);
      }

      /**
       * One viewModelFactory.get() per injected PayloadFragment.
       */
      private PayloadFragment injectPayloadDetail(PayloadFragment instance) {
        PayloadActivityMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadDetailFragmentInjector; build requires a seeded PayloadFragment.
     */
    private final class PayloadDetailFragmentSubcomponentBuilderImpl
        extends PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment fragment;

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PayloadFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadDetailFragmentInjector(this);
      }

      @Override
      public void seedInstance(PayloadFragment object) {
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

    /**
     * Injects PayloadItemFragment, using PayloadFragmentMembersInjector to set its view-model
     * factory.
     */
    private final class PayloadFragmentInjector
        implements PayloadItemFragmentModule.Subcomponent {
      private PayloadFragmentInjector(PayloadFragmentSubcomponentBuilderImpl builder) {}

      @Override
      public void inject(PayloadItemFragment arg0) {
        injectPayload(arg0);
      }

      /**
       * The helper is the one named for PayloadFragment, yet it receives a PayloadItemFragment
       * here.
       */
      private PayloadItemFragment injectPayload(PayloadItemFragment instance) {
        PayloadFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragmentInjector, the last fragment builder; same contract: seed a
     * non-null PayloadItemFragment, then build.
     */
    private final class PayloadFragmentSubcomponentBuilderImpl
        extends PayloadItemFragmentModule.Subcomponent.Builder {
      private PayloadItemFragment fragment;

      @Override
      public PayloadItemFragmentModule.Subcomponent build() {
        // An unseeded build throws IllegalStateException whose message names PayloadItemFragment.
        if (fragment == null) {
          throw new IllegalStateException(PayloadItemFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadFragmentInjector(this);
      }

      @Override
      public void seedInstance(PayloadItemFragment object) {
        // Replaces any earlier seed, so the last fragment seeded before build is the one checked.
        this.fragment = Preconditions.checkNotNull(object);
      }
    }

  }
}
