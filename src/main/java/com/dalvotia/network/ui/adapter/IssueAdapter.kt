/*
 * Binds FAQ records into expandable list rows that show an icon, a title and content text.
 * onBindViewHolder picks the icon in one of two ways: it decodes a Base64 payload and loads it
 * through Glide when one is present, and otherwise it asks FaqDefaultImage for an image keyed by
 * the title. It then registers the holder with the shared keepOne helper. Tapping a row calls
 * keepOne.toggle on that holder. The ViewHolder exposes its op icon and content view as the
 * Expandable icon and view, so all expand and collapse state flows through keepOne rather than
 * through the individual holders.
 */
package com.dalvotia.network.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import butterknife.BindView
import com.bumptech.glide.Glide
import com.dalvotia.network.R
import com.dalvotia.network.mvp.model.FaqInfoRecord
import com.dalvotia.network.ui.adapter.base.BaseAdapter
import com.dalvotia.network.ui.adapter.base.BaseViewHolder
import com.dalvotia.network.ui.anim.ExpandableViewHoldersUtil
import com.dalvotia.network.ui.fragment.base.BaseFragment
import com.dalvotia.network.util.FaqDefaultImage
import com.dalvotia.network.util.StringUtils
import javax.inject.Inject

class IssueAdapter @Inject internal constructor(context: Context, fragment: BaseFragment<*>) :
    BaseAdapter<IssueAdapter.ViewHolder, FaqInfoRecord?>(
        context,
        fragment
    ) {

    /**
     * One instance is shared by every holder of this adapter, and both bind in onBindViewHolder
     * and toggle in ViewHolder.onClick go through it, so replacing it loses what has been recorded
     * for holders already bound.
     */
    internal var keepOne: ExpandableViewHoldersUtil.KeepOneH<IssueAdapter.ViewHolder> =
        ExpandableViewHoldersUtil.KeepOneH()

    override fun getViewHolder(itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_item_issue
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null list or a null entry at this position skips all binding, so a reused holder keeps
        // whatever the previous bind put in its views.
        val model: FaqInfoRecord? = data?.get(position)
        if (model != null) {
            // A null iconBase64 and an empty one both fall through to the default image chosen by
            // title.
            if (model.iconBase64?.isNotEmpty() == true) {
                try {
                    // Glide receives the decoded bytes and shows the placeholder while loading;
                    // any exception here is caught, so the title and content below are still
                    // bound.
                    val ints = StringUtils.getBase64Bytes(model.iconBase64)
                    holder.issueIcon?.let {
                        Glide.with(context)
                            .load(ints)
                            .placeholder(R.drawable.ic_icon_que_banben)
                            .into(it)
                    }
                } catch (e: Exception) {
                }
            } else {
                holder.issueIcon?.setImageResource(
                    FaqDefaultImage.getImageId(
                        model.title,
                        context
                    )
                )
            }

            holder.issueTitle?.text = model.title
            holder.issueContent?.text = model.content
            // This runs once per bind with the holder's current position, so later toggle calls
            // from onClick act on a holder keepOne has already seen.
            keepOne.bind(holder, position)
        }
    }

    /**
     * 创建一个ViewHolder继承BaseViewHolder
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView), ExpandableViewHoldersUtil.Expandable {
        @JvmField
        @BindView(R.id.issue_icon)
        var issueIcon: AppCompatImageView? = null

        @JvmField
        @BindView(R.id.issue_op_icon)
        var issueOpIcon: AppCompatImageView? = null

        @JvmField
        @BindView(R.id.issue_title)
        var issueTitle: TextView? = null

        @JvmField
        @BindView(R.id.issue_content)
        var issueContent: TextView? = null

        /**
         * This non-null assertion throws if the row layout lacks issue_op_icon, because the
         * optional lookup in the binding class leaves the field null.
         */
        override val expandIcon: AppCompatImageView
            get() = issueOpIcon!!

        override val expandView: View
            get() = issueContent!!

        /**
         * BaseViewHolder's own click handling runs first, then the row is toggled through the
         * adapter-wide keepOne.
         */
        override fun onClick(view: View) {
            super.onClick(view)
            keepOne.toggle(this)
        }
    }
}
