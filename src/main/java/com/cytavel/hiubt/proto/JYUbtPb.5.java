package com.cytavel.hiubt.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

public final class JYUbtPb {
    /**
     * Descriptors for the five map-entry types of TrackModel. The DefaultEntryHolder classes read
     * them when they are first loaded.
     */
    private static final Descriptors.Descriptor internal_static_TrackModel_DetailPropertiesEntry_descriptor;
    private static final Descriptors.Descriptor internal_static_TrackModel_UtmEntry_descriptor;
    private static final Descriptors.Descriptor internal_static_TrackModel_PtmEntry_descriptor;
    private static final Descriptors.Descriptor internal_static_TrackModel_BusinessInfoEntry_descriptor;
    private static final Descriptors.Descriptor internal_static_TrackModel_ExtraPropertiesEntry_descriptor;

    /**
     * Message with three string ids and five string-to-string maps. Every string setter and map
     * put in its Builder rejects null.
     */
    public static final class TrackModel extends GeneratedMessageV3 implements TrackModelOrBuilder {
        private static final Parser<TrackModel> PARSER;
        /**
         * Each holds either a String or a ByteString. Volatile, so a write made on one thread is
         * visible to reads on others.
         */
        private volatile Object sessionId_;
        private volatile Object sequenceId_;
        private volatile Object eventId_;

        public static final class Builder extends GeneratedMessageV3.Builder implements TrackModelOrBuilder {
            /**
             * Each of these holds either a String or a ByteString, depending on which setter or
             * merge stored it last.
             */
            private Object eventId_;
            private Object sequenceId_;
            private Object sessionId_;

            /**
             * The overrides for each supertype signature all delegate to one typed method. Merge
             * behaviour therefore lives in one place, and every caller gets this Builder back.
             */
            @Override
            public Message.Builder mergeFrom(Message message) {
                // Each AppMethodBeat.i call is paired with an o call carrying the same number on
                // every exit path, including just before a throw. A new return or throw added
                // anywhere in this class must keep that pairing.
                AppMethodBeat.i(80194);
                Builder builder = mergeFrom_7(message);
                AppMethodBeat.o(80194);
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_2(Message message) {
                AppMethodBeat.i(80179);
                Builder builder = mergeFrom_7(message);
                AppMethodBeat.o(80179);
                return builder;
            }

            /**
             * Takes the typed path when the argument is a TrackModel. Any other Message goes
             * through the superclass merge, which works through field descriptors.
             */
            public Builder mergeFrom_7(Message message) {
                AppMethodBeat.i(80083);
                if (message instanceof TrackModel) {
                    Builder builder = mergeFrom((TrackModel) message);
                    AppMethodBeat.o(80083);
                    return builder;
                }
                super.mergeFrom_2(message);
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
                internalGetMutableDetailProperties().mergeFrom(TrackModel.access$4800(trackModel));
                internalGetMutableUtm().mergeFrom(TrackModel.access$4900(trackModel));
                internalGetMutablePtm().mergeFrom(TrackModel.access$5000(trackModel));
                internalGetMutableBusinessInfo().mergeFrom(TrackModel.access$5100(trackModel));
                internalGetMutableExtraProperties().mergeFrom(TrackModel.access$5200(trackModel));
                // Unknown fields from the source are carried over too, so values under field
                // numbers this class does not declare survive a merge.
                mergeUnknownFields_4(trackModel.unknownFields);
                onChanged();
                AppMethodBeat.o(80084);
                return this;
            }

            @Override
            public Message.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AppMethodBeat.i(80190);
                Builder builder = mergeFrom_6(codedInputStream, extensionRegistryLite);
                AppMethodBeat.o(80190);
                return builder;
            }

            @Override
            public MessageLite.Builder mergeFrom_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AppMethodBeat.i(80196);
                Builder builder = mergeFrom_6(codedInputStream, extensionRegistryLite);
                AppMethodBeat.o(80196);
                return builder;
            }

            @Override
            public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                AppMethodBeat.i(80203);
                Builder builder = mergeFrom_6(codedInputStream, extensionRegistryLite);
                AppMethodBeat.o(80203);
                return builder;
            }

            /**
             * Parses a TrackModel from the stream and merges it into this builder. If parsing
             * fails part way, the fields read before the failure are still merged in before the
             * exception leaves. A caller that catches it therefore sees a builder holding that
             * partial data as well as what it held before.
             */
            public Builder mergeFrom_6(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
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

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                AppMethodBeat.i(80189);
                Builder builder = setField_3(fieldDescriptor, obj);
                AppMethodBeat.o(80189);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                AppMethodBeat.i(80174);
                Builder builder = setField_3(fieldDescriptor, obj);
                AppMethodBeat.o(80174);
                return builder;
            }

