/*
 * Connects the app's activities and fragments to their dependencies by pairing each screen type
 * with a builder and an injector. The builder must be seeded with the screen instance, and the
 * injector writes fields into that screen. Each builder refuses to build until seedInstance has
 * stored a non-null screen, so the required call order is seedInstance, then build, then inject.
 * Injectors read the component's providers, above all the view-model factory, at the moment inject
 * runs, and pass the values to static members-injector helpers. Fragment-level types are nested
 * inside activity-level ones, and a map from fragment class to builder provider feeds a
 * dispatching injector that picks the factory for each fragment.
 */
package com.zentania.app.lib.injection;

import static dagger.internal.Preconditions.checkNotNull;

import android.support.v4.app.Fragment;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.injection.di.AdultMustActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.injection.di.DeeplinkActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.LoginActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.injection.di.PromotionActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.injection.di.ViewInjectorsModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signin.LoginActivity;
import com.zentania.app.ui.views.auth.signin.LoginActivityMembersInjector;
import com.zentania.app.ui.views.auth.signup.SignUpActivity;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.bl.BLActivityMembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragmentMembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;
import network.HttpClient;

/**
 * Holds the component-wide providers that every nested builder and injector reads. The nested
 * classes are non-static inner classes, so each one reaches these fields through the enclosing
 * AppComponentImpl instance rather than through copies of its own.
 */
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule appModule;

  private Provider<HttpClient> retrofit;

  /**
   * Every inject method in this class calls get on this provider, so it is the one dependency that
   * all of these screens share. Whether each call returns the same factory object depends on how
   * the provider was bound, and that binding is not set here.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * Builder providers for activity-level subcomponents. They are typed by the module's nested
   * Builder, so callers obtain a fresh builder through get and then seed it before building.
   */
  private Provider<PromotionActivityModule.Subcomponent.Builder> promotionBuilderProvider;

  private Provider<AdultMustActivityModule.Subcomponent.Builder> amBuilderProvider;

  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> atBuilderProvider;

  private Provider<DeeplinkActivityModule.Subcomponent.Builder> bBuilderProvider;

  /**
   * Injector for the login screen, produced only by LoginActivityBuilder.build after a login
   * activity has been seeded.
   */
  private final class LoginActivitySubcomponentImpl
      implements LoginActivityModule.Subcomponent {

    /**
     * The builder argument is accepted but nothing is read from it, so this injector holds no
     * per-instance state and works only on the activity passed to inject.
     */
    private LoginActivitySubcomponentImpl(LoginActivityBuilder builder) {}

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Assigns three members in a fixed order: the view-model factory, the current user and the
     * analytics tracker. Each value comes from a provider's get call at this moment, so injecting
     * the same activity twice can hand it different objects if the provider is unscoped. The same
     * instance is returned, which lets a caller chain the result.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivityMembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
      LoginActivityMembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
      LoginActivityMembersInjector.injectMTrackerGA(instance, trackerGAProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input for the add-personal injector. The activity is kept only for
   * the null check in build.
   */
  private final class AddPersonalActivitySubcomponentBuilder
      extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      // Guards the seed-then-build order. If build runs before seedInstance, or after seedInstance
      // failed on null, it throws IllegalStateException, and the message names the activity class
      // by its canonical name.
      if (activity == null) {
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity activity) {
      // checkNotNull throws NullPointerException on a null argument. A builder therefore never
      // holds a null activity once seeding succeeds, and a failed seed leaves the field as it was.
      this.activity = checkNotNull(activity);
    }
  }

  /**
   * Injector for the add-personal screen, created only by its builder's build method.
   */
  private final class AddPersonalActivitySubcomponentImpl
      implements AddPersonalActivityModule.Subcomponent {

    private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddPersonalActivity activity) {
      injectAddPersonalActivity(activity);
    }

    /**
     * The view-model factory goes through the shared base-activity helper, while the tracker goes
     * through this screen's own helper. The factory field is therefore declared on the base
     * activity type, and only the tracker belongs to this activity.
     */
    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      AddPersonalActivityMembersInjector.injectMTrackerGA(instance, trackerGAProvider.get());
      return instance;
    }
  }

  /**
   * Injects the BL activity. It implements the module's Builder type directly and carries the
   * inject method itself, so no separate build step appears in this class.
   */
  private final class BLActivitySubcomponent implements BLActivityModule.Builder {

    private BLActivitySubcomponent(BLActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BLActivity activity) {
      injectBLActivity(activity);
    }

    /**
     * Only the view-model factory is set on this activity, and the value is fetched through get
     * each time inject is called.
     */
    private BLActivity injectBLActivity(BLActivity instance) {
      BLActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }
  }

  /**
   * Builder for the change-email screen. It follows the same pattern as the other builders but
   * extends the module's BuilderBase type.
   */
  private final class ChangeEmailActivitySubcomponentBuilder
      extends ChangeEmailActivityModule.Builder.BuilderBase {
    private ChangeEmailActivity activity;

    @Override
    public ChangeEmailActivityModule.Builder build() {
      // The null check makes seedInstance a precondition of build. A builder that was never seeded
      // fails here with IllegalStateException and produces no injector.
      if (activity == null) {
        throw new IllegalStateException(ChangeEmailActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeEmailInjector(this);
    }

    @Override
    public void seedInstance(ChangeEmailActivity activity) {
      this.activity = checkNotNull(activity);
    }
  }

  /**
   * Builder whose product is a ViewInjectorsModule subcomponent. It is seeded with a
   * FreeWebtoonActivity, and the activity type is all that the null check in build depends on.
   */
  private final class FreeWebtoonActivitySubcomponentBuilder
      extends ViewInjectorsModule.ViewInjectorsSubcomponent.Builder {
    private FreeWebtoonActivity activity;

    @Override
    public ViewInjectorsModule.ViewInjectorsSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(FreeWebtoonActivity.class.getCanonicalName() + " must be set");
      }
      // Reached only after the activity check passes, so every injector returned from here was
      // preceded by a successful seedInstance call.
      return new FragmentInjectorComponentImpl(this);
    }

    @Override
    public void seedInstance(FreeWebtoonActivity activity) {
      this.activity = checkNotNull(activity);
    }
  }

  /**
   * Activity-level injector for sign-up that also hosts the fragment builders and injectors used
   * beneath it. Those inner classes reach viewModelFactory and the other providers through the
   * enclosing instances.
   */
  private final class SignUpActivitySubcomponentImpl
      implements SignUpActivityModule.Subcomponent {
    /**
     * Holds a provider of home-fragment builders and a provider of sign-up step builders at this
     * level. Each get call on either provider yields a builder, which must be seeded before build.
     */
    private Provider<HomeFragmentModule.Subcomponent.Builder>
        signUpMainBuilderProvider;

    private Provider<SignUpStepFragmentModule.Subcomponent.Builder>
        signUpFormBuilderProvider;

    /**
     * Injector for the membership purchase dialog fragment. Its inject method and helper take a
     * MembershipPurchaseFragment, not a dialog class.
     */
    private final class PurchaseDialogSubcomponentImpl
        implements PurchaseDetailFragmentModule.Subcomponent {
      private PurchaseDialogSubcomponentImpl(PurchaseDialogBuilder builder) {}

      @Override
      public void inject(MembershipPurchaseFragment fragment) {
        injectPurchaseDialog(fragment);
      }

      /**
       * Sets the view-model factory and then the current user through the purchase-dialog helper.
       * Both values are fetched from their providers while this call runs.
       */
      private MembershipPurchaseFragment injectPurchaseDialog(MembershipPurchaseFragment instance) {
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Injector for the event list fragment. Its constructor ignores the builder it is given, so
     * the fragment passed to inject is the only state it uses.
     */
    private final class EventDialogSubcomponentImpl
        implements EventFragmentModule.Subcomponent {
      private EventDialogSubcomponentImpl(EventDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(EventListFragment fragment) {
        injectEventDialog(fragment);
      }

      /**
       * Besides the view-model factory, this injection supplies a dynamic preference value from
       * its provider, and it is the only injector shown here that does so.
       */
      private EventListFragment injectEventDialog(EventListFragment instance) {
        EventListFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        EventListFragmentMembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment2. It stores the fragment only so that build can reject an
     * unseeded builder.
     */
    private final class PayloadFragmentBuilder
        extends PayloadItemFragmentModule.Subcomponent.Builder {
      private PayloadFragment2 fragment;

      @Override
      public PayloadItemFragmentModule.Subcomponent build() {
        // Throws IllegalStateException when no fragment was seeded, so build cannot return an
        // injector for a fragment that was never supplied.
        if (fragment == null) {
          throw new IllegalStateException(PayloadFragment2.class.getCanonicalName() + " must be set");
        }
        return new PayloadFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment2 fragment) {
        this.fragment = checkNotNull(fragment);
      }
    }

    /**
     * Injector for PayloadFragment2, created only by PayloadFragmentBuilder.build after a
     * successful seed.
     */
    private final class PayloadFragmentSubcomponentImpl
        implements PayloadItemFragmentModule.Subcomponent {
      private PayloadFragmentSubcomponentImpl(PayloadFragmentBuilder builder) {}

      @Override
      public void inject(PayloadFragment2 fragment) {
        injectPayloadFragment(fragment);
      }

      /**
       * Writes only the view-model factory, using the PayloadFragmentMembersInjector helper, and
       * returns the same fragment instance.
       */
      private PayloadFragment2 injectPayloadFragment(PayloadFragment2 instance) {
        PayloadFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for PayloadFragment, typed by PayloadFragmentModule. The sibling builder above
     * handles PayloadFragment2 under PayloadItemFragmentModule.
     */
    private final class PayloadDetailFragmentBuilder
        extends PayloadFragmentModule.Subcomponent.Builder {
      private PayloadFragment fragment;

      @Override
      public PayloadFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PayloadFragment.class.getCanonicalName() + " must be set");
        }
        return new PayloadDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PayloadFragment fragment) {
        this.fragment = checkNotNull(fragment);
      }
    }

    /**
     * Injector for PayloadFragment. It is constructed from PayloadDetailFragmentBuilder but keeps
     * nothing from it.
     */
    private final class PayloadDetailFragmentSubcomponentImpl
        implements PayloadFragmentModule.Subcomponent {
      private PayloadDetailFragmentSubcomponentImpl(PayloadDetailFragmentBuilder builder) {}

      @Override
      public void inject(PayloadFragment fragment) {
        injectPayloadDetailFragment(fragment);
      }

      /**
       * The factory is written through PayloadActivityMembersInjector, even though the target here
       * is a fragment. That helper is therefore the one that knows where the field lives on
       * PayloadFragment.
       */
      private PayloadFragment injectPayloadDetailFragment(PayloadFragment instance) {
        PayloadActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the serial webtoon fragment. seedInstance must come before build or build
     * throws.
     */
    private final class SerialWebtoonFragmentBuilder
        extends WebtoonSerialFragmentModule.Subcomponent.Builder {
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
        this.fragment = checkNotNull(fragment);
      }
    }

    /**
     * Injector for SerialWebtoonFragment, returned only from the serial builder's build method.
     */
    private final class SerialWebtoonFragmentSubcomponentImpl
        implements WebtoonSerialFragmentModule.Subcomponent {
      private SerialWebtoonFragmentSubcomponentImpl(SerialWebtoonFragmentBuilder builder) {}

      @Override
      public void inject(SerialWebtoonFragment fragment) {
        injectSerialWebtoonFragment(fragment);
      }

      /**
       * Uses SerialViewModelMembersInjector to set the view-model factory on the fragment, then
       * returns the fragment it was given.
       */
      private SerialWebtoonFragment injectSerialWebtoonFragment(SerialWebtoonFragment instance) {
        SerialViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for DualPageWebtoonFragment, bound to WebtoonFragmentModule. The null check in build
     * ties it to a seeded fragment.
     */
    private final class WebtoonFragmentBuilder
        extends WebtoonFragmentModule.Subcomponent.Builder {
      private DualPageWebtoonFragment fragment;

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new WebtoonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DualPageWebtoonFragment fragment) {
        this.fragment = checkNotNull(fragment);
      }
    }

    /**
     * Injector for DualPageWebtoonFragment, created by WebtoonFragmentBuilder.build.
     */
    private final class WebtoonFragmentSubcomponentImpl
        implements WebtoonFragmentModule.Subcomponent {
      private WebtoonFragmentSubcomponentImpl(WebtoonFragmentBuilder builder) {}

      @Override
      public void inject(DualPageWebtoonFragment fragment) {
        injectWebtoonFragment(fragment);
      }

      /**
       * The factory assignment goes through WebtoonActivityInjector. Only the view-model factory
       * is set, and it is fetched from its provider on each call.
       */
      private DualPageWebtoonFragment injectWebtoonFragment(DualPageWebtoonFragment instance) {
        WebtoonActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for ChallengeWebtoonFragment. It rejects a null fragment when seeded and an unseeded
     * state when built.
     */
    private final class ChallengeFragmentBuilder
        extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
      private ChallengeWebtoonFragment fragment;

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new ChallengeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChallengeWebtoonFragment fragment) {
        this.fragment = checkNotNull(fragment);
      }
    }

    /**
     * Injector for ChallengeWebtoonFragment, created only after its builder saw a non-null
     * fragment.
     */
    private final class ChallengeFragmentSubcomponentImpl
        implements WebtoonChallengeFragmentModule.Subcomponent {
      private ChallengeFragmentSubcomponentImpl(ChallengeFragmentBuilder builder) {}

      @Override
      public void inject(ChallengeWebtoonFragment fragment) {
        injectChallengeFragment(fragment);
      }

      /**
       * Delegates to ChallengeWebtoonFragmentInjector for the single view-model factory member.
       */
      private ChallengeWebtoonFragment injectChallengeFragment(ChallengeWebtoonFragment instance) {
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder bound to HomeFragmentModule3 and seeded with a WebtoonHomeFragment. The outer
     * fragment map pairs WebtoonHomeFragment with a provider of this module's builders.
     */
    private final class HomeFragmentBuilder
        extends HomeFragmentModule3.Subcomponent.Builder {
      private WebtoonHomeFragment fragment;

      @Override
      public HomeFragmentModule3.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(WebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebtoonHomeFragment fragment) {
        this.fragment = checkNotNull(fragment);
      }
    }

    /**
     * Injector for WebtoonHomeFragment, created by HomeFragmentBuilder.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentModule3.Subcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentBuilder builder) {}

      @Override
      public void inject(WebtoonHomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Sets the view-model factory and then the analytics tracker on the webtoon home fragment.
       * Each value comes from a provider's get call made during this injection.
       */
      private WebtoonHomeFragment injectHomeFragment(WebtoonHomeFragment instance) {
        WebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        WebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Builder bound to HomeTabFragmentModule but seeded with a MainHomeFragment. The outer map
     * likewise pairs MainHomeFragment with a provider of HomeTabFragmentModule builders.
     */
    private final class HomeListFragmentBuilder
        extends HomeTabFragmentModule.Subcomponent.Builder {
      private MainHomeFragment fragment;

      @Override
      public HomeTabFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MainHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainHomeFragment fragment) {
        this.fragment = checkNotNull(fragment);
      }
    }

    /**
     * Injector for MainHomeFragment, created only through HomeListFragmentBuilder.build.
     */
    private final class HomeListFragmentSubcomponentImpl
        implements HomeTabFragmentModule.Subcomponent {
      private HomeListFragmentSubcomponentImpl(HomeListFragmentBuilder builder) {}

      @Override
      public void inject(MainHomeFragment fragment) {
        injectHomeListFragment(fragment);
      }

      /**
       * Same two members as the other home fragments, the factory and then the tracker, here
       * written through MainHomeFragmentMembersInjector.
       */
      private MainHomeFragment injectHomeListFragment(MainHomeFragment instance) {
        MainHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        MainHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Builder bound to HomeFragmentModule and seeded with a GameWebtoonHomeFragment. It matches
     * the outer map entry that sends GameWebtoonHomeFragment to a HomeFragmentModule builder
     * provider.
     */
    private final class HomeTabFragmentBuilder
        extends HomeFragmentModule.Subcomponent.Builder {
      private GameWebtoonHomeFragment fragment;

      @Override
      public HomeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameWebtoonHomeFragment fragment) {
        this.fragment = checkNotNull(fragment);
      }
    }

    /**
     * Injector for GameWebtoonHomeFragment, built by HomeTabFragmentBuilder.
     */
    private final class HomeTabFragmentSubcomponentImpl
        implements HomeFragmentModule.Subcomponent {
      private HomeTabFragmentSubcomponentImpl(HomeTabFragmentBuilder builder) {}

      @Override
      public void inject(GameWebtoonHomeFragment fragment) {
        injectHomeTabFragment(fragment);
      }

      /**
       * Writes the view-model factory and then the tracker through the game-webtoon home helper,
       * and returns the same fragment.
       */
      private GameWebtoonHomeFragment injectHomeTabFragment(GameWebtoonHomeFragment instance) {
        GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the sign-up activity. Its product is the SignUpActivitySubcomponentImpl that hosts
   * the nested fragment injectors above.
   */
  private final class SignUpActivityBuilder
      extends SignUpActivityModule.Subcomponent.Builder {
    private SignUpActivity activity;

    @Override
    public SignUpActivityModule.Subcomponent build() {
      // Building an unseeded sign-up builder throws IllegalStateException, so the nested fragment
      // injectors are reachable only after a sign-up activity was supplied.
      if (activity == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity activity) {
      this.activity = checkNotNull(activity);
    }
  }

  /**
   * Builder for LoginActivitySubcomponentImpl. It follows the same seed-then-build rule as the
   * others.
   */
  private final class LoginActivityBuilder
      extends LoginActivityModule.Subcomponent.Builder {
    private LoginActivity activity;

    @Override
    public LoginActivityModule.Subcomponent build() {
      // Rejects build when seedInstance never stored a login activity. The resulting exception
      // message names LoginActivity by its canonical class name.
      if (activity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.activity = checkNotNull(activity);
    }
  }

  /**
   * Home-activity-level holder of one builder provider per fragment type. It turns those providers
   * into a class-keyed map for dispatching fragment injection.
   */
  private final class FragmentSubcomponentImpl
      implements HomeActivityModule.Subcomponent {
    /**
     * Each field below supplies builders for one fragment module. The names do not always match
     * the fragment they serve, so fragmentInjectorMap is the place to check which class uses which
     * provider.
     */
    private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>
        purchaseListFragmentProvider;

    private Provider<HomeTabFragmentModule.Subcomponent.Builder>
        addPersonalFragmentProvider;

    private Provider<HomeFragmentModule.Subcomponent.Builder>
        homeTabFragmentProvider;

    private Provider<HomeFragmentModule3.Subcomponent.Builder>
        homeFragmentProvider;

    private Provider<PayloadFragmentModule.Subcomponent.Builder>
        payloadFragmentProvider;

    private Provider<PayloadItemFragmentModule.Subcomponent.Builder>
        payloadDetailFragmentProvider;

    private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder>
        serialWebtoonFragmentProvider;

    private Provider<WebtoonFragmentModule.Subcomponent.Builder>
        webtoonFragmentProvider;

    private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>
        challengeFragmentProvider;

    private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>
        rankingFragmentProvider;

    private Provider<RecentFragmentModule.Subcomponent.Builder>
        recentLogsFragmentProvider;

    private Provider<InterestDetailFragmentModule.Subcomponent.Builder>
        interestLogsFragmentProvider;

    private Provider<ViewerFragmentModule.Subcomponent.Builder>
        viewerFragmentProvider;

    private Provider<ViewerPageFragmentModule.Subcomponent.Builder>
        viewerPageFragmentProvider;

    private Provider<InterestFragmentModule.Subcomponent.Builder>
        interestLogsListFragmentProvider;

    private Provider<SearchFragmentModule.Subcomponent.Builder>
        searchFragmentProvider;

    private Provider<EventFragmentModule.Subcomponent.Builder>
        eventFragmentProvider;

    private Provider<EventDetailFragmentModule.Subcomponent.Builder>
        eventListFragmentProvider;

    private Provider<SignUpFragmentModule.Subcomponent.Builder>
        signUpFragmentProvider;

    private Provider<SignUpEmailFragmentModule.Subcomponent.Builder>
        signUpFragment2Provider;

    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder>
        signUpFragment3Provider;

    private Provider<SignUpStepFragmentModule.Subcomponent.Builder>
        signUpFragment4Provider;

    private Provider<SignUpTermsFragmentModule.Subcomponent.Builder>
        signUpFragment5Provider;

    private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>
        signUpFragment6Provider;

    private Provider<PurchaseFragmentModule.Subcomponent.Builder>
        purchaseFragmentProvider;

    private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>
        purchaseDetailFragmentProvider;

    /**
     * All provider fields are assigned by initializeHomeActivityInjector during construction.
     * fragmentInjectorMap therefore reads them only after this constructor has run.
     */
    private FragmentSubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initializeHomeActivityInjector(builder);
    }

    /**
     * Maps each concrete fragment class to the provider of its injector factory. A new map is
     * built on every call rather than cached.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // The capacity of 26 equals the number of put calls that follow. The raw Provider casts are
      // there because each field is typed by its own module Builder while the map's value type is
      // the wildcard AndroidInjector.Factory provider. A fragment class that has no entry here
      // gets no factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
          .put(MainHomeFragment.class, (Provider) addPersonalFragmentProvider)
          .put(GameWebtoonHomeFragment.class, (Provider) homeTabFragmentProvider)
          .put(WebtoonHomeFragment.class, (Provider) homeFragmentProvider)
          .put(PayloadFragment.class, (Provider) payloadFragmentProvider)
          .put(PayloadFragment2.class, (Provider) payloadDetailFragmentProvider)
          .put(SerialWebtoonFragment.class, (Provider) serialWebtoonFragmentProvider)
          .put(DualPageWebtoonFragment.class, (Provider) webtoonFragmentProvider)
          .put(ChallengeWebtoonFragment.class, (Provider) challengeFragmentProvider)
          .put(RankingFragment.class, (Provider) rankingFragmentProvider)
          .put(UserRecentLogFragment.class, (Provider) recentLogsFragmentProvider)
          .put(InterestWebtoonFragment2.class, (Provider) interestLogsFragmentProvider)
          .put(HorizontalViewerFragment.class, (Provider) viewerFragmentProvider)
          .put(VerticalViewerFragment.class, (Provider) viewerPageFragmentProvider)
          .put(InterestWebtoonFragment.class, (Provider) interestLogsListFragmentProvider)
          .put(SearchResultFragment.class, (Provider) searchFragmentProvider)
          .put(EventListFragment.class, (Provider) eventFragmentProvider)
          .put(ReservationListFragment.class, (Provider) eventListFragmentProvider)
          .put(SignUpAgreementFragment.class, (Provider) signUpFragmentProvider)
          .put(SignUpEmailFragment.class, (Provider) signUpFragment2Provider)
          .put(SignUpPWFragment.class, (Provider) signUpFragment3Provider)
          .put(SignUpNickFragment.class, (Provider) signUpFragment4Provider)
          .put(SignUpMoreFragment.class, (Provider) signUpFragment5Provider)
          .put(SignUpRecommendFragment.class, (Provider) signUpFragment6Provider)
          .put(PurchaseCoinFragment.class, (Provider) purchaseFragmentProvider)
          .put(MembershipPurchaseFragment.class, (Provider) purchaseDetailFragmentProvider)
          .put(PurchaseFragment.class, (Provider) purchaseListFragmentProvider)
          .build();
    }

    /**
     * Wraps a freshly built fragment map in a DispatchingAndroidInjector. That injector looks up a
     * fragment's runtime class and uses the matching provider to get a builder, seed it and
     * inject.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(fragmentInjectorMap());
    }
  }
}
