/*
 * Builds and runs dependency injection for screens of the app. For each target activity or
 * fragment, a builder receives the instance through seedInstance, and build() checks that it was
 * supplied before returning a subcomponent. That subcomponent's inject method typically pulls
 * values from providers held on AppComponentImpl and passes them to static members-injector
 * helpers that set them on the instance. Calls must go seedInstance, then build, then inject:
 * build without a seed throws IllegalStateException, and a null seed is rejected by Dagger's
 * Preconditions.checkNotNull. The subcomponents are non-static inner classes, so they read the
 * enclosing component's provider fields at the moment inject runs.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.injection.di.AppModule;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivity;

/**
 * Implements AppComponent by keeping one field per dependency source. The nested subcomponent
 * classes read these fields through the enclosing instance instead of receiving copies, so
 * whatever a field holds when inject runs is what gets used.
 */
public final class AppComponentImpl implements AppComponent {
    private AppModule appModule;
    /**
     * Provider of a builder for the filter activity's subcomponent; each get() result is a Builder
     * of that module's Subcomponent type. This field and the similar builder providers below are
     * activity-level and live on the component, while ActivitySubcomponentsImpl keeps its own
     * fragment-level builder providers.
     */
    private javax.inject.Provider<com.zentania.app.lib.injection.di.FilterActivityModule.Subcomponent.Builder>
            filterActivityBuilderProvider;
    private javax.inject.Provider<com.zentania.app.lib.injection.di.CategoryActivityModule.Subcomponent.Builder>
            categoryActivityBuilderProvider;
    private javax.inject.Provider<com.zentania.app.lib.injection.di.MyInfoActivityModule.Subcomponent.Builder>
            myInfoActivityBuilderProvider;
    private javax.inject.Provider<com.zentania.app.lib.di.SponsorshipReplyActivityModule.Subcomponent.Builder>
            sponsorshipReplyActivityBuilderProvider;
    private javax.inject.Provider<com.zentania.app.lib.injection.di.IntroductionWebtoonActivityModule.Subcomponent.Builder>
            introductionWebtoonActivityBuilderProvider;
    private javax.inject.Provider<com.zentania.app.lib.injection.di.LoginActivityModule.Subcomponent.Builder>
            loginActivityBuilderProvider;
    /**
     * Source of the ViewModelFactory handed to most fragments below. Its get() is called inside
     * each inject helper, not when a builder or subcomponent is created, so the field must hold a
     * provider before the first inject call that needs it.
     */
    private javax.inject.Provider<com.zentania.app.lib.injection.ViewModelFactory> viewModelFactory;
    /**
     * Held as the concrete view-model factory type rather than wrapped in a Provider. Inside
     * SerialSubcomponentImpl.inject a parameter with this same name hides the field, so code there
     * that says serialFragment means the fragment.
     */
    private com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragmentViewModel_Factory serialFragment;
    private javax.inject.Provider<com.zentania.app.lib.injection.di.MissionActivityModule.Subcomponent.Builder>
            missionActivityBuilderProvider;
    /**
     * Supplies the GATracker set on CompanyInformationActivity, SignUpEmailFragment and
     * SignUpAgreementFragment. Like viewModelFactory it is read when inject runs.
     */
    private javax.inject.Provider<com.zentania.app.util.GATracker> trackerGA;
    private javax.inject.Provider<com.zentania.app.lib.di.AllWebtoonActivityModule.Subcomponent.Builder>
            allWebtoonActivityBuilderProvider;

    /**
     * Subcomponent for CompanyInformationActivity. It holds no fields, so the same instance can
     * inject more than one activity, and each activity gets whatever trackerGA yields at its own
     * inject call.
     */
    private final class CompanyInformationInjector implements com.zentania.app.lib.injection.di
            .CompanyInformationActivityModule.Subcomponent {
        private CompanyInformationInjector(CompanyInformationActivitySubcomponentBuilder builder) { }

        @Override
        public void inject(CompanyInformationActivity companyInformationActivity) {
            injectCompanyInformation(companyInformationActivity);
        }

        /**
         * Returns the same instance it was given, after the tracker has been set on it.
         */
        private CompanyInformationActivity injectCompanyInformation(CompanyInformationActivity instance) {
            // Calls trackerGA.get() at this moment, so the provider must already be in place when
            // inject is called, not only when the subcomponent is built.
            com.zentania.app.ui.views.home.CompanyInformationActivityMembersInjector.injectMTrackerGA(instance, trackerGA
                    .get());
            return instance;
        }
    }

