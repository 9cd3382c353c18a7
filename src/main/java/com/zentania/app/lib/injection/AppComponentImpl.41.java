/*
 * Wires dependency injection for the app's activities, dialogs and fragments using Dagger's
 * builder-and-injector pattern. Each screen type gets a Builder, which must receive the screen
 * through seedInstance before build() will succeed, and a matching injector whose inject method
 * writes dependencies into a screen through that screen's MembersInjector helper. The injectors
 * keep no fields of their own: every nested class reads the providers held on the enclosing
 * AppComponentImpl and calls get() on them at each inject. The expected call order is to obtain a
 * builder, call seedInstance(screen), then build(), then call inject(screen) on the result.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.CurrentUser;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.injection.module.AlramFragmentModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.ChangePasswordActivityModule;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.PayloadListActivityModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.injection.module.PurchaseMainFragmentModule;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.injection.module.ViewInjectorsModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPreferenceFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivityMembersInjector;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseMainFragment;
import com.zentania.app.ui.views.purchase.PurchaseMainFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseSheetFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component; the Provider fields below are the shared state that every nested builder and
 * injector reaches through the implicit outer-instance reference of its non-static inner class.
 */
public final class AppComponentImpl implements AppComponent {
  private AppModule appModule;
  private Provider<com.google.b.f_2> gsonProvider;
  /**
   * Source of the CurrentUser handed to the three purchase injectors and to SignupMainInjector;
   * get() is called again on every inject, so whether each screen sees the same CurrentUser
   * depends on how this provider is bound.
   */
  private Provider<CurrentUser> currentUserProvider;
  /**
   * The ViewModelFactory source that every injector with a non-empty body writes first, before any
   * tracker, user or preference value.
   */
  private Provider<ViewModelFactory> viewModelFactory;
  /**
   * Builder providers for activity-level subcomponents; note that the change-email one is typed to
   * ViewInjectorsModule's subcomponent builder rather than to a ChangeEmailActivityModule builder.
   */
  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeBuilder;
  private Provider<ViewInjectorsModule.ViewInjectorsSubcomponent.Builder> changeEmailBuilder;
  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonBuilder;
  private Provider<CompleteGameWebtoonActivityModule.Subcomponent.Builder> completeGameWebtoonBuilder;
  private Provider<RankingGameWebtoonActivityModule.Subcomponent.Builder> rankingGameWebtoonBuilder;

