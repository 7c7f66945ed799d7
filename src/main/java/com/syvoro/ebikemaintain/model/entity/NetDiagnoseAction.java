/*
 * Describes one network diagnosis step read from JSON, naming an operation with its host, iperf
 * endpoint, repeat settings and extra parameters. It is Parcelable so it can travel between
 * Android components: writeToParcel writes the eight fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences must
 * change together, or fields are read into the wrong slots.
 */
package com.syvoro.ebikemaintain.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NetDiagnoseAction implements Parcelable {
    /**
     * String values for the operation field, one per kind of diagnosis.
     */
    public static class Constants {
        public static final String ACTION_PING = "ping";
        public static final String ACTION_TRACEROUTE = "traceroute";
        public static final String ACTION_IPERF = "iperf";
        public static final String ACTION_NSLOOKUP = "nslookup";
        public static final String ACTION_TCPCONNECT = "tcpconnect";
        public static final String ACTION_OUTIP = "outip";
    }

    private String operation;
    private String operationid;
    private String category;
    private String host;
    private String iperfip;
    private int iperfport;
    private NetDiagnoseRepeat repeat;
    private List<String> parameters;

    public NetDiagnoseAction() {
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134717);
        String res = "{ " +
                "operation='" + operation + '\'' +
                ", operationid='" + operationid + '\'' +
                ", category='" + category + '\'' +
                ", host='" + host + '\'' +
                ", iperfip=" + iperfip + '\'' +
                ", iperfport=" + iperfport +
                ", repeat=" + repeat +
                ", parameters=" + parameters +
                " }";
        AppMethodBeat.o(134717);
        return res;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(134718);
        dest.writeString(this.operation);
        dest.writeString(this.operationid);
        dest.writeString(this.category);
        dest.writeString(this.host);
        dest.writeString(this.iperfip);
        dest.writeInt(this.iperfport);
        // writeParcelable also accepts a null repeat, which readParcelable returns as null.
        dest.writeParcelable(this.repeat, flags);
        // A null list is written as a marker and comes back as null from createStringArrayList,
        // not as an empty list.
        dest.writeStringList(this.parameters);
        AppMethodBeat.o(134718);
    }

    protected NetDiagnoseAction(Parcel in) {
        AppMethodBeat.i(134719);
        this.operation = in.readString();
        this.operationid = in.readString();
        this.category = in.readString();
        this.host = in.readString();
        this.iperfip = in.readString();
        this.iperfport = in.readInt();
        // The class loader of NetDiagnoseRepeat lets the parcel find that class when it rebuilds
        // the nested object.
        this.repeat = in.readParcelable(NetDiagnoseRepeat.class.getClassLoader());
        this.parameters = in.createStringArrayList();
        AppMethodBeat.o(134719);
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<NetDiagnoseAction> CREATOR = new Creator<NetDiagnoseAction>() {
        @Override
        public NetDiagnoseAction createFromParcel(Parcel source) {
            AppMethodBeat.i(134726);
            NetDiagnoseAction action = new NetDiagnoseAction(source);
            AppMethodBeat.o(134726);
            return action;
        }

        @Override
        public NetDiagnoseAction[] newArray(int size) {
            AppMethodBeat.i(134727);
            NetDiagnoseAction[] actions = new NetDiagnoseAction[size];
            AppMethodBeat.o(134727);
            return actions;
        }
    };
}
