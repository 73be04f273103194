/*
 * Shows the number chosen on the cards screen and offers three ways on. Play again returns to
 * CardsShow, close finishes this task's activities and ends the process, and the home item opens
 * MainActivity after 500 ms.
 */
package com.example.playwithnumbers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.gridlayout.widget.GridLayout

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.ismaeldivita.chipnavigation.ChipNavigationBar

import kotlin.system.exitProcess

class NextPage : AppCompatActivity() {



    private lateinit var vibe: Vibrator

    private var mAdView: AdView? = null

    private lateinit var maingrid1: GridLayout

    private var x = 0
    private var yyyyy = 0
    private var mInterstitialAd: InterstitialAd? = null
    private var builder : AlertDialog? = null





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_next_page)



        // CardsShow puts the card total here; when the extra is absent, the screen shows 0.
        val myvalue = intent.getIntExtra("value", 0)



        findViewById<TextView>(R.id.predictednumber).text = "$myvalue"






        findViewById<TextView>(R.id.playagain).setOnClickListener {
            // A new CardsShow starts with every card unchecked and sum at 0.
            startActivity(Intent(this@NextPage, CardsShow::class.java))
            finish()
        }

        findViewById<TextView>(R.id.colseapp).setOnClickListener {

            finishAffinity()
            // exitProcess stops the process at once with exit status -1, right after
            // finishAffinity has asked this task's activities to finish.
            exitProcess(-1)

        }

        val navbar = findViewById<ChipNavigationBar>(R.id.navbar4)

        navbar.setOnItemSelectedListener {
            when (it) {
                R.id.home -> {
                    Handler().postDelayed({
                        // As on the other screens, nothing starts if this activity is already
                        // finishing when the delay ends.
                        if (isFinishing) return@postDelayed
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }, 500)
                }
            }
        }


    }








}
