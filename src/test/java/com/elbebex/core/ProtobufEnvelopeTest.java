package com.elbebex.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.protobuf.PBResponse;
import com.fenrovio.domain.www.controller.protobuf.ProtobufResponseModelOuterClass$ProtobufResponseModel;
import com.fenrovio.domain.www.controller.protobuf.SecurityParameterOuterClass$SecurityParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

/**
 * The protobuf envelope of the backend tasks inside the app's own Application (WtApp's WtServer):
 * CrashUtil.getRequest frames [0][len][SecurityParameter][cipher of gzip([2][len][bean][pid][len][body])],
 * and a reply with a non-zero rc is read as a ProtobufResponseModel. A reply with rc 0 names its
 * cipher by data types that are hidden strings, so no reply body is opened here.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtobufEnvelopeTest {

    private static int intAt(byte[] bytes, int offset) {
        return CrashUtil.byte2int(Arrays.copyOfRange(bytes, offset, offset + 4));
    }

    @Test
    public void requestIsFramedAndAnErrorReplyIsReadAsResponseModel() throws Exception {
        WtServer server = BaseApplication.mInstance.mServer;
        byte[] body = {7, 8, 9};
        byte[] request = CrashUtil.getRequest(true, true, "k", "04210039", body);

        assertEquals(0, request[0]);
        int secLength = intAt(request, 1);
        SecurityParameterOuterClass$SecurityParameter security =
                SecurityParameterOuterClass$SecurityParameter.parseFrom(Arrays.copyOfRange(request, 5, 5 + secLength));
        assertEquals("k", security.getEt());

        // encryption type "k" (s16) opens with its pair s17, as the gateway does
        byte[] cipher = Arrays.copyOfRange(request, 5 + secLength, request.length);
        byte[] payload = CrashUtil.readStreamToBytes(new GZIPInputStream(new ByteArrayInputStream(
                WkSecretKeyLTNativeNew.s17(cipher, true, server.mContext))));
        assertEquals(2, payload[0]);
        int part = 5 + intAt(payload, 1);
        assertEquals(4210039, intAt(payload, part));
        assertEquals(body.length, intAt(payload, part + 4));
        assertArrayEquals(body, Arrays.copyOfRange(payload, part + 8, payload.length));

        byte[] model = ProtobufResponseModelOuterClass$ProtobufResponseModel.newBuilder()
                .setCode("H.USR.0001").setMsg("denied").build().toByteArray();
        byte[] reply = new byte[4 + model.length];
        System.arraycopy(CrashUtil.int2byte(-1), 0, reply, 0, 4);
        System.arraycopy(model, 0, reply, 4, model.length);
        PBResponse response = server.getResponse("04210039", reply, request);

        assertEquals(-1, response.mCode);
        assertEquals("H.USR.0001", response.mRetcode);
        assertEquals("denied", response.mRetmsg);
    }
}
