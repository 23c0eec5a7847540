/*
 * Acts on a scanned text: it plays a scan sound, then routes the text. A user-info link with a
 * uhid opens the user home page, and a topic-detail link with a nonzero contentId opens the topic.
 * When either parameter is missing, those links fall through with other http or https URLs to a
 * web view, and any other text is sent to the SCAN_RESULT activity as the TEXT extra.
 */
package com.elbebex.module.scan.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.scan.R;

public class ScanResultUtil {

    /**
     * The host prefix is chosen once, at class load, from WtLocalConfig.isTest3aHost(); later
     * changes to that setting are not picked up.
     */
    public static final String USER_INFO_URL = (WtLocalConfig.isTest3aHost() ? "https://demo.topics.example/app/#/" : "https://a.topics.example/app/#/") + "userinfo";
    /**
     * The trailing "?" means only links with a query string match, and a longer path starting with
     * "userinfo" does not.
     */
    public static final String USER_INFO_URL_MATCH = USER_INFO_URL + "?";
    public static final String TOPIC_DETAIL_URL = (WtLocalConfig.isTest3aHost() ? "https://demo.topics.example/app/#/" : "https://a.topics.example/app/#/") + "detail";
    public static final String TOPIC_DETAIL_URL_MATCH = TOPIC_DETAIL_URL + "?";

    public static void doResultMatch(final Context context, String text) {
        // Null or empty text returns before any sound plays.
        if (TextUtils.isEmpty(text))
            return;

        MediaPlayer player = MediaPlayer.create(context, R.raw.wtscan_qrcode_scan_result);
        // create answers null when the sound cannot be prepared; the result is routed anyway.
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releases the player once the sound ends, since no other reference to it is
                    // kept.
                    mp.release();
                }
            });
            player.start();
        }

        if (text.startsWith(USER_INFO_URL_MATCH)) {
            String uhid = StringUtil.getParamsFromUri(Uri.parse(text), "uhid");
            // Without a uhid, the link goes on to the network-URL check and opens in the web view.
            if (!TextUtils.isEmpty(uhid)) {
                IntentUtil.gotoUserHomePage(context, uhid);
                return;
            }
        } else if (text.startsWith(TOPIC_DETAIL_URL_MATCH)) {
            String contentId = StringUtil.getParamsFromUri(Uri.parse(text), "contentId");
            long contentIdL = StringUtil.getLong(contentId);
            // A contentId that StringUtil.getLong turns into 0 counts as absent, so the link falls
            // through to the web view.
            if (contentIdL != 0) {
                TopicModel topicModel = new TopicModel();
                topicModel.setTopicId(contentIdL);
                IntentUtil.gotoTopicDetailInternal(context, topicModel, 0, false);
                return;
            }
        }

        if (URLUtil.isNetworkUrl(text)) {
            IntentUtil.gotoSimpleWebViewWithUrl(context, text, null);
            return;
        }

        // Fallback for text that is not a network URL: the raw text is handed to the scan-result
        // activity.
        Intent intent = IntentUtil.getIntent(context, "wtopic.intent.action.SCAN_RESULT");
        intent.putExtra("TEXT", text);
        IntentUtil.gotoActivityWithAnim(context, intent);
    }

}
