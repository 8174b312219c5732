package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource table that the build links with aapt is the one Robolectric loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceLinkTest {
  @Test
  public void linkedTableHoldsTheAppAndLibraryResources() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    assertEquals("AppTheme", resources.getResourceEntryName(R.style.AppTheme));
    assertEquals("Theme.MaterialComponents.Light.NoActionBar",
        resources.getResourceEntryName(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
  }
}
