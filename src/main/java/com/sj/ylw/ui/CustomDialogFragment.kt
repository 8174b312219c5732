package com.sj.ylw.ui

import androidx.fragment.app.DialogFragment

/**
 * 弹框基类
 */
open class CustomDialogFragment : DialogFragment()
