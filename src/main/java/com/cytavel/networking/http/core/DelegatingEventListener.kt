/*
 * Forwards OkHttp call lifecycle events to a listener that can be replaced at any time, so one
 * instance can stay installed on a client while the real observer is swapped or removed. Each of
 * the twenty overrides first calls the base EventListener method, then passes the same arguments
 * to the current delegate if one is set. Each also wraps that work in a Matrix
 * AppMethodBeat.i/AppMethodBeat.o pair with an id of its own. The delegate is the only state; it
 * is volatile, so callbacks on OkHttp's threads see the latest setDelegate value without locking.
 */
package com.cytavel.networking.http.core

import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class DelegatingEventListener : EventListener() {

    /**
     * The safe call in each override reads this once, so a setDelegate(null) racing with a
     * callback cannot cause a null dereference. A swap takes effect at the next event, so the
     * events of one call may be split between two delegates if the swap happens mid-call.
     */
    @Volatile
    private var delegate : EventListener ? = null

    /**
     * Passing null turns forwarding off, and events then reach only the base implementation.
     */
    fun setDelegate(delegate: EventListener?) {
        this.delegate = delegate
    }

    /**
     * The base call runs before the delegate in every override, so the delegate sees each event
     * last. Nothing here catches exceptions, so one thrown by the delegate propagates to OkHttp's
     * caller.
     */
    override fun callEnd(call: Call) {
        AppMethodBeat.i(60599)
        super.callEnd(call)
        delegate?.callEnd(call)
        AppMethodBeat.o(60599)
    }

    /**
     * The IOException is handed to the delegate unchanged, as the same object.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        AppMethodBeat.i(60603)
        super.callFailed(call, ioe)
        delegate?.callFailed(call, ioe)
        AppMethodBeat.o(60603)
    }

    override fun callStart(call: Call) {
        AppMethodBeat.i(60611)
        super.callStart(call)
        delegate?.callStart(call)
        AppMethodBeat.o(60611)
    }

    /**
     * protocol may be null and is forwarded exactly as received.
     */
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        AppMethodBeat.i(60604)
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        delegate?.connectEnd(call, inetSocketAddress, proxy, protocol)
        AppMethodBeat.o(60604)
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        AppMethodBeat.i(60595)
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        delegate?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        AppMethodBeat.o(60595)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        AppMethodBeat.i(60608)
        super.connectStart(call, inetSocketAddress, proxy)
        delegate?.connectStart(call, inetSocketAddress, proxy)
        AppMethodBeat.o(60608)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        AppMethodBeat.i(60597)
        super.connectionAcquired(call, connection)
        delegate?.connectionAcquired(call, connection)
        AppMethodBeat.o(60597)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        AppMethodBeat.i(60598)
        super.connectionReleased(call, connection)
        delegate?.connectionReleased(call, connection)
        AppMethodBeat.o(60598)
    }

    /**
     * The address list is passed through as the same object, so the delegate sees the list OkHttp
     * supplied, not a copy.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: MutableList<InetAddress>) {
        AppMethodBeat.i(60607)
        super.dnsEnd(call, domainName, inetAddressList)
        delegate?.dnsEnd(call, domainName, inetAddressList)
        AppMethodBeat.o(60607)
    }

    override fun dnsStart(call: Call, domainName: String) {
        AppMethodBeat.i(60613)
        super.dnsStart(call, domainName)
        delegate?.dnsStart(call, domainName)
        AppMethodBeat.o(60613)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        AppMethodBeat.i(60601)
        super.requestBodyEnd(call, byteCount)
        delegate?.requestBodyEnd(call, byteCount)
        AppMethodBeat.o(60601)
    }

    override fun requestBodyStart(call: Call) {
        AppMethodBeat.i(60602)
        super.requestBodyStart(call)
        delegate?.requestBodyStart(call)
        AppMethodBeat.o(60602)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        AppMethodBeat.i(60609)
        super.requestHeadersEnd(call, request)
        delegate?.requestHeadersEnd(call, request)
        AppMethodBeat.o(60609)
    }

    override fun requestHeadersStart(call: Call) {
        AppMethodBeat.i(60600)
        super.requestHeadersStart(call)
        delegate?.requestHeadersStart(call)
        AppMethodBeat.o(60600)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        AppMethodBeat.i(60612)
        super.responseBodyEnd(call, byteCount)
        delegate?.responseBodyEnd(call, byteCount)
        AppMethodBeat.o(60612)
    }

    override fun responseBodyStart(call: Call) {
        AppMethodBeat.i(60605)
        super.responseBodyStart(call)
        delegate?.responseBodyStart(call)
        AppMethodBeat.o(60605)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        AppMethodBeat.i(60610)
        super.responseHeadersEnd(call, response)
        delegate?.responseHeadersEnd(call, response)
        AppMethodBeat.o(60610)
    }

    override fun responseHeadersStart(call: Call) {
        AppMethodBeat.i(60596)
        super.responseHeadersStart(call)
        delegate?.responseHeadersStart(call)
        AppMethodBeat.o(60596)
    }

    /**
     * handshake may be null and is forwarded exactly as received.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        AppMethodBeat.i(60614)
        super.secureConnectEnd(call, handshake)
        delegate?.secureConnectEnd(call, handshake)
        AppMethodBeat.o(60614)
    }

    /**
     * Goes to whichever delegate is current when it fires, which may not be the one that later
     * receives secureConnectEnd.
     */
    override fun secureConnectStart(call: Call) {
        AppMethodBeat.i(60606)
        super.secureConnectStart(call)
        delegate?.secureConnectStart(call)
        AppMethodBeat.o(60606)
    }
}
