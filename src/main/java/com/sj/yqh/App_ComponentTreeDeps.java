/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.sj.yqh;

public final class App_ComponentTreeDeps {
}
