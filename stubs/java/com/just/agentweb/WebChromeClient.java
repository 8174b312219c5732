// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient (library not served here): the
// chrome client AgentWeb installs on its WebView; an android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public WebChromeClient() {
    }
}
