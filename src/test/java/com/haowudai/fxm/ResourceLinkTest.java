/*
 * Checks that ids compiled into the R classes of the app, the material library and two business
 * modules resolve to the expected entry names in the resources Robolectric loaded for the
 * application. A failing lookup or a different name would show a committed R class numbering
 * resources differently from the linked table; the assertions cover styles, layouts, ids and
 * mipmaps.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resource table that the build links with aapt is the one Robolectric loads, and the numbers
 * of the committed R classes name the same resources in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceLinkTest {
  @Test
  public void linkedTableHoldsTheAppAndLibraryResources() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    assertEquals("AppTheme", resources.getResourceEntryName(R.style.AppTheme));
    assertEquals("Theme.MaterialComponents.Light.NoActionBar",
        resources.getResourceEntryName(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    assertEquals("activity_login", resources.getResourceEntryName(com.sj.business.R.layout.activity_login));
    assertEquals("stv_login_login", resources.getResourceEntryName(com.sj.business.R.id.stv_login_login));
    assertEquals("bank_zhongxin", resources.getResourceEntryName(com.sj.business.R.mipmap.bank_zhongxin));
    assertEquals("custom_progress_dialog_view",
        resources.getResourceEntryName(com.sj.ylw.R.layout.custom_progress_dialog_view));
  }
}
