/*
 * Base class for the app-level Robolectric tests. Before each test it starts a new stub server,
 * points the app's Retrofit domain and face-verification host at it, and clears static state left
 * by earlier tests. After each test it stops the server and drains late answers. Subclasses then
 * use the launching, typing, clicking and waiting helpers, which all run the paused main looper
 * through idle() so that posted work happens at known points.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sj.business.R;
import com.sj.business.activity.LoginActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.Server;

/**
 * Runs the app as Robolectric hosts it (the Application from the manifest, Hilt's component, the
 * app's own Retrofit client) against the replacement server on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  /**
   * Replaced before each test by startServer.
   */
  protected Server server;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the server take any free port; its base URL is read back from it.
    server = Server.start(0);
    RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
    // The face-verification host is read from a system property, here set to the same server's
    // root.
    System.setProperty("chuanglan.face.host", server.root());
  }

  /**
   * Each test is a fresh start of the app, but the classes stay loaded between tests: activities of
   * earlier tests are never destroyed here, so they stay on the shared bus, and the double-click
   * guard keeps an earlier test's time while the host's clock starts again.
   */
  @Before
  public void freshStart() throws Exception {
    Field lastClick = Class.forName("com.sj.ylw.ext.ViewExtKt").getDeclaredField("lastClickTime");
    lastClick.setAccessible(true);
    // Half of Long.MIN_VALUE keeps a difference such as now minus this value inside the long
    // range, where Long.MIN_VALUE itself would wrap round to a negative number. The first tap of a
    // test therefore looks far from any earlier one.
    lastClick.setLong(null, Long.MIN_VALUE / 2);
    Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
    subscribers.setAccessible(true);
    // The keys are copied first because unregister changes the map being iterated.
    for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
      EventBus.getDefault().unregister(s);
    }
  }

  /**
   * Stops the server, so calls still on their way fail now, and lets their answers reach this
   * test's screens rather than the next test's start-up.
   */
  @After
  public void stopServer() throws InterruptedException {
    server.stop();
    // Ten rounds of idle and a 50 ms sleep give the server threads' failed answers time to be
    // posted and then run.
    for (int i = 0; i < 10; i++) {
      idle();
      Thread.sleep(50);
    }
  }

  /** Runs what is queued on the main thread. */
  protected static void idle() {
    // Runs only tasks that are already due on the paused main looper; the clock does not move.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Moves the app's clock on (countdowns, the 500 ms double-click guard). */
  protected static void advance(long millis) {
    // Moves the clock on and runs every task that falls due within that time.
    ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
  }

  /** Waits up to 20 s for the server's answers to reach the screen. */
  protected static void await(BooleanSupplier condition) {
    // 400 rounds of 50 ms make the 20 s. Each round first runs pending main-thread work, so that
    // work posted from other threads has run before the check.
    for (int i = 0; i < 400; i++) {
      idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("condition not met within 20 s");
  }

  /** A person's pause between two taps: the app's double-click guard reads the wall clock. */
  protected static void pause() {
    try {
      // 600 ms is more than the guard's 500 ms.
      Thread.sleep(600);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  protected static <T extends Activity> T launch(Class<T> activity) {
    return launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
  }

  protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
    // setup() takes the activity through create, start and resume until it is visible; idle then
    // runs what those steps posted.
    T started = Robolectric.buildActivity(activity, intent).setup().get();
    idle();
    return started;
  }

  /** The next activity the app starts, waiting for it, checked for its class and launched. */
  protected static <T extends Activity> T next(Class<T> expected) {
    Intent[] started = new Intent[1];
    // Each call takes an intent off the application's queue of started activities, so the next
    // call sees the next one.
    await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    if (!expected.getName().equals(started[0].getComponent().getClassName())) {
      fail("expected " + expected.getName() + " but " + started[0].getComponent().getClassName() + " was started");
    }
    // The activity is built from the started intent itself, so its extras reach it.
    return launch(expected, started[0]);
  }

  /**
   * The tab fragments of a main screen opened on the given tab and then made anew as a
   * configuration change makes it, in the order they stand, the hidden ones in brackets.
   */
  protected static List<String> tabsAfterRecreate(Class<? extends FragmentActivity> main, int navigation, int tab) {
    // This is a separate activity instance from any the test already holds.
    ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(main).setup();
    ((BottomNavigationView) controller.get().findViewById(navigation)).setSelectedItemId(tab);
    idle();
    // recreate() destroys and rebuilds the activity as a configuration change does, carrying its
    // saved state across.
    controller.recreate();
    idle();
    List<String> tabs = new ArrayList<>();
    for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
      // Only the tab tags are listed; other fragments the screen holds are skipped.
      if (List.of("home", "borrow", "bill", "mine").contains(f.getTag())) {
        tabs.add(f.isHidden() ? "(" + f.getTag() + ")" : f.getTag());
      }
    }
    return tabs;
  }

  protected static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  protected static String latestToast() {
    return ShadowToast.getTextOfLatestToast();
  }

  protected static void type(Activity activity, int id, String text) {
    EditText field = activity.findViewById(id);
    // Fails clearly when no view has this id.
    assertNotNull(field);
    field.setText(text);
    idle();
  }

  protected static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  /** Logs in through the login page as a person does (SMS code read from the server's log). */
  protected LoginActivity login(String phone) {
    LoginActivity login = launch(LoginActivity.class);
    type(login, R.id.aet_phone_num_login, phone);
    click(login, R.id.atv_get_code_login);
    // The code exists only after the server has logged it, so the field is filled after that.
    await(() -> server.lastCode(phone) != null);
    type(login, R.id.aet_code_login, server.lastCode(phone));
    click(login, R.id.cb_agreement_login);
    // One second of SystemClock time passes between ticking the agreement and tapping login.
    SystemClock.sleep(Duration.ofSeconds(1).toMillis());
    click(login, R.id.stv_login_login);
    // Returns only after the server holds the new user.
    await(() -> server.user(phone) != null);
    return login;
  }
}
