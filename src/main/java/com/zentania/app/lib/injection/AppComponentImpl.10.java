/*
 * For each screen, a builder is seeded with the target activity or fragment, and build confirms it
 * was seeded before returning a subcomponent. That subcomponent's inject passes the instance to a
 * generated members injector, together with values pulled from the outer component's providers at
 * that moment. The nested classes are inner classes, so they all read the same provider fields of
 * the enclosing component, and those fields must be assigned before any inject runs.
 * ActivityInjectorsImpl turns its own fragment builder providers into a class-keyed map and wraps
 * it in a DispatchingAndroidInjector, which chooses a fragment's injector by the fragment's class.
 */
package com.zentania.app.lib.injection;

import android.support.v4.app.Fragment;
import com.zentania.app.lib.injection.modules.ActivityBindingModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.CommentComposeActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.ContextFactory;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.modules.EventListActivityModule;
import com.zentania.app.lib.injection.modules.GiftListActivityModule;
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
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SearchResultActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.di.SponsorshipsActivityModule;
import com.zentania.app.lib.injection.modules.ViewInjectorsModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.injection.modules.WebtoonHomeFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.bl.BLActivity_MembersInjector;
import com.zentania.app.ui.views.comments.CommentComposeActivity;
import com.zentania.app.ui.views.comments.CommentComposeActivity_MembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListActivity;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.gift.GiftListActivity;
import com.zentania.app.ui.views.gift.GiftListActivityMembersInjector;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.sponsorship.SponsorCoinActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipsActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipsActivityMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.util.GATracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/*
 * Dagger component that wires the activity and fragment injectors with the view-model factory,
 * the tracker, the comment client and the current user.
 */
public final class AppComponentImpl implements AppComponent {

    private AnalyticsModule appModule;

    private ContextFactory networkModule;

    /**
     * Builders are held behind Provider so that a fresh builder can be requested each time a
     * screen needs injecting, rather than one being shared across screens.
     */
    private Provider<ActivityBindingModule.Subcomponent.Builder> activityBindingBuilderProvider;

    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeBuilderProvider;

    private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonBuilderProvider;

    /**
     * Read by the BLActivity, SponsorshipsActivity and GiftListActivity injectors, and by the
     * GameWebtoonHomeFragment, ReservationListFragment, MainHomeFragment and
     * MembershipPurchaseFragment injectors inside EventListSubcomponent. get() is called at every
     * injection, so whether those screens share one factory depends on how this provider is bound.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<BLActivityModule.Builder.BuilderBase> blActivityBuilderProvider;

    private Provider<ViewInjectorsModule.ViewInjectorsSubcomponent.Builder> changeEmailBuilderProvider;

    /**
     * Read through get() at injection time by the ChallengeWebtoonDetailInfo, CommentReport,
     * CommentCompose, Sponsorships, GiftList, GameWebtoonHome and MainHome injectors, so all of
     * them see whatever tracker this provider hands out.
     */
    private Provider<GATracker> trackerGA;

    /**
     * Two-step builder: seedInstance must be called with the activity before build, otherwise
     * build refuses to create the subcomponent.
     */
    private final class BLActivitySubcomponentBuilder extends BLActivityModule.Builder.BuilderBase {
        private BLActivity activity;

        @Override
        public BLActivityModule.Builder build() {
            // Guards against calling build without seeding first; the failure names the activity
            // class so the unseeded screen can be identified from the exception message.
            if (activity == null) {
                throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
            }
            return new BLActivitySubcomponent(this);
        }

