package com.zentania.app.lib.injection;

import android.content.SharedPreferences;

import com.zentania.app.App;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.ui.views.comments.CommentComposeActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.comments.CommentsActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.search.CommonSearchActivity;

import java.util.Map;

/**
 * The component owns one provider per shared dependency and per activity builder. Its inner
 * classes fill activity members from those providers.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * The constructor takes a builder but stores nothing from it. Injection uses only the outer
     * component's trackerGA provider.
     */
    private final class CompanyInformationActivitySubcomponentImpl implements com.zentania.app.lib.injection.module.CompanyInformationActivityModule.CompanyInformationSubcomponent {
        private CompanyInformationActivitySubcomponentImpl(CompanyInformationActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CompanyInformationActivity activity) {
            injectCompanyInformationActivity(activity);
        }

        /**
         * The activity is returned for chaining. inject ignores the return value, so only the side
         * effects on the activity matter.
         */
        private CompanyInformationActivity injectCompanyInformationActivity(CompanyInformationActivity activity) {
            // get() is called on each injection. Whether two activities get the same tracker
            // depends on how trackerGA was built, not on this call.
            com.zentania.app.ui.views.home.CompanyInformationActivity_MembersInjector.injectMTrackerGA(activity,
                    (com.zentania.app.util.GATracker) AppComponentImpl.this.trackerGA.get());
            return activity;
        }
    }

    private final class CommentReportActivitySubcomponentImpl implements com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent {
        /**
         * The builder is accepted but nothing is kept from it, including the seeded activity. The
         * activity to fill comes only through the inject argument.
         */
        private CommentReportActivitySubcomponentImpl(CommentReportActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommentReportActivity activity) {
            injectCommentReportActivity(activity);
        }

        private CommentReportActivity injectCommentReportActivity(CommentReportActivity activity) {
            // The comment client is injected before the tracker. Both are read through the outer
            // component, so this subcomponent works only while its enclosing AppComponentImpl
            // holds initialized providers.
            com.zentania.app.ui.views.comments.CommentReportActivity_MembersInjector.injectCommentClient(activity,
                    (com.zentania.app.lib.network.api.CommentApi) AppComponentImpl.this.commentClient.get());
            com.zentania.app.ui.views.comments.CommentReportActivity_MembersInjector.injectTrackerGA(activity,
                    (com.zentania.app.util.GATracker) AppComponentImpl.this.trackerGA.get());
            return activity;
        }
    }

    /**
     * Each builder must receive an activity through seedInstance before build() will return a
     * subcomponent.
     */
    private final class CommentReportActivitySubcomponentBuilder extends com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity activity;

        @Override
        public com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent build() {
            // A builder that was never seeded is rejected here with IllegalStateException, naming
            // the activity class by its canonical name. A null seed never reaches this point,
            // because seedInstance already refuses it.
            if (activity == null) {
                throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentReportActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentReportActivity activity) {
            // A null activity throws at seeding time rather than at build time. Seeding twice
            // keeps only the last activity.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injection is done in the same order as for the report screen: comment client first, then
     * tracker.
     */
    private final class CommentComposeActivitySubcomponentImpl implements com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent {
        private CommentComposeActivitySubcomponentImpl(CommentComposeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommentComposeActivity activity) {
            injectCommentComposeActivity(activity);
        }

        private CommentComposeActivity injectCommentComposeActivity(CommentComposeActivity activity) {
            com.zentania.app.ui.views.comments.CommentComposeActivity_MembersInjector.injectCommentClient(activity,
                    (com.zentania.app.lib.network.api.CommentApi) AppComponentImpl.this.commentClient.get());
            com.zentania.app.ui.views.comments.CommentComposeActivity_MembersInjector.injectTrackerGA(activity,
                    (com.zentania.app.util.GATracker) AppComponentImpl.this.trackerGA.get());
            return activity;
        }
    }

    /**
     * Same contract as the other builders: a null seed throws in seedInstance, and a missing seed
     * throws in build().
     */
    private final class CommonSearchActivitySubcomponentBuilder extends com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder {
        private CommonSearchActivity activity;

        @Override
        public com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(CommonSearchActivity.class.getCanonicalName() + " must be set");
            }
            return new CommonSearchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommonSearchActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Fills the view model factory, the current user session, the tracker and a boolean
     * preference, in that order.
     */
    private final class CommentsActivitySubcomponentImpl implements com.zentania.app.lib.di.CommentsActivityModule.Subcomponent {
        private CommentsActivitySubcomponentImpl(CommentsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommentsActivity activity) {
            injectCommentsActivity(activity);
        }

        private CommentsActivity injectCommentsActivity(CommentsActivity activity) {
            // The four members are set one after another in this order. If a provider throws
            // partway through, the members set earlier stay set and the later ones stay unset.
            com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector.injectViewModelFactory(activity,
                    (android.arch.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector.injectCurrentUser(activity,
                    (com.zentania.app.lib.UserSession) AppComponentImpl.this.currentUserProvider.get());
            com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector.injectTrackerGA(activity,
                    (com.zentania.app.util.GATracker) AppComponentImpl.this.trackerGA.get());
            // The BooleanPreference provider feeds the member the injector calls the dynamic
            // preference. The activity gets the same provider output the component exposes as
            // booleanPreference.
            com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector.injectBooleanDynamicPreference(activity,
                    (com.zentania.app.lib.persistence.preferences.BooleanPreference) AppComponentImpl.this.booleanPreference.get());
            return activity;
        }
    }

    /**
     * Same contract as the other builders: a null seed throws in seedInstance, and a missing seed
     * throws in build().
     */
    private final class CommentsActivitySubcomponentBuilder extends com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder {
        private CommentsActivity activity;

        @Override
        public com.zentania.app.lib.di.CommentsActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(CommentsActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentsActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same contract as the other builders: a null seed throws in seedInstance, and a missing seed
     * throws in build().
     */
    private final class AddPersonalActivitySubcomponentBuilder extends com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity activity;

        @Override
        public com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }
    /**
     * Each of these fields holds a provider of a per-activity builder, not a builder itself.
     */
    private javax.inject.Provider<com.zentania.app.lib.di.SetPasswordActivityModule.Builder.BuilderBase> setPasswordActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.ChangePasswordActivityModule.Subcomponent.Builder> changePasswordActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder> addPersonalActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.ProfileHomeActivityModule.Subcomponent.Builder> profileHomeActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.UserRecentLogActivityModule.Builder.BuilderBase> userRecentLogActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.WebtoonDetailActivityModule.Builder.BuilderBase> webtoonDetailActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.OwnedWebtoonActivityModule.Subcomponent.Builder> ownedWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.InterestWebtoonActivityModule.Subcomponent.Builder> interestWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.ViewerActivityModule.Builder.BuilderBase> viewerActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.ChallengeViewerActivityModule.Subcomponent.Builder> challengeViewerActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.ChallengeReportActivityModule.Subcomponent.Builder> challengeReportActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder> commentsActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SerialGameWebtoonActivityModule.Subcomponent.Builder> serialGameWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder> commonSearchActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SearchResultActivityModule.Subcomponent.Builder> searchResultActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent.Builder> commentComposeActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder> commentReportActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SponsorshipsActivityModule.Builder.BuilderBase> sponsorshipsActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.GiftListActivityModule.Subcomponent.Builder> giftListActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.EventListActivityModule.Subcomponent.Builder> eventListActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.OwnedDetailActivityModule.Subcomponent.Builder> ownedDetailActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.GoodsDeliveryActivityModule.Subcomponent.Builder> goodsDeliveryActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SettingActivityModule.Subcomponent.Builder> settingActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SettingNotificationActivityModule.Subcomponent.Builder> settingNotificationActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.BrowserActivityModule.BrowserActivitySubcomponent.Builder> browserActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.PurchaseActivityModule.Subcomponent.Builder> purchaseActivityInjector;
    /**
     * The module is held as a plain reference rather than behind a Provider.
     */
    private AnalyticsModule appModule;
    private javax.inject.Provider<f.m> apiProvider;
    private javax.inject.Provider<com.zentania.app.lib.network.api.DeviceApi> apiClientProvider;
    private javax.inject.Provider<com.zentania.app.lib.network.ConfirmationEnvironment> apiProvider2;
    private javax.inject.Provider<com.zentania.app.lib.network.api.UserRepository> clientProvider;
    /**
     * CommentsActivity reads this preference through its dynamic preference member.
     */
    private javax.inject.Provider<com.zentania.app.lib.persistence.preferences.BooleanPreference> booleanPreference;
    private javax.inject.Provider<com.zentania.app.lib.network.api.PurchaseRepository> commerceClientProvider;
    private javax.inject.Provider<BattleComicsDB> battleComicsDbProvider;
    private javax.inject.Provider<com.zentania.app.lib.persistence.dao.FilterOrderDao> dbDaoProvider;
    private javax.inject.Provider<com.zentania.app.lib.billing.PlayBillingManager> billingManagerProvider;
    private javax.inject.Provider<com.zentania.app.lib.api.ContentApi> contentApiProvider;
    private javax.inject.Provider<com.zentania.app.lib.network.api.ContentRepository> contentRepositoryProvider;
    private javax.inject.Provider<com.zentania.app.lib.network.api.IntroApi> cacheProvider;
    /**
     * View model factories like this one are stored directly rather than wrapped in providers.
     */
    private com.zentania.app.ui.views.intro.SplashScreenActivityViewModelFactory introComponent;
    private javax.inject.Provider<com.zentania.app.lib.persistence.dao.IntroNoticeDao> dbProvider;
    private com.zentania.app.ui.views.home.HomeActivityViewModelFactory homeActivityViewModel;
    private com.zentania.app.ui.views.home.fragment.MainHomeFragmentViewModelFactory homeFragmentComponent;
    private javax.inject.Provider<com.zentania.app.lib.network.api.WebtoonRepository> fragmentProvider;
    private com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentViewModelFactory gameWebtoonHomeViewModel;
    private com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentViewModelFactory homeFragmentHelper;
    private com.zentania.app.ui.views.auth.signin.LoginActivityViewModelFactory loginViewModel;
    private com.zentania.app.ui.views.auth.signup.SignUpActivityViewModelFactory signUpViewModel;
    private com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentViewModelFactory signUpAgreementViewModel;
    private com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentViewModelFactory signUpEmailViewModel;
    private com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentViewModelFactory signUpPasswordViewModel;
    private com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentViewModelFactory signUpNicknameViewModel;
    private com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentViewModelFactory signUpMoreViewModel;
    private javax.inject.Provider<com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule.Subcomponent.Builder> challengeWebtoonDetailActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.BLActivityModule.Builder.BuilderBase> blActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.ChallengeWebtoonModule.Subcomponent.Builder> challengeWebtoonInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.OfferwallActivityModule.Subcomponent.Builder> offerwallActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.RouletteActivityModule.Subcomponent.Builder> rouletteActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SponsorshipNoticeActivityModule.Subcomponent.Builder> sponsorshipNoticeActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SponsorCoinActivityModule.Subcomponent.ThirdSubcomponentBuilder> sponsorCoinActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SponsorshipReplyActivityModule.Subcomponent.FourthSubcomponentBuilder> sponsorshipReplyActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.MembershipActivityModule.Subcomponent.Builder> membershipActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.MembershipCancelActivityModule.Subcomponent.Builder> membershipCancelActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.PushLandingActivityModule.Subcomponent.SettingsSubcomponentBuilder> pushLandingActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.DeepLinkActivityModule.Subcomponent.Builder> deepLinkActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.WebtoonDetailInfoActivityModule.Builder.BuilderBase> webtoonDetailInfoActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule.Subcomponent.Builder> challengeWebtoonDetailInfoActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.CompanyInformationActivityModule.CompanyInformationSubcomponent.CompanyInformationSubcomponentBuilder> companyInformationActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.network.ApiEnvironment> appCoroutineProvider;
    private javax.inject.Provider<com.google.b.f_2> gsonProvider;
    private javax.inject.Provider<App> appProvider;
    private com.zentania.app.lib.di.ContextFactory networkModule;
    private javax.inject.Provider<com.zentania.app.util.DeviceInfo> utilProvider;
    /**
     * The SharedPreferences instance comes from this provider.
     */
    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private javax.inject.Provider<com.zentania.app.lib.persistence.preferences.StringPreference> preferencesProvider;
    /**
     * The same session provider supplies the current user to CommentsActivity.
     */
    private javax.inject.Provider<com.zentania.app.lib.UserSession> currentUserProvider;
    private javax.inject.Provider<com.zentania.app.lib.network.HeaderInterceptor> apiServiceProvider;
    private javax.inject.Provider<d.b.a_2> androidInjectorProvider;
    private javax.inject.Provider<d.y> retrofit;
    private javax.inject.Provider<com.zentania.app.lib.di.SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivityInjector;
    private com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivityViewModel_Factory challengeViewModel2;
    private com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivityViewModelFactory interestViewModel;
    private com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivityViewModel_Factory serialGameWebtoonViewModel;
    private javax.inject.Provider<com.zentania.app.lib.network.api.SearchRepository> searchClientProvider;
    private javax.inject.Provider<com.zentania.app.lib.persistence.dao.SearchHistoryDao> dbDaoProvider2;
    private com.zentania.app.ui.views.search.CommonSearchActivityViewModelFactory commonSearchViewModel;
    private com.zentania.app.ui.views.search.SearchResultViewModelFactory searchHelper;
    private javax.inject.Provider<com.zentania.app.lib.network.api.SponsorshipRepository> sponsorshipClientProvider;
    private com.zentania.app.ui.views.sponsorship.SponsorshipsViewModelFactory sponsorshipViewModel;
    private com.zentania.app.ui.views.comments.CommentsViewModel_Factory commentsHelper;
    private com.zentania.app.ui.views.comments.ChallengeCommentsViewModel_Factory challengeCommentsViewModel;
    private javax.inject.Provider<com.zentania.app.lib.network.api.GiftApi> couponProvider;
    private com.zentania.app.ui.views.gift.GiftListActivityViewModelFactory giftListViewModel;
    private com.zentania.app.ui.views.event.EventListFragmentViewModel_Factory eventListViewModel;
    private com.zentania.app.ui.views.settings.setting.SettingActivityViewModel_Factory settingViewModel;
    private com.zentania.app.ui.views.base.BrowserActivityViewModelFactory baseViewModel;
    private com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailViewModelFactory challengeHelper;
    private com.zentania.app.ui.views.bl.BLActivityViewModel_Factory blViewModel;
    private com.zentania.app.ui.views.purchase.PurchaseViewModel_Factory purchaseViewModel;
    private com.zentania.app.ui.views.coupon.CouponActivityViewModel_Factory couponViewModel;
    private javax.inject.Provider<com.zentania.app.lib.network.api.RouletteRepository> offerwallClientProvider;
    private com.zentania.app.ui.views.offerwall.OfferwallActivityViewModelFactory offerwallHelper;
    private com.zentania.app.ui.views.offerwall.RouletteActivityViewModelFactory offerwallViewModel;
    private com.zentania.app.ui.views.profile.membership.MembershipViewModelFactory membershipViewModel;
    /**
     * The map is keyed by ViewModel class. Its values are Providers rather than view model
     * instances, so the map itself holds no view model.
     */
    private javax.inject.Provider<Map<Class<? extends android.arch.lifecycle.ViewModel>, javax.inject.Provider<android.arch.lifecycle.ViewModel>>> viewModelFactoryMap;
    /**
     * CommentsActivity receives this factory as its ViewModelProvider.Factory.
     */
    private javax.inject.Provider<com.zentania.app.lib.injection.ViewModelFactory> viewModelFactory;
    private com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentViewModelFactory fragmentModule;
    private com.zentania.app.ui.views.settings.FAQActivityViewModel_Factory faqViewModel;
    private com.zentania.app.ui.views.settings.faq.FAQDetailActivityViewModel_Factory faqDetailViewModel;
    private com.zentania.app.ui.views.settings.notice.NoticeActivityViewModel_Factory noticeViewModel;
    private com.zentania.app.ui.views.settings.notice.NoticeDetailActivityViewModel_Factory noticeDetailViewModel;
    private com.zentania.app.ui.views.profile.payload.PayloadListActivityViewModelFactory payloadListViewModel;
    private com.zentania.app.ui.views.profile.payload.PayloadFragmentViewModelFactory payloadHelper;
    private com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragmentViewModel_Factory serialFragment;
    private com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModelFactory dualPageWebtoonViewModel;
    private com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModelFactory singlePageWebtoonViewModel;
    private javax.inject.Provider<com.zentania.app.lib.network.api.ChallengeApi> challengeWebtoonRepositoryProvider;
    private com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentViewModelFactory challengeViewModel;
    private com.zentania.app.ui.views.profile.email.ProfileAuthViewModelFactory emailViewModel;
    private com.zentania.app.ui.views.profile.home.ProfileHomeActivityViewModelFactory profileHomeViewModel;
    private com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivityViewModel_Factory recentLogsViewModel;
    private com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivityViewModelFactory completeViewModel;
    private javax.inject.Provider<com.zentania.app.lib.network.EtlEnvironment> tokenProvider;
    private javax.inject.Provider<com.google.firebase.c.a_2> firebaseProvider;
    private javax.inject.Provider<com.zentania.app.lib.DeviceInfo> appInfoProvider;
    private javax.inject.Provider<com.zentania.app.lib.network.api.LogSender> trackerProvider;
    private javax.inject.Provider<com.zentania.app.lib.persistence.dao.EpisodeOrderDao> dbHelperProvider;
    private com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModelFactory detailViewModel;
    private com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivityViewModelFactory ownedLogsViewModel;
    /**
     * Both comment screens, report and compose, read their API client from this one provider.
     */
    private javax.inject.Provider<com.zentania.app.lib.network.api.CommentApi> commentClient;
    private com.zentania.app.ui.views.viewer.ViewerActivityViewModel_Factory viewerHelper;
    private javax.inject.Provider<com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao> dbStoreProvider;
    private javax.inject.Provider<com.zentania.app.lib.di.PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder> permissionNoticeActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.persistence.preferences.LongPreference> dynamicPreferenceProvider;
    private javax.inject.Provider<com.zentania.app.lib.ads.fullscreen.FullScreenAdManager> logClientProvider;
    private javax.inject.Provider<com.google.android.gms.analytics.d_2> analyticsProvider;
    private javax.inject.Provider<com.google.android.gms.analytics.h> analyticsTrackerProvider;
    /**
     * Every activity injector in this class takes its tracker from this one provider.
     */
    private javax.inject.Provider<com.zentania.app.util.GATracker> trackerGA;
    private javax.inject.Provider<com.zentania.app.lib.persistence.preferences.IntPreference> preferencesStoreProvider;
    private javax.inject.Provider<com.zentania.app.lib.di.HomeActivityModule.Subcomponent.Builder> homeActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.LoginActivityModule.Subcomponent.Builder> loginActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SignUpActivityModule.Subcomponent.Builder> signUpActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.AccountModule.Subcomponent.Builder> accountInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.BookmarkFragmentModule.Subcomponent.Builder> bookmarkFragmentInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.NoticeActivityModule.Subcomponent.Builder> noticeActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.NoticeDetailActivityModule.Subcomponent.MainSubcomponentBuilder> noticeDetailActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.PayloadListActivityModule.Subcomponent.Builder> payloadListActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.ProfileActivityModule.Subcomponent.Builder> profileActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.VolumeWebtoonActivityModule.Builder.BuilderBase> volumeWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.RankingWebtoonActivityModule.Subcomponent.Builder> rankingWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.RecommendGametoonActivityModule.Subcomponent.Builder> recommendGametoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.AllGametoonActivityModule.Builder.BuilderBase> allGametoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.ChallengeActivityModule.Subcomponent.Builder> challengeActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.WaitFreeWebtoonActivityModule.Builder.BuilderBase> waitFreeWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.BookmarkActivityModule.Subcomponent.Builder> bookmarkActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.SixthSubcomponentBuilder> allWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule.CompleteGameWebtoonActivitySubcomponent.CompleteGameWebtoonActivitySubcomponentBuilder> completeGameWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.RankingGameWebtoonActivityModule.Subcomponent.Builder> rankingGameWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.ChallengeWebtoonActivityModule.Subcomponent.Builder> challengeWebtoonActivityInjector;
    private javax.inject.Provider<com.zentania.app.lib.di.ChangeEmailActivityModule.Builder.BuilderBase> changeEmailActivityInjector;

    /**
     * The field declarations give the providers no initial values, so every provider field stays
     * null until both initialize steps have run. An inject call made before this constructor
     * returns would fail on a null provider. The constructor is private, so the only way to get an
     * instance is the builder returned by builder().
     */
    private AppComponentImpl(AppComponentBuilder builder) {
        initialize(builder);
        initialize2(builder);
    }

    /**
     * This is the only public entry point. Each call returns a new builder, so each built
     * component has its own set of provider fields; nothing is shared between two components.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }
}
