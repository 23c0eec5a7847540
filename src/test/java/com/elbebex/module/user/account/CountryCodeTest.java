package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ListView;

import com.elbebex.bean.LoginInfoModel;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.utils.CountryCodeTable;
import com.elbebex.module.user.contacts.widget.ContactsLetterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Dialling-code picker: the code on both login pages opens it; the list comes from raw/countries_sina; a tap
 * answers the code.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest extends AccountTestSupport {

    @Test
    public void pickedCountryAnswersItsCode() {
        CountryCodeActivity activity = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        ListView list = activity.mCountryList;
        int hongKong = -1;
        for (int i = 0; i < activity.mCodeAdapter.getCount(); i++) {
            if ("中国香港".equals(((CountryCodeTable.CountryItem) activity.mCodeAdapter.getItem(i)).originalName)) {
                hongKong = i;
            }
        }
        list.performItemClick(null, hongKong, hongKong);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("852", result.getStringExtra("country_code"));
    }

    @Test
    public void tappedCodeOpensThePicker() {
        Intent open = IntentUtil.getIntent(RuntimeEnvironment.getApplication(), "wtopic.intent.action.ADD_ACCOUNT");
        Activity first = Robolectric.buildActivity(AddAccountActivity.class, open).setup().get();
        first.findViewById(R.id.login_country_code).performClick();
        assertEquals(CountryCodeActivity.class.getName(),
                shadowOf(first).getNextStartedActivityForResult().intent.getComponent().getClassName());

        LoginInfoModel model = new LoginInfoModel();
        model.setPhoneNum("13800138000");
        model.setCountryCode("86");
        Intent code = IntentUtil.getIntent(RuntimeEnvironment.getApplication(),
                "wtopic.intent.action.ADD_ACCOUNT_VERTIFY_CODE").putExtra("login_model", model);
        Activity second = Robolectric.buildActivity(AddAccountSecondActivity.class, code).setup().get();
        second.findViewById(R.id.login_country_code).performClick();
        assertEquals(CountryCodeActivity.class.getName(),
                shadowOf(second).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The letter bar shrunk after its first draw (a soft keyboard's resize): a touch on a drawn letter picks that letter. */
    @Test
    public void letterTouchedAfterTheBarShrinksIsTheLetterDrawnThere() {
        CountryCodeActivity activity = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        ContactsLetterView bar = activity.mCountryLetter;
        final List<Float> drawnAt = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawnAt.add(y);
            }
        };
        bar.layout(0, 0, 60, 1000);
        bar.draw(canvas);
        bar.layout(0, 0, 60, 500);
        drawnAt.clear();
        bar.draw(canvas);
        final String[] touched = {null};
        bar.setOnTouchingLetterChangedListener((s, index) -> touched[0] = s);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, drawnAt.get(2) - 1, 0));
        assertEquals(bar.mLetters[2], touched[0]);
    }
}
