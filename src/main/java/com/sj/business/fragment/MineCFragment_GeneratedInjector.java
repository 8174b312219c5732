/*
 * Entry point installed in FragmentComponent; Hilt_MineCFragment.inject() casts its component to
 * this interface and passes itself, cast to MineCFragment, to injectMineCFragment.
 */
package com.sj.business.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineCFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineCFragment_GeneratedInjector {
  /**
   * Hilt installs this entry point in the fragment component and fills the fragment's injected
   * fields.
   */
  void injectMineCFragment(MineCFragment mineCFragment);
}
