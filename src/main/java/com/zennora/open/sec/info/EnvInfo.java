/*
 * Fingerprints selected system properties. onp parses the text from Props.getSystemProp and keeps
 * only properties whose key hash is in hSet. It returns a JSON object that maps
 * Utils.getWKKey(key) to a short digest of the value, which md5 makes from bytes 4 to 11 of the
 * MD5 hash in URL-safe Base64. hSet is filled from hArray in the constructor, so later changes to
 * hArray do not affect matching.
 */
package com.zennora.open.sec.info;

import android.text.TextUtils;
import android.util.Base64;

import com.zennora.open.sec.Tagable;
import com.zennora.open.sec.utils.Utils;
import com.zennora.openapi.common.log.WkLog;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvInfo implements Tagable {

    /**
     * Integer hash codes of property keys, compared against the String.hashCode() of each parsed
     * key.
     */
    public Integer[] hArray = {
            1721703024,
            -1879162833,
            -1106684259,
            195266379,
            -1587147696,
            -1212111608,
            1787502465,
            -654157271,
            1195961128,
            -280801925,
            -673604928,
            -408605967,
            1346643300,
            1646825573,
            -1691056393,
            1567619842,

            478747037,
            478747038,

            -1124206899,
            1075908088,

            -1494121675,
            926868380,
            926868381,

            563470434,
            1450974115,
            -1494010080,
            -668329791,
            427543540,
            -1371328044,
            -1995951403,
            -1289615217,
            -1011098046,
            -402111536,
            -982468895,
            1508062260,
            -35495253,
            -1786627301,
            945599661,
            1232281046,
            -2071850852,
            792640995,
            905723454,
            -1356870130,
            611581224,
            -712119982,
            -1011530183,
            748193715,
            1152831946,
            1378052007,
            2112889422,
            2133648852,
            1858579848,
            -611011656,
            1834330975,
            -1261389620,
            2045310540,
            1918707480,
            1924143806,
            1924143807,

            1724748734,
            1441113696,
            -365152327,
            -648519616,
            -1157900042,
            1423208538,
            941843502,
            -868694347,
            -1979911976,
            967467884,
            -41899021,
            783676793,
            -2001416916,
            -1149021412,
            282387259,
            -1185358356,
            -1785532727,
            -643674886,
            255272587,
            2021988644,
            2022001685,
            -825407504,
            2052550051,
            -869145453,
            -1207221239,
            960270673,
            46010381,
            -168561604,
            1406913672,
            1006163956,
            1972119680,
            1126499958,
            -52558051,
            -2034533859,
            1936264001,
            -2110849455,
            700710710,
            1940519436,
            264487330,
            840103128,
            1747636657,
            -1654151850,
            -1654151849,
            1747867174,
            1303312120,
            -927788914,
            -1027181012,
            -535564836,
            530510486,
            -1109443267,
            -1429660392,
            -50326730,
            -2040422444,
            -838987074,
            -1677417356,
            -1677417355,
            -1496501303,
            853099912,
            853099913,
            -1496389708,
            -1496286715,
            -1156643245,
            1661003163,
            796260166,
            1560443812,
            1756918617,
            -350483249,
            1863896942,
            -1916325632,
            86068331,
            -623426957,
            -946057116,
            -1566874062,
            -1026806875,
            -1483709530

    };

    /**
     * A set copy of hArray for constant-time lookup. It holds boxed Integers, so
     * contains(key.hashCode()) matches.
     */
    public Set hSet;

    public EnvInfo() {
        hSet = new HashSet();
        hSet.addAll(Arrays.asList(hArray));
    }

    @Override
    public String getTag() {
        return "e";
    }

    /**
     * Returns "-998" when no property text is available. Otherwise it returns a JSON object, which
     * is "{}" when nothing matches.
     */
    public String onp() {
        String props = Props.getSystemProp();
        if (TextUtils.isEmpty(props)) {
            return "-998";
        }
        String[] sProps = props.split("\n");
        if (sProps == null) {
            return "-998";
        }
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < sProps.length; i++) {
            String line = sProps[i];
            if (TextUtils.isEmpty(line))
                continue;

            // Expects lines of the form "[key]: [value]". Splitting on "]: [" gives "[key" and
            // "value]", and the brackets are trimmed below, so "[a.b]: [x]" yields key "a.b" and
            // value "x". Lines that do not split into exactly two parts are skipped, including
            // values that themselves contain "]: [".
            String[] kv = line.split("\\]: \\[");
            if (kv.length != 2 || TextUtils.isEmpty(kv[0]))
                continue;

            String key = kv[0];
            if (key.startsWith("[")) {
                key = key.substring(1);
            }
            String value = kv[1];
            if (value.endsWith("]")) {
                value = value.substring(0, value.length() - 1);
            }

            // A null digest from md5 makes putOpt skip the entry. If two keys map to the same
            // getWKKey result, the later value overwrites the earlier one.
            if (hSet.contains(key.hashCode())) {
                try {
                    jsonObject.putOpt(Utils.getWKKey(key), md5(value));
                } catch (JSONException e) {
                }
            }
        }
        return jsonObject.toString();
    }

    /**
     * Returns 11 characters: 8 bytes are 64 bits, which unpadded Base64 spreads over ceil(64/6) =
     * 11 symbols. Returns null if MD5 or UTF-8 is unavailable.
     */
    private String md5(String s) {

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.update(s.getBytes("UTF-8"));

            byte messageDigestBytes[] = messageDigest.digest();

            // An MD5 digest is 16 bytes, so this guard only rejects an unexpected provider result.
            if (messageDigestBytes.length != 16) {
                return null;
            }
            // Keeps the middle 8 bytes, indexes 4 to 11 of the 16-byte digest.
            byte[] bytes8 = new byte[8];
            for (int i = 0; i < 8; i++) {
                bytes8[i] = messageDigestBytes[i + 4];
            }
            // URL_SAFE uses '-' and '_' instead of '+' and '/', NO_PADDING drops '=', and NO_WRAP
            // avoids a trailing newline.
            int flag = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

            return Base64.encodeToString(bytes8, flag);

        } catch (NoSuchAlgorithmException nse) {
            WkLog.e(nse);
        } catch (UnsupportedEncodingException ent) {
            WkLog.e(ent);
        }
        return null;
    }

}
