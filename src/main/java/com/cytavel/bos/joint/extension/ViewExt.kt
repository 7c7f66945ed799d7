/*
 * Null-tolerant extensions for View and TextView. One installs a debounced click listener that
 * forwards only non-null views. The other adds a text callback that fires after each edit and
 * unregisters itself once the view detaches from its window.
 */
package com.cytavel.bos.joint.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener

inline fun View?.setOnSafeClickListener(crossinline onClickFunc: (View) -> Unit) {
    this?.setOnClickListener(object : DebouncedClickListener() {
        override fun onNoDoubleClick(v: View?) {
            // A null view is dropped instead of being passed to the callback.
            v?.let(onClickFunc)
        }
    })
}

inline fun TextView?.addTextChangedCallback(crossinline onTextChanged: (Editable) -> Unit) {

    val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Only this method forwards, and it hands over the final Editable, while the other two
        // methods do nothing.
        override fun afterTextChanged(s: Editable?) {
            s?.let(onTextChanged);
        }
    }

    // On detach, both the watcher and this listener are removed, so attaching the same view again
    // does not bring the callback back.
    this?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(view: View) {
            this@addTextChangedCallback?.removeTextChangedListener(textWatcher)
            this@addTextChangedCallback?.removeOnAttachStateChangeListener(this)
        }

        override fun onViewAttachedToWindow(view: View) {}
    })
    this?.addTextChangedListener(textWatcher)
}
