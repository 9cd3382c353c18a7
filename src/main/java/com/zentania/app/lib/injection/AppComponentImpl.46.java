/*
 * Wires dependencies into the app's activities and fragments using the Dagger runtime's
 * Preconditions and javax.inject Provider. AppComponentBuilder must receive the App instance
 * before build(), which fills in any module left unset with a default instance and then creates
 * the component. Each activity or fragment has a builder that must be seeded with that screen's
 * instance before build(); build() then returns the matching subcomponent. A subcomponent's inject
 * call hands values from the outer component's providers (viewModelFactory, booleanPreference,
 * trackerGA) to static MembersInjector methods. Fragment builders and subcomponents sit inside
 * FragmentSubcomponentImpl, the subcomponent made for HomeActivity, so they can reach that
 * instance and the outer component.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.App;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllGametoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.AppModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.NetworkModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventFragmentMembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.HomeActivity;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.intro.PermissionNoticeActivity;
import com.zentania.app.ui.views.intro.PermissionNoticeActivityMembersInjector;
import com.zentania.app.ui.views.intro.SplashScreenActivity;
import com.zentania.app.ui.views.intro.SplashScreenActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadViewModelFactory;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.all.AllGametoonActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This component handle our application main injection
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Filled by the constructor from the builder's appModule field, which is typed AnalyticsModule
     * despite its name; the builder always supplies a non-null instance because build() creates a
     * default when none was set.
     */
    private AnalyticsModule analyticsModule;
    private Provider<BLActivityModule.Builder.BuilderBase> blActivitySubcomponentBuilderProvider;
    private PayloadViewModelFactory payloadViewModelFactory;
    private Provider<PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder> permissionNoticeActivitySubcomponentBuilderProvider;

    /**
     * Only reachable through AppComponentBuilder.build(), so the App precondition is already met
     * here; of the builder's state only the analytics module is copied, while app, storageModule
     * and apiModule are not read.
     */
    private AppComponentImpl(AppComponentBuilder builder) {
        this.analyticsModule = builder.appModule;
    }

    /**
     * Collects the App instance and the three modules, then hands itself to the component
     * constructor; only application(App) is a setter here, so the modules always come from the
     * defaults in build().
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Our initial component Builder
         **/
        private App app;
        /**
         * Field names and types differ: storageModule holds an AppModule, apiModule a
         * NetworkModule and appModule an AnalyticsModule, so match fields by type rather than by
         * name when changing this builder.
         */
        private AppModule storageModule;
        private NetworkModule apiModule;
        private AnalyticsModule appModule;

        @Override
        public AppComponentBuilder application(App app) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so a
            // null App fails here rather than later in build(); returning this lets the call chain
            // straight into build().
            this.app = Preconditions.checkNotNull(app);
            return this;
        }

        @Override
        public AppComponent build() {
            // Any module still null gets a fresh default instance, so a caller that sets only the
            // App still gets a fully built component.
            if (apiModule == null) {
                apiModule = new NetworkModule();
            }
            if (storageModule == null) {
                storageModule = new AppModule();
            }
            if (appModule == null) {
                appModule = new AnalyticsModule();
            }
            // This check runs after the default modules are created, so a missing App still costs
            // those allocations before failing; the message reads "com.zentania.app.App must be
            // set", taken from the class's canonical name.
            if (app == null) {
                throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }
    }


    /**
     * Same seed-then-build contract as every builder below: seedInstance stores a non-null
     * activity, and build() refuses to run until that has happened.
     */
    private final class PermissionNoticeActivitySubcomponentBuilder
            extends PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder {
        private PermissionNoticeActivity activity;

        @Override
        public PermissionNoticeActivityModule.Subcomponent build() {
            // Guards against build() being called without a prior seedInstance(); the exception
            // names the activity class so the missing seed is easy to trace.
            if(activity == null) {
                throw new IllegalStateException(PermissionNoticeActivity.class.getCanonicalName() + " must be set");
            }
            return new PermissionNoticeActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(PermissionNoticeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    private final class PermissionNoticeActivitySubcomponent implements PermissionNoticeActivityModule.Subcomponent {

        /**
         * The builder argument is accepted but not read, so the seeded activity is used only as
         * the build() precondition and is not kept by the subcomponent.
         */
        private PermissionNoticeActivitySubcomponent(PermissionNoticeActivitySubcomponentBuilder builder) {
        }

        /**
         * Delegates to injectMembers and discards its return value; the activity passed here need
         * not be the one given to seedInstance.
         */
        @Override public void inject(PermissionNoticeActivity activity) {
            injectMembers(activity);
        }

        private PermissionNoticeActivity injectMembers(PermissionNoticeActivity instance) {
            // get() is called on each injection, so whether the activity shares a preference
            // object with other screens depends on the outer provider, not on this subcomponent.
            PermissionNoticeActivityMembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());

            return instance;
        }
    }

    /**
     * Builder for the splash screen subcomponent; it enforces the same non-null seed rule before
     * build() will create the subcomponent.
     */
    private final class SplashScreenActivitySubcomponentBuilder
            extends SplashScreenActivityModule.Subcomponent.Builder {
        private SplashScreenActivity activity;

        @Override
        public SplashScreenActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        SplashScreenActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashScreenActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(SplashScreenActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    private final class SplashScreenActivitySubcomponent
            implements SplashScreenActivityModule.Subcomponent {

        private SplashScreenActivitySubcomponent(
                SplashScreenActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(SplashScreenActivity activity) {
            this.injectMembers(activity);
        }

        /**
         * Sets the view model factory first and then the boolean preference; each value comes from
         * a separate get() on the outer component's providers at the moment of injection.
         */
        private SplashScreenActivity injectMembers(SplashScreenActivity instance) {
            SplashScreenActivityMembersInjector
                    .injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SplashScreenActivityMembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());

            return instance;
        }

    }

    /**
     * Same seed-then-build check; build() returns AddPersonalActivitySubcomponentImpl, which is
     * not among the types declared in this class.
     */
    private final class AddPersonalActivitySubcomponentBuilder
            extends AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity activity;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the challenge detail activity; build() refuses to run without a seeded activity
     * and then returns ChallengeWebtoonDetailActivitySubcomponentImpl.
     */
    private final class ChallengeWebtoonDetailActivitySubcomponentBuilder
            extends ChallengeWebtoonDetailActivityModule.Subcomponent.Builder {
        private ChallengeWebtoonDetailActivity activity;

        @Override
        public ChallengeWebtoonDetailActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        ChallengeWebtoonDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new ChallengeWebtoonDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeWebtoonDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Unlike the Subcomponent-based builders, this one extends
     * AllGametoonActivityModule.Builder.BuilderBase, and its build() returns the module's Builder
     * type; the null check and seeding work the same way.
     */
    private final class AllGametoonActivitySubcomponentBuilder
            extends AllGametoonActivityModule.Builder.BuilderBase {
        private AllGametoonActivity activity;

        @Override
        public AllGametoonActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(
                        AllGametoonActivity.class.getCanonicalName() + " must be set");
            }
            return new AllGametoonActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(AllGametoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Follows the BuilderBase shape used for AllGametoonActivity; build() returns
     * BLActivityModule.Builder and throws IllegalStateException when no BLActivity was seeded.
     */
    private final class BLActivitySubcomponentBuilder
            extends BLActivityModule.Builder.BuilderBase {
        private BLActivity activity;

        @Override
        public BLActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(
                        BLActivity.class.getCanonicalName() + " must be set");
            }
            return new BLActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(BLActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The subcomponent returned is named CommentReportInjector rather than following the
     * SubcomponentImpl naming, but it is created only after the same seed check.
     */
    private final class CommentReportActivitySubcomponentBuilder
            extends CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity activity;

        @Override
        public CommentReportActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentReportInjector(this);
        }

        @Override
        public void seedInstance(CommentReportActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The subcomponent built here is FragmentSubcomponentImpl, which also hosts the fragment
     * builders and subcomponents, so those inner classes can only be created through a
     * HomeActivity subcomponent instance.
     */
    private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.Subcomponent.Builder {
        private HomeActivity activity;

        @Override
        public HomeActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        HomeActivity.class.getCanonicalName() + " must be set");
            }
            // Each build() call creates a new FragmentSubcomponentImpl, so its fields start at
            // their defaults for every HomeActivity build.
            return new FragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Serves as HomeActivity's subcomponent and as the outer instance for every fragment builder
     * and subcomponent below; those inner classes read the outer component through
     * AppComponentImpl.this, not through this class.
     */
    private final class FragmentSubcomponentImpl implements HomeActivityModule.Subcomponent {
        /**
         * Provider of builders typed for HomeFragmentModule; no code in this class assigns it, so
         * its value depends on how the instance is set up elsewhere.
         */
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeTabFragmentProvider;
        private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentProvider;

        /**
         * The HomeActivity builder is passed in but not read, so no per-activity state is kept in
         * this subcomponent.
         */
        private FragmentSubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
        }

        /**
         * Builds the GameWebtoonHomeFragment subcomponent under HomeFragmentModule; the fragment
         * must be seeded before build().
         */
        private final class GameWebtoonHomeFragmentSubcomponentBuilder
                extends HomeFragmentModule.Subcomponent.Builder {

            private GameWebtoonHomeFragment fragment;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new GameWebtoonHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GameWebtoonHomeFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class GameWebtoonHomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {

            private GameWebtoonHomeFragmentSubcomponentImpl(GameWebtoonHomeFragmentSubcomponentBuilder gameWebtoonHomeFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(GameWebtoonHomeFragment fragment) {
                this.injectMembers(fragment);
            }

            /**
             * Sets the view model factory first and the analytics tracker second; both are read
             * from outer component providers on every injection.
             */
            private GameWebtoonHomeFragment injectMembers(GameWebtoonHomeFragment fragment) {
                GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
                GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(fragment, AppComponentImpl.this.trackerGA.get());

                return fragment;
            }
        }


        /**
         * Builder typed against HomeTabFragmentModule but seeded with a MainHomeFragment; the null
         * check in build() works as in the other fragment builders.
         */
        private final class MainHomeFragmentSubcomponentBuilder
                extends HomeTabFragmentModule.Subcomponent.Builder {

            private MainHomeFragment fragment;

            @Override
            public HomeTabFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            MainHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new MainHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MainHomeFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class MainHomeFragmentSubcomponentImpl implements HomeTabFragmentModule.Subcomponent {

            private MainHomeFragmentSubcomponentImpl(MainHomeFragmentSubcomponentBuilder mainHomeFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(MainHomeFragment fragment) {
                this.injectMembers(fragment);
            }

            /**
             * Same two injections as the game webtoon fragment, in the same order, through
             * MainHomeFragmentMembersInjector.
             */
            private MainHomeFragment injectMembers(MainHomeFragment fragment) {
                MainHomeFragmentMembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
                MainHomeFragmentMembersInjector.injectTrackerGA(fragment, AppComponentImpl.this.trackerGA.get());

                return fragment;
            }
        }

        /**
         * Seeds a WebtoonHomeFragment although the class is named for the home fragment; build()
         * returns HomeFragmentSubcomponent under HomeFragmentModule3.
         */
        private final class HomeFragmentSubcomponentBuilder
                extends HomeFragmentModule3.Subcomponent.Builder {

            private WebtoonHomeFragment fragment;

            @Override
            public HomeFragmentModule3.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            WebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponent(this);
            }

            @Override
            public void seedInstance(WebtoonHomeFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class HomeFragmentSubcomponent implements HomeFragmentModule3.Subcomponent {

            private HomeFragmentSubcomponent(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(WebtoonHomeFragment fragment) {
                this.injectMembers(fragment);
            }

            /**
             * Gives WebtoonHomeFragment the view model factory and then the tracker, pulled fresh
             * from the outer providers at each inject call.
             */
            private WebtoonHomeFragment injectMembers(WebtoonHomeFragment fragment) {
                WebtoonHomeFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                WebtoonHomeFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());

                return fragment;
            }
        }

        /**
         * Seeded with a PayloadFragment2 and returns PaymentFragmentInjector, which is not among
         * the types declared in this class; an unseeded build() throws.
         */
        private final class PayloadItemFragmentSubcomponentBuilder
                extends PayloadItemFragmentModule.Subcomponent.Builder {
            private PayloadFragment2 fragment;

            @Override
            public PayloadItemFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            PayloadFragment2.class.getCanonicalName() + " must be set");
                }
                return new PaymentFragmentInjector(this);
            }

            @Override
            public void seedInstance(PayloadFragment2 fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for the profile PayloadFragment; build() returns ProfilePayloadSubcomponent only
         * after a non-null fragment has been seeded.
         */
        private final class ProfilePayloadSubcomponentBuilder
                extends PayloadFragmentModule.Subcomponent.Builder {
            private PayloadFragment fragment;

            @Override
            public PayloadFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            PayloadFragment.class.getCanonicalName() + " must be set");
                }
                return new ProfilePayloadSubcomponent(this);
            }

            @Override
            public void seedInstance(PayloadFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        private final class ProfilePayloadSubcomponent
                implements PayloadFragmentModule.Subcomponent {

            private ProfilePayloadSubcomponent(
                    ProfilePayloadSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PayloadFragment fragment) {
                this.injectPayloadDetail(fragment);
            }

            /**
             * Injects PayloadFragment through PayloadActivityMembersInjector, the activity-named
             * injector, and sets only the view model factory; no tracker or preference is
             * supplied.
             */
            private PayloadFragment injectPayloadDetail(PayloadFragment instance) {
                PayloadActivityMembersInjector
                        .injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());

                return instance;
            }

        }

        private final class EventFragmentInjector
                implements EventDetailFragmentModule.Subcomponent {

            /**
             * Takes a ReservationListFragmentBuilder, a type not declared in this class; the
             * argument is not read.
             */
            private EventFragmentInjector(
                    ReservationListFragmentBuilder builder) {
            }

            @Override
            public void inject(ReservationListFragment fragment) {
                this.injectEventFragment(fragment);
            }

            /**
             * ReservationListFragment gets its view model factory through
             * EventFragmentMembersInjector; that is the only value injected.
             */
            private ReservationListFragment injectEventFragment(ReservationListFragment instance) {
                EventFragmentMembersInjector
                        .injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());

                return instance;
            }

        }

        /**
         * Builder for ChallengeWebtoonFragment; build() returns ChallengeFragmentInjector after
         * the usual check that seedInstance received a fragment.
         */
        private final class ChallengeFragmentSubcomponentBuilder
                extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
            private ChallengeWebtoonFragment fragment;

            @Override
            public WebtoonChallengeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new ChallengeFragmentInjector(this);
            }

            @Override
            public void seedInstance(ChallengeWebtoonFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Seeded with a DualPageWebtoonFragment and returns WebtoonFragmentInjector; calling
         * build() first throws IllegalStateException naming DualPageWebtoonFragment.
         */
        private final class WebtoonFragmentSubcomponentBuilder
                extends WebtoonFragmentModule.Subcomponent.Builder {
            private DualPageWebtoonFragment fragment;

            @Override
            public WebtoonFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new WebtoonFragmentInjector(this);
            }

            @Override
            public void seedInstance(DualPageWebtoonFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }


    }


}
