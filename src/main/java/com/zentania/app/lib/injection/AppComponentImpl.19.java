/*
 * Wires dependency injection through the dagger.android pattern. The outer component holds
 * providers of subcomponent builders, and its inner FragmentFactoryHolder acts as the subcomponent
 * for UserRecentLogActivity. When that activity is injected, it gets a GATracker and a
 * DispatchingAndroidInjector built over a map that ties 26 fragment classes to providers of
 * per-fragment builders. Each builder is seeded with one fragment, checks that it was set, and
 * builds a small injector. That injector copies shared objects (view model factory, UserSession,
 * GATracker, IntPreference) from the outer component's providers into the fragment. The map copies
 * each provider field's value when it is built, so initializeInjectors must assign those fields
 * before any map is built.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.injection.modules.AccountModule;
import com.zentania.app.lib.di.AllGametoonActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.modules.BookmarkFragmentModule;
import com.zentania.app.lib.injection.modules.ChallengeActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.injection.modules.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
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
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.injection.modules.RankingModule;
import com.zentania.app.lib.di.RankingWebtoonActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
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
import com.zentania.app.lib.di.UserRecentLogActivityModule;
import com.zentania.app.lib.injection.modules.ViewInjectorsModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WaitFreeWebtoonActivityModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.injection.modules.WebtoonHomeFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.persistence.preferences.IntPreference;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPreferenceFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentViewModelFactory;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseSheetFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivity;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivity_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.GATracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation. Its fields hold the providers and objects that the inner
 * subcomponent classes read through AppComponentImpl.this, so every inner injector reads the same
 * provider instances that this outer component holds.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each Provider field typed with a module's Subcomponent.Builder is where builders for the
   * subcomponent declared by that module come from; the type argument, not the field name, says
   * which module that is.
   */
  private Provider<WaitFreeWebtoonActivityModule.Subcomponent.Builder>
      waitFreeWebtoonActivityInjector;

  private ViewInjectorsModule viewInjectorsModule;

  private Provider<com.google.b.f_2> gsonProvider;

  private Provider<SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonActivityInjector;

  /**
   * Held as a single instance rather than a Provider, so every read of this field yields the same
   * factory object.
   */
  private PayloadFragmentViewModelFactory payloadFragmentViewModelFactory;

  private Provider<NoticeDetailActivityModule.Subcomponent.Builder> noticeDetailActivityInjector;

  private Provider<CompleteGameWebtoonActivityModule.Subcomponent.Builder>
      completeGameWebtoonActivityInjector;

  private Provider<HomeActivityModule.Subcomponent.Builder> homeActivityInjector;

  private Provider<RankingWebtoonActivityModule.Subcomponent.Builder> rankingWebtoonActivityInjector;

  private Provider<ChallengeActivityModule.Subcomponent.Builder> challengeActivityInjector;

  private Provider<ChallengeWebtoonActivityModule.Subcomponent.Builder>
      challengeWebtoonActivityInjector;

  private Provider<NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivityInjector;

  private Provider<NoticeActivityModule.Subcomponent.Builder> noticeActivityInjector;

  private Provider<RankingModule.Subcomponent.Builder> rankingInjector;

  private Provider<AnalyticsModule.Subcomponent.Builder> analyticsInjector;

  private Provider<RankingGameWebtoonActivityModule.Subcomponent.Builder>
      rankingGameWebtoonActivityInjector;

  private Provider<LoginActivityModule.Subcomponent.Builder> loginActivityInjector;

  private Provider<SetPasswordActivityModule.Subcomponent.Builder> setPasswordActivityInjector;

  private Provider<BookmarkFragmentModule.Subcomponent.Builder> bookmarkFragmentInjector;

  private Provider<SignUpActivityModule.Subcomponent.Builder> signUpActivityInjector;

  private Provider<ChangeEmailActivityModule.Subcomponent.Builder> changeEmailActivityInjector;

  private Provider<AccountModule.Subcomponent.Builder> accountInjector;

  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityInjector;

  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder>
      permissionNoticeActivityInjector;

  private Provider<AllGametoonActivityModule.Subcomponent.Builder> allGametoonActivityInjector;

  private Provider<SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityInjector;

  /**
   * Subcomponent for UserRecentLogActivity. As a non-static inner class it reaches the outer
   * component's providers through AppComponentImpl.this. Its own fields are the builder providers
   * that feed the dispatching injector that inject hands to the activity.
   */
  private final class FragmentFactoryHolder implements UserRecentLogActivityModule.Subcomponent {
    /**
     * Which fragment each provider in this group serves is fixed by its key in
     * fragmentInjectorMap, not by its field name. For example, this one is keyed to
     * MainHomeFragment, and webtoonInjector is keyed to DualPageWebtoonFragment.
     */
    private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeFragmentInjector;

    private Provider<HomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentInjector;

    private Provider<WebtoonHomeFragmentModule.Subcomponent.Builder> homeFragmentGInjector;

    private Provider<PayloadFragmentModule.Subcomponent.Builder> profilePayloadAInjector;

    private Provider<PayloadItemFragmentModule.Subcomponent.Builder> profilePayloadCInjector;

    private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> webtoonSerialInjector;

    private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonInjector;

    private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>
        webtoonChallengeInjector;

    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> webtoonRankingInjector;

    private Provider<RecentFragmentModule.Subcomponent.Builder> recentLogInjector;

    private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestLogInjector;

    private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerInjectorA;

    private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerInjectorB;

    private Provider<InterestFragmentModule.Subcomponent.Builder> interestLogAInjector;

    private Provider<SearchFragmentModule.Subcomponent.Builder> searchInjector;

    private Provider<EventFragmentModule.Subcomponent.Builder> eventInjectorB;

    private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventInjectorE;

    private Provider<SignUpFragmentModule.Subcomponent.Builder> signupFragmentAInjector;

    private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signupFragmentDInjector;

    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signupFragmentMInjector;

    private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpNickFragmentInjector;

    private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signupFragmentGInjector;

    private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signupFragmentPInjector;

    /**
     * Keyed to PurchaseFragment in the map. Its builder, PurchaseFragmentInjectorBuilder, yields
     * PurchaseFragmentInjectorImpl.
     */
    private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseFragmentInjector;

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // The capacity of 26 equals the number of put calls below. The raw (Provider) casts let each
      // typed builder provider fit the shared wildcard value type, so the compiler cannot check
      // that a builder matches its key; a mismatched pair would only fail at run time, when that
      // fragment is injected. Because the map is rebuilt on every call, it takes the field values
      // current at that moment, and an unassigned field would be stored as null.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
          .put(MainHomeFragment.class, (Provider) homeFragmentInjector)
          .put(GameWebtoonHomeFragment.class, (Provider) gameWebtoonHomeFragmentInjector)
          .put(WebtoonHomeFragment.class, (Provider) homeFragmentGInjector)
          .put(PayloadFragment.class, (Provider) profilePayloadAInjector)
          .put(PayloadItemFragment.class, (Provider) profilePayloadCInjector)
          .put(SerialWebtoonFragment.class, (Provider) webtoonSerialInjector)
          .put(DualPageWebtoonFragment.class, (Provider) webtoonInjector)
          .put(ChallengeWebtoonFragment.class, (Provider) webtoonChallengeInjector)
          .put(RankingFragment.class, (Provider) webtoonRankingInjector)
          .put(UserRecentLogFragment.class, (Provider) recentLogInjector)
          .put(InterestDetailFragment.class, (Provider) interestLogInjector)
          .put(HorizontalViewerFragment.class, (Provider) viewerInjectorA)
          .put(VerticalViewerFragment.class, (Provider) viewerInjectorB)
          .put(InterestWebtoonFragment.class, (Provider) interestLogAInjector)
          .put(SearchResultFragment.class, (Provider) searchInjector)
          .put(EventListFragment.class, (Provider) eventInjectorB)
          .put(ReservationListFragment.class, (Provider) eventInjectorE)
          .put(SignUpAgreementFragment.class, (Provider) signupFragmentAInjector)
          .put(SignUpEmailFragment.class, (Provider) signupFragmentDInjector)
          .put(SignUpPWFragment.class, (Provider) signupFragmentMInjector)
          .put(SignUpNickFragment.class, (Provider) signUpNickFragmentInjector)
          .put(SignUpMoreFragment.class, (Provider) signupFragmentGInjector)
          .put(SignUpRecommendFragment.class, (Provider) signupFragmentPInjector)
          .put(PurchaseCoinFragment.class, (Provider) purchaseCoinFragmentInjector)
          .put(MembershipPurchaseFragment.class, (Provider) membershipPurchaseFragmentInjector)
          .put(PurchaseFragment.class, (Provider) purchaseFragmentInjector)
          .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector over a freshly built map on each call. The
     * dispatching injector looks up a fragment's runtime class in the map, takes a builder from
     * the matching provider, seeds it with the fragment, builds the fragment's injector and calls
     * inject on it.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Assigns all 26 providers that fragmentInjectorMap reads. Each is an anonymous Provider whose
     * get returns a brand-new builder. Because a builder stores the fragment it was seeded with, a
     * fresh builder per request keeps one fragment's injection apart from another's.
     */
    private void initializeInjectors(UserRecentLogBuilder builder) {
      // Serves MainHomeFragment through HomeListFragmentBuilder. Here and below, the builder class
      // name often differs from both the field name and the module name, so trace a fragment
      // through the map key first.
      this.homeFragmentInjector =
          new Provider<HomeTabFragmentModule.Subcomponent.Builder>() {
            @Override
            public HomeTabFragmentModule.Subcomponent.Builder get() {
              return new HomeListFragmentBuilder();
            }
          };
      this.gameWebtoonHomeFragmentInjector =
          new Provider<HomeFragmentModule.Subcomponent.Builder>() {
            @Override
            public HomeFragmentModule.Subcomponent.Builder get() {
              return new HomeTabFragmentBuilder();
            }
          };
      this.homeFragmentGInjector =
          new Provider<WebtoonHomeFragmentModule.Subcomponent.Builder>() {
            @Override
            public WebtoonHomeFragmentModule.Subcomponent.Builder get() {
              return new HomeFragmentBuilder();
            }
          };
      this.profilePayloadAInjector =
          new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
            @Override
            public PayloadFragmentModule.Subcomponent.Builder get() {
              return new PayloadBuilder();
            }
          };
      this.profilePayloadCInjector =
          new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
            @Override
            public PayloadItemFragmentModule.Subcomponent.Builder get() {
              return new ProfilePayloadBuilder();
            }
          };
      this.webtoonSerialInjector =
          new Provider<WebtoonSerialFragmentModule.Subcomponent.Builder>() {
            @Override
            public WebtoonSerialFragmentModule.Subcomponent.Builder get() {
              return new SerialFragmentBuilder();
            }
          };
      this.webtoonInjector =
          new Provider<WebtoonFragmentModule.Subcomponent.Builder>() {
            @Override
            public WebtoonFragmentModule.Subcomponent.Builder get() {
              return new WebtoonBuilder();
            }
          };
      this.webtoonChallengeInjector =
          new Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>() {
            @Override
            public WebtoonChallengeFragmentModule.Subcomponent.Builder get() {
              // The qualified name refers to the same inner-class scope as the unqualified builder
              // names around it; it is the builder for ChallengeWebtoonFragment.
              return new FragmentFactoryHolder.ChallengeFragmentBuilder();
            }
          };
      this.webtoonRankingInjector =
          new Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>() {
            @Override
            public WebtoonRankingFragmentModule.Subcomponent.Builder get() {
              return new RankingFragmentBuilder();
            }
          };
      this.recentLogInjector =
          new Provider<RecentFragmentModule.Subcomponent.Builder>() {
            @Override
            public RecentFragmentModule.Subcomponent.Builder get() {
              return new RecentLogFragmentBuilder();
            }
          };
      this.interestLogInjector =
          new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
            @Override
            public InterestDetailFragmentModule.Subcomponent.Builder get() {
              return new InterestEditFragmentBuilder();
            }
          };
      this.viewerInjectorA =
          new Provider<ViewerFragmentModule.Subcomponent.Builder>() {
            @Override
            public ViewerFragmentModule.Subcomponent.Builder get() {
              return new ViewerSectionBuilder();
            }
          };
      this.viewerInjectorB =
          new Provider<ViewerPageFragmentModule.Subcomponent.Builder>() {
            @Override
            public ViewerPageFragmentModule.Subcomponent.Builder get() {
              return new ViewerFragmentBuilder();
            }
          };
      this.interestLogAInjector =
          new Provider<InterestFragmentModule.Subcomponent.Builder>() {
            @Override
            public InterestFragmentModule.Subcomponent.Builder get() {
              return new InterestFragmentBuilder();
            }
          };
      this.searchInjector =
          new Provider<SearchFragmentModule.Subcomponent.Builder>() {
            @Override
            public SearchFragmentModule.Subcomponent.Builder get() {
              return new SearchFragmentBuilder();
            }
          };
      this.eventInjectorB =
          new Provider<EventFragmentModule.Subcomponent.Builder>() {
            @Override
            public EventFragmentModule.Subcomponent.Builder get() {
              return new EventActivityBuilder();
            }
          };
      this.eventInjectorE =
          new Provider<EventDetailFragmentModule.Subcomponent.Builder>() {
            @Override
            public EventDetailFragmentModule.Subcomponent.Builder get() {
              return new EventFragmentBuilder();
            }
          };
      this.signupFragmentAInjector =
          new Provider<SignUpFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpFragmentModule.Subcomponent.Builder get() {
              return new SignupAgreementFragmentBuilder();
            }
          };
      this.signupFragmentDInjector =
          new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpEmailFragmentModule.Subcomponent.Builder get() {
              return new SignupStepFragmentBuilder();
            }
          };
      this.signupFragmentMInjector =
          new Provider<SignUpCodeFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpCodeFragmentModule.Subcomponent.Builder get() {
              return new SignupFragmentBuilder();
            }
          };
      // SignUpNickFragment is built by SignupFormFragmentInjectorBuilder, which yields
      // SignupFormFragmentInjectorImpl.
      this.signUpNickFragmentInjector =
          new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpStepFragmentModule.Subcomponent.Builder get() {
              return new SignupFormFragmentInjectorBuilder();
            }
          };
      // SignUpMoreFragment is built by SignupFormInjectorBuilder, which yields
      // SignupFormInjectorImpl.
      this.signupFragmentGInjector =
          new Provider<SignUpTermsFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpTermsFragmentModule.Subcomponent.Builder get() {
              return new SignupFormInjectorBuilder();
            }
          };
      // SignUpRecommendFragment is built by SignupPageInjectorBuilder, which yields
      // SignupPageInjectorImpl.
      this.signupFragmentPInjector =
          new Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpConfirmFragmentModule.Subcomponent.Builder get() {
              return new SignupPageInjectorBuilder();
            }
          };
      // PurchaseCoinFragment is built by PurchaseBaseInjectorBuilder, which yields
      // PurchaseBaseInjectorImpl.
      this.purchaseCoinFragmentInjector =
          new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
            @Override
            public PurchaseFragmentModule.Subcomponent.Builder get() {
              return new PurchaseBaseInjectorBuilder();
            }
          };
      // MembershipPurchaseFragment is built by PurchaseDialogInjectorBuilder, which yields
      // PurchaseInjector.
      this.membershipPurchaseFragmentInjector =
          new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
            @Override
            public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
              return new PurchaseDialogInjectorBuilder();
            }
          };
      // PurchaseFragment is built by PurchaseFragmentInjectorBuilder, which yields
      // PurchaseFragmentInjectorImpl.
      this.purchaseFragmentInjector =
          new Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>() {
            @Override
            public PurchaseHistoryFragmentModule.Subcomponent.Builder get() {
              return new PurchaseFragmentInjectorBuilder();
            }
          };
    }

    /**
     * Entry point for the activity. The helper's return value is dropped, because all of its work
     * is done by writing into the instance.
     */
    @Override
    public void inject(UserRecentLogActivity activity) {
      injectUserRecentLogActivity(activity);
    }

    /**
     * Sets the activity's fragment injector first and its GATracker second, both before returning.
     * Each call builds a new DispatchingAndroidInjector over a new map, so two activity instances
     * never share one injector object.
     */
    private UserRecentLogActivity injectUserRecentLogActivity(UserRecentLogActivity instance) {
      {
        UserRecentLogActivity_MembersInjector.injectFragmentInjector(
            instance, dispatchingFragmentInjector());
      }
      {
        // The cast narrows whatever the outer trackerGAProvider yields to GATracker; a value of
        // another type would fail here with ClassCastException during activity injection.
        UserRecentLogActivity_MembersInjector.injectMTrackerGA(
            instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
      }
      return instance;
    }

    /**
     * Injector for PurchaseFragment. It has no fields and ignores its builder, so every value it
     * writes comes from the outer component's providers at the moment inject runs.
     */
    private final class PurchaseFragmentInjectorImpl
        implements PurchaseHistoryFragmentModule.Subcomponent {
      private PurchaseFragmentInjectorImpl(PurchaseFragmentInjectorBuilder builder) {}

      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      /**
       * Writes the view model factory, then the UserSession, through
       * PurchaseSheetFragmentMembersInjector. Both providers are read at injection time, so a
       * fragment injected later gets whatever the providers yield then.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        {
          PurchaseSheetFragmentMembersInjector.injectViewModelFactory(
              instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        }
        {
          PurchaseSheetFragmentMembersInjector.injectCurrentUser(
              instance, (UserSession) AppComponentImpl.this.currentUserProvider.get());
        }
        return instance;
      }
    }

    /**
     * Holds the fragment between seedInstance and build. seedInstance rejects null through
     * Preconditions.checkNotNull, which throws NullPointerException. build refuses to run if
     * seedInstance was never called.
     */
    private final class PurchaseFragmentInjectorBuilder
        extends PurchaseHistoryFragmentModule.Subcomponent.Builder {
      private PurchaseFragment fragment;

      @Override
      public void seedInstance(PurchaseFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PurchaseHistoryFragmentModule.Subcomponent build() {
        // Example: calling build on a new builder without seedInstance leaves fragment null. It
        // then fails here with an IllegalStateException whose message is PurchaseFragment's
        // canonical name followed by " must be set".
        if (fragment == null) {
          throw new IllegalStateException(PurchaseFragment.class.getCanonicalName() + " must be set");
        }
        // The seeded fragment is not passed into the injector. Under dagger.android the same
        // fragment instance is handed to inject right after build.
        return new PurchaseFragmentInjectorImpl(this);
      }
    }

    /**
     * Injector for MembershipPurchaseFragment. It writes the same two values as the
     * PurchaseFragment injector, view model factory then UserSession, but through
     * PurchaseDialogFragmentMembersInjector.
     */
    private final class PurchaseInjector implements PurchaseDetailFragmentModule.Subcomponent {
      private PurchaseInjector(PurchaseDialogInjectorBuilder builder) {}

      @Override
      public void inject(MembershipPurchaseFragment fragment) {
        injectMembershipPurchaseFragment(fragment);
      }

      private MembershipPurchaseFragment injectMembershipPurchaseFragment(
          MembershipPurchaseFragment instance) {
        {
          PurchaseDialogFragmentMembersInjector.injectViewModelFactory(
              instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        }
        {
          PurchaseDialogFragmentMembersInjector.injectCurrentUser(
              instance, (UserSession) AppComponentImpl.this.currentUserProvider.get());
        }
        return instance;
      }
    }

    /**
     * Builder for MembershipPurchaseFragment, with the same rules as the other builders: a null
     * seed throws NullPointerException, and an unseeded build throws IllegalStateException.
     */
    private final class PurchaseDialogInjectorBuilder
        extends PurchaseDetailFragmentModule.Subcomponent.Builder {
      private MembershipPurchaseFragment fragment;

      @Override
      public void seedInstance(MembershipPurchaseFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PurchaseDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseInjector(this);
      }
    }

    /**
     * Injector for PurchaseCoinFragment. Its helper is PurchaseFragmentMembersInjector, while
     * PurchaseFragment itself goes through PurchaseSheetFragmentMembersInjector, so match helpers
     * to fragments by the code here rather than by their names.
     */
    private final class PurchaseBaseInjectorImpl implements PurchaseFragmentModule.Subcomponent {
      private PurchaseBaseInjectorImpl(PurchaseBaseInjectorBuilder builder) {}

      @Override
      public void inject(PurchaseCoinFragment fragment) {
        injectPurchaseCoinFragment(fragment);
      }

      /**
       * Writes the view model factory and then the UserSession, each read from the outer providers
       * when inject runs.
       */
      private PurchaseCoinFragment injectPurchaseCoinFragment(PurchaseCoinFragment instance) {
        {
          PurchaseFragmentMembersInjector.injectViewModelFactory(
              instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        }
        {
          PurchaseFragmentMembersInjector.injectCurrentUser(
              instance, (UserSession) AppComponentImpl.this.currentUserProvider.get());
        }
        return instance;
      }
    }

    /**
     * Builder for PurchaseCoinFragment. It must be seeded with a non-null fragment before build,
     * or build throws IllegalStateException.
     */
    private final class PurchaseBaseInjectorBuilder
        extends PurchaseFragmentModule.Subcomponent.Builder {
      private PurchaseCoinFragment fragment;

      @Override
      public void seedInstance(PurchaseCoinFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public PurchaseFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PurchaseCoinFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseBaseInjectorImpl(this);
      }
    }

    /**
     * Injector for SignUpRecommendFragment, using SignUpPreferenceFragmentMembersInjector. Unlike
     * the purchase injectors, it sets no UserSession and adds a GATracker and an IntPreference.
     */
    private final class SignupPageInjectorImpl
        implements SignUpConfirmFragmentModule.Subcomponent {
      private SignupPageInjectorImpl(SignupPageInjectorBuilder builder) {}

      @Override
      public void inject(SignUpRecommendFragment fragment) {
        injectSignUpRecommendFragment(fragment);
      }

      private SignUpRecommendFragment injectSignUpRecommendFragment(
          SignUpRecommendFragment instance) {
        {
          SignUpPreferenceFragmentMembersInjector.injectViewModelFactory(
              instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        }
        {
          SignUpPreferenceFragmentMembersInjector.injectTrackerGA(
              instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        }
        {
          // This is the only injection in this class that reads preferencesStoreProvider. Its
          // value is cast to IntPreference, so a provider yielding another type fails here with
          // ClassCastException.
          SignUpPreferenceFragmentMembersInjector.injectIntDynamicPreference(
              instance, (IntPreference) AppComponentImpl.this.preferencesStoreProvider.get());
        }
        return instance;
      }
    }

    /**
     * Builder for SignUpRecommendFragment. seedInstance must get a non-null fragment before build,
     * which otherwise throws IllegalStateException.
     */
    private final class SignupPageInjectorBuilder
        extends SignUpConfirmFragmentModule.Subcomponent.Builder {
      private SignUpRecommendFragment fragment;

      @Override
      public void seedInstance(SignUpRecommendFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpConfirmFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpRecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupPageInjectorImpl(this);
      }
    }

    /**
     * Injector for SignUpMoreFragment. It writes three values in order: view model factory,
     * UserSession (through injectMCurrentUser) and GATracker.
     */
    private final class SignupFormInjectorImpl implements SignUpTermsFragmentModule.Subcomponent {
      private SignupFormInjectorImpl(SignupFormInjectorBuilder builder) {}

      @Override
      public void inject(SignUpMoreFragment fragment) {
        injectSignUpMoreFragment(fragment);
      }

      /**
       * Each of the three writes reads its outer provider afresh. A failing cast or provider
       * aborts the rest, leaving later fields unset.
       */
      private SignUpMoreFragment injectSignUpMoreFragment(SignUpMoreFragment instance) {
        {
          SignUpMoreFragmentMembersInjector.injectViewModelFactory(
              instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        }
        {
          SignUpMoreFragmentMembersInjector.injectMCurrentUser(
              instance, (UserSession) AppComponentImpl.this.currentUserProvider.get());
        }
        {
          SignUpMoreFragmentMembersInjector.injectTrackerGA(
              instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        }
        return instance;
      }
    }

    /**
     * Builder for SignUpMoreFragment, following the same seed-then-build rule and the same
     * exceptions as the other builders.
     */
    private final class SignupFormInjectorBuilder
        extends SignUpTermsFragmentModule.Subcomponent.Builder {
      private SignUpMoreFragment fragment;

      @Override
      public void seedInstance(SignUpMoreFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpTermsFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpMoreFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupFormInjectorImpl(this);
      }
    }

    /**
     * Injector for SignUpNickFragment. It writes only the view model factory and the GATracker; no
     * UserSession is set for this fragment.
     */
    private final class SignupFormFragmentInjectorImpl
        implements SignUpStepFragmentModule.Subcomponent {
      private SignupFormFragmentInjectorImpl(SignupFormFragmentInjectorBuilder builder) {}

      @Override
      public void inject(SignUpNickFragment fragment) {
        injectSignUpNickFragment(fragment);
      }

      private SignUpNickFragment injectSignUpNickFragment(SignUpNickFragment instance) {
        {
          SignUpNickFragmentMembersInjector.injectViewModelFactory(
              instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        }
        {
          SignUpNickFragmentMembersInjector.injectTrackerGA(
              instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        }
        return instance;
      }
    }

    /**
     * Builder for SignUpNickFragment. A null seed is rejected immediately with
     * NullPointerException.
     */
    private final class SignupFormFragmentInjectorBuilder
        extends SignUpStepFragmentModule.Subcomponent.Builder {
      private SignUpNickFragment fragment;

      @Override
      public void seedInstance(SignUpNickFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpStepFragmentModule.Subcomponent build() {
        // Reached only when build runs before any seedInstance call. The message names
        // SignUpNickFragment's canonical class name.
        if (fragment == null) {
          throw new IllegalStateException(SignUpNickFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupFormFragmentInjectorImpl(this);
      }
    }
  }

}
