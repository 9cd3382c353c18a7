/*
 * Wires dependencies into activities and fragments through paired builders and injectors. Each
 * nested builder is seeded with one screen instance, checks in build that the instance was set,
 * and returns an injector. That injector's inject method hands the screen to static
 * members-injector helpers, together with values pulled from the component's providers, such as
 * the view-model factory and the current user session. Calls must come in order: seedInstance
 * before build, or build throws IllegalStateException, and a null seed is rejected at once by
 * Preconditions.checkNotNull. Providers are read only when inject runs, so each screen gets
 * whatever the shared providers return at that moment.
 */
package com.zentania.app.lib.injection;

import com.zentania.app.lib.UserSession;
import com.zentania.app.lib.di.AddPersonalActivityModule;
import com.zentania.app.lib.di.AllWebtoonActivityModule;
import com.zentania.app.lib.di.AnalyticsModule;
import com.zentania.app.lib.injection.modules.ChallengeActivityModule;
import com.zentania.app.lib.di.ChallengeWebtoonDetailInfoActivityModule;
import com.zentania.app.lib.di.ChangeEmailActivityModule;
import com.zentania.app.lib.di.ChangePasswordActivityModule;
import com.zentania.app.lib.injection.modules.CompleteGameWebtoonActivityModule;
import com.zentania.app.lib.di.EventDetailFragmentModule;
import com.zentania.app.lib.di.EventFragmentModule;
import com.zentania.app.lib.di.HomeFragmentModule;
import com.zentania.app.lib.di.InterestFragmentModule;
import com.zentania.app.lib.injection.modules.MainModule;
import com.zentania.app.lib.di.PermissionNoticeActivityModule;
import com.zentania.app.lib.di.PurchaseDetailFragmentModule;
import com.zentania.app.lib.di.PurchaseFragmentModule;
import com.zentania.app.lib.di.PurchaseHistoryFragmentModule;
import com.zentania.app.lib.di.RankingGameWebtoonActivityModule;
import com.zentania.app.lib.di.SearchFragmentModule;
import com.zentania.app.lib.di.SignUpCodeFragmentModule;
import com.zentania.app.lib.di.SignUpConfirmFragmentModule;
import com.zentania.app.lib.di.SignUpEmailFragmentModule;
import com.zentania.app.lib.di.SignUpFragmentModule;
import com.zentania.app.lib.di.SignUpStepFragmentModule;
import com.zentania.app.lib.di.SignUpTermsFragmentModule;
import com.zentania.app.lib.injection.modules.ViewInjectorsModule;
import com.zentania.app.lib.di.ViewerPageFragmentModule;
import com.zentania.app.lib.di.WebtoonChallengeFragmentModule;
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
import com.zentania.app.ui.views.auth.signup.fragment.SignUpPreferenceFragmentMembersInjector;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpRecommendFragment;
import com.zentania.app.ui.views.base.BaseActivityMembersInjector;
import com.zentania.app.ui.views.event.EventFragmentMembersInjector;
import com.zentania.app.ui.views.event.EventListFragment;
import com.zentania.app.ui.views.event.ReservationListFragment;
import com.zentania.app.ui.views.event.ReservationListFragmentMembersInjector;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivity;
import com.zentania.app.ui.views.profile.email.ChangeEmailActivityMembersInjector;
import com.zentania.app.ui.views.profile.password.ChangePasswordActivity;
import com.zentania.app.ui.views.profile.personal.AddPersonalActivity;
import com.zentania.app.ui.views.purchase.MembershipPurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseCoinFragment;
import com.zentania.app.ui.views.purchase.PurchaseDialogFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseFragment;
import com.zentania.app.ui.views.purchase.PurchaseFragmentMembersInjector;
import com.zentania.app.ui.views.purchase.PurchaseSheetFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchFragmentMembersInjector;
import com.zentania.app.ui.views.search.SearchResultFragment;
import com.zentania.app.ui.views.userlogs.interest.InterestFragmentMembersInjector;
import com.zentania.app.ui.views.userlogs.interest.InterestWebtoonFragment;
import com.zentania.app.ui.views.viewer.horizontal.VerticalViewerFragment;
import com.zentania.app.ui.views.webtoon.DualPageWebtoonViewModelFactory;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivity;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonDetailInfoActivityMembersInjector;
import com.zentania.app.ui.views.webtoon.challenge.ChallengeWebtoonFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component holding the providers that the nested injectors read. Every nested class is
 * declared without static, so each one reaches these fields through an enclosing AppComponentImpl
 * instance. Injection therefore only works on builders and injectors created from a live
 * component.
 */
