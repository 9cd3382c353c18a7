/*
 * Injects dependencies into the app's activities and fragments, for screens such as comment
 * reporting, the owned-webtoon list, webtoon detail, the home tabs, payload, ranking and recent
 * logs. Each nested builder takes one screen instance through seedInstance and refuses to build
 * until it has one. It then returns a subcomponent whose inject method fills that screen's members
 * from the enclosing component's Provider fields. The call order is seedInstance, then build, then
 * inject. Because every subcomponent reads the same outer providers, screens share whatever those
 * providers return, whether one instance or a new one per call.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.injection.modules.AppModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.modules.GameWebtoonHomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.InterestWebtoonActivityModule;
import com.zentania.app.lib.injection.modules.MainHomeFragmentModule;
import com.zentania.app.lib.injection.modules.NetworkModule;
import com.zentania.app.lib.di.OwnedWebtoonActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.injection.modules.SearchActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.UserRecentLogActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonDetailActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.injection.modules.WebtoonHomeFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.network.api.CommentApi;
import com.zentania.app.lib.persistence.preferences.BooleanPreference;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity_MembersInjector;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment_MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment_MembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonActivity;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivity;
import com.zentania.app.ui.views.userlogs.owned.OwnedWebtoonActivity_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.WebtoonModule;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.detail.WebtoonDetailActivity_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment_MembersInjector;
import com.zentania.app.util.DeviceInfo;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// This part of the Dagger component holds the injectors and builders for several
// activities and fragments, with the provider-backed fields they use.
public final class AppComponentImpl implements AppComponent {
  /**
   * The module instances and providers below are instance state of the outer component, reached by
   * the inner classes through AppComponentImpl.this at inject time. A provider that is still null
   * when an inject method reaches it makes that call fail with a NullPointerException.
   */
  private AppModule appModule;
  /**
   * Supplies builders for the search activity's subcomponent. A fresh builder must be seeded
   * before build, like the builders below.
   */
  private Provider<SearchActivityModule.Subcomponent.Builder> searchActivitySubcomponentBuilderProvider;
  private NetworkModule networkModule;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<d.y> httpClientProvider;
  /**
   * Source of the ViewModelProvider.Factory for every inject method here except the comment-report
   * one, so a change to this binding affects almost every screen in this class at once.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private WebtoonModule webtoonModule;
  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivitySubcomponentBuilderProvider;
  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivitySubcomponentBuilderProvider;
  private Provider<ChallengeWebtoonActivityModule.Subcomponent.Builder> challengeWebtoonActivitySubcomponentBuilderProvider;
  private Provider<ChangeEmailActivityModule.Subcomponent.Builder> changeEmailActivitySubcomponentBuilderProvider;
  /**
   * Read only by the comment-report injector below.
   */
  private Provider<CommentApi> commentClientProvider;
  /**
   * Shared analytics tracker, injected into the comment-report activity, the owned-webtoon
   * activity and the three home fragments. The detail activity does not read it and gets its
   * tracker from provideTracker() instead.
   */
  private Provider<GATracker> trackerGAProvider;
  /**
   * Read by the membership-purchase fragment and the webtoon-detail activity, the two screens here
   * that receive the current user session.
   */
  private Provider<UserSession> currentUserProvider;
  /**
   * Read only by the webtoon-detail injector.
   */
  private Provider<BooleanPreference> booleanDynamicPreferenceProvider;

  /**
   * Subcomponent for the comment-report activity, built by a builder that must already hold the
   * activity. It uses no view-model factory, only the comment client and the tracker.
   */
  private final class CommentReportActivitySubcomponentImpl implements CommentReportActivityModule.Subcomponent {
    /**
     * Nothing is kept from the builder: every dependency is fetched from the outer providers each
     * time inject runs, so one subcomponent can inject several instances.
     */
    private CommentReportActivitySubcomponentImpl(CommentReportActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommentReportActivity activity) {
      // The returned activity is dropped. The only effect wanted here is the member assignment
      // done by the helper.
      injectCommentReportActivity(activity);
    }

    /**
     * Members are set in a fixed order, comment client first, then tracker. If the comment client
     * provider throws, the tracker is never assigned on that activity.
     */
    private CommentReportActivity injectCommentReportActivity(CommentReportActivity activity) {
      CommentReportActivity_MembersInjector.injectCommentClient(activity,
          (CommentApi) AppComponentImpl.this.commentClientProvider.get());
      CommentReportActivity_MembersInjector.injectTrackerGA(activity,
          (GATracker) AppComponentImpl.this.trackerGAProvider.get());
      return activity;
    }
  }

  /**
   * Activity-level subcomponent that holds the builders and subcomponents for many fragments. Each
   * nested implementation still reads its providers from the outermost component, not from this
   * one.
   */
  private final class InterestWebtoonActivitySubcomponentImpl implements InterestWebtoonActivityModule.Subcomponent {
    /**
     * Builder providers this activity subcomponent offers for fragments it hosts. Each must return
     * a builder that is seeded before build.
     */
    private Provider<MainHomeFragmentModule.Subcomponent.Builder> mainHomeFragmentSubcomponentBuilderProvider;
    private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentSubcomponentBuilderProvider;

    /**
     * Gives the membership-purchase fragment both a view-model factory and the current user
     * session. It is the only fragment here that receives the session.
     */
    private final class MembershipPurchaseFragmentSubcomponentImpl implements PurchaseFragmentModule.Subcomponent {
      private MembershipPurchaseFragmentSubcomponentImpl(MembershipPurchaseFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MembershipPurchaseFragment fragment) {
        injectMembershipPurchaseFragment(fragment);
      }

      /**
       * The factory is injected before the session. A failing session provider therefore leaves a
       * fragment that already has its factory but no user.
       */
      private MembershipPurchaseFragment injectMembershipPurchaseFragment(MembershipPurchaseFragment fragment) {
        MembershipPurchaseFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        MembershipPurchaseFragment_MembersInjector.injectCurrentUser(fragment,
            (UserSession) AppComponentImpl.this.currentUserProvider.get());
        return fragment;
      }
    }

    /**
     * Builder for the search-result fragment's subcomponent. It follows the same seed-then-build
     * rule as every other builder in this class.
     */
    private final class SearchResultFragmentSubcomponentBuilder extends SearchFragmentModule.Subcomponent.Builder {
      private SearchResultFragment seedInstance;

      @Override
      public SearchFragmentModule.Subcomponent build() {
        // A build with no seed fails fast instead of producing a subcomponent with nothing to
        // inject. The message is the canonical class name plus " must be set", for example
        // com.zentania.app.ui.views.search.SearchResultFragment must be set.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        // checkNotNull throws NullPointerException for a null argument, so a null seed fails here
        // rather than later in build. Calling seedInstance a second time overwrites the earlier
        // instance.
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the recent-log fragment, which needs only the shared view-model factory.
     */
    private final class UserRecentLogFragmentSubcomponentImpl implements RecentFragmentModule.Subcomponent {
      private UserRecentLogFragmentSubcomponentImpl(UserRecentLogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserRecentLogFragment fragment) {
        injectUserRecentLogFragment(fragment);
      }

      /**
       * Only one member is set, and the fragment itself is returned so the call can be chained.
       * inject ignores that return value.
       */
      private UserRecentLogFragment injectUserRecentLogFragment(UserRecentLogFragment fragment) {
        UserRecentLogFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Holds the recent-log fragment until build. The stored instance serves only the null check,
     * since the subcomponent constructor reads nothing from this builder.
     */
    private final class UserRecentLogFragmentSubcomponentBuilder extends RecentFragmentModule.Subcomponent.Builder {
      private UserRecentLogFragment seedInstance;

      /**
       * Every build call creates a new subcomponent. Building twice from one seeded builder gives
       * two independent subcomponents.
       */
      @Override
      public RecentFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName() + " must be set");
        }
        return new UserRecentLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserRecentLogFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the ranking fragment, which receives just the view-model factory from the
     * outer provider.
     */
    private final class RankingFragmentSubcomponentImpl implements WebtoonRankingFragmentModule.Subcomponent {
      private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RankingFragment fragment) {
        injectRankingFragment(fragment);
      }

      /**
       * The factory comes from a fresh get() on each injection. Whether two ranking fragments
       * share one factory depends on how that provider is bound.
       */
      private RankingFragment injectRankingFragment(RankingFragment fragment) {
        RankingFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Ranking builder. Unseeded, build throws IllegalStateException with the message
     * com.zentania.app.ui.views.webtoon.ranking.RankingFragment must be set.
     */
    private final class RankingFragmentSubcomponentBuilder extends WebtoonRankingFragmentModule.Subcomponent.Builder {
      private RankingFragment seedInstance;

      @Override
      public WebtoonRankingFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RankingFragment.class.getCanonicalName() + " must be set");
        }
        return new RankingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RankingFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the challenge-webtoon fragment, which needs only the view-model factory.
     */
    private final class ChallengeWebtoonFragmentSubcomponentImpl implements WebtoonChallengeFragmentModule.Subcomponent {
      private ChallengeWebtoonFragmentSubcomponentImpl(ChallengeWebtoonFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChallengeWebtoonFragment fragment) {
        injectChallengeWebtoonFragment(fragment);
      }

      /**
       * The single member is assigned through the fragment's members injector, and the same
       * fragment object is handed back.
       */
      private ChallengeWebtoonFragment injectChallengeWebtoonFragment(ChallengeWebtoonFragment fragment) {
        ChallengeWebtoonFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Challenge-fragment builder. The seed must be non-null, which checkNotNull enforces, and it
     * must be present before build.
     */
    private final class ChallengeWebtoonFragmentSubcomponentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment seedInstance;

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ChallengeWebtoonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the dual-page webtoon fragment. It is bound under the webtoon fragment
     * module's subcomponent type.
     */
    private final class DualPageWebtoonFragmentSubcomponentImpl implements WebtoonFragmentModule.Subcomponent {
      private DualPageWebtoonFragmentSubcomponentImpl(DualPageWebtoonFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DualPageWebtoonFragment fragment) {
        injectDualPageWebtoonFragment(fragment);
      }

      /**
       * Sets only the view-model factory. Nothing specific to dual-page display is injected here.
       */
      private DualPageWebtoonFragment injectDualPageWebtoonFragment(DualPageWebtoonFragment fragment) {
        DualPageWebtoonFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Dual-page builder. Its build returns the subcomponent type of the webtoon fragment module,
     * so callers see it through that interface.
     */
    private final class DualPageWebtoonFragmentSubcomponentBuilder extends WebtoonFragmentModule.Subcomponent.Builder {
      private DualPageWebtoonFragment seedInstance;

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new DualPageWebtoonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the serial-webtoon fragment, injected with the shared view-model factory
     * alone.
     */
    private final class SerialWebtoonFragmentSubcomponentImpl implements WebtoonSerialFragmentModule.Subcomponent {
      private SerialWebtoonFragmentSubcomponentImpl(SerialWebtoonFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SerialWebtoonFragment fragment) {
        injectSerialWebtoonFragment(fragment);
      }

      /**
       * Asks the outer factory provider once per injected fragment.
       */
      private SerialWebtoonFragment injectSerialWebtoonFragment(SerialWebtoonFragment fragment) {
        SerialWebtoonFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Serial-fragment builder. Its seed, build and error behaviour are the same as the other
     * fragment builders here, with this class's canonical name in the message.
     */
    private final class SerialWebtoonFragmentSubcomponentBuilder extends WebtoonSerialFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment seedInstance;

      @Override
      public WebtoonSerialFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new SerialWebtoonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for a single payload item fragment, which takes only the view-model factory.
     */
    private final class PayloadItemFragmentSubcomponentImpl implements PayloadItemFragmentModule.Subcomponent {
      private PayloadItemFragmentSubcomponentImpl(PayloadItemFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayloadItemFragment fragment) {
        injectPayloadItemFragment(fragment);
      }

      /**
       * The cast narrows the provider's result to the factory type that the members injector
       * expects.
       */
      private PayloadItemFragment injectPayloadItemFragment(PayloadItemFragment fragment) {
        PayloadItemFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Payload-item builder. A missing seed at build time yields IllegalStateException rather than
     * a half-built subcomponent.
     */
    private final class PayloadItemFragmentSubcomponentBuilder extends PayloadItemFragmentModule.Subcomponent.Builder {
      private PayloadItemFragment seedInstance;

      @Override
      public PayloadItemFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PayloadItemFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadItemFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadItemFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the payload fragment, separate from the item fragment's, though both read
     * the same view-model factory provider.
     */
    private final class PayloadFragmentSubcomponentImpl implements PayloadFragmentModule.Subcomponent {
      private PayloadFragmentSubcomponentImpl(PayloadFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayloadFragment fragment) {
        injectPayloadFragment(fragment);
      }

      /**
       * One member assignment, then the same fragment is returned.
       */
      private PayloadFragment injectPayloadFragment(PayloadFragment fragment) {
        PayloadFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }
    }

    /**
     * Payload builder. The seed is only checked at build and is not passed on to the subcomponent.
     */
    private final class PayloadFragmentSubcomponentBuilder extends PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment seedInstance;

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PayloadFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the webtoon home tab, which receives both the view-model factory and the
     * analytics tracker.
     */
    private final class WebtoonHomeFragmentSubcomponentImpl implements WebtoonHomeFragmentModule.Subcomponent {
      private WebtoonHomeFragmentSubcomponentImpl(WebtoonHomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WebtoonHomeFragment fragment) {
        injectWebtoonHomeFragment(fragment);
      }

      /**
       * Factory first, tracker second. Both come from outer providers, so this tab and the other
       * home tabs share the same tracker binding.
       */
      private WebtoonHomeFragment injectWebtoonHomeFragment(WebtoonHomeFragment fragment) {
        WebtoonHomeFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        WebtoonHomeFragment_MembersInjector.injectTrackerGA(fragment,
            (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        return fragment;
      }
    }

    /**
     * Webtoon-home builder. seedInstance rejects null at once, and build rejects the case where
     * seedInstance never ran.
     */
    private final class WebtoonHomeFragmentSubcomponentBuilder extends WebtoonHomeFragmentModule.Subcomponent.Builder {
      private WebtoonHomeFragment seedInstance;

      @Override
      public WebtoonHomeFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new WebtoonHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebtoonHomeFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the main home fragment. Like the other two home tabs, it gets the factory
     * and the tracker.
     */
    private final class MainHomeFragmentSubcomponentImpl implements MainHomeFragmentModule.Subcomponent {
      private MainHomeFragmentSubcomponentImpl(MainHomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainHomeFragment fragment) {
        injectMainHomeFragment(fragment);
      }

      /**
       * The two injections run in sequence. An exception from the tracker provider leaves the
       * factory set and the tracker unset.
       */
      private MainHomeFragment injectMainHomeFragment(MainHomeFragment fragment) {
        MainHomeFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        MainHomeFragment_MembersInjector.injectTrackerGA(fragment,
            (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        return fragment;
      }
    }

    /**
     * Main-home builder. It must be seeded first, and each build returns a new subcomponent.
     */
    private final class MainHomeFragmentSubcomponentBuilder extends MainHomeFragmentModule.Subcomponent.Builder {
      private MainHomeFragment seedInstance;

      @Override
      public MainHomeFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new MainHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainHomeFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the game webtoon home tab, with the same two members as the other home
     * fragments.
     */
    private final class GameWebtoonHomeFragmentSubcomponentImpl implements GameWebtoonHomeFragmentModule.Subcomponent {
      private GameWebtoonHomeFragmentSubcomponentImpl(GameWebtoonHomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GameWebtoonHomeFragment fragment) {
        injectGameWebtoonHomeFragment(fragment);
      }

      /**
       * The same factory-then-tracker order as the other home tab injectors, using the outer
       * providers.
       */
      private GameWebtoonHomeFragment injectGameWebtoonHomeFragment(GameWebtoonHomeFragment fragment) {
        GameWebtoonHomeFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
        GameWebtoonHomeFragment_MembersInjector.injectTrackerGA(fragment,
            (GATracker) AppComponentImpl.this.trackerGAProvider.get());
        return fragment;
      }
    }

    /**
     * Game-home builder. Unseeded, build throws with
     * com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment must be set.
     */
    private final class GameWebtoonHomeFragmentSubcomponentBuilder extends GameWebtoonHomeFragmentModule.Subcomponent.Builder {
      private GameWebtoonHomeFragment seedInstance;

      @Override
      public GameWebtoonHomeFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new GameWebtoonHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameWebtoonHomeFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the interest-webtoon activity subcomponent, the one that holds the fragment-level
   * builders above.
   */
  private final class InterestWebtoonActivitySubcomponentBuilder extends InterestWebtoonActivityModule.Subcomponent.Builder {
    private InterestWebtoonActivity seedInstance;

    @Override
    public InterestWebtoonActivityModule.Subcomponent build() {
      // This guard runs before the activity subcomponent is constructed, so an unseeded builder
      // never creates any of its fragment builders.
      if (seedInstance == null) {
        throw new IllegalStateException(InterestWebtoonActivity.class.getCanonicalName() + " must be set");
      }
      return new InterestWebtoonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InterestWebtoonActivity activity) {
      // Stores a non-null activity. A null argument throws NullPointerException here.
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the owned-webtoon activity, which gets the view-model factory and the
   * tracker.
   */
  private final class OwnedWebtoonActivitySubcomponentImpl implements OwnedWebtoonActivityModule.Subcomponent {
    private OwnedWebtoonActivitySubcomponentImpl(OwnedWebtoonActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(OwnedWebtoonActivity activity) {
      injectOwnedWebtoonActivity(activity);
    }

    private OwnedWebtoonActivity injectOwnedWebtoonActivity(OwnedWebtoonActivity activity) {
      OwnedWebtoonActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      // The tracker goes through a setter named injectMTrackerGA, not the injectTrackerGA used by
      // the home fragments. Renaming the activity's field would change which method is called
      // here.
      OwnedWebtoonActivity_MembersInjector.injectMTrackerGA(activity,
          (GATracker) AppComponentImpl.this.trackerGAProvider.get());
      return activity;
    }
  }

  /**
   * Owned-webtoon builder, with the same seed-then-build contract as the others.
   */
  private final class OwnedWebtoonActivitySubcomponentBuilder extends OwnedWebtoonActivityModule.Subcomponent.Builder {
    private OwnedWebtoonActivity seedInstance;

    @Override
    public OwnedWebtoonActivityModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OwnedWebtoonActivity.class.getCanonicalName() + " must be set");
      }
      return new OwnedWebtoonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OwnedWebtoonActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for the webtoon-detail activity, which receives more members than any other
   * screen here: factory, user session, tracker and a boolean preference.
   */
  private final class WebtoonDetailActivitySubcomponentImpl implements WebtoonDetailActivityModule.Subcomponent {
    private WebtoonDetailActivitySubcomponentImpl(WebtoonDetailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WebtoonDetailActivity activity) {
      injectWebtoonDetailActivity(activity);
    }

    /**
     * Members are set in this order: factory, session, tracker, preference. A failure at any step
     * leaves the later members unassigned.
     */
    private WebtoonDetailActivity injectWebtoonDetailActivity(WebtoonDetailActivity activity) {
      WebtoonDetailActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
      WebtoonDetailActivity_MembersInjector.injectCurrentUser(activity,
          (UserSession) AppComponentImpl.this.currentUserProvider.get());
      // The tracker comes from a direct call to the outer component's provideTracker(), not from a
      // Provider field. Each injection runs that method once.
      WebtoonDetailActivity_MembersInjector.injectTrackerAsyncGA(activity, AppComponentImpl.this.provideTracker());
      // The preference is fetched at injection time, so a detail activity holds whatever instance
      // the provider returned then.
      WebtoonDetailActivity_MembersInjector.injectBooleanDynamicPreference(activity,
          (BooleanPreference) AppComponentImpl.this.booleanDynamicPreferenceProvider.get());
      return activity;
    }
  }

  /**
   * Detail-activity builder. The seed must be present, or build throws with the activity's
   * canonical class name followed by " must be set".
   */
  private final class WebtoonDetailActivitySubcomponentBuilder extends WebtoonDetailActivityModule.Subcomponent.Builder {
    private WebtoonDetailActivity seedInstance;

    @Override
    public WebtoonDetailActivityModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebtoonDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WebtoonDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebtoonDetailActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity subcomponent for the recent-log activity, holding one builder provider per fragment
   * type it can create, including the event, sign-up, viewer and purchase fragments.
   */
  private final class UserRecentLogActivitySubcomponentImpl implements UserRecentLogActivityModule.Subcomponent {
    /**
     * The initialize call in the constructor assigns these providers before any of them is used,
     * and each one yields a builder for a single fragment type.
     */
    private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentSubcomponentBuilderProvider;
    private Provider<GameWebtoonHomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentSubcomponentBuilderProvider;
    private Provider<MainHomeFragmentModule.Subcomponent.Builder> mainHomeFragmentSubcomponentBuilderProvider;
    private Provider<WebtoonHomeFragmentModule.Subcomponent.Builder> webtoonHomeFragmentSubcomponentBuilderProvider;
    private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentSubcomponentBuilderProvider;
    private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentSubcomponentBuilderProvider;
    private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> serialWebtoonFragmentSubcomponentBuilderProvider;
    private Provider<WebtoonFragmentModule.Subcomponent.Builder> dualPageWebtoonFragmentSubcomponentBuilderProvider;
    private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> challengeWebtoonFragmentSubcomponentBuilderProvider;
    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> rankingFragmentSubcomponentBuilderProvider;
    private Provider<RecentFragmentModule.Subcomponent.Builder> userRecentLogFragmentSubcomponentBuilderProvider;
    private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailFragmentSubcomponentBuilderProvider;
    private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentSubcomponentBuilderProvider;
    private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestDetailFragmentSubcomponentBuilderProvider;
    private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> purchaseDetailFragmentSubcomponentBuilderProvider;
    /**
     * Search-result builders come through this field, typed by the search fragment module's
     * builder.
     */
    private Provider<SearchFragmentModule.Subcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;
    private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseHistoryFragmentSubcomponentBuilderProvider;
    private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;
    private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentSubcomponentBuilderProvider;
    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentSubcomponentBuilderProvider;
    private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepFragmentSubcomponentBuilderProvider;
    private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentSubcomponentBuilderProvider;
    private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpConfirmFragmentSubcomponentBuilderProvider;
    private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentSubcomponentBuilderProvider;
    private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageFragmentSubcomponentBuilderProvider;
    /**
     * Membership-purchase builders are exposed under the purchase fragment module's builder type.
     */
    private Provider<PurchaseFragmentModule.Subcomponent.Builder> membershipPurchaseFragmentSubcomponentBuilderProvider;

    /**
     * All setup happens in initialize, which receives the builder. The builder providers above are
     * assigned there, before this subcomponent is returned.
     */
    private UserRecentLogActivitySubcomponentImpl(UserRecentLogActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
