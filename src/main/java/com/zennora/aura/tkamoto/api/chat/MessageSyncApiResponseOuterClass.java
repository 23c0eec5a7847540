/*
 * Defines a protobuf-lite message that carries a batch of chat messages as repeated field 1 and a
 * boolean end marker as field 2, together with its Builder and a read-only interface that both
 * implement. Readers use getters on an immutable instance. Writers go through Builder, whose
 * methods call copyOnWrite and then delegate to the message's private mutators. Bytes come in
 * through the parseFrom family, which hands DEFAULT_INSTANCE to the runtime; parsing then fills an
 * instance through dynamicMethod's MERGE_FROM_STREAM branch. writeTo and getSerializedSize walk
 * the same fields in the same order, so the computed size matches what is written.
 */
package com.zennora.aura.tkamoto.api.chat;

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

public final class MessageSyncApiResponseOuterClass
{
  /**
   * Does nothing because no extensions are declared here, so a registry passed to parseFrom gains
   * nothing from this call.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class MessageSyncApiResponse
    extends GeneratedMessageLite<MessageSyncApiResponse, MessageSyncApiResponse.Builder>
    implements MessageSyncApiResponseOuterClass.MessageSyncApiResponseOrBuilder
  {
    /**
     * Read only in VISIT, where it is ORed in during a merge; no accessor here reads or sets it.
     */
    public int bitField0_;
    public static final int MESSAGE_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list, which cannot be modified; every mutator calls
     * ensureMessageIsMutable first so the shared list is never written.
     */
    public Internal.ProtobufList<MessageOuterClass.Message> message_ = GeneratedMessageLite.emptyProtobufList();
    public static final int END_FIELD_NUMBER = 2;
    /**
     * Proto3-style scalar: false is the default and is not written to the wire, so a parsed false
     * and an absent field look the same.
     */
    public boolean end_;
    public static final MessageSyncApiResponse DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile lets the double-checked locking there publish a fully
     * built parser to other threads.
     */
    public static volatile Parser<MessageSyncApiResponse> PARSER;
    
    @Override
    public List<MessageOuterClass.Message> getMessageList()
    {
      return this.message_;
    }
    
    /**
     * Returns the same list object as getMessageList, typed for callers that accept either
     * messages or builders.
     */
    public List<? extends MessageOuterClass.MessageOrBuilder> getMessageOrBuilderList()
    {
      return this.message_;
    }
    
    @Override
    public int getMessageCount()
    {
      return this.message_.size();
    }
    
    @Override
    public MessageOuterClass.Message getMessage(int index)
    {
      return this.message_.get(index);
    }
    
    public MessageOuterClass.MessageOrBuilder getMessageOrBuilder(int index)
    {
      return this.message_.get(index);
    }
    
    /**
     * Replaces an unmodifiable list, such as the shared empty one or one frozen by MAKE_IMMUTABLE,
     * with a mutable copy; a list that is already modifiable is written in place.
     */
    private void ensureMessageIsMutable()
    {
      if (!this.message_.isModifiable()) {
        this.message_ = GeneratedMessageLite.mutableCopy(this.message_);
      }
    }
    
    /**
     * Rejects null before touching the list, so a failed call leaves the list unchanged; an index
     * outside 0..size-1 throws from the list itself.
     */
    private void setMessage(int index, MessageOuterClass.Message value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessageIsMutable();
      this.message_.set(index, value);
    }
    
    /**
     * The builder is built at this point, so later edits to builderForValue do not reach this
     * entry.
     */
    private void setMessage(int index, MessageOuterClass.Message.Builder builderForValue) {
      ensureMessageIsMutable();
      this.message_.set(index, builderForValue.build());
    }
    
    private void addMessage(MessageOuterClass.Message value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessageIsMutable();
      this.message_.add(value);
    }
    
    private void addMessage(int index, MessageOuterClass.Message value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessageIsMutable();
      this.message_.add(index, value);
    }
    
    private void addMessage(MessageOuterClass.Message.Builder builderForValue) {
      ensureMessageIsMutable();
      this.message_.add(builderForValue.build());
    }
    
    private void addMessage(int index, MessageOuterClass.Message.Builder builderForValue) {
      ensureMessageIsMutable();
      this.message_.add(index, builderForValue.build());
    }
    
