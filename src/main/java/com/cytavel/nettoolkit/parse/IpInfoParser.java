/*
 * Turns raw probe data into model objects: parseIpInfo reads one JSON object into an IpInfo, and
 * parseEntries splits "host;info" strings into ProbeResult objects. Both are stateless static
 * methods bracketed by AppMethodBeat enter/exit calls that share one id per method.
 */
package com.cytavel.nettoolkit.parse;

import com.cytavel.nettoolkit.model.IpInfo;
import com.cytavel.nettoolkit.model.ProbeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IpInfoParser {
    public static IpInfo parseIpInfo(String jsonString) {
        AppMethodBeat.i(26968);
        IpInfo ipInfo = new IpInfo();
        // Keys are read in order and are case-sensitive ("ip" lowercase, the rest capitalised); a
        // missing key or bad JSON stops filling there and is swallowed, so if "Region" is absent,
        // ip and Country are set but Region, City, ISP and Province stay unset.
        try {
            JSONObject jSONObject = new JSONObject(jsonString);
            ipInfo.setIp(jSONObject.getString("ip"));
            ipInfo.setCountry(jSONObject.getString("Country"));
            ipInfo.setRegion(jSONObject.getString("Region"));
            ipInfo.setCity(jSONObject.getString("City"));
            ipInfo.setIsp(jSONObject.getString("ISP"));
            ipInfo.setProvince(jSONObject.getString("Province"));
        } catch (Exception unused) {
        }
        AppMethodBeat.o(26968);
        return ipInfo;
    }

    public static List<ProbeResult> parseEntries(List<String> list) {
        AppMethodBeat.i(26969);
        ArrayList arrayList = new ArrayList();
        // Null or empty input returns a new empty list, never null.
        if (list == null || list.size() == 0) {
            AppMethodBeat.o(26969);
            return arrayList;
        }
        for (String split : list) {
            ProbeResult probeResult = new ProbeResult();
            // Each entry needs a ';' followed by text: "a.com;ok" gives host "a.com", info "ok",
            // and "a;b;c" keeps only "a" and "b".
            String[] split2 = split.split(";");
            probeResult.setHost(split2[0]);
            probeResult.setInfo(split2[1]);
            arrayList.add(probeResult);
        }
        AppMethodBeat.o(26969);
        return arrayList;
    }
}
