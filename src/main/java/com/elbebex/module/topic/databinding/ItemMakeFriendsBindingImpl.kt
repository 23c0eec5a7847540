/*
 * Binds one FriendInfoBean and a MakeFriendsViewModel to a friend list item: name, introduction,
 * avatar, photos, tags, certification icons, a greet heart and an audio introduction row. Setters
 * and observable callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later
 * clears the bits and refreshes only the views whose mask matches. Bit 1 marks friendInfo; 2, 4
 * and 8 mark the three per-voice observables from the view model; 16 marks the view model; 32
 * marks a bean field change with id 6; 64 marks a full invalidation. Clicks on five views come
 * back through numbered callbacks and are routed to the view model.
 */
package com.elbebex.module.topic.databinding

import android.databinding.DataBindingComponent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ViewDataBinding
import android.databinding.adapters.TextViewBindingAdapter
import android.graphics.drawable.AnimationDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elbebex.bindinghelper.CommonBindingHelper
import com.elbebex.module.core.widget.RoundCornerImageView
import com.elbebex.module.topic.R
import com.elbebex.module.topic.generated.callback.OnClickListener
import com.elbebex.module.topic.helper.MakeFriendsFileSubscribe
import com.elbebex.module.topic.helper.DownloadOthersErrorConsumer
import com.elbebex.module.topic.helper.DownloadOthersFileConsumer
import com.elbebex.module.topic.helper.MakeFriendsItemBindingHelper
import com.elbebex.module.topic.model.FriendInfoBean
import com.elbebex.module.topic.viewmodel.MakeFriendsViewModel

import io.reactivex.rxjava3.core.Observable

/**
 * The superclass receives 4 as the count of local observable slots, matching registration ids 0 to
 * 3 used below; the bindings indices follow the layout mapping, with 17 to 19 supplied through
 * sViewsWithIds.
 */
class ItemMakeFriendsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemMakeFriendsBinding(bindingComponent, root, 4, bindings[3] as ImageView?, bindings[4] as TextView?, bindings[12] as TextView?, bindings[13] as RoundCornerImageView?, bindings[14] as RoundCornerImageView?, bindings[15] as RoundCornerImageView?, bindings[8] as TextView?, bindings[9] as TextView?, bindings[10] as TextView?, bindings[5] as TextView?, bindings[1] as ImageView?, bindings[19] as View?, bindings[7] as ImageView?, bindings[6] as ImageView?, bindings[17] as LinearLayout?, bindings[11] as ImageView?, bindings[18] as TextView?),
    OnClickListener.Listener {
    /**
     * Starts with every bit set, though invalidateAll in the init block immediately replaces it
     * with 64. Bits 128 to 4096 are only set on the local copy inside executeBindings, never on
     * this field.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Bound views without an id, reachable only through these fields; mboundView2 is the audio
     * introduction row whose visibility and click depend on the voice.
     */
    @JvmField
    val mboundView0: LinearLayout
    @JvmField
    val mboundView16: View
    @JvmField
    val mboundView2: LinearLayout
    /**
     * Each callback carries the source id later passed to _internalCallbackOnClick: 1 for the
     * thumbnail, 2 for the audio row, and 3 to 5 for the three photos.
     */
    @JvmField
    val mCallback23: View.OnClickListener?
    @JvmField
    val mCallback24: View.OnClickListener?
    @JvmField
    val mCallback21: View.OnClickListener?
    @JvmField
    val mCallback20: View.OnClickListener?
    @JvmField
    val mCallback22: View.OnClickListener?

    init {
        // Clearing the tags removes the binding markers once mapBindings has located the views;
        // setRootTag then links the root view to this binding.
        friendsAudioSourceIcon.tag = null
        friendsAudioSourceLength.tag = null
        friendsDescription.tag = null
        friendsImage1.tag = null
        friendsImage2.tag = null
        friendsImage3.tag = null
        friendsLabel1.tag = null
        friendsLabel2.tag = null
        friendsLabel3.tag = null
        friendsName.tag = null
        friendsThumbnail.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView16 = bindings[16] as View
        mboundView16.tag = null
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        realNameCertificationIcon.tag = null
        realityCertificationIcon.tag = null
        sayHelloIcon.tag = null
        setRootTag(root)
        mCallback23 = OnClickListener(this, 4)
        mCallback24 = OnClickListener(this, 5)
        mCallback21 = OnClickListener(this, 2)
        mCallback20 = OnClickListener(this, 1)
        mCallback22 = OnClickListener(this, 3)
        // Sets bit 64 and requests the first rebind, so every view and every listener is set on
        // the first executeBindings.
        invalidateAll()
    }

    /**
     * mapBindings collects 20 views from the tree: tagged views by their binding index, and
     * id-only views through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds))

    override fun executeBindings() {
        // Taking and zeroing the flags under the lock means that a change arriving while bindings
        // run sets fresh bits for another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val temp = this@ItemMakeFriendsBindingImpl.mDirtyFlags
            this@ItemMakeFriendsBindingImpl.mDirtyFlags = 0L
            temp
        }
        var friendInfo: FriendInfoBean? = this.mFriendInfo
        var viewModel: MakeFriendsViewModel? = this.mViewModel
        var friendInfoIntroduce: String? = null
        var friendInfoAudioIntroduce: String? = null
        var visibilityVipCertificationIcon = 0
        var visibilityRealNameCertificationIcon = 0
        var visibilityExistAudioFileLayout = 0
        var friendInfoTagsList: List<String>? = null
        var audioFileAnimationState: ObservableBoolean? = null
        var friendInfoName: String? = null
        var friendInfoGreet: Int? = null
        var friendInfoHeadUrl: String? = null
        var friendInfoImgs: List<String>? = null
        var friendInfoAudioIntroductionLengthCharSequence: CharSequence? = null
        var defaultGrayIconCorner12 = 0
        var defaultGrayIconCorner9 = 0
        // 127 covers bits 1 to 64, so bean fields are read whenever any input is dirty; each inner
        // mask then picks only the inputs its values depend on.
        if (dirtyFlags and 127L != 0L) {
            // 65 means friendInfo or a full invalidation. With a null bean every field stays null
            // and authHeadStatus stays 0, so both certification icons end up GONE (8).
            if (dirtyFlags and 65L != 0L) {
                var realNameAuth: Int? = null
                var friendInfoAuthHeadStatus = 0
                if (friendInfo != null) {
                    friendInfoIntroduce = friendInfo.introduce
                    friendInfoAuthHeadStatus = friendInfo.authHeadStatus
                    friendInfoTagsList = friendInfo.tags
                    friendInfoName = friendInfo.name
                    friendInfoImgs = friendInfo.imgs
                    friendInfoHeadUrl = friendInfo.headUrl
                    realNameAuth = friendInfo.realNameAuth
                }
                val vipCertified = friendInfoAuthHeadStatus == 2
                // safeUnbox turns a null realNameAuth into 0, so the real-name icon is shown only
                // for a value of exactly 1.
                val realNameAuthValue = ViewDataBinding.safeUnbox(realNameAuth)
                if (dirtyFlags and 65L != 0L) {
                    dirtyFlags = dirtyFlags or (if (vipCertified) 4096L else 2048L)
                }
                // authHeadStatus 2 gives VISIBLE (0); any other value gives GONE (8). This value
                // is applied to realityCertificationIcon.
                visibilityVipCertificationIcon = if (vipCertified) 0 else 8
                val realNameAuthState = realNameAuthValue == 1
                if (dirtyFlags and 65L != 0L) {
                    dirtyFlags = dirtyFlags or (if (realNameAuthState) 256L else 128L)
                }
                visibilityRealNameCertificationIcon = if (realNameAuthState) 0 else 8
            }
            // 95 adds bits 2, 4, 8 and 16, so the voice key is re-read when the view model or any
            // per-voice observable changes, not only when the bean does.
            if (dirtyFlags and 95L != 0L && friendInfo != null) {
                friendInfoAudioIntroduce = friendInfo.voice
            }
            // 97 adds bit 32, so a bean change reported with field id 6 refreshes only the greet
            // heart.
            if (dirtyFlags and 97L != 0L && friendInfo != null) {
                friendInfoGreet = friendInfo.greet
            }
        }
        if (dirtyFlags and 65L != 0L) {
            defaultGrayIconCorner12 = R.drawable.default_gray_icon_corner_12
            defaultGrayIconCorner9 = R.drawable.default_gray_icon_corner_9
        }
        if (dirtyFlags and 95L != 0L) {
            // 83 means bean, existence observable, view model or full refresh. The
            // ObservableBoolean for the current voice is registered in slot 1, replacing any
            // earlier one, so its changes set bit 2. A null view model yields null, which leaves
            // the row GONE.
            if (dirtyFlags and 83L != 0L) {
                val audioFile: ObservableBoolean? = if (viewModel != null) viewModel.isAudioFileExist(friendInfoAudioIntroduce) else null
                updateRegistration(1, audioFile)
                val existAudioFile = audioFile?.get() ?: false
                if (dirtyFlags and 83L != 0L) {
                    dirtyFlags = dirtyFlags or (if (existAudioFile) 1024L else 512L)
                }
                visibilityExistAudioFileLayout = if (existAudioFile) 0 else 8
            }
            // Slot 2 tracks the animation flag for the voice and feeds bit 4.
            if (dirtyFlags and 85L != 0L) {
                audioFileAnimationState = if (viewModel != null) viewModel.getAnimationState(friendInfoAudioIntroduce) else null
                updateRegistration(2, audioFileAnimationState)
                audioFileAnimationState?.get()
            }
            // Slot 3 tracks the length text and feeds bit 8; a null view model or observable
            // leaves the text null.
            if (dirtyFlags and 89L != 0L) {
                val audioIntroductionLength: ObservableField<String>? = if (viewModel != null) viewModel.getAudioIntroductionLength(friendInfoAudioIntroduce) else null
                updateRegistration(3, audioIntroductionLength)
                friendInfoAudioIntroductionLengthCharSequence = audioIntroductionLength?.get()
            }
        }
        // Drives the icon's current drawable directly. When the flag is true, an AnimationDrawable
        // is started. Otherwise, including a null state, it is stopped and rewound to frame 0, so
        // the idle icon shows its first frame.
        if (dirtyFlags and 85L != 0L) {
            val drawable = this.friendsAudioSourceIcon.drawable
            if (audioFileAnimationState?.get() == true) {
                (drawable as? AnimationDrawable)?.start()
            } else {
                if (drawable is AnimationDrawable) {
                    drawable.stop()
                    drawable.selectDrawable(0)
                }
            }
        }
        if (dirtyFlags and 89L != 0L) {
            TextViewBindingAdapter.setText(this.friendsAudioSourceLength, friendInfoAudioIntroductionLengthCharSequence)
        }
        if (dirtyFlags and 65L != 0L) {
            TextViewBindingAdapter.setText(this.friendsDescription, friendInfoIntroduce)
            // Photos 0 to 2 go to the three image views with the corner-9 placeholder, and tags 0
            // to 2 go to the three labels; each helper call gets the whole list plus the index.
            MakeFriendsItemBindingHelper.bindFriendImages(this.friendsImage1, friendInfoImgs, 0, defaultGrayIconCorner9)
            MakeFriendsItemBindingHelper.bindFriendImages(this.friendsImage2, friendInfoImgs, 1, defaultGrayIconCorner9)
            MakeFriendsItemBindingHelper.bindFriendImages(this.friendsImage3, friendInfoImgs, 2, defaultGrayIconCorner9)
            MakeFriendsItemBindingHelper.bindFriendLabels(this.friendsLabel1, friendInfoTagsList, 0)
            MakeFriendsItemBindingHelper.bindFriendLabels(this.friendsLabel2, friendInfoTagsList, 1)
            MakeFriendsItemBindingHelper.bindFriendLabels(this.friendsLabel3, friendInfoTagsList, 2)
            TextViewBindingAdapter.setText(this.friendsName, friendInfoName)
            CommonBindingHelper.setRoundImage(this.friendsThumbnail, friendInfoHeadUrl, 9, defaultGrayIconCorner12)
            // Download the images beyond the first three in the background
            if (friendInfoImgs != null && friendInfoImgs.isNotEmpty() && friendInfoImgs.size > 3) {
                val currentSize = friendInfoImgs.size
                var index = 3
                while (index < currentSize) {
                    val temp = friendInfoImgs[index]
                    val url = if (temp.isNullOrEmpty()) null else temp
                    if (url != null) {
                        try {
                            Observable.create(MakeFriendsFileSubscribe(url)).subscribe(DownloadOthersFileConsumer, DownloadOthersErrorConsumer)
                        } catch (e: Exception) {
                            // failures are ignored
                        }
                    }
                    index++
                }
            }
            this.realNameCertificationIcon.visibility = visibilityRealNameCertificationIcon
            this.realityCertificationIcon.visibility = visibilityVipCertificationIcon
        }
        // Listeners are attached only on a full invalidation. The callbacks read mFriendInfo and
        // mViewModel at click time, so later setter calls need no reattachment.
        if (dirtyFlags and 64L != 0L) {
            this.friendsImage1.setOnClickListener(mCallback22)
            this.friendsImage2.setOnClickListener(mCallback23)
            this.friendsImage3.setOnClickListener(mCallback24)
            this.friendsThumbnail.setOnClickListener(mCallback20)
            this.mboundView2.setOnClickListener(mCallback21)
        }
        // Uses the same mask as the computation above, so the default 0 (VISIBLE) is never applied
        // without a lookup having run.
        if (dirtyFlags and 83L != 0L) {
            this.mboundView2.visibility = visibilityExistAudioFileLayout
        }
        if (dirtyFlags and 97L != 0L) {
            val imageView = this.sayHelloIcon
            // A greet of 1 shows the filled heart; any other value, or a null bean, shows the
            // outline.
            if (friendInfoGreet == 1) {
                imageView.setImageResource(R.drawable.heart_icon_full)
            } else {
                imageView.setImageResource(R.drawable.heart_icon)
            }
        }
    }

    /**
     * Source ids match the numbers given to the OnClickListener instances in init. The thumbnail
     * and audio handlers may receive a null bean, while the photo handlers need both values
     * non-null and pass photo index 0 to 2.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val mFriendInfo0: FriendInfoBean?
        val mViewModel0: MakeFriendsViewModel?
        when (sourceId) {
            1 -> {
                mFriendInfo0 = mFriendInfo
                mViewModel0 = mViewModel
                mViewModel0?.clickThumbnail(callbackArg_0, mFriendInfo0)
            }

            2 -> {
                mFriendInfo0 = mFriendInfo
                mViewModel0 = mViewModel
                mViewModel0?.clickAudioIntroduction(mFriendInfo0)
            }

            3 -> {
                mFriendInfo0 = mFriendInfo
                mViewModel0 = mViewModel
                if (mViewModel0 != null && mFriendInfo0 != null) {
                    mViewModel0.clickImages(callbackArg_0, 0, mFriendInfo0.imgs)
                }
            }

            4 -> {
                mFriendInfo0 = mFriendInfo
                mViewModel0 = mViewModel
                if (mViewModel0 != null && mFriendInfo0 != null) {
                    mViewModel0.clickImages(callbackArg_0, 1, mFriendInfo0.imgs)
                }
            }

            5 -> {
                mFriendInfo0 = mFriendInfo
                mViewModel0 = mViewModel
                if (mViewModel0 != null && mFriendInfo0 != null) {
                    mViewModel0.clickImages(callbackArg_0, 2, mFriendInfo0.imgs)
                }
            }
        }
    }

    /**
     * Handles changes on the bean registered in slot 0. Field id 0 sets bit 1, refreshing
     * everything that depends on the bean; id 6 sets only bit 32, limiting the refresh to the
     * greet heart; any other id returns false.
     */
    fun onChangeFriendInfo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        } else {
            if (fieldId == 6) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32L
                }
                return true
            }
            return false
        }
    }

    /**
     * Each per-voice observable reports only field id 0. Slot 2 maps to bit 4 here, slot 3 to bit
     * 8 and slot 1 to bit 2 in the two handlers below.
     */
    fun onChangeViewModelGetAnimationStateFriendInfoVoice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelGetAudioIntroductionLengthFriendInfoVoice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelIsAudioFileExistFriendInfoVoice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * True while any bit is set, including the 64 left by construction until the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces the flags instead of ORing them; 64 alone is enough because every mask tested in
     * executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this@ItemMakeFriendsBindingImpl.mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Dispatches by registration slot: 0 is the bean and 1 to 3 are the per-voice observables. A
     * true result means the change was recorded in mDirtyFlags.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFriendInfo(fieldId)
            }

            1 -> {
                return onChangeViewModelIsAudioFileExistFriendInfoVoice(fieldId)
            }

            2 -> {
                return onChangeViewModelGetAnimationStateFriendInfoVoice(fieldId)
            }

            3 -> {
                return onChangeViewModelGetAudioIntroductionLengthFriendInfoVoice(fieldId)
            }

            else -> return false
        }
    }

    /**
     * Registering the bean in slot 0 makes its later property changes arrive in
     * onChangeFriendInfo; 2 is the same variable id that setVariable accepts.
     */
    override fun setFriendInfo(friendInfo: FriendInfoBean?) {
        updateRegistration(0, friendInfo)
        mFriendInfo = friendInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * The view model is not registered as an observable, so only this setter marks bit 16; its
     * per-voice observables are registered in executeBindings instead.
     */
    override fun setViewModel(makeFriendsViewModel: MakeFriendsViewModel?) {
        mViewModel = makeFriendsViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Id 2 sets the bean and id 16 the view model; any other id returns false and changes nothing.
     * The casts throw when given an object of the wrong type.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setFriendInfo(variable as FriendInfoBean?)
        } else if (16 != variableId) {
            return false
        } else {
            setViewModel(variable as MakeFriendsViewModel?)
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Views with an id but no binding expression (say_hello, say_hello_text, item_divider) are
         * given binding indices 17 to 19, so mapBindings stores them in those slots.
         */
        init {
            sViewsWithIds.put(R.id.say_hello, 17)
            sViewsWithIds.put(R.id.say_hello_text, 18)
            sViewsWithIds.put(R.id.item_divider, 19)
        }
    }
}
