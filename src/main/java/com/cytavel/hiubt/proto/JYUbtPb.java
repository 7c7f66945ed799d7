package com.cytavel.hiubt.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.AnyProto;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.tencent.matrix.trace.core.AppMethodBeat;
import java.io.IOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;

public final class JYUbtPb {

    private static Descriptors.FileDescriptor descriptor;

    private static final Descriptors.Descriptor internal_static_DataRequest_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_DataRequest_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_LoggerModel_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_LoggerModel_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_LoggerModel_BaseparamsEntry_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_LoggerModel_BaseparamsEntry_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_TrackModel_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TrackModel_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_TrackModel_DetailPropertiesEntry_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TrackModel_DetailPropertiesEntry_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_TrackModel_UtmEntry_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TrackModel_UtmEntry_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_TrackModel_PtmEntry_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TrackModel_PtmEntry_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_TrackModel_BusinessInfoEntry_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TrackModel_BusinessInfoEntry_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_TrackModel_ExtraPropertiesEntry_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TrackModel_ExtraPropertiesEntry_fieldAccessorTable;

    private JYUbtPb() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        AppMethodBeat.i(80294);
        registerAllExtensions((ExtensionRegistryLite) registry);
        AppMethodBeat.o(80294);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class TrackModel extends GeneratedMessageV3 implements TrackModelOrBuilder {

        public static final int BUSINESSINFO_FIELD_NUMBER = 7;

        public static final int DETAILPROPERTIES_FIELD_NUMBER = 4;

        public static final int EVENTID_FIELD_NUMBER = 3;

        public static final int EXTRAPROPERTIES_FIELD_NUMBER = 8;

        public static final int PTM_FIELD_NUMBER = 6;

        public static final int SEQUENCEID_FIELD_NUMBER = 2;

        public static final int SESSIONID_FIELD_NUMBER = 1;

        public static final int UTM_FIELD_NUMBER = 5;

        private static final TrackModel DEFAULT_INSTANCE;

        private static final Parser<TrackModel> PARSER;

        private static final long serialVersionUID = 0;

        private MapField<String, String> businessInfo_;

        private MapField<String, String> detailProperties_;

        private volatile Object eventId_;

        private MapField<String, String> extraProperties_;

        private byte memoizedIsInitialized;

        private MapField<String, String> ptm_;

        private volatile Object sequenceId_;

        private volatile Object sessionId_;

        private MapField<String, String> utm_;

        static {
            AppMethodBeat.i(80293);
            DEFAULT_INSTANCE = new TrackModel();
            PARSER = new AbstractParser<TrackModel>() {

                public TrackModel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    AppMethodBeat.i(80063);
                    TrackModel trackModel = new TrackModel(input, extensionRegistry);
                    AppMethodBeat.o(80063);
                    return trackModel;
                }
            };
            AppMethodBeat.o(80293);
        }

        private TrackModel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private TrackModel() {
            this.memoizedIsInitialized = -1;
            this.sessionId_ = "";
            this.sequenceId_ = "";
            this.eventId_ = "";
        }

        private TrackModel(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            AppMethodBeat.i(80212);
            if (extensionRegistry == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80212);
                throw nullPointerException;
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // tag 0 marks the end of the input
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.sessionId_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.sequenceId_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.eventId_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            if ((1 & mutable_bitField0_) == 0) {
                                this.detailProperties_ = MapField.newMapField(DetailPropertiesDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 1;
                            }
                            MapEntry<String, String> detailProperties = input.readMessage(DetailPropertiesDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.detailProperties_.getMutableMap().put(detailProperties.getKey(), detailProperties.getValue());
                        } else if (tag == 42) {
                            if ((2 & mutable_bitField0_) == 0) {
                                this.utm_ = MapField.newMapField(UtmDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 2;
                            }
                            MapEntry<String, String> utm = input.readMessage(UtmDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.utm_.getMutableMap().put(utm.getKey(), utm.getValue());
                        } else if (tag == 50) {
                            if ((4 & mutable_bitField0_) == 0) {
                                this.ptm_ = MapField.newMapField(PtmDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 4;
                            }
                            MapEntry<String, String> ptm = input.readMessage(PtmDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.ptm_.getMutableMap().put(ptm.getKey(), ptm.getValue());
                        } else if (tag == 58) {
                            if ((8 & mutable_bitField0_) == 0) {
                                this.businessInfo_ = MapField.newMapField(BusinessInfoDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 8;
                            }
                            MapEntry<String, String> businessInfo = input.readMessage(BusinessInfoDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.businessInfo_.getMutableMap().put(businessInfo.getKey(), businessInfo.getValue());
                        } else if (tag == 66) {
                            if ((16 & mutable_bitField0_) == 0) {
                                this.extraProperties_ = MapField.newMapField(ExtraPropertiesDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 16;
                            }
                            MapEntry<String, String> extraProperties = input.readMessage(ExtraPropertiesDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.extraProperties_.getMutableMap().put(extraProperties.getKey(), extraProperties.getValue());
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        InvalidProtocolBufferException unfinishedMessage = e.setUnfinishedMessage(this);
                        AppMethodBeat.o(80212);
                        throw unfinishedMessage;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException unfinishedMessage2 = new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        AppMethodBeat.o(80212);
                        throw unfinishedMessage2;
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    AppMethodBeat.o(80212);
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
            AppMethodBeat.o(80212);
        }

        public static TrackModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            AppMethodBeat.i(80213);
            Descriptors.Descriptor descriptor = JYUbtPb.internal_static_TrackModel_descriptor;
            AppMethodBeat.o(80213);
            return descriptor;
        }

        private static final class DetailPropertiesDefaultEntryHolder {

            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80207);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_DetailPropertiesEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80207);
            }
        }

        private MapField<String, String> internalGetDetailProperties() {
            AppMethodBeat.i(80222);
            MapField<String, String> mapField = this.detailProperties_;
            if (mapField == null) {
                MapField<String, String> emptyMapField = MapField.emptyMapField(DetailPropertiesDefaultEntryHolder.defaultEntry);
                AppMethodBeat.o(80222);
                return emptyMapField;
            }
            AppMethodBeat.o(80222);
            return mapField;
        }

        private static final class UtmDefaultEntryHolder {

            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80210);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_UtmEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80210);
            }
        }

        private static final class PtmDefaultEntryHolder {

            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80209);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_PtmEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80209);
            }
        }

        private MapField<String, String> internalGetPtm() {
            AppMethodBeat.i(80236);
            MapField<String, String> mapField = this.ptm_;
            if (mapField == null) {
                MapField<String, String> emptyMapField = MapField.emptyMapField(PtmDefaultEntryHolder.defaultEntry);
                AppMethodBeat.o(80236);
                return emptyMapField;
            }
            AppMethodBeat.o(80236);
            return mapField;
        }

