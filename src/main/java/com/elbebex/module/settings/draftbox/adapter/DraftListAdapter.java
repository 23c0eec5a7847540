/*
 * Feeds the draft list view, binding each DraftOriginBean to a row that shows its time, text and a
 * thumbnail. Forwarded drafts show the original post's author, content and media; the user's own
 * drafts show their article and first photo or video cover. Rows run in one of two modes set by
 * setShowCancelBtn: a delete button, or a resend button with a tappable body. onViewClick routes
 * taps by view id to the DraftClickCallBack set through setItemClickCallback, passing the row
 * position.
 */
package com.elbebex.module.settings.draftbox.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;
import com.elbebex.module.settings.draftbox.model.OriginForwardBean;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.widget.SquareImageView;

import java.util.List;

public class DraftListAdapter extends WtBaseAdapter {

    public Context mContext;
    /**
     * Backing list; refreshDraftData replaces the reference with the caller's list rather than
     * copying it.
     */
    public List<DraftOriginBean> mDraftList;
    /**
     * Thumbnail side in pixels: 80dp converted once here and applied to each new row's square
     * image.
     */
    public int mPhotoWidth;
    public boolean mShowCancelBtn = false;
    public DraftClickCallBack mClickCallback;

    public DraftListAdapter(Context context, List<DraftOriginBean> list) {
        super(context, null);
        mContext = context;
        mDraftList = list;
        mPhotoWidth = JSONUtil.dip2px(80.0F);
    }

    @Override
    public int getCount() {
        return mDraftList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDraftList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when a draft above is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DraftViewHolder holder;
        View view = convertView;
        // A fresh row is inflated and its views cached in a holder stored as the tag; a recycled
        // row reuses that holder.
        if (convertView == null) {
            holder = new DraftViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.wtset_draftbox_item, null);
            holder.mEditClickLayout = view.findViewById(R.id.wtset_edit_click_layout);
            holder.cancelBtn = view.findViewById(R.id.wtset_draft_cancel);
            holder.draftDate = view.findViewById(R.id.wtset_draft_date);
            holder.sendAgainBtn = view.findViewById(R.id.wtset_draft_send_again);
            holder.photoView = view.findViewById(R.id.wtset_draft_square_image);
            holder.photoView.setSquareWidth(mPhotoWidth);
            holder.draftArticle = view.findViewById(R.id.wtset_draft_content);
            holder.videoPlayIcon = view.findViewById(R.id.wtset_draft_video_play);
            holder.leftImageLayout = view.findViewById(R.id.wtset_draft_image_frame);
            holder.forwardTitle = (TextView) view.findViewById(R.id.wtset_draft_title);
            holder.forwardContent = (TextView) view.findViewById(R.id.wtset_draft_forward_content);
            holder.middleLayout = view.findViewById(R.id.wtset_draft_middle_layout);
            view.setTag(holder);
        } else {
            holder = (DraftViewHolder) view.getTag();
        }

        // Listeners are rebound on every call because a recycled row may last have shown another
        // position; each listener carries the current one.
        BaseAdapter.ClickListener listener = new BaseAdapter.ClickListener(position);
        holder.cancelBtn.setTag(position);
        holder.cancelBtn.setOnClickListener(listener);
        holder.sendAgainBtn.setTag(position);
        holder.sendAgainBtn.setOnClickListener(listener);
        holder.mEditClickLayout.setOnClickListener(listener);

        // setOnClickListener above makes the body clickable again, so the setClickable calls must
        // come after it; in delete mode taps on the body are turned off.
        if (mShowCancelBtn) {
            holder.cancelBtn.setVisibility(View.VISIBLE);
            holder.sendAgainBtn.setVisibility(View.GONE);
            holder.mEditClickLayout.setClickable(false);
        } else {
            holder.cancelBtn.setVisibility(View.GONE);
            holder.sendAgainBtn.setVisibility(View.VISIBLE);
            holder.mEditClickLayout.setClickable(true);
        }

