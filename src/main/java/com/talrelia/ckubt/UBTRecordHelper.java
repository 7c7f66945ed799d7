/*
 * Static entry points for recording behaviour-trail events, exceptions and debug logs. Each one
 * builds or copies a UBTEvent, UBTException or UBTDebug, appends the varargs params and hands it
 * to the UBTEventRecorder singleton. The public overloads funnel into a few copy-flagged workers.
 * These workers drop null input and decide whether to record the caller's own object or a fresh
 * copy that holds only its event ID and description, plus the stack trace for exceptions. Every
 * method brackets its body with AppMethodBeat.i and AppMethodBeat.o under the same id, and each
 * early return calls o first so entry and exit stay paired.
 */
package com.talrelia.ckubt;

import com.talrelia.ckubt.event.UBTDebug;
import com.talrelia.ckubt.event.UBTEvent;
import com.talrelia.ckubt.event.UBTException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

public class UBTRecordHelper {

    /**
     * 记录行为轨迹事件
     * @param ubtEvent 事件数据对象
     */
    public static void recordEventImmediately(UBTEvent ubtEvent, String... params) {
        AppMethodBeat.i(83645);
        if (ubtEvent == null) {
            AppMethodBeat.o(83645);
            return;
        }
        // A fresh event carrying only the ID and description is built, so the params added below
        // never touch the caller's object and nothing else set on it is carried over.
        UBTEvent realEvent = new UBTEvent(ubtEvent.getEventID(), ubtEvent.getDescription());
        realEvent.addParams(params);
        //立刻保存所有数据
        UBTEventRecorder.getInstance().recordEvent(realEvent, true);
        AppMethodBeat.o(83645);
    }

    /**
     * 记录行为轨迹事件
     * @param eventId 事件ID
     * @param description 事件描述
     * @param value 事件的值(不再使用)
     * @param params 事件的其它附加信息
     *               key=xxx;key1=xxx;
     */
    @Deprecated
    public static void recordEvent(String eventId, String description,
                                   @Deprecated double value, String ... params) {
        AppMethodBeat.i(83641);
        // The value argument is ignored. The event is new and no one else holds it, so copy is
        // false and the params go straight onto it.
        recordEvent(new UBTEvent(eventId, description), false, params);
        AppMethodBeat.o(83641);
    }

    /**
     * 记录行为轨迹事件
     * @param eventId 事件ID
     * @param description 事件描述
     * @param params 事件的其它附加信息
     *               key=xxx;key1=xxx;
     */
    public static void recordEvent(String eventId, String description,
                                   String ... params) {
        AppMethodBeat.i(83642);
        recordEvent(new UBTEvent(eventId, description), false, params);
        AppMethodBeat.o(83642);
    }

    /**
     * 记录行为轨迹事件
     * @param eventId 事件ID
     * @param description 事件描述
     * @param params 事件的其它附加信息
     */
    public static void recordEvent(String eventId, String description,
                                   Map<String, Object> params) {
        AppMethodBeat.i(83643);
        // The map params enter through the UBTEvent constructor. No varargs are passed, so the
        // worker's addParams receives an empty array.
        recordEvent(new UBTEvent(eventId, description, params), false);
        AppMethodBeat.o(83643);
    }

    /**
     * 记录行为轨迹事件
     * @param event 事件数据对象
     */
    @Deprecated
    public static void recordEvent(UBTEvent event, @Deprecated double value,
                                   String ... params) {
        AppMethodBeat.i(83644);
        // Unlike the ID-based overloads, this copies the caller's event, so the caller's object
        // gets no params from this call. The value argument is ignored.
        recordEvent(event, true, params);
        AppMethodBeat.o(83644);
    }

    /**
     * 记录行为轨迹事件.
     *
     * @param ubtEvent 事件数据对象
     * @param copy     是否是拷贝对象.
     */
    private static void recordEvent(UBTEvent ubtEvent,
                                    boolean copy,
                                    String... params) {
        AppMethodBeat.i(83646);
        if (ubtEvent == null) {
            AppMethodBeat.o(83646);
            return;
        }
        // With copy false the caller's own object gets the params and is handed to the recorder,
        // so repeated calls with one object add params to that same object.
        UBTEvent realEvent = ubtEvent;
        if (copy) {
            realEvent = new UBTEvent(ubtEvent.getEventID(), ubtEvent.getDescription());
        }
        realEvent.addParams(params);
        UBTEventRecorder.getInstance().recordEvent(realEvent);
        AppMethodBeat.o(83646);
    }




