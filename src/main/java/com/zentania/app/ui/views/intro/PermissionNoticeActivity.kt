/*
 * Presents an expandable notice of the permissions the app uses, grouped into sections. Each
 * section has a parent row with an icon and title, and its children are description strings. The
 * expandable layout's height is set by hand: buildSections fixes it at 60dp per section, and the
 * expand and collapse listeners add or remove 18dp per child of the toggled section. Confirming
 * stores a boolean preference, opens the home screen and closes this one, and a separate link
 * opens the privacy page through the deep link helper.
 */
package com.zentania.app.ui.views.intro

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zentania.app.R
import com.zentania.app.lib.persistence.preferences.BooleanPreference
import com.zentania.app.lib.view.startActivityDeeplink
import com.zentania.app.models.intro.PermissionParent
import com.zentania.app.ui.views.home.HomeActivity
import dagger.android.AndroidInjection
import iammert.com.expandablelib.ExpandCollapseListener
import iammert.com.expandablelib.ExpandableLayout
import iammert.com.expandablelib.Section
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

class PermissionNoticeActivity : AppCompatActivity() {

    @Inject
    lateinit var booleanDynamicPreference: BooleanPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, following the Dagger Android pattern, so
        // booleanDynamicPreference is ready before the confirm button can be clicked.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_notice)
        // Has to follow setContentView, since it looks up permission_el in the inflated layout.
        setupPermissionList()

        findViewById<Button>(R.id.onConfirm).setOnClickListener {
            // The flag is stored under permission_notice_state before leaving, and finish removes
            // this screen so that back does not return to it.
            booleanDynamicPreference.set("permission_notice_state", true)
            AnkoInternals.internalStartActivity(this, HomeActivity::class.java, arrayOf())
            finish()
        }

        findViewById<TextView>(R.id.private_data_using_guide).setOnClickListener {
            startActivityDeeplink("webtoonapp://browser?url=http://www.app-service.example/privacy")
        }
    }

    /**
     * Replaced by a new list on every buildSections call, and reading it before the first call
     * throws.
     */
    lateinit var sections: ArrayList<Section<PermissionParent, String>>

    private fun setupPermissionList() {
        findViewById<ExpandableLayout>(R.id.permission_el)
            .setRenderer(PermissionNoticeRenderer())

        val sectionList = buildSections()
        (0 until sectionList.size).forEach{
            // Sections are added in list order, so the position passed to the listeners below is
            // an index into sectionList.
            findViewById<ExpandableLayout>(R.id.permission_el).addSection(sectionList[it])
        }

        findViewById<ExpandableLayout>(R.id.permission_el)
            .setExpandListener(object : ExpandCollapseListener.ExpandListener<PermissionParent> {
                override fun onExpanded(position: Int, parent: PermissionParent?, view: View) {
                    (view.findViewById<View>(R.id.permission_arrow) as View).rotation = 180f

                    val params = findViewById<ExpandableLayout>(R.id.permission_el).layoutParams
                    // The dp total is converted in one step, so rounding happens once on the sum.
                    // For example, expanding the save section (4 children) adds 72dp and takes the
                    // layout from 180dp to 252dp.
                    params.height += dpToPx( 18 * sectionList[position].children.size)
                    findViewById<ExpandableLayout>(R.id.permission_el).layoutParams = params
                }
            })

        findViewById<ExpandableLayout>(R.id.permission_el)
            .setCollapseListener(object : ExpandCollapseListener.CollapseListener<PermissionParent> {
                override fun onCollapsed(position: Int, parent: PermissionParent?, view: View) {
                    (view.findViewById<View>(R.id.permission_arrow) as View).rotation = 0f

                    val params = findViewById<ExpandableLayout>(R.id.permission_el).layoutParams
                    // Subtracts exactly what expanding added, so the height returns to its base
                    // only when each collapse follows an expand of the same section.
                    params.height -= dpToPx(18 * sectionList[position].children.size)
                    findViewById<ExpandableLayout>(R.id.permission_el).layoutParams = params
                }
            })
    }

    /**
     * Builds three sections: phone with two children, save with four and contact with two. As a
     * side effect it sets the layout to its collapsed height. A missing drawable makes !! throw.
     */
    fun buildSections(): List<Section<PermissionParent, String>> {
        sections = ArrayList<Section<PermissionParent, String>>()

        val phoneSection = Section<PermissionParent, String>()
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_tel)

        phoneSection.parent = PermissionParent(drawable!!, "전화")
        phoneSection.children.add(this.getString(R.string.label_permission_notice_phone_0))
        phoneSection.children.add(this.getString(R.string.label_permission_notice_phone_1))
        sections.add(phoneSection)

        val saveSection = Section<PermissionParent, String>()
        val saveDrawable = ContextCompat.getDrawable(this, R.drawable.icon_folder)

        saveSection.parent = PermissionParent(saveDrawable!!, "저장")
        saveSection.children.add(this.getString(R.string.label_permission_notice_save_0))
        saveSection.children.add(this.getString(R.string.label_permission_notice_save_1))
        saveSection.children.add(this.getString(R.string.label_permission_notice_save_2))
        saveSection.children.add(this.getString(R.string.label_permission_notice_save_3))
        sections.add(saveSection)

        val contactSection = Section<PermissionParent, String>()
        val contactDrawable = ContextCompat.getDrawable(this, R.drawable.icon_accountbox)

        contactSection.parent = PermissionParent(contactDrawable!!, "주소록")
        contactSection.children.add(this.getString(R.string.label_permission_notice_contact_0))
        contactSection.children.add(this.getString(R.string.label_permission_notice_contact_1))
        sections.add(contactSection)

        val params = findViewById<ExpandableLayout>(R.id.permission_el).layoutParams
        // The collapsed height is 60dp per parent row, so 3 sections give 180dp, which is 360px at
        // density 2.
        params.height = dpToPx(60*sections.size)
        findViewById<ExpandableLayout>(R.id.permission_el).layoutParams = params

        return sections
    }

    private fun dpToPx(dp: Int): Int {
        // applyDimension scales dp by the display density, and toInt truncates: 18dp at density
        // 2.625 is 47.25, kept as 47px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }
}
