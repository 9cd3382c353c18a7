/*
 * Wires Dagger's Android injection for one activity and its fragments. AppComponentImpl holds
 * providers of builders for screen-level subcomponents, plus shared providers that every nested
 * subcomponent reads through AppComponentImpl.this: a view model factory, a GA tracker, a user
 * session and an int preference. ActivitySubcomponentsFactory serves AllWebtoonActivity. Its
 * initialize fills 26 fragment builder providers, and injecting the activity hands it a
 * DispatchingAndroidInjector keyed by fragment class, together with the view model factory and the
 * tracker. When that dispatcher later injects a fragment, it seeds a fresh builder with the
 * fragment, build() checks the seed, and the resulting subcomponent sets the fragment's members.
 * Calls must run in the order initialize, inject, then seedInstance before build.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AddPersonalActivityModule.AddPersonalActivitySubcomponent;
import com.zentania.app.lib.di.AllGametoonActivityModule.AllGametoonActivitySubcomponent;
import com.zentania.app.lib.di.AllWebtoonActivityModule.AllWebtoonActivitySubcomponent;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BrowserActivityModule.BrowserActivitySubcomponent;
import com.zentania.app.lib.injection.module.ChallengeFragmentModule.ChallengeFragmentSubcomponent;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule.ChallengeWebtoonActivitySubcomponent;
import com.zentania.app.lib.di.ChangeEmailActivityModule.ChangeEmailActivitySubcomponent;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule.CompleteGameWebtoonActivitySubcomponent;
import com.zentania.app.lib.di.ContextFactory;
import com.zentania.app.lib.di.EventDetailFragmentModule.EventDetailFragmentSubcomponent;
import com.zentania.app.lib.di.EventFragmentModule.EventFragmentSubcomponent;
import com.zentania.app.lib.injection.module.EventWebtoonActivityModule.EventWebtoonActivitySubcomponent;
import com.zentania.app.lib.di.HomeActivityModule.HomeActivitySubcomponent;
import com.zentania.app.lib.di.HomeFragmentModule.HomeFragmentSubcomponent;
import com.zentania.app.lib.injection.module.HomeListFragmentModule.HomeListFragmentSubcomponent;
import com.zentania.app.lib.di.HomeTabFragmentModule.HomeTabFragmentSubcomponent;
import com.zentania.app.lib.di.InterestDetailFragmentModule.InterestDetailFragmentSubcomponent;
import com.zentania.app.lib.di.InterestFragmentModule.InterestFragmentSubcomponent;
import com.zentania.app.lib.di.LoginActivityModule.LoginActivitySubcomponent;
import com.zentania.app.lib.di.NoticeActivityModule.NoticeActivitySubcomponent;
import com.zentania.app.lib.di.NoticeDetailActivityModule.NoticeDetailActivitySubcomponent;
import com.zentania.app.lib.injection.module.PayloadDetailFragmentModule.PayloadDetailFragmentSubcomponent;
import com.zentania.app.lib.di.PayloadFragmentModule.PayloadFragmentSubcomponent;
import com.zentania.app.lib.di.PermissionNoticeActivityModule.PermissionNoticeActivitySubcomponent;
import com.zentania.app.lib.injection.module.ProfileHomeFragmentModule.ProfileHomeFragmentSubcomponent;
import com.zentania.app.lib.injection.module.PurchaseActivityModule.PurchaseActivitySubcomponent;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule.PurchaseDetailFragmentSubcomponent;
import com.zentania.app.lib.di.PurchaseFragmentModule.PurchaseFragmentSubcomponent;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule.PurchaseHistoryFragmentSubcomponent;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule.RankingGameWebtoonActivitySubcomponent;
import com.zentania.app.lib.di.RankingWebtoonActivityModule.RankingWebtoonActivitySubcomponent;
import com.zentania.app.lib.di.RecentFragmentModule.RecentFragmentSubcomponent;
import com.zentania.app.lib.injection.module.SearchActivityModule.SearchActivitySubcomponent;
import com.zentania.app.lib.di.SearchFragmentModule.SearchFragmentSubcomponent;
import com.zentania.app.lib.injection.module.SerialFragmentModule.SerialFragmentSubcomponent;
import com.zentania.app.lib.di.SetPasswordActivityModule.SetPasswordActivitySubcomponent;
import com.zentania.app.lib.di.SignUpActivityModule.SignUpActivitySubcomponent;
import com.zentania.app.lib.di.SignUpCodeFragmentModule.SignUpCodeFragmentSubcomponent;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule.SignUpConfirmFragmentSubcomponent;
import com.zentania.app.lib.di.SignUpEmailFragmentModule.SignUpEmailFragmentSubcomponent;
import com.zentania.app.lib.di.SignUpFragmentModule.SignUpFragmentSubcomponent;
import com.zentania.app.lib.di.SignUpStepFragmentModule.SignUpStepFragmentSubcomponent;
import com.zentania.app.lib.di.SignUpTermsFragmentModule.SignUpTermsFragmentSubcomponent;
import com.zentania.app.lib.di.SplashScreenActivityModule.SplashScreenActivitySubcomponent;
import com.zentania.app.lib.injection.module.ViewerActivityModule.ViewerActivitySubcomponent;
import com.zentania.app.lib.di.ViewerFragmentModule.ViewerFragmentSubcomponent;
import com.zentania.app.lib.di.ViewerPageFragmentModule.ViewerPageFragmentSubcomponent;
import com.zentania.app.lib.di.WaitFreeWebtoonActivityModule.WaitFreeWebtoonActivitySubcomponent;
import com.zentania.app.lib.di.WebtoonFragmentModule.WebtoonFragmentSubcomponent;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule.WebtoonRankingFragmentSubcomponent;
import com.zentania.app.lib.persistence.preferences.IntPreference;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCodeFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCodeFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpTermsFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpTermsFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventDetailFragment;
import com.zentania.app.ui.views.event.EventFragment;
import com.zentania.app.ui.views.home.fragment.HomeFragment;
import com.zentania.app.ui.views.home.fragment.HomeListFragment;
import com.zentania.app.ui.views.home.fragment.HomeTabFragment;
import com.zentania.app.ui.views.profile.payload.PayloadDetailFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseHistoryFragment;
import com.zentania.app.ui.views.purchase.PurchaseHistoryFragment_MembersInjector;
import com.zentania.app.ui.views.search.SearchFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment;
import com.zentania.app.ui.views.userlogs.recent.RecentFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerPageFragment;
import com.zentania.app.ui.views.webtoon.WebtoonFragment;
import com.zentania.app.ui.views.webtoon.all.AllWebtoonActivity;
import com.zentania.app.ui.views.webtoon.all.AllWebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeFragment;
import com.zentania.app.ui.views.webtoon.ranking.WebtoonRankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialFragment;
import com.zentania.app.util.GATracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

/**
 * The top-level component. Its fields are the shared state that the inner classes reach through
 * AppComponentImpl.this, so a provider read there is looked up each time a screen or fragment is
 * injected, not when a subcomponent is created.
 */
