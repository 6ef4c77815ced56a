// Stand-in for the SVGAPlayer library's playback callback (com.opensource.svgaplayer, not served here).
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
