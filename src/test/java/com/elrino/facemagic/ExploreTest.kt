package com.elrino.facemagic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.facemagic.ui.home.HomeActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExploreTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun explore() {
        val driver = FirstOpenDriver { it is HomeActivity }
        shadowOf(driver.app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.POST_NOTIFICATIONS")
        val home = driver.run() as HomeActivity
        println("HOME: " + driver.describe(home))
        val items = driver.findAll(home, "category_title_text")
        println("titles: " + items.map { (it as android.widget.TextView).text })
        // click the first child item of the 2nd category
        val list = driver.findById(home, "item_list") as RecyclerView
        fun walk(v: View, depth: Int = 0) {
            val name = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else "-"
            println("  ".repeat(depth) + v.javaClass.simpleName + " " + name + " " + (if (v is android.widget.TextView) v.text else ""))
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(list)
    }
}
