/*
 * Resolves a host name to all of its IP addresses through the platform resolver and wraps each
 * address in a HostInfo. Any lookup error is printed and the list built so far is returned, so
 * callers get a list, possibly empty, rather than an exception.
 */
package com.cytavel.nettoolkit.tool;

import android.text.TextUtils;

import com.cytavel.nettoolkit.model.HostInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class DnsResolver {
    public static List<HostInfo> resolveHost(String str) {
        AppMethodBeat.i(26967);
        ArrayList arrayList = new ArrayList();
        try {
            InetAddress[] allByName = InetAddress.getAllByName(str);
            if (allByName != null) {
                for (InetAddress inetAddress : allByName) {
                    // Addresses with an empty text form are skipped; each kept entry carries the
                    // query string as its name, not a canonical name.
                    if (!TextUtils.isEmpty(inetAddress.getHostAddress())) {
                        HostInfo hostInfo = new HostInfo();
                        hostInfo.setAddress(inetAddress.getHostAddress());
                        hostInfo.setName(str);
                        arrayList.add(hostInfo);
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        AppMethodBeat.o(26967);
        return arrayList;
    }
}
