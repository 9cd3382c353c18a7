/*
 * Wires a dependency-injection graph for the app. The outer component holds providers for shared
 * values and for per-screen subcomponent builders, and FragmentInjectorComponentImpl handles
 * FreeWebtoonActivity and the fragments shown under it. Its initialize step fills one Provider per
 * fragment kind, and each returns a fresh builder on every get call. A builder needs seedInstance
 * with a non-null fragment before build. Each built subcomponent's inject passes the fragment to
 * static MembersInjector methods, taking every value from the outer component's providers through
 * AppComponentImpl.this, so all nested subcomponents read the same outer providers.
 */
package com.zentania.app.lib.injection;

import android.content.SharedPreferences;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.injection.module.AccountModule;
import com.zentania.app.lib.di.AllGametoonActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.module.BookmarkModule;
import com.zentania.app.lib.injection.module.ChallengeActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.injection.module.ChallengeWebtoonModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.injection.module.ChangeEmailSubcomponentModule;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.ContextFactory;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.FreeWebtoonActivityModule;
import com.zentania.app.lib.injection.module.FreeWebtoonListFragmentModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.LoginActivityModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.injection.module.MyInterestHomeFragmentModule;
import com.zentania.app.lib.di.NewsWebtoonActivityModule;
import com.zentania.app.lib.di.NoticeActivityModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.module.ProfileActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.injection.module.PurchaseItemFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.di.RankingWebtoonActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.RouletteActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.di.SetPasswordActivityModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WaitFreeWebtoonActivityModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentViewModelFactory;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseItemFragment;
import com.zentania.app.ui.views.purchase.PurchaseItemFragmentMembersInjector;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component implementation that wires the app's injection graph.
public final class AppComponentImpl implements AppComponent {
    /**
     * Each builder-provider field hands out only the Subcomponent.Builder type named in its
     * generic type, so the field type, not the field name, tells which subcomponent it can start.
     */
    private Provider<SetPasswordActivityModule.Subcomponent.Builder> setPasswordActivityBuilderProvider;
    private AnalyticsModule analyticsModule;
    private Provider<ChallengeActivityModule.Subcomponent.Builder> challengeActivityBuilderProvider;
    private Provider<SponsorCoinActivityModule.Subcomponent.Builder> sponsorCoinActivityBuilderProvider;
    private Provider<RouletteActivityModule.Subcomponent.Builder> rouletteActivityBuilderProvider;
    private Provider<BookmarkModule.Subcomponent.Builder> bookmarkBuilderProvider;
    private Provider<AccountModule.Subcomponent.Builder> accountBuilderProvider;
    private Provider<PushLandingActivityModule.Subcomponent.Builder> pushLandingActivityBuilderProvider;
    private Provider<WebtoonDetailInfoActivityModule.Subcomponent.Builder> webtoonDetailInfoActivityBuilderProvider;
    private Provider<NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivityBuilderProvider;
    private Provider<com.google.b.f_2> gsonProvider;
    private ContextFactory networkModule;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The purchase fragments and SignUpMoreFragment read this provider, with one get per inject
     * call. Whether those fragments end up sharing one UserSession depends on how this provider
     * produces its value.
     */
    private Provider<UserSession> currentUserProvider;
    private Provider<d.b.a_2> interceptorProvider;
    private Provider<d.y> httpClientProvider;
    private Provider<SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityBuilderProvider;
    private SignUpRecommendFragmentViewModelFactory fragmentModule;
    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;
    private Provider<HomeActivityModule.Subcomponent.Builder> homeActivityBuilderProvider;
    private Provider<LoginActivityModule.Subcomponent.Builder> loginActivityBuilderProvider;
    private Provider<SignUpActivityModule.Subcomponent.Builder> signUpActivityBuilderProvider;
    private Provider<CompleteGameWebtoonActivityModule.Subcomponent.Builder> completeGameWebtoonActivityBuilderProvider;
    private Provider<ChallengeWebtoonModule.Subcomponent.Builder> challengeWebtoonBuilderProvider;
    private Provider<NoticeActivityModule.Subcomponent.Builder> noticeActivityBuilderProvider;
    private Provider<NoticeDetailActivityModule.Subcomponent.Builder> noticeDetailActivityBuilderProvider;
    private Provider<SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonActivityBuilderProvider;
    private Provider<ProfileActivityModule.Subcomponent.Builder> profileActivityBuilderProvider;
    private Provider<RankingWebtoonActivityModule.Subcomponent.Builder> rankingWebtoonActivityBuilderProvider;
    private Provider<ChallengeWebtoonActivityModule.Subcomponent.Builder> challengeWebtoonActivityBuilderProvider;
    private Provider<AllGametoonActivityModule.Subcomponent.Builder> allGametoonActivityBuilderProvider;
    private Provider<ChallengeWebtoonDetailActivityModule.Subcomponent.Builder> challengeWebtoonDetailActivityBuilderProvider;
    private Provider<WaitFreeWebtoonActivityModule.Subcomponent.Builder> waitFreeWebtoonActivityBuilderProvider;
    private Provider<FreeWebtoonActivityModule.Subcomponent.Builder> freeWebtoonActivityBuilderProvider;
    private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;
    private Provider<MembershipActivityModule.Subcomponent.Builder> membershipActivityBuilderProvider;
    private Provider<RankingGameWebtoonActivityModule.Subcomponent.Builder> rankingGameWebtoonActivityBuilderProvider;
    private Provider<ChangeEmailSubcomponentModule.Subcomponent.Builder> changeEmailSubcomponentBuilderProvider;
    private Provider<ChangeEmailActivityModule.Subcomponent.Builder> changeEmailActivityBuilderProvider;

