/*
 * Connects Android activities and fragments to the objects they need, using Dagger subcomponents.
 * The root component holds providers of per-activity subcomponent builders. Each builder shown
 * stores a target instance through seedInstance and refuses to build until one is set. The
 * subcomponent it builds then fills that target's fields through the target's MembersInjector,
 * reading values from the enclosing component's providers. The sign-up activity subcomponent also
 * owns one builder provider per fragment type, collected into a class-keyed map. A
 * DispatchingAndroidInjector uses that map to inject fragments hosted by the activity, so
 * seedInstance must always come before build.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.injection.module.CommentActivityModule;
import com.zentania.app.lib.injection.module.EventActivityModule;
import com.zentania.app.lib.injection.module.EventDetailActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.FreeWebtoonActivityModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.LoginActivityModule;
import com.zentania.app.lib.di.NewsWebtoonActivityModule;
import com.zentania.app.lib.di.NoticeActivityModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.SignUpActivity;
import com.zentania.app.ui.views.auth.signup.SignUpActivity_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment_MembersInjector;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.base.BrowserActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment_MembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The fields hold providers for per-activity subcomponent builders. The nested classes implement
 * those builders and subcomponents; as inner classes, they read the root's providers directly
 * instead of receiving them through constructors.
 */
public final class AppComponentImpl implements AppComponent {
  private AppModule appModule;
  private Provider<d.y> httpClientProvider;
  /**
   * Each of these fields supplies a builder for one activity module's subcomponent. A caller seeds
   * that builder with the activity and then builds it to get the injector for that activity.
   */
  private Provider<SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityBuilderProvider;
  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;
  private Provider<HomeActivityModule.Subcomponent.Builder> homeActivityBuilderProvider;
  private Provider<LoginActivityModule.Subcomponent.Builder> loginActivityBuilderProvider;
  private Provider<SignUpActivityModule.Subcomponent.Builder> signUpActivityBuilderProvider;
  private Provider<EventActivityModule.Subcomponent.Builder> eventActivityBuilderProvider;
  private Provider<EventDetailActivityModule.Subcomponent.Builder> eventDetailActivityBuilderProvider;
  private Provider<NoticeActivityModule.Subcomponent.Builder> noticeActivityBuilderProvider;
  private Provider<NoticeDetailActivityModule.Subcomponent.Builder> noticeDetailActivityBuilderProvider;
  private Provider<SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonActivityBuilderProvider;
  private Provider<CommentActivityModule.Subcomponent.Builder> commentActivityBuilderProvider;
  private Provider<NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivityBuilderProvider;

  /**
   * Collects the FreeWebtoonActivity to inject in seedInstance and refuses to build until it has
   * one. The subcomponent it returns is constructed from this builder.
   */
  private final class FreeWebtoonActivitySubcomponentBuilder extends FreeWebtoonActivityModule.Subcomponent.Builder {
    private FreeWebtoonActivity seedInstance;

