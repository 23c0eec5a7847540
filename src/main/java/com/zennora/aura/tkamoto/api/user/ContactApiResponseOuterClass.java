/*
 * Defines protobuf-lite message types for a response that groups users under string keys.
 * ContactApiResponse holds a map from each key to a Users message, and each Users holds an ordered
 * list of UserOuterClass.User messages. Built messages are meant to stay fixed, so changes go
 * through each type's Builder, which calls copyOnWrite and then the message's private mutators.
 * Both types encode their single field as field number 1 and read it back in the MERGE_FROM_STREAM
 * branch of dynamicMethod, which the library's parsers reach through the static parseFrom
 * overloads. Each type keeps a frozen DEFAULT_INSTANCE that serves as the empty value, the parsing
 * template and the source of its lazily built parser.
 */
package com.zennora.aura.tkamoto.api.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ContactApiResponseOuterClass {
    /**
     * Has an empty body, so calling it leaves the registry unchanged; neither message type here
     * declares extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by ContactApiResponse and its Builder, so callers can query the
     * user-group map without knowing which of the two they hold.
     */
    public interface ContactApiResponseOrBuilder extends MessageLiteOrBuilder {
        boolean containsUserGroup(String key);

        /**
         * Kept only as an alias; both implementations below return the same result as
         * getUserGroupMap.
         */
        @Deprecated
        Map<String, ContactApiResponse.Users> getUserGroup();

        int getUserGroupCount();

        Map<String, ContactApiResponse.Users> getUserGroupMap();

        /**
         * Returns the supplied fallback when the key is absent. Both implementations throw
         * NullPointerException for a null key.
         */
        ContactApiResponse.Users getUserGroupOrDefault(String key, ContactApiResponse.Users users);

        /**
         * Unlike getUserGroupOrDefault, a missing key raises IllegalArgumentException instead of
         * returning a fallback value.
         */
        ContactApiResponse.Users getUserGroupOrThrow(String key);
    }

    public static final class ContactApiResponse extends GeneratedMessageLite<ContactApiResponse, ContactApiResponse.Builder> implements ContactApiResponseOrBuilder {
        /**
         * Shared empty message used as the parse template, the seed for every Builder and the
         * value returned by getDefaultInstance; the static block below freezes it.
         */
        public static final ContactApiResponse DEFAULT_INSTANCE = new ContactApiResponse();
        /**
         * Created on first request in the GET_PARSER branch. It is volatile so that the
         * double-checked locking there publishes a fully built parser to other threads.
         */
        public static volatile Parser<ContactApiResponse> PARSER = null;
        public static final int USER_GROUP_FIELD_NUMBER = 1;
        /**
         * Starts as the library's shared empty map field, which is not mutable;
         * internalGetMutableUserGroup and the stream parser swap in a mutable copy before the
         * first write.
         */
        public MapFieldLite<String, Users> userGroup_ = MapFieldLite.emptyMapField();

        static {
            // Freezes the shared default so that no caller can change the empty value every other
            // instance and builder starts from.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Message wrapping a single repeated field: an ordered list of User messages stored under
         * field number 1. It is used as the value type of ContactApiResponse's map.
         */
        public static final class Users extends GeneratedMessageLite<Users, Users.Builder> implements UsersOrBuilder {
            public static final Users DEFAULT_INSTANCE = new Users();
            public static volatile Parser<Users> PARSER = null;
            public static final int USER_FIELD_NUMBER = 1;
            /**
             * Starts as the shared immutable empty list; ensureUserIsMutable replaces it with a
             * modifiable copy before any change, so the shared list is never altered.
             */
            public Internal.ProtobufList<UserOuterClass.User> user_ = emptyProtobufList();

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * The list can be unmodifiable either because it is the shared empty list or because
             * MAKE_IMMUTABLE froze it. In both cases a modifiable copy replaces it, and the
             * original stays untouched for anyone else holding it.
             */
            private void ensureUserIsMutable() {
                if (!this.user_.isModifiable()) {
                    this.user_ = GeneratedMessageLite.mutableCopy(this.user_);
                }
            }

            /**
             * Called only by Builder.setUser after copyOnWrite. It replaces the element at index,
             * and an index outside 0..size-1 throws from the list's set method.
             */
            private void setUser(int index, UserOuterClass.User value) {
                if (value != null) {
                    ensureUserIsMutable();
                    this.user_.set(index, value);
                    return;
                }
                // Throwing null raises a NullPointerException, which rejects null elements before
                // the list is touched.
                throw null;
            }

            /**
             * Stores the result of builderForValue.build(), a finished User, instead of the
             * builder itself, so later edits to that builder do not reach this list.
             */
            private void setUser(int index, UserOuterClass.User.Builder builderForValue) {
                ensureUserIsMutable();
                this.user_.set(index, builderForValue.build());
            }

            /**
             * Appends to the end of the list, so the encoded order matches the order of the calls;
             * a null value raises NullPointerException.
             */
            private void addUser(UserOuterClass.User value) {
                if (value != null) {
                    ensureUserIsMutable();
                    this.user_.add(value);
                    return;
                }
                throw null;
            }

            /**
             * Inserts at index and shifts later elements right; index may equal size to append,
             * while any larger value throws from the list.
             */
            private void addUser(int index, UserOuterClass.User value) {
                if (value != null) {
                    ensureUserIsMutable();
                    this.user_.add(index, value);
                    return;
                }
                throw null;
            }

            private void addUser(UserOuterClass.User.Builder builderForValue) {
                ensureUserIsMutable();
                this.user_.add(builderForValue.build());
            }

            private void addUser(int index, UserOuterClass.User.Builder builderForValue) {
                ensureUserIsMutable();
                this.user_.add(index, builderForValue.build());
            }

            /**
             * Makes the list modifiable first, then hands the appending to the library's addAll
             * helper, which adds the values in iteration order.
             */
            private void addAllUser(Iterable<? extends UserOuterClass.User> values) {
                ensureUserIsMutable();
                AbstractMessageLite.addAll(values, this.user_);
            }

            /**
             * Swaps in the shared empty list instead of clearing in place, so a list returned
             * earlier by getUserList keeps its contents.
             */
            private void clearUser() {
                this.user_ = GeneratedMessageLite.emptyProtobufList();
            }

            /**
             * Removes the element at index and shifts later ones left; an out-of-range index
             * throws from the list.
             */
            private void removeUser(int index) {
                ensureUserIsMutable();
                this.user_.remove(index);
            }

            @Override
            public List<UserOuterClass.User> getUserList() {
                // Returns the backing list itself, not a wrapper, so the caller sees whatever list
                // the field currently holds.
                return this.user_;
            }

            public List<? extends UserOuterClass.UserOrBuilder> getUserOrBuilderList() {
                // Returns the same backing list, typed as read-only views of User.
                return this.user_;
            }

            @Override
            public int getUserCount() {
                return this.user_.size();
            }

            @Override
            public UserOuterClass.User getUser(int index) {
                return this.user_.get(index);
            }

            public UserOuterClass.UserOrBuilder getUserOrBuilder(int index) {
                return this.user_.get(index);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Writes each User as its own length-delimited field 1 in list order; an empty
                // list writes nothing, which matches a size of zero.
                for (int i = 0; i < this.user_.size(); i++) {
                    output.writeMessage(1, this.user_.get(i));
                }
            }

            @Override
            public int getSerializedSize() {
                // A value of -1 means the size has not been computed yet. The cached value is
                // reused on later calls, so it is valid only while the list does not change.
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                for (int i = 0; i < this.user_.size(); i++) {
                    // computeMessageSize counts the tag, the length prefix and the body. For
                    // example, two users whose bodies are 5 bytes each add 1 + 1 + 5 = 7 bytes
                    // apiece, giving a total of 14.
                    size2 += CodedOutputStream.computeMessageSize(1, this.user_.get(i));
                }
                this.memoizedSerializedSize = size2;
                return size2;
            }

            public static Users parseFrom(ByteString data) throws InvalidProtocolBufferException {
                // Every parseFrom overload hands the input to the library along with
                // DEFAULT_INSTANCE as the type template; malformed bytes surface as
                // InvalidProtocolBufferException.
                return (Users) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Users parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Users) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Users parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Users) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Users parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Users) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Users parseFrom(InputStream input) throws IOException {
                return (Users) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Users parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Users) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Users parseDelimitedFrom(InputStream input) throws IOException {
                // Reads a varint length prefix first and then exactly that many bytes, so several
                // messages can follow each other on one stream.
                return (Users) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Users parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Users) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Users parseFrom(CodedInputStream input) throws IOException {
                return (Users) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Users parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Users) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                // toBuilder on the default instance reaches the NEW_BUILDER branch of
                // dynamicMethod, so each call gives a fresh, empty Builder.
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
            }

            public static Builder newBuilder(Users prototype) {
                // Starts from an empty builder and merges in the prototype's fields, so the
                // prototype itself is never modified.
                return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
            }

            /**
             * Mutable front end for Users. Each mutator calls copyOnWrite and then delegates to
             * the private method of the same name on the wrapped instance, returning this so calls
             * can be chained.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Users, Builder> implements UsersOrBuilder {
                private Builder() {
                    super(Users.DEFAULT_INSTANCE);
                }

                @Override
                public List<UserOuterClass.User> getUserList() {
                    // Wraps the instance's list so that callers cannot bypass copyOnWrite by
                    // editing the returned list directly.
                    return Collections.unmodifiableList(((Users) this.instance).getUserList());
                }

                @Override
                public int getUserCount() {
                    return ((Users) this.instance).getUserCount();
                }

                @Override
                public UserOuterClass.User getUser(int index) {
                    return ((Users) this.instance).getUser(index);
                }

                public Builder setUser(int index, UserOuterClass.User value) {
                    // copyOnWrite must come before the delegated change; without it, an edit could
                    // reach a message already returned by build().
                    copyOnWrite();
                    ((Users) this.instance).setUser(index, value);
                    return this;
                }

                public Builder setUser(int index, UserOuterClass.User.Builder builderForValue) {
                    copyOnWrite();
                    ((Users) this.instance).setUser(index, builderForValue);
                    return this;
                }

                public Builder addUser(UserOuterClass.User value) {
                    copyOnWrite();
                    ((Users) this.instance).addUser(value);
                    return this;
                }

                public Builder addUser(int index, UserOuterClass.User value) {
                    copyOnWrite();
                    ((Users) this.instance).addUser(index, value);
                    return this;
                }

                public Builder addUser(UserOuterClass.User.Builder builderForValue) {
                    copyOnWrite();
                    ((Users) this.instance).addUser(builderForValue);
                    return this;
                }

                public Builder addUser(int index, UserOuterClass.User.Builder builderForValue) {
                    copyOnWrite();
                    ((Users) this.instance).addUser(index, builderForValue);
                    return this;
                }

                public Builder addAllUser(Iterable<? extends UserOuterClass.User> values) {
                    copyOnWrite();
                    ((Users) this.instance).addAllUser(values);
                    return this;
                }

                public Builder clearUser() {
                    copyOnWrite();
                    ((Users) this.instance).clearUser();
                    return this;
                }

                public Builder removeUser(int index) {
                    copyOnWrite();
                    ((Users) this.instance).removeUser(index);
                    return this;
                }
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                // Single entry point the library uses for object creation, parsing, freezing and
                // merging; any operation not handled here throws UnsupportedOperationException.
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Users();
                    case NEW_BUILDER:
                        return new Builder();
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Double-checked locking: the unsynchronized read avoids the lock once the
                        // parser exists, and the second read inside the lock keeps two threads
                        // from each creating one.
                        Parser<Users> parser = PARSER;
                        if (parser == null) {
                            synchronized (Users.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the list, so any later change must first go through
                        // ensureUserIsMutable, which copies it.
                        this.user_.makeImmutable();
                        return null;
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        Users other = (Users) arg1;
                        // The visitor decides how the other message's list combines with this one,
                        // and the result replaces this field.
                        this.user_ = visitor.visitList(this.user_, other.user_);
                        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        // Reads field after field until the stream reports its end, or until a
                        // field cannot be skipped.
                        while (!done) {
                            try {
                                // readTag returns 0 at the end of the input, which stops the loop
                                // through the done flag below.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is field 1 with wire type 2, computed as (1 << 3) |
                                    // 2: a length-delimited User that gets appended to the list.
                                    if (tag == 10) {
                                        // Same copy-before-write step as ensureUserIsMutable, done
                                        // inline, because a freshly created instance holds the
                                        // shared empty list.
                                        if (!this.user_.isModifiable()) {
                                            this.user_ = GeneratedMessageLite.mutableCopy(this.user_);
                                        }
                                        this.user_.add(input.readMessage(UserOuterClass.User.parser(), extensionRegistry));
                                        continue;
                                    }
                                    // Other fields are read past and discarded. skipField returns
                                    // false on an end-group tag, which also ends the loop.
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Wraps parse errors in a RuntimeException that carries the partly
                                // filled message; the I/O case below first converts its exception
                                // into an InvalidProtocolBufferException.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        return DEFAULT_INSTANCE;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static Users getDefaultInstance() {
                // Returns the shared frozen empty Users, which is also the map's default value in
                // UserGroupDefaultEntryHolder.
                return DEFAULT_INSTANCE;
            }

            public static Parser<Users> parser() {
                // Goes through getParserForType, which reaches the GET_PARSER branch, so every
                // caller shares one lazily created parser.
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        /**
         * Read-only view of a Users list, implemented by both Users and its Builder.
         */
        public interface UsersOrBuilder extends MessageLiteOrBuilder {
            UserOuterClass.User getUser(int i);

            int getUserCount();

            List<UserOuterClass.User> getUserList();
        }

        @Override
        @Deprecated
        public Map<String, Users> getUserGroup() {
            // Same view as getUserGroupMap; kept only for callers of the deprecated name.
            return getUserGroupMap();
        }

        @Override
        public boolean containsUserGroup(String key) {
            // Looks the key up in the current map field; a null key raises NullPointerException
            // instead of returning false.
            if (key != null) {
                return internalGetUserGroup().containsKey(key);
            }
            throw null;
        }

        @Override
        public int getUserGroupCount() {
            return internalGetUserGroup().size();
        }

        @Override
        public Users getUserGroupOrDefault(String key, Users defaultValue) {
            if (key != null) {
                MapFieldLite<String, Users> map = internalGetUserGroup();
                // Checks containsKey before get, so a present key always wins over the fallback.
                // With a map holding only key a, looking up key b returns defaultValue.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw null;
        }

        @Override
        public Map<String, Users> getUserGroupMap() {
            // Unmodifiable wrapper over the current map field, so callers cannot change the
            // message through it.
            return Collections.unmodifiableMap(internalGetUserGroup());
        }

        @Override
        public Users getUserGroupOrThrow(String key) {
            if (key != null) {
                MapFieldLite<String, Users> map = internalGetUserGroup();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                // An absent key throws IllegalArgumentException with no message; the null-key case
                // below throws NullPointerException.
                throw new IllegalArgumentException();
            }
            throw null;
        }

        private Map<String, Users> getMutableUserGroupMap() {
            // Used only by the Builder, after copyOnWrite, to get a map it can write to.
            return internalGetMutableUserGroup();
        }

        private MapFieldLite<String, Users> internalGetUserGroup() {
            return this.userGroup_;
        }

        private MapFieldLite<String, Users> internalGetMutableUserGroup() {
            // Copies the map only when the current one is frozen, so repeated writes on the same
            // instance reuse the copy made the first time.
            if (!this.userGroup_.isMutable()) {
                this.userGroup_ = this.userGroup_.mutableCopy();
            }
            return this.userGroup_;
        }

        /**
         * Holder class, so the entry codec is built only when a map entry is first written or
         * parsed; the JVM initializes it on first use.
         */
        public static final class UserGroupDefaultEntryHolder {
            /**
             * Describes one map entry: a STRING key and a MESSAGE value whose default is the empty
             * Users. Both writing and parsing use this descriptor.
             */
            public static final MapEntryLite<String, Users> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Users.getDefaultInstance());
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each key/value pair is written as its own entry message under field 1, in the map's
            // iteration order; an empty map writes nothing.
            for (Map.Entry<String, Users> entry : internalGetUserGroup().entrySet()) {
                UserGroupDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
            }
        }

        @Override
        public int getSerializedSize() {
            // Same -1 "not yet computed" cache as in Users; it must agree byte for byte with what
            // writeTo produces.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (Map.Entry<String, Users> entry : internalGetUserGroup().entrySet()) {
                // Sums the full size of each entry, including its field-1 tag and length prefix,
                // using the same descriptor as writeTo.
                size2 += UserGroupDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ContactApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Every overload delegates to the library with DEFAULT_INSTANCE as the template and
            // ends in the MERGE_FROM_STREAM branch below.
            return (ContactApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContactApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContactApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContactApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ContactApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ContactApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ContactApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ContactApiResponse parseFrom(InputStream input) throws IOException {
            return (ContactApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContactApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContactApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactApiResponse parseDelimitedFrom(InputStream input) throws IOException {
            // Expects a varint length prefix before the message body, which lets several responses
            // share one stream.
            return (ContactApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ContactApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContactApiResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ContactApiResponse parseFrom(CodedInputStream input) throws IOException {
            return (ContactApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ContactApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ContactApiResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Returns a fresh, empty Builder through the NEW_BUILDER branch of dynamicMethod.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
        }

        public static Builder newBuilder(ContactApiResponse prototype) {
            // Copies the prototype's entries into a new builder; later builder changes do not
            // affect the prototype.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Mutable front end for ContactApiResponse. Its readers go through the wrapped instance's
         * public map view, and its writers call copyOnWrite before changing the instance's mutable
         * map.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ContactApiResponse, Builder> implements ContactApiResponseOrBuilder {
            private Builder() {
                super(ContactApiResponse.DEFAULT_INSTANCE);
            }

            @Override
            public boolean containsUserGroup(String key) {
                if (key != null) {
                    // Checks the wrapped instance's map view; a null key raises
                    // NullPointerException.
                    return ((ContactApiResponse) this.instance).getUserGroupMap().containsKey(key);
                }
                throw null;
            }

            @Override
            public int getUserGroupCount() {
                return ((ContactApiResponse) this.instance).getUserGroupMap().size();
            }

            @Override
            public Users getUserGroupOrDefault(String key, Users defaultValue) {
                if (key != null) {
                    Map<String, Users> map = ((ContactApiResponse) this.instance).getUserGroupMap();
                    // A present key returns its stored Users, and an absent key returns
                    // defaultValue unchanged.
                    return map.containsKey(key) ? (Users) map.get(key) : defaultValue;
                }
                throw null;
            }

            @Override
            public Map<String, Users> getUserGroupMap() {
                return Collections.unmodifiableMap(((ContactApiResponse) this.instance).getUserGroupMap());
            }

            @Override
            public Users getUserGroupOrThrow(String key) {
                if (key != null) {
                    Map<String, Users> map = ((ContactApiResponse) this.instance).getUserGroupMap();
                    if (map.containsKey(key)) {
                        return (Users) map.get(key);
                    }
                    // A missing key is reported with an IllegalArgumentException, matching the
                    // message's own getUserGroupOrThrow.
                    throw new IllegalArgumentException();
                }
                throw null;
            }

            @Override
            @Deprecated
            public Map<String, Users> getUserGroup() {
                return getUserGroupMap();
            }

            public Builder clearUserGroup() {
                // Empties the map after copyOnWrite, so a message already built from this builder
                // keeps its entries.
                copyOnWrite();
                ((ContactApiResponse) this.instance).getMutableUserGroupMap().clear();
                return this;
            }

            public Builder removeUserGroup(String key) {
                // Rejects a null key before copying; removing an absent key leaves the map
                // unchanged.
                if (key != null) {
                    copyOnWrite();
                    ((ContactApiResponse) this.instance).getMutableUserGroupMap().remove(key);
                    return this;
                }
                throw null;
            }

            public Builder putUserGroup(String key, Users value) {
                // Checks the key and then the value for null, so a failed call never triggers
                // copyOnWrite.
                if (key == null) {
                    throw null;
                } else if (value != null) {
                    copyOnWrite();
                    ((ContactApiResponse) this.instance).getMutableUserGroupMap().put(key, value);
                    return this;
                } else {
                    throw null;
                }
            }

            public Builder putAllUserGroup(Map<String, Users> values) {
                // Adds every entry of values, with later keys replacing existing ones, after a
                // single copyOnWrite.
                copyOnWrite();
                ((ContactApiResponse) this.instance).getMutableUserGroupMap().putAll(values);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContactApiResponse();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER, so only one parser is created
                    // even when threads race on first use.
                    Parser<ContactApiResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContactApiResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the map, so later writes must first go through
                    // internalGetMutableUserGroup, which copies it.
                    this.userGroup_.makeImmutable();
                    return null;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ContactApiResponse other = (ContactApiResponse) arg1;
                    // The visitor decides how the other message's map combines with this one, and
                    // the result replaces this field.
                    this.userGroup_ = visitor.visitMap(this.userGroup_, other.internalGetUserGroup());
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2:
                                // one length-delimited map entry.
                                if (tag == 10) {
                                    // A new instance starts with the shared frozen empty map, so a
                                    // mutable copy is needed before the first entry is inserted.
                                    if (!this.userGroup_.isMutable()) {
                                        this.userGroup_ = this.userGroup_.mutableCopy();
                                    }
                                    // Decodes one entry's key and value and inserts it into the
                                    // map, so a key that appears again replaces the earlier value.
                                    UserGroupDefaultEntryHolder.defaultEntry.parseInto(this.userGroup_, input, extensionRegistry);
                                    continue;
                                }
                                // Unknown fields are skipped and dropped; a false result marks an
                                // end-group tag and stops the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave as a RuntimeException that carries the partly
                            // built message; plain I/O errors are first converted to
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static ContactApiResponse getDefaultInstance() {
            // Returns the shared frozen empty response, the same object every Builder starts from.
            return DEFAULT_INSTANCE;
        }

        public static Parser<ContactApiResponse> parser() {
            // Reaches the GET_PARSER branch through getParserForType, so every caller shares the
            // one cached parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
