/*
 * Builds the object graph that fills the injectable fields of the event list activity and the
 * fragments it hosts. The outer component keeps providers for shared objects such as the current
 * user and shared preferences, and builder providers for many screen subcomponents. After its
 * initialize method has run, EventListSubcomponent exposes one provider per fragment type. Each
 * provider hands out a new builder, which must be seeded with a fragment before build() returns a
 * subcomponent. That subcomponent's inject call pulls each dependency from the outer component at
 * that moment, so control runs provider get(), seedInstance, build, inject and then a members
 * injector helper.
 */
package com.zentania.app.lib.injection;

import android.content.SharedPreferences;

import com.zentania.app.App;
import com.zentania.app.lib.CurrentUser;
import com.zentania.app.lib.injection.di.AccountSecurityFragmentModule;
import com.zentania.app.lib.di.AllGametoonActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.di.BookFragmentModule;
import com.zentania.app.lib.injection.di.BookmarkFragmentModule;
import com.zentania.app.lib.injection.di.BoomIntroActivityModule;
import com.zentania.app.lib.injection.di.ChallengeFragmentModule;
import com.zentania.app.lib.injection.di.ChallengeRankWebtoonFragmentModule;
import com.zentania.app.lib.injection.di.ChallengeWebToonActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.injection.di.CompanyInformationActivityModule;
import com.zentania.app.lib.di.ContextFactory;
import com.zentania.app.lib.injection.di.CouponFragmentModule;
import com.zentania.app.lib.injection.di.CourseFragmentModule;
import com.zentania.app.lib.injection.di.EnterPasswordFragmentModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.injection.di.EventDetailPageFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.di.EventListActivityModule;
import com.zentania.app.lib.injection.di.HelpFragmentModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.injection.di.HomeFragmentModule2;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.di.LibraryFragmentModule;
import com.zentania.app.lib.di.LoginActivityModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.injection.di.MembershipPurchaseFragmentModule;
import com.zentania.app.lib.di.NoticeActivityModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.di.ProfileFragmentModule;
import com.zentania.app.lib.injection.di.PurchaseCoinFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.injection.di.RankFragmentModule;
import com.zentania.app.lib.di.RankingWebtoonActivityModule;
import com.zentania.app.lib.injection.di.ReadHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.injection.di.ReportFragmentModule;
import com.zentania.app.lib.injection.di.RewardFragmentModule;
import com.zentania.app.lib.di.RouletteActivityModule;
import com.zentania.app.lib.injection.di.SerialFragmentModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.di.SetPasswordActivityModule;
import com.zentania.app.lib.injection.di.SettingFragmentModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.injection.di.SignUpAgreementFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.injection.di.SignUpMoreFragmentModule;
import com.zentania.app.lib.injection.di.SignUpNickFragmentModule;
import com.zentania.app.lib.injection.di.SignUpPWFragmentModule;
import com.zentania.app.lib.injection.di.SignUpPreferenceFragmentModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.di.WaitFreeWebtoonActivityModule;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPreferenceFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPreferenceFragmentMembersInjector;
import com.zentania.app.ui.views.event.EventListActivity;
import com.zentania.app.ui.views.event.EventListActivity_MembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseSheetFragmentMembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated component that wires the app's injectors.
public final class AppComponentImpl implements AppComponent {
  /**
   * Builder-provider field for the BoomIntroActivityModule subcomponent. The Provider fields that
   * follow have the same shape, one per activity or fragment module named in their generic type,
   * and a screen's builder is obtained by calling get() on the matching field.
   */
  private Provider<BoomIntroActivityModule.Subcomponent.Builder> boomIntroActivityBuilderProvider;

  /**
   * Holds a plain AnalyticsModule instance rather than a Provider, so whoever reads it shares this
   * one object instead of fetching a value through get().
   */
  private AnalyticsModule appModule;

  private Provider<ChallengeWebtoonDetailActivityModule.Subcomponent.Builder> challengeWebtoonDetailActivityInjector;

