package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.elbebex.module.user.account.utils.CountryCodeTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Dialling-code picker: the list comes from raw/countries_sina; a tap answers the code. */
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
}