public final class AppComponentImpl implements AppComponent {
    private ContextFactory networkModule;

    private AnalyticsModule appModule;

    /**
     * Each provider field from here to the end of the list has a type that fixes which
     * subcomponent Builder it yields, one field per screen-level subcomponent.
     */
    private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityBuilderProvider;

    private Provider<LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;

    private Provider<HomeActivitySubcomponent.Builder> homeActivityBuilderProvider;

    /**
     * Unlike the other fields in this list, this provider yields a fragment subcomponent builder.
     * It sits at the top level, not inside ActivitySubcomponentsFactory with the other fragment
     * builders.
     */
    private Provider<ProfileHomeFragmentSubcomponent.Builder> profileHomeFragmentBuilderProvider;

    private Provider<SetPasswordActivitySubcomponent.Builder> setPasswordActivityBuilderProvider;

    private Provider<WaitFreeWebtoonActivitySubcomponent.Builder> waitFreeWebtoonActivityBuilderProvider;

    private Provider<AllGametoonActivitySubcomponent.Builder> allGametoonActivityBuilderProvider;

    private Provider<RankingWebtoonActivitySubcomponent.Builder> rankingWebtoonActivityBuilderProvider;

    private Provider<EventWebtoonActivitySubcomponent.Builder> eventWebtoonActivityBuilderProvider;

    private Provider<NoticeActivitySubcomponent.Builder> noticeActivityBuilderProvider;

    private Provider<NoticeDetailActivitySubcomponent.Builder> noticeDetailActivityBuilderProvider;

    private Provider<BrowserActivitySubcomponent.Builder> browserActivityBuilderProvider;

    private Provider<PermissionNoticeActivitySubcomponent.Builder> permissionNoticeActivityBuilderProvider;