  /**
   * This provider's type is ChallengeRankWebtoonFragmentModule's builder, so trace its uses by
   * that type.
   */
  private Provider<ChallengeRankWebtoonFragmentModule.Subcomponent.Builder> challengeWebtoonBuilder;

  private Provider<RouletteActivityModule.Subcomponent.Builder> rouletteActivityBuilderProvider;

  /**
   * Yields builders for the SponsorCoinActivityModule subcomponent; use this type when finding
   * which screen the field serves.
   */
  private Provider<SponsorCoinActivityModule.Subcomponent.Builder> signupBuilderProvider;

  /**
   * Yields builders for the MembershipActivityModule subcomponent; match on this type when
   * tracing.
   */
  private Provider<MembershipActivityModule.Subcomponent.Builder> addPersonalBuilderProvider;

  private Provider<PushLandingActivityModule.Subcomponent.Builder> pushLandingActivityBuilderProvider;

  private Provider<WebtoonDetailInfoActivityModule.Subcomponent.Builder> webtoonDetailInfoActivityBuilderProvider;

  private Provider<CompanyInformationActivityModule.Subcomponent.Builder> companyInformationBuilderProvider;

  private Provider<com.google.b.f_2> gsonProvider;

  private Provider<App> appProvider;

  /**
   * Held directly as a ContextFactory instance, like appModule above, not behind a Provider.
   */
  private ContextFactory networkModule;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Read by the purchase injectors and the SignUpMore injector below. Each injection calls get()
   * again, so a fragment receives whatever CurrentUser this provider returns when inject runs, not
   * a value captured when its subcomponent was built.
   */
  private Provider<CurrentUser> currentUserProvider;

  private Provider<d.b.a_2> androidInjectorProvider;

  private Provider<SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityBuilderProvider;

  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;

  private Provider<HomeActivityModule.Subcomponent.Builder> homeActivityBuilderProvider;

  private Provider<LoginActivityModule.Subcomponent.Builder> loginActivityBuilderProvider;

  private Provider<SignUpActivityModule.Subcomponent.Builder> signUpActivityBuilderProvider;

  /**
   * HomeFragmentModule, HomeFragmentModule2 and HomeFragmentModule3 come from different packages
   * and have distinct builder types, so each needs its own provider field, this one and the two
   * below.
   */
  private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

  private Provider<HomeFragmentModule2.Subcomponent.Builder> homeFragment2BuilderProvider;

  private Provider<HomeFragmentModule3.Subcomponent.Builder> homeFragment3BuilderProvider;

  private Provider<ChangeEmailActivityModule.Subcomponent.Builder> changeEmailActivityBuilderProvider;

  private Provider<ReadHistoryFragmentModule.Subcomponent.Builder> readHistoryFragmentBuilderProvider;

  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonBuilderProvider;

  private Provider<WaitFreeWebtoonActivityModule.Subcomponent.Builder> waitFreeBuilderProvider;

  private Provider<AllGametoonActivityModule.Subcomponent.Builder> allGametoonBuilderProvider;

  private Provider<SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonBuilderProvider;

  private Provider<NoticeDetailActivityModule.Subcomponent.Builder> noticeDetailBuilderProvider;

  private Provider<NoticeActivityModule.Subcomponent.Builder> noticeBuilderProvider;

  private Provider<BookmarkFragmentModule.Subcomponent.Builder> bookmarkFragmentFactory;

  private Provider<RankingWebtoonActivityModule.Subcomponent.Builder> rankingWebtoonBuilderProvider;

  private Provider<EnterPasswordFragmentModule.Subcomponent.Builder> enterPasswordFragmentBuilderProvider;

  /**
   * Yields builders for the AccountSecurityFragmentModule subcomponent; match on this type when
   * tracing.
   */
  private Provider<AccountSecurityFragmentModule.Subcomponent.Builder> addPersonalInjectorFactory;

  private Provider<SetPasswordActivityModule.Subcomponent.Builder> setPasswordActivityBuilderProvider;

  private Provider<ChallengeWebToonActivityModule.Subcomponent.Builder> challengeActivityInjectorProvider;

