/*
 * Wires dependencies into activities and fragments. Each nested subcomponent's inject method takes
 * a screen and sets its fields through that screen's MembersInjector static setters. The values
 * come from provider fields reached from the enclosing instance, such as viewModelFactory,
 * currentUserProvider and trackerGA. Fragment injection follows a fixed order: pass the fragment
 * to the builder's seedInstance, which rejects null, then call build. build throws
 * IllegalStateException when nothing was seeded, and otherwise returns the subcomponent whose
 * inject does the work. The nested classes are inner rather than static, so every subcomponent
 * reads the same provider fields at the moment inject runs.
 */
package com.zentania.app.lib.injection;

import com.google.gson.Gson;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AppModule;
import com.zentania.app.lib.di.ChallengeActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.InterestWebtoonActivityModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.SponsorshipReplyActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCodeFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCodeFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpTermsFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpTermsFragmentMembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity_MembersInjector;
import com.zentania.app.ui.views.event.EventDetailFragment;
import com.zentania.app.ui.views.event.EventDetailFragmentMembersInjector;
import com.zentania.app.ui.views.event.EventFragment;
import com.zentania.app.ui.views.event.EventFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchFragment;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.sponsorship.SponsorshipReplyActivity;
import com.zentania.app.ui.views.sponsorship.SponsorshipReplyActivityMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModelFactory;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivityInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/*
 * Dagger component implementation; its nested classes hand dependencies to activities and
 * fragments.
 */
public final class AppComponentImpl implements AppComponent {
  private AppModule appModule;
  /**
   * Source of the view-model factory that most inject methods below set on their screen. Each
   * injection calls get() once, so whether two screens share one factory depends on how this
   * provider is bound.
   */
  private Provider<ViewModelFactory> viewModelFactory;
  /**
   * Supplies the UserSession given to SignUpTermsFragment, MembershipPurchaseFragment and
   * PurchaseCoinFragment. Each of those injections calls get() once.
   */
  private Provider<UserSession> currentUserProvider;
  private Provider<Gson> gsonProvider;
  /**
   * Each builder provider yields a Builder for one screen type's subcomponent. The caller seeds
   * that Builder with the screen and then builds it before injection can happen.
   */
  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder>
      permissionNoticeActivityBuilderProvider;
  private Provider<AllWebtoonActivityModule.Subcomponent.Builder>
      allWebtoonActivityBuilderProvider;
  private Provider<ChallengeActivityModule.Subcomponent.Builder> challengeActivityInjectorProvider;
  private Provider<ChangeEmailActivityModule.Subcomponent.Builder> changeEmailBuilderProvider;
  private Provider<ChallengeWebtoonActivityModule.Subcomponent.Builder> challengeWebtoonBuilder;
  private DualPageWebtoonViewModelFactory dualPageWebtoonViewModel;

