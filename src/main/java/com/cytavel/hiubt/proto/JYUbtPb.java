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
    }

    static {
        AppMethodBeat.i(80295);
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\tubt.proto\u001a\u001fgoogle/protobuf/timestamp.proto\u001a\u0019google/protobuf/any.proto\")\n\u000bDataRequest\u0012\u001a\n\u0004info\u0018\u0001 \u0003(\u000b2\f.LoggerModel\"\u00e7\u0001\n\u000bLoggerModel\u0012\u0011\n\tlogerType\u0018\u0001 \u0001(\t\u0012-\n\ttimestamp\u0018\u0002 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\r\n\u0005logid\u0018\u0003 \u0001(\t\u0012\"\n\u0004info\u0018\u0004 \u0001(\u000b2\u0014.google.protobuf.Any\u00120\n\nbaseparams\u0018\u0005 \u0003(\u000b2\u001c.LoggerModel.BaseparamsEntry\u001a1\n\u000fBaseparamsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u00b5\u0004\n\nTrackModel\u0012\u0011\n\tsessionId\u0018\u0001 \u0001(\t\u0012\u0012\n\nsequenceId\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007eventId\u0018\u0003 \u0001(\t\u0012;\n\u0010detailProperties\u0018\u0004 \u0003(\u000b2!.TrackModel.DetailPropertiesEntry\u0012!\n\u0003utm\u0018\u0005 \u0003(\u000b2\u0014.TrackModel.UtmEntry\u0012!\n\u0003ptm\u0018\u0006 \u0003(\u000b2\u0014.TrackModel.PtmEntry\u00123\n\fbusinessInfo\u0018\u0007 \u0003(\u000b2\u001d.TrackModel.BusinessInfoEntry\u00129\n\u000fextraProperties\u0018\b \u0003(\u000b2 .TrackModel.ExtraPropertiesEntry\u001a7\n\u0015DetailPropertiesEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a*\n\bUtmEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a*\n\bPtmEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a3\n\u0011BusinessInfoEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\u001a6\n\u0014ExtraPropertiesEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001B)\n\u0019com.hellobike.hiubt.protoB\u0007JYUbtPb\u00a2\u0002\u0002JYb\u0006proto3"},
                new Descriptors.FileDescriptor[]{TimestampProto.getDescriptor(), AnyProto.getDescriptor()});
        internal_static_DataRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_DataRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_DataRequest_descriptor,
                new String[]{"Info"});
        internal_static_LoggerModel_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_LoggerModel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_LoggerModel_descriptor,
                new String[]{"LogerType", "Timestamp", "Logid", "Info", "Baseparams"});
        internal_static_LoggerModel_BaseparamsEntry_descriptor = internal_static_LoggerModel_descriptor.getNestedTypes().get(0);
        internal_static_LoggerModel_BaseparamsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_LoggerModel_BaseparamsEntry_descriptor,
                new String[]{"Key", "Value"});
        internal_static_TrackModel_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_TrackModel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_descriptor,
                new String[]{"SessionId", "SequenceId", "EventId", "DetailProperties", "Utm", "Ptm", "BusinessInfo",
                        "ExtraProperties"});
        internal_static_TrackModel_DetailPropertiesEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(0);
        internal_static_TrackModel_DetailPropertiesEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_DetailPropertiesEntry_descriptor,
                new String[]{"Key", "Value"});
        internal_static_TrackModel_UtmEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(1);
        internal_static_TrackModel_UtmEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_UtmEntry_descriptor,
                new String[]{"Key", "Value"});
        internal_static_TrackModel_PtmEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(2);
        internal_static_TrackModel_PtmEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_PtmEntry_descriptor,
                new String[]{"Key", "Value"});
        internal_static_TrackModel_BusinessInfoEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(3);
        internal_static_TrackModel_BusinessInfoEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_BusinessInfoEntry_descriptor,
                new String[]{"Key", "Value"});
        internal_static_TrackModel_ExtraPropertiesEntry_descriptor = internal_static_TrackModel_descriptor.getNestedTypes().get(4);
        internal_static_TrackModel_ExtraPropertiesEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TrackModel_ExtraPropertiesEntry_descriptor,
                new String[]{"Key", "Value"});
        TimestampProto.getDescriptor();
        AnyProto.getDescriptor();
        AppMethodBeat.o(80295);
    }
}
