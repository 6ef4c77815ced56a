/*
 * Wraps either a section title or a Profile, and reports which one it is through isHeader for
 * SectionEntity lists.
 */
package com.dalvotia.network.ui.main.entity

import com.chad.library.adapter.base.entity.SectionEntity
import com.dalvotia.network.database.Profile

class NodeHeaderEntity(
    private val _isHeader: Boolean,
    val title: String,
    val option: Profile?
) : SectionEntity {

    override val isHeader: Boolean
        get() = _isHeader

    constructor(title: String) : this(true, title, null)

    /**
     * Profile rows get an empty title and are never headers.
     */
    constructor(option: Profile) : this(false, "", option)
}
