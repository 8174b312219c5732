// Stand-in for AgentWeb's com.just.agentweb.WebCreator (library not served here): gives the WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
