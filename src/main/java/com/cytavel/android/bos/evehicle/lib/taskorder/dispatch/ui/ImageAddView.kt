/*
 * Lets a screen rebind its image adder view after a picture action.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView

interface ImageAddView {
    fun bindImgAdder(imgAdderView: ImgAdderView)
}
