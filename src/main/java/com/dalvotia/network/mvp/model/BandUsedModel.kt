package com.dalvotia.network.mvp.model

/**
 * Used bandwidth of one node, in percent, keyed by the node id.
 */
class BandUsedModel {
    var id: Long = 0
    var bandUsed: Float = 0f
}
