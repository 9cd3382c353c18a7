/*
 * Supplies the app's activities with their dependencies through Dagger's subcomponent pattern. For
 * each activity type, a builder takes the activity through seedInstance. Its build method then
 * checks that the activity was supplied and returns a subcomponent, whose inject method writes
 * dependencies into the activity's fields through static members-injector helpers. Every nested
 * class is an inner class, so each subcomponent reads the provider fields of the enclosing
 * component, such as viewModelFactory, trackerGA and billingManagerProvider, at the moment inject
 * runs. The required order is seedInstance, then build, then inject. MainSubcomponent instead
 * keeps its own providers of fragment subcomponent builders.
 */
package com.zentania.app.lib.injection;

import com.google.gson.Gson;
import com.zentania.app.lib.billing.PlayBillingManager;
import com.zentania.app.lib.deep_link.DeepLinkActivity;
import com.zentania.app.lib.deep_link.DeepLinkActivity_MembersInjector;
import com.zentania.app.lib.network.ApiEnvironment;
import com.zentania.app.lib.fcm.PushLandingActivity;
import com.zentania.app.lib.fcm.PushLandingActivity_MembersInjector;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.CommonSearchActivityModule;
import com.zentania.app.lib.injection.modules.CouponActivityModule;
import com.zentania.app.lib.injection.modules.DeepLinkActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.di.MembershipCancelActivityModule;
import com.zentania.app.lib.di.OfferwallActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.PushLandingActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.RouletteActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SplashScreenActivityModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.di.SponsorshipNoticeActivityModule;
import com.zentania.app.lib.di.SponsorshipReplyActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.bl.BLActivity_MembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.coupon.CouponActivity;
import com.zentania.app.ui.views.coupon.CouponActivity_MembersInjector;
import com.zentania.app.ui.views.offerwall.OfferwallActivity;
import com.zentania.app.ui.views.offerwall.OfferwallActivityMembersInjector;
import com.zentania.app.ui.views.offerwall.RouletteActivity;
import com.zentania.app.ui.views.offerwall.RouletteActivityMembersInjector;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivityViewModelFactory;
import com.zentania.app.ui.views.profile.membership.MembershipActivity;
import com.zentania.app.ui.views.profile.membership.MembershipActivityMembersInjector;
import com.zentania.app.ui.views.profile.membership.MembershipCancelActivity;
import com.zentania.app.ui.views.profile.membership.MembershipCancelActivityMembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.search.CommonSearchActivity;
import com.zentania.app.ui.views.sponsorship.SponsorCoinActivity;
import com.zentania.app.ui.views.sponsorship.SponsorCoinActivityMembersInjector;
import com.zentania.app.ui.views.sponsorship.SponsorshipNoticeActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipNoticeActivityMembersInjector;
import com.zentania.app.ui.views.sponsorship.SponsorshipReplyActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipReplyActivityMembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivityViewModel_Factory;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentViewModelFactory;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds the providers that the nested subcomponents draw from. Because every nested class here is
 * non-static, each builder and subcomponent keeps a hidden reference to the one AppComponentImpl
 * that created it. All of them therefore read the same provider fields, and those fields must be
 * assigned before any inject call reaches them.
 */
public final class AppComponentImpl implements AppComponent {

  private AnalyticsModule appModule;

  /**
   * Provider of the ViewModelFactory handed to every activity here except the deep link and push
   * landing ones. get is called again on each injection, so whether two activities receive the
   * same factory depends on how this provider is bound, not on these subcomponents.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<ApiEnvironment> apiEnvironmentProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Provider of the Play billing manager. Only the two membership subcomponents read it, and both
   * set it as their last field.
   */
  private Provider<PlayBillingManager> billingManagerProvider;

  private ChallengeWebtoonFragmentViewModelFactory challengeViewModel;

  private ProfileHomeActivityViewModelFactory profileHomeViewModel;

  /**
   * Providers of subcomponent builders like this one are the entry point for an activity: take a
   * builder, call seedInstance with the activity, call build, then inject.
   */
  private Provider<SplashScreenActivityModule.Subcomponent.Builder>
      splashScreenActivityBuilderProvider;

  private Provider<PermissionNoticeActivityModule.Subcomponent.FifthSubcomponentBuilder>
      permissionNoticeActivityBuilderProvider;

  private Provider<AllWebtoonActivityModule.Subcomponent.SixthSubcomponentBuilder>
      allWebtoonActivityBuilderProvider;

  private Provider<RouletteActivityModule.Subcomponent.Builder> rouletteActivityBuilderProvider;

