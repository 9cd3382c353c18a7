/*
 * Wires dependencies into activities and fragments through one subcomponent and one builder per
 * screen type. A caller first passes the screen to the builder's seedInstance, then calls build(),
 * then calls inject on the result. build() throws IllegalStateException if nothing was seeded, and
 * seedInstance rejects null. Each inject writes fields through static members-injector calls,
 * taking values from providers held by the outer AppComponentImpl, chiefly viewModelFactory and
 * trackerGA. The fragment subcomponents are inner classes of MainSubcomponent, which is itself an
 * inner class of the component, so all of them read the same outer provider fields.
 */
package com.zentania.app.lib.injection;

import android.content.SharedPreferences;
import com.zentania.app.lib.network.ApiEnvironment;
import com.zentania.app.lib.deep_link.DeepLinkActivity;
import com.zentania.app.lib.injection.module.ActivityInjectorModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.module.BlActivityModule;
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
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PurchaseActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.injection.module.ScreenInjectorModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.injection.module.ViewInjectorModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.coupon.CouponActivity;
import com.zentania.app.ui.views.coupon.CouponActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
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
 * Root component; the Provider fields below are shared by every nested subcomponent through the
 * implicit outer-instance reference.
 */
public final class AppComponentImpl implements AppComponent {

  private AnalyticsModule appModule;

  /**
   * Each of these providers yields a builder for the subcomponent named in its generic argument;
   * the field names do not match those types, so rely on the type when tracing a binding.
   */
  private Provider<BlActivityModule.BlActivitySubcomponent.Builder> blActivityBuilderProvider;
  private Provider<SponsorCoinActivityModule.SponsorCoinActivitySubcomponent.Builder> signupBuilderProvider;
  private Provider<MembershipActivityModule.MembershipActivitySubcomponent.Builder> addPersonalBuilderProvider;
  private Provider<MembershipCancelActivityModule.MembershipCancelActivitySubcomponent.Builder> completeGameWebtoonBuilderProvider;
  private Provider<CompanyInformationModule.CompanyInformationSubcomponent.Builder> browserActivityBuilderProvider;

  /**
   * Supplies ApiEnvironment instances on each get(); the field name does not describe the type it
   * provides.
   */
  private Provider<ApiEnvironment> appCoroutineProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Every inject method in this file that writes any field calls get() on this provider, so a
   * binding change here affects every screen listed below except the two viewer fragments.
   */
  private Provider<ViewModelFactory> viewModelFactory;
  private Provider<ActivityInjectorModule.ActivityInjectorSubcomponent.Builder> activityInjectorBuilderProvider;
  /**
   * Read only by the three sign-up fragment injections (password, email, agreement), each right
   * after the view-model factory is written.
   */
  private Provider<GATracker> trackerGA;
  private Provider<ScreenInjectorModule.ScreenInjectorSubcomponent.Builder> screenInjectorBuilderProvider;
  private Provider<ViewInjectorModule.ViewInjectorSubcomponent.Builder> viewInjectorBuilderProvider;



  /**
   * Builder for the deep-link activity subcomponent: seedInstance must be called with a non-null
   * activity before build(), otherwise build() fails.
   */
  private final class DeepLinkActivityBuilder extends DeepLinkActivityModule.DeepLinkActivitySubcomponent.Builder {
    private DeepLinkActivity deepLinkActivity;

