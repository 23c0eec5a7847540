/*
 * Defines a protobuf-lite response message that holds a repeated list of topic messages (field 1)
 * and a boolean end flag (field 2), together with its builder and the code that encodes and
 * decodes it. Readers query the message through the shared read-only interface, while every change
 * goes through the Builder, which calls copyOnWrite before handing off to the message's private
 * mutators. writeTo and getSerializedSize must apply the same per-field rules, because the size is
 * cached and trusted. Parsing, builder creation and freezing are all routed by the library through
 * dynamicMethod on the shared default instance, and its parser is created once and then reused.
 */
package com.zennora.aura.tkamoto.api.topic;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TopicQueryApiResponseOuterClass {
    /**
     * Does nothing; kept so callers can register extensions the same way for every message type.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Implemented by both the message and its Builder, so code that only reads a response can
     * accept either one.
     */
    public interface TopicQueryApiResponseOrBuilder extends MessageLiteOrBuilder {

        boolean getEnd();

        TopicOuterClass.Topic getTopic(int i);

        int getTopicCount();

        List<TopicOuterClass.Topic> getTopicList();
    }

    public static final class TopicQueryApiResponse extends GeneratedMessageLite<TopicQueryApiResponse, TopicQueryApiResponse.Builder> implements TopicQueryApiResponseOrBuilder {
        public static final int END_FIELD_NUMBER = 2;
        /**
         * Shared empty prototype behind every parse and every newBuilder call; the static block
         * freezes it before any use.
         */
        public static final TopicQueryApiResponse DEFAULT_INSTANCE = new TopicQueryApiResponse();
        /**
         * Volatile so that the double-checked creation in GET_PARSER publishes a fully built
         * parser to other threads.
         */
        public static volatile Parser<TopicQueryApiResponse> PARSER;
        public static final int TOPIC_FIELD_NUMBER = 1;
        public int bitField0_;
        public boolean end_;
        /**
         * Starts as the library's shared empty list and is swapped for a private mutable copy on
         * the first write.
         */
        public Internal.ProtobufList<TopicOuterClass.Topic> topic_ = emptyProtobufList();

        @Override // com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponseOrBuilder
        public List<TopicOuterClass.Topic> getTopicList() {
            // Returns the backing list itself, not a copy; the Builder wraps it so callers cannot
            // change it around copyOnWrite.
            return this.topic_;
        }

        public List<? extends TopicOuterClass.TopicOrBuilder> getTopicOrBuilderList() {
            return this.topic_;
        }

        @Override // com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponseOrBuilder
        public int getTopicCount() {
            return this.topic_.size();
        }

        @Override // com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponseOrBuilder
        public TopicOuterClass.Topic getTopic(int index) {
            return this.topic_.get(index);
        }

        public TopicOuterClass.TopicOrBuilder getTopicOrBuilder(int index) {
            return this.topic_.get(index);
        }

        private void ensureTopicIsMutable() {
            // The list is not modifiable while it is the shared empty list or after
            // MAKE_IMMUTABLE, so writing without copying first would change a list that other
            // instances may share.
            if (!this.topic_.isModifiable()) {
                this.topic_ = GeneratedMessageLite.mutableCopy(this.topic_);
            }
        }

        private void setTopic(int index, TopicOuterClass.Topic value) {
            // A null value throws before the list is copied or touched, so a failed call leaves
            // the topics unchanged.
            if (value != null) {
                ensureTopicIsMutable();
                this.topic_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void setTopic(int index, TopicOuterClass.Topic.Builder builderForValue) {
            ensureTopicIsMutable();
            // Stores the message the builder produces at this moment, so later edits to that
            // builder do not reach this list.
            this.topic_.set(index, builderForValue.build());
        }

        private void addTopic(TopicOuterClass.Topic value) {
            if (value != null) {
                ensureTopicIsMutable();
                this.topic_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addTopic(int index, TopicOuterClass.Topic value) {
            if (value != null) {
                ensureTopicIsMutable();
                this.topic_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addTopic(TopicOuterClass.Topic.Builder builderForValue) {
            ensureTopicIsMutable();
            this.topic_.add(builderForValue.build());
        }

        private void addTopic(int index, TopicOuterClass.Topic.Builder builderForValue) {
            ensureTopicIsMutable();
            this.topic_.add(index, builderForValue.build());
        }

        private void addAllTopic(Iterable<? extends TopicOuterClass.Topic> values) {
            ensureTopicIsMutable();
            // Appends the values in iteration order after whatever topics are already present.
            AbstractMessageLite.addAll(values, this.topic_);
        }

        private void clearTopic() {
            // Points back at the shared empty list instead of clearing in place, so no copy is
            // made now; the next write copies again.
            this.topic_ = emptyProtobufList();
        }

        private void removeTopic(int index) {
            ensureTopicIsMutable();
            // An index outside 0..size-1 throws from the list, following the usual List rules.
            this.topic_.remove(index);
        }

        @Override // com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponseOrBuilder
        public boolean getEnd() {
            return this.end_;
        }

        private void setEnd(boolean value) {
            this.end_ = value;
        }

        private void clearEnd() {
            // False is the default value, so a cleared flag is also left out of the encoded bytes.
            this.end_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.topic_.size(); i++) {
                // Topics are written in list order, each as its own length-prefixed record under
                // field 1, so an empty list writes nothing.
                output.writeMessage(1, this.topic_.get(i));
            }
            boolean end = this.end_;
            // Only a true flag is written, which means false and absent look the same on the wire
            // and both parse back as false.
            if (end) {
                output.writeBool(2, end);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet; any other value is returned
            // from the cache.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            for (int i = 0; i < this.topic_.size(); i++) {
                // Each entry counts its tag, its length prefix and its body; a topic whose body is
                // 5 bytes adds 1 + 1 + 5 = 7.
                totalSize += CodedOutputStream.computeMessageSize(1, this.topic_.get(i));
            }
            boolean end = this.end_;
            if (end) {
                // Mirrors the condition in writeTo, so a true flag adds 2 bytes (tag plus value);
                // with the 7-byte topic above the total is 9.
                totalSize += CodedOutputStream.computeBoolSize(2, end);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        public static TopicQueryApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Every parseFrom overload hands the input to the library together with
            // DEFAULT_INSTANCE, which then reaches MERGE_FROM_STREAM below.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TopicQueryApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TopicQueryApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TopicQueryApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TopicQueryApiResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TopicQueryApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TopicQueryApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can share one stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TopicQueryApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TopicQueryApiResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TopicQueryApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TopicQueryApiResponse prototype) {
            // Starts from an empty builder and merges the prototype into it: its topics are
            // appended and its end flag is applied.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TopicQueryApiResponse, Builder> implements TopicQueryApiResponseOrBuilder {
            private Builder() {
                // Every builder begins by wrapping the frozen default instance; the first mutating
                // call copies it.
                super(TopicQueryApiResponse.DEFAULT_INSTANCE);
            }

            @Override // com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponseOrBuilder
            public List<TopicOuterClass.Topic> getTopicList() {
                // The unmodifiable wrapper stops callers from editing the list directly and
                // skipping copyOnWrite.
                return Collections.unmodifiableList(((TopicQueryApiResponse) this.instance).getTopicList());
            }

            @Override // com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponseOrBuilder
            public int getTopicCount() {
                return this.instance.getTopicCount();
            }

            @Override // com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponseOrBuilder
            public TopicOuterClass.Topic getTopic(int index) {
                return this.instance.getTopic(index);
            }

            public Builder setTopic(int index, TopicOuterClass.Topic value) {
                // copyOnWrite gives the builder its own instance first, so messages already built
                // from it stay unchanged.
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).setTopic(index, value);
                return this;
            }

            public Builder setTopic(int index, TopicOuterClass.Topic.Builder builderForValue) {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).setTopic(index, builderForValue);
                return this;
            }

            public Builder addTopic(TopicOuterClass.Topic value) {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).addTopic(value);
                return this;
            }

            public Builder addTopic(int index, TopicOuterClass.Topic value) {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).addTopic(index, value);
                return this;
            }

            public Builder addTopic(TopicOuterClass.Topic.Builder builderForValue) {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).addTopic(builderForValue);
                return this;
            }

            public Builder addTopic(int index, TopicOuterClass.Topic.Builder builderForValue) {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).addTopic(index, builderForValue);
                return this;
            }

            public Builder addAllTopic(Iterable<? extends TopicOuterClass.Topic> values) {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).addAllTopic(values);
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).clearTopic();
                return this;
            }

            public Builder removeTopic(int index) {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).removeTopic(index);
                return this;
            }

            @Override // com.zennora.aura.tkamoto.api.topic.TopicQueryApiResponseOuterClass.TopicQueryApiResponseOrBuilder
            public boolean getEnd() {
                return this.instance.getEnd();
            }

            public Builder setEnd(boolean value) {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).setEnd(value);
                return this;
            }

            public Builder clearEnd() {
                copyOnWrite();
                ((TopicQueryApiResponse) this.instance).clearEnd();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // The library calls this single dispatcher to create instances, builders and parsers,
            // and to merge, parse and freeze.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TopicQueryApiResponse();
                case IS_INITIALIZED:
                    // Returns a non-null value whatever the contents; the library reads a non-null
                    // result as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes only the list because end_ is a primitive; after this, any write
                    // must copy first.
                    this.topic_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    TopicQueryApiResponse other = (TopicQueryApiResponse) arg1;
                    // Under a merge visitor the other message's topics are appended to this one's.
                    this.topic_ = visitor.visitList(this.topic_, other.topic_);
                    boolean end = this.end_;
                    boolean otherEnd = other.end_;
                    // Each value also serves as its own presence flag, so in a merge the other
                    // message's end replaces this one only when it is true.
                    this.end_ = visitor.visitBoolean(end, end, otherEnd, otherEnd);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is the field number shifted left by 3 and ORed with the
                            // wire type; a tag of 0 means the input has ended.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // Parsing into a frozen or shared list has to copy it first, just
                                // like ensureTopicIsMutable.
                                if (!this.topic_.isModifiable()) {
                                    this.topic_ = GeneratedMessageLite.mutableCopy(this.topic_);
                                }
                                this.topic_.add(input.readMessage(TopicOuterClass.Topic.parser(), extensionRegistry));
                            } else if (tag == 16) {
                                this.end_ = input.readBool();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message rides along with the exception, so topics
                            // read before the error can still be recovered.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Parsing fills this instance in place and then falls through to the shared
                    // return at the end.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Checked once without the lock for speed and again inside it, so only one
                    // parser is ever created.
                    if (PARSER == null) {
                        synchronized (TopicQueryApiResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs at class load, so the shared empty instance is frozen before any builder or
            // parser can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TopicQueryApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TopicQueryApiResponse> parser() {
            // Goes through getParserForType, which ends up in the GET_PARSER branch and returns
            // the single cached parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
