/*
 * Shows the home screen and starts either the card game or About when its two buttons are tapped;
 * this screen stays open underneath, since neither listener calls finish.
 */
package com.example.playwithnumbers

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

/** The home screen: it opens the game and About. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        findViewById<Button>(R.id.play).setOnClickListener {
            startActivity(Intent(this, CardsShow::class.java))
        }
        findViewById<Button>(R.id.about).setOnClickListener {
            startActivity(Intent(this, AboutTheGame::class.java))
        }
    }
}
