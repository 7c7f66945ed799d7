package cytavel.track;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

public final class Track {
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_cytavel_track_TrackModel_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_cytavel_track_TrackModel_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_cytavel_track_TrackModel_DetailPropertiesEntry_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_cytavel_track_TrackModel_DetailPropertiesEntry_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_cytavel_track_TrackModel_UtmEntry_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_cytavel_track_TrackModel_UtmEntry_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_cytavel_track_TrackModel_PtmEntry_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_cytavel_track_TrackModel_PtmEntry_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_cytavel_track_TrackModel_BusinessInfoEntry_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_cytavel_track_TrackModel_BusinessInfoEntry_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_cytavel_track_TrackModel_ExtraPropertiesEntry_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_cytavel_track_TrackModel_ExtraPropertiesEntry_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        AppMethodBeat.i(133121);
        java.lang.String[] descriptorData = {"\n\u000btrack.proto\u0012\u000fhellobike.track\"\u0085\u0005\n\nTrackModel\u0012\u0011\n\tsessionId\u0018\u0001 \u0001(\t" +
                "\u0012\u0012\n\nsequenceId\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007eventId\u0018\u0003 \u0001(\t" +
                "\u0012K\n\u0010detailProperties\u0018\u0004 \u0003(\u000b21.hellobike.track.TrackModel.DetailPropertiesEntry" +
                "\u00121\n\u0003utm\u0018\u0005 \u0003(\u000b2$.hellobike.track.TrackModel.UtmEntry" +
                "\u00121\n\u0003ptm\u0018\u0006 \u0003(\u000b2$.hellobike.track.TrackModel.PtmEntry" +
                "\u0012C\n\fbusinessInfo\u0018\u0007 \u0003(\u000b2-.hellobike.track.TrackModel.BusinessInfoEntry" +
                "\u0012I\n\u000fextraProperties\u0018\b \u0003(\u000b20.hellobike.track.TrackModel.ExtraPropertiesEntry" +
                "\u001a7\n\u0015DetailPropertiesEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001" +
                "\u001a*\n\bUtmEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001" +
                "\u001a*\n\bPtmEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001" +
                "\u001a3\n\u0011BusinessInfoEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001" +
                "\u001a6\n\u0014ExtraPropertiesEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001" +
                "B\u0005\u00a2\u0002\u0002JYb\u0006proto3"};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        });
        internal_static_cytavel_track_TrackModel_descriptor = getFileDescriptor().getMessageTypes().get(0);
        internal_static_cytavel_track_TrackModel_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_cytavel_track_TrackModel_descriptor,
                new java.lang.String[]{"SessionId", "SequenceId", "EventId", "DetailProperties", "Utm", "Ptm",
                "BusinessInfo", "ExtraProperties",});
        internal_static_cytavel_track_TrackModel_DetailPropertiesEntry_descriptor =
                internal_static_cytavel_track_TrackModel_descriptor.getNestedTypes().get(0);
        internal_static_cytavel_track_TrackModel_DetailPropertiesEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_cytavel_track_TrackModel_DetailPropertiesEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        internal_static_cytavel_track_TrackModel_UtmEntry_descriptor =
                internal_static_cytavel_track_TrackModel_descriptor.getNestedTypes().get(1);
        internal_static_cytavel_track_TrackModel_UtmEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_cytavel_track_TrackModel_UtmEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        internal_static_cytavel_track_TrackModel_PtmEntry_descriptor =
                internal_static_cytavel_track_TrackModel_descriptor.getNestedTypes().get(2);
        internal_static_cytavel_track_TrackModel_PtmEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_cytavel_track_TrackModel_PtmEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        internal_static_cytavel_track_TrackModel_BusinessInfoEntry_descriptor =
                internal_static_cytavel_track_TrackModel_descriptor.getNestedTypes().get(3);
        internal_static_cytavel_track_TrackModel_BusinessInfoEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_cytavel_track_TrackModel_BusinessInfoEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        internal_static_cytavel_track_TrackModel_ExtraPropertiesEntry_descriptor =
                internal_static_cytavel_track_TrackModel_descriptor.getNestedTypes().get(4);
        internal_static_cytavel_track_TrackModel_ExtraPropertiesEntry_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_cytavel_track_TrackModel_ExtraPropertiesEntry_descriptor,
                new java.lang.String[]{"Key", "Value",});
        AppMethodBeat.o(133121);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getFileDescriptor() {
        return descriptor;
    }

    public interface TrackModelOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Protobuf type {@code cytavel.track.TrackModel}
     */
    public static final class TrackModel extends com.google.protobuf.GeneratedMessageV3 implements
            TrackModelOrBuilder {
        public static final int SESSIONID_FIELD_NUMBER = 1;
        public static final int SEQUENCEID_FIELD_NUMBER = 2;
        public static final int EVENTID_FIELD_NUMBER = 3;
        public static final int DETAILPROPERTIES_FIELD_NUMBER = 4;
        public static final int UTM_FIELD_NUMBER = 5;
        public static final int PTM_FIELD_NUMBER = 6;
        public static final int BUSINESSINFO_FIELD_NUMBER = 7;
        public static final int EXTRAPROPERTIES_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        // Use TrackModel.newBuilder() to construct.
        private TrackModel(
                com.google.protobuf.GeneratedMessageV3.
                        Builder<?> builder) {
            super(builder);
        }

        private TrackModel() {
            sessionId_ = "";
            sequenceId_ = "";
            eventId_ = "";
        }

        @java.lang.Override
        protected java.lang.Object newInstance(
                com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            AppMethodBeat.i(133041);
            TrackModel trackModel = new TrackModel();
            AppMethodBeat.o(133041);
            return trackModel;
        }

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private TrackModel(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            AppMethodBeat.i(133042);
            if (extensionRegistry == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133042);
                throw nullPointerException;
            }
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            java.lang.String s = input.readStringRequireUtf8();

                            sessionId_ = s;
                            break;
                        }
                        case 18: {
                            java.lang.String s = input.readStringRequireUtf8();

                            sequenceId_ = s;
                            break;
                        }
                        case 26: {
                            java.lang.String s = input.readStringRequireUtf8();

                            eventId_ = s;
                            break;
                        }
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                detailProperties_ = com.google.protobuf.MapField.newMapField(
                                        DetailPropertiesEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000001;
                            }
                            com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                                    detailProperties__ = input.readMessage(
                                    DetailPropertiesEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            detailProperties_.getMutableMap().put(
                                    detailProperties__.getKey(), detailProperties__.getValue());
                            break;
                        }
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                utm_ = com.google.protobuf.MapField.newMapField(
                                        UtmEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000002;
                            }
                            com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                                    utm__ = input.readMessage(
                                    UtmEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            utm_.getMutableMap().put(
                                    utm__.getKey(), utm__.getValue());
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                ptm_ = com.google.protobuf.MapField.newMapField(
                                        PtmEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000004;
                            }
                            com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                                    ptm__ = input.readMessage(
                                    PtmEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            ptm_.getMutableMap().put(
                                    ptm__.getKey(), ptm__.getValue());
                            break;
                        }
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                businessInfo_ = com.google.protobuf.MapField.newMapField(
                                        BusinessInfoEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000008;
                            }
                            com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                                    businessInfo__ = input.readMessage(
                                    BusinessInfoEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            businessInfo_.getMutableMap().put(
                                    businessInfo__.getKey(), businessInfo__.getValue());
                            break;
                        }
                        case 66: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                extraProperties_ = com.google.protobuf.MapField.newMapField(
                                        ExtraPropertiesEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000010;
                            }
                            com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                                    extraProperties__ = input.readMessage(
                                    ExtraPropertiesEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            extraProperties_.getMutableMap().put(
                                    extraProperties__.getKey(), extraProperties__.getValue());
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                InvalidProtocolBufferException invalidProtocolBufferException = e.setUnfinishedMessage(this);
                AppMethodBeat.o(133042);
                throw invalidProtocolBufferException;
            } catch (java.io.IOException e) {
                InvalidProtocolBufferException invalidProtocolBufferException = new com.google.protobuf
                        .InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
                AppMethodBeat.o(133042);
                throw invalidProtocolBufferException;
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                AppMethodBeat.o(133042);
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            AppMethodBeat.i(133043);
            com.google.protobuf.Descriptors.Descriptor descriptor1 = Track.internal_static_cytavel_track_TrackModel_descriptor;
            AppMethodBeat.o(133043);
            return descriptor1;
        }

        @SuppressWarnings({"rawtypes"})
        @java.lang.Override
        protected com.google.protobuf.MapField internalGetMapField(
                int number) {
            AppMethodBeat.i(133044);
            MapField mapField;
            switch (number) {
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
                    RuntimeException runtimeException = new RuntimeException(
                            "Invalid map field number: " + number);
                    AppMethodBeat.o(133044);
                    throw runtimeException;
            }
            AppMethodBeat.o(133044);
            return mapField;
        }

        @java.lang.Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            AppMethodBeat.i(133045);
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = Track.internal_static_cytavel_track_TrackModel_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TrackModel.class, TrackModel.TrackModelBuilder.class);
            AppMethodBeat.o(133045);
            return ensureFieldAccessorsInitialized;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        public java.lang.String getSessionId() {
            AppMethodBeat.i(133046);
            Object ref = sessionId_;
            if (ref instanceof java.lang.String) {
                String str = (java.lang.String) ref;
                AppMethodBeat.o(133046);
                return str;
            }
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            sessionId_ = s;
            AppMethodBeat.o(133046);
            return s;
        }

        /**
         * <code>string sessionId = 1;</code>
         */
        public com.google.protobuf.ByteString
        getSessionIdBytes() {
            AppMethodBeat.i(133047);
            Object ref = sessionId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sessionId_ = b;
                AppMethodBeat.o(133047);
                return b;
            } else {
                com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) ref;
                AppMethodBeat.o(133047);
                return byteString;
            }
        }

        public java.lang.String getSequenceId() {
            AppMethodBeat.i(133048);
            Object ref = sequenceId_;
            if (ref instanceof java.lang.String) {
                String str = (java.lang.String) ref;
                AppMethodBeat.o(133048);
                return str;
            }
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            sequenceId_ = s;
            AppMethodBeat.o(133048);
            return s;
        }

        /**
         * <code>string sequenceId = 2;</code>
         */
        public com.google.protobuf.ByteString
        getSequenceIdBytes() {
            AppMethodBeat.i(133049);
            Object ref = sequenceId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sequenceId_ = b;
                AppMethodBeat.o(133049);
                return b;
            } else {
                com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) ref;
                AppMethodBeat.o(133049);
                return byteString;
            }
        }

        public java.lang.String getEventId() {
            AppMethodBeat.i(133050);
            Object ref = eventId_;
            if (ref instanceof java.lang.String) {
                String str = (java.lang.String) ref;
                AppMethodBeat.o(133050);
                return str;
            }
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            eventId_ = s;
            AppMethodBeat.o(133050);
            return s;
        }

        /**
         * <code>string eventId = 3;</code>
         */
        public com.google.protobuf.ByteString
        getEventIdBytes() {
            AppMethodBeat.i(133051);
            Object ref = eventId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                eventId_ = b;
                AppMethodBeat.o(133051);
                return b;
            } else {
                com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) ref;
                AppMethodBeat.o(133051);
                return byteString;
            }
        }

        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> internalGetDetailProperties() {
            AppMethodBeat.i(133052);
            if (detailProperties_ == null) {
                MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                        DetailPropertiesEntryHolder.defaultEntry);
                AppMethodBeat.o(133052);
                return emptyMapField;
            }
            MapField mapField = detailProperties_;
            AppMethodBeat.o(133052);
            return mapField;
        }

        public int getDetailPropertiesCount() {
            int size;
            AppMethodBeat.i(133053);
            size = internalGetDetailProperties().getMap().size();
            AppMethodBeat.o(133053);
            return size;
        }

        public boolean containsDetailProperties(
                java.lang.String key) {
            AppMethodBeat.i(133054);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133054);
                throw nullPointerException;
            }
            boolean containsKey = internalGetDetailProperties().getMap().containsKey(key);
            AppMethodBeat.o(133054);
            return containsKey;
        }

        /**
         * Use {@link #getDetailPropertiesMap()} instead.
         */
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getDetailProperties() {
            AppMethodBeat.i(133055);
            Map<String, String> detailPropertiesMap = getDetailPropertiesMap();
            AppMethodBeat.o(133055);
            return detailPropertiesMap;
        }

        public java.util.Map<java.lang.String, java.lang.String> getDetailPropertiesMap() {
            AppMethodBeat.i(133056);
            Map<String, String> map = internalGetDetailProperties().getMap();
            AppMethodBeat.o(133056);
            return map;
        }

        public java.lang.String getDetailPropertiesOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            AppMethodBeat.i(133057);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133057);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetDetailProperties().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133057);
                return str;
            }
            AppMethodBeat.o(133057);
            return defaultValue;
        }

        public java.lang.String getDetailPropertiesOrThrow(
                java.lang.String key) {
            AppMethodBeat.i(133058);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133058);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetDetailProperties().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133058);
                return str;
            }
            IllegalArgumentException illegalArgumentException = new java.lang.IllegalArgumentException();
            AppMethodBeat.o(133058);
            throw illegalArgumentException;
        }

        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> internalGetUtm() {
            AppMethodBeat.i(133059);
            if (utm_ == null) {
                MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                        UtmEntryHolder.defaultEntry);
                AppMethodBeat.o(133059);
                return emptyMapField;
            }
            MapField mapField = utm_;
            AppMethodBeat.o(133059);
            return mapField;
        }

        public int getUtmCount() {
            int size;
            AppMethodBeat.i(133060);
            size = internalGetUtm().getMap().size();
            AppMethodBeat.o(133060);
            return size;
        }

        public boolean containsUtm(
                java.lang.String key) {
            AppMethodBeat.i(133061);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133061);
                throw nullPointerException;
            }
            boolean containsKey = internalGetUtm().getMap().containsKey(key);
            AppMethodBeat.o(133061);
            return containsKey;
        }

        /**
         * Use {@link #getUtmMap()} instead.
         */
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getUtm() {
            AppMethodBeat.i(133062);
            Map<String, String> utmMap = getUtmMap();
            AppMethodBeat.o(133062);
            return utmMap;
        }

        public java.util.Map<java.lang.String, java.lang.String> getUtmMap() {
            AppMethodBeat.i(133063);
            Map<String, String> map = internalGetUtm().getMap();
            AppMethodBeat.o(133063);
            return map;
        }

        public java.lang.String getUtmOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            AppMethodBeat.i(133064);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133064);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetUtm().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133064);
                return str;
            }
            AppMethodBeat.o(133064);
            return defaultValue;
        }

        public java.lang.String getUtmOrThrow(
                java.lang.String key) {
            AppMethodBeat.i(133065);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133065);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetUtm().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133065);
                return str;
            }
            IllegalArgumentException illegalArgumentException = new java.lang.IllegalArgumentException();
            AppMethodBeat.o(133065);
            throw illegalArgumentException;
        }

        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> internalGetPtm() {
            AppMethodBeat.i(133066);
            if (ptm_ == null) {
                MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                        PtmEntryHolder.defaultEntry);
                AppMethodBeat.o(133066);
                return emptyMapField;
            }
            MapField mapField = ptm_;
            AppMethodBeat.o(133066);
            return mapField;
        }

        public int getPtmCount() {
            int size;
            AppMethodBeat.i(133067);
            size = internalGetPtm().getMap().size();
            AppMethodBeat.o(133067);
            return size;
        }

        public boolean containsPtm(
                java.lang.String key) {
            AppMethodBeat.i(133068);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133068);
                throw nullPointerException;
            }
            boolean containsKey = internalGetPtm().getMap().containsKey(key);
            AppMethodBeat.o(133068);
            return containsKey;
        }

        /**
         * Use {@link #getPtmMap()} instead.
         */
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getPtm() {
            AppMethodBeat.i(133069);
            Map<String, String> ptmMap = getPtmMap();
            AppMethodBeat.o(133069);
            return ptmMap;
        }

        public java.util.Map<java.lang.String, java.lang.String> getPtmMap() {
            AppMethodBeat.i(133070);
            Map<String, String> map = internalGetPtm().getMap();
            AppMethodBeat.o(133070);
            return map;
        }

        public java.lang.String getPtmOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            AppMethodBeat.i(133071);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133071);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetPtm().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133071);
                return str;
            }
            AppMethodBeat.o(133071);
            return defaultValue;
        }

        public java.lang.String getPtmOrThrow(
                java.lang.String key) {
            AppMethodBeat.i(133072);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133072);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetPtm().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133072);
                return str;
            }
            IllegalArgumentException illegalArgumentException = new java.lang.IllegalArgumentException();
            AppMethodBeat.o(133072);
            throw illegalArgumentException;
        }

        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> internalGetBusinessInfo() {
            AppMethodBeat.i(133073);
            if (businessInfo_ == null) {
                MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                        BusinessInfoEntryHolder.defaultEntry);
                AppMethodBeat.o(133073);
                return emptyMapField;
            }
            MapField mapField = businessInfo_;
            AppMethodBeat.o(133073);
            return mapField;
        }

        public int getBusinessInfoCount() {
            int size;
            AppMethodBeat.i(133074);
            size = internalGetBusinessInfo().getMap().size();
            AppMethodBeat.o(133074);
            return size;
        }

        public boolean containsBusinessInfo(
                java.lang.String key) {
            AppMethodBeat.i(133075);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133075);
                throw nullPointerException;
            }
            boolean containsKey = internalGetBusinessInfo().getMap().containsKey(key);
            AppMethodBeat.o(133075);
            return containsKey;
        }

        /**
         * Use {@link #getBusinessInfoMap()} instead.
         */
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getBusinessInfo() {
            AppMethodBeat.i(133076);
            Map<String, String> businessInfoMap = getBusinessInfoMap();
            AppMethodBeat.o(133076);
            return businessInfoMap;
        }

        public java.util.Map<java.lang.String, java.lang.String> getBusinessInfoMap() {
            AppMethodBeat.i(133077);
            Map<String, String> map = internalGetBusinessInfo().getMap();
            AppMethodBeat.o(133077);
            return map;
        }

        public java.lang.String getBusinessInfoOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            AppMethodBeat.i(133078);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133078);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetBusinessInfo().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133078);
                return str;
            }
            AppMethodBeat.o(133078);
            return defaultValue;
        }

        public java.lang.String getBusinessInfoOrThrow(
                java.lang.String key) {
            AppMethodBeat.i(133079);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133079);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetBusinessInfo().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133079);
                return str;
            }
            IllegalArgumentException illegalArgumentException = new java.lang.IllegalArgumentException();
            AppMethodBeat.o(133079);
            throw illegalArgumentException;
        }

        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> internalGetExtraProperties() {
            AppMethodBeat.i(133080);
            if (extraProperties_ == null) {
                MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                        ExtraPropertiesEntryHolder.defaultEntry);
                AppMethodBeat.o(133080);
                return emptyMapField;
            }
            MapField mapField = extraProperties_;
            AppMethodBeat.o(133080);
            return mapField;
        }

        public int getExtraPropertiesCount() {
            int size;
            AppMethodBeat.i(133081);
            size = internalGetExtraProperties().getMap().size();
            AppMethodBeat.o(133081);
            return size;
        }

        public boolean containsExtraProperties(
                java.lang.String key) {
            AppMethodBeat.i(133082);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133082);
                throw nullPointerException;
            }
            boolean containsKey = internalGetExtraProperties().getMap().containsKey(key);
            AppMethodBeat.o(133082);
            return containsKey;
        }

        /**
         * Use {@link #getExtraPropertiesMap()} instead.
         */
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getExtraProperties() {
            AppMethodBeat.i(133083);
            Map<String, String> extraPropertiesMap = getExtraPropertiesMap();
            AppMethodBeat.o(133083);
            return extraPropertiesMap;
        }

        public java.util.Map<java.lang.String, java.lang.String> getExtraPropertiesMap() {
            AppMethodBeat.i(133084);
            Map<String, String> map = internalGetExtraProperties().getMap();
            AppMethodBeat.o(133084);
            return map;
        }

        public java.lang.String getExtraPropertiesOrDefault(
                java.lang.String key,
                java.lang.String defaultValue) {
            AppMethodBeat.i(133085);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133085);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetExtraProperties().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133085);
                return str;
            }
            AppMethodBeat.o(133085);
            return defaultValue;
        }

        public java.lang.String getExtraPropertiesOrThrow(
                java.lang.String key) {
            AppMethodBeat.i(133086);
            if (key == null) {
                NullPointerException nullPointerException = new java.lang.NullPointerException();
                AppMethodBeat.o(133086);
                throw nullPointerException;
            }
            java.util.Map<java.lang.String, java.lang.String> map =
                    internalGetExtraProperties().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(133086);
                return str;
            }
            IllegalArgumentException illegalArgumentException = new java.lang.IllegalArgumentException();
            AppMethodBeat.o(133086);
            throw illegalArgumentException;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            AppMethodBeat.i(133087);
            if (!getSessionIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, sessionId_);
            }
            if (!getSequenceIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, sequenceId_);
            }
            if (!getEventIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, eventId_);
            }
            com.google.protobuf.GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetDetailProperties(),
                            DetailPropertiesEntryHolder.defaultEntry,
                            4);
            com.google.protobuf.GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetUtm(),
                            UtmEntryHolder.defaultEntry,
                            5);
            com.google.protobuf.GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetPtm(),
                            PtmEntryHolder.defaultEntry,
                            6);
            com.google.protobuf.GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetBusinessInfo(),
                            BusinessInfoEntryHolder.defaultEntry,
                            7);
            com.google.protobuf.GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetExtraProperties(),
                            ExtraPropertiesEntryHolder.defaultEntry,
                            8);
            unknownFields.writeTo(output);
            AppMethodBeat.o(133087);
        }

        @java.lang.Override
        public int getSerializedSize() {
            AppMethodBeat.i(133088);
            int size = memoizedSize;
            if (size != -1) {
                AppMethodBeat.o(133088);
                return size;
            }

            size = 0;
            if (!getSessionIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, sessionId_);
            }
            if (!getSequenceIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, sequenceId_);
            }
            if (!getEventIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, eventId_);
            }
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetDetailProperties().getMap().entrySet()) {
                com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                        detailProperties__ = DetailPropertiesEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, detailProperties__);
            }
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetUtm().getMap().entrySet()) {
                com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                        utm__ = UtmEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, utm__);
            }
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetPtm().getMap().entrySet()) {
                com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                        ptm__ = PtmEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, ptm__);
            }
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetBusinessInfo().getMap().entrySet()) {
                com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                        businessInfo__ = BusinessInfoEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(7, businessInfo__);
            }
            for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
                    : internalGetExtraProperties().getMap().entrySet()) {
                com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                        extraProperties__ = ExtraPropertiesEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(8, extraProperties__);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            AppMethodBeat.o(133088);
            return size;
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object obj) {
            boolean equals;
            AppMethodBeat.i(133089);
            if (obj == this) {
                AppMethodBeat.o(133089);
                return true;
            }
            if (!(obj instanceof TrackModel)) {
                equals = super.equals(obj);
                AppMethodBeat.o(133089);
                return equals;
            }
            TrackModel other = (Track.TrackModel) obj;

            boolean result = true;
            result = result && getSessionId()
                    .equals(other.getSessionId());
            result = result && getSequenceId()
                    .equals(other.getSequenceId());
            result = result && getEventId()
                    .equals(other.getEventId());
            result = result && internalGetDetailProperties().equals(
                    other.internalGetDetailProperties());
            result = result && internalGetUtm().equals(
                    other.internalGetUtm());
            result = result && internalGetPtm().equals(
                    other.internalGetPtm());
            result = result && internalGetBusinessInfo().equals(
                    other.internalGetBusinessInfo());
            result = result && internalGetExtraProperties().equals(
                    other.internalGetExtraProperties());
            result = result && unknownFields.equals(other.unknownFields);
            AppMethodBeat.o(133089);
            return result;
        }

        @java.lang.Override
        public int hashCode() {
            AppMethodBeat.i(133090);
            if (memoizedHashCode != 0) {
                AppMethodBeat.o(133090);
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
            hash = (53 * hash) + getSessionId().hashCode();
            hash = (37 * hash) + SEQUENCEID_FIELD_NUMBER;
            hash = (53 * hash) + getSequenceId().hashCode();
            hash = (37 * hash) + EVENTID_FIELD_NUMBER;
            hash = (53 * hash) + getEventId().hashCode();
            if (!internalGetDetailProperties().getMap().isEmpty()) {
                hash = (37 * hash) + DETAILPROPERTIES_FIELD_NUMBER;
                hash = (53 * hash) + internalGetDetailProperties().hashCode();
            }
            if (!internalGetUtm().getMap().isEmpty()) {
                hash = (37 * hash) + UTM_FIELD_NUMBER;
                hash = (53 * hash) + internalGetUtm().hashCode();
            }
            if (!internalGetPtm().getMap().isEmpty()) {
                hash = (37 * hash) + PTM_FIELD_NUMBER;
                hash = (53 * hash) + internalGetPtm().hashCode();
            }
            if (!internalGetBusinessInfo().getMap().isEmpty()) {
                hash = (37 * hash) + BUSINESSINFO_FIELD_NUMBER;
                hash = (53 * hash) + internalGetBusinessInfo().hashCode();
            }
            if (!internalGetExtraProperties().getMap().isEmpty()) {
                hash = (37 * hash) + EXTRAPROPERTIES_FIELD_NUMBER;
                hash = (53 * hash) + internalGetExtraProperties().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            AppMethodBeat.o(133090);
            return hash;
        }

        public static TrackModel parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            AppMethodBeat.i(133091);
            TrackModel parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(133091);
            return parseFrom;
        }

        public static TrackModel parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            AppMethodBeat.i(133092);
            TrackModel parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(133092);
            return parseFrom;
        }

        public static TrackModel parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            AppMethodBeat.i(133093);
            TrackModel parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(133093);
            return parseFrom;
        }

        public static TrackModel parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            AppMethodBeat.i(133094);
            TrackModel parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(133094);
            return parseFrom;
        }

        public static TrackModel parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            AppMethodBeat.i(133095);
            TrackModel parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(133095);
            return parseFrom;
        }

        public static TrackModel parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            AppMethodBeat.i(133096);
            TrackModel parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(133096);
            return parseFrom;
        }

        public static TrackModel parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            AppMethodBeat.i(133097);
            TrackModel trackModel = com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(133097);
            return trackModel;
        }

        public static TrackModel parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            AppMethodBeat.i(133098);
            TrackModel trackModel = com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(133098);
            return trackModel;
        }

        public static TrackModel parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            AppMethodBeat.i(133099);
            TrackModel trackModel = com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(133099);
            return trackModel;
        }

        public static TrackModel parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            AppMethodBeat.i(133100);
            TrackModel trackModel = com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(133100);
            return trackModel;
        }

        public static TrackModel parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            AppMethodBeat.i(133101);
            TrackModel trackModel = com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(133101);
            return trackModel;
        }

        public static TrackModel parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            AppMethodBeat.i(133102);
            TrackModel trackModel = com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(133102);
            return trackModel;
        }

        @java.lang.Override
        public TrackModelBuilder newBuilderForType() {
            AppMethodBeat.i(133103);
            TrackModelBuilder builder = newBuilder();
            AppMethodBeat.o(133103);
            return builder;
        }

        public static TrackModelBuilder newBuilder() {
            AppMethodBeat.i(133104);
            TrackModelBuilder builder = DEFAULT_INSTANCE.toBuilder();
            AppMethodBeat.o(133104);
            return builder;
        }

        public static TrackModelBuilder newBuilder(TrackModel prototype) {
            AppMethodBeat.i(133105);
            TrackModelBuilder builder = DEFAULT_INSTANCE.toBuilder().mergeFromTrackModel(prototype);
            AppMethodBeat.o(133105);
            return builder;
        }

        @java.lang.Override
        public TrackModelBuilder toBuilder() {
            AppMethodBeat.i(133106);
            TrackModelBuilder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new TrackModelBuilder();
                AppMethodBeat.o(133106);
                return builder;
            }
            builder = new TrackModelBuilder().mergeFromTrackModel(this);
            AppMethodBeat.o(133106);
            return builder;
        }

        @java.lang.Override
        protected TrackModelBuilder newBuilderForType(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            AppMethodBeat.i(133107);
            TrackModelBuilder builder = new TrackModelBuilder(parent);
            AppMethodBeat.o(133107);
            return builder;
        }

        /**
         * Protobuf type {@code cytavel.track.TrackModel}
         */
        public static final class TrackModelBuilder extends com.google.protobuf.GeneratedMessageV3.Builder<TrackModelBuilder> implements Track.TrackModelOrBuilder {
            private int bitField0;
            private Object sessionId;
            private Object sequenceId;
            private Object eventId;
            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> detailProperties;
            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> utmMap;
            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> ptmMap;
            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> businessInfoMap;
            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> extraPropertiesMap;

            private TrackModelBuilder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                AppMethodBeat.i(132970);
                sessionId = "";
                sequenceId = "";
                eventId = "";
                initFields();
                AppMethodBeat.o(132970);
            }

            private TrackModelBuilder() {
                AppMethodBeat.i(132969);
                sessionId = "";
                sequenceId = "";
                eventId = "";
                initFields();
                AppMethodBeat.o(132969);
            }

            private void initFields() {
                AppMethodBeat.i(132971);
                if (TrackModel.alwaysUseFieldBuilders) {
                }
                AppMethodBeat.o(132971);
            }

            @SuppressWarnings({"rawtypes"})
            @java.lang.Override
            protected com.google.protobuf.MapField internalGetMapField(
                    int number) {
                AppMethodBeat.i(132966);
                MapField mapField;
                switch (number) {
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
                        RuntimeException runtimeException = new RuntimeException(
                                "Invalid map field number: " + number);
                        AppMethodBeat.o(132966);
                        throw runtimeException;
                }
                AppMethodBeat.o(132966);
                return mapField;
            }

            @SuppressWarnings({"rawtypes"})
            @java.lang.Override
            protected com.google.protobuf.MapField internalGetMutableMapField(
                    int number) {
                AppMethodBeat.i(132967);
                MapField mapField;
                switch (number) {
                    case 4:
                        mapField = internalGetMutableDetailProperties();
                        break;
                    case 5:
                        mapField = internalGetMutableUtm();
                        break;
                    case 6:
                        mapField = internalGetMutablePtm();
                        break;
                    case 7:
                        mapField = internalGetMutableBusinessInfo();
                        break;
                    case 8:
                        mapField = internalGetMutableExtraProperties();
                        break;
                    default:
                        RuntimeException runtimeException = new RuntimeException(
                                "Invalid map field number: " + number);
                        AppMethodBeat.o(132967);
                        throw runtimeException;
                }
                AppMethodBeat.o(132967);
                return mapField;
            }

            @java.lang.Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                AppMethodBeat.i(132968);
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = Track.internal_static_cytavel_track_TrackModel_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TrackModel.class, TrackModel.TrackModelBuilder.class);
                AppMethodBeat.o(132968);
                return ensureFieldAccessorsInitialized;
            }

            public TrackModelBuilder clearState() {
                AppMethodBeat.i(132972);
                super.clear();
                sessionId = "";
                sequenceId = "";
                eventId = "";
                internalGetMutableDetailProperties().clear();
                internalGetMutableUtm().clear();
                internalGetMutablePtm().clear();
                internalGetMutableBusinessInfo().clear();
                internalGetMutableExtraProperties().clear();
                TrackModelBuilder trackModelBuilder = this;
                AppMethodBeat.o(132972);
                return trackModelBuilder;
            }

            @java.lang.Override
            public TrackModelBuilder clear() {
                AppMethodBeat.i(133025);
                TrackModelBuilder builder = clearState();
                AppMethodBeat.o(133025);
                return builder;
            }

            @java.lang.Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                AppMethodBeat.i(132973);
                Descriptors.Descriptor descriptor = Track.internal_static_cytavel_track_TrackModel_descriptor;
                AppMethodBeat.o(132973);
                return descriptor;
            }

            public TrackModel getDefaultTrackModel() {
                AppMethodBeat.i(132974);
                TrackModel defaultInstance = TrackModel.getDefaultInstance();
                AppMethodBeat.o(132974);
                return defaultInstance;
            }

            @java.lang.Override
            public TrackModel getDefaultInstanceForType() {
                AppMethodBeat.i(133032);
                TrackModel defaultInstance = getDefaultTrackModel();
                AppMethodBeat.o(133032);
                return defaultInstance;
            }

            public TrackModel buildChecked() {
                AppMethodBeat.i(132975);
                TrackModel result = buildPartial();
                if (result.isInitialized()) {
                    AppMethodBeat.o(132975);
                    return result;
                }
                UninitializedMessageException newUninitializedMessageException = newUninitializedMessageException(result);
                AppMethodBeat.o(132975);
                throw newUninitializedMessageException;
            }

            @java.lang.Override
            public TrackModel build() {
                AppMethodBeat.i(133023);
                TrackModel result = buildChecked();
                AppMethodBeat.o(133023);
                return result;
            }

            @java.lang.Override
            public TrackModel buildPartial() {
                AppMethodBeat.i(132976);
                TrackModel result = new TrackModel(this);
                int from_bitField0_ = bitField0;
                result.sessionId_ = sessionId;
                result.sequenceId_ = sequenceId;
                result.eventId_ = eventId;
                result.detailProperties_ = internalGetDetailProperties();
                result.detailProperties_.makeImmutable();
                result.utm_ = internalGetUtm();
                result.utm_.makeImmutable();
                result.ptm_ = internalGetPtm();
                result.ptm_.makeImmutable();
                result.businessInfo_ = internalGetBusinessInfo();
                result.businessInfo_.makeImmutable();
                result.extraProperties_ = internalGetExtraProperties();
                result.extraProperties_.makeImmutable();
                onBuilt();
                AppMethodBeat.o(132976);
                return result;
            }

            @java.lang.Override
            public TrackModelBuilder clone() {
                AppMethodBeat.i(132977);
                TrackModelBuilder builder = super.clone();
                AppMethodBeat.o(132977);
                return builder;
            }

            @java.lang.Override
            public TrackModelBuilder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                AppMethodBeat.i(132978);
                TrackModelBuilder builder = super.setField(field, value);
                AppMethodBeat.o(132978);
                return builder;
            }

            @java.lang.Override
            public TrackModelBuilder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                AppMethodBeat.i(132979);
                TrackModelBuilder builder = super.clearField(field);
                AppMethodBeat.o(132979);
                return builder;
            }

            @java.lang.Override
            public TrackModelBuilder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(132980);
                TrackModelBuilder builder = super.clearOneof(oneof);
                AppMethodBeat.o(132980);
                return builder;
            }

            @java.lang.Override
            public TrackModelBuilder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                AppMethodBeat.i(132981);
                TrackModelBuilder builder = super.setRepeatedField(field, index, value);
                AppMethodBeat.o(132981);
                return builder;
            }

            @java.lang.Override
            public TrackModelBuilder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                AppMethodBeat.i(132982);
                TrackModelBuilder builder = super.addRepeatedField(field, value);
                AppMethodBeat.o(132982);
                return builder;
            }

            @java.lang.Override
            public TrackModelBuilder mergeFrom(com.google.protobuf.Message other) {
                AppMethodBeat.i(132983);
                if (other instanceof TrackModel) {
                    TrackModelBuilder mergeFromTrackModel = mergeFromTrackModel((TrackModel) other);
                    AppMethodBeat.o(132983);
                    return mergeFromTrackModel;
                }
                super.mergeFrom(other);
                TrackModelBuilder trackModelBuilder = this;
                AppMethodBeat.o(132983);
                return trackModelBuilder;
            }

            public TrackModelBuilder mergeFromTrackModel(TrackModel other) {
                AppMethodBeat.i(132984);
                if (other == TrackModel.getDefaultInstance()) {
                    TrackModelBuilder trackModelBuilder = this;
                    AppMethodBeat.o(132984);
                    return trackModelBuilder;
                }
                if (!other.getSessionId().isEmpty()) {
                    sessionId = other.sessionId_;
                    onChanged();
                }
                if (!other.getSequenceId().isEmpty()) {
                    sequenceId = other.sequenceId_;
                    onChanged();
                }
                if (!other.getEventId().isEmpty()) {
                    eventId = other.eventId_;
                    onChanged();
                }
                internalGetMutableDetailProperties().mergeFrom(
                        other.internalGetDetailProperties());
                internalGetMutableUtm().mergeFrom(
                        other.internalGetUtm());
                internalGetMutablePtm().mergeFrom(
                        other.internalGetPtm());
                internalGetMutableBusinessInfo().mergeFrom(
                        other.internalGetBusinessInfo());
                internalGetMutableExtraProperties().mergeFrom(
                        other.internalGetExtraProperties());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                AppMethodBeat.o(132984);
                return this;
            }

            @java.lang.Override
            public final boolean isInitialized() {
                return true;
            }

            @java.lang.Override
            public TrackModelBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppMethodBeat.i(132985);
                TrackModel parsedMessage = null;
                try {
                    parsedMessage = TrackModel.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TrackModel) e.getUnfinishedMessage();
                    IOException unwrapIOException = e.unwrapIOException();
                    AppMethodBeat.o(132985);
                    throw unwrapIOException;
                } finally {
                    // Whatever was read, even partially, is merged into this builder.
                    if (parsedMessage != null) {
                        mergeFromTrackModel(parsedMessage);
                    }
                }
                AppMethodBeat.o(132985);
                return this;
            }

            @SuppressWarnings("rawtypes") private com.google.protobuf.MapField
                    internalGetDetailProperties() {
                AppMethodBeat.i(132986);
                if (detailProperties == null) {
                    MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                            DetailPropertiesEntryHolder.defaultEntry);
                    AppMethodBeat.o(132986);
                    return emptyMapField;
                }
                MapField mapField = detailProperties;
                AppMethodBeat.o(132986);
                return mapField;
            }

            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> internalGetMutableDetailProperties() {
                AppMethodBeat.i(132987);
                onChanged();
                if (detailProperties == null) {
                    detailProperties = com.google.protobuf.MapField.newMapField(
                            DetailPropertiesEntryHolder.defaultEntry);
                }
                if (!detailProperties.isMutable()) {
                    detailProperties = detailProperties.copy();
                }
                MapField mapField = detailProperties;
                AppMethodBeat.o(132987);
                return mapField;
            }

            @SuppressWarnings("rawtypes") private com.google.protobuf.MapField
                    internalGetUtm() {
                AppMethodBeat.i(132988);
                if (utmMap == null) {
                    MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                            UtmEntryHolder.defaultEntry);
                    AppMethodBeat.o(132988);
                    return emptyMapField;
                }
                MapField mapField = utmMap;
                AppMethodBeat.o(132988);
                return mapField;
            }

            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> internalGetMutableUtm() {
                AppMethodBeat.i(132989);
                onChanged();
                if (utmMap == null) {
                    utmMap = com.google.protobuf.MapField.newMapField(
                            UtmEntryHolder.defaultEntry);
                }
                if (!utmMap.isMutable()) {
                    utmMap = utmMap.copy();
                }
                MapField mapField = utmMap;
                AppMethodBeat.o(132989);
                return mapField;
            }

            @SuppressWarnings("rawtypes") private com.google.protobuf.MapField
                    internalGetPtm() {
                AppMethodBeat.i(132990);
                if (ptmMap == null) {
                    MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                            PtmEntryHolder.defaultEntry);
                    AppMethodBeat.o(132990);
                    return emptyMapField;
                }
                MapField mapField = ptmMap;
                AppMethodBeat.o(132990);
                return mapField;
            }

            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> internalGetMutablePtm() {
                AppMethodBeat.i(132991);
                onChanged();
                if (ptmMap == null) {
                    ptmMap = com.google.protobuf.MapField.newMapField(
                            PtmEntryHolder.defaultEntry);
                }
                if (!ptmMap.isMutable()) {
                    ptmMap = ptmMap.copy();
                }
                MapField mapField = ptmMap;
                AppMethodBeat.o(132991);
                return mapField;
            }

            @SuppressWarnings("rawtypes") private com.google.protobuf.MapField
                    internalGetBusinessInfo() {
                AppMethodBeat.i(132992);
                if (businessInfoMap == null) {
                    MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                            BusinessInfoEntryHolder.defaultEntry);
                    AppMethodBeat.o(132992);
                    return emptyMapField;
                }
                MapField mapField = businessInfoMap;
                AppMethodBeat.o(132992);
                return mapField;
            }

            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> internalGetMutableBusinessInfo() {
                AppMethodBeat.i(132993);
                onChanged();
                if (businessInfoMap == null) {
                    businessInfoMap = com.google.protobuf.MapField.newMapField(
                            BusinessInfoEntryHolder.defaultEntry);
                }
                if (!businessInfoMap.isMutable()) {
                    businessInfoMap = businessInfoMap.copy();
                }
                MapField mapField = businessInfoMap;
                AppMethodBeat.o(132993);
                return mapField;
            }

            @SuppressWarnings("rawtypes") private com.google.protobuf.MapField
                    internalGetExtraProperties() {
                AppMethodBeat.i(132994);
                if (extraPropertiesMap == null) {
                    MapField emptyMapField = com.google.protobuf.MapField.emptyMapField(
                            ExtraPropertiesEntryHolder.defaultEntry);
                    AppMethodBeat.o(132994);
                    return emptyMapField;
                }
                MapField mapField = extraPropertiesMap;
                AppMethodBeat.o(132994);
                return mapField;
            }

            private com.google.protobuf.MapField<
                    java.lang.String, java.lang.String> internalGetMutableExtraProperties() {
                AppMethodBeat.i(132995);
                onChanged();
                if (extraPropertiesMap == null) {
                    extraPropertiesMap = com.google.protobuf.MapField.newMapField(
                            ExtraPropertiesEntryHolder.defaultEntry);
                }
                if (!extraPropertiesMap.isMutable()) {
                    extraPropertiesMap = extraPropertiesMap.copy();
                }
                MapField mapField = extraPropertiesMap;
                AppMethodBeat.o(132995);
                return mapField;
            }

            @java.lang.Override
            public final TrackModelBuilder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132996);
                TrackModelBuilder builder = super.setUnknownFields(unknownFields);
                AppMethodBeat.o(132996);
                return builder;
            }

            @java.lang.Override
            public final TrackModelBuilder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132997);
                TrackModelBuilder builder = super.mergeUnknownFields(unknownFields);
                AppMethodBeat.o(132997);
                return builder;
            }
        }

        private static final class DetailPropertiesEntryHolder {
            static final com.google.protobuf.MapEntry<
                    java.lang.String, java.lang.String> defaultEntry;

            static {
                AppMethodBeat.i(133037);
                defaultEntry = com.google.protobuf.MapEntry
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                Track.internal_static_cytavel_track_TrackModel_DetailPropertiesEntry_descriptor,
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
                AppMethodBeat.o(133037);
            }
        }

        private static final class UtmEntryHolder {
            static final com.google.protobuf.MapEntry<
                    java.lang.String, java.lang.String> defaultEntry;

            static {
                AppMethodBeat.i(133040);
                defaultEntry = com.google.protobuf.MapEntry
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                Track.internal_static_cytavel_track_TrackModel_UtmEntry_descriptor,
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
                AppMethodBeat.o(133040);
            }
        }

        private static final class PtmEntryHolder {
            static final com.google.protobuf.MapEntry<
                    java.lang.String, java.lang.String> defaultEntry;

            static {
                AppMethodBeat.i(133039);
                defaultEntry = com.google.protobuf.MapEntry
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                Track.internal_static_cytavel_track_TrackModel_PtmEntry_descriptor,
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
                AppMethodBeat.o(133039);
            }
        }

        private static final class BusinessInfoEntryHolder {
            static final com.google.protobuf.MapEntry<
                    java.lang.String, java.lang.String> defaultEntry;

            static {
                AppMethodBeat.i(133036);
                defaultEntry = com.google.protobuf.MapEntry
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                Track.internal_static_cytavel_track_TrackModel_BusinessInfoEntry_descriptor,
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
                AppMethodBeat.o(133036);
            }
        }

        private static final class ExtraPropertiesEntryHolder {
            static final com.google.protobuf.MapEntry<
                    java.lang.String, java.lang.String> defaultEntry;

            static {
                AppMethodBeat.i(133038);
                defaultEntry = com.google.protobuf.MapEntry
                        .<java.lang.String, java.lang.String>newDefaultInstance(
                                Track.internal_static_cytavel_track_TrackModel_ExtraPropertiesEntry_descriptor,
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");
                AppMethodBeat.o(133038);
            }
        }

        private static final TrackModel DEFAULT_INSTANCE;
        private static final com.google.protobuf.Parser<TrackModel>
                PARSER;

        static {
            AppMethodBeat.i(133120);
            DEFAULT_INSTANCE = new TrackModel();
            PARSER = new com.google.protobuf.AbstractParser<TrackModel>() {
                @java.lang.Override
                public TrackModel parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    AppMethodBeat.i(132964);
                    TrackModel trackModel = new TrackModel(input, extensionRegistry);
                    AppMethodBeat.o(132964);
                    return trackModel;
                }
            };
            AppMethodBeat.o(133120);
        }

        @java.lang.Override
        public Parser<TrackModel> getParserForType() {
            return PARSER;
        }

        @java.lang.Override
        public TrackModel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private volatile Object sessionId_;
        private volatile Object sequenceId_;
        private volatile Object eventId_;
        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> detailProperties_;
        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> utm_;
        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> ptm_;
        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> businessInfo_;
        private com.google.protobuf.MapField<
                java.lang.String, java.lang.String> extraProperties_;
        private byte memoizedIsInitialized = -1;

        public static TrackModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<TrackModel> parser() {
            return PARSER;
        }
    }
}
