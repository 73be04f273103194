/*
 * Shows the about screen: it starts Mobile Ads, plays a two-second bounce-in on the icon, sets the
 * toolbar as the action bar and wires the bottom navigation so that choosing home opens
 * MainActivity after a short delay and closes this screen.
 */
package com.example.playwithnumbers

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.ismaeldivita.chipnavigation.ChipNavigationBar

class AboutTheGame : AppCompatActivity() {



    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_the_game)


        MobileAds.initialize(this) {}
        YoYo.with(Techniques.BounceInRight)
            .duration(2000).repeat(0).playOn(findViewById<ImageView>(R.id.iconofours3))






        setSupportActionBar(findViewById(R.id.toolbar3))
        // This throws if navbar1 in the layout is not a ChipNavigationBar.
        val navbar = findViewById<ChipNavigationBar>(R.id.navbar1)
        navbar.setOnItemSelectedListener {
            when (it) {
                R.id.home -> {
                    // The switch waits 480 ms and is skipped if this activity is already
                    // finishing, so a second home tap queued before the first one runs opens no
                    // extra MainActivity.
                    Handler().postDelayed({
                        if (isFinishing) return@postDelayed
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }, 480)
                }
            }
        }




    }





}
