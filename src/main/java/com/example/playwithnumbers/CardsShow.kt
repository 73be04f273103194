/*
 * Lets the player pick, from six cards worth 1, 2, 4, 8, 16 and 32, the ones that match the number
 * they have in mind, and passes the total on to NextPage. Tapping a card vibrates, flips its check
 * mark and adds or removes its value in sum, so sum tracks the checked cards. Tapping relative21
 * shows a spinner and, 1500 ms later, either starts NextPage with sum as the "value" extra and
 * closes this screen, or shows a Toast when nothing is checked. The home item returns to
 * MainActivity after 480 ms.
 */
package com.example.playwithnumbers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.gridlayout.widget.GridLayout

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.ybq.android.spinkit.SpinKitView
import com.ismaeldivita.chipnavigation.ChipNavigationBar

class CardsShow : AppCompatActivity() {


    /**
     * Assigned only at the end of onCreate, after the card listeners are set; taps are delivered
     * only after onCreate returns, so it is set before any listener uses it.
     */
    private lateinit var vibe: Vibrator
    private lateinit var maingrid: GridLayout
    /**
     * Total of the checked cards' values, from 0 up to 63 when all six are checked; for example,
     * checking the 1, 4 and 32 cards gives 37. The continue handler reads it when its delay ends.
     */
    var sum = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cards_show)

        setSupportActionBar(findViewById(R.id.toolbar5))

        //initializing grid
        maingrid = findViewById(R.id.grid)

        // Wires the first six children of the grid, so the layout must have at least six CardView
        // children at the start of the grid.
        setToggleEvent(maingrid)


        YoYo.with(Techniques.BounceInRight)
            .duration(2000).repeat(0).playOn(findViewById<ImageView>(R.id.iconofours6))


        YoYo.with(Techniques.BounceIn)
            .duration(2000).repeat(0).playOn(findViewById<CardView>(R.id.card1))
        YoYo.with(Techniques.BounceIn)
            .duration(2000).repeat(0).playOn(findViewById<CardView>(R.id.card0))








        // The spinner stays hidden until the continue area is tapped, and it is hidden again
        // before the result is acted on.
        findViewById<SpinKitView>(R.id.spin_kit).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.relative21).setOnClickListener {


            findViewById<SpinKitView>(R.id.spin_kit).visibility = View.VISIBLE
            // After 1500 ms the spinner hides and sum is checked. A sum of 0 means no card is
            // checked, so a Toast is shown instead of moving on.
            Handler().postDelayed({
                // Skips the result if the screen was closed during the 1500 ms wait, so no
                // NextPage starts from a finishing activity.
                if (isFinishing) return@postDelayed
                findViewById<SpinKitView>(R.id.spin_kit).visibility = View.GONE
                if (sum > 0){

                    var myintent = Intent(this, NextPage::class.java)
                    // NextPage reads this key with getIntExtra and a default of 0.
                    myintent.putExtra("value", sum)
                    startActivity(myintent)
                    finish()
                }else{
                    Toast.makeText(
                        this,
                        "You have to Select those Cards that belong to your thoughtful number",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }, 1500)
        }


        val navbar = findViewById<ChipNavigationBar>(R.id.navbar2)

        navbar.setOnItemSelectedListener {
            when (it) {
                R.id.home -> {
                    Handler().postDelayed({
                        if (isFinishing) return@postDelayed
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }, 480)
                }
            }
        }











        vibe = getSystemService(VIBRATOR_SERVICE) as Vibrator
    }

    // Each card toggles its check mark and adds or removes its power-of-two value
    private fun setToggleEvent(maingrid: GridLayout){
        // getChildAt returns null past the last child, and the cast then throws, as it also does
        // for a child that is not a CardView.
        for (i in 0 until 6){
            val cardView = maingrid.getChildAt(i) as CardView
            cardView.setOnClickListener {
                vibe.vibrate(80)
                // Cards are told apart by id, not by grid position; a card that matches none of
                // the six ids only vibrates.
                if (cardView == findViewById(R.id.card01)){
                    // The check mark's visibility is the only record of whether a card is counted,
                    // and GONE means its value is not yet added. For example, checking the 2 and 8
                    // cards gives 10, and unchecking 2 again leaves 8.
                    if (findViewById<ImageView>(R.id.checked1).visibility  == View.GONE){
                        sum+=1
                        findViewById<ImageView>(R.id.checked1).visibility = View.VISIBLE
                    }
                    else {
                        findViewById<ImageView>(R.id.checked1).visibility = View.GONE
                        // Subtraction is skipped only when sum is already 0, so sum never goes below
                        // zero.
                        if (sum > 0){
                            sum-=1
                        }
                    }
                }
                else if (cardView == findViewById(R.id.card02)){
                    if (findViewById<ImageView>(R.id.checked2).visibility == View.GONE) {
                        sum+=2
                        findViewById<ImageView>(R.id.checked2).visibility = View.VISIBLE
                    }else{
                        findViewById<ImageView>(R.id.checked2).visibility = View.GONE
                        if (sum > 0){
                            sum-=2
                        }
                    }
                }
                else if (cardView == findViewById(R.id.card2)){
                    if (findViewById<ImageView>(R.id.checked3).visibility == View.GONE) {
                        findViewById<ImageView>(R.id.checked3).visibility = View.VISIBLE
                        sum+=4
                    }else{
                        findViewById<ImageView>(R.id.checked3).visibility = View.GONE
                        if (sum > 0){
                            sum-=4
                        }
                    }
                }
                else if (cardView == findViewById(R.id.card3)){
                    if (findViewById<ImageView>(R.id.checked4).visibility == View.GONE) {
                        findViewById<ImageView>(R.id.checked4).visibility = View.VISIBLE
                        sum+=8
                    }else{
                        findViewById<ImageView>(R.id.checked4).visibility = View.GONE
                        if (sum > 0){
                            sum-=8
                        }
                    }
                }
                else if (cardView == findViewById(R.id.card4)){
                    if (findViewById<ImageView>(R.id.checked5).visibility == View.GONE) {
                        findViewById<ImageView>(R.id.checked5).visibility = View.VISIBLE
                        sum+=16
                    }else{
                        findViewById<ImageView>(R.id.checked5).visibility = View.GONE
                        if (sum > 0){
                            sum-=16
                        }
                    }
                }
                else if (cardView == findViewById(R.id.card5)){
                    if (findViewById<ImageView>(R.id.checked6).visibility == View.GONE) {
                        findViewById<ImageView>(R.id.checked6).visibility = View.VISIBLE
                        sum+=32
                    }else{
                        findViewById<ImageView>(R.id.checked6).visibility = View.GONE
                        if (sum > 0){
                            sum-=32
                        }
                    }
                }
            }
        }
    }
}
