/*
 * Builds the app's dependency graph and hands its parts to the App, to each activity and to each
 * support fragment. The constructor runs initialize and then initialize2, which fill the provider
 * fields in dependency order. Most shared services are wrapped in DoubleCheck, so one instance
 * lives per component, while the ViewModel factory fields are left unwrapped. inject(App) gives
 * the App a dispatching injector built from a map of activity class to subcomponent-builder
 * provider. Each activity's injector then reads the component's providers, and activities that
 * host fragments get a second dispatching injector keyed by fragment class.
 */
package com.zentania.app.lib.injection;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.zentania.app.App;
import com.zentania.app.AppMembersInjector;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.ads.fullscreen.FullScreenAdManager;
import com.zentania.app.lib.api.ContentApi;
import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.lib.deep_link.DeepLinkActivity;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllGametoonActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.ApiClientFactory;
import com.zentania.app.lib.di.ApiEndpointFactory;
import com.zentania.app.lib.di.ApiRequestInterceptorFactory;
import com.zentania.app.lib.di.ApiServiceFactory;
import com.zentania.app.lib.di.AppModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BattleComicsDBFactory;
import com.zentania.app.lib.di.BillingManagerFactory;
import com.zentania.app.lib.di.BooleanDynamicPreferenceFactory;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.di.ChallengeReportActivityModule;
import com.zentania.app.lib.di.ChallengeViewerActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonClientFactory;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.ChangePasswordActivityModule;
import com.zentania.app.lib.di.CommentClientFactory;
import com.zentania.app.lib.di.CommentComposeActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.CommentsActivityModule;
import com.zentania.app.lib.di.CommonSearchActivityModule;
import com.zentania.app.lib.di.CurrentDeviceFactory;
import com.zentania.app.lib.di.CurrentUserFactory;
import com.zentania.app.lib.di.DeviceClientFactory;
import com.zentania.app.lib.di.DeviceUtilFactory;
import com.zentania.app.lib.di.DynamicPreferenceFactory;
import com.zentania.app.lib.di.EmailEndpointFactory;
import com.zentania.app.lib.di.EpisodeOrderDAOFactory;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.FilterOrderDAOFactory;
import com.zentania.app.lib.di.FirebaseRemoteConfigFactory;
import com.zentania.app.lib.di.FullScreenAdManagerFactory;
import com.zentania.app.lib.di.GiftApiClientFactory;
import com.zentania.app.lib.di.GoodsDeliveryActivityModule;
import com.zentania.app.lib.di.GoogleAnalyticsFactory;
import com.zentania.app.lib.di.GsonFactory;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.HttpLoggingInterceptorFactory;
import com.zentania.app.lib.di.IntDynamicPreferenceFactory;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.InterestWebtoonActivityModule;
import com.zentania.app.lib.di.IntroNoticeClientFactory;
import com.zentania.app.lib.di.IntroNoticeDAOFactory;
import com.zentania.app.lib.di.LogApiClientFactory;
import com.zentania.app.lib.di.LogApiEndpointFactory;
import com.zentania.app.lib.di.LoginActivityModule;
import com.zentania.app.lib.di.LongDynamicPreferenceFactory;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.di.MembershipCancelActivityModule;
import com.zentania.app.lib.di.NetworkModule;
import com.zentania.app.lib.di.NewsWebtoonActivityModule;
import com.zentania.app.lib.di.NoticeActivityModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.OfferwallActivityModule;
import com.zentania.app.lib.di.OkHttpClientFactory;
import com.zentania.app.lib.di.OwnedDetailActivityModule;
import com.zentania.app.lib.di.OwnedWebtoonActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PayloadListActivityModule;
import com.zentania.app.lib.di.PaymentClientFactory;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.ProfileHomeActivityModule;
import com.zentania.app.lib.di.ProvideRetrofitFactory;
import com.zentania.app.lib.di.PurchaseActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.di.RankingWebtoonActivityModule;
import com.zentania.app.lib.di.RecentChallengeEpisodeDaoFactory;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.RecommendGametoonActivityModule;
import com.zentania.app.lib.di.RouletteActivityModule;
import com.zentania.app.lib.di.RouletteClientFactory;
import com.zentania.app.lib.di.SearchApiClientFactory;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SearchHistoryDaoFactory;
import com.zentania.app.lib.di.SearchResultActivityModule;
import com.zentania.app.lib.di.SerialGameWebtoonActivityModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.di.SetPasswordActivityModule;
import com.zentania.app.lib.di.SettingActivityModule;
import com.zentania.app.lib.di.SettingNotificationActivityModule;
import com.zentania.app.lib.di.SharedPreferencesFactory;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.di.SponsorshipClientFactory;
import com.zentania.app.lib.di.SponsorshipNoticeActivityModule;
import com.zentania.app.lib.di.SponsorshipReplyActivityModule;
import com.zentania.app.lib.di.SponsorshipsActivityModule;
import com.zentania.app.lib.di.TrackerAsyncGAFactory;
import com.zentania.app.lib.di.TrackerFactory;
import com.zentania.app.lib.di.TrackerGAFactory;
import com.zentania.app.lib.di.UserClientFactory;
import com.zentania.app.lib.di.UserRecentLogActivityModule;
import com.zentania.app.lib.di.ViewerActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.VolumeWebtoonActivityModule;
import com.zentania.app.lib.di.WaitFreeWebtoonActivityModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonClientFactory;
import com.zentania.app.lib.di.WebtoonDetailActivityModule;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.fcm.PushLandingActivity;
import com.zentania.app.lib.fcm.PushLandingActivity_MembersInjector;
import com.zentania.app.lib.network.ApiEnvironment;
import com.zentania.app.lib.network.ConfirmationEnvironment;
import com.zentania.app.lib.network.EtlEnvironment;
import com.zentania.app.lib.network.HeaderInterceptor;
import com.zentania.app.lib.network.api.ChallengeApi;
import com.zentania.app.lib.network.api.CommentApi;
import com.zentania.app.lib.network.api.ContentRepository;
import com.zentania.app.lib.network.api.DeviceApi;
import com.zentania.app.lib.network.api.GiftApi;
import com.zentania.app.lib.network.api.IntroApi;
import com.zentania.app.lib.network.api.LogSender;
import com.zentania.app.lib.network.api.PurchaseRepository;
import com.zentania.app.lib.network.api.RouletteRepository;
import com.zentania.app.lib.network.api.SearchRepository;
import com.zentania.app.lib.network.api.SponsorshipRepository;
import com.zentania.app.lib.network.api.UserRepository;
import com.zentania.app.lib.network.api.WebtoonRepository;
import com.zentania.app.lib.persistence.dao.EpisodeOrderDao;
import com.zentania.app.lib.persistence.dao.FilterOrderDao;
import com.zentania.app.lib.persistence.dao.IntroNoticeDao;
import com.zentania.app.lib.persistence.dao.RecentChallengeEpisodeDao;
import com.zentania.app.lib.persistence.dao.SearchHistoryDao;
import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.lib.persistence.preferences.IntPreference;
import com.zentania.app.lib.persistence.preferences.LongPreference;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.ui.views.auth.signin.LoginActivity;
import com.zentania.app.ui.views.auth.signin.LoginActivityMembersInjector;
import com.zentania.app.ui.views.auth.signin.LoginActivityViewModel;
import com.zentania.app.ui.views.auth.signin.LoginActivityViewModelFactory;
import com.zentania.app.ui.views.auth.signup.SignUpActivity;
import com.zentania.app.ui.views.auth.signup.SignUpActivityMembersInjector;
import com.zentania.app.ui.views.auth.signup.SignUpActivityViewModel;
import com.zentania.app.ui.views.auth.signup.SignUpActivityViewModelFactory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentViewModelFactory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentViewModelFactory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentViewModelFactory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentViewModelFactory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentViewModelFactory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentViewModelFactory;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.base.BrowserActivityMembersInjector;
import com.zentania.app.ui.views.base.BrowserActivityViewModel;
import com.zentania.app.ui.views.base.BrowserActivityViewModelFactory;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.bl.BLActivityViewModel;
import com.zentania.app.ui.views.bl.BLActivityViewModel_Factory;
import com.zentania.app.ui.views.bl.BLActivity_MembersInjector;
import com.zentania.app.ui.views.comments.ChallengeCommentsViewModel;
import com.zentania.app.ui.views.comments.ChallengeCommentsViewModel_Factory;
import com.zentania.app.ui.views.comments.CommentComposeActivity;
import com.zentania.app.ui.views.comments.CommentComposeActivity_MembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity_MembersInjector;
import com.zentania.app.ui.views.comments.CommentsActivity;
import com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector;
import com.zentania.app.ui.views.comments.CommentsViewModel;
import com.zentania.app.ui.views.comments.CommentsViewModel_Factory;
import com.zentania.app.ui.views.coupon.CouponActivity;
import com.zentania.app.ui.views.coupon.CouponActivityViewModel;
import com.zentania.app.ui.views.coupon.CouponActivityViewModel_Factory;
import com.zentania.app.ui.views.coupon.CouponActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListActivity;
import com.zentania.app.ui.views.event.EventListActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragmentViewModel;
import com.zentania.app.ui.views.event.EventListFragmentViewModel_Factory;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.gift.GiftListActivity;
import com.zentania.app.ui.views.gift.GiftListActivityMembersInjector;
import com.zentania.app.ui.views.gift.GiftListActivityViewModel;
import com.zentania.app.ui.views.gift.GiftListActivityViewModelFactory;
import com.zentania.app.ui.views.gift.GoodsDeliveryActivity;
import com.zentania.app.ui.views.gift.GoodsDeliveryActivityMembersInjector;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivityMembersInjector;
import com.zentania.app.ui.views.home.HomeActivity;
import com.zentania.app.ui.views.home.HomeActivityMembersInjector;
import com.zentania.app.ui.views.home.HomeActivityViewModel;
import com.zentania.app.ui.views.home.HomeActivityViewModelFactory;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentViewModel;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentViewModelFactory;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentViewModel;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentViewModelFactory;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentViewModel;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentViewModelFactory;
import com.zentania.app.ui.views.intro.PermissionNoticeActivity;
import com.zentania.app.ui.views.intro.PermissionNoticeActivityMembersInjector;
import com.zentania.app.ui.views.intro.SplashScreenActivity;
import com.zentania.app.ui.views.intro.SplashScreenActivityMembersInjector;
import com.zentania.app.ui.views.intro.SplashScreenActivityViewModel;
import com.zentania.app.ui.views.intro.SplashScreenActivityViewModelFactory;
import com.zentania.app.ui.views.offerwall.OfferwallActivity;
import com.zentania.app.ui.views.offerwall.OfferwallActivityMembersInjector;
import com.zentania.app.ui.views.offerwall.OfferwallActivityViewModel;
import com.zentania.app.ui.views.offerwall.OfferwallActivityViewModelFactory;
import com.zentania.app.ui.views.offerwall.RouletteActivity;
import com.zentania.app.ui.views.offerwall.RouletteActivityMembersInjector;
import com.zentania.app.ui.views.offerwall.RouletteActivityViewModel;
import com.zentania.app.ui.views.offerwall.RouletteActivityViewModelFactory;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivityMembersInjector;
import com.zentania.app.ui.views.profile.email.ProfileAuthViewModel;
import com.zentania.app.ui.views.profile.email.ProfileAuthViewModelFactory;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivity;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivityMembersInjector;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivityViewModel;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivityViewModelFactory;
import com.zentania.app.ui.views.profile.membership.MembershipActivity;
import com.zentania.app.ui.views.profile.membership.MembershipActivityMembersInjector;
import com.zentania.app.ui.views.profile.membership.MembershipCancelActivity;
import com.zentania.app.ui.views.profile.membership.MembershipCancelActivityMembersInjector;
import com.zentania.app.ui.views.profile.membership.MembershipViewModel;
import com.zentania.app.ui.views.profile.membership.MembershipViewModelFactory;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivityMembersInjector;
import com.zentania.app.ui.views.profile.password.SetPasswordActivity;
import com.zentania.app.ui.views.profile.password.SetPasswordActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentViewModel;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentViewModelFactory;
import com.zentania.app.ui.views.profile.payload.PayloadListActivity;
import com.zentania.app.ui.views.profile.payload.PayloadListActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadListActivityViewModel;
import com.zentania.app.ui.views.profile.payload.PayloadListActivityViewModelFactory;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseActivity;
import com.zentania.app.ui.views.purchase.PurchaseActivityMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseSheetFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseViewModel;
import com.zentania.app.ui.views.purchase.PurchaseViewModel_Factory;
import com.zentania.app.ui.views.search.CommonSearchActivity;
import com.zentania.app.ui.views.search.CommonSearchActivityMembersInjector;
import com.zentania.app.ui.views.search.CommonSearchActivityViewModel;
import com.zentania.app.ui.views.search.CommonSearchActivityViewModelFactory;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultActivity;
import com.zentania.app.ui.views.search.SearchResultActivityMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.search.SearchResultViewModel;
import com.zentania.app.ui.views.search.SearchResultViewModelFactory;
import com.zentania.app.ui.views.settings.FAQActivityViewModel;
import com.zentania.app.ui.views.settings.FAQActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.faq.FAQActivity;
import com.zentania.app.ui.views.settings.faq.FAQActivity_MembersInjector;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivity;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivityViewModel;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivity_MembersInjector;
import com.zentania.app.ui.views.settings.notice.NoticeActivity;
import com.zentania.app.ui.views.settings.notice.NoticeActivityViewModel;
import com.zentania.app.ui.views.settings.notice.NoticeActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.notice.NoticeActivity_MembersInjector;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivity;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivityViewModel;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivity_MembersInjector;
import com.zentania.app.ui.views.settings.setting.SettingActivity;
import com.zentania.app.ui.views.settings.setting.SettingActivityViewModel;
import com.zentania.app.ui.views.settings.setting.SettingActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.setting.SettingActivity_MembersInjector;
import com.zentania.app.ui.views.settings.setting.SettingNotificationActivity;
import com.zentania.app.ui.views.settings.setting.SettingNotificationActivity_MembersInjector;
import com.zentania.app.ui.views.sponsorship.SponsorCoinActivity;
import com.zentania.app.ui.views.sponsorship.SponsorCoinActivityMembersInjector;
import com.zentania.app.ui.views.sponsorship.SponsorshipNoticeActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipNoticeActivityMembersInjector;
import com.zentania.app.ui.views.sponsorship.SponsorshipReplyActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipReplyActivityMembersInjector;
import com.zentania.app.ui.views.sponsorship.SponsorshipsActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipsActivityMembersInjector;
import com.zentania.app.ui.views.sponsorship.SponsorshipsViewModel;
import com.zentania.app.ui.views.sponsorship.SponsorshipsViewModelFactory;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivity;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivityMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivityViewModel;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivityViewModelFactory;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.owned.OwnedDetailActivity;
import com.zentania.app.ui.views.userlogs.owned.OwnedDetailActivityMembersInjector;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivity;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivityMembersInjector;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivityViewModel;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivityViewModelFactory;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivity;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivityViewModel;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivityViewModel_Factory;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivity_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryMembersInjector;
import com.zentania.app.ui.views.viewer.ViewerActivity;
import com.zentania.app.ui.views.viewer.ViewerActivityViewModel;
import com.zentania.app.ui.views.viewer.ViewerActivityViewModel_Factory;
import com.zentania.app.ui.views.viewer.ViewerActivity_MembersInjector;
import com.zentania.app.ui.views.viewer.challenge.ChallengeReportActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeReportActivity_MembersInjector;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivityViewModel;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivityViewModel_Factory;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity_MembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModel;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModelFactory;
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel;
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModelFactory;
import com.zentania.app.ui.views.webtoon.all.AllGametoonActivity;
import com.zentania.app.ui.views.webtoon.all.AllWebtoonActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailViewModel;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailViewModelFactory;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentViewModel;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentViewModelFactory;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivityMembersInjector;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivity;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivityMembersInjector;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivityViewModel;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivityViewModelFactory;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivityMembersInjector;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailInfoActivityMembersInjector;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModel;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModelFactory;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.free.WaitFreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.free.WaitFreeWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.news.NewsWebtoonActivity;
import com.zentania.app.ui.views.webtoon.news.NewsWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingGameWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.recommend.RecommendGametoonActivity;
import com.zentania.app.ui.views.webtoon.recommend.RecommendGametoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivityViewModel;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivityViewModel_Factory;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonActivity;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragmentViewModel;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragmentViewModel_Factory;
import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivityMembersInjector;
import com.zentania.app.util.GATracker;
import com.zentania.app.util.ScreenNameTracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Implements AppComponent with every provider in one of its own fields. Each subcomponent class
 * below is an inner class that reads those fields through AppComponentImpl.this. The constructor
 * is private, so instances come only from builder().build(). Each DoubleCheck binding keeps one
 * instance per AppComponentImpl, so every screen injected from the same component shares those
 * objects.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Injector for CompanyInformationActivity, reached through
     * companyInformationActivitySubcomponentBuilderProvider. The only value it hands over is the
     * shared GATracker.
     */
    private final class CompanyInformationActivitySubcomponentImpl implements AndroidInjector<CompanyInformationActivity> {
        private CompanyInformationActivitySubcomponentImpl(CompanyInformationActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CompanyInformationActivity activity) {
            // The helper changes the activity in place; the reference it returns is dropped here.
            injectCompanyInformationActivity(activity);
        }

        private CompanyInformationActivity injectCompanyInformationActivity(CompanyInformationActivity activity) {
            // trackerGA is DoubleCheck-wrapped. Its first get() anywhere pulls in GoogleAnalytics
            // from contextProvider, then Tracker, then GATracker together with the session, and
            // every later screen receives that same GATracker.
            com.zentania.app.ui.views.home.CompanyInformationActivityMembersInjector.injectMTrackerGA(activity,
                    (com.zentania.app.util.GATracker) AppComponentImpl.this.trackerGA.get());
            return activity;
        }
    }

    /**
     * Injector for CommentReportActivity. Unlike most screens it receives no ViewModel factory,
     * only the CommentApi client and the GA tracker.
     */
    private final class CommentReportActivitySubcomponentImpl implements com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent {
        private CommentReportActivitySubcomponentImpl(CommentReportActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommentReportActivity activity) {
            injectCommentReportActivity(activity);
        }

        private CommentReportActivity injectCommentReportActivity(CommentReportActivity activity) {
            // commentClient is memoized, so this is the same CommentApi object that the comments,
            // challenge comments, viewer and challenge viewer ViewModel providers get from it.
            com.zentania.app.ui.views.comments.CommentReportActivity_MembersInjector.injectCommentClient(activity,
                    (com.zentania.app.lib.network.api.CommentApi) AppComponentImpl.this.commentClient.get());
            com.zentania.app.ui.views.comments.CommentReportActivity_MembersInjector.injectTrackerGA(activity,
                    (com.zentania.app.util.GATracker) AppComponentImpl.this.trackerGA.get());
            return activity;
        }
    }

    /**
     * commentReportActivitySubcomponentBuilderProvider makes a new builder on each get, so a
     * seeded activity belongs to one injection only. The builder is an inner class, so build can
     * create the inner injector bound to this component.
     */
    private final class CommentReportActivitySubcomponentBuilder extends com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity activity;

        @Override
        public com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent build() {
            // build refuses to run until seedInstance has stored the activity. The exception text
            // is the activity's canonical class name followed by " must be set".
            if (activity == null) {
                throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentReportActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentReportActivity activity) {
            // checkNotNull throws on null, so the field is either unset or non-null, and the null
            // test in build only catches a builder that was never seeded.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for CommentComposeActivity. Like the report screen, it gets the memoized CommentApi
     * and GATracker instead of a ViewModel factory.
     */
    private final class CommentComposeActivitySubcomponentImpl implements com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent {
        private CommentComposeActivitySubcomponentImpl(CommentComposeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommentComposeActivity activity) {
            injectCommentComposeActivity(activity);
        }

        private CommentComposeActivity injectCommentComposeActivity(CommentComposeActivity activity) {
            // This is the same CommentApi object CommentReportActivity receives, since both read
            // commentClient.
            com.zentania.app.ui.views.comments.CommentComposeActivity_MembersInjector.injectCommentClient(activity,
                    (com.zentania.app.lib.network.api.CommentApi) AppComponentImpl.this.commentClient.get());
            com.zentania.app.ui.views.comments.CommentComposeActivity_MembersInjector.injectTrackerGA(activity,
                    (com.zentania.app.util.GATracker) AppComponentImpl.this.trackerGA.get());
            return activity;
        }
    }

    /**
     * Builder for CommonSearchActivity's injector. Its build pairs with
     * CommonSearchActivitySubcomponentImpl, which hands over the ViewModel factory and the
     * tracker.
     */
    private final class CommonSearchActivitySubcomponentBuilder extends com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder {
        private CommonSearchActivity activity;

        @Override
        public com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent build() {
            // When the builder is used through its library create path, seedInstance runs before
            // build, so this branch only fires if build is called on an unseeded builder.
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
     * Injector for CommentsActivity. Besides the ViewModel factory, it sets the session, the
     * tracker and the boolean preference directly.
     */
    private final class CommentsActivitySubcomponentImpl implements com.zentania.app.lib.di.CommentsActivityModule.Subcomponent {
        private CommentsActivitySubcomponentImpl(CommentsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommentsActivity activity) {
            injectCommentsActivity(activity);
        }

        private CommentsActivity injectCommentsActivity(CommentsActivity activity) {
            // The factory handed over is the memoized ViewModelFactory. A CommentsViewModel
            // obtained from it comes from commentsViewModelProvider, which combines commentClient
            // with logApiClientProvider.
            com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector.injectViewModelFactory(activity,
                    (android.arch.lifecycle.ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            // currentUserProvider is memoized, so this is the same UserSession the request
            // interceptor, the billing manager and the trackers were built from.
            com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector.injectCurrentUser(activity,
                    (com.zentania.app.lib.UserSession) AppComponentImpl.this.currentUserProvider.get());
            com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector.injectTrackerGA(activity,
                    (com.zentania.app.util.GATracker) AppComponentImpl.this.trackerGA.get());
            // booleanPreference reads through the same SharedPreferences instance as the string,
            // int and long preference bindings.
            com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector.injectBooleanDynamicPreference(activity,
                    (com.zentania.app.lib.persistence.preferences.BooleanPreference) AppComponentImpl.this.booleanPreference.get());
            return activity;
        }
    }

    /**
     * Builder for CommentsActivity; commentsActivitySubcomponentBuilderProvider returns a new one
     * for each injection.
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
     * Builder for AddPersonalActivity's injector. The injector it builds sets the ViewModel
     * factory through BaseActivityMembersInjector rather than the activity's own helper.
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
   * Builder providers for the 66 activity classes. Each anonymous Provider returns a new builder
   * on every get, and injector() maps each activity class to one of these fields. All of them are
   * assigned at the top of initialize.
   */
  private Provider<com.zentania.app.lib.di.SplashScreenActivityModule.Subcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder> permissionNoticeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.HomeActivityModule.Subcomponent.Builder> homeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.LoginActivityModule.Subcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SignUpActivityModule.Subcomponent.Builder> signUpActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<FAQActivity>> faqActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<FAQDetailActivity>> faqDetailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.NoticeActivityModule.Subcomponent.Builder> noticeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.NoticeDetailActivityModule.Subcomponent.MainSubcomponentBuilder> noticeDetailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PayloadListActivityModule.Subcomponent.Builder> payloadListActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SerialWebtoonActivityModule.Subcomponent.Builder> serialWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<CompleteWebtoonActivity>> completeWebtoonActivitySubcomponentBuilderProvider;
  /**
   * The field type is VolumeWebtoonActivityModule.Builder.BuilderBase, while the injector that
   * builder produces implements VolumeWebtoonActivityModule.Builder. Every Builder.BuilderBase
   * field here follows the same pattern.
   */
  private Provider<com.zentania.app.lib.di.VolumeWebtoonActivityModule.Builder.BuilderBase> volumeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.RankingWebtoonActivityModule.Subcomponent.Builder> rankingWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.RecommendGametoonActivityModule.Subcomponent.Builder> recommendGametoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.AllGametoonActivityModule.Builder.BuilderBase> allGametoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<EventWebtoonActivity>> eventWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.WaitFreeWebtoonActivityModule.Builder.BuilderBase> waitFreeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<FreeWebtoonActivity>> freeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.SixthSubcomponentBuilder> allWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<CompleteGameWebtoonActivity>> completeGameWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.RankingGameWebtoonActivityModule.Subcomponent.Builder> rankingGameWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ChallengeWebtoonActivityModule.Subcomponent.Builder> challengeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ChangeEmailActivityModule.Builder.BuilderBase> changeEmailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SetPasswordActivityModule.Builder.BuilderBase> setPasswordActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ChangePasswordActivityModule.Subcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder> addPersonalActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ProfileHomeActivityModule.Subcomponent.Builder> profileHomeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.UserRecentLogActivityModule.Builder.BuilderBase> userRecentLogActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.WebtoonDetailActivityModule.Builder.BuilderBase> webtoonDetailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.OwnedWebtoonActivityModule.Subcomponent.Builder> ownedWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.InterestWebtoonActivityModule.Subcomponent.Builder> interestWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ViewerActivityModule.Builder.BuilderBase> viewerActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ChallengeViewerActivityModule.Subcomponent.Builder> challengeViewerActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ChallengeReportActivityModule.Subcomponent.Builder> challengeReportActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder> commentsActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SerialGameWebtoonActivityModule.Subcomponent.Builder> serialGameWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder> commonSearchActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SearchResultActivityModule.Subcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent.Builder> commentComposeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder> commentReportActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SponsorshipsActivityModule.Builder.BuilderBase> sponsorshipsActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<GiftListActivity>> giftListActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<EventListActivity>> eventListActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.OwnedDetailActivityModule.Subcomponent.Builder> ownedDetailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.GoodsDeliveryActivityModule.Subcomponent.Builder> goodsDeliveryActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SettingActivityModule.Subcomponent.Builder> settingActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SettingNotificationActivityModule.Subcomponent.Builder> settingNotificationActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.BrowserActivityModule.BrowserActivitySubcomponent.Builder> browserActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PurchaseActivityModule.Subcomponent.Builder> purchaseActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule.Subcomponent.Builder> challengeWebtoonDetailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.BLActivityModule.Builder.BuilderBase> blActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<CouponActivity>> couponActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.OfferwallActivityModule.Subcomponent.Builder> offerwallActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.RouletteActivityModule.Subcomponent.Builder> rouletteActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SponsorshipNoticeActivityModule.Subcomponent.Builder> sponsorshipNoticeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SponsorCoinActivityModule.Subcomponent.ThirdSubcomponentBuilder> sponsorCoinActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SponsorshipReplyActivityModule.Subcomponent.FourthSubcomponentBuilder> sponsorshipReplyActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.MembershipActivityModule.Subcomponent.Builder> membershipActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.MembershipCancelActivityModule.Subcomponent.Builder> membershipCancelActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PushLandingActivityModule.Subcomponent.SettingsSubcomponentBuilder> pushLandingActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<DeepLinkActivity>> deepLinkActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.WebtoonDetailInfoActivityModule.Builder.BuilderBase> webtoonDetailInfoActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule.Subcomponent.Builder> challengeWebtoonDetailInfoActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Builder<CompanyInformationActivity>> companyInformationActivitySubcomponentBuilderProvider;
  /**
   * Builder providers for the 26 support fragment classes used by fragmentInjector(). Field names
   * follow the fragment and types follow the module, and the two do not always match: this field
   * builds the ReservationListFragment injector through EventDetailFragmentModule's builder type.
   */
  private Provider<com.zentania.app.lib.di.EventDetailFragmentModule.Subcomponent.Builder> reservationListFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.EventFragmentModule.Subcomponent.Builder> eventListFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.HomeFragmentModule3.Subcomponent.Builder> webtoonHomeFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent.Builder> mainHomeFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.InterestDetailFragmentModule.Subcomponent.Builder> interestWebtoonFragment2SubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.InterestFragmentModule.Subcomponent.Builder> interestWebtoonFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PayloadFragmentModule.Subcomponent.Builder> payloadFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PayloadItemFragmentModule.Subcomponent.Builder> payloadFragment2SubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PurchaseDetailFragmentModule.Subcomponent.Builder> membershipPurchaseFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PurchaseFragmentModule.Subcomponent.Builder> purchaseCoinFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.RecentFragmentModule.Subcomponent.Builder> userRecentLogFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SearchFragmentModule.Subcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SignUpCodeFragmentModule.Subcomponent.Builder> signUpPWFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SignUpConfirmFragmentModule.Subcomponent.Builder> signUpRecommendFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SignUpFragmentModule.Subcomponent.Builder> signUpAgreementFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SignUpStepFragmentModule.Subcomponent.Builder> signUpNickFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.SignUpTermsFragmentModule.Subcomponent.Builder> signUpMoreFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ViewerFragmentModule.Subcomponent.Builder> horizontalViewerFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.ViewerPageFragmentModule.Subcomponent.Builder> verticalViewerFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.WebtoonChallengeFragmentModule.Subcomponent.Builder> challengeWebtoonFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.WebtoonFragmentModule.Subcomponent.Builder> dualPageWebtoonFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.WebtoonRankingFragmentModule.Subcomponent.Builder> rankingFragmentSubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.di.WebtoonSerialFragmentModule.Subcomponent.Builder> serialWebtoonFragmentSubcomponentBuilderProvider;
  /**
   * Typed AnalyticsModule although it is named appModule. It is copied from the builder at the
   * very end of initialize2 and read only by provideTracker.
   */
  private AnalyticsModule appModule;
  /**
   * Endpoint description for the main API; only retrofitProvider reads it.
   */
  private Provider<ApiEnvironment> apiEndpointProvider;
  /**
   * Memoized Gson shared by session storage, Retrofit and the intro notice client.
   */
  private Provider<Gson> gsonProvider;
  /**
   * An InstanceFactory over the App passed to the builder; every get returns that same object.
   */
  private Provider<App> appProvider;
  /**
   * Declared with the concrete ContextFactory type rather than Provider, and not memoized. It
   * feeds device info, preferences, the database, billing, analytics and the full-screen ad
   * manager.
   */
  private com.zentania.app.lib.di.ContextFactory contextProvider;
  /**
   * Device utility from the util package. It is distinct from the lib DeviceInfo held in
   * currentDeviceProvider, which is built from it.
   */
  private Provider<com.zentania.app.util.DeviceInfo> deviceInfoProvider;
  /**
   * The one SharedPreferences binding. The string, boolean, int and long preference wrappers,
   * OwnedDetailActivity and the challenge detail ViewModel all read through it.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<StringPreference> stringPreferenceProvider;
  /**
   * The UserSession, built from a stored string preference and Gson. It goes to many screens and
   * to the network, billing, analytics and log layers.
   */
  private Provider<UserSession> currentUserProvider;
  private Provider<HeaderInterceptor> apiRequestInterceptorProvider;
  private Provider<HttpLoggingInterceptor> loggerProvider;
  /**
   * The single OkHttpClient that carries both the header interceptor and the logging interceptor.
   */
  private Provider<OkHttpClient> okHttpClientProvider;
  /**
   * The single Retrofit instance behind every API client except the intro notice and log clients,
   * which are built without it.
   */
  private Provider<Retrofit> retrofitProvider;
  private Provider<DeviceApi> deviceClientProvider;
  private Provider<ConfirmationEnvironment> emailEndpointProvider;
  private Provider<UserRepository> userClientProvider;
  private Provider<BooleanPreference> booleanPreference;
  /**
   * Named commerce but built by PaymentClientFactory. The billing manager and the profile home,
   * purchase, coupon and membership ViewModels share it.
   */
  private Provider<PurchaseRepository> commerceClientProvider;
  /**
   * One database per component. The filter order, intro notice, episode order, recent challenge
   * episode and search history DAOs are all built on it.
   */
  private Provider<BattleComicsDB> battleComicsDBProvider;
  private Provider<FilterOrderDao> filterOrderDAOProvider;
  /**
   * Built from context, session, payment client and filter order DAO. The App, HomeActivity,
   * PurchaseActivity and both membership activities get this one instance.
   */
  private Provider<PlayBillingManager> billingManagerProvider;
  private Provider<ContentApi> contentApiProvider;
  /**
   * ContentRepository wrapping contentApiProvider. More ViewModel factories take it than any other
   * client.
   */
  private Provider<ContentRepository> contentClientProvider;
  private Provider<IntroApi> introNoticeClientProvider;
  private Provider<IntroNoticeDao> introNoticeDAOProvider;
  private Provider<WebtoonRepository> webtoonClientProvider;
  /**
   * ChallengeApi shared by three challenge ViewModels and by ChallengeReportActivity directly.
   */
  private Provider<ChallengeApi> challengeWebtoonAPIClientProvider;
  private Provider<EtlEnvironment> logApiEndpointProvider;
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
  /**
   * Device description for the log client, derived from deviceInfoProvider.
   */
  private Provider<com.zentania.app.lib.DeviceInfo> currentDeviceProvider;
  /**
   * Log sender built apart from Retrofit. The webtoon detail, viewer and comments ViewModels share
   * it.
   */
  private Provider<LogSender> logApiClientProvider;
  private Provider<EpisodeOrderDao> episodeOrderDAOProvider;
  private Provider<CommentApi> commentClient;
  private Provider<RecentChallengeEpisodeDao> recentChallengeEpisodeDaoProvider;
  private Provider<SearchRepository> searchClientProvider;
  private Provider<SearchHistoryDao> searchHistoryDaoProvider;
  private Provider<SponsorshipRepository> sponsorshipClientProvider;
  private Provider<GiftApi> giftClientProvider;
  private Provider<RouletteRepository> rouletteClientProvider;
  /**
   * Map of 49 ViewModel classes to their providers, built once in initialize2 and read only by
   * viewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;
  /**
   * The one ViewModelProvider.Factory handed to every activity and fragment that takes a factory.
   */
  private Provider<ViewModelFactory> viewModelFactory;
  private Provider<IntPreference> intDynamicPreferenceProvider;
  private Provider<GoogleAnalytics> googleAnalyticsProvider;
  private Provider<Tracker> trackerProvider;
  /**
   * The shared GATracker given to most screens; provideTracker builds a ScreenNameTracker from it
   * for six others.
   */
  private Provider<GATracker> trackerGA;
  private Provider<FullScreenAdManager> fullScreenAdManagerProvider;
  private Provider<LongPreference> longDynamicPreferenceProvider;
  /**
   * ViewModel factories kept as their concrete types. None is wrapped in DoubleCheck, so nothing
   * in this class caches the ViewModels they produce, and each one appears as an entry in the
   * ViewModel map.
   */
  private BLActivityViewModel_Factory bLActivityViewModelProvider;
  private BrowserActivityViewModelFactory browserActivityViewModelProvider;
  private ChallengeCommentsViewModel_Factory challengeCommentsViewModelProvider;
  private ChallengeViewerActivityViewModel_Factory challengeViewerActivityViewModelProvider;
  private ChallengeWebtoonDetailViewModelFactory challengeWebtoonDetailViewModelProvider;
  private ChallengeWebtoonFragmentViewModelFactory challengeWebtoonFragmentViewModelProvider;
  private CommentsViewModel_Factory commentsViewModelProvider;
  private CommonSearchActivityViewModelFactory commonSearchActivityViewModelProvider;
  private CompleteWebtoonActivityViewModelFactory completeWebtoonActivityViewModelProvider;
  private CouponActivityViewModel_Factory couponActivityViewModelProvider;
  private DualPageWebtoonViewModelFactory dualPageWebtoonViewModelProvider;
  private EventListFragmentViewModel_Factory eventListFragmentViewModelProvider;
  private FAQActivityViewModel_Factory fAQActivityViewModelProvider;
  private FAQDetailActivityViewModel_Factory fAQDetailActivityViewModelProvider;
  private GameWebtoonHomeFragmentViewModelFactory gameWebtoonHomeFragmentViewModelProvider;
  private GiftListActivityViewModelFactory giftListActivityViewModelProvider;
  private HomeActivityViewModelFactory homeActivityViewModelProvider;
  private InterestWebtoonActivityViewModelFactory interestWebtoonActivityViewModelProvider;
  private LoginActivityViewModelFactory loginActivityViewModelProvider;
  private MainHomeFragmentViewModelFactory mainHomeFragmentViewModelProvider;
  private MembershipViewModelFactory membershipViewModelProvider;
  private NoticeActivityViewModel_Factory noticeActivityViewModelProvider;
  private NoticeDetailActivityViewModel_Factory noticeDetailActivityViewModelProvider;
  private OfferwallActivityViewModelFactory offerwallActivityViewModelProvider;
  private OwnedWebtoonActivityViewModelFactory ownedWebtoonActivityViewModelProvider;
  private PayloadFragmentViewModelFactory payloadFragmentViewModelProvider;
  private PayloadListActivityViewModelFactory payloadListActivityViewModelProvider;
  private ProfileAuthViewModelFactory profileAuthViewModelProvider;
  private ProfileHomeActivityViewModelFactory profileHomeActivityViewModelProvider;
  private PurchaseViewModel_Factory purchaseViewModelProvider;
  private RouletteActivityViewModelFactory rouletteActivityViewModelProvider;
  private SearchResultViewModelFactory searchResultViewModelProvider;
  private SerialGameWebtoonActivityViewModel_Factory serialGameWebtoonActivityViewModelProvider;
  private SerialWebtoonFragmentViewModel_Factory serialWebtoonFragmentViewModelProvider;
  private SettingActivityViewModel_Factory settingActivityViewModelProvider;
  private SignUpAgreementFragmentViewModelFactory signUpAgreementFragmentViewModelProvider;
  private SignUpEmailFragmentViewModelFactory signUpEmailFragmentViewModelProvider;
  private SignUpMoreFragmentViewModelFactory signUpMoreFragmentViewModelProvider;
  private SignUpNickFragmentViewModelFactory signUpNickFragmentViewModelProvider;
  private SignUpPWFragmentViewModelFactory signUpPWFragmentViewModelProvider;
  private SignUpRecommendFragmentViewModelFactory signUpRecommendFragmentViewModelProvider;
  private SinglePageWebtoonViewModelFactory singlePageWebtoonViewModelProvider;
  private SplashScreenActivityViewModelFactory splashScreenActivityViewModelProvider;
  private SponsorshipsViewModelFactory sponsorshipsViewModelProvider;
  private UserRecentLogActivityViewModel_Factory userRecentLogActivityViewModelProvider;
  private ViewerActivityViewModel_Factory viewerActivityViewModelProvider;
  private WebtoonDetailViewModelFactory webtoonDetailViewModelProvider;
  private WebtoonHomeFragmentViewModelFactory webtoonHomeFragmentViewModelProvider;
  private SignUpActivityViewModelFactory signUpActivityViewModelProvider;

    /**
     * initialize must run before initialize2. The second half reads contentClientProvider,
     * userClientProvider, webtoonClientProvider, retrofitProvider and others assigned in the
     * first; swapping the calls would pass null fields into those factories.
     */
    private AppComponentImpl(AppComponentBuilder builder) {
        initialize(builder);
        initialize2(builder);
    }

    /**
     * The only public entry point. application(app) must be called on the returned builder before
     * build().
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

  /**
   * Wires every binding: a new builder on each get() of an activity or fragment provider, and the
   * core graph. Each factory stores the Provider fields it is passed at this moment, so a field must
   * be assigned above any line that passes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponentBuilder builder) {
    // Anonymous Providers like this one return a new builder on each get. Because the builder
    // class is an inner class, new SplashScreenActivitySubcomponentBuilder() is bound to this
    // component implicitly.
    this.splashScreenActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SplashScreenActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SplashScreenActivityModule.Subcomponent.Builder get() {
            return new SplashScreenActivitySubcomponentBuilder();
          }
        };
    // The return type is the module's FifthSubcomponentBuilder. The name changes nothing here,
    // since injector() casts every field to a raw Provider.
    this.permissionNoticeActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder>() {
          @Override
          public com.zentania.app.lib.di.PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder get() {
            return new PermissionNoticeActivitySubcomponentBuilder();
          }
        };
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.HomeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.HomeActivityModule.Subcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.LoginActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.LoginActivityModule.Subcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.signUpActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SignUpActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SignUpActivityModule.Subcomponent.Builder get() {
            return new SignUpActivitySubcomponentBuilder();
          }
        };
    // FAQActivity has no module-specific builder type and uses AndroidInjector.Builder directly;
    // eleven activity fields in all use that type.
    this.faqActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<FAQActivity>>() {
          @Override
          public AndroidInjector.Builder<FAQActivity> get() {
            return new FAQActivitySubcomponentBuilder();
          }
        };
    this.faqDetailActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<FAQDetailActivity>>() {
          @Override
          public AndroidInjector.Builder<FAQDetailActivity> get() {
            return new FAQDetailActivitySubcomponentBuilder();
          }
        };
    this.noticeActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.NoticeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.NoticeActivityModule.Subcomponent.Builder get() {
            return new NoticeActivitySubcomponentBuilder();
          }
        };
    this.noticeDetailActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.NoticeDetailActivityModule.Subcomponent.MainSubcomponentBuilder>() {
          @Override
          public com.zentania.app.lib.di.NoticeDetailActivityModule.Subcomponent.MainSubcomponentBuilder get() {
            return new NoticeDetailActivitySubcomponentBuilder();
          }
        };
    this.payloadListActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PayloadListActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PayloadListActivityModule.Subcomponent.Builder get() {
            return new PayloadListActivitySubcomponentBuilder();
          }
        };
    this.serialWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SerialWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SerialWebtoonActivityModule.Subcomponent.Builder get() {
            return new SerialWebtoonActivitySubcomponentBuilder();
          }
        };
    this.completeWebtoonActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<CompleteWebtoonActivity>>() {
          @Override
          public AndroidInjector.Builder<CompleteWebtoonActivity> get() {
            return new CompleteWebtoonActivitySubcomponentBuilder();
          }
        };
    // Returns the BuilderBase type named by VolumeWebtoonActivityModule. Its build yields the
    // injector type that module calls Builder.
    this.volumeWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.VolumeWebtoonActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.VolumeWebtoonActivityModule.Builder.BuilderBase get() {
            return new VolumeWebtoonActivitySubcomponentBuilder();
          }
        };
    this.rankingWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.RankingWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RankingWebtoonActivityModule.Subcomponent.Builder get() {
            return new RankingWebtoonActivitySubcomponentBuilder();
          }
        };
    this.newsWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.NewsWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.NewsWebtoonActivityModule.Subcomponent.Builder get() {
            return new NewsWebtoonActivitySubcomponentBuilder();
          }
        };
    this.recommendGametoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.RecommendGametoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RecommendGametoonActivityModule.Subcomponent.Builder get() {
            return new RecommendGametoonActivitySubcomponentBuilder();
          }
        };
    this.allGametoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.AllGametoonActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.AllGametoonActivityModule.Builder.BuilderBase get() {
            return new AllGametoonActivitySubcomponentBuilder();
          }
        };
    this.eventWebtoonActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<EventWebtoonActivity>>() {
          @Override
          public AndroidInjector.Builder<EventWebtoonActivity> get() {
            return new EventWebtoonActivitySubcomponentBuilder();
          }
        };
    this.waitFreeWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.WaitFreeWebtoonActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.WaitFreeWebtoonActivityModule.Builder.BuilderBase get() {
            return new WaitFreeWebtoonActivitySubcomponentBuilder();
          }
        };
    this.freeWebtoonActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<FreeWebtoonActivity>>() {
          @Override
          public AndroidInjector.Builder<FreeWebtoonActivity> get() {
            return new FreeWebtoonActivitySubcomponentBuilder();
          }
        };
    this.allWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.SixthSubcomponentBuilder>() {
          @Override
          public com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.SixthSubcomponentBuilder get() {
            return new AllWebtoonActivitySubcomponentBuilder();
          }
        };
    this.completeGameWebtoonActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<CompleteGameWebtoonActivity>>() {
          @Override
          public AndroidInjector.Builder<CompleteGameWebtoonActivity> get() {
            return new CompleteGameWebtoonActivitySubcomponentBuilder();
          }
        };
    this.rankingGameWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.RankingGameWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RankingGameWebtoonActivityModule.Subcomponent.Builder get() {
            return new RankingGameWebtoonActivitySubcomponentBuilder();
          }
        };
    this.challengeWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ChallengeWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeWebtoonActivityModule.Subcomponent.Builder get() {
            return new ChallengeWebtoonActivitySubcomponentBuilder();
          }
        };
    this.changeEmailActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ChangeEmailActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.ChangeEmailActivityModule.Builder.BuilderBase get() {
            return new ChangeEmailActivitySubcomponentBuilder();
          }
        };
    this.setPasswordActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SetPasswordActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.SetPasswordActivityModule.Builder.BuilderBase get() {
            return new SetPasswordActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ChangePasswordActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChangePasswordActivityModule.Subcomponent.Builder get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    this.addPersonalActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder get() {
            return new AddPersonalActivitySubcomponentBuilder();
          }
        };
    this.profileHomeActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ProfileHomeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ProfileHomeActivityModule.Subcomponent.Builder get() {
            return new ProfileHomeActivitySubcomponentBuilder();
          }
        };
    this.userRecentLogActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.UserRecentLogActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.UserRecentLogActivityModule.Builder.BuilderBase get() {
            return new UserRecentLogActivitySubcomponentBuilder();
          }
        };
    this.webtoonDetailActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.WebtoonDetailActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.WebtoonDetailActivityModule.Builder.BuilderBase get() {
            return new WebtoonDetailActivitySubcomponentBuilder();
          }
        };
    this.ownedWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.OwnedWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.OwnedWebtoonActivityModule.Subcomponent.Builder get() {
            return new OwnedWebtoonActivitySubcomponentBuilder();
          }
        };
    this.interestWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.InterestWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.InterestWebtoonActivityModule.Subcomponent.Builder get() {
            return new InterestWebtoonActivitySubcomponentBuilder();
          }
        };
    this.viewerActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ViewerActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.ViewerActivityModule.Builder.BuilderBase get() {
            return new ViewerActivitySubcomponentBuilder();
          }
        };
    this.challengeViewerActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ChallengeViewerActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeViewerActivityModule.Subcomponent.Builder get() {
            return new ChallengeViewerActivitySubcomponentBuilder();
          }
        };
    this.challengeReportActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ChallengeReportActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeReportActivityModule.Subcomponent.Builder get() {
            return new ChallengeReportActivitySubcomponentBuilder();
          }
        };
    this.commentsActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder get() {
            return new CommentsActivitySubcomponentBuilder();
          }
        };
    this.serialGameWebtoonActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SerialGameWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SerialGameWebtoonActivityModule.Subcomponent.Builder get() {
            return new SerialGameWebtoonActivitySubcomponentBuilder();
          }
        };
    this.commonSearchActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder get() {
            return new CommonSearchActivitySubcomponentBuilder();
          }
        };
    this.searchResultActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SearchResultActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SearchResultActivityModule.Subcomponent.Builder get() {
            return new SearchResultActivitySubcomponentBuilder();
          }
        };
    this.commentComposeActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent.Builder get() {
            return new CommentComposeActivitySubcomponentBuilder();
          }
        };
    this.commentReportActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder get() {
            return new CommentReportActivitySubcomponentBuilder();
          }
        };
    this.sponsorshipsActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SponsorshipsActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.SponsorshipsActivityModule.Builder.BuilderBase get() {
            return new SponsorshipsActivitySubcomponentBuilder();
          }
        };
    this.giftListActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<GiftListActivity>>() {
          @Override
          public AndroidInjector.Builder<GiftListActivity> get() {
            return new GiftListActivitySubcomponentBuilder();
          }
        };
    this.eventListActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<EventListActivity>>() {
          @Override
          public AndroidInjector.Builder<EventListActivity> get() {
            return new EventListActivitySubcomponentBuilder();
          }
        };
    this.ownedDetailActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.OwnedDetailActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.OwnedDetailActivityModule.Subcomponent.Builder get() {
            return new OwnedDetailActivitySubcomponentBuilder();
          }
        };
    this.goodsDeliveryActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.GoodsDeliveryActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.GoodsDeliveryActivityModule.Subcomponent.Builder get() {
            return new GoodsDeliveryActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SettingActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SettingActivityModule.Subcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.settingNotificationActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SettingNotificationActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SettingNotificationActivityModule.Subcomponent.Builder get() {
            return new SettingNotificationActivitySubcomponentBuilder();
          }
        };
    // BrowserActivityModule names its injector BrowserActivitySubcomponent rather than
    // Subcomponent. The builder still follows the same seed-then-build rule.
    this.browserActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.BrowserActivityModule.BrowserActivitySubcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.BrowserActivityModule.BrowserActivitySubcomponent.Builder get() {
            return new BrowserActivitySubcomponentBuilder();
          }
        };
    this.purchaseActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PurchaseActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PurchaseActivityModule.Subcomponent.Builder get() {
            return new PurchaseActivitySubcomponentBuilder();
          }
        };
    this.challengeWebtoonDetailActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule.Subcomponent.Builder get() {
            return new ChallengeWebtoonDetailActivitySubcomponentBuilder();
          }
        };
    this.blActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.BLActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.BLActivityModule.Builder.BuilderBase get() {
            return new BLActivitySubcomponentBuilder();
          }
        };
    this.couponActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<CouponActivity>>() {
          @Override
          public AndroidInjector.Builder<CouponActivity> get() {
            return new CouponActivitySubcomponentBuilder();
          }
        };
    this.offerwallActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.OfferwallActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.OfferwallActivityModule.Subcomponent.Builder get() {
            return new OfferwallActivitySubcomponentBuilder();
          }
        };
    this.rouletteActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.RouletteActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RouletteActivityModule.Subcomponent.Builder get() {
            return new RouletteActivitySubcomponentBuilder();
          }
        };
    this.sponsorshipNoticeActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SponsorshipNoticeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SponsorshipNoticeActivityModule.Subcomponent.Builder get() {
            return new SponsorshipNoticeActivitySubcomponentBuilder();
          }
        };
    this.sponsorCoinActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SponsorCoinActivityModule.Subcomponent.ThirdSubcomponentBuilder>() {
          @Override
          public com.zentania.app.lib.di.SponsorCoinActivityModule.Subcomponent.ThirdSubcomponentBuilder get() {
            return new SponsorCoinActivitySubcomponentBuilder();
          }
        };
    this.sponsorshipReplyActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SponsorshipReplyActivityModule.Subcomponent.FourthSubcomponentBuilder>() {
          @Override
          public com.zentania.app.lib.di.SponsorshipReplyActivityModule.Subcomponent.FourthSubcomponentBuilder get() {
            return new SponsorshipReplyActivitySubcomponentBuilder();
          }
        };
    this.membershipActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.MembershipActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.MembershipActivityModule.Subcomponent.Builder get() {
            return new MembershipActivitySubcomponentBuilder();
          }
        };
    this.membershipCancelActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.MembershipCancelActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.MembershipCancelActivityModule.Subcomponent.Builder get() {
            return new MembershipCancelActivitySubcomponentBuilder();
          }
        };
    // SettingsSubcomponentBuilder is simply the builder type PushLandingActivityModule declares.
    // It produces the PushLandingActivity injector.
    this.pushLandingActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PushLandingActivityModule.Subcomponent.SettingsSubcomponentBuilder>() {
          @Override
          public com.zentania.app.lib.di.PushLandingActivityModule.Subcomponent.SettingsSubcomponentBuilder get() {
            return new PushLandingActivitySubcomponentBuilder();
          }
        };
    this.deepLinkActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<DeepLinkActivity>>() {
          @Override
          public AndroidInjector.Builder<DeepLinkActivity> get() {
            return new DeepLinkActivitySubcomponentBuilder();
          }
        };
    this.webtoonDetailInfoActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.WebtoonDetailInfoActivityModule.Builder.BuilderBase>() {
          @Override
          public com.zentania.app.lib.di.WebtoonDetailInfoActivityModule.Builder.BuilderBase get() {
            return new WebtoonDetailInfoActivitySubcomponentBuilder();
          }
        };
    this.challengeWebtoonDetailInfoActivitySubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule.Subcomponent.Builder get() {
            return new ChallengeWebtoonDetailInfoActivitySubcomponentBuilder();
          }
        };
    this.companyInformationActivitySubcomponentBuilderProvider =
        new Provider<AndroidInjector.Builder<CompanyInformationActivity>>() {
          @Override
          public AndroidInjector.Builder<CompanyInformationActivity> get() {
            return new CompanyInformationActivitySubcomponentBuilder();
          }
        };
    // First of the fragment builder providers. These are reached only through fragmentInjector(),
    // whose map exists only inside the dispatching injectors given to host activities.
    this.reservationListFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.EventDetailFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.EventDetailFragmentModule.Subcomponent.Builder get() {
            return new ReservationListFragmentSubcomponentBuilder();
          }
        };
    this.eventListFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.EventFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.EventFragmentModule.Subcomponent.Builder get() {
            return new EventListFragmentSubcomponentBuilder();
          }
        };
    this.gameWebtoonHomeFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder get() {
            return new GameWebtoonHomeFragmentSubcomponentBuilder();
          }
        };
    this.webtoonHomeFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.HomeFragmentModule3.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.HomeFragmentModule3.Subcomponent.Builder get() {
            return new WebtoonHomeFragmentSubcomponentBuilder();
          }
        };
    this.mainHomeFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent.Builder get() {
            return new MainHomeFragmentSubcomponentBuilder();
          }
        };
    this.interestWebtoonFragment2SubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.InterestDetailFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.InterestDetailFragmentModule.Subcomponent.Builder get() {
            return new InterestWebtoonFragment2SubcomponentBuilder();
          }
        };
    this.interestWebtoonFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.InterestFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.InterestFragmentModule.Subcomponent.Builder get() {
            return new InterestWebtoonFragmentSubcomponentBuilder();
          }
        };
    this.payloadFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PayloadFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PayloadFragmentModule.Subcomponent.Builder get() {
            return new PayloadFragmentSubcomponentBuilder();
          }
        };
    this.payloadFragment2SubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PayloadItemFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PayloadItemFragmentModule.Subcomponent.Builder get() {
            return new PayloadFragment2SubcomponentBuilder();
          }
        };
    this.membershipPurchaseFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PurchaseDetailFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PurchaseDetailFragmentModule.Subcomponent.Builder get() {
            return new MembershipPurchaseFragmentSubcomponentBuilder();
          }
        };
    this.purchaseCoinFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PurchaseFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PurchaseFragmentModule.Subcomponent.Builder get() {
            return new PurchaseCoinFragmentSubcomponentBuilder();
          }
        };
    this.purchaseFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.PurchaseHistoryFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PurchaseHistoryFragmentModule.Subcomponent.Builder get() {
            return new PurchaseFragmentSubcomponentBuilder();
          }
        };
    this.userRecentLogFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.RecentFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RecentFragmentModule.Subcomponent.Builder get() {
            return new UserRecentLogFragmentSubcomponentBuilder();
          }
        };
    this.searchResultFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SearchFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SearchFragmentModule.Subcomponent.Builder get() {
            return new SearchResultFragmentSubcomponentBuilder();
          }
        };
    this.signUpPWFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SignUpCodeFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SignUpCodeFragmentModule.Subcomponent.Builder get() {
            return new SignUpPWFragmentSubcomponentBuilder();
          }
        };
    this.signUpRecommendFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SignUpConfirmFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SignUpConfirmFragmentModule.Subcomponent.Builder get() {
            return new SignUpRecommendFragmentSubcomponentBuilder();
          }
        };
    this.signUpEmailFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent.Builder get() {
            return new SignUpEmailFragmentSubcomponentBuilder();
          }
        };
    this.signUpAgreementFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SignUpFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SignUpFragmentModule.Subcomponent.Builder get() {
            return new SignUpAgreementFragmentSubcomponentBuilder();
          }
        };
    this.signUpNickFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SignUpStepFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SignUpStepFragmentModule.Subcomponent.Builder get() {
            return new SignUpNickFragmentSubcomponentBuilder();
          }
        };
    this.signUpMoreFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.SignUpTermsFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SignUpTermsFragmentModule.Subcomponent.Builder get() {
            return new SignUpMoreFragmentSubcomponentBuilder();
          }
        };
    // ViewerFragmentModule's builder produces the HorizontalViewerFragment injector, and
    // ViewerPageFragmentModule's builder produces the vertical one.
    this.horizontalViewerFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ViewerFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ViewerFragmentModule.Subcomponent.Builder get() {
            return new HorizontalViewerFragmentSubcomponentBuilder();
          }
        };
    this.verticalViewerFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.ViewerPageFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ViewerPageFragmentModule.Subcomponent.Builder get() {
            return new VerticalViewerFragmentSubcomponentBuilder();
          }
        };
    this.challengeWebtoonFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.WebtoonChallengeFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.WebtoonChallengeFragmentModule.Subcomponent.Builder get() {
            return new ChallengeWebtoonFragmentSubcomponentBuilder();
          }
        };
    this.dualPageWebtoonFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.WebtoonFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.WebtoonFragmentModule.Subcomponent.Builder get() {
            return new DualPageWebtoonFragmentSubcomponentBuilder();
          }
        };
    this.rankingFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.WebtoonRankingFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.WebtoonRankingFragmentModule.Subcomponent.Builder get() {
            return new RankingFragmentSubcomponentBuilder();
          }
        };
    this.serialWebtoonFragmentSubcomponentBuilderProvider =
        new Provider<com.zentania.app.lib.di.WebtoonSerialFragmentModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.WebtoonSerialFragmentModule.Subcomponent.Builder get() {
            return new SerialWebtoonFragmentSubcomponentBuilder();
          }
        };
    // Built from the network module alone and memoized. retrofitProvider captures it, so it has to
    // be assigned before that binding.
    this.apiEndpointProvider =
        DoubleCheck.provider(ApiEndpointFactory.create(builder.apiModule));
    // One Gson instance is shared by currentUserProvider, retrofitProvider and introNoticeClientProvider, so all
    // three use the same configuration.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.storageModule));
    // Must come before contextProvider, which is built from it.
    this.appProvider = InstanceFactory.create(builder.app);
    // Not wrapped in DoubleCheck, so each get() calls the storage module method again.
    // deviceInfoProvider, sharedPreferencesProvider, battleComicsDBProvider and billingManagerProvider
    // all take it, so it has to be assigned before them.
    this.contextProvider =
        com.zentania.app.lib.di.ContextFactory.create(builder.storageModule, appProvider);
    // Shared by the request interceptor and deviceClientProvider, so both see the same device util
    // instance.
    this.deviceInfoProvider =
        DoubleCheck.provider(DeviceUtilFactory.create(builder.storageModule, contextProvider));
    // A single SharedPreferences binding feeds both stringPreferenceProvider and booleanPreference, and
    // both must come after this line.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesFactory.create(builder.storageModule, contextProvider));
    // Reads through sharedPreferencesProvider. currentUserProvider is built from it next, and
    // HomeActivity, ViewerActivity and ChallengeViewerActivity also receive it directly, as does
    // the viewer ViewModel.
    this.stringPreferenceProvider =
        DoubleCheck.provider(
            DynamicPreferenceFactory.create(builder.storageModule, sharedPreferencesProvider));
    // Needs stringPreferenceProvider and gsonProvider already set. This one current-user instance is
    // shared by the request interceptor, the billing manager and the home activity ViewModel
    // factory.
    this.currentUserProvider =
        DoubleCheck.provider(
            CurrentUserFactory.create(builder.storageModule, stringPreferenceProvider, gsonProvider));
    // The request interceptor, built from deviceInfoProvider and currentUserProvider. It is one of the
    // two inputs to the OkHttp client below.
    this.apiRequestInterceptorProvider =
        DoubleCheck.provider(
            ApiRequestInterceptorFactory.create(
                builder.apiModule, deviceInfoProvider, currentUserProvider));
    // The logging interceptor, shared by the OkHttp client and introNoticeClientProvider. It must be assigned
    // before both.
    this.loggerProvider =
        DoubleCheck.provider(HttpLoggingInterceptorFactory.create(builder.apiModule));
    // Memoized, so the header and logging interceptors sit on one OkHttpClient, and every
    // Retrofit-based client below shares it.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.apiModule, apiRequestInterceptorProvider, loggerProvider));
    // Combines apiEndpointProvider, gsonProvider and the OkHttp client, so it must come after all
    // three. Every API client below takes this binding, so they all share one instance.
    this.retrofitProvider =
        DoubleCheck.provider(
            ProvideRetrofitFactory.create(
                builder.apiModule, apiEndpointProvider, gsonProvider, okHttpClientProvider));
    // Also takes deviceInfoProvider, the same instance the request interceptor uses.
    this.deviceClientProvider =
        DoubleCheck.provider(
            DeviceClientFactory.create(builder.apiModule, retrofitProvider, deviceInfoProvider));
    // Depends only on the module, so it can sit anywhere above userClientProvider.
    this.emailEndpointProvider = DoubleCheck.provider(EmailEndpointFactory.create(builder.apiModule));
    // Needs retrofitProvider and emailEndpointProvider. It is shared by the home, login, sign-up and sign-up
    // email ViewModel factories.
    this.userClientProvider =
        DoubleCheck.provider(UserClientFactory.create(builder.apiModule, retrofitProvider, emailEndpointProvider));
    // Reads through the same sharedPreferencesProvider instance as stringPreferenceProvider.
    this.booleanPreference =
        DoubleCheck.provider(
            BooleanDynamicPreferenceFactory.create(builder.storageModule, sharedPreferencesProvider));
    // Takes retrofitProvider and must be set before billingManagerProvider, which captures it.
    this.commerceClientProvider =
        DoubleCheck.provider(
            PaymentClientFactory.create(builder.apiModule, retrofitProvider));
    // One database instance per component. filterOrderDAOProvider and introNoticeDAOProvider both take it, so both DAOs
    // work on the same database.
    this.battleComicsDBProvider =
        DoubleCheck.provider(BattleComicsDBFactory.create(builder.storageModule, contextProvider));
    // Needs battleComicsDBProvider, and must itself be set before billingManagerProvider.
    this.filterOrderDAOProvider =
        DoubleCheck.provider(FilterOrderDAOFactory.create(builder.storageModule, battleComicsDBProvider));
    // Needs contextProvider, currentUserProvider, commerceClientProvider and filterOrderDAOProvider, so it
    // must stay below all of them.
    this.billingManagerProvider =
        DoubleCheck.provider(
            BillingManagerFactory.create(
                builder.storageModule,
                contextProvider,
                currentUserProvider,
                commerceClientProvider,
                filterOrderDAOProvider));

    // Takes retrofitProvider. contentClientProvider wraps it and must come after it.
    this.contentApiProvider =
            DoubleCheck.provider(
                    ApiServiceFactory.create(builder.apiModule, retrofitProvider));
    // ContentRepository over contentApiProvider. The splash, home, main home, sign-up agreement,
    // sign-up PW, FAQ, notice, event list and BL ViewModel factories all take it.
    this.contentClientProvider =
            DoubleCheck.provider(
                    ApiClientFactory.create(builder.apiModule, contentApiProvider));

    // Given gsonProvider and the logging interceptor, but not retrofitProvider or the OkHttp client
    // binding.
    this.introNoticeClientProvider =
            DoubleCheck.provider(
                    IntroNoticeClientFactory.create(
                            builder.apiModule, gsonProvider, loggerProvider));
    // Not memoized. Needs contentClientProvider, deviceClientProvider and introNoticeClientProvider already
    // set.
    this.splashScreenActivityViewModelProvider =
            SplashScreenActivityViewModelFactory.create(
                    contentClientProvider, deviceClientProvider, introNoticeClientProvider);
    // The second DAO on the same database instance as filterOrderDAOProvider.
    this.introNoticeDAOProvider =
            DoubleCheck.provider(
                    IntroNoticeDAOFactory.create(builder.storageModule, battleComicsDBProvider));
    // Not memoized. Needs introNoticeDAOProvider, so it must stay below the DAO binding above.
    this.homeActivityViewModelProvider =
            HomeActivityViewModelFactory.create(
                    contentClientProvider, userClientProvider, introNoticeDAOProvider, currentUserProvider);
    // Needs only contentClientProvider.
    this.mainHomeFragmentViewModelProvider = MainHomeFragmentViewModelFactory.create(contentClientProvider);
    // Takes retrofitProvider. It is shared by both webtoon home fragment ViewModel factories.
    this.webtoonClientProvider =
            DoubleCheck.provider(
                    WebtoonClientFactory.create(builder.apiModule, retrofitProvider));
    // Shares webtoonClientProvider with the webtoon home fragment factory on the next line, so
    // both ViewModels talk to one WebtoonRepository.
    this.gameWebtoonHomeFragmentViewModelProvider =
            GameWebtoonHomeFragmentViewModelFactory.create(webtoonClientProvider);
    this.webtoonHomeFragmentViewModelProvider = WebtoonHomeFragmentViewModelFactory.create(webtoonClientProvider);
    // Login and sign-up activity ViewModels are built from the same two clients, user and device.
    this.loginActivityViewModelProvider =
            LoginActivityViewModelFactory.create(userClientProvider, deviceClientProvider);
    // The same two inputs as the login factory above; the two differ only in the ViewModel class
    // they produce.
    this.signUpActivityViewModelProvider =
            SignUpActivityViewModelFactory.create(userClientProvider, deviceClientProvider);
    // Unlike most sign-up steps, the agreement fragment's ViewModel reads the content client
    // rather than the user client.
    this.signUpAgreementFragmentViewModelProvider =
            SignUpAgreementFragmentViewModelFactory.create(contentClientProvider);
    // Takes only userClientProvider.
    this.signUpEmailFragmentViewModelProvider =
            SignUpEmailFragmentViewModelFactory.create(userClientProvider);
  }

  /**
   * Second half of the wiring: the remaining ViewModel factories, API clients and DAOs, then the
   * ViewModel map and its factory, analytics, ads and the extra preferences, and last of all
   * appModule. It reads providers created in initialize, so the constructor calls it second.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize2(final AppComponentBuilder builder) {
    // The PW step reads the content client, like the agreement step, not the user client.
    this.signUpPWFragmentViewModelProvider =
        SignUpPWFragmentViewModelFactory.create(contentClientProvider);
    // The nick, more and recommend steps all take only userClientProvider.
    this.signUpNickFragmentViewModelProvider =
        SignUpNickFragmentViewModelFactory.create(userClientProvider);
    this.signUpMoreFragmentViewModelProvider =
        SignUpMoreFragmentViewModelFactory.create(userClientProvider);
    this.signUpRecommendFragmentViewModelProvider =
        SignUpRecommendFragmentViewModelFactory.create(userClientProvider);
    // FAQ and FAQ detail ViewModels both read only contentClientProvider.
    this.fAQActivityViewModelProvider = FAQActivityViewModel_Factory.create(contentClientProvider);
    this.fAQDetailActivityViewModelProvider =
        FAQDetailActivityViewModel_Factory.create(contentClientProvider);
    // The notice list and notice detail follow the FAQ pattern, with the content client as their
    // only input.
    this.noticeActivityViewModelProvider = NoticeActivityViewModel_Factory.create(contentClientProvider);
    this.noticeDetailActivityViewModelProvider =
        NoticeDetailActivityViewModel_Factory.create(contentClientProvider);
    // The payload list activity and payload fragment ViewModels both take only the user client.
    this.payloadListActivityViewModelProvider =
        PayloadListActivityViewModelFactory.create(userClientProvider);
    this.payloadFragmentViewModelProvider = PayloadFragmentViewModelFactory.create(userClientProvider);
    // Serial, dual-page and single-page webtoon ViewModels all read the shared
    // webtoonClientProvider.
    this.serialWebtoonFragmentViewModelProvider =
        SerialWebtoonFragmentViewModel_Factory.create(webtoonClientProvider);
    this.dualPageWebtoonViewModelProvider =
        DualPageWebtoonViewModelFactory.create(webtoonClientProvider);
    this.singlePageWebtoonViewModelProvider =
        SinglePageWebtoonViewModelFactory.create(webtoonClientProvider);
    // Memoized ChallengeApi on the shared Retrofit. It must come before the four consumers below:
    // the challenge fragment, challenge viewer and challenge detail ViewModels, and
    // ChallengeReportActivity's injection.
    this.challengeWebtoonAPIClientProvider =
        DoubleCheck.provider(ChallengeWebtoonClientFactory.create(builder.apiModule, retrofitProvider));
    // Challenge fragment ViewModel, built from the challenge client only.
    this.challengeWebtoonFragmentViewModelProvider =
        ChallengeWebtoonFragmentViewModelFactory.create(challengeWebtoonAPIClientProvider);
    // Combines the user client with the session, so it sits below both in the order.
    this.profileAuthViewModelProvider =
        ProfileAuthViewModelFactory.create(
            userClientProvider,
            currentUserProvider);
    // Pairs the user client with commerceClientProvider, the payment client from initialize.
    this.profileHomeActivityViewModelProvider =
        ProfileHomeActivityViewModelFactory.create(
            userClientProvider,
            commerceClientProvider);
    // Recent log ViewModel, fed by the user client alone.
    this.userRecentLogActivityViewModelProvider =
        UserRecentLogActivityViewModel_Factory.create(userClientProvider);
    // Completed webtoon list ViewModel over the webtoon client.
    this.completeWebtoonActivityViewModelProvider =
        CompleteWebtoonActivityViewModelFactory.create(webtoonClientProvider);
    // A separate endpoint for logging, built from the network module. Only logApiClientProvider
    // reads it.
    this.logApiEndpointProvider = DoubleCheck.provider(LogApiEndpointFactory.create(builder.apiModule));
    // Memoized FirebaseRemoteConfig from the network module. Only the log client captures it.
    this.firebaseRemoteConfigProvider =
        DoubleCheck.provider(FirebaseRemoteConfigFactory.create(builder.apiModule));
    // Derives the lib DeviceInfo from the util device info, so both describe one device object
    // chain.
    this.currentDeviceProvider =
        DoubleCheck.provider(CurrentDeviceFactory.create(builder.storageModule, deviceInfoProvider));
    // Gathers five inputs, with no Retrofit among them. It reuses the same logging interceptor as
    // OkHttp and the intro notice client, and it must come after all five bindings it names.
    this.logApiClientProvider =
        DoubleCheck.provider(
            LogApiClientFactory.create(
                builder.apiModule,
                logApiEndpointProvider,
                loggerProvider,
                firebaseRemoteConfigProvider,
                currentUserProvider,
                currentDeviceProvider));
    // Episode order DAO, the third DAO built on the same database instance.
    this.episodeOrderDAOProvider =
        DoubleCheck.provider(EpisodeOrderDAOFactory.create(builder.storageModule, battleComicsDBProvider));
    // The webtoon detail ViewModel joins the webtoon client, the log client, the session and the
    // episode order DAO, so it has to follow all four.
    this.webtoonDetailViewModelProvider =
        WebtoonDetailViewModelFactory.create(
            webtoonClientProvider,
            logApiClientProvider,
            currentUserProvider,
            episodeOrderDAOProvider);
    // Owned webtoon list ViewModel, user client only.
    this.ownedWebtoonActivityViewModelProvider =
        OwnedWebtoonActivityViewModelFactory.create(userClientProvider);
    // Memoized CommentApi; the viewer, challenge viewer, comments and challenge comments
    // ViewModels below capture it, as do the two comment activities.
    this.commentClient =
        DoubleCheck.provider(CommentClientFactory.create(builder.apiModule, retrofitProvider));
    // The viewer ViewModel reads five bindings, including the string preference, which no other
    // ViewModel factory here takes.
    this.viewerActivityViewModelProvider =
        ViewerActivityViewModel_Factory.create(
            webtoonClientProvider,
            commentClient,
            logApiClientProvider,
            currentUserProvider,
            stringPreferenceProvider);
    // Recent challenge episode DAO on the shared database. The challenge viewer and challenge
    // detail ViewModels both take it.
    this.recentChallengeEpisodeDaoProvider =
        DoubleCheck.provider(
            RecentChallengeEpisodeDaoFactory.create(builder.storageModule, battleComicsDBProvider));
    // Challenge viewer ViewModel, built from the challenge client, comments, the session and the
    // recent episode DAO.
    this.challengeViewerActivityViewModelProvider =
        ChallengeViewerActivityViewModel_Factory.create(
            challengeWebtoonAPIClientProvider,
            commentClient,
            currentUserProvider,
            recentChallengeEpisodeDaoProvider);
    // Interest webtoon list ViewModel, user client only.
    this.interestWebtoonActivityViewModelProvider =
        InterestWebtoonActivityViewModelFactory.create(userClientProvider);
    // Serial game webtoon ViewModel, webtoon client only.
    this.serialGameWebtoonActivityViewModelProvider =
        SerialGameWebtoonActivityViewModel_Factory.create(webtoonClientProvider);
    // Memoized search client on the shared Retrofit; the common search and search result
    // ViewModels share it.
    this.searchClientProvider =
        DoubleCheck.provider(SearchApiClientFactory.create(builder.apiModule, retrofitProvider));
    // Search history DAO, another DAO on the same database instance.
    this.searchHistoryDaoProvider =
        DoubleCheck.provider(SearchHistoryDaoFactory.create(builder.storageModule, battleComicsDBProvider));
    // The one ViewModel that pairs a network client with search history.
    this.commonSearchActivityViewModelProvider =
        CommonSearchActivityViewModelFactory.create(searchClientProvider, searchHistoryDaoProvider);
    // Search results read only the search client, not the history DAO.
    this.searchResultViewModelProvider = SearchResultViewModelFactory.create(searchClientProvider);
    // Memoized sponsorship client; only the sponsorships ViewModel below takes it.
    this.sponsorshipClientProvider =
        DoubleCheck.provider(SponsorshipClientFactory.create(builder.apiModule, retrofitProvider));
    // Combines sponsorship data with the user client.
    this.sponsorshipsViewModelProvider =
        SponsorshipsViewModelFactory.create(sponsorshipClientProvider, userClientProvider);
    // Comments ViewModel joins the comment client and the log client; the challenge variant below
    // takes the comment client alone.
    this.commentsViewModelProvider =
        CommentsViewModel_Factory.create(commentClient, logApiClientProvider);
    // Same commentClient instance as the regular comments ViewModel, without logging.
    this.challengeCommentsViewModelProvider =
        ChallengeCommentsViewModel_Factory.create(commentClient);
    // Memoized gift client; only the gift list ViewModel uses it.
    this.giftClientProvider =
        DoubleCheck.provider(GiftApiClientFactory.create(builder.apiModule, retrofitProvider));
    this.giftListActivityViewModelProvider = GiftListActivityViewModelFactory.create(giftClientProvider);
    // The event list fragment ViewModel reads the content client.
    this.eventListFragmentViewModelProvider =
        EventListFragmentViewModel_Factory.create(contentClientProvider);
    // Settings ViewModel, user client only.
    this.settingActivityViewModelProvider = SettingActivityViewModel_Factory.create(userClientProvider);
    // The browser ViewModel takes only the session.
    this.browserActivityViewModelProvider = BrowserActivityViewModelFactory.create(currentUserProvider);
    // The only ViewModel factory given the raw SharedPreferences provider rather than a typed
    // preference wrapper.
    this.challengeWebtoonDetailViewModelProvider =
        ChallengeWebtoonDetailViewModelFactory.create(
            challengeWebtoonAPIClientProvider,
            currentUserProvider,
            recentChallengeEpisodeDaoProvider,
            sharedPreferencesProvider);
    // BL ViewModel, content client only.
    this.bLActivityViewModelProvider = BLActivityViewModel_Factory.create(contentClientProvider);
    // Purchase ViewModel reads the payment client together with the user client.
    this.purchaseViewModelProvider =
        PurchaseViewModel_Factory.create(commerceClientProvider, userClientProvider);
    // Coupon ViewModel, payment client only.
    this.couponActivityViewModelProvider = CouponActivityViewModel_Factory.create(commerceClientProvider);
    // Memoized roulette client, shared by the offerwall and roulette ViewModels that follow.
    this.rouletteClientProvider =
        DoubleCheck.provider(RouletteClientFactory.create(builder.apiModule, retrofitProvider));
    // Offerwall and roulette ViewModels are built from the same RouletteRepository instance.
    this.offerwallActivityViewModelProvider =
        OfferwallActivityViewModelFactory.create(rouletteClientProvider);
    this.rouletteActivityViewModelProvider =
        RouletteActivityViewModelFactory.create(rouletteClientProvider);
    // Last ViewModel factory before the map; membership reads only the payment client.
    this.membershipViewModelProvider = MembershipViewModelFactory.create(commerceClientProvider);
    // View-model class to provider, handed to ViewModelFactory below.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(49)
            .put(SplashScreenActivityViewModel.class, (Provider) splashScreenActivityViewModelProvider)
            .put(HomeActivityViewModel.class, (Provider) homeActivityViewModelProvider)
            .put(MainHomeFragmentViewModel.class, (Provider) mainHomeFragmentViewModelProvider)
            .put(GameWebtoonHomeFragmentViewModel.class, (Provider) gameWebtoonHomeFragmentViewModelProvider)
            .put(WebtoonHomeFragmentViewModel.class, (Provider) webtoonHomeFragmentViewModelProvider)
            .put(LoginActivityViewModel.class, (Provider) loginActivityViewModelProvider)
            .put(SignUpActivityViewModel.class, (Provider) signUpActivityViewModelProvider)
            .put(SignUpAgreementFragmentViewModel.class, (Provider) signUpAgreementFragmentViewModelProvider)
            .put(SignUpEmailFragmentViewModel.class, (Provider) signUpEmailFragmentViewModelProvider)
            .put(SignUpPWFragmentViewModel.class, (Provider) signUpPWFragmentViewModelProvider)
            .put(SignUpNickFragmentViewModel.class, (Provider) signUpNickFragmentViewModelProvider)
            .put(SignUpMoreFragmentViewModel.class, (Provider) signUpMoreFragmentViewModelProvider)
            .put(SignUpRecommendFragmentViewModel.class, (Provider) signUpRecommendFragmentViewModelProvider)
            .put(FAQActivityViewModel.class, (Provider) fAQActivityViewModelProvider)
            .put(FAQDetailActivityViewModel.class, (Provider) fAQDetailActivityViewModelProvider)
            .put(NoticeActivityViewModel.class, (Provider) noticeActivityViewModelProvider)
            .put(NoticeDetailActivityViewModel.class, (Provider) noticeDetailActivityViewModelProvider)
            .put(PayloadListActivityViewModel.class, (Provider) payloadListActivityViewModelProvider)
            .put(PayloadFragmentViewModel.class, (Provider) payloadFragmentViewModelProvider)
            .put(SerialWebtoonFragmentViewModel.class, (Provider) serialWebtoonFragmentViewModelProvider)
            .put(DualPageWebtoonViewModel.class, (Provider) dualPageWebtoonViewModelProvider)
            .put(SinglePageWebtoonViewModel.class, (Provider) singlePageWebtoonViewModelProvider)
            .put(ChallengeWebtoonFragmentViewModel.class, (Provider) challengeWebtoonFragmentViewModelProvider)
            .put(ProfileAuthViewModel.class, (Provider) profileAuthViewModelProvider)
            .put(ProfileHomeActivityViewModel.class, (Provider) profileHomeActivityViewModelProvider)
            .put(UserRecentLogActivityViewModel.class, (Provider) userRecentLogActivityViewModelProvider)
            .put(CompleteWebtoonActivityViewModel.class, (Provider) completeWebtoonActivityViewModelProvider)
            .put(WebtoonDetailViewModel.class, (Provider) webtoonDetailViewModelProvider)
            .put(OwnedWebtoonActivityViewModel.class, (Provider) ownedWebtoonActivityViewModelProvider)
            .put(ViewerActivityViewModel.class, (Provider) viewerActivityViewModelProvider)
            .put(ChallengeViewerActivityViewModel.class, (Provider) challengeViewerActivityViewModelProvider)
            .put(InterestWebtoonActivityViewModel.class, (Provider) interestWebtoonActivityViewModelProvider)
            .put(SerialGameWebtoonActivityViewModel.class, (Provider) serialGameWebtoonActivityViewModelProvider)
            .put(CommonSearchActivityViewModel.class, (Provider) commonSearchActivityViewModelProvider)
            .put(SearchResultViewModel.class, (Provider) searchResultViewModelProvider)
            .put(SponsorshipsViewModel.class, (Provider) sponsorshipsViewModelProvider)
            .put(CommentsViewModel.class, (Provider) commentsViewModelProvider)
            .put(ChallengeCommentsViewModel.class, (Provider) challengeCommentsViewModelProvider)
            .put(GiftListActivityViewModel.class, (Provider) giftListActivityViewModelProvider)
            .put(EventListFragmentViewModel.class, (Provider) eventListFragmentViewModelProvider)
            .put(SettingActivityViewModel.class, (Provider) settingActivityViewModelProvider)
            .put(BrowserActivityViewModel.class, (Provider) browserActivityViewModelProvider)
            .put(ChallengeWebtoonDetailViewModel.class, (Provider) challengeWebtoonDetailViewModelProvider)
            .put(BLActivityViewModel.class, (Provider) bLActivityViewModelProvider)
            .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
            .put(CouponActivityViewModel.class, (Provider) couponActivityViewModelProvider)
            .put(OfferwallActivityViewModel.class, (Provider) offerwallActivityViewModelProvider)
            .put(RouletteActivityViewModel.class, (Provider) rouletteActivityViewModelProvider)
            .put(MembershipViewModel.class, (Provider) membershipViewModelProvider)
            .build();
    // Turns the 49-entry map into the one factory every screen receives. The map lists exactly the
    // 49 factories assigned above, so a ViewModel class missing from it has no provider here.
    // DoubleCheck keeps a single factory object for the component.
    this.viewModelFactory =
        DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Int preference over the shared SharedPreferences. Only SignUpRecommendFragment's injection
    // reads it.
    this.intDynamicPreferenceProvider =
        DoubleCheck.provider(IntDynamicPreferenceFactory.create(builder.storageModule, sharedPreferencesProvider));
    // GoogleAnalytics from the analytics module and the context; the first link of the tracker
    // chain.
    this.googleAnalyticsProvider =
        DoubleCheck.provider(GoogleAnalyticsFactory.create(builder.appModule, contextProvider));
    // Tracker built from the memoized GoogleAnalytics, so both stay single per component.
    this.trackerProvider =
        DoubleCheck.provider(TrackerFactory.create(builder.appModule, googleAnalyticsProvider));
    // GATracker from the Tracker and the session. It must follow both, and provideTracker reads it
    // later.
    this.trackerGA =
        DoubleCheck.provider(
            TrackerGAFactory.create(builder.appModule, trackerProvider, currentUserProvider));
    // Memoized ad manager from the storage module and the context; HomeActivity and ViewerActivity
    // share it.
    this.fullScreenAdManagerProvider =
        DoubleCheck.provider(FullScreenAdManagerFactory.create(builder.storageModule, contextProvider));
    // Long preference over the same SharedPreferences; the home, notification settings and event
    // list screens read it.
    this.longDynamicPreferenceProvider =
        DoubleCheck.provider(LongDynamicPreferenceFactory.create(builder.storageModule, sharedPreferencesProvider));
    // Copied last, after all analyticsModule-based providers have captured
    // builder.appModule.
    this.appModule = builder.appModule;
  }

  /**
   * Called once the App exists; it fills the App's six members and gives it the activity
   * dispatcher.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Order of the gets: deviceClientProvider.get() on the second line already builds Retrofit,
   * OkHttp, both interceptors, device info, string preferences and the session. So the later
   * session call returns an existing object, and the billing manager's first get adds only the
   * payment client, the database, the filter order DAO and the manager itself.
   */
  private App injectApp(App app) {
    // Builds the activity map and its dispatcher without calling any provider's get, so no service
    // object is created at this step.
    AppMembersInjector.injectDispatchingActivityInjector(app, createDispatchingInjector());
    AppMembersInjector.injectDeviceClient(app, deviceClientProvider.get());
    // The session instance is already built, since the device client's chain reached it through
    // the request interceptor.
    AppMembersInjector.injectCurrentUser(app, currentUserProvider.get());
    // userClientProvider's first get reuses the existing Retrofit and adds the email endpoint.
    AppMembersInjector.injectUserClient(app, userClientProvider.get());
    // Boolean preference over the SharedPreferences object that the string preference chain has
    // already created.
    AppMembersInjector.injectBooleanDynamicPreference(app, booleanPreference.get());
    // The same PlayBillingManager that HomeActivity, PurchaseActivity and both membership
    // activities later receive.
    AppMembersInjector.injectBillingManager(app, billingManagerProvider.get());
    return app;
  }

  // Maps each activity class to the provider of its subcomponent builder
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> injector() {
    // newMapBuilder(66) is sized for exactly the 66 puts below. The raw Provider casts let
    // module-specific builder types sit under the AndroidInjector.Factory value type, but they
    // also stop the compiler from checking that each builder matches its key class. An activity
    // class missing from this map cannot be injected through the App's dispatcher.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(66)
        .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilderProvider)
        .put(PermissionNoticeActivity.class, (Provider) permissionNoticeActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(FAQActivity.class, (Provider) faqActivitySubcomponentBuilderProvider)
        .put(FAQDetailActivity.class, (Provider) faqDetailActivitySubcomponentBuilderProvider)
        .put(NoticeActivity.class, (Provider) noticeActivitySubcomponentBuilderProvider)
        .put(NoticeDetailActivity.class, (Provider) noticeDetailActivitySubcomponentBuilderProvider)
        .put(PayloadListActivity.class, (Provider) payloadListActivitySubcomponentBuilderProvider)
        .put(SerialWebtoonActivity.class, (Provider) serialWebtoonActivitySubcomponentBuilderProvider)
        .put(CompleteWebtoonActivity.class, (Provider) completeWebtoonActivitySubcomponentBuilderProvider)
        .put(VolumeWebtoonActivity.class, (Provider) volumeWebtoonActivitySubcomponentBuilderProvider)
        .put(RankingWebtoonActivity.class, (Provider) rankingWebtoonActivitySubcomponentBuilderProvider)
        .put(NewsWebtoonActivity.class, (Provider) newsWebtoonActivitySubcomponentBuilderProvider)
        .put(RecommendGametoonActivity.class, (Provider) recommendGametoonActivitySubcomponentBuilderProvider)
        .put(AllGametoonActivity.class, (Provider) allGametoonActivitySubcomponentBuilderProvider)
        .put(EventWebtoonActivity.class, (Provider) eventWebtoonActivitySubcomponentBuilderProvider)
        .put(WaitFreeWebtoonActivity.class, (Provider) waitFreeWebtoonActivitySubcomponentBuilderProvider)
        .put(FreeWebtoonActivity.class, (Provider) freeWebtoonActivitySubcomponentBuilderProvider)
        .put(AllWebtoonActivity.class, (Provider) allWebtoonActivitySubcomponentBuilderProvider)
        .put(CompleteGameWebtoonActivity.class, (Provider) completeGameWebtoonActivitySubcomponentBuilderProvider)
        .put(RankingGameWebtoonActivity.class, (Provider) rankingGameWebtoonActivitySubcomponentBuilderProvider)
        .put(ChallengeWebtoonActivity.class, (Provider) challengeWebtoonActivitySubcomponentBuilderProvider)
        .put(ChangeEmailActivity.class, (Provider) changeEmailActivitySubcomponentBuilderProvider)
        .put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentBuilderProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(AddPersonalActivity.class, (Provider) addPersonalActivitySubcomponentBuilderProvider)
        .put(ProfileHomeActivity.class, (Provider) profileHomeActivitySubcomponentBuilderProvider)
        .put(UserRecentLogActivity.class, (Provider) userRecentLogActivitySubcomponentBuilderProvider)
        .put(WebtoonDetailActivity.class, (Provider) webtoonDetailActivitySubcomponentBuilderProvider)
        .put(OwnedWebtoonActivity.class, (Provider) ownedWebtoonActivitySubcomponentBuilderProvider)
        .put(InterestWebtoonActivity.class, (Provider) interestWebtoonActivitySubcomponentBuilderProvider)
        .put(ViewerActivity.class, (Provider) viewerActivitySubcomponentBuilderProvider)
        .put(ChallengeViewerActivity.class, (Provider) challengeViewerActivitySubcomponentBuilderProvider)
        .put(ChallengeReportActivity.class, (Provider) challengeReportActivitySubcomponentBuilderProvider)
        .put(CommentsActivity.class, (Provider) commentsActivitySubcomponentBuilderProvider)
        .put(SerialGameWebtoonActivity.class, (Provider) serialGameWebtoonActivitySubcomponentBuilderProvider)
        .put(CommonSearchActivity.class, (Provider) commonSearchActivitySubcomponentBuilderProvider)
        .put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider)
        .put(CommentComposeActivity.class, (Provider) commentComposeActivitySubcomponentBuilderProvider)
        .put(CommentReportActivity.class, (Provider) commentReportActivitySubcomponentBuilderProvider)
        .put(SponsorshipsActivity.class, (Provider) sponsorshipsActivitySubcomponentBuilderProvider)
        .put(GiftListActivity.class, (Provider) giftListActivitySubcomponentBuilderProvider)
        .put(EventListActivity.class, (Provider) eventListActivitySubcomponentBuilderProvider)
        .put(OwnedDetailActivity.class, (Provider) ownedDetailActivitySubcomponentBuilderProvider)
        .put(GoodsDeliveryActivity.class, (Provider) goodsDeliveryActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
        .put(SettingNotificationActivity.class, (Provider) settingNotificationActivitySubcomponentBuilderProvider)
        .put(BrowserActivity.class, (Provider) browserActivitySubcomponentBuilderProvider)
        .put(PurchaseActivity.class, (Provider) purchaseActivitySubcomponentBuilderProvider)
        .put(ChallengeWebtoonDetailActivity.class, (Provider) challengeWebtoonDetailActivitySubcomponentBuilderProvider)
        .put(BLActivity.class, (Provider) blActivitySubcomponentBuilderProvider)
        .put(CouponActivity.class, (Provider) couponActivitySubcomponentBuilderProvider)
        .put(OfferwallActivity.class, (Provider) offerwallActivitySubcomponentBuilderProvider)
        .put(RouletteActivity.class, (Provider) rouletteActivitySubcomponentBuilderProvider)
        .put(SponsorshipNoticeActivity.class, (Provider) sponsorshipNoticeActivitySubcomponentBuilderProvider)
        .put(SponsorCoinActivity.class, (Provider) sponsorCoinActivitySubcomponentBuilderProvider)
        .put(SponsorshipReplyActivity.class, (Provider) sponsorshipReplyActivitySubcomponentBuilderProvider)
        .put(MembershipActivity.class, (Provider) membershipActivitySubcomponentBuilderProvider)
        .put(MembershipCancelActivity.class, (Provider) membershipCancelActivitySubcomponentBuilderProvider)
        .put(PushLandingActivity.class, (Provider) pushLandingActivitySubcomponentBuilderProvider)
        .put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentBuilderProvider)
        .put(WebtoonDetailInfoActivity.class, (Provider) webtoonDetailInfoActivitySubcomponentBuilderProvider)
        .put(ChallengeWebtoonDetailInfoActivity.class, (Provider) challengeWebtoonDetailInfoActivitySubcomponentBuilderProvider)
        .put(CompanyInformationActivity.class, (Provider) companyInformationActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A fresh map and dispatcher per call; inject(App) is the only caller.
   */
  private DispatchingAndroidInjector<Activity> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injector());
  }

  /**
   * Not cached. Each call passes appModule and the shared GATracker through
   * TrackerAsyncGAFactory's proxy again, so each of the six screens that use it gets whatever that
   * method returns at that moment. appModule is set last in initialize2, but the only callers are
   * inject methods, which run after construction.
   */
  private ScreenNameTracker provideTracker() {
    return TrackerAsyncGAFactory.proxyProvideTrackerAsyncGA(appModule, trackerGA.get());
  }

  // Maps each support fragment class to the provider of its subcomponent builder
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjector() {
    // 26 entries, one per fragment builder provider. Every host activity gets a new copy of this
    // map, but all copies point at the same provider fields, so any host can inject any of these
    // fragment classes.
    return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
        .put(ReservationListFragment.class, (Provider) reservationListFragmentSubcomponentBuilderProvider)
        .put(EventListFragment.class, (Provider) eventListFragmentSubcomponentBuilderProvider)
        .put(GameWebtoonHomeFragment.class, (Provider) gameWebtoonHomeFragmentSubcomponentBuilderProvider)
        .put(WebtoonHomeFragment.class, (Provider) webtoonHomeFragmentSubcomponentBuilderProvider)
        .put(MainHomeFragment.class, (Provider) mainHomeFragmentSubcomponentBuilderProvider)
        .put(InterestWebtoonFragment2.class, (Provider) interestWebtoonFragment2SubcomponentBuilderProvider)
        .put(InterestWebtoonFragment.class, (Provider) interestWebtoonFragmentSubcomponentBuilderProvider)
        .put(PayloadFragment.class, (Provider) payloadFragmentSubcomponentBuilderProvider)
        .put(PayloadFragment2.class, (Provider) payloadFragment2SubcomponentBuilderProvider)
        .put(MembershipPurchaseFragment.class, (Provider) membershipPurchaseFragmentSubcomponentBuilderProvider)
        .put(PurchaseCoinFragment.class, (Provider) purchaseCoinFragmentSubcomponentBuilderProvider)
        .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentBuilderProvider)
        .put(UserRecentLogFragment.class, (Provider) userRecentLogFragmentSubcomponentBuilderProvider)
        .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
        .put(SignUpPWFragment.class, (Provider) signUpPWFragmentSubcomponentBuilderProvider)
        .put(SignUpRecommendFragment.class, (Provider) signUpRecommendFragmentSubcomponentBuilderProvider)
        .put(SignUpEmailFragment.class, (Provider) signUpEmailFragmentSubcomponentBuilderProvider)
        .put(SignUpAgreementFragment.class, (Provider) signUpAgreementFragmentSubcomponentBuilderProvider)
        .put(SignUpNickFragment.class, (Provider) signUpNickFragmentSubcomponentBuilderProvider)
        .put(SignUpMoreFragment.class, (Provider) signUpMoreFragmentSubcomponentBuilderProvider)
        .put(HorizontalViewerFragment.class, (Provider) horizontalViewerFragmentSubcomponentBuilderProvider)
        .put(VerticalViewerFragment.class, (Provider) verticalViewerFragmentSubcomponentBuilderProvider)
        .put(ChallengeWebtoonFragment.class, (Provider) challengeWebtoonFragmentSubcomponentBuilderProvider)
        .put(DualPageWebtoonFragment.class, (Provider) dualPageWebtoonFragmentSubcomponentBuilderProvider)
        .put(RankingFragment.class, (Provider) rankingFragmentSubcomponentBuilderProvider)
        .put(SerialWebtoonFragment.class, (Provider) serialWebtoonFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Called by each fragment-hosting activity's injector; each call builds a new
   * DispatchingAndroidInjector over a new fragment map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjector());
  }

    /**
     * Collects the App and supplies the three modules. Only application() sets a field from
     * outside, so in the code shown build always creates fresh NetworkModule, AppModule and
     * AnalyticsModule instances. The field names do not follow the types: storageModule is the
     * AppModule, apiModule the NetworkModule and appModule the AnalyticsModule.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Our initial component Builder
         **/
        private App app;
        private AppModule storageModule;
        private NetworkModule apiModule;
        private AnalyticsModule appModule;

        @Override
        public AppComponentBuilder application(App app) {
            // A null App is rejected here, so build's later null test only catches a builder on
            // which application was never called.
            this.app = Preconditions.checkNotNull(app);
            return this;
        }

        /**
         * Fills any missing module with a default and then requires the App.
         */
        @Override
        public AppComponent build() {
            // The defaults are filled before the App check, so a builder without an App still
            // throws after the modules were created.
            if (apiModule == null) {
                apiModule = new NetworkModule();
            }
            if (storageModule == null) {
                storageModule = new AppModule();
            }
            if (appModule == null) {
                appModule = new AnalyticsModule();
            }
            // The App is the one required input; without it appProvider and contextProvider would
            // have nothing to wrap.
            if (app == null) {
                throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
            }
            // The constructor wires everything at once: every provider field exists before build
            // returns, while objects behind DoubleCheck are created on their first get.
            return new AppComponentImpl(this);
        }
    }

    /**
     * Builder behind splashScreenActivitySubcomponentBuilderProvider; it keeps the seeded activity
     * so build can refuse an unseeded builder.
     */
    private final class SplashScreenActivitySubcomponentBuilder extends SplashScreenActivityModule.Subcomponent.Builder {
        private SplashScreenActivity activity;

        @Override
        public SplashScreenActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SplashScreenActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashScreenActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashScreenActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Splash injector. It hands over the shared ViewModel factory and the boolean preference; the
     * splash ViewModel from that factory is built from the content, device and intro notice
     * clients.
     */
    private final class SplashScreenActivitySubcomponentImpl implements SplashScreenActivityModule.Subcomponent {
        private SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SplashScreenActivity activity) {
            injectSplashScreenActivity(activity);
        }

        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            // The factory is memoized, but splashScreenActivityViewModelProvider is not, so
            // nothing in this class caches the ViewModel it yields.
            SplashScreenActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SplashScreenActivityMembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            return instance;
        }
    }

    /**
     * The builder type is named FifthSubcomponentBuilder, yet build returns the plain
     * PermissionNoticeActivityModule.Subcomponent.
     */
    private final class PermissionNoticeActivitySubcomponentBuilder extends PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder {
        private PermissionNoticeActivity activity;

        @Override
        public PermissionNoticeActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(PermissionNoticeActivity.class.getCanonicalName() + " must be set");
            }
            return new PermissionNoticeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PermissionNoticeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Permission notice injector; it sets one member, the boolean preference, and no ViewModel
     * factory.
     */
    private final class PermissionNoticeActivitySubcomponentImpl implements PermissionNoticeActivityModule.Subcomponent {
        private PermissionNoticeActivitySubcomponentImpl(PermissionNoticeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PermissionNoticeActivity activity) {
            injectPermissionNoticeActivity(activity);
        }

        private PermissionNoticeActivity injectPermissionNoticeActivity(PermissionNoticeActivity instance) {
            PermissionNoticeActivityMembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            return instance;
        }
    }

    /**
     * Builder for the home screen injector; homeActivitySubcomponentBuilderProvider makes one per
     * injection.
     */
    private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.Subcomponent.Builder {
        private HomeActivity activity;

        @Override
        public HomeActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * The home screen receives more members than any other injector here, nine in all: ViewModels,
     * fragments, three preference types, ads, tracking, the device client and billing.
     */
    private final class HomeActivitySubcomponentImpl implements HomeActivityModule.Subcomponent {
        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        private HomeActivity injectHomeActivity(HomeActivity instance) {
            // A HomeActivityViewModel from this factory comes from homeActivityViewModelProvider,
            // which reads the content client, the user client, the intro notice DAO and the
            // session.
            HomeActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            // Builds a new DispatchingAndroidInjector with its own 26-entry map for this activity;
            // fragments are looked up by class in it.
            HomeActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            HomeActivityMembersInjector.injectStringDynamicPreference(instance, AppComponentImpl.this.stringPreferenceProvider.get());
            // The long preference reads the same SharedPreferences as the string preference above
            // and the boolean preference below.
            HomeActivityMembersInjector.injectLongDynamicPreference(instance, AppComponentImpl.this.longDynamicPreferenceProvider.get());
            HomeActivityMembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            // fullScreenAdManagerProvider is memoized, so HomeActivity and ViewerActivity share
            // one FullScreenAdManager.
            HomeActivityMembersInjector.injectFullScreenAdManager(instance, AppComponentImpl.this.fullScreenAdManagerProvider.get());
            HomeActivityMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            // The same DeviceApi instance the App received, since deviceClientProvider is
            // memoized.
            HomeActivityMembersInjector.injectDeviceClient(instance, AppComponentImpl.this.deviceClientProvider.get());
            // The PlayBillingManager the App holds. PurchaseActivity and both membership
            // activities get it too.
            HomeActivityMembersInjector.injectBillingManager(instance, AppComponentImpl.this.billingManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the login injector, created fresh for each LoginActivity.
     */
    private final class LoginActivitySubcomponentBuilder extends LoginActivityModule.Subcomponent.Builder {
        private LoginActivity activity;

        @Override
        public LoginActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Login injector: ViewModel factory, session and tracker, set through the helper's M-prefixed
     * methods.
     */
    private final class LoginActivitySubcomponentImpl implements LoginActivityModule.Subcomponent {
        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // A LoginActivityViewModel from this factory is built with the user and device
            // clients.
            LoginActivityMembersInjector.injectMViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            LoginActivityMembersInjector.injectMCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            LoginActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the sign-up activity injector.
     */
    private final class SignUpActivitySubcomponentBuilder extends SignUpActivityModule.Subcomponent.Builder {
        private SignUpActivity activity;

        @Override
        public SignUpActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
            }
            return new SignUpActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Sign-up activity injector; it also receives a fragment dispatcher.
     */
    private final class SignUpActivitySubcomponentImpl implements SignUpActivityModule.Subcomponent {
        private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpActivity activity) {
            injectSignUpActivity(activity);
        }

        private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
            SignUpActivityMembersInjector.injectMViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            // All six SignUp fragment classes are keys in the fragment map built here, each with
            // its own builder provider.
            SignUpActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            SignUpActivityMembersInjector.injectMCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            return instance;
        }
    }

    /**
     * Extends AndroidInjector.Builder directly. That library class's create(instance) calls
     * seedInstance and then build, so along that path the null check in build never fires.
     */
    private final class FAQActivitySubcomponentBuilder extends AndroidInjector.Builder<FAQActivity> {
        private FAQActivity activity;

        @Override
        public AndroidInjector<FAQActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(FAQActivity.class.getCanonicalName() + " must be set");
            }
            return new FAQActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FAQActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * FAQ injector: the ViewModel factory and the tracker.
     */
    private final class FAQActivitySubcomponentImpl implements AndroidInjector<FAQActivity> {
        private FAQActivitySubcomponentImpl(FAQActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(FAQActivity activity) {
            injectFAQActivity(activity);
        }

        private FAQActivity injectFAQActivity(FAQActivity instance) {
            // FAQActivityViewModel from this factory reads contentClientProvider.
            FAQActivity_MembersInjector.injectMViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            FAQActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the FAQ detail injector, also a plain AndroidInjector.Builder.
     */
    private final class FAQDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<FAQDetailActivity> {
        private FAQDetailActivity activity;

        @Override
        public AndroidInjector<FAQDetailActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(FAQDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new FAQDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FAQDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * FAQ detail injector, the same two members as the FAQ list.
     */
    private final class FAQDetailActivitySubcomponentImpl implements AndroidInjector<FAQDetailActivity> {
        private FAQDetailActivitySubcomponentImpl(FAQDetailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(FAQDetailActivity activity) {
            injectFAQDetailActivity(activity);
        }

        private FAQDetailActivity injectFAQDetailActivity(FAQDetailActivity instance) {
            // FAQDetailActivityViewModel also reads only the content client.
            FAQDetailActivity_MembersInjector.injectMViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            FAQDetailActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the notice list injector.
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
        public void seedInstance(NoticeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Notice list injector: the ViewModel factory and the tracker.
     */
    private final class NoticeActivitySubcomponentImpl implements NoticeActivityModule.Subcomponent {
        private NoticeActivitySubcomponentImpl(NoticeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(NoticeActivity activity) {
            injectNoticeActivity(activity);
        }

        private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
            // NoticeActivityViewModel comes from the content client.
            NoticeActivity_MembersInjector.injectMViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            NoticeActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * The builder type is named MainSubcomponentBuilder, but it yields the notice detail injector.
     */
    private final class NoticeDetailActivitySubcomponentBuilder extends NoticeDetailActivityModule.Subcomponent.MainSubcomponentBuilder {
        private NoticeDetailActivity activity;

        @Override
        public NoticeDetailActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(NoticeDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new NoticeDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NoticeDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Notice detail injector.
     */
    private final class NoticeDetailActivitySubcomponentImpl implements NoticeDetailActivityModule.Subcomponent {
        private NoticeDetailActivitySubcomponentImpl(NoticeDetailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(NoticeDetailActivity activity) {
            injectNoticeDetailActivity(activity);
        }

        private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
            // The tracker is set before the factory here, the reverse of the FAQ and notice
            // screens; the two values do not depend on each other, so the order has no effect.
            NoticeDetailActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            NoticeDetailActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Builder for the payload list injector.
     */
    private final class PayloadListActivitySubcomponentBuilder extends PayloadListActivityModule.Subcomponent.Builder {
        private PayloadListActivity activity;

        @Override
        public PayloadListActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(PayloadListActivity.class.getCanonicalName() + " must be set");
            }
            return new PayloadListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PayloadListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Payload list injector: ViewModel factory, fragment dispatcher and tracker.
     */
    private final class PayloadListActivitySubcomponentImpl implements PayloadListActivityModule.Subcomponent {
        private PayloadListActivitySubcomponentImpl(PayloadListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PayloadListActivity activity) {
            injectPayloadListActivity(activity);
        }

        private PayloadListActivity injectPayloadListActivity(PayloadListActivity instance) {
            // PayloadListActivityViewModel comes from userClientProvider only.
            PayloadListActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            // PayloadFragment and PayloadFragment2 are both keys in this dispatcher's map.
            PayloadListActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            PayloadListActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the serial webtoon activity injector.
     */
    private final class SerialWebtoonActivitySubcomponentBuilder extends SerialWebtoonActivityModule.Subcomponent.Builder {
        private SerialWebtoonActivity activity;

        @Override
        public SerialWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SerialWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new SerialWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SerialWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Serial webtoon activity injector: no ViewModel factory, just the fragment dispatcher and the
     * tracker.
     */
    private final class SerialWebtoonActivitySubcomponentImpl implements SerialWebtoonActivityModule.Subcomponent {
        private SerialWebtoonActivitySubcomponentImpl(SerialWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SerialWebtoonActivity activity) {
            injectSerialWebtoonActivity(activity);
        }

        private SerialWebtoonActivity injectSerialWebtoonActivity(SerialWebtoonActivity instance) {
            // A SerialWebtoonFragment injected through this dispatcher gets its factory from
            // SerialWebtoonFragmentSubcomponentImpl.
            SerialWebtoonActivity_MembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            SerialWebtoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the completed webtoon activity, a plain AndroidInjector.Builder.
     */
    private final class CompleteWebtoonActivitySubcomponentBuilder extends AndroidInjector.Builder<CompleteWebtoonActivity> {
        private CompleteWebtoonActivity activity;

        @Override
        public AndroidInjector<CompleteWebtoonActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(CompleteWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new CompleteWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CompleteWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Completed webtoon activity injector.
     */
    private final class CompleteWebtoonActivitySubcomponentImpl implements AndroidInjector<CompleteWebtoonActivity> {
        private CompleteWebtoonActivitySubcomponentImpl(CompleteWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CompleteWebtoonActivity activity) {
            injectCompleteWebtoonActivity(activity);
        }

        private CompleteWebtoonActivity injectCompleteWebtoonActivity(CompleteWebtoonActivity instance) {
            // The fragment dispatcher comes first, then the factory whose
            // CompleteWebtoonActivityViewModel reads the webtoon client.
            CompleteWebtoonActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            CompleteWebtoonActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            CompleteWebtoonActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * build returns VolumeWebtoonActivityModule.Builder: in that module the injector interface is
     * the one called Builder, and the builder is BuilderBase.
     */
    private final class VolumeWebtoonActivitySubcomponentBuilder extends VolumeWebtoonActivityModule.Builder.BuilderBase {
        private VolumeWebtoonActivity activity;

        @Override
        public VolumeWebtoonActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(VolumeWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new VolumeWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VolumeWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Volume webtoon injector.
     */
    private final class VolumeWebtoonActivitySubcomponentImpl implements VolumeWebtoonActivityModule.Builder {
        private VolumeWebtoonActivitySubcomponentImpl(VolumeWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(VolumeWebtoonActivity activity) {
            injectVolumeWebtoonActivity(activity);
        }

        private VolumeWebtoonActivity injectVolumeWebtoonActivity(VolumeWebtoonActivity instance) {
            // This screen gets no tracker, only the fragment dispatcher and the ViewModel factory.
            VolumeWebtoonActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            VolumeWebtoonActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Builder for the ranking webtoon activity.
     */
    private final class RankingWebtoonActivitySubcomponentBuilder extends RankingWebtoonActivityModule.Subcomponent.Builder {
        private RankingWebtoonActivity activity;

        @Override
        public RankingWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(RankingWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new RankingWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RankingWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Ranking webtoon activity injector: the fragment dispatcher and the tracker.
     */
    private final class RankingWebtoonActivitySubcomponentImpl implements RankingWebtoonActivityModule.Subcomponent {
        private RankingWebtoonActivitySubcomponentImpl(RankingWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(RankingWebtoonActivity activity) {
            injectRankingWebtoonActivity(activity);
        }

        private RankingWebtoonActivity injectRankingWebtoonActivity(RankingWebtoonActivity instance) {
            // RankingFragment instances injected through this dispatcher get their factory through
            // RankingViewModelMembersInjector.
            RankingWebtoonActivity_MembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            RankingWebtoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the news webtoon activity.
     */
    private final class NewsWebtoonActivitySubcomponentBuilder extends NewsWebtoonActivityModule.Subcomponent.Builder {
        private NewsWebtoonActivity activity;

        @Override
        public NewsWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(NewsWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new NewsWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewsWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * News webtoon injector: the ViewModel factory and the tracker, no fragments.
     */
    private final class NewsWebtoonActivitySubcomponentImpl implements NewsWebtoonActivityModule.Subcomponent {
        private NewsWebtoonActivitySubcomponentImpl(NewsWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(NewsWebtoonActivity activity) {
            injectNewsWebtoonActivity(activity);
        }

        private NewsWebtoonActivity injectNewsWebtoonActivity(NewsWebtoonActivity instance) {
            NewsWebtoonActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            NewsWebtoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the recommended gametoon activity.
     */
    private final class RecommendGametoonActivitySubcomponentBuilder extends RecommendGametoonActivityModule.Subcomponent.Builder {
        private RecommendGametoonActivity activity;

        @Override
        public RecommendGametoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(RecommendGametoonActivity.class.getCanonicalName() + " must be set");
            }
            return new RecommendGametoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RecommendGametoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Recommended gametoon injector.
     */
    private final class RecommendGametoonActivitySubcomponentImpl implements RecommendGametoonActivityModule.Subcomponent {
        private RecommendGametoonActivitySubcomponentImpl(RecommendGametoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(RecommendGametoonActivity activity) {
            injectRecommendGametoonActivity(activity);
        }

        private RecommendGametoonActivity injectRecommendGametoonActivity(RecommendGametoonActivity instance) {
            RecommendGametoonActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            RecommendGametoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            // Adds the boolean preference as well, like the ranking and serial game webtoon
            // screens.
            RecommendGametoonActivity_MembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            return instance;
        }
    }

    /**
     * Builder of BuilderBase type; build returns the AllGametoonActivityModule.Builder injector.
     */
    private final class AllGametoonActivitySubcomponentBuilder extends AllGametoonActivityModule.Builder.BuilderBase {
        private AllGametoonActivity activity;

        @Override
        public AllGametoonActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(AllGametoonActivity.class.getCanonicalName() + " must be set");
            }
            return new AllGametoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AllGametoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * All-gametoon injector.
     */
    private final class AllGametoonActivitySubcomponentImpl implements AllGametoonActivityModule.Builder {
        private AllGametoonActivitySubcomponentImpl(AllGametoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AllGametoonActivity activity) {
            injectAllGametoonActivity(activity);
        }

        private AllGametoonActivity injectAllGametoonActivity(AllGametoonActivity instance) {
            // Assigns fields directly instead of going through a helper, which only compiles while
            // mTrackerGA, booleanDynamicPreference and viewModelFactory stay visible from this
            // package; making any of them private would break these lines.
            instance.mTrackerGA = AppComponentImpl.this.trackerGA.get();
            instance.booleanDynamicPreference = AppComponentImpl.this.booleanPreference.get();
            instance.viewModelFactory = AppComponentImpl.this.viewModelFactory.get();
            return instance;
        }
    }

    /**
     * Builder for the event webtoon activity, a plain AndroidInjector.Builder.
     */
    private final class EventWebtoonActivitySubcomponentBuilder extends AndroidInjector.Builder<EventWebtoonActivity> {
        private EventWebtoonActivity activity;

        @Override
        public AndroidInjector<EventWebtoonActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(EventWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new EventWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EventWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Event webtoon injector: the factory and the tracker.
     */
    private final class EventWebtoonActivitySubcomponentImpl implements AndroidInjector<EventWebtoonActivity> {
        private EventWebtoonActivitySubcomponentImpl(EventWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(EventWebtoonActivity activity) {
            injectEventWebtoonActivity(activity);
        }

        private EventWebtoonActivity injectEventWebtoonActivity(EventWebtoonActivity instance) {
            EventWebtoonActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            EventWebtoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the wait-free webtoon activity.
     */
    private final class WaitFreeWebtoonActivitySubcomponentBuilder extends WaitFreeWebtoonActivityModule.Builder.BuilderBase {
        private WaitFreeWebtoonActivity activity;

        @Override
        public WaitFreeWebtoonActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(WaitFreeWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new WaitFreeWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WaitFreeWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Wait-free webtoon injector, the same two members as the event screen.
     */
    private final class WaitFreeWebtoonActivitySubcomponentImpl implements WaitFreeWebtoonActivityModule.Builder {
        private WaitFreeWebtoonActivitySubcomponentImpl(WaitFreeWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(WaitFreeWebtoonActivity activity) {
            injectWaitFreeWebtoonActivity(activity);
        }

        private WaitFreeWebtoonActivity injectWaitFreeWebtoonActivity(WaitFreeWebtoonActivity instance) {
            WaitFreeWebtoonActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            WaitFreeWebtoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the free webtoon activity.
     */
    private final class FreeWebtoonActivitySubcomponentBuilder extends AndroidInjector.Builder<FreeWebtoonActivity> {
        private FreeWebtoonActivity activity;

        @Override
        public AndroidInjector<FreeWebtoonActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(FreeWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new FreeWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FreeWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Free webtoon injector: a fragment dispatcher and the tracker, no ViewModel factory.
     */
    private final class FreeWebtoonActivitySubcomponentImpl implements AndroidInjector<FreeWebtoonActivity> {
        private FreeWebtoonActivitySubcomponentImpl(FreeWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(FreeWebtoonActivity activity) {
            injectFreeWebtoonActivity(activity);
        }

        private FreeWebtoonActivity injectFreeWebtoonActivity(FreeWebtoonActivity instance) {
            FreeWebtoonActivity_MembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            FreeWebtoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * The builder type is named SixthSubcomponentBuilder; it produces the AllWebtoonActivity
     * injector.
     */
    private final class AllWebtoonActivitySubcomponentBuilder extends AllWebtoonActivityModule.Subcomponent.SixthSubcomponentBuilder {
        private AllWebtoonActivity activity;

        @Override
        public AllWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AllWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new AllWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AllWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * All-webtoon injector.
     */
    private final class AllWebtoonActivitySubcomponentImpl implements AllWebtoonActivityModule.Subcomponent {
        private AllWebtoonActivitySubcomponentImpl(AllWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AllWebtoonActivity activity) {
            injectAllWebtoonActivity(activity);
        }

        private AllWebtoonActivity injectAllWebtoonActivity(AllWebtoonActivity instance) {
            // Direct field writes again; the fragmentInjector field must stay non-private for this
            // to compile.
            instance.fragmentInjector = AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment();
            instance.viewModelFactory = AppComponentImpl.this.viewModelFactory.get();
            instance.mTrackerGA = AppComponentImpl.this.trackerGA.get();
            return instance;
        }
    }

    /**
     * Builder for the completed game webtoon activity.
     */
    private final class CompleteGameWebtoonActivitySubcomponentBuilder extends AndroidInjector.Builder<CompleteGameWebtoonActivity> {
        private CompleteGameWebtoonActivity activity;

        @Override
        public AndroidInjector<CompleteGameWebtoonActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(CompleteGameWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new CompleteGameWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CompleteGameWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Completed game webtoon injector: the fragment dispatcher, the ViewModel factory and the
     * tracker.
     */
    private final class CompleteGameWebtoonActivitySubcomponentImpl implements AndroidInjector<CompleteGameWebtoonActivity> {
        private CompleteGameWebtoonActivitySubcomponentImpl(CompleteGameWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CompleteGameWebtoonActivity activity) {
            injectCompleteGameWebtoonActivity(activity);
        }

        private CompleteGameWebtoonActivity injectCompleteGameWebtoonActivity(CompleteGameWebtoonActivity instance) {
            CompleteGameWebtoonActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            CompleteGameWebtoonActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            CompleteGameWebtoonActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the ranking game webtoon activity.
     */
    private final class RankingGameWebtoonActivitySubcomponentBuilder extends RankingGameWebtoonActivityModule.Subcomponent.Builder {
        private RankingGameWebtoonActivity activity;

        @Override
        public RankingGameWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(RankingGameWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new RankingGameWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RankingGameWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Ranking game webtoon injector, with the boolean preference among its three members.
     */
    private final class RankingGameWebtoonActivitySubcomponentImpl implements RankingGameWebtoonActivityModule.Subcomponent {
        private RankingGameWebtoonActivitySubcomponentImpl(RankingGameWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(RankingGameWebtoonActivity activity) {
            injectRankingGameWebtoonActivity(activity);
        }

        private RankingGameWebtoonActivity injectRankingGameWebtoonActivity(RankingGameWebtoonActivity instance) {
            RankingGameWebtoonActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            RankingGameWebtoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            RankingGameWebtoonActivity_MembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            return instance;
        }
    }

    /**
     * Builder for the challenge webtoon activity.
     */
    private final class ChallengeWebtoonActivitySubcomponentBuilder extends ChallengeWebtoonActivityModule.Subcomponent.Builder {
        private ChallengeWebtoonActivity activity;

        @Override
        public ChallengeWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ChallengeWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new ChallengeWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Challenge webtoon activity injector.
     */
    private final class ChallengeWebtoonActivitySubcomponentImpl implements ChallengeWebtoonActivityModule.Subcomponent {
        private ChallengeWebtoonActivitySubcomponentImpl(ChallengeWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChallengeWebtoonActivity activity) {
            injectChallengeWebtoonActivity(activity);
        }

        private ChallengeWebtoonActivity injectChallengeWebtoonActivity(ChallengeWebtoonActivity instance) {
            // The fragment dispatcher is written straight into the field.
            // ChallengeWebtoonFragment, one of its keys, receives its factory by a direct field
            // write too.
            instance.fragmentInjector = AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment();
            instance.mTrackerGA = AppComponentImpl.this.trackerGA.get();
            return instance;
        }
    }

    /**
     * Builder of BuilderBase type for ChangeEmailActivity.
     */
    private final class ChangeEmailActivitySubcomponentBuilder extends ChangeEmailActivityModule.Builder.BuilderBase {
        private ChangeEmailActivity activity;

        @Override
        public ChangeEmailActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(ChangeEmailActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangeEmailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangeEmailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Change email injector.
     */
    private final class ChangeEmailActivitySubcomponentImpl implements ChangeEmailActivityModule.Builder {
        private ChangeEmailActivitySubcomponentImpl(ChangeEmailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChangeEmailActivity activity) {
            injectChangeEmailActivity(activity);
        }

        private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
            // The factory goes in through BaseActivityMembersInjector, while the tracker goes
            // through ChangeEmailActivityMembersInjector; the password and personal info screens
            // follow the same split.
            BaseActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            ChangeEmailActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the set password activity.
     */
    private final class SetPasswordActivitySubcomponentBuilder extends SetPasswordActivityModule.Builder.BuilderBase {
        private SetPasswordActivity activity;

        @Override
        public SetPasswordActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(SetPasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new SetPasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SetPasswordActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Set password injector.
     */
    private final class SetPasswordActivitySubcomponentImpl implements SetPasswordActivityModule.Builder {
        private SetPasswordActivitySubcomponentImpl(SetPasswordActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SetPasswordActivity activity) {
            injectSetPasswordActivity(activity);
        }

        private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
            // Base helper for the factory, then the activity's own helper for the tracker.
            BaseActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SetPasswordActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the change password activity.
     */
    private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.Subcomponent.Builder {
        private ChangePasswordActivity activity;

        @Override
        public ChangePasswordActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangePasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangePasswordActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Change password injector, the same split as set password.
     */
    private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivityModule.Subcomponent {
        private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
            BaseActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            ChangePasswordActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Personal info injector; its builder is defined near the top of the class.
     */
    private final class AddPersonalActivitySubcomponentImpl implements AddPersonalActivityModule.Subcomponent {
        private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AddPersonalActivity activity) {
            injectAddPersonalActivity(activity);
        }

        private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
            // The factory goes in through the base helper here as well.
            BaseActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            AddPersonalActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the profile home activity.
     */
    private final class ProfileHomeActivitySubcomponentBuilder extends ProfileHomeActivityModule.Subcomponent.Builder {
        private ProfileHomeActivity activity;

        @Override
        public ProfileHomeActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ProfileHomeActivity.class.getCanonicalName() + " must be set");
            }
            return new ProfileHomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileHomeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Profile home injector.
     */
    private final class ProfileHomeActivitySubcomponentImpl implements ProfileHomeActivityModule.Subcomponent {
        private ProfileHomeActivitySubcomponentImpl(ProfileHomeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ProfileHomeActivity activity) {
            injectProfileHomeActivity(activity);
        }

        private ProfileHomeActivity injectProfileHomeActivity(ProfileHomeActivity instance) {
            // ProfileHomeActivityViewModel combines the user client with the payment client in
            // commerceClientProvider.
            ProfileHomeActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            ProfileHomeActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder of BuilderBase type for the recent log activity.
     */
    private final class UserRecentLogActivitySubcomponentBuilder extends UserRecentLogActivityModule.Builder.BuilderBase {
        private UserRecentLogActivity activity;

        @Override
        public UserRecentLogActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(UserRecentLogActivity.class.getCanonicalName() + " must be set");
            }
            return new UserRecentLogActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserRecentLogActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Recent log activity injector: the fragment dispatcher and the tracker.
     */
    private final class UserRecentLogActivitySubcomponentImpl implements UserRecentLogActivityModule.Builder {
        private UserRecentLogActivitySubcomponentImpl(UserRecentLogActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(UserRecentLogActivity activity) {
            injectUserRecentLogActivity(activity);
        }

        private UserRecentLogActivity injectUserRecentLogActivity(UserRecentLogActivity instance) {
            // UserRecentLogFragment is a key in this map and gets its factory through
            // ViewModelFactoryMembersInjector.
            UserRecentLogActivity_MembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            UserRecentLogActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the webtoon detail activity.
     */
    private final class WebtoonDetailActivitySubcomponentBuilder extends WebtoonDetailActivityModule.Builder.BuilderBase {
        private WebtoonDetailActivity activity;

        @Override
        public WebtoonDetailActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(WebtoonDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new WebtoonDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WebtoonDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Webtoon detail injector.
     */
    private final class WebtoonDetailActivitySubcomponentImpl implements WebtoonDetailActivityModule.Builder {
        private WebtoonDetailActivitySubcomponentImpl(WebtoonDetailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(WebtoonDetailActivity activity) {
            injectWebtoonDetailActivity(activity);
        }

        private WebtoonDetailActivity injectWebtoonDetailActivity(WebtoonDetailActivity instance) {
            // The WebtoonDetailViewModel from this factory draws on the webtoon client, the log
            // client, the session and the episode order DAO.
            WebtoonDetailActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            WebtoonDetailActivityMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            // provideTracker runs anew for this call, passing appModule and the shared GATracker,
            // and nothing caches the ScreenNameTracker it returns.
            WebtoonDetailActivityMembersInjector.injectTrackerAsyncGA(instance, AppComponentImpl.this.provideTracker());
            WebtoonDetailActivityMembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            return instance;
        }
    }

    /**
     * Builder for the owned webtoon activity.
     */
    private final class OwnedWebtoonActivitySubcomponentBuilder extends OwnedWebtoonActivityModule.Subcomponent.Builder {
        private OwnedWebtoonActivity activity;

        @Override
        public OwnedWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(OwnedWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new OwnedWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OwnedWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Owned webtoon injector: the factory and the tracker.
     */
    private final class OwnedWebtoonActivitySubcomponentImpl implements OwnedWebtoonActivityModule.Subcomponent {
        private OwnedWebtoonActivitySubcomponentImpl(OwnedWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(OwnedWebtoonActivity activity) {
            injectOwnedWebtoonActivity(activity);
        }

        private OwnedWebtoonActivity injectOwnedWebtoonActivity(OwnedWebtoonActivity instance) {
            OwnedWebtoonActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            OwnedWebtoonActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the interest webtoon activity.
     */
    private final class InterestWebtoonActivitySubcomponentBuilder extends InterestWebtoonActivityModule.Subcomponent.Builder {
        private InterestWebtoonActivity activity;

        @Override
        public InterestWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(InterestWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new InterestWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InterestWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Interest webtoon activity injector.
     */
    private final class InterestWebtoonActivitySubcomponentImpl implements InterestWebtoonActivityModule.Subcomponent {
        private InterestWebtoonActivitySubcomponentImpl(InterestWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(InterestWebtoonActivity activity) {
            injectInterestWebtoonActivity(activity);
        }

        private InterestWebtoonActivity injectInterestWebtoonActivity(InterestWebtoonActivity instance) {
            // Both InterestWebtoonFragment and InterestWebtoonFragment2 are keys in this
            // dispatcher's map.
            InterestWebtoonActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            InterestWebtoonActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder of BuilderBase type for the viewer.
     */
    private final class ViewerActivitySubcomponentBuilder extends ViewerActivityModule.Builder.BuilderBase {
        private ViewerActivity activity;

        @Override
        public ViewerActivityModule.Builder build() {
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
     * Viewer injector, the second-largest here with seven members.
     */
    private final class ViewerActivitySubcomponentImpl implements ViewerActivityModule.Builder {
        private ViewerActivitySubcomponentImpl(ViewerActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ViewerActivity activity) {
            injectViewerActivity(activity);
        }

        private ViewerActivity injectViewerActivity(ViewerActivity instance) {
            // ViewerActivityViewModel from this factory reads five bindings, including the string
            // preference also set below.
            ViewerActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            ViewerActivity_MembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            // Receives both trackers: a ScreenNameTracker from provideTracker, built from the
            // GATracker, and the GATracker itself on the next line.
            ViewerActivity_MembersInjector.injectMTrackerAsyncGA(instance, AppComponentImpl.this.provideTracker());
            ViewerActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            // The same StringPreference instance whose provider the viewer ViewModel captured.
            ViewerActivity_MembersInjector.injectStringDynamicPreference(instance, AppComponentImpl.this.stringPreferenceProvider.get());
            ViewerActivity_MembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            // Shares its FullScreenAdManager with HomeActivity.
            ViewerActivity_MembersInjector.injectFullScreenAdManager(instance, AppComponentImpl.this.fullScreenAdManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the challenge viewer.
     */
    private final class ChallengeViewerActivitySubcomponentBuilder extends ChallengeViewerActivityModule.Subcomponent.Builder {
        private ChallengeViewerActivity activity;

        @Override
        public ChallengeViewerActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ChallengeViewerActivity.class.getCanonicalName() + " must be set");
            }
            return new ChallengeViewerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeViewerActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Challenge viewer injector.
     */
    private final class ChallengeViewerActivitySubcomponentImpl implements ChallengeViewerActivityModule.Subcomponent {
        private ChallengeViewerActivitySubcomponentImpl(ChallengeViewerActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChallengeViewerActivity activity) {
            injectChallengeViewerActivity(activity);
        }

        private ChallengeViewerActivity injectChallengeViewerActivity(ChallengeViewerActivity instance) {
            // The challenge viewer ViewModel joins the challenge client, comments, the session and
            // the recent episode DAO.
            ChallengeViewerActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            ChallengeViewerActivity_MembersInjector.injectStringDynamicPreference(instance, AppComponentImpl.this.stringPreferenceProvider.get());
            ChallengeViewerActivity_MembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            ChallengeViewerActivity_MembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            // Another fresh provideTracker call, independent of the one made for any other screen.
            ChallengeViewerActivity_MembersInjector.injectTrackerAsyncGA(instance, AppComponentImpl.this.provideTracker());
            return instance;
        }
    }

    /**
     * Builder for the challenge report activity.
     */
    private final class ChallengeReportActivitySubcomponentBuilder extends ChallengeReportActivityModule.Subcomponent.Builder {
        private ChallengeReportActivity activity;

        @Override
        public ChallengeReportActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ChallengeReportActivity.class.getCanonicalName() + " must be set");
            }
            return new ChallengeReportActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeReportActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Challenge report injector; it takes a client directly rather than a ViewModel factory.
     */
    private final class ChallengeReportActivitySubcomponentImpl implements ChallengeReportActivityModule.Subcomponent {
        private ChallengeReportActivitySubcomponentImpl(ChallengeReportActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChallengeReportActivity activity) {
            injectChallengeReportActivity(activity);
        }

        private ChallengeReportActivity injectChallengeReportActivity(ChallengeReportActivity instance) {
            // The same ChallengeApi the challenge ViewModels use, since
            // challengeWebtoonAPIClientProvider is memoized.
            ChallengeReportActivity_MembersInjector.injectChallengeWebtoonClient(instance, AppComponentImpl.this.challengeWebtoonAPIClientProvider.get());
            ChallengeReportActivity_MembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the serial game webtoon activity.
     */
    private final class SerialGameWebtoonActivitySubcomponentBuilder extends SerialGameWebtoonActivityModule.Subcomponent.Builder {
        private SerialGameWebtoonActivity activity;

        @Override
        public SerialGameWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SerialGameWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new SerialGameWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SerialGameWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Serial game webtoon injector: factory, tracker and boolean preference.
     */
    private final class SerialGameWebtoonActivitySubcomponentImpl implements SerialGameWebtoonActivityModule.Subcomponent {
        private SerialGameWebtoonActivitySubcomponentImpl(SerialGameWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SerialGameWebtoonActivity activity) {
            injectSerialGameWebtoonActivity(activity);
        }

        private SerialGameWebtoonActivity injectSerialGameWebtoonActivity(SerialGameWebtoonActivity instance) {
            SerialGameWebtoonActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SerialGameWebtoonActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            SerialGameWebtoonActivity_MembersInjector.injectBooleanDynamicPreference(instance, AppComponentImpl.this.booleanPreference.get());
            return instance;
        }
    }

    /**
     * Common search injector; its builder is defined near the top of the class.
     */
    private final class CommonSearchActivitySubcomponentImpl implements CommonSearchActivityModule.Subcomponent {
        private CommonSearchActivitySubcomponentImpl(CommonSearchActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CommonSearchActivity activity) {
            injectCommonSearchActivity(activity);
        }

        private CommonSearchActivity injectCommonSearchActivity(CommonSearchActivity instance) {
            // CommonSearchActivityViewModel pairs the search client with the search history DAO on
            // the shared database.
            CommonSearchActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            CommonSearchActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the search result activity.
     */
    private final class SearchResultActivitySubcomponentBuilder extends SearchResultActivityModule.Subcomponent.Builder {
        private SearchResultActivity activity;

        @Override
        public SearchResultActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SearchResultActivity.class.getCanonicalName() + " must be set");
            }
            return new SearchResultActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SearchResultActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Search result activity injector.
     */
    private final class SearchResultActivitySubcomponentImpl implements SearchResultActivityModule.Subcomponent {
        private SearchResultActivitySubcomponentImpl(SearchResultActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SearchResultActivity activity) {
            injectSearchResultActivity(activity);
        }

        private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
            SearchResultActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            // SearchResultFragment is a key in this map, and its injector hands it the same
            // ViewModel factory.
            SearchResultActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            SearchResultActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the comment composer; the injector it builds is defined near the top of the
     * class.
     */
    private final class CommentComposeActivitySubcomponentBuilder extends CommentComposeActivityModule.Subcomponent.Builder {
        private CommentComposeActivity activity;

        @Override
        public CommentComposeActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(CommentComposeActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentComposeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentComposeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder of BuilderBase type for the sponsorships activity.
     */
    private final class SponsorshipsActivitySubcomponentBuilder extends SponsorshipsActivityModule.Builder.BuilderBase {
        private SponsorshipsActivity activity;

        @Override
        public SponsorshipsActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(SponsorshipsActivity.class.getCanonicalName() + " must be set");
            }
            return new SponsorshipsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SponsorshipsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Sponsorships injector.
     */
    private final class SponsorshipsActivitySubcomponentImpl implements SponsorshipsActivityModule.Builder {
        private SponsorshipsActivitySubcomponentImpl(SponsorshipsActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SponsorshipsActivity activity) {
            injectSponsorshipsActivity(activity);
        }

        private SponsorshipsActivity injectSponsorshipsActivity(SponsorshipsActivity instance) {
            // SponsorshipsViewModel from this factory uses the sponsorship and user clients.
            SponsorshipsActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SponsorshipsActivityMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            SponsorshipsActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the gift list, a plain AndroidInjector.Builder.
     */
    private final class GiftListActivitySubcomponentBuilder extends AndroidInjector.Builder<GiftListActivity> {
        private GiftListActivity activity;

        @Override
        public AndroidInjector<GiftListActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(GiftListActivity.class.getCanonicalName() + " must be set");
            }
            return new GiftListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GiftListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Gift list injector.
     */
    private final class GiftListActivitySubcomponentImpl implements AndroidInjector<GiftListActivity> {
        private GiftListActivitySubcomponentImpl(GiftListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(GiftListActivity activity) {
            injectGiftListActivity(activity);
        }

        private GiftListActivity injectGiftListActivity(GiftListActivity instance) {
            // GiftListActivityViewModel reads only the gift client.
            GiftListActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            GiftListActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the event list activity.
     */
    private final class EventListActivitySubcomponentBuilder extends AndroidInjector.Builder<EventListActivity> {
        private EventListActivity activity;

        @Override
        public AndroidInjector<EventListActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(EventListActivity.class.getCanonicalName() + " must be set");
            }
            return new EventListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EventListActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Event list activity injector.
     */
    private final class EventListActivitySubcomponentImpl implements AndroidInjector<EventListActivity> {
        private EventListActivitySubcomponentImpl(EventListActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(EventListActivity activity) {
            injectEventListActivity(activity);
        }

        private EventListActivity injectEventListActivity(EventListActivity instance) {
            // No ViewModel factory is set on the activity itself. The fragment dispatcher on the
            // next line reaches both event fragment classes, whose injectors supply factories.
            EventListActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            EventListActivity_MembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for the owned detail activity.
     */
    private final class OwnedDetailActivitySubcomponentBuilder extends OwnedDetailActivityModule.Subcomponent.Builder {
        private OwnedDetailActivity activity;

        @Override
        public OwnedDetailActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(OwnedDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new OwnedDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OwnedDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Owned detail injector.
     */
    private final class OwnedDetailActivitySubcomponentImpl implements OwnedDetailActivityModule.Subcomponent {
        private OwnedDetailActivitySubcomponentImpl(OwnedDetailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(OwnedDetailActivity activity) {
            injectOwnedDetailActivity(activity);
        }

        private OwnedDetailActivity injectOwnedDetailActivity(OwnedDetailActivity instance) {
            OwnedDetailActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            OwnedDetailActivityMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            // Raw SharedPreferences rather than a typed wrapper; it is the same instance those
            // wrappers read.
            OwnedDetailActivityMembersInjector.injectPreferences(instance, AppComponentImpl.this.sharedPreferencesProvider.get());
            // injectTrackerGA here receives a ScreenNameTracker from provideTracker, not the
            // GATracker itself.
            OwnedDetailActivityMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.provideTracker());
            return instance;
        }
    }

    /**
     * Builder for the goods delivery activity.
     */
    private final class GoodsDeliveryActivitySubcomponentBuilder extends GoodsDeliveryActivityModule.Subcomponent.Builder {
        private GoodsDeliveryActivity activity;

        @Override
        public GoodsDeliveryActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(GoodsDeliveryActivity.class.getCanonicalName() + " must be set");
            }
            return new GoodsDeliveryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GoodsDeliveryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Goods delivery injector, with one member.
     */
    private final class GoodsDeliveryActivitySubcomponentImpl implements GoodsDeliveryActivityModule.Subcomponent {
        private GoodsDeliveryActivitySubcomponentImpl(GoodsDeliveryActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(GoodsDeliveryActivity activity) {
            injectGoodsDeliveryActivity(activity);
        }

        private GoodsDeliveryActivity injectGoodsDeliveryActivity(GoodsDeliveryActivity instance) {
            GoodsDeliveryActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Builder for the settings activity.
     */
    private final class SettingActivitySubcomponentBuilder extends SettingActivityModule.Subcomponent.Builder {
        private SettingActivity activity;

        @Override
        public SettingActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Settings injector.
     */
    private final class SettingActivitySubcomponentImpl implements SettingActivityModule.Subcomponent {
        private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SettingActivity activity) {
            injectSettingActivity(activity);
        }

        private SettingActivity injectSettingActivity(SettingActivity instance) {
            // SettingActivityViewModel uses only the user client.
            SettingActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SettingActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the notification settings activity.
     */
    private final class SettingNotificationActivitySubcomponentBuilder extends SettingNotificationActivityModule.Subcomponent.Builder {
        private SettingNotificationActivity activity;

        @Override
        public SettingNotificationActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SettingNotificationActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingNotificationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SettingNotificationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Notification settings injector.
     */
    private final class SettingNotificationActivitySubcomponentImpl implements SettingNotificationActivityModule.Subcomponent {
        private SettingNotificationActivitySubcomponentImpl(SettingNotificationActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SettingNotificationActivity activity) {
            injectSettingNotificationActivity(activity);
        }

        private SettingNotificationActivity injectSettingNotificationActivity(SettingNotificationActivity instance) {
            SettingNotificationActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            // One of three consumers of the long preference, with the home screen and the event
            // list fragment.
            SettingNotificationActivity_MembersInjector.injectLongDynamicPreference(instance, AppComponentImpl.this.longDynamicPreferenceProvider.get());
            SettingNotificationActivity_MembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            SettingNotificationActivity_MembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the in-app browser activity.
     */
    private final class BrowserActivitySubcomponentBuilder extends BrowserActivityModule.BrowserActivitySubcomponent.Builder {
        private BrowserActivity activity;

        @Override
        public BrowserActivityModule.BrowserActivitySubcomponent build() {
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
     * Browser injector.
     */
    private final class BrowserActivitySubcomponentImpl implements BrowserActivityModule.BrowserActivitySubcomponent {
        private BrowserActivitySubcomponentImpl(BrowserActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(BrowserActivity activity) {
            injectBrowserActivity(activity);
        }

        private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
            BrowserActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            // Despite the method name, the tracker slot is filled from provideTracker, so it gets
            // a ScreenNameTracker built from the shared GATracker.
            BrowserActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.provideTracker());
            return instance;
        }
    }

    /**
     * Builder for the purchase activity.
     */
    private final class PurchaseActivitySubcomponentBuilder extends PurchaseActivityModule.Subcomponent.Builder {
        private PurchaseActivity activity;

        @Override
        public PurchaseActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(PurchaseActivity.class.getCanonicalName() + " must be set");
            }
            return new PurchaseActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PurchaseActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Purchase activity injector.
     */
    private final class PurchaseActivitySubcomponentImpl implements PurchaseActivityModule.Subcomponent {
        private PurchaseActivitySubcomponentImpl(PurchaseActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PurchaseActivity activity) {
            injectPurchaseActivity(activity);
        }

        private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
            // MembershipPurchaseFragment, PurchaseCoinFragment and PurchaseFragment are all keys
            // in this dispatcher's map.
            PurchaseActivityMembersInjector.injectFragmentInjector(instance, AppComponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            // The component's single billing manager, the one the App also holds.
            PurchaseActivityMembersInjector.injectBillingManager(instance, AppComponentImpl.this.billingManagerProvider.get());
            PurchaseActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the challenge webtoon detail activity.
     */
    private final class ChallengeWebtoonDetailActivitySubcomponentBuilder extends ChallengeWebtoonDetailActivityModule.Subcomponent.Builder {
        private ChallengeWebtoonDetailActivity activity;

        @Override
        public ChallengeWebtoonDetailActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ChallengeWebtoonDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new ChallengeWebtoonDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeWebtoonDetailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Challenge detail injector.
     */
    private final class ChallengeWebtoonDetailActivitySubcomponentImpl implements ChallengeWebtoonDetailActivityModule.Subcomponent {
        private ChallengeWebtoonDetailActivitySubcomponentImpl(ChallengeWebtoonDetailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChallengeWebtoonDetailActivity activity) {
            injectChallengeWebtoonDetailActivity(activity);
        }

        private ChallengeWebtoonDetailActivity injectChallengeWebtoonDetailActivity(ChallengeWebtoonDetailActivity instance) {
            // Direct writes; viewModelFactory, trackerAsyncGA, currentUser and
            // booleanDynamicPreference must stay visible from this package.
            instance.viewModelFactory = AppComponentImpl.this.viewModelFactory.get();
            instance.trackerAsyncGA = AppComponentImpl.this.provideTracker();
            instance.currentUser = AppComponentImpl.this.currentUserProvider.get();
            instance.booleanDynamicPreference = AppComponentImpl.this.booleanPreference.get();
            return instance;
        }
    }

    /**
     * Builder of BuilderBase type for BLActivity.
     */
    private final class BLActivitySubcomponentBuilder extends BLActivityModule.Builder.BuilderBase {
        private BLActivity activity;

        @Override
        public BLActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
            }
            return new BLActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BLActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * BL injector, with one member.
     */
    private final class BLActivitySubcomponentImpl implements BLActivityModule.Builder {
        private BLActivitySubcomponentImpl(BLActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(BLActivity activity) {
            injectBLActivity(activity);
        }

        private BLActivity injectBLActivity(BLActivity instance) {
            // BLActivityViewModel reads only the content client.
            BLActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Builder for the coupon activity, a plain AndroidInjector.Builder.
     */
    private final class CouponActivitySubcomponentBuilder extends AndroidInjector.Builder<CouponActivity> {
        private CouponActivity activity;

        @Override
        public AndroidInjector<CouponActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(CouponActivity.class.getCanonicalName() + " must be set");
            }
            return new CouponActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CouponActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Coupon injector.
     */
    private final class CouponActivitySubcomponentImpl implements AndroidInjector<CouponActivity> {
        private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(CouponActivity activity) {
            injectCouponActivity(activity);
        }

        private CouponActivity injectCouponActivity(CouponActivity instance) {
            // CouponActivityViewModel reads only the payment client in commerceClientProvider.
            CouponActivity_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Builder for the offerwall activity.
     */
    private final class OfferwallActivitySubcomponentBuilder extends OfferwallActivityModule.Subcomponent.Builder {
        private OfferwallActivity activity;

        @Override
        public OfferwallActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(OfferwallActivity.class.getCanonicalName() + " must be set");
            }
            return new OfferwallActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OfferwallActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Offerwall injector.
     */
    private final class OfferwallActivitySubcomponentImpl implements OfferwallActivityModule.Subcomponent {
        private OfferwallActivitySubcomponentImpl(OfferwallActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(OfferwallActivity activity) {
            injectOfferwallActivity(activity);
        }

        private OfferwallActivity injectOfferwallActivity(OfferwallActivity instance) {
            // OfferwallActivityViewModel and RouletteActivityViewModel share the one memoized
            // roulette client.
            OfferwallActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            OfferwallActivityMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            OfferwallActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the roulette activity.
     */
    private final class RouletteActivitySubcomponentBuilder extends RouletteActivityModule.Subcomponent.Builder {
        private RouletteActivity activity;

        @Override
        public RouletteActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(RouletteActivity.class.getCanonicalName() + " must be set");
            }
            return new RouletteActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RouletteActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Roulette injector, the same three members as the offerwall.
     */
    private final class RouletteActivitySubcomponentImpl implements RouletteActivityModule.Subcomponent {
        private RouletteActivitySubcomponentImpl(RouletteActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(RouletteActivity activity) {
            injectRouletteActivity(activity);
        }

        private RouletteActivity injectRouletteActivity(RouletteActivity instance) {
            RouletteActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            RouletteActivityMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            RouletteActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the sponsorship notice activity.
     */
    private final class SponsorshipNoticeActivitySubcomponentBuilder extends SponsorshipNoticeActivityModule.Subcomponent.Builder {
        private SponsorshipNoticeActivity activity;

        @Override
        public SponsorshipNoticeActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SponsorshipNoticeActivity.class.getCanonicalName() + " must be set");
            }
            return new SponsorshipNoticeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SponsorshipNoticeActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Sponsorship notice injector: the factory and the tracker.
     */
    private final class SponsorshipNoticeActivitySubcomponentImpl implements SponsorshipNoticeActivityModule.Subcomponent {
        private SponsorshipNoticeActivitySubcomponentImpl(SponsorshipNoticeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SponsorshipNoticeActivity activity) {
            injectSponsorshipNoticeActivity(activity);
        }

        private SponsorshipNoticeActivity injectSponsorshipNoticeActivity(SponsorshipNoticeActivity instance) {
            SponsorshipNoticeActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SponsorshipNoticeActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * The builder type is named ThirdSubcomponentBuilder; it yields the sponsor coin injector.
     */
    private final class SponsorCoinActivitySubcomponentBuilder extends SponsorCoinActivityModule.Subcomponent.ThirdSubcomponentBuilder {
        private SponsorCoinActivity activity;

        @Override
        public SponsorCoinActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SponsorCoinActivity.class.getCanonicalName() + " must be set");
            }
            return new SponsorCoinActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SponsorCoinActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Sponsor coin injector.
     */
    private final class SponsorCoinActivitySubcomponentImpl implements SponsorCoinActivityModule.Subcomponent {
        private SponsorCoinActivitySubcomponentImpl(SponsorCoinActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SponsorCoinActivity activity) {
            injectSponsorCoinActivity(activity);
        }

        private SponsorCoinActivity injectSponsorCoinActivity(SponsorCoinActivity instance) {
            SponsorCoinActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SponsorCoinActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * The builder type is named FourthSubcomponentBuilder; it yields the sponsorship reply
     * injector.
     */
    private final class SponsorshipReplyActivitySubcomponentBuilder extends SponsorshipReplyActivityModule.Subcomponent.FourthSubcomponentBuilder {
        private SponsorshipReplyActivity activity;

        @Override
        public SponsorshipReplyActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(SponsorshipReplyActivity.class.getCanonicalName() + " must be set");
            }
            return new SponsorshipReplyActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SponsorshipReplyActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Sponsorship reply injector.
     */
    private final class SponsorshipReplyActivitySubcomponentImpl implements SponsorshipReplyActivityModule.Subcomponent {
        private SponsorshipReplyActivitySubcomponentImpl(SponsorshipReplyActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SponsorshipReplyActivity activity) {
            injectSponsorshipReplyActivity(activity);
        }

        private SponsorshipReplyActivity injectSponsorshipReplyActivity(SponsorshipReplyActivity instance) {
            SponsorshipReplyActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SponsorshipReplyActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the membership activity.
     */
    private final class MembershipActivitySubcomponentBuilder extends MembershipActivityModule.Subcomponent.Builder {
        private MembershipActivity activity;

        @Override
        public MembershipActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(MembershipActivity.class.getCanonicalName() + " must be set");
            }
            return new MembershipActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MembershipActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Membership injector.
     */
    private final class MembershipActivitySubcomponentImpl implements MembershipActivityModule.Subcomponent {
        private MembershipActivitySubcomponentImpl(MembershipActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(MembershipActivity activity) {
            injectMembershipActivity(activity);
        }

        private MembershipActivity injectMembershipActivity(MembershipActivity instance) {
            // MembershipViewModel takes only the payment client, which the billing manager set
            // below was also built from.
            MembershipActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            MembershipActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            MembershipActivityMembersInjector.injectBillingManager(instance, AppComponentImpl.this.billingManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the membership cancel activity.
     */
    private final class MembershipCancelActivitySubcomponentBuilder extends MembershipCancelActivityModule.Subcomponent.Builder {
        private MembershipCancelActivity activity;

        @Override
        public MembershipCancelActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(MembershipCancelActivity.class.getCanonicalName() + " must be set");
            }
            return new MembershipCancelActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MembershipCancelActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Membership cancel injector, the same three members as membership.
     */
    private final class MembershipCancelActivitySubcomponentImpl implements MembershipCancelActivityModule.Subcomponent {
        private MembershipCancelActivitySubcomponentImpl(MembershipCancelActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(MembershipCancelActivity activity) {
            injectMembershipCancelActivity(activity);
        }

        private MembershipCancelActivity injectMembershipCancelActivity(MembershipCancelActivity instance) {
            MembershipCancelActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            MembershipCancelActivityMembersInjector.injectMTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            MembershipCancelActivityMembersInjector.injectBillingManager(instance, AppComponentImpl.this.billingManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the push landing activity.
     */
    private final class PushLandingActivitySubcomponentBuilder extends PushLandingActivityModule.Subcomponent.SettingsSubcomponentBuilder {
        private PushLandingActivity activity;

        @Override
        public PushLandingActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(PushLandingActivity.class.getCanonicalName() + " must be set");
            }
            return new PushLandingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PushLandingActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Push landing injector.
     */
    private final class PushLandingActivitySubcomponentImpl implements PushLandingActivityModule.Subcomponent {
        private PushLandingActivitySubcomponentImpl(PushLandingActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(PushLandingActivity activity) {
            injectPushLandingActivity(activity);
        }

        private PushLandingActivity injectPushLandingActivity(PushLandingActivity instance) {
            // injectGa is the only member set; this activity gets no session or ViewModel factory
            // here.
            PushLandingActivity_MembersInjector.injectGa(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the deep link activity, a plain AndroidInjector.Builder.
     */
    private final class DeepLinkActivitySubcomponentBuilder extends AndroidInjector.Builder<DeepLinkActivity> {
        private DeepLinkActivity activity;

        @Override
        public AndroidInjector<DeepLinkActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(DeepLinkActivity.class.getCanonicalName() + " must be set");
            }
            return new DeepLinkActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DeepLinkActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Deep link injector.
     */
    private final class DeepLinkActivitySubcomponentImpl implements AndroidInjector<DeepLinkActivity> {
        private DeepLinkActivitySubcomponentImpl(DeepLinkActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
            // Only the session is written, straight into the currentUser field.
            instance.currentUser = AppComponentImpl.this.currentUserProvider.get();
            return instance;
        }
    }

    /**
     * Builder of BuilderBase type for the webtoon detail info activity.
     */
    private final class WebtoonDetailInfoActivitySubcomponentBuilder extends WebtoonDetailInfoActivityModule.Builder.BuilderBase {
        private WebtoonDetailInfoActivity activity;

        @Override
        public WebtoonDetailInfoActivityModule.Builder build() {
            if (activity == null) {
                throw new IllegalStateException(WebtoonDetailInfoActivity.class.getCanonicalName() + " must be set");
            }
            return new WebtoonDetailInfoActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WebtoonDetailInfoActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Webtoon detail info injector, tracker only.
     */
    private final class WebtoonDetailInfoActivitySubcomponentImpl implements WebtoonDetailInfoActivityModule.Builder {
        private WebtoonDetailInfoActivitySubcomponentImpl(WebtoonDetailInfoActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(WebtoonDetailInfoActivity activity) {
            injectWebtoonDetailInfoActivity(activity);
        }

        private WebtoonDetailInfoActivity injectWebtoonDetailInfoActivity(WebtoonDetailInfoActivity instance) {
            WebtoonDetailInfoActivityMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the challenge detail info activity.
     */
    private final class ChallengeWebtoonDetailInfoActivitySubcomponentBuilder extends ChallengeWebtoonDetailInfoActivityModule.Subcomponent.Builder {
        private ChallengeWebtoonDetailInfoActivity activity;

        @Override
        public ChallengeWebtoonDetailInfoActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(ChallengeWebtoonDetailInfoActivity.class.getCanonicalName() + " must be set");
            }
            return new ChallengeWebtoonDetailInfoActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeWebtoonDetailInfoActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Challenge detail info injector.
     */
    private final class ChallengeWebtoonDetailInfoActivitySubcomponentImpl implements ChallengeWebtoonDetailInfoActivityModule.Subcomponent {
        private ChallengeWebtoonDetailInfoActivitySubcomponentImpl(ChallengeWebtoonDetailInfoActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChallengeWebtoonDetailInfoActivity activity) {
            injectChallengeWebtoonDetailInfoActivity(activity);
        }

        private ChallengeWebtoonDetailInfoActivity injectChallengeWebtoonDetailInfoActivity(ChallengeWebtoonDetailInfoActivity instance) {
            // The tracker is written straight into the field.
            instance.trackerGA = AppComponentImpl.this.trackerGA.get();
            return instance;
        }
    }

    /**
     * Builder for the company information injector defined at the top of the class.
     */
    private final class CompanyInformationActivitySubcomponentBuilder extends AndroidInjector.Builder<CompanyInformationActivity> {
        private CompanyInformationActivity activity;

        @Override
        public AndroidInjector<CompanyInformationActivity> build() {
            if (activity == null) {
                throw new IllegalStateException(CompanyInformationActivity.class.getCanonicalName() + " must be set");
            }
            return new CompanyInformationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CompanyInformationActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * EventDetailFragmentModule's builder type, producing the ReservationListFragment injector.
     * Its field is named fragment rather than activity but follows the same seed-then-build rule.
     */
    private final class ReservationListFragmentSubcomponentBuilder extends EventDetailFragmentModule.Subcomponent.Builder {
        private ReservationListFragment fragment;

        @Override
        public EventDetailFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(ReservationListFragment.class.getCanonicalName() + " must be set");
            }
            return new ReservationListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReservationListFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Reservation list fragment injector.
     */
    private final class ReservationListFragmentSubcomponentImpl implements EventDetailFragmentModule.Subcomponent {
        private ReservationListFragmentSubcomponentImpl(ReservationListFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(ReservationListFragment fragment) {
            injectReservationListFragment(fragment);
        }

        private ReservationListFragment injectReservationListFragment(ReservationListFragment instance) {
            // Goes through EventFragment_MembersInjector rather than a
            // ReservationListFragment-specific helper.
            EventFragment_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * Builder for the event list fragment.
     */
    private final class EventListFragmentSubcomponentBuilder extends EventFragmentModule.Subcomponent.Builder {
        private EventListFragment fragment;

        @Override
        public EventFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(EventListFragment.class.getCanonicalName() + " must be set");
            }
            return new EventListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EventListFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Event list fragment injector.
     */
    private final class EventListFragmentSubcomponentImpl implements EventFragmentModule.Subcomponent {
        private EventListFragmentSubcomponentImpl(EventListFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(EventListFragment fragment) {
            injectEventListFragment(fragment);
        }

        private EventListFragment injectEventListFragment(EventListFragment instance) {
            // EventListFragmentViewModel reads the content client.
            EventListFragment_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            // injectDynamicPreference receives the long preference binding.
            EventListFragment_MembersInjector.injectDynamicPreference(instance, AppComponentImpl.this.longDynamicPreferenceProvider.get());
            return instance;
        }
    }

    /**
     * HomeFragmentModule's builder, producing the game webtoon home fragment injector.
     */
    private final class GameWebtoonHomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {
        private GameWebtoonHomeFragment fragment;

        @Override
        public HomeFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
            }
            return new GameWebtoonHomeFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GameWebtoonHomeFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Game webtoon home injector: the factory and the tracker.
     */
    private final class GameWebtoonHomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {
        private GameWebtoonHomeFragmentSubcomponentImpl(GameWebtoonHomeFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(GameWebtoonHomeFragment fragment) {
            injectGameWebtoonHomeFragment(fragment);
        }

        private GameWebtoonHomeFragment injectGameWebtoonHomeFragment(GameWebtoonHomeFragment instance) {
            // GameWebtoonHomeFragmentViewModel reads webtoonClientProvider, which it shares with
            // the webtoon home ViewModel.
            GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * HomeFragmentModule3's builder, producing the webtoon home fragment injector.
     */
    private final class WebtoonHomeFragmentSubcomponentBuilder extends HomeFragmentModule3.Subcomponent.Builder {
        private WebtoonHomeFragment fragment;

        @Override
        public HomeFragmentModule3.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(WebtoonHomeFragment.class.getCanonicalName() + " must be set");
            }
            return new WebtoonHomeFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WebtoonHomeFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Webtoon home injector.
     */
    private final class WebtoonHomeFragmentSubcomponentImpl implements HomeFragmentModule3.Subcomponent {
        private WebtoonHomeFragmentSubcomponentImpl(WebtoonHomeFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(WebtoonHomeFragment fragment) {
            injectWebtoonHomeFragment(fragment);
        }

        private WebtoonHomeFragment injectWebtoonHomeFragment(WebtoonHomeFragment instance) {
            WebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            WebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * HomeTabFragmentModule's builder, producing the main home fragment injector.
     */
    private final class MainHomeFragmentSubcomponentBuilder extends HomeTabFragmentModule.Subcomponent.Builder {
        private MainHomeFragment fragment;

        @Override
        public HomeTabFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(MainHomeFragment.class.getCanonicalName() + " must be set");
            }
            return new MainHomeFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainHomeFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Main home injector.
     */
    private final class MainHomeFragmentSubcomponentImpl implements HomeTabFragmentModule.Subcomponent {
        private MainHomeFragmentSubcomponentImpl(MainHomeFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(MainHomeFragment fragment) {
            injectMainHomeFragment(fragment);
        }

        private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
            // MainHomeFragmentViewModel reads only the content client.
            MainHomeFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            MainHomeFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * InterestDetailFragmentModule's builder, producing the InterestWebtoonFragment2 injector.
     */
    private final class InterestWebtoonFragment2SubcomponentBuilder extends InterestDetailFragmentModule.Subcomponent.Builder {
        private InterestWebtoonFragment2 fragment;

        @Override
        public InterestDetailFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(InterestWebtoonFragment2.class.getCanonicalName() + " must be set");
            }
            return new InterestWebtoonFragment2SubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InterestWebtoonFragment2 fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injector for InterestWebtoonFragment2.
     */
    private final class InterestWebtoonFragment2SubcomponentImpl implements InterestDetailFragmentModule.Subcomponent {
        private InterestWebtoonFragment2SubcomponentImpl(InterestWebtoonFragment2SubcomponentBuilder builder) {}

        @Override
        public void inject(InterestWebtoonFragment2 fragment) {
            injectInterestWebtoonFragment2(fragment);
        }

        private InterestWebtoonFragment2 injectInterestWebtoonFragment2(InterestWebtoonFragment2 instance) {
            // Uses InterestWebtoonFragmentMembersInjector, while InterestWebtoonFragment below
            // uses InterestFragmentMembersInjector.
            InterestWebtoonFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * InterestFragmentModule's builder, producing the InterestWebtoonFragment injector.
     */
    private final class InterestWebtoonFragmentSubcomponentBuilder extends InterestFragmentModule.Subcomponent.Builder {
        private InterestWebtoonFragment fragment;

        @Override
        public InterestFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName() + " must be set");
            }
            return new InterestWebtoonFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InterestWebtoonFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injector for InterestWebtoonFragment, factory only.
     */
    private final class InterestWebtoonFragmentSubcomponentImpl implements InterestFragmentModule.Subcomponent {
        private InterestWebtoonFragmentSubcomponentImpl(InterestWebtoonFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(InterestWebtoonFragment fragment) {
            injectInterestWebtoonFragment(fragment);
        }

        private InterestWebtoonFragment injectInterestWebtoonFragment(InterestWebtoonFragment instance) {
            InterestFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * PayloadFragmentModule's builder, producing the PayloadFragment injector.
     */
    private final class PayloadFragmentSubcomponentBuilder extends PayloadFragmentModule.Subcomponent.Builder {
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
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * PayloadFragment injector.
     */
    private final class PayloadFragmentSubcomponentImpl implements PayloadFragmentModule.Subcomponent {
        private PayloadFragmentSubcomponentImpl(PayloadFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(PayloadFragment fragment) {
            injectPayloadFragment(fragment);
        }

        private PayloadFragment injectPayloadFragment(PayloadFragment instance) {
            // PayloadFragment is handed to PayloadActivityMembersInjector, and PayloadFragment2
            // below to PayloadFragmentMembersInjector.
            PayloadActivityMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * PayloadItemFragmentModule's builder, producing the PayloadFragment2 injector.
     */
    private final class PayloadFragment2SubcomponentBuilder extends PayloadItemFragmentModule.Subcomponent.Builder {
        private PayloadFragment2 fragment;

        @Override
        public PayloadItemFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(PayloadFragment2.class.getCanonicalName() + " must be set");
            }
            return new PayloadFragment2SubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PayloadFragment2 fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * PayloadFragment2 injector.
     */
    private final class PayloadFragment2SubcomponentImpl implements PayloadItemFragmentModule.Subcomponent {
        private PayloadFragment2SubcomponentImpl(PayloadFragment2SubcomponentBuilder builder) {}

        @Override
        public void inject(PayloadFragment2 fragment) {
            injectPayloadFragment2(fragment);
        }

        private PayloadFragment2 injectPayloadFragment2(PayloadFragment2 instance) {
            PayloadFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * PurchaseDetailFragmentModule's builder, producing the MembershipPurchaseFragment injector.
     */
    private final class MembershipPurchaseFragmentSubcomponentBuilder extends PurchaseDetailFragmentModule.Subcomponent.Builder {
        private MembershipPurchaseFragment fragment;

        @Override
        public PurchaseDetailFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName() + " must be set");
            }
            return new MembershipPurchaseFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MembershipPurchaseFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Membership purchase fragment injector.
     */
    private final class MembershipPurchaseFragmentSubcomponentImpl implements PurchaseDetailFragmentModule.Subcomponent {
        private MembershipPurchaseFragmentSubcomponentImpl(MembershipPurchaseFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(MembershipPurchaseFragment fragment) {
            injectMembershipPurchaseFragment(fragment);
        }

        private MembershipPurchaseFragment injectMembershipPurchaseFragment(MembershipPurchaseFragment instance) {
            // Through PurchaseDialogFragmentMembersInjector: the factory, then the session.
            PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            return instance;
        }
    }

    /**
     * PurchaseFragmentModule's builder, producing the PurchaseCoinFragment injector.
     */
    private final class PurchaseCoinFragmentSubcomponentBuilder extends PurchaseFragmentModule.Subcomponent.Builder {
        private PurchaseCoinFragment fragment;

        @Override
        public PurchaseFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(PurchaseCoinFragment.class.getCanonicalName() + " must be set");
            }
            return new PurchaseCoinFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PurchaseCoinFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Coin purchase fragment injector.
     */
    private final class PurchaseCoinFragmentSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {
        private PurchaseCoinFragmentSubcomponentImpl(PurchaseCoinFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(PurchaseCoinFragment fragment) {
            injectPurchaseCoinFragment(fragment);
        }

        private PurchaseCoinFragment injectPurchaseCoinFragment(PurchaseCoinFragment instance) {
            // The factory and the session, through PurchaseFragmentMembersInjector.
            PurchaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            PurchaseFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            return instance;
        }
    }

    /**
     * PurchaseHistoryFragmentModule's builder, producing the PurchaseFragment injector.
     */
    private final class PurchaseFragmentSubcomponentBuilder extends PurchaseHistoryFragmentModule.Subcomponent.Builder {
        private PurchaseFragment fragment;

        @Override
        public PurchaseHistoryFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(PurchaseFragment.class.getCanonicalName() + " must be set");
            }
            return new PurchaseFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PurchaseFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * PurchaseFragment injector.
     */
    private final class PurchaseFragmentSubcomponentImpl implements PurchaseHistoryFragmentModule.Subcomponent {
        private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(PurchaseFragment fragment) {
            injectPurchaseFragment(fragment);
        }

        private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
            // The factory and the session, through PurchaseSheetFragmentMembersInjector.
            PurchaseSheetFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            PurchaseSheetFragmentMembersInjector.injectCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            return instance;
        }
    }

    /**
     * RecentFragmentModule's builder, producing the recent log fragment injector.
     */
    private final class UserRecentLogFragmentSubcomponentBuilder extends RecentFragmentModule.Subcomponent.Builder {
        private UserRecentLogFragment fragment;

        @Override
        public RecentFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName() + " must be set");
            }
            return new UserRecentLogFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserRecentLogFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Recent log fragment injector.
     */
    private final class UserRecentLogFragmentSubcomponentImpl implements RecentFragmentModule.Subcomponent {
        private UserRecentLogFragmentSubcomponentImpl(UserRecentLogFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(UserRecentLogFragment fragment) {
            injectUserRecentLogFragment(fragment);
        }

        private UserRecentLogFragment injectUserRecentLogFragment(UserRecentLogFragment instance) {
            // The shared factory, set through ViewModelFactoryMembersInjector.
            ViewModelFactoryMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * SearchFragmentModule's builder, producing the search result fragment injector.
     */
    private final class SearchResultFragmentSubcomponentBuilder extends SearchFragmentModule.Subcomponent.Builder {
        private SearchResultFragment fragment;

        @Override
        public SearchFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
            }
            return new SearchResultFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SearchResultFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Search result fragment injector.
     */
    private final class SearchResultFragmentSubcomponentImpl implements SearchFragmentModule.Subcomponent {
        private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(SearchResultFragment fragment) {
            injectSearchResultFragment(fragment);
        }

        private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
            // SearchResultViewModel reads only the search client.
            SearchFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * SignUpCodeFragmentModule's builder, producing the SignUpPWFragment injector.
     */
    private final class SignUpPWFragmentSubcomponentBuilder extends SignUpCodeFragmentModule.Subcomponent.Builder {
        private SignUpPWFragment fragment;

        @Override
        public SignUpCodeFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SignUpPWFragment.class.getCanonicalName() + " must be set");
            }
            return new SignUpPWFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpPWFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * SignUpPWFragment injector.
     */
    private final class SignUpPWFragmentSubcomponentImpl implements SignUpCodeFragmentModule.Subcomponent {
        private SignUpPWFragmentSubcomponentImpl(SignUpPWFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpPWFragment fragment) {
            injectSignUpPWFragment(fragment);
        }

        private SignUpPWFragment injectSignUpPWFragment(SignUpPWFragment instance) {
            // SignUpPWFragmentViewModel is built from the content client, unlike the nick, more
            // and recommend steps, which use the user client.
            SignUpPWFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SignUpPWFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * SignUpConfirmFragmentModule's builder, producing the SignUpRecommendFragment injector.
     */
    private final class SignUpRecommendFragmentSubcomponentBuilder extends SignUpConfirmFragmentModule.Subcomponent.Builder {
        private SignUpRecommendFragment fragment;

        @Override
        public SignUpConfirmFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SignUpRecommendFragment.class.getCanonicalName() + " must be set");
            }
            return new SignUpRecommendFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpRecommendFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Recommend step injector.
     */
    private final class SignUpRecommendFragmentSubcomponentImpl implements SignUpConfirmFragmentModule.Subcomponent {
        private SignUpRecommendFragmentSubcomponentImpl(SignUpRecommendFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpRecommendFragment fragment) {
            injectSignUpRecommendFragment(fragment);
        }

        private SignUpRecommendFragment injectSignUpRecommendFragment(SignUpRecommendFragment instance) {
            SignUpRecommendFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SignUpRecommendFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            // The only place where intDynamicPreferenceProvider is read.
            SignUpRecommendFragmentMembersInjector.injectIntDynamicPreference(instance, AppComponentImpl.this.intDynamicPreferenceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the email step.
     */
    private final class SignUpEmailFragmentSubcomponentBuilder extends SignUpEmailFragmentModule.Subcomponent.Builder {
        private SignUpEmailFragment fragment;

        @Override
        public SignUpEmailFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName() + " must be set");
            }
            return new SignUpEmailFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpEmailFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Email step injector.
     */
    private final class SignUpEmailFragmentSubcomponentImpl implements SignUpEmailFragmentModule.Subcomponent {
        private SignUpEmailFragmentSubcomponentImpl(SignUpEmailFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpEmailFragment fragment) {
            injectSignUpEmailFragment(fragment);
        }

        private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment instance) {
            // SignUpEmailFragmentViewModel reads only the user client.
            SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * SignUpFragmentModule's builder, producing the agreement step injector.
     */
    private final class SignUpAgreementFragmentSubcomponentBuilder extends SignUpFragmentModule.Subcomponent.Builder {
        private SignUpAgreementFragment fragment;

        @Override
        public SignUpFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName() + " must be set");
            }
            return new SignUpAgreementFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpAgreementFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Agreement step injector.
     */
    private final class SignUpAgreementFragmentSubcomponentImpl implements SignUpFragmentModule.Subcomponent {
        private SignUpAgreementFragmentSubcomponentImpl(SignUpAgreementFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpAgreementFragment fragment) {
            injectSignUpAgreementFragment(fragment);
        }

        private SignUpAgreementFragment injectSignUpAgreementFragment(SignUpAgreementFragment instance) {
            SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * SignUpStepFragmentModule's builder, producing the nick step injector.
     */
    private final class SignUpNickFragmentSubcomponentBuilder extends SignUpStepFragmentModule.Subcomponent.Builder {
        private SignUpNickFragment fragment;

        @Override
        public SignUpStepFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SignUpNickFragment.class.getCanonicalName() + " must be set");
            }
            return new SignUpNickFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpNickFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Nick step injector.
     */
    private final class SignUpNickFragmentSubcomponentImpl implements SignUpStepFragmentModule.Subcomponent {
        private SignUpNickFragmentSubcomponentImpl(SignUpNickFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpNickFragment fragment) {
            injectSignUpNickFragment(fragment);
        }

        private SignUpNickFragment injectSignUpNickFragment(SignUpNickFragment instance) {
            SignUpNickFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            SignUpNickFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * SignUpTermsFragmentModule's builder, producing the SignUpMoreFragment injector.
     */
    private final class SignUpMoreFragmentSubcomponentBuilder extends SignUpTermsFragmentModule.Subcomponent.Builder {
        private SignUpMoreFragment fragment;

        @Override
        public SignUpTermsFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SignUpMoreFragment.class.getCanonicalName() + " must be set");
            }
            return new SignUpMoreFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignUpMoreFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * More step injector; the only sign-up fragment that receives the session.
     */
    private final class SignUpMoreFragmentSubcomponentImpl implements SignUpTermsFragmentModule.Subcomponent {
        private SignUpMoreFragmentSubcomponentImpl(SignUpMoreFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(SignUpMoreFragment fragment) {
            injectSignUpMoreFragment(fragment);
        }

        private SignUpMoreFragment injectSignUpMoreFragment(SignUpMoreFragment instance) {
            SignUpMoreFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            // Set through injectMCurrentUser, the same memoized UserSession the sign-up activity
            // gets.
            SignUpMoreFragmentMembersInjector.injectMCurrentUser(instance, AppComponentImpl.this.currentUserProvider.get());
            SignUpMoreFragmentMembersInjector.injectTrackerGA(instance, AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the horizontal viewer fragment.
     */
    private final class HorizontalViewerFragmentSubcomponentBuilder extends ViewerFragmentModule.Subcomponent.Builder {
        private HorizontalViewerFragment fragment;

        @Override
        public ViewerFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName() + " must be set");
            }
            return new HorizontalViewerFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HorizontalViewerFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Horizontal viewer fragment injector.
     */
    private final class HorizontalViewerFragmentSubcomponentImpl implements ViewerFragmentModule.Subcomponent {
        private HorizontalViewerFragmentSubcomponentImpl(HorizontalViewerFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(HorizontalViewerFragment fragment) {
            injectHorizontalViewerFragment(fragment);
        }

        /**
         * Sets nothing on the fragment; injecting it succeeds because its class has an entry in
         * the fragment map.
         */
        private HorizontalViewerFragment injectHorizontalViewerFragment(HorizontalViewerFragment instance) {
            return instance;
        }
    }

    /**
     * Builder for the vertical viewer fragment.
     */
    private final class VerticalViewerFragmentSubcomponentBuilder extends ViewerPageFragmentModule.Subcomponent.Builder {
        private VerticalViewerFragment fragment;

        @Override
        public ViewerPageFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
            }
            return new VerticalViewerFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VerticalViewerFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Vertical viewer fragment injector.
     */
    private final class VerticalViewerFragmentSubcomponentImpl implements ViewerPageFragmentModule.Subcomponent {
        private VerticalViewerFragmentSubcomponentImpl(VerticalViewerFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(VerticalViewerFragment fragment) {
            injectVerticalViewerFragment(fragment);
        }

        /**
         * As with the horizontal viewer, no member is written.
         */
        private VerticalViewerFragment injectVerticalViewerFragment(VerticalViewerFragment instance) {
            return instance;
        }
    }

    /**
     * WebtoonChallengeFragmentModule's builder, producing the challenge webtoon fragment injector.
     */
    private final class ChallengeWebtoonFragmentSubcomponentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
        private ChallengeWebtoonFragment fragment;

        @Override
        public WebtoonChallengeFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
            }
            return new ChallengeWebtoonFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeWebtoonFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Challenge webtoon fragment injector.
     */
    private final class ChallengeWebtoonFragmentSubcomponentImpl implements WebtoonChallengeFragmentModule.Subcomponent {
        private ChallengeWebtoonFragmentSubcomponentImpl(ChallengeWebtoonFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(ChallengeWebtoonFragment fragment) {
            injectChallengeWebtoonFragment(fragment);
        }

        private ChallengeWebtoonFragment injectChallengeWebtoonFragment(ChallengeWebtoonFragment instance) {
            // Written straight into the field; ChallengeWebtoonFragmentViewModel from this factory
            // reads the challenge client.
            instance.viewModelFactory = AppComponentImpl.this.viewModelFactory.get();
            return instance;
        }
    }

    /**
     * WebtoonFragmentModule's builder, producing the dual-page fragment injector.
     */
    private final class DualPageWebtoonFragmentSubcomponentBuilder extends WebtoonFragmentModule.Subcomponent.Builder {
        private DualPageWebtoonFragment fragment;

        @Override
        public WebtoonFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
            }
            return new DualPageWebtoonFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DualPageWebtoonFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Dual-page fragment injector.
     */
    private final class DualPageWebtoonFragmentSubcomponentImpl implements WebtoonFragmentModule.Subcomponent {
        private DualPageWebtoonFragmentSubcomponentImpl(DualPageWebtoonFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(DualPageWebtoonFragment fragment) {
            injectDualPageWebtoonFragment(fragment);
        }

        private DualPageWebtoonFragment injectDualPageWebtoonFragment(DualPageWebtoonFragment instance) {
            // Direct field write; DualPageWebtoonViewModel reads the webtoon client.
            instance.viewModelFactory = AppComponentImpl.this.viewModelFactory.get();
            return instance;
        }
    }

    /**
     * WebtoonRankingFragmentModule's builder, producing the ranking fragment injector.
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
        public void seedInstance(RankingFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Ranking fragment injector.
     */
    private final class RankingFragmentSubcomponentImpl implements WebtoonRankingFragmentModule.Subcomponent {
        private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(RankingFragment fragment) {
            injectRankingFragment(fragment);
        }

        private RankingFragment injectRankingFragment(RankingFragment instance) {
            // The factory goes in through RankingViewModelMembersInjector.
            RankingViewModelMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

    /**
     * WebtoonSerialFragmentModule's builder, producing the serial webtoon fragment injector.
     */
    private final class SerialWebtoonFragmentSubcomponentBuilder extends WebtoonSerialFragmentModule.Subcomponent.Builder {
        private SerialWebtoonFragment fragment;

        @Override
        public WebtoonSerialFragmentModule.Subcomponent build() {
            if (fragment == null) {
                throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName() + " must be set");
            }
            return new SerialWebtoonFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SerialWebtoonFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Serial webtoon fragment injector.
     */
    private final class SerialWebtoonFragmentSubcomponentImpl implements WebtoonSerialFragmentModule.Subcomponent {
        private SerialWebtoonFragmentSubcomponentImpl(SerialWebtoonFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(SerialWebtoonFragment fragment) {
            injectSerialWebtoonFragment(fragment);
        }

        private SerialWebtoonFragment injectSerialWebtoonFragment(SerialWebtoonFragment instance) {
            // SerialWebtoonFragmentViewModel from this factory reads the webtoon client.
            SerialViewModelMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
            return instance;
        }
    }

}
