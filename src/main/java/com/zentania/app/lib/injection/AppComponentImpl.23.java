/*
 * Wires the app's screens to their dependencies through a dependency-injection component built on
 * Dagger's Android support. Each nested builder is handed the activity or fragment through
 * seedInstance and then turns itself into a subcomponent with build(), which refuses to run if no
 * instance was seeded. Each subcomponent's inject call copies values obtained from the enclosing
 * component's providers, such as the view-model factory and the analytics tracker, into the target
 * through static members-injector helpers. The complete-game subcomponent creates one builder
 * provider per fragment type in its constructor. It then gathers them into a map keyed by fragment
 * class, from which a DispatchingAndroidInjector is made.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.injection.module.ChallengeWebtoonFragmentModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.injection.module.DualPageWebtoonFragmentModule;
import com.zentania.app.lib.injection.module.EventListFragmentModule;
import com.zentania.app.lib.injection.module.GameWebtoonHomeFragmentModule;
import com.zentania.app.lib.injection.module.HorizontalViewerFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.injection.module.InterestWebtoonFragmentModule;
import com.zentania.app.lib.injection.module.MainActivityModule;
import com.zentania.app.lib.injection.module.MainHomeFragmentModule;
import com.zentania.app.lib.injection.module.MembershipPurchaseFragmentModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.module.PurchaseCoinFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.injection.module.RankingFragmentModule;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.injection.module.ReservationListFragmentModule;
import com.zentania.app.lib.injection.module.SearchResultFragmentModule;
import com.zentania.app.lib.injection.module.SerialWebtoonFragmentModule;
import com.zentania.app.lib.injection.module.SignUpAgreementFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.injection.module.SignUpMoreFragmentModule;
import com.zentania.app.lib.injection.module.SignUpNickFragmentModule;
import com.zentania.app.lib.injection.module.SignUpPWFragmentModule;
import com.zentania.app.lib.injection.module.SignUpRecommendFragmentModule;
import com.zentania.app.lib.injection.module.UserRecentLogFragmentModule;
import com.zentania.app.lib.injection.module.VerticalViewerFragmentModule;
import com.zentania.app.lib.injection.module.WebtoonHomeFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingGameWebtoonActivityMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.GATracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Map;

/**
 * Root component whose fields are shared by every nested class: the inner classes are non-static,
 * so they read these providers straight from the enclosing instance each time they inject, rather
 * than taking a copy when a subcomponent is built. Any provider read by an inject method must
 * therefore be assigned before that inject call runs.
 */
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule analyticsModule;
  private Provider<BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;
  private Provider<d.b.a_2> loggingInterceptorProvider;
  private Provider<d.y> okHttpClientProvider;
  /**
   * Queried with get() on every injection and cast at each use site to ViewModelProvider.Factory.
   * Whether two screens receive the same factory object depends on this provider, not on the
   * subcomponents.
   */
  private Provider<ViewModelFactory> viewModelFactory;
  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;
  /**
   * Source of the analytics tracker handed to activities and fragments. Like viewModelFactory, it
   * is read again for each injection.
   */
  private Provider<GATracker> trackerGA;
  private Provider<MainActivityModule.Subcomponent.Builder> mainActivityBuilderProvider;
  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;

  /**
   * Holds the seeded BLActivity until build(). The contract is seedInstance first, then build;
   * calling build on a fresh builder throws.
   */
  private final class BLActivitySubcomponentBuilder extends BLActivityModule.Subcomponent.Builder {
    private BLActivity activity;

    @Override
    public BLActivityModule.Subcomponent build() {
      // Catches only the case where seedInstance was never called, because seedInstance itself
      // rejects null. Example: new builder, then build() straight away, gives an
      // IllegalStateException whose message is the activity's canonical class name followed by "
      // must be set".
      if (activity == null) {
        throw new IllegalStateException(BLActivity.class.getCanonicalName()
            + " must be set");
      }
      // The builder itself is passed on, so whatever the subcomponent needs from it must already
      // be set when this line runs.
      return new BLActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(BLActivity instance) {
      // checkNotNull throws NullPointerException on a null argument, so a null seed fails here and
      // never reaches the field. A second call replaces the earlier activity.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract as the BL builder, for the browser activity.
   */
  private final class BrowserActivitySubcomponentBuilder extends BrowserActivityModule.Subcomponent.Builder {
    private BrowserActivity activity;

    @Override
    public BrowserActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(BrowserActivity.class.getCanonicalName()
            + " must be set");
      }
      // Unlike most builders here, this one returns a subcomponent whose constructor receives the
      // builder; the seeded activity travels only through that reference.
      return new BrowserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrowserActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder for the comment-report activity.
   */
  private final class CommentReportActivitySubcomponentBuilder extends CommentReportActivityModule.Subcomponent.Builder {
    private CommentReportActivity activity;

    @Override
    public CommentReportActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CommentReportActivity.class.getCanonicalName()
            + " must be set");
      }
      // Returns CommentReportInjector rather than a class named after the builder; it still
      // receives this builder as its only argument.
      return new CommentReportInjector(this);
    }

    @Override
    public void seedInstance(CommentReportActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder for the add-personal activity; build() yields the subcomponent defined
   * just below.
   */
  private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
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
   * Injects an AddPersonalActivity. The constructor keeps nothing from the builder, so the
   * activity that gets fields set is the one passed to inject, not the one seeded earlier.
   */
  private final class AddPersonalActivitySubcomponentImpl implements AddPersonalActivityModule.Subcomponent {
    private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddPersonalActivity activity) {
      // The helper returns the instance for chaining, but inject is void, so the result is
      // dropped.
      injectAddPersonalActivity(activity);
    }

    /**
     * Sets the base-activity view-model factory first and the activity's own tracker second. Both
     * values are fetched from the enclosing component's providers at this moment, so each
     * injection gets whatever the providers return now.
     */
    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
      // The cast succeeds only if the object from viewModelFactory implements
      // ViewModelProvider.Factory; otherwise a ClassCastException is thrown before any field is
      // set.
      BaseActivityMembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) viewModelFactory.get());
      AddPersonalActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Seed-then-build builder for the change-email activity.
   */
  private final class ChangeEmailActivitySubcomponentBuilder extends ChangeEmailActivityModule.Subcomponent.Builder {
    private ChangeEmailActivity activity;

    @Override
    public ChangeEmailActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ChangeEmailActivity.class.getCanonicalName()
            + " must be set");
      }
      // Hands this builder to ChangeEmailInjector, which becomes the subcomponent for that
      // activity.
      return new ChangeEmailInjector(this);
    }

    @Override
    public void seedInstance(ChangeEmailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seed-then-build builder for the challenge webtoon activity.
   */
  private final class ChallengeWebtoonActivitySubcomponentBuilder extends ChallengeWebtoonActivityModule.Subcomponent.Builder {
    private ChallengeWebtoonActivity activity;

    @Override
    public ChallengeWebtoonActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ChallengeWebtoonActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ChallengeWebtoonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeWebtoonActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the challenge webtoon activity. It nests builders and injectors for three
   * home fragments plus a membership-purchase injector. Because these are inner classes, their
   * inject methods reach through two enclosing instances to the root's viewModelFactory and
   * trackerGA.
   */
  private final class ChallengeWebtoonActivitySubcomponentImpl implements ChallengeWebtoonActivityModule.Subcomponent {
    private Provider<GameWebtoonHomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentBuilderProvider;

    private Provider<EventListFragmentModule.Subcomponent.Builder> eventListFragmentBuilderProvider;

    private Provider<SignUpNickFragmentModule.Subcomponent.Builder> signUpNickFragmentBuilderProvider;

    /**
     * Builder for the webtoon home fragment injector, with the same rule as the activity builders:
     * seed a non-null fragment before build.
     */
    private final class WebtoonHomeFragmentSubcomponentBuilder extends WebtoonHomeFragmentModule.Subcomponent.Builder {
      private WebtoonHomeFragment fragment;

      @Override
      public WebtoonHomeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(WebtoonHomeFragment.class.getCanonicalName()
              + " must be set");
        }
        // The seeded fragment is checked here, but the returned injector keeps nothing from the
        // builder.
        return new WebtoonHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebtoonHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the main home fragment injector; build throws if no fragment was seeded.
     */
    private final class MainHomeFragmentSubcomponentBuilder extends MainHomeFragmentModule.Subcomponent.Builder {
      private MainHomeFragment fragment;

      @Override
      public MainHomeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MainHomeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new MainHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the game webtoon home fragment injector; build throws if no fragment was seeded.
     */
    private final class GameWebtoonHomeFragmentSubcomponentBuilder extends GameWebtoonHomeFragmentModule.Subcomponent.Builder {
      private GameWebtoonHomeFragment fragment;

      @Override
      public GameWebtoonHomeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new GameWebtoonHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameWebtoonHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a WebtoonHomeFragment using that fragment's own members-injector helper, since a
     * fragment does not share the base-activity injection path.
     */
    private final class WebtoonHomeFragmentSubcomponentImpl implements WebtoonHomeFragmentModule.Subcomponent {
      private WebtoonHomeFragmentSubcomponentImpl(WebtoonHomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WebtoonHomeFragment fragment) {
        injectWebtoonHomeFragment(fragment);
      }

      /**
       * Sets the view-model factory, then the tracker, each fetched fresh from the root
       * component's providers.
       */
      private WebtoonHomeFragment injectWebtoonHomeFragment(WebtoonHomeFragment instance) {
        WebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactory.get());
        WebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Injects a MainHomeFragment; it follows the same two-step pattern as the webtoon home
     * injector.
     */
    private final class MainHomeFragmentSubcomponentImpl implements MainHomeFragmentModule.Subcomponent {
      private MainHomeFragmentSubcomponentImpl(MainHomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainHomeFragment fragment) {
        injectMainHomeFragment(fragment);
      }

      /**
       * View-model factory first, tracker second, each obtained with a fresh get() call.
       */
      private MainHomeFragment injectMainHomeFragment(MainHomeFragment instance) {
        MainHomeFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactory.get());
        MainHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Injects a GameWebtoonHomeFragment with the same factory-then-tracker steps as the other home
     * fragments.
     */
    private final class GameWebtoonHomeFragmentSubcomponentImpl implements GameWebtoonHomeFragmentModule.Subcomponent {
      private GameWebtoonHomeFragmentSubcomponentImpl(GameWebtoonHomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GameWebtoonHomeFragment fragment) {
        injectGameWebtoonHomeFragment(fragment);
      }

      private GameWebtoonHomeFragment injectGameWebtoonHomeFragment(GameWebtoonHomeFragment instance) {
        GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactory.get());
        GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Injects a MembershipPurchaseFragment. Unlike the home fragments it receives the current user
     * instead of a tracker.
     */
    private final class MembershipPurchaseFragmentSubcomponentImpl implements MembershipPurchaseFragmentModule.Subcomponent {
      private MembershipPurchaseFragmentSubcomponentImpl(MembershipPurchaseFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MembershipPurchaseFragment fragment) {
        injectMembershipPurchaseFragment(fragment);
      }

      /**
       * Sets the view-model factory, then the value from currentUserProvider. A different current
       * user can be returned on a later call, so each injection reflects the provider's state at
       * that time.
       */
      private MembershipPurchaseFragment injectMembershipPurchaseFragment(MembershipPurchaseFragment instance) {
        MembershipPurchaseFragmentMembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) viewModelFactory.get());
        MembershipPurchaseFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seed-then-build builder for the ranking game webtoon activity.
   */
  private final class RankingGameWebtoonActivitySubcomponentBuilder extends RankingGameWebtoonActivityModule.Subcomponent.Builder {
    private RankingGameWebtoonActivity activity;

    @Override
    public RankingGameWebtoonActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(RankingGameWebtoonActivity.class.getCanonicalName()
            + " must be set");
      }
      return new RankingGameWebtoonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RankingGameWebtoonActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a RankingGameWebtoonActivity. As elsewhere, it keeps nothing from the builder and
   * works only on the activity passed to inject.
   */
  private final class RankingGameWebtoonActivitySubcomponentImpl implements RankingGameWebtoonActivityModule.Subcomponent {
    private RankingGameWebtoonActivitySubcomponentImpl(RankingGameWebtoonActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RankingGameWebtoonActivity activity) {
      injectRankingActivity(activity);
    }

    /**
     * Performs three injections in order: view-model factory, tracker, then the value from
     * booleanPreference. Each one is read from its provider at call time.
     */
    private RankingGameWebtoonActivity injectRankingActivity(RankingGameWebtoonActivity instance) {
      RankingGameWebtoonActivityMembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) viewModelFactory.get());
      RankingGameWebtoonActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      // This is the only injector in this class that also receives a boolean dynamic preference,
      // so the activity's members injector must expose this setter.
      RankingGameWebtoonActivityMembersInjector.injectBooleanDynamicPreference(instance, booleanPreference.get());
      return instance;
    }
  }

  /**
   * Subcomponent that can inject 26 fragment types. It keeps one builder provider per type and
   * exposes them to a DispatchingAndroidInjector through a map keyed by fragment class.
   */
  private final class CompleteGameWebtoonSubcomponent implements CompleteGameWebtoonActivityModule.Subcomponent {
    private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;

    private Provider<MainHomeFragmentModule.Subcomponent.Builder> mainHomeFragmentBuilderProvider;

    private Provider<GameWebtoonHomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentBuilderProvider;

    private Provider<WebtoonHomeFragmentModule.Subcomponent.Builder> webtoonHomeFragmentBuilderProvider;

    private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;

    private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentBuilderProvider;

    private Provider<SerialWebtoonFragmentModule.Subcomponent.Builder> serialWebtoonFragmentBuilderProvider;

    private Provider<DualPageWebtoonFragmentModule.Subcomponent.Builder> dualPageWebtoonFragmentBuilderProvider;

    private Provider<ChallengeWebtoonFragmentModule.Subcomponent.Builder> challengeWebtoonFragmentBuilderProvider;

    private Provider<RankingFragmentModule.Subcomponent.Builder> rankingFragmentBuilderProvider;

    private Provider<UserRecentLogFragmentModule.Subcomponent.Builder> userRecentLogFragmentBuilderProvider;

    private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestDetailFragmentBuilderProvider;

    private Provider<HorizontalViewerFragmentModule.Subcomponent.Builder> horizontalViewerFragmentBuilderProvider;

    private Provider<VerticalViewerFragmentModule.Subcomponent.Builder> verticalViewerFragmentBuilderProvider;

    private Provider<InterestWebtoonFragmentModule.Subcomponent.Builder> interestWebtoonFragmentBuilderProvider;

    private Provider<SearchResultFragmentModule.Subcomponent.Builder> searchResultFragmentBuilderProvider;

    private Provider<EventListFragmentModule.Subcomponent.Builder> eventListFragmentBuilderProvider;

    private Provider<ReservationListFragmentModule.Subcomponent.Builder> reservationListFragmentBuilderProvider;

    private Provider<SignUpAgreementFragmentModule.Subcomponent.Builder> signUpAgreementFragmentBuilderProvider;

    private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;

    private Provider<SignUpPWFragmentModule.Subcomponent.Builder> signUpPWFragmentBuilderProvider;

    private Provider<SignUpNickFragmentModule.Subcomponent.Builder> signUpNickFragmentBuilderProvider;

    private Provider<SignUpMoreFragmentModule.Subcomponent.Builder> signUpMoreFragmentBuilderProvider;

    private Provider<SignUpRecommendFragmentModule.Subcomponent.Builder> signUpRecommendFragmentBuilderProvider;

    private Provider<PurchaseCoinFragmentModule.Subcomponent.Builder> purchaseCoinFragmentBuilderProvider;

    private Provider<MembershipPurchaseFragmentModule.Subcomponent.Builder> membershipPurchaseFragmentBuilderProvider;

    /**
     * The constructor runs initialize before anything else. fragmentInjectorMap reads every
     * provider field, so the map must not be built until initialize has returned, or it would hold
     * nulls.
     */
    private CompleteGameWebtoonSubcomponent(CompleteGameWebtoonActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns all 26 provider fields. Each provider's get() builds a new builder, so two fragments
     * of the same type never share a builder or its seeded instance.
     */
    private void initialize(final CompleteGameWebtoonActivitySubcomponentBuilder builder) {
      // The anonymous provider captures this subcomponent, so the builders it returns are created
      // within this subcomponent's scope.
      this.mainHomeFragmentBuilderProvider = new Provider<MainHomeFragmentModule.Subcomponent.Builder>() {
        @Override
        public MainHomeFragmentModule.Subcomponent.Builder get() {
          return new MainHomeFragmentSubcomponentBuilder();
        }
      };
      this.gameWebtoonHomeFragmentBuilderProvider = new Provider<GameWebtoonHomeFragmentModule.Subcomponent.Builder>() {
        @Override
        public GameWebtoonHomeFragmentModule.Subcomponent.Builder get() {
          return new GameWebtoonHomeFragmentSubcomponentBuilder();
        }
      };
      this.webtoonHomeFragmentBuilderProvider = new Provider<WebtoonHomeFragmentModule.Subcomponent.Builder>() {
        @Override
        public WebtoonHomeFragmentModule.Subcomponent.Builder get() {
          return new WebtoonHomeFragmentSubcomponentBuilder();
        }
      };
      this.payloadFragmentBuilderProvider = new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
        @Override
        public PayloadFragmentModule.Subcomponent.Builder get() {
          return new PayloadFragmentSubcomponentBuilder();
        }
      };
      this.payloadItemFragmentBuilderProvider = new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
        @Override
        public PayloadItemFragmentModule.Subcomponent.Builder get() {
          return new PayloadItemFragmentSubcomponentBuilder();
        }
      };
      this.serialWebtoonFragmentBuilderProvider = new Provider<SerialWebtoonFragmentModule.Subcomponent.Builder>() {
        @Override
        public SerialWebtoonFragmentModule.Subcomponent.Builder get() {
          return new SerialWebtoonFragmentSubcomponentBuilder();
        }
      };
      this.dualPageWebtoonFragmentBuilderProvider = new Provider<DualPageWebtoonFragmentModule.Subcomponent.Builder>() {
        @Override
        public DualPageWebtoonFragmentModule.Subcomponent.Builder get() {
          return new DualPageWebtoonFragmentSubcomponentBuilder();
        }
      };
      this.challengeWebtoonFragmentBuilderProvider = new Provider<ChallengeWebtoonFragmentModule.Subcomponent.Builder>() {
        @Override
        public ChallengeWebtoonFragmentModule.Subcomponent.Builder get() {
          // The builder type is named through CompleteGameWebtoonSubcomponent, so this nested type
          // is chosen by name.
          return new CompleteGameWebtoonSubcomponent.ChallengeWebtoonFragmentSubcomponentBuilder();
        }
      };
      this.rankingFragmentBuilderProvider = new Provider<RankingFragmentModule.Subcomponent.Builder>() {
        @Override
        public RankingFragmentModule.Subcomponent.Builder get() {
          return new RankingFragmentSubcomponentBuilder();
        }
      };
      this.userRecentLogFragmentBuilderProvider = new Provider<UserRecentLogFragmentModule.Subcomponent.Builder>() {
        @Override
        public UserRecentLogFragmentModule.Subcomponent.Builder get() {
          return new UserRecentLogFragmentSubcomponentBuilder();
        }
      };
      this.interestDetailFragmentBuilderProvider = new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
        @Override
        public InterestDetailFragmentModule.Subcomponent.Builder get() {
          return new InterestDetailFragmentSubcomponentBuilder();
        }
      };
      this.horizontalViewerFragmentBuilderProvider = new Provider<HorizontalViewerFragmentModule.Subcomponent.Builder>() {
        @Override
        public HorizontalViewerFragmentModule.Subcomponent.Builder get() {
          return new HorizontalViewerFragmentSubcomponentBuilder();
        }
      };
      this.verticalViewerFragmentBuilderProvider = new Provider<VerticalViewerFragmentModule.Subcomponent.Builder>() {
        @Override
        public VerticalViewerFragmentModule.Subcomponent.Builder get() {
          return new VerticalViewerFragmentSubcomponentBuilder();
        }
      };
      this.interestWebtoonFragmentBuilderProvider = new Provider<InterestWebtoonFragmentModule.Subcomponent.Builder>() {
        @Override
        public InterestWebtoonFragmentModule.Subcomponent.Builder get() {
          return new InterestWebtoonFragmentSubcomponentBuilder();
        }
      };
      this.searchResultFragmentBuilderProvider = new Provider<SearchResultFragmentModule.Subcomponent.Builder>() {
        @Override
        public SearchResultFragmentModule.Subcomponent.Builder get() {
          return new SearchResultFragmentSubcomponentBuilder();
        }
      };
      this.eventListFragmentBuilderProvider = new Provider<EventListFragmentModule.Subcomponent.Builder>() {
        @Override
        public EventListFragmentModule.Subcomponent.Builder get() {
          return new EventListFragmentSubcomponentBuilder();
        }
      };
      this.reservationListFragmentBuilderProvider = new Provider<ReservationListFragmentModule.Subcomponent.Builder>() {
        @Override
        public ReservationListFragmentModule.Subcomponent.Builder get() {
          return new ReservationListFragmentSubcomponentBuilder();
        }
      };
      this.signUpAgreementFragmentBuilderProvider = new Provider<SignUpAgreementFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpAgreementFragmentModule.Subcomponent.Builder get() {
          return new SignUpAgreementFragmentSubcomponentBuilder();
        }
      };
      this.signUpEmailFragmentBuilderProvider = new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpEmailFragmentModule.Subcomponent.Builder get() {
          return new SignUpEmailFragmentSubcomponentBuilder();
        }
      };
      this.signUpPWFragmentBuilderProvider = new Provider<SignUpPWFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpPWFragmentModule.Subcomponent.Builder get() {
          return new SignUpPWFragmentSubcomponentBuilder();
        }
      };
      this.signUpNickFragmentBuilderProvider = new Provider<SignUpNickFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpNickFragmentModule.Subcomponent.Builder get() {
          return new SignUpNickFragmentSubcomponentBuilder();
        }
      };
      this.signUpMoreFragmentBuilderProvider = new Provider<SignUpMoreFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpMoreFragmentModule.Subcomponent.Builder get() {
          return new SignUpMoreFragmentSubcomponentBuilder();
        }
      };
      this.signUpRecommendFragmentBuilderProvider = new Provider<SignUpRecommendFragmentModule.Subcomponent.Builder>() {
        @Override
        public SignUpRecommendFragmentModule.Subcomponent.Builder get() {
          return new SignUpRecommendFragmentSubcomponentBuilder();
        }
      };
      this.purchaseCoinFragmentBuilderProvider = new Provider<PurchaseCoinFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseCoinFragmentModule.Subcomponent.Builder get() {
          return new PurchaseCoinFragmentSubcomponentBuilder();
        }
      };
      this.membershipPurchaseFragmentBuilderProvider = new Provider<MembershipPurchaseFragmentModule.Subcomponent.Builder>() {
        @Override
        public MembershipPurchaseFragmentModule.Subcomponent.Builder get() {
          return new MembershipPurchaseFragmentSubcomponentBuilder();
        }
      };
      // This is assigned last although the field is declared first. The order here does not
      // matter, because nothing reads these fields until fragmentInjectorMap runs after
      // initialize.
      this.purchaseFragmentBuilderProvider = new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
        @Override
        public PurchaseFragmentModule.Subcomponent.Builder get() {
          return new PurchaseFragmentSubcomponentBuilder();
        }
      };
    }

    // Maps each fragment class to the provider of its injector builder; the raw casts
    // widen each builder provider to the map's value type.
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // The size hint of 26 matches the number of put calls below. Adding a fragment type needs a
      // new field, an assignment in initialize and a put here. Keys are exact classes, so a
      // subclass of a listed fragment has no entry of its own.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
          .put(MainHomeFragment.class, (Provider) mainHomeFragmentBuilderProvider)
          .put(GameWebtoonHomeFragment.class, (Provider) gameWebtoonHomeFragmentBuilderProvider)
          .put(WebtoonHomeFragment.class, (Provider) webtoonHomeFragmentBuilderProvider)
          .put(PayloadFragment.class, (Provider) payloadFragmentBuilderProvider)
          .put(PayloadItemFragment.class, (Provider) payloadItemFragmentBuilderProvider)
          .put(SerialWebtoonFragment.class, (Provider) serialWebtoonFragmentBuilderProvider)
          .put(DualPageWebtoonFragment.class, (Provider) dualPageWebtoonFragmentBuilderProvider)
          .put(ChallengeWebtoonFragment.class, (Provider) challengeWebtoonFragmentBuilderProvider)
          .put(RankingFragment.class, (Provider) rankingFragmentBuilderProvider)
          .put(UserRecentLogFragment.class, (Provider) userRecentLogFragmentBuilderProvider)
          .put(InterestDetailFragment.class, (Provider) interestDetailFragmentBuilderProvider)
          .put(HorizontalViewerFragment.class, (Provider) horizontalViewerFragmentBuilderProvider)
          .put(VerticalViewerFragment.class, (Provider) verticalViewerFragmentBuilderProvider)
          .put(InterestWebtoonFragment.class, (Provider) interestWebtoonFragmentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentBuilderProvider)
          .put(EventListFragment.class, (Provider) eventListFragmentBuilderProvider)
          .put(ReservationListFragment.class, (Provider) reservationListFragmentBuilderProvider)
          .put(SignUpAgreementFragment.class, (Provider) signUpAgreementFragmentBuilderProvider)
          .put(SignUpEmailFragment.class, (Provider) signUpEmailFragmentBuilderProvider)
          .put(SignUpPWFragment.class, (Provider) signUpPWFragmentBuilderProvider)
          .put(SignUpNickFragment.class, (Provider) signUpNickFragmentBuilderProvider)
          .put(SignUpMoreFragment.class, (Provider) signUpMoreFragmentBuilderProvider)
          .put(SignUpRecommendFragment.class, (Provider) signUpRecommendFragmentBuilderProvider)
          .put(PurchaseCoinFragment.class, (Provider) purchaseCoinFragmentBuilderProvider)
          .put(MembershipPurchaseFragment.class, (Provider) membershipPurchaseFragmentBuilderProvider)
          .put(PurchaseFragment.class, (Provider) purchaseFragmentBuilderProvider)
          .build();
    }

    /**
     * Builds a new map and a new dispatcher on every call. The dispatcher looks up the fragment's
     * class, asks the mapped provider for a fresh builder and uses it to create that fragment's
     * injector.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      // The dispatcher is only as complete as the map: if a fragment's class is absent from
      // fragmentInjectorMap, dispatching it fails, because no injector factory is found for it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }
  }
}