    /**
     * Appends the values in iteration order after the existing entries, using the runtime's addAll
     * helper.
     */
    private void addAllMessage(Iterable<? extends MessageOuterClass.Message> values) {
      ensureMessageIsMutable();
      AbstractMessageLite.addAll(values, this.message_);
    }
    
    /**
     * Swaps in the shared empty list instead of clearing in place; the next mutation then copies
     * it through ensureMessageIsMutable.
     */
    private void clearMessage() {
      this.message_ = GeneratedMessageLite.emptyProtobufList();
    }
    
    private void removeMessage(int index) {
      ensureMessageIsMutable();
      this.message_.remove(index);
    }
    
    @Override
    public boolean getEnd()
    {
      return this.end_;
    }
    
    private void setEnd(boolean value)
    {
      this.end_ = value;
    }
    
    private void clearEnd()
    {
      this.end_ = false;
    }
    
    /**
     * Writes each list entry as field 1 in list order, then writes end as field 2 only when it is
     * true; an empty response with end false serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
      for (int i = 0; i < this.message_.size(); i++) {
        output.writeMessage(1, this.message_.get(i));
      }
      if (this.end_) {
        output.writeBool(2, this.end_);
      }
    }
    
    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed; builders copy
     * before each write, so a measured instance does not change. For example, end true with no
     * messages gives computeBoolSize(2, true) = 2 bytes, one for the tag and one for the value.
     */
    @Override
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1) { return size;
      }
      size = 0;
      for (int i = 0; i < this.message_.size(); i++) {
        size += 
        
          CodedOutputStream.computeMessageSize(1, this.message_.get(i));
      }
      if (this.end_) {
        size += CodedOutputStream.computeBoolSize(2, this.end_);
      }
      this.memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the type's prototype; the
     * bytes are then read in dynamicMethod's MERGE_FROM_STREAM branch.
     */
    public static MessageSyncApiResponse parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static MessageSyncApiResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MessageSyncApiResponse parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static MessageSyncApiResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MessageSyncApiResponse parseFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MessageSyncApiResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix first, then only that many bytes, so several responses can
     * follow one another on one stream.
     */
    public static MessageSyncApiResponse parseDelimitedFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MessageSyncApiResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MessageSyncApiResponse parseFrom(CodedInputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MessageSyncApiResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    /**
     * Starts from the immutable default instance; the builder copies before its first write, so
     * DEFAULT_INSTANCE stays empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    /**
     * Merges the prototype's fields into a fresh builder; the prototype itself is left unchanged.
     */
    public static Builder newBuilder(MessageSyncApiResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    /**
     * Every mutator calls copyOnWrite before delegating, so a message already returned by build()
     * is not altered by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MessageSyncApiResponse, Builder> implements MessageSyncApiResponseOuterClass.MessageSyncApiResponseOrBuilder {
      private Builder() { super(MessageSyncApiResponseOuterClass.MessageSyncApiResponse.DEFAULT_INSTANCE); }
      
      @Override
      public List<MessageOuterClass.Message> getMessageList() {
        // Wrapped as unmodifiable so callers cannot bypass copyOnWrite by editing the list
        // directly.
        return Collections.unmodifiableList(((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).getMessageList());
      }
      
      @Override
      public int getMessageCount() {
        return ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).getMessageCount();
      }
      
      @Override
      public MessageOuterClass.Message getMessage(int index) {
        return ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).getMessage(index);
      }
      
      public Builder setMessage(int index, MessageOuterClass.Message value) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).setMessage(index, value);
        return this;
      }
      
      public Builder setMessage(int index, MessageOuterClass.Message.Builder builderForValue) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).setMessage(index, builderForValue);
        return this;
      }
      
      public Builder addMessage(MessageOuterClass.Message value) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).addMessage(value);
        return this;
      }
      
      public Builder addMessage(int index, MessageOuterClass.Message value) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).addMessage(index, value);
        return this;
      }
      
      public Builder addMessage(MessageOuterClass.Message.Builder builderForValue) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).addMessage(builderForValue);
        return this;
      }
      
      public Builder addMessage(int index, MessageOuterClass.Message.Builder builderForValue) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).addMessage(index, builderForValue);
        return this;
      }
      
      public Builder addAllMessage(Iterable<? extends MessageOuterClass.Message> values) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).addAllMessage(values);
        return this;
      }
      
      public Builder clearMessage() {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).clearMessage();
        return this;
      }
      
      public Builder removeMessage(int index) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).removeMessage(index);
        return this;
      }
      
      @Override
      public boolean getEnd() {
        return ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).getEnd();
      }
      
      public Builder setEnd(boolean value) {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).setEnd(value);
        return this;
      }
      
      public Builder clearEnd() {
        copyOnWrite();
        ((MessageSyncApiResponseOuterClass.MessageSyncApiResponse)this.instance).clearEnd();
        return this;
      }
    }
    
    /**
     * Single dispatch point through which the protobuf-lite runtime creates, freezes, merges and
     * parses instances; any method not handled here throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method) {
      case NEW_MUTABLE_INSTANCE: 
        return new MessageSyncApiResponse();
      // A non-null result reports the message as initialized; with no required fields, this holds
      // for every instance.
      case IS_INITIALIZED: 
        return DEFAULT_INSTANCE;
      // Freezes the list so later writes to it fail; end_ is a primitive and needs no freezing.
      case MAKE_IMMUTABLE: 
        this.message_.makeImmutable();
        return null;
      case NEW_BUILDER: 
        return new Builder();
      // For end, the value itself stands in for the has-flag, so under a merge the entries of
      // other are appended to this list and end becomes this.end_ || other.end_; a false end in
      // other never overrides a true one.
      case VISIT: 
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
        MessageSyncApiResponse other = (MessageSyncApiResponse)arg1;
        this.message_ = visitor.visitList(this.message_, other.message_);
        this.end_ = visitor.visitBoolean(this.end_, this.end_, other.end_, other.end_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          this.bitField0_ |= other.bitField0_;
        }
        return this;
      case MERGE_FROM_STREAM: 
        CodedInputStream input = (CodedInputStream)arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
        try
        {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits, ORed with the wire type. So 10 =
            // (1<<3)|2 marks a length-delimited message entry, 16 = (2<<3)|0 marks the varint
            // bool, and 0 marks end of input.
            int tag = input.readTag();
            switch (tag) {
            case 0: 
              done = true;
              break;
            default: 
              // Unknown fields are skipped, not kept; skipField returns false on an end-group tag,
              // which also ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            case 10: 
              // Same copy step as ensureMessageIsMutable, needed because a merge may start from
              // the shared empty list.
              if (!this.message_.isModifiable()) {
                this.message_ = GeneratedMessageLite.mutableCopy(this.message_);
              }
              this.message_.add(
                input.readMessage(MessageOuterClass.Message.parser(), extensionRegistry));
              break;
            case 16: 
              this.end_ = input.readBool();
            }
          }
        }
        catch (InvalidProtocolBufferException e) {
          // Attaches the partly filled instance so the fields read before the error stay reachable
          // from the exception; the RuntimeException wrapper lets the checked exception leave
          // dynamicMethod, which declares none.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are reported the same way as malformed data, as an
          // InvalidProtocolBufferException carrying the partial message.
          throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        
      // MERGE_FROM_STREAM has no return, so after its loop control falls into this case and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: 
        return DEFAULT_INSTANCE;
      case GET_PARSER: 
        // Double-checked locking: the outer test skips the lock once the parser exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (PARSER == null) { synchronized (MessageSyncApiResponse.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      throw new UnsupportedOperationException();
    }
    
    /**
     * Builds and freezes the shared default when the class loads, before any parseFrom, newBuilder
     * or parser call can use it.
     */
    static
    {
      MessageSyncApiResponse defaultInstance = new MessageSyncApiResponse();
      DEFAULT_INSTANCE = defaultInstance;
      
      defaultInstance.makeImmutable();
    }
    
    public static MessageSyncApiResponse getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Goes through getParserForType, which reaches the same lazily created PARSER as GET_PARSER.
     */
    public static Parser<MessageSyncApiResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  
  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads can
   * accept either.
   */
  public static abstract interface MessageSyncApiResponseOrBuilder extends MessageLiteOrBuilder
  {
    public abstract List<MessageOuterClass.Message> getMessageList();
    
    public abstract MessageOuterClass.Message getMessage(int paramInt);
    
    public abstract int getMessageCount();
    
    public abstract boolean getEnd();
  }
}