    private Provider<ChallengeWebtoonActivitySubcomponent.Builder> challengeWebtoonActivityBuilderProvider;

    private Provider<RankingGameWebtoonActivitySubcomponent.Builder> rankingGameWebtoonActivityBuilderProvider;

    private Provider<ChangeEmailActivitySubcomponent.Builder> changeEmailActivityBuilderProvider;

    private Provider<AllWebtoonActivitySubcomponent.Builder> allWebtoonActivityBuilderProvider;

    private Provider<SignUpActivitySubcomponent.Builder> signUpActivityBuilderProvider;

    private Provider<ViewerActivitySubcomponent.Builder> viewerActivityBuilderProvider;

    private Provider<SearchActivitySubcomponent.Builder> searchActivityBuilderProvider;

    private Provider<PurchaseActivitySubcomponent.Builder> purchaseActivityBuilderProvider;

    private Provider<AddPersonalActivitySubcomponent.Builder> addPersonalActivityBuilderProvider;

    private Provider<CompleteGameWebtoonActivitySubcomponent.Builder> completeGameWebtoonActivityBuilderProvider;

    /**
     * Implements the AllWebtoonActivity subcomponent. Its fields are the providers for the
     * fragments that this activity's dispatcher can inject. Each nested builder and impl class is
     * an inner class, so it can use both this object and the outer AppComponentImpl.
     */
    private final class ActivitySubcomponentsFactory implements AllWebtoonActivitySubcomponent {
        /**
         * These 26 providers are the only values fragmentInjectorMap reads. They stay null until
         * initialize assigns them, so initialize must run before the activity is injected.
         */
        private Provider<HomeTabFragmentSubcomponent.Builder> homeTabFragmentBuilderProvider;
        private Provider<HomeListFragmentSubcomponent.Builder> homeListFragmentBuilderProvider;
        private Provider<HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<PayloadDetailFragmentSubcomponent.Builder> payloadDetailBuilderProvider;
        private Provider<PayloadFragmentSubcomponent.Builder> payloadBuilderProvider;
        private Provider<SerialFragmentSubcomponent.Builder> serialBuilderProvider;
        private Provider<WebtoonFragmentSubcomponent.Builder> webtoonBuilderProvider;
        private Provider<ChallengeFragmentSubcomponent.Builder> challengeBuilderProvider;
        private Provider<WebtoonRankingFragmentSubcomponent.Builder> rankingBuilderProvider;
        private Provider<RecentFragmentSubcomponent.Builder> recentBuilderProvider;
        private Provider<InterestFragmentSubcomponent.Builder> interestBuilderProvider;
        private Provider<ViewerFragmentSubcomponent.Builder> viewerBuilderProvider;
        private Provider<ViewerPageFragmentSubcomponent.Builder> viewerPageBuilderProvider;
        private Provider<InterestDetailFragmentSubcomponent.Builder> interestDetailBuilderProvider;
        private Provider<SearchFragmentSubcomponent.Builder> searchBuilderProvider;
        private Provider<EventFragmentSubcomponent.Builder> eventBuilderProvider;
        private Provider<EventDetailFragmentSubcomponent.Builder> eventDetailBuilderProvider;
        private Provider<SignUpFragmentSubcomponent.Builder> signUpBuilderProvider;
        private Provider<SignUpEmailFragmentSubcomponent.Builder> signUpEmailBuilderProvider;
        private Provider<SignUpStepFragmentSubcomponent.Builder> signUpStepBuilderProvider;
        private Provider<SignUpCodeFragmentSubcomponent.Builder> signUpCodeBuilderProvider;
        private Provider<SignUpTermsFragmentSubcomponent.Builder> signUpTermsBuilderProvider;
        private Provider<SignUpConfirmFragmentSubcomponent.Builder> signUpConfirmBuilderProvider;
        private Provider<PurchaseFragmentSubcomponent.Builder> purchaseBuilderProvider;
        private Provider<PurchaseDetailFragmentSubcomponent.Builder> purchaseDetailBuilderProvider;
        private Provider<PurchaseHistoryFragmentSubcomponent.Builder> purchaseHistoryBuilderProvider;