        @Override
        public void seedInstance(BLActivity instance) {
            // A null instance is rejected here with Preconditions.checkNotNull, so the null check
            // in build can only fire when seedInstance was never called at all.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for BLActivity; it only sets the view-model factory.
     */
    private final class BLActivitySubcomponent implements BLActivityModule.Builder {
        private BLActivitySubcomponent(BLActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(BLActivity activity) {
            // The injected instance returned by the helper is not needed here, because inject
            // fills fields in place on the object it was given.
            injectBLActivity(activity);
        }

        private BLActivity injectBLActivity(BLActivity instance) {
            // get() runs at injection time, not when the subcomponent is built, so a provider that
            // creates new objects gives each injected activity its own factory.
            BLActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Created from ChallengeWebtoonDetailInfoBuilder; it sets only the tracker on
     * ChallengeWebtoonDetailInfoActivity and needs nothing else from the component.
     */
    private final class ChallengeWebtoonDetailInfoInjector implements ChallengeWebtoonDetailInfoActivityModule.Subcomponent {
        private ChallengeWebtoonDetailInfoInjector(ChallengeWebtoonDetailInfoBuilder builder) {}

        @Override
        public void inject(ChallengeWebtoonDetailInfoActivity activity) {
            injectChallengeWebtoonDetailInfoActivity(activity);
        }

        private ChallengeWebtoonDetailInfoActivity injectChallengeWebtoonDetailInfoActivity(ChallengeWebtoonDetailInfoActivity instance) {
            // The activity's injector class is called with the instance plus the tracker taken
            // from the outer component's provider.
            ChallengeWebtoonDetailInfoActivityInjector.injectTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Same seed-then-build rule as the other builders, applied to CommentReportActivity; build
     * returns a CommentReportInjector.
     */
    private final class CommentReportActivitySubcomponentBuilder extends CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity activity;

        @Override
        public CommentReportActivityModule.Subcomponent build() {
            // Thrown when seedInstance was skipped; a null argument is caught earlier, in
            // seedInstance.
            if (activity == null) {
                throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentReportInjector(this);
        }

        @Override
        public void seedInstance(CommentReportActivity commentReportActivity) {
            this.activity = Preconditions.checkNotNull(commentReportActivity);
        }
    }

    /**
     * Sets two fields on CommentReportActivity, the comment client and the tracker, each drawn
     * from its provider when inject is called.
     */
    private final class CommentReportInjector implements CommentReportActivityModule.Subcomponent {
        private CommentReportInjector(CommentReportActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommentReportActivity activity) {
            injectCommentReportActivity(activity);
        }

        private CommentReportActivity injectCommentReportActivity(CommentReportActivity instance) {
            // The comment client comes from commentClient, a provider that lives in the enclosing
            // component rather than in this class.
            CommentReportActivity_MembersInjector.injectCommentClient(instance, commentClient.get());
            CommentReportActivity_MembersInjector.injectTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for CommentComposeActivity, with the same contract as the CommentReportActivity
     * builder: seed first, then build.
     */
    private final class CommentComposeActivitySubcomponentBuilder extends CommentComposeActivityModule.Subcomponent.Builder {
        private CommentComposeActivity activity;

        @Override
        public CommentComposeActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(CommentComposeActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentComposeInjector(this);
        }

        @Override
        public void seedInstance(CommentComposeActivity commentComposeActivity) {
            this.activity = Preconditions.checkNotNull(commentComposeActivity);
        }
    }

    private final class CommentComposeInjector implements CommentComposeActivityModule.Subcomponent {
        private CommentComposeInjector(CommentComposeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommentComposeActivity activity) {
            injectCommentComposeActivity(activity);
        }

        private CommentComposeActivity injectCommentComposeActivity(CommentComposeActivity instance) {
            // Compose uses the same two dependencies as the report screen, the comment client and
            // the tracker, taken fresh from the providers on each inject.
            CommentComposeActivity_MembersInjector.injectCommentClient(instance, commentClient.get());
            CommentComposeActivity_MembersInjector.injectTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for SponsorCoinActivity; once seeded, build hands itself to
     * SponsorCoinActivitySubcomponentImpl.
     */
    private final class SponsorCoinActivitySubcomponentBuilder extends SponsorCoinActivityModule.Subcomponent.Builder {
        private SponsorCoinActivity activity;

        @Override
        public SponsorCoinActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SponsorCoinActivity.class.getCanonicalName() + " must be set");
            }
            // The builder itself is passed along, so any state the subcomponent needs can only
            // come from what was seeded here.
            return new SponsorCoinActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SponsorCoinActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Built by SponsorshipsSubcomponentBuilder further down; it sets the view-model factory, the
     * current user and the tracker on SponsorshipsActivity.
     */
    private final class SponsorshipsSubcomponent implements SponsorshipsActivityModule.Builder {
        private SponsorshipsSubcomponent(SponsorshipsSubcomponentBuilder builder) {}

        @Override
        public void inject(SponsorshipsActivity activity) {
            injectSponsorshipsActivity(activity);
        }

        private SponsorshipsActivity injectSponsorshipsActivity(SponsorshipsActivity instance) {
            // Each of the three members injector calls is independent and reads its own provider,
            // so a provider failure part-way through leaves the earlier fields already set.
            SponsorshipsActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            SponsorshipsActivityMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
            SponsorshipsActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for EventListActivity; its subcomponent also carries builder providers and injector
     * classes for several fragments.
     */
    private final class EventListSubcomponentBuilder extends EventListActivityModule.Subcomponent.Builder {
        private EventListActivity activity;

        @Override
        public EventListActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(EventListActivity.class.getCanonicalName() + " must be set");
            }
            return new EventListSubcomponent(this);
        }

        @Override
        public void seedInstance(EventListActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Holds providers for fragment subcomponent builders and defines the fragment injectors used
     * under EventListActivity. The field names do not match the module types they hold;
     * eventDetailProvider, for example, holds HomeFragmentModule builders.
     */
    private final class EventListSubcomponent implements EventListActivityModule.Subcomponent {
        private Provider<HomeFragmentModule.Subcomponent.Builder> eventDetailProvider;

        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> recentProvider;

        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> ratingProvider;

        private EventListSubcomponent(EventListSubcomponentBuilder builder) {}

        /**
         * Seeded with a GameWebtoonHomeFragment; build produces a HomeFragmentSubcomponent only
         * after a non-null fragment has been stored.
         */
        private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {
            private GameWebtoonHomeFragment fragment;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponent(this);
            }

            @Override
            public void seedInstance(GameWebtoonHomeFragment homeFragment) {
                this.fragment = Preconditions.checkNotNull(homeFragment);
            }
        }

        /**
         * Fills the view-model factory and tracker of a GameWebtoonHomeFragment.
         */
        private final class HomeFragmentSubcomponent implements HomeFragmentModule.Subcomponent {
            private HomeFragmentSubcomponent(HomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(GameWebtoonHomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            private GameWebtoonHomeFragment injectHomeFragment(GameWebtoonHomeFragment instance) {
                // viewModelFactory and trackerGA resolve to the outermost component's fields,
                // because this class is nested two levels deep as an inner class.
                GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Built from EventFragmentSubcomponentBuilder, it injects ReservationListFragment through
         * EventFragment_MembersInjector, so that fragment is filled by the event fragment's
         * injector code.
         */
        private final class EventFragmentSubcomponent implements EventDetailFragmentModule.Subcomponent {
            private EventFragmentSubcomponent(EventFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ReservationListFragment fragment) {
                injectEventFragment(fragment);
            }

            private ReservationListFragment injectEventFragment(ReservationListFragment instance) {
                // Only the view-model factory is set here; ReservationListFragment receives no
                // tracker from this path.
                EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for MainHomeFragment under the HomeTabFragmentModule subcomponent type; the
         * field names say detail, but the seeded type is MainHomeFragment.
         */
        private final class HomeDetailFragmentSubcomponentBuilder extends HomeTabFragmentModule.Subcomponent.Builder {
            private MainHomeFragment fragment;

            @Override
            public HomeTabFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(MainHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new HomeDetailFragmentSubcomponent(this);
            }

            @Override
            public void seedInstance(MainHomeFragment detailFragment) {
                this.fragment = Preconditions.checkNotNull(detailFragment);
            }
        }

        /**
         * Injects MainHomeFragment with the same pair of values as the game home fragment, the
         * view-model factory and the tracker.
         */
        private final class HomeDetailFragmentSubcomponent implements HomeTabFragmentModule.Subcomponent {
            private HomeDetailFragmentSubcomponent(HomeDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MainHomeFragment fragment) {
                injectHomeDetailFragment(fragment);
            }

            private MainHomeFragment injectHomeDetailFragment(MainHomeFragment instance) {
                MainHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                MainHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder for MembershipPurchaseFragment; build returns PurchaseDialogImpl, not a class
         * named after the fragment.
         */
        private final class PurchaseFragmentSubcomponentBuilder extends PurchaseDetailFragmentModule.Subcomponent.Builder {
            private MembershipPurchaseFragment purchaseFragment;

            @Override
            public PurchaseDetailFragmentModule.Subcomponent build() {
                if (purchaseFragment == null) {
                    throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName() + " must be set");
                }
                // Reached only after seedInstance has stored a non-null fragment; otherwise the
                // IllegalStateException above ends the build.
                return new PurchaseDialogImpl(this);
            }

            @Override
            public void seedInstance(MembershipPurchaseFragment purchaseFragment) {
                this.purchaseFragment = Preconditions.checkNotNull(purchaseFragment);
            }
        }

        /**
         * Sets the view-model factory and the current user through
         * PurchaseDialogFragmentMembersInjector, so MembershipPurchaseFragment is filled by the
         * purchase dialog's injector code.
         */
        private final class PurchaseDialogImpl implements PurchaseDetailFragmentModule.Subcomponent {
            private PurchaseDialogImpl(PurchaseFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MembershipPurchaseFragment fragment) {
                injectPurchaseFragment(fragment);
            }

            private MembershipPurchaseFragment injectPurchaseFragment(MembershipPurchaseFragment instance) {
                PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                // The current user is read from currentUserProvider at injection time, so a
                // fragment injected after the user changes sees the provider's newer value.
                PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
                return instance;
            }
        }
    }

    /**
     * Builder for GiftListActivity; seedInstance rejects null, and build rejects the case where it
     * was never called.
     */
    private final class GiftListActivitySubcomponentBuilder extends GiftListActivityModule.Subcomponent.Builder {
        private GiftListActivity activity;

        @Override
        public GiftListActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(GiftListActivity.class.getCanonicalName() + " must be set");
            }
            return new GiftListSubcomponent(this);
        }

        @Override
        public void seedInstance(GiftListActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Sets the view-model factory and the tracker on GiftListActivity, each from its shared outer
     * provider.
     */
    private final class GiftListSubcomponent implements GiftListActivityModule.Subcomponent {
        private GiftListSubcomponent(GiftListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(GiftListActivity activity) {
            injectGiftListActivity(activity);
        }

        private GiftListActivity injectGiftListActivity(GiftListActivity instance) {
            GiftListActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            GiftListActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder paired with SponsorshipsSubcomponent above; unlike the others, it extends
     * SponsorshipsActivityModule.Builder.BuilderBase, and build returns
     * SponsorshipsActivityModule.Builder.
     */
    private final class SponsorshipsSubcomponentBuilder extends SponsorshipsActivityModule.Builder.BuilderBase {
        private SponsorshipsActivity activity;

        @Override
        public SponsorshipsActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(SponsorshipsActivity.class.getCanonicalName() + " must be set");
            }
            // Only a seeded builder reaches this point, so SponsorshipsSubcomponent is never
            // created for a missing activity.
            return new SponsorshipsSubcomponent(this);
        }

        @Override
        public void seedInstance(SponsorshipsActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for the search result activity. It holds one builder provider per fragment type
     * and exposes a fragment injector that dispatches on class. The provider fields are named
     * after other screens, so the fragment a provider serves is the one paired with it in
     * fragmentInjectorMap, not the one its name suggests.
     */
    private final class ActivityInjectorsImpl implements SearchResultActivityModule.Subcomponent {
        /**
         * This and purchaseFragmentProvider2 are separate fields with separate module types: this
         * one is mapped to PurchaseFragment, and the other to PurchaseCoinFragment.
         */
        private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseFragmentProvider;

        private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeDetailFragmentProvider;

        private Provider<HomeFragmentModule.Subcomponent.Builder> bookDetailProvider;

        private Provider<WebtoonHomeFragmentModule.Subcomponent.Builder> activityInjectorProvider;

        private Provider<PayloadFragmentModule.Subcomponent.Builder> pagerProvider;

        private Provider<PayloadItemFragmentModule.Subcomponent.Builder> listProvider;

        private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> detailProvider;

        private Provider<WebtoonFragmentModule.Subcomponent.Builder> reviewProvider;

        private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> searchFragmentProvider;

        private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> ratingProvider;

        private Provider<RecentFragmentModule.Subcomponent.Builder> recentLogProvider;

        private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestLogProvider;

        private Provider<ViewerFragmentModule.Subcomponent.Builder> signUpStepOneProvider;

        private Provider<ViewerPageFragmentModule.Subcomponent.Builder> signUpStepTwoProvider;

        private Provider<InterestFragmentModule.Subcomponent.Builder> interestLogDetailProvider;

        private Provider<SearchFragmentModule.Subcomponent.Builder> searchProvider;

        private Provider<EventFragmentModule.Subcomponent.Builder> eventDetailProvider;

        private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventFragmentProvider;

        private Provider<SignUpFragmentModule.Subcomponent.Builder> signupFragmentProvider;

        private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signupDetailFragmentProvider;

        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signupMemberProvider;

        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signupUserProvider;

        private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signupGroupProvider;

        private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signupPageProvider;

        private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentProvider2;

        private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> purchaseDetailFragmentProvider;

        /**
         * The providers are set up in initialize; fragmentInjectorMap reads them later, so the map
         * is only complete once construction has finished.
         */
        private ActivityInjectorsImpl(SearchResultActivityBuilder builder) {
            initialize(builder);
        }

        /**
         * A new map and a new dispatcher are created on every call, because fragmentInjectorMap
         * rebuilds the map each time; callers that keep the result avoid that repeated work.
         */
        private DispatchingAndroidInjector<Fragment> androidFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }

        // Maps each fragment class to the provider of its injector builder.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            // The capacity of 26 equals the number of put calls below. Each raw Provider cast is
            // needed because Java generics are invariant: a Provider of a specific Builder type is
            // not a Provider of AndroidInjector.Factory even when Builder is a subtype. The cast
            // drops that compile-time check, so a provider that does not yield a factory would
            // fail only when the dispatcher uses it. Lookup is by exact fragment class, so a
            // subclass needs its own entry.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
                    .put(MainHomeFragment.class, (Provider) homeDetailFragmentProvider)
                    .put(GameWebtoonHomeFragment.class, (Provider) bookDetailProvider)
                    .put(WebtoonHomeFragment.class, (Provider) activityInjectorProvider)
                    .put(PayloadFragment.class, (Provider) pagerProvider)
                    .put(PayloadItemFragment.class, (Provider) listProvider)
                    .put(SerialWebtoonFragment.class, (Provider) detailProvider)
                    .put(DualPageWebtoonFragment.class, (Provider) reviewProvider)
                    .put(ChallengeWebtoonFragment.class, (Provider) searchFragmentProvider)
                    .put(RankingFragment.class, (Provider) ratingProvider)
                    .put(UserRecentLogFragment.class, (Provider) recentLogProvider)
                    .put(InterestDetailFragment.class, (Provider) interestLogProvider)
                    .put(HorizontalViewerFragment.class, (Provider) signUpStepOneProvider)
                    .put(VerticalViewerFragment.class, (Provider) signUpStepTwoProvider)
                    .put(InterestWebtoonFragment.class, (Provider) interestLogDetailProvider)
                    .put(SearchResultFragment.class, (Provider) searchProvider)
                    .put(EventListFragment.class, (Provider) eventDetailProvider)
                    .put(ReservationListFragment.class, (Provider) eventFragmentProvider)
                    .put(SignUpAgreementFragment.class, (Provider) signupFragmentProvider)
                    .put(SignUpEmailFragment.class, (Provider) signupDetailFragmentProvider)
                    .put(SignUpPWFragment.class, (Provider) signupMemberProvider)
                    .put(SignUpNickFragment.class, (Provider) signupUserProvider)
                    .put(SignUpMoreFragment.class, (Provider) signupGroupProvider)
                    .put(SignUpRecommendFragment.class, (Provider) signupPageProvider)
                    .put(PurchaseCoinFragment.class, (Provider) purchaseFragmentProvider2)
                    .put(MembershipPurchaseFragment.class, (Provider) purchaseDetailFragmentProvider)
                    .put(PurchaseFragment.class, (Provider) purchaseFragmentProvider)
                    .build();
        }
    }
}
