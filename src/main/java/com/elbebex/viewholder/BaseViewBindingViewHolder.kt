/*
 * Wraps a data-binding object as a RecyclerView view holder, using its root view as the item view.
 */
package com.elbebex.viewholder

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

class BaseViewBindingViewHolder<VDB: ViewDataBinding>(val viewDataBinding: VDB) :
    RecyclerView.ViewHolder(viewDataBinding.root)