        /**
         * The raw Provider casts below let each typed builder provider be stored under the map's
         * wider value type. The compiler cannot check that conversion, which is why these two
         * warnings are suppressed.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            // The size hint of 26 matches the number of put calls below. Each fragment class
            // appears exactly once as a key, so no entry replaces another. If a fragment is added
            // here, the hint and the matching provider field should be updated together.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
                    .put(HomeTabFragment.class, (Provider) homeTabFragmentBuilderProvider)
                    .put(HomeListFragment.class, (Provider) homeListFragmentBuilderProvider)
                    .put(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
                    .put(PayloadDetailFragment.class, (Provider) payloadDetailBuilderProvider)
                    .put(PayloadFragment.class, (Provider) payloadBuilderProvider)
                    .put(SerialFragment.class, (Provider) serialBuilderProvider)
                    .put(WebtoonFragment.class, (Provider) webtoonBuilderProvider)
                    .put(ChallengeFragment.class, (Provider) challengeBuilderProvider)
                    .put(WebtoonRankingFragment.class, (Provider) rankingBuilderProvider)
                    .put(RecentFragment.class, (Provider) recentBuilderProvider)
                    .put(InterestFragment.class, (Provider) interestBuilderProvider)
                    .put(ViewerFragment.class, (Provider) viewerBuilderProvider)
                    .put(ViewerPageFragment.class, (Provider) viewerPageBuilderProvider)
                    .put(InterestDetailFragment.class, (Provider) interestDetailBuilderProvider)
                    .put(SearchFragment.class, (Provider) searchBuilderProvider)
                    .put(EventFragment.class, (Provider) eventBuilderProvider)
                    .put(EventDetailFragment.class, (Provider) eventDetailBuilderProvider)
                    .put(SignUpFragment.class, (Provider) signUpBuilderProvider)
                    .put(SignUpEmailFragment.class, (Provider) signUpEmailBuilderProvider)
                    .put(SignUpStepFragment.class, (Provider) signUpStepBuilderProvider)
                    .put(SignUpCodeFragment.class, (Provider) signUpCodeBuilderProvider)
                    .put(SignUpTermsFragment.class, (Provider) signUpTermsBuilderProvider)
                    .put(SignUpConfirmFragment.class, (Provider) signUpConfirmBuilderProvider)
                    .put(PurchaseFragment.class, (Provider) purchaseBuilderProvider)
                    .put(PurchaseDetailFragment.class, (Provider) purchaseDetailBuilderProvider)
                    .put(PurchaseHistoryFragment.class, (Provider) purchaseHistoryBuilderProvider).build();
        }

        /**
         * Each call builds a new map and a new dispatcher over the same provider fields. Two
         * injected activities therefore get separate dispatchers but share the providers, and
         * those providers create a new builder on every lookup.
         */
        private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
            // Dagger's dispatcher takes a fragment, finds its class in this map, calls the
            // provider's get() for a builder, seeds the builder with the fragment, builds it and
            // injects. A fragment class missing from the map makes that lookup fail with an
            // exception from the library.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.fragmentInjectorMap());
        }

