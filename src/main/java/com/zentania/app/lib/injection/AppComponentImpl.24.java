/*
 * Wires app-wide objects into Android screens using Dagger: the component holds Providers for a
 * ViewModelFactory, an analytics tracker, Gson, the user session and activity subcomponent
 * builders. Each screen has a builder that must get its screen through seedInstance before build()
 * is called. build() returns a subcomponent whose inject() pushes values from the component's
 * Providers into the screen through static MembersInjector setters. The fragment builders and
 * subcomponents are inner classes of the complete-webtoon activity subcomponent, and they reach
 * the shared Providers through AppComponentImpl.this. Each inject call invokes Provider.get()
 * again instead of reusing an earlier result.
 */
package com.zentania.app.lib.injection;

import com.google.gson.Gson;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.injection.module.ChallengeWebtoonFragmentModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.injection.module.EventListFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.injection.module.InterestWebtoonFragmentModule;
import com.zentania.app.lib.injection.module.MembershipPurchaseFragmentModule;
import com.zentania.app.lib.injection.module.PayloadFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.module.PurchaseCoinFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.injection.module.SearchResultFragmentModule;
import com.zentania.app.lib.injection.module.SignUpAgreementFragmentModule;
import com.zentania.app.lib.injection.module.SignUpCompleteFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.injection.module.SignUpNickFragmentModule;
import com.zentania.app.lib.injection.module.SignUpPWFragmentModule;
import com.zentania.app.lib.injection.module.SignUpProfileFragmentModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCompleteFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCompleteFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpProfileFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpProfileFragmentMembersInjector;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventDetailFragment;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseSheetFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivityMembersInjector;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component implementation: subcomponent builders and member injectors for activities and for
// the fragments of the complete-webtoon screen (sign-up, purchase, event, search and interest screens).
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule appModule;

  /**
   * Supplies the ViewModelFactory that every inject method in this class hands to its screen.
   * get() is called anew on each injection, so whether two screens share one factory depends on
   * how this Provider is bound, not on this class.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * Supplies the GATracker injected into the AddPersonal and CompleteGameWebtoon activities and
   * into each sign-up fragment. The purchase, event, search and interest fragments here are not
   * given a tracker.
   */
  private Provider<GATracker> trackerGA;

  private Provider<Gson> gsonProvider;

  /**
   * Supplies the UserSession injected into SignUpCompleteFragment and into the three purchase
   * fragments. As with the other Providers, it is read at injection time, not when a builder or
   * subcomponent is created.
   */
  private Provider<UserSession> currentUserProvider;

  /**
   * Providers of activity subcomponent builders. The builders in this class require a fixed order:
   * obtain a builder, call seedInstance with the screen, then call build(). Calling build() first
   * throws IllegalStateException.
   */
  private Provider<BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;

  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;

  /**
   * The builder this yields produces CompleteGameWebtoonSubcomponent-style objects, which in turn
   * own the fragment builders for that activity.
   */
  private Provider<CompleteGameWebtoonActivityModule.Subcomponent.Builder>
      completeGameWebtoonActivityBuilderProvider;

  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;

  private Provider<PushLandingActivityModule.Subcomponent.Builder> pushLandingActivityBuilderProvider;

  private Provider<SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityBuilderProvider;

  private Provider<RankingGameWebtoonActivityModule.Subcomponent.Builder> rankingGameWebtoonActivityBuilderProvider;

  /**
   * Builder for the comment-report activity subcomponent. It holds one field, the seeded activity,
   * which build() checks before constructing the injector.
   */
  private final class CommentReportActivitySubcomponentBuilder extends CommentReportActivityModule.Subcomponent.Builder {
    private CommentReportActivity activity;

    @Override
    public void seedInstance(CommentReportActivity instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for null, so a null
      // activity fails here rather than later in build(). Seeding twice keeps only the last
      // instance.
      activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommentReportActivityModule.Subcomponent build() {
      // Guards a build() that runs before seedInstance. The message is the canonical class name
      // plus " must be set", for example
      // "com.zentania.app.ui.views.comments.CommentReportActivity must be set". Each successful
      // build() returns a new subcomponent, so one builder can produce several.
      if (activity == null) {
        throw new IllegalStateException(com.zentania.app.ui.views.comments.CommentReportActivity.class.getCanonicalName()
                + " must be set");
      }
      return new CommentReportInjector(this);
    }
  }

  /**
   * Builder for the add-personal activity. It follows the same seed-then-build contract as the
   * other builders here.
   */
  private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public void seedInstance(AddPersonalActivity instance) {
      // Rejects null at once. A builder that was never seeded still holds null, and build()
      // catches that case.
      activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      // The seeded activity is the only requirement checked. For example, building without seeding
      // throws "com.zentania.app.ui.views.profile.personal.AddPersonalActivity must be set".
      if (activity == null) {
        throw new IllegalStateException(com.zentania.app.ui.views.profile.personal.AddPersonalActivity.class.getCanonicalName()
                + " must be set");
      }
      // The builder is passed to the subcomponent, but that constructor stores nothing from it.
      // Injection therefore targets whatever instance is later passed to inject().
      return new AddPersonalActivitySubcomponentImpl(this);
    }
  }

  /**
   * Stateless subcomponent for AddPersonalActivity. Everything it injects comes from the enclosing
   * component's Providers.
   */
  private final class AddPersonalActivitySubcomponentImpl implements AddPersonalActivityModule.Subcomponent {
    private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddPersonalActivity instance) {
      // The instance returned by the helper is discarded. The helper mutates the activity in
      // place, so returning it only allows chaining.
      injectAddPersonalActivity(instance);
    }

    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
      // The view-model factory goes through BaseActivityMembersInjector, the base activity's
      // setter, while the tracker goes through the activity's own injector. Both values are
      // fetched from the Providers at this moment.
      BaseActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
      AddPersonalActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
      return instance;
    }
  }

  /**
   * Builder for the change-email activity subcomponent. It stores the activity only so that
   * build() can confirm it was seeded.
   */
  private final class ChangeEmailActivitySubcomponentBuilder extends ChangeEmailActivityModule.Subcomponent.Builder {
    private ChangeEmailActivity activity;

    @Override
    public void seedInstance(ChangeEmailActivity instance) {
      activity = Preconditions.checkNotNull(instance);
    }

    @Override
    public ChangeEmailActivityModule.Subcomponent build() {
      // Building unseeded throws "com.zentania.app.ui.views.profile.email.ChangeEmailActivity must
      // be set".
      if (activity == null) {
        throw new IllegalStateException(com.zentania.app.ui.views.profile.email.ChangeEmailActivity.class.getCanonicalName()
                + " must be set");
      }
      return new ChangeEmailInjector(this);
    }
  }

  /**
   * Subcomponent for CompleteGameWebtoonActivity. As a non-static inner class it also encloses
   * every fragment builder and subcomponent below, so those can only be created from an instance
   * of it. They reach the app-wide Providers through AppComponentImpl.this.
   */
  private final class CompleteGameWebtoonSubcomponent implements CompleteGameWebtoonActivityModule.Subcomponent {
    /**
     * Per-activity Providers of fragment subcomponent builders. Each
     * CompleteGameWebtoonSubcomponent instance holds its own set.
     */
    private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;

    private Provider<EventListFragmentModule.Subcomponent.Builder> eventListFragmentBuilderProvider;

    /**
     * The name says sign-up step, but this Provider is typed for SignUpNickFragmentModule
     * builders, which matches SignupStepSubcomponentBuilder below.
     */
    private Provider<SignUpNickFragmentModule.Subcomponent.Builder> signupStepBuilderProvider;

    @Override
    public void inject(CompleteGameWebtoonActivity instance) {
      // Delegates to the helper and ignores its return value. The activity is filled in place.
      injectCompleteGameWebtoonActivity(instance);
    }

    /**
     * Sets three members in order: the fragment injector, the view-model factory, then the
     * tracker. dispatchingAndroidInjector() is called on every injection, so each activity
     * receives the result of a fresh call.
     */
    private CompleteGameWebtoonActivity injectCompleteGameWebtoonActivity(CompleteGameWebtoonActivity instance) {
      CompleteGameWebtoonActivityMembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjector());
      CompleteGameWebtoonActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
      CompleteGameWebtoonActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
      return instance;
    }

    /**
     * Despite its Activity-style name, this subcomponent injects InterestWebtoonFragment. Its
     * constructor takes the builder and keeps nothing from it.
     */
    private final class InterestActivitySubcomponentImpl implements InterestWebtoonFragmentModule.Subcomponent {
      private InterestActivitySubcomponentImpl(InterestActivitySubcomponentBuilder builder) {
      }

      @Override
      public void inject(InterestWebtoonFragment instance) {
        injectInterestWebtoonFragment(instance);
      }

      private InterestWebtoonFragment injectInterestWebtoonFragment(InterestWebtoonFragment instance) {
        // Only the view-model factory is set, through InterestFragmentMembersInjector. The
        // interest screen gets no tracker and no session.
        InterestFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the event-detail fragment subcomponent. seedInstance must run before build().
     */
    private final class EventSubcomponentBuilder extends EventDetailFragmentModule.Subcomponent.Builder {
      private EventDetailFragment fragment;

      @Override
      public void seedInstance(EventDetailFragment instance) {
        // A null fragment is rejected here with NullPointerException. A second call replaces the
        // stored fragment.
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventDetailFragmentModule.Subcomponent build() {
        // Building unseeded throws "com.zentania.app.ui.views.event.EventDetailFragment must be
        // set".
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.event.EventDetailFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new EventSubcomponentImpl(this);
      }
    }

    /**
     * Stateless subcomponent for EventDetailFragment. Every value it sets comes from the outer
     * component.
     */
    private final class EventSubcomponentImpl implements EventDetailFragmentModule.Subcomponent {
      private EventSubcomponentImpl(EventSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EventDetailFragment instance) {
        injectEventDetailFragment(instance);
      }

      private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
        // EventDetailFragment is filled through EventFragment_MembersInjector's setter, and only
        // the view-model factory is injected.
        EventFragment_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the search-result fragment. It has the same seed-then-build contract and the
     * same null handling as the other builders.
     */
    private final class SearchSubcomponentBuilder extends SearchResultFragmentModule.Subcomponent.Builder {
      private SearchResultFragment fragment;

      @Override
      public void seedInstance(SearchResultFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SearchResultFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.search.SearchResultFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new SearchSubcomponentImpl(this);
      }
    }

    /**
     * Stateless subcomponent for SearchResultFragment. The builder passed in is not retained.
     */
    private final class SearchSubcomponentImpl implements SearchResultFragmentModule.Subcomponent {
      private SearchSubcomponentImpl(SearchSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment instance) {
        injectSearchResultFragment(instance);
      }

      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        // The factory is set through SearchFragmentMembersInjector, and nothing else is injected
        // into search results.
        SearchFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpAgreementFragment, the terms step, despite the Terms name. build() fails
     * with IllegalStateException if seedInstance was skipped.
     */
    private final class SignupTermsSubcomponentBuilder extends SignUpAgreementFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment fragment;

      @Override
      public void seedInstance(SignUpAgreementFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpAgreementFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new SignupTermsSubcomponentImpl(this);
      }
    }

    private final class SignupTermsSubcomponentImpl implements SignUpAgreementFragmentModule.Subcomponent {
      private SignupTermsSubcomponentImpl(SignupTermsSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpAgreementFragment instance) {
        injectSignUpAgreementFragment(instance);
      }

      private SignUpAgreementFragment injectSignUpAgreementFragment(SignUpAgreementFragment instance) {
        // Sets the factory, then the tracker. Both come from the outer component's Providers,
        // fetched once per injection.
        SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpEmailFragment under a Link name. A null seed throws NullPointerException,
     * and an unseeded build throws IllegalStateException.
     */
    private final class SignupLinkSubcomponentBuilder extends SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment fragment;

      @Override
      public void seedInstance(SignUpEmailFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new SignupLinkSubcomponentImpl(this);
      }
    }

    private final class SignupLinkSubcomponentImpl implements SignUpEmailFragmentModule.Subcomponent {
      private SignupLinkSubcomponentImpl(SignupLinkSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpEmailFragment instance) {
        injectSignUpEmailFragment(instance);
      }

      private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment instance) {
        // The email step receives the same pair as the agreement step: view-model factory first,
        // then tracker.
        SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpNickFragment. This is the type that the outer signupStepBuilderProvider
     * field is declared to provide.
     */
    private final class SignupStepSubcomponentBuilder extends SignUpNickFragmentModule.Subcomponent.Builder {
      private SignUpNickFragment fragment;

      @Override
      public void seedInstance(SignUpNickFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpNickFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new SignupStepSubcomponentImpl(this);
      }
    }

    private final class SignupStepSubcomponentImpl implements SignUpNickFragmentModule.Subcomponent {
      private SignupStepSubcomponentImpl(SignupStepSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpNickFragment instance) {
        injectSignUpNickFragment(instance);
      }

      private SignUpNickFragment injectSignUpNickFragment(SignUpNickFragment instance) {
        // The nickname step receives the view-model factory and tracker, in that order.
        SignUpNickFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpNickFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpPWFragment under a generic Signup name. It keeps the same contract: seed,
     * then build.
     */
    private final class SignupFragmentSubcomponentBuilder extends SignUpPWFragmentModule.Subcomponent.Builder {
      private SignUpPWFragment fragment;

      @Override
      public void seedInstance(SignUpPWFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpPWFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new SignupFragmentSubcomponentImpl(this);
      }
    }

    private final class SignupFragmentSubcomponentImpl implements SignUpPWFragmentModule.Subcomponent {
      private SignupFragmentSubcomponentImpl(SignupFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpPWFragment instance) {
        injectSignUpPWFragment(instance);
      }

      /**
       * The password step is the only sign-up fragment here that also receives a third value, the
       * int dynamic preference, read from the component-level Provider after the factory and
       * tracker.
       */
      private SignUpPWFragment injectSignUpPWFragment(SignUpPWFragment instance) {
        SignUpPWFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpPWFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        SignUpPWFragmentMembersInjector.injectIntDynamicPreference(instance,
                AppComponentImpl.this.intDynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpCompleteFragment. Building it unseeded throws
     * "com.zentania.app.ui.views.auth.signup.fragment.SignUpCompleteFragment must be set".
     */
    private final class SignUpCompleteFragmentSubcomponentBuilder extends SignUpCompleteFragmentModule.Subcomponent.Builder {
      private SignUpCompleteFragment fragment;

      @Override
      public void seedInstance(SignUpCompleteFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpCompleteFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpCompleteFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new SignUpCompleteFragmentSubcomponentImpl(this);
      }
    }

    private final class SignUpCompleteFragmentSubcomponentImpl implements SignUpCompleteFragmentModule.Subcomponent {
      private SignUpCompleteFragmentSubcomponentImpl(SignUpCompleteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpCompleteFragment instance) {
        injectSignUpCompleteFragment(instance);
      }

      private SignUpCompleteFragment injectSignUpCompleteFragment(SignUpCompleteFragment instance) {
        // The completion step gets the factory, then the current UserSession, then the tracker. It
        // is the only sign-up fragment here that is given the session.
        SignUpCompleteFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpCompleteFragmentMembersInjector.injectMCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
        SignUpCompleteFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpProfileFragment. It rejects a null seed and an unseeded build like the
     * others.
     */
    private final class SignUpProfileFragmentSubcomponentBuilder extends SignUpProfileFragmentModule.Subcomponent.Builder {
      private SignUpProfileFragment fragment;

      @Override
      public void seedInstance(SignUpProfileFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpProfileFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpProfileFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new SignUpProfileFragmentSubcomponentImpl(this);
      }
    }

    private final class SignUpProfileFragmentSubcomponentImpl implements SignUpProfileFragmentModule.Subcomponent {
      private SignUpProfileFragmentSubcomponentImpl(SignUpProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpProfileFragment instance) {
        injectSignUpProfileFragment(instance);
      }

      private SignUpProfileFragment injectSignUpProfileFragment(SignUpProfileFragment instance) {
        // The profile step receives only the factory and the tracker.
        SignUpProfileFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpProfileFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for PurchaseCoinFragment, despite the Sheet name. build() returns
     * PurchaseSheetSubcomponentImpl.
     */
    private final class PurchaseSheetSubcomponentBuilder extends PurchaseCoinFragmentModule.Subcomponent.Builder {
      private PurchaseCoinFragment fragment;

      @Override
      public void seedInstance(PurchaseCoinFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PurchaseCoinFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.purchase.PurchaseCoinFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new PurchaseSheetSubcomponentImpl(this);
      }
    }

    private final class PurchaseSheetSubcomponentImpl implements PurchaseCoinFragmentModule.Subcomponent {
      private PurchaseSheetSubcomponentImpl(PurchaseSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PurchaseCoinFragment instance) {
        injectPurchaseCoinFragment(instance);
      }

      private PurchaseCoinFragment injectPurchaseCoinFragment(PurchaseCoinFragment instance) {
        // The coin fragment is filled through PurchaseFragmentMembersInjector's setters. It
        // receives the view-model factory and then the UserSession, with no tracker.
        PurchaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        PurchaseFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MembershipPurchaseFragment under a Dialog name. It keeps the usual
     * seed-then-build contract.
     */
    private final class PurchaseDialogSubcomponentBuilder extends MembershipPurchaseFragmentModule.Subcomponent.Builder {
      private MembershipPurchaseFragment fragment;

      @Override
      public void seedInstance(MembershipPurchaseFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MembershipPurchaseFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.purchase.MembershipPurchaseFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new PurchaseDialogSubcomponentImpl(this);
      }
    }

    private final class PurchaseDialogSubcomponentImpl implements MembershipPurchaseFragmentModule.Subcomponent {
      private PurchaseDialogSubcomponentImpl(PurchaseDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MembershipPurchaseFragment instance) {
        injectMembershipPurchaseFragment(instance);
      }

      private MembershipPurchaseFragment injectMembershipPurchaseFragment(MembershipPurchaseFragment instance) {
        // The membership fragment uses PurchaseDialogFragmentMembersInjector for the same pair:
        // factory, then UserSession.
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PurchaseFragment. Building it unseeded throws
     * "com.zentania.app.ui.views.purchase.PurchaseFragment must be set".
     */
    private final class PurchaseFragmentSubcomponentBuilder extends PurchaseFragmentModule.Subcomponent.Builder {
      private PurchaseFragment fragment;

      @Override
      public void seedInstance(PurchaseFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PurchaseFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.purchase.PurchaseFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new PurchaseFragmentSubcomponentImpl(this);
      }
    }

    private final class PurchaseFragmentSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {
      private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PurchaseFragment instance) {
        injectPurchaseFragment(instance);
      }

      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        // PurchaseFragment is filled through PurchaseSheetFragmentMembersInjector. Across the
        // three purchase fragments, each uses an injector class whose name differs from its own
        // type.
        PurchaseSheetFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        PurchaseSheetFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment2. seedInstance stores the fragment only so that build() can
     * verify it is present.
     */
    private final class PayloadFragmentSubcomponentBuilder extends PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment2 fragment;

      @Override
      public void seedInstance(PayloadFragment2 instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        if (fragment == null) {
          // Building unseeded throws "com.zentania.app.ui.views.profile.payload.PayloadFragment2
          // must be set".
          throw new IllegalStateException(com.zentania.app.ui.views.profile.payload.PayloadFragment2.class.getCanonicalName()
                  + " must be set");
        }
        return new PayloadFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Builder for ChallengeWebtoonFragment. A null seed throws NullPointerException, and build()
     * without a seed throws IllegalStateException.
     */
    private final class ChallengeFragmentSubcomponentBuilder extends ChallengeWebtoonFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment fragment;

      @Override
      public void seedInstance(ChallengeWebtoonFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChallengeWebtoonFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new ChallengeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Builder for EventListFragment, despite the generic Event name. It is distinct from
     * EventSubcomponentBuilder, which serves the event-detail fragment.
     */
    private final class EventFragmentSubcomponentBuilder extends EventListFragmentModule.Subcomponent.Builder {
      private EventListFragment fragment;

      @Override
      public void seedInstance(EventListFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventListFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.zentania.app.ui.views.event.EventListFragment.class.getCanonicalName()
                  + " must be set");
        }
        return new EventFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless subcomponent for EventListFragment. It keeps nothing from its builder.
     */
    private final class EventFragmentSubcomponentImpl implements EventListFragmentModule.Subcomponent {
      private EventFragmentSubcomponentImpl(EventFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EventListFragment instance) {
        injectEventListFragment(instance);
      }

      private EventListFragment injectEventListFragment(EventListFragment instance) {
        // The event list receives the view-model factory and then the dynamic preference from the
        // component-level Provider. It is the only fragment here given that preference.
        EventListFragment_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        EventListFragment_MembersInjector.injectDynamicPreference(instance, AppComponentImpl.this.dynamicPreferenceProvider.get());
        return instance;
      }
    }
  }
}