  /**
   * Handles ChallengeWebtoonDetailInfoActivity. Its inject sets only the trackerGA value on the
   * activity and takes no view-model factory, unlike most screens here.
   */
  private final class ChallengeWebtoonDetailInfoInjector
      implements ChallengeWebtoonDetailInfoActivityModule.Subcomponent {
    private ChallengeWebtoonDetailInfoInjector(
        ChallengeWebtoonDetailInfoBuilder challengeWebtoonDetailInfoBuilder) {}

    @Override
    public void inject(ChallengeWebtoonDetailInfoActivity instance) {
      // Delegates to the private helper, which hands back the same instance it received. The
      // returned value is dropped because inject returns void.
      injectChallengeWebtoonDetailInfoActivity(instance);
    }

    private ChallengeWebtoonDetailInfoActivity injectChallengeWebtoonDetailInfoActivity(
        ChallengeWebtoonDetailInfoActivity instance) {
      // trackerGA.get() runs anew on each injection. Two activities receive one shared tracker
      // only if that provider's binding caches its result.
      ChallengeWebtoonDetailInfoActivityInjector.injectTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Handles SponsorshipReplyActivity, setting two fields on it: the view-model factory and the
   * tracker.
   */
  private final class SponsorshipReplyActivitySubcomponentImpl
      implements SponsorshipReplyActivityModule.Subcomponent {
    private SponsorshipReplyActivitySubcomponentImpl(
        SponsorshipReplyActivitySubcomponentBuilder sponsorshipReplyActivitySubcomponentBuilder) {}

    @Override
    public void inject(SponsorshipReplyActivity instance) {
      injectMembers(instance);
    }

    /**
     * Returns the instance it was given after setting both fields, so inject can ignore the
     * result. The two setters are independent, and each draws its own value from its provider.
     */
    private SponsorshipReplyActivity injectMembers(SponsorshipReplyActivity instance) {
      SponsorshipReplyActivityMembersInjector.injectViewModelFactory(
          instance, viewModelFactory.get());
      SponsorshipReplyActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Handles CommentReportActivity. It sets a comment client and a tracker but no view-model
   * factory, so this activity's fields differ from those of the fragments below.
   */
  private final class CommentReportInjector implements CommentReportActivityModule.Subcomponent {
    private CommentReportInjector(
        CommentReportActivitySubcomponentBuilder commentReportActivitySubcomponentBuilder) {}

    @Override
    public void inject(CommentReportActivity instance) {
      injectCommentReportActivity(instance);
    }

    private CommentReportActivity injectCommentReportActivity(CommentReportActivity instance) {
      // The comment client comes from commentClient.get() at injection time, one call per activity
      // instance.
      CommentReportActivity_MembersInjector.injectCommentClient(instance, commentClient.get());
      CommentReportActivity_MembersInjector.injectTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the interest webtoon activity. It holds providers of fragment builders and
   * nests builder and subcomponent pairs for the fragments shown below. Being an inner class of an
   * inner class, each pair reads the outermost component's provider fields directly.
   */
  private final class ActivitySubcomponent implements InterestWebtoonActivityModule.Subcomponent {
    /**
     * Builder providers for the home, sign-up code and sign-up step fragments. Calling get() on
     * one gives a Builder that must be seeded before build.
     */
    private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;
    private Provider<SignUpCodeFragmentModule.Subcomponent.Builder>
        signUpCodeFragmentBuilderProvider;
    private Provider<SignUpStepFragmentModule.Subcomponent.Builder>
        signUpStepFragmentBuilderProvider;

    /**
     * Injects an EventDetailFragment with only the view-model factory. It is made by
     * EventDetailFragmentSubcomponentBuilder.build after the seed check passes.
     */
    private final class EventDetailFragmentSubcomponentImpl
        implements EventDetailFragmentModule.Subcomponent {
      private EventDetailFragmentSubcomponentImpl(EventDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventDetailFragment instance) {
        injectMembers(instance);
      }

      private EventDetailFragment injectMembers(EventDetailFragment instance) {
        EventDetailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Keeps the fragment between seedInstance and build. The check in build makes a subcomponent
     * unobtainable until a non-null fragment has been seeded.
     */
    private final class EventDetailFragmentSubcomponentBuilder
        extends EventDetailFragmentModule.Subcomponent.Builder {
      private EventDetailFragment fragment;

      @Override
      public EventDetailFragmentModule.Subcomponent build() {
        // Calling build before seedInstance reaches this branch. For example, it throws
        // IllegalStateException with the message
        // "com.zentania.app.ui.views.event.EventDetailFragment must be set", built from the
        // class's canonical name.
        if (fragment == null) {
          throw new IllegalStateException(
              EventDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new EventDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventDetailFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException for null, so a null seed fails
        // here rather than in build. Calling it a second time replaces the fragment stored
        // earlier.
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a SignUpEmailFragment with the view-model factory and the tracker.
     */
    private final class SignUpEmailFragmentSubcomponentImpl
        implements SignUpEmailFragmentModule.Subcomponent {
      private SignUpEmailFragmentSubcomponentImpl(SignUpEmailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpEmailFragment instance) {
        injectMembers(instance);
      }

      private SignUpEmailFragment injectMembers(SignUpEmailFragment instance) {
        SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build rule as the other builders. build without a seeded SignUpEmailFragment
     * throws IllegalStateException naming that class.
     */
    private final class SignUpEmailFragmentSubcomponentBuilder
        extends SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment fragment;

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        // The null check is what enforces the call order. The fragment field starts as null and
        // only seedInstance sets it.
        if (fragment == null) {
          throw new IllegalStateException(
              SignUpEmailFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpEmailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a SignUpTermsFragment with three values: view-model factory, current UserSession and
     * tracker. Among the sign-up fragments here, it is the only one that receives the session.
     */
    private final class SignUpTermsFragmentSubcomponentImpl
        implements SignUpTermsFragmentModule.Subcomponent {
      private SignUpTermsFragmentSubcomponentImpl(SignUpTermsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpTermsFragment instance) {
        injectMembers(instance);
      }

      /**
       * Each setter draws a fresh get() from its provider. The session handed over is whatever
       * currentUserProvider returns at the moment the fragment is injected.
       */
      private SignUpTermsFragment injectMembers(SignUpTermsFragment instance) {
        SignUpTermsFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpTermsFragmentMembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
        SignUpTermsFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpTermsFragment. A null seed fails in seedInstance with
     * NullPointerException, and a missing seed fails in build with IllegalStateException.
     */
    private final class SignUpTermsFragmentSubcomponentBuilder
        extends SignUpTermsFragmentModule.Subcomponent.Builder {
      private SignUpTermsFragment fragment;

      @Override
      public SignUpTermsFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              SignUpTermsFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpTermsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpTermsFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a SignUpStepFragment with the view-model factory and the tracker.
     */
    private final class SignUpStepFragmentSubcomponentImpl
        implements SignUpStepFragmentModule.Subcomponent {
      private SignUpStepFragmentSubcomponentImpl(SignUpStepFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpStepFragment instance) {
        injectMembers(instance);
      }

      private SignUpStepFragment injectMembers(SignUpStepFragment instance) {
        SignUpStepFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpStepFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpStepFragment. build succeeds only after seedInstance has received a
     * non-null fragment.
     */
    private final class SignUpStepFragmentSubcomponentBuilder
        extends SignUpStepFragmentModule.Subcomponent.Builder {
      private SignUpStepFragment fragment;

      @Override
      public SignUpStepFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              SignUpStepFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpStepFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpStepFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a SignUpCodeFragment with the view-model factory and the tracker.
     */
    private final class SignUpCodeFragmentSubcomponentImpl
        implements SignUpCodeFragmentModule.Subcomponent {
      private SignUpCodeFragmentSubcomponentImpl(SignUpCodeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpCodeFragment instance) {
        injectMembers(instance);
      }

      private SignUpCodeFragment injectMembers(SignUpCodeFragment instance) {
        SignUpCodeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpCodeFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpCodeFragment. It follows the same seed-then-build rule, and the failure
     * message names the SignUpCodeFragment class.
     */
    private final class SignUpCodeFragmentSubcomponentBuilder
        extends SignUpCodeFragmentModule.Subcomponent.Builder {
      private SignUpCodeFragment fragment;

      @Override
      public SignUpCodeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              SignUpCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpCodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpCodeFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a SignUpFragment with the view-model factory and the tracker, the same pair the step
     * and code fragments receive.
     */
    private final class SignUpFragmentSubcomponentImpl
        implements SignUpFragmentModule.Subcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpFragment instance) {
        injectMembers(instance);
      }

      private SignUpFragment injectMembers(SignUpFragment instance) {
        SignUpFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpFragment. An unseeded build throws IllegalStateException with the
     * fragment's canonical name followed by " must be set".
     */
    private final class SignUpFragmentSubcomponentBuilder
        extends SignUpFragmentModule.Subcomponent.Builder {
      private SignUpFragment fragment;

      @Override
      public SignUpFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Implements the PurchaseDetailFragmentModule subcomponent for MembershipPurchaseFragment. The
     * module's name and the fragment's name differ, so look up this class by the fragment type.
     */
    private final class MembershipPurchaseFragmentSubcomponentImpl
        implements PurchaseDetailFragmentModule.Subcomponent {
      private MembershipPurchaseFragmentSubcomponentImpl(
          MembershipPurchaseFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MembershipPurchaseFragment instance) {
        injectMembers(instance);
      }

      private MembershipPurchaseFragment injectMembers(MembershipPurchaseFragment instance) {
        // Fields are set through PurchaseDialogFragmentMembersInjector rather than an injector
        // named after MembershipPurchaseFragment. Changing the fragment's injectable fields means
        // changing that injector.
        PurchaseDialogFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        // The membership purchase screen gets the current UserSession but no tracker.
        PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the PurchaseDetailFragmentModule subcomponent. It seeds and checks a
     * MembershipPurchaseFragment.
     */
    private final class MembershipPurchaseFragmentSubcomponentBuilder
        extends PurchaseDetailFragmentModule.Subcomponent.Builder {
      private MembershipPurchaseFragment fragment;

      @Override
      public PurchaseDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName() + " must be set");
        }
        return new MembershipPurchaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MembershipPurchaseFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Implements the PurchaseFragmentModule subcomponent for PurchaseCoinFragment. It sets the
     * view-model factory and the current UserSession through PurchaseFragmentMembersInjector.
     */
    private final class PurchaseCoinFragmentSubcomponentImpl
        implements PurchaseFragmentModule.Subcomponent {
      private PurchaseCoinFragmentSubcomponentImpl(PurchaseCoinFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PurchaseCoinFragment instance) {
        injectMembers(instance);
      }

      private PurchaseCoinFragment injectMembers(PurchaseCoinFragment instance) {
        // Same two values as the membership purchase screen, but set through a different injector
        // class.
        PurchaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        PurchaseFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
        return instance;
      }
    }

    /**
     * Builder for PurchaseCoinFragment. build throws IllegalStateException until seedInstance has
     * stored a non-null fragment.
     */
    private final class PurchaseCoinFragmentSubcomponentBuilder
        extends PurchaseFragmentModule.Subcomponent.Builder {
      private PurchaseCoinFragment fragment;

      @Override
      public PurchaseFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PurchaseCoinFragment.class.getCanonicalName() + " must be set");
        }
        return new PurchaseCoinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseCoinFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a SignUpConfirmFragment with the view-model factory, the tracker and a preference
     * value. That makes three fields, the most of any sign-up fragment here apart from terms,
     * which also has three.
     */
    private final class SignUpConfirmFragmentSubcomponentImpl
        implements SignUpConfirmFragmentModule.Subcomponent {
      private SignUpConfirmFragmentSubcomponentImpl(
          SignUpConfirmFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignUpConfirmFragment instance) {
        injectMembers(instance);
      }

      private SignUpConfirmFragment injectMembers(SignUpConfirmFragment instance) {
        SignUpConfirmFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        SignUpConfirmFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        // The setter named injectIntDynamicPreference receives its value from
        // preferencesStoreProvider. The setter name and the provider name differ, so trace this
        // pairing when changing either.
        SignUpConfirmFragmentMembersInjector.injectIntDynamicPreference(
            instance, preferencesStoreProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SignUpConfirmFragment, with the same null and missing-seed failures as the other
     * builders.
     */
    private final class SignUpConfirmFragmentSubcomponentBuilder
        extends SignUpConfirmFragmentModule.Subcomponent.Builder {
      private SignUpConfirmFragment fragment;

      @Override
      public SignUpConfirmFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              SignUpConfirmFragment.class.getCanonicalName() + " must be set");
        }
        return new SignUpConfirmFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpConfirmFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects an EventFragment with the view-model factory and a dynamic preference value, and no
     * tracker.
     */
    private final class EventFragmentSubcomponentImpl implements EventFragmentModule.Subcomponent {
      private EventFragmentSubcomponentImpl(EventFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventFragment instance) {
        injectMembers(instance);
      }

      private EventFragment injectMembers(EventFragment instance) {
        EventFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // The preference comes from dynamicPreferenceProvider.get() at injection time. Its value
        // is not re-read after injection unless the fragment asks again.
        EventFragmentMembersInjector.injectDynamicPreference(
            instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder for EventFragment. An unseeded build fails with
     * "com.zentania.app.ui.views.event.EventFragment must be set".
     */
    private final class EventFragmentSubcomponentBuilder
        extends EventFragmentModule.Subcomponent.Builder {
      private EventFragment fragment;

      @Override
      public EventFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(EventFragment.class.getCanonicalName() + " must be set");
        }
        return new EventFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for InterestFragment, declared ahead of the subcomponent it creates. Java allows the
     * forward reference between nested classes, so declaration order does not matter here.
     */
    private final class InterestFragmentSubcomponentBuilder
        extends InterestFragmentModule.Subcomponent.Builder {
      private InterestFragment fragment;

      @Override
      public InterestFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Implements the ViewerPageFragmentModule subcomponent for VerticalViewerFragment. Building it
     * still requires a seeded fragment even though inject sets nothing.
     */
    private final class VerticalViewerFragmentSubcomponentImpl
        implements ViewerPageFragmentModule.Subcomponent {
      private VerticalViewerFragmentSubcomponentImpl(
          VerticalViewerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VerticalViewerFragment instance) {
        // This subcomponent has no fields to inject.
      }
    }

    /**
     * Builder for VerticalViewerFragment. The seed check applies here too, so seedInstance must be
     * called before build, even though injection has no effect.
     */
    private final class VerticalViewerFragmentSubcomponentBuilder
        extends ViewerPageFragmentModule.Subcomponent.Builder {
      private VerticalViewerFragment fragment;

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new VerticalViewerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerticalViewerFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Implements the ViewerFragmentModule subcomponent for HorizontalViewerFragment. Like the
     * vertical viewer, it takes part in the build protocol but sets nothing in inject.
     */
    private final class HorizontalViewerFragmentSubcomponentImpl
        implements ViewerFragmentModule.Subcomponent {
      private HorizontalViewerFragmentSubcomponentImpl(
          HorizontalViewerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HorizontalViewerFragment instance) {
        // This subcomponent has no fields to inject.
      }
    }

    /**
     * Builder for HorizontalViewerFragment. A missing seed throws IllegalStateException in build,
     * and a null seed throws NullPointerException in seedInstance.
     */
    private final class HorizontalViewerFragmentSubcomponentBuilder
        extends ViewerFragmentModule.Subcomponent.Builder {
      private HorizontalViewerFragment fragment;

      @Override
      public ViewerFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName() + " must be set");
        }
        return new HorizontalViewerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HorizontalViewerFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects an InterestFragment with only the view-model factory. It is created by
     * InterestFragmentSubcomponentBuilder.build above.
     */
    private final class InterestFragmentSubcomponentImpl
        implements InterestFragmentModule.Subcomponent {
      private InterestFragmentSubcomponentImpl(InterestFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InterestFragment instance) {
        injectMembers(instance);
      }

      private InterestFragment injectMembers(InterestFragment instance) {
        InterestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for InterestDetailFragment. It must be seeded with a non-null fragment before build
     * returns a subcomponent.
     */
    private final class InterestDetailFragmentSubcomponentBuilder
        extends InterestDetailFragmentModule.Subcomponent.Builder {
      private InterestDetailFragment fragment;

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              InterestDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new InterestDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestDetailFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects an InterestDetailFragment with only the view-model factory, as the list screen above
     * does.
     */
    private final class InterestDetailFragmentSubcomponentImpl
        implements InterestDetailFragmentModule.Subcomponent {
      private InterestDetailFragmentSubcomponentImpl(
          InterestDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InterestDetailFragment instance) {
        injectMembers(instance);
      }

      private InterestDetailFragment injectMembers(InterestDetailFragment instance) {
        InterestDetailFragmentMembersInjector.injectViewModelFactory(
            instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for SearchFragment. It follows the same rule: seedInstance with a non-null fragment,
     * then build, or build throws IllegalStateException.
     */
    private final class SearchFragmentSubcomponentBuilder
        extends SearchFragmentModule.Subcomponent.Builder {
      private SearchFragment fragment;

      @Override
      public SearchFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects a SearchFragment with only the view-model factory, drawn with one get() call per
     * injection.
     */
    private final class SearchFragmentSubcomponentImpl
        implements SearchFragmentModule.Subcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchFragment instance) {
        injectMembers(instance);
      }

      private SearchFragment injectMembers(SearchFragment instance) {
        SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }
  }
}
