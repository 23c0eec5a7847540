/*
 * RecyclerView adapter base. On every bind it sends whole-item clicks to mOnItemClickListener, and
 * subclasses attach ClickListener to child views, whose clicks reach onViewClick with the position
 * fixed when the listener was made.
 */
package com.elbebex.module.core.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class RecyclerBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public OnItemClickListener mOnItemClickListener;

    @CallSuper
    @Override
    public void onBindViewHolder(final VH holder, int position,
                                 @NonNull List<Object> payloads) {
        // A new listener is made on each bind; it reads the holder's current position. This override sends item
        // clicks to mOnItemClickListener, not to onViewClick.
        if (holder != null && holder.itemView != null) {
            holder.itemView.setOnClickListener(new ClickListener(position) {
                @Override
                public void onClick(View v) {
                    int currentPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder no longer maps to an adapter item, for example
                    // after removal, so the click is dropped.
                    if (mOnItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, currentPosition);
                    }
                }
            });
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    public abstract void onViewClick(View v, int position);

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Unlike the item listener, this keeps the position captured at creation, so it must be made
     * again on each bind to stay current.
     */
    public class ClickListener implements View.OnClickListener {
        public int clickPosition;

        public ClickListener(int clickPosition) {
            this.clickPosition = clickPosition;
        }

        @Override
        public void onClick(View v) {
            onViewClick(v, clickPosition);
        }
    }
}
