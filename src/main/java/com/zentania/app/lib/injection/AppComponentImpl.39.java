/*
 * Hands shared objects to activities and fragments using Dagger's subcomponent pattern. A screen's
 * builder is first seeded with the one screen instance through seedInstance(), then build()
 * returns a subcomponent, and that subcomponent's inject() passes dependencies to static
 * MembersInjector setters. The nested classes read the outer component's provider fields, such as
 * trackerGA and viewModelFactory, through Java inner-class access. Each provider's get() therefore
 * runs when inject() runs, not when build() runs. Fragment-level builders and subcomponents sit
 * inside FragmentDispatchingComponentImpl, so they reach those same outer providers. The required
 * order is seedInstance, then build, then inject, and every builder declared here enforces the
 * first step with an IllegalStateException.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.module.AuxiliaryActivityModule;
import com.zentania.app.lib.injection.module.AuxiliaryFragmentModule;
import com.zentania.app.lib.injection.module.ChallengeFragmentModule;
import com.zentania.app.lib.injection.module.CompanyInformationActivityModule;
import com.zentania.app.lib.injection.module.EventFilterFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.FAQActivityModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.di.MembershipCancelActivityModule;
import com.zentania.app.lib.injection.module.PayloadDetailFragmentModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.module.PrimaryActivityModule;
import com.zentania.app.lib.injection.module.RankingFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.injection.module.SecondaryActivityModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.injection.module.SerialWebtoonFragmentModule;
import com.zentania.app.lib.injection.module.SignupAgreementFragmentModule;
import com.zentania.app.lib.injection.module.SignupFragmentModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.injection.module.ViewerPageModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.EmailFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.event.EventFilterFragment;
import com.zentania.app.ui.views.event.EventFilterFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivity_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivity_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragment_MembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.search.SearchFragment_MembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.settings.faq.FAQActivity;
import com.zentania.app.ui.views.settings.faq.FAQActivity_MembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentWebtoon_MembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment_MembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactory_MembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonActivity_Injector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment_Injector;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModel_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModel_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component: builds the activity and fragment subcomponents and injects their members.
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule analyticsModule;
  /**
   * Provider of a builder for one activity subcomponent. Each get() yields a builder, which must
   * be seeded with an activity before its build() is called; the next two fields play the same
   * role for other activity modules.
   */
  private Provider<PrimaryActivityModule.Subcomponent.Builder> primaryActivityBuilderProvider;
  private Provider<SecondaryActivityModule.Subcomponent.Builder> secondaryActivityBuilderProvider;
  private Provider<AuxiliaryActivityModule.Subcomponent.Builder> auxiliaryActivityBuilderProvider;
  /**
   * Each get() asks the binding for a UserSession. Whether the same object comes back on repeated
   * calls depends on how that binding is scoped, not on anything in this class.
   */
  private Provider<UserSession> currentUserProvider;
  /**
   * Yields the builder type named FifthSubcomponentBuilder that PermissionNoticeActivityModule's
   * subcomponent declares. Like the other builders, it is expected to be seeded before build().
   */
  private Provider<PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder>
      permissionNoticeBuilderProvider;
  /**
   * Tracker provider shared by the company-information, FAQ, sign-up email and sign-up agreement
   * injectors. get() is called once per injection, so each screen receives whatever the binding
   * yields at that moment.
   */
  private Provider<GATracker> trackerGA;

  /**
   * Subcomponent for CompanyInformationActivity whose injection sets only the analytics tracker.
   * It keeps no fields of its own, so the instances it can build do not differ from one another.
   */
  private final class CompanyInformationInjector implements
      CompanyInformationActivityModule.Subcomponent {
    /**
     * Holds no state. The builder argument contributes nothing, and every dependency is read from
     * the outer component's providers when inject() runs.
     */
    private CompanyInformationInjector(CompanyInformationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CompanyInformationActivity companyInformationActivity) {
      // Delegates to the private helper and discards its return value; the activity is changed in
      // place, so the caller keeps using the reference it passed in.
      injectCompanyInformationActivity(companyInformationActivity);
    }

    private CompanyInformationActivity injectCompanyInformationActivity(
        CompanyInformationActivity instance) {
      // The tracker is fetched at this point rather than at construction. If the provider throws,
      // the activity is left without a tracker and the exception reaches the caller of inject().
      CompanyInformationActivity_MembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Builder for the subcomponent declared by MembershipActivityModule, keyed to
   * AddPersonalActivity. Callers must call seedInstance() with a non-null activity before build().
   */
  private final class AddPersonalActivitySubcomponentBuilder extends
      MembershipActivityModule.Subcomponent.Builder {
    /**
     * Null until seedInstance() runs; build() reads it only to decide whether to throw.
     */
    private AddPersonalActivity activity;

    @Override
    public MembershipActivityModule.Subcomponent build() {
      // Calling build() before seedInstance() fails here. For example, the message is
      // "com.zentania.app.ui.views.profile.personal.AddPersonalActivity must be set", taken from
      // the canonical class name.
      if (activity == null) {
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName()
            + " must be set");
      }
      // The new subcomponent receives this builder as its constructor argument, so it is created
      // only after the seeded-instance check has passed.
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null activity fails
      // here instead of at build(). A second call replaces the activity stored by the first.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the subcomponent declared by MembershipCancelActivityModule, bound to
   * CompleteGameWebtoonActivity. Its rules match the AddPersonalActivity builder above: seed
   * first, then build.
   */
  private final class CompleteGameWebtoonActivitySubcomponentBuilder extends
      MembershipCancelActivityModule.Subcomponent.Builder {
    private CompleteGameWebtoonActivity activity;

    @Override
    public MembershipCancelActivityModule.Subcomponent build() {
      // Guards against build() before seedInstance(); the message would read
      // "com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity must be set".
      if (activity == null) {
        throw new IllegalStateException(CompleteGameWebtoonActivity.class.getCanonicalName()
            + " must be set");
      }
      return new CompleteGameWebtoonSubcomponent(this);
    }

    @Override
    public void seedInstance(CompleteGameWebtoonActivity instance) {
      // A null argument throws NullPointerException here, leaving the field as it was, so a later
      // build() still fails if nothing valid was seeded.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FAQActivity that sets both a view-model factory and the analytics tracker on
   * the activity.
   */
  private final class FAQActivitySubcomponentImpl implements
      FAQActivityModule.Subcomponent {
    /**
     * Stateless; both dependencies come from the outer component at inject time.
     */
    private FAQActivitySubcomponentImpl(FAQActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    private FAQActivity injectFAQActivity(FAQActivity instance) {
      // The factory is set before the tracker. If viewModelFactory.get() throws, the tracker line
      // never runs, so the activity ends up with neither field set rather than with only one of
      // them.
      FAQActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
      FAQActivity_MembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SerialWebtoonActivityModule that nests builders and subcomponents for the
   * fragments. Because each nested class is an inner class of an inner class, it reaches
   * trackerGA, viewModelFactory and dynamicPreference on the enclosing AppComponentImpl without
   * copies.
   */
  private final class FragmentDispatchingComponentImpl implements
      SerialWebtoonActivityModule.Subcomponent {
    /**
     * Provider of builders for the AuxiliaryFragmentModule subcomponent; each get() yields a
     * builder that, like the others, needs a seeded instance before build().
     */
    private Provider<AuxiliaryFragmentModule.Subcomponent.Builder> auxiliaryFragmentBuilderProvider;

    /**
     * Subcomponent for SignUpEmailFragment; injection sets a view-model factory and the analytics
     * tracker through EmailFragment_MembersInjector.
     */
    private final class SignUpTrackedSubcomponentImpl implements
        SignupFragmentModule.Subcomponent {
      private SignUpTrackedSubcomponentImpl(SignUpTrackedSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpEmailFragment signUpEmailFragment) {
        // Returns nothing to the caller; the fragment passed in is changed in place by the helper.
        injectSignUpTrackedSubcomponent(signUpEmailFragment);
      }

      private SignUpEmailFragment injectSignUpTrackedSubcomponent(
          SignUpEmailFragment instance) {
        // Factory first, then tracker. A failure in the factory provider leaves the tracker unset,
        // because the second line is never reached.
        EmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        EmailFragment_MembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder tied to SignUpEmailFragment. build() fails until seedInstance() has stored a
     * non-null fragment.
     */
    private final class SignUpTrackedSubcomponentBuilder extends
        SignupFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment fragment;

      @Override
      public SignupFragmentModule.Subcomponent build() {
        if (fragment == null) {
          // Example of the failure message when nothing was seeded:
          // "com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment must be set".
          throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SignUpTrackedSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignUpAgreementFragment; it sets the same two dependencies as the email
     * step, but through SignUpAgreementFragment_MembersInjector.
     */
    private final class SignupFragmentTwoSubcomponentImpl
        implements SignupAgreementFragmentModule.Subcomponent {
      private SignupFragmentTwoSubcomponentImpl(SignupFragmentTwoSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpAgreementFragment signUpAgreementFragment) {
        injectSignupFragmentTwoSubcomponent(signUpAgreementFragment);
      }

      private SignUpAgreementFragment injectSignupFragmentTwoSubcomponent(
          SignUpAgreementFragment instance) {
        // Each get() runs per injection, so two agreement fragments injected one after the other
        // each ask the provider separately.
        SignUpAgreementFragment_MembersInjector.injectViewModelFactory(instance,
            viewModelFactory.get());
        SignUpAgreementFragment_MembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for the agreement subcomponent; the seed-then-build rule applies as in the other
     * builders.
     */
    private final class SignupFragmentTwoSubcomponentBuilder extends
        SignupAgreementFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment fragment;

      @Override
      public SignupAgreementFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SignupFragmentTwoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpAgreementFragment instance) {
        // A null fragment throws NullPointerException immediately; a non-null one overwrites any
        // earlier seed.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for EventFilterFragment, where injection sets only the view-model factory.
     */
    private final class EventFilterFragmentSubcomponentImpl implements
        EventFilterFragmentModule.Subcomponent {
      private EventFilterFragmentSubcomponentImpl(EventFilterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(final EventFilterFragment eventFilterFragment) {
        injectEventFilterFragment(eventFilterFragment);
      }

      private EventFilterFragment injectEventFilterFragment(
          EventFilterFragment instance) {
        // The only dependency set; no tracker reaches this fragment through this path.
        EventFilterFragment_MembersInjector
            .injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for EventFilterFragmentModule's subcomponent; build() refuses to proceed while
     * fragment is null.
     */
    private final class EventFilterFragmentSubcomponentBuilder extends
        EventFilterFragmentModule.Subcomponent.Builder {
      private EventFilterFragment fragment;

      @Override
      public EventFilterFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(EventFilterFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventFilterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventFilterFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Despite its name, this is the subcomponent for EventFragmentModule and injects
     * EventListFragment. It sets a view-model factory and a dynamic-preference object.
     */
    private final class EventActivitySubcomponentImpl implements
        EventFragmentModule.Subcomponent {
      private EventActivitySubcomponentImpl(EventFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(final EventListFragment eventListFragment) {
        injectEventSubcomponent(eventListFragment);
      }

      private EventListFragment injectEventSubcomponent(
          EventListFragment instance) {
        EventListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // Set after the factory. If the factory provider throws, this line is skipped and the
        // preference stays unset.
        EventListFragment_MembersInjector.injectDynamicPreference(instance,
            dynamicPreference.get());
        return instance;
      }
    }

    /**
     * Builder for EventListFragment; its build() returns EventActivitySubcomponentImpl, pairing
     * the fragment module with that class.
     */
    private final class EventFragmentSubcomponentBuilder extends
        EventFragmentModule.Subcomponent.Builder {
      private EventListFragment fragment;

      @Override
      public EventFragmentModule.Subcomponent build() {
        if (fragment == null) {
          // The message names EventListFragment's canonical name, the type that must have been
          // seeded.
          throw new IllegalStateException(EventListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SearchFragmentModule; it injects SearchResultFragment through
     * SearchFragment_MembersInjector, setting only the view-model factory.
     */
    private final class SearchFragmentSubcomponentImpl
        implements SearchFragmentModule.Subcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchResultFragment searchResultFragment) {
        injectSearchFragmentSubcomponent(searchResultFragment);
      }

      private SearchResultFragment injectSearchFragmentSubcomponent(
          SearchResultFragment instance) {
        SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SearchResultFragment; seedInstance() must come before build().
     */
    private final class SearchFragmentSubcomponentBuilder extends
        SearchFragmentModule.Subcomponent.Builder {
      private SearchResultFragment fragment;

      @Override
      public SearchFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for InterestFragmentModule; it sets the view-model factory on
     * InterestWebtoonFragment through InterestFragment_MembersInjector.
     */
    private final class InterestFragmentSubcomponentImpl implements
        InterestFragmentModule.Subcomponent {
      private InterestFragmentSubcomponentImpl(InterestFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(final InterestWebtoonFragment interestWebtoonFragment) {
        injectInterestFragmentSubcomponent(interestWebtoonFragment);
      }

      private InterestWebtoonFragment injectInterestFragmentSubcomponent(
          InterestWebtoonFragment instance) {
        InterestFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for InterestWebtoonFragment; build() checks that seedInstance() stored an instance.
     */
    private final class InterestFragmentSubcomponentBuilder extends
        InterestFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment fragment;

      @Override
      public InterestFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new InterestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for ViewerFragmentModule, bound to VerticalViewerFragment.
     */
    private final class ViewerFragmentSubcomponentImpl implements
        ViewerFragmentModule.Subcomponent {
      private ViewerFragmentSubcomponentImpl(ViewerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(final VerticalViewerFragment verticalViewerFragment) {
      }
    }

    /**
     * Builder for VerticalViewerFragment. It keeps the same null guard as the other builders, even
     * though its subcomponent sets nothing on the fragment.
     */
    private final class ViewerFragmentSubcomponentBuilder extends
        ViewerFragmentModule.Subcomponent.Builder {
      private VerticalViewerFragment fragment;

      @Override
      public ViewerFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ViewerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for ViewerPageModule, bound to HorizontalViewerFragment.
     */
    private final class ViewerPageSubcomponentImpl implements
        ViewerPageModule.Subcomponent {
      private ViewerPageSubcomponentImpl(ViewerPageSubcomponentBuilder builder) {}

      @Override
      public void inject(final HorizontalViewerFragment horizontalViewerFragment) {
      }
    }

    /**
     * Builder for HorizontalViewerFragment; build() before seedInstance() throws with
     * HorizontalViewerFragment's canonical name.
     */
    private final class ViewerPageSubcomponentBuilder extends
        ViewerPageModule.Subcomponent.Builder {
      private HorizontalViewerFragment fragment;

      @Override
      public ViewerPageModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ViewerPageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HorizontalViewerFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for InterestDetailFragmentModule; it injects InterestWebtoonFragment2 through
     * InterestFragmentWebtoon_MembersInjector.
     */
    private final class InterestDetailSubcomponentImpl implements
        InterestDetailFragmentModule.Subcomponent {
      private InterestDetailSubcomponentImpl(InterestDetailSubcomponentBuilder builder) {}

      @Override
      public void inject(final InterestWebtoonFragment2 interest2Fragment) {
        injectInterestDetailSubcomponent(interest2Fragment);
      }

      private InterestWebtoonFragment2 injectInterestDetailSubcomponent(
          InterestWebtoonFragment2 instance) {
        // Sets only the view-model factory; the factory provider is asked once for this fragment
        // instance.
        InterestFragmentWebtoon_MembersInjector
            .injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for InterestWebtoonFragment2; it is distinct from the InterestWebtoonFragment
     * builder above, so each fragment type needs its own builder.
     */
    private final class InterestDetailSubcomponentBuilder extends
        InterestDetailFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment2 fragment;

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestWebtoonFragment2.class.getCanonicalName()
              + " must be set");
        }
        return new InterestDetailSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment2 instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for RecentFragmentModule; it sets the view-model factory on
     * UserRecentLogFragment through ViewModelFactory_MembersInjector.
     */
    private final class RecentFragmentSubcomponentImpl implements RecentFragmentModule.Subcomponent {
      private RecentFragmentSubcomponentImpl(RecentFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(UserRecentLogFragment userRecentLogFragment) {
        injectRecentFragmentSubcomponent(userRecentLogFragment);
      }

      private UserRecentLogFragment injectRecentFragmentSubcomponent(
          UserRecentLogFragment instance) {
        ViewModelFactory_MembersInjector
            .injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for UserRecentLogFragment; the usual seed-then-build order is enforced in build().
     */
    private final class RecentFragmentSubcomponentBuilder extends
        RecentFragmentModule.Subcomponent.Builder {
      private UserRecentLogFragment fragment;

      @Override
      public RecentFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RecentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserRecentLogFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for RankingFragmentModule; injection goes through
     * RankingViewModel_MembersInjector and sets the factory on RankingFragment.
     */
    private final class RankingFragmentSubcomponentImpl implements RankingFragmentModule.Subcomponent {
      private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RankingFragment rankingFragment) {
        injectRankingFragmentSubcomponent(rankingFragment);
      }

      private RankingFragment injectRankingFragmentSubcomponent(
          RankingFragment instance) {
        RankingViewModel_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for RankingFragment; a null seed throws NullPointerException, and a missing seed
     * makes build() throw IllegalStateException.
     */
    private final class RankingFragmentSubcomponentBuilder extends
        RankingFragmentModule.Subcomponent.Builder {
      private RankingFragment fragment;

      @Override
      public RankingFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RankingFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RankingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RankingFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for ChallengeFragmentModule; it sets the view-model factory on
     * ChallengeWebtoonFragment via ChallengeWebtoonFragment_Injector.
     */
    private final class ChallengeFragmentSubcomponentImpl implements
        ChallengeFragmentModule.Subcomponent {
      private ChallengeFragmentSubcomponentImpl(ChallengeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChallengeWebtoonFragment challengeWebtoonFragment) {
        injectChallengeFragmentSubcomponent(challengeWebtoonFragment);
      }

      private ChallengeWebtoonFragment injectChallengeFragmentSubcomponent(
          ChallengeWebtoonFragment instance) {
        ChallengeWebtoonFragment_Injector
            .injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for ChallengeWebtoonFragment; build() yields a fresh subcomponent on every call once
     * a fragment is seeded.
     */
    private final class ChallengeFragmentSubcomponentBuilder extends
        ChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment fragment;

      @Override
      public ChallengeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ChallengeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for WebtoonFragmentModule; it injects DualPageWebtoonFragment through
     * WebtoonActivity_Injector, setting only the factory.
     */
    private final class WebtoonFragmentSubcomponentImpl implements
        WebtoonFragmentModule.Subcomponent {
      private WebtoonFragmentSubcomponentImpl(WebtoonFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DualPageWebtoonFragment sixthSubcomponentFragment) {
        injectWebtoonFragmentSubcomponent(sixthSubcomponentFragment);
      }

      private DualPageWebtoonFragment injectWebtoonFragmentSubcomponent(
          DualPageWebtoonFragment instance) {
        WebtoonActivity_Injector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for DualPageWebtoonFragment, with the same null guard and seeding rule as its
     * siblings.
     */
    private final class WebtoonFragmentSubcomponentBuilder extends
        WebtoonFragmentModule.Subcomponent.Builder {
      private DualPageWebtoonFragment fragment;

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new WebtoonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SerialWebtoonFragmentModule; it sets the view-model factory on
     * SerialWebtoonFragment through SerialViewModel_MembersInjector.
     */
    private final class SerialFragmentSubcomponentImpl implements
        SerialWebtoonFragmentModule.Subcomponent {
      private SerialFragmentSubcomponentImpl(SerialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SerialWebtoonFragment seventhSubcomponentFragment) {
        injectSerialFragmentSubcomponent(seventhSubcomponentFragment);
      }

      private SerialWebtoonFragment injectSerialFragmentSubcomponent(
          SerialWebtoonFragment instance) {
        SerialViewModel_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SerialWebtoonFragment. Calling build() twice after one seed returns two separate
     * subcomponents that share nothing but the outer providers.
     */
    private final class SerialFragmentSubcomponentBuilder extends
        SerialWebtoonFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment fragment;

      @Override
      public SerialWebtoonFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SerialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PayloadFragmentModule; it injects PayloadFragment2, not PayloadFragment,
     * through PayloadFragment_MembersInjector.
     */
    private final class PayloadFragmentSubcomponentImpl implements PayloadFragmentModule.Subcomponent {
      private PayloadFragmentSubcomponentImpl(PayloadFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PayloadFragment2 payloadFragment) {
        injectPayloadFragmentMainSubcomponent(payloadFragment);
      }

      private PayloadFragment2 injectPayloadFragmentMainSubcomponent(
          PayloadFragment2 instance) {
        PayloadFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment2; its failure message names PayloadFragment2, which tells it
     * apart from the detail builder below.
     */
    private final class PayloadFragmentSubcomponentBuilder extends
        PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment2 fragment;

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PayloadFragment2.class.getCanonicalName()
              + " must be set");
        }
        return new PayloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment2 instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PayloadDetailFragmentModule; it injects PayloadFragment through
     * PayloadActivity_MembersInjector, setting only the view-model factory.
     */
    private final class PayloadDetailSubcomponentImpl implements
        PayloadDetailFragmentModule.Subcomponent {
      private PayloadDetailSubcomponentImpl(PayloadDetailSubcomponentBuilder builder) {}

      @Override
      public void inject(PayloadFragment payloadFragment) {
        injectPayloadDetailSubcomponent(payloadFragment);
      }

      private PayloadFragment injectPayloadDetailSubcomponent(
          PayloadFragment instance) {
        // The factory is fetched per call, so each PayloadFragment injected here asks the provider
        // anew.
        PayloadActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment; build() throws IllegalStateException naming PayloadFragment if
     * seedInstance() was skipped.
     */
    private final class PayloadDetailSubcomponentBuilder extends
        PayloadDetailFragmentModule.Subcomponent.Builder {
      private PayloadFragment fragment;

      @Override
      public PayloadDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PayloadFragment.class.getCanonicalName()
              + " must be set");
        }
        return new PayloadDetailSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment instance) {
        // A null fragment throws NullPointerException here; the stored fragment is replaced on
        // each successful call.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }
  }
}
