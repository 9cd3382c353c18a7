/*
 * Wires dependencies into activities and fragments through nested pairs of builders and injectors.
 * Each builder takes one screen instance in seedInstance and rejects null there. Its build method
 * throws until that instance is set, then returns a new subcomponent, so callers must call
 * seedInstance before build. Most injectors pass the instance they are given to static
 * members-injector helpers, along with values fetched from the component's providers: chiefly
 * viewModelFactory, and for some screens trackerGA or dynamicPreferenceProvider. The fragment
 * builders and injectors are inner classes of ChallengeWebtoonActivitySubcomponentImpl, so they
 * reach those providers through their enclosing instances and not through the builder handed to
 * their constructors.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.injection.module.CompanyInformationActivityModule;
import com.zentania.app.lib.injection.module.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.module.LoginActivityModule;
import com.zentania.app.lib.injection.module.MainActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.injection.module.ProfileActivityModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.injection.module.ViewerActivityModule;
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
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.event.EventFragment_MembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.EventListFragment_MembersInjector;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.CompanyInformationActivity;
import com.zentania.app.ui.views.home.CompanyInformationActivityMembersInjector;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.profile.payload.PayloadActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadItemFragment;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestDetailFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragmentMembersInjector;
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

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements AppComponent by holding providers for activity subcomponent builders and for shared
 * objects such as viewModelFactory. The nested classes below are inner, non-static classes, so
 * each one is tied to the AppComponentImpl instance that created it and reads these fields
 * directly.
 */
public final class AppComponentImpl implements AppComponent {
    private AppModule appModule;
    /**
     * Each of these Provider fields is typed to hand out one activity subcomponent Builder. For a
     * builder such as BLActivitySubcomponentBuilder below, a caller calls seedInstance with the
     * activity and then build, in that order, or build throws.
     */
    private Provider<BLActivityModule.Subcomponent.Builder> blActivitySubcomponentBuilderProvider;
    private Provider<ViewerActivityModule.Subcomponent.Builder> viewerActivitySubcomponentBuilderProvider;
    private Provider<LoginActivityModule.Subcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<MainActivityModule.Subcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    /**
     * Nearly every fragment injector below calls get on this provider once per inject call.
     * Whether two fragments end up with the same factory object depends on what this provider
     * returns, not on the injectors.
     */
    private Provider<ViewModelFactory> viewModelFactory;
    private Provider<ProfileActivityModule.Subcomponent.Builder> profileActivitySubcomponentBuilderProvider;