  private UserRecentLogActivityViewModel_Factory recentLogsViewModel;

  private Provider<BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;

  /**
   * Provider of builders for the sponsorship notice subcomponent, the same abstract builder type
   * that SponsorshipNoticeActivitySubcomponentBuilder extends.
   */
  private Provider<SponsorshipNoticeActivityModule.Subcomponent.Builder> activityProviderFactory;

  /**
   * Provider of the GATracker set on most activities below. The challenge webtoon detail activity
   * instead gets its tracker from provideTracker.
   */
  private Provider<GATracker> trackerGA;

  /**
   * Injects only the current user into a DeepLinkActivity. The builder passed to the constructor
   * is not stored, so the subcomponent carries no state of its own, and every value comes from the
   * enclosing component.
   */
  private final class DeepLinkActivitySubcomponentImpl
      implements DeepLinkActivityModule.Subcomponent {
    private DeepLinkActivitySubcomponentImpl(DeepLinkActivityBuilder builder) {}

    @Override
    public void inject(DeepLinkActivity arg0) {
      // inject returns nothing, so the instance the helper hands back is dropped. The activity
      // passed in is changed in place, and the caller keeps using the same object.
      injectDeepLinkActivity(arg0);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // currentUserProvider is read from the enclosing component on every inject call, so two deep
      // link activities injected at different times each get whatever the provider yields then.
      DeepLinkActivity_MembersInjector.injectCurrentUser(
          instance, currentUserProvider.get());
      return instance;
    }
  }

