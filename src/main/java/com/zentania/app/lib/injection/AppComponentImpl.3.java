/*
 * Builds a Dagger object graph. initProviders takes the builder's app instance, apiModule and
 * storageModule and fills the Provider and factory fields of this class. Each screen gets an
 * anonymous Provider that creates a new subcomponent Builder on every get(). Shared services are
 * wired in dependency order. The app and context providers feed storage, preferences and the
 * current user. Those feed the request interceptor, the HTTP client and the ProvideRetrofitFactory
 * result. That result then feeds each API client, the billing manager and the view-model
 * factories. Providers wrapped in DoubleCheck build their value once, on the first get(), and hand
 * back that same object afterwards.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.App;
import com.zentania.app.lib.network.ConfirmationEnvironment;
import com.zentania.app.lib.network.api.ContentRepository;
import com.zentania.app.lib.network.api.DeviceApi;
import com.zentania.app.lib.network.api.IntroApi;
import com.zentania.app.lib.network.api.PurchaseRepository;
import com.zentania.app.lib.network.api.UserRepository;
import com.zentania.app.lib.network.api.WebtoonRepository;
import com.zentania.app.lib.api.ContentApi;
import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.ApiClientFactory;
import com.zentania.app.lib.di.ApiEndpointFactory;
import com.zentania.app.lib.di.ApiRequestInterceptorFactory;
import com.zentania.app.lib.di.ApiServiceFactory;
import com.zentania.app.lib.di.BattleComicsDBFactory;
import com.zentania.app.lib.di.BillingManagerFactory;
import com.zentania.app.lib.di.BooleanDynamicPreferenceFactory;
import com.zentania.app.lib.di.CurrentUserFactory;
import com.zentania.app.lib.di.DeviceClientFactory;
import com.zentania.app.lib.di.DeviceUtilFactory;
import com.zentania.app.lib.di.DynamicPreferenceFactory;
import com.zentania.app.lib.di.EmailEndpointFactory;
import com.zentania.app.lib.di.FilterOrderDAOFactory;
import com.zentania.app.lib.di.GsonFactory;
import com.zentania.app.lib.di.HttpLoggingInterceptorFactory;
import com.zentania.app.lib.di.IntroNoticeClientFactory;
import com.zentania.app.lib.di.IntroNoticeDAOFactory;
import com.zentania.app.lib.di.OkHttpClientFactory;
import com.zentania.app.lib.di.PaymentClientFactory;
import com.zentania.app.lib.di.ProvideRetrofitFactory;
import com.zentania.app.lib.di.SharedPreferencesFactory;
import com.zentania.app.lib.di.UserClientFactory;
import com.zentania.app.lib.di.WebtoonClientFactory;
import com.zentania.app.lib.persistence.db.BattleComicsDB;
import com.zentania.app.lib.persistence.dao.FilterOrderDao;
import com.zentania.app.lib.persistence.dao.IntroNoticeDao;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.ui.views.auth.signin.LoginActivityViewModelFactory;
import com.zentania.app.ui.views.auth.signup.SignUpActivityViewModelFactory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentViewModelFactory;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentViewModelFactory;
import com.zentania.app.ui.views.home.HomeActivityViewModelFactory;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentViewModelFactory;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentViewModelFactory;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentViewModelFactory;
import com.zentania.app.ui.views.intro.SplashScreenActivityViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Holds one Provider field for each screen's subcomponent builder and one for each shared service.
 * Every field is null until initProviders assigns it, so reading any field before that call yields
 * null rather than a provider.
 */
public final class AppComponentImpl implements com.zentania.app.lib.injection.AppComponent {
  /**
   * Each Subcomponent.Builder provider field gets an anonymous Provider in initProviders. Its
   * get() returns a newly constructed builder and nothing is cached, so two requests for the same
   * screen never share one builder or its state.
   */
  private Provider<com.zentania.app.lib.di.SetPasswordActivityModule.Subcomponent.Builder> setPasswordActivityBuilderProvider;

  /**
   * Filled with a provider whose get() returns ChangePasswordBuilder, the same pattern as the
   * neighbouring builder fields.
   */
  private Provider<com.zentania.app.lib.di.ChangePasswordActivityModule.Subcomponent.Builder> changePasswordActivityInjector;

  private Provider<com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder> addPersonalActivityInjector;

  private Provider<com.zentania.app.lib.di.ProfileHomeActivityModule.Subcomponent.Builder> profileHomeActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.UserRecentLogActivityModule.Subcomponent.Builder> userRecentLogActivityBuilderProvider;

