/*
 * Plain stand-in for the helper of NetEase's network-diagnosis SDK that splits LDNetSocket's
 * report into entries; the project calls it by this minified name, and its real name is not known.
 */
package com.netease.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    /** The report's "address;result" lines, in order. */
    public static List<String> a(String report) {
        List<String> entries = new ArrayList<>();
        for (String line : report.split("\n")) {
            if (line.contains(";")) {
                entries.add(line.trim());
            }
        }
        return entries;
    }
}
