/*
 * Binds the rows of the permission notice. A parent row gets its icon and title from
 * PermissionParent, and a child row shows one description string.
 */
package com.zentania.app.ui.views.intro

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.models.intro.PermissionParent
import iammert.com.expandablelib.ExpandableLayout

class PermissionNoticeRenderer : ExpandableLayout.Renderer<PermissionParent, String> {

    /**
     * The expanded flag and position are not used here, because the arrow rotation is set by the
     * activity's expand and collapse listeners.
     */
    override fun renderParent(view: View, parent: PermissionParent, expanded: Boolean, position: Int) {
        (view.findViewById<View>(R.id.permission_icon) as ImageView).apply {
            setImageDrawable(parent.drawable)
        }
        (view.findViewById<View>(R.id.permission_name) as TextView).apply {
            text = parent.title
        }
    }

    override fun renderChild(view: View, content: String, groupPosition: Int, childPosition: Int) {
        (view.findViewById<View>(R.id.permission_child_layout) as View)
            .findViewById<TextView>(R.id.permission_child_content).apply {
                text = content
            }
    }
}