  /**
   * Its get() returns WebtoonDetailSubcomponentBuilder. This type is separate from the builder for
   * the detail-info screen, which has its own provider in initProviders.
   */
  private Provider<com.zentania.app.lib.di.WebtoonDetailActivityModule.Subcomponent.Builder> webtoonDetailActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.OwnedWebtoonActivityModule.Subcomponent.Builder> ownedWebtoonActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.InterestWebtoonActivityModule.Subcomponent.Builder> interestWebtoonActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.ViewerActivityModule.Subcomponent.Builder> viewerActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.ChallengeViewerActivityModule.Subcomponent.Builder> challengeViewerActivityInjector;

  private Provider<com.zentania.app.lib.di.ChallengeReportActivityModule.Subcomponent.Builder> challengeReportActivityInjector;

  private Provider<com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder> commentsActivityInjector;

  /**
   * Its get() returns SerialWebtoonSubcomponentBuilder. The serial webtoon screen (not the game
   * one) uses SerialWebtoonActivitySubcomponentBuilder, so the two builders must not be swapped.
   */
  private Provider<com.zentania.app.lib.di.SerialGameWebtoonActivityModule.Subcomponent.Builder> serialGameWebtoonActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder> commonSearchActivityInjector;

  private Provider<com.zentania.app.lib.di.SearchResultActivityModule.Subcomponent.Builder> searchResultActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent.Builder> commentComposeActivityInjector;

  private Provider<com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder> commentReportActivityInjector;

  private Provider<com.zentania.app.lib.di.SponsorshipsActivityModule.Subcomponent.Builder> sponsorshipsBuilderProvider;

  /**
   * The module type is fully qualified from the injection.di package, not lib.di. Moving
   * GiftListActivityModule therefore means changing both this declaration and the matching
   * Provider in initProviders.
   */
  private Provider<com.zentania.app.lib.injection.di.GiftListActivityModule.Subcomponent.Builder> giftListActivityInjector;

  private Provider<com.zentania.app.lib.injection.di.EventListActivityModule.Subcomponent.Builder> eventListActivityInjector;

  private Provider<com.zentania.app.lib.di.OwnedDetailActivityModule.Subcomponent.Builder> ownedDetailActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.GoodsDeliveryActivityModule.Subcomponent.Builder> goodsDeliveryActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.SettingActivityModule.Subcomponent.Builder> settingActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.SettingNotificationActivityModule.Subcomponent.Builder> settingNotificationActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.BrowserActivityModule.Subcomponent.Builder> browserActivityInjector;

  private Provider<com.zentania.app.lib.di.PurchaseActivityModule.Subcomponent.Builder> purchaseActivityBuilderProvider;

  private Provider<com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule.Subcomponent.Builder> challengeWebtoonDetailActivityInjector;

  /**
   * Its get() returns BLActivitySubcomponentBuilder; the field name is used as it stands.
   */
  private Provider<com.zentania.app.lib.di.BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;

  /**
   * Despite the field name, it hands out CouponActivityModule builders: its get() returns
   * CouponActivitySubcomponentBuilder.
   */
  private Provider<com.zentania.app.lib.injection.di.CouponActivityModule.Subcomponent.Builder> challengeWebtoonBuilder;

  /**
   * Its get() returns OfferwallActivitySubcomponentBuilder. This is a different field from
   * offerwallBuilder, which initProviders sets to produce VolumeWebtoonActivityModule builders.
   */
  private Provider<com.zentania.app.lib.di.OfferwallActivityModule.Subcomponent.Builder> offerwallActivityBuilderProvider;

  /**
   * Wraps builder.app with InstanceFactory, so every get() returns that one App object. The
   * ContextFactory provider is built from it and must be assigned after it.
   */
  private Provider<App> appProvider;

  private AnalyticsModule appModule;

  /**
   * One memoized result of ProvideRetrofitFactory, built from the endpoint provider, the Gson
   * provider and the OkHttpClientFactory provider. The device, user, payment, content-API and
   * webtoon client factories all receive this same provider, so they share one instance.
   */
  private Provider<f.m> apiProvider;

  /**
   * Memoized DeviceApi from DeviceClientFactory. The splash, login and sign-up view-model
   * factories all read this one provider.
   */
  private Provider<DeviceApi> apiClientProvider;

  /**
   * ConfirmationEnvironment built from apiModule alone by EmailEndpointFactory. In initProviders,
   * only the user client takes it as an input.
   */
  private Provider<ConfirmationEnvironment> apiProvider2;

  /**
   * Memoized UserRepository, built from apiProvider and apiProvider2. The home, login, sign-up and
   * sign-up email view-model factories read it.
   */
  private Provider<UserRepository> clientProvider;

