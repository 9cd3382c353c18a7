/*
 * Checks the dependency graph the app builds. It covers the App's own injected fields, activities
 * injected through the app's activityInjector, and a fragment injected through its activity's
 * supportFragmentInjector. Each activity is only constructed by Robolectric's get() and never
 * created, so nothing is injected until the test calls inject itself. The checks then read the
 * injected fields back. The shared TestServer is pointed at first, because the full App starts for
 * every test.
 */
package com.zentania.app.lib.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zentania.app.App;
import com.zentania.app.TestServer;
import com.zentania.app.ui.views.auth.signup.SignUpActivity;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragment;
import com.zentania.app.ui.views.auth.signup.fragment.SignUpEmailFragmentViewModel;
import com.zentania.app.ui.views.comments.CommentsActivity;
import com.zentania.app.ui.views.comments.CommentsViewModel;
import com.zentania.app.ui.views.settings.faq.FAQActivity;
import com.zentania.app.ui.views.webtoon.all.AllGametoonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentImplTest {

  @BeforeClass
  public static void pointServersAtThisMachine() throws Exception {
    TestServer.pointAppAtIt();
  }

  private static App app() {
    return (App) RuntimeEnvironment.getApplication();
  }

  @Test
  public void appBuildsTheGraphAndInjectsItsFields() {
    // App.onCreate has already run when the test begins, so these fields must be filled by then.
    App app = app();
    assertNotNull(app.getDispatchingActivityInjector());
    assertNotNull(app.getCurrentUser());
    assertNotNull(app.getBillingManager());
    assertNotNull(app.getBooleanDynamicPreference());
    assertNotNull(app.getUserClient());
    assertNotNull(app.getDeviceClient());
  }

  @Test
  public void activityWithModuleSubcomponentGetsItsFactoryAndSingletons() {
    // get() without setup returns the activity before onCreate, leaving injection to the explicit
    // call below.
    CommentsActivity activity = Robolectric.buildActivity(CommentsActivity.class).get();
    app().activityInjector().inject(activity);
    // The factory must actually create a CommentsViewModel, not merely exist.
    assertTrue(activity.getViewModelFactory().create(CommentsViewModel.class) instanceof CommentsViewModel);
    // The same instance, so the current user is shared between the app's graph and the activity's.
    assertSame(app().getCurrentUser(), activity.getCurrentUser());
  }

  @Test
  public void activityWithoutModuleGetsItsFactory() {
    FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).get();
    app().activityInjector().inject(activity);
    // Even without a module of its own, the activity gets its factory and tracker.
    assertNotNull(activity.getMViewModelFactory());
    assertNotNull(activity.getMTrackerGA());
  }

  @Test
  public void activityWithoutMembersInjectorGetsItsFieldsSet() {
    AllGametoonActivity activity = Robolectric.buildActivity(AllGametoonActivity.class).get();
    app().activityInjector().inject(activity);
    assertNotNull(activity.getViewModelFactory());
    assertNotNull(activity.getBooleanDynamicPreference());
  }

  @Test
  public void fragmentIsInjectedThroughItsActivitysFragmentInjector() {
    SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).get();
    app().activityInjector().inject(activity);
    // The fragment is never attached. The injected activity supplies the injector that fills it.
    SignUpEmailFragment fragment = new SignUpEmailFragment();
    activity.supportFragmentInjector().inject(fragment);
    assertTrue(fragment.getViewModelFactory().create(SignUpEmailFragmentViewModel.class)
        instanceof SignUpEmailFragmentViewModel);
  }
}
