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
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holder for the DataRequest descriptor and its reflection accessor table, shared by every
 * DataRequest and DataRequest.Builder instance. Every method below that calls AppMethodBeat.i must
 * call AppMethodBeat.o with the same id on each exit path, including just before a throw, or the
 * trace pairing breaks.
 */
public final class JYUbtPb {

    private static final Descriptors.Descriptor
            internal_static_DataRequest_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_DataRequest_fieldAccessorTable;

    public interface LoggerModelOrBuilder extends
            MessageOrBuilder {

        /**
         * Kept only as a deprecated alias; new callers should use getBaseparamsMap.
         */
        @Deprecated
        Map<String, String> getBaseparams();

        Map<String, String> getBaseparamsMap();

        String getBaseparamsOrDefault(
                String key,
                String defaultValue);

        /**
         * Unlike getBaseparamsOrDefault, this variant has no fallback for a missing key.
         */
        String getBaseparamsOrThrow(
                String key);

        boolean containsBaseparams(
                String key);

        int getBaseparamsCount();

        String getLogid();

        ByteString getLogidBytes();

        String getLogerType();

        ByteString getLogerTypeBytes();

        /**
         * Timestamp and Info are message fields, so hasTimestamp and hasInfo are the only way to
         * tell an unset field from one set to its default.
         */
        boolean hasTimestamp();

        Timestamp getTimestamp();

        TimestampOrBuilder getTimestampOrBuilder();

        boolean hasInfo();

        Any getInfo();

        AnyOrBuilder getInfoOrBuilder();
    }

    public interface DataRequestOrBuilder extends
            MessageOrBuilder {

        List<LoggerModel>
        getInfoList();

        LoggerModel getInfo(int index);

        int getInfoCount();

        List<? extends LoggerModelOrBuilder>
        getInfoOrBuilderList();

        LoggerModelOrBuilder getInfoOrBuilder(
                int index);
    }

    public static final class DataRequest extends
            GeneratedMessageV3 implements
            DataRequestOrBuilder {

        /**
         * Holds the built message's list; buildPartial_3 assigns it from the builder, and
         * mergeFrom reads it directly.
         */
        private List<LoggerModel> info_;
        private static final Parser<DataRequest>
                PARSER;

        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                DataRequestOrBuilder {
            /**
             * Bit 0 set means info_ is a private mutable list owned by this builder. Clear means
             * info_ may be shared with a built message or another request, so it must be copied
             * before any edit.
             */
            private int bitField0_;

            private List<LoggerModel> info_ =
                    Collections.emptyList();
            /**
             * When non-null, this field builder holds the entries and info_ is ignored. Every
             * accessor below branches on it, and both modes must stay in step.
             */
            private RepeatedFieldBuilderV3<
                    LoggerModel, LoggerModel.Builder,
                    LoggerModelOrBuilder>
                    infoBuilder_;

            /**
             * Only a DataRequest takes the typed fast path; any other Message goes through the
             * generic descriptor-based merge in the superclass.
             */
            public DataRequest.Builder mergeFrom_7(Message message) {
                AppMethodBeat.i(79808);
                if (message instanceof DataRequest) {
                    DataRequest.Builder builder = mergeFrom((DataRequest) message);
                    AppMethodBeat.o(79808);
                    return builder;
                } else {
                    super.mergeFrom_2(message);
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
                            this.infoBuilder_ = DataRequest.alwaysUseFieldBuilders
                                    ? this.getInfoFieldBuilder()
                                    : null;
                        } else {
                            // A non-empty field builder appends the incoming messages, so entries
                            // are added after the existing ones, never replacing them.
                            this.infoBuilder_.addAllMessages(request.info_);
                        }
                    }

                    // Unknown fields from the source are merged too, so data from fields this
                    // schema does not declare survives a round trip.
                    this.mergeUnknownFields_4(request.unknownFields);
                    this.onChanged();
                    AppMethodBeat.o(79809);
                    return this;
                }
            }

