package com.zennora.open.net.http;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Delivers responses and errors.
 */
public final class WkResponseDelivery {

    /**
     * Used for posting responses, typically to the main thread.
     */
    public final Executor mResponsePoster;

    /**
     * Creates a new response delivery interface.
     *
     * @param handler {@link Handler} to post responses on
     */
    public WkResponseDelivery(final Handler handler) {
        // Make an Executor that just wraps the handler.
        mResponsePoster = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }


    public final void postResponse(WkRequest request, WkResponse response) {
        mResponsePoster.execute(new ResponseDeliveryRunnable(request, response));
    }

    @SuppressWarnings("rawtypes")
    public final void postError(WkRequest request, Throwable error) {
        int code = -1;
        if (error instanceof HttpException) {
            code = ((HttpException) error).httpCode;
        }
        WkResponse<?> result = WkResponse.error(code, error);
        mResponsePoster.execute(new ResponseDeliveryRunnable(request, result));
    }

    /**
     * A Runnable used for delivering network responses to a listener on the
     * main thread.
     */
    @SuppressWarnings("rawtypes")
    public static class ResponseDeliveryRunnable implements Runnable {
        public final WkRequest mRequest;
        public final WkResponse mResponse;

        public ResponseDeliveryRunnable(WkRequest request, WkResponse response) {
            mRequest = request;
            mResponse = response;
        }

        @Override
        public void run() {
            if (mRequest.listener != null) {
                mRequest.listener.onResult(mResponse);
            }
        }
    }
}
