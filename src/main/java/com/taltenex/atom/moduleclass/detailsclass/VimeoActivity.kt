/*
 * Shows a full-screen WebView that renders the HTML snippet passed in the launching intent's
 * "video" extra, with JavaScript on and a 16-point default and minimum font size.
 */
package com.taltenex.atom.moduleclass.detailsclass

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.taltenex.atom.R

class VimeoActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vimeo)

        // Lets the window extend beyond the screen bounds, so the player is not confined by the
        // system decorations.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        val bundle: Bundle = intent.extras!!
        // HTML snippet holding the embedded video
        val stringVimeo = bundle.getString("video")

        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.minimumFontSize = 16
        // Overview mode together with the wide viewport below makes the page scale to fit the
        // screen width when it loads.
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.setDefaultFontSize(16)
        webView.settings.useWideViewPort = true

        // The snippet is rendered as inline data rather than fetched by URL, so the caller must
        // always supply the "video" extra.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL("",
                stringVimeo!!,
                "text/html; charset=utf-8",
                "UTF-8",
                "")
    }
}
