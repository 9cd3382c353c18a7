/*
 * Supplies dependencies to activities and fragments through a Dagger component. Each screen gets a
 * builder that must be seeded with the screen instance before build() is called. build() then
 * returns a small injector whose inject method copies values from providers into that screen's
 * members, using the screen's members-injector helper. The fragment builders and injectors are
 * nested in the search result activity subcomponent, while the activity-level ones sit directly in
 * the outer component. Values are fetched with get() at injection time, not when a builder is
 * created, so every inject call reads the providers afresh.
 */
package com.zentania.app.lib.injection;

import android.content.SharedPreferences;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationActivityModule;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.EventWebtoonActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.di.MembershipCancelActivityModule;
import com.zentania.app.lib.injection.module.PayloadDialogFragmentModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SearchResultActivityModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivity_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2Injector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModelInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component whose provider fields are read by the nested classes. Those classes are
 * non-static inner classes, so they reach the fields through the enclosing component instance.
 * That means a nested injector can only exist once this component exists.
 */
public final class AppComponentImpl implements AppComponent {
  private AppModule appModule;

  /**
   * Providers of subcomponent builders, one field per activity module. A builder taken from one of
   * them still follows the seed-then-build rule shown by the builders below.
   */
  private Provider<BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;

  /**
   * Analytics tracker provider used by the sign-up, event webtoon and company information
   * injectors. Each injection calls get() once, so whether separate screens share one GATracker
   * depends on how this provider is bound, not on the injectors.
   */
  private Provider<GATracker> trackerGA;

  private Provider<MembershipActivityModule.Subcomponent.Builder> membershipActivityBuilderProvider;

  private Provider<MembershipCancelActivityModule.Subcomponent.Builder> membershipCancelActivityBuilderProvider;