        /**
         * Assigns every provider that fragmentInjectorMap reads. Each provider is an anonymous
         * class whose get() creates a builder only when called, so nothing fragment-specific is
         * built here. After this method returns, the activity can be injected.
         */
        private void initialize(AppComponentImpl.AllWebtoonActivitySubcomponentBuilder baseActivitySubcomponentBuilder) {
            // Each anonymous provider below follows the same pattern: get() returns a new builder
            // and caches nothing. A builder's seed is therefore never shared between two fragment
            // injections.
            this.homeTabFragmentBuilderProvider = new Provider<HomeTabFragmentSubcomponent.Builder>() {
                @Override
                public HomeTabFragmentSubcomponent.Builder get() {
                    // A new builder per get() call. If two HomeTabFragment instances are injected,
                    // each gets its own builder and its own subcomponent.
                    return new HomeTabFragmentSubcomponentBuilder();
                }
            };
            this.homeListFragmentBuilderProvider = new Provider<HomeListFragmentSubcomponent.Builder>() {
                @Override
                public HomeListFragmentSubcomponent.Builder get() {
                    return new HomeListFragmentSubcomponentBuilder();
                }
            };
            this.homeFragmentBuilderProvider = new Provider<HomeFragmentSubcomponent.Builder>() {
                @Override
                public HomeFragmentSubcomponent.Builder get() {
                    return new HomeFragmentSubcomponentBuilder();
                }
            };
            this.payloadDetailBuilderProvider = new Provider<PayloadDetailFragmentSubcomponent.Builder>() {
                @Override
                public PayloadDetailFragmentSubcomponent.Builder get() {
                    return new PayloadDetailFragmentSubcomponentBuilder();
                }
            };
            this.payloadBuilderProvider = new Provider<PayloadFragmentSubcomponent.Builder>() {
                @Override
                public PayloadFragmentSubcomponent.Builder get() {
                    return new PayloadFragmentSubcomponentBuilder();
                }
            };
            this.serialBuilderProvider = new Provider<SerialFragmentSubcomponent.Builder>() {
                @Override
                public SerialFragmentSubcomponent.Builder get() {
                    return new SerialFragmentSubcomponentBuilder();
                }
            };
            this.webtoonBuilderProvider = new Provider<WebtoonFragmentSubcomponent.Builder>() {
                @Override
                public WebtoonFragmentSubcomponent.Builder get() {
                    return new WebtoonFragmentSubcomponentBuilder();
                }
            };
            this.challengeBuilderProvider = new Provider<ChallengeFragmentSubcomponent.Builder>() {
                @Override
                public ChallengeFragmentSubcomponent.Builder get() {
                    // The builder class is named through ActivitySubcomponentsFactory, but it
                    // resolves to the same inner builder that the unqualified names in the other
                    // providers use.
                    return new ActivitySubcomponentsFactory.ChallengeFragmentSubcomponentBuilder();
                }
            };
            this.rankingBuilderProvider = new Provider<WebtoonRankingFragmentSubcomponent.Builder>() {
                @Override
                public WebtoonRankingFragmentSubcomponent.Builder get() {
                    return new WebtoonRankingFragmentSubcomponentBuilder();
                }
            };
            this.recentBuilderProvider = new Provider<RecentFragmentSubcomponent.Builder>() {
                @Override
                public RecentFragmentSubcomponent.Builder get() {
                    return new RecentFragmentSubcomponentBuilder();
                }
            };
            this.interestBuilderProvider = new Provider<InterestFragmentSubcomponent.Builder>() {
                @Override
                public InterestFragmentSubcomponent.Builder get() {
                    return new InterestFragmentSubcomponentBuilder();
                }
            };
            this.viewerBuilderProvider = new Provider<ViewerFragmentSubcomponent.Builder>() {
                @Override
                public ViewerFragmentSubcomponent.Builder get() {
                    return new ViewerFragmentSubcomponentBuilder();
                }
            };
            this.viewerPageBuilderProvider = new Provider<ViewerPageFragmentSubcomponent.Builder>() {
                @Override
                public ViewerPageFragmentSubcomponent.Builder get() {
                    return new ViewerPageSubcomponentBuilder();
                }
            };
            this.interestDetailBuilderProvider = new Provider<InterestDetailFragmentSubcomponent.Builder>() {
                @Override
                public InterestDetailFragmentSubcomponent.Builder get() {
                    return new InterestSubcomponentBuilder();
                }
            };
            this.searchBuilderProvider = new Provider<SearchFragmentSubcomponent.Builder>() {
                @Override
                public SearchFragmentSubcomponent.Builder get() {
                    return new SearchFragmentSubcomponentBuilder();
                }
            };
            this.eventBuilderProvider = new Provider<EventFragmentSubcomponent.Builder>() {
                @Override
                public EventFragmentSubcomponent.Builder get() {
                    return new EventFragmentSubcomponentBuilder();
                }
            };
            this.eventDetailBuilderProvider = new Provider<EventDetailFragmentSubcomponent.Builder>() {
                @Override
                public EventDetailFragmentSubcomponent.Builder get() {
                    return new EventDetailFragmentSubcomponentBuilder();
                }
            };
            this.signUpBuilderProvider = new Provider<SignUpFragmentSubcomponent.Builder>() {
                @Override
                public SignUpFragmentSubcomponent.Builder get() {
                    // The provider field and the builder class name differ in spelling (signUp
                    // against Signup). The map key is SignUpFragment.class, so the lookup goes by
                    // that class, not by this builder's name.
                    return new SignupFragmentSubcomponentBuilder();
                }
            };
            this.signUpEmailBuilderProvider = new Provider<SignUpEmailFragmentSubcomponent.Builder>() {
                @Override
                public SignUpEmailFragmentSubcomponent.Builder get() {
                    return new SignupEmailFragmentSubcomponentBuilder();
                }
            };
            this.signUpStepBuilderProvider = new Provider<SignUpStepFragmentSubcomponent.Builder>() {
                @Override
                public SignUpStepFragmentSubcomponent.Builder get() {
                    return new SignupStepSubcomponentBuilder();
                }
            };
            this.signUpCodeBuilderProvider = new Provider<SignUpCodeFragmentSubcomponent.Builder>() {
                @Override
                public SignUpCodeFragmentSubcomponent.Builder get() {
                    // Worked path for SignUpCodeFragment: the dispatcher finds
                    // SignUpCodeFragment.class in the map and calls this get(), giving a new
                    // SignupCodeSubcomponentBuilder. It then calls seedInstance(fragment) and
                    // build(), which returns a SignupCodeSubcomponentImpl whose inject sets the
                    // view model factory and the GA tracker on that fragment.
                    return new SignupCodeSubcomponentBuilder();
                }
            };
            this.signUpTermsBuilderProvider = new Provider<SignUpTermsFragmentSubcomponent.Builder>() {
                @Override
                public SignUpTermsFragmentSubcomponent.Builder get() {
                    return new SignupTermsSubcomponentBuilder();
                }
            };
            this.signUpConfirmBuilderProvider = new Provider<SignUpConfirmFragmentSubcomponent.Builder>() {
                @Override
                public SignUpConfirmFragmentSubcomponent.Builder get() {
                    return new SignupConfirmSubcomponentBuilder();
                }
            };
            this.purchaseBuilderProvider = new Provider<PurchaseFragmentSubcomponent.Builder>() {
                @Override
                public PurchaseFragmentSubcomponent.Builder get() {
                    return new PurchaseFragmentSubcomponentBuilder();
                }
            };
            this.purchaseDetailBuilderProvider = new Provider<PurchaseDetailFragmentSubcomponent.Builder>() {
                @Override
                public PurchaseDetailFragmentSubcomponent.Builder get() {
                    return new PurchaseDetailSubcomponentBuilder();
                }
            };
            this.purchaseHistoryBuilderProvider = new Provider<PurchaseHistoryFragmentSubcomponent.Builder>() {
                @Override
                public PurchaseHistoryFragmentSubcomponent.Builder get() {
                    return new PurchaseHistorySubcomponentBuilder();
                }
            };
        }

