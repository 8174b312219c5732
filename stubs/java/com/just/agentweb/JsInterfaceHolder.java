// Stand-in for AgentWeb's com.just.agentweb.JsInterfaceHolder (library not served here):
// addJavaObject exposes an object to the page's scripts (addJavascriptInterface).
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
