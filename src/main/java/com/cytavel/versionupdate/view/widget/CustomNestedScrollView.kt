package com.cytavel.versionupdate.view.widget

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet

/**
 * 更新说明的滚动区域；高度由 UpdateDialogFragment 按屏幕高度限制
 */
class CustomNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        NestedScrollView(context, attrs)
