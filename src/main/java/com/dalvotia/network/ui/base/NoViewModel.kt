package com.dalvotia.network.ui.base

/**
 * @Description 不需要关联ViewModel的Activity
 */
class NoViewModel : BaseVModel() {
}
