/*
 * Injects dependencies into the app's activities and fragments through a top-level component and a
 * tree of per-screen subcomponents. A screen is handled by a builder that must be seeded with the
 * screen instance before build() returns a subcomponent. That subcomponent's inject method fetches
 * values from the outer component's shared providers, such as the view-model factory and the
 * GATracker, and pushes them into the screen through static MembersInjector helpers. Inner classes
 * reach those providers through AppComponentImpl.this, so the outer fields are state shared by the
 * whole tree. The viewer-activity subcomponent also builds a class-keyed map of fragment builder
 * providers and hands it to a DispatchingAndroidInjector, which picks the right fragment builder
 * at runtime.
 */
package com.zentania.app.lib.injection;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.di.ChallengeReportActivityModule;
import com.zentania.app.lib.di.ChallengeViewerActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.CommentsActivityModule;
import com.zentania.app.lib.di.CommonSearchActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SearchResultActivityModule;
import com.zentania.app.lib.di.SerialGameWebtoonActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.ViewerActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.comments.CommentsActivity;
import com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.search.CommonSearchActivity;
import com.zentania.app.ui.views.search.CommonSearchActivity_MembersInjector;
import com.zentania.app.ui.views.search.SearchResultActivity;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.challenge.ChallengeReportActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeReportActivity_MembersInjector;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity_MembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.GATracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. It holds the providers that the nested builders and subcomponents
 * read when they inject, and it declares those inner classes as non-static members so they can
 * reach the providers without having them passed in.
 */
public final class AppComponentImpl implements AppComponent {

    private AnalyticsModule appModule;

    private Provider<d.y> retrofit;

    /**
     * Supplies the GATracker given to the three home fragments, CommentsActivity,
     * SerialGameWebtoonActivity, CommonSearchActivity and ChallengeReportActivity. get() is called
     * once per injection, so each screen receives whatever the provider returns at that moment.
     */
    private Provider<GATracker> trackerGA;

    /**
     * Read first by the inject helpers below, except ChallengeReportActivityInjector's, which
     * never touches it. It must be assigned before any subcomponent injects, because get() on a
     * null field throws NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<d.b.a_2> androidInjectorProvider;

    private Provider<BLActivityModule.Builder.BuilderBase> blActivityBuilderProvider;
    private Provider<AllWebtoonActivityModule.Subcomponent.SixthSubcomponentBuilder> allWebtoonActivityBuilderProvider;
    private Provider<PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder> permissionNoticeActivityBuilderProvider;

    /**
     * Builder for the BLActivity subcomponent: seedInstance stores the activity, and build()
     * creates a BLActivitySubcomponent from this builder.
     */
    private final class BLActivitySubcomponentBuilder extends BLActivityModule.Builder.BuilderBase {
        private BLActivity activity;

        @Override
        public BLActivityModule.Builder build() {
            // Enforces the seed-then-build order. If no activity was seeded, build() fails fast
            // with an IllegalStateException whose message is the canonical class name followed by
            // " must be set", for example "com.zentania.app.ui.views.bl.BLActivity must be set".
            if (activity == null) {
                throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
            }
            return new BLActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(BLActivity seedInstance) {
            // checkNotNull throws NullPointerException on a null activity, so the field is either
            // unset or non-null. That is what lets build() use a plain null test as its "was
            // seeded" flag.
            this.activity = Preconditions.checkNotNull(seedInstance);
        }
    }


    /**
     * Same seed-then-build contract for BrowserActivity; build() passes this builder into
     * BrowserActivitySubcomponentImpl.
     */
    private final class BrowserActivitySubcomponentBuilder extends BrowserActivityModule.BrowserActivitySubcomponent.Builder {
        private BrowserActivity activity;

        @Override
        public BrowserActivityModule.BrowserActivitySubcomponent build() {
            // Calling build() before seedInstance throws the same "<canonical name> must be set"
            // IllegalStateException, here naming BrowserActivity.
            if (activity == null) {
                throw new IllegalStateException(BrowserActivity.class.getCanonicalName() + " must be set");
            }
            return new BrowserActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrowserActivity activity) {
            // Calling seedInstance again replaces the stored activity, so only the last non-null
            // one counts at build().
            this.activity = Preconditions.checkNotNull(activity);
        }

    }


