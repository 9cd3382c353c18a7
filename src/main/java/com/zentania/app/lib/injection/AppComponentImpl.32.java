/*
 * Wires dependencies into RankingWebtoonActivity and into the purchase and sign-up fragments whose
 * builders its subcomponent holds, using Dagger's component and subcomponent pattern. The outer
 * component keeps Provider fields for shared objects such as the user session, plus Provider
 * fields that hand out subcomponent builders for many activities. Inside the activity's
 * subcomponent, initialize stores one Provider per fragment type, and its get returns a new
 * builder. A caller seeds that builder with the fragment through seedInstance, calls build to get
 * a subcomponent, then calls inject with the fragment. Every fragment subcomponent's inject passes
 * values taken from the outer component's providers to that fragment's static MembersInjector
 * methods. Those values are therefore read when inject runs, not when the builder is made.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.zentania.app.App;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.injection.modules.AppModule;
import com.zentania.app.lib.injection.modules.EpisodeListFragmentModule;
import com.zentania.app.lib.injection.modules.NetworkModule;
import com.zentania.app.lib.persistence.preferences.IntDynamicPreference;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity_MembersInjector;
import com.zentania.app.util.GATracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent. The nested subcomponents read its Provider fields through
 * AppComponentImpl.this, so those fields must hold non-null Providers before any nested inject
 * runs; a null field makes that inject throw NullPointerException on get.
 */
public final class AppComponentImpl implements com.zentania.app.lib.injection.AppComponent {
    /**
     * Each ...ActivityBuilderProvider field yields the Subcomponent.Builder of one activity
     * module. The modules come from both the lib.di and lib.injection.modules packages, so if a
     * module moves between packages, the fully qualified type on its field must move with it.
     */
    private Provider<com.zentania.app.lib.di.SetPasswordActivityModule.Subcomponent.Builder> setPasswordActivityBuilderProvider;
    /**
     * Module held as a plain field rather than behind a Provider, so it is one object kept for as
     * long as this component lives.
     */
    private AppModule appModule;
    private Provider<com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule.Subcomponent.Builder> challengeWebtoonDetailActivityBuilderProvider;
    private Provider<com.zentania.app.lib.injection.modules.PurchaseActivityModule.Subcomponent.Builder> purchaseActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.RouletteActivityModule.Subcomponent.Builder> rouletteActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.SponsorCoinActivityModule.Subcomponent.Builder> sponsorCoinActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.MembershipActivityModule.Subcomponent.Builder> membershipActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.PushLandingActivityModule.Subcomponent.Builder> pushLandingActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.WebtoonDetailInfoActivityModule.Subcomponent.Builder> webtoonDetailInfoActivityBuilderProvider;
    private Provider<com.zentania.app.lib.injection.modules.CompleteGameWebtoonActivityModule.Subcomponent.Builder> completeGameWebtoonActivityBuilderProvider;
    private Provider<com.google.b.f_2> gsonProvider;
    private Provider<App> appProvider;
    private NetworkModule networkModule;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Supplies the UserSession handed to the three purchase fragments and to
     * SignUpAccountFragment. Injectors call get only when a fragment is injected, so which session
     * object a fragment sees depends on how this provider is bound, not on when its builder was
     * created.
     */
    private Provider<UserSession> currentUserProvider;
    private Provider<d.b.a_2> clientProvider;
    private Provider<com.zentania.app.lib.di.SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.HomeActivityModule.Subcomponent.Builder> homeActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.LoginActivityModule.Subcomponent.Builder> loginActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.SignUpActivityModule.Subcomponent.Builder> signUpActivityBuilderProvider;
    private Provider<com.zentania.app.lib.injection.modules.BookmarkActivityModule.Subcomponent.Builder> bookmarkActivityBuilderProvider;
    private Provider<com.zentania.app.lib.injection.modules.AccountActivityModule.Subcomponent.Builder> accountActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.NoticeActivityModule.Subcomponent.Builder> noticeActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.NoticeDetailActivityModule.Subcomponent.Builder> noticeDetailActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.ChallengeWebtoonActivityModule.Subcomponent.Builder> challengeWebtoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.RankingWebtoonActivityModule.Subcomponent.Builder> rankingWebtoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.AllGametoonActivityModule.Subcomponent.Builder> allGametoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.injection.modules.ChallengeActivityModule.Subcomponent.Builder> challengeActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.WaitFreeWebtoonActivityModule.Subcomponent.Builder> waitFreeWebtoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.RankingGameWebtoonActivityModule.Subcomponent.Builder> rankingGameWebtoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.injection.modules.CompleteChallengeWebtoonDetailActivityModule.Subcomponent.Builder> completeChallengeWebtoonDetailActivityBuilderProvider;
    private Provider<com.zentania.app.lib.injection.modules.BookmarkWebtoonActivityModule.Subcomponent.Builder> bookmarkWebtoonActivityBuilderProvider;
    private Provider<com.zentania.app.lib.injection.modules.EventActivityModule.Subcomponent.Builder> eventActivityBuilderProvider;
    private Provider<com.zentania.app.lib.di.ChangeEmailActivityModule.Subcomponent.Builder> changeEmailActivityBuilderProvider;

