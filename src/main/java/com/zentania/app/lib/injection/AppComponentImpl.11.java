package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zentania.app.App;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.injection.module.AccountActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.module.ApiModule;
import com.zentania.app.lib.injection.module.BookmarkActivityModule;
import com.zentania.app.lib.injection.module.BookmarkFragmentModule;
import com.zentania.app.lib.injection.module.BrowserActivityModule;
import com.zentania.app.lib.injection.module.ChallengeActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.injection.module.ChangePasswordActivityModule;
import com.zentania.app.lib.injection.module.CoinActivityModule;
import com.zentania.app.lib.injection.module.CommentActivityModule;
import com.zentania.app.lib.injection.module.CommentFragmentModule;
import com.zentania.app.lib.injection.module.CompleteFragmentModule;
import com.zentania.app.lib.injection.module.ContentActivityModule;
import com.zentania.app.lib.injection.module.EpisodeActivityModule;
import com.zentania.app.lib.injection.module.EpisodeFragmentModule;
import com.zentania.app.lib.injection.module.EventActivityModule;
import com.zentania.app.lib.injection.module.EventDetailActivityModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.FreeFragmentModule;
import com.zentania.app.lib.injection.module.GenreActivityModule;
import com.zentania.app.lib.injection.module.GenreFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.injection.module.InterestActivityModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.LoginActivityModule;
import com.zentania.app.lib.injection.module.MainActivityModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.di.NoticeActivityModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.injection.module.NoticeFragmentModule;
import com.zentania.app.lib.injection.module.PaymentFragmentModule;
import com.zentania.app.lib.injection.module.PermissionActivityModule;
import com.zentania.app.lib.injection.module.PurchaseActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.injection.module.PurchaseListFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.injection.module.RankingActivityModule;
import com.zentania.app.lib.injection.module.RankingFragmentModule;
import com.zentania.app.lib.injection.module.RecentActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.injection.module.ReviewFragmentModule;
import com.zentania.app.lib.injection.module.SearchActivityModule;
import com.zentania.app.lib.di.SearchResultActivityModule;
import com.zentania.app.lib.injection.module.SerialFragmentModule;
import com.zentania.app.lib.injection.module.SettingActivityModule;
import com.zentania.app.lib.injection.module.SettingFragmentModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.injection.module.SignUpAgreementFragmentModule;
import com.zentania.app.lib.injection.module.SignUpCompleteFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.injection.module.SignUpProfileFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.injection.module.SplashActivityModule;
import com.zentania.app.lib.injection.module.TermsActivityModule;
import com.zentania.app.lib.injection.module.ViewerActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.injection.module.WaitFreeActivityModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.persistence.preferences.IntPreference;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCompleteFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCompleteFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpProfileFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpProfileFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseListFragment;
import com.zentania.app.ui.views.purchase.PurchaseListFragment_MembersInjector;
import com.zentania.app.ui.views.search.SearchResultActivity;
import com.zentania.app.ui.views.search.SearchResultActivity_MembersInjector;
import com.zentania.app.util.GATracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Dagger component implementation that wires the application graph, including the
 * search-result activity and the fragment subcomponents reachable from it.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each Provider of a Subcomponent.Builder field gives out builders for one activity's
   * subcomponent. A caller seeds the builder with the activity instance and builds it to get the
   * injector for that screen.
   */
  private Provider<MainActivityModule.Subcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * This is a held Dagger module object, not a Provider. Its provider methods are called on this
   * instance when the bindings it declares are resolved.
   */
  private AnalyticsModule analyticsModule;

  private Provider<SplashActivityModule.Subcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<LoginActivityModule.Subcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<SignUpActivityModule.Subcomponent.Builder>
      signUpActivitySubcomponentBuilderProvider;

  private Provider<AccountActivityModule.Subcomponent.Builder>
      accountActivitySubcomponentBuilderProvider;

  private Provider<ChangeEmailActivityModule.Subcomponent.Builder>
      changeEmailActivitySubcomponentBuilderProvider;

  private Provider<ChangePasswordActivityModule.Subcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<ContentActivityModule.Subcomponent.Builder>
      contentActivitySubcomponentBuilderProvider;

  private Provider<EpisodeActivityModule.Subcomponent.Builder>
      episodeActivitySubcomponentBuilderProvider;

  /**
   * This provider supplies the shared Gson binding to whatever parts of the graph ask for it.
   */
  private Provider<Gson> gsonProvider;

  /**
   * This provider supplies the App instance to bindings that need the application object.
   */
  private Provider<App> appProvider;

  /**
   * This is a held module instance, like analyticsModule. Its methods back the API-related
   * bindings of the graph.
   */
  private ApiModule apiModule;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The purchase fragments and the sign-up profile fragment below read this provider. get() is
   * called once per inject call, so each fragment receives whatever the provider returns at that
   * moment.
   */
  private Provider<UserSession> userSessionProvider;

  private Provider<d.b.a_2> clientProvider;

  private Provider<ViewerActivityModule.Subcomponent.Builder>
      viewerActivitySubcomponentBuilderProvider;

  private Provider<RankingActivityModule.Subcomponent.Builder>
      rankingActivitySubcomponentBuilderProvider;

  private Provider<RecentActivityModule.Subcomponent.Builder>
      recentActivitySubcomponentBuilderProvider;

  private Provider<InterestActivityModule.Subcomponent.Builder>
      interestActivitySubcomponentBuilderProvider;

  private Provider<BookmarkActivityModule.Subcomponent.Builder>
      bookmarkActivitySubcomponentBuilderProvider;

  private Provider<EventActivityModule.Subcomponent.Builder>
      eventActivitySubcomponentBuilderProvider;

  private Provider<EventDetailActivityModule.Subcomponent.Builder>
      eventDetailActivitySubcomponentBuilderProvider;

  private Provider<NoticeActivityModule.Subcomponent.Builder>
      noticeActivitySubcomponentBuilderProvider;

  private Provider<NoticeDetailActivityModule.Subcomponent.Builder>
      noticeDetailActivitySubcomponentBuilderProvider;

  private Provider<SearchActivityModule.Subcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<SettingActivityModule.Subcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<TermsActivityModule.Subcomponent.Builder>
      termsActivitySubcomponentBuilderProvider;

  private Provider<BrowserActivityModule.Subcomponent.Builder>
      browserActivitySubcomponentBuilderProvider;

  private Provider<PushLandingActivityModule.Subcomponent.Builder>
      pushLandingActivitySubcomponentBuilderProvider;

  private Provider<PermissionActivityModule.Subcomponent.Builder>
      permissionActivitySubcomponentBuilderProvider;

  private Provider<PurchaseActivityModule.Subcomponent.Builder>
      purchaseActivitySubcomponentBuilderProvider;

  private Provider<CoinActivityModule.Subcomponent.Builder>
      coinActivitySubcomponentBuilderProvider;

  private Provider<MembershipActivityModule.Subcomponent.Builder>
      membershipActivitySubcomponentBuilderProvider;

  private Provider<GenreActivityModule.Subcomponent.Builder>
      genreActivitySubcomponentBuilderProvider;

  private Provider<CommentActivityModule.Subcomponent.Builder>
      commentActivitySubcomponentBuilderProvider;

  private Provider<ChallengeActivityModule.Subcomponent.Builder>
      challengeActivitySubcomponentBuilderProvider;

  private Provider<WaitFreeActivityModule.Subcomponent.Builder>
      waitFreeActivitySubcomponentBuilderProvider;

  /**
   * This is an inner (non-static) class, so its methods reach the component's providers through
   * AppComponentImpl.this. Each instance, and every fragment builder or subcomponent it creates,
   * belongs to one AppComponentImpl, so fragments injected from the search result screen share
   * that component's providers.
   */
  private final class SearchResultActivitySubcomponentImpl
      implements SearchResultActivityModule.Subcomponent {
    /**
     * One builder provider is kept per fragment type. All of them are null until initialize has
     * run, so calling get() on one before then would throw NullPointerException.
     */
    private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>
        purchaseDetailFragmentBuilderProvider;

    private Provider<RankingFragmentModule.Subcomponent.Builder> rankingFragmentBuilderProvider;

    private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>
        challengeFragmentBuilderProvider;

    /**
     * The builder type comes from HomeFragmentModule3 and is used exactly as declared there.
     */
    private Provider<HomeFragmentModule3.Subcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<SerialFragmentModule.Subcomponent.Builder> serialFragmentBuilderProvider;

    private Provider<CompleteFragmentModule.Subcomponent.Builder> completeFragmentBuilderProvider;

    private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;

    private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentBuilderProvider;

    private Provider<EpisodeFragmentModule.Subcomponent.Builder> episodeFragmentBuilderProvider;

    private Provider<ReviewFragmentModule.Subcomponent.Builder> reviewFragmentBuilderProvider;

    private Provider<GenreFragmentModule.Subcomponent.Builder> genreFragmentBuilderProvider;

    private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;

    private Provider<NoticeFragmentModule.Subcomponent.Builder> noticeFragmentBuilderProvider;

    private Provider<CommentFragmentModule.Subcomponent.Builder> commentFragmentBuilderProvider;

    // Creates the builders of the fragment subcomponents reachable from the search result screen.
    private void initialize(SearchResultActivityBuilder builder) {
      // Every anonymous Provider here builds a new builder on each get(), so two fragments never
      // share a builder or its seed. The builders are inner classes of this subcomponent, which
      // ties each built fragment subcomponent to it and, through it, to the enclosing component.
      this.rankingFragmentBuilderProvider =
          new Provider<RankingFragmentModule.Subcomponent.Builder>() {
            @Override
            public RankingFragmentModule.Subcomponent.Builder get() {
              return new RankingFragmentBuilder();
            }
          };
      this.challengeFragmentBuilderProvider =
          new Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>() {
            @Override
            public WebtoonChallengeFragmentModule.Subcomponent.Builder get() {
              return new ChallengeFragmentBuilder();
            }
          };
      this.homeFragmentBuilderProvider =
          new Provider<HomeFragmentModule3.Subcomponent.Builder>() {
            @Override
            public HomeFragmentModule3.Subcomponent.Builder get() {
              return new HomeFragmentBuilder();
            }
          };
      this.serialFragmentBuilderProvider =
          new Provider<SerialFragmentModule.Subcomponent.Builder>() {
            @Override
            public SerialFragmentModule.Subcomponent.Builder get() {
              return new SerialFragmentBuilder();
            }
          };
      this.completeFragmentBuilderProvider =
          new Provider<CompleteFragmentModule.Subcomponent.Builder>() {
            @Override
            public CompleteFragmentModule.Subcomponent.Builder get() {
              return new CompleteFragmentBuilder();
            }
          };
      this.recentFragmentBuilderProvider =
          new Provider<RecentFragmentModule.Subcomponent.Builder>() {
            @Override
            public RecentFragmentModule.Subcomponent.Builder get() {
              return new RecentFragmentBuilder();
            }
          };
      this.interestFragmentBuilderProvider =
          new Provider<InterestFragmentModule.Subcomponent.Builder>() {
            @Override
            public InterestFragmentModule.Subcomponent.Builder get() {
              return new InterestFragmentBuilder();
            }
          };
      this.episodeFragmentBuilderProvider =
          new Provider<EpisodeFragmentModule.Subcomponent.Builder>() {
            @Override
            public EpisodeFragmentModule.Subcomponent.Builder get() {
              // The builder is named with its enclosing class here. It resolves to the builder
              // nested in this subcomponent and still yields a fresh instance per get(), like the
              // providers around it.
              return new SearchResultActivitySubcomponentImpl.EpisodeFragmentBuilder();
            }
          };
      this.reviewFragmentBuilderProvider =
          new Provider<ReviewFragmentModule.Subcomponent.Builder>() {
            @Override
            public ReviewFragmentModule.Subcomponent.Builder get() {
              return new ReviewFragmentBuilder();
            }
          };
      this.genreFragmentBuilderProvider =
          new Provider<GenreFragmentModule.Subcomponent.Builder>() {
            @Override
            public GenreFragmentModule.Subcomponent.Builder get() {
              return new GenreFragmentBuilder();
            }
          };
      this.eventFragmentBuilderProvider =
          new Provider<EventFragmentModule.Subcomponent.Builder>() {
            @Override
            public EventFragmentModule.Subcomponent.Builder get() {
              return new EventFragmentBuilder();
            }
          };
      this.noticeFragmentBuilderProvider =
          new Provider<NoticeFragmentModule.Subcomponent.Builder>() {
            @Override
            public NoticeFragmentModule.Subcomponent.Builder get() {
              return new NoticeFragmentBuilder();
            }
          };
      this.commentFragmentBuilderProvider =
          new Provider<CommentFragmentModule.Subcomponent.Builder>() {
            @Override
            public CommentFragmentModule.Subcomponent.Builder get() {
              return new CommentFragmentBuilder();
            }
          };
      this.bookmarkFragmentBuilderProvider =
          new Provider<BookmarkFragmentModule.Subcomponent.Builder>() {
            @Override
            public BookmarkFragmentModule.Subcomponent.Builder get() {
              return new BookmarkFragmentBuilder();
            }
          };
      this.viewerFragmentBuilderProvider =
          new Provider<ViewerFragmentModule.Subcomponent.Builder>() {
            @Override
            public ViewerFragmentModule.Subcomponent.Builder get() {
              return new ViewerFragmentBuilder();
            }
          };
      this.freeFragmentBuilderProvider =
          new Provider<FreeFragmentModule.Subcomponent.Builder>() {
            @Override
            public FreeFragmentModule.Subcomponent.Builder get() {
              return new FreeFragmentBuilder();
            }
          };
      this.paymentFragmentBuilderProvider =
          new Provider<PaymentFragmentModule.Subcomponent.Builder>() {
            @Override
            public PaymentFragmentModule.Subcomponent.Builder get() {
              return new PaymentFragmentBuilder();
            }
          };
      this.settingFragmentBuilderProvider =
          new Provider<SettingFragmentModule.Subcomponent.Builder>() {
            @Override
            public SettingFragmentModule.Subcomponent.Builder get() {
              return new SettingFragmentBuilder();
            }
          };
      this.signUpAgreementFragmentBuilderProvider =
          new Provider<SignUpAgreementFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpAgreementFragmentModule.Subcomponent.Builder get() {
              return new SignUpAgreementFragmentBuilder();
            }
          };
      this.signUpEmailFragmentBuilderProvider =
          new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpEmailFragmentModule.Subcomponent.Builder get() {
              return new SignUpEmailFragmentBuilder();
            }
          };
      this.signUpStepFragmentBuilderProvider =
          new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpStepFragmentModule.Subcomponent.Builder get() {
              return new SignUpStepFragmentBuilder();
            }
          };
      this.signUpProfileFragmentBuilderProvider =
          new Provider<SignUpProfileFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpProfileFragmentModule.Subcomponent.Builder get() {
              return new SignUpProfileFragmentBuilder();
            }
          };
      this.signUpCompleteFragmentBuilderProvider =
          new Provider<SignUpCompleteFragmentModule.Subcomponent.Builder>() {
            @Override
            public SignUpCompleteFragmentModule.Subcomponent.Builder get() {
              return new SignUpCompleteFragmentBuilder();
            }
          };
      this.purchaseFragmentBuilderProvider =
          new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
            @Override
            public PurchaseFragmentModule.Subcomponent.Builder get() {
              return new PurchaseFragmentBuilder();
            }
          };
      this.purchaseListFragmentBuilderProvider =
          new Provider<PurchaseListFragmentModule.Subcomponent.Builder>() {
            @Override
            public PurchaseListFragmentModule.Subcomponent.Builder get() {
              return new PurchaseListFragmentBuilder();
            }
          };
      // The purchase detail provider is assigned last although its field is declared first. The
      // order of assignments in initialize carries no meaning, because no provider reads another
      // while being set up; each one only constructs a builder when get() is later called.
      this.purchaseDetailFragmentBuilderProvider =
          new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
            @Override
            public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
              return new PurchaseDetailFragmentBuilder();
            }
          };
    }

    /**
     * This delegates to the private injector method. That method returns the activity for
     * chaining, and the return value is simply discarded here.
     */
    @Override
    public void inject(SearchResultActivity activity) {
      injectSearchResultActivity(activity);
    }

    private SearchResultActivity injectSearchResultActivity(SearchResultActivity activity) {
      // The view model factory is fetched with get() on every injection. The cast checks the
      // provider's value at runtime, so a provider that yields another type fails here with
      // ClassCastException rather than later inside the activity.
      SearchResultActivity_MembersInjector.injectViewModelFactory(
          activity,
          (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // This hands the activity the injector it keeps for injecting its own child fragments.
      // androidFragmentInjector() is called anew on each inject rather than being cached in this
      // subcomponent.
      SearchResultActivity_MembersInjector.injectFragmentInjector(
          activity, androidFragmentInjector());
      // The tracker is set last. All three members are assigned only inside this method, so the
      // activity must be injected before it touches the factory, fragment injector or tracker, or
      // it will find them unset.
      SearchResultActivity_MembersInjector.injectMTrackerGA(
          activity, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
      return activity;
    }

    /**
     * This subcomponent keeps no state. Its constructor ignores the builder and the fragment it
     * was seeded with, and every injected value comes from the enclosing component at the time
     * inject is called.
     */
    private final class PurchaseDetailFragmentSubcomponentImpl
        implements PurchaseDetailFragmentModule.Subcomponent {
      private PurchaseDetailFragmentSubcomponentImpl(PurchaseDetailFragmentBuilder builder) {}

      @Override
      public void inject(PurchaseDetailFragment instance) {
        injectPurchaseDetailFragment(instance);
      }

      /**
       * The factory is set first, then the current user session. The purchase list and purchase
       * fragments below receive the same pair of members in the same order.
       */
      private PurchaseDetailFragment injectPurchaseDetailFragment(
          PurchaseDetailFragment instance) {
        PurchaseDetailFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        PurchaseDetailFragment_MembersInjector.injectCurrentUser(
            instance, (UserSession) AppComponentImpl.this.userSessionProvider.get());
        return instance;
      }
    }

    /**
     * The builder holds the fragment passed to seedInstance. build() only checks that one was
     * given, and the built subcomponent does not keep it.
     */
    private final class PurchaseDetailFragmentBuilder
        extends PurchaseDetailFragmentModule.Subcomponent.Builder {
      private PurchaseDetailFragment seedInstance;

      @Override
      public PurchaseDetailFragmentModule.Subcomponent build() {
        // Calling build() before seedInstance throws IllegalStateException naming the class, with
        // the message "com.zentania.app.ui.views.purchase.PurchaseDetailFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(
              PurchaseDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseDetailFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment fails
        // at seeding time instead of passing the check in build(). Calling this twice keeps the
        // last fragment given.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This has the same shape as the purchase detail subcomponent: it is stateless, and its values
     * are pulled from the outer component on each inject.
     */
    private final class PurchaseListFragmentSubcomponentImpl
        implements PurchaseListFragmentModule.Subcomponent {
      private PurchaseListFragmentSubcomponentImpl(PurchaseListFragmentBuilder builder) {}

      @Override
      public void inject(PurchaseListFragment instance) {
        injectPurchaseListFragment(instance);
      }

      /**
       * The list fragment receives the same factory-then-session pair as the purchase detail
       * fragment, each fetched freshly through get().
       */
      private PurchaseListFragment injectPurchaseListFragment(PurchaseListFragment instance) {
        PurchaseListFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        PurchaseListFragment_MembersInjector.injectCurrentUser(
            instance, (UserSession) AppComponentImpl.this.userSessionProvider.get());
        return instance;
      }
    }

    /**
     * This builder follows the same seed-then-build contract: build() rejects an unseeded builder,
     * and seedInstance rejects null.
     */
    private final class PurchaseListFragmentBuilder
        extends PurchaseListFragmentModule.Subcomponent.Builder {
      private PurchaseListFragment seedInstance;

      @Override
      public PurchaseListFragmentModule.Subcomponent build() {
        // If no fragment was seeded, build() throws IllegalStateException with the canonical name
        // of PurchaseListFragment followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(
              PurchaseListFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent ignores its builder. The fragment to fill in is passed to inject, not
     * taken from the seed.
     */
    private final class PurchaseFragmentSubcomponentImpl
        implements PurchaseFragmentModule.Subcomponent {
      private PurchaseFragmentSubcomponentImpl(PurchaseFragmentBuilder builder) {}

      @Override
      public void inject(PurchaseFragment instance) {
        injectPurchaseFragment(instance);
      }

      /**
       * The purchase fragment gets the view model factory and then the user session, the same
       * members as the list and detail fragments.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        PurchaseFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        PurchaseFragment_MembersInjector.injectCurrentUser(
            instance, (UserSession) AppComponentImpl.this.userSessionProvider.get());
        return instance;
      }
    }

    /**
     * build() fails unless seedInstance was called first with a non-null PurchaseFragment.
     */
    private final class PurchaseFragmentBuilder
        extends PurchaseFragmentModule.Subcomponent.Builder {
      private PurchaseFragment seedInstance;

      @Override
      public PurchaseFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The sign-up complete subcomponent is also stateless. Its inject is the only place its three
     * members are supplied.
     */
    private final class SignUpCompleteFragmentSubcomponentImpl
        implements SignUpCompleteFragmentModule.Subcomponent {
      private SignUpCompleteFragmentSubcomponentImpl(SignUpCompleteFragmentBuilder builder) {}

      @Override
      public void inject(SignUpCompleteFragment instance) {
        injectSignUpCompleteFragment(instance);
      }

      private SignUpCompleteFragment injectSignUpCompleteFragment(
          SignUpCompleteFragment instance) {
        // Unlike the purchase fragments, this fragment receives no user session. It gets the
        // factory, the analytics tracker and an IntPreference, in that order.
        SignUpCompleteFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        SignUpCompleteFragment_MembersInjector.injectTrackerGA(
            instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        // The IntPreference comes from the outer component's provider on each injection, and its
        // cast is checked at runtime like the others.
        SignUpCompleteFragment_MembersInjector.injectIntDynamicPreference(
            instance, (IntPreference) AppComponentImpl.this.intDynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * This builder guards build() with the same null check on the seeded fragment as the other
     * builders here.
     */
    private final class SignUpCompleteFragmentBuilder
        extends SignUpCompleteFragmentModule.Subcomponent.Builder {
      private SignUpCompleteFragment seedInstance;

      @Override
      public SignUpCompleteFragmentModule.Subcomponent build() {
        // An unseeded builder throws IllegalStateException whose message starts with the canonical
        // name of SignUpCompleteFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SignUpCompleteFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpCompleteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpCompleteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent is stateless; each inject call reads the providers of the enclosing
     * AppComponentImpl.
     */
    private final class SignUpProfileFragmentSubcomponentImpl
        implements SignUpProfileFragmentModule.Subcomponent {
      private SignUpProfileFragmentSubcomponentImpl(SignUpProfileFragmentBuilder builder) {}

      @Override
      public void inject(SignUpProfileFragment instance) {
        injectSignUpProfileFragment(instance);
      }

      /**
       * Among the sign-up fragments shown, this is the only one that also receives the user
       * session. Its setter is the MCurrentUser injector, and the tracker is set after it.
       */
      private SignUpProfileFragment injectSignUpProfileFragment(SignUpProfileFragment instance) {
        SignUpProfileFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        SignUpProfileFragment_MembersInjector.injectMCurrentUser(
            instance, (UserSession) AppComponentImpl.this.userSessionProvider.get());
        SignUpProfileFragment_MembersInjector.injectTrackerGA(
            instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * seedInstance must be called with a non-null fragment before build(), otherwise build()
     * throws IllegalStateException.
     */
    private final class SignUpProfileFragmentBuilder
        extends SignUpProfileFragmentModule.Subcomponent.Builder {
      private SignUpProfileFragment seedInstance;

      @Override
      public SignUpProfileFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SignUpProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent ignores the builder passed to its constructor. It exists only to run the
     * member injection below.
     */
    private final class SignUpStepFragmentSubcomponentImpl
        implements SignUpStepFragmentModule.Subcomponent {
      private SignUpStepFragmentSubcomponentImpl(SignUpStepFragmentBuilder builder) {}

      @Override
      public void inject(SignUpStepFragment instance) {
        injectSignUpStepFragment(instance);
      }

      /**
       * The step fragment receives just two members, the view model factory and then the analytics
       * tracker.
       */
      private SignUpStepFragment injectSignUpStepFragment(SignUpStepFragment instance) {
        SignUpStepFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        SignUpStepFragment_MembersInjector.injectTrackerGA(
            instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * This builder follows the same contract: seedInstance rejects null, and build() rejects a
     * builder that was never seeded.
     */
    private final class SignUpStepFragmentBuilder
        extends SignUpStepFragmentModule.Subcomponent.Builder {
      private SignUpStepFragment seedInstance;

      @Override
      public SignUpStepFragmentModule.Subcomponent build() {
        // The check catches the case where seedInstance was skipped, and reports it through the
        // fragment's canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SignUpStepFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpStepFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpStepFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent carries no fields; its injected values come from the enclosing component
     * at each call.
     */
    private final class SignUpEmailFragmentSubcomponentImpl
        implements SignUpEmailFragmentModule.Subcomponent {
      private SignUpEmailFragmentSubcomponentImpl(SignUpEmailFragmentBuilder builder) {}

      @Override
      public void inject(SignUpEmailFragment instance) {
        injectSignUpEmailFragment(instance);
      }

      /**
       * The email fragment gets the same two members as the step fragment: the factory first, then
       * the tracker.
       */
      private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment instance) {
        SignUpEmailFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        SignUpEmailFragment_MembersInjector.injectTrackerGA(
            instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * This builder keeps only the seeded fragment, which build() checks before creating the
     * stateless subcomponent.
     */
    private final class SignUpEmailFragmentBuilder
        extends SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment seedInstance;

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        // Building without a seed throws IllegalStateException naming SignUpEmailFragment, so a
        // missing seedInstance call surfaces at build time.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SignUpEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpEmailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment instance) {
        // A null argument throws NullPointerException here, so the field is either unset or holds
        // a non-null fragment.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This is the last sign-up subcomponent, built the same way: it ignores the builder, and all
     * values come from AppComponentImpl.this.
     */
    private final class SignUpAgreementFragmentSubcomponentImpl
        implements SignUpAgreementFragmentModule.Subcomponent {
      private SignUpAgreementFragmentSubcomponentImpl(SignUpAgreementFragmentBuilder builder) {}

      @Override
      public void inject(SignUpAgreementFragment instance) {
        injectSignUpAgreementFragment(instance);
      }

      /**
       * The agreement fragment receives the view model factory and the analytics tracker, fetched
       * with get() on each injection.
       */
      private SignUpAgreementFragment injectSignUpAgreementFragment(
          SignUpAgreementFragment instance) {
        SignUpAgreementFragment_MembersInjector.injectViewModelFactory(
            instance,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        // As elsewhere, the tracker value is cast at runtime. A provider yielding a different type
        // would throw ClassCastException during injection, before the fragment uses it.
        SignUpAgreementFragment_MembersInjector.injectTrackerGA(
            instance, (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        return instance;
      }
    }
  }
}