  /**
   * Builder for the complete-game webtoon activity subcomponent. A caller seeds it with the
   * activity and then calls build().
   */
  private final class CompleteGameWebtoonActivitySubcomponentBuilder
      extends CompleteGameWebtoonActivityModule.Subcomponent.Builder {
    /**
     * Stays null until seedInstance runs; build() treats null as a missing seed.
     */
    private CompleteGameWebtoonActivity completeGameWebtoonActivity;

    @Override
    public CompleteGameWebtoonActivityModule.Subcomponent build() {
      // Fails fast when build() comes before seedInstance(). The IllegalStateException message is
      // the canonical class name followed by " must be set", for example
      // "com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity must be set".
      if (completeGameWebtoonActivity == null) {
        throw new IllegalStateException(
            CompleteGameWebtoonActivity.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new subcomponent object, so calling build() twice on one builder
      // yields two distinct instances.
      return new CompleteGameWebtoonSubcomponent(this);
    }

    @Override
    public void seedInstance(CompleteGameWebtoonActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null seed is stopped
      // here rather than surfacing later in build(). A second call replaces the earlier instance.
      this.completeGameWebtoonActivity = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent of the search result activity; holds the builders of its fragment injectors.
  private final class ActivityInjectorsImpl implements SearchResultActivityModule.Subcomponent {
    private Provider<HomeFragmentModule.Subcomponent.Builder> bookDetailProvider;

    /**
     * Injector for the email sign-up fragment. The constructor takes the builder but keeps nothing
     * from it, so inject works only on the fragment passed in.
     */
    private final class SignUpFragmentTwoSubcomponent implements SignUpEmailFragmentModule.Subcomponent {
      private SignUpFragmentTwoSubcomponent(SignupFragmentBuilder builder) {}

      @Override
      public void inject(SignUpEmailFragment arg0) {
        // The helper's return value is dropped; inject is called for its side effects on the
        // fragment.
        injectSignUpFragmentTwo(arg0);
      }

      /**
       * Sets the view-model factory first and then the GA tracker, each taken from its provider at
       * this moment. A new injectable member on the fragment needs its own line here, or it stays
       * unset after inject.
       */
      private SignUpEmailFragment injectSignUpFragmentTwo(SignUpEmailFragment instance) {
        SignUpEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpEmailFragment_MembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder paired with SignUpFragmentTwoSubcomponent: seedInstance records the email fragment
     * and build() refuses to proceed without it.
     */
    private final class SignupFragmentBuilder extends SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment fragment;

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        // An unseeded build fails with the message
        // "com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment must be set".
        if (fragment == null) {
          throw new IllegalStateException(
              SignUpEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentTwoSubcomponent(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for the sign-up agreement fragment. It fills the same two members as the email
     * injector, through the agreement fragment's own helper class.
     */
    private final class SignupFragmentInjectorTwo implements SignUpFragmentModule.Subcomponent {
      private SignupFragmentInjectorTwo(SignupFragmentTwoBuilder builder) {}

      @Override
      public void inject(SignUpAgreementFragment arg0) {
        injectSignupFragmentTwo(arg0);
      }

      /**
       * The factory and tracker are read from the shared providers on every call, so injecting two
       * agreement fragments asks each provider twice.
       */
      private SignUpAgreementFragment injectSignupFragmentTwo(SignUpAgreementFragment instance) {
        SignUpAgreementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpAgreementFragment_MembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for the agreement fragment subcomponent; it only lets build() through once a
     * non-null SignUpAgreementFragment has been seeded.
     */
    private final class SignupFragmentTwoBuilder extends SignUpFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment fragment;

      @Override
      public SignUpFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              SignUpAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupFragmentInjectorTwo(this);
      }

      @Override
      public void seedInstance(SignUpAgreementFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector registered under the event-detail module, whose target type is
     * ReservationListFragment.
     */
    private final class EventFragmentInjector implements EventDetailFragmentModule.Subcomponent {
      private EventFragmentInjector(EventFragmentBuilder builder) {}

      @Override
      public void inject(ReservationListFragment arg0) {
        injectEventFragment(arg0);
      }

      /**
       * Sets only the view-model factory, through EventFragment_MembersInjector.
       */
      private ReservationListFragment injectEventFragment(ReservationListFragment instance) {
        EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the event-detail subcomponent; the seeded type must be ReservationListFragment
     * to match the injector it creates.
     */
    private final class EventFragmentBuilder extends EventDetailFragmentModule.Subcomponent.Builder {
      private ReservationListFragment fragment;

      @Override
      public EventDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              ReservationListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventFragmentInjector(this);
      }

      @Override
      public void seedInstance(ReservationListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for the event list fragment. It fills two members, each from its own provider: the
     * view-model factory and the dynamic preference value.
     */
    private final class EventDialogInjector implements EventFragmentModule.Subcomponent {
      private EventDialogInjector(EventDialogBuilder builder) {}

      @Override
      public void inject(EventListFragment arg0) {
        injectEventDialog(arg0);
      }

      /**
       * Both values are pulled at injection time. If either provider throws in get(), inject fails
       * before the rest of the fragment's members are set.
       */
      private EventListFragment injectEventDialog(EventListFragment instance) {
        EventListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        EventListFragment_MembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the event list subcomponent; the pattern is the same: seed with a non-null
     * fragment, then build.
     */
    private final class EventDialogBuilder extends EventFragmentModule.Subcomponent.Builder {
      private EventListFragment fragment;

      @Override
      public EventFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              EventListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventDialogInjector(this);
      }

      @Override
      public void seedInstance(EventListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector whose target is SearchResultFragment even though its module is
     * SearchFragmentModule; the inject signature fixes which fragment type it accepts.
     */
    private final class SearchFragmentInjector implements SearchFragmentModule.Subcomponent {
      private SearchFragmentInjector(SearchFragmentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment arg0) {
        injectSearchFragment(arg0);
      }

      /**
       * Only the view-model factory is written into the search result fragment.
       */
      private SearchResultFragment injectSearchFragment(SearchResultFragment instance) {
        SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the search subcomponent. An unseeded build throws IllegalStateException naming
     * com.zentania.app.ui.views.search.SearchResultFragment.
     */
    private final class SearchFragmentBuilder extends SearchFragmentModule.Subcomponent.Builder {
      private SearchResultFragment fragment;

      @Override
      public SearchFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentInjector(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for the interest webtoon list fragment, filling just its view-model factory.
     */
    private final class InterestFragmentInjector implements InterestFragmentModule.Subcomponent {
      private InterestFragmentInjector(InterestFragmentBuilder builder) {}

      @Override
      public void inject(InterestWebtoonFragment arg0) {
        injectInterestFragment(arg0);
      }

      private InterestWebtoonFragment injectInterestFragment(InterestWebtoonFragment instance) {
        InterestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the interest subcomponent; seedInstance must come first, or build() throws.
     */
    private final class InterestFragmentBuilder extends InterestFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment fragment;

      @Override
      public InterestFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              InterestWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestFragmentInjector(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class ViewerDialogInjector implements ViewerPageFragmentModule.Subcomponent {
      private ViewerDialogInjector(ViewerDialogBuilder builder) {}

      @Override
      public void inject(VerticalViewerFragment arg0) {}
    }

    /**
     * Builder for the viewer-page subcomponent, keyed to VerticalViewerFragment. As with the
     * others, a missing seed makes build() throw.
     */
    private final class ViewerDialogBuilder extends ViewerPageFragmentModule.Subcomponent.Builder {
      private VerticalViewerFragment fragment;

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              VerticalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerDialogInjector(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class ViewerFragmentInjector implements ViewerFragmentModule.Subcomponent {
      private ViewerFragmentInjector(ViewerFragmentBuilder builder) {}

      @Override
      public void inject(HorizontalViewerFragment arg0) {
      }
    }

    /**
     * Builder for the viewer subcomponent, keyed to HorizontalViewerFragment. The null check in
     * build() and the checkNotNull in seedInstance together ensure the builder never yields a
     * subcomponent without a seed.
     */
    private final class ViewerFragmentBuilder extends ViewerFragmentModule.Subcomponent.Builder {
      private HorizontalViewerFragment fragment;

      @Override
      public ViewerFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              HorizontalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerFragmentInjector(this);
      }

      @Override
      public void seedInstance(HorizontalViewerFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for InterestWebtoonFragment2 under the interest-detail module. It writes the
     * view-model factory through that fragment's own injector helper.
     */
    private final class InterestEditInjector implements InterestDetailFragmentModule.Subcomponent {
      private InterestEditInjector(InterestEditBuilder builder) {}

      @Override
      public void inject(InterestWebtoonFragment2 arg0) {
        injectInterestEdit(arg0);
      }

      private InterestWebtoonFragment2 injectInterestEdit(InterestWebtoonFragment2 instance) {
        InterestWebtoonFragment2Injector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the interest-detail subcomponent; its error message names
     * InterestWebtoonFragment2 when build() runs unseeded.
     */
    private final class InterestEditBuilder extends InterestDetailFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment2 fragment;

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              InterestWebtoonFragment2.class.getCanonicalName() + " must be set");
        }
        return new InterestEditInjector(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment2 instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for the recent-log fragment. The factory goes in through ViewModelFactoryInjector,
     * the helper in the recent-log package.
     */
    private final class RecentFragmentInjector implements RecentFragmentModule.Subcomponent {
      private RecentFragmentInjector(RecentFragmentBuilder builder) {}

      @Override
      public void inject(UserRecentLogFragment arg0) {
        injectRecentFragment(arg0);
      }

      private UserRecentLogFragment injectRecentFragment(UserRecentLogFragment instance) {
        ViewModelFactoryInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the recent-log subcomponent, following the same seed-then-build rule.
     */
    private final class RecentFragmentBuilder extends RecentFragmentModule.Subcomponent.Builder {
      private UserRecentLogFragment fragment;

      @Override
      public RecentFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              UserRecentLogFragment.class.getCanonicalName() + " must be set");
        }
        return new RecentFragmentInjector(this);
      }

      @Override
      public void seedInstance(UserRecentLogFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for the ranking fragment; only its view-model factory is set.
     */
    private final class RankingFragmentInjector implements WebtoonRankingFragmentModule.Subcomponent {
      private RankingFragmentInjector(RankingFragmentBuilder builder) {}

      @Override
      public void inject(RankingFragment arg0) {
        injectRankingFragment(arg0);
      }

      private RankingFragment injectRankingFragment(RankingFragment instance) {
        RankingViewModelInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the ranking subcomponent. For example, build() without a seed throws with
     * "com.zentania.app.ui.views.webtoon.ranking.RankingFragment must be set".
     */
    private final class RankingFragmentBuilder extends WebtoonRankingFragmentModule.Subcomponent.Builder {
      private RankingFragment fragment;

      @Override
      public WebtoonRankingFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              RankingFragment.class.getCanonicalName() + " must be set");
        }
        return new RankingFragmentInjector(this);
      }

      @Override
      public void seedInstance(RankingFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for the challenge webtoon fragment, setting the view-model factory through
     * ChallengeWebtoonFragmentInjector.
     */
    private final class ChallengeFragmentInjector implements WebtoonChallengeFragmentModule.Subcomponent {
      private ChallengeFragmentInjector(ChallengeFragmentBuilder builder) {}

      @Override
      public void inject(ChallengeWebtoonFragment arg0) {
        injectChallengeFragment(arg0);
      }

      private ChallengeWebtoonFragment injectChallengeFragment(ChallengeWebtoonFragment instance) {
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the challenge subcomponent; a null instance is rejected at seed time, a missing
     * one at build time.
     */
    private final class ChallengeFragmentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment fragment;

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ChallengeFragmentInjector(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for DualPageWebtoonFragment under the webtoon module, filled through
     * WebtoonActivityInjector.
     */
    private final class WebtoonFragmentInjector implements WebtoonFragmentModule.Subcomponent {
      private WebtoonFragmentInjector(WebtoonFragmentBuilder builder) {}

      @Override
      public void inject(DualPageWebtoonFragment arg0) {
        injectWebtoonFragment(arg0);
      }

      private DualPageWebtoonFragment injectWebtoonFragment(DualPageWebtoonFragment instance) {
        WebtoonActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the webtoon subcomponent; the builder can be reused, and each build() returns a
     * new injector.
     */
    private final class WebtoonFragmentBuilder extends WebtoonFragmentModule.Subcomponent.Builder {
      private DualPageWebtoonFragment fragment;

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new WebtoonFragmentInjector(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector for the serial webtoon fragment, which receives only the view-model factory.
     */
    private final class SerialFragmentInjector implements WebtoonSerialFragmentModule.Subcomponent {
      private SerialFragmentInjector(SerialFragmentBuilder builder) {}

      @Override
      public void inject(SerialWebtoonFragment arg0) {
        injectSerialFragment(arg0);
      }

      private SerialWebtoonFragment injectSerialFragment(SerialWebtoonFragment instance) {
        SerialViewModelInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the serial subcomponent; seedInstance is required before build().
     */
    private final class SerialFragmentBuilder extends WebtoonSerialFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment fragment;

      @Override
      public WebtoonSerialFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              SerialWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new SerialFragmentInjector(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector registered under the payload fragment module, whose target type is
     * PayloadFragment2; it writes the factory through PayloadFragmentMembersInjector.
     */
    private final class PayloadFragmentInjector implements PayloadFragmentModule.Subcomponent {
      private PayloadFragmentInjector(PayloadFragmentBuilder builder) {}

      @Override
      public void inject(PayloadFragment2 arg0) {
        injectPayloadFragment(arg0);
      }

      private PayloadFragment2 injectPayloadFragment(PayloadFragment2 instance) {
        PayloadFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the payload fragment subcomponent; its seed type is PayloadFragment2, not
     * PayloadFragment.
     */
    private final class PayloadFragmentBuilder extends PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment2 fragment;

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              PayloadFragment2.class.getCanonicalName() + " must be set");
        }
        return new PayloadFragmentInjector(this);
      }

      @Override
      public void seedInstance(PayloadFragment2 instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injector registered under the payload dialog module, whose target type is PayloadFragment.
     * It sets the view-model factory through PayloadActivityMembersInjector.
     */
    private final class PayloadDialogInjector implements PayloadDialogFragmentModule.Subcomponent {
      private PayloadDialogInjector(PayloadDialogBuilder builder) {}

      @Override
      public void inject(PayloadFragment arg0) {
        injectPayloadDialog(arg0);
      }

      private PayloadFragment injectPayloadDialog(PayloadFragment instance) {
        PayloadActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the payload dialog subcomponent. Because the two payload builders take different
     * fragment types, seeding the wrong one fails at compile time rather than at runtime.
     */
    private final class PayloadDialogBuilder extends PayloadDialogFragmentModule.Subcomponent.Builder {
      private PayloadFragment fragment;

      @Override
      public PayloadDialogFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              PayloadFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadDialogInjector(this);
      }

      @Override
      public void seedInstance(PayloadFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the add-personal activity subcomponent. It sits at the outer level, beside the
   * other activity builders, instead of inside the search result subcomponent.
   */
  private final class AddPersonalActivitySubcomponentBuilder
      extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      // An unseeded build fails with
      // "com.zentania.app.ui.views.profile.personal.AddPersonalActivity must be set".
      if (activity == null) {
        throw new IllegalStateException(
            AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for the event webtoon activity. It sets the view-model factory and then the GA
   * tracker, the latter through injectMTrackerGA.
   */
  private final class EventWebtoonActivitySubcomponentImpl
      implements EventWebtoonActivityModule.Subcomponent {
    private EventWebtoonActivitySubcomponentImpl(EventWebtoonActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(EventWebtoonActivity arg0) {
      injectEventWebtoonActivity(arg0);
    }

    /**
     * Both providers are queried once per inject call, so re-injecting the same activity replaces
     * both members with whatever the providers return then.
     */
    private EventWebtoonActivity injectEventWebtoonActivity(EventWebtoonActivity instance) {
      EventWebtoonActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EventWebtoonActivity_MembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Injector for the company information activity. It takes only the GA tracker, so this screen
   * receives no view-model factory from this component.
   */
  private final class CompanyInformationInjector implements CompanyInformationActivityModule.Subcomponent {
    private CompanyInformationInjector(CompanyInformationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CompanyInformationActivity arg0) {
      injectCompanyInformation(arg0);
    }

    /**
     * Uses the trackerGA field of the outer component, the same provider the sign-up and event
     * webtoon injectors read.
     */
    private CompanyInformationActivity injectCompanyInformation(CompanyInformationActivity instance) {
      CompanyInformationActivity_MembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }
}
