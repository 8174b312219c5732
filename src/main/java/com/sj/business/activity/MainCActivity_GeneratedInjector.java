/*
 * Hilt entry point in ActivityComponent; the activity component implements its one method to fill
 * MainCActivity's injected fields from its bindings.
 */
package com.sj.business.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainCActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainCActivity_GeneratedInjector {
  void injectMainCActivity(MainCActivity mainCActivity);
}
