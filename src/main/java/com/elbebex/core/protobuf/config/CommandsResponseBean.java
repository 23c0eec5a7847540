package com.elbebex.core.protobuf.config;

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

/**
 * Holds the event-level config reply: a version, whether the list is complete ("1") and one command per event.
 */
public final class CommandsResponseBean {
    private CommandsResponseBean() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface CommandOrBuilder extends MessageLiteOrBuilder {
        String getEventId();

        ByteString getEventIdBytes();

        String getLevel();

        ByteString getLevelBytes();

        String getAvailableTime();

        ByteString getAvailableTimeBytes();
    }

    /**
     * One event's level and how long (ms) the setting stays valid.
     */
    public static final class Command extends GeneratedMessageLite<Command, Command.Builder> implements CommandOrBuilder {
        public static final int EVENT_ID_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 2;
        public static final int AVAILABLE_TIME_FIELD_NUMBER = 3;
        public static final Command DEFAULT_INSTANCE = new Command();
        public static volatile Parser<Command> PARSER;
        public String eventId_ = "";
        public String level_ = "";
        public String availableTime_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getEventId() {
            return this.eventId_;
        }

        @Override
        public ByteString getEventIdBytes() {
            return ByteString.copyFromUtf8(this.eventId_);
        }

        private void setEventId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.eventId_ = value;
        }

        private void clearEventId() {
            this.eventId_ = getDefaultInstance().getEventId();
        }

