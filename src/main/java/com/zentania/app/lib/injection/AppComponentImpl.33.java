/*
 * Sets up Dagger Android injection for a group of activities and fragments. Each builder class
 * takes one activity or fragment through seedInstance, checks in build that it was given, and
 * returns a subcomponent whose inject method fills that object's fields through static
 * MembersInjector helpers. The subcomponents are inner classes, so their inject paths read the
 * enclosing component's viewModelFactory and, in several cases, trackerGA, at injection time.
 * VolumeWebtoonActivitySubcomponent also creates 26 providers at construction, each handing out a
 * new fragment builder. On inject it packs them into a class-keyed map behind a
 * DispatchingAndroidInjector that it gives to the activity; a fragment passed to that injector is
 * matched by its class, and the matching builder builds the subcomponent that injects it.
 */
package com.zentania.app.lib.injection;

import android.support.v4.app.Fragment;

import com.zentania.app.App;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.EventListActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RankingWebtoonActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.VolumeWebtoonActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.injection.module.WebtoonHomeFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.bl.BLActivity_MembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventListActivity;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseSheetFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivityMembersInjector;
import com.zentania.app.util.GATracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

// Dagger component: builders, injectors and subcomponents for several activities and
// fragments, and the providers that supply their builders.
public final class AppComponentImpl implements AppComponent {

    private AnalyticsModule appModule;

    /**
     * The value type is the base class that BLActivitySubcomponentBuilder extends, so a builder
     * handed out here has the build and seedInstance contract of the builders below.
     */
    private Provider<BLActivityModule.Builder.BuilderBase> blActivityBuilderProvider;

    private Provider<App> appProvider;

    private Provider<d.b.a_2> interceptorProvider;

    private Provider<d.y> httpClientProvider;

    /**
     * Read through the enclosing instance by each inject path below that sets a view model
     * factory. Because get() is called inside those methods, each injection receives what this
     * provider yields at that moment, not a value captured when the subcomponent was built.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;

    /**
     * Supplies the GATracker given to the three home fragments and to AddPersonalActivity. Like
     * viewModelFactory, it is resolved once per injection through the outer instance.
     */
    private Provider<GATracker> trackerGA;

    private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;

    /**
     * Injection scope for VolumeWebtoonActivity. It holds one builder provider per fragment type
     * it can inject, and gives the activity a fragment dispatcher built from them.
     */
    private final class VolumeWebtoonActivitySubcomponent implements VolumeWebtoonActivityModule.Builder {
        /**
         * The 26 provider fields are filled once in initializeBindings and read only by
         * fragmentInjectorMap. The field names do not follow the fragment keys, so check the map
         * to see what each one serves; this one is stored under PurchaseFragment.
         */
        private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseHistoryBuilderProvider;

        private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;

        /**
         * Stored in the map under GameWebtoonHomeFragment, not under a class whose name matches
         * the field.
         */
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

        private Provider<WebtoonHomeFragmentModule.Subcomponent.Builder> webtoonHomeFragmentBuilderProvider;

        private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;

        private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentBuilderProvider;

        private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> webtoonSerialFragmentBuilderProvider;

        private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonFragmentBuilderProvider;

        private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> webtoonChallengeFragmentBuilderProvider;

        private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> webtoonRankingFragmentBuilderProvider;

        private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;

        private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestDetailFragmentBuilderProvider;

        private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentBuilderProvider;

        private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageFragmentBuilderProvider;

        private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentBuilderProvider;

        private Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentBuilderProvider;

        private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;

        private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailFragmentBuilderProvider;

        private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentBuilderProvider;

        private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;

        /**
         * Stored in the map under SignUpPWFragment.
         */
        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentBuilderProvider;

        /**
         * Stored in the map under SignUpNickFragment.
         */
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepFragmentBuilderProvider;

        private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentBuilderProvider;

        private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpConfirmFragmentBuilderProvider;

        private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;

        private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> purchaseDetailFragmentBuilderProvider;