    /**
     * This is an inner, non-static class, so it and the fragment subcomponents nested in it can
     * reach the outer component's providers through AppComponentImpl.this.
     */
    private final class FragmentInjectorComponentImpl implements FreeWebtoonActivityModule.Subcomponent {
        /**
         * All of these builder providers are set in initialize. Calling get on one before
         * initialize has run would hit a null field, so initialize must come first.
         */
        private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;
        private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;
        private Provider<HomeFragmentModule.Subcomponent.Builder> mainHomeFragmentBuilderProvider;
        private Provider<MyInterestHomeFragmentModule.Subcomponent.Builder> myInterestHomeFragmentBuilderProvider;
        private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;
        private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentBuilderProvider;
        private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> webtoonSerialFragmentBuilderProvider;
        private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonFragmentBuilderProvider;
        private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> webtoonChallengeFragmentBuilderProvider;
        private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> webtoonRankingFragmentBuilderProvider;
        private Provider<RecentFragmentModule.Subcomponent.Builder> recentLogFragmentBuilderProvider;
        private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestListFragmentBuilderProvider;
        private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentBuilderProvider;

        // Creates the providers for the fragment subcomponent builders of this activity.
        private void initialize(AppComponentImpl.FreeWebtoonActivitySubcomponentBuilder builder) {
            // Each anonymous provider makes a new builder on every get call instead of caching
            // one. A builder keeps the single fragment given to seedInstance, so sharing one would
            // let a second seed overwrite the first before build.
            homeTabFragmentBuilderProvider = new Provider<HomeTabFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeTabFragmentModule.Subcomponent.Builder get() {
                    return new HomeTabFragmentSubcomponentBuilderImpl();
                }
            };
            mainHomeFragmentBuilderProvider = new Provider<HomeFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeFragmentModule.Subcomponent.Builder get() {
                    return new MainHomeFragmentSubcomponentBuilderImpl();
                }
            };
            // This provider returns HomeFragmentSubcomponentBuilderImpl, while the main-home
            // provider above returns MainHomeFragmentSubcomponentBuilderImpl. Field names and
            // builder class names do not line up one to one, so trace by the returned type.
            myInterestHomeFragmentBuilderProvider = new Provider<MyInterestHomeFragmentModule.Subcomponent.Builder>() {
                @Override
                public MyInterestHomeFragmentModule.Subcomponent.Builder get() {
                    return new HomeFragmentSubcomponentBuilderImpl();
                }
            };
            // The payload providers cross over by name. PayloadFragmentModule gets
            // PayloadDetailFragmentSubcomponentBuilderImpl, and PayloadItemFragmentModule below
            // gets PayloadFragmentSubcomponentBuilderImpl.
            payloadFragmentBuilderProvider = new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
                @Override
                public PayloadFragmentModule.Subcomponent.Builder get() {
                    return new PayloadDetailFragmentSubcomponentBuilderImpl();
                }
            };
            payloadItemFragmentBuilderProvider = new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
                @Override
                public PayloadItemFragmentModule.Subcomponent.Builder get() {
                    return new PayloadFragmentSubcomponentBuilderImpl();
                }
            };
            webtoonSerialFragmentBuilderProvider = new Provider<WebtoonSerialFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonSerialFragmentModule.Subcomponent.Builder get() {
                    return new SerialFragmentSubcomponentBuilderImpl();
                }
            };
            webtoonFragmentBuilderProvider = new Provider<WebtoonFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonFragmentSubcomponentBuilderImpl();
                }
            };
            webtoonChallengeFragmentBuilderProvider = new Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonChallengeFragmentModule.Subcomponent.Builder get() {
                    // The class is named through FragmentInjectorComponentImpl, which resolves to
                    // the builder nested in this subcomponent.
                    return new FragmentInjectorComponentImpl.ChallengeSubcomponentBuilderImpl();
                }
            };
            webtoonRankingFragmentBuilderProvider = new Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonRankingFragmentModule.Subcomponent.Builder get() {
                    return new RankingSubcomponentBuilderImpl();
                }
            };
            recentLogFragmentBuilderProvider = new Provider<RecentFragmentModule.Subcomponent.Builder>() {
                @Override
                public RecentFragmentModule.Subcomponent.Builder get() {
                    return new RecentLogsSubcomponentBuilderImpl();
                }
            };
            interestListFragmentBuilderProvider = new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public InterestDetailFragmentModule.Subcomponent.Builder get() {
                    return new InterestListSubcomponentBuilderImpl();
                }
            };
            viewerFragmentBuilderProvider = new Provider<ViewerFragmentModule.Subcomponent.Builder>() {
                @Override
                public ViewerFragmentModule.Subcomponent.Builder get() {
                    return new ViewerFragmentSubcomponentBuilderImpl();
                }
            };
            // ViewerPageFragmentModule is served by ViewerActivitySubcomponentBuilderImpl, so look
            // for the viewer-page injection under that builder's name.
            viewerPageFragmentBuilderProvider = new Provider<ViewerPageFragmentModule.Subcomponent.Builder>() {
                @Override
                public ViewerPageFragmentModule.Subcomponent.Builder get() {
                    return new ViewerActivitySubcomponentBuilderImpl();
                }
            };
            interestFragmentBuilderProvider = new Provider<InterestFragmentModule.Subcomponent.Builder>() {
                @Override
                public InterestFragmentModule.Subcomponent.Builder get() {
                    return new InterestSubcomponentBuilderImpl();
                }
            };
            searchFragmentBuilderProvider = new Provider<SearchFragmentModule.Subcomponent.Builder>() {
                @Override
                public SearchFragmentModule.Subcomponent.Builder get() {
                    return new SearchSubcomponentBuilderImpl();
                }
            };
            eventFragmentBuilderProvider = new Provider<EventFragmentModule.Subcomponent.Builder>() {
                @Override
                public EventFragmentModule.Subcomponent.Builder get() {
                    return new EventSubcomponentBuilderImpl();
                }
            };
            eventDetailFragmentBuilderProvider = new Provider<EventDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public EventDetailFragmentModule.Subcomponent.Builder get() {
                    return new EventDetailSubcomponentBuilderImpl();
                }
            };
            freeWebtoonListFragmentBuilderProvider = new Provider<FreeWebtoonListFragmentModule.Subcomponent.Builder>() {
                @Override
                public FreeWebtoonListFragmentModule.Subcomponent.Builder get() {
                    return new FreeWebtoonListSubcomponentBuilderImpl();
                }
            };
            // The sign-up providers follow a shifted chain, traced from the code.
            // signUpEmailFragmentBuilderProvider gives a SignUpStep builder that injects
            // SignUpEmailFragment. signUpNick gives a SignUpEmail builder injecting
            // SignUpNickFragment. signUpPW gives a SignUpCode builder injecting SignUpPWFragment.
            // signUpMore gives a SignUpTerms builder injecting SignUpMoreFragment. signUpRecommend
            // gives a SignUpConfirm builder injecting SignUpRecommendFragment.
            signUpEmailFragmentBuilderProvider = new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpStepFragmentModule.Subcomponent.Builder get() {
                    return new SignUpSubcomponentBuilderImpl();
                }
            };
            signUpNickFragmentBuilderProvider = new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpEmailFragmentModule.Subcomponent.Builder get() {
                    return new SignUpEmailSubcomponentBuilderImpl();
                }
            };
            signUpPWFragmentBuilderProvider = new Provider<SignUpCodeFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpCodeFragmentModule.Subcomponent.Builder get() {
                    return new SignUpCodeSubcomponentBuilderImpl();
                }
            };
            signUpMoreFragmentBuilderProvider = new Provider<SignUpTermsFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpTermsFragmentModule.Subcomponent.Builder get() {
                    return new SignUpTermsSubcomponentBuilderImpl();
                }
            };
            signUpRecommendFragmentBuilderProvider = new Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpConfirmFragmentModule.Subcomponent.Builder get() {
                    return new SignUpConfirmSubcomponentBuilderImpl();
                }
            };
            // The order of assignments inside initialize does not matter. Each anonymous class
            // constructs its builder only when get is called, not while initialize runs.
            purchaseItemFragmentBuilderProvider = new Provider<PurchaseItemFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseItemFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseItemSubcomponentBuilderImpl();
                }
            };
            // membershipPurchaseFragmentBuilderProvider is typed to PurchaseDetailFragmentModule,
            // and the subcomponent that builder produces injects MembershipPurchaseFragment.
            membershipPurchaseFragmentBuilderProvider = new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseDetailSubcomponentBuilderImpl();
                }
            };
            purchaseFragmentBuilderProvider = new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseFragmentSubcomponentBuilderImpl();
                }
            };
        }

        /**
         * The helper returns the same activity it was given, and inject ignores that return value.
         */
        @Override
        public void inject(FreeWebtoonActivity activity) {
            injectFreeWebtoonActivity(activity);
        }

        /**
         * Sets the fragment injector first and the trackerGA value second. Both are static
         * MembersInjector calls that write into the given activity, so the instance passed in is
         * the one changed and returned.
         */
        private FreeWebtoonActivity injectFreeWebtoonActivity(FreeWebtoonActivity activity) {
            FreeWebtoonActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // AppComponentImpl.this reaches the enclosing component. get runs on every injection,
            // so each activity instance asks the provider again rather than reusing a stored
            // value.
            FreeWebtoonActivity_MembersInjector.injectMTrackerGA(activity,
                    AppComponentImpl.this.trackerGA.get());
            return activity;
        }

        /**
         * A stateless subcomponent: the constructor takes the builder but keeps nothing from it,
         * and inject writes two values into the fragment from the outer providers.
         */
        private final class PurchaseFragmentSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {
            private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilderImpl builder) {}

            @Override
            public void inject(PurchaseFragment fragment) {
                injectPurchaseFragment(fragment);
            }

            /**
             * Sets viewModelFactory before currentUser. Both get calls happen at inject time, so
             * the values are whatever the providers return then, not when build ran.
             */
            private PurchaseFragment injectPurchaseFragment(PurchaseFragment fragment) {
                PurchaseFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                PurchaseFragmentMembersInjector.injectCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * Holds the one fragment to inject. target starts null, and build refuses to run until
         * seedInstance has set it.
         */
        private final class PurchaseFragmentSubcomponentBuilderImpl extends PurchaseFragmentModule.Subcomponent.Builder {
            private PurchaseFragment target;

            @Override
            public PurchaseFragmentModule.Subcomponent build() {
                // The builder protocol is seedInstance first, then build. Calling build without a
                // seed fails here. The message is the canonical class name plus " must be set",
                // for example "com.zentania.app.ui.views.purchase.PurchaseFragment must be set".
                if (target == null) {
                    throw new IllegalStateException(PurchaseFragment.class.getCanonicalName()
                            + " must be set");
                }
                // The builder is handed over, but the subcomponent constructor ignores it, so
                // target serves only the null check. inject must still receive the fragment to
                // write into.
                return new PurchaseFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PurchaseFragment instance) {
                // Preconditions.checkNotNull throws NullPointerException on null before the
                // assignment, so seedInstance(null) leaves target unchanged. On a fresh builder, a
                // later build then still throws IllegalStateException. A second non-null seed
                // replaces the first.
                target = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Built by the PurchaseDetail builder, this subcomponent injects
         * MembershipPurchaseFragment with the same two values, in the same order, as the
         * PurchaseFragment path.
         */
        private final class PurchaseDetailSubcomponentImpl implements PurchaseDetailFragmentModule.Subcomponent {
            private PurchaseDetailSubcomponentImpl(PurchaseDetailSubcomponentBuilderImpl builder) {}

            @Override
            public void inject(MembershipPurchaseFragment fragment) {
                injectMembershipPurchaseFragment(fragment);
            }

            private MembershipPurchaseFragment injectMembershipPurchaseFragment(MembershipPurchaseFragment fragment) {
                MembershipPurchaseFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                MembershipPurchaseFragmentMembersInjector.injectCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * Same seed-then-build contract as the purchase builder, typed to
         * MembershipPurchaseFragment.
         */
        private final class PurchaseDetailSubcomponentBuilderImpl extends PurchaseDetailFragmentModule.Subcomponent.Builder {
            private MembershipPurchaseFragment target;

            @Override
            public PurchaseDetailFragmentModule.Subcomponent build() {
                // This fails with "com.zentania.app.ui.views.purchase.MembershipPurchaseFragment
                // must be set" when seedInstance was never called.
                if (target == null) {
                    throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new PurchaseDetailSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MembershipPurchaseFragment instance) {
                // Null is rejected with NullPointerException, so target can never be reset to null
                // through this method.
                target = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for PurchaseItemFragment. It injects viewModelFactory and then currentUser,
         * like the other two purchase paths.
         */
        private final class PurchaseItemSubcomponentImpl implements PurchaseItemFragmentModule.Subcomponent {
            private PurchaseItemSubcomponentImpl(PurchaseItemSubcomponentBuilderImpl builder) {}

            @Override
            public void inject(PurchaseItemFragment fragment) {
                injectPurchaseItemFragment(fragment);
            }

            private PurchaseItemFragment injectPurchaseItemFragment(PurchaseItemFragment fragment) {
                PurchaseItemFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                PurchaseItemFragmentMembersInjector.injectCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        private final class PurchaseItemSubcomponentBuilderImpl extends PurchaseItemFragmentModule.Subcomponent.Builder {
            private PurchaseItemFragment target;

            @Override
            public PurchaseItemFragmentModule.Subcomponent build() {
                // This guards against build without a seed. The message names
                // com.zentania.app.ui.views.purchase.PurchaseItemFragment.
                if (target == null) {
                    throw new IllegalStateException(PurchaseItemFragment.class.getCanonicalName()
                            + " must be set");
                }
                // Each build call returns a new subcomponent, so building twice from one seeded
                // builder gives two separate instances that hold no state.
                return new PurchaseItemSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PurchaseItemFragment instance) {
                target = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Seeded with a SignUpRecommendFragment under the SignUpConfirm module. It injects three
         * values in order: viewModelFactory, trackerGA and the preference store.
         */
        private final class SignUpConfirmSubcomponentImpl implements SignUpConfirmFragmentModule.Subcomponent {
            private SignUpConfirmSubcomponentImpl(SignUpConfirmSubcomponentBuilderImpl builder) {}

            @Override
            public void inject(SignUpRecommendFragment fragment) {
                injectSignUpRecommendFragment(fragment);
            }

            private SignUpRecommendFragment injectSignUpRecommendFragment(SignUpRecommendFragment fragment) {
                SignUpRecommendFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                SignUpRecommendFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                // The value comes from preferencesStoreProvider. Of the five sign-up paths here,
                // only this one injects a preference value.
                SignUpRecommendFragmentMembersInjector.injectIntDynamicPreference(fragment,
                        AppComponentImpl.this.preferencesStoreProvider.get());
                return fragment;
            }
        }

        private final class SignUpConfirmSubcomponentBuilderImpl extends SignUpConfirmFragmentModule.Subcomponent.Builder {
            private SignUpRecommendFragment target;

            @Override
            public SignUpConfirmFragmentModule.Subcomponent build() {
                // An unseeded build fails here, and the exception message names
                // SignUpRecommendFragment, not the SignUpConfirm module.
                if (target == null) {
                    throw new IllegalStateException(SignUpRecommendFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpConfirmSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpRecommendFragment instance) {
                // A null fragment stops here with NullPointerException before target changes.
                target = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects SignUpMoreFragment. Among the sign-up subcomponents, only this one also receives
         * the currentUserProvider value, so it is the one sign-up path tied to UserSession.
         */
        private final class SignUpTermsSubcomponentImpl implements SignUpTermsFragmentModule.Subcomponent {
            private SignUpTermsSubcomponentImpl(SignUpTermsSubcomponentBuilderImpl builder) {}

            @Override
            public void inject(SignUpMoreFragment fragment) {
                injectSignUpMoreFragment(fragment);
            }

            private SignUpMoreFragment injectSignUpMoreFragment(SignUpMoreFragment fragment) {
                SignUpMoreFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                // The setter here is injectMCurrentUser, while the purchase injectors use
                // injectCurrentUser. Any change must match the name
                // SignUpMoreFragmentMembersInjector actually provides.
                SignUpMoreFragmentMembersInjector.injectMCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                SignUpMoreFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        private final class SignUpTermsSubcomponentBuilderImpl extends SignUpTermsFragmentModule.Subcomponent.Builder {
            private SignUpMoreFragment target;

            @Override
            public SignUpTermsFragmentModule.Subcomponent build() {
                // Same null guard as the other builders. Here the message names
                // SignUpMoreFragment.
                if (target == null) {
                    throw new IllegalStateException(SignUpMoreFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpTermsSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpMoreFragment instance) {
                target = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * The SignUpCode subcomponent injects SignUpPWFragment with only viewModelFactory and
         * trackerGA, with no user or preference values.
         */
        private final class SignUpCodeSubcomponentImpl implements SignUpCodeFragmentModule.Subcomponent {
            private SignUpCodeSubcomponentImpl(SignUpCodeSubcomponentBuilderImpl builder) {}

            @Override
            public void inject(SignUpPWFragment fragment) {
                injectSignUpPWFragment(fragment);
            }

            private SignUpPWFragment injectSignUpPWFragment(SignUpPWFragment fragment) {
                SignUpPWFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                SignUpPWFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        private final class SignUpCodeSubcomponentBuilderImpl extends SignUpCodeFragmentModule.Subcomponent.Builder {
            private SignUpPWFragment target;

            @Override
            public SignUpCodeFragmentModule.Subcomponent build() {
                if (target == null) {
                    throw new IllegalStateException(SignUpPWFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpCodeSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpPWFragment instance) {
                // Rejects null before assignment, keeping target either unset or a real
                // SignUpPWFragment.
                target = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * The SignUpEmail subcomponent injects SignUpNickFragment, again with only
         * viewModelFactory and trackerGA, in that order.
         */
        private final class SignUpEmailSubcomponentImpl implements SignUpEmailFragmentModule.Subcomponent {
            private SignUpEmailSubcomponentImpl(SignUpEmailSubcomponentBuilderImpl builder) {}

            @Override
            public void inject(SignUpNickFragment fragment) {
                injectSignUpNickFragment(fragment);
            }

            private SignUpNickFragment injectSignUpNickFragment(SignUpNickFragment fragment) {
                SignUpNickFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                SignUpNickFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        private final class SignUpEmailSubcomponentBuilderImpl extends SignUpEmailFragmentModule.Subcomponent.Builder {
            private SignUpNickFragment target;

            @Override
            public SignUpEmailFragmentModule.Subcomponent build() {
                // A build before seedInstance throws IllegalStateException here, and no
                // subcomponent is created.
                if (target == null) {
                    throw new IllegalStateException(SignUpNickFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpEmailSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpNickFragment instance) {
                target = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * The SignUpStep subcomponent injects SignUpEmailFragment through
         * SignUpEmailFragmentMembersInjector, with the same two values as the SignUpPW and
         * SignUpNick paths.
         */
        private final class SignUpSubcomponentImpl implements SignUpStepFragmentModule.Subcomponent {
            private SignUpSubcomponentImpl(SignUpSubcomponentBuilderImpl builder) {}

            @Override
            public void inject(SignUpEmailFragment fragment) {
                injectSignUpEmailFragment(fragment);
            }

            private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment fragment) {
                SignUpEmailFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                SignUpEmailFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        private final class SignUpSubcomponentBuilderImpl extends SignUpStepFragmentModule.Subcomponent.Builder {
            private SignUpEmailFragment target;

            @Override
            public SignUpStepFragmentModule.Subcomponent build() {
                // This is the same guard as in the other builders. build never returns a
                // subcomponent for a builder that was never seeded.
                if (target == null) {
                    throw new IllegalStateException(SignUpEmailFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpEmailFragment instance) {
                // A non-null fragment is stored. Later seeds on the same builder overwrite it, and
                // build reads only whether it is null.
                target = Preconditions.checkNotNull(instance);
            }
        }
    }
}
