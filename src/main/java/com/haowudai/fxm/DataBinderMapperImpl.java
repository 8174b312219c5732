/*
 * Maps the app's layout ids and root-view tags to binding classes. getDataBinder turns a layout id
 * into a local id and checks the view tag before creating ActivitySplashBindingImpl; getLayoutId
 * and convertBrIdToString answer the reverse lookups; collectDependencies lets the merged mapper
 * reach other modules. A null result means the layout does not belong to this mapper.
 */
package com.haowudai.fxm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haowudai.fxm.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: it knows the app's own data-binding layout, activity_splash, and lists
 * the com.sj.business mapper as its dependency, so every business layout is reached through it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 then means
   * not found.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.haowudai.fxm.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0, so the method returns null and the merged mapper
    // asks the next mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The root view must carry exactly this tag. For this layout any other tag throws
          // instead of returning null.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout a missing tag still throws; otherwise
    // the method always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The reverse of the tag check: "layout/activity_splash_0" gives R.layout.activity_splash, and
    // any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 10 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.sj.business.DataBinderMapperImpl());
    return result;
  }

  /**
   * The app's BR holds the variables of every module it depends on, in the same order as
   * com.sj.business.BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Index 0 stands for all variables; the others follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "applyRecordViewModel");
      sKeys.put(2, "billViewModel");
      sKeys.put(3, "borrowProgressViewModel");
      sKeys.put(4, "borrowViewModel");
      sKeys.put(5, "homeAViewModel");
      sKeys.put(6, "homeBViewModel");
      sKeys.put(7, "homeCViewModel");
      sKeys.put(8, "mineCViewModel");
      sKeys.put(9, "mineViewModel");
      sKeys.put(10, "moreProductViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_splash_0", com.haowudai.fxm.R.layout.activity_splash);
    }
  }
}