  private Provider<BooleanPreference> booleanPreference;

  /**
   * Memoized PurchaseRepository from PaymentClientFactory. Within initProviders, its only consumer
   * is the billing manager provider.
   */
  private Provider<PurchaseRepository> commerceClientProvider;

  /**
   * A single memoized BattleComicsDB built from the ContextFactory provider. Both the
   * FilterOrderDao and the IntroNoticeDao come from this one database instance.
   */
  private Provider<BattleComicsDB> battleComicsDbProvider;

  /**
   * FilterOrderDao taken from battleComicsDbProvider, and passed to the billing manager factory.
   */
  private Provider<FilterOrderDao> dbDaoProvider;

  /**
   * Memoized PlayBillingManager built from five inputs: storage module, context provider, current
   * user, purchase repository and filter-order DAO.
   */
  private Provider<PlayBillingManager> billingManagerProvider;

  /**
   * ContentApi built by ApiServiceFactory from apiProvider. It is the only input of
   * contentRepositoryProvider.
   */
  private Provider<ContentApi> contentApiProvider;

  /**
   * Memoized ContentRepository wrapping contentApiProvider. The splash, home activity, main home
   * fragment and sign-up agreement view-model factories share it.
   */
  private Provider<ContentRepository> contentRepositoryProvider;

  /**
   * IntroApi built from apiModule, gsonProvider and the HttpLoggingInterceptorFactory provider,
   * not from apiProvider. Changes to the ProvideRetrofitFactory chain therefore do not reach it
   * through apiProvider.
   */
  private Provider<IntroApi> cacheProvider;

  /**
   * Splash-screen view-model factory, stored without a DoubleCheck wrapper. It holds the
   * content-repository, DeviceApi and IntroApi providers.
   */
  private SplashScreenActivityViewModelFactory introComponent;

  /**
   * IntroNoticeDao from the same memoized database as dbDaoProvider, read by the home activity
   * view-model factory.
   */
  private Provider<IntroNoticeDao> dbProvider;

  /**
   * Home activity view-model factory holding the content, user, intro-notice DAO and current-user
   * providers.
   */
  private HomeActivityViewModelFactory homeActivityViewModel;

  private MainHomeFragmentViewModelFactory homeFragmentComponent;

  /**
   * Memoized WebtoonRepository from WebtoonClientFactory, shared by the game-webtoon and webtoon
   * home fragment factories.
   */
  private Provider<WebtoonRepository> fragmentProvider;

  private GameWebtoonHomeFragmentViewModelFactory gameWebtoonHomeViewModel;

  private WebtoonHomeFragmentViewModelFactory homeFragmentHelper;

  /**
   * Login view-model factory holding the UserRepository and DeviceApi providers. It takes the same
   * two inputs as signUpViewModel.
   */
  private LoginActivityViewModelFactory loginViewModel;

  private SignUpActivityViewModelFactory signUpViewModel;

  private SignUpAgreementFragmentViewModelFactory signUpAgreementViewModel;

  private SignUpEmailFragmentViewModelFactory signUpEmailViewModel;

  /**
   * Assigns every Provider and factory field from builder.app, builder.apiModule and
   * builder.storageModule. The order of assignments matters: each create call receives whatever
   * Provider object a field holds at that moment. A dependency assigned later would be handed over
   * as null. For example, apiProvider is built from appCoroutineProvider, gsonProvider and
   * retrofit, all three assigned above it. Moving the retrofit assignment below it would give
   * ProvideRetrofitFactory a null provider. The annotation covers unchecked generic conversions in
   * the method body.
   */
  @SuppressWarnings("unchecked")
  

