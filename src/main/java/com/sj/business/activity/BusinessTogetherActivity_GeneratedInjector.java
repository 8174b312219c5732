/*
 * Hilt entry point installed in ActivityComponent; the activity component implements its single
 * method, which fills a BusinessTogetherActivity's injected fields from that component's bindings.
 */
package com.sj.business.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessTogetherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BusinessTogetherActivity_GeneratedInjector {
  void injectBusinessTogetherActivity(BusinessTogetherActivity businessTogetherActivity);
}