        /**
         * initializeBindings runs before the constructor returns, so by the time inject can be
         * called, every provider that fragmentInjectorMap reads is already assigned.
         */
        private VolumeWebtoonActivitySubcomponent(VolumeWebtoonActivitySubcomponentBuilder builder) {

            initializeBindings(builder);
        }

        /**
         * Delegates to injectVolumeWebtoonActivity; the returned instance is the same object
         * passed in and is dropped here.
         */
        @Override
        public void inject(VolumeWebtoonActivity activity) {
            injectVolumeWebtoonActivity(activity);
        }

        /**
         * Builds a new map on each call. Each value is the provider itself, not a builder, so a
         * builder object is only created when a fragment of that class is actually injected.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
            // The expected size of 26 matches the number of put calls below. The keys are distinct
            // fragment classes; a repeated key would replace the earlier entry. The raw (Provider)
            // casts let a Provider of one specific builder type be stored under the value type
            // Provider<AndroidInjector.Factory<? extends Fragment>>, which Java's invariant
            // generics would otherwise reject.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(26)
                    .put(MainHomeFragment.class, (Provider) homeTabFragmentBuilderProvider)
                    .put(GameWebtoonHomeFragment.class, (Provider) homeFragmentBuilderProvider)
                    .put(WebtoonHomeFragment.class, (Provider) webtoonHomeFragmentBuilderProvider)
                    .put(PayloadFragment.class, (Provider) payloadFragmentBuilderProvider)
                    .put(PayloadItemFragment.class, (Provider) payloadItemFragmentBuilderProvider)
                    .put(SerialWebtoonFragment.class, (Provider) webtoonSerialFragmentBuilderProvider)
                    .put(DualPageWebtoonFragment.class, (Provider) webtoonFragmentBuilderProvider)
                    .put(ChallengeWebtoonFragment.class, (Provider) webtoonChallengeFragmentBuilderProvider)
                    .put(RankingFragment.class, (Provider) webtoonRankingFragmentBuilderProvider)
                    .put(UserRecentLogFragment.class, (Provider) recentFragmentBuilderProvider)
                    .put(InterestDetailFragment.class, (Provider) interestDetailFragmentBuilderProvider)
                    .put(HorizontalViewerFragment.class, (Provider) viewerFragmentBuilderProvider)
                    .put(VerticalViewerFragment.class, (Provider) viewerPageFragmentBuilderProvider)
                    .put(InterestWebtoonFragment.class, (Provider)
                            interestFragmentBuilderProvider)
                    .put(SearchResultFragment.class, (Provider) searchFragmentBuilderProvider)
                    .put(EventListFragment.class, (Provider) eventFragmentBuilderProvider)
                    .put(ReservationListFragment.class, (Provider) eventDetailFragmentBuilderProvider)
                    .put(SignUpAgreementFragment.class, (Provider) signUpFragmentBuilderProvider)
                    .put(SignUpEmailFragment.class, (Provider) signUpEmailFragmentBuilderProvider)
                    .put(SignUpPWFragment.class, (Provider) signUpCodeFragmentBuilderProvider)
                    .put(SignUpNickFragment.class, (Provider) signUpStepFragmentBuilderProvider)
                    .put(SignUpMoreFragment.class, (Provider) signUpTermsFragmentBuilderProvider)
                    .put(SignUpRecommendFragment.class, (Provider)
                            signUpConfirmFragmentBuilderProvider)
                    .put(PurchaseCoinFragment.class, (Provider) purchaseFragmentBuilderProvider)
                    .put(MembershipPurchaseFragment.class, (Provider)
                            purchaseDetailFragmentBuilderProvider)
                    .put(PurchaseFragment.class, (Provider) purchaseHistoryBuilderProvider)
                    .build();
        }

        /**
         * Wraps the map in a new DispatchingAndroidInjector. Lookup uses the fragment's runtime
         * class as the key, so a subclass of a listed fragment does not match its parent's entry.
         * For example, a SearchResultFragment finds searchFragmentBuilderProvider, whose get()
         * returns a new SearchFragmentBuilder. That builder is seeded with the fragment and built,
         * and the resulting subcomponent's inject runs on the fragment.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    fragmentInjectorMap());
        }

        /**
         * Creates one anonymous Provider per fragment type, and each get() constructs a new
         * builder. A seeded fragment held by one builder therefore never leaks into another
         * fragment's injection. The assignment order does not matter, because no provider reads
         * another field.
         */
        @SuppressWarnings("unchecked")
        private void initializeBindings(final VolumeWebtoonActivitySubcomponentBuilder builder) {
            // Serves MainHomeFragment in the map.
            this.homeTabFragmentBuilderProvider =
                    new Provider<HomeTabFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public HomeTabFragmentModule.Subcomponent.Builder get() {
                            return new HomeListFragmentSubcomponentBuilder();
                        }
                    };
            // Serves GameWebtoonHomeFragment in the map.
            this.homeFragmentBuilderProvider =
                    new Provider<HomeFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public HomeFragmentModule.Subcomponent.Builder get() {
                            return new HomeTabFragmentSubcomponentBuilder();
                        }
                    };
            // Serves WebtoonHomeFragment in the map.
            this.webtoonHomeFragmentBuilderProvider =
                    new Provider<WebtoonHomeFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public WebtoonHomeFragmentModule.Subcomponent.Builder get() {
                            return new HomeFragmentSubcomponentBuilder();
                        }
                    };
            // Serves PayloadFragment in the map, even though the builder it returns is named for a
            // detail fragment.
            this.payloadFragmentBuilderProvider =
                    new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public PayloadFragmentModule.Subcomponent.Builder get() {
                            return new PayloadDetailFragmentSubcomponentBuilder();
                        }
                    };
            // Serves PayloadItemFragment in the map.
            this.payloadItemFragmentBuilderProvider =
                    new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public PayloadItemFragmentModule.Subcomponent.Builder get() {
                            return new PayloadFragmentSubcomponentBuilder();
                        }
                    };
            this.webtoonSerialFragmentBuilderProvider =
                    new Provider<WebtoonSerialFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public WebtoonSerialFragmentModule.Subcomponent.Builder get() {
                            return new SerialFragmentSubcomponentBuilder();
                        }
                    };
            this.webtoonFragmentBuilderProvider =
                    new Provider<WebtoonFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public WebtoonFragmentModule.Subcomponent.Builder get() {
                            return new WebtoonFragmentSubcomponentBuilder();
                        }
                    };
            this.webtoonChallengeFragmentBuilderProvider =
                    new Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public WebtoonChallengeFragmentModule.Subcomponent.Builder get() {
                            return new ChallengeFragmentBuilder();
                        }
                    };
            this.webtoonRankingFragmentBuilderProvider =
                    new Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public WebtoonRankingFragmentModule.Subcomponent.Builder get() {
                            return new RankingFragmentSubcomponentBuilder();
                        }
                    };
            this.recentFragmentBuilderProvider =
                    new Provider<RecentFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public RecentFragmentModule.Subcomponent.Builder get() {
                            return new RecentFragmentSubcomponentBuilder();
                        }
                    };
            // Serves InterestDetailFragment in the map.
            this.interestDetailFragmentBuilderProvider =
                    new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public InterestDetailFragmentModule.Subcomponent.Builder get() {
                            return new InterestFragmentSubcomponentBuilder();
                        }
                    };
            // Serves HorizontalViewerFragment in the map, even though the builder it returns is
            // named for an activity.
            this.viewerFragmentBuilderProvider =
                    new Provider<ViewerFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public ViewerFragmentModule.Subcomponent.Builder get() {
                            return new ViewerActivitySubcomponentBuilder();
                        }
                    };
            // Serves VerticalViewerFragment in the map.
            this.viewerPageFragmentBuilderProvider =
                    new Provider<ViewerPageFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public ViewerPageFragmentModule.Subcomponent.Builder get() {
                            return new ViewerFragmentSubcomponentBuilder();
                        }
                    };
            // Serves InterestWebtoonFragment in the map.
            this.interestFragmentBuilderProvider =
                    new Provider<InterestFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public InterestFragmentModule.Subcomponent.Builder get() {
                            return new InterestFragmentBuilder();
                        }
                    };
            this.searchFragmentBuilderProvider =
                    new Provider<SearchFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public SearchFragmentModule.Subcomponent.Builder get() {
                            return new SearchFragmentBuilder();
                        }
                    };
            // Serves EventListFragment in the map.
            this.eventFragmentBuilderProvider =
                    new Provider<EventFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public EventFragmentModule.Subcomponent.Builder get() {
                            return new EventDetailBuilder();
                        }
                    };
            // Serves ReservationListFragment in the map.
            this.eventDetailFragmentBuilderProvider =
                    new Provider<EventDetailFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public EventDetailFragmentModule.Subcomponent.Builder get() {
                            return new EventFragmentBuilder();
                        }
                    };
            this.signUpFragmentBuilderProvider =
                    new Provider<SignUpFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public SignUpFragmentModule.Subcomponent.Builder get() {
                            return new SignUpAgreementFragmentBuilder();
                        }
                    };
            // Serves SignUpEmailFragment in the map.
            this.signUpEmailFragmentBuilderProvider =
                    new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public SignUpEmailFragmentModule.Subcomponent.Builder get() {
                            return new SignUpTermsFragmentBuilder();
                        }
                    };
            // Serves SignUpPWFragment in the map.
            this.signUpCodeFragmentBuilderProvider =
                    new Provider<SignUpCodeFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public SignUpCodeFragmentModule.Subcomponent.Builder get() {
                            return new SignUpPasswordFragmentBuilder();
                        }
                    };
            // Serves SignUpNickFragment in the map.
            this.signUpStepFragmentBuilderProvider =
                    new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public SignUpStepFragmentModule.Subcomponent.Builder get() {
                            return new SignUpEmailFragmentBuilder();
                        }
                    };
            // Serves SignUpMoreFragment in the map.
            this.signUpTermsFragmentBuilderProvider =
                    new Provider<SignUpTermsFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public SignUpTermsFragmentModule.Subcomponent.Builder get() {
                            return new SignUpInfoFragmentBuilder();
                        }
                    };
            // Serves SignUpRecommendFragment in the map.
            this.signUpConfirmFragmentBuilderProvider =
                    new Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public SignUpConfirmFragmentModule.Subcomponent.Builder get() {
                            return new SignUpFragmentBuilder();
                        }
                    };
            // Serves PurchaseCoinFragment in the map.
            this.purchaseFragmentBuilderProvider =
                    new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public PurchaseFragmentModule.Subcomponent.Builder get() {
                            return new PurchaseDialogBuilder();
                        }
                    };
            // Serves MembershipPurchaseFragment in the map.
            this.purchaseDetailFragmentBuilderProvider =
                    new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
                            return new PurchaseActivityBuilder();
                        }
                    };
            // Serves PurchaseFragment in the map. It is assigned last, but it is read only when
            // the map is built, after this method has finished.
            this.purchaseHistoryBuilderProvider =
                    new Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>() {
                        @Override
                        public PurchaseHistoryFragmentModule.Subcomponent.Builder get() {
                            return new PurchaseFragmentBuilder();
                        }
                    };
        }

        /**
         * Sets the fragment dispatcher first, then the view model factory. Each call builds a new
         * dispatcher and map, while the providers inside them are this subcomponent's shared
         * fields. So two activities injected by the same subcomponent get separate dispatchers
         * that reach the same providers.
         */
        private VolumeWebtoonActivity injectVolumeWebtoonActivity(VolumeWebtoonActivity instance) {
            VolumeWebtoonActivityMembersInjector
                    .injectFragmentInjector(instance, fragmentInjector());
            VolumeWebtoonActivityMembersInjector
                    .injectViewModelFactory(instance, viewModelFactory.get());
            return instance;
        }

        /**
         * An inner class of an inner class, so it reaches the component-level providers through
         * two enclosing instances. It implements the subcomponent type that
         * purchaseHistoryBuilderProvider's builder type produces.
         */
        private final class PurchaseFragmentSubcomponent
                implements PurchaseHistoryFragmentModule.Subcomponent {
            private PurchaseFragmentSubcomponent(PurchaseFragmentBuilder builder) {
            }

            @Override
            public void inject(PurchaseFragment fragment) {
                injectPurchaseFragment(fragment);
            }

            /**
             * The view model factory is set before the current user. Both are fetched from their
             * providers during this call rather than when the subcomponent was constructed.
             */
            private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
                PurchaseSheetFragmentMembersInjector
                        .injectViewModelFactory(instance, viewModelFactory.get());
                PurchaseSheetFragmentMembersInjector
                        .injectCurrentUser(instance, currentUserProvider.get());
                return instance;
            }
        }
    }

    /**
     * Subcomponent for RankingWebtoonActivity, created by
     * RankingWebtoonActivitySubcomponentBuilder.build. It nests the home fragment subcomponents
     * and their builders as inner classes, and those inject paths reach the component's providers
     * through the enclosing instances.
     */
    private final class RankingWebtoonActivitySubcomponentImpl
            implements RankingWebtoonActivityModule.Subcomponent {
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepBuilderProvider;

        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

        private RankingWebtoonActivitySubcomponentImpl(
                RankingWebtoonActivitySubcomponentBuilder builder) {
        }

        /**
         * Produced by GameWebtoonHomeFragmentSubcomponentBuilder once a fragment has been seeded.
         */
        private final class GameWebtoonHomeFragmentSubcomponent implements HomeFragmentModule.Subcomponent {
            private GameWebtoonHomeFragmentSubcomponent(GameWebtoonHomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(GameWebtoonHomeFragment fragment) {
                injectGameWebtoonHomeFragment(fragment);
            }

            /**
             * Sets the view model factory, then the tracker. Both are pulled from the component's
             * providers at injection time.
             */
            private GameWebtoonHomeFragment injectGameWebtoonHomeFragment(
                    GameWebtoonHomeFragment instance) {
                GameWebtoonHomeFragmentMembersInjector
                        .injectViewModelFactory(instance, viewModelFactory.get());
                GameWebtoonHomeFragmentMembersInjector
                        .injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Produced by MainHomeFragmentSubcomponentBuilder, and it fills the same two fields as the
         * game home subcomponent but through MainHomeFragmentMembersInjector.
         */
        private final class MainHomeFragmentSubcomponent
                implements HomeTabFragmentModule.Subcomponent {
            private MainHomeFragmentSubcomponent(MainHomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MainHomeFragment fragment) {
                injectMainHomeFragment(fragment);
            }

            /**
             * The order matches the other home fragments: factory first, then tracker. Each value
             * comes from a fresh get() on the outer providers.
             */
            private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
                MainHomeFragmentMembersInjector
                        .injectViewModelFactory(instance, viewModelFactory.get());
                MainHomeFragmentMembersInjector
                        .injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder contract, shared by every builder in this file: seedInstance must run before
         * build. With no seed, build throws IllegalStateException using the canonical name, here
         * "com.zentania.app.ui.views.home.fragment.MainHomeFragment must be set".
         */
        private final class MainHomeFragmentSubcomponentBuilder
                extends HomeTabFragmentModule.Subcomponent.Builder {
            /**
             * Stays null until seedInstance succeeds. build only checks it and then hands the
             * whole builder to the subcomponent constructor.
             */
            private MainHomeFragment fragment;

            @Override
            public HomeTabFragmentModule.Subcomponent build() {
                // seedInstance rejects null, so this field is null only when seedInstance was
                // never called on this builder.
                if (fragment == null) {
                    throw
                            new IllegalStateException(
                                    MainHomeFragment.class.getCanonicalName()
                                            + " must be set");
                }
                // The field is not cleared afterwards, so calling build again yields a second
                // subcomponent for the same fragment.
                return
                        new MainHomeFragmentSubcomponent(this);
            }

            @Override
            public void seedInstance(MainHomeFragment instance) {
                // Preconditions.checkNotNull throws NullPointerException on null before the
                // assignment, which leaves any earlier seed in place; a second non-null call
                // replaces the first.
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Same seed-then-build contract as the builder above. The failure message here names
         * GameWebtoonHomeFragment.
         */
        private final class GameWebtoonHomeFragmentSubcomponentBuilder
                extends HomeFragmentModule.Subcomponent.Builder {
            private GameWebtoonHomeFragment fragment;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                // Reached only when seedInstance was never called, because a null seed would
                // already have thrown NullPointerException.
                if (fragment == null) {
                    throw
                            new IllegalStateException(
                                    GameWebtoonHomeFragment.class.getCanonicalName()
                                            + " must be set");
                }
                return
                        new GameWebtoonHomeFragmentSubcomponent(this);
            }

            @Override
            public void seedInstance(GameWebtoonHomeFragment instance) {
                // The field keeps the fragment until this builder is discarded; repeated calls
                // simply overwrite it.
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Built by WebtoonHomeFragmentSubcomponentBuilder. It fills the same two fields as the
         * other home fragments, using WebtoonHomeFragmentMembersInjector.
         */
        private final class WebtoonHomeFragmentSubcomponent implements WebtoonHomeFragmentModule.Subcomponent {
            private WebtoonHomeFragmentSubcomponent(WebtoonHomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(WebtoonHomeFragment fragment) {
                injectWebtoonHomeFragment(fragment);
            }

            /**
             * Factory first, then tracker, matching the other home fragment subcomponents.
             */
            private WebtoonHomeFragment injectWebtoonHomeFragment(WebtoonHomeFragment instance) {
                WebtoonHomeFragmentMembersInjector
                        .injectViewModelFactory(instance, viewModelFactory.get());
                WebtoonHomeFragmentMembersInjector
                        .injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Produces WebtoonHomeFragmentSubcomponent under the shared builder contract.
         */
        private final class WebtoonHomeFragmentSubcomponentBuilder
                extends WebtoonHomeFragmentModule.Subcomponent.Builder {
            private WebtoonHomeFragment fragment;

            @Override
            public WebtoonHomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw
                            new IllegalStateException(
                                    WebtoonHomeFragment.class.getCanonicalName()
                                            + " must be set");
                }
                // Each successful call creates a new subcomponent instance; nothing is cached on
                // the builder.
                return
                        new WebtoonHomeFragmentSubcomponent(this);
            }

            @Override
            public void seedInstance(WebtoonHomeFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builds BrowserActivitySubcomponentImpl only after a non-null BrowserActivity has been
     * seeded. Otherwise it fails with "com.zentania.app.ui.views.base.BrowserActivity must be
     * set".
     */
    private final class BrowserActivitySubcomponentBuilder
            extends BrowserActivityModule.BrowserActivitySubcomponent.Builder {
        private BrowserActivity activity;

        /**
         * Returns BrowserActivitySubcomponentImpl typed as the module's
         * BrowserActivitySubcomponent interface.
         */
        @Override
        public BrowserActivityModule.BrowserActivitySubcomponent build() {
            if (activity == null) {
                throw
                        new IllegalStateException(
                                BrowserActivity.class.getCanonicalName()
                                        + " must be set");
            }
            return
                    new BrowserActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrowserActivity instance) {
            // A null argument throws here, so the check in build can only fail when this method
            // was skipped.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the RankingWebtoonActivity scope above. A missing seed fails with the canonical
     * name of RankingWebtoonActivity.
     */
    private final class RankingWebtoonActivitySubcomponentBuilder
            extends RankingWebtoonActivityModule.Subcomponent.Builder {
        private RankingWebtoonActivity activity;

        @Override
        public RankingWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw
                        new IllegalStateException(
                                RankingWebtoonActivity.class.getCanonicalName()
                                        + " must be set");
            }
            // Creates a new RankingWebtoonActivitySubcomponentImpl, so that scope's inner home
            // fragment subcomponents hang off this new instance.
            return
                    new RankingWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RankingWebtoonActivity instance) {
            // Throws NullPointerException for null and keeps the previous activity, if any.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for AddPersonalActivitySubcomponentImpl, following the same seed-then-build rule as
     * the other builders.
     */
    private final class AddPersonalActivitySubcomponentBuilder
            extends AddPersonalActivityModule.Subcomponent.Builder {

        private AddPersonalActivity activity;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            if (activity == null) {
                throw
                        new IllegalStateException(
                                AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            return
                    new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injection scope for AddPersonalActivity. It mixes the base-activity injector with the
     * activity's own injector.
     */
    private final class AddPersonalActivitySubcomponentImpl
            implements AddPersonalActivityModule.Subcomponent {
        private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(AddPersonalActivity activity) {
            injectAddPersonalActivity(activity);
        }

        /**
         * BaseActivityMembersInjector first sets the view model factory declared for base
         * activities. Then AddPersonalActivityMembersInjector sets the tracker through
         * injectMTrackerGA. Both values are read from the outer component's providers at this
         * call.
         */
        private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
            BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            AddPersonalActivityMembersInjector
                    .injectMTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * The object returned by BLActivitySubcomponentBuilder.build, whose declared return type is
     * BLActivityModule.Builder.
     */
    private final class BLActivitySubcomponent implements BLActivityModule.Builder {
        private BLActivitySubcomponent(BLActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(BLActivity activity) {
            injectBLActivity(activity);
        }

        /**
         * Only the view model factory is set here, through BLActivity_MembersInjector; no tracker
         * is passed to this activity.
         */
        private BLActivity injectBLActivity(BLActivity instance) {
            BLActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Builds EventListSubcomponent once a non-null EventListActivity has been seeded.
     */
    private final class EventListSubcomponentBuilder
            extends EventListActivityModule.Subcomponent.Builder {
        private EventListActivity activity;

        @Override
        public EventListActivityModule.Subcomponent build() {
            if (activity == null) {
                throw
                        new IllegalStateException(
                                EventListActivity.class.getCanonicalName() + " must be set");
            }
            // Each call constructs a new EventListSubcomponent that receives this builder.
            return
                    new EventListSubcomponent(this);
        }

        @Override
        public void seedInstance(EventListActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Its build returns ChangeEmailInjector, typed as ChangeEmailActivityModule.Builder.
     */
    private final class ChangeEmailActivitySubcomponentBuilder
            extends ChangeEmailActivityModule.Builder.BuilderBase {

        private ChangeEmailActivity activity;

        @Override
        public ChangeEmailActivityModule.Builder build() {
            if (activity == null) {
                throw
                        new IllegalStateException(
                                ChangeEmailActivity.class.getCanonicalName() + " must be set");
            }
            // Reached only after the null check above, so ChangeEmailInjector is constructed only
            // from a builder that has a seeded activity.
            return
                    new ChangeEmailInjector(this);
        }

        @Override
        public void seedInstance(ChangeEmailActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for BLActivitySubcomponent, and the type that blActivityBuilderProvider's value type
     * is a base of.
     */
    private final class BLActivitySubcomponentBuilder
            extends BLActivityModule.Builder.BuilderBase {
        private BLActivity activity;

        @Override
        public BLActivityModule.Builder build() {
            if (activity == null) {
                throw
                        new IllegalStateException(
                                BLActivity.class.getCanonicalName() + " must be set");
            }
            // Returns the BLActivitySubcomponent defined earlier, which injects only the view
            // model factory.
            return
                    new BLActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(BLActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Its build returns CommentReportInjector, typed as CommentReportActivityModule.Subcomponent.
     */
    private final class CommentReportActivitySubcomponentBuilder
            extends CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity activity;

        @Override
        public CommentReportActivityModule.Subcomponent build() {
            if (activity == null) {
                throw
                        new IllegalStateException(
                                CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return
                    new CommentReportInjector(this);
        }

        @Override
        public void seedInstance(CommentReportActivity instance) {
            // A null argument throws NullPointerException before assignment, so a later build
            // still fails with the IllegalStateException if no valid activity was ever seeded.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }
}
