/*
 * Holds one app row's switch (item_check) and icon (item_icon); ButterKnife fills these public
 * nullable fields, which stay null until bound.
 */
package com.dalvotia.network.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.Switch
import butterknife.BindView
import com.dalvotia.network.R
import com.dalvotia.network.ui.adapter.base.BaseViewHolder

class UseAppsViewHolder(itemView: View) : BaseViewHolder(itemView) {

    @JvmField
    @BindView(R.id.item_check)
    var appsSwitch: Switch? = null

    @JvmField
    @BindView(R.id.item_icon)
    var imageIcon: ImageView? = null

}
