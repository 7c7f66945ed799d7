/*
 * A button-named MTextView subclass that adds nothing and inherits its padding-based centering of
 * text and drawables.
 */
package com.cytavel.android.bos.moped.views

import android.content.Context
import android.util.AttributeSet

class MButton : MTextView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
