/*
 * Serializable holder for a mutable list of strings, kept as given.
 */
package com.elbebex.bean

import java.io.Serializable

class SelectPhotoForImageProof(val list: ArrayList<String>) : Serializable {
}
