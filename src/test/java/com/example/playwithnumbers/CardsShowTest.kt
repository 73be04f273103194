/*
 * Drives the card screen under Robolectric: taps cards to check the check marks, the running sum
 * and the vibration, then taps reveal to check the timed hand-off to NextPage, or the toast when
 * no card is checked.
 */
package com.example.playwithnumbers

import android.os.Vibrator
import android.view.View

import androidx.gridlayout.widget.GridLayout

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CardsShowTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a freshly set-up screen
     * with no card checked.
     */
    private val cards = buildActivity(CardsShow::class.java).setup().get()
    private val checkMarks = listOf(R.id.checked1, R.id.checked2, R.id.checked3, R.id.checked4, R.id.checked5, R.id.checked6)

    private fun tap(id: Int) = cards.findViewById<View>(id).performClick()

    @Test
    fun eachTapVibratesAndTogglesItsCheckMarkAndValue() {
        val grid = cards.findViewById<GridLayout>(R.id.grid)
        for (i in 0 until 6) {
            assertEquals(View.GONE, cards.findViewById<View>(checkMarks[i]).visibility)
            grid.getChildAt(i).performClick()
            assertEquals(View.VISIBLE, cards.findViewById<View>(checkMarks[i]).visibility)
            // Checking cards 0 to i adds 1, 2, 4 and so on, so the sum is 2^(i+1) − 1; at i = 2
            // that is 7.
            assertEquals((2 shl i) - 1, cards.sum)
        }
        assertEquals(80L, shadowOf(cards.getSystemService(Vibrator::class.java)).milliseconds)
        for (i in 0 until 6) {
            grid.getChildAt(i).performClick()
            assertEquals(View.GONE, cards.findViewById<View>(checkMarks[i]).visibility)
            // Unchecking cards 0 to i from the full 63 leaves 64 − 2^(i+1); at i = 0 that is 62.
            assertEquals(64 - (2 shl i), cards.sum)
        }
    }

    @Test
    fun revealOpensNextPageWithTheSumAfterTheSpinner() {
        tap(R.id.card02)
        tap(R.id.card4)
        tap(R.id.relative21)
        // A second reveal tap must not start a second screen, as the final null check shows.
        tap(R.id.relative21)
        assertEquals(View.VISIBLE, cards.findViewById<View>(R.id.spin_kit).visibility)
        // The hand-off waits 1500 ms: nothing has started at 1499 ms, and one more millisecond
        // starts it.
        idleMainLooper(1499)
        assertNull(nextScreen(cards))
        idleMainLooper(1)
        val next = shadowOf(cards).peekNextStartedActivity()
        assertEquals(NextPage::class.java.name, nextScreen(cards))
        assertEquals(18, next.getIntExtra("value", 0))
        assertTrue(cards.isFinishing)
        assertNull(nextScreen(cards))
    }

    @Test
    fun revealWithNoCardCheckedShowsAToastAndStays() {
        tap(R.id.relative21)
        idleMainLooper(1500)
        assertEquals("You have to Select those Cards that belong to your thoughtful number", ShadowToast.getTextOfLatestToast())
        assertNull(nextScreen(cards))
        assertFalse(cards.isFinishing)
    }
}
