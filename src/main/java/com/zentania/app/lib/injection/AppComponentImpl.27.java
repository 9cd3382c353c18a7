/*
 * Connects activity and fragment instances to their dependencies, one subcomponent builder and one
 * subcomponent implementation per screen type. The caller seeds a builder with the concrete screen
 * via seedInstance, calls build to get the subcomponent, and then calls inject. inject writes
 * values into that instance through the screen's MembersInjector helpers. Those values come from
 * the enclosing AppComponentImpl: a view-model factory for most screens, plus a GATracker or a
 * LongPreference for some. Fragment subcomponents are inner classes of
 * HostActivitySubcomponentImpl, so each one needs a host subcomponent instance and, through it, an
 * AppComponentImpl instance. Calling build before seedInstance throws IllegalStateException, so
 * the order seedInstance, build, inject must be kept.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.injection.module.ChallengeFragmentModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationActivityModule;
import com.zentania.app.lib.injection.module.CouponActivityModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.injection.module.EventListFragmentModule;
import com.zentania.app.lib.injection.module.HostActivityModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.module.InterestListFragmentModule;
import com.zentania.app.lib.di.NoticeDetailActivityModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.module.RankingFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.injection.module.SerialFragmentModule;
import com.zentania.app.lib.injection.module.SignupAccountFragmentModule;
import com.zentania.app.lib.injection.module.SignupCompleteFragmentModule;
import com.zentania.app.lib.injection.module.SignupIntroFragmentModule;
import com.zentania.app.lib.injection.module.SignupProfileFragmentModule;
import com.zentania.app.lib.injection.module.TabFragmentModule;
import com.zentania.app.lib.injection.module.ViewerEndFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.persistence.preferences.LongPreference;
import com.zentania.app.ui.views.auth.signup.fragment.SignupAccountFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupAccountFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignupCompleteFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupCompleteFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignupIntroFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupIntroFragment_MembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignupProfileFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignupProfileFragment_MembersInjector;
import com.zentania.app.ui.views.base.BaseViewModelActivity_MembersInjector;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.base.BrowserActivity_MembersInjector;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.coupon.CouponActivity;
import com.zentania.app.ui.views.event.EventFragment;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity_MembersInjector;
import com.zentania.app.ui.views.search.SearchFragment;
import com.zentania.app.ui.views.search.SearchFragment_MembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment_MembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestListFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestListFragment_MembersInjector;
import com.zentania.app.ui.views.userlogs.recent.RecentFragment;
import com.zentania.app.ui.views.userlogs.recent.RecentFragment_MembersInjector;
import com.zentania.app.ui.views.viewer.fragment.ViewerEndFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerPageFragment;
import com.zentania.app.ui.views.webtoon.WebtoonFragment;
import com.zentania.app.ui.views.webtoon.WebtoonFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment_MembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialFragment_MembersInjector;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component: builders and injectors for the activity and fragment subcomponents.
public final class AppComponentImpl implements AppComponent {
  private AnalyticsModule appModule;

  /**
   * Holds providers of activity subcomponent builders, one field per activity type. A builder
   * obtained here follows the same contract as the builder classes below: seedInstance must
   * receive a non-null activity before build is called.
   */
  private Provider<BLActivityModule.BLActivitySubcomponent.Builder> blActivityBuilderProvider;

  private Provider<WebtoonDetailInfoActivityModule.WebtoonDetailInfoActivitySubcomponent.Builder>
      webtoonDetailInfoActivityBuilderProvider;

  private Provider<ChallengeWebtoonDetailInfoActivityModule.ChallengeWebtoonDetailInfoActivitySubcomponent.Builder>
      challengeWebtoonDetailInfoActivityBuilderProvider;

  private Provider<CompanyInformationActivityModule.CompanyInformationActivitySubcomponent.Builder>
      companyInformationActivityBuilderProvider;

  private Provider<PermissionNoticeActivityModule.PermissionNoticeActivitySubcomponent.Builder>
      permissionNoticeActivityBuilderProvider;

  private Provider<NoticeDetailActivityModule.NoticeDetailActivitySubcomponent.Builder>
      noticeDetailActivityBuilderProvider;

  /**
   * Collects the CouponActivity that a CouponActivitySubcomponent will serve. It is single use in
   * practice: seed it, then build it.
   */
  private final class CouponActivitySubcomponentBuilder
      extends CouponActivityModule.CouponActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs. Only build reads it, and only to check that it was set. The
     * built subcomponent does not receive it.
     */
    private CouponActivity activity;

    @Override
    public CouponActivityModule.CouponActivitySubcomponent build() {
      // Guards the seedInstance-before-build order. Without this check, a subcomponent could be
      // created for a screen that was never supplied.
      if (activity == null) {
        // For a builder that was never seeded, the message reads
        // "com.zentania.app.ui.views.coupon.CouponActivity must be set", because getCanonicalName
        // gives the fully qualified name of this top-level class.
        throw new IllegalStateException(CouponActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the constructor. CouponActivitySubcomponentImpl is an inner
      // class, so it is also bound to this AppComponentImpl instance.
      return new CouponActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the field is only ever
      // null before any seeding or a real activity afterwards. A second call replaces the earlier
      // activity.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract as the coupon builder, for BLActivity: a non-null seed is required, and build
   * then returns a BLActivitySubcomponentImpl bound to this component.
   */
  private final class BLActivitySubcomponentBuilder
      extends BLActivityModule.BLActivitySubcomponent.Builder {
    private BLActivity activity;

    @Override
    public BLActivityModule.BLActivitySubcomponent build() {
      // Without a prior seedInstance call this fails with "com.zentania.app.ui.views.bl.BLActivity
      // must be set".
      if (activity == null) {
        throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
      }
      return new BLActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BLActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects a BrowserActivity with a view-model factory and a tracker. It keeps no state of its
   * own, so each inject call reads the enclosing component again.
   */
  private final class BrowserActivitySubcomponentImpl
      implements BrowserActivityModule.BrowserActivitySubcomponent {
    /**
     * Takes the builder only to tie construction to a built builder. The empty body keeps nothing
     * from it, not even the seeded activity.
     */
    private BrowserActivitySubcomponentImpl(BrowserActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BrowserActivity activity) {
      // Delegates to the private helper and drops its return value. The effect on the activity is
      // what counts.
      injectBrowserActivity(activity);
    }

    /**
     * Sets the two injected members in a fixed order and returns the same activity instance it was
     * given.
     */
    private BrowserActivity injectBrowserActivity(BrowserActivity activity) {
      // Reads the factory from the outer component's viewModelFactory provider. The cast gives the
      // value the type the injector method takes, and a value of another type would fail here with
      // ClassCastException.
      BrowserActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
      // Unlike the other screens, which read the trackerGA provider, this one gets its tracker
      // from a direct provideTracker() call on the outer component.
      BrowserActivity_MembersInjector.injectMTrackerGA(activity, AppComponentImpl.this.provideTracker());
      return activity;
    }
  }

  /**
   * Injects an AddPersonalActivity. It differs from the browser screen in where each value is
   * written and where the tracker comes from.
   */
  private final class AddPersonalActivitySubcomponentImpl
      implements AddPersonalActivityModule.AddPersonalActivitySubcomponent {
    /**
     * Like every subcomponent constructor in this document, the body is empty, so the builder's
     * seeded activity is not kept.
     */
    private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddPersonalActivity activity) {
      injectAddPersonalActivity(activity);
    }

    private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity activity) {
      // The factory goes in through BaseViewModelActivity_MembersInjector, the injector of the
      // base activity type, rather than through an AddPersonalActivity injector.
      BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
      // The tracker comes from the trackerGA provider and is cast to GATracker before it is handed
      // to the screen's own injector.
      AddPersonalActivity_MembersInjector.injectMTrackerGA(activity,
          (GATracker) AppComponentImpl.this.trackerGA.get());
      return activity;
    }
  }

  /**
   * Builder for the AddPersonalActivity subcomponent. seedInstance rejects null, and build throws
   * IllegalStateException until an activity has been seeded.
   */
  private final class AddPersonalActivitySubcomponentBuilder
      extends AddPersonalActivityModule.AddPersonalActivitySubcomponent.Builder {
    private AddPersonalActivity activity;

    @Override
    public AddPersonalActivityModule.AddPersonalActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
      }
      // The returned subcomponent does not read the seeded activity. The seed only satisfies the
      // guard above.
      return new AddPersonalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddPersonalActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent of the activity that hosts the fragments below.
  private final class HostActivitySubcomponentImpl implements HostActivityModule.HostActivitySubcomponent {
    /**
     * Supplies builders for tab fragment subcomponents, scoped to this host activity subcomponent
     * instance.
     */
    private Provider<TabFragmentModule.TabFragmentSubcomponent.Builder> tabFragmentBuilderProvider;

    /**
     * Supplies builders for RankingFragment subcomponents. Such a builder must be seeded with a
     * RankingFragment before build, as RankingFragmentSubcomponentBuilder below shows.
     */
    private Provider<RankingFragmentModule.RankingFragmentSubcomponent.Builder> rankingFragmentBuilderProvider;

    /**
     * Injects a SignupProfileFragment. Because this is an inner class nested two levels deep, it
     * reaches the app-level providers through AppComponentImpl.this rather than through the host
     * subcomponent.
     */
    private final class SignupProfileFragmentSubcomponentImpl
        implements SignupProfileFragmentModule.SignupProfileFragmentSubcomponent {
      private SignupProfileFragmentSubcomponentImpl(SignupProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignupProfileFragment fragment) {
        injectSignupProfileFragment(fragment);
      }

      /**
       * Writes the view-model factory first and the GATracker second, then returns the same
       * fragment.
       */
      private SignupProfileFragment injectSignupProfileFragment(SignupProfileFragment fragment) {
        SignupProfileFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        // The tracker comes from the app component's trackerGA provider and is cast to GATracker,
        // so a value of another type would throw ClassCastException here.
        SignupProfileFragment_MembersInjector.injectTrackerGA(fragment,
            (GATracker) AppComponentImpl.this.trackerGA.get());
        return fragment;
      }
    }

    /**
     * Holds the SignupProfileFragment to be served. seedInstance throws NullPointerException on
     * null, and build throws IllegalStateException if nothing was seeded.
     */
    private final class SignupProfileFragmentSubcomponentBuilder
        extends SignupProfileFragmentModule.SignupProfileFragmentSubcomponent.Builder {
      private SignupProfileFragment fragment;

      @Override
      public SignupProfileFragmentModule.SignupProfileFragmentSubcomponent build() {
        if (fragment == null) {
          // The message carries the fragment's canonical name, for example
          // "com.zentania.app.ui.views.auth.signup.fragment.SignupProfileFragment must be set".
          throw new IllegalStateException(SignupProfileFragment.class
              .getCanonicalName() + " must be set");
        }
        return new SignupProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignupProfileFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a SignupCompleteFragment with the same two members and sources as the profile step:
     * the viewModelFactory provider and the trackerGA provider.
     */
    private final class SignupCompleteFragmentSubcomponentImpl
        implements SignupCompleteFragmentModule.SignupCompleteFragmentSubcomponent {
      private SignupCompleteFragmentSubcomponentImpl(SignupCompleteFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignupCompleteFragment fragment) {
        injectSignupCompleteFragment(fragment);
      }

      /**
       * Each call re-reads both providers, so whether two fragments share the same factory or
       * tracker depends on those providers, not on this class.
       */
      private SignupCompleteFragment injectSignupCompleteFragment(SignupCompleteFragment fragment) {
        SignupCompleteFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        SignupCompleteFragment_MembersInjector.injectTrackerGA(fragment,
            (GATracker) AppComponentImpl.this.trackerGA.get());
        return fragment;
      }
    }

    /**
     * Seed-then-build builder for SignupCompleteFragment. A null seed fails immediately, and a
     * missing seed fails at build.
     */
    private final class SignupCompleteFragmentSubcomponentBuilder
        extends SignupCompleteFragmentModule.SignupCompleteFragmentSubcomponent.Builder {
      private SignupCompleteFragment fragment;

      @Override
      public SignupCompleteFragmentModule.SignupCompleteFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignupCompleteFragment.class
              .getCanonicalName() + " must be set");
        }
        return new SignupCompleteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignupCompleteFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a SignupAccountFragment with a view-model factory and a GATracker, both read from
     * the app component on each inject call.
     */
    private final class SignupAccountFragmentSubcomponentImpl
        implements SignupAccountFragmentModule.SignupAccountFragmentSubcomponent {
      private SignupAccountFragmentSubcomponentImpl(SignupAccountFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignupAccountFragment fragment) {
        injectSignupAccountFragment(fragment);
      }

      private SignupAccountFragment injectSignupAccountFragment(SignupAccountFragment fragment) {
        SignupAccountFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        SignupAccountFragment_MembersInjector.injectTrackerGA(fragment,
            (GATracker) AppComponentImpl.this.trackerGA.get());
        return fragment;
      }
    }

    /**
     * Builder for the account step. It follows the same guard rules as the other signup builders.
     */
    private final class SignupAccountFragmentSubcomponentBuilder
        extends SignupAccountFragmentModule.SignupAccountFragmentSubcomponent.Builder {
      private SignupAccountFragment fragment;

      @Override
      public SignupAccountFragmentModule.SignupAccountFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignupAccountFragment.class
              .getCanonicalName() + " must be set");
        }
        return new SignupAccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignupAccountFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a SignupIntroFragment with a view-model factory and a GATracker. All four signup
     * fragment subcomponents in this host inject the same pair of members from the same sources.
     */
    private final class SignupIntroFragmentSubcomponentImpl
        implements SignupIntroFragmentModule.SignupIntroFragmentSubcomponent {
      private SignupIntroFragmentSubcomponentImpl(SignupIntroFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignupIntroFragment fragment) {
        injectSignupIntroFragment(fragment);
      }

      private SignupIntroFragment injectSignupIntroFragment(SignupIntroFragment fragment) {
        SignupIntroFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        SignupIntroFragment_MembersInjector.injectTrackerGA(fragment,
            (GATracker) AppComponentImpl.this.trackerGA.get());
        return fragment;
      }
    }

    /**
     * Builder for the intro step. build fails with
     * "com.zentania.app.ui.views.auth.signup.fragment.SignupIntroFragment must be set" if
     * seedInstance was skipped.
     */
    private final class SignupIntroFragmentSubcomponentBuilder
        extends SignupIntroFragmentModule.SignupIntroFragmentSubcomponent.Builder {
      private SignupIntroFragment fragment;

      @Override
      public SignupIntroFragmentModule.SignupIntroFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SignupIntroFragment.class
              .getCanonicalName() + " must be set");
        }
        return new SignupIntroFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignupIntroFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects an EventListFragment with only a view-model factory. It gets no tracker.
     */
    private final class EventListFragmentSubcomponentImpl
        implements EventListFragmentModule.EventListFragmentSubcomponent {
      private EventListFragmentSubcomponentImpl(EventListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventListFragment fragment) {
        injectEventListFragment(fragment);
      }

      /**
       * Only one member is set here, so a change that adds an injected field to EventListFragment
       * also needs a matching injector call in this method.
       */
      private EventListFragment injectEventListFragment(EventListFragment fragment) {
        EventListFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder for EventListFragment subcomponents, with the same null guards as the other
     * builders.
     */
    private final class EventListFragmentSubcomponentBuilder
        extends EventListFragmentModule.EventListFragmentSubcomponent.Builder {
      private EventListFragment fragment;

      @Override
      public EventListFragmentModule.EventListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(EventListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects an EventFragment. This is the only screen in this document that receives a
     * LongPreference.
     */
    private final class EventFragmentSubcomponentImpl
        implements EventFragmentModule.EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
      }

      private EventFragment injectEventFragment(EventFragment fragment) {
        EventFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        // Reads the app component's dynamicPreferenceProvider and casts the value to
        // LongPreference. A value of another type would throw ClassCastException before the
        // fragment gets it.
        EventFragment_MembersInjector.injectDynamicPreference(fragment,
            (LongPreference) AppComponentImpl.this.dynamicPreferenceProvider.get());
        return fragment;
      }
    }

    /**
     * Builder for EventFragment subcomponents. A seed is required before build.
     */
    private final class EventFragmentSubcomponentBuilder
        extends EventFragmentModule.EventFragmentSubcomponent.Builder {
      private EventFragment fragment;

      @Override
      public EventFragmentModule.EventFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(EventFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EventFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a SearchFragment with a view-model factory only.
     */
    private final class SearchFragmentSubcomponentImpl
        implements SearchFragmentModule.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment fragment) {
        SearchFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder for SearchFragment subcomponents. build without a seed reports
     * "com.zentania.app.ui.views.search.SearchFragment must be set".
     */
    private final class SearchFragmentSubcomponentBuilder
        extends SearchFragmentModule.SearchFragmentSubcomponent.Builder {
      private SearchFragment fragment;

      @Override
      public SearchFragmentModule.SearchFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects an InterestFragment with a view-model factory only.
     */
    private final class InterestFragmentSubcomponentImpl
        implements InterestFragmentModule.InterestFragmentSubcomponent {
      private InterestFragmentSubcomponentImpl(InterestFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InterestFragment fragment) {
        injectInterestFragment(fragment);
      }

      private InterestFragment injectInterestFragment(InterestFragment fragment) {
        InterestFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder for InterestFragment subcomponents, with the same seed-before-build rule.
     */
    private final class InterestFragmentSubcomponentBuilder
        extends InterestFragmentModule.InterestFragmentSubcomponent.Builder {
      private InterestFragment fragment;

      @Override
      public InterestFragmentModule.InterestFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestFragment.class
              .getCanonicalName() + " must be set");
        }
        return new InterestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    // Nothing to inject into this fragment.
    private final class ViewerEndFragmentSubcomponentImpl
        implements ViewerEndFragmentModule.ViewerEndFragmentSubcomponent {
      /**
       * Ignores the builder, as the other subcomponent constructors do.
       */
      private ViewerEndFragmentSubcomponentImpl(ViewerEndFragmentSubcomponentBuilder builder) {}

      /**
       * Calling inject leaves the fragment unchanged. The builder still insists on a non-null seed
       * before this subcomponent can exist.
       */
      @Override
      public void inject(ViewerEndFragment fragment) {}
    }

    /**
     * Builder for ViewerEndFragment subcomponents. It enforces the seed even though the resulting
     * inject does nothing.
     */
    private final class ViewerEndFragmentSubcomponentBuilder
        extends ViewerEndFragmentModule.ViewerEndFragmentSubcomponent.Builder {
      private ViewerEndFragment fragment;

      @Override
      public ViewerEndFragmentModule.ViewerEndFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ViewerEndFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ViewerEndFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ViewerEndFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    // Nothing to inject into this fragment.
    private final class ViewerPageFragmentSubcomponentImpl
        implements ViewerPageFragmentModule.ViewerPageFragmentSubcomponent {
      /**
       * Takes the builder only so that this subcomponent can be constructed from a built
       * ViewerPageFragment builder.
       */
      private ViewerPageFragmentSubcomponentImpl(ViewerPageFragmentSubcomponentBuilder builder) {}

      /**
       * A no-op, like the ViewerEndFragment case. If ViewerPageFragment gains injected fields,
       * this body is where they would need to be set.
       */
      @Override
      public void inject(ViewerPageFragment fragment) {}
    }

    /**
     * Builder for ViewerPageFragment subcomponents. It throws IllegalStateException from build
     * until a fragment is seeded.
     */
    private final class ViewerPageFragmentSubcomponentBuilder
        extends ViewerPageFragmentModule.ViewerPageFragmentSubcomponent.Builder {
      private ViewerPageFragment fragment;

      @Override
      public ViewerPageFragmentModule.ViewerPageFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ViewerPageFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ViewerPageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ViewerPageFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects an InterestListFragment with a view-model factory only.
     */
    private final class InterestListFragmentSubcomponentImpl
        implements InterestListFragmentModule.InterestListFragmentSubcomponent {
      private InterestListFragmentSubcomponentImpl(InterestListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InterestListFragment fragment) {
        injectInterestListFragment(fragment);
      }

      private InterestListFragment injectInterestListFragment(InterestListFragment fragment) {
        InterestListFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder for InterestListFragment subcomponents, with the same null guards.
     */
    private final class InterestListFragmentSubcomponentBuilder
        extends InterestListFragmentModule.InterestListFragmentSubcomponent.Builder {
      private InterestListFragment fragment;

      @Override
      public InterestListFragmentModule.InterestListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(InterestListFragment.class
              .getCanonicalName() + " must be set");
        }
        return new InterestListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InterestListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a RecentFragment with a view-model factory only.
     */
    private final class RecentFragmentSubcomponentImpl
        implements RecentFragmentModule.RecentFragmentSubcomponent {
      private RecentFragmentSubcomponentImpl(RecentFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RecentFragment fragment) {
        injectRecentFragment(fragment);
      }

      private RecentFragment injectRecentFragment(RecentFragment fragment) {
        RecentFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder for RecentFragment subcomponents. A missing seed yields
     * "com.zentania.app.ui.views.userlogs.recent.RecentFragment must be set".
     */
    private final class RecentFragmentSubcomponentBuilder
        extends RecentFragmentModule.RecentFragmentSubcomponent.Builder {
      private RecentFragment fragment;

      @Override
      public RecentFragmentModule.RecentFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RecentFragment.class
              .getCanonicalName() + " must be set");
        }
        return new RecentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecentFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a RankingFragment with a view-model factory only. It is the subcomponent that
     * RankingFragmentSubcomponentBuilder below builds.
     */
    private final class RankingFragmentSubcomponentImpl
        implements RankingFragmentModule.RankingFragmentSubcomponent {
      private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RankingFragment fragment) {
        injectRankingFragment(fragment);
      }

      private RankingFragment injectRankingFragment(RankingFragment fragment) {
        RankingFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder for RankingFragment subcomponents. Its build method returns the subcomponent defined
     * just above.
     */
    private final class RankingFragmentSubcomponentBuilder
        extends RankingFragmentModule.RankingFragmentSubcomponent.Builder {
      private RankingFragment fragment;

      @Override
      public RankingFragmentModule.RankingFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(RankingFragment.class
              .getCanonicalName() + " must be set");
        }
        return new RankingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RankingFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a ChallengeFragment with a view-model factory only.
     */
    private final class ChallengeFragmentSubcomponentImpl
        implements ChallengeFragmentModule.ChallengeFragmentSubcomponent {
      /**
       * The parameter type is written with its HostActivitySubcomponentImpl prefix, but it names
       * the same builder class declared below.
       */
      private ChallengeFragmentSubcomponentImpl(HostActivitySubcomponentImpl.ChallengeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChallengeFragment fragment) {
        injectChallengeFragment(fragment);
      }

      private ChallengeFragment injectChallengeFragment(ChallengeFragment fragment) {
        ChallengeFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder for ChallengeFragment subcomponents, with the same seed-then-build rule.
     */
    private final class ChallengeFragmentSubcomponentBuilder
        extends ChallengeFragmentModule.ChallengeFragmentSubcomponent.Builder {
      private ChallengeFragment fragment;

      @Override
      public ChallengeFragmentModule.ChallengeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ChallengeFragment.class
              .getCanonicalName() + " must be set");
        }
        return new ChallengeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChallengeFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a WebtoonFragment with a view-model factory only.
     */
    private final class WebtoonFragmentSubcomponentImpl
        implements WebtoonFragmentModule.WebtoonFragmentSubcomponent {
      private WebtoonFragmentSubcomponentImpl(WebtoonFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebtoonFragment fragment) {
        injectWebtoonFragment(fragment);
      }

      private WebtoonFragment injectWebtoonFragment(WebtoonFragment fragment) {
        WebtoonFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }

    /**
     * Builder for WebtoonFragment subcomponents. A null seed throws NullPointerException, and a
     * missing seed throws IllegalStateException from build.
     */
    private final class WebtoonFragmentSubcomponentBuilder
        extends WebtoonFragmentModule.WebtoonFragmentSubcomponent.Builder {
      private WebtoonFragment fragment;

      @Override
      public WebtoonFragmentModule.WebtoonFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(WebtoonFragment.class.getCanonicalName()
              + " must be set");
        }
        return new WebtoonFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebtoonFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects a SerialFragment with a view-model factory only. Its constructor expects a
     * SerialFragmentSubcomponentBuilder as the argument.
     */
    private final class SerialFragmentSubcomponentImpl
        implements SerialFragmentModule.SerialFragmentSubcomponent {
      private SerialFragmentSubcomponentImpl(SerialFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SerialFragment fragment) {
        injectSerialFragment(fragment);
      }

      /**
       * Like the other single-member injectors, it returns the same fragment after setting the
       * factory from the viewModelFactory provider.
       */
      private SerialFragment injectSerialFragment(SerialFragment fragment) {
        SerialFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }
    }
  }
}