        private static final class BusinessInfoDefaultEntryHolder {

            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80206);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_BusinessInfoEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80206);
            }
        }

        private MapField<String, String> internalGetBusinessInfo() {
            AppMethodBeat.i(80243);
            MapField<String, String> mapField = this.businessInfo_;
            if (mapField == null) {
                MapField<String, String> emptyMapField = MapField.emptyMapField(BusinessInfoDefaultEntryHolder.defaultEntry);
                AppMethodBeat.o(80243);
                return emptyMapField;
            }
            AppMethodBeat.o(80243);
            return mapField;
        }

        private static final class ExtraPropertiesDefaultEntryHolder {

            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80208);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_ExtraPropertiesEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80208);
            }
        }

        private MapField<String, String> internalGetExtraProperties() {
            AppMethodBeat.i(80250);
            MapField<String, String> mapField = this.extraProperties_;
            if (mapField == null) {
                MapField<String, String> emptyMapField = MapField.emptyMapField(ExtraPropertiesDefaultEntryHolder.defaultEntry);
                AppMethodBeat.o(80250);
                return emptyMapField;
            }
            AppMethodBeat.o(80250);
            return mapField;
        }

        /**
         * Never returns null. While utm_ is unset, each call builds a new empty MapField and does
         * not store it. Anything written to that view is lost, and two unset maps still compare
         * equal by content.
         */
        private MapField<String, String> internalGetUtm() {
            AppMethodBeat.i(80229);
            if (utm_ == null) {
                MapField<String, String> field = MapField.emptyMapField(UtmDefaultEntryHolder.defaultEntry);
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
        public static TrackModel.Builder newBuilder(TrackModel prototype) {
            AppMethodBeat.i(80275);
            TrackModel.Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            AppMethodBeat.o(80275);
            return builder;
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes. At a clean end of stream it
         * returns null instead of throwing, so callers reading in a loop must check for null.
         */
        public static TrackModel parseDelimitedFrom(InputStream input) throws IOException {
            AppMethodBeat.i(80269);
            TrackModel model = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(80269);
            return model;
        }

        public static TrackModel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(80270);
            TrackModel model = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80270);
            return model;
        }

        /**
         * Malformed bytes throw InvalidProtocolBufferException. Empty input yields a message equal
         * to the default instance.
         */
        public static TrackModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80263);
            TrackModel model = PARSER.parseFrom(data);
            AppMethodBeat.o(80263);
            return model;
        }

        public static TrackModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80264);
            TrackModel model = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80264);
            return model;
        }

        /**
         * The stream variants surface read failures as IOException. They read until the end of the
         * input, so any trailing data must belong to this message.
         */
        public static TrackModel parseFrom(CodedInputStream input) throws IOException {
            AppMethodBeat.i(80271);
            TrackModel model = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(80271);
            return model;
        }

        public static TrackModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(80272);
            TrackModel model = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80272);
            return model;
        }

        public static TrackModel parseFrom(InputStream input) throws IOException {
            AppMethodBeat.i(80267);
            TrackModel model = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(80267);
            return model;
        }

        public static TrackModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(80268);
            TrackModel model = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80268);
            return model;
        }

        public static TrackModel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80261);
            TrackModel model = PARSER.parseFrom(data);
            AppMethodBeat.o(80261);
            return model;
        }

        public static TrackModel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80262);
            TrackModel model = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80262);
            return model;
        }

        public static TrackModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80265);
            TrackModel model = PARSER.parseFrom(data);
            AppMethodBeat.o(80265);
            return model;
        }

        public static TrackModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                MapEntry<String, String> detailProperties__ = DetailPropertiesDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(4, detailProperties__);
            }
            for (java.util.Map.Entry<String, String> entry : internalGetUtm().getMap().entrySet()) {
                MapEntry<String, String> utm__ = UtmDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(5, utm__);
            }
            for (java.util.Map.Entry<String, String> entry : internalGetPtm().getMap().entrySet()) {
                MapEntry<String, String> ptm__ = PtmDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(6, ptm__);
            }
            for (java.util.Map.Entry<String, String> entry : internalGetBusinessInfo().getMap().entrySet()) {
                MapEntry<String, String> businessInfo__ = BusinessInfoDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(7, businessInfo__);
            }
            for (java.util.Map.Entry<String, String> entry : internalGetExtraProperties().getMap().entrySet()) {
                MapEntry<String, String> extraProperties__ = ExtraPropertiesDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(8, extraProperties__);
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

        /**
         * <code>string sessionId = 1;</code>
         * @return The bytes for sessionId.
         */
        @Override
        public ByteString getSessionIdBytes() {
            AppMethodBeat.i(80217);
            Object ref = this.sessionId_;
            ByteString bytes;
            // The String is replaced by its UTF-8 bytes so later calls skip the encoding.
            // Concurrent callers may each convert and store, but every stored value encodes the
            // same string.
            if (ref instanceof String) {
                bytes = ByteString.copyFromUtf8((String) ref);
                this.sessionId_ = bytes;
            } else {
                bytes = (ByteString) ref;
            }
            AppMethodBeat.o(80217);
            return bytes;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Use {@link #getUtmMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getUtm() {
            // Kept for the older accessor name; it returns the same view as getUtmMap().
            AppMethodBeat.i(80232);
            Map<String, String> utmMap = getUtmMap();
            AppMethodBeat.o(80232);
            return utmMap;
        }

        /**
         * <code>map<string, string> utm = 5;</code>
         */
        @Override
        public int getUtmCount() {
            AppMethodBeat.i(80230);
            int size = internalGetUtm().getMap().size();
            AppMethodBeat.o(80230);
            return size;
        }

        /**
         * <code>map<string, string> utm = 5;</code>
         */
        @Override
        public Map<String, String> getUtmMap() {
            AppMethodBeat.i(80233);
            Map<String, String> map = internalGetUtm().getMap();
            AppMethodBeat.o(80233);
            return map;
        }

        /**
         * <code>map<string, string> utm = 5;</code>
         */
        @Override
        public String getUtmOrDefault(String key, String defaultValue) {
            AppMethodBeat.i(80234);
            // A null key is rejected even when the map is empty, before any lookup.
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80234);
                throw e;
            }
            Map<String, String> map = internalGetUtm().getMap();
            // containsKey is checked first, so defaultValue is returned only for an absent key.
            String result = map.containsKey(key) ? map.get(key) : defaultValue;
            AppMethodBeat.o(80234);
            return result;
        }

        /**
         * <code>map<string, string> utm = 5;</code>
         */
        @Override
        public String getUtmOrThrow(String key) {
            AppMethodBeat.i(80235);
            if (key == null) {
                NullPointerException e = new NullPointerException();
                AppMethodBeat.o(80235);
                throw e;
            }
            Map<String, String> map = internalGetUtm().getMap();
            // An absent key throws IllegalArgumentException with no message.
            if (!map.containsKey(key)) {
                IllegalArgumentException e = new IllegalArgumentException();
                AppMethodBeat.o(80235);
                throw e;
            }
            String result = map.get(key);
            AppMethodBeat.o(80235);
            return result;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(80260);
            int hashCode;
            // Zero means not yet computed. A message whose hash really is 0 is recomputed on every
            // call.
            if (this.memoizedHashCode != 0) {
                hashCode = this.memoizedHashCode;
            } else {
                // Each field mixes in as (hash * 37 + fieldNumber) * 53 + valueHash, starting from
                // 779 plus the descriptor hash. For example, an empty sessionId adds only the
                // field tag: (h * 37 + 1) * 53.
                int hash = ((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getSessionId().hashCode()) * 37 + 2) * 53 + getSequenceId().hashCode()) * 37 + 3) * 53 + getEventId().hashCode();
                // An empty map adds nothing, so an empty map and an unset map hash the same. This
                // matches writeTo, which writes no entries for either.
                if (!internalGetDetailProperties().getMap().isEmpty()) {
                    hash = (hash * 37 + 4) * 53 + internalGetDetailProperties().hashCode();
                }
                if (!internalGetUtm().getMap().isEmpty()) {
                    hash = (hash * 37 + 5) * 53 + internalGetUtm().hashCode();
                }
                if (!internalGetPtm().getMap().isEmpty()) {
                    hash = (hash * 37 + 6) * 53 + internalGetPtm().hashCode();
                }
                if (!internalGetBusinessInfo().getMap().isEmpty()) {
                    hash = (hash * 37 + 7) * 53 + internalGetBusinessInfo().hashCode();
                }
                // Unknown fields enter last, as result * 29 + unknownFields.hashCode(), so two
                // messages that differ only in unknown fields hash differently.
                hashCode = (!internalGetExtraProperties().getMap().isEmpty() ? (hash * 37 + 8) * 53 + internalGetExtraProperties().hashCode() : hash) * 29 + unknownFields.hashCode();
                // Caching is valid only because a built message's fields no longer change.
                this.memoizedHashCode = hashCode;
            }
            AppMethodBeat.o(80260);
            return hashCode;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            AppMethodBeat.i(80215);
            // Reflection accessors are bound to the message and Builder classes on first use.
            GeneratedMessageV3.FieldAccessorTable table = JYUbtPb.internal_static_TrackModel_fieldAccessorTable.ensureFieldAccessorsInitialized(TrackModel.class, TrackModel.Builder.class);
            AppMethodBeat.o(80215);
            return table;
        }

        @Override
        protected MapField internalGetMapField(int number) {
            AppMethodBeat.i(80214);
            MapField<String, String> field;
            // These numbers must match the map field numbers passed to serializeStringMapTo in
            // writeTo. A new map field needs a case both here and there.
            switch(number) {
                case 4:
                    field = internalGetDetailProperties();
                    break;
                case 5:
                    field = internalGetUtm();
                    break;
                case 6:
                    field = internalGetPtm();
                    break;
                case 7:
                    field = internalGetBusinessInfo();
                    break;
                case 8:
                    field = internalGetExtraProperties();
                    break;
                default:
                    {
                        // Any other number is not a map field of this message.
                        RuntimeException e = new RuntimeException("Invalid map field number: " + number);
                        AppMethodBeat.o(80214);
                        throw e;
                    }
            }
            AppMethodBeat.o(80214);
            return field;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // The message has no required fields, so the first check records 1 and returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public TrackModel.Builder newBuilderForType() {
            AppMethodBeat.i(80273);
            TrackModel.Builder builder = newBuilder();
            AppMethodBeat.o(80273);
            return builder;
        }

        @Override
        protected TrackModel.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            AppMethodBeat.i(80277);
            TrackModel.Builder builder = new TrackModel.Builder(parent);
            AppMethodBeat.o(80277);
            return builder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            AppMethodBeat.i(80211);
            TrackModel model = new TrackModel();
            AppMethodBeat.o(80211);
            return model;
        }

        @Override
        public TrackModel.Builder toBuilder() {
            AppMethodBeat.i(80276);
            // The default instance has nothing to copy, so mergeFrom is skipped.
            TrackModel.Builder builder = this == DEFAULT_INSTANCE ? new TrackModel.Builder() : new TrackModel.Builder().mergeFrom(this);
            AppMethodBeat.o(80276);
            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            AppMethodBeat.i(80257);
            // Empty strings are left off the wire, as proto3 does for default scalars. Calling the
            // bytes getter also caches the encoded form that writeString then uses.
            if (!getSessionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 1, sessionId_);
            }
            if (!getSequenceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 2, sequenceId_);
            }
            if (!getEventIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 3, eventId_);
            }
            // Fields are written in ascending number order, 1 through 8. Each map entry is written
            // as a nested message under its field number, and an empty map writes nothing.
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetDetailProperties(), DetailPropertiesDefaultEntryHolder.defaultEntry, 4);
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetUtm(), UtmDefaultEntryHolder.defaultEntry, 5);
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetPtm(), PtmDefaultEntryHolder.defaultEntry, 6);
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetBusinessInfo(), BusinessInfoDefaultEntryHolder.defaultEntry, 7);
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetExtraProperties(), ExtraPropertiesDefaultEntryHolder.defaultEntry, 8);
            // Fields this schema does not know are written back unchanged after the known ones.
            unknownFields.writeTo(stream);
            AppMethodBeat.o(80257);
        }

        /**
         * Protobuf type {@code TrackModel}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<TrackModel.Builder> implements TrackModelOrBuilder {

            private int bitField0_;

            private MapField<String, String> businessInfo_;

            private MapField<String, String> detailProperties_;

            private MapField<String, String> extraProperties_;

            private MapField<String, String> ptm_;

            private MapField<String, String> utm_;

            private Object sessionId_;

            private Object sequenceId_;

            private Object eventId_;

            private Builder() {
                AppMethodBeat.i(80069);
                sessionId_ = "";
                sequenceId_ = "";
                eventId_ = "";
                // There are no message-typed fields, so only the flag is read and nothing is
                // created.
                maybeForceBuilderInitialization();
                AppMethodBeat.o(80069);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                // super(parent) has to be the first statement, so tracing starts after it.
                super(parent);
                AppMethodBeat.i(80070);
                sessionId_ = "";
                sequenceId_ = "";
                eventId_ = "";
                maybeForceBuilderInitialization();
                AppMethodBeat.o(80070);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                AppMethodBeat.i(80065);
                Descriptors.Descriptor descriptor = JYUbtPb.internal_static_TrackModel_descriptor;
                AppMethodBeat.o(80065);
                return descriptor;
            }

            private MapField<String, String> internalGetBusinessInfo() {
                AppMethodBeat.i(80140);
                MapField<String, String> businessInfo = this.businessInfo_;
                // An unset map is never allocated for reading; a fresh empty MapField is returned
                // instead. Writers must go through the mutable accessor.
                if (businessInfo == null) {
                    MapField<String, String> field = MapField.emptyMapField(BusinessInfoDefaultEntryHolder.defaultEntry);
                    AppMethodBeat.o(80140);
                    return field;
                }
                AppMethodBeat.o(80140);
                return businessInfo;
            }

            private MapField<String, String> internalGetDetailProperties() {
                AppMethodBeat.i(80101);
                MapField<String, String> detailProperties = this.detailProperties_;
                if (detailProperties == null) {
                    MapField<String, String> field = MapField.emptyMapField(DetailPropertiesDefaultEntryHolder.defaultEntry);
                    AppMethodBeat.o(80101);
                    return field;
                }
                AppMethodBeat.o(80101);
                return detailProperties;
            }

            private MapField<String, String> internalGetExtraProperties() {
                AppMethodBeat.i(80153);
                MapField<String, String> extraProperties = this.extraProperties_;
                if (extraProperties == null) {
                    MapField<String, String> field = MapField.emptyMapField(ExtraPropertiesDefaultEntryHolder.defaultEntry);
                    AppMethodBeat.o(80153);
                    return field;
                }
                AppMethodBeat.o(80153);
                return extraProperties;
            }

            private MapField<String, String> internalGetMutableBusinessInfo() {
                AppMethodBeat.i(80141);
                // onChanged runs before the map is touched, so a parent builder is told the child
                // changed even if the map is only created here.
                onChanged();
                if (this.businessInfo_ == null) {
                    this.businessInfo_ = MapField.newMapField(BusinessInfoDefaultEntryHolder.defaultEntry);
                }
                // buildPartial hands this MapField to the built message and makes it immutable, so
                // it is copied before any write. Without the copy, editing the builder would
                // change a message that was already built.
                if (!this.businessInfo_.isMutable()) {
                    this.businessInfo_ = this.businessInfo_.copy();
                }
                MapField<String, String> businessInfo = this.businessInfo_;
                AppMethodBeat.o(80141);
                return businessInfo;
            }

            private MapField<String, String> internalGetMutableDetailProperties() {
                AppMethodBeat.i(80102);
                onChanged();
                if (this.detailProperties_ == null) {
                    this.detailProperties_ = MapField.newMapField(DetailPropertiesDefaultEntryHolder.defaultEntry);
                }
                if (!this.detailProperties_.isMutable()) {
                    this.detailProperties_ = this.detailProperties_.copy();
                }
                MapField<String, String> detailProperties = this.detailProperties_;
                AppMethodBeat.o(80102);
                return detailProperties;
            }

            private MapField<String, String> internalGetMutableExtraProperties() {
                AppMethodBeat.i(80154);
                onChanged();
                if (this.extraProperties_ == null) {
                    this.extraProperties_ = MapField.newMapField(ExtraPropertiesDefaultEntryHolder.defaultEntry);
                }
                if (!this.extraProperties_.isMutable()) {
                    this.extraProperties_ = this.extraProperties_.copy();
                }
                MapField<String, String> extraProperties = this.extraProperties_;
                AppMethodBeat.o(80154);
                return extraProperties;
            }

            private MapField<String, String> internalGetMutablePtm() {
                AppMethodBeat.i(80128);
                onChanged();
                if (this.ptm_ == null) {
                    this.ptm_ = MapField.newMapField(PtmDefaultEntryHolder.defaultEntry);
                }
                if (!this.ptm_.isMutable()) {
                    this.ptm_ = this.ptm_.copy();
                }
                MapField<String, String> ptm = this.ptm_;
                AppMethodBeat.o(80128);
                return ptm;
            }

            private MapField<String, String> internalGetMutableUtm() {
                AppMethodBeat.i(80115);
                onChanged();
                if (this.utm_ == null) {
                    this.utm_ = MapField.newMapField(UtmDefaultEntryHolder.defaultEntry);
                }
                if (!this.utm_.isMutable()) {
                    this.utm_ = this.utm_.copy();
                }
                MapField<String, String> utm = this.utm_;
                AppMethodBeat.o(80115);
                return utm;
            }

            private MapField<String, String> internalGetPtm() {
                AppMethodBeat.i(80127);
                MapField<String, String> ptm = this.ptm_;
                if (ptm == null) {
                    MapField<String, String> field = MapField.emptyMapField(PtmDefaultEntryHolder.defaultEntry);
                    AppMethodBeat.o(80127);
                    return field;
                }
                AppMethodBeat.o(80127);
                return ptm;
            }

            private MapField<String, String> internalGetUtm() {
                AppMethodBeat.i(80114);
                MapField<String, String> utm = this.utm_;
                if (utm == null) {
                    MapField<String, String> field = MapField.emptyMapField(UtmDefaultEntryHolder.defaultEntry);
                    AppMethodBeat.o(80114);
                    return field;
                }
                AppMethodBeat.o(80114);
                return utm;
            }

            private void maybeForceBuilderInitialization() {
                AppMethodBeat.i(80071);
                boolean forceFieldBuilders = TrackModel.alwaysUseFieldBuilders;
                AppMethodBeat.o(80071);
            }

            @Override
            public TrackModel.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                AppMethodBeat.i(80082);
                TrackModel.Builder builder = super.addRepeatedField(field, value);
                AppMethodBeat.o(80082);
                return builder;
            }

            @Override
            public TrackModel build() {
                AppMethodBeat.i(80075);
                TrackModel model = buildPartial();
                // When isInitialized reports false, build throws instead of returning a partial
                // message. buildPartial skips this check.
                if (!model.isInitialized()) {
                    UninitializedMessageException e = newUninitializedMessageException(model);
                    AppMethodBeat.o(80075);
                    throw e;
                }
                AppMethodBeat.o(80075);
                return model;
            }

            @Override
            public TrackModel buildPartial() {
                AppMethodBeat.i(80076);
                TrackModel model = new TrackModel(this);
                int fromBitField0 = this.bitField0_;
                // The String or ByteString is shared with the message without a copy; both kinds
                // are immutable.
                model.sessionId_ = sessionId_;
                model.sequenceId_ = sequenceId_;
                model.eventId_ = eventId_;
                // makeImmutable also freezes the builder's own MapField, because both now share
                // it. The builder's mutable accessors copy it before the next change. An unset map
                // hands over a fresh empty field.
                model.detailProperties_ = internalGetDetailProperties();
                model.detailProperties_.makeImmutable();
                model.utm_ = internalGetUtm();
                model.utm_.makeImmutable();
                model.ptm_ = internalGetPtm();
                model.ptm_.makeImmutable();
                model.businessInfo_ = internalGetBusinessInfo();
                model.businessInfo_.makeImmutable();
                model.extraProperties_ = internalGetExtraProperties();
                model.extraProperties_.makeImmutable();
                // onBuilt lets the base builder record that a message was produced from its
                // current state.
                onBuilt();
                AppMethodBeat.o(80076);
                return model;
            }

            @Override
            public TrackModel.Builder clear() {
                AppMethodBeat.i(80072);
                // super.clear() resets state held by the base builder, including unknown fields,
                // before the fields here are reset.
                super.clear();
                sessionId_ = "";
                sequenceId_ = "";
                eventId_ = "";
                // Going through the mutable accessor leaves each map allocated, mutable and empty
                // rather than unset. Both states hash and serialize the same.
                internalGetMutableDetailProperties().clear();
                internalGetMutableUtm().clear();
                internalGetMutablePtm().clear();
                internalGetMutableBusinessInfo().clear();
                internalGetMutableExtraProperties().clear();
                AppMethodBeat.o(80072);
                return this;
            }

            public TrackModel.Builder clearBusinessInfo() {
                AppMethodBeat.i(80148);
                // Clearing goes through the mutable map, so a map shared with a built message is
                // copied first and left intact.
                internalGetMutableBusinessInfo().getMutableMap().clear();
                AppMethodBeat.o(80148);
                return this;
            }

            public TrackModel.Builder clearDetailProperties() {
                AppMethodBeat.i(80109);
                internalGetMutableDetailProperties().getMutableMap().clear();
                AppMethodBeat.o(80109);
                return this;
            }

            /**
             * <code>string eventId = 3;</code>
             * @return This builder for chaining.
             */
            public TrackModel.Builder clearEventId() {
                AppMethodBeat.i(80099);
                // The value is taken from the default instance, so a cleared field reads exactly
                // as an unset one.
                eventId_ = TrackModel.getDefaultInstance().getEventId();
                onChanged();
                AppMethodBeat.o(80099);
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                // Each AppMethodBeat.i call is paired with an o call that takes the same number.
                // Every return and throw path in this class calls o first, so the pair stays
                // balanced even when the method exits by exception.
                AppMethodBeat.i(80079);
                // Overridden so that the result is typed as Builder and the call is wrapped in
                // trace calls. The clearing itself is left to the base class.
                Builder builder = (Builder) super.clearField(field);
                AppMethodBeat.o(80079);
                return builder;
            }

            public Builder clearExtraProperties() {
                AppMethodBeat.i(80161);
                // Clears the extraProperties entries in place, after which getExtraPropertiesCount
                // returns 0. The other map fields are untouched.
                internalGetMutableExtraProperties().getMutableMap().clear();
                AppMethodBeat.o(80161);
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(80080);
                // Narrows the return type to Builder; the base class does the clearing.
                Builder builder = (Builder) super.clearOneof(oneof);
                AppMethodBeat.o(80080);
                return builder;
            }

            public Builder clearPtm() {
                AppMethodBeat.i(80135);
                // Empties only ptm; the other four maps keep their entries.
                internalGetMutablePtm().getMutableMap().clear();
                AppMethodBeat.o(80135);
                return this;
            }

            public Builder clearSequenceId() {
                AppMethodBeat.i(80094);
                // Resets to the default instance's value rather than null, so getSequenceId and
                // getSequenceIdBytes still see a String or ByteString afterwards. onChanged then
                // reports the change to any parent builder.
                this.sequenceId_ = getDefaultInstance().getSequenceId();
                onChanged();
                AppMethodBeat.o(80094);
                return this;
            }

            public Builder clearSessionId() {
                AppMethodBeat.i(80089);
                // Same reset-to-default rule as clearSequenceId. The default value must come from
                // getDefaultInstance, because a null here breaks getSessionId.
                this.sessionId_ = getDefaultInstance().getSessionId();
                onChanged();
                AppMethodBeat.o(80089);
                return this;
            }

            public Builder clearUtm() {
                AppMethodBeat.i(80122);
                // Empties only utm; the other four maps keep their entries.
                internalGetMutableUtm().getMutableMap().clear();
                AppMethodBeat.o(80122);
                return this;
            }

            @Override
            public Builder clone() {
                AppMethodBeat.i(80077);
                // Narrows the clone result to Builder; the copying is done by the base class.
                Builder builder = (Builder) super.clone();
                AppMethodBeat.o(80077);
                return builder;
            }

            @Override
            public boolean containsBusinessInfo(String key) {
                AppMethodBeat.i(80143);
                // Null keys are rejected with NullPointerException before any lookup, so a null
                // key is never simply reported as absent.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80143);
                    throw nullPointerException;
                }
                // Checks the read-side map, which reflects every edit made through
                // getMutableBusinessInfo on this builder.
                boolean containsKey = internalGetBusinessInfo().getMap().containsKey(key);
                AppMethodBeat.o(80143);
                return containsKey;
            }

            @Override
            public boolean containsDetailProperties(String key) {
                AppMethodBeat.i(80104);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80104);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetDetailProperties().getMap().containsKey(key);
                AppMethodBeat.o(80104);
                return containsKey;
            }

            @Override
            public boolean containsExtraProperties(String key) {
                AppMethodBeat.i(80156);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80156);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetExtraProperties().getMap().containsKey(key);
                AppMethodBeat.o(80156);
                return containsKey;
            }

            @Override
            public boolean containsPtm(String key) {
                AppMethodBeat.i(80130);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80130);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetPtm().getMap().containsKey(key);
                AppMethodBeat.o(80130);
                return containsKey;
            }

            @Override
            public boolean containsUtm(String key) {
                AppMethodBeat.i(80117);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80117);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetUtm().getMap().containsKey(key);
                AppMethodBeat.o(80117);
                return containsKey;
            }

            @Override
            @Deprecated
            public Map<String, String> getBusinessInfo() {
                // Deprecated alias that returns the same map as getBusinessInfoMap.
                AppMethodBeat.i(80144);
                Map<String, String> businessInfoMap = getBusinessInfoMap();
                AppMethodBeat.o(80144);
                return businessInfoMap;
            }

            @Override
            public int getBusinessInfoCount() {
                AppMethodBeat.i(80142);
                // Counts the current entries. It returns 0 once clearBusinessInfo or a clear
                // through the mutable map has run.
                int size = internalGetBusinessInfo().getMap().size();
                AppMethodBeat.o(80142);
                return size;
            }

            @Override
            public Map<String, String> getBusinessInfoMap() {
                AppMethodBeat.i(80145);
                // Read side of businessInfo. Writes go through getMutableBusinessInfo.
                Map<String, String> map = internalGetBusinessInfo().getMap();
                AppMethodBeat.o(80145);
                return map;
            }

            @Override
            public String getBusinessInfoOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80146);
                // Null key rejection happens before the lookup, as in containsBusinessInfo.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80146);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetBusinessInfo().getMap();
                // Uses containsKey rather than a null check on get, so an absent key returns
                // defaultValue as passed in, even when defaultValue is null.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80146);
                return defaultValue;
            }

            @Override
            public String getBusinessInfoOrThrow(String key) {
                AppMethodBeat.i(80147);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80147);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetBusinessInfo().getMap();
                // A present key returns its value. An absent key falls through to an
                // IllegalArgumentException with no message.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80147);
                    return str;
                }
                // Thrown only for a non-null key that is absent from businessInfo.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80147);
                throw illegalArgumentException;
            }

            @Override
            public JYUbtPb.TrackModel getDefaultInstanceForType() {
                AppMethodBeat.i(80074);
                // The default instance supplies the values that the clear methods reset to.
                JYUbtPb.TrackModel defaultInstance = JYUbtPb.TrackModel.getDefaultInstance();
                AppMethodBeat.o(80074);
                return defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                AppMethodBeat.i(80073);
                // All builders and messages share this one static descriptor.
                Descriptors.Descriptor descriptor = JYUbtPb.internal_static_TrackModel_descriptor;
                AppMethodBeat.o(80073);
                return descriptor;
            }

            @Override
            @Deprecated
            public Map<String, String> getDetailProperties() {
                AppMethodBeat.i(80105);
                Map<String, String> detailPropertiesMap = getDetailPropertiesMap();
                AppMethodBeat.o(80105);
                return detailPropertiesMap;
            }

            @Override
            public int getDetailPropertiesCount() {
                AppMethodBeat.i(80103);
                int size = internalGetDetailProperties().getMap().size();
                AppMethodBeat.o(80103);
                return size;
            }

            @Override
            public Map<String, String> getDetailPropertiesMap() {
                AppMethodBeat.i(80106);
                Map<String, String> map = internalGetDetailProperties().getMap();
                AppMethodBeat.o(80106);
                return map;
            }

            @Override
            public String getDetailPropertiesOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80107);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80107);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetDetailProperties().getMap();
                // Same absent-key rule as getBusinessInfoOrDefault: defaultValue is returned
                // unchanged.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80107);
                return defaultValue;
            }

            @Override
            public String getDetailPropertiesOrThrow(String key) {
                AppMethodBeat.i(80108);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80108);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetDetailProperties().getMap();
                // An absent key throws IllegalArgumentException. A null key throws
                // NullPointerException above instead.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80108);
                    return str;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80108);
                throw illegalArgumentException;
            }

            @Override
            public String getEventId() {
                AppMethodBeat.i(80096);
                // eventId_ holds either a String or a ByteString, never both. Each getter converts
                // on demand and stores the result back. For example, if it holds the UTF-8 bytes
                // of "abc", this call stores the String "abc"; a later getEventIdBytes call
                // re-encodes it and stores a ByteString again. Anything other than a non-null
                // String or ByteString fails at the cast.
                Object obj = this.eventId_;
                if (!(obj instanceof String)) {
                    obj = ((ByteString) obj).toStringUtf8();
                    this.eventId_ = obj;
                }
                String str = (String) obj;
                AppMethodBeat.o(80096);
                return str;
            }

            @Override
            public ByteString getEventIdBytes() {
                AppMethodBeat.i(80097);
                // This is the reverse of getEventId: it caches the encoded form in place of the
                // String. Calls that alternate between the two getters convert every time.
                Object obj = this.eventId_;
                if (obj instanceof String) {
                    obj = ByteString.copyFromUtf8((String) obj);
                    this.eventId_ = obj;
                }
                ByteString byteString = (ByteString) obj;
                AppMethodBeat.o(80097);
                return byteString;
            }

            @Override
            @Deprecated
            public Map<String, String> getExtraProperties() {
                AppMethodBeat.i(80157);
                Map<String, String> extraPropertiesMap = getExtraPropertiesMap();
                AppMethodBeat.o(80157);
                return extraPropertiesMap;
            }

            @Override
            public int getExtraPropertiesCount() {
                AppMethodBeat.i(80155);
                int size = internalGetExtraProperties().getMap().size();
                AppMethodBeat.o(80155);
                return size;
            }

            @Override
            public Map<String, String> getExtraPropertiesMap() {
                AppMethodBeat.i(80158);
                Map<String, String> map = internalGetExtraProperties().getMap();
                AppMethodBeat.o(80158);
                return map;
            }

            @Override
            public String getExtraPropertiesOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80159);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80159);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetExtraProperties().getMap();
                // Same absent-key rule as the other OrDefault getters.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80159);
                return defaultValue;
            }

            @Override
            public String getExtraPropertiesOrThrow(String key) {
                AppMethodBeat.i(80160);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80160);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetExtraProperties().getMap();
                // An absent key throws IllegalArgumentException, matching the other OrThrow
                // getters.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80160);
                    return str;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80160);
                throw illegalArgumentException;
            }

            @Deprecated
            public Map<String, String> getMutableBusinessInfo() {
                AppMethodBeat.i(80150);
                // Returns the builder's live mutable map, so a put or remove on it changes this
                // builder directly.
                Map<String, String> mutableMap = internalGetMutableBusinessInfo().getMutableMap();
                AppMethodBeat.o(80150);
                return mutableMap;
            }

            @Deprecated
            public Map<String, String> getMutableDetailProperties() {
                AppMethodBeat.i(80111);
                // Live mutable map for detailProperties; edits apply to this builder directly.
                Map<String, String> mutableMap = internalGetMutableDetailProperties().getMutableMap();
                AppMethodBeat.o(80111);
                return mutableMap;
            }

            @Deprecated
            public Map<String, String> getMutableExtraProperties() {
                AppMethodBeat.i(80163);
                // Live mutable map for extraProperties; edits apply to this builder directly.
                Map<String, String> mutableMap = internalGetMutableExtraProperties().getMutableMap();
                AppMethodBeat.o(80163);
                return mutableMap;
            }

            @Deprecated
            public Map<String, String> getMutablePtm() {
                AppMethodBeat.i(80137);
                // Live mutable map for ptm; edits apply to this builder directly.
                Map<String, String> mutableMap = internalGetMutablePtm().getMutableMap();
                AppMethodBeat.o(80137);
                return mutableMap;
            }

            @Deprecated
            public Map<String, String> getMutableUtm() {
                AppMethodBeat.i(80124);
                // Live mutable map for utm; edits apply to this builder directly.
                Map<String, String> mutableMap = internalGetMutableUtm().getMutableMap();
                AppMethodBeat.o(80124);
                return mutableMap;
            }

            @Override
            @Deprecated
            public Map<String, String> getPtm() {
                AppMethodBeat.i(80131);
                Map<String, String> ptmMap = getPtmMap();
                AppMethodBeat.o(80131);
                return ptmMap;
            }

            @Override
            public int getPtmCount() {
                AppMethodBeat.i(80129);
                int size = internalGetPtm().getMap().size();
                AppMethodBeat.o(80129);
                return size;
            }

            @Override
            public Map<String, String> getPtmMap() {
                AppMethodBeat.i(80132);
                Map<String, String> map = internalGetPtm().getMap();
                AppMethodBeat.o(80132);
                return map;
            }

            @Override
            public String getPtmOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80133);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80133);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetPtm().getMap();
                // Same absent-key rule as the other OrDefault getters.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80133);
                return defaultValue;
            }

            @Override
            public String getPtmOrThrow(String key) {
                AppMethodBeat.i(80134);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80134);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetPtm().getMap();
                // An absent key throws IllegalArgumentException, matching the other OrThrow
                // getters.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80134);
                    return str;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80134);
                throw illegalArgumentException;
            }

            @Override
            public String getSequenceId() {
                AppMethodBeat.i(80091);
                // Same String-or-ByteString caching as getEventId, applied to sequenceId_.
                Object obj = this.sequenceId_;
                if (!(obj instanceof String)) {
                    obj = ((ByteString) obj).toStringUtf8();
                    this.sequenceId_ = obj;
                }
                String str = (String) obj;
                AppMethodBeat.o(80091);
                return str;
            }

            @Override
            public ByteString getSequenceIdBytes() {
                AppMethodBeat.i(80092);
                Object obj = this.sequenceId_;
                if (obj instanceof String) {
                    obj = ByteString.copyFromUtf8((String) obj);
                    this.sequenceId_ = obj;
                }
                ByteString byteString = (ByteString) obj;
                AppMethodBeat.o(80092);
                return byteString;
            }

            @Override
            public String getSessionId() {
                AppMethodBeat.i(80086);
                // Same String-or-ByteString caching as getEventId, applied to sessionId_.
                Object obj = this.sessionId_;
                if (!(obj instanceof String)) {
                    obj = ((ByteString) obj).toStringUtf8();
                    this.sessionId_ = obj;
                }
                String str = (String) obj;
                AppMethodBeat.o(80086);
                return str;
            }

            @Override
            public ByteString getSessionIdBytes() {
                AppMethodBeat.i(80087);
                Object obj = this.sessionId_;
                if (obj instanceof String) {
                    obj = ByteString.copyFromUtf8((String) obj);
                    this.sessionId_ = obj;
                }
                ByteString byteString = (ByteString) obj;
                AppMethodBeat.o(80087);
                return byteString;
            }

            @Override
            @Deprecated
            public Map<String, String> getUtm() {
                AppMethodBeat.i(80118);
                Map<String, String> utmMap = getUtmMap();
                AppMethodBeat.o(80118);
                return utmMap;
            }

            @Override
            public int getUtmCount() {
                AppMethodBeat.i(80116);
                int size = internalGetUtm().getMap().size();
                AppMethodBeat.o(80116);
                return size;
            }

            @Override
            public Map<String, String> getUtmMap() {
                AppMethodBeat.i(80119);
                Map<String, String> map = internalGetUtm().getMap();
                AppMethodBeat.o(80119);
                return map;
            }

            @Override
            public String getUtmOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(80120);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80120);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetUtm().getMap();
                // Same absent-key rule as the other OrDefault getters.
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
                AppMethodBeat.o(80120);
                return defaultValue;
            }

            @Override
            public String getUtmOrThrow(String key) {
                AppMethodBeat.i(80121);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80121);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetUtm().getMap();
                // An absent key throws IllegalArgumentException, matching the other OrThrow
                // getters.
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(80121);
                    return str;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(80121);
                throw illegalArgumentException;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                AppMethodBeat.i(80068);
                // Binds the shared accessor table to TrackModel and Builder before it is returned.
                // Reflective field access through the base class relies on that binding.
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = JYUbtPb.internal_static_TrackModel_fieldAccessorTable.ensureFieldAccessorsInitialized(JYUbtPb.TrackModel.class, Builder.class);
                AppMethodBeat.o(80068);
                return ensureFieldAccessorsInitialized;
            }

            /**
             * Field numbers 4 to 8 map to the five string-to-string map fields. They must match
             * the numbers in the TrackModel descriptor, because the base class looks map fields up
             * by descriptor number. Any other number, including a non-map field, throws
             * RuntimeException.
             */
            @Override
            protected MapField internalGetMapField(int number) {
                AppMethodBeat.i(80066);
                MapField<String, String> mapField;
                switch(number) {
                    case 4:
                        mapField = internalGetDetailProperties();
                        break;
                    case 5:
                        mapField = internalGetUtm();
                        break;
                    case 6:
                        mapField = internalGetPtm();
                        break;
                    case 7:
                        mapField = internalGetBusinessInfo();
                        break;
                    case 8:
                        mapField = internalGetExtraProperties();
                        break;
                    default:
                        RuntimeException runtimeException = new RuntimeException("Invalid map field number: " + number);
                        AppMethodBeat.o(80066);
                        throw runtimeException;
                }
                AppMethodBeat.o(80066);
                return mapField;
            }

            /**
             * Mirrors internalGetMapField number for number. A field added or renumbered in one
             * switch must change in the other, or reads and writes reach different maps.
             */
            @Override
            protected MapField internalGetMutableMapField(int number) {
                AppMethodBeat.i(80067);
                // Despite its name, this holds whichever mutable map field the switch selects, not
                // only detailProperties.
                MapField<String, String> internalGetMutableDetailProperties;
                switch(number) {
                    case 4:
                        internalGetMutableDetailProperties = internalGetMutableDetailProperties();
                        break;
                    case 5:
                        internalGetMutableDetailProperties = internalGetMutableUtm();
                        break;
                    case 6:
                        internalGetMutableDetailProperties = internalGetMutablePtm();
                        break;
                    case 7:
                        internalGetMutableDetailProperties = internalGetMutableBusinessInfo();
                        break;
                    case 8:
                        internalGetMutableDetailProperties = internalGetMutableExtraProperties();
                        break;
                    default:
                        RuntimeException runtimeException = new RuntimeException("Invalid map field number: " + number);
                        AppMethodBeat.o(80067);
                        throw runtimeException;
                }
                AppMethodBeat.o(80067);
                return internalGetMutableDetailProperties;
            }

            /**
             * Always true, so the base builder's completeness check never rejects a TrackModel for
             * missing fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Takes the typed path when the argument is a TrackModel. Any other Message goes
             * through the superclass merge, which works through field descriptors.
             */
            public Builder mergeFrom(Message message) {
                AppMethodBeat.i(80083);
                if (message instanceof TrackModel) {
                    Builder builder = mergeFrom((TrackModel) message);
                    AppMethodBeat.o(80083);
                    return builder;
                }
                super.mergeFrom(message);
                AppMethodBeat.o(80083);
                return this;
            }

            /**
             * Field-by-field merge from another TrackModel. A string field is copied only when the
             * source value is non-empty, so an empty string never clears a value already set here.
             * For example, merging a message whose sessionId is "" into a builder holding "abc"
             * leaves "abc". The stored object, String or ByteString, is copied as it is, without
             * conversion.
             */
            public Builder mergeFrom(TrackModel trackModel) {
                AppMethodBeat.i(80084);
                // The shared default instance holds nothing to merge, so this returns early
                // without calling onChanged.
                if (trackModel == TrackModel.getDefaultInstance()) {
                    AppMethodBeat.o(80084);
                    return this;
                }
                if (!trackModel.getSessionId().isEmpty()) {
                    this.sessionId_ = trackModel.sessionId_;
                    onChanged();
                }
                if (!trackModel.getSequenceId().isEmpty()) {
                    this.sequenceId_ = trackModel.sequenceId_;
                    onChanged();
                }
                if (!trackModel.getEventId().isEmpty()) {
                    this.eventId_ = trackModel.eventId_;
                    onChanged();
                }
                // Map fields merge by key. An entry from the source replaces a same-key entry
                // here, and keys present only in this builder are kept. For example, {a=1, b=2}
                // merged with {b=9} gives {a=1, b=9}.
                internalGetMutableDetailProperties().mergeFrom(trackModel.internalGetDetailProperties());
                internalGetMutableUtm().mergeFrom(trackModel.internalGetUtm());
                internalGetMutablePtm().mergeFrom(trackModel.internalGetPtm());
                internalGetMutableBusinessInfo().mergeFrom(trackModel.internalGetBusinessInfo());
                internalGetMutableExtraProperties().mergeFrom(trackModel.internalGetExtraProperties());
                // Unknown fields from the source are carried over too, so values under field
                // numbers this class does not declare survive a merge.
                mergeUnknownFields(trackModel.unknownFields);
                onChanged();
                AppMethodBeat.o(80084);
                return this;
            }

            /**
             * Parses a TrackModel from the stream and merges it into this builder. If parsing
             * fails part way, the fields read before the failure are still merged in before the
             * exception leaves. A caller that catches it therefore sees a builder holding that
             * partial data as well as what it held before.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AppMethodBeat.i(80085);
                TrackModel trackModel = null;
                TrackModel parsed;
                try {
                    try {
                        parsed = (TrackModel) TrackModel.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // keep whatever was parsed before the failure
                        trackModel = (TrackModel) e.getUnfinishedMessage();
                        // The caller gets the underlying IOException rather than the protobuf
                        // wrapper. The unfinished message was captured on the line above, before
                        // this rethrow, so the outer handler can still merge it.
                        IOException unwrapIOException = e.unwrapIOException();
                        AppMethodBeat.o(80085);
                        throw unwrapIOException;
                    }
                } catch (Throwable e) {
                    // Null when the failure produced no unfinished message; the builder is then
                    // left exactly as it was.
                    if (trackModel != null) {
                        mergeFrom(trackModel);
                    }
                    AppMethodBeat.o(80085);
                    throw e;
                }
                // parsePartialFrom does not run the initialization check, so a parsed message is
                // merged even if fields are missing.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                AppMethodBeat.o(80085);
                return this;
            }

            /**
             * Descriptor-based setter. The superclass result is cast back to this Builder so calls
             * can be chained.
             */
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                AppMethodBeat.i(80078);
                Builder builder = (Builder) super.setField(fieldDescriptor, obj);
                AppMethodBeat.o(80078);
                return builder;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                AppMethodBeat.i(80081);
                Builder builder = (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
                AppMethodBeat.o(80081);
                return builder;
            }

            /**
             * Replaces the whole unknown-field set, whereas mergeUnknownFields_4 adds to the
             * existing set.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80166);
                Builder builder = (Builder) super.setUnknownFields(unknownFieldSet);
                AppMethodBeat.o(80166);
                return builder;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80167);
                Builder builder = (Builder) super.mergeUnknownFields(unknownFieldSet);
                AppMethodBeat.o(80167);
                return builder;
            }

            /**
             * Null is rejected with NullPointerException before any state changes. An empty string
             * is accepted and stored, though mergeFrom(TrackModel) would not copy it from another
             * message.
             */
            public Builder setSessionId(String sessionId) {
                AppMethodBeat.i(80088);
                if (sessionId == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80088);
                    throw nullPointerException;
                }
                this.sessionId_ = sessionId;
                onChanged();
                AppMethodBeat.o(80088);
                return this;
            }

            /**
             * The bytes go through checkByteStringIsUtf8 before they are stored. If that call
             * throws, sessionId_ keeps its previous value and onChanged is not called.
             */
            public Builder setSessionIdBytes(ByteString byteString) {
                AppMethodBeat.i(80090);
                if (byteString == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80090);
                    throw nullPointerException;
                }
                checkByteStringIsUtf8(byteString);
                this.sessionId_ = byteString;
                onChanged();
                AppMethodBeat.o(80090);
                return this;
            }

            public Builder setSequenceId(String sequenceId) {
                AppMethodBeat.i(80093);
                if (sequenceId == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80093);
                    throw nullPointerException;
                }
                this.sequenceId_ = sequenceId;
                onChanged();
                AppMethodBeat.o(80093);
                return this;
            }

            /**
             * Same order as setSessionIdBytes: checkByteStringIsUtf8 runs first, so a throw there
             * leaves sequenceId_ unchanged.
             */
            public Builder setSequenceIdBytes(ByteString byteString) {
                AppMethodBeat.i(80095);
                if (byteString == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80095);
                    throw nullPointerException;
                }
                checkByteStringIsUtf8(byteString);
                this.sequenceId_ = byteString;
                onChanged();
                AppMethodBeat.o(80095);
                return this;
            }

            public Builder setEventId(String eventId) {
                AppMethodBeat.i(80098);
                if (eventId == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80098);
                    throw nullPointerException;
                }
                this.eventId_ = eventId;
                onChanged();
                AppMethodBeat.o(80098);
                return this;
            }

            /**
             * Same order as setSessionIdBytes: checkByteStringIsUtf8 runs first, so a throw there
             * leaves eventId_ unchanged.
             */
            public Builder setEventIdBytes(ByteString byteString) {
                AppMethodBeat.i(80100);
                if (byteString == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80100);
                    throw nullPointerException;
                }
                checkByteStringIsUtf8(byteString);
                this.eventId_ = byteString;
                onChanged();
                AppMethodBeat.o(80100);
                return this;
            }

            /**
             * A null key throws. Removing a key that is not present leaves the map unchanged.
             */
            public Builder removeDetailProperties(String key) {
                AppMethodBeat.i(80110);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80110);
                    throw nullPointerException;
                }
                internalGetMutableDetailProperties().getMutableMap().remove(key);
                AppMethodBeat.o(80110);
                return this;
            }

            /**
             * Key and value must both be non-null, and the key is checked first. A put with an
             * existing key replaces its value.
             */
            public Builder putDetailProperties(String key, String value) {
                AppMethodBeat.i(80112);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80112);
                    throw nullPointerException;
                } else if (value == null) {
                    NullPointerException nullPointerException2 = new NullPointerException();
                    AppMethodBeat.o(80112);
                    throw nullPointerException2;
                } else {
                    internalGetMutableDetailProperties().getMutableMap().put(key, value);
                    AppMethodBeat.o(80112);
                    return this;
                }
            }

            /**
             * Entries are copied in as given, and keys already present take the new values.
             */
            public Builder putAllDetailProperties(Map<String, String> map) {
                AppMethodBeat.i(80113);
                internalGetMutableDetailProperties().getMutableMap().putAll(map);
                AppMethodBeat.o(80113);
                return this;
            }

            /**
             * Same rules as removeDetailProperties, applied to the utm map.
             */
            public Builder removeUtm(String key) {
                AppMethodBeat.i(80123);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80123);
                    throw nullPointerException;
                }
                internalGetMutableUtm().getMutableMap().remove(key);
                AppMethodBeat.o(80123);
                return this;
            }

            /**
             * Same rules as putDetailProperties, applied to the utm map.
             */
            public Builder putUtm(String key, String value) {
                AppMethodBeat.i(80125);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80125);
                    throw nullPointerException;
                } else if (value == null) {
                    NullPointerException nullPointerException2 = new NullPointerException();
                    AppMethodBeat.o(80125);
                    throw nullPointerException2;
                } else {
                    internalGetMutableUtm().getMutableMap().put(key, value);
                    AppMethodBeat.o(80125);
                    return this;
                }
            }

            public Builder putAllUtm(Map<String, String> map) {
                AppMethodBeat.i(80126);
                internalGetMutableUtm().getMutableMap().putAll(map);
                AppMethodBeat.o(80126);
                return this;
            }

            /**
             * Same rules as removeDetailProperties, applied to the ptm map.
             */
            public Builder removePtm(String key) {
                AppMethodBeat.i(80136);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80136);
                    throw nullPointerException;
                }
                internalGetMutablePtm().getMutableMap().remove(key);
                AppMethodBeat.o(80136);
                return this;
            }

            /**
             * Same rules as putDetailProperties, applied to the ptm map.
             */
            public Builder putPtm(String key, String value) {
                AppMethodBeat.i(80138);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80138);
                    throw nullPointerException;
                } else if (value == null) {
                    NullPointerException nullPointerException2 = new NullPointerException();
                    AppMethodBeat.o(80138);
                    throw nullPointerException2;
                } else {
                    internalGetMutablePtm().getMutableMap().put(key, value);
                    AppMethodBeat.o(80138);
                    return this;
                }
            }

            public Builder putAllPtm(Map<String, String> map) {
                AppMethodBeat.i(80139);
                internalGetMutablePtm().getMutableMap().putAll(map);
                AppMethodBeat.o(80139);
                return this;
            }

            /**
             * Same rules as removeDetailProperties, applied to the businessInfo map.
             */
            public Builder removeBusinessInfo(String key) {
                AppMethodBeat.i(80149);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80149);
                    throw nullPointerException;
                }
                internalGetMutableBusinessInfo().getMutableMap().remove(key);
                AppMethodBeat.o(80149);
                return this;
            }

            /**
             * Same rules as putDetailProperties, applied to the businessInfo map.
             */
            public Builder putBusinessInfo(String key, String value) {
                AppMethodBeat.i(80151);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80151);
                    throw nullPointerException;
                } else if (value == null) {
                    NullPointerException nullPointerException2 = new NullPointerException();
                    AppMethodBeat.o(80151);
                    throw nullPointerException2;
                } else {
                    internalGetMutableBusinessInfo().getMutableMap().put(key, value);
                    AppMethodBeat.o(80151);
                    return this;
                }
            }

            public Builder putAllBusinessInfo(Map<String, String> map) {
                AppMethodBeat.i(80152);
                internalGetMutableBusinessInfo().getMutableMap().putAll(map);
                AppMethodBeat.o(80152);
                return this;
            }

            /**
             * Same rules as removeDetailProperties, applied to the extraProperties map.
             */
            public Builder removeExtraProperties(String key) {
                AppMethodBeat.i(80162);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80162);
                    throw nullPointerException;
                }
                internalGetMutableExtraProperties().getMutableMap().remove(key);
                AppMethodBeat.o(80162);
                return this;
            }

            /**
             * Same rules as putDetailProperties, applied to the extraProperties map.
             */
            public Builder putExtraProperties(String key, String value) {
                AppMethodBeat.i(80164);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80164);
                    throw nullPointerException;
                } else if (value == null) {
                    NullPointerException nullPointerException2 = new NullPointerException();
                    AppMethodBeat.o(80164);
                    throw nullPointerException2;
                } else {
                    internalGetMutableExtraProperties().getMutableMap().put(key, value);
                    AppMethodBeat.o(80164);
                    return this;
                }
            }

            public Builder putAllExtraProperties(Map<String, String> map) {
                AppMethodBeat.i(80165);
                internalGetMutableExtraProperties().getMutableMap().putAll(map);
                AppMethodBeat.o(80165);
                return this;
            }
        }
    }

    static {
        AppMethodBeat.i(80295);
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\tubt.proto\u001a\u001fgoogle/protobuf/timestamp.proto\u001a\u0019google/protobuf/any.proto\")\n\u000bDataRequest\u0012\u001a\n\u0004info\u0018\u0001 \u0003(\u000b2\f.LoggerModel\"\u00e7\u0001\n\u000bLoggerModel\u0012\u0011\n\tlogerType\u0018\u0001 \u0001(\t\u0012-\n\ttimestamp\u0018\u0002 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\r\n\u0005logid\u0018\u0003 \u0001(\t\u0012\"\n\u0004info\u0018\u0004 \u0001(\u000b2\u0014.google.protobuf.Any\u00120\n\nbaseparams\u0018\u0005 \u0003(\u000b2\u001c.LoggerModel.BaseparamsEntry\u001a1\n\u000fBaseparamsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u00b5\u0004\n\nTrackModel\u0012\u0011\n\tsessionId\u0018\u0001 \u0001(\t\u0012\u0012\n\nsequenceId\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007eventId\u0018\u0003 \u0001(\t\u0012;\n\u0010detailProperties\u0018\u0004 \u0003(\u000b2!.TrackModel.DetailPropertiesEntry\u0012!\n\u0003utm\u0018\u0005 \u0003(\u000b2\u0014.TrackModel.UtmEntry\u0012!\n\u0003ptm\u0018\u0006 \u0003(\u000b2\u0014.TrackModel.PtmEntry\u00123\n\fbusinessInfo\u0018\u0007 \u0003(\u000b2\u001d.TrackModel.BusinessInfoEntry\u00129\n\u000fextraProperties\u0018\b \u0003(\u000b2 .TrackModel.ExtraPropertiesEntry\u001a7\n\u0015DetailPropertiesEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a*\n\bUtmEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a*\n\bPtmEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a3\n\u0011BusinessInfoEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a6\n\u0014ExtraPropertiesEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001B)\n\u0019com.hellobike.hiubt.protoB\u0007JYUbtPb\u00a2\u0002\u0002JYb\u0006proto3" }, new Descriptors.FileDescriptor[] { TimestampProto.getDescriptor(), AnyProto.getDescriptor() });
        internal_static_DataRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_DataRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_DataRequest_descriptor, new String[] { "Info" });
        internal_static_LoggerModel_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_LoggerModel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_LoggerModel_descriptor, new String[] { "LogerType", "Timestamp", "Logid", "Info", "Baseparams" });
        internal_static_LoggerModel_BaseparamsEntry_descriptor = internal_static_LoggerModel_descriptor.getNestedTypes().get(0);
        internal_static_LoggerModel_BaseparamsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_LoggerModel_BaseparamsEntry_descriptor, new String[] { "Key", "Value" });
        internal_static_TrackModel_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_TrackModel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_descriptor, new String[] { "SessionId", "SequenceId", "EventId", "DetailProperties", "Utm", "Ptm", "BusinessInfo", "ExtraProperties" });
        internal_static_TrackModel_DetailPropertiesEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(0);
        internal_static_TrackModel_DetailPropertiesEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_DetailPropertiesEntry_descriptor, new String[] { "Key", "Value" });
        internal_static_TrackModel_UtmEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(1);
        internal_static_TrackModel_UtmEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_UtmEntry_descriptor, new String[] { "Key", "Value" });
        internal_static_TrackModel_PtmEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(2);
        internal_static_TrackModel_PtmEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_PtmEntry_descriptor, new String[] { "Key", "Value" });
        internal_static_TrackModel_BusinessInfoEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(3);
        internal_static_TrackModel_BusinessInfoEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_BusinessInfoEntry_descriptor, new String[] { "Key", "Value" });
        internal_static_TrackModel_ExtraPropertiesEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(4);
        internal_static_TrackModel_ExtraPropertiesEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_ExtraPropertiesEntry_descriptor, new String[] { "Key", "Value" });
        TimestampProto.getDescriptor();
        AnyProto.getDescriptor();
        AppMethodBeat.o(80295);
    }

    /**
     * Read interface shared by TrackModel and its Builder, with one group of accessors for each
     * map field.
     */
    public interface TrackModelOrBuilder extends MessageOrBuilder {

        boolean containsBusinessInfo(String key);

        boolean containsDetailProperties(String key);

        boolean containsExtraProperties(String key);

        boolean containsPtm(String key);

        boolean containsUtm(String key);

        @Deprecated
        Map<String, String> getBusinessInfo();

        int getBusinessInfoCount();

        Map<String, String> getBusinessInfoMap();

        /**
         * Returns defaultValue when the key is absent.
         */
        String getBusinessInfoOrDefault(String key, String defaultValue);

        /**
         * Throws when the key is absent instead of returning a fallback.
         */
        String getBusinessInfoOrThrow(String key);

        @Deprecated
        Map<String, String> getDetailProperties();

        int getDetailPropertiesCount();

        Map<String, String> getDetailPropertiesMap();

        String getDetailPropertiesOrDefault(String key, String defaultValue);

        String getDetailPropertiesOrThrow(String key);

        String getEventId();

        ByteString getEventIdBytes();

        @Deprecated
        Map<String, String> getExtraProperties();

        int getExtraPropertiesCount();

        Map<String, String> getExtraPropertiesMap();

        String getExtraPropertiesOrDefault(String key, String defaultValue);

        String getExtraPropertiesOrThrow(String key);

        @Deprecated
        Map<String, String> getPtm();

        int getPtmCount();

        Map<String, String> getPtmMap();

        String getPtmOrDefault(String key, String defaultValue);

        String getPtmOrThrow(String key);

        String getSequenceId();

        ByteString getSequenceIdBytes();

        String getSessionId();

        ByteString getSessionIdBytes();

        @Deprecated
        Map<String, String> getUtm();

        int getUtmCount();

        Map<String, String> getUtmMap();

        String getUtmOrDefault(String key, String defaultValue);

        String getUtmOrThrow(String key);
    }

    public interface LoggerModelOrBuilder extends MessageOrBuilder {

        boolean containsBaseparams(String key);

        @Deprecated
        Map<String, String> getBaseparams();

        int getBaseparamsCount();

        Map<String, String> getBaseparamsMap();

        String getBaseparamsOrDefault(String key, String defaultValue);

        String getBaseparamsOrThrow(String key);

        Any getInfo();

        AnyOrBuilder getInfoOrBuilder();

        String getLogerType();

        ByteString getLogerTypeBytes();

        String getLogid();

        ByteString getLogidBytes();

        Timestamp getTimestamp();

        TimestampOrBuilder getTimestampOrBuilder();

        boolean hasInfo();

        boolean hasTimestamp();
    }

    public static final class LoggerModel extends GeneratedMessageV3 implements LoggerModelOrBuilder {

        /**
         * These numbers are the wire tags of LoggerModel. Changing one makes data serialized
         * earlier decode into a different field, or be kept only as unknown.
         */
        public static final int BASEPARAMS_FIELD_NUMBER = 5;

        public static final int INFO_FIELD_NUMBER = 4;

        public static final int LOGERTYPE_FIELD_NUMBER = 1;

        public static final int LOGID_FIELD_NUMBER = 3;

        public static final int TIMESTAMP_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0;

        private static final LoggerModel DEFAULT_INSTANCE;

        private static final Parser<LoggerModel> PARSER = new AbstractParser<LoggerModel>() {

            public LoggerModel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // The message is built without an isInitialized check. The checking parse paths of
                // AbstractParser test it afterwards.
                AppMethodBeat.i(79908);
                LoggerModel loggerModel = new LoggerModel(input, extensionRegistry);
                AppMethodBeat.o(79908);
                return loggerModel;
            }
        };

        private MapField<String, String> baseparams_;

        /**
         * Cached result of the initialization check; -1 means it has not yet been computed.
         */
        private byte memoizedIsInitialized = -1;

        private volatile Object logerType_;

        private volatile Object logid_;

        /**
         * Unlike the string fields, these message-typed fields have presence, reported by hasInfo
         * and hasTimestamp.
         */
        private Any info_;

        private Timestamp timestamp_;

        static {
            AppMethodBeat.i(80062);
            DEFAULT_INSTANCE = new LoggerModel();
            AppMethodBeat.o(80062);
        }

        // Use LoggerModel.newBuilder() to construct.
        private LoggerModel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LoggerModel(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Both string fields start as "", so a message without field 1 or 3 reads back "" and
            // never null.
            this();
            AppMethodBeat.i(80012);
            // This check runs before any input is read, so a null registry fails without consuming
            // bytes.
            if (extensionRegistry == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80012);
                throw nullPointerException;
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Bit 0 records that baseparams_ has already been replaced by a fresh mutable map
                // during this parse. Later entries then add to that map instead of discarding the
                // earlier ones.
                int mutable_bitField0_ = 0;
                while (!done) {
                    // readTag returns 0 at the end of input. Otherwise the tag is the field number
                    // shifted left by 3, plus the wire type.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, which is field 1, length-delimited. If field 1
                        // repeats, it overwrites the earlier string, so the last one wins.
                        case 10:
                            {
                                // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException
                                // rather than being stored as a lossy string.
                                String s = input.readStringRequireUtf8();
                                logerType_ = s;
                                break;
                            }
                        // 18 = (2 << 3) | 2, which is field 2, the timestamp.
                        case 18:
                            {
                                Timestamp.Builder subBuilder = null;
                                // If field 2 occurs more than once, the later copy is merged into the
                                // earlier one rather than replacing it, so fields set only in the
                                // first copy survive.
                                if (timestamp_ != null) {
                                    subBuilder = timestamp_.toBuilder();
                                }
                                timestamp_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(timestamp_);
                                    timestamp_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                        case 26:
                            {
                                String s = input.readStringRequireUtf8();
                                logid_ = s;
                                break;
                            }
                        // 34 = (4 << 3) | 2, which is field 4. It is merged the same way as the
                        // timestamp.
                        case 34:
                            {
                                Any.Builder subBuilder = null;
                                if (info_ != null) {
                                    subBuilder = info_.toBuilder();
                                }
                                info_ = input.readMessage(Any.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(info_);
                                    info_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                        // 42 = (5 << 3) | 2. Each map entry arrives as its own nested key/value
                        // message under field 5.
                        case 42:
                            {
                                if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                    baseparams_ = MapField.newMapField(BaseparamsDefaultEntryHolder.defaultEntry);
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                MapEntry<String, String> baseparams__ = input.readMessage(BaseparamsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                                // A key seen twice keeps the value from its last entry.
                                baseparams_.getMutableMap().put(baseparams__.getKey(), baseparams__.getValue());
                                break;
                            }
                        default:
                            {
                                // Unrecognised fields are kept in unknownFields so they are written
                                // back on serialization. A false return means an end-group tag, which
                                // ends this message.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled message is attached to the exception, so callers can see
                // what was read before the failure.
                InvalidProtocolBufferException invalidProtocolBufferException = e.setUnfinishedMessage(this);
                AppMethodBeat.o(80012);
                throw invalidProtocolBufferException;
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, the only
                // checked type this constructor declares.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                AppMethodBeat.o(80012);
                throw invalidProtocolBufferException;
            } finally {
                // This runs on success and on failure, so even the unfinished message carried by
                // an exception has its unknown fields set and its extensions frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                AppMethodBeat.o(80012);
            }
        }

        private LoggerModel() {
            logerType_ = "";
            logid_ = "";
        }

        public static LoggerModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            AppMethodBeat.i(80013);
            Descriptors.Descriptor descriptor = internal_static_LoggerModel_descriptor;
            AppMethodBeat.o(80013);
            return descriptor;
        }

        /**
         * Never returns null. An unset map reads as an empty MapField, so callers need no null
         * checks.
         */
        private MapField<String, String> internalGetBaseparams() {
            AppMethodBeat.i(80024);
            if (baseparams_ == null) {
                MapField<String, String> mapField = MapField.emptyMapField(BaseparamsDefaultEntryHolder.defaultEntry);
                AppMethodBeat.o(80024);
                return mapField;
            }
            MapField<String, String> mapField = baseparams_;
            AppMethodBeat.o(80024);
            return mapField;
        }

        public static Builder newBuilder() {
            AppMethodBeat.i(80048);
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            AppMethodBeat.o(80048);
            return builder;
        }

        public static Builder newBuilder(LoggerModel prototype) {
            AppMethodBeat.i(80049);
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            AppMethodBeat.o(80049);
            return mergeFrom;
        }

        /**
         * Expects a varint length prefix before the message bytes. Returns null if the stream is
         * already at its end before the prefix.
         */
        public static LoggerModel parseDelimitedFrom(InputStream input) throws IOException {
            AppMethodBeat.i(80043);
            LoggerModel loggerModel = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(80043);
            return loggerModel;
        }

        public static LoggerModel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(80044);
            LoggerModel loggerModel = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80044);
            return loggerModel;
        }

        public static LoggerModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80037);
            LoggerModel loggerModel = PARSER.parseFrom(data);
            AppMethodBeat.o(80037);
            return loggerModel;
        }

        public static LoggerModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80038);
            LoggerModel loggerModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80038);
            return loggerModel;
        }

        /**
         * An underlying IOException is rethrown as itself rather than wrapped.
         */
        public static LoggerModel parseFrom(CodedInputStream input) throws IOException {
            AppMethodBeat.i(80045);
            LoggerModel loggerModel = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(80045);
            return loggerModel;
        }

        public static LoggerModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(80046);
            LoggerModel loggerModel = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80046);
            return loggerModel;
        }

        public static LoggerModel parseFrom(InputStream input) throws IOException {
            AppMethodBeat.i(80041);
            LoggerModel loggerModel = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(80041);
            return loggerModel;
        }

        public static LoggerModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(80042);
            LoggerModel loggerModel = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(80042);
            return loggerModel;
        }

        public static LoggerModel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80035);
            LoggerModel loggerModel = PARSER.parseFrom(data);
            AppMethodBeat.o(80035);
            return loggerModel;
        }

        public static LoggerModel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80036);
            LoggerModel loggerModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80036);
            return loggerModel;
        }

        public static LoggerModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80039);
            LoggerModel loggerModel = PARSER.parseFrom(data);
            AppMethodBeat.o(80039);
            return loggerModel;
        }

        public static LoggerModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AppMethodBeat.i(80040);
            LoggerModel loggerModel = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(80040);
            return loggerModel;
        }

        public static Parser<LoggerModel> parser() {
            return PARSER;
        }

        /**
         * A null key throws NullPointerException rather than returning false. The OrDefault and
         * OrThrow lookups behave the same way.
         */
        @Override
        public boolean containsBaseparams(String key) {
            AppMethodBeat.i(80026);
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80026);
                throw nullPointerException;
            }
            boolean containsKey = internalGetBaseparams().getMap().containsKey(key);
            AppMethodBeat.o(80026);
            return containsKey;
        }

        @Override
        public boolean equals(final Object obj) {
            AppMethodBeat.i(80033);
            if (obj == this) {
                AppMethodBeat.o(80033);
                return true;
            }
            // Another type falls back to the superclass comparison instead of returning false
            // outright.
            if (!(obj instanceof LoggerModel)) {
                boolean equalsForFields = super.equals(obj);
                AppMethodBeat.o(80033);
                return equalsForFields;
            }
            LoggerModel other = (LoggerModel) obj;
            if (!getLogerType().equals(other.getLogerType())) {
                AppMethodBeat.o(80033);
                return false;
            }
            // An unset timestamp never equals a set but default-valued one. This matches
            // hasTimestamp and hashCode.
            if (hasTimestamp() != other.hasTimestamp()) {
                AppMethodBeat.o(80033);
                return false;
            }
            if (hasTimestamp()) {
                if (!getTimestamp().equals(other.getTimestamp())) {
                    AppMethodBeat.o(80033);
                    return false;
                }
            }
            if (!getLogid().equals(other.getLogid())) {
                AppMethodBeat.o(80033);
                return false;
            }
            if (hasInfo() != other.hasInfo()) {
                AppMethodBeat.o(80033);
                return false;
            }
            if (hasInfo()) {
                if (!getInfo().equals(other.getInfo())) {
                    AppMethodBeat.o(80033);
                    return false;
                }
            }
            if (!internalGetBaseparams().equals(other.internalGetBaseparams())) {
                AppMethodBeat.o(80033);
                return false;
            }
            // Unknown fields count too, so two messages with equal known fields but different
            // unparsed data are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                AppMethodBeat.o(80033);
                return false;
            }
            AppMethodBeat.o(80033);
            return true;
        }

        @Override
        @Deprecated
        public Map<String, String> getBaseparams() {
            AppMethodBeat.i(80027);
            Map<String, String> baseparams = getBaseparamsMap();
            AppMethodBeat.o(80027);
            return baseparams;
        }

        @Override
        public int getBaseparamsCount() {
            AppMethodBeat.i(80025);
            int size = internalGetBaseparams().getMap().size();
            AppMethodBeat.o(80025);
            return size;
        }

        @Override
        public Map<String, String> getBaseparamsMap() {
            AppMethodBeat.i(80028);
            Map<String, String> map = internalGetBaseparams().getMap();
            AppMethodBeat.o(80028);
            return map;
        }

        @Override
        public String getBaseparamsOrDefault(String key, String defaultValue) {
            AppMethodBeat.i(80029);
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80029);
                throw nullPointerException;
            }
            Map<String, String> map = internalGetBaseparams().getMap();
            // A present key always wins over defaultValue. defaultValue is returned as given, even
            // when it is null.
            String valueOrDefault = map.containsKey(key) ? map.get(key) : defaultValue;
            AppMethodBeat.o(80029);
            return valueOrDefault;
        }

        @Override
        public String getBaseparamsOrThrow(String key) {
            AppMethodBeat.i(80030);
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(80030);
                throw nullPointerException;
            }
            Map<String, String> map = internalGetBaseparams().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(80030);
                return str;
            }
            // An absent key throws IllegalArgumentException with no message.
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
            AppMethodBeat.o(80030);
            throw illegalArgumentException;
        }

        @Override
        public LoggerModel getDefaultInstanceForType() {
            AppMethodBeat.i(80058);
            LoggerModel loggerModel = DEFAULT_INSTANCE;
            AppMethodBeat.o(80058);
            return loggerModel;
        }

        @Override
        public Any getInfo() {
            AppMethodBeat.i(80022);
            // Never returns null. An unset field yields the Any default instance, so use hasInfo
            // to tell absence apart.
            Any any = info_ == null ? Any.getDefaultInstance() : info_;
            AppMethodBeat.o(80022);
            return any;
        }

        @Override
        public AnyOrBuilder getInfoOrBuilder() {
            AppMethodBeat.i(80023);
            Any info = getInfo();
            AppMethodBeat.o(80023);
            return info;
        }

        @Override
        public String getLogerType() {
            AppMethodBeat.i(80016);
            // A cached ByteString is decoded once and replaced by the String, so repeated calls do
            // not decode again.
            Object ref = logerType_;
            if (ref instanceof String) {
                AppMethodBeat.o(80016);
                return (String) ref;
            } else {
                ByteString byteString = (ByteString) ref;
                String s = byteString.toStringUtf8();
                logerType_ = s;
                AppMethodBeat.o(80016);
                return s;
            }
        }

        @Override
        public ByteString getLogerTypeBytes() {
            AppMethodBeat.i(80017);
            Object ref = logerType_;
            // The reverse of getLogerType: the String is encoded once and the ByteString is kept,
            // which getSerializedSize then reuses.
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                logerType_ = byteString;
                AppMethodBeat.o(80017);
                return byteString;
            } else {
                AppMethodBeat.o(80017);
                return (ByteString) ref;
            }
        }

        @Override
        public String getLogid() {
            AppMethodBeat.i(80020);
            Object ref = logid_;
            if (ref instanceof String) {
                AppMethodBeat.o(80020);
                return (String) ref;
            } else {
                ByteString byteString = (ByteString) ref;
                String s = byteString.toStringUtf8();
                logid_ = s;
                AppMethodBeat.o(80020);
                return s;
            }
        }

        @Override
        public ByteString getLogidBytes() {
            AppMethodBeat.i(80021);
            Object ref = logid_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                logid_ = byteString;
                AppMethodBeat.o(80021);
                return byteString;
            } else {
                AppMethodBeat.o(80021);
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<LoggerModel> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size;
            AppMethodBeat.i(80032);
            // -1 means the size is not yet computed. The cached result assumes the message does
            // not change after construction.
            int size2 = memoizedSize;
            if (size2 != -1) {
                AppMethodBeat.o(80032);
                return size2;
            }
            size = 0;
            // Empty strings are not written, so "" and absent look the same on the wire. For
            // example, logerType "ab" adds 1 tag byte + 1 length byte + 2 data bytes = 4.
            if (!getLogerTypeBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, logerType_);
            }
            if (timestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getTimestamp());
            }
            if (!getLogidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, logid_);
            }
            if (info_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getInfo());
            }
            for (Map.Entry<String, String> entry : internalGetBaseparams().getMap().entrySet()) {
                // Each entry is sized as an embedded message. For example, key "k" with value "v"
                // gives an entry body of 3 + 3 = 6 bytes, plus 1 tag byte and 1 length byte = 8.
                Object baseparams__ = BaseparamsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
                size += CodedOutputStream.computeMessageSize(5, (MessageLite) baseparams__);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            AppMethodBeat.o(80032);
            return size;
        }

        @Override
        public Timestamp getTimestamp() {
            AppMethodBeat.i(80018);
            Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
            AppMethodBeat.o(80018);
            return timestamp;
        }

        @Override
        public TimestampOrBuilder getTimestampOrBuilder() {
            AppMethodBeat.i(80019);
            Timestamp timestamp = getTimestamp();
            AppMethodBeat.o(80019);
            return timestamp;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasInfo() {
            return info_ != null;
        }

        @Override
        public boolean hasTimestamp() {
            return timestamp_ != null;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(80034);
            // 0 marks the hash as not yet computed. A real hash of 0 is simply recomputed on each
            // call.
            if (memoizedHashCode != 0) {
                int i = memoizedHashCode;
                AppMethodBeat.o(80034);
                return i;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Mixing in the field number keeps equal values in different fields from hashing
            // alike.
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getLogerType().hashCode();
            if (hasTimestamp()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTimestamp().hashCode();
            }
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getLogid().hashCode();
            if (hasInfo()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getInfo().hashCode();
            }
            // An empty map adds nothing, so it hashes the same whether or not baseparams_ was ever
            // created.
            if (!internalGetBaseparams().getMap().isEmpty()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + internalGetBaseparams().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            AppMethodBeat.o(80034);
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            AppMethodBeat.i(80015);
            // The reflection table is filled on first use, not when the class loads.
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = internal_static_LoggerModel_fieldAccessorTable.ensureFieldAccessorsInitialized(LoggerModel.class, LoggerModel.Builder.class);
            AppMethodBeat.o(80015);
            return ensureFieldAccessorsInitialized;
        }

        @Override
        protected MapField internalGetMapField(int number) {
            AppMethodBeat.i(80014);
            // Only field 5 is a map. Any other number throws.
            switch(number) {
                case 5:
                    MapField<String, String> internalGetBaseparams = internalGetBaseparams();
                    AppMethodBeat.o(80014);
                    return internalGetBaseparams;
                default:
                    RuntimeException runtimeException = new RuntimeException("Invalid map field number: " + number);
                    AppMethodBeat.o(80014);
                    throw runtimeException;
            }
        }

        @Override
        public final boolean isInitialized() {
            // No field here is required, so the check always settles on 1 and never stores 0.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Message.Builder newBuilderForType() {
            AppMethodBeat.i(80054);
            Builder builder = newBuilder();
            AppMethodBeat.o(80054);
            return builder;
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            AppMethodBeat.i(80052);
            Builder builder = new Builder(parent);
            AppMethodBeat.o(80052);
            return builder;
        }

        /**
         * The holder builds defaultEntry on first use of the map, not when LoggerModel loads. Key
         * and value are both strings with "" as their default.
         */
        private static final class BaseparamsDefaultEntryHolder {

            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(79910);
                defaultEntry = MapEntry.<String, String>newDefaultInstance(internal_static_LoggerModel_BaseparamsEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(79910);
            }
        }

        @Override
        @SuppressWarnings({ "unused" })
        protected Object newInstance(UnusedPrivateParameter unused) {
            // Every AppMethodBeat.i call in this file is matched by AppMethodBeat.o with the same id on
            // each exit path, including just before a throw. Keep the two ids paired when editing.
            AppMethodBeat.i(80011);
            LoggerModel model = new LoggerModel();
            AppMethodBeat.o(80011);
            return model;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            AppMethodBeat.i(80031);
            // A proto3 string is written only when non-empty, so "" never reaches the output. The check
            // goes through the bytes form, which also caches that form for the write below. Field 1 is
            // length-delimited, so its tag is (1 << 3) | 2 = 10.
            if (!getLogerTypeBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, logerType_);
            }
            // Message fields are written only when set; a null reference means unset. A present but
            // empty Timestamp still goes out as tag 18 followed by length 0.
            if (timestamp_ != null) {
                output.writeMessage(2, getTimestamp());
            }
            if (!getLogidBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, logid_);
            }
            if (info_ != null) {
                output.writeMessage(4, getInfo());
            }
            // Each map entry is written as its own length-delimited entry under field 5, with tag (5 <<
            // 3) | 2 = 42. An empty map writes nothing.
            com.google.protobuf.GeneratedMessageV3.serializeStringMapTo(output, internalGetBaseparams(), BaseparamsDefaultEntryHolder.defaultEntry, 5);
            // Unknown fields kept from parsing are written last, so they survive a parse and reserialize
            // round trip.
            unknownFields.writeTo(output);
            AppMethodBeat.o(80031);
        }

        @Override
        public Builder toBuilder() {
            AppMethodBeat.i(80050);
            // The default instance carries no data, so a plain new builder is equivalent and skips the
            // merge.
            Builder builder = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            AppMethodBeat.o(80050);
            return builder;
        }

        /**
         * Protobuf type {@code LoggerModel}
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements // @@protoc_insertion_point(builder_implements:LoggerModel)
        LoggerModelOrBuilder {

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                AppMethodBeat.i(79911);
                com.google.protobuf.Descriptors.Descriptor descriptor = JYUbtPb.internal_static_LoggerModel_descriptor;
                AppMethodBeat.o(79911);
                return descriptor;
            }

            // Construct using com.cytavel.hiubt.proto.JYUbtPb.LoggerModel.newBuilder()
            private Builder() {
                AppMethodBeat.i(79915);
                // Strings start as "" rather than null, so the string getters never have to handle null.
                logerType_ = "";
                logid_ = "";
                maybeForceBuilderInitialization();
                AppMethodBeat.o(79915);
            }

            private Builder(BuilderParent parent) {
                // The super call must come first in a Java constructor, so tracing starts after it here.
                super(parent);
                AppMethodBeat.i(79916);
                logerType_ = "";
                logid_ = "";
                maybeForceBuilderInitialization();
                AppMethodBeat.o(79916);
            }

            private void maybeForceBuilderInitialization() {
                AppMethodBeat.i(79917);
                boolean alwaysUseFieldBuilders = LoggerModel.alwaysUseFieldBuilders;
                AppMethodBeat.o(79917);
            }

            @Override
            public Builder clear() {
                AppMethodBeat.i(79918);
                super.clear();
                logerType_ = "";
                // A nested builder is dropped rather than cleared, which detaches it from this builder.
                // Either way the field ends up unset.
                if (timestampBuilder_ == null) {
                    timestamp_ = null;
                } else {
                    timestamp_ = null;
                    timestampBuilder_ = null;
                }
                logid_ = "";
                if (infoBuilder_ == null) {
                    info_ = null;
                } else {
                    info_ = null;
                    infoBuilder_ = null;
                }
                internalGetMutableBaseparams().clear();
                Builder builder = this;
                AppMethodBeat.o(79918);
                return builder;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                AppMethodBeat.i(79919);
                com.google.protobuf.Descriptors.Descriptor descriptor = JYUbtPb.internal_static_LoggerModel_descriptor;
                AppMethodBeat.o(79919);
                return descriptor;
            }

            @Override
            public LoggerModel getDefaultInstanceForType() {
                AppMethodBeat.i(79920);
                LoggerModel defaultInstance = LoggerModel.getDefaultInstance();
                AppMethodBeat.o(79920);
                return defaultInstance;
            }

            @Override
            public LoggerModel build() {
                AppMethodBeat.i(79921);
                LoggerModel buildPartial = buildPartial();
                // Throws UninitializedMessageException when isInitialized() is false. Use buildPartial to
                // skip that check.
                if (!buildPartial.isInitialized()) {
                    UninitializedMessageException newUninitializedMessageException = newUninitializedMessageException(buildPartial);
                    AppMethodBeat.o(79921);
                    throw newUninitializedMessageException;
                }
                AppMethodBeat.o(79921);
                return buildPartial;
            }

            @Override
            public LoggerModel buildPartial() {
                AppMethodBeat.i(79922);
                LoggerModel result = new LoggerModel(this);
                int from_bitField0_ = bitField0_;
                result.logerType_ = logerType_;
                // If a nested builder exists it holds the current value, and the plain field is null. A
                // null result means the field is unset.
                result.timestamp_ = timestampBuilder_ == null ? timestamp_ : timestampBuilder_.build();
                result.logid_ = logid_;
                result.info_ = infoBuilder_ == null ? info_ : infoBuilder_.build();
                // The result shares this map field and freezes it. A later write through this builder
                // copies it first (see the isMutable check below), so the built message does not change.
                result.baseparams_ = internalGetBaseparams();
                result.baseparams_.makeImmutable();
                onBuilt();
                AppMethodBeat.o(79922);
                return result;
            }

            @Override
            public Builder clone() {
                AppMethodBeat.i(79923);
                Builder builder = (Builder) super.clone();
                AppMethodBeat.o(79923);
                return builder;
            }

            @Override
            public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                AppMethodBeat.i(79925);
                Builder builder = (Builder) super.clearField(field);
                AppMethodBeat.o(79925);
                return builder;
            }

            @Override
            public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(79926);
                Builder builder = (Builder) super.clearOneof(oneof);
                AppMethodBeat.o(79926);
                return builder;
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                AppMethodBeat.i(79928);
                Builder builder = (Builder) super.addRepeatedField(field, value);
                AppMethodBeat.o(79928);
                return builder;
            }

            private int bitField0_;

            private Timestamp timestamp_;

            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

            private Object logid_;

            private Any info_;

            private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> infoBuilder_;

            private MapField<String, String> baseparams_;

            private Object logerType_;

            /**
             * <code>string logerType = 1;</code>
             * @return The logerType.
             */
            public String getLogerType() {
                AppMethodBeat.i(79932);
                // Decodes the bytes as UTF-8 once and caches the String, so repeated calls skip the
                // conversion.
                Object ref = logerType_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    logerType_ = s;
                    AppMethodBeat.o(79932);
                    return s;
                } else {
                    String str = (String) ref;
                    AppMethodBeat.o(79932);
                    return str;
                }
            }

            /**
             * <code>string logerType = 1;</code>
             * @return The bytes for logerType.
             */
            public com.google.protobuf.ByteString getLogerTypeBytes() {
                AppMethodBeat.i(79933);
                Object ref = logerType_;
                // Encodes once and caches the ByteString; writeTo relies on this form.
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    logerType_ = b;
                    AppMethodBeat.o(79933);
                    return b;
                } else {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) ref;
                    AppMethodBeat.o(79933);
                    return byteString;
                }
            }

            /**
             * <code>string logerType = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearLogerType() {
                AppMethodBeat.i(79935);
                // Resets to the default instance's value rather than null, keeping the field non-null.
                logerType_ = LoggerModel.getDefaultInstance().getLogerType();
                onChanged();
                AppMethodBeat.o(79935);
                return this;
            }

            /**
             * <code>.google.protobuf.Timestamp timestamp = 2;</code>
             */
            public Builder clearTimestamp() {
                AppMethodBeat.i(79941);
                if (timestampBuilder_ == null) {
                    timestamp_ = null;
                    onChanged();
                } else {
                    timestamp_ = null;
                    timestampBuilder_ = null;
                }
                AppMethodBeat.o(79941);
                return this;
            }

            private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getTimestampFieldBuilder() {
                AppMethodBeat.i(79944);
                // Once the field builder exists it owns the value, and timestamp_ is set to null. Getters
                // must check the builder first, because only one of the two is ever live.
                if (timestampBuilder_ == null) {
                    timestampBuilder_ = new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(getTimestamp(), getParentForChildren(), isClean());
                    timestamp_ = null;
                }
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder = timestampBuilder_;
                AppMethodBeat.o(79944);
                return builder;
            }

            /**
             * <code>string logid = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearLogid() {
                AppMethodBeat.i(79948);
                logid_ = LoggerModel.getDefaultInstance().getLogid();
                onChanged();
                AppMethodBeat.o(79948);
                return this;
            }

            /**
             * <code>.google.protobuf.Any info = 4;</code>
             * @return The info.
             */
            @Override
            public Any getInfo() {
                AppMethodBeat.i(79950);
                if (infoBuilder_ == null) {
                    // An unset field reads as Any's default instance, never null. Use hasInfo to tell unset
                    // apart from empty.
                    Any any = info_ == null ? Any.getDefaultInstance() : info_;
                    AppMethodBeat.o(79950);
                    return any;
                }
                Any message = infoBuilder_.getMessage();
                AppMethodBeat.o(79950);
                return message;
            }

            /**
             * <code>.google.protobuf.Any info = 4;</code>
             */
            public Builder clearInfo() {
                AppMethodBeat.i(79954);
                if (infoBuilder_ == null) {
                    info_ = null;
                    onChanged();
                } else {
                    info_ = null;
                    infoBuilder_ = null;
                }
                AppMethodBeat.o(79954);
                return this;
            }

            /**
             * <code>.google.protobuf.Any info = 4;</code>
             */
            public Any.Builder getInfoBuilder() {
                AppMethodBeat.i(79955);
                // Marked changed before the builder is handed out, because the caller may mutate the
                // message through it.
                onChanged();
                Any.Builder builder = getInfoFieldBuilder().getBuilder();
                AppMethodBeat.o(79955);
                return builder;
            }

            /**
             * <code>.google.protobuf.Any info = 4;</code>
             */
            @Override
            public AnyOrBuilder getInfoOrBuilder() {
                AppMethodBeat.i(79956);
                if (infoBuilder_ != null) {
                    AnyOrBuilder messageOrBuilder = infoBuilder_.getMessageOrBuilder();
                    AppMethodBeat.o(79956);
                    return messageOrBuilder;
                }
                Any any = info_ == null ? Any.getDefaultInstance() : info_;
                AppMethodBeat.o(79956);
                return any;
            }

            private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> getInfoFieldBuilder() {
                AppMethodBeat.i(79957);
                if (infoBuilder_ == null) {
                    // Seeds the field builder with the current value, or with the default instance if unset.
                    // After this the plain field is cleared so the builder is the only source.
                    infoBuilder_ = new SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder>(getInfo(), getParentForChildren(), isClean());
                    info_ = null;
                }
                SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> builder = infoBuilder_;
                AppMethodBeat.o(79957);
                return builder;
            }

            private MapField<String, String> internalGetBaseparams() {
                AppMethodBeat.i(79958);
                // Reads on an unset map get a fresh empty view that is not stored, so read-only calls
                // allocate no builder state.
                if (baseparams_ == null) {
                    MapField<String, String> mapField = MapField.emptyMapField(BaseparamsDefaultEntryHolder.defaultEntry);
                    AppMethodBeat.o(79958);
                    return mapField;
                }
                MapField<String, String> mapField2 = baseparams_;
                AppMethodBeat.o(79958);
                return mapField2;
            }

            private MapField<String, String> internalGetMutableBaseparams() {
                AppMethodBeat.i(79959);
                // Signals a change even when the caller only clears the map.
                onChanged();
                if (baseparams_ == null) {
                    baseparams_ = MapField.newMapField(BaseparamsDefaultEntryHolder.defaultEntry);
                }
                // A map frozen by buildPartial is copied before it is mutated, so already built messages
                // keep their entries.
                if (!baseparams_.isMutable()) {
                    baseparams_ = baseparams_.copy();
                }
                MapField<String, String> mapField = baseparams_;
                AppMethodBeat.o(79959);
                return mapField;
            }

            @Override
            public int getBaseparamsCount() {
                AppMethodBeat.i(79960);
                int size = internalGetBaseparams().getMap().size();
                AppMethodBeat.o(79960);
                return size;
            }

            /**
             * <code>map&lt;string, string&gt; baseparams = 5;</code>
             */
            @Override
            public boolean containsBaseparams(String key) {
                AppMethodBeat.i(79961);
                // Null keys are rejected with NullPointerException rather than reported as absent.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(79961);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetBaseparams().getMap().containsKey(key);
                AppMethodBeat.o(79961);
                return containsKey;
            }

            /**
             * Use {@link #getBaseparamsMap()} instead.
             */
            @Override
            @Deprecated
            public Map<String, String> getBaseparams() {
                AppMethodBeat.i(79962);
                Map<String, String> map = getBaseparamsMap();
                AppMethodBeat.o(79962);
                return map;
            }

            /**
             * <code>map&lt;string, string&gt; baseparams = 5;</code>
             */
            @Override
            public Map<String, String> getBaseparamsMap() {
                AppMethodBeat.i(79963);
                Map<String, String> map = internalGetBaseparams().getMap();
                AppMethodBeat.o(79963);
                return map;
            }

            /**
             * <code>map&lt;string, string&gt; baseparams = 5;</code>
             */
            @Override
            public String getBaseparamsOrDefault(String key, String defaultValue) {
                AppMethodBeat.i(79964);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(79964);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetBaseparams().getMap();
                // containsKey is checked first so that a present key returns its stored value. The
                // caller's defaultValue, which may be null, is returned only when the key is absent.
                String value = map.containsKey(key) ? map.get(key) : defaultValue;
                AppMethodBeat.o(79964);
                return value;
            }

            /**
             * <code>map&lt;string, string&gt; baseparams = 5;</code>
             */
            @Override
            public String getBaseparamsOrThrow(String key) {
                AppMethodBeat.i(79965);
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(79965);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetBaseparams().getMap();
                // An absent key throws IllegalArgumentException; use getBaseparamsOrDefault to get a
                // fallback instead.
                if (!map.containsKey(key)) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                    AppMethodBeat.o(79965);
                    throw illegalArgumentException;
                }
                String str = map.get(key);
                AppMethodBeat.o(79965);
                return str;
            }

            public Builder clearBaseparams() {
                AppMethodBeat.i(79966);
                internalGetMutableBaseparams().getMutableMap().clear();
                AppMethodBeat.o(79966);
                return this;
            }

            @Override
            public String getLogid() {
                // Each AppMethodBeat.i is paired with an o that carries the same id. Every return or throw
                // in these methods calls o first, so the trace entries stay matched.
                AppMethodBeat.i(79945);
                Object ref = logid_;
                String value;
                if (!(ref instanceof String)) {
                    // cache the decoded string in place of its bytes
                    value = ((ByteString) ref).toStringUtf8();
                    logid_ = value;
                } else {
                    value = (String) ref;
                }
                AppMethodBeat.o(79945);
                return value;
            }

            @Override
            public ByteString getLogidBytes() {
                AppMethodBeat.i(79946);
                Object ref = logid_;
                ByteString bytes;
                if (ref instanceof String) {
                    // cache the encoded bytes in place of the string
                    bytes = ByteString.copyFromUtf8((String) ref);
                    logid_ = bytes;
                } else {
                    bytes = (ByteString) ref;
                }
                AppMethodBeat.o(79946);
                return bytes;
            }

            /**
             * This returns the builder's live map, so writes through it change this builder directly.
             */
            @Deprecated
            public Map<String, String> getMutableBaseparams() {
                AppMethodBeat.i(79968);
                Map<String, String> mutableMap = internalGetMutableBaseparams().getMutableMap();
                AppMethodBeat.o(79968);
                return mutableMap;
            }

            @Override
            public Timestamp getTimestamp() {
                AppMethodBeat.i(79937);
                if (timestampBuilder_ == null) {
                    // When nothing is set, this returns the default instance rather than null.
                    Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
                    AppMethodBeat.o(79937);
                    return timestamp;
                }
                Timestamp message = timestampBuilder_.getMessage();
                AppMethodBeat.o(79937);
                return message;
            }

            public Timestamp.Builder getTimestampBuilder() {
                AppMethodBeat.i(79942);
                // After this call the timestamp lives in timestampBuilder_, and later sets and merges go
                // through that builder.
                onChanged();
                Timestamp.Builder builder = getTimestampFieldBuilder().getBuilder();
                AppMethodBeat.o(79942);
                return builder;
            }

            @Override
            public TimestampOrBuilder getTimestampOrBuilder() {
                AppMethodBeat.i(79943);
                if (timestampBuilder_ != null) {
                    TimestampOrBuilder messageOrBuilder = timestampBuilder_.getMessageOrBuilder();
                    AppMethodBeat.o(79943);
                    return messageOrBuilder;
                }
                Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
                AppMethodBeat.o(79943);
                return timestamp;
            }

            @Override
            public boolean hasInfo() {
                // Presence counts either a stored value or an existing field builder.
                return infoBuilder_ != null || info_ != null;
            }

            @Override
            public boolean hasTimestamp() {
                return timestampBuilder_ != null || timestamp_ != null;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                AppMethodBeat.i(79914);
                GeneratedMessageV3.FieldAccessorTable table = JYUbtPb.internal_static_LoggerModel_fieldAccessorTable.ensureFieldAccessorsInitialized(LoggerModel.class, LoggerModel.Builder.class);
                AppMethodBeat.o(79914);
                return table;
            }

            @Override
            protected MapField internalGetMapField(int number) {
                AppMethodBeat.i(79912);
                // Baseparams, field 5, is the only map field. Reflective access with any other number
                // throws.
                if (number != 5) {
                    RuntimeException e = new RuntimeException("Invalid map field number: " + number);
                    AppMethodBeat.o(79912);
                    throw e;
                }
                MapField<String, String> field = internalGetBaseparams();
                AppMethodBeat.o(79912);
                return field;
            }

            @Override
            protected MapField internalGetMutableMapField(int number) {
                AppMethodBeat.i(79913);
                if (number != 5) {
                    RuntimeException e = new RuntimeException("Invalid map field number: " + number);
                    AppMethodBeat.o(79913);
                    throw e;
                }
                MapField<String, String> field = internalGetMutableBaseparams();
                AppMethodBeat.o(79913);
                return field;
            }

            @Override
            public final boolean isInitialized() {
                // The message has no required fields, so every state counts as initialized.
                return true;
            }

            @Override
            public LoggerModel.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AppMethodBeat.i(79931);
                // If the stream is malformed, the fields read before the error are still merged into this
                // builder. The underlying IOException is then rethrown when there is one.
                LoggerModel unfinishedMessage = null;
                LoggerModel parsedMessage;
                try {
                    try {
                        parsedMessage = LoggerModel.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (LoggerModel) e.getUnfinishedMessage();
                        IOException unwrapped = e.unwrapIOException();
                        AppMethodBeat.o(79931);
                        throw unwrapped;
                    }
                } catch (Throwable t) {
                    // keep whatever was read before the failure
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    AppMethodBeat.o(79931);
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                AppMethodBeat.o(79931);
                return this;
            }

            @Override
            public LoggerModel.Builder mergeFrom(Message other) {
                AppMethodBeat.i(79929);
                if (other instanceof LoggerModel) {
                    LoggerModel.Builder builder = mergeFrom((LoggerModel) other);
                    AppMethodBeat.o(79929);
                    return builder;
                }
                super.mergeFrom(other);
                AppMethodBeat.o(79929);
                return this;
            }

            public LoggerModel.Builder mergeFrom(LoggerModel other) {
                AppMethodBeat.i(79930);
                // Merging the shared default instance adds nothing, so it is skipped by an identity check.
                if (other == LoggerModel.getDefaultInstance()) {
                    AppMethodBeat.o(79930);
                    return this;
                }
                // For proto3 strings, empty means unset, so an empty logerType or logid in other never
                // clears a value here. The raw String or ByteString reference is copied without
                // conversion.
                if (!other.getLogerType().isEmpty()) {
                    logerType_ = other.logerType_;
                    onChanged();
                }
                // Message fields are merged field by field, not replaced.
                if (other.hasTimestamp()) {
                    mergeTimestamp(other.getTimestamp());
                }
                if (!other.getLogid().isEmpty()) {
                    logid_ = other.logid_;
                    onChanged();
                }
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                // Entries from other are added to this map, and on a duplicate key the value from other
                // wins.
                internalGetMutableBaseparams().mergeFrom(other.internalGetBaseparams());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                AppMethodBeat.o(79930);
                return this;
            }

            public LoggerModel.Builder mergeInfo(Any value) {
                AppMethodBeat.i(79953);
                if (infoBuilder_ == null) {
                    if (info_ != null) {
                        // This combines the existing payload with the incoming one. buildPartial skips the
                        // initialization check.
                        info_ = Any.newBuilder(info_).mergeFrom(value).buildPartial();
                    } else {
                        info_ = value;
                    }
                    onChanged();
                } else {
                    infoBuilder_.mergeFrom(value);
                }
                AppMethodBeat.o(79953);
                return this;
            }

            public LoggerModel.Builder mergeTimestamp(Timestamp value) {
                AppMethodBeat.i(79940);
                if (timestampBuilder_ == null) {
                    if (timestamp_ != null) {
                        // Fields that are non-zero in value overwrite, and the rest are kept. For example,
                        // seconds=10,nanos=5 merged with seconds=20,nanos=0 gives seconds=20,nanos=5.
                        timestamp_ = Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
                    } else {
                        timestamp_ = value;
                    }
                    onChanged();
                } else {
                    timestampBuilder_.mergeFrom(value);
                }
                AppMethodBeat.o(79940);
                return this;
            }

            @Override
            public final LoggerModel.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79972);
                LoggerModel.Builder builder = super.mergeUnknownFields(unknownFields);
                AppMethodBeat.o(79972);
                return builder;
            }

            public LoggerModel.Builder putAllBaseparams(Map<String, String> values) {
                AppMethodBeat.i(79970);
                internalGetMutableBaseparams().getMutableMap().putAll(values);
                AppMethodBeat.o(79970);
                return this;
            }

            public LoggerModel.Builder putBaseparams(String key, String value) {
                AppMethodBeat.i(79969);
                // Map keys and values may not be null. A null for either one throws before the map is
                // touched.
                if (key == null) {
                    NullPointerException e = new NullPointerException();
                    AppMethodBeat.o(79969);
                    throw e;
                }
                if (value == null) {
                    NullPointerException e = new NullPointerException();
                    AppMethodBeat.o(79969);
                    throw e;
                }
                internalGetMutableBaseparams().getMutableMap().put(key, value);
                AppMethodBeat.o(79969);
                return this;
            }

            public LoggerModel.Builder removeBaseparams(String key) {
                AppMethodBeat.i(79967);
                if (key == null) {
                    NullPointerException e = new NullPointerException();
                    AppMethodBeat.o(79967);
                    throw e;
                }
                internalGetMutableBaseparams().getMutableMap().remove(key);
                AppMethodBeat.o(79967);
                return this;
            }

            @Override
            public LoggerModel.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                AppMethodBeat.i(79924);
                LoggerModel.Builder builder = super.setField(field, value);
                AppMethodBeat.o(79924);
                return builder;
            }

            public LoggerModel.Builder setInfo(Any.Builder builderForValue) {
                AppMethodBeat.i(79952);
                if (infoBuilder_ == null) {
                    info_ = builderForValue.build();
                    onChanged();
                } else {
                    infoBuilder_.setMessage(builderForValue.build());
                }
                AppMethodBeat.o(79952);
                return this;
            }

            /**
             * Null is rejected only when no field builder is active. Otherwise the argument is handed to
             * setMessage.
             */
            public LoggerModel.Builder setInfo(Any info_) {
                AppMethodBeat.i(79951);
                if (infoBuilder_ == null) {
                    if (info_ == null) {
                        NullPointerException e = new NullPointerException();
                        AppMethodBeat.o(79951);
                        throw e;
                    }
                    this.info_ = info_;
                    onChanged();
                } else {
                    infoBuilder_.setMessage(info_);
                }
                AppMethodBeat.o(79951);
                return this;
            }

            public LoggerModel.Builder setLogerType(String logerType_) {
                AppMethodBeat.i(79934);
                if (logerType_ == null) {
                    NullPointerException e = new NullPointerException();
                    AppMethodBeat.o(79934);
                    throw e;
                }
                this.logerType_ = logerType_;
                onChanged();
                AppMethodBeat.o(79934);
                return this;
            }

            public LoggerModel.Builder setLogerTypeBytes(ByteString logerType_) {
                AppMethodBeat.i(79936);
                if (logerType_ == null) {
                    NullPointerException e = new NullPointerException();
                    AppMethodBeat.o(79936);
                    throw e;
                }
                // This rejects bytes that are not valid UTF-8, so that getLogerType can decode them later.
                checkByteStringIsUtf8(logerType_);
                this.logerType_ = logerType_;
                onChanged();
                AppMethodBeat.o(79936);
                return this;
            }

            public LoggerModel.Builder setLogid(String logid_) {
                AppMethodBeat.i(79947);
                if (logid_ == null) {
                    NullPointerException e = new NullPointerException();
                    AppMethodBeat.o(79947);
                    throw e;
                }
                this.logid_ = logid_;
                onChanged();
                AppMethodBeat.o(79947);
                return this;
            }

            public LoggerModel.Builder setLogidBytes(ByteString logid_) {
                AppMethodBeat.i(79949);
                if (logid_ == null) {
                    NullPointerException e = new NullPointerException();
                    AppMethodBeat.o(79949);
                    throw e;
                }
                checkByteStringIsUtf8(logid_);
                this.logid_ = logid_;
                onChanged();
                AppMethodBeat.o(79949);
                return this;
            }

            @Override
            public LoggerModel.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                AppMethodBeat.i(79927);
                LoggerModel.Builder builder = super.setRepeatedField(field, index, value);
                AppMethodBeat.o(79927);
                return builder;
            }

            public LoggerModel.Builder setTimestamp(Timestamp.Builder builderForValue) {
                AppMethodBeat.i(79939);
                if (timestampBuilder_ == null) {
                    timestamp_ = builderForValue.build();
                    onChanged();
                } else {
                    timestampBuilder_.setMessage(builderForValue.build());
                }
                AppMethodBeat.o(79939);
                return this;
            }

            public LoggerModel.Builder setTimestamp(Timestamp timestamp_) {
                AppMethodBeat.i(79938);
                if (timestampBuilder_ == null) {
                    if (timestamp_ == null) {
                        NullPointerException e = new NullPointerException();
                        AppMethodBeat.o(79938);
                        throw e;
                    }
                    this.timestamp_ = timestamp_;
                    onChanged();
                } else {
                    timestampBuilder_.setMessage(timestamp_);
                }
                AppMethodBeat.o(79938);
                return this;
            }

            @Override
            public final LoggerModel.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79971);
                LoggerModel.Builder builder = super.setUnknownFields(unknownFields);
                AppMethodBeat.o(79971);
                return builder;
            }
        }
    }

    /**
     * This read view is shared by DataRequest and its builder. info is a repeated list of
     * LoggerModel records.
     */
    public interface DataRequestOrBuilder extends MessageOrBuilder {

        LoggerModel getInfo(int index);

        int getInfoCount();

        List<LoggerModel> getInfoList();

        LoggerModelOrBuilder getInfoOrBuilder(int index);

        List<? extends LoggerModelOrBuilder> getInfoOrBuilderList();
    }

    /**
     * Protobuf type {@code DataRequest}
     */
    public static final class DataRequest extends GeneratedMessageV3 implements DataRequestOrBuilder {

        public static final int INFO_FIELD_NUMBER = 1;

        private static final long serialVersionUID = 0L;

        private static final DataRequest DEFAULT_INSTANCE;

        private static final Parser<DataRequest> PARSER;

        /**
         * A value of -1 means the initialization check has not been computed yet.
         */
        private byte memoizedIsInitialized;

        private List<LoggerModel> info_;

        static {
            AppMethodBeat.i(79907);
            DEFAULT_INSTANCE = new DataRequest();
            // The parser wraps the DataRequest stream constructor, which does the actual reading.
            PARSER = new AbstractParser<DataRequest>() {

                @Override
                public DataRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    AppMethodBeat.i(79790);
                    DataRequest request = new DataRequest(input, extensionRegistry);
                    AppMethodBeat.o(79790);
                    return request;
                }
            };
            AppMethodBeat.o(79907);
        }

        private DataRequest() {
            AppMethodBeat.i(79871);
            memoizedIsInitialized = -1;
            // The repeated field info, number 1, starts as the shared immutable empty list.
            info_ = Collections.emptyList();
            AppMethodBeat.o(79871);
        }

        // Use DataRequest.newBuilder() to construct.
        private DataRequest(GeneratedMessageV3.Builder<?> builder) {
            // Starts the memo at -1 ("not yet computed") so isInitialized evaluates on first call.
            super(builder);
            memoizedIsInitialized = -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DataRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Every AppMethodBeat.i(n) in this file is matched by AppMethodBeat.o(n) with the same
            // number before each return and each throw. A new exit path needs its own o call, or
            // the pair stays open.
            AppMethodBeat.i(79873);
            // A null registry is rejected before anything is read from input.
            if (extensionRegistry == null) {
                NullPointerException localNullPointerException = new NullPointerException();
                AppMethodBeat.o(79873);
                throw localNullPointerException;
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type, so 0 can
                    // never be a real field and means the input has ended.
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            {
                                // Any other tag is kept in unknownFields so writeTo can emit it again.
                                // A false result means a group-end tag, which also stops the loop.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10): one
                        // length-prefixed LoggerModel. Each occurrence appends one element, so
                        // repeated tags build the list in wire order.
                        case 10:
                            {
                                // Bit 0 of mutable_bitField0_ records that this parse has created its
                                // own ArrayList, so the list is allocated only once however many
                                // entries arrive.
                                if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                    info_ = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                info_.add(input.readMessage(JYUbtPb.LoggerModel.parser(), extensionRegistry));
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached to the exception, and the finally block
                // still runs first, so it carries the entries read so far.
                InvalidProtocolBufferException unfinished = e.setUnfinishedMessage(this);
                AppMethodBeat.o(79873);
                throw unfinished;
            } catch (IOException e) {
                InvalidProtocolBufferException unfinished = new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                AppMethodBeat.o(79873);
                throw unfinished;
            } finally {
                // The list is wrapped as unmodifiable only if this parse created it; getInfoList
                // hands out info_ itself.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    info_ = Collections.unmodifiableList(info_);
                }
                // This runs on failure too, so the unfinished message attached to the exception
                // has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                AppMethodBeat.o(79873);
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            AppMethodBeat.i(79874);
            com.google.protobuf.Descriptors.Descriptor localDescriptor = JYUbtPb.internal_static_DataRequest_descriptor;
            AppMethodBeat.o(79874);
            return localDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            AppMethodBeat.i(79875);
            // The accessor table is shared by the message and its Builder and binds to both
            // classes on first use.
            FieldAccessorTable localFieldAccessorTable = JYUbtPb.internal_static_DataRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(DataRequest.class, DataRequest.Builder.class);
            AppMethodBeat.o(79875);
            return localFieldAccessorTable;
        }

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        @Override
        public List<JYUbtPb.LoggerModel> getInfoList() {
            return info_;
        }

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        @Override
        public List<? extends JYUbtPb.LoggerModelOrBuilder> getInfoOrBuilderList() {
            return info_;
        }

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        @Override
        public int getInfoCount() {
            AppMethodBeat.i(79876);
            int size = info_.size();
            AppMethodBeat.o(79876);
            return size;
        }

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        @Override
        public JYUbtPb.LoggerModel getInfo(int index) {
            AppMethodBeat.i(79877);
            JYUbtPb.LoggerModel localLoggerModel = info_.get(index);
            AppMethodBeat.o(79877);
            return localLoggerModel;
        }

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        @Override
        public JYUbtPb.LoggerModelOrBuilder getInfoOrBuilder(int index) {
            AppMethodBeat.i(79878);
            // A LoggerModel implements LoggerModelOrBuilder, so the stored message is returned as
            // is.
            LoggerModelOrBuilder localLoggerModelOrBuilder = info_.get(index);
            AppMethodBeat.o(79878);
            return localLoggerModelOrBuilder;
        }

        @Override
        public final boolean isInitialized() {
            // The memo uses 1 for true, 0 for false and any other value for not yet computed.
            // DataRequest has no required fields, so a computed result is 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            AppMethodBeat.i(79879);
            // Entries go out in list order under field 1, followed by any unknown fields kept from
            // parsing. getSerializedSize must add up exactly these bytes.
            for (int i = 0; i < info_.size(); i++) {
                output.writeMessage(1, info_.get(i));
            }
            unknownFields.writeTo(output);
            AppMethodBeat.o(79879);
        }

        @Override
        public int getSerializedSize() {
            AppMethodBeat.i(79880);
            // memoizedSize of -1 means not yet computed. The cached value depends on info_ and
            // unknownFields, and no method here changes them after construction.
            int size = memoizedSize;
            if (size != -1) {
                AppMethodBeat.o(79880);
                return size;
            }
            size = 0;
            // computeMessageSize counts the tag, the length prefix and the body. For example, a
            // 5-byte LoggerModel costs 1 + 1 + 5 = 7 bytes. This loop must match the field order
            // and count used in writeTo.
            for (int i = 0; i < info_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, info_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            AppMethodBeat.o(79880);
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            AppMethodBeat.i(79881);
            if (obj == this) {
                AppMethodBeat.o(79881);
                return true;
            }
            // Anything that is not a DataRequest is passed to the superclass comparison rather
            // than returned as false.
            if (!(obj instanceof DataRequest)) {
                boolean b = super.equals(obj);
                AppMethodBeat.o(79881);
                return b;
            }
            DataRequest other = (DataRequest) obj;
            if (!getInfoList().equals(other.getInfoList())) {
                AppMethodBeat.o(79881);
                return false;
            }
            // Two messages with the same entries but different unknown fields are unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                AppMethodBeat.o(79881);
                return false;
            }
            AppMethodBeat.o(79881);
            return true;
        }

        @Override
        public int hashCode() {
            AppMethodBeat.i(79882);
            // A memo of 0 means not yet computed, so a hash that really is 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                int i = memoizedHashCode;
                AppMethodBeat.o(79882);
                return i;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The field number and list are mixed in only when the list is non-empty, so every
            // empty request hashes alike.
            if (getInfoCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getInfoList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            AppMethodBeat.o(79882);
            return hash;
        }

        public static DataRequest parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(79883);
            DataRequest localDataRequest = PARSER.parseFrom(data);
            AppMethodBeat.o(79883);
            return localDataRequest;
        }

        public static DataRequest parseFrom(java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AppMethodBeat.i(79884);
            DataRequest localDataRequest = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(79884);
            return localDataRequest;
        }

        public static DataRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(79885);
            DataRequest localDataRequest = PARSER.parseFrom(data);
            AppMethodBeat.o(79885);
            return localDataRequest;
        }

        public static DataRequest parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AppMethodBeat.i(79886);
            DataRequest localDataRequest = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(79886);
            return localDataRequest;
        }

        public static DataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            AppMethodBeat.i(79887);
            DataRequest localDataRequest = PARSER.parseFrom(data);
            AppMethodBeat.o(79887);
            return localDataRequest;
        }

        public static DataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AppMethodBeat.i(79888);
            DataRequest localDataRequest = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(79888);
            return localDataRequest;
        }

        /**
         * Stream variants pass IOExceptions through as they are instead of wrapping them as
         * InvalidProtocolBufferException.
         */
        public static DataRequest parseFrom(java.io.InputStream input) throws IOException {
            AppMethodBeat.i(79889);
            DataRequest localDataRequest = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(79889);
            return localDataRequest;
        }

        public static DataRequest parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(79890);
            DataRequest localDataRequest = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(79890);
            return localDataRequest;
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes. Returns null if the
         * stream is already at its end before the prefix.
         */
        public static DataRequest parseDelimitedFrom(java.io.InputStream input) throws IOException {
            AppMethodBeat.i(79891);
            DataRequest localDataRequest = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(79891);
            return localDataRequest;
        }

        public static DataRequest parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(79892);
            DataRequest localDataRequest = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(79892);
            return localDataRequest;
        }

        public static DataRequest parseFrom(CodedInputStream input) throws IOException {
            AppMethodBeat.i(79893);
            DataRequest localDataRequest = GeneratedMessageV3.parseWithIOException(PARSER, input);
            AppMethodBeat.o(79893);
            return localDataRequest;
        }

        public static DataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            AppMethodBeat.i(79894);
            DataRequest localDataRequest = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(79894);
            return localDataRequest;
        }

        @Override
        public Builder newBuilderForType() {
            AppMethodBeat.i(79895);
            Builder localBuilder = newBuilder();
            AppMethodBeat.o(79895);
            return localBuilder;
        }

        public static Builder newBuilder() {
            AppMethodBeat.i(79896);
            Builder localBuilder = DEFAULT_INSTANCE.toBuilder();
            AppMethodBeat.o(79896);
            return localBuilder;
        }

        public static Builder newBuilder(DataRequest prototype) {
            AppMethodBeat.i(79897);
            // The prototype is merged into a builder started from the default instance, so fields
            // it does not set keep their defaults.
            Builder localBuilder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            AppMethodBeat.o(79897);
            return localBuilder;
        }

        @Override
        public Builder toBuilder() {
            AppMethodBeat.i(79898);
            // The default instance has nothing to copy, so it gets a plain new Builder without a
            // merge.
            Builder localBuilder = (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
            AppMethodBeat.o(79898);
            return localBuilder;
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            AppMethodBeat.i(79899);
            Builder localBuilder = new Builder(parent);
            AppMethodBeat.o(79899);
            return localBuilder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            AppMethodBeat.i(79872);
            DataRequest localDataRequest = new DataRequest();
            AppMethodBeat.o(79872);
            return localDataRequest;
        }

        /**
         * Protobuf type {@code DataRequest}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DataRequestOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                AppMethodBeat.i(79792);
                Descriptors.Descriptor localDescriptor = JYUbtPb.internal_static_DataRequest_descriptor;
                AppMethodBeat.o(79792);
                return localDescriptor;
            }

            private Builder() {
                AppMethodBeat.i(79794);
                // The builder starts on the shared immutable empty list. Bit 0 of bitField0_ stays
                // clear until ensureInfoIsMutable makes a private copy.
                info_ = Collections.emptyList();
                maybeForceBuilderInitialization();
                AppMethodBeat.o(79794);
            }

            private Builder(BuilderParent parent) {
                super(parent);
                AppMethodBeat.i(79795);
                info_ = Collections.emptyList();
                maybeForceBuilderInitialization();
                AppMethodBeat.o(79795);
            }

            /**
             * When GeneratedMessageV3.alwaysUseFieldBuilders is set, the builder switches to
             * RepeatedFieldBuilderV3 mode at once instead of on first need.
             */
            private void maybeForceBuilderInitialization() {
                AppMethodBeat.i(79796);
                if (DataRequest.alwaysUseFieldBuilders) {
                    getInfoFieldBuilder();
                }
                AppMethodBeat.o(79796);
            }

            @Override
            public DataRequest build() {
                AppMethodBeat.i(79800);
                DataRequest localDataRequest = buildPartial();
                // DataRequest has no required fields, so this check passes whenever isInitialized
                // computes normally.
                if (!localDataRequest.isInitialized()) {
                    UninitializedMessageException localUninitializedMessageException = newUninitializedMessageException(localDataRequest);
                    AppMethodBeat.o(79800);
                    throw localUninitializedMessageException;
                }
                AppMethodBeat.o(79800);
                return localDataRequest;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                AppMethodBeat.i(79807);
                Builder localBuilder = (Builder) super.addRepeatedField(field, value);
                AppMethodBeat.o(79807);
                return localBuilder;
            }

            private int bitField0_;

            private List<JYUbtPb.LoggerModel> info_;

            /**
             * Copy-on-write: the first change copies info_ into a new ArrayList, so a list shared
             * with a message or the empty list is never mutated. Later changes reuse the copy.
             */
            private void ensureInfoIsMutable() {
                AppMethodBeat.i(79811);
                if (!((bitField0_ & 0x00000001) != 0)) {
                    info_ = new ArrayList<>(info_);
                    bitField0_ |= 0x00000001;
                }
                AppMethodBeat.o(79811);
            }

            private RepeatedFieldBuilderV3<JYUbtPb.LoggerModel, JYUbtPb.LoggerModel.Builder, JYUbtPb.LoggerModelOrBuilder> infoBuilder_;

            /**
             * <code>repeated .LoggerModel info = 1;</code>
             */
            public Builder addInfo(JYUbtPb.LoggerModel value) {
                AppMethodBeat.i(79817);
                // The builder is in one of two modes. While infoBuilder_ is null, entries live in
                // info_. After getInfoFieldBuilder runs, info_ is null and every change must go
                // through infoBuilder_.
                if (infoBuilder_ == null) {
                    // In list mode null is rejected here, before the list is copied or changed.
                    if (value == null) {
                        NullPointerException localNullPointerException = new NullPointerException();
                        AppMethodBeat.o(79817);
                        throw localNullPointerException;
                    }
                    ensureInfoIsMutable();
                    info_.add(value);
                    onChanged();
                } else {
                    infoBuilder_.addMessage(value);
                }
                AppMethodBeat.o(79817);
                return this;
            }

            /**
             * <code>repeated .LoggerModel info = 1;</code>
             */
            public Builder addInfo(int index, JYUbtPb.LoggerModel value) {
                AppMethodBeat.i(79818);
                if (infoBuilder_ == null) {
                    if (value == null) {
                        NullPointerException localNullPointerException = new NullPointerException();
                        AppMethodBeat.o(79818);
                        throw localNullPointerException;
                    }
                    ensureInfoIsMutable();
                    info_.add(index, value);
                    onChanged();
                } else {
                    infoBuilder_.addMessage(index, value);
                }
                AppMethodBeat.o(79818);
                return this;
            }

            /**
             * <code>repeated .LoggerModel info = 1;</code>
             */
            public Builder addInfo(JYUbtPb.LoggerModel.Builder builderForValue) {
                AppMethodBeat.i(79819);
                if (infoBuilder_ == null) {
                    ensureInfoIsMutable();
                    // The element builder is built here, so later edits to builderForValue do not
                    // reach the stored entry.
                    info_.add(builderForValue.build());
                    onChanged();
                } else {
                    infoBuilder_.addMessage(builderForValue.build());
                }
                AppMethodBeat.o(79819);
                return this;
            }

            /**
             * <code>repeated .LoggerModel info = 1;</code>
             */
            public Builder addInfo(int index, JYUbtPb.LoggerModel.Builder builderForValue) {
                AppMethodBeat.i(79820);
                if (infoBuilder_ == null) {
                    ensureInfoIsMutable();
                    info_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    infoBuilder_.addMessage(index, builderForValue.build());
                }
                AppMethodBeat.o(79820);
                return this;
            }

            /**
             * <code>repeated .LoggerModel info = 1;</code>
             */
            public Builder addAllInfo(Iterable<? extends JYUbtPb.LoggerModel> values) {
                AppMethodBeat.i(79821);
                if (infoBuilder_ == null) {
                    ensureInfoIsMutable();
                    // AbstractMessageLite.Builder.addAll rejects null elements with a
                    // NullPointerException.
                    AbstractMessageLite.Builder.addAll(values, info_);
                    onChanged();
                } else {
                    infoBuilder_.addAllMessages(values);
                }
                AppMethodBeat.o(79821);
                return this;
            }

            /**
             * <code>repeated .LoggerModel info = 1;</code>
             */
            public JYUbtPb.LoggerModel.Builder addInfoBuilder() {
                AppMethodBeat.i(79827);
                // Asking for an element builder moves this builder into field-builder mode for
                // good.
                LoggerModel.Builder localBuilder = getInfoFieldBuilder().addBuilder(JYUbtPb.LoggerModel.getDefaultInstance());
                AppMethodBeat.o(79827);
                return localBuilder;
            }

            /**
             * <code>repeated .LoggerModel info = 1;</code>
             */
            public JYUbtPb.LoggerModel.Builder addInfoBuilder(int index) {
                AppMethodBeat.i(79828);
                LoggerModel.Builder localBuilder = getInfoFieldBuilder().addBuilder(index, JYUbtPb.LoggerModel.getDefaultInstance());
                AppMethodBeat.o(79828);
                return localBuilder;
            }

            private RepeatedFieldBuilderV3<JYUbtPb.LoggerModel, JYUbtPb.LoggerModel.Builder, JYUbtPb.LoggerModelOrBuilder> getInfoFieldBuilder() {
                AppMethodBeat.i(79830);
                if (infoBuilder_ == null) {
                    // The bit tells the field builder whether info_ is already a private mutable
                    // copy it may take over. Otherwise it must copy before changing it.
                    infoBuilder_ = new RepeatedFieldBuilderV3<>(info_, ((bitField0_ & 0x00000001) != 0), getParentForChildren(), isClean());
                    // info_ is dropped so nothing writes to the list the field builder now
                    // manages.
                    info_ = null;
                }
                RepeatedFieldBuilderV3<JYUbtPb.LoggerModel, JYUbtPb.LoggerModel.Builder, JYUbtPb.LoggerModelOrBuilder> localRepeatedFieldBuilderV3 = infoBuilder_;
                AppMethodBeat.o(79830);
                return localRepeatedFieldBuilderV3;
            }

            /**
             * Only a DataRequest takes the typed fast path; any other Message goes through the
             * generic descriptor-based merge in the superclass.
             */
            public DataRequest.Builder mergeFrom(Message message) {
                AppMethodBeat.i(79808);
                if (message instanceof DataRequest) {
                    DataRequest.Builder builder = mergeFrom((DataRequest) message);
                    AppMethodBeat.o(79808);
                    return builder;
                } else {
                    super.mergeFrom(message);
                    AppMethodBeat.o(79808);
                    return this;
                }
            }

            public DataRequest.Builder mergeFrom(DataRequest request) {
                AppMethodBeat.i(79809);
                // Merging the shared default instance adds nothing, so the method returns early
                // and skips onChanged.
                if (request == DataRequest.getDefaultInstance()) {
                    AppMethodBeat.o(79809);
                    return this;
                } else {
                    if (this.infoBuilder_ == null) {
                        if (!request.info_.isEmpty()) {
                            // When this builder is empty, it adopts the other request's list
                            // without copying. Clearing bit 0 marks the list as shared, so the
                            // next edit copies it first.
                            if (this.info_.isEmpty()) {
                                this.info_ = request.info_;
                                // -2 is every bit set except bit 0, so this line clears bit 0 and
                                // leaves all other bits as they are.
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureInfoIsMutable();
                                this.info_.addAll(request.info_);
                            }
                            this.onChanged();
                        }
                    } else if (!request.info_.isEmpty()) {
                        // An empty field builder is discarded so the incoming list can be shared
                        // as-is. A new field builder is created only when alwaysUseFieldBuilders
                        // forces field-builder mode.
                        if (this.infoBuilder_.isEmpty()) {
                            this.infoBuilder_.dispose();
                            this.infoBuilder_ = null;
                            this.info_ = request.info_;
                            this.bitField0_ &= -2;
                            this.infoBuilder_ = DataRequest.alwaysUseFieldBuilders ? this.getInfoFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends the incoming messages, so entries
                            // are added after the existing ones, never replacing them.
                            this.infoBuilder_.addAllMessages(request.info_);
                        }
                    }
                    // Unknown fields from the source are merged too, so data from fields this
                    // schema does not declare survives a round trip.
                    this.mergeUnknownFields(request.unknownFields);
                    this.onChanged();
                    AppMethodBeat.o(79809);
                    return this;
                }
            }

            /**
             * All stream-based mergeFrom overloads end here.
             */
            public DataRequest.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                AppMethodBeat.i(79810);
                DataRequest unfinished = null;
                DataRequest parsed;
                try {
                    try {
                        // The parse is partial, so missing required fields do not fail it here.
                        parsed = (DataRequest) DataRequest.PARSER.parsePartialFrom(stream, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (DataRequest) e.getUnfinishedMessage();
                        // If the protobuf error wraps an underlying I/O failure, that failure is
                        // rethrown in place of the protobuf error.
                        IOException ioException = e.unwrapIOException();
                        AppMethodBeat.o(79810);
                        throw ioException;
                    }
                } catch (Throwable t) {
                    // Whatever was read before the failure is still merged in.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    AppMethodBeat.o(79810);
                    throw t;
                }
                // Merging after the try block means a successful parse is applied only once.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                AppMethodBeat.o(79810);
                return this;
            }

            public final DataRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79832);
                // The superclass does the merge; the cast only narrows the return type to this
                // builder.
                DataRequest.Builder builder = (DataRequest.Builder) super.mergeUnknownFields(unknownFields);
                AppMethodBeat.o(79832);
                return builder;
            }

            public final DataRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79831);
                DataRequest.Builder builder = (DataRequest.Builder) super.setUnknownFields(unknownFields);
                AppMethodBeat.o(79831);
                return builder;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                AppMethodBeat.i(79798);
                Descriptors.Descriptor descriptor = JYUbtPb.internal_static_DataRequest_descriptor;
                AppMethodBeat.o(79798);
                return descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                AppMethodBeat.i(79793);
                // The accessor table binds its reflection to these two classes on first use and is
                // reused afterwards.
                GeneratedMessageV3.FieldAccessorTable table = JYUbtPb.internal_static_DataRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(DataRequest.class, DataRequest.Builder.class);
                AppMethodBeat.o(79793);
                return table;
            }

            public DataRequest.Builder clear() {
                AppMethodBeat.i(79797);
                // The superclass state is reset first, then the repeated field.
                super.clear();
                if (this.infoBuilder_ == null) {
                    this.info_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    // In field-builder mode the builder is emptied but kept, so the builder stays
                    // in field-builder mode.
                    this.infoBuilder_.clear();
                }
                AppMethodBeat.o(79797);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true: this builder has no required-field check of its own to fail.
                return true;
            }

            @Override
            public List<LoggerModel> getInfoList() {
                AppMethodBeat.i(79812);
                List list;
                if (this.infoBuilder_ == null) {
                    // Callers get a read-only view. Mutating it throws; changes must go through
                    // setInfo, removeInfo or clearInfo.
                    list = Collections.unmodifiableList(this.info_);
                    AppMethodBeat.o(79812);
                    return list;
                } else {
                    list = this.infoBuilder_.getMessageList();
                    AppMethodBeat.o(79812);
                    return list;
                }
            }

            @Override
            public int getInfoCount() {
                AppMethodBeat.i(79813);
                int count;
                if (this.infoBuilder_ == null) {
                    count = this.info_.size();
                    AppMethodBeat.o(79813);
                    return count;
                } else {
                    count = this.infoBuilder_.getCount();
                    AppMethodBeat.o(79813);
                    return count;
                }
            }

            @Override
            public LoggerModel getInfo(int index) {
                AppMethodBeat.i(79814);
                LoggerModel model;
                if (this.infoBuilder_ == null) {
                    model = (LoggerModel) this.info_.get(index);
                    AppMethodBeat.o(79814);
                    return model;
                } else {
                    model = (LoggerModel) this.infoBuilder_.getMessage(index);
                    AppMethodBeat.o(79814);
                    return model;
                }
            }

            public DataRequest.Builder setInfo(int index, LoggerModel model) {
                AppMethodBeat.i(79815);
                if (this.infoBuilder_ == null) {
                    // The explicit null check applies only in list mode; in field-builder mode the
                    // model goes straight to setMessage.
                    if (model == null) {
                        NullPointerException e = new NullPointerException();
                        AppMethodBeat.o(79815);
                        throw e;
                    }
                    // The list is copied first if it is shared, so a built message or a merged
                    // source is never modified through this builder.
                    this.ensureInfoIsMutable();
                    this.info_.set(index, model);
                    this.onChanged();
                } else {
                    this.infoBuilder_.setMessage(index, model);
                }
                AppMethodBeat.o(79815);
                return this;
            }

            public DataRequest.Builder setInfo(int index, LoggerModel.Builder builder) {
                AppMethodBeat.i(79816);
                if (this.infoBuilder_ == null) {
                    this.ensureInfoIsMutable();
                    // builder.build() is called here, so a null builder throws
                    // NullPointerException at this point.
                    this.info_.set(index, builder.build());
                    this.onChanged();
                } else {
                    this.infoBuilder_.setMessage(index, builder.build());
                }
                AppMethodBeat.o(79816);
                return this;
            }

            /**
             * Every getDefaultInstanceForType overload returns the same shared DataRequest default
             * instance.
             */
            public DataRequest getDefaultInstanceForType() {
                AppMethodBeat.i(79799);
                DataRequest defaultInstance = DataRequest.getDefaultInstance();
                AppMethodBeat.o(79799);
                return defaultInstance;
            }

            @Override
            public Builder clone() {
                AppMethodBeat.i(79870);
                DataRequest.Builder builder = (DataRequest.Builder) super.clone();
                AppMethodBeat.o(79870);
                return builder;
            }

            /**
             * In list mode the shared list is copied before removal, the same as in setInfo. An
             * out-of-range index fails in the list's remove, after that copy.
             */
            public DataRequest.Builder removeInfo(int index) {
                AppMethodBeat.i(79823);
                if (this.infoBuilder_ == null) {
                    this.ensureInfoIsMutable();
                    this.info_.remove(index);
                    this.onChanged();
                } else {
                    this.infoBuilder_.remove(index);
                }
                AppMethodBeat.o(79823);
                return this;
            }

            /**
             * Both buildPartial overloads delegate here. Required fields are not checked.
             */
            public DataRequest buildPartial() {
                AppMethodBeat.i(79801);
                DataRequest request = new DataRequest(this);
                int bitField = this.bitField0_;
                List<LoggerModel> info;
                if (this.infoBuilder_ == null) {
                    // The owned list is frozen and bit 0 cleared, so the new message and this
                    // builder share one unmodifiable list. A later edit on this builder copies it
                    // before changing it.
                    if ((bitField & 1) != 0) {
                        this.info_ = Collections.unmodifiableList(this.info_);
                        this.bitField0_ &= -2;
                    }
                    info = this.info_;
                } else {
                    // In field-builder mode the field builder produces the list the message keeps.
                    info = this.infoBuilder_.build();
                }
                // The list is assigned after construction because the DataRequest constructor
                // receives only the builder.
                request.info_ = info;
                // onBuilt runs after the message is complete, so any listener sees the finished
                // state.
                this.onBuilt();
                AppMethodBeat.o(79801);
                return request;
            }

            public DataRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                AppMethodBeat.i(79803);
                DataRequest.Builder builder = (DataRequest.Builder) super.setField(field, value);
                AppMethodBeat.o(79803);
                return builder;
            }

            public DataRequest.Builder clearField(Descriptors.FieldDescriptor field) {
                AppMethodBeat.i(79804);
                DataRequest.Builder builder = (DataRequest.Builder) super.clearField(field);
                AppMethodBeat.o(79804);
                return builder;
            }

            public DataRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(79805);
                DataRequest.Builder builder = (DataRequest.Builder) super.clearOneof(oneof);
                AppMethodBeat.o(79805);
                return builder;
            }

            public DataRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                AppMethodBeat.i(79806);
                DataRequest.Builder builder = (DataRequest.Builder) super.setRepeatedField(field, index, value);
                AppMethodBeat.o(79806);
                return builder;
            }

            public LoggerModel.Builder getInfoBuilder(int index) {
                AppMethodBeat.i(79824);
                // This goes through getInfoFieldBuilder rather than infoBuilder_, which may be
                // null here. The returned builder edits the entry in place.
                LoggerModel.Builder builder = (LoggerModel.Builder) this.getInfoFieldBuilder().getBuilder(index);
                AppMethodBeat.o(79824);
                return builder;
            }

            public DataRequest.Builder clearInfo() {
                AppMethodBeat.i(79822);
                if (this.infoBuilder_ == null) {
                    // The list is reset to the shared empty list and bit 0 cleared, the same state
                    // as a fresh builder, so the next add copies it.
                    this.info_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.infoBuilder_.clear();
                }
                AppMethodBeat.o(79822);
                return this;
            }

            @Override
            public LoggerModelOrBuilder getInfoOrBuilder(int index) {
                AppMethodBeat.i(79825);
                LoggerModelOrBuilder modelOrBuilder;
                if (this.infoBuilder_ == null) {
                    // In list mode the stored message itself serves as the read-only view.
                    modelOrBuilder = (LoggerModelOrBuilder) this.info_.get(index);
                    AppMethodBeat.o(79825);
                    return modelOrBuilder;
                } else {
                    modelOrBuilder = (LoggerModelOrBuilder) this.infoBuilder_.getMessageOrBuilder(index);
                    AppMethodBeat.o(79825);
                    return modelOrBuilder;
                }
            }

            @Override
            public List<? extends LoggerModelOrBuilder> getInfoOrBuilderList() {
                AppMethodBeat.i(79826);
                List list;
                if (this.infoBuilder_ != null) {
                    list = this.infoBuilder_.getMessageOrBuilderList();
                    AppMethodBeat.o(79826);
                    return list;
                } else {
                    list = Collections.unmodifiableList(this.info_);
                    AppMethodBeat.o(79826);
                    return list;
                }
            }

            /**
             * This also goes through getInfoFieldBuilder rather than infoBuilder_. Each returned
             * builder edits its entry in place.
             */
            public List<LoggerModel.Builder> getInfoBuilderList() {
                AppMethodBeat.i(79829);
                List<LoggerModel.Builder> builderList = this.getInfoFieldBuilder().getBuilderList();
                AppMethodBeat.o(79829);
                return builderList;
            }
        }

        public static DataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DataRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<DataRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public DataRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
