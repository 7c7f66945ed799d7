/*
 * Pairs a bike count with a date string, both kept as raw JSON text. Equals matches two items only
 * when both strings are equal, or both null. hashCode combines the two with the multiplier 59, so
 * equal items hash alike.
 */
package com.cytavel.android.bos.bicycle.model.entity.bom;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Properties in the JSON that are not declared here are ignored rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BomSubmitQualifiedHistoryItem {
    private String bikeCount;
    private String dateStr;

    /**
     * Equals calls this on the other object; a subclass overriding it can refuse a plain item and
     * keep equality symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof BomSubmitQualifiedHistoryItem;
    }

    @Override
    public boolean equals(Object obj) {
        // Every return path below first calls o with this id, which keeps the trace pair balanced.
        AppMethodBeat.i(88919);
        if (obj == this) {
            AppMethodBeat.o(88919);
            return true;
        }
        if (!(obj instanceof BomSubmitQualifiedHistoryItem)) {
            AppMethodBeat.o(88919);
            return false;
        }
        BomSubmitQualifiedHistoryItem other = (BomSubmitQualifiedHistoryItem) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88919);
            return false;
        }
        String str = getBikeCount();
        String otherValue = other.getBikeCount();
        // Bike count is compared first, so the date is read only when the counts already match.
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88919);
            return false;
        }
        str = getDateStr();
        otherValue = other.getDateStr();
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88919);
            return false;
        }
        AppMethodBeat.o(88919);
        return true;
    }

    public String getBikeCount() {
        return this.bikeCount;
    }

    public String getDateStr() {
        return this.dateStr;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88920);
        String str = getBikeCount();
        // Holds the date hash, or stays 0 when the date is null. The steps below equal (countHash
        // + 59) * 59 + dateHash. For a bikeCount of "3" (hash 51) and a null date, that is
        // (51+59)*59 + 0 = 6490.
        int lastHash = 0;
        int result;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        result += 59;
        str = getDateStr();
        int scaled = result * 59;
        if (str != null) {
            lastHash = str.hashCode();
        }
        // The exit is recorded before the final sum is formed and returned.
        AppMethodBeat.o(88920);
        return scaled + lastHash;
    }

    public void setBikeCount(String bikeCount) {
        this.bikeCount = bikeCount;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88921);
        String str = "BomSubmitQualifiedHistoryItem(bikeCount=" + getBikeCount() + ", dateStr=" + getDateStr() + ")";
        AppMethodBeat.o(88921);
        return str;
    }
}
