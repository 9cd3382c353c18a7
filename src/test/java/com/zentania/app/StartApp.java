/*
 * Runs the app as a launcher would and prints each screen it shows, following activity starts from
 * the manifest's launch intent. The runner sets zentania.server.url to a StubServer before the App
 * exists. start then loops: resolve the next intent, build the activity, let time pass with run,
 * print its visible text, and press a confirm button if nothing else started. The loop ends when
 * an intent leaves the app, when nothing more starts, or when HomeActivity is reached; for
 * HomeActivity the drawer and two tabs are also printed.
 */
package com.zentania.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentania.stubserver.StubServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the program as the system does, against the stub server, and prints each screen it
 * reaches: the launcher activity from the manifest, then every activity it starts, until
 * HomeActivity has settled (or nothing more is started). Not a test: run it with
 * {@code mvn -B -o test-compile surefire:test -Dtest=StartApp -DfailIfNoTests=false}.
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    private static final String HOME = "com.zentania.app.ui.views.home.HomeActivity";
    private static final Duration STEP = Duration.ofMillis(100);
    /**
     * With STEP and run's 30 ms sleep, each screen gets up to 10 s of looper clock and about 3 s
     * of real time.
     */
    private static final int STEPS_PER_SCREEN = 100;

    /** Starts the stub server and points the app at it before Robolectric creates the App. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            try {
                StubServer server = new StubServer(0).start();
                // Set in the runner's constructor, so the address is in place before any App is
                // created for the test.
                System.setProperty("zentania.server.url", server.baseUrl());
                System.out.println("stub server: " + server.baseUrl());
            } catch (Exception e) {
                // A failed server start aborts the run before any test method begins.
                throw new InitializationError(e);
            }
        }
    }

    /**
     * How many toasts have already been printed; the shadow's count only grows, so anything above
     * this is new.
     */
    private int toastsSeen;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set up first, so the launcher activity already sees an active Wi-Fi network.
        onWifi(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        Activity activity = null;
        while (intent != null) {
            ResolveInfo target = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // An explicit component wins; otherwise the activity that the package manager resolves
            // is used, and if nothing resolves the component is null.
            ComponentName component = intent.getComponent() != null ? intent.getComponent()
                    : target == null ? null : new ComponentName(target.activityInfo.packageName, target.activityInfo.name);
            // Stops once a start would go to another package or resolves to nothing, since only
            // this app's activities can be built here.
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                System.out.println("\nleaves the app: " + intent);
                break;
            }
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume with the intent that
            // started it.
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            intent = run(app, activity);
            print(activity);
            // Only when nothing started on its own is a confirm button tried; a click that did
            // anything gets another full run.
            if (intent == null && confirm(activity)) {
                System.out.println("\n(confirm pressed)");
                intent = run(app, activity);
            }
            if (cls.getName().equals(HOME)) {
                showDrawerAndTabs(app, activity);
                break;
            }
        }
        // activity holds the last screen built, so this reports any stop short of HomeActivity,
        // including leaving the app.
        if (activity == null || !activity.getClass().getName().equals(HOME)) {
            System.out.println("\nstopped before " + HOME);
        }
    }

    /** Lets the app run (real time for the network, the clock for timers); returns the next start. */
    private Intent run(Application app, Activity activity) throws InterruptedException {
        // The first intent started during any step ends the wait, so later steps of that screen
        // are skipped.
        for (int i = 0; i < STEPS_PER_SCREEN; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            printToasts();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** Opens the home drawer, then picks its other two home tabs (webtoon, gametoon) in turn. */
    private void showDrawerAndTabs(Application app, Activity home) throws InterruptedException {
        // The view ids are found by resource name at run time; getIdentifier returns 0 when no
        // such id exists.
        DrawerLayout drawer = home.findViewById(home.getResources().getIdentifier("drawer_layout", "id", home.getPackageName()));
        // Opening without animation means the drawer is fully open after one idle, with no
        // animation to advance.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("\n(drawer opened)");
        print(home);
        // Closed again before the tabs are picked, so the later prints show the tab content and
        // not the drawer.
        drawer.closeDrawer(GravityCompat.START, false);
        NavigationView nav = home.findViewById(home.getResources().getIdentifier("nav_view", "id", home.getPackageName()));
        for (String tab : new String[] {"nav_webtoon", "nav_game_webtoon"}) {
            nav.getMenu().performIdentifierAction(home.getResources().getIdentifier(tab, "id", home.getPackageName()), 0);
            // Gives each tab a full screen's time to load; any activity it starts is not followed.
            run(app, home);
            System.out.println("\n(" + tab + " picked)");
            print(home);
        }
    }

    /** Puts the device on Wi-Fi, named as a device names it (Robolectric's default network has no type name). */
    public static void onWifi(Application app) {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // getTypeName reads mTypeName, which the shadow leaves unset, so it is written by
        // reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        // Code that asks ConnectivityManager for the active network now gets this connected Wi-Fi
        // info.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
    }

    /** Presses the screen's confirm button, as a person would on a notice screen; false if it has none. */
    private static boolean confirm(Activity activity) {
        int id = activity.getResources().getIdentifier("onConfirm", "id", activity.getPackageName());
        // An id of 0 means the layout has no view by that name, so no lookup is made.
        View button = id == 0 ? null : activity.findViewById(id);
        // performClick returns true only when a click listener ran, so a button without one counts
        // as no confirm.
        return button != null && button.isShown() && button.performClick();
    }

    private void printToasts() {
        // Only the latest toast's text is printed, so if two arrive within one step the earlier
        // one is not shown.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(Activity activity) {
        // A screen that already called finish is marked, since its text may be about to go.
        System.out.println("\n== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        walk(activity.getWindow().getDecorView(), false);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs, and dialogs with no window, stay in the shown list, so they are
            // skipped here.
            if (!dialog.isShowing() || dialog.getWindow() == null) continue;
            System.out.println("-- dialog " + dialog.getClass().getName());
            walk(dialog.getWindow().getDecorView(), false);
        }
    }

    /** Prints the text of every TextView a person sees; items of lists and pagers are marked. */
    private static void walk(View view, boolean inList) {
        // Skips views that are hidden or fully off-screen; getGlobalVisibleRect returns false when
        // no part is visible.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Trimmed and joined onto one line, so "Hello\nWorld" prints as "Hello World".
                System.out.println((inList ? "  item: " : "  ") + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            // Once inside a list or pager, every descendant is marked as an item, however deep it
            // sits.
            boolean list = inList || isList(view);
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i), list);
        }
    }

    private static boolean isList(View view) {
        // Walks up the class chain, so a ListView counts through AbsListView; names are matched
        // without package, so any RecyclerView or ViewPager class counts.
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getSimpleName();
            if (name.equals("RecyclerView") || name.equals("AbsListView") || name.equals("ViewPager")) return true;
        }
        return false;
    }
}
