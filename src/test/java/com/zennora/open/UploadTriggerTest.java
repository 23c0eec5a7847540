package com.zennora.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zennora.open.data.trigger.Trigger;
import com.zennora.open.data.trigger.TriggerMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Upload triggers: a trigger registered for SCREEN_ON runs when the screen turns on; MAX_DELAY is
 * refused to a trigger that can not tell its delay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadTriggerTest {
    @Test
    public void screenOnRunsTheRegisteredTrigger() throws Exception {
        final CountDownLatch fired = new CountDownLatch(1);
        final AtomicReference<String> policy = new AtomicReference<>();
        TriggerMgr mgr = TriggerMgr.getInstance();
        mgr.registerTrigger(new Trigger() {
            @Override
            public void trigger(Context context, String p, int tag) {
                if ("SCREEN_ON".equals(p)) {
                    policy.set(p);
                    fired.countDown();
                }
            }
        }, "SCREEN_ON");
        Application app = RuntimeEnvironment.getApplication();
        mgr.start(app);

        // the receiver TriggerSource registered (delivered directly: another test's application
        // may own the registration, since TriggerMgr starts once per process)
        mgr.triggerSource.receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));

        assertTrue("trigger did not run", fired.await(30, TimeUnit.SECONDS));
        assertEquals("SCREEN_ON", policy.get());
    }

    @Test
    public void maxDelayNeedsADelayableTrigger() {
        try {
            TriggerMgr.getInstance().registerTrigger(new Trigger() {
                @Override
                public void trigger(Context context, String p, int tag) {
                }
            }, "MAX_DELAY");
            fail("MAX_DELAY accepted without Delayable");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("Delayable"));
        }
    }
}
