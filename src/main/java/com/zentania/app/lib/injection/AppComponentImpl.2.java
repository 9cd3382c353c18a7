/*
 * Gathers one injector-builder provider per activity, 66 in all, into a map keyed by activity
 * class and wraps that map in Dagger's DispatchingAndroidInjector. An activity passed to that
 * injector is then handled by the builder registered for its class. The provider fields are the
 * shared state: injector() reads them when it runs, so they must be assigned before
 * createDispatchingInjector() is called. Each call builds a new map and a new dispatcher.
 * Separately, provideTracker() yields a ScreenNameTracker by handing the analytics module and a
 * tracker value to a factory method.
 */
package com.zentania.app.lib.injection;

import android.app.Activity;
import com.zentania.app.lib.deep_link.DeepLinkActivity;
import com.zentania.app.lib.fcm.PushLandingActivity;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.TrackerAsyncGAFactory;
import com.zentania.app.ui.views.auth.signin.LoginActivity;
import com.zentania.app.ui.views.auth.signup.SignUpActivity;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.comments.CommentComposeActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.comments.CommentsActivity;
import com.zentania.app.ui.views.coupon.CouponActivity;
import com.zentania.app.ui.views.event.EventListActivity;
import com.zentania.app.ui.views.gift.GiftListActivity;
import com.zentania.app.ui.views.gift.GoodsDeliveryActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.home.HomeActivity;
import com.zentania.app.ui.views.intro.PermissionNoticeActivity;
import com.zentania.app.ui.views.intro.SplashScreenActivity;
import com.zentania.app.ui.views.offerwall.OfferwallActivity;
import com.zentania.app.ui.views.offerwall.RouletteActivity;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivity;
import com.zentania.app.ui.views.profile.membership.MembershipActivity;
import com.zentania.app.ui.views.profile.membership.MembershipCancelActivity;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import com.zentania.app.ui.views.profile.password.SetPasswordActivity;
import com.zentania.app.ui.views.profile.payload.PayloadListActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.purchase.PurchaseActivity;
import com.zentania.app.ui.views.search.CommonSearchActivity;
import com.zentania.app.ui.views.search.SearchResultActivity;
import com.zentania.app.ui.views.settings.faq.FAQActivity;
import com.zentania.app.ui.views.settings.faq.FAQDetailActivity;
import com.zentania.app.ui.views.settings.notice.NoticeActivity;
import com.zentania.app.ui.views.settings.notice.NoticeDetailActivity;
import com.zentania.app.ui.views.settings.setting.SettingActivity;
import com.zentania.app.ui.views.settings.setting.SettingNotificationActivity;
import com.zentania.app.ui.views.sponsorship.SponsorCoinActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipNoticeActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipReplyActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipsActivity;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivity;
import com.zentania.app.ui.views.userlogs.owned.OwnedDetailActivity;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivity;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivity;
import com.zentania.app.ui.views.viewer.ViewerActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeReportActivity;
import com.zentania.app.ui.views.viewer.challenge.ChallengeViewerActivity;
import com.zentania.app.ui.views.webtoon.all.AllGametoonActivity;
import com.zentania.app.ui.views.webtoon.all.AllWebtoonActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivity;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.free.WaitFreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.news.NewsWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonActivity;
import com.zentania.app.ui.views.webtoon.recommend.RecommendGametoonActivity;
import com.zentania.app.ui.views.webtoon.serial.SerialGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonActivity;
import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivity;
import com.zentania.app.util.ScreenNameTracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * The methods of this class only read the fields below, never write them, so
 * createDispatchingInjector() and provideTracker() both depend on those fields being set first.
 * Adding a screen needs three matching changes: a provider field, a put in injector() keyed by the
 * activity class, and the count passed to newMapBuilder.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Forty-eight of the provider fields are declared with the exact nested Builder type of their
   * activity's subcomponent. Java generics are invariant, so a Provider of such a Builder is not a
   * Provider<AndroidInjector.Factory<? extends Activity>>. That is why injector() casts each one
   * to the raw Provider before putting it in the map. The field name, the activity class and the
   * map key must stay in step, because the compiler will not catch a field paired with the wrong
   * activity class in injector().
   */
  private Provider<com.zentania.app.lib.injection.module.ContributeSetPasswordActivity.SetPasswordActivitySubcomponent.Builder> setPasswordActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeAddPersonalActivity.AddPersonalActivitySubcomponent.Builder> addPersonalActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeProfileHomeActivity.ProfileHomeActivitySubcomponent.Builder> profileHomeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeUserRecentLogActivity.UserRecentLogActivitySubcomponent.Builder> userRecentLogActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeWebtoonDetailActivity.WebtoonDetailActivitySubcomponent.Builder> webtoonDetailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeOwnedWebtoonActivity.OwnedWebtoonActivitySubcomponent.Builder> ownedWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeInterestWebtoonActivity.InterestWebtoonActivitySubcomponent.Builder> interestWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeViewerActivity.ViewerActivitySubcomponent.Builder> viewerActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeChallengeViewerActivity.ChallengeViewerActivitySubcomponent.Builder> challengeViewerActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeChallengeReportActivity.ChallengeReportActivitySubcomponent.Builder> challengeReportActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeCommentsActivity.CommentsActivitySubcomponent.Builder> commentsActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSerialGameWebtoonActivity.SerialGameWebtoonActivitySubcomponent.Builder> serialGameWebtoonActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeCommonSearchActivity.CommonSearchActivitySubcomponent.Builder> commonSearchActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSearchResultActivity.SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeCommentComposeActivity.CommentComposeActivitySubcomponent.Builder> commentComposeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeCommentReportActivity.CommentReportActivitySubcomponent.Builder> commentReportActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSponsorshipsActivity.SponsorshipsActivitySubcomponent.Builder> sponsorshipsActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeGiftListActivity.GiftListActivitySubcomponent.Builder> giftListActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeEventListActivity.EventListActivitySubcomponent.Builder> eventListActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeOwnedDetailActivity.OwnedDetailActivitySubcomponent.Builder> ownedDetailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeGoodsDeliveryActivity.GoodsDeliveryActivitySubcomponent.Builder> goodsDeliveryActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSettingNotificationActivity.SettingNotificationActivitySubcomponent.Builder> settingNotificationActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeBrowserActivity.BrowserActivitySubcomponent.Builder> browserActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributePurchaseActivity.PurchaseActivitySubcomponent.Builder> purchaseActivitySubcomponentBuilderProvider;
  /**
   * Typed AnalyticsModule. provideTracker() hands this instance to the tracker factory as its
   * module argument, so it must be set before a tracker is requested. It plays no part in the
   * activity map built by injector().
   */
  private AnalyticsModule appModule;
  /**
   * Declaration order among these fields has no effect. injector() names each field explicitly and
   * pairs it with its activity class, so moving a declaration changes nothing about dispatch.
   */
  private Provider<com.zentania.app.lib.injection.module.ContributeChallengeWebtoonDetailActivity.ChallengeWebtoonDetailActivitySubcomponent.Builder> challengeWebtoonDetailActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeBLActivity.BLActivitySubcomponent.Builder> blActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeCouponActivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeOfferwallActivity.OfferwallActivitySubcomponent.Builder> offerwallActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeRouletteActivity.RouletteActivitySubcomponent.Builder> rouletteActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSponsorshipNoticeActivity.SponsorshipNoticeActivitySubcomponent.Builder> sponsorshipNoticeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSponsorCoinActivity.SponsorCoinActivitySubcomponent.Builder> sponsorCoinActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSponsorshipReplyActivity.SponsorshipReplyActivitySubcomponent.Builder> sponsorshipReplyActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeMembershipActivity.MembershipActivitySubcomponent.Builder> membershipActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeMembershipCancelActivity.MembershipCancelActivitySubcomponent.Builder> membershipCancelActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributePushLandingActivity.PushLandingActivitySubcomponent.Builder> pushLandingActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeDeepLinkActivity.DeepLinkActivitySubcomponent.Builder> deepLinkActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeWebtoonDetailInfoActivity.WebtoonDetailInfoActivitySubcomponent.Builder> webtoonDetailInfoActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeChallengeWebtoonDetailInfoActivity.ChallengeWebtoonDetailInfoActivitySubcomponent.Builder> challengeWebtoonDetailInfoActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeCompanyInformationActivity.CompanyInformationActivitySubcomponent.Builder> companyInformationActivitySubcomponentBuilderProvider;
  /**
   * SplashScreenActivity's provider is the first entry put in injector(). The order of the puts
   * does not matter for dispatch, which finds each activity's entry by its class rather than by
   * position.
   */
  private Provider<com.zentania.app.lib.injection.module.ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributePermissionNoticeActivity.PermissionNoticeActivitySubcomponent.Builder> permissionNoticeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeSignUpActivity.SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeFAQActivity.FAQActivitySubcomponent.Builder> faqActivitySubcomponentBuilderProvider;
  private Provider<com.zentania.app.lib.injection.module.ContributeFAQDetailActivity.FAQDetailActivitySubcomponent.Builder> faqDetailActivitySubcomponentBuilderProvider;
  /**
   * This and the next 17 providers are declared with the map's value type directly,
   * Provider<AndroidInjector.Factory<? extends Activity>>. Their declared type does not say which
   * activity each one serves. That link exists only in the put inside injector() that keys each of
   * them by an activity class, so the name and the key must be kept matching by hand.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> noticeActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> noticeDetailActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> payloadListActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> serialWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> completeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> volumeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> rankingWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> newsWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> recommendGametoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> allGametoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> eventWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> waitFreeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> freeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> allWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> completeGameWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> rankingGameWebtoonActivitySubcomponentBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> challengeWebtoonActivitySubcomponentBuilderProvider;
  /**
   * This is the last of the 18 wildcard-typed fields. Together with the 48 typed fields above it
   * makes 66 builder providers, matching the 66 entries injector() puts and the size passed to
   * newMapBuilder. Keep all three in step when adding or removing a screen.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> changeEmailActivitySubcomponentBuilderProvider;

  // Maps each activity class to the provider of its subcomponent builder
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> injector() {
    // The builder is given an expected size of 66, equal to the number of puts that follow and to
    // the provider fields above. That number sizes the backing map, so a mismatch does not drop
    // entries. Providers are stored, not builders, so building this map creates no subcomponent; a
    // builder is obtained only when an activity of that class is injected. The raw (Provider) cast
    // on each value turns off generic checking, so the compiler does not confirm that a field's
    // builder belongs to the class it is keyed by.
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
   * Builds the activity injector by handing the map from injector() to DispatchingAndroidInjector.
   * When asked to inject an activity, the dispatcher finds the entry for the activity's class and
   * calls get() on that provider. It then uses the returned factory to create an injector for that
   * one instance and inject it. An activity class with no entry cannot be injected this way, and
   * Dagger's inject reports that with an IllegalArgumentException. A screen that relies on this
   * dispatcher must therefore first get an entry in injector().
   */
  private DispatchingAndroidInjector<Activity> createDispatchingInjector() {
    // Calls injector() on every invocation, so each dispatcher gets its own new map holding the
    // provider references the fields had at that moment. A field reassigned later is not seen by a
    // dispatcher made earlier. The provider objects themselves are shared by every dispatcher
    // built here.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injector());
  }

  /**
   * Produces the ScreenNameTracker. It takes no arguments and reads all its inputs from fields, so
   * appModule and trackerGA must be set on this instance before it runs.
   */
  private ScreenNameTracker provideTracker() {
    // Calls get() on trackerGA each time, then passes that value together with appModule to
    // TrackerAsyncGAFactory.proxyProvideTrackerAsyncGA, which returns the tracker. Nothing is
    // cached in this class, so every call repeats both the get() and the factory call. Whether
    // callers share one tracker instance depends on what those two return, not on this method.
    return TrackerAsyncGAFactory.proxyProvideTrackerAsyncGA(appModule, trackerGA.get());
  }
}
