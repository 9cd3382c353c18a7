/*
 * Hands Android activities and fragments the shared objects held by the enclosing component. Each
 * nested builder takes one activity or fragment through seedInstance, and build() refuses to run
 * until that has happened. The subcomponent it returns has an inject method that writes members
 * such as the view-model factory and the tracker, reading them from the outer component's
 * providers through AppComponentImpl.this. Fragment subcomponents sit inside activity
 * subcomponents and still reach those same outer providers. The free-webtoon activity subcomponent
 * collects 26 fragment builder providers into a map keyed by class and wraps that map in a
 * DispatchingAndroidInjector.
 */
package com.zentania.app.lib.injection;

import android.support.v4.app.Fragment;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.di.WebtoonHomeFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignupAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupGenderFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupNicknameFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupPasswordFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupProfileFragment;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.comments.CommentsActivity;
import com.zentania.app.ui.views.comments.CommentsActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventDetailFragment;
import com.zentania.app.ui.views.event.EventFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadDetailFragment;
import com.zentania.app.ui.views.profile.payload.PayloadDetailFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragmentMembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseHistoryFragment;
import com.zentania.app.ui.views.purchase.PurchaseUsageFragment;
import com.zentania.app.ui.views.search.CommonSearchActivity;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestListFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.recent.RecentWebtoonFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerListFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerPageFragment;
import com.zentania.app.ui.views.webtoon.WebtoonTabFragment;
import com.zentania.app.ui.views.webtoon.all.AllWebtoonActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingWebtoonFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dependency.binding.Injector;

import java.util.Map;