        /**
         * The entry point that the AllWebtoonActivitySubcomponent interface requires. It delegates
         * to the private helper, and the fragment instance returned by that helper is not needed
         * here.
         */
        @Override
        public void inject(AllWebtoonActivity activity) {
            injectAllWebtoonActivity(activity);
        }

        /**
         * Sets the activity's members in three steps through the static injector helper. It
         * returns the same object it was given, unchanged apart from these members.
         */
        private AllWebtoonActivity injectAllWebtoonActivity(AllWebtoonActivity instance) {
            // Gives the activity the dispatcher its fragments will be injected through. Because
            // dispatchingFragmentInjector is called here, the map is built from whatever the
            // provider fields hold at this moment, so initialize must already have run.
            AllWebtoonActivityInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
            // Reads the outer component's view model factory provider at injection time. The cast
            // matches the type the injector helper takes.
            AllWebtoonActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            // The GA tracker also comes from the outer component at injection time. The same
            // provider feeds the code, confirm and terms fragment subcomponents further down.
            AllWebtoonActivityInjector.injectMTrackerGA(instance, (GATracker) AppComponentImpl.this.trackerGA.get());
            return instance;
        }

        /**
         * Builder for the code fragment's subcomponent. A null seed is rejected at once, and
         * build() throws IllegalStateException if no seed was given.
         */
        private final class SignupCodeSubcomponentBuilder extends SignUpCodeFragmentSubcomponent.Builder {
            /**
             * Set only through seedInstance, and checked in build. The subcomponent impl does not
             * read it, because injection works on the fragment passed to inject.
             */
            private SignUpCodeFragment seedInstance;

            @Override
            public void seedInstance(SignUpCodeFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public SignUpCodeFragmentSubcomponent build() {
                // Catches build() called before seedInstance. For example, the message reads
                // "com.zentania.app.ui.views.auth.signup.fragment.SignUpCodeFragment must be set",
                // since getCanonicalName gives the fully qualified class name.
                if (seedInstance == null) {
                    throw new IllegalStateException(SignUpCodeFragment.class.getCanonicalName() + " must be set");
                }
                return new SignupCodeSubcomponentImpl(this);
            }
        }

        /**
         * Holds no state of its own. Each inject call reads the outer component's providers again,
         * so a fragment injected twice gets whatever those providers yield at each call.
         */
        private final class SignupCodeSubcomponentImpl implements SignUpCodeFragmentSubcomponent {
            private SignupCodeSubcomponentImpl(SignupCodeSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SignUpCodeFragment fragment) {
                injectSignUpCode(fragment);
            }

