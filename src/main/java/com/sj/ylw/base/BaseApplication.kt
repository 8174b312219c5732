/*
 * Application base that adds only multidex support.
 */
package com.sj.ylw.base

import androidx.multidex.MultiDexApplication

open class BaseApplication   : MultiDexApplication() {

}