    @Override
    public FreeWebtoonActivityModule.Subcomponent build() {
      // Fails fast when build() runs before seedInstance(), so no subcomponent is created without
      // a target. The message is the activity's canonical class name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(FreeWebtoonActivity.class.getCanonicalName() + " must be set");
      }
      return new FreeWebtoonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FreeWebtoonActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument cannot
      // clear a stored seed. A second call replaces the earlier instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SignUpActivity. It holds one builder provider for each fragment type that can
   * be injected while this activity hosts it. Its nested fragment subcomponents read the root
   * component's providers for the view-model factory, tracker, preference store and current user.
   */
  private final class SignUpActivitySubcomponentImpl implements SignUpActivityModule.Subcomponent {
    /**
     * All of these are assigned in initialize. Each field name matches the fragment class it is
     * keyed under in fragmentInjectorMap, while its type names the module whose builder it yields;
     * for example, mainHomeFragmentBuilderProvider yields a HomeTabFragmentModule builder.
     */
    private Provider<HomeTabFragmentModule.Subcomponent.Builder> mainHomeFragmentBuilderProvider;
    private Provider<HomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentBuilderProvider;
    private Provider<HomeFragmentModule3.Subcomponent.Builder> webtoonHomeFragmentBuilderProvider;
    private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;
    private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadFragment2BuilderProvider;
    private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> serialWebtoonFragmentBuilderProvider;
    private Provider<WebtoonFragmentModule.Subcomponent.Builder> dualPageWebtoonFragmentBuilderProvider;
    private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> challengeWebtoonFragmentBuilderProvider;
    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> rankingFragmentBuilderProvider;
    private Provider<RecentFragmentModule.Subcomponent.Builder> userRecentLogFragmentBuilderProvider;
    private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestWebtoonFragment2BuilderProvider;
    private Provider<ViewerFragmentModule.Subcomponent.Builder> horizontalViewerFragmentBuilderProvider;
    private Provider<ViewerPageFragmentModule.Subcomponent.Builder> verticalViewerFragmentBuilderProvider;
    private Provider<InterestFragmentModule.Subcomponent.Builder> interestWebtoonFragmentBuilderProvider;
    private Provider<SearchFragmentModule.Subcomponent.Builder> searchResultFragmentBuilderProvider;
    private Provider<EventFragmentModule.Subcomponent.Builder> eventListFragmentBuilderProvider;
    private Provider<EventDetailFragmentModule.Subcomponent.Builder> reservationListFragmentBuilderProvider;
    private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpAgreementFragmentBuilderProvider;
    private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;
    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpPWFragmentBuilderProvider;
    private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpNickFragmentBuilderProvider;
    private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpMoreFragmentBuilderProvider;
    private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpRecommendFragmentBuilderProvider;
    private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseCoinFragmentBuilderProvider;
    private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> membershipPurchaseFragmentBuilderProvider;

    /**
     * initialize must run here, before any inject call, because fragmentInjectorMap reads these
     * provider fields and would otherwise be built from unassigned values.
     */
    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Entry point called for the activity. It delegates to injectSignUpActivity and ignores the
     * returned instance, which is the same object that was passed in.
     */
    @Override
    public void inject(SignUpActivity arg0) {
      injectSignUpActivity(arg0);
    }

