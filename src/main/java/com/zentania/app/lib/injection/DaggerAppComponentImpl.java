/*
 * Holds the app's root Dagger component: provider fields for shared objects such as the view model
 * factory, the current user and the analytics tracker, plus builder classes and subcomponents for
 * individual activities and fragments. Each builder follows the same two-step order: seedInstance
 * stores the screen object, rejecting null, and build refuses to run until that has happened, then
 * returns a new subcomponent. A subcomponent's inject method reads the outer component's providers
 * at call time and hands each value to a static members-injector method. Nested classes are inner,
 * not static, so every subcomponent, however deep, reads the provider fields of its enclosing
 * DaggerAppComponentImpl instance.
 */
package com.zentania.app.lib.injection;
import com.zentania.app.lib.CurrentUser;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.injection.module.ChangePasswordActivityModule;
import com.zentania.app.lib.injection.module.CommentActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.injection.module.EventActivityModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.EventListFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.module.InterestListFragmentModule;
import com.zentania.app.lib.injection.module.MyPageActivityModule;
import com.zentania.app.lib.injection.module.RankingFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.injection.module.SearchActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.injection.module.ViewInjectorsModule;
import com.zentania.app.lib.injection.module.ViewerListFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventFragment;
import com.zentania.app.ui.views.event.EventFragmentMembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragmentMembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.search.SearchFragment;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestListFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestListFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.recent.RecentFragment;
import com.zentania.app.ui.views.userlogs.recent.RecentFragmentMembersInjector;
import com.zentania.app.ui.views.viewer.fragment.ViewerListFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerPageFragment;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragmentMembersInjector;
import com.zentania.app.util.TrackerGA;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root implementation of AppComponentImpl whose provider fields are shared by all nested
 * subcomponents below. The fields are not final, so each one that an inject method reads must hold
 * a provider before that inject call, or calling get on it throws NullPointerException.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {

  private AnalyticsModule analyticsModule;

  /**
   * Supplies builders typed as the BuilderBase nested in BLActivityModule.Builder, the same base
   * that BLActivitySubcomponentBuilder extends further down this class.
   */
  private Provider<BLActivityModule.Builder.BuilderBase> blActivityBuilderProvider;

  /**
   * Like the field above, this and the following builder providers hand out Subcomponent.Builder
   * objects for per-screen subcomponents rather than the subcomponents themselves, so the caller
   * seeds and builds each one.
   */
  private Provider<MyPageActivityModule.Subcomponent.Builder> myPageActivityBuilderProvider;

  private Provider<EventActivityModule.Subcomponent.Builder> eventActivityBuilderProvider;

  private Provider<ChangePasswordActivityModule.Subcomponent.Builder> changePasswordActivityBuilderProvider;

  private Provider<CommentActivityModule.Subcomponent.Builder> commentActivityBuilderProvider;

  /**
   * Among the injectors in this class, only the SignUpMoreFragment path reads this provider, so it
   * is the one screen here that receives the current user.
   */
  private Provider<CurrentUser> currentUserProvider;

  private Provider<d.y> httpClientProvider;

  /**
   * Read by every non-empty inject path in this class, and always first, so a failure here stops
   * injection before any other member is set.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SearchActivityModule.Subcomponent.Builder> searchActivityBuilderProvider;

  /**
   * Read by the five sign-up fragment injectors and by AddPersonalActivity's injector, each time
   * after the view model factory has been set.
   */
  private Provider<TrackerGA> trackerGAProvider;

  private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;

  /**
   * Inner subcomponent that owns two fragment builder providers and declares builder and
   * subcomponent pairs for the sign-up, event, search, interest, viewer, recent and ranking
   * fragments. Being an inner class of an inner class, each nested injector below reaches
   * viewModelFactoryProvider and the other providers through the chain of enclosing instances, not
   * through fields of its own.
   */
  private final class SignUpActivitySubcomponentImpl
      implements SignUpActivityModule.Subcomponent {
    /**
     * Typed as the HomeFragmentModule builder, not as any of the sign-up builder bases declared
     * below, so builders obtained here go through HomeFragmentModule's subcomponent type.
     */
    private Provider<HomeFragmentModule.Subcomponent.Builder>
        signUpMainBuilderProvider;

    /**
     * Typed as the SignUpStepFragmentModule builder, which is the base of
     * SignUpFormFragmentSubcomponentBuilder; that builder is seeded with a SignUpNickFragment.
     */
    private Provider<SignUpStepFragmentModule.Subcomponent.Builder>
        signUpFormBuilderProvider;

    /**
     * Accepts a SignUpMoreFragment and produces a SignUpTermsFragmentModule.Subcomponent backed by
     * SignUpMainFragmentSubcomponentImpl, so the builder's name, its base type and its seed type
     * each point at a different screen name.
     */
    private final class SignUpMainFragmentSubcomponentBuilder
        extends SignUpTermsFragmentModule.Subcomponent.Builder {
      /**
       * Null until seedInstance runs; a second seedInstance call replaces the stored fragment, and
       * build only checks that some fragment is present.
       */
      private SignUpMoreFragment fragment;

      @Override
      public SignUpTermsFragmentModule.Subcomponent build() {
        // Building before seeding throws IllegalStateException with the fragment's canonical name,
        // e.g. "com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment must be set".
        if (fragment == null) {
          throw new IllegalStateException(SignUpMoreFragment.class.getCanonicalName() + " must be set");
        }
          // Each call constructs a new subcomponent, so calling build twice on one seeded builder
          // yields two distinct objects.
          return new SignUpMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpMoreFragment arg0) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null seed fails at
        // this call rather than later in build with the IllegalStateException.
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Accepts a SignUpNickFragment and produces a SignUpStepFragmentModule.Subcomponent backed by
     * SignUpFormFragmentSubcomponentImpl, following the seed-then-build order shown above.
     */
    private final class SignUpFormFragmentSubcomponentBuilder
        extends SignUpStepFragmentModule.Subcomponent.Builder {
      private SignUpNickFragment fragment;

      @Override
      public SignUpStepFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpNickFragment.class.getCanonicalName() + " must be set");
        }
          return new SignUpFormFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpNickFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Accepts a SignUpPWFragment and builds the SignUpCodeFragmentModule subcomponent type, backed
     * by SignUpPWFragmentSubcomponentImpl.
     */
    private final class SignUpPWFragmentSubcomponentBuilder
        extends SignUpCodeFragmentModule.Subcomponent.Builder {
      private SignUpPWFragment fragment;

      @Override
      public SignUpCodeFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpPWFragment.class.getCanonicalName() + " must be set");
        }
          return new SignUpPWFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpPWFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Accepts a SignUpEmailFragment and builds a SignUpEmailFragmentModule subcomponent; here the
     * seed type and the module name agree.
     */
    private final class SignUpEmailFragmentSubcomponentBuilder
        extends SignUpEmailFragmentModule.Subcomponent.Builder {
      private SignUpEmailFragment fragment;

      @Override
      public SignUpEmailFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName() + " must be set");
        }
          return new SignUpEmailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpEmailFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Accepts a SignUpAgreementFragment and builds the SignUpFragmentModule subcomponent type,
     * backed by SignUpAgreementFragmentSubcomponentImpl.
     */
    private final class SignUpAgreementFragmentSubcomponentBuilder
        extends SignUpFragmentModule.Subcomponent.Builder {
      private SignUpAgreementFragment fragment;

      @Override
      public SignUpFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName() + " must be set");
        }
          return new SignUpAgreementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignUpAgreementFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for SignUpMoreFragment; its inject method sets three members, one more than the
     * other sign-up fragments in this class receive.
     */
    private final class SignUpMainFragmentSubcomponentImpl
        implements SignUpTermsFragmentModule.Subcomponent {
      private SignUpMainFragmentSubcomponentImpl(SignUpMainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpMoreFragment arg0) {
        injectSignUpMoreFragment(arg0);
      }

      /**
       * Sets the view model factory, then the current user, then the tracker, reading each
       * provider at this moment; if a get call throws, the members after it stay unset. The
       * fragment is returned for chaining, but inject discards the result.
       */
      private SignUpMoreFragment injectSignUpMoreFragment(SignUpMoreFragment instance) {
        SignUpMoreFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpMoreFragmentMembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
        SignUpMoreFragmentMembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for SignUpNickFragment that sets only the view model factory and the tracker,
     * with no current user.
     */
    private final class SignUpFormFragmentSubcomponentImpl
        implements SignUpStepFragmentModule.Subcomponent {
      private SignUpFormFragmentSubcomponentImpl(SignUpFormFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpNickFragment arg0) {
        injectSignUpNickFragment(arg0);
      }

      /**
       * Two providers are read in order, factory first; the same instance comes back so the call
       * can be used in an expression, though inject ignores it.
       */
      private SignUpNickFragment injectSignUpNickFragment(SignUpNickFragment instance) {
        SignUpNickFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpNickFragmentMembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for SignUpAgreementFragment, injecting the same two members as the nickname
     * fragment, in the same order.
     */
    private final class SignUpAgreementFragmentSubcomponentImpl
        implements SignUpFragmentModule.Subcomponent {
      private SignUpAgreementFragmentSubcomponentImpl(SignUpAgreementFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpAgreementFragment arg0) {
        injectSignUpAgreementFragment(arg0);
      }

      private SignUpAgreementFragment injectSignUpAgreementFragment(SignUpAgreementFragment instance) {
        SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for SignUpPWFragment; injection mirrors the agreement and nickname fragments:
     * view model factory, then tracker.
     */
    private final class SignUpPWFragmentSubcomponentImpl
        implements SignUpCodeFragmentModule.Subcomponent {
      private SignUpPWFragmentSubcomponentImpl(SignUpPWFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpPWFragment arg0) {
        injectSignUpPWFragment(arg0);
      }

      private SignUpPWFragment injectSignUpPWFragment(SignUpPWFragment instance) {
        SignUpPWFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpPWFragmentMembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for SignUpEmailFragment, the last of the five sign-up fragments, with the same
     * two-member injection.
     */
    private final class SignUpEmailFragmentSubcomponentImpl
        implements SignUpEmailFragmentModule.Subcomponent {
      private SignUpEmailFragmentSubcomponentImpl(SignUpEmailFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignUpEmailFragment arg0) {
        injectSignUpEmailFragment(arg0);
      }

      private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment instance) {
        SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, trackerGAProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for EventListFragment; unlike the sign-up fragments it receives only the view
     * model factory and no tracker.
     */
    private final class EventListFragmentSubcomponentImpl
        implements EventListFragmentModule.Subcomponent {
      private EventListFragmentSubcomponentImpl(EventListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EventListFragment arg0) {
        injectEventListFragment(arg0);
      }

      private EventListFragment injectEventListFragment(EventListFragment instance) {
        EventListFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeded with an EventListFragment; build throws IllegalStateException until then and returns
     * a fresh EventListFragmentSubcomponentImpl on each call.
     */
    private final class EventListFragmentSubcomponentBuilder
        extends EventListFragmentModule.Subcomponent.Builder {
      private EventListFragment fragment;

      @Override
      public EventListFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(EventListFragment.class.getCanonicalName() + " must be set");
        }
          return new EventListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventListFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for EventFragment, the only injector in this class that also sets a dynamic
     * preference value.
     */
    private final class EventFragmentSubcomponentImpl
        implements EventFragmentModule.Subcomponent {
      private EventFragmentSubcomponentImpl(EventFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EventFragment arg0) {
        injectEventFragment(arg0);
      }

      /**
       * The factory is set before the dynamic preference, and both come from providers read at
       * this call, so two inject calls may hand the fragment different objects, depending on how
       * those providers are bound.
       */
      private EventFragment injectEventFragment(EventFragment instance) {
        EventFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        EventFragmentMembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
        return instance;
      }
    }

    /**
     * Builder for EventFragment, guarded the same way: a null seed throws NullPointerException and
     * building without a seed throws IllegalStateException.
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
      public void seedInstance(EventFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for SearchFragment that injects only the view model factory.
     */
    private final class SearchFragmentSubcomponentImpl
        implements SearchFragmentModule.Subcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchFragment arg0) {
        injectSearchFragment(arg0);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for SearchFragment; the stored fragment only gates build and is not passed on to the
     * new subcomponent.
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
      public void seedInstance(SearchFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for InterestFragment with the single view model factory member.
     */
    private final class InterestFragmentSubcomponentImpl
        implements InterestFragmentModule.Subcomponent {
      private InterestFragmentSubcomponentImpl(InterestFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InterestFragment arg0) {
        injectInterestFragment(arg0);
      }

      private InterestFragment injectInterestFragment(InterestFragment instance) {
        InterestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for InterestFragment, following the same seed, check and construct order as the
     * other builders in this class.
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
      public void seedInstance(InterestFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ViewerListFragmentSubcomponentImpl
        implements ViewerListFragmentModule.Subcomponent {
      private ViewerListFragmentSubcomponentImpl(ViewerListFragmentSubcomponentBuilder builder) {

      }

      // This fragment has no injected members.
      @Override
      public void inject(ViewerListFragment arg0) {}
    }

    /**
     * Builder for ViewerListFragment; it still demands a non-null seed before build, even though
     * the resulting subcomponent's inject leaves the fragment unchanged.
     */
    private final class ViewerListFragmentSubcomponentBuilder
        extends ViewerListFragmentModule.Subcomponent.Builder {
      private ViewerListFragment fragment;

      @Override
      public ViewerListFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ViewerListFragment.class.getCanonicalName() + " must be set");
        }
          return new ViewerListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ViewerListFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for ViewerPageFragment; like the viewer list, injection sets no members, so
     * calling it is safe before any provider field is assigned.
     */
    private final class ViewerPageFragmentSubcomponentImpl
        implements ViewerPageFragmentModule.Subcomponent {
      private ViewerPageFragmentSubcomponentImpl(ViewerPageFragmentSubcomponentBuilder builder) {

      }

      // This fragment has no injected members.
      @Override
      public void inject(ViewerPageFragment arg0) {}
    }

    /**
     * Builder for ViewerPageFragment with the same null and unseeded-build guards as the rest.
     */
    private final class ViewerPageFragmentSubcomponentBuilder
        extends ViewerPageFragmentModule.Subcomponent.Builder {
      private ViewerPageFragment fragment;

      @Override
      public ViewerPageFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ViewerPageFragment.class.getCanonicalName() + " must be set");
        }
          return new ViewerPageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ViewerPageFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for InterestListFragment, setting only the view model factory.
     */
    private final class InterestListFragmentSubcomponentImpl
        implements InterestListFragmentModule.Subcomponent {
      private InterestListFragmentSubcomponentImpl(InterestListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(InterestListFragment arg0) {
        injectInterestListFragment(arg0);
      }

      private InterestListFragment injectInterestListFragment(InterestListFragment instance) {
        InterestListFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for InterestListFragment; each build call returns a new subcomponent for the stored
     * fragment.
     */
    private final class InterestListFragmentSubcomponentBuilder
        extends InterestListFragmentModule.Subcomponent.Builder {
      private InterestListFragment fragment;

      @Override
      public InterestListFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestListFragment.class.getCanonicalName() + " must be set");
        }
          return new InterestListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestListFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for RecentFragment, setting only the view model factory.
     */
    private final class RecentFragmentSubcomponentImpl
        implements RecentFragmentModule.Subcomponent {
      private RecentFragmentSubcomponentImpl(RecentFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RecentFragment arg0) {
        injectRecentFragment(arg0);
      }

      private RecentFragment injectRecentFragment(RecentFragment instance) {
        RecentFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RecentFragment; the IllegalStateException message is built from RecentFragment's
     * canonical class name.
     */
    private final class RecentFragmentSubcomponentBuilder
        extends RecentFragmentModule.Subcomponent.Builder {
      private RecentFragment fragment;

      @Override
      public RecentFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RecentFragment.class.getCanonicalName() + " must be set");
        }
          return new RecentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecentFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Subcomponent for RankingFragment, setting only the view model factory.
     */
    private final class RankingFragmentSubcomponentImpl
        implements RankingFragmentModule.Subcomponent {
      private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RankingFragment arg0) {
        injectRankingFragment(arg0);
      }

      private RankingFragment injectRankingFragment(RankingFragment instance) {
        RankingFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for RankingFragment, the last fragment builder nested in the sign-up activity
     * subcomponent.
     */
    private final class RankingFragmentSubcomponentBuilder
        extends RankingFragmentModule.Subcomponent.Builder {
      private RankingFragment fragment;

      @Override
      public RankingFragmentModule.Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RankingFragment.class.getCanonicalName() + " must be set");
        }
          return new RankingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RankingFragment arg0) {
        this.fragment = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Top-level builder, outside the sign-up subcomponent, that stores a BLActivity and returns a
   * BLActivitySubcomponentImpl typed as BLActivityModule.Builder.
   */
  private final class BLActivitySubcomponentBuilder
      extends BLActivityModule.Builder.BuilderBase {
    private BLActivity activity;

    @Override
    public BLActivityModule.Builder build() {
      if (activity == null) {
        throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
      }
        return new BLActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BLActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for BrowserActivity, producing BrowserActivitySubcomponentImpl under the
   * BrowserActivitySubcomponent type.
   */
  private final class BrowserActivitySubcomponentBuilder
      extends BrowserActivityModule.BrowserActivitySubcomponent.Builder {
    private BrowserActivity activity;

    @Override
    public BrowserActivityModule.BrowserActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(BrowserActivity.class.getCanonicalName() + " must be set");
      }
        return new BrowserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BrowserActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for CommentReportActivity whose build returns a CommentReportInjector rather than a
   * class named after the subcomponent.
   */
  private final class CommentReportActivitySubcomponentBuilder
      extends CommentReportActivityModule.Subcomponent.Builder {
    private CommentReportActivity activity;

    @Override
    public CommentReportActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
      }
        return new CommentReportInjector(this);
    }

    @Override
    public void seedInstance(CommentReportActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent for AddPersonalActivity, injecting a member declared on the base activity and one
   * declared on the activity itself.
   */
  private final class AddPersonalActivitySubcomponentImpl
      implements AddPersonalActivityModule.Subcomponent {
    private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AddPersonalActivity arg0) {
      injectAddPersonalActivity(arg0);
    }

    /**
     * The base-class view model factory goes through BaseActivityMembersInjector before
     * AddPersonalActivityMembersInjector sets the tracker, so members declared on the superclass
     * are filled first.
     */
    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddPersonalActivityMembersInjector.injectMTrackerGA(instance, trackerGAProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AddPersonalActivity; its build returns the subcomponent defined just above.
   */
  private final class AddPersonalActivitySubcomponentBuilder
      extends AddPersonalActivityModule.Subcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public AddPersonalActivityModule.Subcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
        return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for ChangeEmailActivity that returns a ChangeEmailInjector typed as
   * ChangeEmailActivityModule.Builder.
   */
  private final class ChangeEmailActivitySubcomponentBuilder
      extends ChangeEmailActivityModule.Builder.BuilderBase {
    private ChangeEmailActivity activity;

    @Override
    public ChangeEmailActivityModule.Builder build() {
      if (activity == null) {
        throw new IllegalStateException(ChangeEmailActivity.class.getCanonicalName() + " must be set");
      }
        return new ChangeEmailInjector(this);
    }

    @Override
    public void seedInstance(ChangeEmailActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder seeded with a FreeWebtoonActivity that yields a FragmentInjectorComponentImpl under
   * the ViewInjectorsModule.ViewInjectorsSubcomponent type.
   */
  private final class FreeWebtoonActivitySubcomponentBuilder
      extends ViewInjectorsModule.ViewInjectorsSubcomponent.Builder {
    private FreeWebtoonActivity activity;

    @Override
    public ViewInjectorsModule.ViewInjectorsSubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(FreeWebtoonActivity.class.getCanonicalName() + " must be set");
      }
        // A new FragmentInjectorComponentImpl is constructed on each call, so repeated builds
        // never share state through this builder.
        return new FragmentInjectorComponentImpl(this);
    }

    @Override
    public void seedInstance(FreeWebtoonActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

}
