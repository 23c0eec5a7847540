package com.elbebex.module.user.account;

import com.elbebex.module.user.account.task.RenewTokenTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Token renewal goes the protobuf path, which gets no device id here: the callback hears 0. */
@RunWith(RobolectricTestRunner.class)
public class RenewTokenTaskTest extends AccountTestSupport {

    @Test
    public void renewalStopsWithoutDeviceId() throws Exception {
        final int[] result = {-1};
        new RenewTokenTask("old-token", (code, msg, obj) -> result[0] = code)
                .executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        await(() -> result[0] != -1);
        assertEquals(0, result[0]);
    }
}
