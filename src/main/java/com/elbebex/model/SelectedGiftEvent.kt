/*
 * Carries a selected ChatGift and an optional type, as plain Java fields.
 */
package com.elbebex.model

import com.elbebex.bean.ChatGift

class SelectedGiftEvent(@JvmField val gift: ChatGift, @JvmField val type: Int?)
