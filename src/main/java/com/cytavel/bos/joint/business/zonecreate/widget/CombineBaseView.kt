/*
 * Base class for input views that read and write their field value as a string and enforce a
 * required flag. Subclasses supply the value accessors and the emptiness test.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bos.joint.R

abstract class CombineBaseView : FrameLayout {

  var fieldName: String? = ""
  var notNull: Boolean? = false

  abstract fun getFieldData(): String?
  abstract fun setFieldData(fieldStrValue: String?)

  abstract fun isValueEmpty(): Boolean

  /**
   * Returns true when validation fails: notNull is true and the value is empty. It then shows a
   * toast naming fieldName. A null notNull counts as not required.
   */
  fun validateNotNull():Boolean {
    notNull?.let {
      if (it && isValueEmpty()) {
        ToastMaster.showToast(ResourceUtils.getFormattedString(R.string.joint_cant_be_null, fieldName))
        return true
      }
    }
    return false
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

  constructor(context: Context) : super(context) {}
}
