/*
 * Supplies dependencies to activities and fragments through per-screen subcomponents that read
 * from providers held by the enclosing component. Each builder's seedInstance records a non-null
 * target, and its build refuses to run until that has happened. The resulting subcomponent's
 * inject passes the target to a private helper, which takes fresh values from the outer providers
 * and writes them in through static MembersInjector calls. The PayloadListActivity subcomponent
 * also maps fragment classes to builder providers and gives the activity a
 * DispatchingAndroidInjector over that map. The outer provider fields are read at injection time,
 * so they must be assigned before any inject runs.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.CurrentUser;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.injection.module.HomeListFragmentModule;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.module.MainActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PayloadListActivityModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.injection.module.RatingActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SerialWebtoonActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpCodeFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpConfirmFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpStepFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpTermsFragment;
import com.zentania.app.ui.views.base.BaseActivity_MembersInjector;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.event.EventDetailFragment;
import com.zentania.app.ui.views.event.EventFragment;
import com.zentania.app.ui.views.home.fragment.HomeFragment;
import com.zentania.app.ui.views.home.fragment.HomeFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.HomeListFragment;
import com.zentania.app.ui.views.home.fragment.HomeListFragment_MembersInjector;
import com.zentania.app.ui.views.home.fragment.HomeTabFragment;
import com.zentania.app.ui.views.home.fragment.HomeTabFragment_MembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.payload.PayloadListActivity;
import com.zentania.app.ui.views.profile.payload.PayloadListActivity_MembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment;
import com.zentania.app.ui.views.purchase.PurchaseDetailFragment_MembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseHistoryFragment;
import com.zentania.app.ui.views.search.SearchFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragment;
import com.zentania.app.ui.views.userlogs.recent.RecentFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerFragment;
import com.zentania.app.ui.views.viewer.fragment.ViewerPageFragment;
import com.zentania.app.ui.views.webtoon.WebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.WebtoonChallengeFragment;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.ranking.WebtoonRankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonActivity;
import com.zentania.app.ui.views.webtoon.serial.WebtoonSerialFragment;
import com.zentania.app.util.TrackerGA;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The implementation class of the app component
 */
public final class AppComponentImpl implements AppComponent {
    private AppModule appModule;
    private Provider<BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;
    private Provider<com.google.b.f_2> gsonProvider;
    /**
     * Read only when a PurchaseDetailFragment is injected. Each of those injections calls get()
     * again, so whether two fragments receive the same user object depends on what this provider
     * returns.
     */
    private Provider<CurrentUser> currentUserProvider;
    private Provider<d.b.a_2> loggingInterceptorProvider;
    private Provider<d.y> okHttpClientProvider;
    /**
     * Queried on every activity and fragment injection in this class. The result is cast to
     * ViewModelProvider.Factory before it is stored, so the object it yields must also implement
     * that interface or the cast throws ClassCastException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;
    /**
     * Supplies the tracker written into AddPersonalActivity, PayloadListActivity and the home,
     * home-tab and home-list fragments. Like the factory, it is asked again on each injection;
     * nothing in this class caches the result.
     */
    private Provider<TrackerGA> trackerGAProvider;
    private Provider<RatingActivityModule.Subcomponent.Builder> ratingActivityBuilderProvider;
    private Provider<MainActivityModule.Subcomponent.Builder> mainActivityBuilderProvider;

    /**
     * Collects the BLActivity to be injected. Callers must call seedInstance and then build,
     * because build rejects a builder that was never seeded.
     */
    private final class BLActivitySubcomponentBuilder extends BLActivityModule.Subcomponent.Builder {
        /**
         * Stays null until seedInstance runs, and build treats that null as the sign that seeding
         * was skipped.
         */
        private BLActivity activity;

