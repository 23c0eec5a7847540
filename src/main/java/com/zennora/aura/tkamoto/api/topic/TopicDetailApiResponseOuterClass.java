/*
 * Defines a protocol buffer lite response message that holds one nested Topic message at field 1,
 * where a null field means the topic is absent. getTopic never returns null: when the field is
 * unset it returns Topic's default instance, and hasTopic reports whether the field is present.
 * The nested message is written length-delimited only when it is set, and merging, from a stream,
 * a visitor or mergeTopic, combines nested fields rather than replacing them wholesale. As in the
 * request type, outside code changes values only through the copy-on-write Builder, while parsing
 * goes through the static overloads, dynamicMethod and a lazily created shared parser.
 */
package com.zennora.aura.tkamoto.api.topic;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class TopicDetailApiResponseOuterClass {

    /**
     * Its body is empty, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read accessors shared by the message and its Builder; presence is checked with hasTopic, not
     * by comparing against null.
     */
    public interface TopicDetailApiResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>Topic topic = 1;</code>
         * @return Whether the topic field is set.
         */
        boolean hasTopic();
        /**
         * <code>Topic topic = 1;</code>
         * @return The topic.
         */
        TopicOuterClass.Topic getTopic();
    }

    public  static final class TopicDetailApiResponse extends
            GeneratedMessageLite<
                    TopicDetailApiResponse, TopicDetailApiResponse.Builder> implements
            TopicDetailApiResponseOrBuilder {
        /**
         * Field 1 holding a nested message uses wire type 2, so its stream tag is (1 << 3) | 2 =
         * 10.
         */
        public static final int TOPIC_FIELD_NUMBER = 1;
        /**
         * Null means unset; a topic set to Topic's default instance is still present, so hasTopic
         * is true and it is written as a zero-length entry.
         */
        public TopicOuterClass.Topic topic_;
        /**
         * <code>Topic topic = 1;</code>
         * @return Whether the topic field is set.
         */
        @Override
        public boolean hasTopic() {
            return topic_ != null;
        }
        /**
         * <code>Topic topic = 1;</code>
         * @return The topic.
         */
        @Override
        public TopicOuterClass.Topic getTopic() {
            // Returning the default instance when the field is unset spares callers a null check,
            // but it hides absence, which only hasTopic shows.
            return topic_ == null ? TopicOuterClass.Topic.getDefaultInstance() : topic_;
        }
        /**
         * <code>Topic topic = 1;</code>
         */
        private void setTopic(TopicOuterClass.Topic value) {
            // A null value is refused; clearTopic is the way to unset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            topic_ = value;

        }
        /**
         * <code>Topic topic = 1;</code>
         */
        private void setTopic(
                TopicOuterClass.Topic.Builder builderForValue) {
            // Stores whatever build() returns at this moment; a null builder fails here with
            // NullPointerException.
            topic_ = builderForValue.build();

        }
        /**
         * <code>Topic topic = 1;</code>
         */
        private void mergeTopic(TopicOuterClass.Topic value) {
            // The identity check against Topic's default instance skips a merge into an empty
            // message; in that case, and when the field is unset, value simply replaces it.
            if (topic_ != null &&
                    topic_ != TopicOuterClass.Topic.getDefaultInstance()) {
                // Copies the current topic into a builder, merges value's set fields on top, and
                // uses buildPartial, which skips the initialization check.
                topic_ =
                        TopicOuterClass.Topic.newBuilder(topic_).mergeFrom(value).buildPartial();
            } else {
                topic_ = value;
            }

        }
        /**
         * <code>Topic topic = 1;</code>
         */
        private void clearTopic() {  topic_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // writeMessage writes the tag, a varint length and then the nested bytes; topic_ is
            // non-null at this point, so getTopic returns it.
            if (topic_ != null) {
                output.writeMessage(1, getTopic());
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call, with -1 meaning not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (topic_ != null) {
                // Tag size plus the varint length plus the nested size; for example, a 5-byte
                // Topic gives 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream.computeMessageSize(1, getTopic());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload uses DEFAULT_INSTANCE as the prototype and throws
         * InvalidProtocolBufferException when the input is malformed.
         */
        public static TopicDetailApiResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopicDetailApiResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopicDetailApiResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopicDetailApiResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopicDetailApiResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TopicDetailApiResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several responses can
         * share one stream.
         */
        public static TopicDetailApiResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TopicDetailApiResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TopicDetailApiResponse parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TopicDetailApiResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the unset default; the overload that takes a prototype merges its topic in.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(TopicDetailApiResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TopicDetailApiResponse, Builder> implements
                TopicDetailApiResponseOrBuilder {
            // Construct using com.zennora.aura.tkamoto.api.topic.TopicDetailApiResponseOuterClass.TopicDetailApiResponse.newBuilder()
            private Builder() {
                // The builder begins with the shared default instance and copies it on its first
                // write.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>Topic topic = 1;</code>
             * @return Whether the topic field is set.
             */
            @Override
            public boolean hasTopic() {
                return instance.hasTopic();
            }
            /**
             * <code>Topic topic = 1;</code>
             * @return The topic.
             */
            @Override
            public TopicOuterClass.Topic getTopic() {
                return instance.getTopic();
            }
            /**
             * <code>Topic topic = 1;</code>
             */
            public Builder setTopic(TopicOuterClass.Topic value) {
                // copyOnWrite comes before the change, so a message that an earlier build()
                // returned is not altered by this call.
                copyOnWrite();
                instance.setTopic(value);
                return this;
            }
            /**
             * <code>Topic topic = 1;</code>
             */
            public Builder setTopic(
                    TopicOuterClass.Topic.Builder builderForValue) {
                copyOnWrite();
                instance.setTopic(builderForValue);
                return this;
            }
            /**
             * <code>Topic topic = 1;</code>
             */
            public Builder mergeTopic(TopicOuterClass.Topic value) {
                // Merges field by field instead of replacing, following the rules of the private
                // mergeTopic.
                copyOnWrite();
                instance.mergeTopic(value);
                return this;
            }
            /**
             * <code>Topic topic = 1;</code>
             */
            public Builder clearTopic() {  copyOnWrite();
                // Unsets the field on the builder's own copy, which copyOnWrite has just made.
                instance.clearTopic();
                return this;
            }
        }
        /**
         * Dispatch hook that the base class calls for each operation it needs; each case answers
         * one MethodToInvoke value.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh message with no topic, which serves as the target for
                    // parsing and for builder copies.
                    return new TopicDetailApiResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TopicDetailApiResponse other = (TopicDetailApiResponse) arg1;
                    // With a merging visitor, two present topics are combined and a single present
                    // one is kept, so an unset other.topic_ leaves ours unchanged.
                    topic_ = visitor.visitMessage(topic_, other.topic_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // An already present topic is merged with the one read
                                    TopicOuterClass.Topic.Builder subBuilder = null;
                                    // The existing topic is captured before readMessage overwrites
                                    // topic_; without this step, the earlier value would be lost.
                                    if (topic_ != null) {
                                        subBuilder = topic_.toBuilder();
                                    }
                                    // Reads a length prefix and parses that many bytes with
                                    // Topic's parser, throwing InvalidProtocolBufferException if
                                    // the nested bytes are malformed.
                                    topic_ = input.readMessage(TopicOuterClass.Topic.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // If the first field-1 entry sets some Topic fields and a
                                        // second entry sets others, the result holds both sets of
                                        // fields, with the second entry winning on any field both
                                        // set.
                                        subBuilder.mergeFrom(topic_);
                                        topic_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default: {
                                    // Fields with other tags are skipped and not kept; skipField
                                    // returns false on an end-group tag, which also stops reading.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries this partly filled message and is wrapped
                        // unchecked, because dynamicMethod cannot declare checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is turned into InvalidProtocolBufferException with
                        // the same message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // A completed stream merge also arrives here; the parsed data is in this
                    // instance, not in the returned default.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER ensures that only one parser
                    // per class is ever created and published.
                    Parser<TopicDetailApiResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (TopicDetailApiResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TopicDetailApiResponse>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Any MethodToInvoke value without a case above throws here.
            throw new UnsupportedOperationException();
        }


        /**
         * Created once when the class loads, with topic unset, and made immutable; parsing and new
         * builders start from it.
         */
        public static final TopicDetailApiResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TopicDetailApiResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TopicDetailApiResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<TopicDetailApiResponse> PARSER;

        public static Parser<TopicDetailApiResponse> parser() {
            // Goes through getParserForType and therefore through the GET_PARSER case, so it
            // returns the same shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
