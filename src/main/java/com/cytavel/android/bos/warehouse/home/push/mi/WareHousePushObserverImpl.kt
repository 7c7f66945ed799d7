/*
 * Receives push messages through a single process-wide instance and dispatches notification
 * arrivals and clicks to the handler chosen by the payload's biz code. Both notification callbacks
 * share one path. They accept only push service type 1 with non-empty content and deserialize it
 * into StockTakingPushModel through a Jackson TypeReference. They skip a null model or a biz of 0
 * or null, then ask PushHandlerFactory for a handler and forward the raw, unparsed content. Plain
 * messages that arrive through onMessageArrived are ignored.
 */
package com.cytavel.android.bos.warehouse.home.push.mi

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.comopnent.push.core.PushMessageListener
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.warehouse.home.model.push.StockTakingPushModel
import com.cytavel.android.bos.warehouse.home.push.factory.PushHandlerFactory
import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.type.TypeReference
import java.io.Serializable

class WareHousePushObserverImpl private constructor(): PushMessageListener, Serializable {

    companion object {
        /**
         * Created on the first getInstance call and held in the companion object from then on.
         */
        private var instance: WareHousePushObserverImpl? = null

        private fun ensureInstance(): WareHousePushObserverImpl? {
            AppMethodBeat.i(18042)
            if (instance == null) {
                instance = WareHousePushObserverImpl()
            }
            val wareHousePushObserverImpl = instance
            AppMethodBeat.o(18042)
            return wareHousePushObserverImpl
        }

        fun getInstance(): WareHousePushObserverImpl {
            AppMethodBeat.i(18043)
            // This !! cannot fail, because ensureInstance assigns instance before it reads it
            // back.
            val wareHousePushObserverImpl = ensureInstance()!!
            AppMethodBeat.o(18043)
            return wareHousePushObserverImpl
        }
    }

    override fun onMessageArrived(context: Context?, pushServiceType: Int, notifyCode: String?, pushMsgContent: String?) {

    }

    override fun onNotificationMessageArrived(context: Context, pushServiceType: Int, notifyCode: String?, pushMsgContent: String?) {
        AppMethodBeat.i(18044);
        // Other service types, and null or empty content, fall through with no effect.
        if (pushServiceType == 1 && !TextUtils.isEmpty(pushMsgContent)) {
            val model: StockTakingPushModel? = JacksonUtils.fromJsonTypeRef(pushMsgContent, ArrivedModelType()) as StockTakingPushModel?
            model?.let {
                // A biz of 0 is treated like a missing biz. For example, biz 30001 yields
                // StockTakingPushHandler, whose onArrived does nothing.
                if (model.biz != 0){
                    model.biz?.let { biz -> PushHandlerFactory.handlerFor(biz)?.onArrived(context, pushMsgContent) }
                }
            }
        }
        AppMethodBeat.o(18044);
    }

    override fun onNotificationMessageClicked(context: Context, pushServiceType: Int, notifyCode: String?, pushMsgContent: String?) {
        AppMethodBeat.i(18045);
        if (pushServiceType == 1 && !TextUtils.isEmpty(pushMsgContent)) {
            val model: StockTakingPushModel? = JacksonUtils.fromJsonTypeRef(pushMsgContent, ClickedModelType()) as StockTakingPushModel?
            model?.let {
                if (model.biz != 0){
                    model.biz?.let { biz -> PushHandlerFactory.handlerFor(biz)?.onClicked(context, pushMsgContent) }
                }
            }
        }
        AppMethodBeat.o(18045);
    }

    /**
     * Subclassing TypeReference keeps the generic type StockTakingPushModel available to Jackson
     * at runtime.
     */
    class ArrivedModelType : TypeReference<StockTakingPushModel>()
    class ClickedModelType: TypeReference<StockTakingPushModel>()
}
