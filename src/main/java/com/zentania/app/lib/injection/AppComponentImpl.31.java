/*
 * Builds and injects the app's object graph with Dagger Android. For each activity or fragment
 * type, a builder class takes the object to inject, refuses to build until it has one, and then
 * creates a subcomponent whose inject method fills that object's fields. Those fields come from
 * providers held on the enclosing AppComponentImpl: the view-model factory, the analytics tracker
 * and, for the two gametoon screens, a boolean preference. Every inner class reads them through
 * AppComponentImpl.this, so these providers are shared state and must be assigned before any
 * inject call. The ranking activity's subcomponent also builds a class-keyed table that a
 * DispatchingAndroidInjector uses to send each fragment to its own subcomponent.
 */
package com.zentania.app.lib.injection;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.zentania.app.App;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllGametoonActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.di.BLActivityModule;
import com.zentania.app.lib.di.BrowserActivityModule;
import com.zentania.app.lib.injection.modules.ChallengeWebtoonFragmentModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.ChangePasswordActivityModule;
import com.zentania.app.lib.di.CommentReportActivityModule;
import com.zentania.app.lib.injection.modules.DualPageWebtoonFragmentModule;
import com.zentania.app.lib.injection.modules.EventListFragmentModule;
import com.zentania.app.lib.injection.modules.EventWebtoonActivityModule;
import com.zentania.app.lib.injection.modules.FreeWebtoonActivityModule;
import com.zentania.app.lib.injection.modules.GameWebtoonHomeFragmentModule;
import com.zentania.app.lib.injection.modules.HorizontalViewerFragmentModule;
import com.zentania.app.lib.injection.modules.InterestWebtoonFragment2Module;
import com.zentania.app.lib.injection.modules.InterestWebtoonFragmentModule;
import com.zentania.app.lib.injection.modules.MainHomeFragmentModule;
import com.zentania.app.lib.injection.modules.MembershipPurchaseFragmentModule;
import com.zentania.app.lib.di.NewsWebtoonActivityModule;
import com.zentania.app.lib.injection.modules.PayloadActivityModule;
import com.zentania.app.lib.injection.modules.PayloadFragment2Module;
import com.zentania.app.lib.di.PayloadFragmentModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.injection.modules.PurchaseCoinFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.injection.modules.RankingFragmentModule;
import com.zentania.app.lib.di.RankingWebtoonActivityModule;
import com.zentania.app.lib.di.RecommendGametoonActivityModule;
import com.zentania.app.lib.injection.modules.ReservationListFragmentModule;
import com.zentania.app.lib.injection.modules.SearchResultFragmentModule;
import com.zentania.app.lib.injection.modules.SerialWebtoonFragmentModule;
import com.zentania.app.lib.injection.modules.SignUpAgreementFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.injection.modules.SignUpMoreFragmentModule;
import com.zentania.app.lib.injection.modules.SignUpNickFragmentModule;
import com.zentania.app.lib.injection.modules.SignUpPWFragmentModule;
import com.zentania.app.lib.injection.modules.SignUpRecommendFragmentModule;
import com.zentania.app.lib.injection.modules.UserRecentLogFragmentModule;
import com.zentania.app.lib.injection.modules.VerticalViewerFragmentModule;
import com.zentania.app.lib.di.WaitFreeWebtoonActivityModule;
import com.zentania.app.lib.injection.modules.WebtoonHomeFragmentModule;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragmentViewModelFactory;
import com.zentania.app.ui.views.base.BrowserActivity;
import com.zentania.app.ui.views.bl.BLActivity;
import com.zentania.app.ui.views.comments.CommentReportActivity;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.webtoon.all.AllGametoonActivity;
import com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity;
import com.zentania.app.ui.views.webtoon.free.FreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.free.WaitFreeWebtoonActivity;
import com.zentania.app.ui.views.webtoon.news.NewsWebtoonActivity;
import com.zentania.app.ui.views.webtoon.recommend.RecommendGametoonActivity;
import com.zentania.app.util.GATracker;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Root component: it owns the providers that every nested subcomponent below reads at injection
 * time. The nested classes are non-static inner classes, so each subcomponent instance is tied to
 * one AppComponentImpl and sees that instance's provider fields rather than copies.
 */
