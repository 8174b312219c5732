// Stand-in for AgentWeb's com.just.agentweb.JsAccessEntrace (library not served here):
// quickCallJs calls a page function with string arguments (evaluateJavascript).
package com.just.agentweb;

public interface JsAccessEntrace {
    void quickCallJs(String method, String... params);
}
