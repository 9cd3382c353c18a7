/*
 * Gives activities and fragments their shared dependencies through pairs of per-screen builders
 * and subcomponents nested in AppComponentImpl. A builder receives its screen through seedInstance
 * and refuses to build until it has one, and each build() returns a new subcomponent. That
 * subcomponent's inject method then passes the screen to a members injector, one call per field to
 * fill. Every nested class is a non-static inner class, so inject methods read the enclosing
 * component's viewModelFactory and trackerGA providers, and they call get() only at the moment of
 * injection. The volume webtoon subcomponent holds its own fragment builders and subcomponents, so
 * those fragments are wired inside an existing activity subcomponent instance.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.modules.CompleteWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.modules.EventWebtoonActivityModule;
import com.zentania.app.lib.injection.modules.FAQActivityModule;
import com.zentania.app.lib.injection.modules.FAQDetailActivityModule;
import com.zentania.app.lib.injection.modules.GameWebtoonHomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.modules.MainHomeFragmentModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.VolumeWebtoonActivityModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.injection.modules.WebtoonHomeFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.network.HeaderInterceptor;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment_MembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.settings.faq.FAQActivity;
import com.zentania.app.ui.views.settings.faq.FAQActivity_MembersInjector;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivity;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment_MembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModelFactory;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivity;
import com.zentania.app.util.GATracker;

// Builders, injectors and subcomponent implementations for activities and their
// fragments. Members used here but declared in other parts of this class:
//   private javax.inject.Provider<ViewModelFactory> viewModelFactory
//   private javax.inject.Provider<?> trackerGA
public final class AppComponentImpl implements AppComponent {
    private AnalyticsModule appModule;

    /**
     * None of these provider fields has an initializer, so each holds null until assigned, and
     * calling get() on one before then throws NullPointerException.
     */
    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    private javax.inject.Provider<StringPreference> preferencesProvider;

    private javax.inject.Provider<UserSession> currentUserProvider;

    /**
     * The declared type is a provider of HeaderInterceptor, so get() on this field yields a
     * HeaderInterceptor, whatever the field is called.
     */
    private javax.inject.Provider<HeaderInterceptor> apiServiceProvider;

    private javax.inject.Provider<d.y> retrofit;
    /**
     * Stored as a plain reference, not a Provider, so reading this field returns the stored object
     * directly without any get() call.
     */
    private DualPageWebtoonViewModelFactory dualPageWebtoonViewModel;

    private javax.inject.Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;

    /**
     * Collects the VolumeWebtoonActivity for one subcomponent; seedInstance must run before
     * build(), and a second seedInstance replaces the activity stored by the first.
     */
    private final class VolumeWebtoonActivitySubcomponentBuilder
            extends VolumeWebtoonActivityModule.Subcomponent.Builder {
        private VolumeWebtoonActivity activity;

        @Override
        public VolumeWebtoonActivityModule.Subcomponent build() {
            // Guards against building without a seed: build() on a fresh builder throws
            // IllegalStateException with the message
            // "com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivity must be set", built
            // from the class's canonical name.
            if (activity == null) {
                throw new IllegalStateException(VolumeWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new subcomponent, so calling build() twice on one seeded builder
            // gives two separate instances.
            return new VolumeWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VolumeWebtoonActivity activity) {
            // Dagger's checkNotNull throws NullPointerException on a null argument before the
            // assignment runs, so a null activity is rejected here and any activity seeded earlier
            // is kept.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Activity-level subcomponent that owns the fragment builders and subcomponents declared
     * inside it; because they are inner classes, a fragment subcomponent can be created only
     * through an instance of this class, while its inject methods still reach the outer
     * component's providers.
     */
    private final class VolumeWebtoonActivitySubcomponentImpl implements VolumeWebtoonActivityModule.Subcomponent {
        /**
         * Declared with the GameWebtoonHomeFragmentModule builder type, so get() on it yields a
         * builder of the kind HomeTabFragmentSubcomponentBuilder extends, for
         * GameWebtoonHomeFragment.
         */
        private javax.inject.Provider<GameWebtoonHomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

        /**
         * Despite its short name, this builder seeds and builds subcomponents for
         * WebtoonHomeFragment under WebtoonHomeFragmentModule.
         */
        private final class HomeFragmentSubcomponentBuilder
                extends WebtoonHomeFragmentModule.Subcomponent.Builder {
            private WebtoonHomeFragment fragment;

            @Override
            public WebtoonHomeFragmentModule.Subcomponent build() {
                // Unseeded build fails with
                // "com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment must be set".
                if (fragment == null) {
                    throw new IllegalStateException(WebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                // The seeded fragment stays in the builder, because the subcomponent constructor
                // keeps nothing; the fragment actually filled is whichever one is later passed to
                // inject.
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebtoonHomeFragment fragment) {
                // A null fragment throws NullPointerException here and leaves any earlier seed in
                // place, so build() then depends on whether a previous seed succeeded.
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }
        /**
         * Builder for GameWebtoonHomeFragment subcomponents, the builder type named by the
         * enclosing homeFragmentBuilderProvider field.
         */
        private final class HomeTabFragmentSubcomponentBuilder
                extends GameWebtoonHomeFragmentModule.Subcomponent.Builder {
            private GameWebtoonHomeFragment fragment;

            @Override
            public GameWebtoonHomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    // For example, calling build() without seeding throws IllegalStateException
                    // reading "com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment
                    // must be set".
                    throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeTabFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GameWebtoonHomeFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for MainHomeFragment subcomponents under MainHomeFragmentModule; as with the
         * other builders, the last non-null seed wins.
         */
        private final class HomeListFragmentSubcomponentBuilder
                extends MainHomeFragmentModule.Subcomponent.Builder {
            private MainHomeFragment fragment;

            @Override
            public MainHomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(MainHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MainHomeFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }
        /**
         * Fills a WebtoonHomeFragment; the outer providers are consulted on every inject call, not
         * once when this subcomponent is built, so injecting two fragments calls each get() twice.
         */
        private final class HomeFragmentSubcomponentImpl implements WebtoonHomeFragmentModule.Subcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WebtoonHomeFragment arg0) {
                injectHomeFragment(arg0);
            }

            /**
             * Sets the view model factory, then the tracker, and returns the same instance it
             * received; inject ignores the returned value.
             */
            private WebtoonHomeFragment injectHomeFragment(WebtoonHomeFragment instance) {
                // The cast gives the members injector the ViewModelProvider.Factory type it takes;
                // the outer viewModelFactory field must already be assigned, or this line throws
                // NullPointerException.
                WebtoonHomeFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                // trackerGA is declared as a Provider of unknown type, so its result is cast to
                // GATracker, and an object of any other type makes this line throw
                // ClassCastException.
                WebtoonHomeFragment_MembersInjector.injectTrackerGA(
                        instance, (GATracker) trackerGA.get());
                return instance;
            }
        }

        /**
         * Subcomponent for GameWebtoonHomeFragment; it sets the same two members as the
         * WebtoonHomeFragment subcomponent, but through GameWebtoonHomeFragment's own members
         * injector.
         */
        private final class HomeTabFragmentSubcomponentImpl implements GameWebtoonHomeFragmentModule.Subcomponent {
            private HomeTabFragmentSubcomponentImpl(HomeTabFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(GameWebtoonHomeFragment arg0) {
                injectHomeTabFragment(arg0);
            }

            private GameWebtoonHomeFragment injectHomeTabFragment(GameWebtoonHomeFragment instance) {
                // Same factory cast as for the other home fragments; the provider is read at
                // injection time.
                GameWebtoonHomeFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                GameWebtoonHomeFragment_MembersInjector.injectTrackerGA(
                        instance, (GATracker) trackerGA.get());
                return instance;
            }
        }
        /**
         * Subcomponent for MainHomeFragment, filling its view model factory and tracker from the
         * outer component.
         */
        private final class HomeListFragmentSubcomponentImpl implements MainHomeFragmentModule.Subcomponent {
            private HomeListFragmentSubcomponentImpl(HomeListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MainHomeFragment arg0) {
                injectHomeListFragment(arg0);
            }

            private MainHomeFragment injectHomeListFragment(MainHomeFragment instance) {
                MainHomeFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                // Same GATracker cast rule: a non-GATracker result from trackerGA throws
                // ClassCastException before the fragment is returned.
                MainHomeFragment_MembersInjector.injectTrackerGA(
                        instance, (GATracker) trackerGA.get());
                return instance;
            }
        }
        /**
         * Builder for PayloadItemFragment subcomponents; an unseeded build() reports
         * "com.zentania.app.ui.views.profile.payload.PayloadItemFragment must be set".
         */
        private final class PayloadItemFragmentSubcomponentBuilder
                extends PayloadItemFragmentModule.Subcomponent.Builder {
            private PayloadItemFragment fragment;

            @Override
            public PayloadItemFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(PayloadItemFragment.class.getCanonicalName() + " must be set");
                }
                return new PayloadItemFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PayloadItemFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for PayloadFragment subcomponents, following the same seed-then-build rule as
         * the builders above.
         */
        private final class PayloadFragmentSubcomponentBuilder
                extends PayloadFragmentModule.Subcomponent.Builder {
            private PayloadFragment fragment;

            @Override
            public PayloadFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(PayloadFragment.class.getCanonicalName() + " must be set");
                }
                return new PayloadFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PayloadFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }
        /**
         * Sets only the view model factory; unlike the home fragment subcomponents, it reads
         * nothing from trackerGA.
         */
        private final class PayloadItemFragmentSubcomponentImpl
                implements PayloadItemFragmentModule.Subcomponent {
            private PayloadItemFragmentSubcomponentImpl(PayloadItemFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PayloadItemFragment arg0) {
                injectPayloadItemFragment(arg0);
            }

            private PayloadItemFragment injectPayloadItemFragment(PayloadItemFragment instance) {
                // The factory comes from the outer component at this call, so whatever the
                // provider returns now is what the fragment receives.
                PayloadItemFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Subcomponent for PayloadFragment, which likewise receives only the view model factory.
         */
        private final class PayloadFragmentSubcomponentImpl
                implements PayloadFragmentModule.Subcomponent {
            private PayloadFragmentSubcomponentImpl(
                    PayloadFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PayloadFragment arg0) {
                injectPayloadFragment(arg0);
            }

            private PayloadFragment injectPayloadFragment(PayloadFragment instance) {
                PayloadFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Bound to WebtoonFragmentModule but fills a DualPageWebtoonFragment, the type its inject
         * method takes.
         */
        private final class WebtoonFragmentSubcomponentImpl implements WebtoonFragmentModule.Subcomponent {
            private WebtoonFragmentSubcomponentImpl(WebtoonFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(DualPageWebtoonFragment arg0) {
                injectWebtoonFragment(arg0);
            }

            private DualPageWebtoonFragment injectWebtoonFragment(DualPageWebtoonFragment instance) {
                // Only the view model factory is set; DualPageWebtoonFragment gets no tracker
                // through this subcomponent.
                DualPageWebtoonFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder paired with WebtoonFragmentSubcomponentImpl; it seeds a DualPageWebtoonFragment
         * and reports that class's canonical name when build() runs unseeded.
         */
        private final class WebtoonFragmentSubcomponentBuilder extends WebtoonFragmentModule.Subcomponent.Builder {
            private DualPageWebtoonFragment fragment;

            @Override
            public WebtoonFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new WebtoonFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DualPageWebtoonFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SerialWebtoonFragment under WebtoonSerialFragmentModule, setting only
         * its view model factory.
         */
        private final class SerialFragmentSubcomponentImpl implements WebtoonSerialFragmentModule.Subcomponent {
            private SerialFragmentSubcomponentImpl(SerialFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(SerialWebtoonFragment arg0) {
                injectSerialFragment(arg0);
            }

            private SerialWebtoonFragment injectSerialFragment(SerialWebtoonFragment instance) {
                SerialWebtoonFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for SerialWebtoonFragment subcomponents; build() on a builder whose seed was
         * never set throws IllegalStateException.
         */
        private final class SerialFragmentSubcomponentBuilder extends WebtoonSerialFragmentModule.Subcomponent.Builder {
            private SerialWebtoonFragment fragment;

            @Override
            public WebtoonSerialFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new SerialFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SerialWebtoonFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }
        /**
         * Subcomponent for ChallengeWebtoonFragment; its constructor takes a
         * ChallengeFragmentBuilder, the one builder here without "Subcomponent" in its name.
         */
        private final class ChallengeFragmentSubcomponentImpl
                implements WebtoonChallengeFragmentModule.Subcomponent {
            private ChallengeFragmentSubcomponentImpl(ChallengeFragmentBuilder builder) {}

            @Override
            public void inject(ChallengeWebtoonFragment arg0) {
                injectChallengeFragment(arg0);
            }

            private ChallengeWebtoonFragment injectChallengeFragment(
                    ChallengeWebtoonFragment instance) {
                // Fills the challenge fragment's view model factory from the outer provider at
                // injection time.
                ChallengeWebtoonFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Subcomponent for RankingFragment under WebtoonRankingFragmentModule, setting only the
         * view model factory.
         */
        private final class RankingFragmentSubcomponentImpl
                implements WebtoonRankingFragmentModule.Subcomponent {
            private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(RankingFragment arg0) {
                injectRankingFragment(arg0);
            }

            private RankingFragment injectRankingFragment(RankingFragment instance) {
                RankingFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Subcomponent for InterestDetailFragment, bound through InterestDetailFragmentModule,
         * which is a separate module from the InterestFragmentModule used by a builder provider in
         * CompleteWebtoonActivitySubcomponentImpl.
         */
        private final class InterestFragmentSubcomponentImpl
                implements InterestDetailFragmentModule.Subcomponent {
            private InterestFragmentSubcomponentImpl(InterestFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(InterestDetailFragment arg0) {
                injectInterestFragment(arg0);
            }

            private InterestDetailFragment injectInterestFragment(
                    InterestDetailFragment instance) {
                InterestDetailFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Bound to RecentFragmentModule but fills a UserRecentLogFragment, the type its inject
         * method takes.
         */
        private final class RecentFragmentSubcomponentImpl
                implements RecentFragmentModule.Subcomponent {
            private RecentFragmentSubcomponentImpl(RecentFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(UserRecentLogFragment arg0) {
                injectRecentFragment(arg0);
            }

            private UserRecentLogFragment injectRecentFragment(UserRecentLogFragment instance) {
                UserRecentLogFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for InterestDetailFragment subcomponents; an unseeded build() throws with
         * "com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment must be set".
         */
        private final class InterestFragmentSubcomponentBuilder
                extends InterestDetailFragmentModule.Subcomponent.Builder {
            private InterestDetailFragment fragment;

            @Override
            public InterestDetailFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            InterestDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new InterestFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(InterestDetailFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for UserRecentLogFragment subcomponents under RecentFragmentModule.
         */
        private final class RecentFragmentSubcomponentBuilder
                extends RecentFragmentModule.Subcomponent.Builder {
            private UserRecentLogFragment fragment;

            @Override
            public RecentFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            UserRecentLogFragment.class.getCanonicalName() + " must be set");
                }
                return new RecentFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserRecentLogFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for RankingFragment subcomponents; as elsewhere, every build() call returns a
         * fresh subcomponent.
         */
        private final class RankingFragmentSubcomponentBuilder
                extends WebtoonRankingFragmentModule.Subcomponent.Builder {
            private RankingFragment fragment;

            @Override
            public WebtoonRankingFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            RankingFragment.class.getCanonicalName() + " must be set");
                }
                return new RankingFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RankingFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for ChallengeWebtoonFragment subcomponents; it is the builder type
         * ChallengeFragmentSubcomponentImpl's constructor takes.
         */
        private final class ChallengeFragmentBuilder
                extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
            private ChallengeWebtoonFragment fragment;

            @Override
            public WebtoonChallengeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new ChallengeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChallengeWebtoonFragment fragment) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for HorizontalViewerFragment, bound to ViewerFragmentModule.
         */
        private final class HorizontalViewerFragmentSubcomponentImpl implements ViewerFragmentModule.Subcomponent {
            private HorizontalViewerFragmentSubcomponentImpl(HorizontalViewerFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HorizontalViewerFragment arg0) {
            }

        }

        /**
         * Builder for VerticalViewerFragment subcomponents under ViewerPageFragmentModule; its
         * fragment field is declared after the methods, but as a field it is still null before any
         * seed, so the check in build() works the same as in the other builders.
         */
        private final class VerticalViewerFragmentSubcomponentBuilder extends
                ViewerPageFragmentModule.Subcomponent.Builder {

            @Override
            public ViewerPageFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    // For example, an unseeded build() throws with
                    // "com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment must be
                    // set", since the class sits in the horizontal package.
                    throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
                }
                return new VerticalViewerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VerticalViewerFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }

            private VerticalViewerFragment fragment;
        }

        /**
         * Subcomponent for VerticalViewerFragment, created only through
         * VerticalViewerFragmentSubcomponentBuilder.build().
         */
        private final class VerticalViewerFragmentSubcomponentImpl implements ViewerPageFragmentModule.Subcomponent {
            private VerticalViewerFragmentSubcomponentImpl(VerticalViewerFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(VerticalViewerFragment arg0) {

            }
        }

        /**
         * Builder for HorizontalViewerFragment subcomponents under ViewerFragmentModule.
         */
        private final class HorizontalViewerFragmentSubcomponentBuilder
                extends ViewerFragmentModule.Subcomponent.Builder {

            private HorizontalViewerFragment fragment;

            @Override
            public ViewerFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(
                            HorizontalViewerFragment.class.getCanonicalName() + " must be set");
                }

                // Reached only after the null check, so a returned subcomponent always comes from
                // a builder that holds a fragment.
                return new HorizontalViewerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HorizontalViewerFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * An activity subcomponent for EventWebtoonActivity, declared directly in AppComponentImpl
     * rather than inside the volume subcomponent, so building one needs no volume activity
     * subcomponent.
     */
    private final class EventWebtoonActivitySubcomponentImpl implements EventWebtoonActivityModule.Subcomponent {
        private EventWebtoonActivitySubcomponentImpl(EventWebtoonActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(EventWebtoonActivity instance) {
            injectEventWebtoonActivity(instance);
        }

        private EventWebtoonActivity injectEventWebtoonActivity(EventWebtoonActivity instance) {
            // The factory is cast the same way as for the fragments; the outer viewModelFactory
            // must be assigned before this activity is injected.
            EventWebtoonActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) viewModelFactory.get());
            // The tracker goes through injectMTrackerGA, this activity's injector method; a
            // provider result that is not a GATracker throws ClassCastException.
            EventWebtoonActivity_MembersInjector.injectMTrackerGA(instance, (GATracker) trackerGA.get());

            return instance;
        }
    }

    /**
     * Subcomponent for the complete webtoon activity that keeps one builder provider for each
     * fragment module it lists, covering home, payload, webtoon, viewer, interest, search, event,
     * sign-up and purchase fragments.
     */
    private final class CompleteWebtoonActivitySubcomponentImpl implements CompleteWebtoonActivityModule.Subcomponent {
        /**
         * Like every provider field here, this has no initializer and holds null until assigned.
         */
        private javax.inject.Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseHistoryFragmentBuilderProvider;
        private javax.inject.Provider<MainHomeFragmentModule.Subcomponent.Builder> mainHomeFragmentBuilderProvider;
        private javax.inject.Provider<GameWebtoonHomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentBuilderProvider;
        private javax.inject.Provider<WebtoonHomeFragmentModule.Subcomponent.Builder> webtoonHomeFragmentBuilderProvider;
        private javax.inject.Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;
        private javax.inject.Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentBuilderProvider;
        private javax.inject.Provider<WebtoonSerialFragmentModule
                .Subcomponent.Builder> serialWebtoonFragmentBuilderProvider;
        private javax.inject.Provider<WebtoonFragmentModule.Subcomponent.Builder> dualPageWebtoonFragmentBuilderProvider;
        private javax.inject.Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> challengeWebtoonFragmentBuilderProvider;
        private javax.inject.Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>
                rankingFragmentBuilderProvider;
        private javax.inject.Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;
        private javax.inject.Provider<InterestDetailFragmentModule.Subcomponent.Builder>
                interestDetailFragmentBuilderProvider;
        /**
         * The two viewer builder providers are typed by ViewerFragmentModule and
         * ViewerPageFragmentModule, which match the horizontal and vertical viewer builders
         * respectively.
         */
        private javax.inject.Provider<ViewerFragmentModule.Subcomponent.Builder> horizontalViewerFragmentBuilderProvider;
        private javax.inject.Provider<ViewerPageFragmentModule.Subcomponent.Builder> verticalViewerFragmentBuilderProvider;
        /**
         * This provider's type is InterestFragmentModule's builder, distinct from the
         * InterestDetailFragmentModule builder provider declared above.
         */
        private javax.inject.Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentBuilderProvider;
        private javax.inject.Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentBuilderProvider;
        private javax.inject.Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;
        private javax.inject.Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailFragmentBuilderProvider;
        private javax.inject.Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentBuilderProvider;
        private javax.inject.Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;
        private javax.inject.Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentBuilderProvider;
        private javax.inject.Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepFragmentBuilderProvider;
        private javax.inject.Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentBuilderProvider;
        private javax.inject.Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpConfirmFragmentBuilderProvider;
        private javax.inject.Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;
        private javax.inject.Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> purchaseDetailFragmentBuilderProvider;

        /**
         * Construction hands the whole builder to initialize, so the builder must be complete
         * before this constructor runs.
         */
        private CompleteWebtoonActivitySubcomponentImpl(CompleteWebtoonActivitySubcomponentBuilder builder) {
            initialize(builder);
        }
    }

    /**
     * Builder for the AddPersonalActivity subcomponent; build() refuses to run until seedInstance
     * has stored a non-null activity.
     */
    private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity activity;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            // Each successful build() returns a new AddPersonalActivitySubcomponentImpl for this
            // builder.
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity instance) {
            // A null instance throws NullPointerException from checkNotNull and leaves the stored
            // activity unchanged.
            this.activity = dagger.internal.Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for FAQActivity that sets its view model factory and tracker from the outer
     * component's providers each time inject runs.
     */
    private final class FAQActivitySubcomponentImpl implements FAQActivityModule.Subcomponent {
        @Override
        public void inject(FAQActivity arg0) {
            injectFAQActivity(arg0);
        }

        private FAQActivity injectFAQActivity(FAQActivity instance) {
            // FAQActivity's injector names its members injectMViewModelFactory and
            // injectMTrackerGA; the values passed are cast exactly as in the fragment
            // subcomponents.
            FAQActivity_MembersInjector.injectMViewModelFactory(instance,
                    (ViewModelProvider.Factory) viewModelFactory.get());
            // The tracker is fetched after the factory, so a ClassCastException here happens after
            // the factory member is already set on the activity.
            FAQActivity_MembersInjector.injectMTrackerGA(instance, (GATracker) trackerGA.get());
            return instance;
        }

        /**
         * The constructor keeps nothing from the builder, so the activity filled is the one later
         * passed to inject.
         */
        private FAQActivitySubcomponentImpl(FAQActivitySubcomponentBuilder builder) {

        }
    }

    /**
     * Builder for FAQActivity subcomponents; an unseeded build() throws with
     * "com.zentania.app.ui.views.settings.faq.FAQActivity must be set".
     */
    private final class FAQActivitySubcomponentBuilder extends FAQActivityModule.Subcomponent.Builder {
        private FAQActivity activity;

        @Override
        public FAQActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(FAQActivity.class.getCanonicalName() + " must be set");
            }
            return new FAQActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FAQActivity instance) {
            // Repeated seeds overwrite one another, so only the last non-null activity is stored.
            this.activity = dagger.internal.Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for FAQDetailActivity subcomponents, which follows the same seed-then-build rule.
     */
    private final class FAQDetailActivitySubcomponentBuilder extends FAQDetailActivityModule.Subcomponent.Builder {
        private FAQDetailActivity activity;

        @Override
        public FAQDetailActivityModule.Subcomponent build() {
            if (activity == null) {
                // For example, build() before any seed throws with
                // "com.zentania.app.ui.views.settings.faq.FAQDetailActivity must be set".
                throw new IllegalStateException(FAQDetailActivity.class.getCanonicalName() + " must be set");
            }
            // Passes this builder to FAQDetailActivitySubcomponentImpl, creating a new
            // subcomponent on each call.
            return new FAQDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FAQDetailActivity instance) {
            this.activity = dagger.internal.Preconditions.checkNotNull(instance);
        }
    }
}
