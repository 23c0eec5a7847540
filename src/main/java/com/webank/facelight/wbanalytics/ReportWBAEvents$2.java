/*
 * Receives the outcome of an analytics event upload as a WeReq callback and logs each stage under
 * the "ReportWBAEvents" tag. Start, finish and success only record that the stage was reached,
 * while failure first builds a text from the error type and code.
 */
package com.webank.facelight.wbanalytics;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;

import java.io.IOException;

public class ReportWBAEvents$2 implements WeReq.Callback<EventSender.sendEventResponse> {
    public ReportWBAEvents$2(EventReporter reporter) {
    }

    @Override
    public void onFinish() {
        WLogger.d("ReportWBAEvents", "onFinish");
    }

    @Override
    public void onStart(WeReq eventSenderWeReq) {
        WLogger.d("ReportWBAEvents", "onStart");
    }

    @Override
    public void onSuccess(WeReq eventSenderWeReq, EventSender.sendEventResponse sendEventResponse) {
        WLogger.d("ReportWBAEvents", "onSuccess");
    }

    @Override
    public void onFailed(WeReq eventSenderWeReq, WeReq.ErrType errType, int errorCode, String message, IOException exception) {
        // The text reads "WBCF onFailed:" then the error type and code, each followed by a comma,
        // for example "WBCF onFailed:<type>,<code>,".
        StringBuilder builder = new StringBuilder();
        builder.append("WBCF onFailed:");
        builder.append(errType);
        builder.append(",");
        builder.append(errorCode);
        builder.append(",");
        // The builder is handed over unfinished; the message and tag go to the helper alongside it
        // rather than being appended here.
        GeneratedOutlineSupport.outline68(builder, message, "ReportWBAEvents");
    }
}
