/*
 * Checks home-screen navigation, About's toolbar and the delayed home button shared by three
 * screens; the top-level nextScreen helper is also used by the other test classes.
 */
package com.example.playwithnumbers

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.Toolbar

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * Removes the next recorded start from Robolectric's queue and gives its class name, or null when
 * none is left, so repeated calls see each start once.
 */
fun nextScreen(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun buttonsOpenTheGameAndAbout() {
        val main = buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.play).performClick()
        assertEquals(CardsShow::class.java.name, nextScreen(main))
        main.findViewById<View>(R.id.about).performClick()
        assertEquals(AboutTheGame::class.java.name, nextScreen(main))
    }

    @Test
    fun aboutSetsItsToolbarAsTheActionBar() {
        val about = buildActivity(AboutTheGame::class.java).setup().get()
        assertEquals(about.title, about.findViewById<Toolbar>(R.id.toolbar3).title)
    }

    @Test
    fun homeOpensMainActivityAfterEachScreensDelay() {
        // Each screen has its own home delay: 480 ms for About and the cards, 500 ms for NextPage.
        for ((screen, navbar, delay) in listOf(
            Triple(AboutTheGame::class.java, R.id.navbar1, 480L),
            Triple(CardsShow::class.java, R.id.navbar2, 480L),
            Triple(NextPage::class.java, R.id.navbar4, 500L)
        )) {
            val activity: Activity = buildActivity(screen).setup().get()
            // Tapping home twice must still start MainActivity once, which the last null check
            // proves.
            repeat(2) { activity.findViewById<View>(navbar).findViewById<View>(R.id.home).performClick() }
            idleMainLooper(delay - 1)
            assertNull(nextScreen(activity))
            idleMainLooper(1)
            assertEquals(MainActivity::class.java.name, nextScreen(activity))
            assertTrue(activity.isFinishing)
            assertNull(nextScreen(activity))
        }
    }
}
