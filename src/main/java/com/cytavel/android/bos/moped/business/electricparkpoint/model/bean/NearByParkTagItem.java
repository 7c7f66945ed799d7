/*
 * Filter option for nearby parking points: an integer code, a string value and a dataTitle. It
 * serves as tag data and can be passed between Android components as a Parcelable. Parceling
 * writes value, code and dataTitle in that order. The protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order. equals, hashCode and toString read the
 * fields through the getters, and AppMethodBeat.i/o calls bracket the traced methods and the
 * static initializer.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * 附近电子停车点筛选条件实体
 */

public class NearByParkTagItem implements Parcelable, TagItem.TagData {

    private int code;

    private String value;

    /**
     * 数据
     */
    @JsonIgnore
    private String dataTitle;


    /**
     * equals calls this on the other object so that a subclass overriding it can refuse equality
     * symmetrically.
     */
    public boolean canEqual(Object other) {
        return other instanceof NearByParkTagItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(44137);
        if (o == this) {
            AppMethodBeat.o(44137);
            return true;
        }
        if (!(o instanceof NearByParkTagItem)) {
            AppMethodBeat.o(44137);
            return false;
        }
        NearByParkTagItem other = (NearByParkTagItem) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44137);
            return false;
        }
        Object this$value = getValue();
        Object other$value = other.getValue();
        // Null-safe string comparison: two null values count as equal, and a null never equals a
        // non-null string.
        if (!(this$value == null ? other$value == null : this$value.equals(other$value))) {
            AppMethodBeat.o(44137);
            return false;
        }
        if (getCode() != other.getCode()) {
            AppMethodBeat.o(44137);
            return false;
        }
        Object this$dataTitle = getDataTitle();
        Object other$dataTitle = other.getDataTitle();
        if (!(this$dataTitle == null ? other$dataTitle == null
                : this$dataTitle.equals(other$dataTitle))) {
            AppMethodBeat.o(44137);
            return false;
        }
        AppMethodBeat.o(44137);
        return true;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String getDataTitle() {
        return this.value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(44138);
        // Hashes the fields in the same order equals compares them, each with multiplier 59, where
        // null strings add 0. For example, a null value, code 2 and a null title give
        // ((1*59+0)*59+2)*59+0 = 205497.
        int result = 1;
        Object $value = getValue();
        result = result * 59 + ($value == null ? 0 : $value.hashCode());
        result = result * 59 + getCode();
        Object $dataTitle = getDataTitle();
        result = result * 59 + ($dataTitle == null ? 0 : $dataTitle.hashCode());
        AppMethodBeat.o(44138);
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(44139);
        String str = "NearByParkTagItem(value=" + getValue()
                + ", code=" + getCode() + ", dataTitle=" + getDataTitle() + ")";
        AppMethodBeat.o(44139);
        return str;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(44136);
        dest.writeString(this.value);
        dest.writeInt(this.code);
        dest.writeString(this.dataTitle);
        AppMethodBeat.o(44136);
    }

    /**
     * Leaves code at 0 and both strings null until the setters are called.
     */
    public NearByParkTagItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and readString gives back
     * null where a null was written.
     */
    protected NearByParkTagItem(Parcel in) {
        AppMethodBeat.i(44135);
        this.value = in.readString();
        this.code = in.readInt();
        this.dataTitle = in.readString();
        AppMethodBeat.o(44135);
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild the object from a Parcel, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<NearByParkTagItem> CREATOR;

    static {
        AppMethodBeat.i(44140);
        CREATOR = new Parcelable.Creator<NearByParkTagItem>() {
            @Override
            public NearByParkTagItem createFromParcel(Parcel source) {
                AppMethodBeat.i(44132);
                NearByParkTagItem model = new NearByParkTagItem(source);
                AppMethodBeat.o(44132);
                return model;
            }

            @Override
            public NearByParkTagItem[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new NearByParkTagItem[size];
            }
        };
        AppMethodBeat.o(44140);
    }
}