            /**
             * The code fragment receives exactly two members, the view model factory and the GA
             * tracker. Unlike the confirm and terms fragments, it gets no preference and no user
             * session.
             */
            private SignUpCodeFragment injectSignUpCode(SignUpCodeFragment instance) {
                SignUpCodeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                SignUpCodeFragment_MembersInjector.injectTrackerGA(instance, (GATracker) AppComponentImpl.this.trackerGA.get());
                return instance;
            }
        }

        /**
         * Same contract as the code builder. A null fragment passed to seedInstance fails at once
         * with NullPointerException from checkNotNull, and build without a seed throws
         * IllegalStateException.
         */
        private final class SignupConfirmSubcomponentBuilder extends SignUpConfirmFragmentSubcomponent.Builder {
            private SignUpConfirmFragment seedInstance;

            @Override
            public void seedInstance(SignUpConfirmFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public SignUpConfirmFragmentSubcomponent build() {
                // Guards build() called before seedInstance. The message names
                // SignUpConfirmFragment by its canonical class name.
                if (seedInstance == null) {
                    throw new IllegalStateException(SignUpConfirmFragment.class.getCanonicalName() + " must be set");
                }
                return new SignupConfirmSubcomponentImpl(this);
            }
        }

        /**
         * Stateless subcomponent for the confirm fragment. Its inject sets three members, each
         * taken from the outer component when inject runs.
         */
        private final class SignupConfirmSubcomponentImpl implements SignUpConfirmFragmentSubcomponent {
            private SignupConfirmSubcomponentImpl(SignupConfirmSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SignUpConfirmFragment fragment) {
                injectSignUpConfirm(fragment);
            }

