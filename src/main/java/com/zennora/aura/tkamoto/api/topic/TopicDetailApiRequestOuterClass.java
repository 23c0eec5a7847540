/*
 * Defines a protocol buffer lite request message that carries one UTF-8 string, topic, at field
 * number 1, together with a Builder for creating it. The message's setters are private, so outside
 * code changes a value only through the Builder, which calls copyOnWrite before each call to a
 * private setter. Serialization writes topic only when it is non-empty and caches the computed
 * size. Every static parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which uses
 * dynamicMethod to create a mutable instance, fill it from the stream and fetch the one shared
 * parser.
 */
package com.zennora.aura.tkamoto.api.topic;

import com.google.protobuf.AbstractMessageLite;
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

public final class TopicDetailApiRequestOuterClass {

    /**
     * Its body is empty, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read accessors that both the message and its Builder implement, so code can read topic from
     * either one.
     */
    public interface TopicDetailApiRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string topic = 1;</code>
         * @return The topic.
         */
        String getTopic();
        /**
         * <code>string topic = 1;</code>
         * @return The bytes for topic.
         */
        ByteString
        getTopicBytes();
    }

    public  static final class TopicDetailApiRequest extends
            GeneratedMessageLite<
                    TopicDetailApiRequest, TopicDetailApiRequest.Builder> implements
            TopicDetailApiRequestOrBuilder {
        /**
         * Field 1 with wire type 2 (length-delimited) gives the tag (1 << 3) | 2 = 10, which is
         * the case the stream parser matches.
         */
        public static final int TOPIC_FIELD_NUMBER = 1;
        /**
         * Starts as the empty string and never becomes null, because both setters reject null; an
         * empty value counts as unset and is not serialized.
         */
        public String topic_ = "";
        /**
         * <code>string topic = 1;</code>
         * @return The topic.
         */
        @Override
        public String getTopic() {
            return topic_;
        }
        /**
         * <code>string topic = 1;</code>
         * @return The bytes for topic.
         */
        @Override
        public ByteString
        getTopicBytes() {
            // Encodes the string again on every call and returns a new ByteString, for example two
            // bytes for a single accented character.
            return ByteString.copyFromUtf8(topic_);
        }
        /**
         * <code>string topic = 1;</code>
         * @param value The topic to set.
         */
        private void setTopic(
                String value) {
            // Rejecting null keeps topic_ non-null, which writeTo and getSerializedSize rely on
            // when they call isEmpty.
            if (value == null) {
                throw new NullPointerException();
            }

            topic_ = value;
        }
        /**
         * <code>string topic = 1;</code>
         */
        private void clearTopic() {

            // The default instance's topic is the empty string, so clearing makes the field count
            // as unset again.
            topic_ = getDefaultInstance().getTopic();
        }
        /**
         * <code>string topic = 1;</code>
         * @param value The bytes for topic to set.
         */
        private void setTopicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException on bytes that are not valid UTF-8, before the
            // assignment, so topic_ keeps its old value.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            topic_ = value.toStringUtf8();

        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty topic is skipped, so a message with the default value serializes to zero
            // bytes.
            if (!topic_.isEmpty()) {
                output.writeString(1, getTopic());
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet; once it is computed, the
            // cached value is returned on later calls.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!topic_.isEmpty()) {
                // For example, topic "abc" costs 1 tag byte, 1 length byte and 3 content bytes, 5
                // bytes in total.
                size += CodedOutputStream.computeStringSize(1, getTopic());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload uses DEFAULT_INSTANCE as the prototype and throws
         * InvalidProtocolBufferException when the input is malformed.
         */
        public static TopicDetailApiRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopicDetailApiRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopicDetailApiRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopicDetailApiRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopicDetailApiRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TopicDetailApiRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in one stream.
         */
        public static TopicDetailApiRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TopicDetailApiRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TopicDetailApiRequest parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TopicDetailApiRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default; the overload that takes a prototype copies its fields in,
         * so a non-empty prototype topic is carried over.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(TopicDetailApiRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TopicDetailApiRequest, Builder> implements
                TopicDetailApiRequestOrBuilder {
            // Construct using com.zennora.aura.tkamoto.api.topic.TopicDetailApiRequestOuterClass.TopicDetailApiRequest.newBuilder()
            private Builder() {
                // The builder begins with the shared default instance as its current message and
                // copies it on its first write.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string topic = 1;</code>
             * @return The topic.
             */
            @Override
            public String getTopic() {
                return instance.getTopic();
            }
            /**
             * <code>string topic = 1;</code>
             * @return The bytes for topic.
             */
            @Override
            public ByteString
            getTopicBytes() {
                return instance.getTopicBytes();
            }
            /**
             * <code>string topic = 1;</code>
             * @param value The topic to set.
             * @return This builder for chaining.
             */
            public Builder setTopic(
                    String value) {
                // copyOnWrite comes before the change, so a message that an earlier build()
                // returned is not altered by this call.
                copyOnWrite();
                instance.setTopic(value);
                return this;
            }
            /**
             * <code>string topic = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearTopic() {
                copyOnWrite();
                instance.clearTopic();
                return this;
            }
            /**
             * <code>string topic = 1;</code>
             * @param value The bytes for topic to set.
             * @return This builder for chaining.
             */
            public Builder setTopicBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTopicBytes(value);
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
                    // Returns a fresh message with an empty topic, which serves as the target for
                    // parsing and for builder copies.
                    return new TopicDetailApiRequest();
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
                    TopicDetailApiRequest other = (TopicDetailApiRequest) arg1;
                    // Presence is judged by emptiness, so with a merging visitor a non-empty
                    // other.topic_ replaces ours, and an empty one leaves ours unchanged (ours "a"
                    // and other "" keeps "a").
                    topic_ = visitor.visitString(!topic_.isEmpty(), topic_,
                            !other.topic_.isEmpty(), other.topic_);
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
                                    // Rejects invalid UTF-8 with an exception; if field 1 appears
                                    // more than once, the last value wins.
                                    topic_ = input.readStringRequireUtf8();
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
                        // the same message text, so callers see a single exception type.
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
                    Parser<TopicDetailApiRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TopicDetailApiRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TopicDetailApiRequest>(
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
         * Created once when the class loads and made immutable; every parse call and every new
         * builder starts from it.
         */
        public static final TopicDetailApiRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TopicDetailApiRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TopicDetailApiRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<TopicDetailApiRequest> PARSER;

        public static Parser<TopicDetailApiRequest> parser() {
            // Goes through getParserForType and therefore through the GET_PARSER case, so it
            // returns the same shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