        @Override
        public BLActivityModule.Subcomponent build() {
            if (activity == null) {
                // Failing here turns a missed seedInstance into an IllegalStateException that
                // names the activity class, instead of producing a subcomponent with nothing to
                // inject.
                throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
            }
            // The builder itself is passed to the subcomponent, so anything the subcomponent needs
            // from it must already be set when build is called.
            return new BLActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BLActivity activity) {
            // checkNotNull throws NullPointerException on a null argument, so the field only ever
            // holds a real activity. Seeding twice keeps only the second activity.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Follows the same seed-then-build contract as the other activity builders, here for
     * BrowserActivity.
     */
    private final class BrowserActivitySubcomponentBuilder extends BrowserActivityModule.Subcomponent.Builder {
        private BrowserActivity activity;

        @Override
        public BrowserActivityModule.Subcomponent build() {
            if (activity == null) {
                // Example: calling build() on a fresh builder throws with BrowserActivity's
                // canonical name followed by " must be set".
                throw new IllegalStateException(BrowserActivity.class.getCanonicalName() + " must be set");
            }
            return new BrowserActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrowserActivity activity) {
            // A null argument is rejected here rather than at build time, so the null check in
            // build only catches a builder that was never seeded.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the CommentReportActivity subcomponent. It holds one activity at a time, and a
     * new builder is needed for each activity to inject.
     */
    private final class CommentReportActivitySubcomponentBuilder
            extends CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity activity;

        @Override
        public CommentReportActivityModule.Subcomponent build() {
            if (activity == null) {
                // Reached only when build is called before seedInstance. A successful seed always
                // leaves a non-null value.
                throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentReportActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentReportActivity activity) {
            // Overwrites any earlier seed. The null check makes a bad argument fail here, at the
            // call that supplied it.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects AddPersonalActivity with two values taken from the enclosing component: the
     * view-model factory and the tracker.
     */
    private final class AddPersonalActivitySubcomponentImpl
            implements AddPersonalActivityModule.Subcomponent {
        /**
         * The builder is accepted but not kept. Every value this subcomponent injects comes from
         * the enclosing AppComponentImpl.
         */
        private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AddPersonalActivity activity) {
            // The helper returns the activity for chaining, but inject is void, so that return
            // value is discarded.
            injectAddPersonalActivity(activity);
        }

        private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity activity) {
            // The factory is written with BaseActivity_MembersInjector and the tracker with
            // AddPersonalActivity_MembersInjector. Both writes happen on every call, so injecting
            // the same activity twice overwrites both members with fresh provider results.
            BaseActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            AddPersonalActivity_MembersInjector.injectMTrackerGA(activity,
                    AppComponentImpl.this.trackerGAProvider.get());
            return activity;
        }
    }

    /**
     * Pairs with AddPersonalActivitySubcomponentImpl. Once an activity has been seeded, build
     * wraps this builder in a new subcomponent.
     */
    private final class AddPersonalActivitySubcomponentBuilder
            extends AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity activity;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            if (activity == null) {
                // Thrown only for an unseeded builder. The message names AddPersonalActivity so
                // the failing screen can be identified.
                throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Builder for the ChangeEmailActivity subcomponent. It uses the same seed-then-build rules as
     * the other activity builders.
     */
    private final class ChangeEmailActivitySubcomponentBuilder
            extends ChangeEmailActivityModule.Subcomponent.Builder {
        private ChangeEmailActivity activity;

        @Override
        public ChangeEmailActivityModule.Subcomponent build() {
            if (activity == null) {
                // Guards against build being called before seedInstance, which would otherwise
                // leave the subcomponent without its activity.
                throw new IllegalStateException(ChangeEmailActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangeEmailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangeEmailActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Implements the AllWebtoonActivityModule builder but is seeded with a FreeWebtoonActivity.
     * The module name and the injected activity type differ, so code that looks for this builder
     * must go by the module type.
     */
    private final class FreeWebtoonActivitySubcomponentBuilder
            extends AllWebtoonActivityModule.Subcomponent.Builder {
        private FreeWebtoonActivity activity;

        @Override
        public AllWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                // The message uses FreeWebtoonActivity's name, not the module's, since the seeded
                // activity type is what is missing.
                throw new IllegalStateException(FreeWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new FreeWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FreeWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for SerialWebtoonActivity. Its nested builder and implementation pairs handle
     * HomeListFragment, HomeFragment and HomeTabFragment, and the nested injectors reach the
     * shared providers through AppComponentImpl.this rather than through this subcomponent.
     */
    private final class SerialWebtoonActivitySubcomponentImpl
            implements SerialWebtoonActivityModule.Subcomponent {
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentBuilderProvider;
        private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageFragmentBuilderProvider;
        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentBuilderProvider;

        /**
         * Like the other subcomponents here, the constructor keeps nothing from the builder.
         */
        private SerialWebtoonActivitySubcomponentImpl(SerialWebtoonActivitySubcomponentBuilder builder) {}

        /**
         * Injects a HomeListFragment with the view-model factory and the tracker, both read from
         * the enclosing component at the moment of injection.
         */
        private final class HomeListFragmentSubcomponentImpl implements HomeListFragmentModule.Subcomponent {
            private HomeListFragmentSubcomponentImpl(HomeListFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeListFragment fragment) {
                // Delegates to the helper and discards the fragment it returns.
                injectHomeListFragment(fragment);
            }

            private HomeListFragment injectHomeListFragment(HomeListFragment fragment) {
                // Each injection makes a fresh get() call on the outer factory provider and casts
                // the result to ViewModelProvider.Factory before passing it to
                // HomeListFragment_MembersInjector.
                HomeListFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                HomeListFragment_MembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGAProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for the HomeListFragment subcomponent. The fragment must be seeded before build
         * is called.
         */
        private final class HomeListFragmentSubcomponentBuilder
                extends HomeListFragmentModule.Subcomponent.Builder {
            private HomeListFragment fragment;

            @Override
            public HomeListFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    // Thrown only when build runs on an unseeded builder. The message carries
                    // HomeListFragment's canonical name.
                    throw new IllegalStateException(HomeListFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new HomeListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeListFragment fragment) {
                // Rejects null immediately, so after any successful seed the check in build
                // passes.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects a HomeFragment the same way as the home-list case: view-model factory first,
         * then tracker.
         */
        private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {
            private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            /**
             * Each call reads both outer providers again, so re-injecting a HomeFragment replaces
             * both of its members.
             */
            private HomeFragment injectHomeFragment(HomeFragment fragment) {
                HomeFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                HomeFragment_MembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGAProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for the HomeFragment subcomponent. build requires a prior seedInstance with a
         * non-null fragment.
         */
        private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {
            private HomeFragment fragment;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(HomeFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new HomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeFragment fragment) {
                // Replaces any earlier fragment. checkNotNull makes a null argument fail at this
                // call instead of at build.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injects a HomeTabFragment with the view-model factory and the tracker from the enclosing
         * component.
         */
        private final class HomeTabFragmentSubcomponentImpl implements HomeTabFragmentModule.Subcomponent {
            private HomeTabFragmentSubcomponentImpl(HomeTabFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(HomeTabFragment fragment) {
                injectHomeTabFragment(fragment);
            }

            /**
             * The two writes go through HomeTabFragment_MembersInjector. The factory value is cast
             * to ViewModelProvider.Factory first, as in every injection here.
             */
            private HomeTabFragment injectHomeTabFragment(HomeTabFragment fragment) {
                HomeTabFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                HomeTabFragment_MembersInjector.injectTrackerGA(fragment,
                        AppComponentImpl.this.trackerGAProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for the HomeTabFragment subcomponent. Seeding is required before build.
         */
        private final class HomeTabFragmentSubcomponentBuilder extends HomeTabFragmentModule.Subcomponent.Builder {
            private HomeTabFragment fragment;

            @Override
            public HomeTabFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(HomeTabFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new HomeTabFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(HomeTabFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the SerialWebtoonActivity subcomponent. It records one non-null activity and
     * then wraps itself in a new SerialWebtoonActivitySubcomponentImpl.
     */
    private final class SerialWebtoonActivitySubcomponentBuilder
            extends SerialWebtoonActivityModule.Subcomponent.Builder {
        private SerialWebtoonActivity activity;

        @Override
        public SerialWebtoonActivityModule.Subcomponent build() {
            if (activity == null) {
                // Reached only if build is called before seedInstance.
                throw new IllegalStateException(SerialWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new SerialWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SerialWebtoonActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for PayloadListActivity. Besides injecting the activity, it prepares a
     * dispatcher so that fragments shown in the activity can be injected through their own
     * per-type builders.
     */
    private final class PayloadListActivitySubcomponentImpl implements PayloadListActivityModule.Subcomponent {
        /**
         * One provider field per fragment type that the dispatcher can serve. All of them are
         * assigned in initialize and read by fragmentInjectorFactories.
         */
        private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> purchaseDetailFragmentBuilderProvider;
        private Provider<HomeTabFragmentModule.Subcomponent.Builder> homeTabFragmentBuilderProvider;
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentBuilderProvider;
        private Provider<HomeListFragmentModule.Subcomponent.Builder> homeListFragmentBuilderProvider;
        private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;
        private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadItemFragmentBuilderProvider;
        private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> webtoonSerialFragmentBuilderProvider;
        private Provider<WebtoonFragmentModule.Subcomponent.Builder> webtoonFragmentBuilderProvider;
        private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> webtoonChallengeFragmentBuilderProvider;
        private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> webtoonRankingFragmentBuilderProvider;
        private Provider<RecentFragmentModule.Subcomponent.Builder> recentFragmentBuilderProvider;
        private Provider<InterestFragmentModule.Subcomponent.Builder> interestFragmentBuilderProvider;
        private Provider<ViewerFragmentModule.Subcomponent.Builder> viewerFragmentBuilderProvider;
        private Provider<ViewerPageFragmentModule.Subcomponent.Builder> viewerPageFragmentBuilderProvider;
        private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestDetailFragmentBuilderProvider;
        private Provider<SearchFragmentModule.Subcomponent.Builder> searchFragmentBuilderProvider;
        private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentBuilderProvider;
        private Provider<EventDetailFragmentModule.Subcomponent.Builder> eventDetailFragmentBuilderProvider;
        private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpFragmentBuilderProvider;
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpStepFragmentBuilderProvider;
        private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;
        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpCodeFragmentBuilderProvider;
        private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpConfirmFragmentBuilderProvider;
        private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpTermsFragmentBuilderProvider;
        private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;
        private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseHistoryFragmentBuilderProvider;

        /**
         * initialize must run in the constructor because fragmentInjectorFactories reads these
         * provider fields. Building the map before they were assigned would store nulls as values.
         */
        private PayloadListActivitySubcomponentImpl(PayloadListActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment class to the provider of its injector builder.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            // newMapBuilder(26) sizes the map for exactly the 26 entries below. The raw Provider
            // casts are needed because, under Java's invariant generics, a Provider of a specific
            // subcomponent builder type is not a Provider<AndroidInjector.Factory<? extends
            // Fragment>>.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
                    .put(HomeTabFragment.class, (Provider) homeTabFragmentBuilderProvider)
                    .put(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
                    .put(HomeListFragment.class, (Provider) homeListFragmentBuilderProvider)
                    .put(PayloadFragment.class, (Provider) payloadFragmentBuilderProvider)
                    .put(PayloadItemFragment.class, (Provider) payloadItemFragmentBuilderProvider)
                    .put(WebtoonSerialFragment.class, (Provider) webtoonSerialFragmentBuilderProvider)
                    .put(WebtoonFragment.class, (Provider) webtoonFragmentBuilderProvider)
                    .put(WebtoonChallengeFragment.class, (Provider) webtoonChallengeFragmentBuilderProvider)
                    .put(WebtoonRankingFragment.class, (Provider) webtoonRankingFragmentBuilderProvider)
                    .put(RecentFragment.class, (Provider) recentFragmentBuilderProvider)
                    .put(InterestFragment.class, (Provider) interestFragmentBuilderProvider)
                    .put(ViewerFragment.class, (Provider) viewerFragmentBuilderProvider)
                    .put(ViewerPageFragment.class, (Provider) viewerPageFragmentBuilderProvider)
                    .put(InterestDetailFragment.class, (Provider) interestDetailFragmentBuilderProvider)
                    .put(SearchFragment.class, (Provider) searchFragmentBuilderProvider)
                    .put(EventFragment.class, (Provider) eventFragmentBuilderProvider)
                    .put(EventDetailFragment.class, (Provider) eventDetailFragmentBuilderProvider)
                    .put(SignUpFragment.class, (Provider) signUpFragmentBuilderProvider)
                    .put(SignUpStepFragment.class, (Provider) signUpStepFragmentBuilderProvider)
                    .put(SignUpEmailFragment.class, (Provider) signUpEmailFragmentBuilderProvider)
                    .put(SignUpCodeFragment.class, (Provider) signUpCodeFragmentBuilderProvider)
                    .put(SignUpConfirmFragment.class, (Provider) signUpConfirmFragmentBuilderProvider)
                    .put(SignUpTermsFragment.class, (Provider) signUpTermsFragmentBuilderProvider)
                    .put(PurchaseFragment.class, (Provider) purchaseFragmentBuilderProvider)
                    .put(PurchaseHistoryFragment.class, (Provider) purchaseHistoryFragmentBuilderProvider)
                    .put(PurchaseDetailFragment.class, (Provider) purchaseDetailFragmentBuilderProvider).build();
        }

        /**
         * Builds a new map and a new dispatching injector on every call. When a fragment is
         * injected through it, the fragment's class is the lookup key: a PurchaseDetailFragment
         * finds purchaseDetailFragmentBuilderProvider, whose get() yields a fresh builder to seed
         * with that fragment. A fragment class absent from the map has no builder to dispatch to.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }

        /**
         * Each provider is an anonymous class whose get() constructs a new builder, so builders
         * are never shared. Two fragments of the same type each get their own builder, seeded with
         * only that fragment.
         */
        private void initialize(PayloadListActivitySubcomponentBuilder builder) {
            homeTabFragmentBuilderProvider = new Provider<HomeTabFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeTabFragmentModule.Subcomponent.Builder get() {
                    // A new builder is returned per get(), so this provider keeps no state between
                    // fragment injections.
                    return new HomeTabFragmentSubcomponentBuilder();
                }
            };
            homeFragmentBuilderProvider = new Provider<HomeFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeFragmentModule.Subcomponent.Builder get() {
                    return new HomeFragmentSubcomponentBuilder();
                }
            };
            homeListFragmentBuilderProvider = new Provider<HomeListFragmentModule.Subcomponent.Builder>() {
                @Override
                public HomeListFragmentModule.Subcomponent.Builder get() {
                    return new HomeListFragmentSubcomponentBuilder();
                }
            };
            payloadFragmentBuilderProvider = new Provider<PayloadFragmentModule.Subcomponent.Builder>() {
                @Override
                public PayloadFragmentModule.Subcomponent.Builder get() {
                    // Same pattern for PayloadFragment: a fresh builder on every lookup through
                    // the dispatcher.
                    return new PayloadFragmentSubcomponentBuilder();
                }
            };
            payloadItemFragmentBuilderProvider = new Provider<PayloadItemFragmentModule.Subcomponent.Builder>() {
                @Override
                public PayloadItemFragmentModule.Subcomponent.Builder get() {
                    return new PayloadItemFragmentSubcomponentBuilder();
                }
            };
            webtoonSerialFragmentBuilderProvider = new Provider<WebtoonSerialFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonSerialFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonSerialFragmentSubcomponentBuilder();
                }
            };
            webtoonFragmentBuilderProvider = new Provider<WebtoonFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonFragmentSubcomponentBuilder();
                }
            };
            webtoonChallengeFragmentBuilderProvider = new Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonChallengeFragmentModule.Subcomponent.Builder get() {
                    // Qualified with PayloadListActivitySubcomponentImpl, so the name resolves to
                    // the builder nested in this subcomponent.
                    return new PayloadListActivitySubcomponentImpl.WebtoonChallengeFragmentSubcomponentBuilder();
                }
            };
            webtoonRankingFragmentBuilderProvider = new Provider<WebtoonRankingFragmentModule.Subcomponent.Builder>() {
                @Override
                public WebtoonRankingFragmentModule.Subcomponent.Builder get() {
                    return new WebtoonRankingFragmentSubcomponentBuilder();
                }
            };
            recentFragmentBuilderProvider = new Provider<RecentFragmentModule.Subcomponent.Builder>() {
                @Override
                public RecentFragmentModule.Subcomponent.Builder get() {
                    // The recent-fragment entry in the map resolves to this provider, which
                    // returns a new builder each time.
                    return new RecentFragmentSubcomponentBuilder();
                }
            };
            interestFragmentBuilderProvider = new Provider<InterestFragmentModule.Subcomponent.Builder>() {
                @Override
                public InterestFragmentModule.Subcomponent.Builder get() {
                    return new InterestFragmentSubcomponentBuilder();
                }
            };
            viewerFragmentBuilderProvider = new Provider<ViewerFragmentModule.Subcomponent.Builder>() {
                @Override
                public ViewerFragmentModule.Subcomponent.Builder get() {
                    return new ViewerFragmentSubcomponentBuilder();
                }
            };
            viewerPageFragmentBuilderProvider = new Provider<ViewerPageFragmentModule.Subcomponent.Builder>() {
                @Override
                public ViewerPageFragmentModule.Subcomponent.Builder get() {
                    return new ViewerPageFragmentSubcomponentBuilder();
                }
            };
            interestDetailFragmentBuilderProvider = new Provider<InterestDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public InterestDetailFragmentModule.Subcomponent.Builder get() {
                    // Interest-detail fragments get their own builder type, separate from the
                    // interest-list builder set just above.
                    return new InterestDetailFragmentSubcomponentBuilder();
                }
            };
            searchFragmentBuilderProvider = new Provider<SearchFragmentModule.Subcomponent.Builder>() {
                @Override
                public SearchFragmentModule.Subcomponent.Builder get() {
                    return new SearchFragmentSubcomponentBuilder();
                }
            };
            eventFragmentBuilderProvider = new Provider<EventFragmentModule.Subcomponent.Builder>() {
                @Override
                public EventFragmentModule.Subcomponent.Builder get() {
                    return new EventFragmentSubcomponentBuilder();
                }
            };
            eventDetailFragmentBuilderProvider = new Provider<EventDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public EventDetailFragmentModule.Subcomponent.Builder get() {
                    return new EventDetailFragmentSubcomponentBuilder();
                }
            };
            signUpFragmentBuilderProvider = new Provider<SignUpFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpFragmentModule.Subcomponent.Builder get() {
                    // The five sign-up providers that follow this one share the same shape, one
                    // per sign-up fragment class.
                    return new SignUpFragmentSubcomponentBuilder();
                }
            };
            signUpStepFragmentBuilderProvider = new Provider<SignUpStepFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpStepFragmentModule.Subcomponent.Builder get() {
                    return new SignUpStepFragmentSubcomponentBuilder();
                }
            };
            signUpEmailFragmentBuilderProvider = new Provider<SignUpEmailFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpEmailFragmentModule.Subcomponent.Builder get() {
                    return new SignUpEmailFragmentSubcomponentBuilder();
                }
            };
            signUpCodeFragmentBuilderProvider = new Provider<SignUpCodeFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpCodeFragmentModule.Subcomponent.Builder get() {
                    return new SignUpCodeFragmentSubcomponentBuilder();
                }
            };
            signUpConfirmFragmentBuilderProvider = new Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpConfirmFragmentModule.Subcomponent.Builder get() {
                    return new SignUpConfirmFragmentSubcomponentBuilder();
                }
            };
            signUpTermsFragmentBuilderProvider = new Provider<SignUpTermsFragmentModule.Subcomponent.Builder>() {
                @Override
                public SignUpTermsFragmentModule.Subcomponent.Builder get() {
                    return new SignUpTermsFragmentSubcomponentBuilder();
                }
            };
            purchaseFragmentBuilderProvider = new Provider<PurchaseFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseFragmentSubcomponentBuilder();
                }
            };
            purchaseHistoryFragmentBuilderProvider = new Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseHistoryFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseHistoryFragmentSubcomponentBuilder();
                }
            };
            // Assigned last, which matches its last place in the map built by
            // fragmentInjectorFactories.
            purchaseDetailFragmentBuilderProvider = new Provider<PurchaseDetailFragmentModule.Subcomponent.Builder>() {
                @Override
                public PurchaseDetailFragmentModule.Subcomponent.Builder get() {
                    return new PurchaseDetailFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(PayloadListActivity activity) {
            // Delegates to the helper and discards its return value.
            injectPayloadListActivity(activity);
        }

        /**
         * Writes three members in order: view-model factory, fragment injector, tracker. The
         * fragment injector is created here, at activity injection time, after the constructor has
         * already filled every provider the map needs.
         */
        private PayloadListActivity injectPayloadListActivity(PayloadListActivity activity) {
            PayloadListActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            // Handing the activity a DispatchingAndroidInjector lets fragments attached to it be
            // injected through the 26 mapped builders. Each activity injection gets its own
            // dispatcher, because fragmentInjector() builds a new one per call.
            PayloadListActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // The tracker is written last, through PayloadListActivity_MembersInjector, and is
            // read from the outer provider at this moment.
            PayloadListActivity_MembersInjector.injectMTrackerGA(activity,
                    AppComponentImpl.this.trackerGAProvider.get());
            return activity;
        }

        /**
         * Unlike the home fragments, PurchaseDetailFragment receives the current user, not the
         * tracker, alongside the view-model factory.
         */
        private final class PurchaseDetailFragmentSubcomponentImpl implements PurchaseDetailFragmentModule.Subcomponent {
            private PurchaseDetailFragmentSubcomponentImpl(PurchaseDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PurchaseDetailFragment fragment) {
                injectPurchaseDetailFragment(fragment);
            }

            /**
             * Both values are read from the enclosing AppComponentImpl, reached through
             * AppComponentImpl.this from inside this doubly nested class.
             */
            private PurchaseDetailFragment injectPurchaseDetailFragment(PurchaseDetailFragment fragment) {
                PurchaseDetailFragment_MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // This is the only injection in the class that reads currentUserProvider, so the
                // user object reaches no other screen through this component.
                PurchaseDetailFragment_MembersInjector.injectCurrentUser(fragment,
                        AppComponentImpl.this.currentUserProvider.get());
                return fragment;
            }
        }
    }
}
