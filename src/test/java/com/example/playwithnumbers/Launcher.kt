/*
 * Starts whatever activity the manifest marks as the launcher, then walks its window's view tree
 * and prints the text of each visible TextView, buttons included.
 */
package com.example.playwithnumbers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README's start command: opens the manifest's launcher activity and prints its screen's texts. */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! makes the test fail at once if the package has no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        printTexts(Robolectric.buildActivity(screen, intent).setup().get().window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view's whole subtree is skipped, so texts inside GONE or INVISIBLE panels never
        // print.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
