package com.cytavel.hiubt.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

public final class JYUbtPb {
    private static final Descriptors.Descriptor internal_static_TrackModel_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TrackModel_fieldAccessorTable;

    /**
     * Protobuf type {@code TrackModel}
     */
    public static final class TrackModel extends GeneratedMessageV3 implements TrackModelOrBuilder {
        private static final TrackModel DEFAULT_INSTANCE;
        /**
         * -1 means not yet checked, 0 means uninitialized, and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Each string field holds either a String or its UTF-8 ByteString. Getters convert between
         * them and store the result.
         */
        private volatile Object sessionId_;
        private volatile Object sequenceId_;
        private volatile Object eventId_;
        private MapField<String, String> extraProperties_;
        private MapField<String, String> businessInfo_;
        private MapField<String, String> ptm_;
        private MapField<String, String> utm_;
        private MapField<String, String> detailProperties_;

        /**
         * The holder defers building the default entry until a map first needs it. By then the
         * outer class has its descriptors set.
         */
        private static final class ExtraPropertiesDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                // Every AppMethodBeat.i here is matched by an AppMethodBeat.o with the same id on
                // each exit path, including before a throw.
                AppMethodBeat.i(80208);
                // The default entry gives both key and value the STRING type with "" as default.
                // Map serialization and empty MapFields are built from it.
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_ExtraPropertiesEntry_descriptor,
                        WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80208);
            }
        }

        private static final class BusinessInfoDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80206);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_BusinessInfoEntry_descriptor,
                        WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80206);
            }
        }

        private static final class PtmDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80209);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_PtmEntry_descriptor,
                        WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80209);
            }
        }

        private static final class UtmDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80210);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_UtmEntry_descriptor,
                        WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80210);
            }
        }

        private static final class DetailPropertiesDefaultEntryHolder {
            static final MapEntry<String, String> defaultEntry;

            static {
                AppMethodBeat.i(80207);
                defaultEntry = MapEntry.newDefaultInstance(JYUbtPb.internal_static_TrackModel_DetailPropertiesEntry_descriptor,
                        WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
                AppMethodBeat.o(80207);
            }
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
                int hash = ((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getSessionId().hashCode()) * 37 + 2)
                        * 53 + getSequenceId().hashCode()) * 37 + 3) * 53 + getEventId().hashCode();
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
                hashCode = (!internalGetExtraProperties().getMap().isEmpty()
                        ? (hash * 37 + 8) * 53 + internalGetExtraProperties().hashCode() : hash) * 29
                        + unknownFields.hashCode();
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
            GeneratedMessageV3.FieldAccessorTable table = JYUbtPb.internal_static_TrackModel_fieldAccessorTable.ensureFieldAccessorsInitialized(TrackModel.class,
                    TrackModel.Builder.class);
            AppMethodBeat.o(80215);
            return table;
        }

        @Override
        protected MapField internalGetMapField(int number) {
            AppMethodBeat.i(80214);
            MapField<String, String> field;
            // These numbers must match the map field numbers passed to serializeStringMapTo in
            // writeTo. A new map field needs a case both here and there.
            switch (number) {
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
            TrackModel.Builder builder = this == DEFAULT_INSTANCE ? new TrackModel.Builder()
                    : new TrackModel.Builder().mergeFrom(this);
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
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetDetailProperties(),
                    DetailPropertiesDefaultEntryHolder.defaultEntry, 4);
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetUtm(), UtmDefaultEntryHolder.defaultEntry, 5);
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetPtm(), PtmDefaultEntryHolder.defaultEntry, 6);
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetBusinessInfo(),
                    BusinessInfoDefaultEntryHolder.defaultEntry, 7);
            GeneratedMessageV3.serializeStringMapTo(stream, internalGetExtraProperties(),
                    ExtraPropertiesDefaultEntryHolder.defaultEntry, 8);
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
        }
    }
}
