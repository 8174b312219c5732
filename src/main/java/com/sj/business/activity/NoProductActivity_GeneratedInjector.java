/*
 * Hilt entry point installed in ActivityComponent; the activity component implements its one
 * method to fill NoProductActivity's injected fields from its bindings.
 */
package com.sj.business.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoProductActivity_GeneratedInjector {
  void injectNoProductActivity(NoProductActivity noProductActivity);
}
