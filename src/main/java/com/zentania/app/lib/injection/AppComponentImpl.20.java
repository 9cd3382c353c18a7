/*
 * Wires Dagger-style member injection for the app's screens. The outer component keeps providers
 * for shared objects such as the view model factory, the analytics tracker and the user session.
 * Each nested builder and injector pair serves one activity or fragment type. A caller passes the
 * target to seedInstance, calls build, then calls inject on the result, which pulls values from
 * the outer providers and hands them to static members-injector helpers that set the target's
 * fields. Builders reject a null target in seedInstance and reject a build without a seed with
 * IllegalStateException; injectors keep no state of their own.
 */
package com.zentania.app.lib.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.deep_link.DeepLinkActivity;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChallengeReportActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationModule;
import com.zentania.app.lib.injection.module.CouponActivityModule;
import com.zentania.app.lib.injection.module.DeepLinkActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.di.MembershipCancelActivityModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.injection.module.RouletteActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.UserRecentLogActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.network.ApiEnvironment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.coupon.CouponActivity;
import com.zentania.app.ui.views.coupon.CouponActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentViewModelFactory;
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
import com.zentania.app.ui.views.viewer.challenge.ChallengeReportActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeReportActivity_MembersInjector;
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
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  private AppModule appModule;

  private Provider<BLActivityModule.Subcomponent.Builder> blActivitySubcomponentBuilderProvider;

  private Provider<MembershipActivityModule.Subcomponent.Builder> membershipActivitySubcomponentBuilderProvider;

  private Provider<MembershipCancelActivityModule.Subcomponent.Builder> membershipCancelActivitySubcomponentBuilderProvider;

  private Provider<CompanyInformationModule.Subcomponent.Builder> companyInformationSubcomponentBuilderProvider;

  private Provider<ApiEnvironment> apiEnvironmentProvider;

  /**
   * Session provider read by the purchase fragment injector when it sets the fragment's current
   * user; get() runs at inject time, not when the injector is built.
   */
  private Provider<UserSession> currentUserProvider;

  /**
   * Read by every injector below except the challenge report activity and the two viewer
   * fragments. get() is called once per inject call, so whether two targets share one factory
   * depends on how this provider was bound. The field is not final and must hold a provider before
   * any injector runs, or get() throws NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Unlike the neighbouring Provider fields, this holds one object directly rather than a way to
   * fetch one.
   */
  private PayloadFragmentViewModelFactory payloadFragmentViewModelFactory;

  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivitySubcomponentBuilderProvider;

  /**
   * Analytics tracker provider, read by the challenge report activity injector and the three
   * sign-up fragment injectors.
   */
  private Provider<GATracker> trackerGA;

  private Provider<RouletteActivityModule.Subcomponent.Builder> rouletteActivitySubcomponentBuilderProvider;

  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivitySubcomponentBuilderProvider;

  /**
   * Holds the single DeepLinkActivity the subcomponent is built for; seedInstance must run before
   * build, and build passes the whole builder to the subcomponent constructor.
   */
  private final class DeepLinkActivitySubcomponentBuilder extends DeepLinkActivityModule.Subcomponent.Builder {
    private DeepLinkActivity deepLinkActivity;

    @Override
    public DeepLinkActivityModule.Subcomponent build() {
      // Refuses to build without a seed; the message is the activity class's canonical name
      // followed by " must be set".
      if (deepLinkActivity == null) {
        throw new IllegalStateException(DeepLinkActivity.class.getCanonicalName() + " must be set");
      }
      return new DeepLinkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkActivity arg0) {
      // checkNotNull throws NullPointerException on null, so a null activity fails here rather
      // than at build; a second call replaces the earlier activity.
      this.deepLinkActivity = checkNotNull(arg0);
    }
  }

  /**
   * Injects a CouponActivity. The constructor keeps no reference to its builder, so this object
   * carries no per-activity state and inject works on whatever activity it is given.
   */
  private final class CouponActivitySubcomponentImpl implements CouponActivityModule.Subcomponent {
    private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder couponActivitySubcomponentBuilder) {
    }

    @Override
    public void inject(CouponActivity arg0) {
      injectCouponActivity(arg0);
    }

    /**
     * Sets the activity's view model factory from the component-wide provider and returns the same
     * instance; inject ignores that return value.
     */
    private CouponActivity injectCouponActivity(CouponActivity instance) {
      CouponActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the deep link builder, for CommentReportActivity.
   */
  private final class CommentReportActivitySubcomponentBuilder extends CommentReportActivityModule.Subcomponent.Builder {
    private CommentReportActivity activity;

    @Override
    public CommentReportActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
      }
      // Passes itself to CommentReportInjector; because of the check above, that constructor is
      // never reached without a seeded activity.
      return new CommentReportInjector(this);
    }

    @Override
    public void seedInstance(CommentReportActivity arg0) {
      this.activity = checkNotNull(arg0);
    }
  }

  /**
   * Injects ChallengeReportActivity; like the other injectors it stores nothing from its builder.
   */
  private final class ChallengeReportActivityInjector implements ChallengeReportActivityModule.Subcomponent {
    private ChallengeReportActivityInjector(ChallengeReportSubcomponentBuilder challengeReportActivitySubcomponentBuilder) {
    }

    @Override
    public void inject(ChallengeReportActivity activity) {
      injectChallengeReportActivity(activity);
    }

    /**
     * Sets two members in order: the challenge webtoon client from the repository provider, then
     * the analytics tracker. Both values are fetched from their providers on each inject call.
     */
    private ChallengeReportActivity injectChallengeReportActivity(ChallengeReportActivity instance) {
      ChallengeReportActivity_MembersInjector.injectChallengeWebtoonClient(instance, challengeWebtoonRepositoryProvider.get());
      ChallengeReportActivity_MembersInjector.injectTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Inner, non-static class implementing the user recent log activity subcomponent. Its nested
   * builders and injectors are inner classes too, so they reach the outer component's providers
   * through their enclosing instances and can only be created inside a live component.
   */
  private final class FragmentFactoryHolder implements UserRecentLogActivityModule.Subcomponent {
    /**
     * Builder providers for the home, viewer and sign-up step fragment subcomponents, kept per
     * holder instance rather than on the outer component.
     */
    private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentBuilderProvider;

    private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepFragmentBuilderProvider;

    /**
     * Injects MembershipPurchaseFragment for the purchase detail subcomponent through the purchase
     * dialog helper class.
     */
    private final class PurchaseInjector implements PurchaseDetailFragmentModule.Subcomponent {
      private PurchaseInjector(
          PurchaseDialogInjectorBuilder purchaseDialogInjectorBuilder) {
      }

      @Override
      public void inject(MembershipPurchaseFragment arg0) {
        injectPurchase(arg0);
      }

      /**
       * Sets the view model factory first and the current user second; each get() happens when
       * inject runs, so the fragment receives whatever the providers return at that moment.
       */
      private MembershipPurchaseFragment injectPurchase(MembershipPurchaseFragment instance) {
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Implements the SignUpCodeFragmentModule subcomponent but injects SignUpPWFragment, so an
     * injection request for that module lands here.
     */
    private final class SignupFragmentInjector implements SignUpCodeFragmentModule.Subcomponent {
      private SignupFragmentInjector(SignupFragmentBuilder signupFragmentBuilder) {
      }

      @Override
      public void inject(SignUpPWFragment arg0) {
        injectSignupFragment(arg0);
      }

      /**
       * Sets the view model factory and then the tracker through the password fragment's helper.
       */
      private SignUpPWFragment injectSignupFragment(SignUpPWFragment instance) {
        SignUpPWFragmentMembersInjector.injectViewModelFactory(instance,
            viewModelFactoryProvider.get());
        SignUpPWFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for the sign-up code subcomponent; its seed type is SignUpPWFragment, matching the
     * injector above.
     */
    private final class SignupFragmentBuilder extends SignUpCodeFragmentModule.Subcomponent.Builder {
      private SignUpPWFragment signupFragment;

      @Override
      public SignUpCodeFragmentModule.Subcomponent build() {
        // A build without a seed fails here with the password fragment's canonical name in the
        // message.
        if (signupFragment == null) {
          throw new IllegalStateException(SignUpPWFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupFragmentInjector(this);
      }

      @Override
      public void seedInstance(SignUpPWFragment arg0) {
        // A null fragment is rejected immediately by checkNotNull; a repeated call overwrites the
        // stored fragment.
        this.signupFragment = checkNotNull(arg0);
      }
    }

    /**
     * Implements the SignUpEmailFragmentModule subcomponent and injects SignUpEmailFragment.
     */
    private final class SignupStepFragmentInjector implements SignUpEmailFragmentModule.Subcomponent {
      private SignupStepFragmentInjector(
          SignupStepFragmentBuilder signupStepFragmentBuilder) {
      }

      @Override
      public void inject(SignUpEmailFragment arg0) {
        injectSignupStep(arg0);
      }

      /**
       * Same pair of members as the password fragment, view model factory then tracker, set
       * through the email fragment's own helper class.
       */
      private SignUpEmailFragment injectSignupStep(SignUpEmailFragment instance) {
        SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Requires seedInstance before build, like every builder here.
     */
    private final class SignupStepFragmentBuilder extends SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment signupStepFragment;

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        if (signupStepFragment == null) {
          throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupStepFragmentInjector(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment arg0) {
        this.signupStepFragment = checkNotNull(arg0);
      }
    }

    /**
     * Bound to SignUpFragmentModule, this injector targets SignUpAgreementFragment.
     */
    private final class SignupAgreementFragmentInjector implements SignUpFragmentModule.Subcomponent {
      private SignupAgreementFragmentInjector(
          SignupAgreementFragmentBuilder signupAgreementFragmentBuilder) {
      }

      @Override
      public void inject(SignUpAgreementFragment arg0) {
        injectSignupAgreement(arg0);
      }

      /**
       * Factory first, tracker second, both fetched from the outer component's providers per call.
       */
      private SignUpAgreementFragment injectSignupAgreement(SignUpAgreementFragment instance) {
        SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder whose seed is the agreement fragment; build fails until it has one.
     */
    private final class SignupAgreementFragmentBuilder extends SignUpFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment signupAgreementFragment;

      @Override
      public SignUpFragmentModule.Subcomponent build() {
        if (signupAgreementFragment == null) {
          throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupAgreementFragmentInjector(this);
      }

      @Override
      public void seedInstance(SignUpAgreementFragment arg0) {
        this.signupAgreementFragment = checkNotNull(arg0);
      }
    }

    /**
     * Implements the event detail fragment subcomponent and injects ReservationListFragment using
     * EventFragment_MembersInjector; only the view model factory is set.
     */
    private final class EventFragmentInjector implements EventDetailFragmentModule.Subcomponent {
      private EventFragmentInjector(EventFragmentBuilder eventFragmentBuilder) {
      }

      @Override
      public void inject(ReservationListFragment arg0) {
        injectEventFragment(arg0);
      }

      private ReservationListFragment injectEventFragment(ReservationListFragment instance) {
        EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed type is ReservationListFragment, matching the injector above.
     */
    private final class EventFragmentBuilder extends EventDetailFragmentModule.Subcomponent.Builder {
      private ReservationListFragment eventFragment;

      @Override
      public EventDetailFragmentModule.Subcomponent build() {
        if (eventFragment == null) {
          throw new IllegalStateException(ReservationListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventFragmentInjector(this);
      }

      @Override
      public void seedInstance(ReservationListFragment arg0) {
        this.eventFragment = checkNotNull(arg0);
      }
    }

    /**
     * Bound to EventFragmentModule, this injector targets EventListFragment.
     */
    private final class EventActivityInjector implements EventFragmentModule.Subcomponent {
      private EventActivityInjector(EventActivityBuilder eventActivityBuilder) {
      }

      @Override
      public void inject(EventListFragment eventPageFragment) {
        injectMembers(eventPageFragment);
      }

      /**
       * Sets the view model factory and then the dynamic preference, each fetched from its
       * provider when inject runs.
       */
      private EventListFragment injectMembers(EventListFragment instance) {
        EventListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        EventListFragment_MembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Seed type is EventListFragment; build returns EventActivityInjector only after a non-null
     * seed.
     */
    private final class EventActivityBuilder extends EventFragmentModule.Subcomponent.Builder {
      private EventListFragment eventActivity;

      @Override
      public EventFragmentModule.Subcomponent build() {
        if (eventActivity == null) {
          throw new IllegalStateException(EventListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventActivityInjector(this);
      }

      @Override
      public void seedInstance(EventListFragment arg0) {
        this.eventActivity = checkNotNull(arg0);
      }
    }

    /**
     * Injects SearchResultFragment for the search fragment subcomponent, setting only its view
     * model factory.
     */
    private final class SearchFragmentInjector implements SearchFragmentModule.Subcomponent {
      private SearchFragmentInjector(SearchFragmentBuilder searchFragmentBuilder) {
      }

      @Override
      public void inject(SearchResultFragment arg0) {
        injectSearchFragment(arg0);
      }

      private SearchResultFragment injectSearchFragment(SearchResultFragment instance) {
        SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for SearchResultFragment.
     */
    private final class SearchFragmentBuilder extends SearchFragmentModule.Subcomponent.Builder {
      private SearchResultFragment searchFragment;

      @Override
      public SearchFragmentModule.Subcomponent build() {
        if (searchFragment == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentInjector(this);
      }

      @Override
      public void seedInstance(SearchResultFragment arg0) {
        this.searchFragment = checkNotNull(arg0);
      }
    }

    /**
     * Injects InterestWebtoonFragment through InterestFragmentMembersInjector.
     */
    private final class InterestFragmentInjector implements InterestFragmentModule.Subcomponent {
      private InterestFragmentInjector(
          InterestFragmentBuilder interestFragmentBuilder) {
      }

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
     * Requires a non-null InterestWebtoonFragment before build.
     */
    private final class InterestFragmentBuilder extends InterestFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment interestFragment;

      @Override
      public InterestFragmentModule.Subcomponent build() {
        if (interestFragment == null) {
          throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestFragmentInjector(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment arg0) {
        this.interestFragment = checkNotNull(arg0);
      }
    }

    // Vertical viewer fragment has no members to inject.
    private final class ViewerFragmentInjector implements ViewerPageFragmentModule.Subcomponent {
      /**
       * Receives its builder like the others but sets nothing, so inject below has no effect on
       * the fragment.
       */
      private ViewerFragmentInjector(ViewerFragmentBuilder viewerFragmentBuilder) {
      }

      @Override
      public void inject(VerticalViewerFragment arg0) {

      }
    }

    /**
     * Still demands a seed even though the matching injector sets nothing, so build keeps the same
     * contract as the other builders.
     */
    private final class ViewerFragmentBuilder extends ViewerPageFragmentModule.Subcomponent.Builder {
      private VerticalViewerFragment viewerFragment;

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        // Calling build first throws IllegalStateException naming VerticalViewerFragment.
        if (viewerFragment == null) {
          throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerFragmentInjector(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment arg0) {
        this.viewerFragment = checkNotNull(arg0);
      }
    }

    // Horizontal viewer fragment has no members to inject.
    private final class ViewerSectionInjector implements ViewerFragmentModule.Subcomponent {
      /**
       * Takes its builder and, like the vertical viewer injector, holds and sets nothing.
       */
      private ViewerSectionInjector(
          ViewerSectionBuilder viewerSectionBuilder) {
      }

      @Override
      public void inject(HorizontalViewerFragment arg0) {

      }
    }

    /**
     * Builder for the ViewerFragmentModule subcomponent, seeded with a HorizontalViewerFragment.
     */
    private final class ViewerSectionBuilder extends ViewerFragmentModule.Subcomponent.Builder {
      private HorizontalViewerFragment viewerSection;

      @Override
      public ViewerFragmentModule.Subcomponent build() {
        // Unseeded builds fail with HorizontalViewerFragment's canonical name in the message.
        if (viewerSection == null) {
          throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerSectionInjector(this);
      }

      @Override
      public void seedInstance(HorizontalViewerFragment arg0) {
        this.viewerSection = checkNotNull(arg0);
      }
    }

    /**
     * Injects InterestWebtoonFragment2 for the interest detail subcomponent, using a different
     * helper class than the InterestWebtoonFragment injector above.
     */
    private final class InterestEditFragmentInjector implements InterestDetailFragmentModule.Subcomponent {
      private InterestEditFragmentInjector(
          InterestEditFragmentBuilder interestEditFragmentBuilder) {
      }

      @Override
      public void inject(InterestWebtoonFragment2 arg0) {
        injectInterestEditFragment(arg0);
      }

      private InterestWebtoonFragment2 injectInterestEditFragment(InterestWebtoonFragment2 instance) {
        InterestWebtoonFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the interest detail subcomponent; the seed must be an InterestWebtoonFragment2.
     */
    private final class InterestEditFragmentBuilder extends InterestDetailFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment2 interestEditFragment;

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        if (interestEditFragment == null) {
          throw new IllegalStateException(InterestWebtoonFragment2.class.getCanonicalName() + " must be set");
        }
        return new InterestEditFragmentInjector(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment2 arg0) {
        this.interestEditFragment = checkNotNull(arg0);
      }
    }

    /**
     * Injects UserRecentLogFragment for the recent fragment subcomponent via
     * ViewModelFactoryMembersInjector.
     */
    private final class RecentLogFragmentInjector implements RecentFragmentModule.Subcomponent {
      private RecentLogFragmentInjector(
          RecentLogFragmentBuilder recentLogFragmentBuilder) {
      }

      @Override
      public void inject(UserRecentLogFragment arg0) {
        injectRecentLogFragment(arg0);
      }

      private UserRecentLogFragment injectRecentLogFragment(UserRecentLogFragment instance) {
        ViewModelFactoryMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed-then-build builder for UserRecentLogFragment.
     */
    private final class RecentLogFragmentBuilder extends RecentFragmentModule.Subcomponent.Builder {
      private UserRecentLogFragment recentLogFragment;

      @Override
      public RecentFragmentModule.Subcomponent build() {
        if (recentLogFragment == null) {
          throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName() + " must be set");
        }
        return new RecentLogFragmentInjector(this);
      }

      @Override
      public void seedInstance(UserRecentLogFragment arg0) {
        this.recentLogFragment = checkNotNull(arg0);
      }
    }

    /**
     * Injects RankingFragment through RankingViewModelMembersInjector, setting only the view model
     * factory.
     */
    private final class RankingFragmentInjector implements WebtoonRankingFragmentModule.Subcomponent {
      private RankingFragmentInjector(
          RankingFragmentBuilder rankingFragmentBuilder) {
      }

      @Override
      public void inject(RankingFragment arg0) {
        injectRankingFragment(arg0);
      }

      private RankingFragment injectRankingFragment(RankingFragment instance) {
        RankingViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Requires a RankingFragment seed before build.
     */
    private final class RankingFragmentBuilder extends WebtoonRankingFragmentModule.Subcomponent.Builder {
      private RankingFragment rankingFragment;

      @Override
      public WebtoonRankingFragmentModule.Subcomponent build() {
        if (rankingFragment == null) {
          throw new IllegalStateException(RankingFragment.class.getCanonicalName() + " must be set");
        }
        return new RankingFragmentInjector(this);
      }

      @Override
      public void seedInstance(RankingFragment arg0) {
        this.rankingFragment = checkNotNull(arg0);
      }
    }

    /**
     * Injects ChallengeWebtoonFragment for the webtoon challenge subcomponent.
     */
    private final class ChallengeFragmentInjector implements WebtoonChallengeFragmentModule.Subcomponent {
      private ChallengeFragmentInjector(
          ChallengeFragmentBuilder challengeFragmentBuilder) {
      }

      @Override
      public void inject(ChallengeWebtoonFragment challengeWebtoonFragment) {
        // The qualified this names this same injector, so the call behaves exactly like an
        // unqualified call to the private method.
        ChallengeFragmentInjector.this.injectChallengeFragment(challengeWebtoonFragment);
      }

      private ChallengeWebtoonFragment injectChallengeFragment(ChallengeWebtoonFragment instance) {
        // The helper class here is ChallengeWebtoonFragmentInjector, whose name does not follow
        // the MembersInjector pattern of the others.
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the webtoon challenge subcomponent; build fails until a ChallengeWebtoonFragment
     * is seeded.
     */
    private final class ChallengeFragmentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment challengeFragment;

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        if (challengeFragment == null) {
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ChallengeFragmentInjector(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment arg0) {
        this.challengeFragment = checkNotNull(arg0);
      }
    }

    /**
     * Bound to WebtoonFragmentModule, this injector targets DualPageWebtoonFragment.
     */
    private final class WebtoonFragmentInjector implements WebtoonFragmentModule.Subcomponent {
      private WebtoonFragmentInjector(WebtoonBuilder webtoonBuilder) {
      }

      @Override
      public void inject(DualPageWebtoonFragment arg0) {
        injectWebtoonFragment(arg0);
      }

      /**
       * Sets only the view model factory, through the WebtoonActivityInjector helper.
       */
      private DualPageWebtoonFragment injectWebtoonFragment(DualPageWebtoonFragment instance) {
        WebtoonActivityInjector.injectViewModelFactory(instance,
            viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seed type is DualPageWebtoonFragment; build hands the builder to WebtoonFragmentInjector.
     */
    private final class WebtoonBuilder extends WebtoonFragmentModule.Subcomponent.Builder {
      private DualPageWebtoonFragment webtoonFragment;

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        if (webtoonFragment == null) {
          throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new WebtoonFragmentInjector(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment arg0) {
        this.webtoonFragment = checkNotNull(arg0);
      }
    }

    /**
     * Injects SerialWebtoonFragment via SerialViewModelMembersInjector.
     */
    private final class SerialFragmentInjector implements WebtoonSerialFragmentModule.Subcomponent {
      private SerialFragmentInjector(
          SerialFragmentBuilder serialFragmentBuilder) {
      }

      @Override
      public void inject(SerialWebtoonFragment arg0) {
        injectSerial(arg0);
      }

      private SerialWebtoonFragment injectSerial(SerialWebtoonFragment instance) {
        SerialViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Last builder in the holder, with the same contract: seed with a non-null
     * SerialWebtoonFragment, then build.
     */
    private final class SerialFragmentBuilder extends WebtoonSerialFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment serialFragment;

      @Override
      public WebtoonSerialFragmentModule.Subcomponent build() {
        // Without a prior seedInstance call this throws, naming SerialWebtoonFragment.
        if (serialFragment == null) {
          throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new SerialFragmentInjector(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment arg0) {
        // Stores the fragment after checkNotNull; the value only gates build and is not passed on
        // to the injector.
        this.serialFragment = checkNotNull(arg0);
      }
    }
  }
}