    /**
     * Collects the CommentReportActivity that the injector will serve. The instance must be seeded
     * first, and build() then passes this builder itself to CommentReportInjector's constructor.
     */
    private final class CommentReportActivitySubcomponentBuilder
            extends com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent.Builder {
        /**
         * Stays null until seedInstance runs, and build() relies on that null to detect a missing
         * seed.
         */
        private CommentReportActivity activity;

        @Override
        public com.zentania.app.lib.di.CommentReportActivityModule.Subcomponent build() {
            // Rejects build() without a prior seedInstance. The message uses the canonical name,
            // for example "com.zentania.app.ui.views.comments.CommentReportActivity must be
            // set".
            if (activity == null) {
                throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            // Creates a fresh injector on every successful call, so calling build() twice yields
            // two distinct objects.
            return new CommentReportInjector(this);
        }

        @Override
        public void seedInstance(CommentReportActivity instance) {
            // Preconditions.checkNotNull throws NullPointerException for null, so this method
            // never stores null. Calling it again replaces the earlier activity.
            this.activity = dagger.internal.Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Implements ViewerActivityModule.Subcomponent and encloses the fragment-level subcomponents
     * and their builders. Each nested class here is an inner class, so it needs an
     * ActivitySubcomponentsImpl, which in turn needs an AppComponentImpl, and both the view-model
     * factory and the tracker come from that outer component.
     */
    private final class ActivitySubcomponentsImpl
            implements com.zentania.app.lib.di.ViewerActivityModule.Subcomponent {
        /**
         * Builder provider for the challenge-list fragment, kept on this activity-level
         * subcomponent rather than on AppComponentImpl. ChallengeListFragmentModule is a different
         * module from the ChallengeFragmentModule served by ChallengeSubcomponentImpl below.
         */
        private javax.inject.Provider<com.zentania.app.lib.injection.di.ChallengeListFragmentModule.Subcomponent.Builder>
                challengeListFragmentBuilderProvider;

        /**
         * Builder provider for the sign-up terms fragment. SignUpTermsFragmentModule is a
         * different module from the SignUpEmailFragmentModule and SignUpAgreementFragmentModule
         * handled further down.
         */
        private javax.inject.Provider<com.zentania.app.lib.injection.di.SignUpTermsFragmentModule.Subcomponent.Builder>
                signUpTermsFragmentBuilderProvider;

        /**
         * Injects a MembershipPurchaseFragment through the helpers on
         * PurchaseDialogFragmentMembersInjector. The fragment receives two values: the view-model
         * factory and the current user.
         */
        private final class PurchaseDialogSubcomponentImpl
                implements com.zentania.app.lib.injection.di.PurchaseActivityModule.Subcomponent {
            private PurchaseDialogSubcomponentImpl(PurchaseDialogSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.purchase.MembershipPurchaseFragment
                                       purchaseDialogFragment) {
                injectPurchase(purchaseDialogFragment);
            }

            private com.zentania.app.ui.views.purchase.MembershipPurchaseFragment injectPurchase(com.zentania.app.ui.views.purchase.MembershipPurchaseFragment instance) {
                // Both dependencies are fetched from their providers during this call, with the
                // factory set first and the current user second. A provider that creates new
                // objects therefore gives each injected fragment its own.
                com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector.injectCurrentUser(instance, currentUserProvider.get());
                return instance;
            }
        }

        /**
         * Serves SignUpEmailFragmentModule. SignUpEmailFragment receives the view-model factory
         * and the tracker, the same pair that SignupAuthSubcomponentImpl gives
         * SignUpAgreementFragment.
         */
        private final class SignupSubcomponentImpl
                implements com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent {
            private SignupSubcomponentImpl(SignupSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment signUpFragment) {
                injectMembers(signUpFragment);
            }

            /**
             * Sets both members through SignUpEmailFragmentMembersInjector and then returns the
             * fragment it was given.
             */
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment injectMembers(com
                                                                                                                   .zentania
                                                                                                                   .app
                                                                                                                   .ui
                                                                                                                   .views
                                                                                                                   .auth
                                                                                                                   .signup
                                                                                                                   .fragment
                                                                                                                   .SignUpEmailFragment instance) {
                com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Follows the same seed-then-build rule as the comment-report builder. If seedInstance was
         * never called, build() fails with
         * "com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment must be set".
         */
        private final class SignupSubcomponentBuilder
                extends com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment fragment;

            @Override
            public com.zentania.app.lib.di.SignUpEmailFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment.class
                            .getCanonicalName() + " must be set");
                }
                // Nothing is cached, so each build() after a seed creates another subcomponent.
                return new SignupSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves SignUpAgreementFragmentModule and sets the view-model factory and the tracker on
         * SignUpAgreementFragment.
         */
        private final class SignupAuthSubcomponentImpl
                implements com.zentania.app.lib.injection.di.SignUpAgreementFragmentModule.Subcomponent {
            private SignupAuthSubcomponentImpl(SignupAuthSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment
                                       signUpFragment) {
                injectSignUpAgreementFragment(signUpFragment);
            }

            private com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment injectSignUpAgreementFragment
                    (com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment instance) {
                // The factory is read before the tracker. If either provider is unset at this
                // point, the call fails before the fragment is returned.
                com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Holds the SignUpAgreementFragment until build(). A missing seed produces an
         * IllegalStateException that begins with that class's canonical name.
         */
        private final class SignupAuthSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.SignUpAgreementFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.SignUpAgreementFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment.class.getCanonicalName() + " must be set");
                }
                return new SignupAuthSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Despite the Event name, this serves ReservationListFragmentModule.
         * ReservationListFragment receives only the view-model factory.
         */
        private final class EventSubcomponentImpl
                implements com.zentania.app.lib.injection.di.ReservationListFragmentModule.Subcomponent {

            private EventSubcomponentImpl(EventSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.event.ReservationListFragment reservationListFragment) {
                injectMembers(reservationListFragment);
            }

            private com.zentania.app.ui.views.event.ReservationListFragment injectMembers(com.zentania.app.ui.views.event.ReservationListFragment instance) {
                // This members injector is the one spelled with an underscore,
                // ReservationListFragment_MembersInjector, and it is a separate class from
                // EventFragment_MembersInjector used below.
                com.zentania.app.ui.views.event.ReservationListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for ReservationListFragment. Calling seedInstance again before
         * build() replaces the stored fragment.
         */
        private final class EventSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.ReservationListFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.event.ReservationListFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.ReservationListFragmentModule.Subcomponent build() {

                if (fragment == null) {
                    // The message is joined from three pieces, but the result reads like the
                    // others, for example "com.zentania.app.ui.views.event.ReservationListFragment
                    // must be set".
                    throw new IllegalStateException(com.zentania.app.ui.views.event.ReservationListFragment.class
                            .getCanonicalName() + " must be " + "set");
                }

                return new EventSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.event.ReservationListFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves EventListFragmentModule. EventListFragment receives the view-model factory and a
         * dynamic preference, both set through EventFragment_MembersInjector.
         */
        private final class EventDetailSubcomponentImpl
                implements com.zentania.app.lib.injection.di.EventListFragmentModule.Subcomponent {

            private EventDetailSubcomponentImpl(EventDetailSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.event.EventListFragment eventListFragment) {
                injectEventListFragment(eventListFragment);
            }

            private com.zentania.app.ui.views.event.EventListFragment injectEventListFragment(com.zentania.app.ui.views.event.EventListFragment instance) {
                com.zentania.app.ui.views.event.EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                // In this file, EventListFragment is the only target given the dynamic preference.
                // Like the factory, it is fetched when inject runs.
                com.zentania.app.ui.views.event.EventFragment_MembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
                return instance;
            }
        }

        /**
         * Requires an EventListFragment before build(). The fragment is checked for null only, not
         * for its lifecycle state.
         */
        private final class EventDetailSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.EventListFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.event.EventListFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.EventListFragmentModule.Subcomponent build() {

                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.event.EventListFragment.class
                            .getCanonicalName() + " must be set");
                }

                return new EventDetailSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.event.EventListFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves SearchFragmentModule. SearchResultFragment receives only the view-model factory,
         * set through SearchFragmentMembersInjector.
         */
        private final class SearchSubcomponentImpl
                implements com.zentania.app.lib.di.SearchFragmentModule.Subcomponent {

            private SearchSubcomponentImpl(SearchSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.search.SearchResultFragment searchResultFragment) {
                injectSearchResult(searchResultFragment);
            }

            private com.zentania.app.ui.views.search.SearchResultFragment injectSearchResult(com.zentania.app.ui.views.search.SearchResultFragment instance) {
                com.zentania.app.ui.views.search.SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for SearchResultFragment. A null seed throws
         * NullPointerException, and a missing seed makes build() throw IllegalStateException.
         */
        private final class SearchSubcomponentBuilder
                extends com.zentania.app.lib.di.SearchFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.search.SearchResultFragment fragment;

            @Override
            public com.zentania.app.lib.di.SearchFragmentModule.Subcomponent build() {

                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.search.SearchResultFragment.class.getCanonicalName() +
                            " must be set");
                }

                return new SearchSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.search.SearchResultFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves InterestFragmentModule for InterestWebtoonFragment. UserInterestWebtoonFragment,
         * from the same package, is handled separately by InterestListSubcomponentImpl.
         */
        private final class InterestSubcomponentImpl
                implements com.zentania.app.lib.di.InterestFragmentModule.Subcomponent {
            private InterestSubcomponentImpl(InterestSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment interestWebtoonFragment) {
                injectViewModelFactory(interestWebtoonFragment);
            }

            /**
             * This private helper has the same name as the static method it calls, but it belongs
             * to this class and takes only the fragment, so the two calls resolve to different
             * methods.
             */
            private com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment injectViewModelFactory(com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment instance) {
                com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for InterestWebtoonFragment. The stored fragment is read only by
         * the null check in build().
         */
        private final class InterestSubcomponentBuilder
                extends com.zentania.app.lib.di.InterestFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment fragment;

            @Override
            public com.zentania.app.lib.di.InterestFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException
                            (com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new InterestSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        private final class ViewerSubcomponentImpl
                implements com.zentania.app.lib.injection.di.VerticalViewerFragmentModule.Subcomponent {
            private ViewerSubcomponentImpl(ViewerSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment
                                       verticalViewerFragment) {
            }
        }

        /**
         * Builder for the VerticalViewerFragment subcomponent. It still insists on a seeded
         * fragment before build(), like the builders that set fields.
         */
        private final class ViewerSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.VerticalViewerFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.VerticalViewerFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment
                            .class.getCanonicalName() + " must be set");
                }
                return new ViewerSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves HorizontalViewerFragmentModule. Its target type and the one in
         * ViewerSubcomponentImpl both come from the viewer.horizontal package.
         */
        private final class ViewerPageSubcomponentImpl
                implements com.zentania.app.lib.injection.di.HorizontalViewerFragmentModule.Subcomponent {
            private ViewerPageSubcomponentImpl(ViewerPageSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment
                                       horizontalViewerFragment) {
            }
        }

        /**
         * Seed-then-build builder for HorizontalViewerFragment. The IllegalStateException message
         * starts with the canonical name from that package.
         */
        private final class ViewerPageSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.HorizontalViewerFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.HorizontalViewerFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment
                            .class.getCanonicalName() + " must be set");
                }
                return new ViewerPageSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves UserInterestFragmentModule. UserInterestWebtoonFragment receives only the
         * view-model factory, set through its own members injector.
         */
        private final class InterestListSubcomponentImpl
                implements com.zentania.app.lib.injection.di.UserInterestFragmentModule.Subcomponent {
            private InterestListSubcomponentImpl(InterestListSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.userlogs.interest.UserInterestWebtoonFragment
                                       userInterestWebtoonFragment) {
                injectInterestListFragment(userInterestWebtoonFragment);
            }

            private com.zentania.app.ui.views.userlogs.interest.UserInterestWebtoonFragment injectInterestListFragment(com.zentania.app.ui.views.userlogs.interest.UserInterestWebtoonFragment instance) {
                com.zentania.app.ui.views.userlogs.interest.UserInterestWebtoonFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for UserInterestWebtoonFragment. A missing seed is caught here,
         * and a null seed is caught in seedInstance.
         */
        private final class InterestListSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.UserInterestFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.userlogs.interest.UserInterestWebtoonFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.UserInterestFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.userlogs.interest.UserInterestWebtoonFragment
                            .class.getCanonicalName() + " must be set");
                }
                return new InterestListSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.userlogs.interest.UserInterestWebtoonFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves RecentFragmentModule. UserRecentLogFragment gets its factory through the
         * ViewModelFactoryMembersInjector in the userlogs.recent package.
         */
        private final class RecentSubcomponentImpl
                implements com.zentania.app.lib.di.RecentFragmentModule.Subcomponent {
            private RecentSubcomponentImpl(RecentSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment
                                       userRecentLogFragment) {
                injectRecentFragment(userRecentLogFragment);
            }

            private com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment injectRecentFragment(com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment instance) {
                com.zentania.app.ui.views.userlogs.recent.ViewModelFactoryMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for UserRecentLogFragment. Every successful build() returns a
         * new RecentSubcomponentImpl.
         */
        private final class RecentSubcomponentBuilder
                extends com.zentania.app.lib.di.RecentFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment fragment;

            @Override
            public com.zentania.app.lib.di.RecentFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment
                            .class.getCanonicalName() + " must be set");
                }
                return new RecentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves RankingFragmentModule. RankingFragment receives the view-model factory through
         * RankingViewModelMembersInjector.
         */
        private final class RankingSubcomponentImpl
                implements com.zentania.app.lib.injection.di.RankingFragmentModule.Subcomponent {
            private RankingSubcomponentImpl(RankingSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.webtoon.ranking.RankingFragment rankingFragment) {
                injectRankingFragment(rankingFragment);
            }

            private com.zentania.app.ui.views.webtoon.ranking.RankingFragment injectRankingFragment(com.zentania.app.ui.views.webtoon.ranking.RankingFragment instance) {
                com.zentania.app.ui.views.webtoon.ranking.RankingViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for RankingFragment. A missing seed fails with
         * "com.zentania.app.ui.views.webtoon.ranking.RankingFragment must be set".
         */
        private final class RankingSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.RankingFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.webtoon.ranking.RankingFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.RankingFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.webtoon.ranking.RankingFragment.class.getCanonicalName() + " must be set");
                }
                return new RankingSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.webtoon.ranking.RankingFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves ChallengeFragmentModule for ChallengeWebtoonFragment. This is separate from
         * challengeListFragmentBuilderProvider, which supplies builders for
         * ChallengeListFragmentModule.
         */
        private final class ChallengeSubcomponentImpl
                implements com.zentania.app.lib.injection.di.ChallengeFragmentModule.Subcomponent {
            private ChallengeSubcomponentImpl(ChallengeSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment
                                       challengeFragment) {
                injectChallengeFragment(challengeFragment);
            }

            private com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment injectChallengeFragment(com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment instance) {
                com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for ChallengeWebtoonFragment. It stores the fragment only after
         * the non-null check passes.
         */
        private final class ChallengeSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.ChallengeFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.ChallengeFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new ChallengeSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves WebtoonFragmentModule. The inject parameter is named classicWebtoonFragment, but
         * its type is DualPageWebtoonFragment, and the factory is set through
         * WebtoonActivityInjector.
         */
        private final class WebtoonSubcomponentImpl
                implements com.zentania.app.lib.di.WebtoonFragmentModule.Subcomponent {
            private WebtoonSubcomponentImpl(WebtoonSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment
                                       classicWebtoonFragment) {
                injectWebtoonFragment(classicWebtoonFragment);
            }

            private com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment injectWebtoonFragment(com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment instance) {
                com.zentania.app.ui.views.webtoon.WebtoonActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for DualPageWebtoonFragment. The error message uses that type's
         * canonical name, not the parameter name used in inject.
         */
        private final class WebtoonSubcomponentBuilder
                extends com.zentania.app.lib.di.WebtoonFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment fragment;

            @Override
            public com.zentania.app.lib.di.WebtoonFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new WebtoonSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves SerialFragmentModule and sets the view-model factory on SerialWebtoonFragment
         * through SerialViewModelMembersInjector.
         */
        private final class SerialSubcomponentImpl
                implements com.zentania.app.lib.injection.di.SerialFragmentModule.Subcomponent {
            private SerialSubcomponentImpl(SerialSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment
                                       serialFragment) {
                // Here serialFragment is the parameter, which hides AppComponentImpl's view-model
                // factory field of the same name, so the fragment itself is what gets injected.
                injectSerialFragment(serialFragment);
            }

            private com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment injectSerialFragment(com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment instance) {
                com.zentania.app.ui.views.webtoon.serial.SerialViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for SerialWebtoonFragment. A missing seed fails with
         * "com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment must be set".
         */
        private final class SerialSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.SerialFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.SerialFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new SerialSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves PayloadFragmentModule. The parameter is named eventDetailFragment2, but the
         * target is a PayloadFragment2, which receives the view-model factory.
         */
        private final class PayloadSubcomponentImpl
                implements com.zentania.app.lib.di.PayloadFragmentModule.Subcomponent {
            private PayloadSubcomponentImpl(PayloadSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.profile.payload.PayloadFragment2
                                       eventDetailFragment2) {
                injectPayloadFragment(eventDetailFragment2);
            }

            private com.zentania.app.ui.views.profile.payload.PayloadFragment2 injectPayloadFragment(com.zentania.app.ui.views.profile.payload.PayloadFragment2 instance) {
                com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for PayloadFragment2. Mind the cross-over: this builder pairs
         * PayloadFragmentModule with PayloadFragment2, while the next pair of classes ties
         * PayloadDetailFragmentModule to PayloadFragment.
         */
        private final class PayloadSubcomponentBuilder
                extends com.zentania.app.lib.di.PayloadFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.profile.payload.PayloadFragment2 fragment;

            @Override
            public com.zentania.app.lib.di.PayloadFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.profile.payload.PayloadFragment2.class.getCanonicalName() + " must be set");
                }
                return new PayloadSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.profile.payload.PayloadFragment2 instance) {
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves PayloadDetailFragmentModule. The parameter is named eventDetailFragment, but the
         * target is a PayloadFragment, and its factory is set through
         * PayloadActivityMembersInjector.
         */
        private final class PayloadDetailSubcomponentImpl
                implements com.zentania.app.lib.injection.di.PayloadDetailFragmentModule.Subcomponent {
            private PayloadDetailSubcomponentImpl(PayloadDetailSubcomponentBuilder builder) { }

            @Override
            public void inject(com.zentania.app.ui.views.profile.payload.PayloadFragment
                                       eventDetailFragment) {
                injectPayloadDetailFragment(eventDetailFragment);
            }

            private com.zentania.app.ui.views.profile.payload.PayloadFragment injectPayloadDetailFragment(com.zentania.app.ui.views.profile.payload.PayloadFragment instance) {
                // Like the other fragment helpers, this calls viewModelFactory.get() on
                // AppComponentImpl during inject, so that outer field must be assigned first.
                com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for PayloadFragment. A missing seed fails with
         * "com.zentania.app.ui.views.profile.payload.PayloadFragment must be set".
         */
        private final class PayloadDetailSubcomponentBuilder
                extends com.zentania.app.lib.injection.di.PayloadDetailFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.profile.payload.PayloadFragment fragment;

            @Override
            public com.zentania.app.lib.injection.di.PayloadDetailFragmentModule.Subcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.profile.payload.PayloadFragment.class.getCanonicalName() + " must be set");
                }
                return new PayloadDetailSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.profile.payload.PayloadFragment instance) {
                // Null is rejected with NullPointerException before assignment, so build() can
                // only get past its check once a real fragment has been stored.
                this.fragment = dagger.internal.Preconditions.checkNotNull(instance);
            }
        }
    }
}