  /**
   * Subcomponent for EventListActivity and the fragments it hosts. As a non-static inner class it
   * reaches the outer component's providers through AppComponentImpl.this. Its provider fields
   * stay null until initialize runs, so initialize must finish before any of them is read, or
   * get() on a null field throws NullPointerException.
   */
  private final class EventListSubcomponent implements EventListActivityModule.Subcomponent {
    /**
     * Declared first but assigned last in initialize. The order does not matter, because no
     * provider reads another field while it is being created; each one makes its builder only when
     * get() is called.
     */
    private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;

    private Provider<EventFragmentModule.Subcomponent.Builder> eventBuilderProvider;

    private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailProvider;

    private Provider<EventDetailPageFragmentModule.Subcomponent.Builder> eventDetailBuilderProvider;

    private Provider<CourseFragmentModule.Subcomponent.Builder> courseBuilderProvider;

    private Provider<BookFragmentModule.Subcomponent.Builder> bookBuilderProvider;

    private Provider<SerialFragmentModule.Subcomponent.Builder> serialFragmentBuilderProvider;

    private Provider<LibraryFragmentModule.Subcomponent.Builder> libraryBuilderProvider;

    private Provider<ChallengeFragmentModule.Subcomponent.Builder> challengeFragmentBuilderProvider;

    private Provider<RankFragmentModule.Subcomponent.Builder> rankBuilderProvider;

    private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;

    private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentEBuilderProvider;

    private Provider<SettingFragmentModule.Subcomponent.Builder> settingBuilderProvider;

    private Provider<HelpFragmentModule.Subcomponent.Builder> helpBuilderProvider;

