/*
 * Holds the nullable fields of a web share request, covering an image, a link with its thumbnail
 * and a border colour, and prints them for reading.
 */
package com.callerex.skwy.main.bean

data class WebShareBean(
    val imgUrl: String?,
    val imgTitle: String?,
    val imgDesc: String?,
    val link: String?,
    val linkTitle: String?,
    val thumbUrl: String?,
    val linkDesc: String?,
    val borderColor: String?
) {
    override fun toString(): String {
        // trimIndent strips the shared leading indent, so each field prints on its own line as
        // "name: value", and null fields print as the text null.
        return """
            imgUrl: $imgUrl
            imgTitle: $imgTitle
            imgDesc: $imgDesc
            link: $link
            linkTitle: $linkTitle
            linkDesc: $linkDesc
            thumbUrl: $thumbUrl
            borderColor: $borderColor
        """.trimIndent()
    }
}
