/*
 * Defines a protocol-buffers-lite message that carries one repeated string field, number 1,
 * holding target uids, along with its builder and its parse entry points. A Builder changes its
 * message only after calling copyOnWrite, and then goes through the message's private mutators,
 * which copy the list first if it has been frozen. Parsing goes through dynamicMethod's
 * MERGE_FROM_STREAM case, which appends each field-1 string in wire order. writeTo and
 * getSerializedSize must agree on that same layout. DEFAULT_INSTANCE is frozen once at class load
 * and is the shared starting point for every builder and for the parser.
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class FollowMultiApiRequestOuterClass {
   /**
    * There are no extensions to register, so a call leaves the registry unchanged.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class FollowMultiApiRequest extends GeneratedMessageLite<FollowMultiApiRequestOuterClass.FollowMultiApiRequest, FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder> implements FollowMultiApiRequestOuterClass.FollowMultiApiRequestOrBuilder {
      /**
       * Frozen in the static block below, so its list is read-only and can be handed out to any
       * caller without copying.
       */
      public static final FollowMultiApiRequestOuterClass.FollowMultiApiRequest DEFAULT_INSTANCE = new FollowMultiApiRequestOuterClass.FollowMultiApiRequest();
      /**
       * Created lazily under double-checked locking in the GET_PARSER case, and volatile so other
       * threads see the fully built parser.
       */
      public static volatile Parser<FollowMultiApiRequestOuterClass.FollowMultiApiRequest> PARSER;
      public static final int TARGET_UID_FIELD_NUMBER = 1;
      /**
       * Begins as the library's shared empty list and is replaced by a mutable copy on the first
       * write.
       */
      public Internal.ProtobufList<String> targetUid_ = emptyProtobufList();

      static {
         DEFAULT_INSTANCE.makeImmutable();
      }

      /**
       * Makes the list writable first, then lets the library helper append every element of values
       * in iteration order.
       */
      private void addAllTargetUid(Iterable<String> values) {
         this.ensureTargetUidIsMutable();
         AbstractMessageLite.addAll(values, this.targetUid_);
      }

      private void addTargetUid(String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.ensureTargetUidIsMutable();
            this.targetUid_.add(value);
         }
      }

      /**
       * The UTF-8 check runs before the list is made mutable or touched, so bytes that fail it
       * leave the message unchanged.
       */
      private void addTargetUidBytes(ByteString value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.ensureTargetUidIsMutable();
            this.targetUid_.add(value.toStringUtf8());
         }
      }

      private void clearTargetUid() {
         // Swaps in the shared empty list instead of clearing in place, so the frozen list this
         // instance may still point to is never changed.
         this.targetUid_ = emptyProtobufList();
      }

      private void ensureTargetUidIsMutable() {
         // Copies only when the current list is frozen, which is true of the empty default and of
         // any list frozen by MAKE_IMMUTABLE.
         if(!this.targetUid_.isModifiable()) {
            this.targetUid_ = mutableCopy(this.targetUid_);
         }

      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder newBuilder() {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder)DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts from a fresh builder over the default instance and merges the prototype into it, so
       * the prototype itself is never modified.
       */
      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder newBuilder(FollowMultiApiRequestOuterClass.FollowMultiApiRequest prototype) {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder)((FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      /**
       * Expects a varint length prefix ahead of the message bytes, so several messages can be read
       * one after another from the same stream.
       */
      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseDelimitedFrom(InputStream input) throws IOException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseFrom(CodedInputStream input) throws IOException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseFrom(InputStream input) throws IOException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static FollowMultiApiRequestOuterClass.FollowMultiApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<FollowMultiApiRequestOuterClass.FollowMultiApiRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * The null check comes before the copy, so a rejected value leaves the list as it was; an
       * index outside zero to count minus one fails in the list's set.
       */
      private void setTargetUid(int index, String value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.ensureTargetUidIsMutable();
            this.targetUid_.set(index, value);
         }
      }

      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new FollowMultiApiRequestOuterClass.FollowMultiApiRequest();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            // Freezes the list so later writes must go through ensureTargetUidIsMutable or an
            // equivalent copy.
            this.targetUid_.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder();
         case VISIT:
            // Combines this list with the other message's list as the given visitor decides, and
            // stores the result back into this instance.
            Visitor visitor = (Visitor)arg0;
            FollowMultiApiRequestOuterClass.FollowMultiApiRequest other = (FollowMultiApiRequestOuterClass.FollowMultiApiRequest)arg1;
            this.targetUid_ = visitor.visitList(this.targetUid_, other.targetUid_);
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  // Tag 0 means the input is exhausted; tag 10 is field 1 with wire type 2 (1
                  // shifted left by 3, OR 2), a length-delimited string.
                  if(tag == 0) {
                     done = true;
                  } else if(tag != 10) {
                     // Any other field is read past and discarded rather than kept; skipField
                     // returning false, as on an end-group tag, also ends the loop.
                     if(!input.skipField(tag)) {
                        done = true;
                     }
                  } else {
                     // Strings that are not valid UTF-8 raise InvalidProtocolBufferException here,
                     // which is wrapped below together with the partly filled message.
                     String value = input.readStringRequireUtf8();
                     if(!this.targetUid_.isModifiable()) {
                        this.targetUid_ = GeneratedMessageLite.mutableCopy(this.targetUid_);
                     }

                     this.targetUid_.add(value);
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  // Plain I/O failures are recast as protocol errors so callers see one exception
                  // type carrying the unfinished message.
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               }
            }
            break;
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Checked again inside the lock so two threads that race here still create only one
            // parser.
            if(PARSER == null) {
               synchronized(FollowMultiApiRequestOuterClass.FollowMultiApiRequest.class) {
                  if(PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
         }

         return DEFAULT_INSTANCE;
      }

      public int getSerializedSize() {
         // A value of -1 means the size has not been computed yet; after the first computation the
         // stored value is returned.
         int size = this.memoizedSerializedSize;
         if(size != -1) {
            return size;
         } else {
            int dataSize = 0;

            // Each element costs its UTF-8 length plus a varint length prefix; for example, "ab"
            // gives 1 + 2 = 3 bytes, plus 1 tag byte, so 4 bytes in total.
            for(int i = 0; i < this.targetUid_.size(); ++i) {
               dataSize += CodedOutputStream.computeStringSizeNoTag((String)this.targetUid_.get(i));
            }

            // one tag byte per element
            size = this.getTargetUidList().size() * 1 + (0 + dataSize);
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      public String getTargetUid(int index) {
         return (String)this.targetUid_.get(index);
      }

      public ByteString getTargetUidBytes(int index) {
         // Builds a new ByteString from the stored text on every call.
         return ByteString.copyFromUtf8((String)this.targetUid_.get(index));
      }

      public int getTargetUidCount() {
         return this.targetUid_.size();
      }

      public List<String> getTargetUidList() {
         // Returns the internal list directly; it is read-only once the message has been frozen.
         return this.targetUid_;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         // Writes the elements in list order, each with its own field-1 tag, matching the layout
         // counted by getSerializedSize; an empty list writes zero bytes.
         for(int i = 0; i < this.targetUid_.size(); ++i) {
            output.writeString(1, (String)this.targetUid_.get(i));
         }

      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FollowMultiApiRequestOuterClass.FollowMultiApiRequest, FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder> implements FollowMultiApiRequestOuterClass.FollowMultiApiRequestOrBuilder {
         /**
          * Each new builder wraps the frozen default instance, so its first mutation must copy
          * before writing.
          */
         private Builder() {
            super(FollowMultiApiRequestOuterClass.FollowMultiApiRequest.DEFAULT_INSTANCE);
         }

         public FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder addAllTargetUid(Iterable<String> values) {
            // copyOnWrite gives this builder its own instance first, so messages already built
            // from it do not change.
            this.copyOnWrite();
            ((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).addAllTargetUid(values);
            return this;
         }

         public FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder addTargetUid(String value) {
            this.copyOnWrite();
            ((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).addTargetUid(value);
            return this;
         }

         public FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder addTargetUidBytes(ByteString value) {
            this.copyOnWrite();
            ((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).addTargetUidBytes(value);
            return this;
         }

         public FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder clearTargetUid() {
            this.copyOnWrite();
            ((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).clearTargetUid();
            return this;
         }

         public String getTargetUid(int index) {
            return ((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).getTargetUid(index);
         }

         public ByteString getTargetUidBytes(int index) {
            return ((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).getTargetUidBytes(index);
         }

         public int getTargetUidCount() {
            return ((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).getTargetUidCount();
         }

         public List<String> getTargetUidList() {
            // Wrapped because the builder's instance may hold a mutable list, which callers must
            // only change through the builder's methods.
            return Collections.unmodifiableList(((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).getTargetUidList());
         }

         public FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder setTargetUid(int index, String value) {
            this.copyOnWrite();
            ((FollowMultiApiRequestOuterClass.FollowMultiApiRequest)this.instance).setTargetUid(index, value);
            return this;
         }
      }
   }

   /**
    * Read-only accessors that both the message and its Builder implement, so code can read the
    * uids without knowing whether it holds a finished message or one still being built.
    */
   public interface FollowMultiApiRequestOrBuilder extends MessageLiteOrBuilder {
      String getTargetUid(int index);

      ByteString getTargetUidBytes(int index);

      int getTargetUidCount();

      List<String> getTargetUidList();
   }
}
