package com.dalvotia.network.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose rows can open a context menu: the menu's info carries the row's position
 * and item id, like AdapterView's AdapterContextMenuInfo.
 */
class ContextMenuRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var contextMenuInfo: RecyclerContextMenuInfo? = null

    override fun getContextMenuInfo(): ContextMenu.ContextMenuInfo? = contextMenuInfo

    override fun showContextMenuForChild(originalView: View): Boolean {
        val position = getChildAdapterPosition(originalView)
        if (position != NO_POSITION) {
            contextMenuInfo = RecyclerContextMenuInfo(position, adapter?.getItemId(position) ?: NO_ID)
            return super.showContextMenuForChild(originalView)
        }
        return false
    }

    class RecyclerContextMenuInfo(val position: Int, val id: Long) : ContextMenu.ContextMenuInfo
}
