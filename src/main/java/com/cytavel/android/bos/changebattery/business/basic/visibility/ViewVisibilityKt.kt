/*
 * Null-tolerant visibility helpers and compound-drawable setters for views and text views.
 */
package com.cytavel.android.bos.changebattery.business.basic.visibility

import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Does nothing when called on null, as do hideView and goneView.
 */
public fun View?.showView() {
  AppMethodBeat.i(131181);
  this?.visibility = View.VISIBLE;
  AppMethodBeat.o(131181);
}

/**
 * False makes the view INVISIBLE, which keeps its layout space.
 */
public fun View.setVisible(visible: Boolean) {
  AppMethodBeat.i(131179);
  visibility = if(visible) View.VISIBLE else View.INVISIBLE;
  AppMethodBeat.o(131179);
}

/**
 * Replaces only the top drawable and keeps the other three slots. The drawable is loaded even on a
 * null receiver, and a null drawable clears the slot.
 */
public fun TextView?.setTopDrawable(@DrawableRes res: Int) {
  AppMethodBeat.i(131184);
  val drawable: Drawable? = ResourceUtils.getDrawable(res);
  if (this != null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawables[0],drawable,compoundDrawables[2],compoundDrawables[3]);
  }
  AppMethodBeat.o(131184);
}

public fun View?.hideView() {
  AppMethodBeat.i(131182);
  this?.visibility = View.INVISIBLE;
  AppMethodBeat.o(131182);
}

/**
 * Inverted sense: true hides with GONE, freeing layout space, and false shows the view.
 */
public fun View.setGone(gone: Boolean) {
  AppMethodBeat.i(131180);
  visibility = if(gone) View.GONE else View.VISIBLE;
  AppMethodBeat.o(131180);
}

/**
 * Same as setTopDrawable, but for the right slot at index 2.
 */
public fun TextView?.setRightDrawable(@DrawableRes res: Int) {
  AppMethodBeat.i(131185);
  val drawable: Drawable? = ResourceUtils.getDrawable(res);
  if (this != null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawables[0],compoundDrawables[1],drawable,compoundDrawables[3]);
  }
  AppMethodBeat.o(131185);
}

public fun View?.goneView() {
  AppMethodBeat.i(131183);
  this?.visibility = View.GONE;
  AppMethodBeat.o(131183);
}
