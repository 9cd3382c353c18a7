/*
 * Connects app screens to shared dependencies: each nested builder takes one activity or fragment
 * through seedInstance, refuses to build until that instance is set, and then returns a
 * subcomponent whose inject method writes shared values into a screen. The outer class owns the
 * providers; nested types are non-static inner classes, so they read those providers through their
 * implicit enclosing instance. ActivityModuleImpl is itself a profile subcomponent and holds the
 * fragment-level builders and subcomponents. Callers must call seedInstance, then build, then
 * inject. Values are fetched from the providers during each inject call, not when build runs.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.injection.module.AccountActivityModule;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationModule;
import com.zentania.app.lib.injection.module.CouponActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.module.ProfileModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.lib.network.ApiEnvironment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragmentMembersInjector;
import com.zentania.app.ui.views.coupon.CouponActivity;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryMembersInjector;
import com.zentania.app.ui.views.webtoon.WebtoonActivityInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingViewModelMembersInjector;
import com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector;
import com.zentania.app.util.GATracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component implementation: subcomponent builders and member injection for activities and fragments.
public final class AppComponentImpl implements AppComponent {

    /**
     * Module instance held by the component; the nested types shown here read only the provider
     * fields below.
     */
    private AnalyticsModule appModule;
    /**
     * Builder providers defer getting an activity-level subcomponent builder until get is called,
     * instead of holding a builder object up front.
     */
    private Provider<CompanyInformationModule.CompanyInformationSubcomponent.Builder> companyInformationBuilderProvider;
    private Provider<BLActivityModule.BLActivitySubcomponent.Builder> blActivityBuilderProvider;
    private Provider<ChallengeWebtoonDetailInfoActivityModule.ChallengeWebtoonDetailInfoActivitySubcomponent.Builder> challengeWebtoonDetailInfoBuilderProvider;
    private Provider<WebtoonDetailInfoActivityModule.WebtoonDetailInfoActivitySubcomponent.Builder> webtoonDetailInfoBuilderProvider;
    /**
     * Provider of the ApiEnvironment, kept under this name as it stands.
     */
    private Provider<ApiEnvironment> appCoroutineProvider;
    private Provider<UserSession> currentUserProvider;
    /**
     * Read by the inject helpers of all fragment subcomponents except the two viewer ones, whose
     * inject methods are empty; get is called once per inject call.
     */
    private Provider<ViewModelFactory> viewModelFactory;
    private Provider<PermissionNoticeActivityModule.PermissionNoticeActivitySubcomponent.Builder> permissionNoticeBuilderProvider;
    /**
     * Read only by the four sign-up subcomponents, each time right after the view-model factory
     * has been injected.
     */
    private Provider<GATracker> trackerGA;
    private Provider<ProfileModule.ProfileSubcomponent.Builder> profileBuilderProvider;
    private Provider<AccountActivityModule.AccountActivitySubcomponent.Builder> accountActivityBuilderProvider;

    /**
     * Collects the CouponActivity that the coupon subcomponent is built for; seedInstance must run
     * before build.
     */
    private final class CouponActivitySubcomponentBuilder
            extends CouponActivityModule.CouponActivitySubcomponent.Builder {
        /**
         * Null until seedInstance succeeds; build checks this field and nothing else.
         */
        private CouponActivity activity;

        /**
         * A builder whose seedInstance was never called fails here with IllegalStateException. The
         * message is the canonical class name followed by " must be set", for example
         * "com.zentania.app.ui.views.coupon.CouponActivity must be set". Nothing prevents
         * calling build again, and each call returns a new subcomponent.
         */
        @Override
        public CouponActivityModule.CouponActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(
                        CouponActivity.class.getCanonicalName()
                                + " must be set");
            }
            // The builder passes itself to the subcomponent constructor, so any state the
            // subcomponent needs must already be seeded at this point.
            return new CouponActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CouponActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException on null before the
            // assignment, so a null call leaves any earlier seeded activity in place; a second
            // non-null call replaces the first.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same seed-then-build contract as the coupon builder, for ChallengeWebtoonDetailActivity.
     */
    private final class ChallengeWebtoonDetailActivitySubcomponentBuilder
            extends ChallengeWebtoonDetailActivityModule.ChallengeWebtoonDetailActivitySubcomponent.Builder {
        /**
         * Stays null until seedInstance; only the null check in build reads it.
         */
        private ChallengeWebtoonDetailActivity activity;

        @Override
        public ChallengeWebtoonDetailActivityModule.ChallengeWebtoonDetailActivitySubcomponent build() {
            // Unseeded build fails with
            // "com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity must be
            // set", since the canonical name of a top-level class is its fully qualified name.
            if (activity == null) {
                throw new IllegalStateException(
                        ChallengeWebtoonDetailActivity.class.getCanonicalName() + " must be set");
            }
            // A new subcomponent object is created on each successful build call.
            return new ChallengeWebtoonDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeWebtoonDetailActivity activity) {
            // Null fails here with NullPointerException instead of being deferred to the check in
            // build.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Seed-then-build builder for AddPersonalActivity, following the same null rule as the two
     * builders above.
     */
    private final class AddPersonalActivitySubcomponentBuilder
            extends AddPersonalActivityModule.AddPersonalActivitySubcomponent.Builder {
        private AddPersonalActivity activity;

        @Override
        public AddPersonalActivityModule.AddPersonalActivitySubcomponent build() {
            // Guard against build running before seedInstance; the exception names
            // AddPersonalActivity by its canonical name.
            if (activity == null) {
                throw new IllegalStateException(
                        AddPersonalActivity.class.getCanonicalName()
                                + " must be set");
            }
            // The seeded activity was checked non-null just above, so the subcomponent is never
            // built from an empty builder.
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity activity) {
            // Rejects null at once, so the field is either null or an activity supplied by the
            // caller.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Profile subcomponent that groups the fragment-level builders and subcomponents; its inner
     * classes can still reach the outer component's providers as well as this object's fields.
     */
    private final class ActivityModuleImpl implements ProfileModule.ProfileSubcomponent {
        /**
         * Providers of fragment builders; each builder is obtained only when get is called.
         */
        private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>
                homeFragmentBuilderProvider;
        /**
         * Builder provider typed to the viewer fragment subcomponent, which
         * ViewerFragmentSubcomponentBuilder extends.
         */
        private Provider<ViewerFragmentModule.ViewerFragmentSubcomponent.Builder> viewerFragmentBuilderProvider;

        /**
         * Builder type that SignupFragmentSubcomponentBuilder extends, so a builder from this
         * provider seeds a SignUpNickFragment.
         */
        private Provider<SignUpStepFragmentModule.SignUpStepFragmentSubcomponent.Builder>
                signUpStepFragmentBuilderProvider;

        /**
         * Subcomponent for SignUpNickFragment that fills in the factory and the analytics tracker
         * when inject is called.
         */
        private final class SignUpNickFragmentSubcomponentImpl
                implements SignUpStepFragmentModule.SignUpStepFragmentSubcomponent {
            /**
             * The builder argument is accepted but none of its state is kept; the fragment to fill
             * arrives later as the inject argument.
             */
            private SignUpNickFragmentSubcomponentImpl(SignupFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment
                    fragment) {
                // The helper returns the same fragment it was given; that return value is dropped
                // here because inject is void.
                injectSignupFragment(fragment);
            }

            private com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment
            injectSignupFragment(
                    com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment
                            instance) {
                // Factory first, tracker second; each value comes from the outer component's
                // providers at this moment, so a later inject call fetches again.
                SignUpNickFragmentMembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                SignUpNickFragmentMembersInjector.injectTrackerGA(
                        instance, trackerGA.get());
                // Returning the argument lets the helper be chained, but the object is filled in
                // place and no copy is made.
                return instance;
            }
        }

        /**
         * Subcomponent for PayloadFragment2; built from a
         * ProfilePayloadFragmentSubcomponentBuilder, from which it keeps nothing.
         */
        private final class PayloadFragmentSubcomponentImpl
                implements PayloadItemFragmentModule.PayloadItemFragmentSubcomponent {
            private PayloadFragmentSubcomponentImpl(
                    ProfilePayloadFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(com.zentania.app.ui.views.profile.payload.PayloadFragment2 fragment) {
                // Delegates so that the single injection step lives in one helper method.
                injectProfilePayloadFragment(fragment);
            }

            private com.zentania.app.ui.views.profile.payload.PayloadFragment2
            injectProfilePayloadFragment(
                    com.zentania.app.ui.views.profile.payload.PayloadFragment2
                            instance) {
                // Only the view-model factory is injected for this fragment; unlike the sign-up
                // screens, it gets no analytics tracker.
                com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector
                        .injectViewModelFactory(
                                instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Extends the sign-up step builder type but seeds a SignUpNickFragment and builds
         * SignUpNickFragmentSubcomponentImpl.
         */
        private final class SignupFragmentSubcomponentBuilder
                extends SignUpStepFragmentModule.SignUpStepFragmentSubcomponent.Builder {
            /**
             * Null until seedInstance; build reads it only to check whether it was set.
             */
            private
            com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment fragment;

            @Override
            public SignUpStepFragmentModule.SignUpStepFragmentSubcomponent build() {
                // Unseeded build fails with
                // "com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment must be set".
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment.class.getCanonicalName()
                                    + " must be set");
                }
                // Each successful build returns a fresh subcomponent; calling build twice gives
                // two independent objects.
                return new SignUpNickFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment fragment) {
                // Null throws NullPointerException here and leaves the field unchanged.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SignUpPWFragment, registered under the sign-up code module type, that
         * injects the factory and the tracker.
         */
        private final class SignupPasswordSubcomponentImpl
                implements SignUpCodeFragmentModule.SignUpCodeFragmentSubcomponent {
            /**
             * Builder state is not kept; the fragment is passed directly to inject.
             */
            private SignupPasswordSubcomponentImpl(SignupPasswordSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment
                    fragment) {
                // Delegates to the private helper and ignores the returned instance.
                injectSignupFragment(fragment);
            }

            private com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment
            injectSignupFragment(
                    com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment instance) {
                // Same two-step order as the nickname screen: view-model factory, then tracker,
                // both fetched once per inject call.
                SignUpPWFragmentMembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                SignUpPWFragmentMembersInjector.injectTrackerGA(
                        instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Builds SignupPasswordSubcomponentImpl once a SignUpPWFragment has been seeded.
         */
        private final class SignupPasswordSubcomponentBuilder
                extends SignUpCodeFragmentModule.SignUpCodeFragmentSubcomponent.Builder {
            /**
             * Holds the seeded fragment only so that build can check it is present.
             */
            private
            com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment fragment;

            @Override
            public SignUpCodeFragmentModule.SignUpCodeFragmentSubcomponent build() {
                // Without a prior seedInstance, this throws IllegalStateException naming
                // SignUpPWFragment.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment.class.getCanonicalName()
                                    + " must be set");
                }
                // The builder hands itself to a constructor that keeps none of its fields.
                return new SignupPasswordSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment fragment) {
                // A second seedInstance call simply overwrites the first fragment.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SignUpEmailFragment; its injection order matches the other sign-up
         * screens.
         */
        private final class SignUpEmailFragmentSubcomponentImpl
                implements SignUpEmailFragmentModule.SignUpEmailFragmentSubcomponent {
            /**
             * Constructor body is empty; nothing from the builder is kept.
             */
            private SignUpEmailFragmentSubcomponentImpl(SignUpEmailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment
                    fragment) {
                // The instance is filled in place, so the helper's return value is not needed.
                injectSignupFragment(fragment);
            }

            private com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment
            injectSignupFragment(
                    com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment instance) {
                // View-model factory injected before the analytics tracker, each taken from the
                // outer providers on this call.
                SignUpEmailFragmentMembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                SignUpEmailFragmentMembersInjector.injectTrackerGA(
                        instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for SignUpEmailFragment.
         */
        private final class SignUpEmailFragmentSubcomponentBuilder
                extends SignUpEmailFragmentModule.SignUpEmailFragmentSubcomponent.Builder {
            /**
             * Starts null; only build reads it.
             */
            private
            com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment fragment;

            @Override
            public SignUpEmailFragmentModule.SignUpEmailFragmentSubcomponent build() {
                // Guard that makes build fail with IllegalStateException until seedInstance has
                // supplied a fragment.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment.class.getCanonicalName()
                                    + " must be set");
                }
                // New subcomponent per successful build call.
                return new SignUpEmailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment fragment) {
                // Null throws NullPointerException before the assignment.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SignUpAgreementFragment, registered under the general sign-up module
         * type.
         */
        private final class SignUpAgreementFragmentSubcomponentImpl
                implements SignUpFragmentModule.SignUpFragmentSubcomponent {
            /**
             * The builder argument is not stored.
             */
            private SignUpAgreementFragmentSubcomponentImpl(SignUpAgreementFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(
                    com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment
                            fragment) {
                // Routes to the helper, which does the actual field writes.
                injectSignupAgreementFragment(fragment);
            }

            private com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment
            injectSignupAgreementFragment(
                    com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment
                            instance) {
                // The agreement screen gets the same pair of dependencies as the other sign-up
                // fragments, in the same order.
                SignUpAgreementFragmentMembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                SignUpAgreementFragmentMembersInjector.injectTrackerGA(
                        instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder that guards the agreement subcomponent against being built without its fragment.
         */
        private final class SignUpAgreementFragmentSubcomponentBuilder
                extends SignUpFragmentModule.SignUpFragmentSubcomponent.Builder {
            /**
             * The only builder state; build checks whether it is null.
             */
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment
                    fragment;

            @Override
            public SignUpFragmentModule.SignUpFragmentSubcomponent build() {
                // Unseeded build throws with
                // "com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment must be
                // set".
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.auth.signup.fragment
                                    .SignUpAgreementFragment.class.getCanonicalName() + " must be set");
                }
                // Returns a fresh subcomponent on each call that passes the guard.
                return new SignUpAgreementFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment
                                             .SignUpAgreementFragment fragment) {
                // Rejects null with NullPointerException and keeps any earlier value.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Under the event detail module type, this subcomponent injects a ReservationListFragment.
         */
        private final class EventFragmentSubcomponentImpl
                implements EventDetailFragmentModule.EventDetailFragmentSubcomponent {
            /**
             * Nothing from the builder is kept.
             */
            private EventFragmentSubcomponentImpl(EventFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.event.ReservationListFragment
                    fragment) {
                // Injection happens in place; the helper's return is discarded.
                injectReservationListFragment(fragment);
            }

            private com.zentania.app.ui.views.event.ReservationListFragment
            injectReservationListFragment(
                    com.zentania.app.ui.views.event.ReservationListFragment instance) {
                // The EventFragment_MembersInjector helper writes the view-model factory into the
                // ReservationListFragment; no tracker is injected.
                EventFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seeds a ReservationListFragment for the event detail subcomponent.
         */
        private final class EventFragmentSubcomponentBuilder
                extends EventDetailFragmentModule.EventDetailFragmentSubcomponent.Builder {
            private
            com.zentania.app.ui.views.event.ReservationListFragment fragment;

            @Override
            public EventDetailFragmentModule.EventDetailFragmentSubcomponent build() {
                // Unseeded build names ReservationListFragment in the IllegalStateException
                // message.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.event.ReservationListFragment.class.getCanonicalName()
                                    + " must be set");
                }
                // One new subcomponent per successful build.
                return new EventFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.event.ReservationListFragment fragment) {
                // Null argument fails at once with NullPointerException.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for EventListFragment, registered under the event fragment module type; it
         * injects two values.
         */
        private final class EventDialogSubcomponentImpl
                implements EventFragmentModule.EventFragmentSubcomponent {
            /**
             * Builder argument accepted and dropped.
             */
            private EventDialogSubcomponentImpl(EventDialogSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.event.EventListFragment fragment) {
                // Delegates to the two-step helper below.
                injectEventListFragment(fragment);
            }

            private com.zentania.app.ui.views.event.EventListFragment injectEventListFragment(
                    com.zentania.app.ui.views.event.EventListFragment instance) {
                // Factory goes in first; the preference value follows in the next statement.
                EventListFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                // Second dependency, fetched from dynamicPreferenceProvider during this inject
                // call and written after the factory.
                EventListFragment_MembersInjector
                        .injectDynamicPreference(instance, dynamicPreferenceProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the EventListFragment subcomponent, with the same seed-then-build guard.
         */
        private final class EventDialogSubcomponentBuilder
                extends EventFragmentModule.EventFragmentSubcomponent.Builder {
            private com.zentania.app.ui.views.event.EventListFragment fragment;

            @Override
            public EventFragmentModule.EventFragmentSubcomponent build() {
                // Fails with IllegalStateException naming EventListFragment if seedInstance was
                // skipped.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.event.EventListFragment.class.getCanonicalName()
                                    + " must be set");
                }
                // Returns a new subcomponent each time the guard passes.
                return new EventDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.event.EventListFragment fragment) {
                // Null throws NullPointerException; a non-null value replaces any earlier one.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SearchResultFragment; it injects only the view-model factory.
         */
        private final class SearchFragmentSubcomponentImpl
                implements SearchFragmentModule.SearchFragmentSubcomponent {
            /**
             * Builder state is not used by the subcomponent.
             */
            private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.search.SearchResultFragment fragment) {
                // In-place injection; the return value is not needed.
                injectSearchResultFragment(fragment);
            }

            private com.zentania.app.ui.views.search.SearchResultFragment
            injectSearchResultFragment(
                    com.zentania.app.ui.views.search.SearchResultFragment instance) {
                // Single injection step, done through SearchFragmentMembersInjector.
                SearchFragmentMembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for SearchResultFragment.
         */
        private final class SearchFragmentSubcomponentBuilder
                extends SearchFragmentModule.SearchFragmentSubcomponent.Builder {
            private com.zentania.app.ui.views.search.SearchResultFragment fragment;

            @Override
            public SearchFragmentModule.SearchFragmentSubcomponent build() {
                // Guard against an unseeded build; the message names SearchResultFragment.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.search.SearchResultFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new SearchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.search.SearchResultFragment fragment) {
                // Null is rejected before the field is touched.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for InterestWebtoonFragment, filled through
         * InterestFragmentMembersInjector.
         */
        private final class InterestFragmentSubcomponentImpl
                implements InterestFragmentModule.InterestFragmentSubcomponent {
            /**
             * The builder is accepted but not kept.
             */
            private InterestFragmentSubcomponentImpl(InterestFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment
                    fragment) {
                injectInterestWebtoonFragment(fragment);
            }

            private com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment
            injectInterestWebtoonFragment(
                    com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment instance) {
                // Only the factory is injected, fetched fresh on each inject call.
                InterestFragmentMembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for the interest subcomponent; seedInstance must come first.
         */
        private final class InterestFragmentSubcomponentBuilder
                extends InterestFragmentModule.InterestFragmentSubcomponent.Builder {
            private
            com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment fragment;

            @Override
            public InterestFragmentModule.InterestFragmentSubcomponent build() {
                // Unseeded build throws IllegalStateException naming InterestWebtoonFragment.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new InterestFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment fragment) {
                // NullPointerException on null; repeat calls overwrite.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for VerticalViewerFragment, which sits in the horizontal package; its
         * inject method writes nothing.
         */
        private final class ViewerSubcomponentImpl
                implements ViewerPageFragmentModule.ViewerPageFragmentSubcomponent {
            /**
             * The builder is accepted and not stored.
             */
            private ViewerSubcomponentImpl(ViewerSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment fragment) {
                // No members to inject.
            }
        }

        /**
         * Even though inject writes nothing, build still requires a seeded fragment.
         */
        private final class ViewerSubcomponentBuilder
                extends ViewerPageFragmentModule.ViewerPageFragmentSubcomponent.Builder {
            private com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment fragment;

            @Override
            public ViewerPageFragmentModule.ViewerPageFragmentSubcomponent build() {
                // Unseeded build fails with
                // "com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment must be
                // set".
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ViewerSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment fragment) {
                // Null is rejected here as in every other builder in this file.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for HorizontalViewerFragment; like the vertical viewer, it injects no
         * members.
         */
        private final class ViewerFragmentSubcomponentImpl
                implements ViewerFragmentModule.ViewerFragmentSubcomponent {
            /**
             * Builder argument not kept.
             */
            private ViewerFragmentSubcomponentImpl(ViewerFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment fragment) {
                // No members to inject.
            }
        }

        /**
         * Builds the horizontal viewer subcomponent once a fragment has been seeded.
         */
        private final class ViewerFragmentSubcomponentBuilder
                extends ViewerFragmentModule.ViewerFragmentSubcomponent.Builder {
            private com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment fragment;

            @Override
            public ViewerFragmentModule.ViewerFragmentSubcomponent build() {
                // Throws IllegalStateException naming HorizontalViewerFragment if seedInstance was
                // not called.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ViewerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment fragment) {
                // A null fragment fails at once instead of at build.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for InterestWebtoonFragment2; it is filled by
         * InterestWebtoonFragmentMembersInjector, a different helper from the one the
         * InterestWebtoonFragment subcomponent uses.
         */
        private final class InterestDetailFragmentSubcomponentImpl
                implements InterestDetailFragmentModule.InterestDetailFragmentSubcomponent {
            /**
             * Builder state is not kept.
             */
            private InterestDetailFragmentSubcomponentImpl(
                    InterestDetailFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(
                    com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2
                            fragment) {
                // The helper fills the instance in place; its return value is dropped.
                injectInterestWebtoonFragment2(fragment);
            }

            private com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2
            injectInterestWebtoonFragment2(
                    com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2
                            instance) {
                // Factory only, obtained from the outer provider on each call.
                InterestWebtoonFragmentMembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for InterestWebtoonFragment2.
         */
        private final class InterestDetailFragmentSubcomponentBuilder
                extends InterestDetailFragmentModule.InterestDetailFragmentSubcomponent.Builder {
            private com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2
                    fragment;

            @Override
            public InterestDetailFragmentModule.InterestDetailFragmentSubcomponent build() {
                // The canonical name in the message keeps the trailing 2, for example
                // "com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2 must be
                // set".
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2.class.getCanonicalName()
                                    + " must be set");
                }
                return new InterestDetailFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2 fragment) {
                // Null fails with NullPointerException and leaves the field as it was.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for UserRecentLogFragment, filled through ViewModelFactoryMembersInjector.
         */
        private final class RecentFragmentSubcomponentImpl
                implements RecentFragmentModule.RecentFragmentSubcomponent {
            /**
             * Constructor keeps nothing from the builder.
             */
            private RecentFragmentSubcomponentImpl(RecentFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment
                    fragment) {
                injectUserRecentLogFragment(fragment);
            }

            private com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment
            injectUserRecentLogFragment(
                    com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment instance) {
                // Sole injection step: the view-model factory, taken from the provider at call
                // time.
                ViewModelFactoryMembersInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for the recent-log subcomponent.
         */
        private final class RecentFragmentSubcomponentBuilder
                extends RecentFragmentModule.RecentFragmentSubcomponent.Builder {
            private
            com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment fragment;

            @Override
            public RecentFragmentModule.RecentFragmentSubcomponent build() {
                // Unseeded build throws IllegalStateException naming UserRecentLogFragment.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new RecentFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment fragment) {
                // Null is rejected before assignment.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for RankingFragment, filled through RankingViewModelMembersInjector.
         */
        private final class RankingFragmentSubcomponentImpl
                implements WebtoonRankingFragmentModule.WebtoonRankingFragmentSubcomponent {
            /**
             * Builder argument is dropped.
             */
            private RankingFragmentSubcomponentImpl(RankingFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.webtoon.ranking.RankingFragment
                    fragment) {
                injectRankingFragment(fragment);
            }

            private com.zentania.app.ui.views.webtoon.ranking.RankingFragment
            injectRankingFragment(
                    com.zentania.app.ui.views.webtoon.ranking.RankingFragment instance) {
                // Only the factory is injected; no tracker.
                RankingViewModelMembersInjector
                        .injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for RankingFragment.
         */
        private final class RankingFragmentSubcomponentBuilder
                extends WebtoonRankingFragmentModule.WebtoonRankingFragmentSubcomponent.Builder {
            private com.zentania.app.ui.views.webtoon.ranking.RankingFragment fragment;

            @Override
            public WebtoonRankingFragmentModule.WebtoonRankingFragmentSubcomponent build() {
                // Fails with IllegalStateException naming RankingFragment if seedInstance was
                // skipped.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.webtoon.ranking.RankingFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new RankingFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.webtoon.ranking.RankingFragment fragment) {
                // NullPointerException on null; a later non-null call replaces the stored
                // fragment.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for ChallengeWebtoonFragment, filled through
         * ChallengeWebtoonFragmentInjector.
         */
        private final class ChallengeFragmentSubcomponentImpl implements
                WebtoonChallengeFragmentModule.WebtoonChallengeFragmentSubcomponent {
            /**
             * The builder is accepted but not stored.
             */
            private ChallengeFragmentSubcomponentImpl(
                    ChallengeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment
                    fragment) {
                injectChallengeWebtoonFragment(fragment);
            }

            private com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment
            injectChallengeWebtoonFragment(
                    com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment instance) {
                // Writes only the view-model factory, fetched on this call.
                ChallengeWebtoonFragmentInjector
                        .injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for the challenge fragment subcomponent.
         */
        private final class ChallengeFragmentSubcomponentBuilder
                extends WebtoonChallengeFragmentModule.WebtoonChallengeFragmentSubcomponent.Builder {
            private com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment fragment;

            @Override
            public WebtoonChallengeFragmentModule.WebtoonChallengeFragmentSubcomponent build() {
                // Unseeded build throws with the canonical name of ChallengeWebtoonFragment in the
                // message.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ChallengeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment fragment) {
                // Null fails here with NullPointerException.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for DualPageWebtoonFragment; its helper is WebtoonActivityInjector even
         * though the target is a fragment.
         */
        private final class WebtoonFragmentSubcomponentImpl
                implements WebtoonFragmentModule.WebtoonFragmentSubcomponent {
            /**
             * Nothing from the builder is kept.
             */
            private WebtoonFragmentSubcomponentImpl(WebtoonFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment fragment) {
                injectDualPageWebtoonFragment(fragment);
            }

            private com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment
            injectDualPageWebtoonFragment(
                    com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment instance) {
                // Single step: the view-model factory, read from the outer provider during this
                // inject call.
                WebtoonActivityInjector.injectViewModelFactory(
                        instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for DualPageWebtoonFragment.
         */
        private final class WebtoonFragmentSubcomponentBuilder
                extends WebtoonFragmentModule.WebtoonFragmentSubcomponent.Builder {
            private com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment fragment;

            @Override
            public WebtoonFragmentModule.WebtoonFragmentSubcomponent build() {
                // Throws IllegalStateException naming DualPageWebtoonFragment when no fragment was
                // seeded.
                if (fragment == null) {
                    throw new IllegalStateException(
                            com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new WebtoonFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment fragment) {
                // Null is rejected before the field changes.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Subcomponent for SerialWebtoonFragment, created from a SerialWebtoonSubcomponentBuilder.
         */
        private final class SerialFragmentSubcomponentImpl
                implements WebtoonSerialFragmentModule.WebtoonSerialFragmentSubcomponent {
            /**
             * Constructor body is empty, so no builder state reaches the subcomponent.
             */
            private SerialFragmentSubcomponentImpl(
                    SerialWebtoonSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment
                    fragment) {
                // Delegates to the helper; the fragment is filled in place.
                injectSerialWebtoonFragment(fragment);
            }

            private com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment
            injectSerialWebtoonFragment(
                    com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment instance) {
                // As with the other webtoon screens, only the view-model factory is injected,
                // fetched once per inject call.
                SerialViewModelMembersInjector
                        .injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }
    }
}