            /**
             * Beyond the two members the code fragment gets, this also supplies an IntPreference,
             * so the confirm fragment has three injected fields.
             */
            private SignUpConfirmFragment injectSignUpConfirm(SignUpConfirmFragment instance) {
                SignUpConfirmFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                SignUpConfirmFragment_MembersInjector.injectTrackerGA(instance, (GATracker) AppComponentImpl.this.trackerGA.get());
                // The value from preferencesStoreProvider is cast to IntPreference. The object
                // that provider yields must be an IntPreference, or inject fails with
                // ClassCastException before the method returns.
                SignUpConfirmFragment_MembersInjector.injectIntDynamicPreference(instance, (IntPreference) AppComponentImpl.this.preferencesStoreProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the terms fragment's subcomponent. The seed rules match the other builders:
         * null is rejected by checkNotNull, and build requires a prior seedInstance.
         */
        private final class SignupTermsSubcomponentBuilder extends SignUpTermsFragmentSubcomponent.Builder {
            private SignUpTermsFragment seedInstance;

            @Override
            public void seedInstance(SignUpTermsFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public SignUpTermsFragmentSubcomponent build() {
                // Without a seed, build fails with IllegalStateException naming
                // SignUpTermsFragment, so a subcomponent is never created without its fragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(SignUpTermsFragment.class.getCanonicalName() + " must be set");
                }
                return new SignupTermsSubcomponentImpl(this);
            }

        }

        /**
         * Stateless subcomponent for the terms fragment. Each inject call reads the shared
         * providers from the outer component.
         */
        private final class SignupTermsSubcomponentImpl implements SignUpTermsFragmentSubcomponent {
            private SignupTermsSubcomponentImpl(SignupTermsSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SignUpTermsFragment fragment) {
                injectSignUpTerms(fragment);
            }

            /**
             * Sets three members: the view model factory, the current user session and the GA
             * tracker. The helper calls are independent, and each one reads its own provider.
             */
            private SignUpTermsFragment injectSignUpTerms(SignUpTermsFragment instance) {
                SignUpTermsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                // The session is taken from the outer component's currentUserProvider and cast to
                // UserSession. The purchase fragments below get their session from the same
                // provider.
                SignUpTermsFragment_MembersInjector.injectMCurrentUser(instance, (UserSession) AppComponentImpl.this.currentUserProvider.get());
                SignUpTermsFragment_MembersInjector.injectTrackerGA(instance, (GATracker) AppComponentImpl.this.trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder for the purchase fragment's subcomponent. It follows the same seed-then-build
         * rule, and a null fragment fails at seedInstance.
         */
        private final class PurchaseFragmentSubcomponentBuilder extends PurchaseFragmentSubcomponent.Builder {
            private PurchaseFragment seedInstance;

            @Override
            public void seedInstance(PurchaseFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public PurchaseFragmentSubcomponent build() {
                // The seed check keeps build from returning a subcomponent when seedInstance was
                // never called. The exception names PurchaseFragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(PurchaseFragment.class.getCanonicalName() + " must be set");
                }
                return new PurchaseFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Stateless subcomponent. Its inject reads the view model factory and the user session
         * from the outer component at call time.
         */
        private final class PurchaseFragmentSubcomponentImpl implements PurchaseFragmentSubcomponent {
            private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PurchaseFragment fragment) {
                injectPurchaseFragment(fragment);
            }

            /**
             * The purchase fragments receive the view model factory and the current user session,
             * but no GA tracker, unlike the sign-up fragments above.
             */
            private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
                PurchaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                // The cast to UserSession must hold for the object that currentUserProvider
                // yields. Otherwise this step throws, after the view model factory has already
                // been set.
                PurchaseFragment_MembersInjector.injectCurrentUser(instance, (UserSession) AppComponentImpl.this.currentUserProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the purchase detail subcomponent. A null seed fails in checkNotNull, and a
         * missing seed fails in build with IllegalStateException.
         */
        private final class PurchaseDetailSubcomponentBuilder extends PurchaseDetailFragmentSubcomponent.Builder {
            private PurchaseDetailFragment seedInstance;

            @Override
            public void seedInstance(PurchaseDetailFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public PurchaseDetailFragmentSubcomponent build() {
                // The message uses PurchaseDetailFragment's canonical name, so a failure points at
                // the detail screen rather than the other purchase fragments.
                if (seedInstance == null) {
                    throw new IllegalStateException(PurchaseDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new PurchaseDetailSubcomponentImpl(this);
            }
        }

        /**
         * Stateless subcomponent for the detail fragment. Repeated inject calls read the shared
         * providers again each time.
         */
        private final class PurchaseDetailSubcomponentImpl implements PurchaseDetailFragmentSubcomponent {
            private PurchaseDetailSubcomponentImpl(PurchaseDetailSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PurchaseDetailFragment fragment) {
                injectPurchaseDetail(fragment);
            }

            /**
             * Same two members as PurchaseFragment: the view model factory, then the user session,
             * each set through this fragment's own members-injector helper.
             */
            private PurchaseDetailFragment injectPurchaseDetail(PurchaseDetailFragment instance) {
                PurchaseDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                PurchaseDetailFragment_MembersInjector.injectCurrentUser(instance, (UserSession) AppComponentImpl.this.currentUserProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the purchase history subcomponent. The seed must be non-null, and
         * seedInstance must come before build.
         */
        private final class PurchaseHistorySubcomponentBuilder extends PurchaseHistoryFragmentSubcomponent.Builder {
            private PurchaseHistoryFragment seedInstance;

            @Override
            public void seedInstance(PurchaseHistoryFragment fragment) {
                this.seedInstance = Preconditions.checkNotNull(fragment);
            }

            @Override
            public PurchaseHistoryFragmentSubcomponent build() {
                // Guards build() without seedInstance. The exception names PurchaseHistoryFragment
                // by its canonical class name.
                if (seedInstance == null) {
                    throw new IllegalStateException(PurchaseHistoryFragment.class.getCanonicalName() + " must be set");
                }
                return new PurchaseHistorySubcomponentImpl(this);
            }
        }

        /**
         * Stateless subcomponent for the history fragment, built only by the builder above once a
         * seed is present.
         */
        private final class PurchaseHistorySubcomponentImpl implements PurchaseHistoryFragmentSubcomponent {
            private PurchaseHistorySubcomponentImpl(PurchaseHistorySubcomponentBuilder builder) {
            }

            @Override
            public void inject(PurchaseHistoryFragment fragment) {
                injectPurchaseHistoryFragment(fragment);
            }

            /**
             * Sets the view model factory and the current user session, the same pair the other
             * two purchase fragments get. It returns the fragment it was given.
             */
            private PurchaseHistoryFragment injectPurchaseHistoryFragment(PurchaseHistoryFragment instance) {
                PurchaseHistoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                PurchaseHistoryFragment_MembersInjector.injectCurrentUser(instance, (UserSession) AppComponentImpl.this.currentUserProvider.get());
                return instance;
            }
        }
    }
}
