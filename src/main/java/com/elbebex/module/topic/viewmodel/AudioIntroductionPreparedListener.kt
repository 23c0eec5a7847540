/*
 * Starts each player as soon as it reports it is prepared.
 */
package com.elbebex.module.topic.viewmodel

import android.media.MediaPlayer

object AudioIntroductionPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.start()
    }
}