            /**
             * Descriptor-based setter. The superclass result is cast back to this Builder so calls
             * can be chained.
             */
            public Builder setField_3(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                AppMethodBeat.i(80078);
                Builder builder = (Builder) super.setField_2(fieldDescriptor, obj);
                AppMethodBeat.o(80078);
                return builder;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                AppMethodBeat.i(80186);
                Builder builder = setRepeatedField_3(fieldDescriptor, i, obj);
                AppMethodBeat.o(80186);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                AppMethodBeat.i(80171);
                Builder builder = setRepeatedField_3(fieldDescriptor, i, obj);
                AppMethodBeat.o(80171);
                return builder;
            }

            public Builder setRepeatedField_3(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                AppMethodBeat.i(80081);
                Builder builder = (Builder) super.setRepeatedField_2(fieldDescriptor, i, obj);
                AppMethodBeat.o(80081);
                return builder;
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80184);
                Builder builder = setUnknownFields_3(unknownFieldSet);
                AppMethodBeat.o(80184);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80169);
                Builder builder = setUnknownFields_3(unknownFieldSet);
                AppMethodBeat.o(80169);
                return builder;
            }

            /**
             * Replaces the whole unknown-field set, whereas mergeUnknownFields_4 adds to the
             * existing set.
             */
            public final Builder setUnknownFields_3(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80166);
                Builder builder = (Builder) super.setUnknownFields_2(unknownFieldSet);
                AppMethodBeat.o(80166);
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields_3(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80177);
                Builder builder = mergeUnknownFields_4(unknownFieldSet);
                AppMethodBeat.o(80177);
                return builder;
            }

            @Override
            public Message.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80183);
                Builder builder = mergeUnknownFields_4(unknownFieldSet);
                AppMethodBeat.o(80183);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80168);
                Builder builder = mergeUnknownFields_4(unknownFieldSet);
                AppMethodBeat.o(80168);
                return builder;
            }

            public final Builder mergeUnknownFields_4(UnknownFieldSet unknownFieldSet) {
                AppMethodBeat.i(80167);
                Builder builder = (Builder) super.mergeUnknownFields_2(unknownFieldSet);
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
             * The bytes go through TrackModel.access$5500 before they are stored. If that call
             * throws, sessionId_ keeps its previous value and onChanged is not called.
             */
            public Builder setSessionIdBytes(ByteString byteString) {
                AppMethodBeat.i(80090);
                if (byteString == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80090);
                    throw nullPointerException;
                }
                TrackModel.access$5500(byteString);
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
             * Same order as setSessionIdBytes: TrackModel.access$5600 runs first, so a throw there
             * leaves sequenceId_ unchanged.
             */
            public Builder setSequenceIdBytes(ByteString byteString) {
                AppMethodBeat.i(80095);
                if (byteString == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80095);
                    throw nullPointerException;
                }
                TrackModel.access$5600(byteString);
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
             * Same order as setSessionIdBytes: TrackModel.access$5700 runs first, so a throw there
             * leaves eventId_ unchanged.
             */
            public Builder setEventIdBytes(ByteString byteString) {
                AppMethodBeat.i(80100);
                if (byteString == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(80100);
                    throw nullPointerException;
                }
                TrackModel.access$5700(byteString);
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

        /**
         * Holder class: defaultEntry is built only when this class is first used, and the JVM runs
         * that initializer once, with thread safety. The entry has empty strings as its default
         * key and value. It reads the outer entry descriptor, so that descriptor must be assigned
         * before this class is first touched.
         */
        private static final class DetailPropertiesDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80207);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_DetailPropertiesEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80207);
            }
        }

        /**
         * Same deferred holder, for the extraProperties entry type.
         */
        private static final class ExtraPropertiesDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80208);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_ExtraPropertiesEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80208);
            }
        }

        /**
         * Same deferred holder, for the businessInfo entry type.
         */
        private static final class BusinessInfoDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80206);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_BusinessInfoEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80206);
            }
        }

        /**
         * Same deferred holder, for the ptm entry type.
         */
        private static final class PtmDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80209);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_PtmEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80209);
            }
        }

        /**
         * Same deferred holder, for the utm entry type.
         */
        private static final class UtmDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80210);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_UtmEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80210);
            }
        }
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
        private static final Parser<LoggerModel> PARSER;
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
    }
}
