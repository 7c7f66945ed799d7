/*
 * Main-thread posting, Intent extra filling and activity-result routing for the moped module. One
 * main-looper Handler backs both posting helpers. putExtras matches each value's runtime type to
 * an Intent.putExtra overload, and every Intent extension here delegates to it and returns the
 * same intent for chaining. startForResult adds a ResultProxyFragment to the activity, starts the
 * target from that fragment and lets the fragment hand the result code and data to the caller's
 * lambda.
 */
package com.cytavel.android.bos.moped.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.support.v4.app.FragmentActivity

import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.Serializable

/**
 * Built once with the main Looper, so every block posted through it runs on the UI thread
 * whichever thread posts it.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/** The moped module's helpers, as its Kotlin and Java screens call them. */
object ExtensionHelper {

@JvmStatic
fun postDelayed(delayMillis: Long, run: () -> Unit) {
    AppMethodBeat.i(58350);
    // The wrapping lambda adds its own trace markers around run; the delay is counted from this
    // call.
    mainHandler.postDelayed({
        AppMethodBeat.i(58347);
        run()
        AppMethodBeat.o(58347);
    }, delayMillis)
    AppMethodBeat.o(58350);
}

@JvmStatic
fun postOnMainThread(run: () -> Unit) {
    AppMethodBeat.i(58349);
    // MainThreadRunnable runs the lambda between trace markers, the same way the delayed path
    // does.
    mainHandler.post(MainThreadRunnable(run))
    AppMethodBeat.o(58349);
}


@JvmStatic
fun putExtras(intent: Intent, vararg params: Pair<String, Any?>) {
    AppMethodBeat.i(58351);
    // Pairs are applied in order, so a later pair with a duplicate key overwrites the earlier
    // extra.
    for ((key, value) in params) {
        // The first matching branch wins, which is why Bundle is tested before Parcelable; a null
        // value or a type matching no branch is skipped without error.
        @Suppress("IMPLICIT_CAST_TO_ANY")
        when (value) {
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is BooleanArray -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is ByteArray -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is CharArray -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is DoubleArray -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is FloatArray -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is IntArray -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is LongArray -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is ShortArray -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Array<*> -> if (value.isArrayOf<CharSequence>() || value.isArrayOf<String>() || value.isArrayOf<Parcelable>()) {
                // Only arrays whose element type is CharSequence, String or Parcelable are stored,
                // passed as a Serializable; any other object array is left out.
                intent.putExtra(key, value as Serializable)
            }
        }
    }
    AppMethodBeat.o(58351);
}

/** The same, called on the intent, as the module's screens call it: returns the intent. */
@JvmName("putExtrasOn")
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    // Fills this intent through the static helper, then returns the same receiver so calls can
    // chain.
    ExtensionHelper.putExtras(this, *params)
    return this
}

// A null activity makes the whole call a no-op. The proxy fragment is committed synchronously,
// even after state has been saved, so it is attached before it starts the target.
@JvmStatic
fun startForResult(
    activity: FragmentActivity?,
    targetClass: Class<out Activity>,
    params: Array<out Pair<String, Any?>>,
    onResult: (resultCode: Int, data: Intent?) -> Unit
) {
    AppMethodBeat.i(58348);
    activity?.run {
        val resultFragment = ResultProxyFragment.newInstance(onResult)
        supportFragmentManager
            ?.beginTransaction()
            ?.add(resultFragment, "ResultProxyFragment")
            ?.commitNowAllowingStateLoss()
        val intent = Intent(this, targetClass)
        putExtras(intent, *params)
        // Starting from the fragment routes the result to its onActivityResult, which matches the
        // shared request code before calling onResult.
        resultFragment.startActivityForResult(intent, ResultProxyFragment.getRequestCode())
    }
    AppMethodBeat.o(58348);
}
}

/** The same extras, under the names other screens of the module call them by. */
fun Intent.putPairExtras(vararg params: Pair<String, Any?>): Intent = apply { ExtensionHelper.putExtras(this, *params) }

/**
 * Behaves exactly like putPairExtras: every pair goes through putExtras and this intent is
 * returned.
 */
fun Intent.fillExtras(vararg params: Pair<String, Any?>): Intent = apply { ExtensionHelper.putExtras(this, *params) }

fun Intent.withExtras(vararg params: Pair<String, Any?>): Intent = apply { ExtensionHelper.putExtras(this, *params) }