// Dagger component: builds the injector subcomponents of the activities and of their fragments.
@SuppressWarnings("unchecked")
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule appModule;

  private javax.inject.Provider<Injector> androidInjectorProvider;

  /**
   * Every inject method in this class calls get() on this provider through AppComponentImpl.this.
   * Nested fragment subcomponents therefore use the same source as the activity ones, and the call
   * happens once per injection rather than when a subcomponent is built.
   */
  private javax.inject.Provider<ViewModelFactory> viewModelFactory;

  /**
   * Provider typed to the builder of an activity module's subcomponent; the four fields below
   * follow the same pattern. A builder obtained here goes through the two steps the builder
   * classes in this component use: seed it with one activity, then build.
   */
  private javax.inject.Provider<com.zentania.app.lib.di.SponsorshipNoticeActivityModule.Subcomponent.Builder>
      sponsorshipNoticeBuilderProvider;

  private javax.inject.Provider<com.zentania.app.lib.di.PermissionNoticeActivityModule.Subcomponent.Builder>
      permissionNoticeBuilderProvider;

  /**
   * AllWebtoonActivitySubcomponentBuilder below extends this provider's builder type. Its build()
   * creates the subcomponent that nests the fragment builders and injectors.
   */
  private javax.inject.Provider<com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.Builder>
      allWebtoonBuilderProvider;

  private javax.inject.Provider<com.zentania.app.lib.di.RouletteActivityModule.Subcomponent.Builder>
      rouletteBuilderProvider;

  private javax.inject.Provider<com.zentania.app.lib.di.NewsWebtoonActivityModule.Subcomponent.Builder>
      newsWebtoonBuilderProvider;

  /**
   * Builder for the search activity subcomponent. Unlike the other builders, it stores the seed in
   * a field named activity. Its build() passes the whole builder to CommonSearchActivityInjector
   * instead of creating a SubcomponentImpl class defined here.
   */
  private final class CommonSearchActivitySubcomponentBuilder
      extends com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent.Builder {
    private CommonSearchActivity activity;

    @Override
    public com.zentania.app.lib.di.CommonSearchActivityModule.Subcomponent build() {
      // Catches build() being called before seedInstance. The message is the canonical class name
      // followed by "must be set", for example
      // "com.zentania.app.ui.views.search.CommonSearchActivity must be set". A null seed cannot
      // reach this check, because seedInstance rejects it first.
      if (activity == null) {
        throw new IllegalStateException(
            CommonSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new CommonSearchActivityInjector(this);
    }

    @Override
    public void seedInstance(CommonSearchActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the field is either
      // unset or non-null. A second call replaces the earlier seed.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects the comments activity. The constructor keeps nothing from the builder: the target
   * arrives as the inject argument and every value comes from the outer component. That lets one
   * instance serve repeated inject calls.
   */
  private final class CommentsActivitySubcomponentImpl
      implements com.zentania.app.lib.di.CommentsActivityModule.Subcomponent {
    private CommentsActivitySubcomponentImpl(CommentsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommentsActivity arg0) {
      // inject returns void, so the instance handed back by the helper is discarded; the caller
      // already holds the same object.
      injectCommentsActivity(arg0);
    }

    /**
     * Writes four members in a fixed order. Each value is fetched with a provider get() at the
     * moment of injection, so any work a provider does on demand happens here.
     */
    private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
      CommentsActivity_MembersInjector.injectViewModelFactory(
          instance, AppComponentImpl.this.viewModelFactory.get());
      // currentUserProvider, trackerGA and booleanPreference are read from the enclosing
      // component, the same way viewModelFactory is.
      CommentsActivity_MembersInjector.injectCurrentUser(
          instance, AppComponentImpl.this.currentUserProvider.get());
      CommentsActivity_MembersInjector.injectTrackerGA(
          instance, AppComponentImpl.this.trackerGA.get());
      CommentsActivity_MembersInjector.injectBooleanDynamicPreference(
          instance, AppComponentImpl.this.booleanPreference.get());
      return instance;
    }
  }

  /**
   * Builder for the comments subcomponent. seedInstance must receive a non-null CommentsActivity
   * before build(), otherwise build() throws IllegalStateException naming CommentsActivity.
   */
  private final class CommentsActivitySubcomponentBuilder
      extends com.zentania.app.lib.di.CommentsActivityModule.Subcomponent.Builder {
    private CommentsActivity seedInstance;

    @Override
    public com.zentania.app.lib.di.CommentsActivityModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CommentsActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is passed in, but the seeded activity is not copied into the subcomponent.
      // Injection acts on whatever instance inject is given.
      return new CommentsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the add-personal activity with two members drawn from the outer component.
   */
  private final class AddPersonalActivitySubcomponentImpl
      implements com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent {
    private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddPersonalActivity arg0) {
      injectAddPersonalActivity(arg0);
    }

    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
      // The view-model factory goes through BaseActivityMembersInjector, the injector for the base
      // activity class. The tracker goes through the activity's own
      // AddPersonalActivityMembersInjector. Each member is written by the injector of the class
      // that declares it.
      BaseActivityMembersInjector.injectViewModelFactory(
          instance, AppComponentImpl.this.viewModelFactory.get());
      AddPersonalActivityMembersInjector.injectMTrackerGA(
          instance, AppComponentImpl.this.trackerGA.get());
      return instance;
    }
  }

  private final class AddPersonalActivitySubcomponentBuilder
      extends com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity seedInstance;

    @Override
    public com.zentania.app.lib.di.AddPersonalActivityModule.Subcomponent build() {
      // Same guard as the other builders. An unseeded builder produces IllegalStateException
      // naming AddPersonalActivity, never a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class AllWebtoonActivitySubcomponentBuilder
      extends com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.Builder {
    private AllWebtoonActivity seedInstance;

    /**
     * Seed-then-build builder for the all-webtoon activity. build() yields the subcomponent whose
     * inner classes hold the fragment-level builders and injectors.
     */
    @Override
    public com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AllWebtoonActivity.class.getCanonicalName() + " must be set");
      }
      return new AllWebtoonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllWebtoonActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Activity subcomponent that nests fragment builders and injectors. The inner injectors read
   * their values from AppComponentImpl.this, not from fields of this class. Its constructor
   * likewise keeps nothing from the builder.
   */
  private final class AllWebtoonActivitySubcomponentImpl
      implements com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent {
    private AllWebtoonActivitySubcomponentImpl(AllWebtoonActivitySubcomponentBuilder builder) {
    }

    /**
     * Injects only the view-model factory into a PayloadItemFragment.
     */
    private final class PayloadItemFragmentSubcomponentImpl
        implements com.zentania.app.lib.di.PayloadItemFragmentModule.Subcomponent {
      private PayloadItemFragmentSubcomponentImpl(PayloadItemFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayloadItemFragment arg0) {
        injectPayloadItemFragment(arg0);
      }

      private PayloadItemFragment injectPayloadItemFragment(PayloadItemFragment instance) {
        PayloadItemFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class PayloadItemFragmentSubcomponentBuilder
        extends com.zentania.app.lib.di.PayloadItemFragmentModule.Subcomponent.Builder {
      private PayloadItemFragment seedInstance;

      @Override
      public com.zentania.app.lib.di.PayloadItemFragmentModule.Subcomponent build() {
        // As with the activity builders, build() throws IllegalStateException if seedInstance was
        // never called. A null seed is rejected earlier with NullPointerException.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PayloadItemFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadItemFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadItemFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects WebtoonHomeFragment through WebtoonHomeFragmentModule, writing the view-model
     * factory first and then the tracker. The similarly named HomeList and HomeTab classes below
     * serve different fragment classes.
     */
    private final class HomeFragmentSubcomponentImpl
        implements WebtoonHomeFragmentModule.Subcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WebtoonHomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      private WebtoonHomeFragment injectHomeFragment(WebtoonHomeFragment instance) {
        WebtoonHomeFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        WebtoonHomeFragmentMembersInjector.injectTrackerGA(
            instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentBuilder
        extends WebtoonHomeFragmentModule.Subcomponent.Builder {
      private WebtoonHomeFragment seedInstance;

      @Override
      public WebtoonHomeFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebtoonHomeFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * The HomeList pair serves GameWebtoonHomeFragment through HomeFragmentModule. In the
     * free-webtoon map, GameWebtoonHomeFragment is paired with a provider of this same builder
     * type.
     */
    private final class HomeListFragmentSubcomponentImpl
        implements com.zentania.app.lib.di.HomeFragmentModule.Subcomponent {
      private HomeListFragmentSubcomponentImpl(HomeListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(GameWebtoonHomeFragment arg0) {
        injectHomeListFragment(arg0);
      }

      /**
       * Writes the view-model factory, then the tracker, using
       * GameWebtoonHomeFragmentMembersInjector. This is the same two-member order the other home
       * fragments use.
       */
      private GameWebtoonHomeFragment injectHomeListFragment(GameWebtoonHomeFragment instance) {
        GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(
            instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    private final class HomeListFragmentSubcomponentBuilder
        extends com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder {
      private GameWebtoonHomeFragment seedInstance;

      @Override
      public com.zentania.app.lib.di.HomeFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameWebtoonHomeFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * The HomeTab pair serves MainHomeFragment through HomeTabFragmentModule. That is the builder
     * type of mainHomeFragmentBuilderProvider, which the map below binds to MainHomeFragment.
     */
    private final class HomeTabFragmentSubcomponentImpl
        implements com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent {
      private HomeTabFragmentSubcomponentImpl(HomeTabFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainHomeFragment arg0) {
        injectHomeTabFragment(arg0);
      }

      private MainHomeFragment injectHomeTabFragment(MainHomeFragment instance) {
        MainHomeFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        MainHomeFragmentMembersInjector.injectTrackerGA(
            instance, AppComponentImpl.this.trackerGA.get());
        return instance;
      }
    }

    private final class HomeTabFragmentSubcomponentBuilder
        extends com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent.Builder {
      private MainHomeFragment seedInstance;

      @Override
      public com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MainHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainHomeFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Its module lives in the lib.injection.di package, not in lib.di as PayloadItem's does. Only
     * the view-model factory is injected.
     */
    private final class PayloadDetailFragmentSubcomponentImpl
        implements com.zentania.app.lib.injection.di.PayloadDetailFragmentModule.Subcomponent {
      private PayloadDetailFragmentSubcomponentImpl(
          PayloadDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PayloadDetailFragment arg0) {
        injectPayloadDetailFragment(arg0);
      }

      private PayloadDetailFragment injectPayloadDetailFragment(PayloadDetailFragment instance) {
        PayloadDetailFragmentMembersInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class PayloadDetailFragmentSubcomponentBuilder
        extends com.zentania.app.lib.injection.di.PayloadDetailFragmentModule.Subcomponent.Builder {
      private PayloadDetailFragment seedInstance;

      @Override
      public com.zentania.app.lib.injection.di.PayloadDetailFragmentModule.Subcomponent
          build() {
        // Throws IllegalStateException naming PayloadDetailFragment when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              PayloadDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadDetailFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects ChallengeWebtoonFragment. Its view-model factory is written through
     * ChallengeWebtoonFragmentInjector rather than a class named ...MembersInjector.
     */
    private final class ChallengeFragmentSubcomponentImpl
        implements com.zentania.app.lib.di.WebtoonChallengeFragmentModule.Subcomponent {
      private ChallengeFragmentSubcomponentImpl(ChallengeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChallengeWebtoonFragment arg0) {
        injectChallengeFragment(arg0);
      }

      private ChallengeWebtoonFragment injectChallengeFragment(
          ChallengeWebtoonFragment instance) {
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(
            instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class ChallengeFragmentSubcomponentBuilder
        extends com.zentania.app.lib.di.WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment seedInstance;

      @Override
      public com.zentania.app.lib.di.WebtoonChallengeFragmentModule.Subcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ChallengeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class SerialFragmentSubcomponentBuilder
        extends com.zentania.app.lib.di.WebtoonSerialFragmentModule.Subcomponent.Builder {
      private SerialWebtoonFragment seedInstance;

      /**
       * The null check runs before anything is created, so an unseeded builder yields no
       * SerialFragmentSubcomponentImpl, only an IllegalStateException naming
       * SerialWebtoonFragment.
       */
      @Override
      public com.zentania.app.lib.di.WebtoonSerialFragmentModule.Subcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SerialWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new SerialFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SerialWebtoonFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Builder providers held by this activity subcomponent. Each has the same type as a provider
     * field of the free-webtoon subcomponent for the same fragment kind.
     */
    private javax.inject.Provider<com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder>
        gameWebtoonHomeFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.EventFragmentModule.Subcomponent.Builder>
        eventFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.SignupNicknameFragmentModule.Subcomponent.Builder>
        signupNicknameFragmentBuilderProvider;

  }

  /**
   * Activity subcomponent able to inject 26 fragment types. It holds one builder provider per type
   * and exposes them through a dispatching injector built from a class-keyed map.
   */
  private final class FreeWebtoonActivitySubcomponentImpl
      implements com.zentania.app.lib.injection.di.FreeWebtoonActivityModule.Subcomponent {
    /**
     * The order of these fields differs from the map order. The map follows the put calls in
     * getFragmentInjectorFactories, where this provider is the last entry.
     */
    private javax.inject.Provider<com.zentania.app.lib.injection.di.PurchaseUsageFragmentModule.Subcomponent.Builder>
        purchaseUsageFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.HomeTabFragmentModule.Subcomponent.Builder>
        mainHomeFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.HomeFragmentModule.Subcomponent.Builder>
        gameWebtoonHomeFragmentBuilderProvider;

    private javax.inject.Provider<WebtoonHomeFragmentModule.Subcomponent.Builder>
        webtoonHomeFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.PayloadDetailFragmentModule.Subcomponent.Builder>
        payloadDetailFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.PayloadItemFragmentModule.Subcomponent.Builder>
        payloadItemFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.WebtoonSerialFragmentModule.Subcomponent.Builder>
        serialWebtoonFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.WebtoonTabFragmentModule.Subcomponent.Builder>
        webtoonTabFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.WebtoonChallengeFragmentModule.Subcomponent.Builder>
        challengeWebtoonFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.RankingWebtoonFragmentModule.Subcomponent.Builder>
        rankingWebtoonFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.RecentWebtoonFragmentModule.Subcomponent.Builder>
        recentWebtoonFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.InterestWebtoonFragmentModule.Subcomponent.Builder>
        interestWebtoonFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.ViewerPageFragmentModule.Subcomponent.Builder>
        viewerPageFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.ViewerListFragmentModule.Subcomponent.Builder>
        viewerListFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.InterestListFragmentModule.Subcomponent.Builder>
        interestListFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.SearchResultFragmentModule.Subcomponent.Builder>
        searchResultFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.EventFragmentModule.Subcomponent.Builder>
        eventFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.EventDetailFragmentModule.Subcomponent.Builder>
        eventDetailFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.SignupAgreementFragmentModule.Subcomponent.Builder>
        signupAgreementFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.SignupEmailFragmentModule.Subcomponent.Builder>
        signupEmailFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.SignupPasswordFragmentModule.Subcomponent.Builder>
        signupPasswordFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.SignupNicknameFragmentModule.Subcomponent.Builder>
        signupNicknameFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.SignupGenderFragmentModule.Subcomponent.Builder>
        signupGenderFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.SignupProfileFragmentModule.Subcomponent.Builder>
        signupProfileFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.injection.di.PurchaseCoinFragmentModule.Subcomponent.Builder>
        purchaseCoinFragmentBuilderProvider;

    private javax.inject.Provider<com.zentania.app.lib.di.PurchaseHistoryFragmentModule.Subcomponent.Builder>
        purchaseHistoryFragmentBuilderProvider;

    /**
     * Setup runs through initialize(builder) during construction, before any caller can reach
     * getFragmentInjectorFactories and read the provider fields.
     */
    private FreeWebtoonActivitySubcomponentImpl(FreeWebtoonActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Maps each fragment class to the builder of its injector subcomponent.
    private Map<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>
        getFragmentInjectorFactories() {
      // A new map is built on every call, sized for the 26 put calls that follow. The raw Provider
      // casts let a provider of a specific subcomponent builder fill a slot typed
      // Provider<AndroidInjector.Factory<? extends Fragment>>, and that unchecked conversion is
      // why the class carries @SuppressWarnings("unchecked"). Each key must be paired with the
      // provider of its own builder type; a mismatch would only fail when that fragment is
      // injected.
      return MapBuilder
          .<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
          .put(MainHomeFragment.class, (javax.inject.Provider) mainHomeFragmentBuilderProvider)
          .put(GameWebtoonHomeFragment.class, (javax.inject.Provider) gameWebtoonHomeFragmentBuilderProvider)
          .put(WebtoonHomeFragment.class, (javax.inject.Provider) webtoonHomeFragmentBuilderProvider)
          .put(PayloadDetailFragment.class, (javax.inject.Provider) payloadDetailFragmentBuilderProvider)
          .put(PayloadItemFragment.class, (javax.inject.Provider) payloadItemFragmentBuilderProvider)
          .put(SerialWebtoonFragment.class, (javax.inject.Provider) serialWebtoonFragmentBuilderProvider)
          .put(WebtoonTabFragment.class, (javax.inject.Provider) webtoonTabFragmentBuilderProvider)
          .put(ChallengeWebtoonFragment.class, (javax.inject.Provider) challengeWebtoonFragmentBuilderProvider)
          .put(RankingWebtoonFragment.class, (javax.inject.Provider) rankingWebtoonFragmentBuilderProvider)
          .put(RecentWebtoonFragment.class, (javax.inject.Provider) recentWebtoonFragmentBuilderProvider)
          .put(InterestWebtoonFragment.class, (javax.inject.Provider) interestWebtoonFragmentBuilderProvider)
          .put(ViewerPageFragment.class, (javax.inject.Provider) viewerPageFragmentBuilderProvider)
          .put(ViewerListFragment.class, (javax.inject.Provider) viewerListFragmentBuilderProvider)
          .put(InterestListFragment.class, (javax.inject.Provider) interestListFragmentBuilderProvider)
          .put(SearchResultFragment.class, (javax.inject.Provider) searchResultFragmentBuilderProvider)
          .put(EventFragment.class, (javax.inject.Provider) eventFragmentBuilderProvider)
          .put(EventDetailFragment.class, (javax.inject.Provider) eventDetailFragmentBuilderProvider)
          .put(SignupAgreementFragment.class, (javax.inject.Provider) signupAgreementFragmentBuilderProvider)
          .put(SignupEmailFragment.class, (javax.inject.Provider) signupEmailFragmentBuilderProvider)
          .put(SignupPasswordFragment.class, (javax.inject.Provider) signupPasswordFragmentBuilderProvider)
          .put(SignupNicknameFragment.class, (javax.inject.Provider) signupNicknameFragmentBuilderProvider)
          .put(SignupGenderFragment.class, (javax.inject.Provider) signupGenderFragmentBuilderProvider)
          .put(SignupProfileFragment.class, (javax.inject.Provider) signupProfileFragmentBuilderProvider)
          .put(PurchaseCoinFragment.class, (javax.inject.Provider) purchaseCoinFragmentBuilderProvider)
          .put(PurchaseHistoryFragment.class, (javax.inject.Provider) purchaseHistoryFragmentBuilderProvider)
          .put(PurchaseUsageFragment.class, (javax.inject.Provider) purchaseUsageFragmentBuilderProvider)
          .build();
    }

    /**
     * Wraps a fresh map in a new DispatchingAndroidInjector on every call. That injector looks a
     * fragment up by its exact runtime class. For example, a MainHomeFragment resolves to
     * mainHomeFragmentBuilderProvider, whose builder is seeded with that fragment, built, and then
     * injects it. A fragment class missing from the map makes inject throw.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getFragmentInjectorFactories());
    }
  }

}
