/*
 * Supplies dependencies to the viewer activity and to the fragments it hosts, using one provider
 * per shared object and one builder per screen subcomponent. The outer class holds providers for
 * shared objects such as the user session and the tracker. The inner viewer subcomponent creates,
 * in initialize, one builder provider per hosted fragment type. Each fragment builder must be
 * seeded with a non-null fragment before build() succeeds, and the built subcomponent's inject
 * then reads the outer providers through AppComponentImpl.this and passes each value to a static
 * MembersInjector method. Calls run in the order seedInstance, build, inject.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.injection.module.AccountModule;
import com.zentania.app.lib.di.AllGametoonActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.injection.module.ChallengeActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationModule;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.LoginActivityModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.injection.module.MembershipPurchaseFragmentModule;
import com.zentania.app.lib.injection.module.NetworkModule;
import com.zentania.app.lib.di.NewsWebtoonActivityModule;
import com.zentania.app.lib.di.NoticeActivityModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.module.PurchaseCoinFragmentModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.di.RankingWebtoonActivityModule;
import com.zentania.app.lib.injection.module.RecentModule;
import com.zentania.app.lib.di.RouletteActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.di.SetPasswordActivityModule;
import com.zentania.app.lib.injection.module.SettingActivityModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.injection.module.SignUpMoreFragmentModule;
import com.zentania.app.lib.injection.module.SignUpNickFragmentModule;
import com.zentania.app.lib.injection.module.SignUpPWFragmentModule;
import com.zentania.app.lib.injection.module.SignUpRecommendFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.di.ViewerActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WaitFreeWebtoonActivityModule;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment_MembersInjector;
import com.zentania.app.ui.views.viewer.ViewerActivity;
import com.zentania.app.ui.views.viewer.ViewerActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragmentViewModel_Factory;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import data.bridge.DataBridge;
import javax.inject.Provider;

/**
 * Implements AppComponent by keeping a Provider for each shared dependency and for each screen's
 * subcomponent builder. Nested subcomponents read these fields through AppComponentImpl.this, so a
 * field has to be assigned before any inject call that reads it; calling get() on a field that is
 * still null throws NullPointerException.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Each field named with BuilderProvider holds a Provider whose get() returns a Builder for one
     * screen's subcomponent, and the declared generic type fixes which module's
     * Subcomponent.Builder it returns.
     */
    private Provider<WebtoonDetailInfoActivityModule.Subcomponent.Builder> webtoonDetailInfoActivityBuilderProvider;
    private AppModule appModule;
    private Provider<PushLandingActivityModule.Subcomponent.Builder> pushLandingActivityBuilderProvider;
    private Provider<SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonActivityBuilderProvider;
    private Provider<RouletteActivityModule.Subcomponent.Builder> rouletteActivityBuilderProvider;
    private Provider<SetPasswordActivityModule.Subcomponent.Builder> setPasswordActivityBuilderProvider;
    private Provider<SponsorCoinActivityModule.Subcomponent.Builder> sponsorCoinActivityBuilderProvider;
    private Provider<WaitFreeWebtoonActivityModule.Subcomponent.Builder> waitFreeWebtoonActivityBuilderProvider;
    private Provider<CompanyInformationModule.Subcomponent.Builder> companyInformationBuilderProvider;
    private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;
    /**
     * Returns a Gson object on get() rather than a subcomponent builder.
     */
    private Provider<Gson> gsonProvider;
    private NetworkModule networkModule;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Read by the inject methods of the membership, coin, purchase and nickname sign-up fragments.
     * Each one calls get() when inject runs, so a fragment receives whatever UserSession the
     * provider returns at that moment, not a value captured earlier.
     */
    private Provider<UserSession> currentUserProvider;
    private Provider<DataBridge> dataBridgeProvider;
    private Provider<SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityBuilderProvider;
    /**
     * Held as the concrete factory class rather than behind a Provider interface, so callers use
     * the factory type directly.
     */
    private SerialWebtoonFragmentViewModel_Factory serialFragment;
    private Provider<HomeActivityModule.Subcomponent.Builder> homeActivityBuilderProvider;
    /**
     * Provider of the GATracker that is passed to the viewer activity and to the recommend,
     * nickname, password and more sign-up fragments. get() is called once per injection.
     */
    private Provider<GATracker> trackerGA;
    private Provider<AccountModule.Subcomponent.Builder> accountBuilderProvider;
    private Provider<ChallengeActivityModule.Subcomponent.Builder> challengeActivityBuilderProvider;
    private Provider<SignUpActivityModule.Subcomponent.Builder> signUpActivityBuilderProvider;
    private Provider<ChallengeWebtoonActivityModule.Subcomponent.Builder> challengeWebtoonActivityBuilderProvider;
    private Provider<ChallengeWebtoonDetailActivityModule.Subcomponent.Builder> challengeWebtoonDetailActivityBuilderProvider;
    private Provider<NoticeActivityModule.Subcomponent.Builder> noticeActivityBuilderProvider;
    private Provider<NoticeDetailActivityModule.Subcomponent.Builder> noticeDetailActivityBuilderProvider;
    private Provider<CompleteGameWebtoonActivityModule.Subcomponent.Builder> completeGameWebtoonActivityBuilderProvider;
    private Provider<RecentModule.Subcomponent.Builder> recentBuilderProvider;
    private Provider<RankingWebtoonActivityModule.Subcomponent.Builder> rankingWebtoonActivityBuilderProvider;
    private Provider<LoginActivityModule.Subcomponent.Builder> loginActivityBuilderProvider;
    private Provider<AllGametoonActivityModule.Subcomponent.Builder> allGametoonActivityBuilderProvider;
    private Provider<SettingActivityModule.Subcomponent.Builder> settingActivityBuilderProvider;
    private Provider<MembershipActivityModule.Subcomponent.Builder> membershipActivityBuilderProvider;
    private Provider<NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivityBuilderProvider;
    private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;
    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> webtoonRankingFragmentBuilderProvider;
    private Provider<RankingGameWebtoonActivityModule.Subcomponent.Builder> rankingGameWebtoonActivityBuilderProvider;
    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;
    private Provider<ChangeEmailActivityModule.Subcomponent.Builder> changeEmailActivityBuilderProvider;

    /**
     * Declared as a non-static inner class so that its methods and its own nested classes can
     * reach the outer component's providers through AppComponentImpl.this. The result is that
     * every fragment it injects shares the outer providers instead of holding copies.
     */
    private final class ViewerActivitySubcomponentImpl implements ViewerActivityModule.Subcomponent {
        /**
         * Builder providers for the fragments hosted by the viewer screen. Only initialize assigns
         * them, so each one stays null until initialize has run.
         */
        private Provider<MembershipPurchaseFragmentModule.Subcomponent.Builder> membershipPurchaseFragmentBuilderProvider;
        private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentBuilderProvider;
        private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageFragmentBuilderProvider;
        private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentBuilderProvider;
        private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;
        private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailFragmentBuilderProvider;
        private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentBuilderProvider;
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentBuilderProvider;
        private Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentBuilderProvider;
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepFragmentBuilderProvider;
        private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;
        private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpConfirmFragmentBuilderProvider;

        // Creates the builder provider of every fragment subcomponent of the viewer screen.
        private void initialize(ViewerActivitySubcomponentBuilder builder) {
            // Every get() call constructs a new builder, so two fragments never share a builder or
            // the instance seeded into it. Example: two calls return two separate
            // ViewerFragmentSubcomponentBuilder objects, each of which has to be seeded on its
            // own.
            viewerFragmentBuilderProvider = new Provider<ViewerFragmentModule.Subcomponent.Builder>() {
                @Override
                public ViewerFragmentModule.Subcomponent.Builder get() {
                    return new ViewerFragmentSubcomponentBuilder();
                }
            };
            // Uses the same pattern as the provider above: a new
            // ViewerPageFragmentSubcomponentBuilder for each get(), with no caching.
            viewerPageFragmentBuilderProvider = new Provider<ViewerPageFragmentModule.Subcomponent.Builder>() {
                @Override
                public ViewerPageFragmentModule.Subcomponent.Builder get() {
                    return new ViewerPageFragmentSubcomponentBuilder();
                }
            };
            signUpTermsFragmentBuilderProvider = new Provider<SignUpTermsFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpTermsFragmentModule.Subcomponent.Builder get() {
                    return new SignUpTermsFragmentSubcomponentBuilder();
                }
            };
            eventFragmentBuilderProvider = new Provider<EventFragmentModule.Subcomponent.Builder>() {
                @Override
                public EventFragmentModule.Subcomponent.Builder get() {
                    return new EventFragmentSubcomponentBuilder();
                }
            };
            eventDetailFragmentBuilderProvider = new Provider<EventDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public EventDetailFragmentModule.Subcomponent.Builder get() {
                    return new EventDetailFragmentSubcomponentBuilder();
                }
            };
            // Each sign-up step has its own provider and builder type, so the module bound for one
            // step does not affect how the others are built.
            signUpFragmentBuilderProvider = new Provider<SignUpFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpFragmentModule.Subcomponent.Builder get() {
                    return new SignUpFragmentSubcomponentBuilder();
                }
            };
            homeFragmentBuilderProvider = new Provider<HomeFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeFragmentModule.Subcomponent.Builder get() {
                    return new HomeFragmentSubcomponentBuilder();
                }
            };
            interestFragmentBuilderProvider = new Provider<InterestFragmentModule.Subcomponent.Builder>() {
                @Override
                public InterestFragmentModule.Subcomponent.Builder get() {
                    return new InterestFragmentSubcomponentBuilder();
                }
            };
            searchFragmentBuilderProvider = new Provider<SearchFragmentModule.Subcomponent.Builder>() {
                @Override
                public SearchFragmentModule.Subcomponent.Builder get() {
                    return new SearchFragmentSubcomponentBuilder();
                }
            };
            signUpStepFragmentBuilderProvider = new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpStepFragmentModule.Subcomponent.Builder get() {
                    return new SignUpStepFragmentSubcomponentBuilder();
                }
            };
            payloadFragmentBuilderProvider = new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
                @Override
                public PayloadFragmentModule.Subcomponent.Builder get() {
                    return new PayloadFragmentSubcomponentBuilder();
                }
            };
            // Returns a new confirm-step builder for each call; any state seeded into an earlier
            // builder is not visible to the new one.
            signUpConfirmFragmentBuilderProvider = new Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpConfirmFragmentModule.Subcomponent.Builder get() {
                    return new SignUpConfirmFragmentSubcomponentBuilder();
                }
            };
            signUpEmailFragmentBuilderProvider = new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpEmailFragmentModule.Subcomponent.Builder get() {
                    return new SignUpEmailFragmentSubcomponentBuilder();
                }
            };
            // The payload item builder is independent of the payload fragment builder above;
            // getting one does not create or seed the other.
            payloadItemFragmentBuilderProvider = new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
                @Override
                public PayloadItemFragmentModule.Subcomponent.Builder get() {
                    return new PayloadItemFragmentSubcomponentBuilder();
                }
            };
            purchaseHistoryFragmentBuilderProvider = new Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseHistoryFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseHistoryFragmentSubcomponentBuilder();
                }
            };
            interestDetailFragmentBuilderProvider = new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public InterestDetailFragmentModule.Subcomponent.Builder get() {
                    return new InterestDetailFragmentSubcomponentBuilder();
                }
            };
            purchaseDetailFragmentBuilderProvider = new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseDetailFragmentSubcomponentBuilder();
                }
            };
            webtoonFragmentBuilderProvider = new Provider<WebtoonFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonFragmentSubcomponentBuilder();
                }
            };
            webtoonSerialFragmentBuilderProvider = new Provider<WebtoonSerialFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonSerialFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonSerialFragmentSubcomponentBuilder();
                }
            };
            signUpMoreFragmentBuilderProvider = new Provider<SignUpMoreFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpMoreFragmentModule.Subcomponent.Builder get() {
                    return new SignUpMoreFragmentSubcomponentBuilder();
                }
            };
            signUpPWFragmentBuilderProvider = new Provider<SignUpPWFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpPWFragmentModule.Subcomponent.Builder get() {
                    return new SignUpPWFragmentSubcomponentBuilder();
                }
            };
            signUpNickFragmentBuilderProvider = new Provider<SignUpNickFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpNickFragmentModule.Subcomponent.Builder get() {
                    return new SignUpNickFragmentSubcomponentBuilder();
                }
            };
            signUpRecommendFragmentBuilderProvider = new Provider<SignUpRecommendFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpRecommendFragmentModule.Subcomponent.Builder get() {
                    return new SignUpRecommendFragmentSubcomponentBuilder();
                }
            };
            // The three purchase-related providers that follow hand out builders whose
            // subcomponents inject the same two values, the view model factory and the current
            // user.
            purchaseFragmentBuilderProvider = new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseFragmentSubcomponentBuilder();
                }
            };
            // Yields the coin purchase builder defined further down. Its build() throws
            // IllegalStateException until seedInstance has been given a fragment.
            purchaseCoinFragmentBuilderProvider = new Provider<PurchaseCoinFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseCoinFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseCoinFragmentSubcomponentBuilder();
                }
            };
            // The last provider assigned. Every provider in this method is assigned without
            // reading any outer field, so the order of assignment does not change the result.
            membershipPurchaseFragmentBuilderProvider = new Provider<MembershipPurchaseFragmentModule.Subcomponent.Builder>() {
                @Override
                public MembershipPurchaseFragmentModule.Subcomponent.Builder get() {
                    return new MembershipPurchaseFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Entry point for injecting the activity. It delegates and ignores the returned activity,
         * because the work happens by mutating the object that was passed in.
         */
        @Override
        public void inject(ViewerActivity activity) {
            injectViewerActivity(activity);
        }

        /**
         * Sets seven members in a fixed order and returns the same instance. Each outer provider
         * is read with get() at this moment, so values reflect the providers' current state when
         * the activity is injected.
         */
        private ViewerActivity injectViewerActivity(ViewerActivity activity) {
            // The object from viewModelFactory is cast to ViewModelProvider.Factory. If the
            // provider returned some other type, this line would throw ClassCastException before
            // any later member was set.
            ViewerActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            // Gives the activity the injector obtained from this subcomponent's
            // fragmentInjector().
            ViewerActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // The asynchronous tracker comes from a method on the outer component, while the next
            // line reads the synchronous tracker through the trackerGA provider, so the activity
            // receives two separate tracker members.
            ViewerActivity_MembersInjector.injectMTrackerAsyncGA(activity, AppComponentImpl.this.asyncGATracker());
            ViewerActivity_MembersInjector.injectMTrackerGA(activity, AppComponentImpl.this.trackerGA.get());
            // The string preference member and the boolean preference member below come from two
            // different outer providers, preferencesProvider and booleanPreference.
            ViewerActivity_MembersInjector.injectStringDynamicPreference(activity,
                    AppComponentImpl.this.preferencesProvider.get());
            ViewerActivity_MembersInjector.injectBooleanDynamicPreference(activity,
                    AppComponentImpl.this.booleanPreference.get());
            // Set last. A failure in any earlier get() call means this member is never assigned.
            ViewerActivity_MembersInjector.injectFullScreenAdManager(activity,
                    AppComponentImpl.this.fullScreenAdManagerProvider.get());
            // Returns the same activity that was passed in, now populated.
            return activity;
        }

        /**
         * The subcomponent for the membership purchase screen. It injects two members, the view
         * model factory and the current user, into the fragment it is given.
         */
        private final class MembershipPurchaseFragmentSubcomponentImpl implements MembershipPurchaseFragmentModule.Subcomponent {
            /**
             * The builder argument is not read, so the seeded fragment is not stored here; inject
             * works on whichever fragment is passed to it.
             */
            private MembershipPurchaseFragmentSubcomponentImpl(MembershipPurchaseFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MembershipPurchaseFragment fragment) {
                injectMembershipPurchaseFragment(fragment);
            }

            /**
             * Writes the view model factory first and the current user second, then returns the
             * same fragment.
             */
            private MembershipPurchaseFragment injectMembershipPurchaseFragment(MembershipPurchaseFragment fragment) {
                MembershipPurchaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                MembershipPurchaseFragment_MembersInjector.injectCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * A builder for one membership purchase subcomponent. It holds the seeded fragment only so
         * that build() can check that one was supplied.
         */
        private final class MembershipPurchaseFragmentSubcomponentBuilder extends MembershipPurchaseFragmentModule.Subcomponent.Builder {
            /**
             * Stays null until seedInstance succeeds. build() checks this field, and calling
             * seedInstance again replaces it.
             */
            private MembershipPurchaseFragment instance;

            @Override
            public MembershipPurchaseFragmentModule.Subcomponent build() {
                // build() requires seedInstance() to have run first. Without it the call throws
                // IllegalStateException whose message is the canonical class name plus " must be
                // set", for example
                // "com.zentania.app.ui.views.purchase.MembershipPurchaseFragment must be set".
                if (instance == null) {
                    throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName()
                            + " must be set");
                }
                // Reached only once instance is non-null. The builder passes itself, though the
                // constructor ignores it.
                return new MembershipPurchaseFragmentSubcomponentImpl(this);
            }

            /**
             * Stores the fragment for the check in build(). A null argument is rejected before the
             * field is written, so any earlier value is kept.
             */
            @Override
            public void seedInstance(MembershipPurchaseFragment fragment) {
                // Preconditions.checkNotNull throws NullPointerException on null. Example:
                // seedInstance(null) throws, and if nothing was seeded before, a later build()
                // still throws IllegalStateException.
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * The coin purchase subcomponent. It injects the same two members as the membership
         * purchase subcomponent, taken from the same outer providers.
         */
        private final class PurchaseCoinFragmentSubcomponentImpl implements PurchaseCoinFragmentModule.Subcomponent {
            /**
             * The builder is accepted but unused; the fragment to inject arrives later through
             * inject.
             */
            private PurchaseCoinFragmentSubcomponentImpl(PurchaseCoinFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PurchaseCoinFragment fragment) {
                injectPurchaseCoinFragment(fragment);
            }

            /**
             * The view model factory is set first and the current user second. Both are read from
             * the outer component when this runs.
             */
            private PurchaseCoinFragment injectPurchaseCoinFragment(PurchaseCoinFragment fragment) {
                PurchaseCoinFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                // The UserSession comes from currentUserProvider, the same provider read by the
                // membership, purchase and nickname fragments.
                PurchaseCoinFragment_MembersInjector.injectCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * The builder for the coin purchase subcomponent. It must be seeded before build().
         */
        private final class PurchaseCoinFragmentSubcomponentBuilder extends PurchaseCoinFragmentModule.Subcomponent.Builder {
            private PurchaseCoinFragment instance;

            @Override
            public PurchaseCoinFragmentModule.Subcomponent build() {
                // A null instance means seedInstance was never called successfully. The exception
                // message is the canonical class name followed by " must be set".
                if (instance == null) {
                    throw new IllegalStateException(PurchaseCoinFragment.class.getCanonicalName()
                            + " must be set");
                }
                // Builds a new subcomponent on each call, so calling build() twice on one seeded
                // builder returns two separate objects.
                return new PurchaseCoinFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PurchaseCoinFragment fragment) {
                // Null is rejected with NullPointerException and the field keeps its previous
                // value.
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * The purchase subcomponent. Like the two above, it injects only the view model factory
         * and the current user.
         */
        private final class PurchaseFragmentSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {
            private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PurchaseFragment fragment) {
                injectPurchaseFragment(fragment);
            }

            /**
             * Performs the same two injections, in the same order, as the coin and membership
             * fragments.
             */
            private PurchaseFragment injectPurchaseFragment(PurchaseFragment fragment) {
                PurchaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                PurchaseFragment_MembersInjector.injectCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * The builder for the purchase subcomponent. Its build() refuses to run until a
         * PurchaseFragment has been seeded.
         */
        private final class PurchaseFragmentSubcomponentBuilder extends PurchaseFragmentModule.Subcomponent.Builder {
            private PurchaseFragment instance;

            @Override
            public PurchaseFragmentModule.Subcomponent build() {
                // Guards build() so that a subcomponent is never created from an unseeded builder.
                if (instance == null) {
                    throw new IllegalStateException(PurchaseFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new PurchaseFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PurchaseFragment fragment) {
                // Replaces any previously seeded fragment; a null argument throws instead.
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * The subcomponent for the recommend sign-up step. Unlike the purchase subcomponents, it
         * injects the tracker and an int preference, and does not inject the current user.
         */
        private final class SignUpRecommendFragmentSubcomponentImpl implements SignUpRecommendFragmentModule.Subcomponent {
            private SignUpRecommendFragmentSubcomponentImpl(SignUpRecommendFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SignUpRecommendFragment fragment) {
                injectSignUpRecommendFragment(fragment);
            }

            /**
             * Sets three members in order: the view model factory, the tracker, and the int
             * preference.
             */
            private SignUpRecommendFragment injectSignUpRecommendFragment(SignUpRecommendFragment fragment) {
                SignUpRecommendFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                SignUpRecommendFragment_MembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                // The int preference comes from preferencesStoreProvider, a different provider
                // from the ones that give the viewer activity its string and boolean preferences.
                SignUpRecommendFragment_MembersInjector.injectIntDynamicPreference(fragment,
                        AppComponentImpl.this.preferencesStoreProvider.get());
                return fragment;
            }
        }

        /**
         * The builder for the recommend step. build() requires a prior seedInstance.
         */
        private final class SignUpRecommendFragmentSubcomponentBuilder extends SignUpRecommendFragmentModule.Subcomponent.Builder {
            private SignUpRecommendFragment instance;

            @Override
            public SignUpRecommendFragmentModule.Subcomponent build() {
                // A failure here raises IllegalStateException naming SignUpRecommendFragment's
                // canonical class name.
                if (instance == null) {
                    throw new IllegalStateException(SignUpRecommendFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpRecommendFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpRecommendFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * The subcomponent for the nickname sign-up step. It is the only sign-up step among these
         * that receives the current user.
         */
        private final class SignUpNickFragmentSubcomponentImpl implements SignUpNickFragmentModule.Subcomponent {
            private SignUpNickFragmentSubcomponentImpl(SignUpNickFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SignUpNickFragment fragment) {
                injectSignUpNickFragment(fragment);
            }

            /**
             * The order is view model factory, then current user, then tracker; each value is
             * taken from the outer providers when this call runs.
             */
            private SignUpNickFragment injectSignUpNickFragment(SignUpNickFragment fragment) {
                SignUpNickFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                // Reads currentUserProvider, so this step sees the same session source as the
                // purchase screens.
                SignUpNickFragment_MembersInjector.injectMCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                SignUpNickFragment_MembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * The builder for the nickname step. It follows the same seed-then-build rule as the other
         * builders.
         */
        private final class SignUpNickFragmentSubcomponentBuilder extends SignUpNickFragmentModule.Subcomponent.Builder {
            private SignUpNickFragment instance;

            @Override
            public SignUpNickFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(SignUpNickFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpNickFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpNickFragment fragment) {
                // Passing null throws NullPointerException, and the previously seeded fragment, if
                // any, stays in place.
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * The subcomponent for the password sign-up step. It injects only the view model factory
         * and the tracker.
         */
        private final class SignUpPWFragmentSubcomponentImpl implements SignUpPWFragmentModule.Subcomponent {
            private SignUpPWFragmentSubcomponentImpl(SignUpPWFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SignUpPWFragment fragment) {
                injectSignUpPWFragment(fragment);
            }

            /**
             * Two members, set in order: the view model factory, then the GATracker.
             */
            private SignUpPWFragment injectSignUpPWFragment(SignUpPWFragment fragment) {
                SignUpPWFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                SignUpPWFragment_MembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * The builder for the password step. Its build() fails until a SignUpPWFragment has been
         * seeded.
         */
        private final class SignUpPWFragmentSubcomponentBuilder extends SignUpPWFragmentModule.Subcomponent.Builder {
            private SignUpPWFragment instance;

            @Override
            public SignUpPWFragmentModule.Subcomponent build() {
                // Rejects an unseeded builder with IllegalStateException instead of returning a
                // subcomponent.
                if (instance == null) {
                    throw new IllegalStateException(SignUpPWFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpPWFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpPWFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * The subcomponent for the more sign-up step. It has the same two injections as the
         * password step.
         */
        private final class SignUpMoreFragmentSubcomponentImpl implements SignUpMoreFragmentModule.Subcomponent {
            private SignUpMoreFragmentSubcomponentImpl(SignUpMoreFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SignUpMoreFragment fragment) {
                injectSignUpMoreFragment(fragment);
            }

            /**
             * Sets the view model factory, then the tracker, and returns the same fragment.
             */
            private SignUpMoreFragment injectSignUpMoreFragment(SignUpMoreFragment fragment) {
                SignUpMoreFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                SignUpMoreFragment_MembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * The builder for the more step. Like every builder in this class, it needs seedInstance
         * before build.
         */
        private final class SignUpMoreFragmentSubcomponentBuilder extends SignUpMoreFragmentModule.Subcomponent.Builder {
            private SignUpMoreFragment instance;

            @Override
            public SignUpMoreFragmentModule.Subcomponent build() {
                // Without a seeded fragment, build() throws IllegalStateException naming
                // SignUpMoreFragment's canonical class name.
                if (instance == null) {
                    throw new IllegalStateException(SignUpMoreFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new SignUpMoreFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SignUpMoreFragment fragment) {
                // Null is rejected by Preconditions.checkNotNull before the field changes; a
                // non-null call overwrites any earlier fragment.
                instance = Preconditions.checkNotNull(fragment);
            }
        }
    }
}
