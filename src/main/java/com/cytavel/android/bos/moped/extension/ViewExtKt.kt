/*
 * Extension helpers for nullable View and TextView receivers and for Number. The view helpers use
 * safe calls, so a null receiver leaves nothing changed. Each function body is wrapped in an
 * AppMethodBeat.i/o pair with one shared id, and every return path passes through the o call. The
 * dp and sp conversions read display metrics from the application's base context, not from any
 * view.
 */
@file:JvmName("ViewExtKt")

package com.cytavel.android.bos.moped.extension

import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Only clicks that DebouncedClickListener forwards to onNoDoubleClick reach the lambda.
 */
inline fun View?.setOnNoDoubleClickListener(crossinline onClickFunc: (View) -> Unit) {
    AppMethodBeat.i(58377);
    this?.setOnClickListener(object : DebouncedClickListener() {
        override fun onNoDoubleClick(view: View?) {
            AppMethodBeat.i(58373);
            // The !! makes this throw if onNoDoubleClick is ever given a null view, so the lambda
            // always sees a non-null View.
            onClickFunc.invoke(view!!);
            AppMethodBeat.o(58373);
        }
    });
    AppMethodBeat.o(58377);
}

inline fun TextView?.setTextColorRes(@ColorRes colorRes: Int) {
    AppMethodBeat.i(58378);
    // The colour is resolved with the view's own context, not the application's.
    this?.setTextColor(ContextCompat.getColor(this.context, colorRes));
    AppMethodBeat.o(58378);
}

inline fun View?.setInvisible() {
    AppMethodBeat.i(58381);
    this?.visibility = View.INVISIBLE;
    AppMethodBeat.o(58381);
}

inline fun View?.setGone() {
    AppMethodBeat.i(58382);
    this?.visibility = View.GONE;
    AppMethodBeat.o(58382);
}

inline fun View?.setVisible() {
    AppMethodBeat.i(58380);
    this?.visibility = View.VISIBLE;
    AppMethodBeat.o(58380);
}

/**
 * Replaces only the start drawable and passes the drawables at compoundDrawables indices 1 to 3
 * back unchanged.
 */
inline fun TextView?.setStartDrawable(@DrawableRes drawableRes: Int) {
    AppMethodBeat.i(58379);
    // The drawable is loaded even when the receiver is null.
    val drawable = ResourceUtils.getDrawable(drawableRes)
    this?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            this.compoundDrawables[1],
            this.compoundDrawables[2],
            this.compoundDrawables[3]
    )
    AppMethodBeat.o(58379);
}

inline fun TextView?.setFormattedText(@StringRes stringRes: Int, vararg args: Any) {
    AppMethodBeat.i(58376);
    this?.text = ResourceUtils.getFormattedString(stringRes, *args)
    AppMethodBeat.o(58376);
}

/**
 * 将dp数值转为px
 */
inline fun Number.dpToPx(): Float {
    AppMethodBeat.i(58386);
    // Uses application-wide metrics, so MopedApp.getInstance() must already have a base context;
    // at density 2.0, 16.dpToPx() returns 32f.
    val metrics = MopedApp.getInstance().baseContext.resources.displayMetrics
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            metrics)
            .let {
                AppMethodBeat.o(58386);
                return@dpToPx it
            }
}

/**
 * 将sp数值转为px
 */
inline fun Number.spToPx(): Float {
    AppMethodBeat.i(58387);
    // Sp scaling also applies the font scale: at density 2.0 with font scale 1.5, 10.spToPx()
    // returns 30f.
    val metrics = MopedApp.getInstance().baseContext.resources.displayMetrics
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            metrics)
            .let {
                AppMethodBeat.o(58387);
                return@spToPx it
            }
}

/**
 * 当设置为false时变为[View.GONE]
 */
inline fun View?.setVisibleOrGone(visible: Boolean): View? {
    AppMethodBeat.i(58383);
    val visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
    this?.visibility = visibility
    AppMethodBeat.o(58383);
    return this
}

/**
 * 当设置为true时变为[View.INVISIBLE]，否则为[View.VISIBLE]
 */
inline fun View?.setVisibleOrInvisible(visible: Boolean): View? {
    AppMethodBeat.i(58384);
    val visibility = if (visible) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
    this?.visibility = visibility
    AppMethodBeat.o(58384);
    return this
}

/**
 * 简化TextWatcher
 */
inline fun TextView?.addAfterTextChangedListener(crossinline onTextChanged: (Editable) -> Unit) {
    AppMethodBeat.i(58385);
    val watcher = object : TextWatcher {
        override fun afterTextChanged(edit: Editable?) {
            AppMethodBeat.i(58375);
            if (edit != null) {
                onTextChanged(edit)
            }
            AppMethodBeat.o(58375);
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }
    }
    // On the first detach from the window, both the watcher and this listener are removed, so a
    // view that is attached again later reports no changes until this is called again.
    this?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View?) {
            AppMethodBeat.i(58374);
            this@addAfterTextChangedListener?.removeTextChangedListener(watcher)
            this@addAfterTextChangedListener?.removeOnAttachStateChangeListener(this)
            AppMethodBeat.o(58374);
        }

        override fun onViewAttachedToWindow(v: View?) {

        }
    })
    // The watcher is added only after the detach hook is in place.
    this?.addTextChangedListener(watcher)
    AppMethodBeat.o(58385);
}