  private void initProviders(AppComponentBuilder builder) {
    // The anonymous providers below carry no state of their own. Each get() constructs a new
    // builder, and none is wrapped in DoubleCheck, so each request for a screen gets its own
    // builder.
    this.splashScreenActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.SplashScreenActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SplashScreenActivityModule.Subcomponent.Builder get() {
            return new SplashScreenActivitySubcomponentBuilder();
          }
        };
    this.permissionNoticeActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.PermissionNoticeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PermissionNoticeActivityModule.Subcomponent.Builder get() {
            return new PermissionNoticeActivitySubcomponentBuilder();
          }
        };
    // HomeActivitySubcomponentBuilder is created on demand, so building the home screen's
    // subcomponent does not touch the shared services below until that builder is used.
    this.homeActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.HomeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.HomeActivityModule.Subcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.loginActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.LoginActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.LoginActivityModule.Subcomponent.Builder get() {
            return new LoginActivityBuilder();
          }
        };
    this.signUpActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.SignUpActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SignUpActivityModule.Subcomponent.Builder get() {
            return new SignUpActivityBuilder();
          }
        };
    // Despite its name, this field supplies FAQActivityModule builders, by returning
    // FAQActivitySubcomponentBuilder.
    this.accountFactory =
        new Provider<com.zentania.app.lib.injection.di.FAQActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.FAQActivityModule.Subcomponent.Builder get() {
            return new FAQActivitySubcomponentBuilder();
          }
        };
    // Supplies FAQDetailActivityModule builders, by returning
    // FAQDetailActivitySubcomponentBuilder; the field name is used as it stands.
    this.bookmarkFragmentFactory =
        new Provider<com.zentania.app.lib.injection.di.FAQDetailActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.FAQDetailActivityModule.Subcomponent.Builder get() {
            return new FAQDetailActivitySubcomponentBuilder();
          }
        };
    this.noticeActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.NoticeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.NoticeActivityModule.Subcomponent.Builder get() {
            return new NoticeActivitySubcomponentBuilder();
          }
        };
    this.noticeDetailActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.NoticeDetailActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.NoticeDetailActivityModule.Subcomponent.Builder get() {
            return new NoticeDetailActivitySubcomponentBuilder();
          }
        };
    // Supplies PayloadListActivityModule builders, by returning
    // PayloadListActivitySubcomponentBuilder.
    this.signinBuilder =
        new Provider<com.zentania.app.lib.di.PayloadListActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PayloadListActivityModule.Subcomponent.Builder get() {
            return new PayloadListActivitySubcomponentBuilder();
          }
        };
    this.serialWebtoonActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.SerialWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SerialWebtoonActivityModule.Subcomponent.Builder get() {
            // SerialWebtoonActivitySubcomponentBuilder serves the plain serial screen. The game
            // variant further down returns SerialWebtoonSubcomponentBuilder instead.
            return new SerialWebtoonActivitySubcomponentBuilder();
          }
        };
    this.completeWebtoonActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.injection.di.CompleteWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.CompleteWebtoonActivityModule.Subcomponent.Builder get() {
            return new CompleteWebtoonActivitySubcomponentBuilder();
          }
        };
    // The offerwallBuilder field supplies VolumeWebtoonActivityModule builders. Offerwall builders
    // come from offerwallActivityBuilderProvider.
    this.offerwallBuilder =
        new Provider<
            com.zentania.app.lib.di.VolumeWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.VolumeWebtoonActivityModule.Subcomponent.Builder get() {
            return new VolumeWebtoonActivitySubcomponentBuilder();
          }
        };
    this.rankingWebtoonActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.RankingWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RankingWebtoonActivityModule.Subcomponent.Builder get() {
            return new RankingWebtoonActivitySubcomponentBuilder();
          }
        };
    // Supplies NewsWebtoonActivityModule builders by returning
    // NewsWebtoonActivitySubcomponentBuilder.
    this.addPersonalInjectorFactory =
        new Provider<com.zentania.app.lib.di.NewsWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.NewsWebtoonActivityModule.Subcomponent.Builder get() {
            return new NewsWebtoonActivitySubcomponentBuilder();
          }
        };
    // Supplies RecommendGametoonActivityModule builders by returning
    // RecommendGametoonActivitySubcomponentBuilder.
    this.sponsorshipBuilder =
        new Provider<
            com.zentania.app.lib.di.RecommendGametoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RecommendGametoonActivityModule.Subcomponent.Builder
              get() {
            return new RecommendGametoonActivitySubcomponentBuilder();
          }
        };
    this.allGametoonActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.AllGametoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.AllGametoonActivityModule.Subcomponent.Builder get() {
            return new AllGametoonActivitySubcomponentBuilder();
          }
        };
    // Supplies EventWebtoonActivityModule builders by returning
    // EventWebtoonActivitySubcomponentBuilder.
    this.challengeActivityInjectorProvider =
        new Provider<
            com.zentania.app.lib.injection.di.EventWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.EventWebtoonActivityModule.Subcomponent.Builder get() {
            return new EventWebtoonActivitySubcomponentBuilder();
          }
        };
    this.waitFreeWebtoonActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.WaitFreeWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.WaitFreeWebtoonActivityModule.Subcomponent.Builder get() {
            return new WaitFreeWebtoonActivitySubcomponentBuilder();
          }
        };
    // The field is typed with the ViewInjectorsModule builder, but get() returns
    // FreeWebtoonActivitySubcomponentBuilder. That class must keep implementing
    // ViewInjectorsModule.Subcomponent.Builder for this to compile.
    this.changeEmailBuilderProvider =
        new Provider<com.zentania.app.lib.injection.di.ViewInjectorsModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.ViewInjectorsModule.Subcomponent.Builder get() {
            return new FreeWebtoonActivitySubcomponentBuilder();
          }
        };
    this.allWebtoonActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.Builder get() {
            return new AllWebtoonActivitySubcomponentBuilder();
          }
        };
    this.completeGameWebtoonActivityBuilderProvider =
        new Provider<com.zentania.app.lib.injection.di.CompleteGameWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.CompleteGameWebtoonActivityModule.Subcomponent.Builder
              get() {
            return new CompleteGameWebtoonActivitySubcomponentBuilder();
          }
        };
    this.rankingGameWebtoonActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.RankingGameWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RankingGameWebtoonActivityModule.Subcomponent.Builder
              get() {
            return new RankingGameWebtoonActivitySubcomponentBuilder();
          }
        };
    // Supplies ChallengeWebtoonActivityModule builders by returning
    // ChallengeWebtoonActivitySubcomponentBuilder.
    this.bookmarkFactory =
        new Provider<com.zentania.app.lib.di.ChallengeWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeWebtoonActivityModule.Subcomponent.Builder
              get() {
            return new ChallengeWebtoonActivitySubcomponentBuilder();
          }
        };
    this.changeEmailActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.ChangeEmailActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChangeEmailActivityModule.Subcomponent.Builder get() {
            return new ChangeEmailActivitySubcomponentBuilder();
          }
        };
    // SetPasswordBuilder is the builder type here, without the SubcomponentBuilder suffix that
    // most builders in this method carry.
    this.setPasswordActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.SetPasswordActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SetPasswordActivityModule.Subcomponent.Builder get() {
            return new SetPasswordBuilder();
          }
        };
    this.changePasswordActivityInjector =
        new Provider<
            com.zentania.app.lib.di.ChangePasswordActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChangePasswordActivityModule.Subcomponent.Builder get() {
            return new ChangePasswordBuilder();
          }
        };
    this.addPersonalActivityInjector =
        new Provider<
            com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder get() {
            return new AddPersonalActivitySubcomponentBuilder();
          }
        };
    this.profileHomeActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.ProfileHomeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ProfileHomeActivityModule.Subcomponent.Builder get() {
            return new ProfileHomeBuilder();
          }
        };
    this.userRecentLogActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.UserRecentLogActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.UserRecentLogActivityModule.Subcomponent.Builder get() {
            return new UserRecentLogBuilder();
          }
        };
    this.webtoonDetailActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.WebtoonDetailActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.WebtoonDetailActivityModule.Subcomponent.Builder get() {
            return new WebtoonDetailSubcomponentBuilder();
          }
        };
    this.ownedWebtoonActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.OwnedWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.OwnedWebtoonActivityModule.Subcomponent.Builder get() {
            return new OwnedWebtoonSubcomponentBuilder();
          }
        };
    this.interestWebtoonActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.InterestWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.InterestWebtoonActivityModule.Subcomponent.Builder get() {
            return new InterestWebtoonActivitySubcomponentBuilder();
          }
        };
    this.viewerActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.ViewerActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ViewerActivityModule.Subcomponent.Builder get() {
            return new ViewerActivitySubcomponentBuilder();
          }
        };
    this.challengeViewerActivityInjector =
        new Provider<
            com.zentania.app.lib.di.ChallengeViewerActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeViewerActivityModule.Subcomponent.Builder get() {
            return new ChallengeViewerSubcomponentBuilder();
          }
        };
    this.challengeReportActivityInjector =
        new Provider<
            com.zentania.app.lib.di.ChallengeReportActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeReportActivityModule.Subcomponent.Builder get() {
            return new ChallengeReportSubcomponentBuilder();
          }
        };
    this.commentsActivityInjector =
        new Provider<com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder get() {
            return new CommentsBuilder();
          }
        };
    // Returns SerialWebtoonSubcomponentBuilder, not SerialWebtoonActivitySubcomponentBuilder. Only
    // the former may be used as a SerialGameWebtoonActivityModule builder.
    this.serialGameWebtoonActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.SerialGameWebtoonActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SerialGameWebtoonActivityModule.Subcomponent.Builder
              get() {
            return new SerialWebtoonSubcomponentBuilder();
          }
        };
    this.commonSearchActivityInjector =
        new Provider<
            com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder get() {
            return new CommonSearchActivitySubcomponentBuilder();
          }
        };
    this.searchResultActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.SearchResultActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SearchResultActivityModule.Subcomponent.Builder get() {
            return new SearchResultActivityBuilder();
          }
        };
    this.commentComposeActivityInjector =
        new Provider<
            com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.CommentComposeActivityModule.Subcomponent.Builder get() {
            return new CommentComposeSubcomponentBuilder();
          }
        };
    this.commentReportActivityInjector =
        new Provider<
            com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder get() {
            return new CommentReportActivitySubcomponentBuilder();
          }
        };
    this.sponsorshipsBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.SponsorshipsActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SponsorshipsActivityModule.Subcomponent.Builder get() {
            return new SponsorshipsSubcomponentBuilder();
          }
        };
    this.giftListActivityInjector =
        new Provider<com.zentania.app.lib.injection.di.GiftListActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.GiftListActivityModule.Subcomponent.Builder get() {
            return new GiftListSubcomponentBuilder();
          }
        };
    this.eventListActivityInjector =
        new Provider<com.zentania.app.lib.injection.di.EventListActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.EventListActivityModule.Subcomponent.Builder get() {
            return new EventListSubcomponentBuilder();
          }
        };
    this.ownedDetailActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.OwnedDetailActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.OwnedDetailActivityModule.Subcomponent.Builder get() {
            return new OwnedDetailActivitySubcomponentBuilder();
          }
        };
    this.goodsDeliveryActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.GoodsDeliveryActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.GoodsDeliveryActivityModule.Subcomponent.Builder get() {
            return new GoodsDeliveryActivitySubcomponentBuilder();
          }
        };
    this.settingActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.SettingActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SettingActivityModule.Subcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.settingNotificationActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.SettingNotificationActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SettingNotificationActivityModule.Subcomponent.Builder
              get() {
            return new SettingNotificationActivitySubcomponentBuilder();
          }
        };
    this.browserActivityInjector =
        new Provider<com.zentania.app.lib.di.BrowserActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.BrowserActivityModule.Subcomponent.Builder get() {
            return new BrowserActivitySubcomponentBuilder();
          }
        };
    this.purchaseActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.PurchaseActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PurchaseActivityModule.Subcomponent.Builder get() {
            return new PurchaseActivitySubcomponentBuilder();
          }
        };
    this.challengeWebtoonDetailActivityInjector =
        new Provider<
            com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule.Subcomponent.Builder
              get() {
            return new ChallengeWebtoonDetailActivitySubcomponentBuilder();
          }
        };
    this.blActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.BLActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.BLActivityModule.Subcomponent.Builder get() {
            return new BLActivitySubcomponentBuilder();
          }
        };
    // The challengeWebtoonBuilder field is filled with CouponActivityModule builders.
    this.challengeWebtoonBuilder =
        new Provider<com.zentania.app.lib.injection.di.CouponActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.CouponActivityModule.Subcomponent.Builder get() {
            return new CouponActivitySubcomponentBuilder();
          }
        };
    this.offerwallActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.OfferwallActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.OfferwallActivityModule.Subcomponent.Builder get() {
            return new OfferwallActivitySubcomponentBuilder();
          }
        };
    this.rouletteActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.RouletteActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.RouletteActivityModule.Subcomponent.Builder get() {
            return new RouletteActivitySubcomponentBuilder();
          }
        };
    // Supplies SponsorshipNoticeActivityModule builders; the field name is used as it stands.
    this.activityProviderFactory =
        new Provider<
            com.zentania.app.lib.di.SponsorshipNoticeActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SponsorshipNoticeActivityModule.Subcomponent.Builder
              get() {
            return new SponsorshipNoticeActivitySubcomponentBuilder();
          }
        };
    // Supplies SponsorCoinActivityModule builders by returning
    // SponsorCoinActivitySubcomponentBuilder.
    this.signupBuilderProvider =
        new Provider<com.zentania.app.lib.di.SponsorCoinActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SponsorCoinActivityModule.Subcomponent.Builder get() {
            return new SponsorCoinActivitySubcomponentBuilder();
          }
        };
    this.sponsorshipReplyActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.SponsorshipReplyActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.SponsorshipReplyActivityModule.Subcomponent.Builder get() {
            return new SponsorshipReplyActivitySubcomponentBuilder();
          }
        };
    // Supplies MembershipActivityModule builders. AddPersonalActivityModule builders come from
    // addPersonalActivityInjector.
    this.addPersonalBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.MembershipActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.MembershipActivityModule.Subcomponent.Builder get() {
            return new MembershipActivitySubcomponentBuilder();
          }
        };
    // Supplies MembershipCancelActivityModule builders by returning
    // MembershipCancelActivitySubcomponentBuilder.
    this.completeGameWebtoonBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.MembershipCancelActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.MembershipCancelActivityModule.Subcomponent.Builder
              get() {
            return new MembershipCancelActivitySubcomponentBuilder();
          }
        };
    this.pushLandingActivityBuilderProvider =
        new Provider<com.zentania.app.lib.di.PushLandingActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.PushLandingActivityModule.Subcomponent.Builder get() {
            return new PushLandingActivitySubcomponentBuilder();
          }
        };
    this.deepLinkActivityInjector =
        new Provider<com.zentania.app.lib.injection.di.DeepLinkActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.DeepLinkActivityModule.Subcomponent.Builder get() {
            return new DeepLinkActivityBuilder();
          }
        };
    this.webtoonDetailInfoActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.WebtoonDetailInfoActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.WebtoonDetailInfoActivityModule.Subcomponent.Builder
              get() {
            return new WebtoonDetailInfoBuilder();
          }
        };
    // Supplies ChallengeWebtoonDetailInfoActivityModule builders. It is distinct from both
    // addPersonalActivityInjector and addPersonalBuilderProvider.
    this.addPersonalActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule.Subcomponent
                  .Builder
              get() {
            return new ChallengeWebtoonDetailInfoBuilder();
          }
        };
    // Supplies CompanyInformationActivityModule builders. Browser builders come from
    // browserActivityInjector.
    this.browserActivityBuilderProvider =
        new Provider<
            com.zentania.app.lib.injection.di.CompanyInformationActivityModule.Subcomponent.Builder>() {
          @Override
          public com.zentania.app.lib.injection.di.CompanyInformationActivityModule.Subcomponent.Builder
              get() {
            return new CompanyInformationActivitySubcomponentBuilder();
          }
        };
    // The shared-service chain starts here. The endpoint provider needs only apiModule, so it can
    // come first. DoubleCheck makes it build its value once, on the first get().
    this.appCoroutineProvider =
        DoubleCheck.provider(ApiEndpointFactory.create(builder.apiModule));
    // Gson depends only on storageModule. It is assigned early because the current-user, retrofit
    // and intro-notice providers all take it.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.storageModule));
    this.appProvider = InstanceFactory.create(builder.app);
    // ContextFactory is not wrapped in DoubleCheck, so each get() calls through to the factory
    // again. It must come after appProvider, because it is handed that provider.
    this.networkModule =
        com.zentania.app.lib.di.ContextFactory.create(builder.storageModule, appProvider);
    // Device util and shared preferences both take networkModule, which is why they follow it.
    this.utilProvider =
        DoubleCheck.provider(DeviceUtilFactory.create(builder.storageModule, networkModule));
    this.sharedPreferencesProvider =
        DoubleCheck.provider(SharedPreferencesFactory.create(builder.storageModule, networkModule));
    // Builds on sharedPreferencesProvider, so it must follow it. The BooleanPreference provider
    // further down uses the same shared-preferences provider.
    this.preferencesProvider =
        DoubleCheck.provider(
            DynamicPreferenceFactory.create(builder.storageModule, sharedPreferencesProvider));
    // The current user needs both preferencesProvider and gsonProvider, already assigned above.
    // The interceptor, billing manager and home view-model factory later share this memoized
    // provider.
    this.currentUserProvider =
        DoubleCheck.provider(
            CurrentUserFactory.create(builder.storageModule, preferencesProvider, gsonProvider));
    // ApiRequestInterceptorFactory combines the device util and current user providers. This ties
    // the request interceptor to the current user, so those two must exist first.
    this.apiServiceProvider =
        DoubleCheck.provider(
            ApiRequestInterceptorFactory.create(
                builder.apiModule, utilProvider, currentUserProvider));
    // Built from apiModule alone by HttpLoggingInterceptorFactory. Both the OkHttpClientFactory
    // provider and the IntroApi provider take it.
    this.androidInjectorProvider =
        DoubleCheck.provider(HttpLoggingInterceptorFactory.create(builder.apiModule));
    // The retrofit field holds the OkHttpClientFactory result. That result combines the request
    // interceptor provider and the logging interceptor provider, so both must be assigned before
    // this line.
    this.retrofit =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.apiModule, apiServiceProvider, androidInjectorProvider));
    // Last link of the HTTP chain. Each client factory below takes this provider, so it must be
    // assigned before any of them.
    this.apiProvider =
        DoubleCheck.provider(
            ProvideRetrofitFactory.create(
                builder.apiModule, appCoroutineProvider, gsonProvider, retrofit));
    // DeviceApi needs apiProvider and utilProvider, and both are ready by now.
    this.apiClientProvider =
        DoubleCheck.provider(
            DeviceClientFactory.create(builder.apiModule, apiProvider, utilProvider));
    this.apiProvider2 = DoubleCheck.provider(EmailEndpointFactory.create(builder.apiModule));
    // The user client needs apiProvider2, which is why the EmailEndpointFactory provider is
    // assigned immediately before it.
    this.clientProvider =
        DoubleCheck.provider(UserClientFactory.create(builder.apiModule, apiProvider, apiProvider2));
    this.booleanPreference =
        DoubleCheck.provider(
            BooleanDynamicPreferenceFactory.create(builder.storageModule, sharedPreferencesProvider));
    // The payment client needs only apiProvider. It has to exist before the billing manager, which
    // consumes it.
    this.commerceClientProvider =
        DoubleCheck.provider(
            PaymentClientFactory.create(builder.apiModule, apiProvider));
    // The database is memoized, so both DAO providers and everything built on them see the same
    // BattleComicsDB.
    this.battleComicsDbProvider =
        DoubleCheck.provider(BattleComicsDBFactory.create(builder.storageModule, networkModule));
    this.dbDaoProvider =
        DoubleCheck.provider(FilterOrderDAOFactory.create(builder.storageModule, battleComicsDbProvider));
    // All five inputs are assigned earlier in this method: storage module, context provider,
    // current user, payment client and filter-order DAO. Moving this block above any of them would
    // pass null for that input.
    this.billingManagerProvider =
        DoubleCheck.provider(
            BillingManagerFactory.create(
                builder.storageModule,
                networkModule,
                currentUserProvider,
                commerceClientProvider,
                dbDaoProvider));

    // ContentApi comes from apiProvider. The repository on the next assignment wraps it, so this
    // pair must keep its order.
    this.contentApiProvider =
            DoubleCheck.provider(
                    ApiServiceFactory.create(builder.apiModule, apiProvider));
    this.contentRepositoryProvider =
            DoubleCheck.provider(
                    ApiClientFactory.create(builder.apiModule, contentApiProvider));

    // IntroApi is built from gsonProvider and the logging-interceptor provider, both assigned near
    // the top.
    this.cacheProvider =
            DoubleCheck.provider(
                    IntroNoticeClientFactory.create(
                            builder.apiModule, gsonProvider, androidInjectorProvider));
    // The splash view-model factory is stored as-is. Its three inputs are the content repository,
    // DeviceApi and IntroApi providers, all assigned just above.
    this.introComponent =
            SplashScreenActivityViewModelFactory.create(
                    contentRepositoryProvider, apiClientProvider, cacheProvider);
    // A second DAO from the same memoized database. It must be assigned before
    // homeActivityViewModel, which receives it.
    this.dbProvider =
            DoubleCheck.provider(
                    IntroNoticeDAOFactory.create(builder.storageModule, battleComicsDbProvider));
    // The home activity factory receives four providers: content repository, user client,
    // intro-notice DAO and current user, all already assigned.
    this.homeActivityViewModel =
            HomeActivityViewModelFactory.create(
                    contentRepositoryProvider, clientProvider, dbProvider, currentUserProvider);
    this.homeFragmentComponent = MainHomeFragmentViewModelFactory.create(contentRepositoryProvider);
    // The webtoon client is built from apiProvider. The two fragment factories that follow depend
    // on it, so it must stay above them.
    this.fragmentProvider =
            DoubleCheck.provider(
                    WebtoonClientFactory.create(builder.apiModule, apiProvider));
    this.gameWebtoonHomeViewModel =
            GameWebtoonHomeFragmentViewModelFactory.create(fragmentProvider);
    this.homeFragmentHelper = WebtoonHomeFragmentViewModelFactory.create(fragmentProvider);
    // Login and sign-up factories take identical inputs, the user client and DeviceApi, so a
    // change to one input list usually applies to both.
    this.loginViewModel =
            LoginActivityViewModelFactory.create(clientProvider, apiClientProvider);
    this.signUpViewModel =
            SignUpActivityViewModelFactory.create(clientProvider, apiClientProvider);
    // The sign-up agreement factory needs only the content repository. The sign-up email factory
    // that follows needs only the user client.
    this.signUpAgreementViewModel =
            SignUpAgreementFragmentViewModelFactory.create(contentRepositoryProvider);
    this.signUpEmailViewModel =
            SignUpEmailFragmentViewModelFactory.create(clientProvider);
  }

}