            /**
             * All stream-based mergeFrom overloads end here.
             */
            public DataRequest.Builder mergeFrom_6(
                    CodedInputStream stream,
                    ExtensionRegistryLite extensionRegistry
            ) throws IOException {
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

            @Override
            public AbstractMessage.Builder mergeFrom_5(
                    CodedInputStream stream,
                    ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                AppMethodBeat.i(79843);
                DataRequest.Builder builder = mergeFrom_6(stream, extensionRegistry);
                AppMethodBeat.o(79843);
                return builder;
            }

            @Override
            public AbstractMessageLite.Builder mergeFrom_3(
                    CodedInputStream stream,
                    ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                AppMethodBeat.i(79868);
                DataRequest.Builder builder = mergeFrom_6(stream, extensionRegistry);
                AppMethodBeat.o(79868);
                return builder;
            }

            @Override
            public Message.Builder mergeFrom(
                    CodedInputStream stream,
                    ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                AppMethodBeat.i(79855);
                DataRequest.Builder builder = mergeFrom_6(stream, extensionRegistry);
                AppMethodBeat.o(79855);
                return builder;
            }

            @Override
            public MessageLite.Builder mergeFrom_4(
                    CodedInputStream stream,
                    ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                AppMethodBeat.i(79861);
                DataRequest.Builder builder = mergeFrom_6(stream, extensionRegistry);
                AppMethodBeat.o(79861);
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_2(Message message) {
                AppMethodBeat.i(79844);
                DataRequest.Builder builder = mergeFrom_7(message);
                AppMethodBeat.o(79844);
                return builder;
            }

            @Override
            public Message.Builder mergeFrom(Message message) {
                AppMethodBeat.i(79859);
                DataRequest.Builder builder = mergeFrom_7(message);
                AppMethodBeat.o(79859);
                return builder;
            }

            public final DataRequest.Builder mergeUnknownFields_4(
                    UnknownFieldSet unknownFields
            ) {
                AppMethodBeat.i(79832);
                // The superclass does the merge; the cast only narrows the return type to this
                // builder.
                DataRequest.Builder builder = (DataRequest.Builder)super.mergeUnknownFields_2(unknownFields);
                AppMethodBeat.o(79832);
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields_3(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79842);
                DataRequest.Builder builder = mergeUnknownFields_4(unknownFields);
                AppMethodBeat.o(79842);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79833);
                DataRequest.Builder builder = mergeUnknownFields_4(unknownFields);
                AppMethodBeat.o(79833);
                return builder;
            }

            public final DataRequest.Builder setUnknownFields_3(
                    UnknownFieldSet unknownFields
            ) {
                AppMethodBeat.i(79831);
                DataRequest.Builder builder = (DataRequest.Builder)super.setUnknownFields_2(unknownFields);
                AppMethodBeat.o(79831);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79834);
                DataRequest.Builder builder = setUnknownFields_3(unknownFields);
                AppMethodBeat.o(79834);
                return builder;
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79849);
                DataRequest.Builder builder = setUnknownFields_3(unknownFields);
                AppMethodBeat.o(79849);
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
                GeneratedMessageV3.FieldAccessorTable table = JYUbtPb.internal_static_DataRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(DataRequest.class, DataRequest.Builder.class);
                AppMethodBeat.o(79793);
                return table;
            }

            public DataRequest.Builder clear_5() {
                AppMethodBeat.i(79797);
                // The superclass state is reset first, then the repeated field.
                super.clear_2();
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
            public Message getDefaultInstanceForType() {
                AppMethodBeat.i(79867);
                DataRequest defaultInstance = getDefaultInstanceForType_3();
                AppMethodBeat.o(79867);
                return defaultInstance;
            }

            @Override
            public MessageLite getDefaultInstanceForType_2() {
                AppMethodBeat.i(79866);
                DataRequest defaultInstance = getDefaultInstanceForType_3();
                AppMethodBeat.o(79866);
                return defaultInstance;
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
                    model = (LoggerModel)this.info_.get(index);
                    AppMethodBeat.o(79814);
                    return model;
                } else {
                    model = (LoggerModel)this.infoBuilder_.getMessage(index);
                    AppMethodBeat.o(79814);
                    return model;
                }
            }

            public DataRequest.Builder setInfo(
                    int index,
                    LoggerModel model
            ) {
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

            public DataRequest.Builder setInfo(
                    int index,
                    LoggerModel.Builder builder
            ) {
                AppMethodBeat.i(79816);
                if (this.infoBuilder_ == null) {
                    this.ensureInfoIsMutable();
                    // builder.build_3() is called here, so a null builder throws
                    // NullPointerException at this point.
                    this.info_.set(index, builder.build_3());
                    this.onChanged();
                } else {
                    this.infoBuilder_.setMessage(index, builder.build_3());
                }

                AppMethodBeat.o(79816);
                return this;
            }

            @Override
            public AbstractMessage.Builder clear_4() {
                AppMethodBeat.i(79845);
                DataRequest.Builder builder = clear_5();
                AppMethodBeat.o(79845);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clear_2() {
                AppMethodBeat.i(79840);
                DataRequest.Builder builder = clear_5();
                AppMethodBeat.o(79840);
                return builder;
            }

            @Override
            public Message.Builder clear() {
                AppMethodBeat.i(79860);
                DataRequest.Builder builder = clear_5();
                AppMethodBeat.o(79860);
                return builder;
            }

            @Override
            public MessageLite.Builder clear_3() {
                AppMethodBeat.i(79865);
                DataRequest.Builder builder = clear_5();
                AppMethodBeat.o(79865);
                return builder;
            }

            /**
             * Every getDefaultInstanceForType overload returns the same shared DataRequest default
             * instance.
             */
            public DataRequest getDefaultInstanceForType_3() {
                AppMethodBeat.i(79799);
                DataRequest defaultInstance = DataRequest.getDefaultInstance();
                AppMethodBeat.o(79799);
                return defaultInstance;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                AppMethodBeat.i(79870);
                DataRequest.Builder builder = clone_7();
                AppMethodBeat.o(79870);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clone_4() {
                AppMethodBeat.i(79841);
                DataRequest.Builder builder = clone_7();
                AppMethodBeat.o(79841);
                return builder;
            }

            @Override
            public AbstractMessage.Builder clone_6() {
                AppMethodBeat.i(79847);
                DataRequest.Builder builder = clone_7();
                AppMethodBeat.o(79847);
                return builder;
            }

            @Override
            public AbstractMessageLite.Builder clone_3() {
                AppMethodBeat.i(79869);
                DataRequest.Builder builder = clone_7();
                AppMethodBeat.o(79869);
                return builder;
            }

            @Override
            public Message.Builder clone_2() {
                AppMethodBeat.i(79856);
                DataRequest.Builder builder = clone_7();
                AppMethodBeat.o(79856);
                return builder;
            }

            @Override
            public MessageLite.Builder clone_5() {
                AppMethodBeat.i(79862);
                DataRequest.Builder builder = clone_7();
                AppMethodBeat.o(79862);
                return builder;
            }

            @Override
            public Message.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                AppMethodBeat.i(79848);
                DataRequest.Builder builder = mergeUnknownFields_4(unknownFields);
                AppMethodBeat.o(79848);
                return builder;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                AppMethodBeat.i(79854);
                DataRequest.Builder builder = setField_3(field, value);
                AppMethodBeat.o(79854);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
                AppMethodBeat.i(79839);
                DataRequest.Builder builder = setField_3(field, value);
                AppMethodBeat.o(79839);
                return builder;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor field) {
                AppMethodBeat.i(79853);
                DataRequest.Builder builder = clearField_3(field);
                AppMethodBeat.o(79853);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor field) {
                AppMethodBeat.i(79838);
                DataRequest.Builder builder = clearField_3(field);
                AppMethodBeat.o(79838);
                return builder;
            }

            @Override
            public Message.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(79852);
                DataRequest.Builder builder = clearOneof_4(oneof);
                AppMethodBeat.o(79852);
                return builder;
            }

            @Override
            public AbstractMessage.Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(79846);
                DataRequest.Builder builder = clearOneof_4(oneof);
                AppMethodBeat.o(79846);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(79837);
                DataRequest.Builder builder = clearOneof_4(oneof);
                AppMethodBeat.o(79837);
                return builder;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                AppMethodBeat.i(79851);
                DataRequest.Builder builder = setRepeatedField_3(field, index, value);
                AppMethodBeat.o(79851);
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                AppMethodBeat.i(79836);
                DataRequest.Builder builder = setRepeatedField_3(field, index, value);
                AppMethodBeat.o(79836);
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

            @Override
            public Message buildPartial() {
                AppMethodBeat.i(79857);
                DataRequest request = buildPartial_3();
                AppMethodBeat.o(79857);
                return request;
            }

            @Override
            public MessageLite buildPartial_2() {
                AppMethodBeat.i(79863);
                DataRequest request = buildPartial_3();
                AppMethodBeat.o(79863);
                return request;
            }

            /**
             * Both buildPartial overloads delegate here. Required fields are not checked.
             */
            public DataRequest buildPartial_3() {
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

            public DataRequest.Builder clone_7() {
                AppMethodBeat.i(79802);
                // The clone is a shallow copy made by the superclass. The cast only narrows the
                // type.
                DataRequest.Builder builder = (DataRequest.Builder)super.clone_4();
                AppMethodBeat.o(79802);
                return builder;
            }

            public DataRequest.Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
                AppMethodBeat.i(79803);
                DataRequest.Builder builder = (DataRequest.Builder)super.setField_2(field, value);
                AppMethodBeat.o(79803);
                return builder;
            }

            public DataRequest.Builder clearField_3(Descriptors.FieldDescriptor field) {
                AppMethodBeat.i(79804);
                DataRequest.Builder builder = (DataRequest.Builder)super.clearField_2(field);
                AppMethodBeat.o(79804);
                return builder;
            }

            public DataRequest.Builder clearOneof_4(Descriptors.OneofDescriptor oneof) {
                AppMethodBeat.i(79805);
                DataRequest.Builder builder = (DataRequest.Builder)super.clearOneof_2(oneof);
                AppMethodBeat.o(79805);
                return builder;
            }

            public DataRequest.Builder setRepeatedField_3(Descriptors.FieldDescriptor field, int index, Object value) {
                AppMethodBeat.i(79806);
                DataRequest.Builder builder = (DataRequest.Builder)super.setRepeatedField_2(field, index, value);
                AppMethodBeat.o(79806);
                return builder;
            }

            public LoggerModel.Builder getInfoBuilder(int index) {
                AppMethodBeat.i(79824);
                // This goes through getInfoFieldBuilder rather than infoBuilder_, which may be
                // null here. The returned builder edits the entry in place.
                LoggerModel.Builder builder = (LoggerModel.Builder)this.getInfoFieldBuilder().getBuilder(index);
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
            public LoggerModelOrBuilder getInfoOrBuilder(
                    int index) {
                AppMethodBeat.i(79825);
                LoggerModelOrBuilder modelOrBuilder;
                if (this.infoBuilder_ == null) {
                    // In list mode the stored message itself serves as the read-only view.
                    modelOrBuilder = (LoggerModelOrBuilder)this.info_.get(index);
                    AppMethodBeat.o(79825);
                    return modelOrBuilder;
                } else {
                    modelOrBuilder = (LoggerModelOrBuilder)this.infoBuilder_.getMessageOrBuilder(index);
                    AppMethodBeat.o(79825);
                    return modelOrBuilder;
                }
            }

            @Override
            public List<? extends LoggerModelOrBuilder>
            getInfoOrBuilderList() {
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
    }
}
