/*
 * Defines two protobuf message types with their builders and parsers: DataRequest holds an ordered
 * list of LoggerModel entries, and each LoggerModel holds two strings, an optional Timestamp, an
 * optional Any and a string-to-string map. Bytes come in through the static parseFrom methods,
 * which hand them to each type's PARSER and its private stream-reading constructor, and go out
 * through writeTo, whose total length getSerializedSize computes and caches. Builders edit lists
 * and maps copy-on-write, and buildPartial shares them with the immutable message it returns, so
 * the builder copies again before its next change. The static initializer at the bottom builds the
 * descriptors that every getDescriptor and accessor-table method reads. Most methods bracket their
 * body with AppMethodBeat.i and AppMethodBeat.o calls sharing one number, and o runs on every
 * return and throw path.
 */
package com.cytavel.apm.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.AnyProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RootModel {
    /**
     * File-level descriptor assigned once by the static initializer at the end of the class from
     * the serialized definition, and returned by getDescriptor; the per-message descriptors below
     * are taken from it.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Descriptor and reflection accessor table for each message type, all filled in by the static
     * initializer; the getDescriptor and internalGetFieldAccessorTable methods of the nested
     * classes read these fields, so reading them first triggers RootModel's class initialization.
     */
    private static final Descriptors.Descriptor internal_static_DataRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_DataRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_LoggerModel_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_LoggerModel_fieldAccessorTable;
    /**
     * Describes the key/value entry type that backs LoggerModel's baseparams map;
     * BaseparamsDefaultEntryHolder builds its prototype entry from this descriptor.
     */
    private static final Descriptors.Descriptor internal_static_LoggerModel_BaseparamsEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_LoggerModel_BaseparamsEntry_fieldAccessorTable;

    /**
     * Private and not called here: RootModel only holds the nested types and the shared static
     * descriptor state, so it is never instantiated.
     */
    private RootModel() {}

    /**
     * Read-only accessors shared by DataRequest and its Builder, so code can read the data list
     * from a built message or from one still being edited without knowing which it holds.
     */
    public interface DataRequestOrBuilder extends
            MessageOrBuilder {
        List<LoggerModel> getDataList();

        LoggerModel getData(int index);

        int getDataCount();

        List<? extends LoggerModelOrBuilder>
        getDataOrBuilderList();

        LoggerModelOrBuilder getDataOrBuilder(
                int index);
    }

    /**
     * Protobuf type {@code DataRequest}
     */
    public static final class DataRequest extends
            GeneratedMessageV3 implements
            DataRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial; the base constructor takes over the builder's unknown
         * fields, and buildPartial assigns data_ right after this returns, so the instance is only
         * complete once buildPartial finishes.
         */
        private DataRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            // -1 marks isInitialized as not yet computed, so the first call fills the cache.
            memoizedIsInitialized = -1;
        }

        /**
         * No-argument constructor used for the default instance, by newInstance, and as the first
         * step of the parsing constructor; starting with an empty immutable list means data_ is
         * never null and every getter can use it directly.
         */
        private DataRequest() {
            // The i and o calls carry the same number; every early return and throw in this class
            // calls o first, so each entry call has a matching exit even when an exception leaves
            // the method.
            AppMethodBeat.i(132605);
            memoizedIsInitialized = -1;
            data_ = Collections.emptyList();
            AppMethodBeat.o(132605);
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Gives the protobuf runtime a fresh empty DataRequest with an empty data list; the
            // parameter is not read.
            AppMethodBeat.i(132606);
            DataRequest dataRequest = new DataRequest();
            AppMethodBeat.o(132606);
            return dataRequest;
        }

        /**
         * Holds fields whose tags this type does not recognise, kept from parsing or merging so
         * writeTo can emit them again and equals and hashCode take them into account.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one DataRequest tag by tag until readTag returns 0 at the end of input. Each field
         * 1 record is decoded as a LoggerModel and appended in arrival order, and any other tag is
         * kept in the unknown field set. PARSER.parsePartialFrom is the only caller in this class.
         */
        private DataRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // this() runs first so data_ already holds the empty list and remains valid when no
            // field 1 record arrives at all.
            this();
            AppMethodBeat.i(132607);
            // A null registry is refused before any byte is read; o is called before the throw so
            // the AppMethodBeat pairing stays balanced.
            if (extensionRegistry == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(132607);
                throw nullPointerException;
            }
            // Bit 0x1 records that this parse has replaced data_ with its own ArrayList, so the
            // list is created once on the first element and wrapped read-only in finally only in
            // that case.
            int mutable_bitField0_ = 0;
            // Collects unrecognised fields; it is built into this.unknownFields in finally whether
            // parsing ends normally or with an exception.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three bits, ORed with the wire
                    // type; readTag returns 0 once the input is exhausted, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 << 3 | wire type 2, a length-delimited embedded
                        // message: 1 * 8 + 2 = 10. Each occurrence carries one LoggerModel, so a
                        // list of three entries arrives as three separate tag-10 records, read
                        // here one at a time with LoggerModel's parser.
                        case 10: {
                            // The first element swaps the shared empty list for a new ArrayList
                            // and sets the bit; later elements append to that same list.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                data_ = new ArrayList<LoggerModel>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            data_.add(
                                    input.readMessage(LoggerModel.parser(), extensionRegistry));
                            break;
                        }
                        // Any other tag is stored in the unknown field set; a false return from
                        // parseUnknownField ends the loop the same way tag 0 does.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // A protocol error gets this partly filled message attached, so callers such as
                // Builder.mergeFrom can still merge the elements read before the failure.
                InvalidProtocolBufferException unfinishedMessage = e.setUnfinishedMessage(this);
                AppMethodBeat.o(132607);
                throw unfinishedMessage;
            } catch (IOException e) {
                // Any other I/O failure is wrapped in an InvalidProtocolBufferException carrying
                // the same partial message, so the constructor only ever throws one exception
                // type.
                InvalidProtocolBufferException unfinishedMessage2 = new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                AppMethodBeat.o(132607);
                throw unfinishedMessage2;
            } finally {
                // finally runs on success and on both failures; the list is made read-only only if
                // this parse created it, leaving the shared empty list as it is when no element
                // arrived.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    data_ = Collections.unmodifiableList(data_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                AppMethodBeat.o(132607);
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            AppMethodBeat.i(132608);
            // Returns the descriptor set up by RootModel's static initializer; reading that static
            // field forces the initializer to have run first.
            Descriptors.Descriptor descriptor = RootModel.internal_static_DataRequest_descriptor;
            AppMethodBeat.o(132608);
            return descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            AppMethodBeat.i(132609);
            // Binds the reflection accessor table to DataRequest and its Builder on first use;
            // later calls return the same table already bound.
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = RootModel.internal_static_DataRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DataRequest.class, Builder.class);
            AppMethodBeat.o(132609);
            return ensureFieldAccessorsInitialized;
        }

        /**
         * Wire number of the data field; it is folded into hashCode and must match the 1 used in
         * writeTo and getSerializedSize and the tag 10 checked in parsing.
         */
        public static final int DATA_FIELD_NUMBER = 1;
        /**
         * Never null: the empty list from the constructor, a read-only list from parsing, or the
         * list handed over by Builder.buildPartial. Getters return this list itself rather than a
         * copy.
         */
        private List<LoggerModel> data_;

        @Override
        public List<LoggerModel> getDataList() {
            return data_;
        }

        @Override
        public List<? extends LoggerModelOrBuilder>
        getDataOrBuilderList() {
            // Same list as getDataList, since every LoggerModel is also a LoggerModelOrBuilder.
            return data_;
        }

        @Override
        public int getDataCount() {
            AppMethodBeat.i(132610);
            int size = data_.size();
            AppMethodBeat.o(132610);
            return size;
        }

        @Override
        public LoggerModel getData(int index) {
            AppMethodBeat.i(132611);
            // Delegates to List.get, so an index outside 0 to getDataCount() - 1 throws
            // IndexOutOfBoundsException.
            LoggerModel loggerModel = data_.get(index);
            AppMethodBeat.o(132611);
            return loggerModel;
        }

        @Override
        public LoggerModelOrBuilder getDataOrBuilder(
                int index) {
            AppMethodBeat.i(132612);
            LoggerModelOrBuilder loggerModelOrBuilder = data_.get(index);
            AppMethodBeat.o(132612);
            return loggerModelOrBuilder;
        }

        /**
         * Cache for isInitialized: -1 not computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized;

        @Override
        public final boolean isInitialized() {
            // There is no field to check, so the first call stores 1 and every later call returns
            // true from the cache.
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            AppMethodBeat.i(132613);
            // Writes each element as field 1 in list order, then the unknown fields; the number of
            // bytes written must equal what getSerializedSize reports, since output buffers are
            // sized from it.
            for (int i = 0; i < data_.size(); i++) {
                output.writeMessage(1, data_.get(i));
            }
            unknownFields.writeTo(output);
            AppMethodBeat.o(132613);
        }

        @Override
        public int getSerializedSize() {
            AppMethodBeat.i(132614);
            // The encoded length is computed once and cached in memoizedSize, with -1 meaning not
            // yet computed; this relies on the message not changing after construction.
            int size = memoizedSize;
            if (size != -1) {
                AppMethodBeat.o(132614);
                return size;
            }

            size = 0;
            for (int i = 0; i < data_.size(); i++) {
                // Each element costs its tag, its length varint and its own encoded size: a
                // LoggerModel of 20 bytes adds 1 + 1 + 20 = 22 bytes to the total.
                size += CodedOutputStream
                        .computeMessageSize(1, data_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            AppMethodBeat.o(132614);
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Compares the element lists in order and then the unknown fields; a non-DataRequest
            // argument goes to the base class comparison instead of returning false outright.
            AppMethodBeat.i(132615);
            if (obj == this) {
                AppMethodBeat.o(132615);
                return true;
            }
            if (!(obj instanceof DataRequest)) {
                boolean equals = super.equals(obj);
                AppMethodBeat.o(132615);
                return equals;
            }
            DataRequest other = (DataRequest) obj;

            if (!getDataList()
                    .equals(other.getDataList())) {
                AppMethodBeat.o(132615);
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                AppMethodBeat.o(132615);
                return false;
            }
            AppMethodBeat.o(132615);
            return true;
        }

        @Override
        public int hashCode() {
            // Computed once and cached in memoizedHashCode, where 0 means not computed; a hash
            // that happens to be exactly 0 is therefore recomputed on every call.
            AppMethodBeat.i(132616);
            if (memoizedHashCode != 0) {
                int hashCode = memoizedHashCode;
                AppMethodBeat.o(132616);
                return hashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The data term is added only for a non-empty list, so an empty DataRequest hashes as
            // 29 * (19 * 41 + descriptorHash) + unknownFieldsHash, that is 29 * (779 +
            // descriptorHash) plus the unknown fields' hash.
            if (getDataCount() > 0) {
                hash = (37 * hash) + DATA_FIELD_NUMBER;
                hash = (53 * hash) + getDataList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            AppMethodBeat.o(132616);
            return hash;
        }

        public static DataRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload passes its input to PARSER, which throws
            // InvalidProtocolBufferException when the bytes are not a complete, well-formed
            // message; the registry variants hand the registry on to the nested LoggerModel reads.
            AppMethodBeat.i(132617);
            DataRequest parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(132617);
            return parseFrom;
        }

        public static DataRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132618);
            DataRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132618);
            return parseFrom;
        }

        public static DataRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132619);
            DataRequest parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(132619);
            return parseFrom;
        }

        public static DataRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132620);
            DataRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132620);
            return parseFrom;
        }

        public static DataRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132621);
            DataRequest parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(132621);
            return parseFrom;
        }

        public static DataRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132622);
            DataRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132622);
            return parseFrom;
        }

        public static DataRequest parseFrom(InputStream input)
                throws IOException {
            AppMethodBeat.i(132623);
            // Stream variants go through parseWithIOException so that a plain I/O failure reaches
            // the caller as IOException rather than wrapped; the whole stream is read as one
            // message.
            DataRequest dataRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(132623);
            return dataRequest;
        }

        public static DataRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132624);
            DataRequest dataRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132624);
            return dataRequest;
        }

        public static DataRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            AppMethodBeat.i(132625);
            // Reads a varint length prefix and then exactly that many bytes, so messages written
            // one after another with a length prefix can be read back one at a time; returns null
            // when the stream is already at its end.
            DataRequest dataRequest = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(132625);
            return dataRequest;
        }

        public static DataRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132626);
            DataRequest dataRequest = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132626);
            return dataRequest;
        }

        public static DataRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            AppMethodBeat.i(132627);
            // Reads from the coded stream's current position until readTag reports the end of
            // input or of a limit the caller has pushed.
            DataRequest dataRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(132627);
            return dataRequest;
        }

        public static DataRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132628);
            DataRequest dataRequest = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132628);
            return dataRequest;
        }

        @Override
        public DataRequest.Builder newBuilderForType() {
            AppMethodBeat.i(132629);
            // Same as newBuilder(): an empty builder, not a copy of this message.
            DataRequest.Builder newBuilder = newBuilder();
            AppMethodBeat.o(132629);
            return newBuilder;
        }

        public static DataRequest.Builder newBuilder() {
            // Goes through DEFAULT_INSTANCE.toBuilder(), which for the default instance creates a
            // fresh Builder without merging anything.
            AppMethodBeat.i(132630);
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilder();
            AppMethodBeat.o(132630);
            return mergeFrom;
        }

        public static DataRequest.Builder newBuilder(DataRequest prototype) {
            AppMethodBeat.i(132631);
            // Starts from an empty builder and merges prototype into it, so the builder begins
            // with the prototype's elements and unknown fields.
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            AppMethodBeat.o(132631);
            return mergeFrom;
        }

        @Override
        public DataRequest.Builder toBuilder() {
            AppMethodBeat.i(132632);
            // The default instance has nothing to copy, so it skips the merge; any other message
            // is merged into a new Builder, which then shares this message's list until its first
            // edit copies it.
            DataRequest.Builder builder = this == DEFAULT_INSTANCE
                    ? new DataRequest.Builder() : new Builder().mergeFrom(this);
            AppMethodBeat.o(132632);
            return builder;
        }

        @Override
        protected DataRequest.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            AppMethodBeat.i(132633);
            // Creates a builder attached to a parent, so edits made through it mark the parent
            // builder as changed; used when a DataRequest is edited as a nested field.
            Builder builder = new Builder(parent);
            AppMethodBeat.o(132633);
            return builder;
        }

        /**
         * Protobuf type {@code DataRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<DataRequest.Builder> implements
                DataRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Builder keeps the data list in one of two modes: a plain list in data_, with
                // bitField0_ bit 0x1 telling whether the builder owns a private copy, or, once
                // getDataFieldBuilder has run, a RepeatedFieldBuilderV3 in dataBuilder_ while
                // data_ is null. Each accessor checks dataBuilder_ to pick the mode. This
                // getDescriptor returns the same descriptor as DataRequest.getDescriptor.
                AppMethodBeat.i(132526);
                Descriptors.Descriptor descriptor = RootModel.internal_static_DataRequest_descriptor;
                AppMethodBeat.o(132526);
                return descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                AppMethodBeat.i(132527);
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = RootModel.internal_static_DataRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DataRequest.class, Builder.class);
                AppMethodBeat.o(132527);
                return ensureFieldAccessorsInitialized;
            }

            private Builder() {
                // Starts with the shared empty list and bit 0x1 clear, so the first edit copies it
                // into a private ArrayList.
                AppMethodBeat.i(132528);
                data_ = Collections.emptyList();
                maybeForceBuilderInitialization();
                AppMethodBeat.o(132528);
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                // Parented builder created through newBuilderForType(parent); its changes are
                // reported to the parent via onChanged.
                super(parent);
                AppMethodBeat.i(132529);
                data_ = Collections.emptyList();
                maybeForceBuilderInitialization();
                AppMethodBeat.o(132529);
            }

            private void maybeForceBuilderInitialization() {
                // Switches to field-builder mode up front only when the library flag
                // alwaysUseFieldBuilders is set; otherwise the plain list is used until a nested
                // builder is requested.
                AppMethodBeat.i(132530);
                if (DataRequest
                        .alwaysUseFieldBuilders) {
                    getDataFieldBuilder();
                }
                AppMethodBeat.o(132530);
            }

            @Override
            public DataRequest.Builder clear() {
                AppMethodBeat.i(132531);
                // Resets to an empty list in whichever mode is active; in list mode bit 0x1 is
                // cleared so the empty list counts as shared and is copied before any edit.
                super.clear();
                if (dataBuilder_ == null) {
                    data_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    dataBuilder_.clear();
                }
                AppMethodBeat.o(132531);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                AppMethodBeat.i(132532);
                Descriptors.Descriptor descriptor = RootModel.internal_static_DataRequest_descriptor;
                AppMethodBeat.o(132532);
                return descriptor;
            }

            @Override
            public DataRequest getDefaultInstanceForType() {
                AppMethodBeat.i(132533);
                DataRequest defaultInstance = DataRequest.getDefaultInstance();
                AppMethodBeat.o(132533);
                return defaultInstance;
            }

            @Override
            public DataRequest build() {
                AppMethodBeat.i(132534);
                // Builds and then checks isInitialized; DataRequest.isInitialized returns true for
                // every instance, so the exception branch does not fire for this type.
                DataRequest result = buildPartial();
                if (!result.isInitialized()) {
                    UninitializedMessageException newUninitializedMessageException = newUninitializedMessageException(result);
                    AppMethodBeat.o(132534);
                    throw newUninitializedMessageException;
                }
                AppMethodBeat.o(132534);
                return result;
            }

            @Override
            public DataRequest buildPartial() {
                AppMethodBeat.i(132535);
                // Hands the current list to the new message without copying. In list mode an owned
                // list is wrapped read-only and bit 0x1 cleared, so builder and message share it
                // and the next builder edit copies first through ensureDataIsMutable. In
                // field-builder mode dataBuilder_.build() supplies the list.
                DataRequest result = new DataRequest(this);
                int from_bitField0_ = bitField0_;
                if (dataBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        data_ = Collections.unmodifiableList(data_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.data_ = data_;
                } else {
                    result.data_ = dataBuilder_.build();
                }
                // onBuilt marks the builder as clean, so later changes are reported again to a
                // parent builder.
                onBuilt();
                AppMethodBeat.o(132535);
                return result;
            }

            @Override
            public DataRequest.Builder clone() {
                AppMethodBeat.i(132536);
                // super.clone copies the builder state; the cast only narrows the return type to
                // this Builder.
                DataRequest.Builder builder = (Builder) super.clone();
                AppMethodBeat.o(132536);
                return builder;
            }

            @Override
            public DataRequest.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                AppMethodBeat.i(132537);
                // The reflective setters below defer to the base builder, which locates fields
                // through the accessor table; the overrides only narrow the return type to this
                // Builder.
                DataRequest.Builder builder = (Builder) super.setField(field, value);
                AppMethodBeat.o(132537);
                return builder;
            }

            @Override
            public DataRequest.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                AppMethodBeat.i(132538);
                DataRequest.Builder builder = (Builder) super.clearField(field);
                AppMethodBeat.o(132538);
                return builder;
            }

            @Override
            public DataRequest.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(132539);
                DataRequest.Builder builder = (Builder) super.clearOneof(oneof);
                AppMethodBeat.o(132539);
                return builder;
            }

            @Override
            public DataRequest.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                AppMethodBeat.i(132540);
                DataRequest.Builder builder = (Builder) super.setRepeatedField(field, index, value);
                AppMethodBeat.o(132540);
                return builder;
            }

            @Override
            public DataRequest.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                AppMethodBeat.i(132541);
                DataRequest.Builder builder = (Builder) super.addRepeatedField(field, value);
                AppMethodBeat.o(132541);
                return builder;
            }

            @Override
            public DataRequest.Builder mergeFrom(Message other) {
                AppMethodBeat.i(132542);
                // A DataRequest takes the typed merge below; any other message type goes to the
                // base class's descriptor-driven merge.
                if (other instanceof DataRequest) {
                    DataRequest.Builder mergeFrom = mergeFrom((DataRequest) other);
                    AppMethodBeat.o(132542);
                    return mergeFrom;
                } else {
                    super.mergeFrom(other);
                    AppMethodBeat.o(132542);
                    return this;
                }
            }

            /**
             * Appends other's elements after this builder's, so merging [c] into [a, b] gives [a,
             * b, c], then merges unknown fields. Merging the default instance, compared by
             * reference, returns at once.
             */
            public DataRequest.Builder mergeFrom(DataRequest other) {
                AppMethodBeat.i(132543);
                if (other == DataRequest.getDefaultInstance()) {
                    AppMethodBeat.o(132543);
                    return this;
                }
                if (dataBuilder_ == null) {
                    if (!other.data_.isEmpty()) {
                        // When this builder's list is empty it adopts other's list by reference
                        // and clears bit 0x1, so nothing is copied until the next edit; otherwise
                        // it copies its own list if shared and appends.
                        if (data_.isEmpty()) {
                            data_ = other.data_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureDataIsMutable();
                            data_.addAll(other.data_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.data_.isEmpty()) {
                        // In field-builder mode an empty field builder is discarded and replaced
                        // by other's list, so adoption works the same way; a new field builder is
                        // created only when alwaysUseFieldBuilders demands it.
                        if (dataBuilder_.isEmpty()) {
                            dataBuilder_.dispose();
                            dataBuilder_ = null;
                            data_ = other.data_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            dataBuilder_ =
                                    DataRequest.alwaysUseFieldBuilders
                                            ? getDataFieldBuilder() : null;
                        } else {
                            dataBuilder_.addAllMessages(other.data_);
                        }
                    }
                }
                // Unknown fields are merged and onChanged runs even when other's list was empty.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                AppMethodBeat.o(132543);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true, matching DataRequest.isInitialized.
                return true;
            }

            @Override
            public DataRequest.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppMethodBeat.i(132544);
                DataRequest parsedMessage = null;
                try {
                    // Parses a full DataRequest and merges it into this builder. If parsing fails,
                    // the partly read message is still merged in finally before the unwrapped
                    // IOException propagates, so the builder keeps the elements that arrived
                    // before the error.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DataRequest) e.getUnfinishedMessage();
                    IOException ioException = e.unwrapIOException();
                    AppMethodBeat.o(132544);
                    throw ioException;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                AppMethodBeat.o(132544);
                return this;
            }

            /**
             * Only bit 0x1 is used by the list: it is set when data_ is an ArrayList this builder
             * created and may change in place.
             */
            private int bitField0_;

            /**
             * Shared empty list until the first edit; null once dataBuilder_ takes over.
             */
            private List<LoggerModel> data_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: with the bit clear, data_ may be the shared empty list, another
             * message's list or a list already given to a built message, so it is copied into a
             * new ArrayList first. For example, after buildPartial shares [a, b], addData(c)
             * copies to a fresh [a, b] and then appends, leaving the built message with [a, b].
             */
            private void ensureDataIsMutable() {
                AppMethodBeat.i(132545);
                if (!((bitField0_ & 0x00000001) != 0)) {
                    data_ = new ArrayList<LoggerModel>(data_);
                    bitField0_ |= 0x00000001;
                }
                AppMethodBeat.o(132545);
            }

            /**
             * Null until getDataFieldBuilder first runs; from then on it holds the elements and
             * data_ is null, except when mergeFrom replaces an empty field builder with another
             * message's list.
             */
            private RepeatedFieldBuilderV3<
                    LoggerModel, LoggerModel.Builder, LoggerModelOrBuilder> dataBuilder_;

            @Override
            public List<LoggerModel> getDataList() {
                AppMethodBeat.i(132546);
                // In list mode a read-only view over data_ is returned; in field-builder mode the
                // list comes from the field builder.
                if (dataBuilder_ == null) {
                    List unmodifiableList = Collections.unmodifiableList(data_);
                    AppMethodBeat.o(132546);
                    return unmodifiableList;
                } else {
                    List messageList = dataBuilder_.getMessageList();
                    AppMethodBeat.o(132546);
                    return messageList;
                }
            }

            @Override
            public int getDataCount() {
                AppMethodBeat.i(132547);
                if (dataBuilder_ == null) {
                    int size = data_.size();
                    AppMethodBeat.o(132547);
                    return size;
                } else {
                    int count = dataBuilder_.getCount();
                    AppMethodBeat.o(132547);
                    return count;
                }
            }

            @Override
            public LoggerModel getData(int index) {
                AppMethodBeat.i(132548);
                // Reads from whichever mode is active; the index must lie within the current size.
                if (dataBuilder_ == null) {
                    LoggerModel loggerModel = data_.get(index);
                    AppMethodBeat.o(132548);
                    return loggerModel;
                } else {
                    LoggerModel loggerModel2 = dataBuilder_.getMessage(index);
                    AppMethodBeat.o(132548);
                    return loggerModel2;
                }
            }

            public DataRequest.Builder setData(
                    int index, LoggerModel value) {
                AppMethodBeat.i(132549);
                // Replaces the element at index, which must already exist; in list mode null is
                // refused before the list is copied, so a failed call leaves data_ untouched.
                if (dataBuilder_ == null) {
                    if (value == null) {
                        NullPointerException nullPointerException = new NullPointerException();
                        AppMethodBeat.o(132549);
                        throw nullPointerException;
                    }
                    ensureDataIsMutable();
                    data_.set(index, value);
                    onChanged();
                } else {
                    dataBuilder_.setMessage(index, value);
                }
                AppMethodBeat.o(132549);
                return this;
            }

            public DataRequest.Builder setData(
                    int index, LoggerModel.Builder builderForValue) {
                AppMethodBeat.i(132550);
                // Stores builderForValue.build(), a snapshot, so later edits to that builder do
                // not reach this list.
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.setMessage(index, builderForValue.build());
                }
                AppMethodBeat.o(132550);
                return this;
            }

            public DataRequest.Builder addData(LoggerModel value) {
                AppMethodBeat.i(132551);
                // Appends to the end; in list mode null is refused before ensureDataIsMutable
                // runs.
                if (dataBuilder_ == null) {
                    if (value == null) {
                        NullPointerException nullPointerException = new NullPointerException();
                        AppMethodBeat.o(132551);
                        throw nullPointerException;
                    }
                    ensureDataIsMutable();
                    data_.add(value);
                    onChanged();
                } else {
                    dataBuilder_.addMessage(value);
                }
                AppMethodBeat.o(132551);
                return this;
            }

            public DataRequest.Builder addData(
                    int index, LoggerModel value) {
                AppMethodBeat.i(132552);
                // Inserts at index and shifts later elements right; index may equal the current
                // size, which appends.
                if (dataBuilder_ == null) {
                    if (value == null) {
                        NullPointerException nullPointerException = new NullPointerException();
                        AppMethodBeat.o(132552);
                        throw nullPointerException;
                    }
                    ensureDataIsMutable();
                    data_.add(index, value);
                    onChanged();
                } else {
                    dataBuilder_.addMessage(index, value);
                }
                AppMethodBeat.o(132552);
                return this;
            }

            public DataRequest.Builder addData(
                    LoggerModel.Builder builderForValue) {
                AppMethodBeat.i(132553);
                // Stores a snapshot built from builderForValue at the end of the list.
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.add(builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.addMessage(builderForValue.build());
                }
                AppMethodBeat.o(132553);
                return this;
            }

            public DataRequest.Builder addData(
                    int index, LoggerModel.Builder builderForValue) {
                AppMethodBeat.i(132554);
                // Inserts a snapshot built from builderForValue at index, shifting later elements
                // right.
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataBuilder_.addMessage(index, builderForValue.build());
                }
                AppMethodBeat.o(132554);
                return this;
            }

            public DataRequest.Builder addAllData(
                    Iterable<? extends LoggerModel> values) {
                AppMethodBeat.i(132555);
                // Appends every value in iteration order; in list mode the library helper
                // AbstractMessageLite.Builder.addAll copies them into the owned list.
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, data_);
                    onChanged();
                } else {
                    dataBuilder_.addAllMessages(values);
                }
                AppMethodBeat.o(132555);
                return this;
            }

            public DataRequest.Builder clearData() {
                AppMethodBeat.i(132556);
                // In list mode the shared empty list is swapped in and the ownership bit cleared
                // instead of clearing in place, because data_ may be shared with a built message.
                if (dataBuilder_ == null) {
                    data_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    dataBuilder_.clear();
                }
                AppMethodBeat.o(132556);
                return this;
            }

            public DataRequest.Builder removeData(int index) {
                AppMethodBeat.i(132557);
                // Copies first in list mode, so removal never alters a list already handed to a
                // built message; the index must exist.
                if (dataBuilder_ == null) {
                    ensureDataIsMutable();
                    data_.remove(index);
                    onChanged();
                } else {
                    dataBuilder_.remove(index);
                }
                AppMethodBeat.o(132557);
                return this;
            }

            public LoggerModel.Builder getDataBuilder(
                    int index) {
                AppMethodBeat.i(132558);
                // Returns a live nested builder for the element at index, switching this builder
                // into field-builder mode; edits to the returned builder appear in later builds.
                LoggerModel.Builder builder = (LoggerModel.Builder) getDataFieldBuilder().getBuilder(index);
                AppMethodBeat.o(132558);
                return builder;
            }

            @Override
            public LoggerModelOrBuilder getDataOrBuilder(
                    int index) {
                AppMethodBeat.i(132559);
                // Reads from whichever mode is active, returning the stored element or the field
                // builder's view of it.
                if (dataBuilder_ == null) {
                    LoggerModelOrBuilder loggerModelOrBuilder = data_.get(index);
                    AppMethodBeat.o(132559);
                    return loggerModelOrBuilder;
                } else {
                    LoggerModelOrBuilder loggerModelOrBuilder2 = dataBuilder_
                            .getMessageOrBuilder(index);
                    AppMethodBeat.o(132559);
                    return loggerModelOrBuilder2;
                }
            }

            @Override
            public List<? extends LoggerModelOrBuilder>
            getDataOrBuilderList() {
                AppMethodBeat.i(132560);
                // In field-builder mode the field builder supplies the list; otherwise a read-only
                // view over data_.
                if (dataBuilder_ != null) {
                    List messageOrBuilderList = dataBuilder_
                            .getMessageOrBuilderList();
                    AppMethodBeat.o(132560);
                    return messageOrBuilderList;
                } else {
                    List unmodifiableList = Collections.unmodifiableList(data_);
                    AppMethodBeat.o(132560);
                    return unmodifiableList;
                }
            }

            public LoggerModel.Builder addDataBuilder() {
                AppMethodBeat.i(132561);
                // Appends a new element that starts as LoggerModel's default instance and returns
                // its builder for editing in place; switches to field-builder mode.
                LoggerModel.Builder builder = (LoggerModel.Builder) getDataFieldBuilder().addBuilder(
                        LoggerModel.getDefaultInstance());
                AppMethodBeat.o(132561);
                return builder;
            }

            public LoggerModel.Builder addDataBuilder(
                    int index) {
                AppMethodBeat.i(132562);
                // Same as addDataBuilder() but inserts at index, shifting later elements right.
                LoggerModel.Builder builder = (LoggerModel.Builder) getDataFieldBuilder().addBuilder(
                        index, LoggerModel.getDefaultInstance());
                AppMethodBeat.o(132562);
                return builder;
            }

            public List<LoggerModel.Builder>
            getDataBuilderList() {
                AppMethodBeat.i(132563);
                // Builders for every element in list order; forces field-builder mode.
                List<LoggerModel.Builder> builderList = getDataFieldBuilder().getBuilderList();
                AppMethodBeat.o(132563);
                return builderList;
            }

            private RepeatedFieldBuilderV3<
                    LoggerModel, LoggerModel.Builder, LoggerModelOrBuilder>
            getDataFieldBuilder() {
                AppMethodBeat.i(132564);
                // Creates the field builder on first use from the current list, passing bit 0x1 so
                // it knows whether it may change that list in place or must copy it, then drops
                // data_. getParentForChildren lets nested edits mark this builder changed, and
                // isClean gives its current clean state.
                if (dataBuilder_ == null) {
                    dataBuilder_ = new RepeatedFieldBuilderV3<
                            LoggerModel, LoggerModel.Builder, LoggerModelOrBuilder>(
                            data_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    data_ = null;
                }
                RepeatedFieldBuilderV3<LoggerModel, LoggerModel.Builder, LoggerModelOrBuilder> repeatedFieldBuilderV3 = dataBuilder_;
                AppMethodBeat.o(132564);
                return repeatedFieldBuilderV3;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132565);
                // Replaces the unknown fields through the base builder; the override only narrows
                // the return type.
                Builder builder = (Builder) super.setUnknownFields(unknownFields);
                AppMethodBeat.o(132565);
                return builder;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132566);
                // Merges unknown fields through the base builder; the override only narrows the
                // return type.
                Builder builder = (Builder) super.mergeUnknownFields(unknownFields);
                AppMethodBeat.o(132566);
                return builder;
            }
        }

        /**
         * Shared empty DataRequest returned by getDefaultInstance; toBuilder, newBuilder and
         * mergeFrom compare against it by reference.
         */
        private static final DataRequest DEFAULT_INSTANCE;

        static {
            AppMethodBeat.i(132641);
            DEFAULT_INSTANCE = new DataRequest();
            AppMethodBeat.o(132641);
        }

        public static DataRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser for the type: parsePartialFrom runs the stream-reading constructor, and
         * the inherited parseFrom methods of AbstractParser build on it.
         */
        private static final Parser<DataRequest>
                PARSER = new AbstractParser<DataRequest>() {
            @Override
            public DataRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                AppMethodBeat.i(132524);
                DataRequest dataRequest = new DataRequest(input, extensionRegistry);
                AppMethodBeat.o(132524);
                return dataRequest;
            }
        };

        /**
         * Exposes PARSER for reading DataRequest values, the same way field 1 is read with
         * LoggerModel.parser().
         */
        public static Parser<DataRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<DataRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public DataRequest getDefaultInstanceForType() {
            // Returns the same shared instance as getDefaultInstance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read accessors shared by LoggerModel and its Builder. Each string field comes as a String
     * and as UTF-8 ByteString; hasTimestamp and hasInfo tell an unset message field from one set
     * to its default, since the getters never return null; baseparams is offered as a map plus
     * per-key lookups.
     */
    public interface LoggerModelOrBuilder extends
            MessageOrBuilder {

        String getLogerType();

        ByteString
        getLogerTypeBytes();

        boolean hasTimestamp();

        Timestamp getTimestamp();

        TimestampOrBuilder getTimestampOrBuilder();

        String getLogid();

        ByteString
        getLogidBytes();

        boolean hasInfo();

        Any getInfo();

        AnyOrBuilder getInfoOrBuilder();

        int getBaseparamsCount();

        boolean containsBaseparams(
                String key);

        /**
         * Both implementations in this class return exactly what getBaseparamsMap returns.
         */
        @Deprecated
        Map<String, String>
        getBaseparams();

        Map<String, String>
        getBaseparamsMap();

        String getBaseparamsOrDefault(
                String key,
                String defaultValue);

        String getBaseparamsOrThrow(
                String key);
    }

    /**
     * Protobuf type {@code LoggerModel}
     */
    public static final class LoggerModel extends
            GeneratedMessageV3 implements
            LoggerModelOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which assigns every field right after;
         * memoizedIsInitialized gets its -1 at its declaration instead of here.
         */
        private LoggerModel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults: empty strings, null message fields meaning unset, and a null map field that
         * internalGetBaseparams treats as empty.
         */
        private LoggerModel() {
            logerType_ = "";
            logid_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Gives the protobuf runtime a fresh LoggerModel holding those defaults; the parameter
            // is not read.
            AppMethodBeat.i(132745);
            LoggerModel loggerModel = new LoggerModel();
            AppMethodBeat.o(132745);
            return loggerModel;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until readTag returns 0. All five fields are length-delimited, so their
         * tags are number << 3 | 2: 10, 18, 26, 34 and 42 for fields 1 to 5. Strings must be valid
         * UTF-8; a repeated message field is merged into the earlier value, a repeated string
         * keeps the last value, and map entries accumulate with a later entry for the same key
         * overwriting the earlier one.
         */
        private LoggerModel(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            AppMethodBeat.i(132746);
            // A null registry is refused before any byte is read, with o called before the throw.
            if (extensionRegistry == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(132746);
                throw nullPointerException;
            }
            // Bit 0x1 notes that baseparams_ was created during this parse, so the map field is
            // made once on the first entry.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so logerType_ only receives valid text here.
                            String s = input.readStringRequireUtf8();

                            logerType_ = s;
                            break;
                        }
                        case 18: {
                            Timestamp.Builder builder = null;
                            // If field 2 appears twice, the new Timestamp is merged into the
                            // earlier one rather than replacing it: a first record with seconds 5
                            // and a second carrying only nanos 7 yield seconds 5, nanos 7.
                            if (timestamp_ != null) {
                                builder = timestamp_.toBuilder();
                            }
                            timestamp_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(timestamp_);
                                timestamp_ = builder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // Same UTF-8 rule as field 1; when field 3 repeats, the last value
                            // wins.
                            String s = input.readStringRequireUtf8();

                            logid_ = s;
                            break;
                        }
                        case 34: {
                            Any.Builder builder = null;
                            // Field 4 is an Any, merged with an earlier occurrence the same way as
                            // the timestamp.
                            if (info_ != null) {
                                builder = info_.toBuilder();
                            }
                            info_ = input.readMessage(Any.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(info_);
                                info_ = builder.buildPartial();
                            }

                            break;
                        }
                        case 42: {
                            // The map field is created on the first entry; entries put into it
                            // before parsing ends stay in it.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                baseparams_ = MapField.newMapField(
                                        BaseparamsDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // Each map entry is its own embedded key/value message read with the
                            // prototype entry's parser; putting it into the mutable map makes a
                            // repeated key keep its last value.
                            MapEntry<String, String> baseparams =
                                    input.readMessage(
                                            BaseparamsDefaultEntryHolder.defaultEntry
                                                    .getParserForType(),
                                            extensionRegistry);
                            ((Map<String, String>) baseparams_.getMutableMap()).put(baseparams.getKey(), baseparams.getValue());
                            break;
                        }
                        default: {
                            // Unrecognised tags go to the unknown field set; a false return ends
                            // the loop as tag 0 does.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // As in DataRequest, the partly read message travels with the exception so a
                // builder can merge what was read.
                InvalidProtocolBufferException unfinishedMessage = e.setUnfinishedMessage(this);
                AppMethodBeat.o(132746);
                throw unfinishedMessage;
            } catch (IOException e) {
                // Other I/O failures are wrapped so the constructor only throws
                // InvalidProtocolBufferException.
                InvalidProtocolBufferException unfinishedMessage2 = new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                AppMethodBeat.o(132746);
                throw unfinishedMessage2;
            } finally {
                // Runs on success and on failure, so the unknown fields read so far are kept on
                // the message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                AppMethodBeat.o(132746);
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            AppMethodBeat.i(132747);
            // Returns the LoggerModel descriptor set by RootModel's static initializer.
            Descriptors.Descriptor descriptor = RootModel.internal_static_LoggerModel_descriptor;
            AppMethodBeat.o(132747);
            return descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            AppMethodBeat.i(132748);
            // Reflection looks map fields up by number; 5 is the only one here, and any other
            // number throws a RuntimeException that names it.
            switch (number) {
                case 5:
                    MapField<String, String> internalGetBaseparams = internalGetBaseparams();
                    AppMethodBeat.o(132748);
                    return internalGetBaseparams;
                default:
                    RuntimeException runtimeException = new RuntimeException(
                            "Invalid map field number: " + number);
                    AppMethodBeat.o(132748);
                    throw runtimeException;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            AppMethodBeat.i(132749);
            // Binds the reflection accessor table to LoggerModel and its Builder on first use and
            // returns the bound table.
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = RootModel.internal_static_LoggerModel_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LoggerModel.class, Builder.class);
            AppMethodBeat.o(132749);
            return ensureFieldAccessorsInitialized;
        }

        /**
         * Wire numbers 1 to 5 declared in this class must match the tags read in the parsing
         * constructor and the numbers written in writeTo.
         */
        public static final int LOGERTYPE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a UTF-8 ByteString; each getter converts on demand and stores
         * the converted form, and volatile makes that swap visible across threads. Both forms
         * stand for the same text, so the swap never changes the value.
         */
        private volatile Object logerType_;

        @Override
        public String getLogerType() {
            AppMethodBeat.i(132750);
            String str;
            Object obj = logerType_;
            // A ByteString from parsing is decoded once and replaced by the String, so later calls
            // skip decoding.
            if (obj instanceof String) {
                str = (String) obj;
            } else {
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                logerType_ = stringUtf8;
                str = stringUtf8;
            }
            AppMethodBeat.o(132750);
            return str;
        }

        @Override
        public ByteString
        getLogerTypeBytes() {
            AppMethodBeat.i(132751);
            Object obj = logerType_;
            // The reverse conversion: a String is encoded to UTF-8 once and cached; writeTo and
            // getSerializedSize call this to test for emptiness.
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8(
                        (String) obj);
                logerType_ = copyFromUtf8;
                AppMethodBeat.o(132751);
                return copyFromUtf8;
            } else {
                AppMethodBeat.o(132751);
                return (ByteString) obj;
            }
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        /**
         * Null means field 2 is unset; hasTimestamp tests exactly this.
         */
        private Timestamp timestamp_;

        @Override
        public boolean hasTimestamp() {
            return timestamp_ != null;
        }

        @Override
        public Timestamp getTimestamp() {
            AppMethodBeat.i(132752);
            // Never returns null: an unset field yields Timestamp's default instance, so callers
            // must use hasTimestamp to tell unset from default.
            Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
            AppMethodBeat.o(132752);
            return timestamp;
        }

        @Override
        public TimestampOrBuilder getTimestampOrBuilder() {
            AppMethodBeat.i(132753);
            // The Timestamp itself serves as the OrBuilder view.
            Timestamp timestamp = getTimestamp();
            AppMethodBeat.o(132753);
            return timestamp;
        }

        public static final int LOGID_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString storage and lazy conversion as logerType_, for field 3.
         */
        private volatile Object logid_;

        @Override
        public String getLogid() {
            AppMethodBeat.i(132754);
            String str;
            Object obj = logid_;
            // Decodes a stored ByteString once and caches the String.
            if (obj instanceof String) {
                str = (String) obj;
            } else {
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                logid_ = stringUtf8;
                str = stringUtf8;
            }
            AppMethodBeat.o(132754);
            return str;
        }

        @Override
        public ByteString
        getLogidBytes() {
            AppMethodBeat.i(132755);
            Object obj = logid_;
            // Encodes a stored String once and caches the ByteString.
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8(
                        (String) obj);
                logid_ = copyFromUtf8;
                AppMethodBeat.o(132755);
                return copyFromUtf8;
            } else {
                AppMethodBeat.o(132755);
                return (ByteString) obj;
            }
        }

        public static final int INFO_FIELD_NUMBER = 4;
        /**
         * Null means field 4 is unset; hasInfo tests this and getInfo substitutes Any's default
         * instance.
         */
        private Any info_;

        @Override
        public boolean hasInfo() {
            return info_ != null;
        }

        @Override
        public Any getInfo() {
            AppMethodBeat.i(132756);
            Any any = info_ == null ? Any.getDefaultInstance() : info_;
            AppMethodBeat.o(132756);
            return any;
        }

        @Override
        public AnyOrBuilder getInfoOrBuilder() {
            AppMethodBeat.i(132757);
            // The Any itself serves as the OrBuilder view.
            Any info = getInfo();
            AppMethodBeat.o(132757);
            return info;
        }

        public static final int BASEPARAMS_FIELD_NUMBER = 5;

        /**
         * Holder whose static initializer builds the prototype map entry on first use, with string
         * key and value types and RootModel's entry descriptor; parsing, sizing, writing and every
         * MapField for baseparams start from this entry.
         */
        private static final class BaseparamsDefaultEntryHolder {
            static final MapEntry<
                    String, String> defaultEntry;

            static {
                AppMethodBeat.i(132644);
                defaultEntry = MapEntry
                        .<String, String>newDefaultInstance(
                                RootModel.internal_static_LoggerModel_BaseparamsEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
                AppMethodBeat.o(132644);
            }
        }

        /**
         * Null unless parsing or buildPartial set it; readers go through internalGetBaseparams,
         * which handles null.
         */
        private MapField<
                String, String> baseparams_;

        private MapField<String, String>
        internalGetBaseparams() {
            AppMethodBeat.i(132758);
            // An unset map yields a new empty MapField that is not stored, so a message without
            // entries keeps baseparams_ null and reads still see an empty map.
            if (baseparams_ == null) {
                MapField<String, String> mapField = MapField.emptyMapField(
                        BaseparamsDefaultEntryHolder.defaultEntry);
                AppMethodBeat.o(132758);
                return mapField;
            }
            MapField<String, String> mapField2 = baseparams_;
            AppMethodBeat.o(132758);
            return mapField2;
        }

        public int getBaseparamsCount() {
            AppMethodBeat.i(132759);
            // Counts the entries of the map view, which is 0 for an unset map.
            int size = internalGetBaseparams().getMap().size();
            AppMethodBeat.o(132759);
            return size;
        }

        public boolean containsBaseparams(
                String key) {
            AppMethodBeat.i(132760);
            // Null keys are rejected with NullPointerException instead of being looked up.
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(132760);
                throw nullPointerException;
            }
            boolean containsKey = internalGetBaseparams().getMap().containsKey(key);
            AppMethodBeat.o(132760);
            return containsKey;
        }

        @Override
        @Deprecated
        public Map<String, String>
        getBaseparams() {
            AppMethodBeat.i(132761);
            // Returns exactly what getBaseparamsMap returns.
            Map<String, String> baseparamsMap = getBaseparamsMap();
            AppMethodBeat.o(132761);
            return baseparamsMap;
        }

        @Override
        public Map<String, String>
        getBaseparamsMap() {
            AppMethodBeat.i(132762);
            // Map view of the entries, empty when the field is unset.
            Map<String, String> map = internalGetBaseparams().getMap();
            AppMethodBeat.o(132762);
            return map;
        }

        @Override
        public String getBaseparamsOrDefault(
                String key,
                String defaultValue) {
            AppMethodBeat.i(132763);
            // Returns defaultValue, which may itself be null, only when the key is absent; a
            // present key returns its stored value.
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(132763);
                throw nullPointerException;
            }
            Map<String, String> map = internalGetBaseparams().getMap();
            String orDefault = map.containsKey(key) ? map.get(key) : defaultValue;
            AppMethodBeat.o(132763);
            return orDefault;
        }

        @Override
        public String getBaseparamsOrThrow(
                String key) {
            AppMethodBeat.i(132764);
            // Throws IllegalArgumentException without a message when the key is absent; a null key
            // throws NullPointerException first.
            if (key == null) {
                NullPointerException nullPointerException = new NullPointerException();
                AppMethodBeat.o(132764);
                throw nullPointerException;
            }
            Map<String, String> map = internalGetBaseparams().getMap();
            if (map.containsKey(key)) {
                String str = map.get(key);
                AppMethodBeat.o(132764);
                return str;
            } else {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                AppMethodBeat.o(132764);
                throw illegalArgumentException;
            }
        }

        /**
         * Cache for isInitialized: -1 not computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // No field is checked, so the first call stores 1 and every later call returns true.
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            AppMethodBeat.i(132765);
            // Writes fields in number order, 1 through 5, then the unknown fields. Empty strings
            // and unset message fields are skipped entirely, so a message with only logid set
            // encodes just field 3. Which fields are written must match getSerializedSize exactly.
            if (!getLogerTypeBytes().isEmpty()) {
                // writeString accepts logerType_ in either its String or its ByteString form.
                GeneratedMessageV3.writeString(output, 1, logerType_);
            }
            if (timestamp_ != null) {
                output.writeMessage(2, getTimestamp());
            }
            if (!getLogidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, logid_);
            }
            if (info_ != null) {
                output.writeMessage(4, getInfo());
            }
            // Writes one embedded key/value entry message per map pair as field 5, using the
            // prototype entry.
            GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetBaseparams(),
                            BaseparamsDefaultEntryHolder.defaultEntry,
                            5);
            unknownFields.writeTo(output);
            AppMethodBeat.o(132765);
        }

        @Override
        public int getSerializedSize() {
            AppMethodBeat.i(132766);
            // Cached in memoizedSize after the first call, with -1 meaning not computed.
            int size = memoizedSize;
            if (size != -1) {
                AppMethodBeat.o(132766);
                return size;
            }

            size = 0;
            if (!getLogerTypeBytes().isEmpty()) {
                // A string costs tag, length varint and bytes, so logerType "abc" adds 1 + 1 + 3 =
                // 5.
                size += GeneratedMessageV3.computeStringSize(1, logerType_);
            }
            if (timestamp_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getTimestamp());
            }
            if (!getLogidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, logid_);
            }
            if (info_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(4, getInfo());
            }
            // Each pair is sized as an embedded message through a throwaway MapEntry: key "k" and
            // value "v" make a 6-byte entry (two fields of 1 + 1 + 1), which adds 1 + 1 + 6 = 8.
            // The loop's cost is paid once because the total is cached.
            for (Map.Entry<String, String> entry
                    : internalGetBaseparams().getMap().entrySet()) {
                MapEntry<String, String>
                        baseparams = BaseparamsDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream.computeMessageSize(5, baseparams);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            AppMethodBeat.o(132766);
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Checks the has-flags of the message fields before their contents because getters
            // return default instances when unset, so an unset timestamp and one set to the
            // default instance compare unequal. Strings compare as decoded text, the map by its
            // contents, and then the unknown fields.
            AppMethodBeat.i(132767);
            if (obj == this) {
                AppMethodBeat.o(132767);
                return true;
            }
            if (!(obj instanceof LoggerModel)) {
                boolean equals = super.equals(obj);
                AppMethodBeat.o(132767);
                return equals;
            }
            LoggerModel other = (LoggerModel) obj;

            if (!getLogerType()
                    .equals(other.getLogerType())) {
                AppMethodBeat.o(132767);
                return false;
            }
            if (hasTimestamp() != other.hasTimestamp()) {
                AppMethodBeat.o(132767);
                return false;
            }
            if (hasTimestamp()) {
                if (!getTimestamp()
                        .equals(other.getTimestamp())) {
                    AppMethodBeat.o(132767);
                    return false;
                }
            }
            if (!getLogid()
                    .equals(other.getLogid())) {
                AppMethodBeat.o(132767);
                return false;
            }
            if (hasInfo() != other.hasInfo()) {
                AppMethodBeat.o(132767);
                return false;
            }
            if (hasInfo()) {
                if (!getInfo()
                        .equals(other.getInfo())) {
                    AppMethodBeat.o(132767);
                    return false;
                }
            }
            if (!internalGetBaseparams().equals(
                    other.internalGetBaseparams())) {
                AppMethodBeat.o(132767);
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                AppMethodBeat.o(132767);
                return false;
            }
            AppMethodBeat.o(132767);
            return true;
        }

        @Override
        public int hashCode() {
            // Cached in memoizedHashCode with 0 meaning not computed. Both strings always
            // contribute, even when empty, while timestamp and info contribute only when set and
            // the map only when non-empty, in line with equals. Each term multiplies by 37 and
            // adds the field number, then multiplies by 53 and adds the value's hash.
            AppMethodBeat.i(132768);
            if (memoizedHashCode != 0) {
                int hashCode = memoizedHashCode;
                AppMethodBeat.o(132768);
                return hashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + LOGERTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getLogerType().hashCode();
            if (hasTimestamp()) {
                hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + getTimestamp().hashCode();
            }
            hash = (37 * hash) + LOGID_FIELD_NUMBER;
            hash = (53 * hash) + getLogid().hashCode();
            if (hasInfo()) {
                hash = (37 * hash) + INFO_FIELD_NUMBER;
                hash = (53 * hash) + getInfo().hashCode();
            }
            if (!internalGetBaseparams().getMap().isEmpty()) {
                hash = (37 * hash) + BASEPARAMS_FIELD_NUMBER;
                hash = (53 * hash) + internalGetBaseparams().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            AppMethodBeat.o(132768);
            return hash;
        }

        public static LoggerModel parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Same overload set as DataRequest, each reading one LoggerModel through PARSER and
            // throwing InvalidProtocolBufferException on malformed or incomplete input.
            AppMethodBeat.i(132769);
            LoggerModel parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(132769);
            return parseFrom;
        }

        public static LoggerModel parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132770);
            LoggerModel parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132770);
            return parseFrom;
        }

        public static LoggerModel parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132771);
            LoggerModel parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(132771);
            return parseFrom;
        }

        public static LoggerModel parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132772);
            LoggerModel parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132772);
            return parseFrom;
        }

        public static LoggerModel parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132773);
            LoggerModel parseFrom = PARSER.parseFrom(data);
            AppMethodBeat.o(132773);
            return parseFrom;
        }

        public static LoggerModel parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            AppMethodBeat.i(132774);
            LoggerModel parseFrom = PARSER.parseFrom(data, extensionRegistry);
            AppMethodBeat.o(132774);
            return parseFrom;
        }

        public static LoggerModel parseFrom(InputStream input)
                throws IOException {
            AppMethodBeat.i(132775);
            // Stream variants report plain I/O failures as IOException and read the whole stream
            // as one message.
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(132775);
            return loggerModel;
        }

        public static LoggerModel parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132776);
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132776);
            return loggerModel;
        }

        public static LoggerModel parseDelimitedFrom(InputStream input)
                throws IOException {
            AppMethodBeat.i(132777);
            // Reads a varint length prefix and then that many bytes; returns null when the stream
            // is already at its end.
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            AppMethodBeat.o(132777);
            return loggerModel;
        }

        public static LoggerModel parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132778);
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132778);
            return loggerModel;
        }

        public static LoggerModel parseFrom(
                CodedInputStream input)
                throws IOException {
            AppMethodBeat.i(132779);
            // Reads from the coded stream's current position until its end or a pushed limit.
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            AppMethodBeat.o(132779);
            return loggerModel;
        }

        public static LoggerModel parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AppMethodBeat.i(132780);
            LoggerModel loggerModel = GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            AppMethodBeat.o(132780);
            return loggerModel;
        }

        @Override
        public Builder newBuilderForType() {
            AppMethodBeat.i(132781);
            // Same as newBuilder(): an empty builder, not a copy of this message.
            Builder newBuilder = newBuilder();
            AppMethodBeat.o(132781);
            return newBuilder;
        }

        public static Builder newBuilder() {
            AppMethodBeat.i(132782);
            // For the default instance toBuilder creates a fresh Builder without merging.
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilder();
            AppMethodBeat.o(132782);
            return mergeFrom;
        }

        public static Builder newBuilder(LoggerModel prototype) {
            AppMethodBeat.i(132783);
            // Starts empty and merges prototype in, copying its strings and message fields and
            // adding its map entries.
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            AppMethodBeat.o(132783);
            return mergeFrom;
        }

        @Override
        public Builder toBuilder() {
            AppMethodBeat.i(132784);
            // The default instance gets a plain new Builder; any other message is merged in
            // through mergeFrom(LoggerModel).
            Builder builder = this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
            AppMethodBeat.o(132784);
            return builder;
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            AppMethodBeat.i(132785);
            // Builder attached to a parent, so edits made through it mark the parent changed.
            Builder builder = new Builder(parent);
            AppMethodBeat.o(132785);
            return builder;
        }

        /**
         * Protobuf type {@code LoggerModel}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                LoggerModelOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Builder keeps strings as String or ByteString, each message field as a plain
                // value until its getXxxBuilder call moves it into a SingleFieldBuilderV3, and the
                // map in a MapField that is copied before the first change after a build. This
                // getDescriptor returns the LoggerModel descriptor.
                AppMethodBeat.i(132645);
                Descriptors.Descriptor descriptor = RootModel.internal_static_LoggerModel_descriptor;
                AppMethodBeat.o(132645);
                return descriptor;
            }

            @SuppressWarnings({"rawtypes"})
            protected MapField internalGetMapField(
                    int number) {
                AppMethodBeat.i(132646);
                // Read-only map lookup by number for reflection; 5 is the only valid number.
                switch (number) {
                    case 5:
                        MapField<String, String> internalGetBaseparams = internalGetBaseparams();
                        AppMethodBeat.o(132646);
                        return internalGetBaseparams;
                    default:
                        RuntimeException runtimeException = new RuntimeException(
                                "Invalid map field number: " + number);
                        AppMethodBeat.o(132646);
                        throw runtimeException;
                }
            }

            @SuppressWarnings({"rawtypes"})
            protected MapField internalGetMutableMapField(
                    int number) {
                AppMethodBeat.i(132647);
                // Writable counterpart for reflective edits; it goes through
                // internalGetMutableBaseparams, which copies the map if a built message still
                // shares it.
                switch (number) {
                    case 5:
                        MapField<String, String> internalGetMutableBaseparams = internalGetMutableBaseparams();
                        AppMethodBeat.o(132647);
                        return internalGetMutableBaseparams;
                    default:
                        RuntimeException runtimeException = new RuntimeException(
                                "Invalid map field number: " + number);
                        AppMethodBeat.o(132647);
                        throw runtimeException;
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                AppMethodBeat.i(132648);
                // Binds the accessor table to LoggerModel and this Builder on first use.
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = RootModel.internal_static_LoggerModel_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LoggerModel.class, Builder.class);
                AppMethodBeat.o(132648);
                return ensureFieldAccessorsInitialized;
            }

            private Builder() {
                AppMethodBeat.i(132649);
                // Starts with empty strings, unset message fields and no map field.
                logerType_ = "";
                logid_ = "";
                maybeForceBuilderInitialization();
                AppMethodBeat.o(132649);
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                AppMethodBeat.i(132650);
                logerType_ = "";
                logid_ = "";
                maybeForceBuilderInitialization();
                AppMethodBeat.o(132650);
            }

            private void maybeForceBuilderInitialization() {
                AppMethodBeat.i(132651);
                if (LoggerModel
                        .alwaysUseFieldBuilders) {
                }
                AppMethodBeat.o(132651);
            }

            @Override
            public Builder clear() {
                AppMethodBeat.i(132652);
                // Resets every field to its default: strings to empty, message fields to null with
                // any field builder discarded, and the map emptied through
                // internalGetMutableBaseparams, which copies first if a built message shares it.
                super.clear();
                logerType_ = "";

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
                AppMethodBeat.o(132652);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                AppMethodBeat.i(132653);
                Descriptors.Descriptor descriptor = RootModel.internal_static_LoggerModel_descriptor;
                AppMethodBeat.o(132653);
                return descriptor;
            }

            @Override
            public LoggerModel getDefaultInstanceForType() {
                AppMethodBeat.i(132654);
                LoggerModel defaultInstance = LoggerModel.getDefaultInstance();
                AppMethodBeat.o(132654);
                return defaultInstance;
            }

            @Override
            public LoggerModel build() {
                AppMethodBeat.i(132655);
                // Always succeeds the initialization check, since LoggerModel.isInitialized
                // returns true for every instance.
                LoggerModel result = buildPartial();
                if (!result.isInitialized()) {
                    UninitializedMessageException newUninitializedMessageException = newUninitializedMessageException(result);
                    AppMethodBeat.o(132655);
                    throw newUninitializedMessageException;
                }
                AppMethodBeat.o(132655);
                return result;
            }

            @Override
            public LoggerModel buildPartial() {
                AppMethodBeat.i(132656);
                // Copies field references into a new message: strings and plain message values are
                // shared, field builders are built into messages, and onBuilt marks the builder
                // clean.
                LoggerModel result = new LoggerModel(this);
                int from_bitField0_ = bitField0_;
                result.logerType_ = logerType_;
                if (timestampBuilder_ == null) {
                    result.timestamp_ = timestamp_;
                } else {
                    result.timestamp_ = timestampBuilder_.build();
                }
                result.logid_ = logid_;
                if (infoBuilder_ == null) {
                    result.info_ = info_;
                } else {
                    result.info_ = infoBuilder_.build();
                }
                // An unset map yields a new empty MapField here, so a built message always has a
                // non-null baseparams_.
                result.baseparams_ = internalGetBaseparams();
                // The map field is frozen but the builder keeps pointing at it, so the builder's
                // next change copies it through internalGetMutableBaseparams and the built message
                // is unaffected.
                result.baseparams_.makeImmutable();
                onBuilt();
                AppMethodBeat.o(132656);
                return result;
            }

            @Override
            public Builder clone() {
                AppMethodBeat.i(132657);
                // super.clone copies the builder state; the cast only narrows the return type.
                Builder builder = (Builder) super.clone();
                AppMethodBeat.o(132657);
                return builder;
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                AppMethodBeat.i(132658);
                // Reflective setters defer to the base builder and its accessor table; the
                // overrides only narrow the return type.
                Builder builder = (Builder) super.setField(field, value);
                AppMethodBeat.o(132658);
                return builder;
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                AppMethodBeat.i(132659);
                Builder builder = (Builder) super.clearField(field);
                AppMethodBeat.o(132659);
                return builder;
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(132660);
                Builder builder = (Builder) super.clearOneof(oneof);
                AppMethodBeat.o(132660);
                return builder;
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                AppMethodBeat.i(132661);
                Builder builder = (Builder) super.setRepeatedField(field, index, value);
                AppMethodBeat.o(132661);
                return builder;
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                AppMethodBeat.i(132662);
                Builder builder = (Builder) super.addRepeatedField(field, value);
                AppMethodBeat.o(132662);
                return builder;
            }

            @Override
            public Builder mergeFrom(Message other) {
                AppMethodBeat.i(132663);
                // A LoggerModel takes the typed merge below; other message types go to the base
                // class's descriptor-driven merge.
                if (other instanceof LoggerModel) {
                    Builder mergeFrom = mergeFrom((LoggerModel) other);
                    AppMethodBeat.o(132663);
                    return mergeFrom;
                } else {
                    super.mergeFrom(other);
                    AppMethodBeat.o(132663);
                    return this;
                }
            }

            public Builder mergeFrom(LoggerModel other) {
                AppMethodBeat.i(132664);
                // Proto3 merge: a non-empty string in other replaces this builder's value and an
                // empty one leaves it alone, so merging logid "x" into a builder with logerType
                // "t" and logid "y" gives logerType "t", logid "x". Set message fields are merged
                // field by field, and other's map entries are added, overwriting keys already
                // present.
                if (other == LoggerModel.getDefaultInstance()) {
                    AppMethodBeat.o(132664);
                    return this;
                }
                if (!other.getLogerType().isEmpty()) {
                    // Takes other's stored form directly, String or ByteString, without converting
                    // it.
                    logerType_ = other.logerType_;
                    onChanged();
                }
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
                // Obtains a writable map, copying first if it is shared with a built message, then
                // copies other's entries in.
                internalGetMutableBaseparams().mergeFrom(
                        other.internalGetBaseparams());
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                AppMethodBeat.o(132664);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true, matching LoggerModel.isInitialized.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppMethodBeat.i(132665);
                LoggerModel parsedMessage = null;
                try {
                    // Parses a full LoggerModel and merges it in; on failure the partly read
                    // message is merged in finally before the unwrapped IOException propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LoggerModel) e.getUnfinishedMessage();
                    IOException ioException = e.unwrapIOException();
                    AppMethodBeat.o(132665);
                    throw ioException;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                AppMethodBeat.o(132665);
                return this;
            }

            private int bitField0_;

            /**
             * String or ByteString, like the message's field; setters store whichever form they
             * receive and the getters convert on demand and cache.
             */
            private Object logerType_ = "";

            @Override
            public String getLogerType() {
                AppMethodBeat.i(132666);
                String str;
                Object obj = logerType_;
                // Decodes a stored ByteString once and caches the String.
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((ByteString) obj).toStringUtf8();
                    logerType_ = stringUtf8;
                    str = stringUtf8;
                } else {
                    str = (String) obj;
                }
                AppMethodBeat.o(132666);
                return str;
            }

            @Override
            public ByteString
            getLogerTypeBytes() {
                AppMethodBeat.i(132667);
                Object obj = logerType_;
                // Encodes a stored String once and caches the ByteString.
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8(
                            (String) obj);
                    logerType_ = copyFromUtf8;
                    AppMethodBeat.o(132667);
                    return copyFromUtf8;
                } else {
                    AppMethodBeat.o(132667);
                    return (ByteString) obj;
                }
            }

            public Builder setLogerType(
                    String value) {
                AppMethodBeat.i(132668);
                // Rejects null; any other String is accepted, including an empty one, which
                // writeTo then omits.
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132668);
                    throw nullPointerException;
                }

                logerType_ = value;
                onChanged();
                AppMethodBeat.o(132668);
                return this;
            }

            public Builder clearLogerType() {
                AppMethodBeat.i(132669);

                // Resets to the value held by LoggerModel's default instance.
                logerType_ = getDefaultInstance().getLogerType();
                onChanged();
                AppMethodBeat.o(132669);
                return this;
            }

            public Builder setLogerTypeBytes(
                    ByteString value) {
                AppMethodBeat.i(132670);
                // Rejects null, then runs checkByteStringIsUtf8, which throws
                // IllegalArgumentException on invalid UTF-8, so only valid text is stored, still
                // in byte form.
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132670);
                    throw nullPointerException;
                }
                checkByteStringIsUtf8(value);

                logerType_ = value;
                onChanged();
                AppMethodBeat.o(132670);
                return this;
            }

            /**
             * Plain value used until getTimestampFieldBuilder creates timestampBuilder_; from then
             * on the value lives in the field builder and timestamp_ is null.
             */
            private Timestamp timestamp_;
            private SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

            @Override
            public boolean hasTimestamp() {
                // Counts the field as set whenever a field builder exists, even one still holding
                // the default value.
                return timestampBuilder_ != null || timestamp_ != null;
            }

            @Override
            public Timestamp getTimestamp() {
                AppMethodBeat.i(132671);
                // Reads from whichever holder is active and returns the default instance when
                // neither holds a value.
                if (timestampBuilder_ == null) {
                    Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
                    AppMethodBeat.o(132671);
                    return timestamp;
                } else {
                    Timestamp message = timestampBuilder_.getMessage();
                    AppMethodBeat.o(132671);
                    return message;
                }
            }

            public Builder setTimestamp(Timestamp value) {
                AppMethodBeat.i(132672);
                // Replaces the whole value; in plain mode null is refused before anything changes.
                if (timestampBuilder_ == null) {
                    if (value == null) {
                        NullPointerException nullPointerException = new NullPointerException();
                        AppMethodBeat.o(132672);
                        throw nullPointerException;
                    }
                    timestamp_ = value;
                    onChanged();
                } else {
                    timestampBuilder_.setMessage(value);
                }
                AppMethodBeat.o(132672);
                return this;
            }

            public Builder setTimestamp(
                    Timestamp.Builder builderForValue) {
                AppMethodBeat.i(132673);
                // Stores a snapshot built from builderForValue.
                if (timestampBuilder_ == null) {
                    timestamp_ = builderForValue.build();
                    onChanged();
                } else {
                    timestampBuilder_.setMessage(builderForValue.build());
                }
                AppMethodBeat.o(132673);
                return this;
            }

            public Builder mergeTimestamp(Timestamp value) {
                AppMethodBeat.i(132674);
                // Combines value into the current timestamp field by field: current seconds 10,
                // nanos 0 merged with a value holding only nanos 500 gives seconds 10, nanos 500.
                // With no current value the argument is taken as it is.
                if (timestampBuilder_ == null) {
                    if (timestamp_ != null) {
                        timestamp_ =
                                Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
                    } else {
                        timestamp_ = value;
                    }
                    onChanged();
                } else {
                    timestampBuilder_.mergeFrom(value);
                }
                AppMethodBeat.o(132674);
                return this;
            }

            public Builder clearTimestamp() {
                AppMethodBeat.i(132675);
                // Unsets the field and discards any field builder, so a nested builder handed out
                // earlier no longer affects this builder.
                if (timestampBuilder_ == null) {
                    timestamp_ = null;
                    onChanged();
                } else {
                    timestamp_ = null;
                    timestampBuilder_ = null;
                }
                AppMethodBeat.o(132675);
                return this;
            }

            public Timestamp.Builder getTimestampBuilder() {
                AppMethodBeat.i(132676);
                // Moves the field into field-builder mode and returns a live builder; an unset
                // field becomes set, so hasTimestamp turns true before anything is written to it.
                onChanged();
                Timestamp.Builder builder = (Timestamp.Builder) getTimestampFieldBuilder().getBuilder();
                AppMethodBeat.o(132676);
                return builder;
            }

            @Override
            public TimestampOrBuilder getTimestampOrBuilder() {
                AppMethodBeat.i(132677);
                // Returns the field builder's view when one exists, otherwise the stored value or
                // the default instance.
                if (timestampBuilder_ != null) {
                    TimestampOrBuilder messageOrBuilder = timestampBuilder_.getMessageOrBuilder();
                    AppMethodBeat.o(132677);
                    return messageOrBuilder;
                } else {
                    Timestamp timestamp = timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
                    AppMethodBeat.o(132677);
                    return timestamp;
                }
            }

            private SingleFieldBuilderV3<
                    Timestamp, Timestamp.Builder, TimestampOrBuilder>
            getTimestampFieldBuilder() {
                AppMethodBeat.i(132678);
                // Seeds the field builder from getTimestamp, the default instance when unset, then
                // clears timestamp_ so the field builder is the only holder.
                if (timestampBuilder_ == null) {
                    timestampBuilder_ = new SingleFieldBuilderV3<
                            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                            getTimestamp(),
                            getParentForChildren(),
                            isClean());
                    timestamp_ = null;
                }
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> singleFieldBuilderV3 = timestampBuilder_;
                AppMethodBeat.o(132678);
                return singleFieldBuilderV3;
            }

            /**
             * Same String-or-ByteString storage as logerType_, for field 3.
             */
            private Object logid_ = "";

            @Override
            public String getLogid() {
                AppMethodBeat.i(132679);
                String str;
                Object obj = logid_;
                // Decodes a stored ByteString once and caches the String.
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((ByteString) obj).toStringUtf8();
                    logid_ = stringUtf8;
                    str = stringUtf8;
                } else {
                    str = (String) obj;
                }
                AppMethodBeat.o(132679);
                return str;
            }

            @Override
            public ByteString
            getLogidBytes() {
                AppMethodBeat.i(132680);
                Object obj = logid_;
                // Encodes a stored String once and caches the ByteString.
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8(
                            (String) obj);
                    logid_ = copyFromUtf8;
                    AppMethodBeat.o(132680);
                    return copyFromUtf8;
                } else {
                    AppMethodBeat.o(132680);
                    return (ByteString) obj;
                }
            }

            public Builder setLogid(
                    String value) {
                AppMethodBeat.i(132681);
                // Rejects null; an empty String is stored and later omitted by writeTo.
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132681);
                    throw nullPointerException;
                }

                logid_ = value;
                onChanged();
                AppMethodBeat.o(132681);
                return this;
            }

            public Builder clearLogid() {
                AppMethodBeat.i(132682);

                // Resets to the value held by LoggerModel's default instance.
                logid_ = getDefaultInstance().getLogid();
                onChanged();
                AppMethodBeat.o(132682);
                return this;
            }

            public Builder setLogidBytes(
                    ByteString value) {
                AppMethodBeat.i(132683);
                // Rejects null and runs checkByteStringIsUtf8, which throws
                // IllegalArgumentException on invalid UTF-8.
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132683);
                    throw nullPointerException;
                }
                checkByteStringIsUtf8(value);

                logid_ = value;
                onChanged();
                AppMethodBeat.o(132683);
                return this;
            }

            /**
             * Plain value until getInfoFieldBuilder creates infoBuilder_, after which info_ is
             * null.
             */
            private Any info_;
            private SingleFieldBuilderV3<
                    Any, Any.Builder, AnyOrBuilder> infoBuilder_;

            @Override
            public boolean hasInfo() {
                // Set whenever a field builder exists, even one holding the default Any.
                return infoBuilder_ != null || info_ != null;
            }

            @Override
            public Any getInfo() {
                AppMethodBeat.i(132684);
                // Reads from whichever holder is active, falling back to Any's default instance.
                if (infoBuilder_ == null) {
                    Any any = info_ == null ? Any.getDefaultInstance() : info_;
                    AppMethodBeat.o(132684);
                    return any;
                } else {
                    Any message = infoBuilder_.getMessage();
                    AppMethodBeat.o(132684);
                    return message;
                }
            }

            public Builder setInfo(Any value) {
                AppMethodBeat.i(132685);
                // Replaces the whole Any; in plain mode null is refused.
                if (infoBuilder_ == null) {
                    if (value == null) {
                        NullPointerException nullPointerException = new NullPointerException();
                        AppMethodBeat.o(132685);
                        throw nullPointerException;
                    }
                    info_ = value;
                    onChanged();
                } else {
                    infoBuilder_.setMessage(value);
                }
                AppMethodBeat.o(132685);
                return this;
            }

            public Builder setInfo(
                    Any.Builder builderForValue) {
                AppMethodBeat.i(132686);
                // Stores a snapshot built from builderForValue.
                if (infoBuilder_ == null) {
                    info_ = builderForValue.build();
                    onChanged();
                } else {
                    infoBuilder_.setMessage(builderForValue.build());
                }
                AppMethodBeat.o(132686);
                return this;
            }

            public Builder mergeInfo(Any value) {
                AppMethodBeat.i(132687);
                // Merges into the current Any like mergeTimestamp: a non-empty type URL or
                // non-empty value bytes in the argument replace the current ones, and empty parts
                // leave them as they are.
                if (infoBuilder_ == null) {
                    if (info_ != null) {
                        info_ =
                                Any.newBuilder(info_).mergeFrom(value).buildPartial();
                    } else {
                        info_ = value;
                    }
                    onChanged();
                } else {
                    infoBuilder_.mergeFrom(value);
                }
                AppMethodBeat.o(132687);
                return this;
            }

            public Builder clearInfo() {
                AppMethodBeat.i(132688);
                // Unsets the field and discards any field builder.
                if (infoBuilder_ == null) {
                    info_ = null;
                    onChanged();
                } else {
                    info_ = null;
                    infoBuilder_ = null;
                }
                AppMethodBeat.o(132688);
                return this;
            }

            public Any.Builder getInfoBuilder() {
                AppMethodBeat.i(132689);
                // Moves the field into field-builder mode and returns a live builder; an unset
                // field becomes set.
                onChanged();
                Any.Builder builder = (Any.Builder) getInfoFieldBuilder().getBuilder();
                AppMethodBeat.o(132689);
                return builder;
            }

            @Override
            public AnyOrBuilder getInfoOrBuilder() {
                AppMethodBeat.i(132690);
                // Returns the field builder's view when one exists, otherwise the stored value or
                // the default instance.
                if (infoBuilder_ != null) {
                    AnyOrBuilder messageOrBuilder = infoBuilder_.getMessageOrBuilder();
                    AppMethodBeat.o(132690);
                    return messageOrBuilder;
                } else {
                    Any any = info_ == null ? Any.getDefaultInstance() : info_;
                    AppMethodBeat.o(132690);
                    return any;
                }
            }

            private SingleFieldBuilderV3<
                    Any, Any.Builder, AnyOrBuilder>
            getInfoFieldBuilder() {
                AppMethodBeat.i(132691);
                // Seeds the field builder from getInfo, then clears info_ so the field builder is
                // the only holder.
                if (infoBuilder_ == null) {
                    infoBuilder_ = new SingleFieldBuilderV3<
                            Any, Any.Builder, AnyOrBuilder>(
                            getInfo(),
                            getParentForChildren(),
                            isClean());
                    info_ = null;
                }
                SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> singleFieldBuilderV3 = infoBuilder_;
                AppMethodBeat.o(132691);
                return singleFieldBuilderV3;
            }

            /**
             * Null until the first change; after buildPartial it is the frozen map field shared
             * with the built message.
             */
            private MapField<
                    String, String> baseparams_;

            private MapField<String, String>
            internalGetBaseparams() {
                AppMethodBeat.i(132692);
                // An unset map yields a new empty MapField without storing it.
                if (baseparams_ == null) {
                    MapField<String, String> mapField = MapField.emptyMapField(
                            BaseparamsDefaultEntryHolder.defaultEntry);
                    AppMethodBeat.o(132692);
                    return mapField;
                }
                MapField<String, String> mapField2 = baseparams_;
                AppMethodBeat.o(132692);
                return mapField2;
            }

            private MapField<String, String>
            internalGetMutableBaseparams() {
                AppMethodBeat.i(132693);
                // Makes the map writable: creates it on first use and copies it when immutable, as
                // it is right after buildPartial froze it. onChanged runs first, so even a call
                // that ends up changing nothing marks the builder changed.
                onChanged();
                if (baseparams_ == null) {
                    baseparams_ = MapField.newMapField(
                            BaseparamsDefaultEntryHolder.defaultEntry);
                }
                if (!baseparams_.isMutable()) {
                    baseparams_ = baseparams_.copy();
                }
                MapField<String, String> mapField = baseparams_;
                AppMethodBeat.o(132693);
                return mapField;
            }

            public int getBaseparamsCount() {
                AppMethodBeat.i(132694);
                // Counts the entries of the current map view, 0 when unset.
                int size = internalGetBaseparams().getMap().size();
                AppMethodBeat.o(132694);
                return size;
            }

            @Override
            public boolean containsBaseparams(
                    String key) {
                AppMethodBeat.i(132695);
                // Null keys are rejected with NullPointerException.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132695);
                    throw nullPointerException;
                }
                boolean containsKey = internalGetBaseparams().getMap().containsKey(key);
                AppMethodBeat.o(132695);
                return containsKey;
            }

            @Override
            @Deprecated
            public Map<String, String>
            getBaseparams() {
                AppMethodBeat.i(132696);
                // Returns exactly what getBaseparamsMap returns.
                Map<String, String> baseparamsMap = getBaseparamsMap();
                AppMethodBeat.o(132696);
                return baseparamsMap;
            }

            @Override
            public Map<String, String>
            getBaseparamsMap() {
                AppMethodBeat.i(132697);
                // Read-only map view of the current entries.
                Map<String, String> map = internalGetBaseparams().getMap();
                AppMethodBeat.o(132697);
                return map;
            }

            @Override
            public String getBaseparamsOrDefault(
                    String key,
                    String defaultValue) {
                AppMethodBeat.i(132698);
                // Returns defaultValue, which may be null, only when the key is absent.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132698);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetBaseparams().getMap();
                String orDefault = map.containsKey(key) ? map.get(key) : defaultValue;
                AppMethodBeat.o(132698);
                return orDefault;
            }

            @Override
            public String getBaseparamsOrThrow(
                    String key) {
                AppMethodBeat.i(132699);
                // Throws IllegalArgumentException without a message for an absent key, after
                // NullPointerException for a null key.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132699);
                    throw nullPointerException;
                }
                Map<String, String> map = internalGetBaseparams().getMap();
                if (map.containsKey(key)) {
                    String str = map.get(key);
                    AppMethodBeat.o(132699);
                    return str;
                } else {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
                    AppMethodBeat.o(132699);
                    throw illegalArgumentException;
                }
            }

            public Builder clearBaseparams() {
                AppMethodBeat.i(132700);
                // Empties the builder's own map; a map already given to a built message keeps its
                // entries because the builder copies before clearing.
                internalGetMutableBaseparams().getMutableMap().clear();
                AppMethodBeat.o(132700);
                return this;
            }

            public Builder removeBaseparams(
                    String key) {
                AppMethodBeat.i(132701);
                // Null keys throw; removing an absent key changes no entry but still marks the
                // builder changed.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132701);
                    throw nullPointerException;
                }
                internalGetMutableBaseparams().getMutableMap()
                        .remove(key);
                AppMethodBeat.o(132701);
                return this;
            }

            @Deprecated
            public Map<String, String>
            getMutableBaseparams() {
                AppMethodBeat.i(132702);
                // Returns the writable map itself, so edits through it change this builder's
                // entries directly.
                Map<String, String> mutableMap = internalGetMutableBaseparams().getMutableMap();
                AppMethodBeat.o(132702);
                return mutableMap;
            }

            public Builder putBaseparams(
                    String key,
                    String value) {
                AppMethodBeat.i(132703);
                // Key and value must both be non-null; a key already present has its value
                // replaced.
                if (key == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    AppMethodBeat.o(132703);
                    throw nullPointerException;
                }
                if (value == null) {
                    NullPointerException nullPointerException2 = new NullPointerException();
                    AppMethodBeat.o(132703);
                    throw nullPointerException2;
                }
                internalGetMutableBaseparams().getMutableMap()
                        .put(key, value);
                AppMethodBeat.o(132703);
                return this;
            }

            public Builder putAllBaseparams(
                    Map<String, String> values) {
                AppMethodBeat.i(132704);
                // Copies every pair from values into the writable map, replacing values of keys
                // already present.
                internalGetMutableBaseparams().getMutableMap()
                        .putAll(values);
                AppMethodBeat.o(132704);
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132705);
                // Replaces the unknown fields through the base builder; the override only narrows
                // the return type.
                Builder builder = (Builder) super.setUnknownFields(unknownFields);
                AppMethodBeat.o(132705);
                return builder;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                AppMethodBeat.i(132706);
                // Merges unknown fields through the base builder; the override only narrows the
                // return type.
                Builder builder = (Builder) super.mergeUnknownFields(unknownFields);
                AppMethodBeat.o(132706);
                return builder;
            }
        }

        /**
         * Shared empty LoggerModel returned by getDefaultInstance; toBuilder and mergeFrom compare
         * against it by reference.
         */
        private static final LoggerModel DEFAULT_INSTANCE;

        static {
            AppMethodBeat.i(132796);
            DEFAULT_INSTANCE = new LoggerModel();
            AppMethodBeat.o(132796);
        }

        public static LoggerModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * DataRequest's parsing constructor reads each field 1 element through this parser, whose
         * parsePartialFrom runs LoggerModel's stream-reading constructor.
         */
        private static final Parser<LoggerModel>
                PARSER = new AbstractParser<LoggerModel>() {
            @Override
            public LoggerModel parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                AppMethodBeat.i(132642);
                LoggerModel loggerModel = new LoggerModel(input, extensionRegistry);
                AppMethodBeat.o(132642);
                return loggerModel;
            }
        };

        /**
         * Exposes PARSER so other types can read nested LoggerModel values.
         */
        public static Parser<LoggerModel> parser() {
            return PARSER;
        }

        @Override
        public Parser<LoggerModel> getParserForType() {
            return PARSER;
        }

        @Override
        public LoggerModel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * File descriptor built by the static initializer below; it lists the Timestamp and Any files
     * as dependencies.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Has an empty body, so the registry is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite registry type and calls the overload above, so it also leaves the registry
     * unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        AppMethodBeat.i(132797);
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
        AppMethodBeat.o(132797);
    }

    static {
        // Builds the file descriptor from the serialized definition, resolving references against
        // the Timestamp and Any descriptors passed as dependencies, then picks out each message
        // descriptor by position and builds its accessor table. Class initialization runs this
        // before any getDescriptor or accessor-table method can read the fields it sets.
        AppMethodBeat.i(132798);
        // Serialized file definition split into concatenated string pieces;
        // internalBuildGeneratedFileFrom parses it, and the field numbers and names used
        // throughout this class must agree with it.
        String[] descriptorData = {
                "\n\rrequest.proto\032\037google/protobuf/timestamp" +
                        ".proto\032\031google/protobuf/any.proto\")\n\013DataReq" +
                        "uest\022\032\n\004data\030\001 \003(\0132\014.LoggerModel\"\347\001\n\013Logg" +
                        "erModel\022\021\n\tlogerType\030\001 \001(\t\022-\n\ttimestamp\030" +
                        "\002 \001(\0132\032.google.protobuf.Timestamp\022\r\n\005logi" +
                        "d\030\003 \001(\t\022\"\n\004info\030\004 \001(\0132\024.google.protobuf.A" +
                        "ny\0220\n\nbaseparams\030\005 \003(\0132\034.LoggerModel.Bas" +
                        "eparamsEntry\0321\n\017BaseparamsEntry\022\013\n\003key\030\001 " +
                        "\001(\t\022\r\n\005value\030\002 \001(\t:\0028\001B\'\n\025com.cytavel.a" +
                        "pm.protoB\tRootModel\242\002\002JY" +
                        "b\006proto3"
        };
        // The dependency array supplies the already-built descriptors of the files the definition
        // refers to, so their message types can be resolved.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                TimestampProto.getDescriptor(),
                                AnyProto.getDescriptor(),
                        });
        // Index 0 of the file's message types is used for DataRequest and index 1 for LoggerModel,
        // so these positions must follow the order of messages in the serialized data.
        internal_static_DataRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The accessor table finds getters and setters on the message and builder from these
        // camel-case names, so Data must match methods such as getData and addData.
        internal_static_DataRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_DataRequest_descriptor,
                new String[]{"Data",});
        internal_static_LoggerModel_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names for fields 1 to 5 in order; the table pairs names with fields by position, so this
        // order must match the field order in the descriptor.
        internal_static_LoggerModel_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_LoggerModel_descriptor,
                new String[]{"LogerType", "Timestamp", "Logid", "Info", "Baseparams",});
        // The map entry type is the first nested type inside LoggerModel.
        internal_static_LoggerModel_BaseparamsEntry_descriptor =
                internal_static_LoggerModel_descriptor.getNestedTypes().get(0);
        internal_static_LoggerModel_BaseparamsEntry_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_LoggerModel_BaseparamsEntry_descriptor,
                new String[]{"Key", "Value",});
        TimestampProto.getDescriptor();
        AnyProto.getDescriptor();
        AppMethodBeat.o(132798);
    }
}
