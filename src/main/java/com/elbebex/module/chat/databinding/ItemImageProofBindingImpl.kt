/*
 * Binds one image-proof item: a rounded image and two icons, driven by a url string and a
 * ComplaintViewModel. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings then takes and clears those bits under the lock and updates the views only for
 * the bits found. Clicks on the three views come back through numbered OnClickListener callbacks
 * into _internalCallbackOnClick, which forwards them to the view model. The constructor maps the
 * views and creates the callbacks before invalidateAll asks for the first full binding.
 */
package com.elbebex.module.chat.databinding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elbebex.module.chat.generated.callback.OnClickListener
import com.elbebex.module.chat.viewmodel.ComplaintViewModel
import com.elbebex.module.core.widget.RoundCornerImageView

class ItemImageProofBindingImpl(bindingComponent: DataBindingComponent?, root: View) : ItemImageProofBinding(bindingComponent, root, 0), OnClickListener.Listener {
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val mboundView0: FrameLayout
    @JvmField
    val mboundView1: RoundCornerImageView
    @JvmField
    val mboundView2: ImageView
    @JvmField
    val mboundView3: ImageView

    /**
     * Each listener carries its source id (1, 2 or 3), which _internalCallbackOnClick uses to tell
     * the three clicked views apart.
     */
    @JvmField
    val mCallback18: View.OnClickListener?
    @JvmField
    val mCallback19: View.OnClickListener?
    @JvmField
    val mCallback20: View.OnClickListener?

    init {
        // Maps the 4 tagged views of the layout by index; the casts below depend on that order.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as RoundCornerImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        setRootTag(root)
        mCallback18 = OnClickListener(this, 1)
        mCallback19 = OnClickListener(this, 2)
        mCallback20 = OnClickListener(this, 3)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, so the click listeners are attached and the
            // url-driven views are refreshed together.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (15 == variableId) {
            setUrl(variable as String?)
        } else if (16 == variableId) {
            setViewModel(variable as ComplaintViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setUrl(Url: String?) {
        this.mUrl = Url
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ComplaintViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val Url = this.mUrl

        val urlInt: Int
        var urlInt2: Int
        // Mask 0x5 covers a url change or a full rebind; a view-model change alone touches no
        // view, because the handlers read mViewModel when clicked.
        if (dirtyFlags.and(0x5) != 0L) {
            val isUrl: Boolean = TextUtils.isEmpty(Url)
            if (dirtyFlags.and(0x5) != 0L) {
                if (isUrl) {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L
                }
            }
            // With an empty or null url, view 2 is shown (0) and views 1 and 3 are gone (8); with
            // a url such as "a.jpg" this is reversed.
            urlInt = if (isUrl) 0 else 8
            urlInt2 = if (isUrl) 8 else 0
        } else {
            urlInt = 0
            urlInt2 = 0
        }
        // The listeners are attached only on a full rebind, since they never change.
        if (dirtyFlags.and(0x4) != 0L) {
            mboundView1.setOnClickListener(mCallback18)
            mboundView2.setOnClickListener(mCallback19)
            mboundView3.setOnClickListener(mCallback20)
        }
        if (dirtyFlags.and(0x5) != 0L) {
            mboundView1.visibility = urlInt2
            // Glide skips the load for a null url; the view is already hidden in that case.
            if (Url != null) {
                Glide.with(mboundView1.context).load(Url)
                    .apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(mboundView1)
            }
            mboundView2.visibility = urlInt
            mboundView3.visibility = urlInt2
        }
    }

    /**
     * Url and view model are read at click time, so a click uses the latest values even before a
     * rebind.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val Url = this.mUrl
                val ViewModel = this.mViewModel
                if (ViewModel != null) {
                    ViewModel.viewProof(Url)
                }
            }
            2 -> {
                val ViewModel = this.mViewModel
                if (ViewModel != null) {
                    ViewModel.addImageProof()
                }
            }
            // Passes the current url so the view model can tell which proof to remove.
            3 -> {
                val Url = this.mUrl
                val ViewModel = this.mViewModel
                if (ViewModel != null) {
                    ViewModel.removeImageProof(Url)
                }
            }
        }
    }
}
