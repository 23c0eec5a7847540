/* Stand-in for the face SDK's page state machine (com.webank.facelight.ui.FaceVerifyStatus): each state change calls
   the page's handler for it; FINISHED is final. */
package com.webank.facelight.ui;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;

public class FaceVerifyStatus {

    public enum State {
        PREVIEW, FINDFACE, LIVEPREPARE, FACELIVE, UPLOAD, OUTOFTIME, RISKLIMIT, FINISHED
    }

    public static class Mode {
        public static final String REFLECTION = "reflection";
        public static final String ACT = "act";
    }

    public interface StatusListener {
        boolean onPreviewState();

        boolean onFindFace();

        boolean onLivePrepare();

        boolean onFaceLiveState();

        boolean onUploadState();

        boolean onOutOfTime();

        boolean onRiskLimit();

        boolean onFinishedState();

        boolean isSkipUpload();

        boolean isPreviewFinished();
    }

    public volatile State currentState;
    private final StatusListener listener;

    public FaceVerifyStatus(StatusListener listener) {
        this.listener = listener;
    }

    public String getCompareMode() {
        return WbCloudFaceVerifySdk.getInstance().getCompareMode();
    }

    /** A change to the state it is already in does nothing. */
    public synchronized void setState(State state) {
        if (state.equals(currentState)) {
            return;
        }
        if (State.FINISHED.equals(currentState) || listener == null) {
            currentState = State.FINISHED.equals(currentState) ? currentState : state;
            return;
        }
        currentState = state;
        switch (state) {
            case PREVIEW:
                listener.onPreviewState();
                break;
            case FINDFACE:
                listener.onFindFace();
                break;
            case LIVEPREPARE:
                listener.onLivePrepare();
                break;
            case FACELIVE:
                listener.onFaceLiveState();
                break;
            case UPLOAD:
                if (!listener.isSkipUpload()) {
                    listener.onUploadState();
                }
                break;
            case OUTOFTIME:
                listener.onOutOfTime();
                break;
            case RISKLIMIT:
                listener.onRiskLimit();
                break;
            case FINISHED:
                listener.onFinishedState();
                break;
            default:
                break;
        }
    }
}
