/*
 * Hilt entry point installed in ActivityComponent; the activity component implements its one
 * method, which fills ApplyRecordActivity's injected fields from that component's bindings.
 */
package com.sj.business.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyRecordActivity_GeneratedInjector {
  void injectApplyRecordActivity(ApplyRecordActivity applyRecordActivity);
}
