/*
 * Wires dependency injection for several activities and fragments. Each screen has a builder that
 * must be seeded with its instance before build(), and a subcomponent whose inject method fills
 * that instance's fields. Fragment subcomponents take shared objects (the view-model factory, the
 * user session, the GATracker) from provider fields of the outer AppComponentImpl, so those fields
 * must be set before any inject call runs. The InterestWebtoonActivity subcomponent fills its
 * builder providers in its constructor. It turns them into a map from fragment class to builder,
 * wraps the map in a DispatchingAndroidInjector and hands that injector to the activity, which
 * later routes each fragment to the matching subcomponent.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.injection.module.ChallengeFragmentModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.injection.module.HomeSectionFragmentModule;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.injection.module.HorizontalViewerFragmentModule;
import com.zentania.app.lib.injection.module.HorizontalViewerPageFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.InterestWebtoonActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.injection.module.RankingFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.injection.module.SerialFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.ViewerActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCodeFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpTermsFragment;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventDetailFragment;
import com.zentania.app.ui.views.event.EventDetailFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventFragment;
import com.zentania.app.ui.views.home.fragment.HomeFragment;
import com.zentania.app.ui.views.home.fragment.HomeFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.HomeSectionFragment;
import com.zentania.app.ui.views.home.fragment.HomeSectionFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.HomeTabFragment;
import com.zentania.app.ui.views.home.fragment.HomeTabFragment_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseHistoryFragment;
import com.zentania.app.ui.views.purchase.PurchaseHistoryFragment_MembersInjector;
import com.zentania.app.ui.views.search.SearchFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivity;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.RecentFragment;
import com.zentania.app.ui.views.viewer.ViewerActivity;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerPageFragment;
import com.zentania.app.ui.views.webtoon.WebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModel_Factory;
import com.zentania.app.util.GATracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its private provider fields are the state shared by every nested subcomponent,
 * which reaches them through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
    private AnalyticsModule appModule;
    /**
     * Typed as the abstract subcomponent builder, so a caller only sees seedInstance and build,
     * not the concrete builder class below.
     */
    private Provider<BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;
    private Provider<d.b.a_2> interceptorProvider;
    private Provider<d.y> httpClientProvider;
    /**
     * Each fragment injection in this class calls get() on this provider once, so every injected
     * fragment receives whatever factory object the provider returns at that moment.
     */
    private Provider<ViewModelFactory> viewModelFactory;
    private SerialViewModel_Factory serialViewModelFactory;
    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;
    /**
     * Supplies the GATracker set on HomeTab, Home and HomeSection fragments and on
     * InterestWebtoonActivity.
     */
    private Provider<GATracker> trackerGAProvider;
    /**
     * Supplies the UserSession set on PurchaseDetail and PurchaseHistory fragments. It is read at
     * injection time, not when a subcomponent is built.
     */
    private Provider<UserSession> currentUserProvider;
    private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;

    /**
     * Holds the one required input, the BLActivity, until build() turns it into a subcomponent.
     */
    private final class BLActivitySubcomponentBuilder extends BLActivityModule.Subcomponent.Builder {
        private BLActivity activity;

        /**
         * Guards against build() without a prior seedInstance. The message is the activity's
         * canonical name plus " must be set", for example "com.zentania.app.ui.views.bl.BLActivity
         * must be set".
         */
        @Override
        public BLActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
            }
            return new BLActivitySubcomponentImpl(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so the stored field can
         * only be null when seedInstance was never called, which is the case build() checks for.
         */
        @Override
        public void seedInstance(BLActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same seed-then-build contract as the BLActivity builder, applied to BrowserActivity.
     */
    private final class BrowserActivitySubcomponentBuilder extends BrowserActivityModule.Subcomponent.Builder {
        private BrowserActivity activity;

        @Override
        public BrowserActivityModule.Subcomponent build() {
            // Without a seeded BrowserActivity this throws IllegalStateException naming
            // BrowserActivity's canonical class name.
            if (activity == null) {
                throw new IllegalStateException(BrowserActivity.class.getCanonicalName() + " must be set");
            }
            return new BrowserActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrowserActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the CommentReportActivity subcomponent. A null activity fails in seedInstance,
     * and a missing one fails in build().
     */
    private final class CommentReportActivitySubcomponentBuilder
            extends CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity activity;

        @Override
        public CommentReportActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentReportActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentReportActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for ViewerActivity. It also nests fragment subcomponents and builders, and its
     * two provider fields are typed to hand out Home and SignUpEmail fragment builders.
     */
    private final class ViewerActivitySubcomponentImpl implements ViewerActivityModule.Subcomponent {
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;

        /**
         * Keeps nothing from its builder. The builder only proves a fragment was seeded, and the
         * fragment to fill arrives through inject.
         */
        private final class PurchaseDetailFragmentSubcomponentImpl implements PurchaseDetailFragmentModule.Subcomponent {
            private PurchaseDetailFragmentSubcomponentImpl(PurchaseDetailFragmentSubcomponentBuilder builder) {}

            /**
             * Delegates to the private helper. The helper's return value, the same fragment, is
             * dropped here.
             */
            @Override
            public void inject(PurchaseDetailFragment fragment) {
                injectPurchaseDetailFragment(fragment);
            }

            /**
             * Calls get() on the outer component's providers during each injection, so two
             * PurchaseDetailFragment instances trigger separate get() calls. The casts state the
             * parameter types the member injector takes.
             */
            private PurchaseDetailFragment injectPurchaseDetailFragment(PurchaseDetailFragment fragment) {
                PurchaseDetailFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                // The user session is fetched now, so a fragment injected later gets whatever
                // session the provider returns at that later time.
                PurchaseDetailFragment_MembersInjector.injectCurrentUser(fragment,
                        (UserSession) AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * Subcomponent for EventDetailFragment. Like the other fragment subcomponents here, it
         * ignores the builder passed to its constructor.
         */
        private final class EventDetailFragmentSubcomponentImpl implements EventDetailFragmentModule.Subcomponent {
            private EventDetailFragmentSubcomponentImpl(EventDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(EventDetailFragment fragment) {
                injectEventDetailFragment(fragment);
            }

            /**
             * Only the view-model factory is set. This subcomponent gives EventDetailFragment no
             * user session and no tracker.
             */
            private EventDetailFragment injectEventDetailFragment(EventDetailFragment fragment) {
                EventDetailFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                return fragment;
            }
        }

        /**
         * Builder for InterestDetailFragment, nested in the ViewerActivity subcomponent. It
         * follows the same rules: null is rejected on seed, and a missing seed is rejected on
         * build.
         */
        private final class InterestDetailFragmentSubcomponentBuilder
                extends InterestDetailFragmentModule.Subcomponent.Builder {
            private InterestDetailFragment fragment;

            @Override
            public InterestDetailFragmentModule.Subcomponent build() {
                // Example: build() called on a fresh builder throws IllegalStateException with
                // "com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment must be
                // set".
                if (fragment == null) {
                    throw new IllegalStateException(InterestDetailFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new InterestDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(InterestDetailFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ChallengeFragmentSubcomponentImpl implements ChallengeFragmentModule.Subcomponent {
            /**
             * The parameter type is qualified with ViewerActivitySubcomponentImpl because
             * InterestWebtoonActivitySubcomponentImpl has a builder with the same simple name. The
             * qualifier selects the one nested in this class.
             */
            private ChallengeFragmentSubcomponentImpl(
                    ViewerActivitySubcomponentImpl.ChallengeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChallengeFragment fragment) {
                injectChallengeFragment(fragment);
            }

            /**
             * Challenge fragments get only the view-model factory from this subcomponent.
             */
            private ChallengeFragment injectChallengeFragment(ChallengeFragment fragment) {
                ChallengeFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                return fragment;
            }
        }

        /**
         * Subcomponent for HomeTabFragment. It holds no fields and draws everything from the outer
         * component.
         */
        private final class HomeTabFragmentSubcomponentImpl implements HomeTabFragmentModule.Subcomponent {
            private HomeTabFragmentSubcomponentImpl(HomeTabFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTabFragment fragment) {
                injectHomeTabFragment(fragment);
            }

            /**
             * Sets the view-model factory first and the analytics tracker second. Both come from
             * AppComponentImpl's shared providers.
             */
            private HomeTabFragment injectHomeTabFragment(HomeTabFragment fragment) {
                HomeTabFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                HomeTabFragment_MembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.trackerGAProvider.get());
                return fragment;
            }
        }

        /**
         * Builder whose build() yields the HomeTabFragment subcomponent above, provided a fragment
         * was seeded first.
         */
        private final class HomeTabFragmentSubcomponentBuilder extends HomeTabFragmentModule.Subcomponent.Builder {
            private HomeTabFragment fragment;

            @Override
            public HomeTabFragmentModule.Subcomponent build() {
                // Only an unseeded builder reaches this throw, since seedInstance already rejects
                // null.
                if (fragment == null) {
                    throw new IllegalStateException(HomeTabFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new HomeTabFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTabFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for HomeFragment. It injects the same two dependencies as the HomeTab one.
         */
        private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * Each call asks both outer providers for a value, so injecting a recreated
             * HomeFragment repeats both get() calls.
             */
            private HomeFragment injectHomeFragment(HomeFragment fragment) {
                HomeFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                HomeFragment_MembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.trackerGAProvider.get());
                return fragment;
            }
        }

        /**
         * Holds the HomeFragment until build(). Calling seedInstance again replaces the stored
         * fragment.
         */
        private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {
            private HomeFragment fragment;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(HomeFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for HomeSectionFragment, with the same two dependencies as the Home and
         * HomeTab subcomponents.
         */
        private final class HomeSectionFragmentSubcomponentImpl implements HomeSectionFragmentModule.Subcomponent {
            private HomeSectionFragmentSubcomponentImpl(HomeSectionFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeSectionFragment fragment) {
                injectHomeSectionFragment(fragment);
            }

            /**
             * The fragment's view-model factory and tracker are set through
             * HomeSectionFragment_MembersInjector's static methods, one call each.
             */
            private HomeSectionFragment injectHomeSectionFragment(HomeSectionFragment fragment) {
                HomeSectionFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                HomeSectionFragment_MembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.trackerGAProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for the HomeSection subcomponent. build() fails with IllegalStateException until
         * a non-null fragment has been seeded.
         */
        private final class HomeSectionFragmentSubcomponentBuilder
                extends HomeSectionFragmentModule.Subcomponent.Builder {
            private HomeSectionFragment fragment;

            @Override
            public HomeSectionFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(HomeSectionFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new HomeSectionFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeSectionFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Top-level builder for the ViewerActivity subcomponent. Once the activity is seeded, build()
     * passes this builder to the ViewerActivitySubcomponentImpl constructor.
     */
    private final class ViewerActivitySubcomponentBuilder extends ViewerActivityModule.Subcomponent.Builder {
        private ViewerActivity activity;

        @Override
        public ViewerActivityModule.Subcomponent build() {
            // A null activity never gets here through seedInstance, so this only fires when
            // seeding was skipped.
            if (activity == null) {
                throw new IllegalStateException(ViewerActivity.class.getCanonicalName() + " must be set");
            }
            return new ViewerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ViewerActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for InterestWebtoonActivity. It owns one builder provider for each of the 26
     * fragment types it can dispatch, and all of them are set by initialize().
     */
    private final class InterestWebtoonActivitySubcomponentImpl implements InterestWebtoonActivityModule.Subcomponent {
        /**
         * Every provider field is null until initialize() runs in the constructor.
         * fragmentInjectorFactories() reads them, so the map can only be built after construction.
         */
        private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseHistoryFragmentBuilderProvider;
        private Provider<HomeSectionFragmentModule.Subcomponent.Builder> homeSectionFragmentBuilderProvider;
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;
        private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;
        private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentBuilderProvider;
        private Provider<SerialFragmentModule.Subcomponent.Builder> serialFragmentBuilderProvider;
        private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonFragmentBuilderProvider;
        private Provider<ChallengeFragmentModule.Subcomponent.Builder> challengeFragmentBuilderProvider;
        private Provider<RankingFragmentModule.Subcomponent.Builder> rankingFragmentBuilderProvider;
        private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;
        private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentBuilderProvider;
        private Provider<HorizontalViewerFragmentModule.Subcomponent.Builder> horizontalViewerFragmentBuilderProvider;
        private Provider<HorizontalViewerPageFragmentModule.Subcomponent.Builder> horizontalViewerPageFragmentBuilderProvider;
        private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestDetailFragmentBuilderProvider;
        private Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentBuilderProvider;
        private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;
        private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailFragmentBuilderProvider;
        private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentBuilderProvider;
        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentBuilderProvider;
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepFragmentBuilderProvider;
        private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;
        private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpConfirmFragmentBuilderProvider;
        private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentBuilderProvider;
        private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;
        private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> purchaseDetailFragmentBuilderProvider;

        /**
         * Runs initialize first so that every builder provider is set before inject builds the
         * fragment map from them.
         */
        private InterestWebtoonActivitySubcomponentImpl(InterestWebtoonActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Each fragment class mapped to the builder of its injector subcomponent
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            // Capacity 26 matches the 26 entries below, one per fragment class. The raw (Provider)
            // casts are needed because Java generics are invariant: a Provider of a specific
            // builder type is not a Provider<AndroidInjector.Factory<? extends Fragment>>, even
            // though the builder is such a factory. Lookup is by exact class, so a subclass of a
            // listed fragment has no entry of its own.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
                    .put(HomeSectionFragment.class, (Provider) homeSectionFragmentBuilderProvider)
                    .put(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
                    .put(HomeTabFragment.class, (Provider) homeTabFragmentBuilderProvider)
                    .put(PayloadFragment.class, (Provider) payloadFragmentBuilderProvider)
                    .put(PayloadItemFragment.class, (Provider) payloadItemFragmentBuilderProvider)
                    .put(SerialFragment.class, (Provider) serialFragmentBuilderProvider)
                    .put(WebtoonFragment.class, (Provider) webtoonFragmentBuilderProvider)
                    .put(ChallengeFragment.class, (Provider) challengeFragmentBuilderProvider)
                    .put(RankingFragment.class, (Provider) rankingFragmentBuilderProvider)
                    .put(RecentFragment.class, (Provider) recentFragmentBuilderProvider)
                    .put(InterestFragment.class, (Provider) interestFragmentBuilderProvider)
                    .put(HorizontalViewerFragment.class, (Provider) horizontalViewerFragmentBuilderProvider)
                    .put(HorizontalViewerPageFragment.class, (Provider) horizontalViewerPageFragmentBuilderProvider)
                    .put(InterestDetailFragment.class, (Provider) interestDetailFragmentBuilderProvider)
                    .put(SearchFragment.class, (Provider) searchFragmentBuilderProvider)
                    .put(EventFragment.class, (Provider) eventFragmentBuilderProvider)
                    .put(EventDetailFragment.class, (Provider) eventDetailFragmentBuilderProvider)
                    .put(SignUpFragment.class, (Provider) signUpFragmentBuilderProvider)
                    .put(SignUpCodeFragment.class, (Provider) signUpCodeFragmentBuilderProvider)
                    .put(SignUpStepFragment.class, (Provider) signUpStepFragmentBuilderProvider)
                    .put(SignUpEmailFragment.class, (Provider) signUpEmailFragmentBuilderProvider)
                    .put(SignUpConfirmFragment.class, (Provider) signUpConfirmFragmentBuilderProvider)
                    .put(SignUpTermsFragment.class, (Provider) signUpTermsFragmentBuilderProvider)
                    .put(PurchaseFragment.class, (Provider) purchaseFragmentBuilderProvider)
                    .put(PurchaseDetailFragment.class, (Provider) purchaseDetailFragmentBuilderProvider)
                    .put(PurchaseHistoryFragment.class, (Provider) purchaseHistoryFragmentBuilderProvider).build();
        }

        /**
         * Builds a new injector over a newly built map on each call. When a fragment is handed to
         * it, the injector finds the fragment's class in the map, takes a builder from that
         * provider, seeds it with the fragment, builds the subcomponent and calls inject. For a
         * class missing from the map it throws IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }

        // Every provider hands out a fresh subcomponent builder on each call
        private void initialize(InterestWebtoonActivitySubcomponentBuilder builder) {
            // A builder stores the fragment it was seeded with, so a shared builder would mix
            // instances. Example: a HomeSectionFragment arriving at the dispatcher gets a new
            // HomeSectionFragmentSubcomponentBuilder from this get(), which is seeded with that
            // fragment and then built.
            homeSectionFragmentBuilderProvider = new Provider<HomeSectionFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeSectionFragmentModule.Subcomponent.Builder get() {
                    return new HomeSectionFragmentSubcomponentBuilder();
                }
            };
            homeFragmentBuilderProvider = new Provider<HomeFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeFragmentModule.Subcomponent.Builder get() {
                    return new HomeFragmentSubcomponentBuilder();
                }
            };
            homeTabFragmentBuilderProvider = new Provider<HomeTabFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeTabFragmentModule.Subcomponent.Builder get() {
                    return new HomeTabFragmentSubcomponentBuilder();
                }
            };
            payloadFragmentBuilderProvider = new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
                @Override
                public PayloadFragmentModule.Subcomponent.Builder get() {
                    return new PayloadFragmentSubcomponentBuilder();
                }
            };
            payloadItemFragmentBuilderProvider = new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
                @Override
                public PayloadItemFragmentModule.Subcomponent.Builder get() {
                    return new PayloadItemFragmentSubcomponentBuilder();
                }
            };
            serialFragmentBuilderProvider = new Provider<SerialFragmentModule.Subcomponent.Builder>() {
                @Override
                public SerialFragmentModule.Subcomponent.Builder get() {
                    return new SerialFragmentSubcomponentBuilder();
                }
            };
            webtoonFragmentBuilderProvider = new Provider<WebtoonFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonFragmentSubcomponentBuilder();
                }
            };
            // The name is qualified with InterestWebtoonActivitySubcomponentImpl to pick the
            // ChallengeFragmentSubcomponentBuilder nested in this class, not the one in
            // ViewerActivitySubcomponentImpl.
            challengeFragmentBuilderProvider = new Provider<ChallengeFragmentModule.Subcomponent.Builder>() {
                @Override
                public ChallengeFragmentModule.Subcomponent.Builder get() {
                    return new InterestWebtoonActivitySubcomponentImpl.ChallengeFragmentSubcomponentBuilder();
                }
            };
            rankingFragmentBuilderProvider = new Provider<RankingFragmentModule.Subcomponent.Builder>() {
                @Override
                public RankingFragmentModule.Subcomponent.Builder get() {
                    return new RankingFragmentSubcomponentBuilder();
                }
            };
            recentFragmentBuilderProvider = new Provider<RecentFragmentModule.Subcomponent.Builder>() {
                @Override
                public RecentFragmentModule.Subcomponent.Builder get() {
                    return new RecentFragmentSubcomponentBuilder();
                }
            };
            interestFragmentBuilderProvider = new Provider<InterestFragmentModule.Subcomponent.Builder>() {
                @Override
                public InterestFragmentModule.Subcomponent.Builder get() {
                    return new InterestFragmentSubcomponentBuilder();
                }
            };
            horizontalViewerFragmentBuilderProvider = new Provider<HorizontalViewerFragmentModule.Subcomponent.Builder>() {
                @Override
                public HorizontalViewerFragmentModule.Subcomponent.Builder get() {
                    return new HorizontalViewerFragmentSubcomponentBuilder();
                }
            };
            horizontalViewerPageFragmentBuilderProvider = new Provider<HorizontalViewerPageFragmentModule.Subcomponent.Builder>() {
                @Override
                public HorizontalViewerPageFragmentModule.Subcomponent.Builder get() {
                    return new HorizontalViewerPageFragmentSubcomponentBuilder();
                }
            };
            // Only the dispatching map reads this InterestDetail provider. The builder it returns
            // is resolved inside this class, not the one declared in the ViewerActivity
            // subcomponent.
            interestDetailFragmentBuilderProvider = new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public InterestDetailFragmentModule.Subcomponent.Builder get() {
                    return new InterestDetailFragmentSubcomponentBuilder();
                }
            };
            searchFragmentBuilderProvider = new Provider<SearchFragmentModule.Subcomponent.Builder>() {
                @Override
                public SearchFragmentModule.Subcomponent.Builder get() {
                    return new SearchFragmentSubcomponentBuilder();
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
            signUpFragmentBuilderProvider = new Provider<SignUpFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpFragmentModule.Subcomponent.Builder get() {
                    return new SignUpFragmentSubcomponentBuilder();
                }
            };
            signUpCodeFragmentBuilderProvider = new Provider<SignUpCodeFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpCodeFragmentModule.Subcomponent.Builder get() {
                    return new SignUpCodeFragmentSubcomponentBuilder();
                }
            };
            signUpStepFragmentBuilderProvider = new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpStepFragmentModule.Subcomponent.Builder get() {
                    return new SignUpStepFragmentSubcomponentBuilder();
                }
            };
            signUpEmailFragmentBuilderProvider = new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpEmailFragmentModule.Subcomponent.Builder get() {
                    return new SignUpEmailFragmentSubcomponentBuilder();
                }
            };
            signUpConfirmFragmentBuilderProvider = new Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpConfirmFragmentModule.Subcomponent.Builder get() {
                    return new SignUpConfirmFragmentSubcomponentBuilder();
                }
            };
            signUpTermsFragmentBuilderProvider = new Provider<SignUpTermsFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpTermsFragmentModule.Subcomponent.Builder get() {
                    return new SignUpTermsFragmentSubcomponentBuilder();
                }
            };
            // Purchase, purchase-detail and purchase-history each get their own builder, so each
            // fragment type builds a separate subcomponent. The history subcomponent below injects
            // the user session as well as the view-model factory.
            purchaseFragmentBuilderProvider = new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseFragmentSubcomponentBuilder();
                }
            };
            purchaseDetailFragmentBuilderProvider = new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseDetailFragmentSubcomponentBuilder();
                }
            };
            // Last provider filled. After this line none of the 26 fields read by
            // fragmentInjectorFactories() is null.
            purchaseHistoryFragmentBuilderProvider = new Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseHistoryFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseHistoryFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Entry point for the activity. The helper sets the fragment injector first and the
         * tracker second.
         */
        @Override
        public void inject(InterestWebtoonActivity activity) {
            injectInterestWebtoonActivity(activity);
        }

        private InterestWebtoonActivity injectInterestWebtoonActivity(InterestWebtoonActivity activity) {
            // The activity receives a dispatching injector built from this subcomponent's
            // providers, so each fragment it later injects resolves through the map above. Every
            // activity injection creates its own injector and map.
            InterestWebtoonActivity_MembersInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
            // The tracker comes from the same outer provider that the Home, HomeTab and
            // HomeSection fragments read.
            InterestWebtoonActivity_MembersInjector.injectMTrackerGA(activity,
                    (GATracker) AppComponentImpl.this.trackerGAProvider.get());
            return activity;
        }

        /**
         * Declared inside InterestWebtoonActivitySubcomponentImpl, so builders from
         * purchaseHistoryFragmentBuilderProvider build this class.
         */
        private final class PurchaseHistoryFragmentSubcomponentImpl implements PurchaseHistoryFragmentModule.Subcomponent {
            private PurchaseHistoryFragmentSubcomponentImpl(PurchaseHistoryFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PurchaseHistoryFragment fragment) {
                injectPurchaseHistoryFragment(fragment);
            }

            /**
             * Sets the view-model factory and then the user session, both drawn from the outer
             * component at the moment of injection.
             */
            private PurchaseHistoryFragment injectPurchaseHistoryFragment(PurchaseHistoryFragment fragment) {
                PurchaseHistoryFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                PurchaseHistoryFragment_MembersInjector.injectCurrentUser(fragment,
                        (UserSession) AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * Builder returned by purchaseHistoryFragmentBuilderProvider. The dispatching injector
         * seeds it with the fragment and then builds it.
         */
        private final class PurchaseHistoryFragmentSubcomponentBuilder
                extends PurchaseHistoryFragmentModule.Subcomponent.Builder {
            private PurchaseHistoryFragment fragment;

            @Override
            public PurchaseHistoryFragmentModule.Subcomponent build() {
                // Example: build() before seedInstance throws IllegalStateException with
                // "com.zentania.app.ui.views.purchase.PurchaseHistoryFragment must be set".
                if (fragment == null) {
                    throw new IllegalStateException(PurchaseHistoryFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new PurchaseHistoryFragmentSubcomponentImpl(this);
            }

            /**
             * Null is rejected here by Preconditions.checkNotNull with a NullPointerException, and
             * a second call overwrites the stored fragment.
             */
            @Override
            public void seedInstance(PurchaseHistoryFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }
}
