/*
 * Wires views to methods by reflection: each target method marked with OnLapClick gets a
 * debouncing listener on every view whose id it lists, and a click invokes that method on the
 * target. Binding an activity searches its whole window from the decor view.
 */
package com.cytavel.android.bos.changebattery.business.basic.ublap.event

import android.app.Activity
import android.view.View
import android.view.Window
import com.cytavel.android.bos.changebattery.business.basic.ublap.click.DebouncedClickListener
import com.cytavel.android.bos.changebattery.business.basic.ublap.interal.OnLapClick
import com.tencent.matrix.trace.core.AppMethodBeat
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

public object LapClickBinder {

    public fun bindActivity(activity: Activity) {
        AppMethodBeat.i(131191);
        val window: Window = activity.getWindow();
        val decorView: View = window.getDecorView();
        bind(activity,decorView);
        AppMethodBeat.o(131191);
    }

    public fun bind(target: Any, source: View) {
        AppMethodBeat.i(131192);
        // Only methods declared on the target's runtime class are scanned, not inherited ones.
        val methods: Array<out Method> = target.javaClass.getDeclaredMethods();
        for (method in methods) {
            val lapClick: OnLapClick? = method.getAnnotation(OnLapClick::class.java);
            if(null != lapClick) {
                method.setAccessible(true);
                val resources: IntArray = lapClick.value;
                for (value in resources) {
                    // Ids not found under source, including the default NO_ID, are skipped, and
                    // views added after binding get no listener.
                    val view = source.findViewById<View?>(value);
                    if(null != view) {
                        // Each view gets its own listener, so debouncing is per view; this
                        // replaces any existing listener, and if two methods list one id, the one
                        // later in the unspecified reflection order wins.
                        view.setOnClickListener(MethodClickListener(method,source,target));
                    }
                }
            }
        }
        AppMethodBeat.o(131192);
    }

    private class MethodClickListener(
        private val method: Method,
        private val view: View,
        private val target: Any
    ) : DebouncedClickListener() {

        override fun onLapClick(view: View) {
            AppMethodBeat.i(131190);
            try {
                // 以单个null参数调用被注解的方法
                method.invoke(target,null);
            }catch (e: IllegalAccessException) {
                e.printStackTrace();
            }catch (e: InvocationTargetException) {
                e.printStackTrace();
            }
            AppMethodBeat.o(131190);
        }

    }
}
