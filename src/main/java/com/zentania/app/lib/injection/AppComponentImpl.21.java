/*
 * Wires Android activities and fragments to the objects they need, using Dagger's builder and
 * subcomponent pattern. Each screen has a builder that is seeded with the live instance, refuses
 * to build until seeded, and then returns a subcomponent. That subcomponent's inject method writes
 * the view-model factory, the tracker and, for one fragment, the user session into the instance.
 * All of these values come from providers held on the outermost AppComponentImpl. Fragment
 * subcomponents sit inside activity subcomponents, and the challenge webtoon activity subcomponent
 * gathers 26 fragment builder providers into a class-keyed map that backs a
 * DispatchingAndroidInjector. The required order for every screen is seedInstance, then build,
 * then inject.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.injection.module.AppModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.ChangePasswordActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule3;
import com.zentania.app.lib.di.HomeTabFragmentModule;
import com.zentania.app.lib.di.InterestDetailFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.di.NewsWebtoonActivityModule;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PayloadItemFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.ProfileHomeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RecentFragmentModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SetPasswordActivityModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.di.UserRecentLogActivityModule;
import com.zentania.app.lib.di.ViewerFragmentModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
import com.zentania.app.lib.di.WebtoonFragmentModule;
import com.zentania.app.lib.di.WebtoonRankingFragmentModule;
import com.zentania.app.lib.di.WebtoonSerialFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.MainHomeFragment;
import com.zentania.app.ui.views.home.fragment.MainHomeFragmentMembersInjector;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment;
import com.zentania.app.ui.views.home.fragment.WebtoonHomeFragmentMembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivityMembersInjector;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivity;
import com.zentania.app.ui.views.profile.home.ProfileHomeActivityMembersInjector;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivityMembersInjector;
import com.zentania.app.ui.views.profile.password.SetPasswordActivity;
import com.zentania.app.ui.views.profile.password.SetPasswordActivityMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragment;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2;
import com.zentania.app.ui.views.profile.payload.PayloadFragment2MembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadFragmentMembersInjector;
import com.zentania.app.ui.views.profile.payload.PayloadModule;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivityMembersInjector;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogActivity;
import com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment;
import com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragmentInjector;
import com.zentania.app.ui.views.webtoon.ranking.RankingFragment;
import com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment;
import com.zentania.app.util.GATracker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

// Nested builders and injectors that wire up activities and fragments.
public final class AppComponentImpl implements AppComponent {
    /**
     * Module instance held on the component. Every nested class here is an inner, non-static
     * class, so it can reach this field and the providers below through AppComponentImpl.this
     * without copying them.
     */
    private AppModule appModule;
    /**
     * Each field ending in SubcomponentBuilderProvider supplies a builder for one activity's
     * subcomponent. A builder keeps exactly one seeded instance, so every injection should take a
     * fresh builder rather than reseed a shared one.
     */
    private Provider<BLActivityModule.Subcomponent.Builder> blActivitySubcomponentBuilderProvider;
    private Provider<d.b.a_2> networkInterceptorProvider;
    private Provider<d.y> httpClientProvider;
    /**
     * Every inject helper in this class calls get() on this provider at injection time. Whether
     * screens share one factory or each get a new one depends on how this provider is bound, not
     * on anything in the helpers.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private PayloadModule payloadModule;
    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivitySubcomponentBuilderProvider;
    private Provider<NewsWebtoonActivityModule.Subcomponent.Builder> newsWebtoonActivitySubcomponentBuilderProvider;
    private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivitySubcomponentBuilderProvider;

    /**
     * Builder for the ChallengeWebtoonDetailActivity subcomponent. It holds the activity in one
     * field and produces the subcomponent only after seedInstance has stored a non-null activity.
     */
    private final class ChallengeWebtoonDetailActivitySubcomponentBuilder extends ChallengeWebtoonDetailActivityModule.Subcomponent.Builder {
        private ChallengeWebtoonDetailActivity instance;

        @Override
        public ChallengeWebtoonDetailActivityModule.Subcomponent build() {
            // This guard enforces the seed-before-build order. With nothing seeded, the message is
            // the canonical class name followed by " must be set", giving
            // "com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailActivity must be
            // set".
            if (instance == null) {
                throw new IllegalStateException(ChallengeWebtoonDetailActivity.class.getCanonicalName() + " must be set");
            }
            // A new subcomponent is created on each call and handed this builder. Calling build
            // twice on one seeded builder therefore yields two distinct subcomponents for the same
            // activity.
            return new ChallengeWebtoonDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChallengeWebtoonDetailActivity activity) {
            // checkNotNull throws NullPointerException for a null argument, so a null activity is
            // rejected at seeding rather than slipping past the null check in build. A second call
            // replaces the first activity.
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent scoped to UserRecentLogActivity that nests the fragment builders and injectors
     * below. Those nested classes read their providers from the outermost component through
     * AppComponentImpl.this, not from fields of this activity subcomponent.
     */
    private final class UserRecentLogActivitySubcomponentImpl implements UserRecentLogActivityModule.Subcomponent {
        /**
         * The field names and builder types do not always match by name. For example, the game
         * webtoon home fragment's builder is typed by HomeTabFragmentModule, which is the
         * interface GameWebtoonHomeFragmentSubcomponentImpl implements below.
         */
        private Provider<HomeTabFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentSubcomponentBuilderProvider;
        private Provider<SearchFragmentModule.Subcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;
        private Provider<EventFragmentModule.Subcomponent.Builder> eventListFragmentSubcomponentBuilderProvider;
        /**
         * The nick sign-up fragment is bound through SignUpStepFragmentModule, the same builder
         * type used for the field of this name in the challenge activity subcomponent.
         */
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpNickFragmentSubcomponentBuilderProvider;

        /**
         * Injector for PurchaseCoinFragment, bound under PurchaseHistoryFragmentModule. That same
         * type sits behind purchaseCoinFragmentSubcomponentBuilderProvider in the challenge
         * activity's fragment map, and it is the one place where a fragment also receives the
         * current user.
         */
        private final class PurchaseCoinFragmentSubcomponentImpl implements PurchaseHistoryFragmentModule.Subcomponent {
            private PurchaseCoinFragmentSubcomponentImpl(PurchaseCoinFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PurchaseCoinFragment fragment) {
                injectPurchaseCoinFragment(fragment);
            }

            private PurchaseCoinFragment injectPurchaseCoinFragment(PurchaseCoinFragment fragment) {
                // The view-model factory is written first, then the user session. Both values are
                // pulled from the outer component's providers at this moment, and the cast
                // requires the ViewModelFactory instance to also be a ViewModelProvider.Factory,
                // or a ClassCastException is thrown here.
                PurchaseCoinFragmentMembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // The provider's value is cast to UserSession before it is stored. Any other
                // object type fails with ClassCastException during injection, before the fragment
                // can use it.
                PurchaseCoinFragmentMembersInjector.injectCurrentUser(fragment,
                        (UserSession) AppComponentImpl.this.currentUserProvider.get());
                // Returns the same fragment it received, after both fields have been written.
                return fragment;
            }
        }

        /**
         * Injector for ChallengeWebtoonFragment under WebtoonChallengeFragmentModule. Unlike the
         * home fragments below, it supplies only the view-model factory and no tracker.
         */
        private final class ChallengeWebtoonFragmentSubcomponentImpl implements WebtoonChallengeFragmentModule.Subcomponent {
            private ChallengeWebtoonFragmentSubcomponentImpl(UserRecentLogActivitySubcomponentImpl.ChallengeWebtoonFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(ChallengeWebtoonFragment fragment) {
                injectChallengeWebtoonFragment(fragment);
            }

            private ChallengeWebtoonFragment injectChallengeWebtoonFragment(ChallengeWebtoonFragment fragment) {
                // The single dependency for this fragment, fetched through the outer component
                // each time inject runs.
                ChallengeWebtoonFragmentInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        /**
         * Follows the same seed-then-build contract as the activity builders. A null fragment
         * throws at seedInstance, and a build with no seeded fragment throws
         * IllegalStateException.
         */
        private final class ChallengeWebtoonFragmentSubcomponentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
            private ChallengeWebtoonFragment instance;

            @Override
            public WebtoonChallengeFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(ChallengeWebtoonFragment.class
                            .getCanonicalName() + " must be set");
                }
                // Produces a fresh ChallengeWebtoonFragmentSubcomponentImpl on each call.
                return new ChallengeWebtoonFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChallengeWebtoonFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Builder for DualPageWebtoonFragment under WebtoonFragmentModule. In the challenge
         * activity map this builder type sits behind the DualPageWebtoonFragment.class key.
         */
        private final class DualPageWebtoonFragmentSubcomponentBuilder extends WebtoonFragmentModule.Subcomponent.Builder {
            private DualPageWebtoonFragment instance;

            @Override
            public WebtoonFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(DualPageWebtoonFragment.class.getCanonicalName()
                            + " must be set");
                }
                // Returns a new DualPageWebtoonFragmentSubcomponentImpl only after the null check
                // above has passed.
                return new DualPageWebtoonFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DualPageWebtoonFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for PayloadFragment2 under PayloadItemFragmentModule. It writes only the
         * view-model factory into the fragment.
         */
        private final class PayloadFragment2SubcomponentImpl implements PayloadItemFragmentModule.Subcomponent {
            private PayloadFragment2SubcomponentImpl(PayloadFragment2SubcomponentBuilder builder) {}

            @Override
            public void inject(PayloadFragment2 fragment) {
                injectPayloadFragment2(fragment);
            }

            private PayloadFragment2 injectPayloadFragment2(PayloadFragment2 fragment) {
                // Same factory provider as every other helper, so the fragment gets what that
                // provider yields at this call.
                PayloadFragment2MembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for PayloadFragment2. The error text it throws names PayloadFragment2's
         * canonical class, which identifies which screen skipped seeding.
         */
        private final class PayloadFragment2SubcomponentBuilder extends PayloadItemFragmentModule.Subcomponent.Builder {
            private PayloadFragment2 instance;

            @Override
            public PayloadItemFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(PayloadFragment2.class
                            .getCanonicalName() + " must be set");
                }
                return new PayloadFragment2SubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PayloadFragment2 fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for PayloadFragment under PayloadFragmentModule. It is kept separate from
         * PayloadFragment2's injector because each one calls its own members injector.
         */
        private final class PayloadFragmentSubcomponentImpl implements PayloadFragmentModule.Subcomponent {
            private PayloadFragmentSubcomponentImpl(PayloadFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(PayloadFragment fragment) {
                injectPayloadFragment(fragment);
            }

            private PayloadFragment injectPayloadFragment(PayloadFragment fragment) {
                // Writes the factory through PayloadFragmentMembersInjector, the members injector
                // for PayloadFragment.
                PayloadFragmentMembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for PayloadFragment. It must be seeded with a non-null PayloadFragment before
         * build returns a subcomponent.
         */
        private final class PayloadFragmentSubcomponentBuilder extends PayloadFragmentModule.Subcomponent.Builder {
            private PayloadFragment instance;

            @Override
            public PayloadFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(PayloadFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new PayloadFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PayloadFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for WebtoonHomeFragment under HomeFragmentModule3. It writes both the
         * view-model factory and the tracker, in that order.
         */
        private final class WebtoonHomeFragmentSubcomponentImpl implements HomeFragmentModule3.Subcomponent {
            private WebtoonHomeFragmentSubcomponentImpl(WebtoonHomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(WebtoonHomeFragment fragment) {
                injectWebtoonHomeFragment(fragment);
            }

            private WebtoonHomeFragment injectWebtoonHomeFragment(WebtoonHomeFragment fragment) {
                WebtoonHomeFragmentMembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // The tracker comes from the outer component's gaTrackerProvider and is cast to
                // GATracker before being stored on the fragment.
                WebtoonHomeFragmentMembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.gaTrackerProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for WebtoonHomeFragment. Its build method returns the HomeFragmentModule3
         * subcomponent defined above.
         */
        private final class WebtoonHomeFragmentSubcomponentBuilder extends HomeFragmentModule3.Subcomponent.Builder {
            private WebtoonHomeFragment instance;

            @Override
            public HomeFragmentModule3.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(WebtoonHomeFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new WebtoonHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(WebtoonHomeFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for GameWebtoonHomeFragment under HomeTabFragmentModule. It follows the same
         * two-step factory-then-tracker injection as the other home fragments.
         */
        private final class GameWebtoonHomeFragmentSubcomponentImpl implements HomeTabFragmentModule.Subcomponent {
            private GameWebtoonHomeFragmentSubcomponentImpl(GameWebtoonHomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(GameWebtoonHomeFragment fragment) {
                injectGameWebtoonHomeFragment(fragment);
            }

            private GameWebtoonHomeFragment injectGameWebtoonHomeFragment(GameWebtoonHomeFragment fragment) {
                GameWebtoonHomeFragmentMembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // Tracker injection for the game home fragment, using the same provider as the
                // other home screens.
                GameWebtoonHomeFragmentMembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.gaTrackerProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for GameWebtoonHomeFragment. Its type matches
         * gameWebtoonHomeFragmentSubcomponentBuilderProvider in both activity subcomponents.
         */
        private final class GameWebtoonHomeFragmentSubcomponentBuilder extends HomeTabFragmentModule.Subcomponent.Builder {
            private GameWebtoonHomeFragment instance;

            @Override
            public HomeTabFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(GameWebtoonHomeFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new GameWebtoonHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(GameWebtoonHomeFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Injector for MainHomeFragment under HomeFragmentModule. It writes the factory first and
         * then the tracker.
         */
        private final class MainHomeFragmentSubcomponentImpl implements HomeFragmentModule.Subcomponent {
            private MainHomeFragmentSubcomponentImpl(MainHomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(MainHomeFragment fragment) {
                injectMainHomeFragment(fragment);
            }

            private MainHomeFragment injectMainHomeFragment(MainHomeFragment fragment) {
                MainHomeFragmentMembersInjector.injectViewModelFactory(fragment,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
                // Second write for MainHomeFragment. The tracker cast fails with
                // ClassCastException if the provider yields anything other than a GATracker.
                MainHomeFragmentMembersInjector.injectTrackerGA(fragment,
                        (GATracker) AppComponentImpl.this.gaTrackerProvider.get());
                return fragment;
            }
        }

        /**
         * Builder for MainHomeFragment. Its build output is the HomeFragmentModule subcomponent
         * above.
         */
        private final class MainHomeFragmentSubcomponentBuilder extends HomeFragmentModule.Subcomponent.Builder {
            private MainHomeFragment instance;

            @Override
            public HomeFragmentModule.Subcomponent build() {
                if (instance == null) {
                    throw new IllegalStateException(MainHomeFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new MainHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MainHomeFragment fragment) {
                instance = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the UserRecentLogActivity subcomponent. After the usual non-null seed, it
     * creates the UserRecentLogActivitySubcomponentImpl that holds the nested fragment injectors.
     */
    private final class UserRecentLogActivitySubcomponentBuilder extends UserRecentLogActivityModule.Subcomponent.Builder {
        private UserRecentLogActivity instance;

        @Override
        public UserRecentLogActivityModule.Subcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(UserRecentLogActivity.class.getCanonicalName() + " must be set");
            }
            return new UserRecentLogActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserRecentLogActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for ProfileHomeActivity. Unlike the four activities that follow, it writes both the
     * factory and the tracker through its own ProfileHomeActivityMembersInjector instead of
     * BaseActivityMembersInjector.
     */
    private final class ProfileHomeActivitySubcomponentImpl implements ProfileHomeActivityModule.Subcomponent {
        private ProfileHomeActivitySubcomponentImpl(ProfileHomeActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ProfileHomeActivity activity) {
            injectProfileHomeActivity(activity);
        }

        private ProfileHomeActivity injectProfileHomeActivity(ProfileHomeActivity activity) {
            ProfileHomeActivityMembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            // The tracker is stored through injectMTrackerGA, a separate call from the factory
            // write above.
            ProfileHomeActivityMembersInjector.injectMTrackerGA(activity,
                    (GATracker) AppComponentImpl.this.gaTrackerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for ProfileHomeActivity. It rejects a null activity at seeding and rejects an
     * unseeded build.
     */
    private final class ProfileHomeActivitySubcomponentBuilder extends ProfileHomeActivityModule.Subcomponent.Builder {
        private ProfileHomeActivity instance;

        @Override
        public ProfileHomeActivityModule.Subcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(ProfileHomeActivity.class.getCanonicalName() + " must be set");
            }
            return new ProfileHomeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileHomeActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for AddPersonalActivity. The factory goes through the shared base-activity
     * injector, and the tracker goes through the activity's own injector.
     */
    private final class AddPersonalActivitySubcomponentImpl implements AddPersonalActivityModule.Subcomponent {
        private AddPersonalActivitySubcomponentImpl(AppComponentImpl.AddPersonalActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AddPersonalActivity activity) {
            injectAddPersonalActivity(activity);
        }

        private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity activity) {
            // Uses BaseActivityMembersInjector, so the factory is written through the
            // base-activity members injector rather than one specific to AddPersonalActivity.
            BaseActivityMembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            // The activity-specific step, which stores the tracker after the base factory has been
            // set.
            AddPersonalActivityMembersInjector.injectMTrackerGA(activity,
                    (GATracker) AppComponentImpl.this.gaTrackerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for AddPersonalActivity. It returns a new AddPersonalActivitySubcomponentImpl on
     * each successful build.
     */
    private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity instance;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for ChangePasswordActivity. It uses the same two-step pattern as
     * AddPersonalActivity: base factory first, then the activity-specific tracker.
     */
    private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivityModule.Subcomponent {
        private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity activity) {
            // Writes the factory through BaseActivityMembersInjector.
            BaseActivityMembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            ChangePasswordActivityMembersInjector.injectMTrackerGA(activity,
                    (GATracker) AppComponentImpl.this.gaTrackerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for ChangePasswordActivity. It must be seeded before build, or it throws
     * IllegalStateException naming that class.
     */
    private final class ChangePasswordActivitySubcomponentBuilder extends ChangePasswordActivityModule.Subcomponent.Builder {
        private ChangePasswordActivity instance;

        @Override
        public ChangePasswordActivityModule.Subcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangePasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangePasswordActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for SetPasswordActivity. It writes the base factory and then the tracker, the same
     * as ChangePasswordActivity.
     */
    private final class SetPasswordActivitySubcomponentImpl implements SetPasswordActivityModule.Subcomponent {
        private SetPasswordActivitySubcomponentImpl(SetPasswordActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(SetPasswordActivity activity) {
            injectSetPasswordActivity(activity);
        }

        private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity activity) {
            // The base-activity factory write, which comes before the tracker write below.
            BaseActivityMembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            SetPasswordActivityMembersInjector.injectMTrackerGA(activity,
                    (GATracker) AppComponentImpl.this.gaTrackerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for SetPasswordActivity. A null activity fails in checkNotNull, and a missing one
     * fails in build.
     */
    private final class SetPasswordActivitySubcomponentBuilder extends SetPasswordActivityModule.Subcomponent.Builder {
        private SetPasswordActivity instance;

        @Override
        public SetPasswordActivityModule.Subcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(SetPasswordActivity.class.getCanonicalName() + " must be set");
            }
            return new SetPasswordActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SetPasswordActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for ChangeEmailActivity. It follows the base-factory-then-tracker order used by the
     * other account screens.
     */
    private final class ChangeEmailActivitySubcomponentImpl implements ChangeEmailActivityModule.Subcomponent {
        private ChangeEmailActivitySubcomponentImpl(ChangeEmailActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChangeEmailActivity activity) {
            injectChangeEmailActivity(activity);
        }

        private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity activity) {
            // The factory write for this activity, routed through BaseActivityMembersInjector.
            BaseActivityMembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactoryProvider.get());
            ChangeEmailActivityMembersInjector.injectMTrackerGA(activity,
                    (GATracker) AppComponentImpl.this.gaTrackerProvider.get());
            return activity;
        }
    }

    /**
     * Builder for ChangeEmailActivity. Each successful build creates a new
     * ChangeEmailActivitySubcomponentImpl.
     */
    private final class ChangeEmailActivitySubcomponentBuilder extends ChangeEmailActivityModule.Subcomponent.Builder {
        private ChangeEmailActivity instance;

        @Override
        public ChangeEmailActivityModule.Subcomponent build() {
            if (instance == null) {
                throw new IllegalStateException(ChangeEmailActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangeEmailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangeEmailActivity activity) {
            instance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for the challenge webtoon activity. It holds 26 fragment builder providers, one
     * for each key in fragmentInjectorMap, so fragments hosted by this activity can be injected by
     * class.
     */
    private final class ChallengeWebtoonActivitySubcomponentImpl implements ChallengeWebtoonActivityModule.Subcomponent {
        /**
         * Each field below backs exactly one map entry. The module in its type is the one that
         * fragment's subcomponent uses; for example, PurchaseDetailFragmentModule serves
         * MembershipPurchaseFragment and PurchaseHistoryFragmentModule serves
         * PurchaseCoinFragment.
         */
        private Provider<PurchaseDetailFragmentModule.Subcomponent.Builder> membershipPurchaseFragmentSubcomponentBuilderProvider;
        private Provider<HomeFragmentModule.Subcomponent.Builder> mainHomeFragmentSubcomponentBuilderProvider;
        private Provider<HomeTabFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentSubcomponentBuilderProvider;
        private Provider<HomeFragmentModule3.Subcomponent.Builder> webtoonHomeFragmentSubcomponentBuilderProvider;
        private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentSubcomponentBuilderProvider;
        private Provider<PayloadItemFragmentModule.Subcomponent.Builder> payloadFragment2SubcomponentBuilderProvider;
        private Provider<WebtoonSerialFragmentModule.Subcomponent.Builder> serialWebtoonFragmentSubcomponentBuilderProvider;
        private Provider<WebtoonFragmentModule.Subcomponent.Builder> dualPageWebtoonFragmentSubcomponentBuilderProvider;
        private Provider<WebtoonChallengeFragmentModule.Subcomponent.Builder> challengeWebtoonFragmentSubcomponentBuilderProvider;
        private Provider<WebtoonRankingFragmentModule.Subcomponent.Builder> rankingFragmentSubcomponentBuilderProvider;
        private Provider<RecentFragmentModule.Subcomponent.Builder> userRecentLogFragmentSubcomponentBuilderProvider;
        private Provider<InterestDetailFragmentModule.Subcomponent.Builder> interestWebtoonFragment2SubcomponentBuilderProvider;
        /**
         * Both viewer fragments have their own module. HorizontalViewerFragment is keyed to
         * ViewerFragmentModule and VerticalViewerFragment to ViewerPageFragmentModule.
         */
        private Provider<ViewerFragmentModule.Subcomponent.Builder> horizontalViewerFragmentSubcomponentBuilderProvider;
        private Provider<ViewerPageFragmentModule.Subcomponent.Builder> verticalViewerFragmentSubcomponentBuilderProvider;
        private Provider<InterestFragmentModule.Subcomponent.Builder> interestWebtoonFragmentSubcomponentBuilderProvider;
        private Provider<SearchFragmentModule.Subcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;
        private Provider<EventFragmentModule.Subcomponent.Builder> eventListFragmentSubcomponentBuilderProvider;
        /**
         * ReservationListFragment is bound through EventDetailFragmentModule, while
         * EventListFragment above uses EventFragmentModule.
         */
        private Provider<EventDetailFragmentModule.Subcomponent.Builder> reservationListFragmentSubcomponentBuilderProvider;
        /**
         * The sign-up fragments pair with modules whose names differ. Agreement uses
         * SignUpFragmentModule, PW uses SignUpCodeFragmentModule, Nick uses
         * SignUpStepFragmentModule, More uses SignUpTermsFragmentModule, and Recommend uses
         * SignUpConfirmFragmentModule.
         */
        private Provider<SignUpFragmentModule.Subcomponent.Builder> signUpAgreementFragmentSubcomponentBuilderProvider;
        private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentSubcomponentBuilderProvider;
        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder> signUpPWFragmentSubcomponentBuilderProvider;
        private Provider<SignUpStepFragmentModule.Subcomponent.Builder> signUpNickFragmentSubcomponentBuilderProvider;
        private Provider<SignUpTermsFragmentModule.Subcomponent.Builder> signUpMoreFragmentSubcomponentBuilderProvider;
        private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder> signUpRecommendFragmentSubcomponentBuilderProvider;
        private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentSubcomponentBuilderProvider;
        private Provider<PurchaseHistoryFragmentModule.Subcomponent.Builder> purchaseCoinFragmentSubcomponentBuilderProvider;

        /**
         * The builder is passed to initializeFactories inside the constructor. Any setup that
         * method does is therefore finished before fragmentInjectorMap or any other method can
         * read the 26 provider fields.
         */
        private ChallengeWebtoonActivitySubcomponentImpl(AppComponentImpl.ChallengeWebtoonActivitySubcomponentBuilder builder) {
            initializeFactories(builder);
        }

        // Maps each fragment class to the builder of its injector subcomponent.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
            // Presizes the map for the 26 put calls below. Adding a fragment means adding a field,
            // adding a put, and raising this count. Each raw Provider cast works around Java's
            // invariant generics: a provider of one specific builder type is not a
            // Provider<AndroidInjector.Factory<? extends Fragment>>, which is why the method
            // suppresses unchecked warnings.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(26)
                    .put(MainHomeFragment.class, (Provider) mainHomeFragmentSubcomponentBuilderProvider)
                    .put(GameWebtoonHomeFragment.class, (Provider) gameWebtoonHomeFragmentSubcomponentBuilderProvider)
                    .put(WebtoonHomeFragment.class, (Provider) webtoonHomeFragmentSubcomponentBuilderProvider)
                    .put(PayloadFragment.class, (Provider) payloadFragmentSubcomponentBuilderProvider)
                    .put(PayloadFragment2.class, (Provider) payloadFragment2SubcomponentBuilderProvider)
                    .put(SerialWebtoonFragment.class, (Provider) serialWebtoonFragmentSubcomponentBuilderProvider)
                    .put(DualPageWebtoonFragment.class, (Provider) dualPageWebtoonFragmentSubcomponentBuilderProvider)
                    .put(ChallengeWebtoonFragment.class, (Provider) challengeWebtoonFragmentSubcomponentBuilderProvider)
                    .put(RankingFragment.class, (Provider) rankingFragmentSubcomponentBuilderProvider)
                    .put(UserRecentLogFragment.class, (Provider) userRecentLogFragmentSubcomponentBuilderProvider)
                    .put(InterestWebtoonFragment2.class, (Provider) interestWebtoonFragment2SubcomponentBuilderProvider)
                    .put(HorizontalViewerFragment.class, (Provider) horizontalViewerFragmentSubcomponentBuilderProvider)
                    .put(VerticalViewerFragment.class, (Provider) verticalViewerFragmentSubcomponentBuilderProvider)
                    .put(InterestWebtoonFragment.class, (Provider) interestWebtoonFragmentSubcomponentBuilderProvider)
                    .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
                    .put(EventListFragment.class, (Provider) eventListFragmentSubcomponentBuilderProvider)
                    .put(ReservationListFragment.class, (Provider) reservationListFragmentSubcomponentBuilderProvider)
                    .put(SignUpAgreementFragment.class, (Provider) signUpAgreementFragmentSubcomponentBuilderProvider)
                    .put(SignUpEmailFragment.class, (Provider) signUpEmailFragmentSubcomponentBuilderProvider)
                    .put(SignUpPWFragment.class, (Provider) signUpPWFragmentSubcomponentBuilderProvider)
                    .put(SignUpNickFragment.class, (Provider) signUpNickFragmentSubcomponentBuilderProvider)
                    .put(SignUpMoreFragment.class, (Provider) signUpMoreFragmentSubcomponentBuilderProvider)
                    .put(SignUpRecommendFragment.class, (Provider) signUpRecommendFragmentSubcomponentBuilderProvider)
                    .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentBuilderProvider)
                    .put(PurchaseCoinFragment.class, (Provider) purchaseCoinFragmentSubcomponentBuilderProvider)
                    .put(MembershipPurchaseFragment.class, (Provider) membershipPurchaseFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call. The injector looks
         * a fragment up by its exact runtime class, so injecting a SignUpPWFragment finds the
         * builder from signUpPWFragmentSubcomponentBuilderProvider. A fragment whose class is not
         * a key, including a subclass of a listed fragment, finds no factory.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
        }
    }
}
