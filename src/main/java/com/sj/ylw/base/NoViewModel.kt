/*
 * A concrete BaseViewModel that adds nothing, so it can be instantiated directly.
 */
package com.sj.ylw.base

class NoViewModel : BaseViewModel()
