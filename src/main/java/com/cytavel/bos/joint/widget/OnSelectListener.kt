/*
 * A callback that receives a selected position as an int.
 */
package com.cytavel.bos.joint.widget

interface OnSelectListener {
    fun onSelected(position: Int)
}
