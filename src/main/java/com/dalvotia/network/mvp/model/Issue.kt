/*
 * Plain holder for an Int iconId, a title and content, all with defaults.
 */
package com.dalvotia.network.mvp.model

class Issue(var iconId: Int = 0, var title: String = "", var content: String = "")
