package com.cytavel.hiubt.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class JYUbtPb {
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_DataRequest_descriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_DataRequest_fieldAccessorTable;

    public interface DataRequestOrBuilder extends
            MessageOrBuilder {


        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        java.util.List<JYUbtPb.LoggerModel>
        getInfoList();

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        JYUbtPb.LoggerModel getInfo(int index);

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        int getInfoCount();

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        java.util.List<? extends JYUbtPb.LoggerModelOrBuilder>
        getInfoOrBuilderList();

        /**
         * <code>repeated .LoggerModel info = 1;</code>
         */
        JYUbtPb.LoggerModelOrBuilder getInfoOrBuilder(
                int index);
    }


    public interface LoggerModelOrBuilder extends
            MessageOrBuilder {
        boolean containsBaseparams(String key);

        /**
         * Use {@link #getBaseparamsMap()} instead.
         */
        @Deprecated
        Map<String, String> getBaseparams();

        int getBaseparamsCount();

        Map<String, String> getBaseparamsMap();

        String getBaseparamsOrDefault(String key, String defaultValue);

        String getBaseparamsOrThrow(String key);

        boolean hasInfo();

        Any getInfo();

        AnyOrBuilder getInfoOrBuilder();

        String getLogerType();

        ByteString getLogerTypeBytes();

        String getLogid();

        ByteString getLogidBytes();

        boolean hasTimestamp();

        Timestamp getTimestamp();

        TimestampOrBuilder getTimestampOrBuilder();
    }


    /**
     * Protobuf type {@code DataRequest}
     */
    public static final class DataRequest extends
            GeneratedMessageV3 implements
            DataRequestOrBuilder {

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

        private DataRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type, so 0 can
                    // never be a real field and means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag is kept in unknownFields so writeTo can emit it again.
                            // A false result means a group-end tag, which also stops the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10): one
                        // length-prefixed LoggerModel. Each occurrence appends one element, so
                        // repeated tags build the list in wire order.
                        case 10: {
                            // Bit 0 of mutable_bitField0_ records that this parse has created its
                            // own ArrayList, so the list is allocated only once however many
                            // entries arrive.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                info_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            info_.add(
                                    input.readMessage(JYUbtPb.LoggerModel.parser(), extensionRegistry));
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
                InvalidProtocolBufferException unfinished = new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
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

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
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
            FieldAccessorTable localFieldAccessorTable = JYUbtPb.internal_static_DataRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DataRequest.class, DataRequest.Builder.class);
            AppMethodBeat.o(79875);
            return localFieldAccessorTable;
        }

        private List<JYUbtPb.LoggerModel> info_;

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
        public List<? extends JYUbtPb.LoggerModelOrBuilder>
        getInfoOrBuilderList() {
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
        public JYUbtPb.LoggerModelOrBuilder getInfoOrBuilder(
                int index) {
            AppMethodBeat.i(79878);
            // A LoggerModel implements LoggerModelOrBuilder, so the stored message is returned as
            // is.
            LoggerModelOrBuilder localLoggerModelOrBuilder = info_.get(index);
            AppMethodBeat.o(79878);
            return localLoggerModelOrBuilder;
        }

        private byte memoizedIsInitialized;

        @Override
        public final boolean isInitialized() {
            // The memo uses 1 for true, 0 for false and any other value for not yet computed.
            // DataRequest has no required fields, so a computed result is 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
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
                size += CodedOutputStream
                        .computeMessageSize(1, info_.get(i));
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

            if (!getInfoList()
                    .equals(other.getInfoList())) {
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

        public static DataRequest parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(79883);
            DataRequest localDataRequest = PARSER.parseFrom(data);
            AppMethodBeat.o(79883);
            return localDataRequest;
        }

        public static DataRequest parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(79884);
            DataRequest localDataRequest = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(79884);
            return localDataRequest;
        }

        public static DataRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(79885);
            DataRequest localDataRequest = PARSER.parseFrom(data);
            AppMethodBeat.o(79885);
            return localDataRequest;
        }

        public static DataRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(79886);
            DataRequest localDataRequest = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(79886);
            return localDataRequest;
        }

        public static DataRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(79887);
            DataRequest localDataRequest = PARSER.parseFrom(data);
            AppMethodBeat.o(79887);
            return localDataRequest;
        }

        public static DataRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(79888);
            DataRequest localDataRequest = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(79888);
            return localDataRequest;
        }

        /**
         * Stream variants pass IOExceptions through as they are instead of wrapping them as
         * InvalidProtocolBufferException.
         */
        public static DataRequest parseFrom(java.io.InputStream input)
                throws IOException {
            AppMethodBeat.i(79889);
            DataRequest localDataRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(79889);
            return localDataRequest;
        }

        public static DataRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(79890);
            DataRequest localDataRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(79890);
            return localDataRequest;
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes. Returns null if the
         * stream is already at its end before the prefix.
         */
        public static DataRequest parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            AppMethodBeat.i(79891);
            DataRequest localDataRequest = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(79891);
            return localDataRequest;
        }

        public static DataRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(79892);
            DataRequest localDataRequest = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(79892);
            return localDataRequest;
        }

        public static DataRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            AppMethodBeat.i(79893);
            DataRequest localDataRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(79893);
            return localDataRequest;
        }

        public static DataRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(79894);
            DataRequest localDataRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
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
            Builder localBuilder = (this == DEFAULT_INSTANCE)
                    ? new Builder() : new Builder().mergeFrom(this);
            AppMethodBeat.o(79898);
            return localBuilder;
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            AppMethodBeat.i(79899);
            Builder localBuilder = new Builder(parent);
            AppMethodBeat.o(79899);
            return localBuilder;
        }

        @Override
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            AppMethodBeat.i(79872);
            DataRequest localDataRequest = new DataRequest();
            AppMethodBeat.o(79872);
            return localDataRequest;
        }

        /**
         * Protobuf type {@code DataRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DataRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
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

            private Builder(
                    BuilderParent parent) {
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
                if (DataRequest
                        .alwaysUseFieldBuilders) {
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
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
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

            private RepeatedFieldBuilderV3<
                    JYUbtPb.LoggerModel, JYUbtPb.LoggerModel.Builder, JYUbtPb.LoggerModelOrBuilder> infoBuilder_;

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
            public Builder addInfo(
                    int index, JYUbtPb.LoggerModel value) {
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
            public Builder addInfo(
                    JYUbtPb.LoggerModel.Builder builderForValue) {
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
            public Builder addInfo(
                    int index, JYUbtPb.LoggerModel.Builder builderForValue) {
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
            public Builder addAllInfo(
                    Iterable<? extends JYUbtPb.LoggerModel> values) {
                AppMethodBeat.i(79821);
                if (infoBuilder_ == null) {
                    ensureInfoIsMutable();
                    // AbstractMessageLite.Builder.addAll rejects null elements with a
                    // NullPointerException.
                    AbstractMessageLite.Builder.addAll(
                            values, info_);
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
                LoggerModel.Builder localBuilder = getInfoFieldBuilder().addBuilder(
                        JYUbtPb.LoggerModel.getDefaultInstance());
                AppMethodBeat.o(79827);
                return localBuilder;
            }

            /**
             * <code>repeated .LoggerModel info = 1;</code>
             */
            public JYUbtPb.LoggerModel.Builder addInfoBuilder(
                    int index) {
                AppMethodBeat.i(79828);
                LoggerModel.Builder localBuilder = getInfoFieldBuilder().addBuilder(
                        index, JYUbtPb.LoggerModel.getDefaultInstance());
                AppMethodBeat.o(79828);
                return localBuilder;
            }

            private RepeatedFieldBuilderV3<
                    JYUbtPb.LoggerModel, JYUbtPb.LoggerModel.Builder, JYUbtPb.LoggerModelOrBuilder>
            getInfoFieldBuilder() {
                AppMethodBeat.i(79830);
                if (infoBuilder_ == null) {
                    // The bit tells the field builder whether info_ is already a private mutable
                    // copy it may take over. Otherwise it must copy before changing it.
                    infoBuilder_ = new RepeatedFieldBuilderV3<>(
                            info_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    // info_ is dropped so nothing writes to the list the field builder now
                    // manages.
                    info_ = null;
                }
                RepeatedFieldBuilderV3<
                        JYUbtPb.LoggerModel, JYUbtPb.LoggerModel.Builder, JYUbtPb.LoggerModelOrBuilder> localRepeatedFieldBuilderV3 = infoBuilder_;
                AppMethodBeat.o(79830);
                return localRepeatedFieldBuilderV3;
            }
        }

        private static final DataRequest DEFAULT_INSTANCE;

        public static DataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<DataRequest>
                PARSER;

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
