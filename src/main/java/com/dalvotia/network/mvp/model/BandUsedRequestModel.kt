/*
 * Request body whose id list starts empty until callers fill it.
 */
package com.dalvotia.network.mvp.model

import java.util.ArrayList

/**
 * 通过分组id，获取带宽用途模型
 */
class BandUsedRequestModel {
    var id= ArrayList<String>()
}