  /**
   * Two-step builder for the AddPersonalActivity subcomponent: seedInstance must store a non-null
   * activity before build() can succeed.
   */
  private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      // Guards build() against a builder that was never seeded; for example, the message comes out
      // as "com.zentania.app.ui.views.profile.personal.AddPersonalActivity must be set", because
      // getCanonicalName() returns the fully qualified class name.
      if (activity == null) {
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
      // Hands the whole builder to the subcomponent, so anything the subcomponent needs from the
      // seed is read from this builder object.
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the field only ever
      // holds a real activity; seeding twice silently replaces the first activity with the second.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same seed-then-build protocol as the AddPersonalActivity builder, with ChangePasswordActivity
   * as the required seed and ChangePasswordActivityInjector as the built result.
   */
  private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.Subcomponent.Builder {
    private ChangePasswordActivity activity;

    @Override
    public ChangePasswordActivityModule.Subcomponent build() {
      // Without this check, build() would return an injector for a subcomponent that was never
      // tied to any activity; throwing here makes a missed seedInstance call fail immediately.
      if (activity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivityInjector(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ChangeEmailActivity. The constructor ignores its builder argument, so the
   * activity to fill arrives only through inject, not from the seeded builder.
   */
  private final class ChangeEmailInjector implements ChangeEmailActivityModule.Subcomponent {
    private ChangeEmailInjector(ChangeEmailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChangeEmailActivity activity) {
      // The helper returns the same activity it was given; inject discards that value because the
      // work is the side effect on the activity's fields.
      injectChangeEmailActivity(activity);
    }

    private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity activity) {
      // Sets the ViewModelFactory declared on the base activity type first, then the tracker
      // specific to ChangeEmailActivity; each value comes from a fresh get() on the outer
      // component's providers.
      BaseActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
      ChangeEmailActivityMembersInjector.injectMTrackerGA(activity, trackerGAProvider.get());
      return activity;
    }
  }

  /**
   * Subcomponent that nests builder and injector pairs for fragments and dialogs. Because every
   * nested class is an inner class, none of them can be created without an instance of this
   * subcomponent, which in turn is tied to an AppComponentImpl.
   */
  private final class FragmentSubcomponentImpl2 implements PayloadListActivityModule.Subcomponent {
    /**
     * Fragment builder providers held per subcomponent; the type argument of each field is what
     * links it to a nested builder. For example, signUpPwBuilderProvider is typed to
     * SignUpCodeFragmentModule builders, the supertype of SignupEmailBuilder, which builds for
     * SignUpPWFragment.
     */
    private Provider<RecentFragmentModule.Subcomponent.Builder> recentBuilderProvider;
    private Provider<AlramFragmentModule.Subcomponent.Builder> alramBuilderProvider;
    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpPwBuilderProvider;
    private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signupBuilderProvider;
    private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpRecommendBuilderProvider;

    /**
     * Injects MembershipPurchaseFragment; it is created only by PurchaseDialogBuilder.build()
     * after a non-null seed.
     */
    private final class PurchaseDialogInjector implements PurchaseDetailFragmentModule.Subcomponent {
      private PurchaseDialogInjector(PurchaseDialogBuilder builder) {
      }

      @Override
      public void inject(MembershipPurchaseFragment dialog) {
        injectPurchaseDialog(dialog);
      }

      /**
       * Writes the view model factory and then the current user, using the helper type
       * PurchaseDialogFragmentMembersInjector for this dialog.
       */
      private MembershipPurchaseFragment injectPurchaseDialog(MembershipPurchaseFragment dialog) {
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(dialog, viewModelFactory.get());
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(dialog, currentUserProvider.get());
        return dialog;
      }
    }

    /**
     * Builder for InterestWebtoonFragment2, which has its own subcomponent type. It is separate
     * from InterestFragmentBuilder, which handles InterestWebtoonFragment, so the two fragment
     * types never share an injector.
     */
    private final class InterestBuilder extends InterestDetailFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment2 fragment;

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        // A null fragment here means seedInstance was never called, because seedInstance itself
        // rejects a null argument.
        if (fragment == null) {
          throw new IllegalStateException(InterestWebtoonFragment2.class.getCanonicalName() + " must be set");
        }
        return new InterestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment2 fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder for ChallengeWebtoonFragment; build() returns ChallengeFragmentSubcomponentImpl and
     * passes it this builder.
     */
    private final class ChallengeBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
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
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builder paired with PurchaseDialogInjector; it stores the seeded dialog only to check that
     * seeding happened before build().
     */
    private final class PurchaseDialogBuilder extends PurchaseDetailFragmentModule.Subcomponent.Builder {
      private MembershipPurchaseFragment dialog;

      @Override
      public PurchaseDetailFragmentModule.Subcomponent build() {
        if (dialog == null) {
          throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        // The injector constructor receives the builder but reads nothing from it.
        return new PurchaseDialogInjector(this);
      }

      @Override
      public void seedInstance(MembershipPurchaseFragment dialog) {
        this.dialog = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Injects PurchaseFragment using the PurchaseSheetFragmentMembersInjector helper, setting the
     * factory and then the current user.
     */
    private final class PurchaseFragmentInjector implements PurchaseHistoryFragmentModule.Subcomponent {
      private PurchaseFragmentInjector(PurchaseGroupBuilder builder) {
      }

      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      /**
       * Returns the argument unchanged after the two field writes, so a caller could chain on it;
       * inject() does not.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment fragment) {
        PurchaseSheetFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        PurchaseSheetFragmentMembersInjector.injectCurrentUser(fragment, currentUserProvider.get());
        return fragment;
      }
    }

    /**
     * Builder for PurchaseHistoryFragmentModule's subcomponent, seeded with a PurchaseFragment.
     */
    private final class PurchaseGroupBuilder extends PurchaseHistoryFragmentModule.Subcomponent.Builder {
      private PurchaseFragment fragment;

      @Override
      public PurchaseHistoryFragmentModule.Subcomponent build() {
        // Reached with a null fragment only when seedInstance was skipped.
        if (fragment == null) {
          throw new IllegalStateException(PurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseFragmentInjector(this);
      }

      @Override
      public void seedInstance(PurchaseFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects PurchaseMainFragment with the view model factory and the current user, through
     * PurchaseMainFragment_MembersInjector.
     */
    private final class PurchaseMainInjector implements PurchaseMainFragmentModule.Subcomponent {
      private PurchaseMainInjector(PurchaseMainBuilder builder) {
      }

      @Override
      public void inject(PurchaseMainFragment fragment) {
        injectPurchaseMainFragment(fragment);
      }

      private PurchaseMainFragment injectPurchaseMainFragment(PurchaseMainFragment fragment) {
        PurchaseMainFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        PurchaseMainFragment_MembersInjector.injectCurrentUser(fragment, currentUserProvider.get());
        return fragment;
      }
    }

    /**
     * Builder for PurchaseMainFragmentModule's subcomponent; it follows the same non-null seed
     * requirement as the other builders in this file.
     */
    private final class PurchaseMainBuilder extends PurchaseMainFragmentModule.Subcomponent.Builder {
      private PurchaseMainFragment fragment;

      @Override
      public PurchaseMainFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PurchaseMainFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseMainInjector(this);
      }

      @Override
      public void seedInstance(PurchaseMainFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SignUpRecommendFragment through the SignUpPreferenceFragmentMembersInjector helper;
     * this is the only injector here that sets three values, one of which comes from
     * intPreferenceStoreProvider.
     */
    private final class SignupFragmentInjector implements SignUpConfirmFragmentModule.Subcomponent {
      private SignupFragmentInjector(SignupFragmentBuilder builder) {
      }

      @Override
      public void inject(SignUpRecommendFragment fragment) {
        injectSignupFragment(fragment);
      }

      private SignUpRecommendFragment injectSignupFragment(SignUpRecommendFragment fragment) {
        // The factory is written first, then the tracker, then the int preference store; each is
        // fetched through its own get() at this moment, not when the injector was built.
        SignUpPreferenceFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        SignUpPreferenceFragmentMembersInjector.injectTrackerGA(fragment, trackerGAProvider.get());
        SignUpPreferenceFragmentMembersInjector.injectIntDynamicPreference(fragment, intPreferenceStoreProvider.get());
        return fragment;
      }
    }

    /**
     * Builder typed to SignUpConfirmFragmentModule whose required seed is a
     * SignUpRecommendFragment.
     */
    private final class SignupFragmentBuilder extends SignUpConfirmFragmentModule.Subcomponent.Builder {
      private SignUpRecommendFragment fragment;

      @Override
      public SignUpConfirmFragmentModule.Subcomponent build() {
        // Fails with IllegalStateException naming SignUpRecommendFragment's canonical class name
        // if build() runs before seedInstance.
        if (fragment == null) {
          throw new IllegalStateException(SignUpRecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupFragmentInjector(this);
      }

      @Override
      public void seedInstance(SignUpRecommendFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SignUpMoreFragment; it is the only sign-up injector that also sets a current user,
     * written between the factory and the tracker.
     */
    private final class SignupMainInjector implements SignUpTermsFragmentModule.Subcomponent {
      private SignupMainInjector(SignupMainBuilder builder) {
      }

      @Override
      public void inject(SignUpMoreFragment fragment) {
        injectSignupMainFragment(fragment);
      }

      /**
       * All three writes go through SignUpMoreFragment_MembersInjector; the user field is set
       * through injectMCurrentUser.
       */
      private SignUpMoreFragment injectSignupMainFragment(SignUpMoreFragment fragment) {
        SignUpMoreFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        SignUpMoreFragment_MembersInjector.injectMCurrentUser(fragment, currentUserProvider.get());
        SignUpMoreFragment_MembersInjector.injectTrackerGA(fragment, trackerGAProvider.get());
        return fragment;
      }
    }

    /**
     * Builder typed to SignUpTermsFragmentModule whose required seed is a SignUpMoreFragment.
     */
    private final class SignupMainBuilder extends SignUpTermsFragmentModule.Subcomponent.Builder {
      private SignUpMoreFragment fragment;

      @Override
      public SignUpTermsFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpMoreFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupMainInjector(this);
      }

      @Override
      public void seedInstance(SignUpMoreFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SignUpNickFragment with the view model factory and the tracker only.
     */
    private final class SignupPasswordInjector implements SignUpStepFragmentModule.Subcomponent {
      private SignupPasswordInjector(SignupPasswordBuilder builder) {
      }

      @Override
      public void inject(SignUpNickFragment fragment) {
        injectSignupPasswordFragment(fragment);
      }

      /**
       * Helper calls go through SignUpNickFragmentMembersInjector, so the fields set are whatever
       * that helper declares for SignUpNickFragment.
       */
      private SignUpNickFragment injectSignupPasswordFragment(SignUpNickFragment fragment) {
        SignUpNickFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        SignUpNickFragmentMembersInjector.injectTrackerGA(fragment, trackerGAProvider.get());
        return fragment;
      }
    }

    /**
     * Builder typed to SignUpStepFragmentModule whose required seed is a SignUpNickFragment.
     */
    private final class SignupPasswordBuilder extends SignUpStepFragmentModule.Subcomponent.Builder {
      private SignUpNickFragment fragment;

      @Override
      public SignUpStepFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpNickFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupPasswordInjector(this);
      }

      @Override
      public void seedInstance(SignUpNickFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SignUpPWFragment with the view model factory and then the tracker.
     */
    private final class SignupEmailInjector implements SignUpCodeFragmentModule.Subcomponent {
      private SignupEmailInjector(SignupEmailBuilder builder) {
      }

      @Override
      public void inject(SignUpPWFragment fragment) {
        injectSignupEmailFragment(fragment);
      }

      /**
       * Both values come from the outer component's providers; none is taken from the seeded
       * builder.
       */
      private SignUpPWFragment injectSignupEmailFragment(SignUpPWFragment fragment) {
        SignUpPWFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        SignUpPWFragmentMembersInjector.injectTrackerGA(fragment, trackerGAProvider.get());
        return fragment;
      }
    }

    /**
     * Builder typed to SignUpCodeFragmentModule whose required seed is a SignUpPWFragment.
     */
    private final class SignupEmailBuilder extends SignUpCodeFragmentModule.Subcomponent.Builder {
      private SignUpPWFragment fragment;

      @Override
      public SignUpCodeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpPWFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupEmailInjector(this);
      }

      @Override
      public void seedInstance(SignUpPWFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SignUpEmailFragment with the view model factory and then the tracker.
     */
    private final class SignupTermsInjector implements SignUpEmailFragmentModule.Subcomponent {
      private SignupTermsInjector(SignupTermsBuilder builder) {
      }

      @Override
      public void inject(SignUpEmailFragment fragment) {
        injectSignupTermsFragment(fragment);
      }

      private SignUpEmailFragment injectSignupTermsFragment(SignUpEmailFragment fragment) {
        SignUpEmailFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        SignUpEmailFragment_MembersInjector.injectTrackerGA(fragment, trackerGAProvider.get());
        return fragment;
      }
    }

    /**
     * Builder typed to SignUpEmailFragmentModule whose required seed is a SignUpEmailFragment.
     */
    private final class SignupTermsBuilder extends SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment fragment;

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupTermsInjector(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects SignUpAgreementFragment; the parameter is named f in inject and instance in the
     * helper, but both refer to the same object.
     */
    private final class SignupInfoInjector implements SignUpFragmentModule.Subcomponent {
      private SignupInfoInjector(SignupInfoBuilder builder) {
      }

      @Override
      public void inject(SignUpAgreementFragment f) {
        injectSignupInfoFragment(f);
      }

      /**
       * The factory is set before the tracker, which matches the order used in every other sign-up
       * injector here.
       */
      private SignUpAgreementFragment injectSignupInfoFragment(SignUpAgreementFragment instance) {
        SignUpAgreementFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpAgreementFragment_MembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Builder typed to SignUpFragmentModule whose required seed is a SignUpAgreementFragment.
     */
    private final class SignupInfoBuilder extends SignUpFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment fragment;

      @Override
      public SignUpFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName() + " must be set");
        }
        return new SignupInfoInjector(this);
      }

      @Override
      public void seedInstance(SignUpAgreementFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects ReservationListFragment with the view model factory alone, through
     * EventFragment_MembersInjector.
     */
    private final class EventInjector implements EventDetailFragmentModule.Subcomponent {
      private EventInjector(EventBuilder builder) {
      }

      @Override
      public void inject(ReservationListFragment fragment) {
        injectEventFragment(fragment);
      }

      private ReservationListFragment injectEventFragment(ReservationListFragment fragment) {
        EventFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder typed to EventDetailFragmentModule whose required seed is a ReservationListFragment.
     */
    private final class EventBuilder extends EventDetailFragmentModule.Subcomponent.Builder {
      private ReservationListFragment fragment;

      @Override
      public EventDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ReservationListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventInjector(this);
      }

      @Override
      public void seedInstance(ReservationListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects EventListFragment with the view model factory and then a value from
     * longPreferenceStoreProvider as its dynamic preference.
     */
    private final class EventDialogInjector implements EventFragmentModule.Subcomponent {
      private EventDialogInjector(EventDialogBuilder builder) {
      }

      @Override
      public void inject(EventListFragment dialog) {
        injectEventDialog(dialog);
      }

      /**
       * This is the only injector in the file that reads longPreferenceStoreProvider; changing
       * that provider's binding affects only EventListFragment here.
       */
      private EventListFragment injectEventDialog(EventListFragment dialog) {
        EventListFragment_MembersInjector.injectViewModelFactory(dialog, viewModelFactory.get());
        EventListFragment_MembersInjector.injectDynamicPreference(dialog, longPreferenceStoreProvider.get());
        return dialog;
      }
    }

    /**
     * Builder typed to EventFragmentModule whose required seed is an EventListFragment.
     */
    private final class EventDialogBuilder extends EventFragmentModule.Subcomponent.Builder {
      private EventListFragment dialog;

      @Override
      public EventFragmentModule.Subcomponent build() {
        if (dialog == null) {
          throw new IllegalStateException(EventListFragment.class.getCanonicalName() + " must be set");
        }
        return new EventDialogInjector(this);
      }

      @Override
      public void seedInstance(EventListFragment dialog) {
        this.dialog = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Injects SearchResultFragment with the view model factory alone, through
     * SearchFragmentMembersInjector.
     */
    private final class SearchInjector implements SearchFragmentModule.Subcomponent {
      private SearchInjector(SearchBuilder builder) {
      }

      @Override
      public void inject(SearchResultFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchResultFragment injectSearchFragment(SearchResultFragment fragment) {
        SearchFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder typed to SearchFragmentModule whose required seed is a SearchResultFragment.
     */
    private final class SearchBuilder extends SearchFragmentModule.Subcomponent.Builder {
      private SearchResultFragment fragment;

      @Override
      public SearchFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchInjector(this);
      }

      @Override
      public void seedInstance(SearchResultFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects InterestWebtoonFragment with the view model factory alone; InterestWebtoonFragment2
     * is handled separately, by InterestBuilder.
     */
    private final class InterestInjector implements InterestFragmentModule.Subcomponent {
      private InterestInjector(InterestFragmentBuilder builder) {
      }

      @Override
      public void inject(InterestWebtoonFragment fragment) {
        injectInterestFragment(fragment);
      }

      private InterestWebtoonFragment injectInterestFragment(InterestWebtoonFragment fragment) {
        InterestFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder typed to InterestFragmentModule whose required seed is an InterestWebtoonFragment.
     */
    private final class InterestFragmentBuilder extends InterestFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment fragment;

      @Override
      public InterestFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestInjector(this);
      }

      @Override
      public void seedInstance(InterestWebtoonFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ViewerInjector implements ViewerPageFragmentModule.Subcomponent {
      private ViewerInjector(ViewerBuilder builder) {
      }

      @Override
      public void inject(VerticalViewerFragment fragment) {
      }
    }

    /**
     * Builder typed to ViewerPageFragmentModule whose required seed is a VerticalViewerFragment;
     * build() throws IllegalStateException unless seedInstance received a non-null fragment first.
     */
    private final class ViewerBuilder extends ViewerPageFragmentModule.Subcomponent.Builder {
      private VerticalViewerFragment fragment;

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new ViewerInjector(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