    // Creates one provider per fragment subcomponent builder of the event list screen.
    private void initialize(final EventListSubcomponentBuilder builder) {
      // Each anonymous Provider returns a new builder on every get() call, so two fragments of the
      // same type never share a builder or its seeded fragment. The builders are inner-class
      // instances created inside this subcomponent, which ties each one to this
      // EventListSubcomponent and, through it, to the outer component.
      this.eventBuilderProvider = new Provider<EventFragmentModule.Subcomponent.Builder>() {
        @Override
        public EventFragmentModule.Subcomponent.Builder get() {
          return new EventFragmentSubcomponentBuilder();
        }
      };
      this.eventDetailProvider = new Provider<EventDetailFragmentModule.Subcomponent.Builder>() {
        @Override
        public EventDetailFragmentModule.Subcomponent.Builder get() {
          return new EventDetailFragmentSubcomponentBuilder();
        }
      };
      this.eventDetailBuilderProvider = new Provider<EventDetailPageFragmentModule.Subcomponent.Builder>() {
        @Override
        public EventDetailPageFragmentModule.Subcomponent.Builder get() {
          return new EventDetailPageFragmentSubcomponentBuilder();
        }
      };
      this.courseBuilderProvider = new Provider<CourseFragmentModule.Subcomponent.Builder>() {
        @Override
        public CourseFragmentModule.Subcomponent.Builder get() {
          return new CourseFragmentSubcomponentBuilder();
        }
      };
      this.bookBuilderProvider = new Provider<BookFragmentModule.Subcomponent.Builder>() {
        @Override
        public BookFragmentModule.Subcomponent.Builder get() {
          return new BookFragmentSubcomponentBuilder();
        }
      };
      this.serialFragmentBuilderProvider = new Provider<SerialFragmentModule.Subcomponent.Builder>() {
        @Override
        public SerialFragmentModule.Subcomponent.Builder get() {
          return new SerialFragmentSubcomponentBuilder();
        }
      };
      this.libraryBuilderProvider = new Provider<LibraryFragmentModule.Subcomponent.Builder>() {
        @Override
        public LibraryFragmentModule.Subcomponent.Builder get() {
          return new LibraryFragmentSubcomponentBuilder();
        }
      };
      this.challengeFragmentBuilderProvider = new Provider<ChallengeFragmentModule.Subcomponent.Builder>() {
        @Override
        public ChallengeFragmentModule.Subcomponent.Builder get() {
          return new ChallengeFragmentSubcomponentBuilder();
        }
      };
      this.rankBuilderProvider = new Provider<RankFragmentModule.Subcomponent.Builder>() {
        @Override
        public RankFragmentModule.Subcomponent.Builder get() {
          return new RankFragmentSubcomponentBuilder();
        }
      };
      this.recentFragmentBuilderProvider = new Provider<RecentFragmentModule.Subcomponent.Builder>() {
        @Override
        public RecentFragmentModule.Subcomponent.Builder get() {
          return new RecentFragmentSubcomponentBuilder();
        }
      };
      this.interestFragmentEBuilderProvider = new Provider<InterestFragmentModule.Subcomponent.Builder>() {
        @Override
        public InterestFragmentModule.Subcomponent.Builder get() {
          return new InterestFragmentSubcomponentBuilder();
        }
      };
      this.settingBuilderProvider = new Provider<SettingFragmentModule.Subcomponent.Builder>() {
        @Override
        public SettingFragmentModule.Subcomponent.Builder get() {
          return new SettingFragmentSubcomponentBuilder();
        }
      };
      this.helpBuilderProvider = new Provider<HelpFragmentModule.Subcomponent.Builder>() {
        @Override
        public HelpFragmentModule.Subcomponent.Builder get() {
          return new HelpFragmentSubcomponentBuilder();
        }
      };
      // The profile, report, coupon and reward providers assigned from here follow the same
      // pattern: one fresh, unseeded builder per get() call.
      this.profileBuilderProvider = new Provider<ProfileFragmentModule.Subcomponent.Builder>() {
        @Override
        public ProfileFragmentModule.Subcomponent.Builder get() {
          return new ProfileFragmentSubcomponentBuilder();
        }
      };
      this.reportBuilderProvider = new Provider<ReportFragmentModule.Subcomponent.Builder>() {
        @Override
        public ReportFragmentModule.Subcomponent.Builder get() {
          return new ReportFragmentSubcomponentBuilder();
        }
      };
      this.couponBuilderProvider = new Provider<CouponFragmentModule.Subcomponent.Builder>() {
        @Override
        public CouponFragmentModule.Subcomponent.Builder get() {
          return new CouponFragmentSubcomponentBuilder();
        }
      };
      this.rewardBuilderProvider = new Provider<RewardFragmentModule.Subcomponent.Builder>() {
        @Override
        public RewardFragmentModule.Subcomponent.Builder get() {
          return new RewardFragmentSubcomponentBuilder();
        }
      };
      // The six sign-up providers that follow each serve one sign-up step fragment module. Each
      // get() gives an unseeded builder whose build() throws IllegalStateException until
      // seedInstance has been called with a non-null fragment.
      this.signUpAgreementBuilderProvider = new Provider<SignUpAgreementFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpAgreementFragmentModule.Subcomponent.Builder get() {
          return new SignUpAgreementFragmentSubcomponentBuilder();
        }
      };
      this.signUpEmailBuilderProvider = new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpEmailFragmentModule.Subcomponent.Builder get() {
          return new SignUpEmailFragmentSubcomponentBuilder();
        }
      };
      this.signUpPWBuilderProvider = new Provider<SignUpPWFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpPWFragmentModule.Subcomponent.Builder get() {
          return new SignUpPWFragmentSubcomponentBuilder();
        }
      };
      this.signUpNickBuilderProvider = new Provider<SignUpNickFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpNickFragmentModule.Subcomponent.Builder get() {
          return new SignUpNickFragmentSubcomponentBuilder();
        }
      };
      this.signUpMoreBuilderProvider = new Provider<SignUpMoreFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpMoreFragmentModule.Subcomponent.Builder get() {
          return new SignUpMoreFragmentSubcomponentBuilder();
        }
      };
      this.signUpPreferenceBuilderProvider = new Provider<SignUpPreferenceFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpPreferenceFragmentModule.Subcomponent.Builder get() {
          return new SignUpPreferenceFragmentSubcomponentBuilder();
        }
      };
      this.purchaseCoinBuilderProvider = new Provider<PurchaseCoinFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseCoinFragmentModule.Subcomponent.Builder get() {
          return new PurchaseCoinFragmentSubcomponentBuilder();
        }
      };
      this.membershipPurchaseBuilderProvider = new Provider<MembershipPurchaseFragmentModule.Subcomponent.Builder>() {
        @Override
        public MembershipPurchaseFragmentModule.Subcomponent.Builder get() {
          return new MembershipPurchaseFragmentSubcomponentBuilder();
        }
      };
      // Assigned last. Nothing inside initialize reads these fields, so the order of assignments
      // carries no dependency between them.
      this.purchaseFragmentBuilderProvider = new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseFragmentModule.Subcomponent.Builder get() {
          return new PurchaseFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point for EventListActivity. The members are set on the activity object passed in, so
     * the caller's reference is the injected one.
     */
    @Override
    public void inject(EventListActivity activity) {
      injectEventListActivity(activity);
    }

    /**
     * Sets two members: the GA tracker taken from the outer component's trackerGA provider, then
     * the value returned by fragmentInjector(). The tracker's get() runs on every call, so each
     * activity receives whatever that provider yields at injection time. It returns the very
     * instance it was given.
     */
    private EventListActivity injectEventListActivity(EventListActivity instance) {
      EventListActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
      EventListActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Injects one PurchaseFragment. It stores nothing from its builder, and the fragment to inject
     * arrives again through inject(). Every dependency comes from the outer component when inject
     * runs.
     */
    private final class PurchaseFragmentSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {
      private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      /**
       * Injection goes through PurchaseSheetFragmentMembersInjector's methods. The view-model
       * factory is set first, then the current user, each from a fresh get() on the outer
       * component's provider.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        PurchaseSheetFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        PurchaseSheetFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Two-step builder: seedInstance stores the fragment and build() checks it before creating the
     * subcomponent. A fresh builder comes from purchaseFragmentBuilderProvider on each get(). If
     * seedInstance is called twice, only the second fragment is kept.
     */
    private final class PurchaseFragmentSubcomponentBuilder extends PurchaseFragmentModule.Subcomponent.Builder {
      private PurchaseFragment instance;

      @Override
      public PurchaseFragmentModule.Subcomponent build() {
        // An unseeded builder fails here instead of producing a subcomponent. The message is the
        // class's canonical name plus " must be set", for example
        // "com.zentania.app.ui.views.purchase.PurchaseFragment must be set".
        if (instance == null) {
          throw new IllegalStateException(PurchaseFragment.class.getCanonicalName() + " must be set");
        }
        // Reached only after the seed check passes, so a subcomponent never exists for an unseeded
        // builder.
        return new PurchaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on null. A null fragment
        // therefore fails here, at seeding, and the instance field keeps its earlier value; if
        // that value was null, a later build() throws IllegalStateException.
        this.instance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same shape as the purchase subcomponent above, but for MembershipPurchaseFragment. It holds
     * no state, and its dependencies are read when inject runs.
     */
    private final class MembershipPurchaseFragmentSubcomponentImpl implements MembershipPurchaseFragmentModule.Subcomponent {
      private MembershipPurchaseFragmentSubcomponentImpl(MembershipPurchaseFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MembershipPurchaseFragment fragment) {
        injectMembershipPurchase(fragment);
      }

      /**
       * Uses PurchaseDialogFragmentMembersInjector's methods. The three purchase fragments here
       * each go through a different helper class, so check which helper a fragment uses before
       * changing its injected fields. As above, the factory is set before the current user.
       */
      private MembershipPurchaseFragment injectMembershipPurchase(MembershipPurchaseFragment instance) {
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
        return instance;
      }
    }

    /**
     * With no seed, build() throws IllegalStateException carrying
     * "com.zentania.app.ui.views.purchase.MembershipPurchaseFragment must be set", because the
     * canonical name of that imported class is joined with " must be set".
     */
    private final class MembershipPurchaseFragmentSubcomponentBuilder extends MembershipPurchaseFragmentModule.Subcomponent.Builder {
      private MembershipPurchaseFragment instance;

      @Override
      public MembershipPurchaseFragmentModule.Subcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new MembershipPurchaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MembershipPurchaseFragment fragment) {
        // A null fragment throws NullPointerException here, before the field is assigned.
        this.instance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects one PurchaseCoinFragment. Like the other purchase subcomponents, it keeps nothing
     * from the builder it receives.
     */
    private final class PurchaseCoinFragmentSubcomponentImpl implements PurchaseCoinFragmentModule.Subcomponent {
      private PurchaseCoinFragmentSubcomponentImpl(PurchaseCoinFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PurchaseCoinFragment fragment) {
        injectPurchaseCoin(fragment);
      }

      /**
       * PurchaseFragmentMembersInjector sets these members on a PurchaseCoinFragment, while
       * PurchaseFragment itself goes through the sheet helper above. It sets the view-model
       * factory, then the current user.
       */
      private PurchaseCoinFragment injectPurchaseCoin(PurchaseCoinFragment instance) {
        PurchaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        PurchaseFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
        return instance;
      }
    }

    /**
     * The builder for PurchaseCoinFragment follows the same seed-then-build rule. For example,
     * calling build() on a fresh builder from purchaseCoinBuilderProvider throws
     * "com.zentania.app.ui.views.purchase.PurchaseCoinFragment must be set".
     */
    private final class PurchaseCoinFragmentSubcomponentBuilder extends PurchaseCoinFragmentModule.Subcomponent.Builder {
      private PurchaseCoinFragment instance;

      @Override
      public PurchaseCoinFragmentModule.Subcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(PurchaseCoinFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseCoinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseCoinFragment fragment) {
        // Null input fails here with NullPointerException, so an unseeded or failed builder never
        // reaches the subcomponent constructor.
        this.instance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects one SignUpPreferenceFragment, reading all of its dependencies from the outer
     * component at inject time.
     */
    private final class SignUpPreferenceFragmentSubcomponentImpl implements SignUpPreferenceFragmentModule.Subcomponent {
      private SignUpPreferenceFragmentSubcomponentImpl(SignUpPreferenceFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpPreferenceFragment fragment) {
        injectSignUpPreference(fragment);
      }

      /**
       * Sets three members in order: the view-model factory, the GA tracker, and the value from
       * intDynamicPreference. Each comes from a fresh get() on the outer component's provider.
       * This is the only injector in this subcomponent that reads intDynamicPreference.
       */
      private SignUpPreferenceFragment injectSignUpPreference(SignUpPreferenceFragment instance) {
        SignUpPreferenceFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpPreferenceFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        SignUpPreferenceFragmentMembersInjector.injectIntDynamicPreference(instance, AppComponentImpl.this.intDynamicPreference.get());
        return instance;
      }
    }

    /**
     * One builder per get() from signUpPreferenceBuilderProvider. A later seedInstance call
     * overwrites an earlier one.
     */
    private final class SignUpPreferenceFragmentSubcomponentBuilder extends SignUpPreferenceFragmentModule.Subcomponent.Builder {
      private SignUpPreferenceFragment instance;

      @Override
      public SignUpPreferenceFragmentModule.Subcomponent build() {
        // Throws with the message
        // "com.zentania.app.ui.views.auth.signup.fragment.SignUpPreferenceFragment must be set"
        // when seedInstance never succeeded.
        if (instance == null) {
          throw new IllegalStateException(SignUpPreferenceFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpPreferenceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpPreferenceFragment fragment) {
        this.instance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects one SignUpMoreFragment, with no state kept between inject calls.
     */
    private final class SignUpMoreFragmentSubcomponentImpl implements SignUpMoreFragmentModule.Subcomponent {
      private SignUpMoreFragmentSubcomponentImpl(SignUpMoreFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpMoreFragment fragment) {
        injectSignUpMore(fragment);
      }

      /**
       * The only sign-up fragment here that also receives the current user, set through
       * injectMCurrentUser between the view-model factory and the GA tracker. Each value is
       * fetched again from its provider on every call.
       */
      private SignUpMoreFragment injectSignUpMore(SignUpMoreFragment instance) {
        SignUpMoreFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpMoreFragmentMembersInjector.injectMCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
        SignUpMoreFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule: an unseeded build() throws IllegalStateException, and seeding
     * with null throws NullPointerException.
     */
    private final class SignUpMoreFragmentSubcomponentBuilder extends SignUpMoreFragmentModule.Subcomponent.Builder {
      private SignUpMoreFragment instance;

      @Override
      public SignUpMoreFragmentModule.Subcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(SignUpMoreFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpMoreFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpMoreFragment fragment) {
        this.instance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects one SignUpNickFragment from the outer component's providers.
     */
    private final class SignUpNickFragmentSubcomponentImpl implements SignUpNickFragmentModule.Subcomponent {
      private SignUpNickFragmentSubcomponentImpl(SignUpNickFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpNickFragment fragment) {
        injectSignUpNick(fragment);
      }

      /**
       * Sets two members, the view-model factory and then the GA tracker, each from a fresh get().
       * Unlike SignUpMore, it receives no current user.
       */
      private SignUpNickFragment injectSignUpNick(SignUpNickFragment instance) {
        SignUpNickFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpNickFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * A fresh builder from signUpNickBuilderProvider must be seeded before build(); otherwise
     * build() throws "com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment must be
     * set".
     */
    private final class SignUpNickFragmentSubcomponentBuilder extends SignUpNickFragmentModule.Subcomponent.Builder {
      private SignUpNickFragment instance;

      @Override
      public SignUpNickFragmentModule.Subcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(SignUpNickFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpNickFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpNickFragment fragment) {
        this.instance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects one SignUpPWFragment. Its dependencies are read from the outer component each time
     * inject runs.
     */
    private final class SignUpPWFragmentSubcomponentImpl implements SignUpPWFragmentModule.Subcomponent {
      private SignUpPWFragmentSubcomponentImpl(SignUpPWFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpPWFragment fragment) {
        injectSignUpPW(fragment);
      }

      /**
       * Sets the view-model factory, then the GA tracker, the same two members as the nick and
       * email steps.
       */
      private SignUpPWFragment injectSignUpPW(SignUpPWFragment instance) {
        SignUpPWFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpPWFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * The seed check in build() is this builder's only guard. Seeding with null fails earlier, in
     * seedInstance, with NullPointerException.
     */
    private final class SignUpPWFragmentSubcomponentBuilder extends SignUpPWFragmentModule.Subcomponent.Builder {
      private SignUpPWFragment instance;

      @Override
      public SignUpPWFragmentModule.Subcomponent build() {
        if (instance == null) {
          throw new IllegalStateException(SignUpPWFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpPWFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpPWFragment fragment) {
        this.instance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects one SignUpEmailFragment, the last fragment subcomponent in this class.
     */
    private final class SignUpEmailFragmentSubcomponentImpl implements SignUpEmailFragmentModule.Subcomponent {
      private SignUpEmailFragmentSubcomponentImpl(SignUpEmailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SignUpEmailFragment fragment) {
        injectSignUpEmail(fragment);
      }

      /**
       * Sets the view-model factory, then the GA tracker, each fetched fresh from the outer
       * component's provider on every call.
       */
      private SignUpEmailFragment injectSignUpEmail(SignUpEmailFragment instance) {
        SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    /**
     * The builder handed out by signUpEmailBuilderProvider stores the seeded fragment; build()
     * refuses to proceed while that field is null.
     */
    private final class SignUpEmailFragmentSubcomponentBuilder extends SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment instance;

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        if (instance == null) {
          // For a fresh builder the message reads
          // "com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment must be set".
          throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpEmailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment fragment) {
        // A null fragment throws NullPointerException here. A repeated call replaces the stored
        // fragment, and only the last one is checked by build().
        this.instance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