    /**
     * Builds the lookup from fragment class to builder provider, presized for its 26 entries. A
     * DispatchingAndroidInjector matches a fragment by its exact runtime class. If a fragment
     * class is not a key here, its injection fails with IllegalArgumentException. Example:
     * MainHomeFragment.class maps to mainHomeFragmentBuilderProvider, whose get() returns a new
     * HomeListFragmentBuilder.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
        .put(MainHomeFragment.class, mainHomeFragmentBuilderProvider)
        .put(GameWebtoonHomeFragment.class, gameWebtoonHomeFragmentBuilderProvider)
        .put(WebtoonHomeFragment.class, webtoonHomeFragmentBuilderProvider)
        .put(PayloadFragment.class, payloadFragmentBuilderProvider)
        .put(PayloadFragment2.class, payloadFragment2BuilderProvider)
        .put(SerialWebtoonFragment.class, serialWebtoonFragmentBuilderProvider)
        .put(DualPageWebtoonFragment.class, dualPageWebtoonFragmentBuilderProvider)
        .put(ChallengeWebtoonFragment.class, challengeWebtoonFragmentBuilderProvider)
        .put(RankingFragment.class, rankingFragmentBuilderProvider)
        .put(UserRecentLogFragment.class, userRecentLogFragmentBuilderProvider)
        .put(InterestWebtoonFragment2.class, interestWebtoonFragment2BuilderProvider)
        .put(HorizontalViewerFragment.class, horizontalViewerFragmentBuilderProvider)
        .put(VerticalViewerFragment.class, verticalViewerFragmentBuilderProvider)
        .put(InterestWebtoonFragment.class, interestWebtoonFragmentBuilderProvider)
        .put(SearchResultFragment.class, searchResultFragmentBuilderProvider)
        .put(EventListFragment.class, eventListFragmentBuilderProvider)
        .put(ReservationListFragment.class, reservationListFragmentBuilderProvider)
        .put(SignUpAgreementFragment.class, signUpAgreementFragmentBuilderProvider)
        .put(SignUpEmailFragment.class, signUpEmailFragmentBuilderProvider)
        .put(SignUpPWFragment.class, signUpPWFragmentBuilderProvider)
        .put(SignUpNickFragment.class, signUpNickFragmentBuilderProvider)
        .put(SignUpMoreFragment.class, signUpMoreFragmentBuilderProvider)
        .put(SignUpRecommendFragment.class, signUpRecommendFragmentBuilderProvider)
        .put(PurchaseCoinFragment.class, purchaseCoinFragmentBuilderProvider)
        .put(MembershipPurchaseFragment.class, membershipPurchaseFragmentBuilderProvider)
        .put(PurchaseFragment.class, purchaseFragmentBuilderProvider)
        .build();
    }

    /**
     * Each call creates a new map and a new dispatcher. The activity receives one of these through
     * injectSignUpActivity and later uses it to inject the fragments it hosts.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Assigns every provider as an anonymous class whose get() returns a new builder. Each
     * fragment injection therefore starts from an unseeded builder, and two fragments never share
     * a stored seed.
     */
    private void initialize(SignUpActivitySubcomponentBuilder builder) {
      mainHomeFragmentBuilderProvider = new Provider<HomeTabFragmentModule.Subcomponent.Builder>() {
        @Override
        public HomeTabFragmentModule.Subcomponent.Builder get() {
          return new HomeListFragmentBuilder();
        }
      };
      // The field name and the builder name differ here: the GameWebtoonHomeFragment key resolves
      // to HomeTabFragmentBuilder, which is a HomeFragmentModule builder. Trace these links
      // through the map key and the return type, not the class names.
      gameWebtoonHomeFragmentBuilderProvider = new Provider<HomeFragmentModule.Subcomponent.Builder>() {
        @Override
        public HomeFragmentModule.Subcomponent.Builder get() {
          return new HomeTabFragmentBuilder();
        }
      };
      webtoonHomeFragmentBuilderProvider = new Provider<HomeFragmentModule3.Subcomponent.Builder>() {
        @Override
        public HomeFragmentModule3.Subcomponent.Builder get() {
          return new HomeFragment3Builder();
        }
      };
      payloadFragmentBuilderProvider = new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
        @Override
        public PayloadFragmentModule.Subcomponent.Builder get() {
          return new PayloadDetailFragmentBuilder();
        }
      };
      payloadFragment2BuilderProvider = new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
        @Override
        public PayloadItemFragmentModule.Subcomponent.Builder get() {
          return new PayloadItemFragmentBuilder();
        }
      };
      serialWebtoonFragmentBuilderProvider = new Provider<WebtoonSerialFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonSerialFragmentModule.Subcomponent.Builder get() {
          return new SerialWebtoonFragmentBuilder();
        }
      };
      dualPageWebtoonFragmentBuilderProvider = new Provider<WebtoonFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonFragmentModule.Subcomponent.Builder get() {
          return new WebtoonFragmentBuilder();
        }
      };
      challengeWebtoonFragmentBuilderProvider = new Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonChallengeFragmentModule.Subcomponent.Builder get() {
          return new ChallengeFragmentBuilder();
        }
      };
      rankingFragmentBuilderProvider = new Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonRankingFragmentModule.Subcomponent.Builder get() {
          return new RankingSubcomponentBuilder();
        }
      };
      userRecentLogFragmentBuilderProvider = new Provider<RecentFragmentModule.Subcomponent.Builder>() {
        @Override
        public RecentFragmentModule.Subcomponent.Builder get() {
          return new RecentLogSubcomponentBuilder();
        }
      };
      interestWebtoonFragment2BuilderProvider = new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
        @Override
        public InterestDetailFragmentModule.Subcomponent.Builder get() {
          return new InterestFragmentSubcomponentBuilder();
        }
      };
      horizontalViewerFragmentBuilderProvider = new Provider<ViewerFragmentModule.Subcomponent.Builder>() {
        @Override
        public ViewerFragmentModule.Subcomponent.Builder get() {
          return new ViewerAltSubcomponentBuilder();
        }
      };
      verticalViewerFragmentBuilderProvider = new Provider<ViewerPageFragmentModule.Subcomponent.Builder>() {
        @Override
        public ViewerPageFragmentModule.Subcomponent.Builder get() {
          return new ViewerSubcomponentBuilder();
        }
      };
      interestWebtoonFragmentBuilderProvider = new Provider<InterestFragmentModule.Subcomponent.Builder>() {
        @Override
        public InterestFragmentModule.Subcomponent.Builder get() {
          return new InterestLogSubcomponentBuilder();
        }
      };
      searchResultFragmentBuilderProvider = new Provider<SearchFragmentModule.Subcomponent.Builder>() {
        @Override
        public SearchFragmentModule.Subcomponent.Builder get() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      eventListFragmentBuilderProvider = new Provider<EventFragmentModule.Subcomponent.Builder>() {
        @Override
        public EventFragmentModule.Subcomponent.Builder get() {
          return new EventDialogSubcomponentBuilder();
        }
      };
      reservationListFragmentBuilderProvider = new Provider<EventDetailFragmentModule.Subcomponent.Builder>() {
        @Override
        public EventDetailFragmentModule.Subcomponent.Builder get() {
          return new EventFragmentSubcomponentBuilder();
        }
      };
      // SignUpAgreementFragment's entry yields SignupFragmentASubcomponentBuilder. The sign-up
      // providers that follow likewise pair each fragment with a differently named builder; for
      // instance, SignUpPWFragment goes to SignUpFragmentMSubcomponentBuilder.
      signUpAgreementFragmentBuilderProvider = new Provider<SignUpFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpFragmentModule.Subcomponent.Builder get() {
          return new SignupFragmentASubcomponentBuilder();
        }
      };
      signUpEmailFragmentBuilderProvider = new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpEmailFragmentModule.Subcomponent.Builder get() {
          return new SignUpFragmentDSubcomponentBuilder();
        }
      };
      signUpPWFragmentBuilderProvider = new Provider<SignUpCodeFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpCodeFragmentModule.Subcomponent.Builder get() {
          return new SignUpFragmentMSubcomponentBuilder();
        }
      };
      signUpNickFragmentBuilderProvider = new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpStepFragmentModule.Subcomponent.Builder get() {
          return new SignUpFormFragmentSubcomponentBuilder();
        }
      };
      signUpMoreFragmentBuilderProvider = new Provider<SignUpTermsFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpTermsFragmentModule.Subcomponent.Builder get() {
          return new SignUpMainFragmentSubcomponentBuilder();
        }
      };
      signUpRecommendFragmentBuilderProvider = new Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpConfirmFragmentModule.Subcomponent.Builder get() {
          return new SignUpFragmentBuilder();
        }
      };
      purchaseCoinFragmentBuilderProvider = new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseFragmentModule.Subcomponent.Builder get() {
          return new PaymentFragmentBuilder();
        }
      };
      membershipPurchaseFragmentBuilderProvider = new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
          return new PurchaseDialogBuilder();
        }
      };
      // This is the map entry for PurchaseFragment. It yields PurchaseFragmentBuilder, whose
      // subcomponent injects a PurchaseFragment.
      purchaseFragmentBuilderProvider = new Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseHistoryFragmentModule.Subcomponent.Builder get() {
          return new PurchaseFragmentBuilder();
        }
      };
    }

    /**
     * Fills the activity's members in this order: view-model factory, a new fragment dispatcher
     * built from this subcomponent's map, and the current user. Each provider's get() runs at
     * injection time, so the activity holds whatever those providers return at that moment.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      // Passing this subcomponent's dispatcher is what lets fragments attached to the sign-up
      // activity resolve through the 26 entries in fragmentInjectorMap.
      SignUpActivity_MembersInjector.injectFragmentInjector(instance, this.dispatchingAndroidInjector());
      SignUpActivity_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
      return instance;
    }

    /**
     * Builder seeded with a SignUpRecommendFragment. Example path: the dispatcher finds
     * SignUpRecommendFragment.class, calls get() to obtain a new SignUpFragmentBuilder, seeds it
     * with the fragment, builds a SignUpFragmentSubcomponentImpl and calls inject on it.
     */
    private final class SignUpFragmentBuilder extends SignUpConfirmFragmentModule.Subcomponent.Builder {
      private SignUpRecommendFragment seedInstance;

      @Override
      public SignUpConfirmFragmentModule.Subcomponent build() {
        // Guards against build() being called before seedInstance(). The message names
        // SignUpRecommendFragment's canonical class.
        if (seedInstance == null) {
          throw new IllegalStateException(SignUpRecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpRecommendFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stores nothing from its builder. Each inject call pulls current values from the enclosing
     * components' providers.
     */
    private final class SignUpFragmentSubcomponentImpl implements SignUpConfirmFragmentModule.Subcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragmentBuilder builder) {

      }

      @Override
      public void inject(SignUpRecommendFragment arg0) {
        injectSignUpFragment(arg0);
      }

      /**
       * Sets three members, each from a root provider: the view-model factory, the tracker and the
       * preference store. It then returns the same fragment it received.
       */
      private SignUpRecommendFragment injectSignUpFragment(SignUpRecommendFragment instance) {
        SignUpRecommendFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpRecommendFragment_MembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        SignUpRecommendFragment_MembersInjector.injectIntDynamicPreference(instance, preferencesStoreProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PurchaseCoinFragment under PurchaseFragmentModule. It follows the same
     * seed-then-build contract as the other fragment builders.
     */
    private final class PaymentFragmentBuilder extends PurchaseFragmentModule.Subcomponent.Builder {
      private PurchaseCoinFragment seedInstance;

      @Override
      public PurchaseFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PurchaseCoinFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseCoinFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PurchaseCoinFragment. The builder passed to its constructor is not read
     * after construction.
     */
    private final class PaymentFragmentSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {
      private PaymentFragmentSubcomponentImpl(PaymentFragmentBuilder builder) {

      }

      @Override
      public void inject(PurchaseCoinFragment arg0) {
        injectPaymentFragment(arg0);
      }

      /**
       * Gives the coin fragment the view-model factory and the current user. Unlike
       * injectSignUpFragment, this method injects no tracker or preference store.
       */
      private PurchaseCoinFragment injectPaymentFragment(PurchaseCoinFragment instance) {
        PurchaseCoinFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PurchaseCoinFragment_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MembershipPurchaseFragment under PurchaseDetailFragmentModule. Its build()
     * throws IllegalStateException until a fragment has been seeded.
     */
    private final class PurchaseDialogBuilder extends PurchaseDetailFragmentModule.Subcomponent.Builder {
      private MembershipPurchaseFragment seedInstance;

      @Override
      public PurchaseDetailFragmentModule.Subcomponent build() {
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
     * Subcomponent for MembershipPurchaseFragment, reached through
     * membershipPurchaseFragmentBuilderProvider.
     */
    private final class PurchaseDialogSubcomponentImpl implements PurchaseDetailFragmentModule.Subcomponent {
      private PurchaseDialogSubcomponentImpl(PurchaseDialogBuilder builder) {

      }

      @Override
      public void inject(MembershipPurchaseFragment arg0) {
        injectPurchaseDialog(arg0);
      }

      /**
       * Sets the same two members as the coin fragment, the view-model factory and the current
       * user, through MembershipPurchaseFragment's own injector.
       */
      private MembershipPurchaseFragment injectPurchaseDialog(MembershipPurchaseFragment instance) {
        MembershipPurchaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MembershipPurchaseFragment_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PurchaseFragment under PurchaseHistoryFragmentModule. build() requires
     * seedInstance to have been called first.
     */
    private final class PurchaseFragmentBuilder extends PurchaseHistoryFragmentModule.Subcomponent.Builder {
      private PurchaseFragment seedInstance;

      @Override
      public PurchaseHistoryFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for PurchaseFragment. It has no per-instance state, so each inject call reads
     * the root providers again.
     */
    private final class PurchaseFragmentSubcomponentImpl implements PurchaseHistoryFragmentModule.Subcomponent {
      private PurchaseFragmentSubcomponentImpl(PurchaseFragmentBuilder builder) {

      }

      @Override
      public void inject(PurchaseFragment arg0) {
        injectPurchaseFragment(arg0);
      }

      /**
       * Injects the view-model factory and then the current user, the same order the other
       * purchase fragments use.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        PurchaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        PurchaseFragment_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for ChallengeWebtoonFragment. Once seeded, it builds a
     * ChallengeFragmentSubcomponentImpl.
     */
    private final class ChallengeFragmentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment seedInstance;

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ChallengeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for WebtoonHomeFragment. The dispatcher reaches it through
     * webtoonHomeFragmentBuilderProvider and HomeFragment3Builder.
     */
    private final class HomeFragment3SubcomponentImpl implements HomeFragmentModule3.Subcomponent {
      private HomeFragment3SubcomponentImpl(HomeFragment3Builder builder) {

      }

      @Override
      public void inject(WebtoonHomeFragment arg0) {
        injectHomeFragment2(arg0);
      }

      /**
       * Sets only the view-model factory and the tracker; this fragment receives no current user.
       */
      private WebtoonHomeFragment injectHomeFragment2(WebtoonHomeFragment instance) {
        WebtoonHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        WebtoonHomeFragment_MembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for InterestWebtoonFragment, built by the InterestLogSubcomponentBuilder that
     * interestWebtoonFragmentBuilderProvider returns. InterestWebtoonFragment2 goes through a
     * different provider and builder.
     */
    private final class InterestActivityInjectorImpl implements InterestFragmentModule.Subcomponent {
      private InterestActivityInjectorImpl(InterestLogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InterestWebtoonFragment arg0) {
        injectInterestFragment(arg0);
      }

      /**
       * Only the view-model factory is injected here.
       */
      private InterestWebtoonFragment injectInterestFragment(InterestWebtoonFragment instance) {
        InterestWebtoonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for BrowserActivity. It has no fragment map, so the activity is given no fragment
   * dispatcher.
   */
  private final class BrowserActivitySubcomponentImpl implements BrowserActivityModule.Subcomponent {
    private BrowserActivitySubcomponentImpl(BrowserActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(BrowserActivity arg0) {
      injectBrowserActivity(arg0);
    }

    /**
     * The factory comes from viewModelFactoryProvider.get() and the tracker from calling
     * provideTrackerProvider(). Both calls happen once for each inject call.
     */
    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      BrowserActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BrowserActivity_MembersInjector.injectMTrackerGA(instance, provideTrackerProvider());
      return instance;
    }
  }

  /**
   * Builder for AddPersonalActivity. Like the other builders, it stores one seed and builds only
   * after seedInstance has been called.
   */
  private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity seedInstance;

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      // Throws IllegalStateException when build() comes before seedInstance(); the message
      // includes the activity's canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity instance) {
      // A second call replaces the earlier seed. A null argument is rejected with
      // NullPointerException and leaves the stored seed unchanged.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