    @Override
    public DeepLinkActivityModule.DeepLinkActivitySubcomponent build() {
      // The message is built from the canonical class name, so an unseeded build reads
      // "com.zentania.app.lib.deep_link.DeepLinkActivity must be set".
      if (deepLinkActivity == null) {
        throw new IllegalStateException(DeepLinkActivity.class.getCanonicalName() + " must be set");
      }
      return new DeepLinkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkActivity instance) {
      // checkNotNull throws on null, so the field is null only when seedInstance was never called;
      // calling it twice keeps the later activity.
      this.deepLinkActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CouponActivity; it holds no state of its own and writes one field per inject
   * call.
   */
  private final class CouponActivitySubcomponentImpl
      implements CouponActivityModule.CouponActivitySubcomponent {

    /**
     * The builder has already checked that an activity was seeded; nothing from it is copied, so
     * every inject works only from the outer providers.
     */
    private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CouponActivity activity) {
      injectCouponActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject discards the return value, so the return
     * exists only for call chaining.
     */
    private CouponActivity injectCouponActivity(CouponActivity instance) {
      // get() runs at injection time, not at construction, so each injected activity receives
      // whatever the provider yields at that moment.
      CouponActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  /**
   * Inner (non-static) class, so its nested fragment subcomponents reach viewModelFactory and
   * trackerGA of the enclosing AppComponentImpl through chained outer references.
   */
  private final class MainSubcomponent
      implements PurchaseActivityModule.PurchaseActivitySubcomponent {

    /**
     * Holds a provider of home-fragment subcomponent builders, kept at this level rather than in
     * the root component.
     */
    private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;
    private Provider<ViewerFragmentModule.ViewerFragmentSubcomponent.Builder> viewerFragmentBuilderProvider;
    private Provider<SignUpStepFragmentModule.SignUpStepFragmentSubcomponent.Builder> signUpStepFragmentBuilderProvider;



    /**
     * Injects MembershipPurchaseFragment under the purchase-detail subcomponent type; the builder
     * type it accepts is PurchaseOptionFragmentSubcomponentBuilder.
     */
    private final class PurchaseFragmentSubcomponent
        implements PurchaseDetailFragmentModule.PurchaseDetailFragmentSubcomponent {


      private PurchaseFragmentSubcomponent(PurchaseOptionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MembershipPurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      /**
       * Writes two fields in a fixed order, view-model factory first and current user second; if
       * the second get() throws, the fragment keeps the factory but has no user.
       */
      private MembershipPurchaseFragment injectPurchaseFragment(MembershipPurchaseFragment instance) {
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // currentUserProvider is resolved from an enclosing scope, since neither this class nor
        // MainSubcomponent declares it.
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Despite the sign-up-code module type it implements, this subcomponent injects
     * SignUpPWFragment.
     */
    private final class SignupFragmentSubcomponent
        implements SignUpCodeFragmentModule.SignUpCodeFragmentSubcomponent {



      private SignupFragmentSubcomponent(SignUpFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpPWFragment fragment) {
        injectSignupFragment(fragment);
      }

      /**
       * Sets the view-model factory and then the GA tracker; both come from outer-component
       * providers, so every password fragment shares those bindings.
       */
      private SignUpPWFragment injectSignupFragment(SignUpPWFragment instance) {
        SignUpPWFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpPWFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder paired with SignupFragmentSubcomponent; build() passes itself to the constructor
     * only after confirming a fragment was seeded.
     */
    private final class SignUpFragmentSubcomponentBuilder
        extends SignUpCodeFragmentModule.SignUpCodeFragmentSubcomponent.Builder {
      private SignUpPWFragment fragment;

      @Override
      public SignUpCodeFragmentModule.SignUpCodeFragmentSubcomponent build() {
        // Guards against build() without seedInstance, e.g. a caller that constructs the builder
        // and builds immediately gets an IllegalStateException naming SignUpPWFragment.
        if (fragment == null) {
          throw new IllegalStateException(SignUpPWFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(SignUpPWFragment instance) {
        // Rejects null with a NullPointerException at seed time, so the null check in build() only
        // catches the never-seeded case.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignUpEmailFragment under the sign-up-email module.
     */
    private final class SignupFragmentTwoSubcomponent
        implements SignUpEmailFragmentModule.SignUpEmailFragmentSubcomponent {


      private SignupFragmentTwoSubcomponent(SignUpEmailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpEmailFragment fragment) {
        injectSignupFragmentTwo(fragment);
      }

      /**
       * Same two-field pattern as the password step: factory first, tracker second, each obtained
       * by a fresh get() call.
       */
      private SignUpEmailFragment injectSignupFragmentTwo(SignUpEmailFragment instance) {
        SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for the email step; the seeded fragment is used only to pass the null check in
     * build().
     */
    private final class SignUpEmailFragmentSubcomponentBuilder
        extends SignUpEmailFragmentModule.SignUpEmailFragmentSubcomponent.Builder {
      private SignUpEmailFragment fragment;

      @Override
      public SignUpEmailFragmentModule.SignUpEmailFragmentSubcomponent build() {
        if (fragment == null) {
          // Error text is the fragment's canonical name followed by " must be set".
          throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupFragmentTwoSubcomponent(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignUpAgreementFragment; it implements the module's
     * SignUpFragmentSubcomponent type.
     */
    private final class SignupAgreementSubcomponent
        implements SignUpFragmentModule.SignUpFragmentSubcomponent {

      private SignupAgreementSubcomponent(SignupAgreementSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpAgreementFragment fragment) {
        injectSignupAgreement(fragment);
      }

      /**
       * Third sign-up step with the same factory-then-tracker injection, so all three steps report
       * through the same GA tracker provider.
       */
      private SignUpAgreementFragment injectSignupAgreement(SignUpAgreementFragment instance) {
        SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for the agreement step; seedInstance must precede build().
     */
    private final class SignupAgreementSubcomponentBuilder
        extends SignUpFragmentModule.SignUpFragmentSubcomponent.Builder {
      private SignUpAgreementFragment fragment;

      @Override
      public SignUpFragmentModule.SignUpFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupAgreementSubcomponent(this);
      }

      @Override
      public void seedInstance(SignUpAgreementFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects ReservationListFragment under the event-detail module type, using
     * EventFragment_MembersInjector.
     */
    private final class EventActivitySubcomponent
        implements EventDetailFragmentModule.EventDetailFragmentSubcomponent {

      private EventActivitySubcomponent(EventActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(ReservationListFragment fragment) {
        injectEventActivity(fragment);
      }

      /**
       * Only the view-model factory is written here, unlike the event list, which also receives a
       * dynamic preference.
       */
      private ReservationListFragment injectEventActivity(ReservationListFragment instance) {
        EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the reservation-list subcomponent; a second seedInstance call replaces the
     * earlier fragment.
     */
    private final class EventActivitySubcomponentBuilder
        extends EventDetailFragmentModule.EventDetailFragmentSubcomponent.Builder {
      private ReservationListFragment fragment;

      @Override
      public EventDetailFragmentModule.EventDetailFragmentSubcomponent build() {
        if (fragment == null) {
          // The exception names ReservationListFragment, the type actually seeded, not the module
          // type.
          throw new IllegalStateException(ReservationListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventActivitySubcomponent(this);
      }

      @Override
      public void seedInstance(ReservationListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }



    /**
     * Injects EventListFragment under the event-fragment module type.
     */
    private final class EventDetailSubcomponent
        implements EventFragmentModule.EventFragmentSubcomponent {


      private EventDetailSubcomponent(EventDetailSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EventListFragment fragment) {
        injectEventDetail(fragment);
      }

      /**
       * Writes the view-model factory and then a dynamic preference object;
       * dynamicPreferenceProvider is resolved from an enclosing scope, as it is not declared here.
       */
      private EventListFragment injectEventDetail(EventListFragment instance) {
        EventListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        EventListFragment_MembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the event-list subcomponent, following the same seed, check, construct sequence
     * as the others.
     */
    private final class EventDetailSubcomponentBuilder
        extends EventFragmentModule.EventFragmentSubcomponent.Builder {
      private EventListFragment fragment;

      @Override
      public EventFragmentModule.EventFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(EventListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventDetailSubcomponent(this);
      }

      @Override
      public void seedInstance(EventListFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }




    /**
     * Injects SearchResultFragment with only the view-model factory.
     */
    private final class SearchActivitySubcomponent
        implements SearchFragmentModule.SearchFragmentSubcomponent {


      private SearchActivitySubcomponent(SearchActivitySubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchActivity(fragment);
      }

      private SearchResultFragment injectSearchActivity(SearchResultFragment instance) {
        SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the search-result subcomponent; build() hands this builder to a constructor that
     * takes nothing from it.
     */
    private final class SearchActivitySubcomponentBuilder
        extends SearchFragmentModule.SearchFragmentSubcomponent.Builder {
      private SearchResultFragment fragment;

      @Override
      public SearchFragmentModule.SearchFragmentSubcomponent build() {
        // Fails before any subcomponent exists, so no inject can run for an unseeded search
        // builder.
        if (fragment == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SearchActivitySubcomponent(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }



    /**
     * Injects InterestWebtoonFragment through InterestFragmentMembersInjector.
     */
    private final class InterestSubcomponent
        implements InterestFragmentModule.InterestFragmentSubcomponent {


      private InterestSubcomponent(InterestSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InterestWebtoonFragment fragment) {
        injectInterest(fragment);
      }

      private InterestWebtoonFragment injectInterest(InterestWebtoonFragment instance) {
        InterestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the interest subcomponent; null seeds are rejected immediately by checkNotNull.
     */
    private final class InterestSubcomponentBuilder
        extends InterestFragmentModule.InterestFragmentSubcomponent.Builder {
      private InterestWebtoonFragment fragment;

      @Override
      public InterestFragmentModule.InterestFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new InterestSubcomponent(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }



    /**
     * Subcomponent for VerticalViewerFragment under the viewer-page module; it is one of only two
     * subcomponents here whose inject writes nothing.
     */
    private final class ViewerSubcomponent
        implements ViewerPageFragmentModule.ViewerPageFragmentSubcomponent {


      private ViewerSubcomponent(ViewerSubcomponentBuilder builder) {

      }

      // This fragment has no members to inject.
      @Override
      public void inject(VerticalViewerFragment verticalViewerFragment) {
      }
    }

    /**
     * The builder still demands a non-null seed before build(), even though inject never uses any
     * field.
     */
    private final class ViewerSubcomponentBuilder
        extends ViewerPageFragmentModule.ViewerPageFragmentSubcomponent.Builder {
      private VerticalViewerFragment fragment;

      @Override
      public ViewerPageFragmentModule.ViewerPageFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerSubcomponent(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment verticalViewerFragment) {
        this.fragment = Preconditions.checkNotNull(verticalViewerFragment);
      }
    }



    /**
     * Subcomponent for HorizontalViewerFragment under the viewer-fragment module; like the
     * vertical viewer, inject writes nothing.
     */
    private final class ViewerAuxSubcomponent
        implements ViewerFragmentModule.ViewerFragmentSubcomponent {


      private ViewerAuxSubcomponent(ViewerAuxSubcomponentBuilder builder) {

      }

      // This fragment has no members to inject.
      @Override
      public void inject(HorizontalViewerFragment horizontalViewerFragment) {
      }
    }

    /**
     * Builder for the horizontal viewer; build() fails with IllegalStateException when no fragment
     * was seeded.
     */
    private final class ViewerAuxSubcomponentBuilder
        extends ViewerFragmentModule.ViewerFragmentSubcomponent.Builder {
      private HorizontalViewerFragment fragment;

      @Override
      public ViewerFragmentModule.ViewerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerAuxSubcomponent(this);
      }

      @Override
      public void seedInstance(HorizontalViewerFragment horizontalViewerFragment) {
        this.fragment = Preconditions.checkNotNull(horizontalViewerFragment);
      }
    }


    /**
     * Injects InterestDetailFragment, using InterestWebtoonFragmentMembersInjector rather than the
     * interest-fragment injector.
     */
    private final class InterestDetailSubcomponent
        implements InterestDetailFragmentModule.InterestDetailFragmentSubcomponent {


      private InterestDetailSubcomponent(InterestDetailSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InterestDetailFragment fragment) {
        injectInterestDetail(fragment);
      }

      /**
       * Sets only the view-model factory and returns the same instance, which inject ignores.
       */
      private InterestDetailFragment injectInterestDetail(InterestDetailFragment instance) {
        InterestWebtoonFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the interest-detail subcomponent; seedInstance must run before build().
     */
    private final class InterestDetailSubcomponentBuilder
        extends InterestDetailFragmentModule.InterestDetailFragmentSubcomponent.Builder {
      private InterestDetailFragment fragment;

      @Override
      public InterestDetailFragmentModule.InterestDetailFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestDetailFragment.class.getCanonicalName()
              + " must be set");
        }
        return new InterestDetailSubcomponent(this);
      }

      @Override
      public void seedInstance(InterestDetailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }




    /**
     * Injects UserRecentLogFragment through ViewModelFactoryMembersInjector, setting the
     * view-model factory only.
     */
    private final class RecentSubcomponent
        implements RecentFragmentModule.RecentFragmentSubcomponent {


      private RecentSubcomponent(RecentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(UserRecentLogFragment fragment) {
        injectRecent(fragment);
      }

      private UserRecentLogFragment injectRecent(UserRecentLogFragment instance) {
        ViewModelFactoryMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the recent-log subcomponent; the error message names UserRecentLogFragment.
     */
    private final class RecentSubcomponentBuilder
        extends RecentFragmentModule.RecentFragmentSubcomponent.Builder {
      private UserRecentLogFragment fragment;

      @Override
      public RecentFragmentModule.RecentFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RecentSubcomponent(this);
      }

      @Override
      public void seedInstance(UserRecentLogFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }



    /**
     * Injects RankingFragment through RankingViewModelMembersInjector.
     */
    private final class RankingSubcomponent
        implements WebtoonRankingFragmentModule.WebtoonRankingFragmentSubcomponent {


      private RankingSubcomponent(RankingSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RankingFragment fragment) {
        injectRanking(fragment);
      }

      private RankingFragment injectRanking(RankingFragment instance) {
        RankingViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the ranking subcomponent; the seed is checked in build(), not in the
     * subcomponent constructor.
     */
    private final class RankingSubcomponentBuilder
        extends WebtoonRankingFragmentModule.WebtoonRankingFragmentSubcomponent.Builder {
      private RankingFragment fragment;

      @Override
      public WebtoonRankingFragmentModule.WebtoonRankingFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RankingFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RankingSubcomponent(this);
      }

      @Override
      public void seedInstance(RankingFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }



    /**
     * Injects ChallengeWebtoonFragment through ChallengeWebtoonFragmentInjector with the shared
     * view-model factory.
     */
    private final class ChallengeFragmentSubcomponentImpl
        implements WebtoonChallengeFragmentModule.WebtoonChallengeFragmentSubcomponent {


      private ChallengeFragmentSubcomponentImpl(ChallengeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ChallengeWebtoonFragment fragment) {
        injectChallenge(fragment);
      }

      private ChallengeWebtoonFragment injectChallenge(ChallengeWebtoonFragment instance) {
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the challenge subcomponent; a null seed fails in seedInstance, a missing seed
     * fails in build().
     */
    private final class ChallengeFragmentSubcomponentBuilder
        extends WebtoonChallengeFragmentModule.WebtoonChallengeFragmentSubcomponent.Builder {
      private ChallengeWebtoonFragment fragment;

      @Override
      public WebtoonChallengeFragmentModule.WebtoonChallengeFragmentSubcomponent build() {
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
     * Injects DualPageWebtoonFragment through WebtoonActivityInjector under the webtoon-fragment
     * module type.
     */
    private final class WebtoonSubcomponent
        implements WebtoonFragmentModule.WebtoonFragmentSubcomponent {


      private WebtoonSubcomponent(WebtoonFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(DualPageWebtoonFragment fragment) {
        injectWebtoon(fragment);
      }

      private DualPageWebtoonFragment injectWebtoon(DualPageWebtoonFragment instance) {
        WebtoonActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the dual-page webtoon subcomponent; it holds the fragment only so build() can
     * test it.
     */
    private final class WebtoonFragmentSubcomponentBuilder
        extends WebtoonFragmentModule.WebtoonFragmentSubcomponent.Builder {
      private DualPageWebtoonFragment fragment;

      @Override
      public WebtoonFragmentModule.WebtoonFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new WebtoonSubcomponent(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }



    /**
     * Injects SerialWebtoonFragment through SerialViewModelMembersInjector.
     */
    private final class SerialSubcomponent
        implements WebtoonSerialFragmentModule.WebtoonSerialFragmentSubcomponent {


      private SerialSubcomponent(SerialSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SerialWebtoonFragment fragment) {
        injectSerial(fragment);
      }

      private SerialWebtoonFragment injectSerial(SerialWebtoonFragment instance) {
        SerialViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the serial subcomponent; the build and seed rules match every other builder
     * here.
     */
    private final class SerialSubcomponentBuilder
        extends WebtoonSerialFragmentModule.WebtoonSerialFragmentSubcomponent.Builder {
      private SerialWebtoonFragment fragment;

      @Override
      public WebtoonSerialFragmentModule.WebtoonSerialFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new SerialSubcomponent(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }



    /**
     * Injects PayloadItemFragment through PayloadFragmentMembersInjector, setting only the
     * view-model factory.
     */
    private final class PayloadSubcomponent
        implements PayloadItemFragmentModule.PayloadItemFragmentSubcomponent {


      private PayloadSubcomponent(PayloadSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PayloadItemFragment fragment) {
        injectPayload(fragment);
      }

      private PayloadItemFragment injectPayload(PayloadItemFragment instance) {
        PayloadFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the payload subcomponent; as with every builder, calling build() before
     * seedInstance throws IllegalStateException naming the fragment class.
     */
    private final class PayloadSubcomponentBuilder
        extends PayloadItemFragmentModule.PayloadItemFragmentSubcomponent.Builder {
      private PayloadItemFragment fragment;

      @Override
      public PayloadItemFragmentModule.PayloadItemFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PayloadItemFragment.class.getCanonicalName()
              + " must be set");
        }
        return new PayloadSubcomponent(this);
      }

      @Override
      public void seedInstance(PayloadItemFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }
  }

}
