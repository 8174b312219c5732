/*
 * The data binding framework queries this mapper together with the ones it returns from
 * collectDependencies. getDataBinder and getLayoutId return null or 0 here, so those lookups fall
 * through to other mappers. BR ids are turned into names from a static table.
 */
package com.sj.ylw;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the com.sj.ylw module. The module has no binding layout of its own, so every layout
 * and tag is unknown here; it only names its BR ids and depends on the adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns null for any layoutId, so this mapper never creates a binding itself.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 here means no layout matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, such as one owned by another
    // module.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency, so a list sized for one element is enough.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 11 equals the eleven entries below. The table is filled once, when
     * InnerBrLookup first loads, which happens on the first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.applyRecordViewModel, "applyRecordViewModel");
      sKeys.put(BR.billViewModel, "billViewModel");
      sKeys.put(BR.borrowProgressViewModel, "borrowProgressViewModel");
      sKeys.put(BR.borrowViewModel, "borrowViewModel");
      sKeys.put(BR.homeAViewModel, "homeAViewModel");
      sKeys.put(BR.homeBViewModel, "homeBViewModel");
      sKeys.put(BR.homeCViewModel, "homeCViewModel");
      sKeys.put(BR.mineCViewModel, "mineCViewModel");
      sKeys.put(BR.mineViewModel, "mineViewModel");
      sKeys.put(BR.moreProductViewModel, "moreProductViewModel");
    }
  }
}
