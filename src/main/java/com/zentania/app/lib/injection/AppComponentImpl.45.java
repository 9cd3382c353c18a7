/*
 * Injects shared objects into activities and fragments. For each screen type there is a builder
 * and an injector. The builder stores the screen given to seedInstance and refuses to build until
 * one is set; build then returns an injector whose inject call writes values into the screen's
 * fields. Most injectors fill these from the enclosing component's viewModelFactory and trackerGA
 * providers, calling get() once per field at the moment inject runs rather than when the builder
 * or injector is made. Fragment builders and injectors are nested in FragmentSubcomponentImpl,
 * whose inner classes reach the same providers of the outer component. The required order is
 * seedInstance, then build, then inject on the result.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.injection.modules.CompanyInformationActivityModule;
import com.zentania.app.lib.injection.modules.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeActivityModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.MembershipActivityModule;
import com.zentania.app.lib.di.MembershipCancelActivityModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SponsorCoinActivityModule;
import com.zentania.app.lib.di.SponsorshipReplyActivityModule;
import com.zentania.app.lib.di.VolumeWebtoonActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivityMembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentViewModelFactory;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragmentMembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryMembersInjector;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.ui.views.webtoon.volume.VolumeWebtoonActivity;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component: nested subcomponent builders and injectors that hand the shared
// view model factory and tracker to activities and fragments.
public final class AppComponentImpl implements AppComponent {
  private Provider<SponsorshipReplyActivityModule.Subcomponent.Builder>
      sponsorshipReplyBuilderProvider;

  private Provider<MembershipActivityModule.Subcomponent.Builder> membershipBuilderProvider;

  private Provider<MembershipCancelActivityModule.Subcomponent.Builder>
      membershipCancelBuilderProvider;

  private PayloadFragmentViewModelFactory payloadHelper;

  /**
   * Read through get() by most injectors to fill each screen's view model factory field; because
   * get() runs inside every inject call, the provider decides whether screens share one factory or
   * each receives its own.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<AllWebtoonActivityModule.Subcomponent.Builder>
      allWebtoonBuilderProvider;

  private Provider<PermissionNoticeActivityModule.Subcomponent.Builder>
      permissionNoticeBuilderProvider;

  private Provider<BLActivityModule.Builder.BuilderBase> blActivityBuilderProvider;

  private Provider<SponsorCoinActivityModule.Subcomponent.Builder>
      sponsorCoinBuilderProvider;

  private AnalyticsModule analyticsModule;

  /**
   * Supplies the tracker for the company information, add personal, sign up email and sign up
   * agreement screens; like viewModelFactory it is resolved at inject time, not when a builder or
   * injector is created.
   */
  private Provider<GATracker> trackerGA;

  /**
   * Injector for the company information activity that writes only the tracker field; it does not
   * set the base activity view model factory that the add personal injector sets.
   */
  private final class CompanyInformationInjector
      implements CompanyInformationActivityModule.CompanyInformationSubcomponent {
    /**
     * The builder argument is accepted but nothing is kept from it, so the injector carries no
     * per-screen state and its effect depends only on the outer providers.
     */
    private CompanyInformationInjector(CompanyInformationActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CompanyInformationActivity target) {
      injectCompanyInformation(target);
    }

    /**
     * Returns the same instance it was given after writing the tracker into it, so inject can
     * discard the return value.
     */
    private CompanyInformationActivity injectCompanyInformation(CompanyInformationActivity
    instance) {
      CompanyInformationActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * seedInstance must be called with a non-null activity before build; a second seedInstance call
   * simply replaces the stored activity.
   */
  private final class CommentReportActivitySubcomponentBuilder
      extends CommentReportActivityModule.Subcomponent.Builder {
    private CommentReportActivity seedInstance;

    @Override
    public void seedInstance(CommentReportActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException for null, so a null seed fails here
      // rather than in build; the field stays null only while seedInstance has not been called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CommentReportActivityModule.Subcomponent build() {
      // This null check is what enforces the call order: calling build before seedInstance ends in
      // IllegalStateException instead of returning an injector.
      if (seedInstance == null) {
        // The message is the canonical class name followed by " must be set", for example
        // "com.zentania.app.ui.views.comments.CommentReportActivity must be set".
        throw new IllegalStateException(CommentReportActivity.class.getCanonicalName()
            + " must be set");
      }
      // Each build call creates a new injector and nothing is cached, so building twice from one
      // builder gives two separate injectors.
      return new CommentReportInjector(this);
    }
  }

  /**
   * Same seed-then-build contract as the comment report builder, applied to the complete game
   * webtoon activity.
   */
  private final class CompleteGameWebtoonActivitySubcomponentBuilder
      extends CompleteGameWebtoonActivityModule.CompleteGameWebtoonActivitySubcomponent
          .CompleteGameWebtoonActivitySubcomponentBuilder {
    private CompleteGameWebtoonActivity comBuilder;

    @Override
    public void seedInstance(CompleteGameWebtoonActivity instance) {
      // Despite its name, this field holds the seeded activity, not a builder; in this class it is
      // read only by the null check in build.
      this.comBuilder = Preconditions.checkNotNull(instance);
    }

    @Override
    public CompleteGameWebtoonActivityModule.CompleteGameWebtoonActivitySubcomponent build() {
      // For example, build with no seed throws IllegalStateException with the message
      // com.zentania.app.ui.views.webtoon.complete.CompleteGameWebtoonActivity must be set.
      if (comBuilder == null) {
        throw new IllegalStateException(CompleteGameWebtoonActivity.class.getCanonicalName()
            + " must be set");
      }
      return new CompleteGameWebtoonSubcomponent(this);
    }
  }

  /**
   * build is declared to return ChangeEmailActivityModule.Builder, so the ChangeEmailInjector it
   * creates is used through that type rather than through a subcomponent interface.
   */
  private final class ChangeEmailActivitySubcomponentBuilder
      extends ChangeEmailActivityModule.Builder.BuilderBase {
    /**
     * Holds the seeded activity despite the name; it is null until seedInstance succeeds.
     */
    private ChangeEmailActivity fBuilder;

    @Override
    public void seedInstance(ChangeEmailActivity instance) {
      this.fBuilder = Preconditions.checkNotNull(instance);
    }

    @Override
    public ChangeEmailActivityModule.Builder build() {
      if (fBuilder == null) {
        throw new IllegalStateException(ChangeEmailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ChangeEmailInjector(this);
    }
  }

  /**
   * Builder for the add personal injector, which fills both the base activity view model factory
   * and the tracker.
   */
  private final class AddPersonalActivitySubcomponentBuilder
      extends AddPersonalActivityModule
          .AddPersonalActivitySubcomponent.AddPersonalActivitySubcomponentBuilder {
    private AddPersonalActivity addPersonalActivity;

    @Override
    public void seedInstance(AddPersonalActivity instance) {
      this.addPersonalActivity = Preconditions.checkNotNull(instance);
    }

    @Override
    public AddPersonalActivityModule.AddPersonalActivitySubcomponent
        build() {
      // The seeded activity is only checked for null here and is not passed on, so inject still
      // needs the activity handed to it directly.
      if (addPersonalActivity == null) {
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName()
            + " must be set");
      }
      return new AddPersonalActivitySubcomponentImpl(this);
    }
  }

  /**
   * As an inner class, this subcomponent reads viewModelFactory and trackerGA from the
   * AppComponentImpl instance that created it each time inject runs.
   */
  private final class AddPersonalActivitySubcomponentImpl
      implements
          AddPersonalActivityModule
              .AddPersonalActivitySubcomponent {
    private AddPersonalActivitySubcomponentImpl(
        AddPersonalActivitySubcomponentBuilder addPersonalActivitySubcomponentBuilder) {}

    @Override
    public void inject(AddPersonalActivity target) {
      injectAddPersonalActivity(target);
    }

    /**
     * The base activity factory is written first, then the tracker; the writes touch different
     * fields, and both are done before the same instance is returned.
     */
    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
      // Because get() is called on every inject, injecting the same activity again writes whatever
      // factory the provider returns at that later time.
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      AddPersonalActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
      return instance;
    }
  }

  /**
   * Volume webtoon builder with the same null-seed rule; like the change email builder, its build
   * returns the module's Builder type.
   */
  private final class VolumeWebtoonActivitySubcomponentBuilder
      extends VolumeWebtoonActivityModule.Builder.BuilderBase {
    private VolumeWebtoonActivity builder;

    @Override
    public void seedInstance(VolumeWebtoonActivity instance) {
      // The field named builder holds the seeded VolumeWebtoonActivity; checkNotNull rejects null
      // at this point rather than at build.
      this.builder = Preconditions.checkNotNull(instance);
    }

    @Override
    public VolumeWebtoonActivityModule.Builder build() {
      if (builder == null) {
        throw new IllegalStateException(VolumeWebtoonActivity.class.getCanonicalName()
            + " must be set");
      }
      return new VolumeWebtoonActivitySubcomponentImpl(this);
    }
  }

  /**
   * Groups one builder and one injector per fragment type; being an inner class, each nested
   * injector resolves viewModelFactory and trackerGA from the outer component that owns this
   * subcomponent.
   */
  private final class FragmentSubcomponentImpl
      implements
          HomeActivityModule.Subcomponent  {
    /**
     * Held per instance of this subcomponent, so two instances may carry different builder
     * providers for the home tab fragment.
     */
    private Provider<HomeFragmentModule.Subcomponent.Builder>
        homeTabFragmentProvider;

    private Provider<SignUpStepFragmentModule.Subcomponent.Builder>
        signUpStepFragmentProvider;

    /**
     * The sign up email builder checks the seed, and SignupFragmentInjector then fills the
     * fragment's view model factory and tracker.
     */
    private final class SignupFragmentBuilder extends
        SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment fragmentBuilder;

      @Override
      public void seedInstance(SignUpEmailFragment instance) {
        // Despite the name, fragmentBuilder holds the seeded fragment; checkNotNull turns a null
        // argument into a NullPointerException at once.
        this.fragmentBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        // For example, build with no seed throws IllegalStateException with the message
        // com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment must be set.
        if (fragmentBuilder == null) {
          throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SignupFragmentInjector(this);
      }
    }

    private final class SignupFragmentInjector implements
        SignUpEmailFragmentModule.Subcomponent {
      /**
       * Nothing is taken from the builder, so the injector holds no fragment; the target arrives
       * only through inject.
       */
      private SignupFragmentInjector(SignupFragmentBuilder signupFragmentBuilder) {}

      @Override
      public void inject(SignUpEmailFragment target) {
        injectSignupFragment(target);
      }

      /**
       * Sets the factory and then the tracker and returns the same fragment; if
       * viewModelFactory.get() throws, the tracker line never runs and that field stays unset.
       */
      private SignUpEmailFragment injectSignupFragment(SignUpEmailFragment instance) {
        SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * Despite the word Complete in its name, this builder and its injector serve
     * SignUpAgreementFragment under SignUpFragmentModule.
     */
    private final class SignupCompleteFragmentBuilder extends
        SignUpFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment fragmentBuilder;

      @Override
      public void seedInstance(SignUpAgreementFragment instance) {
        this.fragmentBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignUpFragmentModule.Subcomponent build() {
        if (fragmentBuilder == null) {
          throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SignupCompleteFragmentInjector(this);
      }
    }

    private final class SignupCompleteFragmentInjector implements
        SignUpFragmentModule.Subcomponent {
      private SignupCompleteFragmentInjector(SignupCompleteFragmentBuilder signupCompleteFragmentBuilder) {}

      @Override
      public void inject(SignUpAgreementFragment target) {
        injectSignupCompleteFragment(target);
      }

      /**
       * Makes the same two writes as the sign up email injector, but through
       * SignUpAgreementFragmentMembersInjector: the factory first, then the tracker.
       */
      private SignUpAgreementFragment injectSignupCompleteFragment(SignUpAgreementFragment instance) {
        SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
        return instance;
      }
    }

    /**
     * The event detail module's builder takes a ReservationListFragment; the seed type, not the
     * class name, decides which fragment this pair accepts.
     */
    private final class EventFragmentBuilder extends
        EventDetailFragmentModule.Subcomponent.Builder {
      private ReservationListFragment fragmentBuilder;

      @Override
      public void seedInstance(ReservationListFragment instance) {
        this.fragmentBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventDetailFragmentModule.Subcomponent build() {
        if (fragmentBuilder == null) {
          throw new IllegalStateException(ReservationListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventFragmentInjector(this);
      }
    }

    private final class EventFragmentInjector
        implements
            EventDetailFragmentModule.Subcomponent  {
      private EventFragmentInjector(EventFragmentBuilder eventFragmentBuilder) {}

      @Override
      public void inject(ReservationListFragment target) {
        injectEventFragment(target);
      }

      /**
       * Only the view model factory is written, through EventFragment_MembersInjector, and no
       * tracker is set on the reservation list fragment.
       */
      private ReservationListFragment injectEventFragment(ReservationListFragment instance) {
        EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the event list fragment under EventFragmentModule, following the same null-seed
     * rule.
     */
    private final class EventDialogBuilder extends
        EventFragmentModule.Subcomponent.Builder {
      private EventListFragment dialogBuilder;

      @Override
      public void seedInstance(EventListFragment instance) {
        this.dialogBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventFragmentModule.Subcomponent build() {
        if (dialogBuilder == null) {
          throw new IllegalStateException(EventListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventDialogInjector(this);
      }
    }

    private final class EventDialogInjector
        implements
            EventFragmentModule.Subcomponent  {
      private EventDialogInjector(EventDialogBuilder eventDialogBuilder) {}
      @Override
      public void inject(EventListFragment target) {
        injectEventDialog(target);
      }

      /**
       * Beyond the factory, this also writes a dynamic preference from
       * dynamicPreferenceProvider.get(), so both providers must be able to produce a value
       * whenever the event list fragment is injected.
       */
      private EventListFragment injectEventDialog(EventListFragment instance) {
        EventListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        EventListFragment_MembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * The search builder is seeded with a SearchResultFragment, and its injector sets just that
     * fragment's view model factory.
     */
    private final class SearchFragmentBuilder extends
    SearchFragmentModule.Subcomponent.Builder {
      private SearchResultFragment  builder;

      @Override
      public void seedInstance(SearchResultFragment instance) {
        this.builder = Preconditions.checkNotNull(instance);
      }

      @Override
      public SearchFragmentModule.Subcomponent build() {
        if (builder == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SearchFragmentInjector(this);
      }
    }

    private final class SearchFragmentInjector
        implements
        SearchFragmentModule.Subcomponent  {
      private SearchFragmentInjector(
          SearchFragmentBuilder searchFragmentBuilder) {
      }

      @Override
      public void inject(SearchResultFragment target) {
        injectSearchFragment(target);
      }

      private SearchResultFragment injectSearchFragment(SearchResultFragment instance) {
        SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * The interest builder serves InterestWebtoonFragment; its injector writes the factory through
     * InterestFragmentMembersInjector.
     */
    private final class InterestFragmentBuilder extends
    InterestFragmentModule.Subcomponent.Builder {
      private InterestWebtoonFragment fBuilder;

      @Override
      public void seedInstance(InterestWebtoonFragment instance) {
        this.fBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public InterestFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new InterestFragmentInjector(this);
      }
    }

    private final class InterestFragmentInjector
        implements
            InterestFragmentModule.Subcomponent  {
      private InterestFragmentInjector(InterestFragmentBuilder interestFragmentBuilder) {}

      @Override
      public void inject(InterestWebtoonFragment target) {
        injectInterestFragment(target);
      }

      private InterestWebtoonFragment injectInterestFragment(InterestWebtoonFragment instance) {
        InterestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Builder for the vertical viewer fragment, bound to ViewerPageFragmentModule.
     */
    private final class VerticalViewerFragmentBuilder
        extends
            ViewerPageFragmentModule.Subcomponent.Builder {
      private VerticalViewerFragment fBuilder;

      @Override
      public void seedInstance(VerticalViewerFragment instance) {
        this.fBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new VerticalViewerFragmentInjector(this);
      }
    }

    private final class VerticalViewerFragmentInjector
        implements
            ViewerPageFragmentModule.Subcomponent  {
      private VerticalViewerFragmentInjector(VerticalViewerFragmentBuilder verticalViewerFragmentBuilder) {}

      /**
       * inject writes no fields and returns at once, so going through this pair has no effect
       * beyond the builder's null check on the seed.
       */
      @Override
      public void inject(VerticalViewerFragment target) {}
    }

    /**
     * Horizontal viewer builder, bound to ViewerFragmentModule; like the vertical one, its
     * injector writes no fields.
     */
    private final class HorizontalViewerFragmentBuilder
        extends
            ViewerFragmentModule.Subcomponent.Builder {
      private HorizontalViewerFragment fBuilder;
      @Override
      public void seedInstance(HorizontalViewerFragment instance) {
        this.fBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public ViewerFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new HorizontalViewerFragmentInjector(this);
      }
    }

    private final class HorizontalViewerFragmentInjector
        implements
            ViewerFragmentModule.Subcomponent  {
      private HorizontalViewerFragmentInjector(HorizontalViewerFragmentBuilder horizontalViewerFragmentBuilder) {}

      @Override
      public void inject(HorizontalViewerFragment target) {}
    }

    /**
     * Builder for InterestDetailFragment under InterestDetailFragmentModule; its injector sets
     * only the view model factory.
     */
    private final class InterestEditBuilder
        extends
            InterestDetailFragmentModule.Subcomponent.Builder {
      private InterestDetailFragment fBuilder;

      @Override
      public void seedInstance(InterestDetailFragment instance) {
        this.fBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public InterestDetailFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(InterestDetailFragment.class.getCanonicalName()
              + " must be set");
        }
        return new InterestEditInjector(this);
      }
    }

    private final class InterestEditInjector
        implements
            InterestDetailFragmentModule.Subcomponent  {
      private InterestEditInjector(InterestEditBuilder interestEditBuilder) {}

      @Override
      public void inject(InterestDetailFragment target) {
        injectInterestEditFragment(target);
      }

      private InterestDetailFragment injectInterestEditFragment(
          InterestDetailFragment instance) {
        InterestDetailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * The recent log builder is seeded with UserRecentLogFragment, checks the seed in build, and
     * hands itself to RecentFragmentInjector.
     */
    private final class RecentFragmentBuilder
        extends
            RecentFragmentModule.Subcomponent.Builder {
      private UserRecentLogFragment fBuilder;

      @Override
      public void seedInstance(UserRecentLogFragment instance) {
        this.fBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public RecentFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RecentFragmentInjector(this);
      }
    }

    private final class RecentFragmentInjector
        implements
            RecentFragmentModule.Subcomponent  {
      private RecentFragmentInjector(RecentFragmentBuilder recentFragmentBuilder) {}

      @Override
      public void inject(UserRecentLogFragment target) {
        injectRecentFragment(target);
      }

      private UserRecentLogFragment injectRecentFragment(UserRecentLogFragment instance) {
        // The factory is written through ViewModelFactoryMembersInjector, the helper imported from
        // the recent user log package.
        ViewModelFactoryMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /*webtoon ranking*/
    private final class RankingFragmentBuilder
        extends
            WebtoonRankingFragmentModule.Subcomponent.Builder {
      /**
       * Holds the seeded ranking fragment; build refuses to run while it is null.
       */
      private RankingFragment fBuilder;

      @Override
      public void seedInstance(RankingFragment instance) {
        this.fBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public WebtoonRankingFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(RankingFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RankingFragmentInjector(this);
      }
    }

    private final class RankingFragmentInjector
        implements
            WebtoonRankingFragmentModule.Subcomponent  {
      private RankingFragmentInjector(RankingFragmentBuilder rankingFragmentBuilder) {}

      @Override
      public void inject(RankingFragment target) {
        injectRankingFragment(target);
      }

      private RankingFragment injectRankingFragment(RankingFragment instance) {
        // Writes only the factory, using RankingViewModelMembersInjector, and leaves every other
        // field of the ranking fragment as it was.
        RankingViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /*webtoon challenge*/
    private final class ChallengeFragmentBuilder
        extends
            WebtoonChallengeFragmentModule.Subcomponent.Builder {
      /**
       * Holds the seeded challenge fragment; checkNotNull in seedInstance throws
       * NullPointerException for null.
       */
      private ChallengeWebtoonFragment fBuilder;

      @Override
      public void seedInstance(ChallengeWebtoonFragment instance) {
        this.fBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public WebtoonChallengeFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ChallengeFragmentInjector(this);
      }
    }

    private final class ChallengeFragmentInjector
        implements
            WebtoonChallengeFragmentModule.Subcomponent  {
      private ChallengeFragmentInjector(
          ChallengeFragmentBuilder challengeFragmentBuilder) {}

      @Override
      public void inject(ChallengeWebtoonFragment target) {
        injectChallengeFragment(target);
      }

      private ChallengeWebtoonFragment injectChallengeFragment(
          ChallengeWebtoonFragment instance) {
        // ChallengeWebtoonFragmentInjector is called through a static method here; it is a
        // separate helper class, not the injector class that contains this call.
        ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class WebtoonFragmentBuilder
        extends WebtoonFragmentModule.Subcomponent.Builder {
      /**
       * Holds the seeded DualPageWebtoonFragment for WebtoonFragmentModule's builder.
       */
      private DualPageWebtoonFragment fBuilder;

      @Override
      public void seedInstance(DualPageWebtoonFragment instance) {
        this.fBuilder = Preconditions.checkNotNull(instance);
      }

      @Override
      public WebtoonFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new WebtoonFragmentInjector(this);
      }
    }

    private final class WebtoonFragmentInjector
        implements WebtoonFragmentModule.Subcomponent  {
      private WebtoonFragmentInjector(WebtoonFragmentBuilder webtoonFragmentBuilder){

      }

      @Override
      public void inject(DualPageWebtoonFragment target) {
        injectWebtoonFragment(target);
      }

      private DualPageWebtoonFragment injectWebtoonFragment(DualPageWebtoonFragment instance) {
        // The factory is written through WebtoonActivityInjector, whose injectViewModelFactory
        // accepts this fragment type despite the helper's name.
        WebtoonActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class SerialFragmentBuilder
        extends
        WebtoonSerialFragmentModule.Subcomponent.Builder {
      /**
       * Holds the seeded serial fragment; build throws IllegalStateException while it is null.
       */
      private SerialWebtoonFragment fBuilder;

      @Override
      public void seedInstance(SerialWebtoonFragment instance) {
        this.fBuilder = Preconditions.checkNotNull (instance);
      }

      @Override
      public WebtoonSerialFragmentModule.Subcomponent build() {
        if (fBuilder == null) {
          throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SerialFragmentInjector(this);
      }
    }

    private final class SerialFragmentInjector
        implements
            WebtoonSerialFragmentModule.Subcomponent  {
      private SerialFragmentInjector(SerialFragmentBuilder serialFragmentBuilder) {}

      @Override
      public void inject(SerialWebtoonFragment target) {
        injectSerialFragment(target);
      }

      private SerialWebtoonFragment injectSerialFragment(SerialWebtoonFragment instance) {
        // Sets only the factory, via SerialViewModelMembersInjector, and returns the fragment
        // unchanged otherwise.
        SerialViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Injector for PayloadItemFragment under PayloadItemFragmentModule; its constructor takes a
     * PayloadFragmentSubcomponentBuilder but keeps nothing from it.
     */
    private final class PaymentFragmentInjector
        implements
            PayloadItemFragmentModule.Subcomponent  {
      private PaymentFragmentInjector(PayloadFragmentSubcomponentBuilder paymentFragmentBuilder) {}

      @Override
      public void inject(PayloadItemFragment target) {
        injectPaymentFragment(target);
      }

      private PayloadItemFragment injectPaymentFragment(PayloadItemFragment instance) {
        // Like most fragment injectors here, this writes only the view model factory, taken from
        // the outer provider at the moment inject runs.
        PayloadItemFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }
  }

}
