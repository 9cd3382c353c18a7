/*
 * Connects screens to shared objects through a tree of dependency-injection components. The
 * application-level component holds providers for a view-model factory and a GATracker. Each
 * activity or fragment has a builder that is handed its instance through seedInstance and checked
 * for null in build, which then returns a subcomponent. That subcomponent's inject method pulls
 * values from the enclosing component's providers and writes them onto the instance through static
 * injector helpers. Calls must run in the order seedInstance, then build, then inject; every shown
 * build throws IllegalStateException if the instance was never seeded.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.zentania.app.App;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.AppModule;
import com.zentania.app.lib.injection.di.EventWebtoonActivityModule;
import com.zentania.app.lib.injection.di.FAQActivityModule;
import com.zentania.app.lib.injection.di.FAQDetailActivityModule;
import com.zentania.app.lib.injection.di.GameWebtoonHomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.NetworkModule;
import com.zentania.app.lib.di.NoticeActivityModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PayloadListActivityModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.injection.di.WebtoonHomeFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadListActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.settings.faq.FAQActivity;
import com.zentania.app.ui.views.settings.faq.FAQActivity_MembersInjector;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivity;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivity_MembersInjector;
import com.zentania.app.ui.views.settings.notice.NoticeActivity;
import com.zentania.app.ui.views.settings.notice.NoticeActivity_MembersInjector;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivity;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivity_MembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryMembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.GATracker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root of the component tree; the nested builders and subcomponents, apart from the static
 * AppComponentBuilder, are non-static inner classes, so each one exists only alongside an
 * AppComponentImpl and reads its provider fields directly instead of receiving them through
 * constructors.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Its only state is a provider of PurchaseHistoryFragmentModule subcomponent builders; it
     * declares no constructor, so Java gives it a default one.
     */
    private final class SignUpActivitySubcomponentImpl implements SignUpActivityModule.Subcomponent {

        private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> subcomponentBuilderProvider;

    }

    /**
     * Collects the PayloadListActivity before a subcomponent can be built; the same
     * seed-then-build contract is repeated by every builder below, differing only in the seeded
     * type.
     */
    private final class PayloadListActivitySubcomponentBuilder extends PayloadListActivityModule.Subcomponent.Builder {
        /**
         * Stays null until seedInstance runs; build reads it only to test that it is present, and
         * the subcomponent constructor does not copy it.
         */
        private PayloadListActivity activity;

        @Override
        public PayloadListActivityModule.Subcomponent build() {
            // Guards the build order: for example, calling build without seedInstance throws
            // IllegalStateException with the message
            // "com.zentania.app.ui.views.profile.payload.PayloadListActivity must be set".
            if (activity == null) {
                throw new IllegalStateException(PayloadListActivity.class.getCanonicalName() + " must be set");
            }
            return new PayloadListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PayloadListActivity payloadListActivity) {
            // checkNotNull throws NullPointerException on a null argument, so a null seed fails
            // here instead of at build; seeding twice keeps only the second instance.
            this.activity = Preconditions.checkNotNull(payloadListActivity);
        }
    }

    /**
     * Builder for the FAQ screen subcomponent; it follows the same null-check-at-build contract as
     * the payload list builder.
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
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Keeps nothing from its builder, so one subcomponent can inject any FAQActivity it is given;
     * all values come from the outer component's providers at inject time.
     */
    private final class FAQActivitySubcomponentImpl implements FAQActivityModule.Subcomponent {
        private FAQActivitySubcomponentImpl(FAQActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(FAQActivity faqActivity) {
            // The helper returns the instance it filled, but the interface method is void, so the
            // return value is dropped.
            injectFAQActivity(faqActivity);
        }

        private FAQActivity injectFAQActivity(FAQActivity instance) {
            // get() runs on every injection, so whether two screens share one factory depends on
            // the provider. The cast narrows the provided ViewModelFactory to the
            // ViewModelProvider.Factory type the injector method accepts.
            FAQActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
            // Both members are written before inject returns, so the activity can use the factory
            // and tracker from the point where it calls inject.
            FAQActivity_MembersInjector.injectMTrackerGA(instance, (GATracker) trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the FAQ detail screen; build refuses to run until a non-null FAQDetailActivity
     * has been seeded.
     */
    private final class FAQDetailActivitySubcomponentBuilder extends FAQDetailActivityModule.Subcomponent.Builder {
        private FAQDetailActivity activity;

        @Override
        public FAQDetailActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(FAQDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new FAQDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FAQDetailActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Fills the same two members as the FAQ list subcomponent, using FAQDetailActivity's own
     * injector helpers.
     */
    private final class FAQDetailActivitySubcomponentImpl implements FAQDetailActivityModule.Subcomponent {
        private FAQDetailActivitySubcomponentImpl(FAQDetailActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(FAQDetailActivity faqActivity) {
            injectFAQDetailActivity(faqActivity);
        }

        private FAQDetailActivity injectFAQDetailActivity(FAQDetailActivity instance) {
            FAQDetailActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
            FAQDetailActivity_MembersInjector.injectMTrackerGA(instance, (GATracker) trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the notice list screen; seedInstance must come before build, as with the other
     * builders.
     */
    private final class NoticeActivitySubcomponentBuilder extends NoticeActivityModule.Subcomponent.Builder {
        private NoticeActivity activity;

        @Override
        public NoticeActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(NoticeActivity.class.getCanonicalName() + " must be set");
            }
            return new NoticeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NoticeActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Supplies the notice list screen with the shared factory and tracker; the builder passed to
     * the constructor is not kept.
     */
    private final class NoticeActivitySubcomponentImpl implements NoticeActivityModule.Subcomponent {
        private NoticeActivitySubcomponentImpl(NoticeActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(NoticeActivity noticeActivity) {
            injectNoticeActivity(noticeActivity);
        }

        private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
            NoticeActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
            NoticeActivity_MembersInjector.injectMTrackerGA(instance, (GATracker) trackerGA.get());
            return instance;
        }
    }

    private final class NoticeDetailActivitySubcomponentBuilder extends NoticeDetailActivityModule.Subcomponent.Builder {
        private NoticeDetailActivity activity;

        @Override
        public NoticeDetailActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(NoticeDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new NoticeDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NoticeDetailActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    private final class NoticeDetailActivitySubcomponentImpl implements NoticeDetailActivityModule.Subcomponent {
        private NoticeDetailActivitySubcomponentImpl(NoticeDetailActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(NoticeDetailActivity noticeDetailActivity) {
            injectNoticeDetailActivity(noticeDetailActivity);
        }

        /**
         * Writes the tracker first and then the factory, the reverse of the FAQ and notice list
         * screens. It also calls injectViewModelFactory where NoticeActivity's helper is
         * injectMViewModelFactory, so edits to either activity must use the matching helper name.
         */
        private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
            NoticeDetailActivity_MembersInjector.injectMTrackerGA(instance, (GATracker) trackerGA.get());
            NoticeDetailActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Injects EventWebtoonActivity with the factory first and the tracker second. Its constructor
     * takes an EventWebtoonActivitySubcomponentBuilder but keeps nothing from it.
     */
    private final class EventWebtoonActivitySubcomponentImpl implements EventWebtoonActivityModule.Subcomponent {
        private EventWebtoonActivitySubcomponentImpl(EventWebtoonActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(EventWebtoonActivity eventWebtoonActivity) {
            injectEventWebtoonActivity(eventWebtoonActivity);
        }

        private EventWebtoonActivity injectEventWebtoonActivity(EventWebtoonActivity instance) {
            EventWebtoonActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
            EventWebtoonActivity_MembersInjector.injectMTrackerGA(instance, (GATracker) trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for AddPersonalActivity; a successful build hands itself to
     * AddPersonalActivitySubcomponentImpl.
     */
    private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity activity;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity personalActivity) {
            this.activity = Preconditions.checkNotNull(personalActivity);
        }
    }

    /**
     * Parent of the fragment builders and subcomponents nested below, which are inner classes two
     * levels deep; they still read viewModelFactory and trackerGA from the enclosing
     * AppComponentImpl, not from this activity subcomponent.
     */
    private final class PayloadListActivitySubcomponentImpl implements PayloadListActivityModule.Subcomponent {
        /**
         * Provider of builders for the HomeFragmentModule subcomponent, whose implementation
         * injects MainHomeFragment.
         */
        private Provider<HomeFragmentModule.Subcomponent.Builder> mainHomeFragmentBuilderProvider;
        /**
         * Provider of builders for the RecentFragmentModule subcomponent, which injects
         * UserRecentLogFragment.
         */
        private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;

        private PayloadListActivitySubcomponentImpl(PayloadListActivitySubcomponentBuilder builder) {
        }

        /**
         * Seeds a PayloadFragment for PayloadFragmentModule; despite the Detail in its name, it
         * builds PayloadDetailFragmentSubcomponentImpl for that plain PayloadFragment type.
         */
        private final class PayloadDetailFragmentSubcomponentBuilder extends PayloadFragmentModule.Subcomponent.Builder {
            private PayloadFragment fragment;

            @Override
            public PayloadFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(PayloadFragment.class.getCanonicalName() + " must be set");
                }
                return new PayloadDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PayloadFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class PayloadDetailFragmentSubcomponentImpl implements PayloadFragmentModule.Subcomponent {
            private PayloadDetailFragmentSubcomponentImpl(PayloadDetailFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PayloadFragment payloadFragment) {
                injectMembers(payloadFragment);
            }

            /**
             * A PayloadFragment gets only the view-model factory, written through
             * PayloadActivityMembersInjector, and no tracker.
             */
            private PayloadFragment injectMembers(PayloadFragment instance) {
                PayloadActivityMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Despite its name, it seeds PayloadFragment2 for PayloadItemFragmentModule; the
         * PayloadFragment type itself is handled by the Detail builder above.
         */
        private final class PayloadFragmentSubcomponentBuilder extends PayloadItemFragmentModule.Subcomponent.Builder {
            private PayloadFragment2 fragment;

            @Override
            public PayloadItemFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(PayloadFragment2.class.getCanonicalName() + " must be set");
                }
                return new PayloadFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PayloadFragment2 instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class PayloadFragmentSubcomponentImpl implements PayloadItemFragmentModule.Subcomponent {
            private PayloadFragmentSubcomponentImpl(PayloadFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PayloadFragment2 payloadFragment2) {
                injectMembers(payloadFragment2);
            }

            /**
             * PayloadFragment2 is filled through PayloadFragmentMembersInjector, so the helper's
             * name does not match the type it injects; only the factory is set.
             */
            private PayloadFragment2 injectMembers(PayloadFragment2 instance) {
                PayloadFragmentMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for SerialWebtoonFragment under WebtoonSerialFragmentModule; a null or missing
         * seed fails as in the other builders.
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
            public void seedInstance(SerialWebtoonFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class SerialFragmentSubcomponentImpl implements WebtoonSerialFragmentModule.Subcomponent {
            private SerialFragmentSubcomponentImpl(SerialFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SerialWebtoonFragment serialWebtoonFragment) {
                injectMembers(serialWebtoonFragment);
            }

            /**
             * SerialWebtoonFragment receives the factory through SerialViewModelMembersInjector
             * and no tracker.
             */
            private SerialWebtoonFragment injectMembers(SerialWebtoonFragment instance) {
                SerialViewModelMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for DualPageWebtoonFragment, bound through WebtoonFragmentModule.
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
            public void seedInstance(DualPageWebtoonFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class WebtoonFragmentSubcomponentImpl implements WebtoonFragmentModule.Subcomponent {
            private WebtoonFragmentSubcomponentImpl(WebtoonFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DualPageWebtoonFragment dualPageWebtoonFragment) {
                injectMembers(dualPageWebtoonFragment);
            }

            /**
             * The fragment's factory is written through WebtoonActivityInjector even though the
             * target is a fragment; only the factory is injected.
             */
            private DualPageWebtoonFragment injectMembers(DualPageWebtoonFragment instance) {
                WebtoonActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for ChallengeWebtoonFragment under WebtoonChallengeFragmentModule.
         */
        private final class ChallengeFragmentSubcomponentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
            private ChallengeWebtoonFragment fragment;

            @Override
            public WebtoonChallengeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new ChallengeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChallengeWebtoonFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class ChallengeFragmentSubcomponentImpl implements WebtoonChallengeFragmentModule.Subcomponent {
            private ChallengeFragmentSubcomponentImpl(ChallengeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ChallengeWebtoonFragment challengeWebtoonFragment) {
                injectMembers(challengeWebtoonFragment);
            }

            /**
             * ChallengeWebtoonFragment gets only the view-model factory, through
             * ChallengeWebtoonFragmentInjector.
             */
            private ChallengeWebtoonFragment injectMembers(ChallengeWebtoonFragment instance) {
                ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for RankingFragment under WebtoonRankingFragmentModule.
         */
        private final class RankingFragmentSubcomponentBuilder extends WebtoonRankingFragmentModule.Subcomponent.Builder {
            private RankingFragment fragment;

            @Override
            public WebtoonRankingFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(RankingFragment.class.getCanonicalName() + " must be set");
                }
                return new RankingFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RankingFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class RankingFragmentSubcomponentImpl implements WebtoonRankingFragmentModule.Subcomponent {
            private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(RankingFragment ranking) {
                injectMembers(ranking);
            }

            /**
             * RankingFragment is filled by RankingViewModelMembersInjector with the factory alone.
             */
            private RankingFragment injectMembers(RankingFragment instance) {
                RankingViewModelMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for UserRecentLogFragment; its build returns the RecentFragmentModule
         * subcomponent.
         */
        private final class RecentFragmentSubcomponentBuilder extends RecentFragmentModule.Subcomponent.Builder {
            private UserRecentLogFragment fragment;

            @Override
            public RecentFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName() + " must be set");
                }
                return new RecentFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserRecentLogFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class RecentFragmentSubcomponentImpl implements RecentFragmentModule.Subcomponent {
            private RecentFragmentSubcomponentImpl(RecentFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(UserRecentLogFragment recentFragment) {
                injectMembers(recentFragment);
            }

            /**
             * UserRecentLogFragment gets its factory through ViewModelFactoryMembersInjector; no
             * tracker is set.
             */
            private UserRecentLogFragment injectMembers(UserRecentLogFragment instance) {
                ViewModelFactoryMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seeds InterestWebtoonFragment2 for InterestDetailFragmentModule; the parameter name
         * interest is the seeded fragment.
         */
        private final class InterestBuilder extends InterestDetailFragmentModule.Subcomponent.Builder {
            private InterestWebtoonFragment2 fragment;

            @Override
            public InterestDetailFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(InterestWebtoonFragment2.class.getCanonicalName() + " must be set");
                }
                return new InterestFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(InterestWebtoonFragment2 interest) {
                this.fragment = Preconditions.checkNotNull(interest);
            }
        }

        private final class InterestFragmentSubcomponentImpl implements InterestDetailFragmentModule.Subcomponent {
            private InterestFragmentSubcomponentImpl(InterestBuilder builder) {
            }

            @Override
            public void inject(InterestWebtoonFragment2 interestFragment) {
                injectMembers(interestFragment);
            }

            /**
             * InterestWebtoonFragment2 receives the factory through
             * InterestWebtoonFragmentMembersInjector and nothing else.
             */
            private InterestWebtoonFragment2 injectMembers(InterestWebtoonFragment2 instance) {
                InterestWebtoonFragmentMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for HorizontalViewerFragment under ViewerFragmentModule; it checks the seed like
         * the others, even though the resulting subcomponent sets no members.
         */
        private final class ViewerSubcomponentBuilder extends ViewerFragmentModule.Subcomponent.Builder {
            private HorizontalViewerFragment fragment;

            @Override
            public ViewerFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName() + " must be set");
                }
                return new ViewerSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HorizontalViewerFragment viewer) {
                this.fragment = Preconditions.checkNotNull(viewer);
            }
        }

        private final class ViewerSubcomponentImpl implements ViewerFragmentModule.Subcomponent {
            private ViewerSubcomponentImpl(ViewerSubcomponentBuilder builder) {
            }

            /**
             * Writes nothing to the fragment, so a HorizontalViewerFragment passed through here
             * gets neither the view-model factory nor the tracker from this component.
             */
            @Override
            public void inject(HorizontalViewerFragment viewer) {
            }
        }

        /**
         * Builder for GameWebtoonHomeFragment, whose module class sits in the injection.di package
         * rather than lib.di.
         */
        private final class GameWebtoonHomeFragmentSubcomponentBuilder extends GameWebtoonHomeFragmentModule.Subcomponent.Builder {
            private GameWebtoonHomeFragment fragment;

            @Override
            public GameWebtoonHomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new GameWebtoonHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GameWebtoonHomeFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        private final class GameWebtoonHomeFragmentSubcomponentImpl implements GameWebtoonHomeFragmentModule.Subcomponent {
            private GameWebtoonHomeFragmentSubcomponentImpl(GameWebtoonHomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(GameWebtoonHomeFragment homeFragment) {
                injectMembers(homeFragment);
            }

            /**
             * The home-style fragments are the fragments here that get both members: the factory
             * first, then the tracker, each through its own injector helper.
             */
            private GameWebtoonHomeFragment injectMembers(GameWebtoonHomeFragment instance) {
                GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, (GATracker) trackerGA.get());
                return instance;
            }
        }

        /**
         * Declared before its builder; Java allows the forward reference to
         * MainHomeFragmentSubcomponentBuilder because both are members of the same enclosing
         * class.
         */
        private final class MainHomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {
            private MainHomeFragmentSubcomponentImpl(MainHomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MainHomeFragment homeFragment) {
                injectMembers(homeFragment);
            }

            /**
             * Like the other home fragments, MainHomeFragment gets both the factory and the
             * tracker, in that order.
             */
            private MainHomeFragment injectMembers(MainHomeFragment instance) {
                MainHomeFragmentMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                MainHomeFragmentMembersInjector.injectTrackerGA(instance, (GATracker) trackerGA.get());
                return instance;
            }
        }

        /**
         * Builds the HomeFragmentModule subcomponent once a MainHomeFragment has been seeded.
         */
        private final class MainHomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {
            private MainHomeFragment fragment;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(MainHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new MainHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MainHomeFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects WebtoonHomeFragment, whose module is in the injection.di package, with both
         * shared members.
         */
        private final class WebtoonHomeFragmentSubcomponentImpl implements WebtoonHomeFragmentModule.Subcomponent {
            private WebtoonHomeFragmentSubcomponentImpl(WebtoonHomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(WebtoonHomeFragment homeFragment) {
                injectMembers(homeFragment);
            }

            private WebtoonHomeFragment injectMembers(WebtoonHomeFragment instance) {
                WebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactory.get());
                WebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, (GATracker) trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder for WebtoonHomeFragment; without a seed, build throws the IllegalStateException
         * naming that class.
         */
        private final class WebtoonHomeFragmentSubcomponentBuilder extends WebtoonHomeFragmentModule.Subcomponent.Builder {
            private WebtoonHomeFragment fragment;

            @Override
            public WebtoonHomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(WebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new WebtoonHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebtoonHomeFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Static, so it can be created before any AppComponentImpl exists; it is the entry point that
     * produces the root component the inner classes hang off.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * The field names do not match their types: apiModule holds a NetworkModule, storageModule
         * an AppModule, and appModuleBuilder an AnalyticsModule.
         */
        private NetworkModule apiModule;
        private AppModule storageModule;
        private AnalyticsModule appModuleBuilder;
        /**
         * The one value with no default, set only through application().
         */
        private App app;

        @Override
        public AppComponent build() {
            // Each module left null gets a fresh no-argument instance, so the modules are optional
            // inputs while the App is required.
            if (apiModule == null) {
                this.apiModule = new NetworkModule();
            }
            if (storageModule == null) {
                this.storageModule = new AppModule();
            }
            if (appModuleBuilder == null) {
                this.appModuleBuilder = new AnalyticsModule();
            }
            // Runs after the module defaults, so a failed build still leaves those defaults
            // assigned, and a later build after application() reuses the same module objects.
            if (app == null) {
                throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
            }
            return new AppComponentImpl(this);
        }

        @Override
        public AppComponentBuilder application(App instance) {
            this.app = Preconditions.checkNotNull(instance);
            return this;
        }
    }

    /**
     * Typed AnalyticsModule despite the appModule name.
     */
    private AnalyticsModule appModule;
    /**
     * Provider of a StringPreference, typed separately from the SharedPreferences provider below.
     */
    private Provider<StringPreference> preferencesProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Read by every inject helper shown except the viewer's, with one get() per injected instance
     * and a cast to ViewModelProvider.Factory at each use.
     */
    private Provider<ViewModelFactory> viewModelFactory;
    /**
     * Read only by the activity subcomponents and the three home fragment subcomponents; the other
     * payload list fragments receive only the factory.
     */
    private Provider<GATracker> trackerGA;
    /**
     * Provider of builders for the PermissionNoticeActivityModule subcomponent, held at the root
     * rather than under an activity.
     */
    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;

    /**
     * Reached only from AppComponentBuilder.build, after the App check has passed; the constructor
     * is private, so that builder is the only way to create the component.
     */
    private AppComponentImpl(AppComponentBuilder builder) {
    }
}
