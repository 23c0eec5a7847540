/*
 * Wraps a numeric result code and a raw payload. When the code is -1, the payload is decoded as a
 * protobuf BaseResponse to fill the inherited string code and message. Success is judged by the
 * numeric code alone.
 */
package com.elbebex.auth.response;

import com.google.protobuf.InvalidProtocolBufferException;
import com.elbebex.auth.core.Log2;
import com.elbebex.auth.device.AuthContext;
import com.elbebex.auth.response.proto.BaseResponseProto;
import com.elbebex.auth.util.ResourceUtil;

public class NetworkResponse extends BaseResponse2 {
	/** Result code; 0 means success, -1 means the payload holds an error response. */
	public int code = -1;

	/** The raw payload. */
	public byte[] payload;

	public NetworkResponse(int code, byte[] payload) {
		this.code = code;
		this.payload = payload;
		if (code == -1) {
			BaseResponseProto.BaseResponse baseRsp = null;
			try {
				baseRsp = BaseResponseProto.BaseResponse.parseFrom(payload);
				if (baseRsp != null) {
					setRetCode(baseRsp.getRetCode());
					setRetMsg(baseRsp.getRetMsg());
				}
			} catch (InvalidProtocolBufferException e) {
				// When the payload fails to parse, the error is logged and the result becomes
				// retCode "-2" with a localized network-error message, looked up through the app
				// context.
				Log2.error(e);
				setRetCode("-2");
				setRetMsg(ResourceUtil
						.getString("wk_network_err", AuthContext.getContext()));
			}
		}
	}

	/**
	 * Returns true if the result code is 0.
	 */
	@Override
	public boolean isSuccess() {
		// Overrides the parent's string check, so a retCode taken from the payload plays no part
		// in success here.
		return code == 0;
	}

	public byte[] getPayload() {
		return payload;
	}

}
