/*
 * Serializable holder for a list of text strings.
 */
package com.elbebex.bean

import java.io.Serializable

class SayHelloTextModel(val textList: List<String>) : Serializable {
}