  /**
   * Collects the activity to inject and refuses to build without it. seedInstance must come before
   * build, otherwise build fails.
   */
  private final class DeepLinkActivityBuilder
      extends DeepLinkActivityModule.Subcomponent.Builder {
    private DeepLinkActivity deepLinkActivity;

    @Override
    public DeepLinkActivityModule.Subcomponent build() {
      // Example: calling build with no prior seedInstance throws an IllegalStateException whose
      // message is the canonical class name followed by " must be set", that is
      // com.zentania.app.lib.deep_link.DeepLinkActivity must be set.
      if (deepLinkActivity == null) {
        throw new IllegalStateException(
            DeepLinkActivity.class.getCanonicalName() + " must be set");
      }
      return new DeepLinkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkActivity instance) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null activity fails
      // here at seeding rather than later at build. A second call simply replaces the stored
      // activity.
      this.deepLinkActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike most subcomponents here, sets only the tracker, with no view model factory.
   */
  private final class PushLandingActivitySubcomponentImpl
      implements PushLandingActivityModule.Subcomponent {
    private PushLandingActivitySubcomponentImpl(PushLandingActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PushLandingActivity arg0) {
      injectPushLandingActivity(arg0);
    }

    private PushLandingActivity injectPushLandingActivity(PushLandingActivity instance) {
      // The tracker is the only field set, so the push landing activity depends solely on
      // trackerGA being ready.
      PushLandingActivity_MembersInjector.injectGa(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Extends a builder type named SettingsSubcomponentBuilder but keeps the same contract as the
   * other builders: seed first, then build.
   */
  private final class PushLandingActivitySubcomponentBuilder
      extends PushLandingActivityModule.Subcomponent.SettingsSubcomponentBuilder {
    private PushLandingActivity activity;

    @Override
    public PushLandingActivityModule.Subcomponent build() {
      // A missing activity is reported as IllegalStateException, distinct from the
      // NullPointerException that seedInstance throws for a null argument. A caller can therefore
      // tell a skipped seed from a null one.
      if (activity == null) {
        throw new IllegalStateException(
            PushLandingActivity.class.getCanonicalName() + " must be set");
      }
      return new PushLandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PushLandingActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets the view model factory through the shared BaseActivityMembersInjector, then the tracker
   * through the activity's own injector.
   */
  private final class AddPersonalActivitySubcomponentImpl
      implements AddPersonalActivityModule.Subcomponent {
    private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddPersonalActivity arg0) {
      injectAddPersonalActivity(arg0);
    }

    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
      // Here the factory goes through the base activity's injector, while the other activities
      // below set the same kind of dependency through their own injector classes.
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      AddPersonalActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract. The stored activity is only checked for presence in build and
   * is not passed on to the subcomponent.
   */
  private final class AddPersonalActivitySubcomponentBuilder
      extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName()
            + " must be set");
      }
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the view model factory first, then the tracker, each taken from a provider of the
   * enclosing component at call time.
   */
  private final class SponsorshipNoticeActivitySubcomponentImpl
      implements SponsorshipNoticeActivityModule.Subcomponent {
    private SponsorshipNoticeActivitySubcomponentImpl(
        SponsorshipNoticeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SponsorshipNoticeActivity arg0) {
      injectSponsorshipNoticeActivity(arg0);
    }

    private SponsorshipNoticeActivity injectSponsorshipNoticeActivity(
        SponsorshipNoticeActivity instance) {
      SponsorshipNoticeActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      SponsorshipNoticeActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Builder for the sponsorship notice subcomponent. A null seed or a missing seed fails before
   * any subcomponent exists.
   */
  private final class SponsorshipNoticeActivitySubcomponentBuilder
      extends SponsorshipNoticeActivityModule.Subcomponent.Builder {
    private SponsorshipNoticeActivity activity;

    @Override
    public SponsorshipNoticeActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SponsorshipNoticeActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SponsorshipNoticeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SponsorshipNoticeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Receives the same two dependencies as the sponsorship notice subcomponent, in the same order:
   * factory, then tracker.
   */
  private final class SponsorshipReplyActivitySubcomponentImpl
      implements SponsorshipReplyActivityModule.Subcomponent {
    private SponsorshipReplyActivitySubcomponentImpl(
        SponsorshipReplyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SponsorshipReplyActivity arg0) {
      injectSponsorshipReplyActivity(arg0);
    }

    private SponsorshipReplyActivity injectSponsorshipReplyActivity(
        SponsorshipReplyActivity instance) {
      SponsorshipReplyActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      SponsorshipReplyActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Extends a builder type named FourthSubcomponentBuilder. Its checks match the other builders,
   * so build succeeds only after a non-null seedInstance.
   */
  private final class SponsorshipReplyActivitySubcomponentBuilder
      extends SponsorshipReplyActivityModule.Subcomponent.FourthSubcomponentBuilder {
    private SponsorshipReplyActivity activity;

    @Override
    public SponsorshipReplyActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SponsorshipReplyActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SponsorshipReplyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SponsorshipReplyActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Sets three dependencies in order: view model factory, tracker, billing manager. Each get call
   * runs as its line is reached, so a failing provider leaves the fields after it unset.
   */
  private final class MembershipActivitySubcomponentImpl
      implements MembershipActivityModule.Subcomponent {
    private MembershipActivitySubcomponentImpl(MembershipActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MembershipActivity arg0) {
      injectMembershipActivity(arg0);
    }

    private MembershipActivity injectMembershipActivity(MembershipActivity instance) {
      MembershipActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      MembershipActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      // billingManagerProvider is shared with the membership cancel subcomponent, so both
      // activities draw from the one provider field.
      MembershipActivityMembersInjector.injectBillingManager(
          instance, billingManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the membership subcomponent. build returns a new subcomponent each time it is
   * called, as long as an activity has been seeded.
   */
  private final class MembershipActivitySubcomponentBuilder
      extends MembershipActivityModule.Subcomponent.Builder {
    private MembershipActivity activity;

    @Override
    public MembershipActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MembershipActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MembershipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MembershipActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Receives the same three dependencies as MembershipActivity, in the same order, so changes to
   * one usually need matching changes here.
   */
  private final class MembershipCancelActivitySubcomponentImpl
      implements MembershipCancelActivityModule.Subcomponent {
    private MembershipCancelActivitySubcomponentImpl(
        MembershipCancelActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MembershipCancelActivity arg0) {
      injectMembershipCancelActivity(arg0);
    }

    private MembershipCancelActivity injectMembershipCancelActivity(
        MembershipCancelActivity instance) {
      MembershipCancelActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      MembershipCancelActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      MembershipCancelActivityMembersInjector.injectBillingManager(
          instance, billingManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the membership cancel subcomponent, with the same null check on seeding and
   * presence check on build.
   */
  private final class MembershipCancelActivitySubcomponentBuilder
      extends MembershipCancelActivityModule.Subcomponent.Builder {
    private MembershipCancelActivity activity;

    @Override
    public MembershipCancelActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MembershipCancelActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MembershipCancelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MembershipCancelActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only the view model factory and the tracker, like the sponsorship notice and reply
   * subcomponents.
   */
  private final class SponsorCoinActivitySubcomponentImpl
      implements SponsorCoinActivityModule.Subcomponent {
    private SponsorCoinActivitySubcomponentImpl(SponsorCoinActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SponsorCoinActivity arg0) {
      injectSponsorCoinActivity(arg0);
    }

    private SponsorCoinActivity injectSponsorCoinActivity(SponsorCoinActivity instance) {
      SponsorCoinActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      SponsorCoinActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Extends a builder type named ThirdSubcomponentBuilder, with the same null and presence checks
   * as the rest.
   */
  private final class SponsorCoinActivitySubcomponentBuilder
      extends SponsorCoinActivityModule.Subcomponent.ThirdSubcomponentBuilder {
    private SponsorCoinActivity activity;

    @Override
    public SponsorCoinActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SponsorCoinActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SponsorCoinActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SponsorCoinActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Adds the current user between the view model factory and the tracker. The offerwall
   * subcomponent uses the same three values in the same order.
   */
  private final class RouletteActivitySubcomponentImpl
      implements RouletteActivityModule.Subcomponent {
    private RouletteActivitySubcomponentImpl(RouletteActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(RouletteActivity arg0) {
      injectRouletteActivity(arg0);
    }

    private RouletteActivity injectRouletteActivity(RouletteActivity instance) {
      RouletteActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      // currentUserProvider is the same enclosing field the deep link subcomponent uses, so both
      // read one shared provider.
      RouletteActivityMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
      RouletteActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Builder for the roulette subcomponent. seedInstance rejects null at once, and build rejects a
   * builder that was never seeded.
   */
  private final class RouletteActivitySubcomponentBuilder
      extends RouletteActivityModule.Subcomponent.Builder {
    private RouletteActivity activity;

    @Override
    public RouletteActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(RouletteActivity.class.getCanonicalName()
            + " must be set");
      }
      return new RouletteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RouletteActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects factory, current user and tracker, in that order, matching the roulette subcomponent.
   */
  private final class OfferwallActivitySubcomponentImpl
      implements OfferwallActivityModule.Subcomponent {
    private OfferwallActivitySubcomponentImpl(OfferwallActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(OfferwallActivity arg0) {
      injectOfferwallActivity(arg0);
    }

    private OfferwallActivity injectOfferwallActivity(OfferwallActivity instance) {
      OfferwallActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      OfferwallActivityMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
      OfferwallActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Builder for the offerwall subcomponent. Each build call returns a fresh subcomponent built
   * from this builder.
   */
  private final class OfferwallActivitySubcomponentBuilder
      extends OfferwallActivityModule.Subcomponent.Builder {
    private OfferwallActivity activity;

    @Override
    public OfferwallActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(OfferwallActivity.class.getCanonicalName()
            + " must be set");
      }
      return new OfferwallActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OfferwallActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gets only a view model factory, with no tracker or user, so the coupon activity depends on a
   * single provider.
   */
  private final class CouponActivitySubcomponentImpl
      implements CouponActivityModule.Subcomponent {
    private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CouponActivity arg0) {
      injectCouponActivity(arg0);
    }

    private CouponActivity injectCouponActivity(CouponActivity instance) {
      CouponActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  /**
   * Builder for the coupon subcomponent, following the same seed-then-build rule.
   */
  private final class CouponActivitySubcomponentBuilder
      extends CouponActivityModule.Subcomponent.Builder {
    private CouponActivity activity;

    @Override
    public CouponActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CouponActivity.class.getCanonicalName()
            + " must be set");
      }
      return new CouponActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stores the CommonSearchActivity and, once it is set, builds a
   * CommonSearchActivitySubcomponentImpl from this builder. As elsewhere, build fails when
   * seedInstance was skipped.
   */
  private final class CommonSearchActivitySubcomponentBuilder
      extends CommonSearchActivityModule.Subcomponent.Builder {
    private CommonSearchActivity activity;

    @Override
    public CommonSearchActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CommonSearchActivity.class.getCanonicalName()
            + " must be set");
      }
      return new CommonSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommonSearchActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like the coupon subcomponent, injects only the view model factory.
   */
  private final class BLActivitySubcomponentImpl
      implements BLActivityModule.Subcomponent {
    private BLActivitySubcomponentImpl(BLActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BLActivity arg0) {
      injectBLActivity(arg0);
    }

    private BLActivity injectBLActivity(BLActivity instance) {
      BLActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  /**
   * Builder for the BLActivity subcomponent. blActivityBuilderProvider in the enclosing component
   * holds providers of this builder's abstract type.
   */
  private final class BLActivitySubcomponentBuilder
      extends BLActivityModule.Subcomponent.Builder {
    private BLActivity activity;

    @Override
    public BLActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(BLActivity.class.getCanonicalName()
            + " must be set");
      }
      return new BLActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BLActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects four values, more than any other subcomponent here. It is the only one that takes its
   * tracker from the provideTracker method instead of the trackerGA provider.
   */
  private final class ChallengeWebtoonDetailActivitySubcomponentImpl
      implements ChallengeWebtoonDetailActivityModule.Subcomponent {
    private ChallengeWebtoonDetailActivitySubcomponentImpl(
        ChallengeWebtoonDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ChallengeWebtoonDetailActivity arg0) {
      injectChallengeWebtoonDetailActivity(arg0);
    }

    private ChallengeWebtoonDetailActivity injectChallengeWebtoonDetailActivity(
        ChallengeWebtoonDetailActivity instance) {
      ChallengeWebtoonDetailActivityInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      ChallengeWebtoonDetailActivityInjector.injectCurrentUser(instance, currentUserProvider.get());
      // provideTracker is a method call on the enclosing component, run once per injection, rather
      // than a get on a stored provider.
      ChallengeWebtoonDetailActivityInjector.injectTrackerAsyncGA(instance, provideTracker());
      // booleanPreference is a further provider field of the enclosing component and is set last,
      // after the tracker.
      ChallengeWebtoonDetailActivityInjector.injectBooleanDynamicPreference(
          instance, booleanPreference.get());
      return instance;
    }
  }

  /**
   * Builder for the challenge webtoon detail subcomponent. The canonical name in its error message
   * is the detail activity's, which tells a failing build apart from the others.
   */
  private final class ChallengeWebtoonDetailActivitySubcomponentBuilder
      extends ChallengeWebtoonDetailActivityModule.Subcomponent.Builder {
    private ChallengeWebtoonDetailActivity activity;

    @Override
    public ChallengeWebtoonDetailActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ChallengeWebtoonDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ChallengeWebtoonDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeWebtoonDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the purchase activity module that, unlike the others here, owns providers of
   * fragment subcomponent builders. Fragments under it get their builders from these fields rather
   * than from the enclosing component.
   */
  private final class MainSubcomponent implements PurchaseActivityModule.Subcomponent {
    /**
     * Each field below is a provider of one fragment module's subcomponent builder. None has an
     * initializer, so each stays null unless initialize assigns it.
     */
    private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>
        purchaseHistoryFragmentBuilderProvider;

    private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;

    private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<HomeFragmentModule3.Subcomponent.Builder> homeFragment3BuilderProvider;

    private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;

    private Provider<PayloadItemFragmentModule.Subcomponent.Builder>
        payloadItemFragmentBuilderProvider;

    private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder>
        webtoonSerialFragmentBuilderProvider;

    private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonFragmentBuilderProvider;

    private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>
        webtoonChallengeFragmentBuilderProvider;

    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>
        webtoonRankingFragmentBuilderProvider;

    private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;

    private Provider<InterestDetailFragmentModule.Subcomponent.Builder>
        interestDetailFragmentBuilderProvider;

    private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentBuilderProvider;

    private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageFragmentBuilderProvider;

    private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentBuilderProvider;

    private Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentBuilderProvider;

    private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;

    private Provider<EventDetailFragmentModule.Subcomponent.Builder>
        eventDetailFragmentBuilderProvider;

    private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentBuilderProvider;

    private Provider<SignUpEmailFragmentModule.Subcomponent.Builder>
        signUpEmailFragmentBuilderProvider;

    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentBuilderProvider;

    private Provider<SignUpStepFragmentModule.Subcomponent.Builder>
        signUpStepFragmentBuilderProvider;

    private Provider<SignUpTermsFragmentModule.Subcomponent.Builder>
        signUpTermsFragmentBuilderProvider;

    private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>
        signUpConfirmFragmentBuilderProvider;

    private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;

    private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>
        purchaseDetailFragmentBuilderProvider;

    /**
     * The constructor's only work is initialize with the builder, so any setup of the provider
     * fields finishes before build hands this subcomponent back.
     */
    private MainSubcomponent(PurchaseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * Last builder here. It stores the CommentReportActivity and, once that is set, builds a
   * CommentReportActivitySubcomponentImpl from itself.
   */
  private final class CommentReportActivitySubcomponentBuilder
      extends CommentReportActivityModule.Subcomponent.Builder {
    private CommentReportActivity activity;

    @Override
    public CommentReportActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CommentReportActivity.class.getCanonicalName()
            + " must be set");
      }
      return new CommentReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentReportActivity instance) {
      // The same null check as the other builders, so a comment report subcomponent can only be
      // built around a non-null activity.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }
}
