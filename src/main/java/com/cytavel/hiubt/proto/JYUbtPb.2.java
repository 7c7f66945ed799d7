package com.cytavel.hiubt.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Outer holder for the generated TrackModel message. The nested class keeps the protobuf contract:
 * it is immutable once built, and every path out of a method makes the AppMethodBeat.o call with
 * the same number its AppMethodBeat.i call used on entry.
 */
public final class JYUbtPb {


    /**
     * Protobuf type {@code TrackModel}
     */
    public  static final class TrackModel extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:TrackModel)
            TrackModelOrBuilder {
        /**
         * The shared empty message. Both newBuilder overloads and getDefaultInstanceForType start
         * from it, so it must never be changed.
         */
        private static final TrackModel DEFAULT_INSTANCE;
        private static final Parser<TrackModel> PARSER;
        /**
         * Each string field holds either a String or a UTF-8 ByteString. The getters swap in
         * whichever form was last asked for. Because the field is volatile, a converted value
         * written by one thread is visible to others. Two threads converting at once store equal
         * values.
         */
        private volatile Object sessionId_;
        private volatile Object sequenceId_;
        private volatile Object eventId_;
        /**
         * Stays null until a value is set. Readers must go through internalGetUtm, never use this
         * field directly.
         */
        private MapField<String, String> utm_;

        /**
         * Holder idiom: the entry prototype is built on first use of this class, not when
         * TrackModel loads. Keys and values are both strings that default to "". The sizing loop
         * for field 8 clones this prototype, so its types must match that field.
         */
        private static final class ExtraPropertiesDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80208);
                defaultEntry = MapEntry.newDefaultInstance(
                        JYUbtPb.internal_static_TrackModel_ExtraPropertiesEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
                AppMethodBeat.o(80208);
            }
        }

        /**
         * Entry prototype for the field 7 map. Loaded on first access, like the other holders.
         */
        private static final class BusinessInfoDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80206);
                defaultEntry = MapEntry.newDefaultInstance(
                        JYUbtPb.internal_static_TrackModel_BusinessInfoEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
                AppMethodBeat.o(80206);
            }
        }

        /**
         * Entry prototype for the field 6 map. Loaded on first access.
         */
        private static final class PtmDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80209);
                defaultEntry = MapEntry.newDefaultInstance(
                        JYUbtPb.internal_static_TrackModel_PtmEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
                AppMethodBeat.o(80209);
            }
        }

        /**
         * Entry prototype for the field 5 map. Also used by internalGetUtm to build the empty view
         * while utm_ is unset.
         */
        private static final class UtmDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80210);
                defaultEntry = MapEntry.newDefaultInstance(
                        JYUbtPb.internal_static_TrackModel_UtmEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
                AppMethodBeat.o(80210);
            }
        }

        /**
         * Entry prototype for the field 4 map. Loaded on first access.
         */
        private static final class DetailPropertiesDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80207);
                defaultEntry = MapEntry.newDefaultInstance(
                        JYUbtPb.internal_static_TrackModel_DetailPropertiesEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
                AppMethodBeat.o(80207);
            }
        }

        /**
         * Never returns null. While utm_ is unset, each call builds a new empty MapField and does
         * not store it. Anything written to that view is lost, and two unset maps still compare
         * equal by content.
         */
        private MapField<String, String> internalGetUtm() {
            AppMethodBeat.i(80229);
            if (utm_ == null) {
                MapField<String, String> field = MapField.emptyMapField(
                        UtmDefaultEntryHolder.defaultEntry);
                AppMethodBeat.o(80229);
                return field;
            }
            AppMethodBeat.o(80229);
            return utm_;
        }

        public static TrackModel.Builder newBuilder() {
            AppMethodBeat.i(80274);
            TrackModel.Builder builder = DEFAULT_INSTANCE.toBuilder();
            AppMethodBeat.o(80274);
            return builder;
        }

        /**
         * Starts from the default instance, then merges the prototype into it. Non-empty string
         * fields replace the defaults, and map entries are copied in. For a key that appears
         * twice, the later value wins.
         */
        public static TrackModel.Builder newBuilder(
                TrackModel prototype) {
            AppMethodBeat.i(80275);
            TrackModel.Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            AppMethodBeat.o(80275);
            return builder;
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes. At a clean end of stream it
         * returns null instead of throwing, so callers reading in a loop must check for null.
         */
        public static TrackModel parseDelimitedFrom(InputStream input)
                throws IOException {
            AppMethodBeat.i(80269);
            TrackModel model = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(80269);
            return model;
        }

        public static TrackModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(80270);
            TrackModel model = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80270);
            return model;
        }

        /**
         * Malformed bytes throw InvalidProtocolBufferException. Empty input yields a message equal
         * to the default instance.
         */
        public static TrackModel parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80263);
            TrackModel model = PARSER.parseFrom(data);
            AppMethodBeat.o(80263);
            return model;
        }

        public static TrackModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80264);
            TrackModel model = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80264);
            return model;
        }

        /**
         * The stream variants surface read failures as IOException. They read until the end of the
         * input, so any trailing data must belong to this message.
         */
        public static TrackModel parseFrom(
                CodedInputStream input)
                throws IOException {
            AppMethodBeat.i(80271);
            TrackModel model = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(80271);
            return model;
        }

        public static TrackModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(80272);
            TrackModel model = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80272);
            return model;
        }

        public static TrackModel parseFrom(InputStream input) throws IOException {
            AppMethodBeat.i(80267);
            TrackModel model = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(80267);
            return model;
        }

        public static TrackModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(80268);
            TrackModel model = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80268);
            return model;
        }

        public static TrackModel parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80261);
            TrackModel model = PARSER.parseFrom(data);
            AppMethodBeat.o(80261);
            return model;
        }

        public static TrackModel parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80262);
            TrackModel model = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80262);
            return model;
        }

        public static TrackModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80265);
            TrackModel model = PARSER.parseFrom(data);
            AppMethodBeat.o(80265);
            return model;
        }

        public static TrackModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(80266);
            TrackModel model = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80266);
            return model;
        }

        public static Parser<TrackModel> parser() {
            return PARSER;
        }

        /**
         * A null key throws NullPointerException and never returns false. The five contains*
         * methods and the *OrDefault and *OrThrow lookups all share this rule.
         */
        @Override
        public boolean containsBusinessInfo(String key) {
            AppMethodBeat.i(80245);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80245);
                throw e;
            }
            boolean containsKey = internalGetBusinessInfo().getMap().containsKey(key);
            AppMethodBeat.o(80245);
            return containsKey;
        }

        @Override
        public boolean containsDetailProperties(String key) {
            AppMethodBeat.i(80224);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80224);
                throw e;
            }
            boolean containsKey = internalGetDetailProperties().getMap().containsKey(key);
            AppMethodBeat.o(80224);
            return containsKey;
        }

        @Override
        public boolean containsExtraProperties(String key) {
            AppMethodBeat.i(80252);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80252);
                throw e;
            }
            boolean containsKey = internalGetExtraProperties().getMap().containsKey(key);
            AppMethodBeat.o(80252);
            return containsKey;
        }

        @Override
        public boolean containsPtm(String key) {
            AppMethodBeat.i(80238);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80238);
                throw e;
            }
            boolean containsKey = internalGetPtm().getMap().containsKey(key);
            AppMethodBeat.o(80238);
            return containsKey;
        }

        @Override
        public boolean containsUtm(String key) {
            AppMethodBeat.i(80231);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80231);
                throw e;
            }
            boolean containsKey = internalGetUtm().getMap().containsKey(key);
            AppMethodBeat.o(80231);
            return containsKey;
        }

        /**
         * Cheap string checks run first so a mismatch exits early. The map comparisons ignore
         * entry order. Unknown fields count as well, so two messages with the same known fields
         * but different unparsed data are not equal. Any field added to the message must also be
         * compared here.
         */
        @Override
        public boolean equals(Object obj) {
            AppMethodBeat.i(80259);
            if (obj == this) {
                AppMethodBeat.o(80259);
                return true;
            }
            // A non-TrackModel, or another message type, falls back to the reflective comparison
            // in the superclass.
            if (!(obj instanceof TrackModel)) {
                boolean equals = super.equals(obj);
                AppMethodBeat.o(80259);
                return equals;
            }
            TrackModel other = (TrackModel) obj;
            if (!getSessionId().equals(other.getSessionId())) {
                AppMethodBeat.o(80259);
                return false;
            }
            if (!getSequenceId().equals(other.getSequenceId())) {
                AppMethodBeat.o(80259);
                return false;
            }
            if (!getEventId().equals(other.getEventId())) {
                AppMethodBeat.o(80259);
                return false;
            }
            if (!internalGetDetailProperties().equals(other.internalGetDetailProperties())) {
                AppMethodBeat.o(80259);
                return false;
            }
            if (!internalGetUtm().equals(other.internalGetUtm())) {
                AppMethodBeat.o(80259);
                return false;
            }
            if (!internalGetPtm().equals(other.internalGetPtm())) {
                AppMethodBeat.o(80259);
                return false;
            }
            if (!internalGetBusinessInfo().equals(other.internalGetBusinessInfo())) {
                AppMethodBeat.o(80259);
                return false;
            }
            if (!internalGetExtraProperties().equals(other.internalGetExtraProperties())) {
                AppMethodBeat.o(80259);
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                AppMethodBeat.o(80259);
                return false;
            }
            AppMethodBeat.o(80259);
            return true;
        }

        /**
         * Kept only for interface compatibility. It returns exactly what getBusinessInfoMap
         * returns.
         */
        @Override
        @Deprecated
        public Map<String, String> getBusinessInfo() {
            AppMethodBeat.i(80246);
            Map<String, String> businessInfoMap = getBusinessInfoMap();
            AppMethodBeat.o(80246);
            return businessInfoMap;
        }

        @Override
        public int getBusinessInfoCount() {
            AppMethodBeat.i(80244);
            int size = internalGetBusinessInfo().getMap().size();
            AppMethodBeat.o(80244);
            return size;
        }

        @Override
        public Map<String, String> getBusinessInfoMap() {
            AppMethodBeat.i(80247);
            Map<String, String> map = internalGetBusinessInfo().getMap();
            AppMethodBeat.o(80247);
            return map;
        }

        /**
         * A missing key returns defaultValue unchanged, so null is a possible result when the
         * caller passes null.
         */
        @Override
        public String getBusinessInfoOrDefault(String key, String defaultValue) {
            AppMethodBeat.i(80248);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80248);
                throw e;
            }
            Map<String, String> map = internalGetBusinessInfo().getMap();
            String value = map.containsKey(key) ? map.get(key) : defaultValue;
            AppMethodBeat.o(80248);
            return value;
        }

        /**
         * A missing key throws IllegalArgumentException. Only a null key throws
         * NullPointerException.
         */
        @Override
        public String getBusinessInfoOrThrow(String key) {
            AppMethodBeat.i(80249);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80249);
                throw e;
            }
            Map<String, String> map = internalGetBusinessInfo().getMap();
            if (!map.containsKey(key)) {
                IllegalArgumentException e = new IllegalArgumentException();
                AppMethodBeat.o(80249);
                throw e;
            }
            String value = map.get(key);
            AppMethodBeat.o(80249);
            return value;
        }

        @Override
        public TrackModel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        @Deprecated
        public Map<String, String> getDetailProperties() {
            AppMethodBeat.i(80225);
            Map<String, String> detailPropertiesMap = getDetailPropertiesMap();
            AppMethodBeat.o(80225);
            return detailPropertiesMap;
        }

        @Override
        public int getDetailPropertiesCount() {
            AppMethodBeat.i(80223);
            int size = internalGetDetailProperties().getMap().size();
            AppMethodBeat.o(80223);
            return size;
        }

        @Override
        public Map<String, String> getDetailPropertiesMap() {
            AppMethodBeat.i(80226);
            Map<String, String> map = internalGetDetailProperties().getMap();
            AppMethodBeat.o(80226);
            return map;
        }

        @Override
        public String getDetailPropertiesOrDefault(String key, String defaultValue) {
            AppMethodBeat.i(80227);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80227);
                throw e;
            }
            Map<String, String> map = internalGetDetailProperties().getMap();
            String value = map.containsKey(key) ? map.get(key) : defaultValue;
            AppMethodBeat.o(80227);
            return value;
        }

        @Override
        public String getDetailPropertiesOrThrow(String key) {
            AppMethodBeat.i(80228);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80228);
                throw e;
            }
            Map<String, String> map = internalGetDetailProperties().getMap();
            if (!map.containsKey(key)) {
                IllegalArgumentException e = new IllegalArgumentException();
                AppMethodBeat.o(80228);
                throw e;
            }
            String value = map.get(key);
            AppMethodBeat.o(80228);
            return value;
        }

        @Override
        public String getEventId() {
            AppMethodBeat.i(80220);
            Object ref = this.eventId_;
            String value;
            // Fast path: the value is already decoded, so nothing is allocated.
            if (ref instanceof String) {
                value = (String) ref;
            } else {
                // cache the decoded string in place of the raw bytes
                value = ((ByteString) ref).toStringUtf8();
                this.eventId_ = value;
            }
            AppMethodBeat.o(80220);
            return value;
        }

        @Override
        public ByteString getEventIdBytes() {
            AppMethodBeat.i(80221);
            Object ref = this.eventId_;
            ByteString bytes;
            // Encodes once and caches the bytes, so later sizing and writing reuse them. A
            // following getEventId call then decodes again.
            if (ref instanceof String) {
                bytes = ByteString.copyFromUtf8((String) ref);
                this.eventId_ = bytes;
            } else {
                bytes = (ByteString) ref;
            }
            AppMethodBeat.o(80221);
            return bytes;
        }

        @Override
        @Deprecated
        public Map<String, String> getExtraProperties() {
            AppMethodBeat.i(80253);
            Map<String, String> extraPropertiesMap = getExtraPropertiesMap();
            AppMethodBeat.o(80253);
            return extraPropertiesMap;
        }

        @Override
        public int getExtraPropertiesCount() {
            AppMethodBeat.i(80251);
            int size = internalGetExtraProperties().getMap().size();
            AppMethodBeat.o(80251);
            return size;
        }

        @Override
        public Map<String, String> getExtraPropertiesMap() {
            AppMethodBeat.i(80254);
            Map<String, String> map = internalGetExtraProperties().getMap();
            AppMethodBeat.o(80254);
            return map;
        }

        @Override
        public String getExtraPropertiesOrDefault(String key, String defaultValue) {
            AppMethodBeat.i(80255);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80255);
                throw e;
            }
            Map<String, String> map = internalGetExtraProperties().getMap();
            String value = map.containsKey(key) ? map.get(key) : defaultValue;
            AppMethodBeat.o(80255);
            return value;
        }

        @Override
        public String getExtraPropertiesOrThrow(String key) {
            AppMethodBeat.i(80256);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80256);
                throw e;
            }
            Map<String, String> map = internalGetExtraProperties().getMap();
            if (!map.containsKey(key)) {
                IllegalArgumentException e = new IllegalArgumentException();
                AppMethodBeat.o(80256);
                throw e;
            }
            String value = map.get(key);
            AppMethodBeat.o(80256);
            return value;
        }

        @Override
        public Parser<TrackModel> getParserForType() {
            return PARSER;
        }

        @Override
        @Deprecated
        public Map<String, String> getPtm() {
            AppMethodBeat.i(80239);
            Map<String, String> ptmMap = getPtmMap();
            AppMethodBeat.o(80239);
            return ptmMap;
        }

        @Override
        public int getPtmCount() {
            AppMethodBeat.i(80237);
            int size = internalGetPtm().getMap().size();
            AppMethodBeat.o(80237);
            return size;
        }

        @Override
        public Map<String, String> getPtmMap() {
            AppMethodBeat.i(80240);
            Map<String, String> map = internalGetPtm().getMap();
            AppMethodBeat.o(80240);
            return map;
        }

        @Override
        public String getPtmOrDefault(String key, String defaultValue) {
            AppMethodBeat.i(80241);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80241);
                throw e;
            }
            Map<String, String> map = internalGetPtm().getMap();
            String value = map.containsKey(key) ? map.get(key) : defaultValue;
            AppMethodBeat.o(80241);
            return value;
        }

        @Override
        public String getPtmOrThrow(String key) {
            AppMethodBeat.i(80242);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80242);
                throw e;
            }
            Map<String, String> map = internalGetPtm().getMap();
            if (!map.containsKey(key)) {
                IllegalArgumentException e = new IllegalArgumentException();
                AppMethodBeat.o(80242);
                throw e;
            }
            String value = map.get(key);
            AppMethodBeat.o(80242);
            return value;
        }

        @Override
        public String getSequenceId() {
            AppMethodBeat.i(80218);
            Object ref = this.sequenceId_;
            String value;
            if (ref instanceof String) {
                value = (String) ref;
            } else {
                value = ((ByteString) ref).toStringUtf8();
                this.sequenceId_ = value;
            }
            AppMethodBeat.o(80218);
            return value;
        }

        @Override
        public ByteString getSequenceIdBytes() {
            AppMethodBeat.i(80219);
            Object ref = this.sequenceId_;
            ByteString bytes;
            if (ref instanceof String) {
                bytes = ByteString.copyFromUtf8((String) ref);
                this.sequenceId_ = bytes;
            } else {
                bytes = (ByteString) ref;
            }
            AppMethodBeat.o(80219);
            return bytes;
        }

        /**
         * The result is cached in memoizedSize, with -1 meaning not yet computed. Caching is valid
         * only because the message cannot change after it is built.
         */
        @Override
        public int getSerializedSize() {
            AppMethodBeat.i(80258);
            int size = memoizedSize;
            if (size != -1) {
                AppMethodBeat.o(80258);
                return size;
            }

            size = 0;
            // Proto3 skips fields that equal the default. An empty string adds 0 bytes. For
            // example, sessionId "abc" adds 1 tag byte + 1 length byte + 3 bytes = 5.
            if (!getSessionIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, sessionId_);
            }
            if (!getSequenceIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, sequenceId_);
            }
            if (!getEventIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, eventId_);
            }
            // Each map entry is sized as a nested message under field numbers 4 to 8. These
            // numbers must match the ones used when the message is written, or the length prefix
            // will be wrong. Example: key "k" with value "v" gives an entry body of 3 + 3 = 6
            // bytes. computeMessageSize(4, …) then adds 1 tag byte (34) + 1 length byte, for 8 in
            // total.
            for (java.util.Map.Entry<String, String> entry : internalGetDetailProperties().getMap().entrySet()) {
                MapEntry<String, String>
                        detailProperties__ = DetailPropertiesDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream
                        .computeMessageSize(4, detailProperties__);
            }
            for (java.util.Map.Entry<String, String> entry
                    : internalGetUtm().getMap().entrySet()) {
                MapEntry<String, String>
                        utm__ = UtmDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream
                        .computeMessageSize(5, utm__);
            }
            for (java.util.Map.Entry<String, String> entry
                    : internalGetPtm().getMap().entrySet()) {
                MapEntry<String, String>
                        ptm__ = PtmDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream
                        .computeMessageSize(6, ptm__);
            }
            for (java.util.Map.Entry<String, String> entry
                    : internalGetBusinessInfo().getMap().entrySet()) {
                MapEntry<String, String>
                        businessInfo__ = BusinessInfoDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream.computeMessageSize(7, businessInfo__);
            }
            for (java.util.Map.Entry<String, String> entry
                    : internalGetExtraProperties().getMap().entrySet()) {
                MapEntry<String, String> extraProperties__ = ExtraPropertiesDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream
                        .computeMessageSize(8, extraProperties__);
            }
            // Unknown fields are included so that data parsed from a newer schema survives a round
            // trip at the same size.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            AppMethodBeat.o(80258);
            return size;
        }

        @Override
        public String getSessionId() {
            AppMethodBeat.i(80216);
            Object ref = this.sessionId_;
            String value;
            if (ref instanceof String) {
                value = (String) ref;
            } else {
                value = ((ByteString) ref).toStringUtf8();
                this.sessionId_ = value;
            }
            AppMethodBeat.o(80216);
            return value;
        }
    }

}
