/*
 * When run, hands the selected image paths to the view model's sendImageMessage.
 */
package com.elbebex.module.chat.viewmodel

class SendSelectedImagesRunnable(val pathList: ArrayList<String>, val action: ReceiveSelectedPhotoAction) : Runnable {
    override fun run() {
        action.viewModel.sendImageMessage(pathList)
    }
}
