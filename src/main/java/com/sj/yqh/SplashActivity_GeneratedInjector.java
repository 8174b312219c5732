/*
 * Declares one method through which ActivityC, which extends this interface, injects a
 * SplashActivity.
 */
package com.sj.yqh;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
