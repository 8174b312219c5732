// Stand-in for AgentWeb's com.just.agentweb.WebViewClient (library not served here): the
// client AgentWeb installs on its WebView; an android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
    public WebViewClient() {
    }
}
