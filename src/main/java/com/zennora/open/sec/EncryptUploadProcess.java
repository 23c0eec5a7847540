/*
 * Turns an upload model's string map into an encrypted log packet. The dcType and msg entries go
 * into a LogMessage, and PacketCodec packs its bytes together with the pid and device fields of
 * the same map. The result is stored as the model's upload data.
 */
package com.zennora.open.sec;

import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;

import java.util.HashMap;

public final class EncryptUploadProcess implements UploadProcess {
	@SuppressWarnings("unchecked")
	@Override
	public final UploadModel process(UploadModel uploadModel, UploadConfig config) {
		HashMap<String, String> data = uploadModel.map;
		LogProto.LogMessage.LogMessageBuilder builder = LogProto.LogMessage.newBuilder();
		builder.setDcType(data.get("dcType"));
		builder.setMsg(data.get("msg"));
		// Errors while packing are caught here, such as a pid that does not parse as an int, and
		// the same model object is returned either way.
		try {
			uploadModel.uploadData = PacketCodec.packLogPacket(data.get("pid"), data, builder.build().toByteArray());
		} catch (Throwable e) {
			// on failure the model keeps its previous upload data
		}
		return uploadModel;
	}
}
