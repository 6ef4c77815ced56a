// Stand-in for the SVGAPlayer library's parsed animation (com.opensource.svgaplayer, not served here): the renderer
// is not rebuilt, so a parsed animation only says which file it came from.
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor(private val source: String) {
    override fun toString(): String = "SVGAVideoEntity($source)"
}
