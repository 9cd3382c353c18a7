/*
 * Builds the application's object graph and hands its parts out by member injection. The provider
 * fields hold network clients, database access objects, preferences, analytics trackers and screen
 * view models. initialize2 assigns the remaining provider fields in dependency order. Shared
 * services are wrapped in DoubleCheck, which creates one instance on the first get() and reuses
 * it, while view-model factories are left unwrapped. The 49 view-model factories go into a
 * class-keyed map, which backs a single cached ViewModelFactory. The App and several activity
 * subcomponents are then injected from these providers; each subcomponent builder must be seeded
 * with its activity before build.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModel;
import android.content.SharedPreferences;

import com.zentania.app.App;
import com.zentania.app.App_MembersInjector;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.deep_link.DeepLinkActivity;
import com.zentania.app.lib.deep_link.DeepLinkActivity_MembersInjector;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.ChallengeWebtoonClientFactory;
import com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.CommentClientFactory;
import com.zentania.app.lib.injection.module.CompanyInformationActivityModule;
import com.zentania.app.lib.di.ContextFactory;
import com.zentania.app.lib.di.CurrentDeviceFactory;
import com.zentania.app.lib.injection.module.DeepLinkActivityModule;
import com.zentania.app.lib.di.EpisodeOrderDAOFactory;
import com.zentania.app.lib.di.FirebaseRemoteConfigFactory;
import com.zentania.app.lib.di.GiftApiClientFactory;
import com.zentania.app.lib.di.GoogleAnalyticsFactory;
import com.zentania.app.lib.di.IntDynamicPreferenceFactory;
import com.zentania.app.lib.di.LogApiClientFactory;
import com.zentania.app.lib.injection.module.LogApiConverterFactory;
import com.zentania.app.lib.di.LogApiEndpointFactory;
import com.zentania.app.lib.di.LongDynamicPreferenceFactory;
import com.zentania.app.lib.di.RecentChallengeEpisodeDaoFactory;
import com.zentania.app.lib.di.RouletteClientFactory;
import com.zentania.app.lib.di.SearchApiClientFactory;
import com.zentania.app.lib.di.SearchHistoryDaoFactory;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.SponsorshipClientFactory;
import com.zentania.app.lib.di.TrackerFactory;
import com.zentania.app.lib.di.TrackerGAFactory;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.lib.network.api.ChallengeApi;
import com.zentania.app.lib.network.api.ContentRepository;
import com.zentania.app.lib.network.api.GiftApi;
import com.zentania.app.lib.network.api.PurchaseRepository;
import com.zentania.app.lib.network.api.RouletteRepository;
import com.zentania.app.lib.network.api.SearchRepository;
import com.zentania.app.lib.network.api.SponsorshipRepository;
import com.zentania.app.lib.network.api.UserRepository;
import com.zentania.app.lib.network.api.WebtoonRepository;
import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.lib.persistence.dao.SearchHistoryDao;
import com.zentania.app.lib.persistence.preferences.StringPreference;
import com.zentania.app.ui.views.auth.signin.LoginActivityViewModel;
import com.zentania.app.ui.views.auth.signin.LoginActivityViewModel_Factory;
import com.zentania.app.ui.views.auth.signup.SignUpActivityViewModel;
import com.zentania.app.ui.views.auth.signup.SignUpActivityViewModel_Factory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentViewModel_Factory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentViewModel_Factory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentViewModel_Factory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentViewModel_Factory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentViewModel_Factory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentViewModel;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentViewModel_Factory;
import com.zentania.app.ui.views.base.BrowserActivityViewModel;
import com.zentania.app.ui.views.base.BrowserActivityViewModel_Factory;
import com.zentania.app.ui.views.bl.BLActivityViewModel;
import com.zentania.app.ui.views.bl.BLActivityViewModel_Factory;
import com.zentania.app.ui.views.comments.ChallengeCommentsViewModel;
import com.zentania.app.ui.views.comments.ChallengeCommentsViewModel_Factory;
import com.zentania.app.ui.views.comments.CommentsViewModel;
import com.zentania.app.ui.views.comments.CommentsViewModel_Factory;
import com.zentania.app.ui.views.coupon.CouponActivityViewModel;
import com.zentania.app.ui.views.coupon.CouponActivityViewModel_Factory;
import com.zentania.app.ui.views.event.EventListFragmentViewModel;
import com.zentania.app.ui.views.event.EventListFragmentViewModel_Factory;
import com.zentania.app.ui.views.gift.GiftListActivityViewModel;
import com.zentania.app.ui.views.gift.GiftListActivityViewModel_Factory;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivity_MembersInjector;
import com.zentania.app.ui.views.home.HomeActivityViewModel;
import com.zentania.app.ui.views.home.HomeActivityViewModel_Factory;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentViewModel;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentViewModel_Factory;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentViewModel;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentViewModel_Factory;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentViewModel;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentViewModel_Factory;
import com.zentania.app.ui.views.intro.SplashScreenActivityViewModel;
import com.zentania.app.ui.views.intro.SplashScreenActivityViewModel_Factory;
import com.zentania.app.ui.views.offerwall.OfferwallActivityViewModel;
import com.zentania.app.ui.views.offerwall.OfferwallActivityViewModel_Factory;
import com.zentania.app.ui.views.offerwall.RouletteActivityViewModel;
import com.zentania.app.ui.views.offerwall.RouletteActivityViewModel_Factory;
import com.zentania.app.ui.views.profile.email.ProfileAuthViewModel;
import com.zentania.app.ui.views.profile.email.ProfileAuthViewModel_Factory;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivityViewModel;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivityViewModel_Factory;
import com.zentania.app.ui.views.profile.membership.MembershipViewModel;
import com.zentania.app.ui.views.profile.membership.MembershipViewModel_Factory;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentViewModel;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentViewModel_Factory;
import com.zentania.app.ui.views.profile.payload.PayloadListActivityViewModel;
import com.zentania.app.ui.views.profile.payload.PayloadListActivityViewModel_Factory;
import com.zentania.app.ui.views.purchase.PurchaseViewModel;
import com.zentania.app.ui.views.purchase.PurchaseViewModel_Factory;
import com.zentania.app.ui.views.search.CommonSearchActivityViewModel;
import com.zentania.app.ui.views.search.CommonSearchActivityViewModel_Factory;
import com.zentania.app.ui.views.search.SearchResultViewModel;
import com.zentania.app.ui.views.search.SearchResultViewModel_Factory;
import com.zentania.app.ui.views.settings.FAQActivityViewModel;
import com.zentania.app.ui.views.settings.FAQActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivityViewModel;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.notice.NoticeActivityViewModel;
import com.zentania.app.ui.views.settings.notice.NoticeActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivityViewModel;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivityViewModel_Factory;
import com.zentania.app.ui.views.settings.setting.SettingActivityViewModel;
import com.zentania.app.ui.views.settings.setting.SettingActivityViewModel_Factory;
import com.zentania.app.ui.views.sponsorship.SponsorshipsViewModel;
import com.zentania.app.ui.views.sponsorship.SponsorshipsViewModel_Factory;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivityViewModel;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivityViewModel_Factory;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivityViewModel;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivityViewModel_Factory;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivityViewModel;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivityViewModel_Factory;
import com.zentania.app.ui.views.viewer.ViewerActivityViewModel;
import com.zentania.app.ui.views.viewer.ViewerActivityViewModel_Factory;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivityViewModel;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivityViewModel_Factory;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModel;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModel_Factory;
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel;
import com.zentania.app.ui.views.webtoon.SinglePageWebtoonViewModel_Factory;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailViewModel;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailViewModel_Factory;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentViewModel;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentViewModel_Factory;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivityViewModel;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivityViewModel_Factory;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailInfoActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModel;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailViewModel_Factory;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivityViewModel;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivityViewModel_Factory;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragmentViewModel;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragmentViewModel_Factory;
import com.zentania.app.util.DeviceInfo;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

/**
 * Keeps one provider per dependency as a field. The initialization code fills these fields, and
 * inject and the nested subcomponents read them afterwards; the subcomponents reach them through
 * AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Holds the builder's analytics module. It is assigned as the very last step of initialize2, so
   * it stays null until that method has finished.
   */
  private AnalyticsModule analyticsModule;

  /**
   * Shared input of six API client factories in initialize2: challenge, comment, search,
   * sponsorship, gift and roulette. Each of them is built from builder.apiModule plus this
   * provider.
   */
  private Provider<f.m> retrofitProvider;

  /**
   * Read by 13 of the view-model factories assigned in initialize2, more than any other client
   * there. Among them are the sign-up steps, payload, profile, settings, owned, interest,
   * sponsorship and purchase screens. App also receives this client directly in injectApp.
   */
  private Provider<UserRepository> userClientProvider;

  /**
   * Backs the profile-home, purchase, coupon and membership view models.
   */
  private Provider<PurchaseRepository> commerceClientProvider;

  /**
   * Source database for the three DAO providers built in initialize2: episode order, recent
   * challenge episodes and search history.
   */
  private Provider<BattleComicsDB> battleComicsDBProvider;

  /**
   * Read by the password sign-up step, FAQ, FAQ detail, notice, notice detail, event list and BL
   * view models.
   */
  private Provider<ContentRepository> contentClientProvider;

  /**
   * View-model factories are held as their concrete _Factory types, not behind DoubleCheck, so
   * nothing at this level caches the view models they produce. They are cast to a raw Provider
   * when they are put into the view-model map.
   */
  private SplashScreenActivityViewModel_Factory splashScreenActivityViewModelProvider;

  private HomeActivityViewModel_Factory homeActivityViewModelProvider;

  private MainHomeFragmentViewModel_Factory mainHomeFragmentViewModelProvider;

  /**
   * Read by the serial, dual-page, single-page, complete, detail, viewer and serial game view
   * models.
   */
  private Provider<WebtoonRepository> webtoonClientProvider;

  private GameWebtoonHomeFragmentViewModel_Factory gameWebtoonHomeFragmentViewModelProvider;

  private WebtoonHomeFragmentViewModel_Factory webtoonHomeFragmentViewModelProvider;

  private LoginActivityViewModel_Factory loginActivityViewModelProvider;

  private SignUpActivityViewModel_Factory signUpActivityViewModelProvider;

  private SignUpAgreementFragmentViewModel_Factory signUpAgreementFragmentViewModelProvider;

  private SignUpEmailFragmentViewModel_Factory signUpEmailFragmentViewModelProvider;

  private SignUpPWFragmentViewModel_Factory signUpPWFragmentViewModelProvider;

  private SignUpNickFragmentViewModel_Factory signUpNickFragmentViewModelProvider;

  private SignUpMoreFragmentViewModel_Factory signUpMoreFragmentViewModelProvider;

  /**
   * Held unwrapped and passed as the context input to the remote-config and Google Analytics
   * factories in initialize2.
   */
  private ContextFactory contextProvider;

  /**
   * Input to currentDeviceProvider, which the log API client in turn depends on.
   */
  private Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Shared preferences source for the int and long dynamic preferences. Among the view models,
   * only the challenge webtoon detail view model reads it directly.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Passed to the viewer view model alongside the webtoon, comment and log clients and the
   * session.
   */
  private Provider<StringPreference> stringPreferenceProvider;

  /**
   * Session shared by many consumers. It goes to the profile auth, webtoon detail, viewer,
   * challenge viewer, challenge detail and browser view models, to the log API client and the GA
   * tracker, and into App and DeepLinkActivity.
   */
  private Provider<UserSession> userSessionProvider;

  /**
   * Passed to LogApiClientFactory as its logger input.
   */
  private Provider<d.b.a_2> loggerProvider;

  private Provider<SplashScreenActivityModule.SplashScreenSubcomponent.Builder>
      splashScreenSubcomponentBuilderProvider;

  /**
   * Assigned in initialize2 from the challenge API client, the comment client, the session and the
   * recent challenge episode DAO. All four must be assigned before this factory is created.
   */
  private ChallengeViewerActivityViewModel_Factory challengeViewerActivityViewModelProvider;

  private InterestWebtoonActivityViewModel_Factory interestWebtoonActivityViewModelProvider;

  private SerialGameWebtoonActivityViewModel_Factory serialGameWebtoonActivityViewModelProvider;

  /**
   * Shared by the common search and search result view models. Because it is wrapped in
   * DoubleCheck, both receive the same client instance.
   */
  private Provider<SearchRepository> searchClientProvider;

  /**
   * Search-history DAO built from battleComicsDBProvider. Only the common search view model reads
   * it.
   */
  private Provider<SearchHistoryDao> searchHistoryDaoProvider;

  private CommonSearchActivityViewModel_Factory commonSearchActivityViewModelProvider;

  private SearchResultViewModel_Factory searchResultViewModelProvider;

  /**
   * Sponsorship client, combined with the user client in the sponsorships view model.
   */
  private Provider<SponsorshipRepository> sponsorshipClientProvider;

  private SponsorshipsViewModel_Factory sponsorshipsViewModelProvider;

  private CommentsViewModel_Factory commentsViewModelProvider;

  private ChallengeCommentsViewModel_Factory challengeCommentsViewModelProvider;

  /**
   * Gift client, read only by the gift list view model.
   */
  private Provider<GiftApi> giftClientProvider;

  private GiftListActivityViewModel_Factory giftListActivityViewModelProvider;

  private EventListFragmentViewModel_Factory eventListFragmentViewModelProvider;

  private SettingActivityViewModel_Factory settingActivityViewModelProvider;

  private BrowserActivityViewModel_Factory browserActivityViewModelProvider;

  private ChallengeWebtoonDetailViewModel_Factory challengeWebtoonDetailViewModelProvider;

  private BLActivityViewModel_Factory bLActivityViewModelProvider;

  private PurchaseViewModel_Factory purchaseViewModelProvider;

  private CouponActivityViewModel_Factory couponActivityViewModelProvider;

  /**
   * Roulette client shared by the offerwall and roulette view models.
   */
  private Provider<RouletteRepository> rouletteClientProvider;

  private OfferwallActivityViewModel_Factory offerwallActivityViewModelProvider;

  private RouletteActivityViewModel_Factory rouletteActivityViewModelProvider;

  private MembershipViewModel_Factory membershipViewModelProvider;

  /**
   * Map from view-model class to that class's provider. It must be built after every factory it
   * lists has been assigned, because each put reads the field's value at that moment.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One cached ViewModelFactory built on top of the map above.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private SignUpRecommendFragmentViewModel_Factory signUpRecommendFragmentViewModelProvider;

  private FAQActivityViewModel_Factory fAQActivityViewModelProvider;

  private FAQDetailActivityViewModel_Factory fAQDetailActivityViewModelProvider;

  private NoticeActivityViewModel_Factory noticeActivityViewModelProvider;

  private NoticeDetailActivityViewModel_Factory noticeDetailActivityViewModelProvider;

  private PayloadListActivityViewModel_Factory payloadListActivityViewModelProvider;

  private PayloadFragmentViewModel_Factory payloadFragmentViewModelProvider;

  private SerialWebtoonFragmentViewModel_Factory serialWebtoonFragmentViewModelProvider;

  private DualPageWebtoonViewModel_Factory dualPageWebtoonViewModelProvider;

  private SinglePageWebtoonViewModel_Factory singlePageWebtoonViewModelProvider;

  /**
   * Challenge API client. It is assigned early in initialize2 because the challenge fragment,
   * challenge viewer and challenge detail view models all take it.
   */
  private Provider<ChallengeApi> challengeWebtoonAPIClientProvider;

  private ChallengeWebtoonFragmentViewModel_Factory challengeWebtoonFragmentViewModelProvider;

  private ProfileAuthViewModel_Factory profileAuthViewModelProvider;

  private ProfileHomeActivityViewModel_Factory profileHomeActivityViewModelProvider;

  private UserRecentLogActivityViewModel_Factory userRecentLogActivityViewModelProvider;

  private CompleteWebtoonActivityViewModel_Factory completeWebtoonActivityViewModelProvider;

  /**
   * This field and several below it use a raw Provider type, so values read from them are typed
   * Object. Together with the raw casts in the map, this is why initialize2 suppresses unchecked
   * and rawtypes warnings.
   */
  private Provider logApiEndpointProvider;

  private Provider logApiConverterProvider;

  private Provider currentDeviceProvider;

  /**
   * Combines the endpoint, logger, converter, session and current device providers. The webtoon
   * detail, viewer and comments view models read it.
   */
  private Provider logApiClientProvider;

  /**
   * Episode-order DAO built from battleComicsDBProvider through builder.appModule.
   */
  private Provider episodeOrderDAOProvider;

  private WebtoonDetailViewModel_Factory webtoonDetailViewModelProvider;

  private OwnedWebtoonActivityViewModel_Factory ownedWebtoonActivityViewModelProvider;

  /**
   * Comment client shared by the viewer, challenge viewer, comments and challenge comments view
   * models.
   */
  private Provider commentClientProvider;

  private ViewerActivityViewModel_Factory viewerActivityViewModelProvider;

  /**
   * Recent challenge episode DAO, read by the challenge viewer and challenge webtoon detail view
   * models.
   */
  private Provider recentChallengeEpisodeDaoProvider;

  /**
   * Assigns the remaining provider fields from the builder's apiModule, appModule and
   * analyticsModule. It reads fields it never assigns, such as contentClientProvider,
   * userClientProvider, webtoonClientProvider, retrofitProvider, userSessionProvider and the home
   * and sign-up factories. Those must be set before this method runs, or the create calls below
   * receive null. Inside the method, each provider is assigned before anything that takes it. For
   * example, the log endpoint, converter and current device come before the log client, and the
   * log client comes before the webtoon detail view model.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize2(final Builder builder) {
    // Each create call here receives provider objects, not client instances; resolving them is
    // left to the factory.
    this.signUpPWFragmentViewModelProvider =
        SignUpPWFragmentViewModel_Factory.create(contentClientProvider);
    this.signUpNickFragmentViewModelProvider =
        SignUpNickFragmentViewModel_Factory.create(userClientProvider);
    this.signUpMoreFragmentViewModelProvider =
        SignUpMoreFragmentViewModel_Factory.create(userClientProvider);
    this.signUpRecommendFragmentViewModelProvider =
        SignUpRecommendFragmentViewModel_Factory.create(userClientProvider);
    this.fAQActivityViewModelProvider = FAQActivityViewModel_Factory.create(contentClientProvider);
    this.fAQDetailActivityViewModelProvider =
        FAQDetailActivityViewModel_Factory.create(contentClientProvider);
    this.noticeActivityViewModelProvider = NoticeActivityViewModel_Factory.create(contentClientProvider);
    this.noticeDetailActivityViewModelProvider =
        NoticeDetailActivityViewModel_Factory.create(contentClientProvider);
    this.payloadListActivityViewModelProvider =
        PayloadListActivityViewModel_Factory.create(userClientProvider);
    this.payloadFragmentViewModelProvider = PayloadFragmentViewModel_Factory.create(userClientProvider);
    this.serialWebtoonFragmentViewModelProvider =
        SerialWebtoonFragmentViewModel_Factory.create(webtoonClientProvider);
    this.dualPageWebtoonViewModelProvider =
        DualPageWebtoonViewModel_Factory.create(webtoonClientProvider);
    this.singlePageWebtoonViewModelProvider =
        SinglePageWebtoonViewModel_Factory.create(webtoonClientProvider);
    // DoubleCheck makes the first get() build the client and hands that same instance to later
    // callers. Those callers include all three challenge view models that read it.
    this.challengeWebtoonAPIClientProvider =
        DoubleCheck.provider(ChallengeWebtoonClientFactory.create(builder.apiModule, retrofitProvider));
    this.challengeWebtoonFragmentViewModelProvider =
        ChallengeWebtoonFragmentViewModel_Factory.create(challengeWebtoonAPIClientProvider);
    // Profile auth is built from both the user client and the session.
    this.profileAuthViewModelProvider =
        ProfileAuthViewModel_Factory.create(
            userClientProvider,
            userSessionProvider);
    // Profile home combines the user client with the commerce client.
    this.profileHomeActivityViewModelProvider =
        ProfileHomeActivityViewModel_Factory.create(
            userClientProvider,
            commerceClientProvider);
    this.userRecentLogActivityViewModelProvider =
        UserRecentLogActivityViewModel_Factory.create(userClientProvider);
    this.completeWebtoonActivityViewModelProvider =
        CompleteWebtoonActivityViewModel_Factory.create(webtoonClientProvider);
    // Builds the three inputs of the log client first, each cached by DoubleCheck.
    // currentDeviceProvider is derived from deviceInfoProvider through builder.appModule.
    this.logApiEndpointProvider = DoubleCheck.provider(LogApiEndpointFactory.create(builder.apiModule));
    this.logApiConverterProvider = DoubleCheck.provider(LogApiConverterFactory.create(builder.apiModule));
    this.currentDeviceProvider =
        DoubleCheck.provider(CurrentDeviceFactory.create(builder.appModule, deviceInfoProvider));
    // Takes five providers besides the module. If this ran before its inputs were assigned, it
    // would receive null for them.
    this.logApiClientProvider =
        DoubleCheck.provider(
            LogApiClientFactory.create(
                builder.apiModule,
                logApiEndpointProvider,
                loggerProvider,
                logApiConverterProvider,
                userSessionProvider,
                currentDeviceProvider));
    // Built from the shared database provider. Within this method, only the webtoon detail view
    // model reads it.
    this.episodeOrderDAOProvider =
        DoubleCheck.provider(EpisodeOrderDAOFactory.create(builder.appModule, battleComicsDBProvider));
    // The webtoon detail view model is the one factory here that takes the episode-order DAO. It
    // also takes the log client, so both must already be assigned.
    this.webtoonDetailViewModelProvider =
        WebtoonDetailViewModel_Factory.create(
            webtoonClientProvider,
            logApiClientProvider,
            userSessionProvider,
            episodeOrderDAOProvider);
    this.ownedWebtoonActivityViewModelProvider =
        OwnedWebtoonActivityViewModel_Factory.create(userClientProvider);
    // Assigned ahead of the viewer, challenge viewer and both comments view models, which all read
    // it.
    this.commentClientProvider =
        DoubleCheck.provider(CommentClientFactory.create(builder.apiModule, retrofitProvider));
    // The viewer view model has the widest input list of the view models here, five providers
    // including the string preference.
    this.viewerActivityViewModelProvider =
        ViewerActivityViewModel_Factory.create(
            webtoonClientProvider,
            commentClientProvider,
            logApiClientProvider,
            userSessionProvider,
            stringPreferenceProvider);
    // Built from battleComicsDBProvider like the other DAOs. It must come before the challenge
    // viewer and challenge detail view models.
    this.recentChallengeEpisodeDaoProvider =
        DoubleCheck.provider(
            RecentChallengeEpisodeDaoFactory.create(builder.appModule, battleComicsDBProvider));
    this.challengeViewerActivityViewModelProvider =
        ChallengeViewerActivityViewModel_Factory.create(
            challengeWebtoonAPIClientProvider,
            commentClientProvider,
            userSessionProvider,
            recentChallengeEpisodeDaoProvider);
    this.interestWebtoonActivityViewModelProvider =
        InterestWebtoonActivityViewModel_Factory.create(userClientProvider);
    this.serialGameWebtoonActivityViewModelProvider =
        SerialGameWebtoonActivityViewModel_Factory.create(webtoonClientProvider);
    // The search client and search-history DAO are assigned before the two search view models that
    // take them.
    this.searchClientProvider =
        DoubleCheck.provider(SearchApiClientFactory.create(builder.apiModule, retrofitProvider));
    this.searchHistoryDaoProvider =
        DoubleCheck.provider(SearchHistoryDaoFactory.create(builder.appModule, battleComicsDBProvider));
    // The common search view model gets both the client and the history DAO; the result view model
    // gets only the client.
    this.commonSearchActivityViewModelProvider =
        CommonSearchActivityViewModel_Factory.create(searchClientProvider, searchHistoryDaoProvider);
    this.searchResultViewModelProvider = SearchResultViewModel_Factory.create(searchClientProvider);
    // Assigned just before the sponsorships view model, which pairs it with the user client.
    this.sponsorshipClientProvider =
        DoubleCheck.provider(SponsorshipClientFactory.create(builder.apiModule, retrofitProvider));
    this.sponsorshipsViewModelProvider =
        SponsorshipsViewModel_Factory.create(sponsorshipClientProvider, userClientProvider);
    // The comments view model also logs through logApiClientProvider. The challenge comments view
    // model takes only the comment client.
    this.commentsViewModelProvider =
        CommentsViewModel_Factory.create(commentClientProvider, logApiClientProvider);
    this.challengeCommentsViewModelProvider =
        ChallengeCommentsViewModel_Factory.create(commentClientProvider);
    // Cached gift client, assigned before the gift list view model that reads it.
    this.giftClientProvider =
        DoubleCheck.provider(GiftApiClientFactory.create(builder.apiModule, retrofitProvider));
    this.giftListActivityViewModelProvider = GiftListActivityViewModel_Factory.create(giftClientProvider);
    this.eventListFragmentViewModelProvider =
        EventListFragmentViewModel_Factory.create(contentClientProvider);
    this.settingActivityViewModelProvider = SettingActivityViewModel_Factory.create(userClientProvider);
    // The browser view model depends on the session alone.
    this.browserActivityViewModelProvider = BrowserActivityViewModel_Factory.create(userSessionProvider);
    // The only view model in this method that receives sharedPreferencesProvider directly. It also
    // reads the recent challenge episode DAO assigned earlier.
    this.challengeWebtoonDetailViewModelProvider =
        ChallengeWebtoonDetailViewModel_Factory.create(
            challengeWebtoonAPIClientProvider,
            userSessionProvider,
            recentChallengeEpisodeDaoProvider,
            sharedPreferencesProvider);
    this.bLActivityViewModelProvider = BLActivityViewModel_Factory.create(contentClientProvider);
    // Purchase pairs the commerce client with the user client; coupon and membership use the
    // commerce client alone.
    this.purchaseViewModelProvider =
        PurchaseViewModel_Factory.create(commerceClientProvider, userClientProvider);
    this.couponActivityViewModelProvider = CouponActivityViewModel_Factory.create(commerceClientProvider);
    // One cached roulette client serves both the offerwall and roulette view models assigned next.
    this.rouletteClientProvider =
        DoubleCheck.provider(RouletteClientFactory.create(builder.apiModule, retrofitProvider));
    this.offerwallActivityViewModelProvider =
        OfferwallActivityViewModel_Factory.create(rouletteClientProvider);
    this.rouletteActivityViewModelProvider =
        RouletteActivityViewModel_Factory.create(rouletteClientProvider);
    // Membership is the last factory assigned before the map is built. The map holds 49 entries,
    // matching the capacity passed to builder(49). Adding a screen means a new factory field, its
    // assignment above this point, and a put with the view-model class as the key. The raw
    // Provider cast lets each concrete factory fit the Provider<ViewModel> value type.
    this.membershipViewModelProvider = MembershipViewModel_Factory.create(commerceClientProvider);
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
    // ViewModelFactory receives the map's provider, not the map itself. DoubleCheck keeps a single
    // factory instance for the whole component.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The int and long dynamic preferences both come from sharedPreferencesProvider through
    // builder.appModule, and each is cached.
    this.intDynamicPreferenceProvider =
        DoubleCheck.provider(IntDynamicPreferenceFactory.create(builder.appModule, sharedPreferencesProvider));
    // Remote config is built from the context factory and cached like the other shared services.
    this.firebaseRemoteConfigProvider =
        DoubleCheck.provider(FirebaseRemoteConfigFactory.create(builder.appModule, contextProvider));
    // Analytics chain in required order. The Google Analytics object is built from the context,
    // the tracker from it, and trackerGA from the tracker plus the session. Each step receives the
    // provider assigned just before it.
    this.googleAnalyticsProvider =
        DoubleCheck.provider(GoogleAnalyticsFactory.create(builder.analyticsModule, contextProvider));
    this.trackerProvider =
        DoubleCheck.provider(TrackerFactory.create(builder.analyticsModule, googleAnalyticsProvider));
    // This cached trackerGA instance is what the company-information, challenge detail info and
    // webtoon detail info subcomponents inject.
    this.trackerGAProvider =
        DoubleCheck.provider(
            TrackerGAFactory.create(builder.analyticsModule, trackerProvider, userSessionProvider));
    this.longDynamicPreferenceProvider =
        DoubleCheck.provider(LongDynamicPreferenceFactory.create(builder.appModule, sharedPreferencesProvider));
    // No provider in this method reads this field; they take builder.analyticsModule directly.
    this.analyticsModule = builder.analyticsModule;
  }

  @Override
  public void inject(App app) {
    // The App passed in is filled in place; injectApp's return value is discarded here.
    injectApp(app);
  }

  /**
   * Sets six members on app in a fixed sequence and calls get() on each provider at injection
   * time. Any provider wrapped with DoubleCheck hands back its cached instance, so App shares it
   * with other consumers. Returns the same object it was given.
   */
  private App injectApp(App app) {
    App_MembersInjector.injectDispatchingActivityInjector(app, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectDeviceClient(app, deviceClientProvider.get());
    App_MembersInjector.injectCurrentUser(app, userSessionProvider.get());
    App_MembersInjector.injectUserClient(app, userClientProvider.get());
    App_MembersInjector.injectBooleanDynamicPreference(app, booleanDynamicPreferenceProvider.get());
    App_MembersInjector.injectBillingManager(app, billingManagerProvider.get());
    return app;
  }

  /**
   * Subcomponent for CompanyInformationActivity. It declares no fields and takes its single
   * dependency from the enclosing component.
   */
  private final class CompanyInformationSubcomponentImpl
      implements CompanyInformationActivityModule.CompanyInformationSubcomponent {
    private CompanyInformationSubcomponentImpl(CompanyInformationSubcomponentBuilder builder) {}

    @Override
    public void inject(CompanyInformationActivity activity) {
      injectCompanyInformationActivity(activity);
    }

    /**
     * Sets mTrackerGA from the outer trackerGAProvider. That provider is DoubleCheck-wrapped, so
     * every activity injected this way receives the same tracker instance.
     */
    private CompanyInformationActivity injectCompanyInformationActivity(CompanyInformationActivity activity) {
      CompanyInformationActivity_MembersInjector.injectMTrackerGA(activity,
          AppComponentImpl.this.trackerGAProvider.get());
      return activity;
    }
  }

  /**
   * Builder that must receive the activity through seedInstance before build is called.
   */
  private final class CompanyInformationSubcomponentBuilder
      extends CompanyInformationActivityModule.CompanyInformationSubcomponent.Builder {
    /**
     * Null until seedInstance runs; build checks it.
     */
    private CompanyInformationActivity seededActivity;

    @Override
    public CompanyInformationActivityModule.CompanyInformationSubcomponent build() {
      // Fails fast when seedInstance was skipped. The message uses the canonical class name, e.g.
      // "com.zentania.app.ui.views.home.CompanyInformationActivity must be set".
      if (seededActivity == null) {
        throw new IllegalStateException(CompanyInformationActivity.class.getCanonicalName() + " must be set");
      }
      return new CompanyInformationSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CompanyInformationActivity activity) {
      // Preconditions.checkNotNull rejects a null activity with a NullPointerException. As a
      // result, build's null check trips only when seedInstance was never called.
      seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for ChallengeWebtoonDetailInfoActivity. Like the company-information one, it
   * injects just the shared GA tracker.
   */
  private final class ChallengeWebtoonDetailInfoSubcomponentImpl
      implements ChallengeWebtoonDetailInfoActivityModule.ChallengeWebtoonDetailInfoSubcomponent {
    private ChallengeWebtoonDetailInfoSubcomponentImpl(ChallengeWebtoonDetailInfoSubcomponentBuilder builder) {}

    @Override
    public void inject(ChallengeWebtoonDetailInfoActivity activity) {
      injectChallengeWebtoonDetailInfoActivity(activity);
    }

    /**
     * Writes trackerGA into the activity and returns the same activity.
     */
    private ChallengeWebtoonDetailInfoActivity injectChallengeWebtoonDetailInfoActivity(
        ChallengeWebtoonDetailInfoActivity activity) {
      ChallengeWebtoonDetailInfoActivity_MembersInjector.injectTrackerGA(activity,
          AppComponentImpl.this.trackerGAProvider.get());
      return activity;
    }
  }

  /**
   * Seeding follows the same rule as the other builders: seedInstance first, then build.
   */
  private final class ChallengeWebtoonDetailInfoSubcomponentBuilder
      extends ChallengeWebtoonDetailInfoActivityModule.ChallengeWebtoonDetailInfoSubcomponent.Builder {
    private ChallengeWebtoonDetailInfoActivity seededActivity;

    @Override
    public ChallengeWebtoonDetailInfoActivityModule.ChallengeWebtoonDetailInfoSubcomponent build() {
      // Thrown when build runs on an unseeded builder; the message names
      // ChallengeWebtoonDetailInfoActivity by its canonical name.
      if (seededActivity == null) {
        throw new IllegalStateException(ChallengeWebtoonDetailInfoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ChallengeWebtoonDetailInfoSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeWebtoonDetailInfoActivity activity) {
      // A null argument raises NullPointerException here, so the field stays null only if this
      // method is never reached.
      seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for WebtoonDetailInfoActivity, reading trackerGAProvider from the enclosing
   * component at inject time.
   */
  private final class WebtoonDetailInfoSubcomponentImpl
      implements WebtoonDetailInfoActivityModule.WebtoonDetailInfoSubcomponent {
    private WebtoonDetailInfoSubcomponentImpl(WebtoonDetailInfoSubcomponentBuilder builder) {}

    @Override
    public void inject(WebtoonDetailInfoActivity activity) {
      injectWebtoonDetailInfoActivity(activity);
    }

    /**
     * Injects the single tracker member and hands the activity back unchanged otherwise.
     */
    private WebtoonDetailInfoActivity injectWebtoonDetailInfoActivity(WebtoonDetailInfoActivity activity) {
      WebtoonDetailInfoActivity_MembersInjector.injectTrackerGA(activity,
          AppComponentImpl.this.trackerGAProvider.get());
      return activity;
    }
  }

  /**
   * Builder guarding against a missing activity in the same way as the two builders above.
   */
  private final class WebtoonDetailInfoSubcomponentBuilder
      extends WebtoonDetailInfoActivityModule.WebtoonDetailInfoSubcomponent.Builder {
    private WebtoonDetailInfoActivity seededActivity;

    @Override
    public WebtoonDetailInfoActivityModule.WebtoonDetailInfoSubcomponent build() {
      // An unseeded builder cannot produce a subcomponent; build throws IllegalStateException
      // instead.
      if (seededActivity == null) {
        throw new IllegalStateException(WebtoonDetailInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new WebtoonDetailInfoSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebtoonDetailInfoActivity activity) {
      // Null is rejected before assignment, so a successful call always leaves a non-null activity
      // here.
      seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Deep-link subcomponent. Instead of the GA tracker, it injects the current user session.
   */
  private final class DeepLinkSubcomponentImpl implements DeepLinkActivityModule.DeepLinkSubcomponent {
    private DeepLinkSubcomponentImpl(DeepLinkSubcomponentBuilder builder) {}

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    /**
     * Reads userSessionProvider at inject time, so the activity gets whatever that provider
     * returns at that moment.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
      DeepLinkActivity_MembersInjector.injectCurrentUser(activity,
          AppComponentImpl.this.userSessionProvider.get());
      return activity;
    }
  }
}