        private void setEventIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.eventId_ = value.toStringUtf8();
        }

        @Override
        public String getLevel() {
            return this.level_;
        }

        @Override
        public ByteString getLevelBytes() {
            return ByteString.copyFromUtf8(this.level_);
        }

        private void setLevel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.level_ = value;
        }

        private void clearLevel() {
            this.level_ = getDefaultInstance().getLevel();
        }

        private void setLevelBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.level_ = value.toStringUtf8();
        }

        @Override
        public String getAvailableTime() {
            return this.availableTime_;
        }

        @Override
        public ByteString getAvailableTimeBytes() {
            return ByteString.copyFromUtf8(this.availableTime_);
        }

        private void setAvailableTime(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.availableTime_ = value;
        }

        private void clearAvailableTime() {
            this.availableTime_ = getDefaultInstance().getAvailableTime();
        }

        private void setAvailableTimeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.availableTime_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.eventId_.isEmpty()) {
                output.writeString(1, this.eventId_);
            }
            if (!this.level_.isEmpty()) {
                output.writeString(2, this.level_);
            }
            if (!this.availableTime_.isEmpty()) {
                output.writeString(3, this.availableTime_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.eventId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.eventId_);
            }
            if (!this.level_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.level_);
            }
            if (!this.availableTime_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.availableTime_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Command parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Command parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Command parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Command parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Command parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Command parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Command parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Command parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Command parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Command prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Command, Builder> implements CommandOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getEventId() {
                return ((Command) this.instance).getEventId();
            }

            public Builder setEventId(String value) {
                copyOnWrite();
                ((Command) this.instance).setEventId(value);
                return this;
            }

            public Builder clearEventId() {
                copyOnWrite();
                ((Command) this.instance).clearEventId();
                return this;
            }

            @Override
            public ByteString getEventIdBytes() {
                return ((Command) this.instance).getEventIdBytes();
            }

            public Builder setEventIdBytes(ByteString value) {
                copyOnWrite();
                ((Command) this.instance).setEventIdBytes(value);
                return this;
            }

            @Override
            public String getLevel() {
                return ((Command) this.instance).getLevel();
            }

            public Builder setLevel(String value) {
                copyOnWrite();
                ((Command) this.instance).setLevel(value);
                return this;
            }

            public Builder clearLevel() {
                copyOnWrite();
                ((Command) this.instance).clearLevel();
                return this;
            }

            @Override
            public ByteString getLevelBytes() {
                return ((Command) this.instance).getLevelBytes();
            }

            public Builder setLevelBytes(ByteString value) {
                copyOnWrite();
                ((Command) this.instance).setLevelBytes(value);
                return this;
            }

            @Override
            public String getAvailableTime() {
                return ((Command) this.instance).getAvailableTime();
            }

            public Builder setAvailableTime(String value) {
                copyOnWrite();
                ((Command) this.instance).setAvailableTime(value);
                return this;
            }

            public Builder clearAvailableTime() {
                copyOnWrite();
                ((Command) this.instance).clearAvailableTime();
                return this;
            }

            @Override
            public ByteString getAvailableTimeBytes() {
                return ((Command) this.instance).getAvailableTimeBytes();
            }

            public Builder setAvailableTimeBytes(ByteString value) {
                copyOnWrite();
                ((Command) this.instance).setAvailableTimeBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Command();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Command other = (Command) arg1;
                    this.eventId_ = visitor.visitString(!this.eventId_.isEmpty(), this.eventId_, !other.eventId_.isEmpty(), other.eventId_);
                    this.level_ = visitor.visitString(!this.level_.isEmpty(), this.level_, !other.level_.isEmpty(), other.level_);
                    this.availableTime_ = visitor.visitString(!this.availableTime_.isEmpty(), this.availableTime_, !other.availableTime_.isEmpty(), other.availableTime_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.eventId_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.level_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    this.availableTime_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Command.class) {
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

        public static Command getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Command> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CommandsOrBuilder extends MessageLiteOrBuilder {
        String getVersion();

        ByteString getVersionBytes();

        String getAll();

        ByteString getAllBytes();

        List<Command> getCommandList();

        Command getCommand(int index);

        int getCommandCount();
    }

    public static final class Commands extends GeneratedMessageLite<Commands, Commands.Builder> implements CommandsOrBuilder {
        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int ALL_FIELD_NUMBER = 2;
        public static final int COMMAND_FIELD_NUMBER = 3;
        public static final Commands DEFAULT_INSTANCE = new Commands();
        public static volatile Parser<Commands> PARSER;
        public int bitField0_;
        public String version_ = "";
        public String all_ = "";
        public Internal.ProtobufList<Command> command_ = emptyProtobufList();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public String getVersion() {
            return this.version_;
        }

        @Override
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        private void setVersion(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = getDefaultInstance().getVersion();
        }

        private void setVersionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.version_ = value.toStringUtf8();
        }

        @Override
        public String getAll() {
            return this.all_;
        }

        @Override
        public ByteString getAllBytes() {
            return ByteString.copyFromUtf8(this.all_);
        }

        private void setAll(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.all_ = value;
        }

        private void clearAll() {
            this.all_ = getDefaultInstance().getAll();
        }

        private void setAllBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.all_ = value.toStringUtf8();
        }

        @Override
        public List<Command> getCommandList() {
            return this.command_;
        }

        @Override
        public int getCommandCount() {
            return this.command_.size();
        }

        @Override
        public Command getCommand(int index) {
            return this.command_.get(index);
        }

        private void ensureCommandIsMutable() {
            if (!this.command_.isModifiable()) {
                this.command_ = GeneratedMessageLite.mutableCopy(this.command_);
            }
        }

        private void setCommand(int index, Command value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommandIsMutable();
            this.command_.set(index, value);
        }

        private void addCommand(Command value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCommandIsMutable();
            this.command_.add(value);
        }

        private void addCommand(Command.Builder builderForValue) {
            ensureCommandIsMutable();
            this.command_.add(builderForValue.build());
        }

        private void addAllCommand(Iterable<? extends Command> values) {
            ensureCommandIsMutable();
            AbstractMessageLite.addAll(values, this.command_);
        }

        private void clearCommand() {
            this.command_ = emptyProtobufList();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.version_.isEmpty()) {
                output.writeString(1, this.version_);
            }
            if (!this.all_.isEmpty()) {
                output.writeString(2, this.all_);
            }
            for (int i = 0; i < this.command_.size(); i++) {
                output.writeMessage(3, this.command_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.version_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.version_);
            }
            if (!this.all_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.all_);
            }
            for (int i = 0; i < this.command_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, this.command_.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Commands parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Commands parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Commands parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Commands parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Commands parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Commands parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Commands parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Commands parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Commands parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Commands prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Commands, Builder> implements CommandsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getVersion() {
                return ((Commands) this.instance).getVersion();
            }

            public Builder setVersion(String value) {
                copyOnWrite();
                ((Commands) this.instance).setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((Commands) this.instance).clearVersion();
                return this;
            }

            @Override
            public ByteString getVersionBytes() {
                return ((Commands) this.instance).getVersionBytes();
            }

            public Builder setVersionBytes(ByteString value) {
                copyOnWrite();
                ((Commands) this.instance).setVersionBytes(value);
                return this;
            }

            @Override
            public String getAll() {
                return ((Commands) this.instance).getAll();
            }

            public Builder setAll(String value) {
                copyOnWrite();
                ((Commands) this.instance).setAll(value);
                return this;
            }

            public Builder clearAll() {
                copyOnWrite();
                ((Commands) this.instance).clearAll();
                return this;
            }

            @Override
            public ByteString getAllBytes() {
                return ((Commands) this.instance).getAllBytes();
            }

            public Builder setAllBytes(ByteString value) {
                copyOnWrite();
                ((Commands) this.instance).setAllBytes(value);
                return this;
            }

            @Override
            public List<Command> getCommandList() {
                return Collections.unmodifiableList(((Commands) this.instance).getCommandList());
            }

            @Override
            public int getCommandCount() {
                return ((Commands) this.instance).getCommandCount();
            }

            @Override
            public Command getCommand(int index) {
                return ((Commands) this.instance).getCommand(index);
            }

            public Builder setCommand(int index, Command value) {
                copyOnWrite();
                ((Commands) this.instance).setCommand(index, value);
                return this;
            }

            public Builder addCommand(Command value) {
                copyOnWrite();
                ((Commands) this.instance).addCommand(value);
                return this;
            }

            public Builder addCommand(Command.Builder builderForValue) {
                copyOnWrite();
                ((Commands) this.instance).addCommand(builderForValue);
                return this;
            }

            public Builder addAllCommand(Iterable<? extends Command> values) {
                copyOnWrite();
                ((Commands) this.instance).addAllCommand(values);
                return this;
            }

            public Builder clearCommand() {
                copyOnWrite();
                ((Commands) this.instance).clearCommand();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Commands();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.command_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Commands other = (Commands) arg1;
                    this.version_ = visitor.visitString(!this.version_.isEmpty(), this.version_, !other.version_.isEmpty(), other.version_);
                    this.all_ = visitor.visitString(!this.all_.isEmpty(), this.all_, !other.all_.isEmpty(), other.all_);
                    this.command_ = visitor.visitList(this.command_, other.command_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.version_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.all_ = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    if (!this.command_.isModifiable()) {
                                        this.command_ = GeneratedMessageLite.mutableCopy(this.command_);
                                    }
                                    this.command_.add(input.readMessage(Command.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Commands.class) {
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

        public static Commands getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Commands> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
