/*
 * Checks that NextPage shows the number it was sent and that its two buttons start a new game or
 * end the process, catching the exit call so the test JVM survives.
 */
package com.example.playwithnumbers

import android.content.Intent
import android.view.View
import android.widget.TextView

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner

import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class NextPageTest {

    private fun open(intent: Intent = Intent()) = buildActivity(NextPage::class.java, intent).setup().get()

    @Test
    fun showsTheNumberItWasSentOrZero() {
        assertEquals("42", open(Intent().putExtra("value", 42)).findViewById<TextView>(R.id.predictednumber).text)
        // With no "value" extra, the screen falls back to 0.
        assertEquals("0", open().findViewById<TextView>(R.id.predictednumber).text)
    }

    @Test
    fun playAgainOpensANewGameAndFinishes() {
        val next = open()
        next.findViewById<View>(R.id.playagain).performClick()
        assertEquals(CardsShow::class.java.name, nextScreen(next))
        assertTrue(next.isFinishing)
    }

    /**
     * Carries the exit status out of checkExit, so System.exit throws instead of stopping the JVM.
     */
    private class Exit(val status: Int) : SecurityException()

    @Test
    fun closeAppFinishesTheTaskAndExitsWithMinusOne() {
        val next = open()
        System.setSecurityManager(object : SecurityManager() {
            // Allowing every other permission lets Robolectric keep working and lets the finally
            // block remove this manager.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            next.findViewById<View>(R.id.colseapp).performClick()
            // Reached only if the close button returned without calling System.exit.
            fail()
        } catch (exit: Exit) {
            assertEquals(-1, exit.status)
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(next.isFinishing)
    }
}