    /**
     * Subcomponent for RankingWebtoonActivity. It is a non-static inner class, so it and every
     * fragment subcomponent nested in it reach the outer component's providers through
     * AppComponentImpl.this, and none of them can exist without an enclosing AppComponentImpl
     * instance.
     */
    private final class RankingWebtoonActivitySubcomponentImpl implements com.zentania.app.lib.di.RankingWebtoonActivityModule.Subcomponent {
        /**
         * Declared first but assigned last in initialize. No field is read while initialize runs,
         * so the order of the assignments there has no effect.
         */
        private Provider<com.zentania.app.lib.injection.modules.PurchaseConfirmFragmentModule.Subcomponent.Builder> purchaseConfirmBuilderProvider;
        private Provider<com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent.Builder> homeTabBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.NotificationFragmentModule.Subcomponent.Builder> notificationBuilderProvider;
        /**
         * Uses the imported short name EpisodeListFragmentModule. The other fields spell out full
         * package names, which keeps the lib.di and lib.injection.modules types apart.
         */
        private Provider<EpisodeListFragmentModule.Subcomponent.Builder> episodeListBuilderProvider;
        private Provider<com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder> homeBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.MyPageFragmentModule.Subcomponent.Builder> myPageBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.SettingFragmentModule.Subcomponent.Builder> settingBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.BookmarkFragmentModule.Subcomponent.Builder> bookmarkBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.RankingFragmentModule.Subcomponent.Builder> rankingBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.GenreFragmentModule.Subcomponent.Builder> genreBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.CoinShopFragmentModule.Subcomponent.Builder> coinShopBuilderProvider;
        private Provider<com.zentania.app.lib.di.EventDetailFragmentModule.Subcomponent.Builder> eventDetailBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.NoticeFragmentModule.Subcomponent.Builder> noticeBuilderProvider;
        private Provider<com.zentania.app.lib.injection.modules.WebtoonInfoFragmentModule.Subcomponent.Builder> webtoonInfoBuilderProvider;

