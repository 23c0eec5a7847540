// Stand-in for the TRTC SDK (com.tencent.trtc.TRTCCloud): the audio device of a call. There is no media server
// here: entering a room switches the phone's audio to call mode and opens the microphone; muting stops feeding
// it; the route picks speaker or earpiece. Who is in the call is told by the app's own signalling (IM).
package com.tencent.trtc;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TRTCCloud {
    public static final int ERR_ROOM_ENTER_FAIL = -3301;
    public static final int ERR_MIC_START_FAIL = -1302;
    public static final int WARNING_MICROPHONE_DEVICE_EMPTY = 1201;
    private static final int SAMPLE_RATE = 16000;

    private static TRTCCloud instance;

    private final Context context;
    private final AudioManager audioManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int savedMode = AudioManager.MODE_NORMAL;
    private boolean muted;
    private volatile AudioRecord recorder;
    private Thread captureThread;

    private TRTCCloud(Context context) {
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud(context);
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public boolean isInRoom() {
        return params != null;
    }

    public int getRoomId() {
        return params == null ? 0 : params.roomId;
    }

    public boolean isLocalAudioMuted() {
        return muted;
    }

    /** Enters the room (one at a time) and reports onEnterRoom with the time it took. */
    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        final long start = SystemClock.elapsedRealtime();
        if (param == null || param.roomId <= 0 || param.userId == null || param.userId.isEmpty()) {
            final TRTCCloudListener l = listener;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (l != null) {
                        l.onEnterRoom(ERR_ROOM_ENTER_FAIL);
                        l.onError(ERR_ROOM_ENTER_FAIL, "invalid room parameters", new Bundle());
                    }
                }
            });
            return;
        }
        if (params == null && audioManager != null) {
            savedMode = audioManager.getMode();
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        params = param;
        final TRTCCloudListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onEnterRoom(SystemClock.elapsedRealtime() - start);
                }
            }
        });
    }

    public void exitRoom() {
        stopLocalAudio();
        if (params != null && audioManager != null) {
            audioManager.setMode(savedMode);
            audioManager.setSpeakerphoneOn(false);
        }
        boolean wasInRoom = params != null;
        params = null;
        final TRTCCloudListener l = listener;
        if (wasInRoom) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (l != null) {
                        l.onExitRoom(0);
                    }
                }
            });
        }
    }

    /** Opens the microphone; its samples are read and dropped while muted. */
    public synchronized void startLocalAudio() {
        if (recorder != null) {
            return;
        }
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048));
            record.startRecording();
        } catch (RuntimeException e) {
            warn(WARNING_MICROPHONE_DEVICE_EMPTY, "microphone unavailable: " + e.getMessage());
            return;
        }
        final AudioRecord current = record;
        recorder = record;
        captureThread = new Thread(new Runnable() {
            @Override
            public void run() {
                short[] buffer = new short[1024];
                while (recorder == current) {
                    if (current.read(buffer, 0, buffer.length) <= 0) {
                        SystemClock.sleep(20);
                    }
                }
            }
        }, "TRTC-capture");
        captureThread.setDaemon(true);
        captureThread.start();
    }

    public synchronized void stopLocalAudio() {
        AudioRecord record = recorder;
        recorder = null;
        if (record != null) {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
                // already stopped
            }
            record.release();
        }
        captureThread = null;
    }

    public void muteLocalAudio(boolean mute) {
        muted = mute;
        if (audioManager != null) {
            audioManager.setMicrophoneMute(mute);
        }
    }

    /** route: TRTC_AUDIO_ROUTE_SPEAKER (0) or TRTC_AUDIO_ROUTE_EARPIECE (1). */
    public void setAudioRoute(int route) {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(route == TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        }
    }

    private void warn(final int code, final String message) {
        final TRTCCloudListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onWarning(code, message, new Bundle());
                }
            }
        });
    }
}