public final class AppComponentImpl implements AppComponent {
    private AnalyticsModule analyticsModule;
    /**
     * Source of builders for the BL activity subcomponent. A caller gets a builder from it, seeds
     * it with the activity and then calls build, in that order, because build throws until
     * seedInstance has been called.
     */
    private Provider<BLActivityModule.Subcomponent.Builder> blActivityBuilderProvider;
    private Provider<App> appProvider;
    private Provider<d.b.a_2> httpDependencyProvider;
    private Provider<d.y> okHttpClientProvider;
    /**
     * Read by every inject method in this component to fill the view-model factory field. Each
     * read calls get() at injection time, so this field must be non-null before the first activity
     * or fragment is injected, or that injection fails with a NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactory;
    /**
     * Held as a ready instance rather than behind a Provider, unlike the other dependencies here,
     * so it is one fixed object for as long as this component exists.
     */
    private SignUpRecommendFragmentViewModelFactory signUpRecommendFragmentViewModelFactory;
    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeActivityBuilderProvider;
    /**
     * Analytics tracker passed to every activity and fragment injected in this component. Like
     * viewModelFactory, it is resolved through get() at each injection, not captured when a
     * subcomponent is built.
     */
    private Provider<GATracker> trackerGA;
    private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonActivityBuilderProvider;
    private Provider<PayloadActivityModule.Subcomponent.Builder> payloadActivityBuilderProvider;

    /**
     * Collects the BL activity before its subcomponent is created. The builder is single-purpose:
     * one seedInstance call, then build.
     */
    private final class BLActivitySubcomponentBuilder extends BLActivityModule.Subcomponent.Builder {
        private BLActivity seedInstance;

        @Override
        public BLActivityModule.Subcomponent build() {
            // Guards the required order of calls: building before seeding would give a
            // subcomponent with no target, so it fails here with the activity's class name in the
            // message.
            if (seedInstance == null) {
                throw new IllegalStateException(BLActivity.class.getCanonicalName() + " must be set");
            }
            return new BLActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BLActivity activity) {
            // A null activity is rejected at once with a NullPointerException, so the null check
            // in build can only trip when seedInstance was never called at all.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same seed-then-build contract as the BL builder, for BrowserActivity. Dagger Android's
     * factory create method calls seedInstance and then build, so the usual injection path always
     * keeps this order.
     */
    private final class BrowserActivitySubcomponentBuilder extends BrowserActivityModule.Subcomponent.Builder {
        private BrowserActivity seedInstance;

        @Override
        public BrowserActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BrowserActivity.class.getCanonicalName() + " must be set");
            }
            return new BrowserActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrowserActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Seed-then-build builder for the comment report screen. build throws IllegalStateException if
     * the activity was never supplied; seedInstance throws NullPointerException on null.
     */
    private final class CommentReportActivitySubcomponentBuilder
            extends CommentReportActivityModule.Subcomponent.Builder {
        private CommentReportActivity seedInstance;

        @Override
        public CommentReportActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
            }
            return new CommentReportActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CommentReportActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects AddPersonalActivity. It keeps no state of its own: everything it injects is pulled
     * from the enclosing component when inject runs.
     */
    private final class AddPersonalActivitySubcomponentImpl implements AddPersonalActivityModule.Subcomponent {
        /**
         * The builder is accepted but nothing is read from it, so the seeded activity is not
         * stored here. The activity to fill arrives again as the argument to inject.
         */
        private AddPersonalActivitySubcomponentImpl(AddPersonalActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AddPersonalActivity activity) {
            injectAddPersonalActivity(activity);
        }

