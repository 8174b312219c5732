/*
 * Declares an empty abstract base that repository classes can extend.
 */
package com.sj.ylw.net

abstract class BaseRepository