    /**
     * Injects a CompanyInformationActivity with a single value, the tracker from trackerGA. Unlike
     * the fragment injectors further down, it sets no view model factory.
     */
    private final class CompanyInformationInjector implements CompanyInformationActivityModule.Subcomponent {
        /**
         * The builder argument is accepted, but nothing is read from it or stored. The injector
         * therefore works only on the instance passed to inject, not on whatever activity the
         * builder was seeded with.
         */
        private CompanyInformationInjector(CompanyInformationActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(CompanyInformationActivity instance) {
            // Delegates to the private helper and discards the instance it returns, since the
            // caller already holds that reference.
            injectCompanyInformation(instance);
        }

        private CompanyInformationActivity injectCompanyInformation(CompanyInformationActivity instance) {
            // trackerGA.get() runs on every inject call. Injecting two activities makes two get
            // calls, and whether they yield the same tracker is decided by that provider.
            CompanyInformationActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Collects the BLActivity for one BL subcomponent. Nothing stops build from being called more
     * than once, and each call constructs a separate BLActivitySubcomponentImpl.
     */
    private final class BLActivitySubcomponentBuilder extends BLActivityModule.Subcomponent.Builder {
        /**
         * Stays null until seedInstance runs. build tests exactly this field to decide whether to
         * throw.
         */
        private BLActivity activity;

        @Override
        public BLActivityModule.Subcomponent build() {
            // The check runs in build, not at seeding, so a missing seed is reported by class
            // name. For example, the message reads "com.zentania.app.ui.views.bl.BLActivity must
            // be set".
            if (activity == null) {
                throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
            }
            // Creates a new object on each call: seeding once and building twice yields two
            // distinct subcomponents over the same activity.
            return new BLActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BLActivity instance) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null seed fails
            // here at once instead of later in build. Seeding a second time replaces the first
            // activity; the builder keeps only the last one.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Follows the same seed-then-build rule as the BL builder, for AddPersonalActivity. An
     * unseeded build throws IllegalStateException with the text
     * "com.zentania.app.ui.views.profile.personal.AddPersonalActivity must be set".
     */
    private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity activity;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            // Reached only after the null check, so the subcomponent is never constructed from an
            // empty builder.
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity instance) {
            // Either rejects null with NullPointerException or overwrites the previous seed.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Builder for the CompleteGameWebtoonActivity subcomponent. Its field is named after the full
     * activity class rather than a generic activity, but the null test in build works the same way
     * as in the other builders.
     */
    private final class CompleteGameWebtoonActivitySubcomponentBuilder extends CompleteGameWebtoonActivityModule.Subcomponent.Builder {
        private CompleteGameWebtoonActivity completeGameWebtoonActivity;

        @Override
        public CompleteGameWebtoonActivityModule.Subcomponent build() {
            if (completeGameWebtoonActivity == null) {
                throw new IllegalStateException(CompleteGameWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            // Returns a CompleteGameWebtoonSubcomponent constructed from this builder, only once
            // the seeded activity is known to be non-null.
            return new CompleteGameWebtoonSubcomponent(this);
        }

        @Override
        public void seedInstance(CompleteGameWebtoonActivity instance) {
            // The stored value is the checked instance itself. If seedInstance is never called,
            // the field stays null and build throws IllegalStateException.
            this.completeGameWebtoonActivity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Groups the builder and injector pairs for fragments. Every nested class here is an inner
     * class, so instances can only be created through an instance of this class. Their inject
     * methods reach viewModelFactory, trackerGA and dynamicPreferenceProvider through that
     * enclosing chain.
     */
    private final class ChallengeWebtoonActivitySubcomponentImpl implements ChallengeWebtoonActivityModule.Subcomponent {
        /**
         * Typed to hand out HomeFragmentModule builders, the type that
         * HomeFragmentSubcomponentBuilder below extends.
         */
        private Provider<HomeFragmentModule.Subcomponent.Builder> homeFragmentSubcomponentBuilder;
        /**
         * Typed to hand out EventFragmentModule builders, the type that
         * EventListSubcomponentBuilder below extends for EventListFragment.
         */
        private Provider<EventFragmentModule.Subcomponent.Builder> eventFragmentProvider;

        /**
         * Injects a SignUpAgreementFragment with two values, a view model factory and the
         * trackerGA tracker, through SignUpAgreementFragmentMembersInjector.
         */
        private final class SignupSecondFragmentInjector implements SignUpFragmentModule.Subcomponent {
            /**
             * Keeps nothing from the builder, so the fragment passed to inject is the only one
             * touched.
             */
            private SignupSecondFragmentInjector(SignupSecondFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SignUpAgreementFragment instance) {
                injectSignupSecondFragment(instance);
            }

            private SignUpAgreementFragment injectSignupSecondFragment(SignUpAgreementFragment instance) {
                // The factory is fetched and set before the tracker. If viewModelFactory.get()
                // throws, nothing is injected and trackerGA is never asked for a value.
                SignUpAgreementFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                SignUpAgreementFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Builds the home fragment subcomponent for a GameWebtoonHomeFragment. The subcomponent it
         * returns is a HomeListFragmentSubcomponentImpl, not one of the injectors defined in this
         * class.
         */
        private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {
            private GameWebtoonHomeFragment homeFragment;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                if (homeFragment == null) {
                    throw new IllegalStateException(GameWebtoonHomeFragment.class.getCanonicalName() + " must be set");
                }
                // The check above guarantees homeFragment is non-null here. An unseeded call
                // throws IllegalStateException ending in "GameWebtoonHomeFragment must be set".
                return new HomeListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GameWebtoonHomeFragment instance) {
                this.homeFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Pairs with SignupSecondFragmentInjector: build passes this builder to that injector's
         * constructor, which stores nothing from it.
         */
        private final class SignupSecondFragmentSubcomponentBuilder extends SignUpFragmentModule.Subcomponent.Builder {
            private SignUpAgreementFragment signupSecondFragment;

            @Override
            public SignUpFragmentModule.Subcomponent build() {
                if (signupSecondFragment == null) {
                    throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName() + " must be set");
                }
                return new SignupSecondFragmentInjector(this);
            }

            @Override
            public void seedInstance(SignUpAgreementFragment instance) {
                // A null fragment raises NullPointerException here. A non-null one overwrites any
                // earlier seed.
                this.signupSecondFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a SignUpEmailFragment with a view model factory and the trackerGA tracker,
         * setting the factory first, as the agreement fragment injector does.
         */
        private final class SignUpCompleteFragmentInjector implements SignUpEmailFragmentModule.Subcomponent {
            private SignUpCompleteFragmentInjector(SignupFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SignUpEmailFragment instance) {
                injectSignUpCompleteFragment(instance);
            }

            private SignUpEmailFragment injectSignUpCompleteFragment(SignUpEmailFragment instance) {
                // Each injection calls viewModelFactory.get() again. Two email fragments injected
                // one after the other cause two separate get calls.
                SignUpEmailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                SignUpEmailFragmentMembersInjector.injectTrackerGA(instance, trackerGA.get());
                return instance;
            }
        }

        /**
         * Seeds a SignUpEmailFragment and produces a SignUpCompleteFragmentInjector. Building
         * without a seed throws IllegalStateException with the text
         * "com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment must be set".
         */
        private final class SignupFragmentSubcomponentBuilder extends SignUpEmailFragmentModule.Subcomponent.Builder {
            private SignUpEmailFragment signupFragment;

            @Override
            public SignUpEmailFragmentModule.Subcomponent build() {
                if (signupFragment == null) {
                    throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName() + " must be set");
                }
                return new SignUpCompleteFragmentInjector(this);
            }

            @Override
            public void seedInstance(SignUpEmailFragment instance) {
                this.signupFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a ReservationListFragment, using EventFragment_MembersInjector to set only its
         * view model factory.
         */
        private final class EventFragmentInjector implements EventDetailFragmentModule.Subcomponent {
            private EventFragmentInjector(EventFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ReservationListFragment instance) {
                injectEventFragment(instance);
            }

            private ReservationListFragment injectEventFragment(ReservationListFragment instance) {
                // This single call is the whole injection. If the get call throws, the fragment is
                // left without a factory.
                EventFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Holds the ReservationListFragment for the EventDetailFragmentModule subcomponent. build
         * returns an EventFragmentInjector only after that fragment is set.
         */
        private final class EventFragmentSubcomponentBuilder extends EventDetailFragmentModule.Subcomponent.Builder {
            private ReservationListFragment eventFragment;

            @Override
            public EventDetailFragmentModule.Subcomponent build() {
                if (eventFragment == null) {
                    throw new IllegalStateException(ReservationListFragment.class.getCanonicalName() + " must be set");
                }
                return new EventFragmentInjector(this);
            }

            @Override
            public void seedInstance(ReservationListFragment instance) {
                this.eventFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects an EventListFragment with two values: a view model factory and the result of
         * dynamicPreferenceProvider. It is the only injector in this class that uses
         * dynamicPreferenceProvider.
         */
        private final class EventListInjector implements EventFragmentModule.Subcomponent {
            private EventListInjector(EventListSubcomponentBuilder builder) {
            }

            @Override
            public void inject(EventListFragment instance) {
                injectEventList(instance);
            }

            private EventListFragment injectEventList(EventListFragment instance) {
                EventListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                // Runs after the factory has been set. If this get call fails, the fragment keeps
                // its factory but gets no preference object.
                EventListFragment_MembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
                return instance;
            }
        }

        /**
         * Holds the EventListFragment for the EventFragmentModule subcomponent. As with every
         * builder here, seedInstance must come before build.
         */
        private final class EventListSubcomponentBuilder extends EventFragmentModule.Subcomponent.Builder {
            private EventListFragment eventList;

            @Override
            public EventFragmentModule.Subcomponent build() {
                if (eventList == null) {
                    throw new IllegalStateException(EventListFragment.class.getCanonicalName() + " must be set");
                }
                return new EventListInjector(this);
            }

            @Override
            public void seedInstance(EventListFragment instance) {
                this.eventList = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a SearchResultFragment with only a view model factory, through
         * SearchFragmentMembersInjector.
         */
        private final class SearchFragmentInjector implements SearchFragmentModule.Subcomponent {
            private SearchFragmentInjector(SearchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SearchResultFragment instance) {
                injectSearchFragment(instance);
            }

            private SearchResultFragment injectSearchFragment(SearchResultFragment instance) {
                SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder behind SearchFragmentInjector. An unseeded build throws IllegalStateException
         * naming com.zentania.app.ui.views.search.SearchResultFragment.
         */
        private final class SearchFragmentSubcomponentBuilder extends SearchFragmentModule.Subcomponent.Builder {
            private SearchResultFragment searchFragment;

            @Override
            public SearchFragmentModule.Subcomponent build() {
                if (searchFragment == null) {
                    throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchFragmentInjector(this);
            }

            @Override
            public void seedInstance(SearchResultFragment instance) {
                this.searchFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects an InterestWebtoonFragment with a view model factory through
         * InterestFragmentMembersInjector. The factory is fetched anew on each inject call.
         */
        private final class InterestFragmentInjector implements InterestFragmentModule.Subcomponent {
            private InterestFragmentInjector(InterestFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(InterestWebtoonFragment instance) {
                injectInterestFragment(instance);
            }

            private InterestWebtoonFragment injectInterestFragment(InterestWebtoonFragment instance) {
                InterestFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Stores the InterestWebtoonFragment until build checks it. A null seed is rejected
         * immediately by checkNotNull.
         */
        private final class InterestFragmentSubcomponentBuilder extends InterestFragmentModule.Subcomponent.Builder {
            private InterestWebtoonFragment interestFragment;

            @Override
            public InterestFragmentModule.Subcomponent build() {
                if (interestFragment == null) {
                    throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new InterestFragmentInjector(this);
            }

            @Override
            public void seedInstance(InterestWebtoonFragment instance) {
                this.interestFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves ViewerPageFragmentModule for VerticalViewerFragment. Its builder still demands a
         * seeded fragment, although inject leaves the fragment unchanged.
         */
        private final class ViewerInjector implements ViewerPageFragmentModule.Subcomponent {
            private ViewerInjector(ViewerSubcomponentBuilder builder) {
            }

            // The viewer fragment has no members to inject.
            @Override
            public void inject(VerticalViewerFragment instance) {
            }
        }

        /**
         * Even though the matching injector sets nothing, build throws IllegalStateException if no
         * VerticalViewerFragment was seeded.
         */
        private final class ViewerSubcomponentBuilder extends ViewerPageFragmentModule.Subcomponent.Builder {
            private VerticalViewerFragment viewer;

            @Override
            public ViewerPageFragmentModule.Subcomponent build() {
                if (viewer == null) {
                    throw new IllegalStateException(VerticalViewerFragment.class.getCanonicalName() + " must be set");
                }
                return new ViewerInjector(this);
            }

            @Override
            public void seedInstance(VerticalViewerFragment instance) {
                this.viewer = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Serves ViewerFragmentModule for HorizontalViewerFragment. Like ViewerInjector, its
         * inject method does no work.
         */
        private final class ViewerPageInjector implements ViewerFragmentModule.Subcomponent {
            private ViewerPageInjector(ViewerPageSubcomponentBuilder builder) {
            }

            // The viewer fragment has no members to inject.
            @Override
            public void inject(HorizontalViewerFragment instance) {
            }
        }

        /**
         * The seed check in build is the only runtime check on this path. Seeding null fails
         * earlier, in seedInstance, with NullPointerException.
         */
        private final class ViewerPageSubcomponentBuilder extends ViewerFragmentModule.Subcomponent.Builder {
            private HorizontalViewerFragment viewerPage;

            @Override
            public ViewerFragmentModule.Subcomponent build() {
                if (viewerPage == null) {
                    throw new IllegalStateException(HorizontalViewerFragment.class.getCanonicalName() + " must be set");
                }
                return new ViewerPageInjector(this);
            }

            @Override
            public void seedInstance(HorizontalViewerFragment instance) {
                this.viewerPage = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects an InterestDetailFragment with a view model factory, using
         * InterestWebtoonFragmentMembersInjector as the helper.
         */
        private final class UserInterestInjector implements InterestDetailFragmentModule.Subcomponent {
            private UserInterestInjector(UserInterestSubcomponentBuilder builder) {
            }

            @Override
            public void inject(InterestDetailFragment instance) {
                injectUserInterest(instance);
            }

            private InterestDetailFragment injectUserInterest(InterestDetailFragment instance) {
                InterestWebtoonFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Produces a UserInterestInjector once an InterestDetailFragment is set. Each build call
         * returns a new injector.
         */
        private final class UserInterestSubcomponentBuilder extends InterestDetailFragmentModule.Subcomponent.Builder {
            private InterestDetailFragment userInterest;

            @Override
            public InterestDetailFragmentModule.Subcomponent build() {
                if (userInterest == null) {
                    throw new IllegalStateException(InterestDetailFragment.class.getCanonicalName() + " must be set");
                }
                return new UserInterestInjector(this);
            }

            @Override
            public void seedInstance(InterestDetailFragment instance) {
                this.userInterest = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a UserRecentLogFragment with a view model factory through
         * ViewModelFactoryMembersInjector.
         */
        private final class RecentLogInjector implements RecentFragmentModule.Subcomponent {
            private RecentLogInjector(RecentLogSubcomponentBuilder builder) {
            }

            @Override
            public void inject(UserRecentLogFragment instance) {
                injectRecentLog(instance);
            }

            private UserRecentLogFragment injectRecentLog(UserRecentLogFragment instance) {
                ViewModelFactoryMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Holds the UserRecentLogFragment for RecentFragmentModule. A second seedInstance call
         * replaces the first fragment before build.
         */
        private final class RecentLogSubcomponentBuilder extends RecentFragmentModule.Subcomponent.Builder {
            private UserRecentLogFragment recentLog;

            @Override
            public RecentFragmentModule.Subcomponent build() {
                if (recentLog == null) {
                    throw new IllegalStateException(UserRecentLogFragment.class.getCanonicalName() + " must be set");
                }
                return new RecentLogInjector(this);
            }

            @Override
            public void seedInstance(UserRecentLogFragment instance) {
                this.recentLog = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a RankingFragment with a view model factory through
         * RankingViewModelMembersInjector.
         */
        private final class RankingInjector implements WebtoonRankingFragmentModule.Subcomponent {
            private RankingInjector(RankingSubcomponentBuilder builder) {
            }

            @Override
            public void inject(RankingFragment instance) {
                injectRanking(instance);
            }

            private RankingFragment injectRanking(RankingFragment instance) {
                RankingViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for WebtoonRankingFragmentModule. An unseeded build throws IllegalStateException
         * ending in "RankingFragment must be set".
         */
        private final class RankingSubcomponentBuilder extends WebtoonRankingFragmentModule.Subcomponent.Builder {
            private RankingFragment ranking;

            @Override
            public WebtoonRankingFragmentModule.Subcomponent build() {
                if (ranking == null) {
                    throw new IllegalStateException(RankingFragment.class.getCanonicalName() + " must be set");
                }
                return new RankingInjector(this);
            }

            @Override
            public void seedInstance(RankingFragment instance) {
                this.ranking = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a ChallengeWebtoonFragment with a view model factory through
         * ChallengeWebtoonFragmentInjector.
         */
        private final class ChallengeInjector implements WebtoonChallengeFragmentModule.Subcomponent {
            private ChallengeInjector(ChallengeSubcomponentBuilder builder) {
            }

            @Override
            public void inject(ChallengeWebtoonFragment instance) {
                injectChallenge(instance);
            }

            private ChallengeWebtoonFragment injectChallenge(ChallengeWebtoonFragment instance) {
                ChallengeWebtoonFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Seeds the ChallengeWebtoonFragment for WebtoonChallengeFragmentModule. build refuses to
         * return a ChallengeInjector while the field is null.
         */
        private final class ChallengeSubcomponentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
            private ChallengeWebtoonFragment challenge;

            @Override
            public WebtoonChallengeFragmentModule.Subcomponent build() {
                if (challenge == null) {
                    throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new ChallengeInjector(this);
            }

            @Override
            public void seedInstance(ChallengeWebtoonFragment instance) {
                this.challenge = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a DualPageWebtoonFragment with a view model factory, with
         * WebtoonActivityInjector as the static helper.
         */
        private final class WebtoonInjector implements WebtoonFragmentModule.Subcomponent {
            private WebtoonInjector(WebtoonSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DualPageWebtoonFragment instance) {
                injectWebtoon(instance);
            }

            private DualPageWebtoonFragment injectWebtoon(DualPageWebtoonFragment instance) {
                WebtoonActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for WebtoonFragmentModule. The seeded DualPageWebtoonFragment is checked but not
         * handed to WebtoonInjector, which acts only on the argument of inject.
         */
        private final class WebtoonSubcomponentBuilder extends WebtoonFragmentModule.Subcomponent.Builder {
            private DualPageWebtoonFragment webtoon;

            @Override
            public WebtoonFragmentModule.Subcomponent build() {
                if (webtoon == null) {
                    throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new WebtoonInjector(this);
            }

            @Override
            public void seedInstance(DualPageWebtoonFragment instance) {
                this.webtoon = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a SerialWebtoonFragment with a view model factory through
         * SerialViewModelMembersInjector.
         */
        private final class SerialInjector implements WebtoonSerialFragmentModule.Subcomponent {
            private SerialInjector(SerialSubcomponentBuilder builder) {
            }

            @Override
            public void inject(SerialWebtoonFragment instance) {
                injectSerial(instance);
            }

            private SerialWebtoonFragment injectSerial(SerialWebtoonFragment instance) {
                SerialViewModelMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Holds the SerialWebtoonFragment for WebtoonSerialFragmentModule. The call order is
         * seedInstance, then build.
         */
        private final class SerialSubcomponentBuilder extends WebtoonSerialFragmentModule.Subcomponent.Builder {
            private SerialWebtoonFragment serial;

            @Override
            public WebtoonSerialFragmentModule.Subcomponent build() {
                if (serial == null) {
                    throw new IllegalStateException(SerialWebtoonFragment.class.getCanonicalName() + " must be set");
                }
                return new SerialInjector(this);
            }

            @Override
            public void seedInstance(SerialWebtoonFragment instance) {
                this.serial = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a PayloadItemFragment with a view model factory through
         * PayloadFragmentMembersInjector.
         */
        private final class PayloadInjector implements PayloadItemFragmentModule.Subcomponent {
            private PayloadInjector(PayloadSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PayloadItemFragment instance) {
                injectPayload(instance);
            }

            private PayloadItemFragment injectPayload(PayloadItemFragment instance) {
                PayloadFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for PayloadItemFragmentModule. An unseeded build throws IllegalStateException
         * naming com.zentania.app.ui.views.profile.payload.PayloadItemFragment.
         */
        private final class PayloadSubcomponentBuilder extends PayloadItemFragmentModule.Subcomponent.Builder {
            private PayloadItemFragment payload;

            @Override
            public PayloadItemFragmentModule.Subcomponent build() {
                if (payload == null) {
                    throw new IllegalStateException(PayloadItemFragment.class.getCanonicalName() + " must be set");
                }
                return new PayloadInjector(this);
            }

            @Override
            public void seedInstance(PayloadItemFragment instance) {
                this.payload = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects a PayloadFragment with a view model factory through
         * PayloadActivityMembersInjector.
         */
        private final class PayloadPageInjector implements PayloadFragmentModule.Subcomponent {
            private PayloadPageInjector(PayloadPageSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PayloadFragment instance) {
                injectPayloadPage(instance);
            }

            private PayloadFragment injectPayloadPage(PayloadFragment instance) {
                PayloadActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Last builder in the class, with the same contract as the others: seedInstance rejects
         * null with NullPointerException, and build throws IllegalStateException until a
         * PayloadFragment is seeded.
         */
        private final class PayloadPageSubcomponentBuilder extends PayloadFragmentModule.Subcomponent.Builder {
            private PayloadFragment payloadPage;

            @Override
            public PayloadFragmentModule.Subcomponent build() {
                if (payloadPage == null) {
                    throw new IllegalStateException(PayloadFragment.class.getCanonicalName() + " must be set");
                }
                return new PayloadPageInjector(this);
            }

            @Override
            public void seedInstance(PayloadFragment instance) {
                this.payloadPage = Preconditions.checkNotNull(instance);
            }
        }
    }
}