        /**
         * Fills two fields and returns the same object it was given. The view-model factory goes
         * through the base-activity injector, which sets a field declared on the shared base
         * class, and the tracker through this activity's own injector.
         */
        private AddPersonalActivity injectAddPersonalActivity(AddPersonalActivity instance) {
            // The provider is typed as the app's ViewModelFactory, but the base-class setter takes
            // the framework's ViewModelProvider.Factory, so the value is cast to that type at the
            // call.
            com.zentania.app.ui.views.base.BaseActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            // The tracker is set after the base-class field. Both come from the outer component's
            // providers, so changing which tracker is injected means changing trackerGA, not this
            // class.
            com.zentania.app.ui.views.profile.personal.AddPersonalActivity_MembersInjector.injectMTrackerGA(instance,
                    (GATracker) AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for AddPersonalActivitySubcomponentImpl. It keeps the seeded activity only to check
     * that one was given; the impl constructor takes nothing from it.
     */
    private final class AddPersonalActivitySubcomponentBuilder
            extends AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity seedInstance;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            // Without this check a subcomponent could be created for no activity; failing here
            // makes a skipped seedInstance call show up at build time.
            if (seedInstance == null) {
                throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName() + " must be set");
            }
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects ChangePasswordActivity in the same way as the add-personal screen: the base-class
     * view-model factory first, then this activity's tracker field.
     */
    private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivityModule.Subcomponent {
        private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(ChangePasswordActivity activity) {
            injectChangePasswordActivity(activity);
        }

        /**
         * Returns the instance it was passed, after both setters have run. Because each value is
         * fetched with get() during this call, each injection sees whatever the outer providers
         * supply at that moment.
         */
        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
            com.zentania.app.ui.views.base.BaseActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            com.zentania.app.ui.views.profile.password.ChangePasswordActivity_MembersInjector.injectMTrackerGA(instance,
                    (GATracker) AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Seed-then-build builder for ChangeEmailActivity. The seeded reference is checked for
     * presence in build and then handed over with the builder.
     */
    private final class ChangeEmailActivitySubcomponentBuilder extends ChangeEmailActivityModule.Subcomponent.Builder {
        private ChangeEmailActivity seedInstance;

        @Override
        public ChangeEmailActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ChangeEmailActivity.class.getCanonicalName() + " must be set");
            }
            return new ChangeEmailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ChangeEmailActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for FreeWebtoonActivity that also nests builders and subcomponents for three
     * home-screen fragments. The nested fragment classes still read the root component's
     * providers, reached through AppComponentImpl.this, not anything held by this activity
     * subcomponent.
     */
    private final class FreeWebtoonActivitySubcomponentImpl implements FreeWebtoonActivityModule.Subcomponent {
        /**
         * Per-activity source of fragment builders. It belongs to this activity subcomponent
         * instance, so each FreeWebtoonActivity subcomponent carries its own provider fields.
         */
        private Provider<GameWebtoonHomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentBuilderProvider;
        private Provider<SignUpNickFragmentModule.Subcomponent.Builder> signUpNickFragmentBuilderProvider;
        private Provider<PurchaseCoinFragmentModule.Subcomponent.Builder> purchaseCoinFragmentBuilderProvider;

        /**
         * Fragment subcomponent for WebtoonHomeFragment. Its injector sets the view-model factory
         * and tracker directly on the fragment class rather than through a shared base class,
         * unlike the activities above.
         */
        private final class WebtoonHomeFragmentSubcomponentImpl implements WebtoonHomeFragmentModule.Subcomponent {
            private WebtoonHomeFragmentSubcomponentImpl(WebtoonHomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment fragment) {
                injectWebtoonHomeFragment(fragment);
            }

            /**
             * Sets the fragment's view-model factory, then its tracker, and returns the same
             * fragment. Both come straight from the root component, skipping the enclosing
             * activity subcomponent.
             */
            private com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment injectWebtoonHomeFragment(
                    com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment instance) {
                com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment_MembersInjector.injectViewModelFactory(
                        instance,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment_MembersInjector.injectTrackerGA(
                        instance,
                        (GATracker) AppComponentImpl.this.trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder for the webtoon home fragment subcomponent. Being an inner class of the activity
         * subcomponent, it can only be created through an existing
         * FreeWebtoonActivitySubcomponentImpl.
         */
        private final class WebtoonHomeFragmentSubcomponentBuilder
                extends WebtoonHomeFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment seedInstance;

            @Override
            public WebtoonHomeFragmentModule.Subcomponent build() {
                // The fully qualified class name goes into the message, so a missing seedInstance
                // call names the exact fragment type that was not supplied.
                if (seedInstance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment.class
                            .getCanonicalName()
                            + " must be set");
                }
                return new WebtoonHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Fragment subcomponent for GameWebtoonHomeFragment. It has the same two dependencies and
         * the same order as the webtoon home fragment, through that fragment's own members
         * injector.
         */
        private final class GameWebtoonHomeFragmentSubcomponentImpl
                implements GameWebtoonHomeFragmentModule.Subcomponent {
            private GameWebtoonHomeFragmentSubcomponentImpl(GameWebtoonHomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment fragment) {
                injectGameWebtoonHomeFragment(fragment);
            }

            /**
             * Fills the view-model factory and the tracker on the game home fragment and hands
             * back the argument, so a caller can chain on the result, though inject itself
             * discards it.
             */
            private com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment injectGameWebtoonHomeFragment(
                    com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment instance) {
                com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment_MembersInjector.injectViewModelFactory(
                        instance,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment_MembersInjector.injectTrackerGA(
                        instance,
                        (GATracker) AppComponentImpl.this.trackerGA.get());
                return instance;
            }
        }

        /**
         * Seed-then-build builder for the game webtoon home fragment. A null fragment fails in
         * seedInstance; a missing one fails in build.
         */
        private final class GameWebtoonHomeFragmentSubcomponentBuilder
                extends GameWebtoonHomeFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment seedInstance;

            @Override
            public GameWebtoonHomeFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment.class
                            .getCanonicalName()
                            + " must be set");
                }
                return new GameWebtoonHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Fragment subcomponent for MainHomeFragment. Like the other fragment subcomponents here,
         * it takes nothing from its builder and injects only root-level providers.
         */
        private final class MainHomeFragmentSubcomponentImpl implements MainHomeFragmentModule.Subcomponent {
            private MainHomeFragmentSubcomponentImpl(MainHomeFragmentSubcomponentBuilder builder) {}

            @Override
            public void inject(com.zentania.app.ui.views.home.fragment.MainHomeFragment fragment) {
                injectMainHomeFragment(fragment);
            }

            /**
             * Two setter calls, view-model factory then tracker, each with a fresh get() on the
             * root component's provider, and the fragment is returned unchanged apart from those
             * fields.
             */
            private com.zentania.app.ui.views.home.fragment.MainHomeFragment injectMainHomeFragment(
                    com.zentania.app.ui.views.home.fragment.MainHomeFragment instance) {
                com.zentania.app.ui.views.home.fragment.MainHomeFragment_MembersInjector.injectViewModelFactory(
                        instance,
                        (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
                com.zentania.app.ui.views.home.fragment.MainHomeFragment_MembersInjector.injectTrackerGA(
                        instance,
                        (GATracker) AppComponentImpl.this.trackerGA.get());
                return instance;
            }
        }

        /**
         * Builder for the main home fragment subcomponent. It follows the same contract:
         * seedInstance with a non-null fragment, then build.
         */
        private final class MainHomeFragmentSubcomponentBuilder extends MainHomeFragmentModule.Subcomponent.Builder {
            private com.zentania.app.ui.views.home.fragment.MainHomeFragment seedInstance;

            @Override
            public MainHomeFragmentModule.Subcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(com.zentania.app.ui.views.home.fragment.MainHomeFragment.class
                            .getCanonicalName()
                            + " must be set");
                }
                return new MainHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(com.zentania.app.ui.views.home.fragment.MainHomeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for FreeWebtoonActivitySubcomponentImpl. Building runs the activity subcomponent's
     * constructor, which takes only this builder.
     */
    private final class FreeWebtoonActivitySubcomponentBuilder extends FreeWebtoonActivityModule.Subcomponent.Builder {
        private FreeWebtoonActivity seedInstance;

        @Override
        public FreeWebtoonActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(FreeWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new FreeWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FreeWebtoonActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects WaitFreeWebtoonActivity. Unlike the profile screens, its view-model factory is set
     * through this activity's own members injector rather than the base-activity one.
     */
    private final class WaitFreeWebtoonActivitySubcomponentImpl
            implements WaitFreeWebtoonActivityModule.Subcomponent {
        private WaitFreeWebtoonActivitySubcomponentImpl(WaitFreeWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(WaitFreeWebtoonActivity activity) {
            injectWaitFreeWebtoonActivity(activity);
        }

        /**
         * The view-model factory is set first, then the tracker; the activity comes back as the
         * same reference it was passed.
         */
        private WaitFreeWebtoonActivity injectWaitFreeWebtoonActivity(WaitFreeWebtoonActivity instance) {
            com.zentania.app.ui.views.webtoon.free.WaitFreeWebtoonActivity_MembersInjector.injectViewModelFactory(
                    instance,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            com.zentania.app.ui.views.webtoon.free.WaitFreeWebtoonActivity_MembersInjector.injectMTrackerGA(
                    instance,
                    (GATracker) AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Seed-then-build builder for WaitFreeWebtoonActivity. It keeps the seeded activity only for
     * the presence check in build.
     */
    private final class WaitFreeWebtoonActivitySubcomponentBuilder
            extends WaitFreeWebtoonActivityModule.Subcomponent.Builder {
        private WaitFreeWebtoonActivity seedInstance;

        @Override
        public WaitFreeWebtoonActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(WaitFreeWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new WaitFreeWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WaitFreeWebtoonActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects EventWebtoonActivity with the view-model factory and the tracker, both through that
     * activity's own members injector.
     */
    private final class EventWebtoonActivitySubcomponentImpl implements EventWebtoonActivityModule.Subcomponent {
        private EventWebtoonActivitySubcomponentImpl(EventWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(EventWebtoonActivity activity) {
            injectEventWebtoonActivity(activity);
        }

        /**
         * Every value is fetched when this runs, so injecting a second activity instance repeats
         * both get() calls rather than reusing the first results.
         */
        private EventWebtoonActivity injectEventWebtoonActivity(EventWebtoonActivity instance) {
            com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity_MembersInjector.injectViewModelFactory(
                    instance,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            com.zentania.app.ui.views.webtoon.event.EventWebtoonActivity_MembersInjector.injectMTrackerGA(
                    instance,
                    (GATracker) AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the event webtoon subcomponent. build fails with IllegalStateException if
     * seedInstance has not been called first.
     */
    private final class EventWebtoonActivitySubcomponentBuilder
            extends EventWebtoonActivityModule.Subcomponent.Builder {
        private EventWebtoonActivity seedInstance;

        @Override
        public EventWebtoonActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EventWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new EventWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EventWebtoonActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects AllGametoonActivity. It needs three values, one more than most screens here:
     * view-model factory, tracker and a boolean dynamic preference.
     */
    private final class AllGametoonActivitySubcomponentImpl implements AllGametoonActivityModule.Subcomponent {
        private AllGametoonActivitySubcomponentImpl(AllGametoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(AllGametoonActivity activity) {
            injectAllGametoonActivity(activity);
        }

        /**
         * Sets the three fields in a fixed order, view-model factory, tracker, preference, and
         * returns the activity.
         */
        private AllGametoonActivity injectAllGametoonActivity(AllGametoonActivity instance) {
            com.zentania.app.ui.views.webtoon.all.AllGametoonActivity_MembersInjector.injectViewModelFactory(
                    instance,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            com.zentania.app.ui.views.webtoon.all.AllGametoonActivity_MembersInjector.injectMTrackerGA(
                    instance,
                    (GATracker) AppComponentImpl.this.trackerGA.get());
            // The preference provider's result is cast to BooleanDynamicPreference to match the
            // setter's parameter type. Like the other dependencies, it is read from the root
            // component at injection time.
            com.zentania.app.ui.views.webtoon.all.AllGametoonActivity_MembersInjector.injectBooleanDynamicPreference(
                    instance,
                    (com.zentania.app.lib.persistence.preferences.BooleanDynamicPreference)
                            AppComponentImpl.this.booleanDynamicPreferenceProvider.get());
            return instance;
        }
    }

    /**
     * Seed-then-build builder for AllGametoonActivity. A null activity is refused by seedInstance,
     * and an unseeded builder is refused by build.
     */
    private final class AllGametoonActivitySubcomponentBuilder
            extends AllGametoonActivityModule.Subcomponent.Builder {
        private AllGametoonActivity seedInstance;

        @Override
        public AllGametoonActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AllGametoonActivity.class.getCanonicalName() + " must be set");
            }
            return new AllGametoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AllGametoonActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects RecommendGametoonActivity with the same three dependencies as the all-gametoon
     * screen, each set through this activity's own members injector.
     */
    private final class RecommendGametoonActivitySubcomponentImpl
            implements RecommendGametoonActivityModule.Subcomponent {
        private RecommendGametoonActivitySubcomponentImpl(RecommendGametoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(RecommendGametoonActivity activity) {
            injectRecommendGametoonActivity(activity);
        }

        /**
         * The view-model factory, tracker and preference are set in that order, each from a get()
         * on the root component's providers, and the activity is returned.
         */
        private RecommendGametoonActivity injectRecommendGametoonActivity(RecommendGametoonActivity instance) {
            com.zentania.app.ui.views.webtoon.recommend.RecommendGametoonActivity_MembersInjector.injectViewModelFactory(
                    instance,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            com.zentania.app.ui.views.webtoon.recommend.RecommendGametoonActivity_MembersInjector.injectMTrackerGA(
                    instance,
                    (GATracker) AppComponentImpl.this.trackerGA.get());
            // Same preference source as the all-gametoon screen, so both gametoon activities read
            // from whatever the one root provider supplies.
            com.zentania.app.ui.views.webtoon.recommend.RecommendGametoonActivity_MembersInjector.injectBooleanDynamicPreference(
                    instance,
                    (com.zentania.app.lib.persistence.preferences.BooleanDynamicPreference)
                            AppComponentImpl.this.booleanDynamicPreferenceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the recommended gametoon subcomponent, with the same seed-then-build contract as
     * the others.
     */
    private final class RecommendGametoonActivitySubcomponentBuilder
            extends RecommendGametoonActivityModule.Subcomponent.Builder {
        private RecommendGametoonActivity seedInstance;

        @Override
        public RecommendGametoonActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RecommendGametoonActivity.class.getCanonicalName() + " must be set");
            }
            return new RecommendGametoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RecommendGametoonActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injects NewsWebtoonActivity with the two common dependencies: view-model factory and
     * tracker.
     */
    private final class NewsWebtoonActivitySubcomponentImpl implements NewsWebtoonActivityModule.Subcomponent {
        private NewsWebtoonActivitySubcomponentImpl(NewsWebtoonActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(NewsWebtoonActivity activity) {
            injectNewsWebtoonActivity(activity);
        }

        /**
         * Both fields are filled from the root component's providers and the same activity
         * instance is returned.
         */
        private NewsWebtoonActivity injectNewsWebtoonActivity(NewsWebtoonActivity instance) {
            com.zentania.app.ui.views.webtoon.news.NewsWebtoonActivity_MembersInjector.injectViewModelFactory(
                    instance,
                    (ViewModelProvider.Factory) AppComponentImpl.this.viewModelFactory.get());
            com.zentania.app.ui.views.webtoon.news.NewsWebtoonActivity_MembersInjector.injectMTrackerGA(
                    instance,
                    (GATracker) AppComponentImpl.this.trackerGA.get());
            return instance;
        }
    }

    /**
     * Seed-then-build builder for NewsWebtoonActivity. It fails fast on null and on a missing
     * seed.
     */
    private final class NewsWebtoonActivitySubcomponentBuilder
            extends NewsWebtoonActivityModule.Subcomponent.Builder {
        private NewsWebtoonActivity seedInstance;

        @Override
        public NewsWebtoonActivityModule.Subcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NewsWebtoonActivity.class.getCanonicalName() + " must be set");
            }
            return new NewsWebtoonActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewsWebtoonActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for the ranking activity that also serves as the fragment-injection hub for it.
     * It holds one builder provider per fragment type and exposes them as a class-keyed map for
     * Dagger Android's dispatching injector.
     */
    private final class RankingWebtoonActivitySubcomponentImpl implements RankingWebtoonActivityModule.Subcomponent {
        /**
         * One of 26 fragment-builder providers, each paired one to one with a fragment class in
         * fragmentInjectorFactories. Adding a fragment type means adding a field here and a
         * matching put there.
         */
        private Provider<PurchaseFragmentModule.Subcomponent.Builder> purchaseFragmentBuilderProvider;
        private Provider<MainHomeFragmentModule.Subcomponent.Builder> mainHomeFragmentBuilderProvider;
        private Provider<GameWebtoonHomeFragmentModule.Subcomponent.Builder> gameWebtoonHomeFragmentBuilderProvider;
        private Provider<WebtoonHomeFragmentModule.Subcomponent.Builder> webtoonHomeFragmentBuilderProvider;
        private Provider<PayloadFragmentModule.Subcomponent.Builder> payloadFragmentBuilderProvider;
        private Provider<PayloadFragment2Module.Subcomponent.Builder> payloadFragment2BuilderProvider;
        private Provider<SerialWebtoonFragmentModule.Subcomponent.Builder> serialWebtoonFragmentBuilderProvider;
        private Provider<DualPageWebtoonFragmentModule.Subcomponent.Builder> dualPageWebtoonFragmentBuilderProvider;
        private Provider<ChallengeWebtoonFragmentModule.Subcomponent.Builder> challengeWebtoonFragmentBuilderProvider;
        private Provider<RankingFragmentModule.Subcomponent.Builder> rankingFragmentBuilderProvider;
        private Provider<UserRecentLogFragmentModule.Subcomponent.Builder> userRecentLogFragmentBuilderProvider;
        private Provider<InterestWebtoonFragment2Module.Subcomponent.Builder> interestWebtoonFragment2BuilderProvider;
        private Provider<HorizontalViewerFragmentModule.Subcomponent.Builder> horizontalViewerFragmentBuilderProvider;
        private Provider<VerticalViewerFragmentModule.Subcomponent.Builder> verticalViewerFragmentBuilderProvider;
        private Provider<InterestWebtoonFragmentModule.Subcomponent.Builder> interestWebtoonFragmentBuilderProvider;
        private Provider<SearchResultFragmentModule.Subcomponent.Builder> searchResultFragmentBuilderProvider;
        private Provider<EventListFragmentModule.Subcomponent.Builder> eventListFragmentBuilderProvider;
        private Provider<ReservationListFragmentModule.Subcomponent.Builder> reservationListFragmentBuilderProvider;
        private Provider<SignUpAgreementFragmentModule.Subcomponent.Builder> signUpAgreementFragmentBuilderProvider;
        private Provider<SignUpEmailFragmentModule.Subcomponent.Builder> signUpEmailFragmentBuilderProvider;
        private Provider<SignUpPWFragmentModule.Subcomponent.Builder> signUpPWFragmentBuilderProvider;
        private Provider<SignUpNickFragmentModule.Subcomponent.Builder> signUpNickFragmentBuilderProvider;
        private Provider<SignUpMoreFragmentModule.Subcomponent.Builder> signUpMoreFragmentBuilderProvider;
        private Provider<SignUpRecommendFragmentModule.Subcomponent.Builder> signUpRecommendFragmentBuilderProvider;
        private Provider<PurchaseCoinFragmentModule.Subcomponent.Builder> purchaseCoinFragmentBuilderProvider;
        private Provider<MembershipPurchaseFragmentModule.Subcomponent.Builder> membershipPurchaseFragmentBuilderProvider;

        /**
         * Construction delegates to initialize with the builder. The provider fields must be set
         * before fragmentInjectorFactories runs, since that method copies their current values
         * into the map.
         */
        private RankingWebtoonActivitySubcomponentImpl(RankingWebtoonActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Fragment injector factories of this activity, keyed by fragment class.
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
            // The map is presized for 26 entries, matching the 26 put calls below. The keys are
            // classes, so each fragment class maps to exactly one builder. Each (Provider) cast is
            // a raw cast: Java generics are invariant, so a Provider of a specific subcomponent
            // builder is not a Provider of AndroidInjector.Factory for fragments, even when the
            // builder is such a factory.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
                    26)
                    .put(com.zentania.app.ui.views.home.fragment.MainHomeFragment.class,
                            (Provider) mainHomeFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.home.fragment.GameWebtoonHomeFragment.class,
                            (Provider) gameWebtoonHomeFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.home.fragment.WebtoonHomeFragment.class,
                            (Provider) webtoonHomeFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.profile.payload.PayloadFragment.class,
                            (Provider) payloadFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.profile.payload.PayloadFragment2.class,
                            (Provider) payloadFragment2BuilderProvider)
                    .put(com.zentania.app.ui.views.webtoon.serial.SerialWebtoonFragment.class,
                            (Provider) serialWebtoonFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.webtoon.DualPageWebtoonFragment.class,
                            (Provider) dualPageWebtoonFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment.class,
                            (Provider) challengeWebtoonFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.webtoon.ranking.RankingFragment.class,
                            (Provider) rankingFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.userlogs.recent.UserRecentLogFragment.class,
                            (Provider) userRecentLogFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment2.class,
                            (Provider) interestWebtoonFragment2BuilderProvider)
                    .put(com.zentania.app.ui.views.viewer.horizontal.HorizontalViewerFragment.class,
                            (Provider) horizontalViewerFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment.class,
                            (Provider) verticalViewerFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment.class,
                            (Provider) interestWebtoonFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.search.SearchResultFragment.class,
                            (Provider) searchResultFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.event.EventListFragment.class,
                            (Provider) eventListFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.event.ReservationListFragment.class,
                            (Provider) reservationListFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.auth.signup.fragment.SignUpAgreementFragment.class,
                            (Provider) signUpAgreementFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment.class,
                            (Provider) signUpEmailFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment.class,
                            (Provider) signUpPWFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.auth.signup.fragment.SignUpNickFragment.class,
                            (Provider) signUpNickFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment.class,
                            (Provider) signUpMoreFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment.class,
                            (Provider) signUpRecommendFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.purchase.PurchaseCoinFragment.class,
                            (Provider) purchaseCoinFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.purchase.MembershipPurchaseFragment.class,
                            (Provider) membershipPurchaseFragmentBuilderProvider)
                    .put(com.zentania.app.ui.views.purchase.PurchaseFragment.class,
                            (Provider) purchaseFragmentBuilderProvider)
                    .build();
        }

        /**
         * Builds a new map and a new dispatching injector on every call. A fragment is looked up
         * by its exact runtime class, so a subclass of a listed fragment finds no entry.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The dispatching injector takes the factory for the fragment's class, creates a
            // subcomponent through seedInstance then build, and injects. A fragment whose class
            // has no entry in the map makes inject throw IllegalArgumentException.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }
    }
}
