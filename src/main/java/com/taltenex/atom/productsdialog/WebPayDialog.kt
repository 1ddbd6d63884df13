/*
 * Full-screen translucent dialog that loads a payment page in a WebView. JavaScript and DOM
 * storage are on only when isConekta is true, so a plain WebPay page loads with both off.
 */
package com.taltenex.atom.productsdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.webkit.WebViewClient

import com.taltenex.atom.databinding.WebPayDialogBinding

/**
 * Shows a payment page (WebPay, or the Conekta checkout when isConekta, which needs JavaScript).
 */
class WebPayDialog(context: Context, private val url: String, private val isConekta: Boolean = false) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebPayDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = isConekta
        binding.webView.settings.domStorageEnabled = isConekta
        // A bare WebViewClient keeps redirects and link taps inside this WebView instead of
        // handing them to a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)
    }
}
