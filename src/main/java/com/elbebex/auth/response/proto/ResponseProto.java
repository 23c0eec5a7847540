/*
 * Defines AuthInfo, a protobuf-lite message of twelve string fields numbered 1 to 12, together
 * with its builder. Callers start from newBuilder. Each builder setter copies the shared instance
 * before writing through a static apply helper into a private, null-checking setter. writeTo and
 * getSerializedSize emit only non-empty fields. Decoding goes through the MERGE_FROM_STREAM branch
 * of dynamicMethod, using the parser handed out by GET_PARSER. Throughout, an empty string stands
 * for an unset field.
 */
package com.elbebex.auth.response.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ResponseProto {
	/**
	 * Marker interface with no accessors of its own, implemented by both the message and its
	 * builder.
	 */
	public interface AuthInfoOrBuilder extends MessageLiteOrBuilder {
	}

	/**
	 * Every field defaults to the empty string, which the code treats as unset. Such a field is
	 * neither written nor sized, and the merge visitor is told it is absent.
	 */
	public static final class AuthInfo
			extends
			GeneratedMessageLite<AuthInfo, AuthInfo.AuthInfoBuilder>
			implements AuthInfoOrBuilder {

		public String appId_ = "";

		public String getAppId() {
			return appId_;
		}

		/**
		 * Each private setter rejects null with a NullPointerException, so no setter can put null
		 * into a field.
		 */
		private void setAppId(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.appId_ = value;
		}

		public String appVersion_ = "";

		public String getAppVersion() {
			return appVersion_;
		}

		private void setAppVersion(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.appVersion_ = value;
		}

		/**
		 * osName_ has no setter; it is filled only by stream parsing or by the VISIT merge.
		 */
		public String osName_ = "";

		public String getOsName() {
			return osName_;
		}

		public String osVersion_ = "";

		public String getOsVersion() {
			return osVersion_;
		}

		private void setOsVersion(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.osVersion_ = value;
		}

		public String brand_ = "";

		public String getBrand() {
			return brand_;
		}

		private void setBrand(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.brand_ = value;
		}

		public String model_ = "";

		public String getModel() {
			return model_;
		}

		private void setModel(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.model_ = value;
		}

		public String scope_ = "";

		public String getScope() {
			return scope_;
		}

		private void setScope(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.scope_ = value;
		}

		public String networkType_ = "";

		public String getNetworkType() {
			return networkType_;
		}

		private void setNetworkType(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.networkType_ = value;
		}

		public String deviceId_ = "";

		public String getDeviceId() {
			return deviceId_;
		}

		private void setDeviceId(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.deviceId_ = value;
		}

		public String phoneNumber_ = "";

		public String getPhoneNumber() {
			return phoneNumber_;
		}

		private void setPhoneNumber(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.phoneNumber_ = value;
		}

		public String language_ = "";

		public String getLanguage() {
			return language_;
		}

		public String countryCode_ = "";

		public String getCountryCode() {
			return countryCode_;
		}

		private void setCountryCode(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.countryCode_ = value;
		}

		private void setLanguage(final String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.language_ = value;
		}

		/**
		 * Non-empty fields are written in ascending field order from 1 to 12 and empty ones are
		 * skipped, so an all-empty message serializes to zero bytes.
		 */
		@Override
		public void writeTo(final CodedOutputStream output)
				throws IOException {
			if (!appId_.isEmpty()) {
				// Field 1 goes out as tag byte 10 (1*8+2, wire type 2 for length-delimited), then
				// a length varint, then the UTF-8 bytes.
				output.writeString(1, getAppId());
			}
			if (!appVersion_.isEmpty()) {
				output.writeString(2, getAppVersion());
			}
			if (!osName_.isEmpty()) {
				output.writeString(3, getOsName());
			}
			if (!osVersion_.isEmpty()) {
				output.writeString(4, getOsVersion());
			}
			if (!brand_.isEmpty()) {
				output.writeString(5, getBrand());
			}
			if (!model_.isEmpty()) {
				output.writeString(6, getModel());
			}
			if (!scope_.isEmpty()) {
				output.writeString(7, getScope());
			}
			if (!networkType_.isEmpty()) {
				output.writeString(8, getNetworkType());
			}
			if (!deviceId_.isEmpty()) {
				output.writeString(9, getDeviceId());
			}
			if (!phoneNumber_.isEmpty()) {
				output.writeString(10, getPhoneNumber());
			}
			if (!language_.isEmpty()) {
				output.writeString(11, getLanguage());
			}
			if (!countryCode_.isEmpty()) {
				output.writeString(12, getCountryCode());
			}
		}

		/**
		 * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The sum
		 * mirrors writeTo field by field, so the size matches the bytes written. Example: an appId
		 * of "ab" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if (!appId_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(1, getAppId());
			}
			if (!appVersion_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(2, getAppVersion());
			}
			if (!osName_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(3, getOsName());
			}
			if (!osVersion_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(4, getOsVersion());
			}
			if (!brand_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(5, getBrand());
			}
			if (!model_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(6, getModel());
			}
			if (!scope_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(7, getScope());
			}
			if (!networkType_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(8, getNetworkType());
			}
			if (!deviceId_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(9, getDeviceId());
			}
			if (!phoneNumber_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(10, getPhoneNumber());
			}
			if (!language_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(11, getLanguage());
			}
			if (!countryCode_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(12, getCountryCode());
			}
			// The cached size is returned unchanged on every later call.
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Starts from the empty default instance, so any field not set on the builder stays empty.
		 */
		public static AuthInfoBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Static helpers that forward to the private setters; the builder calls them on its
		 * working instance.
		 */
		public static void applyAppId(AuthInfo info, String value) {
			info.setAppId(value);
		}

		public static void applyAppVersion(AuthInfo info, String value) {
			info.setAppVersion(value);
		}

		public static void applyOsVersion(AuthInfo info, String value) {
			info.setOsVersion(value);
		}

		public static void applyBrand(AuthInfo info, String value) {
			info.setBrand(value);
		}

		public static void applyModel(AuthInfo info, String value) {
			info.setModel(value);
		}

		public static void applyScope(AuthInfo info, String value) {
			info.setScope(value);
		}

		public static void applyNetworkType(AuthInfo info, String value) {
			info.setNetworkType(value);
		}

		public static void applyDeviceId(AuthInfo info, String value) {
			info.setDeviceId(value);
		}

		public static void applyPhoneNumber(AuthInfo info, String value) {
			info.setPhoneNumber(value);
		}

		public static void applyLanguage(AuthInfo info, String value) {
			info.setLanguage(value);
		}

		public static void applyCountryCode(AuthInfo info, String value) {
			info.setCountryCode(value);
		}

		/**
		 * Each setter first calls copyOnWrite, so a message already built from this builder is
		 * left unchanged. It then writes into the builder's own instance and returns the builder
		 * for chaining.
		 */
		public static final class AuthInfoBuilder
				extends
				GeneratedMessageLite.Builder<AuthInfo, AuthInfoBuilder>
				implements AuthInfoOrBuilder {
			/**
			 * Private; it is reached through the NEW_BUILDER branch of dynamicMethod, which
			 * newBuilder uses via toBuilder.
			 */
			private AuthInfoBuilder() {
				super(getDefaultInstance());
			}

			public AuthInfoBuilder setAppId(String value) {
				copyOnWrite();
				AuthInfo.applyAppId(instance, value);
				return this;
			}

			public AuthInfoBuilder setAppVersion(String value) {
				copyOnWrite();
				AuthInfo.applyAppVersion(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setOsVersion(String value) {
				copyOnWrite();
				AuthInfo.applyOsVersion(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setBrand(String value) {
				copyOnWrite();
				AuthInfo.applyBrand(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setModel(String value) {
				copyOnWrite();
				AuthInfo.applyModel(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setScope(String value) {
				copyOnWrite();
				AuthInfo.applyScope(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setNetworkType(String value) {
				copyOnWrite();
				AuthInfo.applyNetworkType(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setDeviceId(String value) {
				copyOnWrite();
				AuthInfo.applyDeviceId(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setPhoneNumber(String value) {
				copyOnWrite();
				AuthInfo.applyPhoneNumber(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setLanguage(String value) {
				copyOnWrite();
				AuthInfo.applyLanguage(instance, value);
				return this;
			}
			
			public AuthInfoBuilder setCountryCode(String value) {
				copyOnWrite();
				AuthInfo.applyCountryCode(instance, value);
				return this;
			}
			
		}

		/**
		 * The shared empty instance; all of its fields are empty strings.
		 */
		public static AuthInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Single dispatch point the protobuf-lite runtime calls for creation, merging, parsing and
		 * default lookup. Any operation not handled below ends in UnsupportedOperationException.
		 */
		@Override
		public final Object dynamicMethod(
				final MethodToInvoke method,
				final Object arg0,
				final Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new AuthInfo();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new AuthInfoBuilder();
				}
				// For each field, the visitor receives a presence flag (non-empty) and the value
				// from both this message and other. The value it returns replaces this message's
				// field.
				case VISIT: {
					final Visitor visitor = (Visitor) arg0;
					final AuthInfo other = (AuthInfo) arg1;
					appId_ = visitor.visitString(
							!appId_.isEmpty(), appId_,
							!other.appId_.isEmpty(), other.appId_);
					appVersion_ = visitor.visitString(
							!appVersion_.isEmpty(), appVersion_,
							!other.appVersion_.isEmpty(), other.appVersion_);
					osName_ = visitor.visitString(
							!osName_.isEmpty(), osName_,
							!other.osName_.isEmpty(), other.osName_);
					osVersion_ = visitor.visitString(
							!osVersion_.isEmpty(), osVersion_,
							!other.osVersion_.isEmpty(), other.osVersion_);
					brand_ = visitor.visitString(
							!brand_.isEmpty(), brand_,
							!other.brand_.isEmpty(), other.brand_);
					model_ = visitor.visitString(
							!model_.isEmpty(), model_,
							!other.model_.isEmpty(), other.model_);
					scope_ = visitor.visitString(
							!scope_.isEmpty(), scope_,
							!other.scope_.isEmpty(), other.scope_);
					networkType_ = visitor.visitString(
							!networkType_.isEmpty(), networkType_,
							!other.networkType_.isEmpty(), other.networkType_);
					deviceId_ = visitor.visitString(
							!deviceId_.isEmpty(), deviceId_,
							!other.deviceId_.isEmpty(), other.deviceId_);
					phoneNumber_ = visitor.visitString(
							!phoneNumber_.isEmpty(), phoneNumber_,
							!other.phoneNumber_.isEmpty(), other.phoneNumber_);
					language_ = visitor.visitString(
							!language_.isEmpty(), language_,
							!other.language_.isEmpty(), other.language_);
					countryCode_ = visitor.visitString(
							!countryCode_.isEmpty(), countryCode_,
							!other.countryCode_.isEmpty(), other.countryCode_);
					if (visitor == MergeFromVisitor.INSTANCE) {
					}
					return this;
				}
				// Reads tags until it reaches tag 0 (end of input) or a tag that skipField reports
				// it cannot skip. Each tag packs the field number and wire type as number*8+2 for
				// these string fields, so 10 is field 1 and 98 is field 12. A repeated field
				// number simply overwrites the earlier value.
				case MERGE_FROM_STREAM: {
					final CodedInputStream input = (CodedInputStream) arg0;
					final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							final int tag = input.readTag();
							switch (tag) {
								case 0: {
									done = true;
									break;
								}
								case 10: {
									// readStringRequireUtf8 rejects invalid UTF-8 and throws,
									// which ends up in the InvalidProtocolBufferException branch
									// below.
									final String s = input.readStringRequireUtf8();
									appId_ = s;
									break;
								}
								case 18: {
									final String s = input.readStringRequireUtf8();
									appVersion_ = s;
									break;
								}
								case 26: {
									final String s = input.readStringRequireUtf8();
									osName_ = s;
									break;
								}
								case 34: {
									final String s = input.readStringRequireUtf8();
									osVersion_ = s;
									break;
								}
								case 42: {
									final String s = input.readStringRequireUtf8();
									brand_ = s;
									break;
								}
								case 50: {
									final String s = input.readStringRequireUtf8();
									model_ = s;
									break;
								}
								case 58: {
									final String s = input.readStringRequireUtf8();
									scope_ = s;
									break;
								}
								case 66: {
									final String s = input.readStringRequireUtf8();
									networkType_ = s;
									break;
								}
								case 74: {
									final String s = input.readStringRequireUtf8();
									deviceId_ = s;
									break;
								}
								case 82: {
									final String s = input.readStringRequireUtf8();
									phoneNumber_ = s;
									break;
								}
								case 90: {
									final String s = input.readStringRequireUtf8();
									language_ = s;
									break;
								}
								case 98: {
									final String s = input.readStringRequireUtf8();
									countryCode_ = s;
									break;
								}
								// Unknown tags are skipped, and their contents are not kept on the
								// message.
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
								}
							}
						} catch (final InvalidProtocolBufferException e) {
							// Parse errors are rethrown as a RuntimeException wrapping an
							// InvalidProtocolBufferException that carries this partly filled
							// message. A plain IOException is converted into the same form.
							throw new RuntimeException(e
									.setUnfinishedMessage(this));
						} catch (final IOException e) {
							throw new RuntimeException(
									new InvalidProtocolBufferException(e
											.getMessage())
											.setUnfinishedMessage(this));
						} finally {
						}
					}
				}
				// MERGE_FROM_STREAM has no return of its own, so once its loop ends, control
				// continues into this case and returns DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked lazy creation on the volatile PARSER field, so concurrent
					// callers end up sharing one parser built over DEFAULT_INSTANCE.
					if (PARSER == null) {
						synchronized (AuthInfo.class) {
							if (PARSER == null) {
								PARSER = new DefaultInstanceBasedParser<AuthInfo>(
										DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Shared empty message, made immutable in the static block; builders and the parser both
		 * start from it.
		 */
		public static final AuthInfo DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new AuthInfo();
			DEFAULT_INSTANCE.makeImmutable();
		}

		/**
		 * Set lazily in GET_PARSER; it is volatile so the unsynchronized first check there sees a
		 * fully constructed parser.
		 */
		public static volatile Parser<AuthInfo> PARSER;
	}

	
}
