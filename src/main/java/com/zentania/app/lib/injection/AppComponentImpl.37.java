/*
 * Wires dependencies into Android screens through a builder, subcomponent and inject chain. A
 * builder is seeded with one activity or fragment, build() refuses to run until that seed is
 * present, and the subcomponent's inject writes values taken from providers into the object's
 * fields through static member-injector methods. FragmentDispatchingComponentImpl maps 26 fragment
 * classes to providers of their builders and wraps that map in a DispatchingAndroidInjector, so a
 * fragment is routed by its class to the matching builder. ActivityModuleImpl is the subcomponent
 * built for CompleteWebtoonActivity, and it nests builder and subcomponent pairs for several
 * fragment types. The calls must run in order: seedInstance, then build, then inject.
 */
package com.zentania.app.lib.injection;

import android.support.v4.app.Fragment;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.CommentsActivityModule;
import com.zentania.app.lib.di.CommonSearchActivityModule;
import com.zentania.app.lib.injection.modules.CompleteWebtoonActivityModule;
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
import com.zentania.app.lib.di.RouletteActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SponsorshipNoticeActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.comments.CommentsActivity;
import com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.search.CommonSearchActivity;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.WebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.complete.CompleteWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Map;

// Dagger component implementation: builders and injectors for the activity and
// fragment subcomponents.
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule appModule;

  /**
   * Providers that hand out activity subcomponent builders. Any builder obtained here has to be
   * seeded with its activity before build() is called, or build() throws.
   */
  private javax.inject.Provider<RouletteActivityModule.Subcomponent.Builder> rouletteActivityBuilderProvider;

  private javax.inject.Provider<SponsorshipNoticeActivityModule.Subcomponent.Builder> activityProviderFactory;

  private javax.inject.Provider<WebtoonDetailInfoActivityModule.Subcomponent.Builder> webtoonDetailInfoActivityBuilderProvider;

  private javax.inject.Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;

  /**
   * Builder for the CommonSearchActivity subcomponent. It stores the seeded activity and checks
   * for it in build(); the subcomponent receives this builder as its only constructor argument.
   */
  private final class CommonSearchActivitySubcomponentBuilder
      extends CommonSearchActivityModule.Subcomponent.Builder {
    private CommonSearchActivity activity;

    @Override
    public CommonSearchActivityModule.Subcomponent build() {
      // This guards against building before seedInstance. The exception message joins the
      // canonical class name with the suffix, for example
      // "com.zentania.app.ui.views.search.CommonSearchActivity must be set".
      if (activity == null) {
        throw new IllegalStateException(CommonSearchActivity.class.getCanonicalName()
            + " must be set");
      }
      // Passes the builder itself to the subcomponent, which can then read the seeded activity
      // from it.
      return new CommonSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommonSearchActivity instance) {
      // checkNotNull throws NullPointerException on a null argument, so a successful seed always
      // leaves a non-null field. Seeding twice keeps only the later instance.
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract as the builder above, applied to ChallengeWebtoonDetailActivity.
   * Calling build() unseeded throws IllegalStateException naming that class.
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
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract, for AddPersonalActivity.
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
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract, for CompleteWebtoonActivity. The difference is the type of
   * subcomponent it produces.
   */
  private final class CompleteWebtoonActivitySubcomponentBuilder
      extends CompleteWebtoonActivityModule.Subcomponent.Builder {
    private CompleteWebtoonActivity activity;

    @Override
    public CompleteWebtoonActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CompleteWebtoonActivity.class.getCanonicalName()
            + " must be set");
      }
      // The CompleteWebtoonActivity subcomponent is ActivityModuleImpl, which holds the nested
      // fragment builders declared further down. Changing what this returns changes which fragment
      // subcomponents that activity can reach.
      return new ActivityModuleImpl(this);
    }

    @Override
    public void seedInstance(CompleteWebtoonActivity instance) {
      this.activity = dagger.internal.Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SerialWebtoonActivityModule that dispatches fragment injection. Each field
   * holds a provider of one fragment subcomponent builder, and fragmentInjectorMap decides which
   * fragment class each provider serves.
   */
  private final class FragmentDispatchingComponentImpl implements SerialWebtoonActivityModule.Subcomponent {
    private javax.inject.Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;

    private javax.inject.Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilder;

    private javax.inject.Provider<HomeFragmentModule.Subcomponent.Builder> fragmentBuilderProvider;

    private javax.inject.Provider<HomeFragmentModule3.Subcomponent.Builder> homeFragmentBuilder;

    private javax.inject.Provider<PayloadFragmentModule.Subcomponent.Builder> profilePayloadBuilder;

    private javax.inject.Provider<PayloadItemFragmentModule.Subcomponent.Builder> profilePayloadFragmentBuilder;

    private javax.inject.Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> accountProvider;

    private javax.inject.Provider<WebtoonFragmentModule.Subcomponent.Builder> contentProvider;

    private javax.inject.Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> challengeWebtoonFragmentBuilder;

    private javax.inject.Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> purchaseSheetProvider;

    private javax.inject.Provider<RecentFragmentModule.Subcomponent.Builder> recentLogsBuilder;

    private javax.inject.Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestLogsBuilder;

    private javax.inject.Provider<ViewerFragmentModule.Subcomponent.Builder> horizontalViewerBuilder;

    private javax.inject.Provider<ViewerPageFragmentModule.Subcomponent.Builder> verticalViewerBuilder;

    private javax.inject.Provider<InterestFragmentModule.Subcomponent.Builder> interestLogsListBuilder;

    private javax.inject.Provider<SearchFragmentModule.Subcomponent.Builder> searchBuilder;

    private javax.inject.Provider<EventFragmentModule.Subcomponent.Builder> eventBuilder;

    private javax.inject.Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailBuilder;

    private javax.inject.Provider<SignUpFragmentModule.Subcomponent.Builder> signupFragmentBuilder;

    private javax.inject.Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signupStepBuilder;

    private javax.inject.Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signupPasswordBuilder;

    private javax.inject.Provider<SignUpStepFragmentModule.Subcomponent.Builder> signupNickBuilder;

    private javax.inject.Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signupMoreBuilder;

    private javax.inject.Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signupRecommendBuilder;

    private javax.inject.Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseCoinBuilder;

    private javax.inject.Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> membershipPurchaseBuilder;

    /**
     * Built from a SerialWebtoonActivitySubcomponentBuilder, which is passed straight on to
     * initialize.
     */
    private FragmentDispatchingComponentImpl(SerialWebtoonActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts: each builder provider is stored under the generic injector-factory type.
    private Map<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The pairing written here decides which builder serves which fragment; the field names do
      // not. For example, RankingFragment is served by purchaseSheetProvider and PurchaseFragment
      // by purchaseFragmentBuilderProvider. The map is pre-sized for the 26 entries put in it, so
      // adding a fragment means adding a put and raising that count. Keys are concrete fragment
      // classes, and a new map is built on every call.
      return MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26).put(MainHomeFragment.class, (javax.inject.Provider) homeTabFragmentBuilder).put(GameWebtoonHomeFragment.class, (javax.inject.Provider) fragmentBuilderProvider).put(WebtoonHomeFragment.class, (javax.inject.Provider) homeFragmentBuilder).put(PayloadFragment.class, (javax.inject.Provider) profilePayloadBuilder).put(PayloadFragment2.class, (javax.inject.Provider) profilePayloadFragmentBuilder).put(SerialWebtoonFragment.class, (javax.inject.Provider) accountProvider).put(WebtoonFragment.class, (javax.inject.Provider) contentProvider).put(ChallengeWebtoonFragment.class, (javax.inject.Provider) challengeWebtoonFragmentBuilder).put(RankingFragment.class, (javax.inject.Provider) purchaseSheetProvider).put(UserRecentLogFragment.class, (javax.inject.Provider) recentLogsBuilder).put(InterestWebtoonFragment2.class, (javax.inject.Provider) interestLogsBuilder).put(HorizontalViewerFragment.class, (javax.inject.Provider) horizontalViewerBuilder).put(VerticalViewerFragment.class, (javax.inject.Provider) verticalViewerBuilder).put(InterestWebtoonFragment.class, (javax.inject.Provider) interestLogsListBuilder).put(SearchResultFragment.class, (javax.inject.Provider) searchBuilder).put(EventListFragment.class, (javax.inject.Provider) eventBuilder).put(ReservationListFragment.class, (javax.inject.Provider) eventDetailBuilder).put(SignUpAgreementFragment.class, (javax.inject.Provider) signupFragmentBuilder).put(SignUpEmailFragment.class, (javax.inject.Provider) signupStepBuilder).put(SignUpPWFragment.class, (javax.inject.Provider) signupPasswordBuilder).put(SignUpNickFragment.class, (javax.inject.Provider) signupNickBuilder).put(SignUpMoreFragment.class, (javax.inject.Provider) signupMoreBuilder).put(SignUpRecommendFragment.class, (javax.inject.Provider) signupRecommendBuilder).put(PurchaseCoinFragment.class, (javax.inject.Provider) purchaseCoinBuilder).put(MembershipPurchaseFragment.class, (javax.inject.Provider) membershipPurchaseBuilder).put(PurchaseFragment.class, (javax.inject.Provider) purchaseFragmentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Wraps the class-to-builder map in Dagger's dispatcher. When a fragment is injected, the
      // dispatcher looks up the fragment's runtime class, takes a builder from the matching
      // provider, seeds it with the fragment, builds the subcomponent and calls its inject. A
      // fragment whose class is not a key makes the dispatcher's inject throw
      // IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
    }

  }

  /**
   * Subcomponent that fills the fields of a CommentsActivity.
   */
  private final class CommentsActivitySubcomponentImpl implements CommentsActivityModule.Subcomponent {
    /**
     * The builder argument is accepted but nothing from it is kept, because injection here needs
     * only the providers.
     */
    private CommentsActivitySubcomponentImpl(CommentsBuilder builder) {}

    @Override
    public void inject(CommentsActivity arg0) {
      injectCommentsActivity(arg0);
    }

    /**
     * Sets four members in a fixed order: view-model factory, current user, tracker, boolean
     * preference. Each get() asks its provider at the moment of injection, so repeated injections
     * receive whatever the providers yield at that time. The instance is returned for chaining,
     * but inject discards the result.
     */
    private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
      CommentsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      CommentsActivity_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
      CommentsActivity_MembersInjector.injectTrackerGA(instance, trackerGA.get());
      CommentsActivity_MembersInjector.injectBooleanDynamicPreference(instance, booleanPreference.get());
      return instance;
    }
  }

  /**
   * Subcomponent for CompleteWebtoonActivity. Its inner classes are non-static, so their inject
   * methods read the providers they use from the enclosing scope.
   */
  private final class ActivityModuleImpl implements CompleteWebtoonActivityModule.Subcomponent {
    /**
     * Holds a provider of HomeFragmentModule builders, the builder type whose build() yields the
     * GameWebtoonHomeFragment subcomponent below.
     */
    private javax.inject.Provider<HomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentBuilderProvider;

    /**
     * Builder for PayloadFragment. It refuses to build until a fragment has been seeded.
     */
    private final class ProfilePayloadSubcomponentBuilder
        extends PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment fragment;

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        // Same guard as the activity builders: an unseeded build throws IllegalStateException
        // naming PayloadFragment.
        if (fragment == null) {
          throw new IllegalStateException(PayloadFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ProfilePayloadSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment instance) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects PayloadFragment. It needs nothing from the builder beyond having been built.
     */
    private final class ProfilePayloadSubcomponentImpl implements PayloadFragmentModule.Subcomponent {
      private ProfilePayloadSubcomponentImpl(ProfilePayloadSubcomponentBuilder builder) {}

      @Override
      public void inject(PayloadFragment arg0) {
        injectProfilePayload(arg0);
      }

      /**
       * Only the view-model factory is set, and it goes through PayloadActivityMembersInjector
       * rather than PayloadFragmentMembersInjector.
       */
      private PayloadFragment injectProfilePayload(PayloadFragment instance) {
        PayloadActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment2 under PayloadItemFragmentModule. It checks the seed the same
     * way as the builders above.
     */
    private final class ProfilePayloadFragmentSubcomponentBuilder
        extends PayloadItemFragmentModule.Subcomponent.Builder {
      private PayloadFragment2 fragment;

      @Override
      public PayloadItemFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PayloadFragment2.class.getCanonicalName()
              + " must be set");
        }
        return new PayloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment2 instance) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects PayloadFragment2, using PayloadFragmentMembersInjector for its single member.
     */
    private final class PayloadFragmentSubcomponentImpl implements PayloadItemFragmentModule.Subcomponent {
      private PayloadFragmentSubcomponentImpl(ProfilePayloadFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PayloadFragment2 arg0) {
        injectProfilePayloadFragment(arg0);
      }

      /**
       * Takes one view-model factory from its provider per call and returns the same fragment.
       */
      private PayloadFragment2 injectProfilePayloadFragment(PayloadFragment2 instance) {
        PayloadFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SerialWebtoonFragment under WebtoonSerialFragmentModule. An unseeded build
     * throws IllegalStateException naming that fragment class.
     */
    private final class SerialWebtoonSubcomponentBuilder
        extends WebtoonSerialFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment fragment;

      @Override
      public WebtoonSerialFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SerialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment instance) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects SerialWebtoonFragment. The builder argument is ignored.
     */
    private final class SerialFragmentSubcomponentImpl implements WebtoonSerialFragmentModule.Subcomponent {
      private SerialFragmentSubcomponentImpl(SerialWebtoonSubcomponentBuilder builder) {}

      @Override
      public void inject(SerialWebtoonFragment arg0) {
        injectSerialWebtoon(arg0);
      }

      /**
       * The view-model factory is injected through SerialViewModelMembersInjector, the only member
       * set for this fragment.
       */
      private SerialWebtoonFragment injectSerialWebtoon(SerialWebtoonFragment instance) {
        SerialViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for ChallengeWebtoonFragment under WebtoonChallengeFragmentModule. It follows the
     * same seed-then-build contract.
     */
    private final class ChallengeFragmentSubcomponentBuilder
        extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment fragment;

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ChallengeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment instance) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for WebtoonHomeFragment, tied to HomeFragmentModule3. The class names cross over:
     * this HomeFragment builder serves WebtoonHomeFragment, while the WebtoonHomeFragment builder
     * below serves GameWebtoonHomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentModule3.Subcomponent.Builder {
      private WebtoonHomeFragment fragment;

      @Override
      public HomeFragmentModule3.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(WebtoonHomeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebtoonHomeFragment instance) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects WebtoonHomeFragment, the fragment type that HomeFragmentModule3 targets.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule3.Subcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebtoonHomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      /**
       * Sets the view-model factory first and then the tracker, each fetched fresh from its
       * provider.
       */
      private WebtoonHomeFragment injectHomeFragment(WebtoonHomeFragment instance) {
        WebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        WebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for GameWebtoonHomeFragment under HomeFragmentModule. This is the builder type that
     * the gameWebtoonHomeFragmentBuilderProvider field supplies.
     */
    private final class WebtoonHomeFragmentSubcomponentBuilder
        extends HomeFragmentModule.Subcomponent.Builder {
      private GameWebtoonHomeFragment fragment;

      @Override
      public HomeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new WebtoonHomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameWebtoonHomeFragment instance) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects GameWebtoonHomeFragment. It takes nothing from its builder.
     */
    private final class WebtoonHomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {
      private WebtoonHomeFragmentSubcomponentImpl(WebtoonHomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GameWebtoonHomeFragment arg0) {
        injectWebtoonHomeFragment(arg0);
      }

      /**
       * Uses the same two-member order as WebtoonHomeFragment, view-model factory then tracker,
       * but through GameWebtoonHomeFragmentMembersInjector.
       */
      private GameWebtoonHomeFragment injectWebtoonHomeFragment(GameWebtoonHomeFragment instance) {
        GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for MainHomeFragment under HomeTabFragmentModule. An unseeded build throws
     * IllegalStateException naming MainHomeFragment.
     */
    private final class HomeTabFragmentSubcomponentBuilder
        extends HomeTabFragmentModule.Subcomponent.Builder {
      private MainHomeFragment fragment;

      @Override
      public HomeTabFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MainHomeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new HomeTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainHomeFragment instance) {
        this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects MainHomeFragment, the fragment that the dispatcher map pairs with
     * homeTabFragmentBuilder.
     */
    private final class HomeTabFragmentSubcomponentImpl implements HomeTabFragmentModule.Subcomponent {
      private HomeTabFragmentSubcomponentImpl(HomeTabFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainHomeFragment arg0) {
        injectHomeTabFragment(arg0);
      }

      /**
       * Writes the view-model factory and then the tracker through
       * MainHomeFragmentMembersInjector, and returns the same instance for chaining.
       */
      private MainHomeFragment injectHomeTabFragment(MainHomeFragment instance) {
        MainHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        MainHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }
  }
}