public final class AppComponentImpl implements AppComponent {
    private AnalyticsModule appModule;

    /**
     * Source of the UserSession handed to purchase and sign-up fragments; get() is called inside
     * inject, so a fragment receives the session current at injection time, not the one current
     * when its builder was created.
     */
    private Provider<UserSession> currentUserProvider;

    /**
     * Source of the ViewModelFactory that most injectors in this class pass to their
     * members-injector helper; a change to how this provider is built affects nearly every screen
     * wired here.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    /**
     * Held as a plain reference rather than a Provider, so whatever instance sits here is the one
     * used, with no per-request lookup.
     */
    private DualPageWebtoonViewModelFactory dualPageWebtoonViewModel;

    /**
     * Providers of builders for activity-level subcomponents; each get() returns a builder for the
     * subcomponent of the matching module.
     */
    private Provider<PermissionNoticeActivityModule.Subcomponent.Builder> permissionNoticeBuilderProvider;

    private Provider<ChallengeActivityModule.Subcomponent.Builder>
            challengeActivityInjectorProvider;

    private Provider<ViewInjectorsModule.ViewInjectorsSubcomponent.Builder>
            viewInjectorsBuilderProvider;

    private Provider<AllWebtoonActivityModule.Subcomponent.Builder> allWebtoonBuilderProvider;

    private Provider<CompleteGameWebtoonActivityModule.CompleteGameWebtoonActivitySubcomponent.CompleteGameWebtoonActivitySubcomponentBuilder>
            completeGameWebtoonBuilderProvider;

    private Provider<RankingGameWebtoonActivityModule.Subcomponent.Builder>
            rankingGameWebtoonBuilderProvider;