        // Creates the builder providers for the fragments hosted by RankingWebtoonActivity.
        private void initialize(RankingWebtoonActivitySubcomponentBuilder builder) {
            // Each anonymous Provider here builds a new builder on every get, so no two fragments
            // share a builder. This matters because a builder holds the single fragment passed to
            // seedInstance, and a shared builder would carry one fragment into another fragment's
            // build.
            homeTabBuilderProvider = new Provider<com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent.Builder get() {
                    return new HomeTabSubcomponentBuilder();
                }
            };
            notificationBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.NotificationFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.NotificationFragmentModule.Subcomponent.Builder get() {
                    return new NotificationSubcomponentBuilder();
                }
            };
            episodeListBuilderProvider = new Provider<EpisodeListFragmentModule.Subcomponent.Builder>() {
                @Override
                public EpisodeListFragmentModule.Subcomponent.Builder get() {
                    return new EpisodeListSubcomponentBuilder();
                }
            };
            homeBuilderProvider = new Provider<com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder get() {
                    return new HomeSubcomponentBuilder();
                }
            };
            myPageBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.MyPageFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.MyPageFragmentModule.Subcomponent.Builder get() {
                    return new MyPageSubcomponentBuilder();
                }
            };
            settingBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.SettingFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.SettingFragmentModule.Subcomponent.Builder get() {
                    return new SettingSubcomponentBuilder();
                }
            };
            bookmarkBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.BookmarkFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.BookmarkFragmentModule.Subcomponent.Builder get() {
                    return new BookmarkSubcomponentBuilder();
                }
            };
            rankingBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.RankingFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.RankingFragmentModule.Subcomponent.Builder get() {
                    // The builder is named through RankingWebtoonActivitySubcomponentImpl, so the
                    // name resolves to the RankingSubcomponentBuilder nested in this subcomponent.
                    return new RankingWebtoonActivitySubcomponentImpl.RankingSubcomponentBuilder();
                }
            };
            genreBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.GenreFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.GenreFragmentModule.Subcomponent.Builder get() {
                    return new GenreSubcomponentBuilder();
                }
            };
            coinShopBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.CoinShopFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.CoinShopFragmentModule.Subcomponent.Builder get() {
                    return new CoinShopSubcomponentBuilder();
                }
            };
            eventDetailBuilderProvider = new Provider<com.zentania.app.lib.di.EventDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.di.EventDetailFragmentModule.Subcomponent.Builder get() {
                    return new EventDetailSubcomponentBuilder();
                }
            };
            noticeBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.NoticeFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.NoticeFragmentModule.Subcomponent.Builder get() {
                    return new NoticeSubcomponentBuilder();
                }
            };
            webtoonInfoBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.WebtoonInfoFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.WebtoonInfoFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonInfoSubcomponentBuilder();
                }
            };
            searchBuilderProvider = new Provider<com.zentania.app.lib.di.SearchFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.di.SearchFragmentModule.Subcomponent.Builder get() {
                    return new SearchSubcomponentBuilder();
                }
            };
            commentBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.CommentFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.CommentFragmentModule.Subcomponent.Builder get() {
                    return new CommentSubcomponentBuilder();
                }
            };
            accountBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.AccountFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.AccountFragmentModule.Subcomponent.Builder get() {
                    return new AccountSubcomponentBuilder();
                }
            };
            webtoonListBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.WebtoonListFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.WebtoonListFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonListSubcomponentBuilder();
                }
            };
            coinHistoryBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.CoinHistoryFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.CoinHistoryFragmentModule.Subcomponent.Builder get() {
                    return new CoinHistorySubcomponentBuilder();
                }
            };
            signUpEmailBuilderProvider = new Provider<com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent.Builder get() {
                    return new SignUpEmailSubcomponentBuilder();
                }
            };
            signUpAgreementBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.SignUpAgreementFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.SignUpAgreementFragmentModule.Subcomponent.Builder get() {
                    return new SignUpAgreementSubcomponentBuilder();
                }
            };
            signUpStepBuilderProvider = new Provider<com.zentania.app.lib.di.SignUpStepFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.di.SignUpStepFragmentModule.Subcomponent.Builder get() {
                    return new SignUpStepSubcomponentBuilder();
                }
            };
            signUpAccountBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.SignUpAccountFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.SignUpAccountFragmentModule.Subcomponent.Builder get() {
                    return new SignUpAccountSubcomponentBuilder();
                }
            };
            // The sign-up confirm provider returns SignUpFragmentSubcomponentBuilder, which builds
            // the subcomponent that injects SignUpConfirmFragment. Look under that name when
            // changing how the confirm step is wired.
            signUpConfirmBuilderProvider = new Provider<com.zentania.app.lib.di.SignUpConfirmFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.di.SignUpConfirmFragmentModule.Subcomponent.Builder get() {
                    return new SignUpFragmentSubcomponentBuilder();
                }
            };
            purchaseBuilderProvider = new Provider<com.zentania.app.lib.di.PurchaseFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.di.PurchaseFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseSubcomponentBuilder();
                }
            };
            purchaseOptionBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.PurchaseOptionFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.PurchaseOptionFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseOptionSubcomponentBuilder();
                }
            };
            // After initialize returns, calling get on this field yields a fresh
            // PurchaseConfirmSubcomponentBuilder, ready for seedInstance and then build.
            purchaseConfirmBuilderProvider = new Provider<com.zentania.app.lib.injection.modules.PurchaseConfirmFragmentModule.Subcomponent.Builder>() {
                @Override
                public com.zentania.app.lib.injection.modules.PurchaseConfirmFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseConfirmSubcomponentBuilder();
                }
            };
        }

        /**
         * Entry point for the activity. It delegates to injectRankingWebtoonActivity and discards
         * the returned value, which is the same object that was passed in.
         */
        @Override
        public void inject(RankingWebtoonActivity activity) {
            injectRankingWebtoonActivity(activity);
        }

        /**
         * Sets the activity's fragment injector and then its GA tracker, both through static
         * methods of RankingWebtoonActivity_MembersInjector, and returns the same activity so the
         * call can be chained. fragmentInjector() is called once for each activity injected.
         */
        private RankingWebtoonActivity injectRankingWebtoonActivity(RankingWebtoonActivity activity) {
            RankingWebtoonActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // The tracker comes from the outer component's trackerGA provider and is cast to
            // GATracker. If that provider yielded another type, the cast would throw
            // ClassCastException at injection time, not at startup.
            RankingWebtoonActivity_MembersInjector.injectMTrackerGA(activity,
                    (GATracker) AppComponentImpl.this.trackerGA.get());
            return activity;
        }

        /**
         * Subcomponent for PurchaseConfirmFragment. It keeps no state, so a single instance could
         * inject several fragments, each one getting values from a new get call on the outer
         * providers.
         */
        private final class PurchaseConfirmSubcomponentImpl implements com.zentania.app.lib.injection.modules.PurchaseConfirmFragmentModule.Subcomponent {
            /**
             * Takes its builder but reads nothing from it. The fragment seeded in the builder is
             * not kept here, so inject has to be given the fragment again.
             */
            private PurchaseConfirmSubcomponentImpl(PurchaseConfirmSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.purchase.PurchaseConfirmFragment fragment) {
                injectPurchaseConfirmFragment(fragment);
            }

            /**
             * Gives the fragment a ViewModelProvider.Factory and then the current UserSession,
             * calling get on the outer component's providers each time, and returns the fragment
             * to the void inject, which drops it.
             */
            private com.zentania.app.ui.views.purchase.PurchaseConfirmFragment injectPurchaseConfirmFragment(com.zentania.app.ui.views.purchase.PurchaseConfirmFragment fragment) {
                // The factory from viewModelFactoryProvider is cast to ViewModelProvider.Factory
                // from android.arch.lifecycle, the type the fragment's injector method takes.
                com.zentania.app.ui.views.purchase.PurchaseConfirmFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // currentUserProvider is declared as Provider<UserSession>, so this cast matches
                // its declared type.
                com.zentania.app.ui.views.purchase.PurchaseConfirmFragment_MembersInjector.injectCurrentUser(fragment,
                        (UserSession) AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for the purchase-confirm subcomponent. seedInstance must be called with a
         * non-null fragment before build, or build throws. The builder can be built more than
         * once, and each call makes a new subcomponent.
         */
        private final class PurchaseConfirmSubcomponentBuilder extends com.zentania.app.lib.injection.modules.PurchaseConfirmFragmentModule.Subcomponent.Builder {
            /**
             * The fragment passed to seedInstance. It stays null until then, and that is the state
             * build rejects. A second seedInstance call replaces the earlier fragment.
             */
            private com.zentania.app.ui.views.purchase.PurchaseConfirmFragment instance;

            @Override
            public com.zentania.app.lib.injection.modules.PurchaseConfirmFragmentModule.Subcomponent build() {
                // Guards against a builder that was never seeded. For example, calling build on a
                // fresh builder throws IllegalStateException with the message
                // "com.zentania.app.ui.views.purchase.PurchaseConfirmFragment must be set".
                if (instance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.purchase.PurchaseConfirmFragment.class.getCanonicalName()
                            + " must be set");
                }
                // Passes this builder to a constructor that ignores it, so the returned
                // subcomponent relies on the seeded fragment only through the null check above.
                return new PurchaseConfirmSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.purchase.PurchaseConfirmFragment fragment) {
                // Dagger's checkNotNull returns its argument, so a null fragment throws
                // NullPointerException here before the assignment, and instance keeps its earlier
                // value.
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for PurchaseOptionFragment. Like the purchase-confirm subcomponent, it
         * supplies the view model factory and the current user from the outer providers, and no
         * tracker.
         */
        private final class PurchaseOptionSubcomponentImpl implements com.zentania.app.lib.injection.modules.PurchaseOptionFragmentModule.Subcomponent {
            private PurchaseOptionSubcomponentImpl(PurchaseOptionSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.purchase.PurchaseOptionFragment fragment) {
                injectPurchaseOptionFragment(fragment);
            }

            /**
             * Calls get on viewModelFactoryProvider and currentUserProvider on every injection.
             * Two PurchaseOptionFragment instances therefore receive whatever those providers
             * return on each call, which may or may not be the same object.
             */
            private com.zentania.app.ui.views.purchase.PurchaseOptionFragment injectPurchaseOptionFragment(com.zentania.app.ui.views.purchase.PurchaseOptionFragment fragment) {
                com.zentania.app.ui.views.purchase.PurchaseOptionFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                com.zentania.app.ui.views.purchase.PurchaseOptionFragment_MembersInjector.injectCurrentUser(fragment,
                        (UserSession) AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * Builder whose build fails with IllegalStateException naming PurchaseOptionFragment until
         * a fragment is seeded. Its seedInstance rejects null with NullPointerException.
         */
        private final class PurchaseOptionSubcomponentBuilder extends com.zentania.app.lib.injection.modules.PurchaseOptionFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.purchase.PurchaseOptionFragment instance;

            @Override
            public com.zentania.app.lib.injection.modules.PurchaseOptionFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.purchase.PurchaseOptionFragment.class.getCanonicalName()
                            + " must be set");
                }
                // Each build makes a new PurchaseOptionSubcomponentImpl; the builder caches
                // nothing apart from the seeded fragment.
                return new PurchaseOptionSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.purchase.PurchaseOptionFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for PurchaseFragment. Like the other two purchase subcomponents, it
         * supplies only the view model factory and the user session.
         */
        private final class PurchaseSubcomponentImpl implements com.zentania.app.lib.di.PurchaseFragmentModule.Subcomponent {
            private PurchaseSubcomponentImpl(PurchaseSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.purchase.PurchaseFragment fragment) {
                injectPurchaseFragment(fragment);
            }

            /**
             * Injection order is the factory first and then the user session, each read from the
             * outer component when this method runs.
             */
            private com.zentania.app.ui.views.purchase.PurchaseFragment injectPurchaseFragment(com.zentania.app.ui.views.purchase.PurchaseFragment fragment) {
                com.zentania.app.ui.views.purchase.PurchaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                com.zentania.app.ui.views.purchase.PurchaseFragment_MembersInjector.injectCurrentUser(fragment,
                        (UserSession) AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for the PurchaseFragment subcomponent, handed out by purchaseBuilderProvider in
         * initialize. The rule that seedInstance comes before build holds here too.
         */
        private final class PurchaseSubcomponentBuilder extends com.zentania.app.lib.di.PurchaseFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.purchase.PurchaseFragment instance;

            @Override
            public com.zentania.app.lib.di.PurchaseFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.purchase.PurchaseFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new PurchaseSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.purchase.PurchaseFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Implements SignUpConfirmFragmentModule.Subcomponent and injects SignUpConfirmFragment.
         * It is the only subcomponent here that also supplies an IntDynamicPreference.
         */
        private final class SignUpFragmentSubcomponentImpl implements com.zentania.app.lib.di.SignUpConfirmFragmentModule.Subcomponent {
            private SignUpFragmentSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment fragment) {
                injectSignUpConfirmFragment(fragment);
            }

            /**
             * Injects three values in order: the view model factory, the GA tracker and an
             * IntDynamicPreference. This fragment is given no UserSession.
             */
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment injectSignUpConfirmFragment(com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment fragment) {
                com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment_MembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.trackerGA.get());
                // The value from preferencesStoreProvider is cast to IntDynamicPreference, the
                // type injectIntDynamicPreference takes. If that provider yields another type, the
                // cast throws ClassCastException while the fragment is being injected.
                com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment_MembersInjector.injectIntDynamicPreference(fragment,
                        (IntDynamicPreference) AppComponentImpl.this.preferencesStoreProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for the SignUpConfirmFragment subcomponent, returned by
         * signUpConfirmBuilderProvider. build requires that a SignUpConfirmFragment has been
         * seeded.
         */
        private final class SignUpFragmentSubcomponentBuilder extends com.zentania.app.lib.di.SignUpConfirmFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment instance;

            @Override
            public com.zentania.app.lib.di.SignUpConfirmFragmentModule.Subcomponent build() {
                if (instance == null) {
                    // getCanonicalName gives the fully qualified name, so the message reads
                    // "com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment must
                    // be set".
                    throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SignUpAccountFragment. Among the sign-up subcomponents here, it is the
         * one that gets the current UserSession, along with the factory and the tracker.
         */
        private final class SignUpAccountSubcomponentImpl implements com.zentania.app.lib.injection.modules.SignUpAccountFragmentModule.Subcomponent {
            private SignUpAccountSubcomponentImpl(SignUpAccountSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment fragment) {
                injectSignUpAccountFragment(fragment);
            }

            /**
             * Injection order is the factory, then the user session, then the tracker, each
             * fetched from the outer providers during this call.
             */
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment injectSignUpAccountFragment(com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment fragment) {
                com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // The session goes through injectMCurrentUser, whereas the purchase fragments use
                // injectCurrentUser, so a line copied between them must have its method name
                // changed.
                com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment_MembersInjector.injectMCurrentUser(fragment,
                        (UserSession) AppComponentImpl.this.currentUserProvider.get());
                com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment_MembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * Builder for SignUpAccountFragment's subcomponent. Seeding again replaces any earlier
         * fragment, and build can be called many times.
         */
        private final class SignUpAccountSubcomponentBuilder extends com.zentania.app.lib.injection.modules.SignUpAccountFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment instance;

            @Override
            public com.zentania.app.lib.injection.modules.SignUpAccountFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpAccountSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpAccountFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SignUpStepFragment. It supplies only the view model factory and the GA
         * tracker.
         */
        private final class SignUpStepSubcomponentImpl implements com.zentania.app.lib.di.SignUpStepFragmentModule.Subcomponent {
            private SignUpStepSubcomponentImpl(SignUpStepSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment fragment) {
                injectSignUpStepFragment(fragment);
            }

            /**
             * Both values are looked up through AppComponentImpl.this, which works because this
             * class sits non-static inside the outer component.
             */
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment injectSignUpStepFragment(com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment fragment) {
                com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment_MembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * Builder for the SignUpStep subcomponent. build throws IllegalStateException naming
         * SignUpStepFragment if seedInstance has not been given a fragment.
         */
        private final class SignUpStepSubcomponentBuilder extends com.zentania.app.lib.di.SignUpStepFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment instance;

            @Override
            public com.zentania.app.lib.di.SignUpStepFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpStepSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SignUpAgreementFragment. Its injection matches SignUpStepFragment's:
         * the factory, then the tracker.
         */
        private final class SignUpAgreementSubcomponentImpl implements com.zentania.app.lib.injection.modules.SignUpAgreementFragmentModule.Subcomponent {
            private SignUpAgreementSubcomponentImpl(SignUpAgreementSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment fragment) {
                injectSignUpAgreementFragment(fragment);
            }

            private com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment injectSignUpAgreementFragment(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment fragment) {
                com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment_MembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * Builder returned by signUpAgreementBuilderProvider. The same rule applies: seedInstance
         * with a non-null fragment before build.
         */
        private final class SignUpAgreementSubcomponentBuilder extends com.zentania.app.lib.injection.modules.SignUpAgreementFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment instance;

            @Override
            public com.zentania.app.lib.injection.modules.SignUpAgreementFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpAgreementSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment fragment) {
                // A null agreement fragment fails here with NullPointerException, before build is
                // ever reached.
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SignUpEmailFragment, created through the SignUpEmailSubcomponentBuilder
         * that signUpEmailBuilderProvider returns.
         */
        private final class SignUpEmailSubcomponentImpl implements com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent {
            private SignUpEmailSubcomponentImpl(SignUpEmailSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment fragment) {
                injectSignUpEmailFragment(fragment);
            }

            /**
             * Supplies the view model factory and then the GA tracker to the fragment, and returns
             * it for the void inject above to discard.
             */
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment injectSignUpEmailFragment(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment fragment) {
                com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment_MembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }
    }
}
