package com.valnoto.calculator.lightspeed.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil

/**
 * A page of the web in the app: the title bar with the page's title, and the page, whose links
 * open in place.
 */
class GSWebActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys GSWebHelper fills.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
    }

    override fun setLayoutId(): Int = R.layout.activity_web

    override fun initView(savedInstanceState: Bundle?) {
        // rl_top grows by the status bar height, so the title bar clears the status bar.
        GSStatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        // A missing title extra leaves the title empty.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        val webView = findViewById<WebView>(R.id.web_view)
        // Without a WebViewClient, a tapped link would be handed to another app instead of loading
        // here.
        webView.webViewClient = WebViewClient()
        // With no URL extra, an empty URL is loaded.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }
}