    /**
     * 用于记录程序开发自定义异常,一般用于捕获的一场不需要上传服务器,只需要在日志上记录时使用
     * @param e 异常
     * @param copy 是否是拷贝对象
     */
    public static void recordException(UBTException e, boolean copy, String ... params) {
        AppMethodBeat.i(83655);
        if (e == null) {
            AppMethodBeat.o(83655);
            return;
        }
        // Only the copy branch builds a new exception; without it the params are added to the
        // caller's object.
        UBTException realExcetpion = e;
        if(copy) {
            // The copy keeps the stack trace as well as the ID and description.
            realExcetpion = new UBTException(e.getEventID(), e.getDescription(), e.getStackTrace());
        }
        realExcetpion.addParams(params);
        UBTEventRecorder.getInstance().recordException(realExcetpion);
        AppMethodBeat.o(83655);
    }


    /**
     * 用于记录程序开发自定义异常,一般用于捕获的一场不需要上传服务器,只需要在日志上记录时使用
     * @param e
     */
    public static void recordException(UBTException e, String ... params) {
        AppMethodBeat.i(83654);
        // Copies by default, so the caller's exception object is not modified.
        recordException(e, true, params);
        AppMethodBeat.o(83654);
    }

    /**
     * 用于记录程序捕获到的异常,一般用于捕获的一场不需要上传服务器,只需要在日志上记录时使用
     * @param e
     */
    public static void recordException(Throwable e, String ... params) {
        AppMethodBeat.i(83653);
        if (e == null) {
            AppMethodBeat.o(83653);
            return;
        }
        // The wrapper is freshly built, so copy is false. Any Exception thrown while wrapping or
        // recording is swallowed here, while an Error still propagates.
        try {
            UBTException exception = new UBTException(e);
            recordException(exception, false, params);
        } catch (Exception e1) {
            //忽略记录过程中的异常
        }
        AppMethodBeat.o(83653);
    }


    /**
     * 记录调试日志
     * @param debug 调试数据对象
     */
    public static void recordDebug(UBTDebug debug, String ... params) {
        AppMethodBeat.i(83648);
        // Copies by default, so the caller's debug object is left as it was.
        recordDebug(debug, true, params);
        AppMethodBeat.o(83648);
    }


    /**
     * 记录调试日志
     * @param debug 调试数据对象
     * @param copy 是否是拷贝对象
     */
    private static void recordDebug(UBTDebug debug, boolean copy, String ... params) {
        AppMethodBeat.i(83649);
        if (debug == null) {
            AppMethodBeat.o(83649);
            return;
        }
        UBTDebug realDebug = debug;
        if (copy) {
            // The copy takes only the ID and description, so anything else set on the original,
            // such as a value, is not carried over.
            realDebug = new UBTDebug(debug.getEventID(), debug.getDescription());
        }
        realDebug.addParams(params);
        UBTEventRecorder.getInstance().recordDebug(realDebug);
        AppMethodBeat.o(83649);
    }


    /**
     * 记录调试日志
     * @param eventId 事件ID
     * @param description 事件描述
     * @param params  事件的其它附加信息
     *                key=xxx;key1=xxx;
     */
    public static void recordDebug(String eventId, String description,
                                   String ... params) {
        AppMethodBeat.i(83647);
        UBTDebug debug = new UBTDebug(eventId, description);
        // The object is new, so no copy is needed.
        recordDebug(debug, false, params);
        AppMethodBeat.o(83647);

    }


    /**
     * 记录调试日志
     * @param eventId 事件ID
     * @param description 事件描述
     * @param value  事件的值
     * @param params  事件的其它附加信息
     *                key=xxx;key1=xxx;
     */
    @Deprecated
    public static void recordDebug(String eventId, String description,
                                   double value, String ... params)  {
        AppMethodBeat.i(83650);
        // Unlike the deprecated recordEvent overloads, this keeps the value and passes it to the
        // worker, which stores it on the object.
        recordDebug(new UBTDebug(eventId, description), value, false, params);
        AppMethodBeat.o(83650);
    }


    /**
     * 记录调试日志
     * @param debug 调试数据对象
     */
    @Deprecated
    public static void recordDebug(UBTDebug debug, double value, String ... params) {
        AppMethodBeat.i(83651);
        recordDebug(debug, value, true, params);
        AppMethodBeat.o(83651);
    }


    /**
     * Same as the private recordDebug worker, except that it also calls setValue before the params
     * are added; callers choose whether to copy.
     */
    @Deprecated
    public static void recordDebug(UBTDebug debug, double value, boolean copy,
                                   String ... params) {
        AppMethodBeat.i(83652);
        if (debug == null) {
            AppMethodBeat.o(83652);
            return;
        }
        UBTDebug realDebug = debug;
        if (copy) {
            realDebug = new UBTDebug(debug.getEventID(), debug.getDescription());
        }
        realDebug.setValue(value);
        realDebug.addParams(params);
        UBTEventRecorder.getInstance().recordDebug(realDebug);
        AppMethodBeat.o(83652);
    }
}