    /**
     * Injector for ChallengeWebtoonDetailInfoActivity; its constructor stores nothing from the
     * ObjectHolder it receives, so everything it supplies comes from the enclosing component's
     * fields.
     */
    private final class ChallengeWebtoonDetailInfoInjector
            implements ChallengeWebtoonDetailInfoActivityModule.Subcomponent {
        private ChallengeWebtoonDetailInfoInjector(ObjectHolder object) {}


        @Override
        public void inject(ChallengeWebtoonDetailInfoActivity activity) {
            // inject returns nothing, so the instance the helper hands back is dropped here; the
            // helper mutates the activity in place.
            injectChallengeWebtoonDetailInfoActivity(activity);
        }

        /**
         * Sets a single member, the tracker, read from trackerGA at the moment inject runs; no
         * view-model factory or user session is supplied to this activity here.
         */
        private ChallengeWebtoonDetailInfoActivity injectChallengeWebtoonDetailInfoActivity(
                ChallengeWebtoonDetailInfoActivity instance) {

            ChallengeWebtoonDetailInfoActivityMembersInjector.injectTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Builder for the AddPersonalActivity subcomponent, following a two-step contract:
     * seedInstance records the activity, then build verifies it and constructs the subcomponent,
     * passing this builder to its constructor.
     */
    private final class AddPersonalActivitySubcomponentBuilder extends AddPersonalActivityModule.Subcomponent.Builder {
        private AddPersonalActivity activity;

        @Override
        public AddPersonalActivityModule.Subcomponent build() {
            // Catches a build call made before seedInstance; for example, build() on a fresh
            // builder throws IllegalStateException with the message
            // "com.zentania.app.ui.views.profile.personal.AddPersonalActivity must be set".
            if (activity == null) {
                throw new IllegalStateException(AddPersonalActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new AddPersonalActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AddPersonalActivity instance) {
            // checkNotNull throws NullPointerException on a null argument. A null seed therefore
            // fails here, while a missing seedInstance call only fails later, in build.
            this.activity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same seed-then-build contract as the builder above, for ChangePasswordActivity; build hands
     * this builder to a new ChangePasswordActivityInjector.
     */
    private final class ChangePasswordBuilder extends ChangePasswordActivityModule.Subcomponent.Builder {
        private ChangePasswordActivity changePasswordActivity;

        @Override
        public ChangePasswordActivityModule.Subcomponent build() {
            // A second seedInstance call overwrites the first, so only the last activity passed
            // before build counts; this guard only checks that some activity was given.
            if (changePasswordActivity == null) {
                throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new ChangePasswordActivityInjector(this);
        }

        @Override
        public void seedInstance(ChangePasswordActivity instance) {
            this.changePasswordActivity = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Injector for ChangeEmailActivity; the constructor keeps no reference to the builder, so one
     * injector holds no per-activity state and reads the component's providers on each inject.
     */
    private final class ChangeEmailInjector implements ChangeEmailActivityModule.Subcomponent{
        private ChangeEmailInjector(ChangeEmailActivitySubcomponentBuilder b) {

        }

        @Override
        public void inject(ChangeEmailActivity activity) {
            injectChangeEmailActivity(activity);
        }

        /**
         * Sets two members in sequence. The view-model factory goes through the base-activity
         * helper rather than a ChangeEmailActivity-specific one, and the tracker through the
         * activity's own helper.
         */
        private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
            BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            ChangeEmailActivityMembersInjector.injectMTrackerGA(instance, trackerGA.get());
            return instance;
        }
    }

    /**
     * Subcomponent grouping the fragment-level builders and injectors. Because it is an inner
     * class of AppComponentImpl, its nested classes read viewModelFactory, currentUserProvider and
     * the other root fields directly, with no copies passed in.
     */
    private final class MainSubcomponentImpl implements MainModule.Subcomponent{
        /**
         * Providers for fragment subcomponent builders; calling get() yields a builder that is
         * then seeded with the fragment and built.
         */
        private  Provider<HomeFragmentModule.Subcomponent.Builder>
                homeFragmentBuilderProvider;

        private Provider<SignUpCodeFragmentModule.Subcomponent.Builder>
                signUpCodeFragmentBuilderProvider;

        private Provider<SignUpStepFragmentModule.Subcomponent.Builder>
                signUpStepFragmentBuilderProvider;

        private Provider<SignUpTermsFragmentModule.Subcomponent.Builder>
                signUpTermsFragmentBuilderProvider;

        private Provider<SignUpConfirmFragmentModule.Subcomponent.Builder>
                signUpConfirmFragmentBuilderProvider;

        /**
         * Injector behind the PurchaseHistoryFragmentModule subcomponent; the instances it injects
         * are PurchaseFragment objects.
         */
        private final class PurchaseFragmentInjector implements PurchaseHistoryFragmentModule.Subcomponent{

            private PurchaseFragmentInjector(PurchaseFragmentBuilder b) {

            }

            @Override
            public void inject(PurchaseFragment fragment) {
                injectPurchaseFragment(fragment);
            }

            /**
             * Both values come from the sheet-fragment helper and are fetched from their providers
             * on every call, so injecting two fragments queries each provider twice.
             */
            private PurchaseFragment injectPurchaseFragment(PurchaseFragment fragment) {
                PurchaseSheetFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
                PurchaseSheetFragmentMembersInjector.injectCurrentUser(fragment, currentUserProvider.get());
                return fragment;
            }
        }


        /**
         * Builder for the WebtoonChallengeFragmentModule subcomponent; build refuses to run until
         * a ChallengeWebtoonFragment has been seeded, then constructs
         * ChallengeFragmentSubcomponentImpl with this builder.
         */
        private final class ChallengeFragmentSubcomponentBuilder extends WebtoonChallengeFragmentModule.Subcomponent.Builder {
            private ChallengeWebtoonFragment challengeWebtoonFragment;

            @Override
            public WebtoonChallengeFragmentModule.Subcomponent build() {
                if (challengeWebtoonFragment == null) {
                    throw new IllegalStateException(ChallengeWebtoonFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new ChallengeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ChallengeWebtoonFragment instance) {
                this.challengeWebtoonFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Builder paired with PurchaseFragmentInjector above. The field name differs from the
         * type, but it holds the seeded PurchaseFragment that the null check in build inspects.
         */
        private final class PurchaseFragmentBuilder extends PurchaseHistoryFragmentModule.Subcomponent.Builder {
            private PurchaseFragment purchaseSheetFragment;

            @Override
            public PurchaseHistoryFragmentModule.Subcomponent build() {
                // Example: build() without a seed throws IllegalStateException reading
                // "com.zentania.app.ui.views.purchase.PurchaseFragment must be set".
                if(purchaseSheetFragment == null){
                    throw new IllegalStateException(PurchaseFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new PurchaseFragmentInjector(this);
            }

            @Override
            public void seedInstance(PurchaseFragment pg) {
                this.purchaseSheetFragment = Preconditions.checkNotNull(pg);
            }
        }


        /**
         * Injector for the PurchaseDetailFragmentModule subcomponent; it injects
         * MembershipPurchaseFragment through the dialog-fragment helper class.
         */
        private final class PurchaseActivityInjector implements PurchaseDetailFragmentModule.Subcomponent{
            private PurchaseActivityInjector(PurchaseActivityBuilder b) {

            }

            @Override
            public void inject(MembershipPurchaseFragment fragment) {
                injectPurchaseActivity(fragment);
            }

            /**
             * Factory first, then current user, each read from its provider when this runs; the
             * same fragment object is returned so the caller could chain on it, though inject
             * ignores the result.
             */
            private MembershipPurchaseFragment injectPurchaseActivity(
                    MembershipPurchaseFragment fragment) {

                PurchaseDialogFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
                PurchaseDialogFragmentMembersInjector.injectCurrentUser(fragment, currentUserProvider.get());

                return fragment;
            }
        }

        /**
         * Builder for the PurchaseDetailFragmentModule subcomponent; the seeded
         * MembershipPurchaseFragment is stored in a field named dialog and checked in build.
         */
        private final class PurchaseActivityBuilder extends PurchaseDetailFragmentModule.Subcomponent.Builder {
            private MembershipPurchaseFragment dialog;

            @Override
            public PurchaseDetailFragmentModule.Subcomponent build() {
                if(dialog == null){
                    throw new IllegalStateException(MembershipPurchaseFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new PurchaseActivityInjector(this);
            }

            @Override
            public void seedInstance(MembershipPurchaseFragment pg) {
                this.dialog = Preconditions.checkNotNull(pg);
            }
        }

        /**
         * Injector for the PurchaseFragmentModule subcomponent, which targets
         * PurchaseCoinFragment; it supplies the same two dependencies as the other purchase
         * injectors, through PurchaseFragmentMembersInjector.
         */
        private final class PurchaseDialogInjector implements PurchaseFragmentModule.Subcomponent {
            private PurchaseDialogInjector(PurchaseDialogBuilder b) {

            }

            @Override
            public void inject(PurchaseCoinFragment fragment) {
                    injectPurchaseDialog(fragment);
            }

            private PurchaseCoinFragment injectPurchaseDialog(PurchaseCoinFragment fragment) {
                PurchaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
                PurchaseFragmentMembersInjector.injectCurrentUser(fragment, currentUserProvider.get());
                return fragment;
            }
        }

        /**
         * Builder matching PurchaseDialogInjector; seedInstance and build follow the same order
         * rule, with the message naming PurchaseCoinFragment when the seed is missing.
         */
        private final class PurchaseDialogBuilder extends PurchaseFragmentModule.Subcomponent.Builder {
            private PurchaseCoinFragment dialog;

            @Override
            public PurchaseFragmentModule.Subcomponent build() {
                if(dialog == null){
                    throw new IllegalStateException(PurchaseCoinFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new PurchaseDialogInjector(this);
            }

            @Override
            public void seedInstance(PurchaseCoinFragment pg) {
                this.dialog = Preconditions.checkNotNull(pg);
            }
        }
        /**
         * Injector for the SignUpConfirmFragmentModule subcomponent; the fragment type it injects
         * is SignUpRecommendFragment, and the helper class used is
         * SignUpPreferenceFragmentMembersInjector.
         */
        private final class SignUpFragmentInjector implements SignUpConfirmFragmentModule.Subcomponent{

            private SignUpFragmentInjector(SignUpFragmentBuilder b) {

            }


            @Override
            public void inject(SignUpRecommendFragment preferenceFragment) {
                injectSignUpFragment(preferenceFragment);
            }

            /**
             * Three members are set: the view-model factory, the tracker, and a dynamic preference
             * taken from preferencesStoreProvider; each provider is queried once per inject call.
             */
            private SignUpRecommendFragment injectSignUpFragment(SignUpRecommendFragment preferenceFragment) {
                SignUpPreferenceFragmentMembersInjector.injectViewModelFactory(preferenceFragment, viewModelFactory.get());
                SignUpPreferenceFragmentMembersInjector.injectTrackerGA(preferenceFragment, trackerGA.get());
                SignUpPreferenceFragmentMembersInjector.injectIntDynamicPreference(preferenceFragment, preferencesStoreProvider.get());

                return preferenceFragment;
            }
        }

        /**
         * Builder for the SignUpConfirmFragmentModule subcomponent, seeded with a
         * SignUpRecommendFragment; the guard in build and the check in seedInstance split the
         * missing-seed and null-seed cases.
         */
        private final class SignUpFragmentBuilder extends SignUpConfirmFragmentModule.Subcomponent.Builder {
            private SignUpRecommendFragment signUpPreferenceFragment;

            @Override
            public SignUpConfirmFragmentModule.Subcomponent build() {
                if(signUpPreferenceFragment == null){
                    throw new IllegalStateException(SignUpRecommendFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new SignUpFragmentInjector(this);
            }

            @Override
            public void seedInstance(SignUpRecommendFragment instance) {
                this.signUpPreferenceFragment = Preconditions.checkNotNull(instance);
            }
        }


        /**
         * Injector for the SignUpTermsFragmentModule subcomponent, which targets
         * SignUpMoreFragment.
         */
        private final class SignUpInfoFragmentInjector implements SignUpTermsFragmentModule.Subcomponent{

            private SignUpInfoFragmentInjector(SignUpInfoFragmentBuilder b) {

            }

            @Override
            public void inject(SignUpMoreFragment infoFragment) {
                injectSignUpInfoFragment(infoFragment);
            }

            /**
             * Of the sign-up injectors in this class, this is the one that also supplies the
             * current UserSession, alongside the factory and tracker.
             */
            private SignUpMoreFragment injectSignUpInfoFragment(SignUpMoreFragment infoFragment) {
                SignUpMoreFragmentMembersInjector.injectViewModelFactory(infoFragment, viewModelFactory.get());
                SignUpMoreFragmentMembersInjector.injectMCurrentUser(infoFragment, currentUserProvider.get());
                SignUpMoreFragmentMembersInjector.injectTrackerGA(infoFragment, trackerGA.get());

                return infoFragment;
            }
        }

        /**
         * Builder for the SignUpTermsFragmentModule subcomponent; example: build() with no seed
         * throws IllegalStateException reading
         * "com.zentania.app.ui.views.auth.signup.fragment.SignUpMoreFragment must be set".
         */
        private final class SignUpInfoFragmentBuilder  extends SignUpTermsFragmentModule.Subcomponent.Builder{
            private SignUpMoreFragment signUpInfoFragment;

            @Override
            public SignUpTermsFragmentModule.Subcomponent build() {
                if(signUpInfoFragment == null){
                    throw new IllegalStateException(SignUpMoreFragment.class.getCanonicalName()
                            + " must be set");
                }

                return new SignUpInfoFragmentInjector(this);
            }

            @Override
            public void seedInstance(SignUpMoreFragment instance) {
                this.signUpInfoFragment = Preconditions.checkNotNull(instance);
            }
        }


        /**
         * Injector for the SignUpStepFragmentModule subcomponent; it targets SignUpNickFragment
         * even though its own name and parameter mention email.
         */
        private final class SignUpEmailFragmentInjector implements SignUpStepFragmentModule.Subcomponent{
            private SignUpEmailFragmentInjector(SignUpEmailFragmentBuilder b) {

            }

            @Override
            public void inject(SignUpNickFragment fragment) {
                injectSignUpEmailFragment(fragment);
            }

            /**
             * Supplies only the factory and tracker; unlike SignUpMoreFragment, this fragment
             * receives no user session here.
             */
            private SignUpNickFragment injectSignUpEmailFragment(SignUpNickFragment signUpEmailFragment) {
                SignUpNickFragmentMembersInjector.injectViewModelFactory(signUpEmailFragment, viewModelFactory.get());
                SignUpNickFragmentMembersInjector.injectTrackerGA(signUpEmailFragment, trackerGA.get());

                return  signUpEmailFragment;
            }
        }

        /**
         * Builder for the SignUpStepFragmentModule subcomponent, holding the seeded
         * SignUpNickFragment until build checks it.
         */
        private final class SignUpEmailFragmentBuilder extends SignUpStepFragmentModule.Subcomponent.Builder{
            private SignUpNickFragment signUpEmailFragment;


            @Override
            public SignUpStepFragmentModule.Subcomponent build() {
                if(signUpEmailFragment == null){
                    throw new IllegalStateException(SignUpNickFragment.class.getCanonicalName()
                            + " must be set");
                }

                return new SignUpEmailFragmentInjector(this);
            }

            @Override
            public void seedInstance(SignUpNickFragment instance) {
                this.signUpEmailFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injector for the SignUpCodeFragmentModule subcomponent, injecting SignUpPWFragment
         * through its own members-injector helper.
         */
        private final class SignUpPasswordFragmentInjector implements SignUpCodeFragmentModule.Subcomponent{
            private SignUpPasswordFragmentInjector(SignUpPasswordFragmentBuilder b) {

            }

            @Override
            public void inject(SignUpPWFragment fragment) {
                injectSignUpPasswordFragment(fragment);
            }

            /**
             * Factory then tracker, both fetched when this runs, so the fragment gets the
             * provider's current values at injection time.
             */
            private SignUpPWFragment injectSignUpPasswordFragment(SignUpPWFragment signUpPasswordFragment) {
                SignUpPWFragmentMembersInjector.injectViewModelFactory(signUpPasswordFragment, viewModelFactory.get());
                SignUpPWFragmentMembersInjector.injectTrackerGA(signUpPasswordFragment, trackerGA.get());

                return signUpPasswordFragment;
            }
        }

        /**
         * Builder for the SignUpCodeFragmentModule subcomponent; a missing seed yields the message
         * "com.zentania.app.ui.views.auth.signup.fragment.SignUpPWFragment must be set".
         */
        private final class SignUpPasswordFragmentBuilder extends SignUpCodeFragmentModule.Subcomponent.Builder{
            private SignUpPWFragment signUpPasswordFragment;

            @Override
            public SignUpCodeFragmentModule.Subcomponent build() {
                if(signUpPasswordFragment == null){
                    throw new IllegalStateException(SignUpPWFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new SignUpPasswordFragmentInjector(this);
            }

            @Override
            public void seedInstance(SignUpPWFragment instance) {
                this.signUpPasswordFragment = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injector for the SignUpEmailFragmentModule subcomponent; despite its name, the fragment
         * it injects is SignUpEmailFragment.
         */
        private final class SignUpTermsFragmentInjector implements SignUpEmailFragmentModule.Subcomponent{
            private SignUpTermsFragmentInjector(SignUpTermsFragmentBuilder b) {

            }

            @Override
            public void inject(SignUpEmailFragment signUpTermsFragment) {
                injectSignUpTermsFragment(signUpTermsFragment);
            }

            /**
             * Only two members are set here, the factory and the tracker, each through
             * SignUpEmailFragmentMembersInjector.
             */
            private SignUpEmailFragment injectSignUpTermsFragment(SignUpEmailFragment signUpTermsFragment) {
                SignUpEmailFragmentMembersInjector.injectViewModelFactory(signUpTermsFragment, viewModelFactory.get());
                SignUpEmailFragmentMembersInjector.injectTrackerGA(signUpTermsFragment, trackerGA.get());


                return signUpTermsFragment;
            }
        }

        /**
         * Builder for the SignUpEmailFragmentModule subcomponent; the field is named for terms but
         * stores the seeded SignUpEmailFragment that build checks.
         */
        private final class SignUpTermsFragmentBuilder extends SignUpEmailFragmentModule.Subcomponent.Builder{
            private SignUpEmailFragment signUpTermsFragment;

            @Override
            public SignUpEmailFragmentModule.Subcomponent build() {
                if(signUpTermsFragment == null){
                    throw new IllegalStateException(SignUpEmailFragment.class.getCanonicalName()
                            + " must be set");
                }

                return new SignUpTermsFragmentInjector(this);
            }

            @Override
            public void seedInstance(SignUpEmailFragment instance) {
                this.signUpTermsFragment = Preconditions.checkNotNull(instance);
            }
        }


        /**
         * Injector for the SignUpFragmentModule subcomponent, which targets
         * SignUpAgreementFragment.
         */
        private final class SignUpAgreementFragmentInjector implements SignUpFragmentModule.Subcomponent{
            private SignUpAgreementFragmentInjector(SignUpAgreementFragmentBuilder b) {

            }

            @Override
            public void inject(SignUpAgreementFragment agreementFragment) {
                injectSignUpAgreementFragment(agreementFragment);
            }

            /**
             * Sets the factory and tracker, matching the other sign-up steps apart from
             * SignUpMoreFragment and SignUpRecommendFragment, which receive an extra member.
             */
            private SignUpAgreementFragment injectSignUpAgreementFragment(SignUpAgreementFragment agreementFragment) {
                SignUpAgreementFragmentMembersInjector.injectViewModelFactory(agreementFragment, viewModelFactory.get());
                SignUpAgreementFragmentMembersInjector.injectTrackerGA(agreementFragment, trackerGA.get());
                return agreementFragment;
            }
        }

        /**
         * Builder for the SignUpFragmentModule subcomponent; as elsewhere, build fails with
         * IllegalStateException until seedInstance has stored a non-null SignUpAgreementFragment.
         */
        private final class SignUpAgreementFragmentBuilder extends SignUpFragmentModule.Subcomponent.Builder{

            private SignUpAgreementFragment signUpAgreementFragment;

            @Override
            public SignUpFragmentModule.Subcomponent build() {
                if(signUpAgreementFragment == null){
                    throw new IllegalStateException(SignUpAgreementFragment.class.getCanonicalName()
                            + " must be set");
                }

                return new SignUpAgreementFragmentInjector(this);
            }

            @Override
            public void seedInstance(SignUpAgreementFragment instance) {
                this.signUpAgreementFragment = Preconditions.checkNotNull(instance);
            }
        }


        /**
         * Injector for the EventFragmentModule subcomponent, injecting EventListFragment.
         */
        private final class EventFragmentInjector implements EventFragmentModule.Subcomponent {
            private EventFragmentInjector(EventFragmentBuilder eventFragmentBuilder) {

            }

            @Override
            public void inject(EventListFragment eventListFragment) {
                injectEventFragment(eventListFragment);
            }

            /**
             * Only the view-model factory is supplied; the list fragment receives no session,
             * tracker or preference here.
             */
            private EventListFragment injectEventFragment(EventListFragment instance) {
                EventFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                return instance;
            }
        }

        /**
         * Builder for the EventFragmentModule subcomponent; seedInstance's parameter shadows the
         * field, so the this qualifier is what stores the fragment.
         */
        private final class EventFragmentBuilder extends EventFragmentModule.Subcomponent.Builder {
            private EventListFragment eventListFragment;

            @Override
            public EventFragmentModule.Subcomponent build() {
                if (eventListFragment == null) {
                    throw new IllegalStateException(EventListFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new EventFragmentInjector(this);
            }

            @Override
            public void seedInstance(EventListFragment eventListFragment) {
                this.eventListFragment = Preconditions.checkNotNull(eventListFragment);
            }
        }


        /**
         * Injector for the EventDetailFragmentModule subcomponent; it injects
         * ReservationListFragment, not an event-detail type.
         */
        private final class EventDetailInjector implements  EventDetailFragmentModule.Subcomponent {
            private EventDetailInjector(EventDetailBuilder builder) {

            }

            @Override
            public void inject(ReservationListFragment eventListFragment) {
                injectEventDetail(eventListFragment);
            }

            /**
             * Besides the factory, sets a dynamic preference read from dynamicPreferenceProvider
             * when inject runs.
             */
            private ReservationListFragment injectEventDetail(ReservationListFragment instance) {
                ReservationListFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
                ReservationListFragmentMembersInjector.injectDynamicPreference(instance, dynamicPreferenceProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the EventDetailFragmentModule subcomponent; a missing seed yields
         * "com.zentania.app.ui.views.event.ReservationListFragment must be set".
         */
        private final class EventDetailBuilder extends EventDetailFragmentModule.Subcomponent.Builder {
            private ReservationListFragment eventListFragment;

            @Override
            public EventDetailFragmentModule.Subcomponent build() {
                if (eventListFragment == null) {
                    throw new IllegalStateException(ReservationListFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new EventDetailInjector(this);
            }

            @Override
            public void seedInstance(ReservationListFragment eventListFragment) {
                this.eventListFragment = Preconditions.checkNotNull(eventListFragment);
            }
        }

        /**
         * Injector for the SearchFragmentModule subcomponent, targeting SearchResultFragment.
         */
        private final class SearchFragmentInjector implements SearchFragmentModule.Subcomponent{
            private SearchFragmentInjector(SearchFragmentBuilder b) {

            }

            @Override
            public void inject(SearchResultFragment searchFragment) {
                injectSearchFragment(searchFragment);
            }

            /**
             * Supplies the view-model factory alone, through SearchFragmentMembersInjector.
             */
            private SearchResultFragment injectSearchFragment(SearchResultFragment searchFragment) {
                SearchFragmentMembersInjector.injectViewModelFactory(searchFragment, viewModelFactory.get());
                return searchFragment;
            }
        }

        /**
         * Builder for the SearchFragmentModule subcomponent, with the same seed-then-build order
         * rule as the others.
         */
        private final class SearchFragmentBuilder extends SearchFragmentModule.Subcomponent.Builder {
            private SearchResultFragment searchFragment;

            @Override
            public SearchFragmentModule.Subcomponent build() {
                if(searchFragment == null){
                    throw new IllegalStateException(SearchResultFragment.class.getCanonicalName()
                            + " must be set");
                }

                return new SearchFragmentInjector(this);
            }

            @Override
            public void seedInstance(SearchResultFragment searchFragment) {
                this.searchFragment = Preconditions.checkNotNull(searchFragment);
            }
        }

        /**
         * Injector for the InterestFragmentModule subcomponent, targeting InterestWebtoonFragment.
         */
        private final class InterestFragmentInjector implements InterestFragmentModule.Subcomponent {

            private InterestFragmentInjector (InterestFragmentBuilder b) {

            }
            @Override
            public void inject(InterestWebtoonFragment interestWebtoonFragment) {
                    injectInterestFragment(interestWebtoonFragment);
            }

            /**
             * Sets only the view-model factory; the fragment is returned unchanged apart from that
             * member.
             */
            private InterestWebtoonFragment injectInterestFragment(InterestWebtoonFragment interestWebtoonFragment) {
                InterestFragmentMembersInjector.injectViewModelFactory(interestWebtoonFragment, viewModelFactory.get());
                return interestWebtoonFragment;
            }
        }

        /**
         * Builder for the InterestFragmentModule subcomponent; seedInstance rejects null with
         * NullPointerException, and build rejects a missing seed with IllegalStateException.
         */
        private final class InterestFragmentBuilder extends InterestFragmentModule.Subcomponent.Builder {
            private InterestWebtoonFragment fragment;
            @Override
            public InterestFragmentModule.Subcomponent build() {
                if(fragment == null){
                    throw new IllegalStateException(InterestWebtoonFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new InterestFragmentInjector(this);
            }

            @Override
            public void seedInstance(InterestWebtoonFragment interestWebtoonFragment) {
                this.fragment = Preconditions.checkNotNull(interestWebtoonFragment);
            }
        }


        /**
         * Injector for the ViewerPageFragmentModule subcomponent; inject does not touch
         * VerticalViewerFragment, so any member the fragment reads keeps whatever value it had
         * before inject was called.
         */
        private final class ViewerActivityInjector implements ViewerPageFragmentModule.Subcomponent {
            private ViewerActivityInjector(ViewerActivityBuilder b) {
            }

            @Override
            public void inject(VerticalViewerFragment verticalViewerFragment) {
                // Nothing to inject into this fragment.
            }
        }
    }
}
