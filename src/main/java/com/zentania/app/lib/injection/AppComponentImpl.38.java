/*
 * Wires dependencies into Android screens using the Dagger component and subcomponent pattern. The
 * outer component holds Provider fields for activity subcomponent builders and for shared objects
 * such as Gson, SharedPreferences and CurrentUser. Its inner subcomponent for
 * SerialWebtoonActivity injects that activity's fragment injector and analytics tracker. It also
 * fills a set of Provider fields, each of which returns a fresh fragment subcomponent builder.
 * Each fragment builder must receive its fragment through seedInstance before build(). The built
 * subcomponent's inject() then pulls a ViewModelProvider.Factory plus CurrentUser, tracker or
 * preference objects from the outer component's providers and passes them to that fragment's
 * members injector.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zentania.app.App;
import com.zentania.app.lib.CurrentUser;
import com.zentania.app.lib.injection.module.AccountActivityModule;
import com.zentania.app.lib.di.AllGametoonActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationActivityModule;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.injection.module.EventActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.LoginActivityModule;
import com.zentania.app.lib.injection.module.MainActivityModule;
import com.zentania.app.lib.di.NewsWebtoonActivityModule;
import com.zentania.app.lib.di.NoticeActivityModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.di.RankingWebtoonActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.RouletteActivityModule;
import com.zentania.app.lib.injection.module.SearchActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.di.SetPasswordActivityModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.injection.module.TestActivityModule;
import com.zentania.app.lib.injection.module.UserLogsActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WaitFreeWebtoonActivityModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.injection.module.WebtoonDetailActivityModule;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.injection.module.WebtoonTabFragmentModule;
import com.zentania.app.lib.injection.module.WebtoonTapActivityModule;
import com.zentania.app.lib.persistence.preferences.IntDynamicPreference;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPreferenceFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseHistoryFragment;
import com.zentania.app.ui.views.purchase.PurchaseSheetFragmentMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonActivity;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonActivity_MembersInjector;
import com.zentania.app.util.GoogleAnalyticsTracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: its fields are read by inner subcomponents through AppComponentImpl.this, so
 * every fragment injection below draws the same view model factory, CurrentUser and tracker
 * providers from this one instance.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each activity-level field below is a Provider of a subcomponent Builder rather than a Builder
   * itself, so each get() can hand out a separate builder and no seeded state is shared between
   * two activity instances.
   */
  private Provider<LoginActivityModule.Subcomponent.Builder> loginActivityBuilderProvider;

  /**
   * Held as a module instance, not wrapped in a Provider.
   */
  private AnalyticsModule analyticsModule;

  private Provider<HomeActivityModule.Subcomponent.Builder> homeActivityBuilderProvider;

  private Provider<SetPasswordActivityModule.Subcomponent.Builder> setPasswordActivityBuilderProvider;

  private Provider<UserLogsActivityModule.Subcomponent.Builder> userLogsActivityBuilderProvider;

  private Provider<CompanyInformationActivityModule.Subcomponent.Builder> companyInformationActivityBuilderProvider;

  private Provider<WebtoonDetailActivityModule.Subcomponent.Builder> webtoonDetailActivityBuilderProvider;

  private Provider<NoticeActivityModule.Subcomponent.Builder> noticeActivityBuilderProvider;

  private Provider<AccountActivityModule.Subcomponent.Builder> accountActivityBuilderProvider;

  private Provider<MainActivityModule.Subcomponent.Builder> mainActivityBuilderProvider;

  /**
   * Provider for the shared Gson object; provider.get() is the only way it is reached, so its
   * creation can stay deferred until first use.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Provider of the App object that the app-level providers can draw on.
   */
  private Provider<App> appProvider;

  /**
   * Module instance kept as a plain field, alongside analyticsModule, rather than behind a
   * Provider.
   */
  private AppModule appModule;

  /**
   * SharedPreferences provider.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * CurrentUser provider read by the purchase and sign-up fragment injections below. Whether each
   * get() returns one shared object or a new one depends on how this provider is built, which is
   * set outside this class.
   */
  private Provider<CurrentUser> currentUserProvider;

  private Provider<d.b.a_2> libraryInstanceProvider;

  /**
   * The remaining activity builder providers follow the same rule as loginActivityBuilderProvider:
   * one Provider per activity subcomponent type, looked up by its Builder type.
   */
  private Provider<SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityBuilderProvider;

  private Provider<PushLandingActivityModule.Subcomponent.Builder> pushLandingActivityBuilderProvider;

  private Provider<NoticeDetailActivityModule.Subcomponent.Builder> noticeDetailActivityBuilderProvider;

  private Provider<RankingWebtoonActivityModule.Subcomponent.Builder> rankingWebtoonActivityBuilderProvider;

  private Provider<ChangeEmailActivityModule.Subcomponent.Builder> changeEmailActivityBuilderProvider;

  private Provider<WaitFreeWebtoonActivityModule.Subcomponent.Builder> waitFreeWebtoonActivityBuilderProvider;

  private Provider<NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivityBuilderProvider;

  private Provider<TestActivityModule.Subcomponent.Builder> testActivityBuilderProvider;

  private Provider<RouletteActivityModule.Subcomponent.Builder> rouletteActivityBuilderProvider;

  private Provider<SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonActivityBuilderProvider;

  private Provider<RankingGameWebtoonActivityModule.Subcomponent.Builder> rankingGameWebtoonActivityBuilderProvider;

  private Provider<SponsorCoinActivityModule.Subcomponent.Builder> sponsorCoinActivityBuilderProvider;

  private Provider<SignUpActivityModule.Subcomponent.Builder> signUpActivityBuilderProvider;

  private Provider<ChallengeWebtoonDetailActivityModule.Subcomponent.Builder> challengeWebtoonDetailActivityBuilderProvider;

  private Provider<ChallengeWebtoonActivityModule.Subcomponent.Builder> challengeWebtoonActivityBuilderProvider;

  private Provider<WebtoonDetailInfoActivityModule.Subcomponent.Builder> webtoonDetailInfoActivityBuilderProvider;

  private Provider<WebtoonTapActivityModule.Subcomponent.Builder> webtoonTapActivityBuilderProvider;

  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;

  private Provider<EventActivityModule.Subcomponent.Builder> eventActivityBuilderProvider;

  private Provider<AllGametoonActivityModule.Subcomponent.Builder> allGametoonActivityBuilderProvider;

  private Provider<SearchActivityModule.Subcomponent.Builder> searchActivityBuilderProvider;

  private Provider<CompleteGameWebtoonActivityModule.Subcomponent.Builder> completeGameWebtoonActivityBuilderProvider;

  // Subcomponent for SerialWebtoonActivity; it supplies the builders of the fragment subcomponents.
  private final class FragmentDispatchingComponentImpl implements SerialWebtoonActivityModule.Subcomponent {
    /**
     * Fragment builder providers owned by the SerialWebtoonActivity subcomponent. They live on
     * this inner instance, so they exist only after initialize runs for it.
     */
    private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseHistoryFragmentBuilderProvider;

    private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;

    private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<HomeFragmentModule3.Subcomponent.Builder> homeFragment3BuilderProvider;

    private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;

    private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentBuilderProvider;

    private Provider<WebtoonTabFragmentModule.Subcomponent.Builder> webtoonTabFragmentBuilderProvider;

    private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonFragmentBuilderProvider;

    private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> challengeFragmentBuilderProvider;

    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> rankingWebtoonFragmentBuilderProvider;

    private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;

    private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestDetailFragmentBuilderProvider;

    private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentBuilderProvider;

    private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageFragmentBuilderProvider;

    /**
     * Fills every fragment builder provider with an anonymous Provider whose get() constructs a
     * brand new builder on each call. Two fragments requested in a row therefore get independent
     * builders, and one fragment's seedInstance cannot leak into another's. The builder argument
     * is not read in this body. This must run before fragmentInjector() or any provider field here
     * is used, or those fields are still null.
     */
    private void initialize(final SerialWebtoonActivitySubcomponentBuilder builder) {
      // Same shape for each entry: the field type fixes which Subcomponent.Builder the injector
      // sees, and the class after new decides which inject logic actually runs.
      this.homeTabFragmentBuilderProvider = new Provider<HomeTabFragmentModule.Subcomponent.Builder>() {
        @Override
        public HomeTabFragmentModule.Subcomponent.Builder get() {
          return new HomeTabFragmentSubcomponentBuilder();
        }
      };
      this.homeFragmentBuilderProvider = new Provider<HomeFragmentModule.Subcomponent.Builder>() {
        @Override
        public HomeFragmentModule.Subcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.homeFragment3BuilderProvider = new Provider<HomeFragmentModule3.Subcomponent.Builder>() {
        @Override
        public HomeFragmentModule3.Subcomponent.Builder get() {
          return new HomeFragment3SubcomponentBuilder();
        }
      };
      this.payloadFragmentBuilderProvider = new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
        @Override
        public PayloadFragmentModule.Subcomponent.Builder get() {
          return new PayloadFragmentSubcomponentBuilder();
        }
      };
      this.payloadItemFragmentBuilderProvider = new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
        @Override
        public PayloadItemFragmentModule.Subcomponent.Builder get() {
          return new PayloadItemFragmentSubcomponentBuilder();
        }
      };
      this.webtoonTabFragmentBuilderProvider = new Provider<WebtoonTabFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonTabFragmentModule.Subcomponent.Builder get() {
          return new WebtoonTabFragmentSubcomponentBuilder();
        }
      };
      this.webtoonFragmentBuilderProvider = new Provider<WebtoonFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonFragmentModule.Subcomponent.Builder get() {
          return new WebtoonFragmentSubcomponentBuilder();
        }
      };
      // Written with the FragmentDispatchingComponentImpl prefix but resolves to the same inner
      // builder class as the unqualified names around it.
      this.challengeFragmentBuilderProvider = new Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonChallengeFragmentModule.Subcomponent.Builder get() {
          return new FragmentDispatchingComponentImpl.ChallengeFragmentSubcomponentBuilder();
        }
      };
      this.rankingWebtoonFragmentBuilderProvider = new Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonRankingFragmentModule.Subcomponent.Builder get() {
          return new RankingWebtoonFragmentSubcomponentBuilder();
        }
      };
      this.recentFragmentBuilderProvider = new Provider<RecentFragmentModule.Subcomponent.Builder>() {
        @Override
        public RecentFragmentModule.Subcomponent.Builder get() {
          return new RecentFragmentSubcomponentBuilder();
        }
      };
      this.interestDetailFragmentBuilderProvider = new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
        @Override
        public InterestDetailFragmentModule.Subcomponent.Builder get() {
          return new InterestDetailFragmentSubcomponentBuilder();
        }
      };
      this.viewerFragmentBuilderProvider = new Provider<ViewerFragmentModule.Subcomponent.Builder>() {
        @Override
        public ViewerFragmentModule.Subcomponent.Builder get() {
          return new ViewerFragmentSubcomponentBuilder();
        }
      };
      this.viewerPageFragmentBuilderProvider = new Provider<ViewerPageFragmentModule.Subcomponent.Builder>() {
        @Override
        public ViewerPageFragmentModule.Subcomponent.Builder get() {
          return new ViewerPageFragmentSubcomponentBuilder();
        }
      };
      this.interestFragmentBuilderProvider = new Provider<InterestFragmentModule.Subcomponent.Builder>() {
        @Override
        public InterestFragmentModule.Subcomponent.Builder get() {
          return new InterestFragmentSubcomponentBuilder();
        }
      };
      this.searchFragmentBuilderProvider = new Provider<SearchFragmentModule.Subcomponent.Builder>() {
        @Override
        public SearchFragmentModule.Subcomponent.Builder get() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      this.eventFragmentBuilderProvider = new Provider<EventFragmentModule.Subcomponent.Builder>() {
        @Override
        public EventFragmentModule.Subcomponent.Builder get() {
          return new EventFragmentSubcomponentBuilder();
        }
      };
      this.eventDetailFragmentBuilderProvider = new Provider<EventDetailFragmentModule.Subcomponent.Builder>() {
        @Override
        public EventDetailFragmentModule.Subcomponent.Builder get() {
          return new EventDetailFragmentSubcomponentBuilder();
        }
      };
      // From here on the builder class names don't match the module names, so follow the types.
      // For example, the SignUpFragmentModule builder is SignUpMainFragmentSubcomponentBuilder.
      this.signUpMainFragmentBuilderProvider = new Provider<SignUpFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpFragmentModule.Subcomponent.Builder get() {
          return new SignUpMainFragmentSubcomponentBuilder();
        }
      };
      // The SignUpEmailFragmentModule builder is SignUpFragmentSubcomponentBuilder, which
      // SignUpTrackedSubcomponentImpl takes in its constructor. That impl injects
      // SignUpEmailFragment.
      this.signUpEmailFragmentBuilderProvider = new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpEmailFragmentModule.Subcomponent.Builder get() {
          return new SignUpFragmentSubcomponentBuilder();
        }
      };
      // SignUpCodeFragmentModule maps to SignUpConfirmSubcomponentBuilder, which builds
      // SignUpConfirmSubcomponentImpl and injects SignUpPWFragment.
      this.signUpCodeFragmentBuilderProvider = new Provider<SignUpCodeFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpCodeFragmentModule.Subcomponent.Builder get() {
          return new SignUpConfirmSubcomponentBuilder();
        }
      };
      // SignUpStepFragmentModule maps to SignUpStepSubcomponentBuilder, whose subcomponent injects
      // SignUpNickFragment.
      this.signUpStepFragmentBuilderProvider = new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpStepFragmentModule.Subcomponent.Builder get() {
          return new SignUpStepSubcomponentBuilder();
        }
      };
      // SignUpTermsFragmentModule maps to SignUpFragmentWithUserSubcomponentBuilder, whose
      // subcomponent injects SignUpMoreFragment with a view model factory, CurrentUser and
      // tracker.
      this.signUpTermsFragmentBuilderProvider = new Provider<SignUpTermsFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpTermsFragmentModule.Subcomponent.Builder get() {
          return new SignUpFragmentWithUserSubcomponentBuilder();
        }
      };
      // SignUpConfirmFragmentModule maps to SignUpFragmentWithPreferenceSubcomponentBuilder, whose
      // subcomponent injects SignUpRecommendFragment and is the only one here that also receives
      // an IntDynamicPreference.
      this.signUpConfirmFragmentBuilderProvider = new Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpConfirmFragmentModule.Subcomponent.Builder get() {
          return new SignUpFragmentWithPreferenceSubcomponentBuilder();
        }
      };
      // PurchaseFragmentModule maps to PurchaseSheetSubcomponentBuilder, whose subcomponent
      // injects PurchaseCoinFragment through PurchaseFragmentMembersInjector.
      this.purchaseFragmentBuilderProvider = new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseFragmentModule.Subcomponent.Builder get() {
          return new PurchaseSheetSubcomponentBuilder();
        }
      };
      // PurchaseDetailFragmentModule maps to PurchaseDialogSubcomponentBuilder, whose subcomponent
      // injects MembershipPurchaseFragment through PurchaseDialogFragmentMembersInjector.
      this.purchaseDetailFragmentBuilderProvider = new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
          return new PurchaseDialogSubcomponentBuilder();
        }
      };
      // PurchaseHistoryFragmentModule maps to PurchaseFragmentSubcomponentBuilder, whose
      // subcomponent injects PurchaseHistoryFragment through PurchaseSheetFragmentMembersInjector.
      this.purchaseHistoryFragmentBuilderProvider = new Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseHistoryFragmentModule.Subcomponent.Builder get() {
          return new PurchaseFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point the activity calls on itself. It discards the returned instance because the
     * fields are set on the object passed in.
     */
    @Override
    public void inject(SerialWebtoonActivity instance) {
      injectSerialWebtoonActivity(instance);
    }

    /**
     * Injects two members in order: the fragment injector first, then the tracker, so the activity
     * has its fragment dispatch ready before any tracked screen event. It returns the same object
     * it received.
     */
    private SerialWebtoonActivity injectSerialWebtoonActivity(SerialWebtoonActivity instance) {
      // fragmentInjector() builds the dispatcher from this subcomponent's builder providers, so
      // initialize must already have populated them.
      SerialWebtoonActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // The tracker comes from the root component, not this subcomponent, so all screens share
      // whatever trackerGAProvider yields.
      SerialWebtoonActivity_MembersInjector.injectMTrackerGA(instance,
          (GoogleAnalyticsTracker) AppComponentImpl.this.trackerGAProvider.get());
      return instance;
    }

    /**
     * Subcomponent for PurchaseHistoryFragment. It keeps no state of its own, and every inject
     * reads fresh values from the root providers.
     */
    private final class PurchaseFragmentSubcomponentImpl implements PurchaseHistoryFragmentModule.Subcomponent {
      /**
       * The builder is accepted but nothing is copied from it, including the seeded fragment. The
       * fragment to inject arrives again as the inject argument.
       */
      private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {
      }

      /**
       * Public inject delegates to the typed helper and ignores its return value.
       */
      @Override
      public void inject(PurchaseHistoryFragment instance) {
        injectPurchaseFragment(instance);
      }

      /**
       * Sets the view model factory before CurrentUser. Both come from root providers, so a second
       * inject on the same fragment calls get() again instead of reusing earlier objects.
       */
      private PurchaseHistoryFragment injectPurchaseFragment(PurchaseHistoryFragment instance) {
        // The cast matches the ViewModelProvider.Factory parameter that the members injector
        // expects.
        PurchaseSheetFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        // CurrentUser is injected through PurchaseSheetFragmentMembersInjector, the injector class
        // named for this fragment's purchase sheet fields.
        PurchaseSheetFragmentMembersInjector.injectCurrentUser(instance,
            (CurrentUser) AppComponentImpl.this.currentUserProvider.get());
        // Returns the argument unchanged so the helper could be chained, though inject does not
        // use it.
        return instance;
      }
    }

    /**
     * Builder for the PurchaseHistoryFragment subcomponent. The required order is
     * seedInstance(fragment), then build(), then inject(fragment) on the result.
     */
    private final class PurchaseFragmentSubcomponentBuilder extends PurchaseHistoryFragmentModule.Subcomponent.Builder {
      /**
       * Stays null until seedInstance runs, and build() uses that null as its not-ready signal.
       */
      private PurchaseHistoryFragment seedInstance;

      /**
       * Guards against building without a seed. For example, calling build() on a fresh builder
       * throws IllegalStateException with the canonical name of PurchaseHistoryFragment followed
       * by " must be set".
       */
      @Override
      public PurchaseHistoryFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PurchaseHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseFragmentSubcomponentImpl(this);
      }

      /**
       * Preconditions.checkNotNull throws NullPointerException on a null fragment, so null is
       * rejected here rather than surfacing later in build(). A second call replaces the earlier
       * seed.
       */
      @Override
      public void seedInstance(PurchaseHistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for MembershipPurchaseFragment. Like the others it holds nothing from its
     * builder and resolves dependencies on each inject.
     */
    private final class PurchaseDialogSubcomponentImpl implements PurchaseDetailFragmentModule.Subcomponent {
      private PurchaseDialogSubcomponentImpl(PurchaseDialogSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MembershipPurchaseFragment instance) {
        injectPurchaseDialog(instance);
      }

      /**
       * Same two-step injection as the purchase history case, a view model factory then
       * CurrentUser, but routed through PurchaseDialogFragmentMembersInjector.
       */
      private MembershipPurchaseFragment injectPurchaseDialog(MembershipPurchaseFragment instance) {
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance,
            (CurrentUser) AppComponentImpl.this.currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MembershipPurchaseFragment. It follows the same seed-then-build rule, and its
     * seed is checked for null both on entry and at build time.
     */
    private final class PurchaseDialogSubcomponentBuilder extends PurchaseDetailFragmentModule.Subcomponent.Builder {
      private MembershipPurchaseFragment seedInstance;

      @Override
      public PurchaseDetailFragmentModule.Subcomponent build() {
        // For example, build() with no seed throws IllegalStateException naming
        // MembershipPurchaseFragment's canonical class name plus " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MembershipPurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PurchaseCoinFragment, created by PurchaseSheetSubcomponentBuilder.
     */
    private final class PurchaseSheetSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {
      private PurchaseSheetSubcomponentImpl(PurchaseSheetSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PurchaseCoinFragment instance) {
        injectPurchaseSheet(instance);
      }

      /**
       * Injects the view model factory and then CurrentUser through
       * PurchaseFragmentMembersInjector, reading both from the root component on each call.
       */
      private PurchaseCoinFragment injectPurchaseSheet(PurchaseCoinFragment instance) {
        PurchaseFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        PurchaseFragmentMembersInjector.injectCurrentUser(instance,
            (CurrentUser) AppComponentImpl.this.currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PurchaseCoinFragment. A new one comes from purchaseFragmentBuilderProvider each
     * time, so seeds never carry over between fragments.
     */
    private final class PurchaseSheetSubcomponentBuilder extends PurchaseFragmentModule.Subcomponent.Builder {
      private PurchaseCoinFragment seedInstance;

      @Override
      public PurchaseFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PurchaseCoinFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseSheetSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseCoinFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignUpRecommendFragment. It has three injected members, the most of any
     * fragment here, and is the only one using the preference provider.
     */
    private final class SignUpFragmentWithPreferenceSubcomponentImpl implements SignUpConfirmFragmentModule.Subcomponent {
      private SignUpFragmentWithPreferenceSubcomponentImpl(SignUpFragmentWithPreferenceSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpRecommendFragment instance) {
        injectSignUpFragmentWithPreference(instance);
      }

      /**
       * Order is factory, tracker, preference. Each value is fetched with its own provider get()
       * at the moment of injection.
       */
      private SignUpRecommendFragment injectSignUpFragmentWithPreference(SignUpRecommendFragment instance) {
        SignUpPreferenceFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        SignUpPreferenceFragmentMembersInjector.injectTrackerGA(instance,
            (GoogleAnalyticsTracker) AppComponentImpl.this.trackerGAProvider.get());
        // IntDynamicPreference is drawn from the root intDynamicPreferenceProvider, so every
        // fragment injected this way reads the same provider.
        SignUpPreferenceFragmentMembersInjector.injectIntDynamicPreference(instance,
            (IntDynamicPreference) AppComponentImpl.this.intDynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpRecommendFragment. build() throws IllegalStateException until seedInstance
     * has received a non-null fragment.
     */
    private final class SignUpFragmentWithPreferenceSubcomponentBuilder extends SignUpConfirmFragmentModule.Subcomponent.Builder {
      private SignUpRecommendFragment seedInstance;

      @Override
      public SignUpConfirmFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignUpRecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentWithPreferenceSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpRecommendFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignUpMoreFragment. It is the only sign-up fragment here that receives
     * CurrentUser.
     */
    private final class SignUpFragmentWithUserSubcomponentImpl implements SignUpTermsFragmentModule.Subcomponent {
      private SignUpFragmentWithUserSubcomponentImpl(SignUpFragmentWithUserSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpMoreFragment instance) {
        injectSignUpFragmentWithUser(instance);
      }

      /**
       * Injects three members in order: view model factory, CurrentUser through
       * injectMCurrentUser, then the tracker.
       */
      private SignUpMoreFragment injectSignUpFragmentWithUser(SignUpMoreFragment instance) {
        SignUpMoreFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        // The injector method name differs from the purchase fragments' injectCurrentUser, so it
        // targets this fragment's own member naming.
        SignUpMoreFragmentMembersInjector.injectMCurrentUser(instance,
            (CurrentUser) AppComponentImpl.this.currentUserProvider.get());
        SignUpMoreFragmentMembersInjector.injectTrackerGA(instance,
            (GoogleAnalyticsTracker) AppComponentImpl.this.trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpMoreFragment, using the same null-seed guard that produces an
     * IllegalStateException naming the fragment class.
     */
    private final class SignUpFragmentWithUserSubcomponentBuilder extends SignUpTermsFragmentModule.Subcomponent.Builder {
      private SignUpMoreFragment seedInstance;

      @Override
      public SignUpTermsFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignUpMoreFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentWithUserSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpMoreFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignUpNickFragment. It injects only a view model factory and the tracker,
     * with no user or preference objects.
     */
    private final class SignUpStepSubcomponentImpl implements SignUpStepFragmentModule.Subcomponent {
      private SignUpStepSubcomponentImpl(SignUpStepSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpNickFragment instance) {
        injectSignUpStep(instance);
      }

      /**
       * Factory first, tracker second, both resolved from the root component on every call.
       */
      private SignUpNickFragment injectSignUpStep(SignUpNickFragment instance) {
        SignUpNickFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        SignUpNickFragmentMembersInjector.injectTrackerGA(instance,
            (GoogleAnalyticsTracker) AppComponentImpl.this.trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpNickFragment. seedInstance must be called with a non-null fragment before
     * build() succeeds.
     */
    private final class SignUpStepSubcomponentBuilder extends SignUpStepFragmentModule.Subcomponent.Builder {
      private SignUpNickFragment seedInstance;

      @Override
      public SignUpStepFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignUpNickFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpStepSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpNickFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignUpPWFragment, reached through the SignUpCodeFragmentModule builder
     * type.
     */
    private final class SignUpConfirmSubcomponentImpl implements SignUpCodeFragmentModule.Subcomponent {
      private SignUpConfirmSubcomponentImpl(SignUpConfirmSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpPWFragment instance) {
        injectSignUpConfirm(instance);
      }

      /**
       * Injects the view model factory and then the tracker through
       * SignUpPWFragmentMembersInjector.
       */
      private SignUpPWFragment injectSignUpConfirm(SignUpPWFragment instance) {
        SignUpPWFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        SignUpPWFragmentMembersInjector.injectTrackerGA(instance,
            (GoogleAnalyticsTracker) AppComponentImpl.this.trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpPWFragment. Without a seed, build() throws IllegalStateException with
     * SignUpPWFragment's canonical name followed by " must be set".
     */
    private final class SignUpConfirmSubcomponentBuilder extends SignUpCodeFragmentModule.Subcomponent.Builder {
      private SignUpPWFragment seedInstance;

      @Override
      public SignUpCodeFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignUpPWFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpConfirmSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpPWFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for SignUpEmailFragment. It implements the SignUpEmailFragmentModule contract
     * that signUpEmailFragmentBuilderProvider hands out.
     */
    private final class SignUpTrackedSubcomponentImpl implements SignUpEmailFragmentModule.Subcomponent {
      /**
       * Its constructor takes SignUpFragmentSubcomponentBuilder, the builder created by
       * signUpEmailFragmentBuilderProvider. As with the others, nothing is copied from it.
       */
      private SignUpTrackedSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpEmailFragment instance) {
        injectSignUpTracked(instance);
      }

      /**
       * Injects the view model factory and then the tracker through
       * SignUpEmailFragmentMembersInjector, returning the same fragment it was given.
       */
      private SignUpEmailFragment injectSignUpTracked(SignUpEmailFragment instance) {
        SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        SignUpEmailFragmentMembersInjector.injectTrackerGA(instance,
            (GoogleAnalyticsTracker) AppComponentImpl.this.trackerGAProvider.get());
        return instance;
      }
    }
  }
}
