/*
 * The single test lets FirstOpenDriver run the first open until a HomeActivity appears, then
 * checks the recorded screen names in order and Home's categories. tearDown stops Koin so the next
 * test's App can start it again.
 */
package com.elrino.facemagic

import androidx.recyclerview.widget.RecyclerView
import com.elrino.facemagic.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The first open: from the launcher through the language screens and the onboarding to Home,
 * which shows its categories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartFlowTest {

    // Robolectric makes a new App, which starts Koin, for every test
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstOpenReachesHomeWithCategories() {
        val driver = FirstOpenDriver { it is HomeActivity }
        val home = driver.run() as HomeActivity
        val names = driver.screens.map { it.name }

        // The launcher activity is compared by its simple class name with the first recorded
        // screen.
        assertEquals(driver.launcherIntent().component!!.className.substringAfterLast('.'), names.first())
        // Matched by prefix, so any screen whose name begins so counts.
        assertTrue(names.toString(), names.any { it.startsWith("VslTemplate4Language1") })
        assertTrue(names.toString(), names.any { it.startsWith("VslTemplate4Language2") })
        assertTrue(names.toString(), names.any { it == "VslTemplate4OnboardingActivity" })
        assertEquals("HomeActivity", names.last())

        // Only titles the driver finds visible count; the adapter's items and the list's item
        // count are checked as well, so both data and drawn rows must be there.
        val categories = driver.findAll(home, "category_title_text").filter { driver.visible(it) }
        assertTrue(driver.screens.last().toString(), home.categoryAdapter.items.isNotEmpty())
        assertTrue(driver.screens.last().toString(), categories.isNotEmpty())
        assertTrue((driver.findById(home, "item_list") as RecyclerView).adapter!!.itemCount > 0)
    }
}
