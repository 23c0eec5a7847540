package com.elbebex.module.user.person;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.scan.utils.ScanResultUtil;
import com.elbebex.module.user.account.AccountTestSupport;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The QR card the scanner's "my card" opens: its code holds the signed-in user's profile link.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCardTest extends AccountTestSupport {

    @Test
    public void cardCodeReadsBackAsTheUsersProfileLink() throws Exception {
        signIn("13900000051");
        WtUser user = ContentJobSchedulerHelper.getCurrentUser();
        UserQrProfileActivity card = Robolectric.buildActivity(UserQrProfileActivity.class, IntentUtil.getIntent(
                RuntimeEnvironment.getApplication(), "wtopic.intent.action.USER_QR_PROFILE").putExtra("USER", user))
                .setup().get();
        Bitmap code = ((BitmapDrawable) card.mQrImage.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(ScanResultUtil.USER_INFO_URL + "?uhid=" + user.getUhid(), text);
        assertEquals(user.getUserName(), card.mUserName.getText().toString());
    }
}