        DraftOriginBean bean = mDraftList.get(position);
        holder.draftDate.setText(mDraftList.get(position).getShowTime());
        // Each branch resets the text color, line spacing, background and visibilities the other
        // branch changes, since a recycled row keeps the previous draft's settings.
        if (bean.getForwardBean() != null) { //如果是转发草稿
            OriginForwardBean origin = bean.getForwardBean();
            holder.forwardContent.setVisibility(View.VISIBLE);
            holder.forwardContent.setText(bean.getArticle());
            holder.forwardTitle.setText(R.string.wtcore_forward);
            holder.leftImageLayout.setVisibility(View.VISIBLE);
            Glide.with(mContext).asBitmap().load(origin.getOriginImage()).into(holder.photoView);

            // The play icon marks a forwarded post that has a video; with only an image it stays
            // hidden.
            if (!TextUtils.isEmpty(origin.getOriginVideo())) {
                holder.videoPlayIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoPlayIcon.setVisibility(View.GONE);
            }

            //原文的灰色背景
            holder.middleLayout.setBackgroundColor(0xFFF7F7F9);

            holder.draftArticle.setTextColor(0xFF333333);
            // An author line at 1.05x size ending in a newline, then the original content appended
            // in grey at 0.95x, so the two read as a header and a quoted body.
            SpannableString at = new SpannableString("@" + origin.getOriginAuthorName() + "\n");
            at.setSpan(new RelativeSizeSpan(1.05f), 0, at.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.draftArticle.setText(at);
            SpannableString content = new SpannableString(origin.getOriginContent());
            content.setSpan(new ForegroundColorSpan(0xFF999999), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new RelativeSizeSpan(0.95f), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.draftArticle.append(content);
            holder.draftArticle.setLineSpacing(0, 1.1f);
        } else {
            holder.forwardContent.setVisibility(View.GONE);
            holder.forwardTitle.setText(R.string.wtset_string_draft_article);
            holder.middleLayout.setBackgroundColor(0x00FFFFFF);
            String article = mDraftList.get(position).getArticle();

            holder.draftArticle.setTextColor(0xFF333333);
            holder.draftArticle.setLineSpacing(0, 1f);
            // An empty article falls back to a fixed label, so drafts with only images still show
            // a line of text.
            if (TextUtils.isEmpty(article)) {
                holder.draftArticle.setText("分享图片");
            } else {
                holder.draftArticle.setText(article);
            }
            List<MediaItem> imageItems = mDraftList.get(position).getPhotoList();
            MediaItem bo = mDraftList.get(position).getVideoItem();
            holder.leftImageLayout.setVisibility(View.VISIBLE);
            // Thumbnail priority: first photo, then video cover, then a frame taken from the video
            // when no cover path exists; with none of these the image column is hidden.
            if (imageItems != null && imageItems.size() > 0) {
                String url = imageItems.get(0).getPath();
                Glide.with(mContext).asBitmap().load(url).into(holder.photoView);
                holder.videoPlayIcon.setVisibility(View.GONE);
            } else if (bo != null) {
                if (TextUtils.isEmpty(bo.getCoverPath())) {
                    JSONUtil.loadFirstFrame(mContext, bo, holder.photoView);
                } else {
                    Glide.with(mContext).asBitmap().load(bo.getCoverPath()).into(holder.photoView);
                }
                holder.videoPlayIcon.setVisibility(View.VISIBLE);
            } else {//没有图片和视频时隐藏左侧布局
                holder.leftImageLayout.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void onViewClick(View v, int position) {
        // Taps are dropped when no callback is set; ids other than the three below are ignored.
        int viewId = v.getId();
        if (mClickCallback == null) {
            return;
        }
        if (viewId == R.id.wtset_draft_cancel) {
            mClickCallback.cancelBtnClick(position);
        } else if (viewId == R.id.wtset_draft_send_again) {
            mClickCallback.sendAgainClick(position);
        } else if (viewId == R.id.wtset_edit_click_layout) {
            mClickCallback.editClick(position);
        }
    }

    public void setShowCancelBtn(boolean showCancelBtn) {
        mShowCancelBtn = showCancelBtn;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the view is notified at once.
     */
    public void refreshDraftData(List<DraftOriginBean> list) {
        if (list != null) {
            mDraftList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Views looked up once per inflated row, so getView avoids repeated findViewById calls.
     */
    public class DraftViewHolder {

        public ImageButton cancelBtn;
        public Button sendAgainBtn;
        public TextView draftDate;//草稿时间
        public SquareImageView photoView;//图片
        public TextView draftArticle;//正文
        public TextView forwardTitle;//转发标题
        public TextView forwardContent;//转发评论
        public ImageView videoPlayIcon;//视频播放标志
        public FrameLayout leftImageLayout;//左侧图片＋视频布局
        public View middleLayout;
        public LinearLayout mEditClickLayout;

    }

    /**
     * Implemented by the activity; positions are those bound in getView, so they match the list
     * only until it changes.
     */
    public interface DraftClickCallBack {
        public void cancelBtnClick(int position);

        public void sendAgainClick(int position);

        public void editClick(int position);
    }

    public void setItemClickCallback(DraftClickCallBack callback) {
        mClickCallback = callback;
    }


}
