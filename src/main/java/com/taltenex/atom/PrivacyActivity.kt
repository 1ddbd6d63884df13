/*
 * Shows the terms and privacy texts from a PrivacyResponse extra in a WebView and lets the user
 * accept them or leave. Accepting records the choice with Settings.setTerms(true) and opens
 * HomeActivity as a fresh task. The boolean extra "isFromMenu" decides whether the accept button
 * is shown and where back navigation goes. When it is set, the screen just finishes; otherwise it
 * opens LoginActivity.
 */
package com.taltenex.atom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.taltenex.atom.home.HomeActivity
import com.taltenex.atom.login.LoginActivity
import com.taltenex.atom.model.PrivacyResponse
import com.taltenex.atom.util.Settings

// Views of the layout, looked up by the names the synthetic import gave them.
private val android.app.Activity.webview get() = findViewById<android.webkit.WebView>(R.id.webview)
private val android.app.Activity.btnAccept get() = findViewById<android.widget.Button>(R.id.btnAccept)
private val android.app.Activity.btnBack get() = findViewById<android.widget.ImageView>(R.id.btnBack)

class PrivacyActivity : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)

        webview.settings.javaScriptEnabled = true
        webview.settings.loadWithOverviewMode = true

        val extras = intent.extras
        if (extras != null)
        {
            // When any extras exist, a "data" parcelable is required, and the !! throws if it is
            // missing.
            val data = extras.getParcelable<PrivacyResponse>("data")!!

            // Null fields become empty strings so that the template below does not print the text
            // "null".
            if (data.terms == null)
                data.terms = ""
            if (data.privacy == null)
                data.privacy = ""


            // Both texts go into one justified div, and the newline between them renders as plain
            // whitespace in HTML.
            var html = "<div style=\"text-align: justify\">${data.terms}"
            html += "\n"
            html += "${data.privacy}</div>"

            webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
        }

        btnAccept.setOnClickListener {
            Settings.setTerms(true)

            val intent = Intent(this@PrivacyActivity, HomeActivity::class.java)
            // Clearing the task means that pressing back from HomeActivity cannot return to this
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isWod",false)
            this@PrivacyActivity.startActivity(intent)
        }

        val isFromMenu = intent.getBooleanExtra("isFromMenu", false)

        if (isFromMenu)
        {
            btnAccept.visibility = View.GONE
        }

        btnBack.setOnClickListener {

            // Outside the menu flow, LoginActivity starts without clearing flags, so this screen
            // stays underneath it.
            if (isFromMenu)
                finish()
            else
                startActivity(Intent(this, LoginActivity::class.java))

        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

        if (intent.getBooleanExtra("isFromMenu", false))
        {
            finish()
        }
        else
        {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        // Every branch reaches this line, so the screen closes however back was handled.
        finish()
    }


}