    /**
     * Builder for CommentReportActivity; build() returns a CommentReportInjector constructed from
     * this builder.
     */
    private final class CommentReportActivitySubcomponentBuilder extends CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity activity;

        @Override
        public CommentReportActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentReportInjector(this);
        }

        @Override
        public void seedInstance(CommentReportActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Subcomponent returned for SearchResultActivity. It hosts the builders and injectors for
     * several fragments as inner classes, and all of them read their values from the outer
     * AppComponentImpl rather than from this object.
     */
    private final class ActivityInjectorsImpl implements SearchResultActivityModule.Subcomponent {
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

        /**
         * The builder is accepted, but its seeded activity is not copied here, so nothing in this
         * subcomponent depends on which SearchResultActivity was seeded.
         */
        private ActivityInjectorsImpl(SearchResultActivityBuilder builder) {
        }

        /**
         * Builder for the GameWebtoonHomeFragment injector. The seedInstance parameter is named
         * activity but receives the fragment.
         */
        private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {
            private GameWebtoonHomeFragment fragment;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                // Calling build() without a seeded fragment throws IllegalStateException naming
                // GameWebtoonHomeFragment.
                if (fragment == null) {
                    throw new IllegalStateException(
                            GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GameWebtoonHomeFragment activity) {
                this.fragment = Preconditions.checkNotNull(activity);
            }
        }

        /**
         * Injector for GameWebtoonHomeFragment. It has no fields, so one instance can inject any
         * number of fragments.
         */
        private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(GameWebtoonHomeFragment fragment) {
                // The helper's return value is dropped; inject works purely through its side
                // effects on the fragment's fields.
                injectHomeFragment(fragment);
            }

            /**
             * Sets the view-model factory and then the tracker. Each is fetched from the outer
             * component's providers at call time rather than cached on this injector.
             */
            private GameWebtoonHomeFragment injectHomeFragment(GameWebtoonHomeFragment fragment) {
                GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * Builder for WebtoonHomeFragment, following the same pattern: seedInstance keeps a
         * non-null fragment and build() requires it.
         */
        private final class WebtoonHomeFragmentSubcomponentBuilder extends HomeFragmentModule3.Subcomponent.Builder {
            private WebtoonHomeFragment fragment;

            @Override
            public HomeFragmentModule3.Subcomponent build() {
                // Throws IllegalStateException naming WebtoonHomeFragment if build() is reached
                // before seedInstance.
                if (fragment == null) {
                    throw new IllegalStateException(
                            WebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new WebtoonHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebtoonHomeFragment activity) {
                this.fragment = Preconditions.checkNotNull(activity);
            }
        }

        /**
         * Injector for WebtoonHomeFragment with no fields, mirroring the game-webtoon one; both
         * pull from the same two outer providers.
         */
        private final class WebtoonHomeFragmentSubcomponentImpl implements HomeFragmentModule3.Subcomponent {
            private WebtoonHomeFragmentSubcomponentImpl(WebtoonHomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(WebtoonHomeFragment fragment) {
                injectWebtoonHomeFragment(fragment);
            }

            /**
             * Writes viewModelFactory and then trackerGA through
             * WebtoonHomeFragmentMembersInjector, and returns the same fragment it was given.
             */
            private WebtoonHomeFragment injectWebtoonHomeFragment(WebtoonHomeFragment fragment) {
                WebtoonHomeFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                WebtoonHomeFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * Provider of the sign-up step builder declared on this subcomponent.
         * ViewerActivitySubcomponentImpl has its own field with the same name and type, and the
         * two are separate.
         */
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> pageBuilderProvider;

        /**
         * Builder for MainHomeFragment; build() returns a MainHomeFragmentSubcomponentImpl once a
         * fragment has been seeded.
         */
        private final class MainHomeFragmentSubcomponentBuilder extends HomeTabFragmentModule.Subcomponent.Builder {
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
            public void seedInstance(MainHomeFragment activity) {
                this.fragment = Preconditions.checkNotNull(activity);
            }
        }

        /**
         * Injector for MainHomeFragment with no fields; its constructor ignores the builder it
         * receives.
         */
        private final class MainHomeFragmentSubcomponentImpl
                implements HomeTabFragmentModule.Subcomponent {
            private MainHomeFragmentSubcomponentImpl(MainHomeFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MainHomeFragment fragment) {
                injectMainHomeFragment(fragment);
            }

            /**
             * Performs the same two-step injection as the other home fragments, factory first and
             * then tracker, both read from AppComponentImpl.this.
             */
            private MainHomeFragment injectMainHomeFragment(MainHomeFragment fragment) {
                MainHomeFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                MainHomeFragmentMembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGA.get());
                return fragment;
            }
        }

        /**
         * Builder for HorizontalViewerFragment; build() hands itself to ViewerFragmentInjector.
         */
        private final class ViewerFragmentBuilder
                extends ViewerFragmentModule.Subcomponent.Builder {
            private HorizontalViewerFragment fragment;

            @Override
            public ViewerFragmentModule.Subcomponent build() {
                // Throws IllegalStateException naming HorizontalViewerFragment when build() runs
                // without a seeded fragment.
                if (fragment == null) {
                    throw new IllegalStateException(
                            HorizontalViewerFragment.class.getCanonicalName() + " must be set");
                }
                return new ViewerFragmentInjector(this);
            }

            @Override
            public void seedInstance(HorizontalViewerFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for InterestWebtoonFragment; build() returns an InterestFragmentInjector made
         * from this builder.
         */
        private final class InterestFragmentBuilder
                extends InterestFragmentModule.Subcomponent.Builder {
            private InterestWebtoonFragment fragment;

            @Override
            public InterestFragmentModule.Subcomponent build() {
                // Throws IllegalStateException naming InterestWebtoonFragment when the fragment
                // was never seeded.
                if (fragment == null) {
                    throw new IllegalStateException(
                            InterestWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new InterestFragmentInjector(this);
            }

            @Override
            public void seedInstance(InterestWebtoonFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for ReservationListFragment, constructed from an EventDetailFragmentBuilder
         * whose contents it ignores.
         */
        private final class EventFragmentInjector implements EventDetailFragmentModule.Subcomponent {
            private EventFragmentInjector(EventDetailFragmentBuilder builder) {
            }

            @Override
            public void inject(ReservationListFragment fragment) {
                injectReservationListFragment(fragment);
            }

            private ReservationListFragment injectReservationListFragment(
                    ReservationListFragment fragment) {
                // viewModelFactory is unqualified here but resolves to the outer AppComponentImpl
                // field, because neither this class nor ActivityInjectorsImpl declares one. Only
                // the factory is injected, with no tracker.
                EventFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory.get());
                return fragment;
            }
        }

        /**
         * Injector for MembershipPurchaseFragment despite the Activity in its name; it writes
         * through the purchase dialog's members injector.
         */
        private final class PurchaseActivitySubcomponentImpl
                implements PurchaseDetailFragmentModule.Subcomponent {
            private PurchaseActivitySubcomponentImpl(PurchaseActivitySubcomponentBuilder builder) {
            }

            @Override
            public void inject(MembershipPurchaseFragment fragment) {
                injectPurchaseActivity(fragment);
            }

            private MembershipPurchaseFragment injectPurchaseActivity(
                    MembershipPurchaseFragment fragment) {
                // Injects the view-model factory and then the current user from the outer
                // currentUserProvider, so both providers must already be set on AppComponentImpl.
                PurchaseDialogFragmentMembersInjector.injectViewModelFactory(fragment,
                        AppComponentImpl.this.viewModelFactory.get());
                PurchaseDialogFragmentMembersInjector.injectCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }

    }

    /**
     * Builder for SearchResultActivity; build() returns ActivityInjectorsImpl, the subcomponent
     * that hosts the fragment injectors above.
     */
    private final class SearchResultActivityBuilder
            extends SearchResultActivityModule.Subcomponent.Builder {
        private SearchResultActivity activity;

        @Override
        public SearchResultActivityModule.Subcomponent build() {
            // Throws IllegalStateException naming SearchResultActivity if build() runs before
            // seedInstance.
            if (activity == null) {
                throw new IllegalStateException(
                        SearchResultActivity.class.getCanonicalName() + " must be set");
            }
            return new ActivityInjectorsImpl(this);
        }

        @Override
        public void seedInstance(SearchResultActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Builder for CommentsActivity; seedInstance must be called before build().
     */
    private final class CommentsActivitySubcomponentBuilder
            extends CommentsActivityModule.Subcomponent.Builder {
        private CommentsActivity activity;

        @Override
        public CommentsActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        CommentsActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Injector for CommentsActivity. It holds no fields, so every value comes from the outer
     * providers at injection time.
     */
    private final class CommentsActivitySubcomponentImpl
            implements CommentsActivityModule.Subcomponent {
        private CommentsActivitySubcomponentImpl(CommentsActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(CommentsActivity activity) {
            injectCommentsActivity(activity);
        }

        /**
         * Injects four members in a fixed order: factory, current user, tracker, then the boolean
         * dynamic preference. Each value comes from a separate get() on an outer provider.
         */
        private CommentsActivity injectCommentsActivity(CommentsActivity activity) {
            CommentsActivity_MembersInjector.injectViewModelFactory(activity,
                    AppComponentImpl.this.viewModelFactory.get());
            CommentsActivity_MembersInjector.injectCurrentUser(activity,
                    AppComponentImpl.this.currentUserProvider.get());
            CommentsActivity_MembersInjector.injectTrackerGA(activity,
                    AppComponentImpl.this.trackerGA.get());
            // booleanPreference is unqualified and resolves to the outer component's field, the
            // same provider the serial and challenge viewer injectors read through
            // AppComponentImpl.this.
            CommentsActivity_MembersInjector.injectBooleanDynamicPreference(activity,
                    booleanPreference.get());

            return activity;
        }
    }

    /**
     * Builder for SerialGameWebtoonActivity; build() requires a seeded activity and returns
     * SerialWebtoonSubcomponentImpl.
     */
    private final class SerialWebtoonSubcomponentBuilder
            extends SerialGameWebtoonActivityModule.Subcomponent.Builder {
        private SerialGameWebtoonActivity activity;

        @Override
        public SerialGameWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        SerialGameWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new SerialWebtoonSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SerialGameWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for SerialGameWebtoonActivity with no fields.
     */
    private final class SerialWebtoonSubcomponentImpl
            implements SerialGameWebtoonActivityModule.Subcomponent {
        private SerialWebtoonSubcomponentImpl(SerialWebtoonSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SerialGameWebtoonActivity activity) {
            injectSerialGameWebtoonActivity(activity);
        }

        /**
         * Sets the factory, the tracker through injectMTrackerGA, and the boolean dynamic
         * preference, reusing the same outer booleanPreference provider as CommentsActivity and
         * ChallengeViewerActivity.
         */
        private SerialGameWebtoonActivity injectSerialGameWebtoonActivity(
                SerialGameWebtoonActivity activity) {
            SerialGameWebtoonActivity_MembersInjector.injectViewModelFactory(activity,
                    AppComponentImpl.this.viewModelFactory.get());
            SerialGameWebtoonActivity_MembersInjector.injectMTrackerGA(activity,
                    AppComponentImpl.this.trackerGA.get());
            SerialGameWebtoonActivity_MembersInjector.injectBooleanDynamicPreference(activity,
                    AppComponentImpl.this.booleanPreference.get());
            return activity;
        }
    }

    /**
     * Builder for CommonSearchActivity; build() returns CommonSearchActivityInjector.
     */
    private final class CommonSearchActivitySubcomponentBuilder
            extends CommonSearchActivityModule.Subcomponent.Builder {
        private CommonSearchActivity activity;

        @Override
        public CommonSearchActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        CommonSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new CommonSearchActivityInjector(this);
        }

        @Override
        public void seedInstance(CommonSearchActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Injector for CommonSearchActivity with no fields; its constructor ignores the builder.
     */
    private final class CommonSearchActivityInjector
            implements CommonSearchActivityModule.Subcomponent {
        private CommonSearchActivityInjector(CommonSearchActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(CommonSearchActivity activity) {
            injectCommonSearch(activity);
        }

        /**
         * Injects only two members, the factory and the tracker, the latter through
         * injectMTrackerGA.
         */
        private CommonSearchActivity injectCommonSearch(CommonSearchActivity activity) {
            CommonSearchActivity_MembersInjector.injectViewModelFactory(activity,
                    AppComponentImpl.this.viewModelFactory.get());
            CommonSearchActivity_MembersInjector.injectMTrackerGA(activity,
                    AppComponentImpl.this.trackerGA.get());
            return activity;
        }
    }

    /**
     * Builder for ChallengeViewerActivity; build() returns ChallengeViewerSubcomponentImpl once an
     * activity is seeded.
     */
    private final class ChallengeViewerSubcomponentBuilder
            extends ChallengeViewerActivityModule.Subcomponent.Builder {
        private ChallengeViewerActivity activity;

        @Override
        public ChallengeViewerActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        ChallengeViewerActivity.class.getCanonicalName() + " must be set");
            }
            return new ChallengeViewerSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeViewerActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }


    /**
     * Builder for ChallengeReportActivity; build() returns ChallengeReportActivityInjector.
     */
    private final class ChallengeReportSubcomponentBuilder
            extends ChallengeReportActivityModule.Subcomponent.Builder {
        private ChallengeReportActivity activity;

        @Override
        public ChallengeReportActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        ChallengeReportActivity.class.getCanonicalName() + " must be set");
            }
            return new ChallengeReportActivityInjector(this);
        }

        @Override
        public void seedInstance(ChallengeReportActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for ChallengeReportActivity with no fields.
     */
    private final class ChallengeReportActivityInjector
            implements ChallengeReportActivityModule.Subcomponent {
        private ChallengeReportActivityInjector(ChallengeReportSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ChallengeReportActivity activity) {
            injectChallengeReportActivity(activity);
        }

        /**
         * Unlike the other injectors here, it sets no view-model factory. It injects the challenge
         * webtoon client from the outer challengeWebtoonRepositoryProvider, then the tracker.
         */
        private ChallengeReportActivity injectChallengeReportActivity(
                ChallengeReportActivity activity) {

            ChallengeReportActivity_MembersInjector.injectChallengeWebtoonClient(activity,
                    AppComponentImpl.this.challengeWebtoonRepositoryProvider.get());
            ChallengeReportActivity_MembersInjector.injectTrackerGA(activity, trackerGA.get());
            return activity;
        }
    }

    /**
     * Injector for ChallengeViewerActivity with no fields.
     */
    private final class ChallengeViewerSubcomponentImpl
            implements ChallengeViewerActivityModule.Subcomponent {
        private ChallengeViewerSubcomponentImpl(ChallengeViewerSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ChallengeViewerActivity activity) {
            injectChallengeViewerActivity(activity);
        }

        /**
         * Injects five members, the most of any injector here: factory, string and boolean dynamic
         * preferences, current user, and an async tracker.
         */
        private ChallengeViewerActivity injectChallengeViewerActivity(
                ChallengeViewerActivity activity) {
            ChallengeViewerActivity_MembersInjector.injectViewModelFactory(activity,
                    AppComponentImpl.this.viewModelFactory.get());
            ChallengeViewerActivity_MembersInjector.injectStringDynamicPreference(activity,
                    AppComponentImpl.this.preferencesProvider.get());
            ChallengeViewerActivity_MembersInjector.injectBooleanDynamicPreference(activity,
                    AppComponentImpl.this.booleanPreference.get());
            ChallengeViewerActivity_MembersInjector.injectCurrentUser(activity,
                    AppComponentImpl.this.currentUserProvider.get());
            // The async tracker comes from calling provideTracker() on the enclosing component
            // rather than from a provider field, so that method runs once per injection.
            ChallengeViewerActivity_MembersInjector.injectTrackerAsyncGA(activity, provideTracker());
            return activity;
        }
    }

    /**
     * Subcomponent for the viewer activity. It carries one builder provider per fragment type it
     * can inject, and these fields feed the dispatching injector below.
     */
    private final class ViewerActivitySubcomponentImpl implements ViewerActivityModule.Subcomponent {
        /**
         * Assigned by initialize(builder) in the constructor. Each field is read when
         * getFragmentInjectorFactories() builds its map, so the map holds whatever the fields
         * contain at that moment.
         */
        private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseHistoryFragmentBuilderProvider;
        private Provider<HomeTabFragmentModule.Subcomponent.Builder> mainHomeFragmentBuilderProvider;
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<HomeFragmentModule3.Subcomponent.Builder> webtoonHomeFragmentBuilderProvider;
        private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;
        private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentBuilderProvider;
        private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> webtoonSerialFragmentBuilderProvider;
        private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonFragmentBuilderProvider;
        private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> webtoonChallengeFragmentBuilderProvider;
        private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> webtoonRankingFragmentBuilderProvider;
        private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;
        private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestDetailFragmentBuilderProvider;
        private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerBuilderProvider;
        private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageBuilderProvider;
        private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentBuilderProvider;
        private Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentBuilderProvider;
        private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;
        private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailFragmentBuilderProvider;
        private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentBuilderProvider;
        private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;
        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentBuilderProvider;
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> pageBuilderProvider;
        private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentBuilderProvider;
        private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpConfirmFragmentBuilderProvider;
        private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;
        private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> purchaseDetailFragmentBuilderProvider;

        /**
         * initialize runs inside the constructor, so the provider fields are populated before any
         * caller can ask for the fragment injector.
         */
        private ViewerActivitySubcomponentImpl(ViewerActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment class to the provider of its subcomponent builder.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
            // The pairing comes from which field is put, not from the names: SignUpNickFragment
            // maps to pageBuilderProvider and PurchaseFragment to
            // purchaseHistoryFragmentBuilderProvider. The 26 passed to newMapBuilder is the
            // expected size and equals the 26 put calls, so adding a fragment means adding a put
            // and raising the number. The raw Provider casts are unchecked, so the compiler does
            // not verify that a builder matches its key class.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
                    .put(MainHomeFragment.class, (Provider) mainHomeFragmentBuilderProvider)
                    .put(GameWebtoonHomeFragment.class, (Provider) homeFragmentBuilderProvider)
                    .put(WebtoonHomeFragment.class, (Provider) webtoonHomeFragmentBuilderProvider)
                    .put(PayloadFragment.class, (Provider) payloadFragmentBuilderProvider)
                    .put(PayloadFragment2.class, (Provider) payloadItemFragmentBuilderProvider)
                    .put(SerialWebtoonFragment.class, (Provider) webtoonSerialFragmentBuilderProvider)
                    .put(DualPageWebtoonFragment.class, (Provider) webtoonFragmentBuilderProvider)
                    .put(ChallengeWebtoonFragment.class, (Provider) webtoonChallengeFragmentBuilderProvider)
                    .put(RankingFragment.class, (Provider) webtoonRankingFragmentBuilderProvider)
                    .put(UserRecentLogFragment.class, (Provider) recentFragmentBuilderProvider)
                    .put(InterestWebtoonFragment2.class, (Provider) interestDetailFragmentBuilderProvider)
                    .put(HorizontalViewerFragment.class, (Provider) viewerBuilderProvider)
                    .put(VerticalViewerFragment.class, (Provider) viewerPageBuilderProvider)
                    .put(InterestWebtoonFragment.class, (Provider) interestFragmentBuilderProvider)
                    .put(SearchResultFragment.class, (Provider) searchFragmentBuilderProvider)
                    .put(EventListFragment.class, (Provider) eventFragmentBuilderProvider)
                    .put(ReservationListFragment.class, (Provider) eventDetailFragmentBuilderProvider)
                    .put(SignUpAgreementFragment.class, (Provider) signUpFragmentBuilderProvider)
                    .put(SignUpEmailFragment.class, (Provider) signUpEmailFragmentBuilderProvider)
                    .put(SignUpPWFragment.class, (Provider) signUpCodeFragmentBuilderProvider)
                    .put(SignUpNickFragment.class, (Provider) pageBuilderProvider)
                    .put(SignUpMoreFragment.class, (Provider) signUpTermsFragmentBuilderProvider)
                    .put(SignUpRecommendFragment.class, (Provider) signUpConfirmFragmentBuilderProvider)
                    .put(PurchaseCoinFragment.class, (Provider) purchaseFragmentBuilderProvider)
                    .put(MembershipPurchaseFragment.class, (Provider) purchaseDetailFragmentBuilderProvider)
                    .put(PurchaseFragment.class, (Provider) purchaseHistoryFragmentBuilderProvider).build();
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call. At injection time
         * the dispatcher looks up the fragment's concrete class, takes a builder from that
         * provider, seeds it with the fragment and injects. A MainHomeFragment, for example, goes
         * through mainHomeFragmentBuilderProvider. For a class with no entry, the dispatcher
         * reports the missing binding instead of injecting.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
        }
    }


}
