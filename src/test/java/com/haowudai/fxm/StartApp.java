/*
 * Runs under Robolectric in native graphics mode so that drawing a decor view into a bitmap gives
 * real pixels for the PNGs. start owns the server for the whole run and always stops it, even when
 * a launch throws. launch and follow move along the chain of started activities and hand each one
 * to show, which prints its visible texts and writes its picture. The screens counter is shared by
 * both launches, so file numbers follow the order in which pages appeared.
 */
package com.haowudai.fxm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.Server;

/**
 * The start example: plays the host's part. It starts the replacement server on a free loopback
 * port, points the app at it, launches the launcher activity from the manifest the way a phone
 * does, and follows each activity the app starts in turn, printing what the screen shows and
 * writing a PNG of it to target/screens. Then it agrees on the reminder page, as a person would,
 * and starts the app again: this time the splash leads to the login page.
 *
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  /**
   * Counts screens across both launches; show increments it first, so the first file is numbered
   * 01.
   */
  private int screens;

  @Test
  public void start() throws Exception {
    // Port 0 makes the server take a free port; baseUrl then reports the one in use.
    Server server = Server.start(0);
    try {
      // Set before any activity starts, so the app's very first requests go to this server.
      RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
      Activity last = launch();
      // The agree button exists only when the chain stopped on the reminder page; otherwise a
      // single launch is all there is.
      View agree = last.findViewById(com.sj.business.R.id.stv_agree_remind_tips);
      if (agree != null) {
        System.out.println("-- tapping agree, then starting the app again");
        agree.performClick();
        // Follows what the agree tap started before launching again, so the second launch's wait
        // does not pick up an intent left over from the first run.
        follow(last);
        launch();
      }
    } finally {
      server.stop();
    }
  }

  /** Starts the launcher activity and follows the activities it starts; returns the last one. */
  private Activity launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    // The launcher activity is resolved from the manifest as a phone does; the resolver returns
    // null if the manifest declares none.
    String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
    launcher.setClassName(app, name);
    Activity activity = Robolectric.buildActivity(
        Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
    show(activity);
    return follow(activity);
  }

  private Activity follow(Activity activity) throws Exception {
    // Stops when await returns null, that is, when no new activity starts for about ten seconds.
    for (Intent next = await(); next != null; next = await()) {
      activity = Robolectric.buildActivity(
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
      show(activity);
    }
    return activity;
  }

  /** The next activity the app starts, waiting up to 10 s for the server's answers. */
  private Intent await() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    // 100 rounds with 100 ms sleeps give the ten-second limit; idling each round runs the
    // main-looper work that server answers post.
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(100);
    }
    return null;
  }

  private void show(Activity activity) throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.getWindow().getDecorView();
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    System.out.println("== " + activity.getClass().getName());
    for (String text : texts) {
      System.out.println("   " + text);
    }
    // Sizes are raised to at least 1 because a bitmap cannot be created with a zero width or
    // height.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    dir.mkdirs();
    // The 5th screen of a login activity, for example, would be written as 05-LoginActivity.png.
    File png = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("   (screen written to " + png + ")");
  }

  private static void collect(View view, List<String> texts) {
    // A hidden view is skipped together with its whole subtree, so only text the screen shows is
    // printed.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
