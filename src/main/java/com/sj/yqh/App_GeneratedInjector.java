/*
 * Declares one method, implemented through SingletonC, that injects an App instance.
 */
package com.sj.yqh;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
