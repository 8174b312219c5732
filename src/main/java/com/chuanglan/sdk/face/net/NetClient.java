/*
 * Sends one HTTP POST per call to a fixed URL. post picks the thread; request sets the headers,
 * writes a form or JSON body, reads the answer and reports it to the NetListener; the static
 * helpers build the bodies and read the streams. Exceptions end in onFailure with code -1.
 */
package com.chuanglan.sdk.face.net;

import com.chuanglan.sdk.face.async.AsyncPool;
import com.chuanglan.sdk.face.tools.LogTool;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 网络请求
 * POST请求，按Content-Type发送表单或JSON
 */
public class NetClient {

    public final String url;

    public NetClient(String url) {
        this.url = url;
    }

    /**
     * The body is JSON when the Content-Type header names json, a urlencoded form otherwise; null
     * values are left out. A 2xx answer goes to onSuccess, anything else to onFailure.
     *
     * @param params    请求参数
     * @param headers   请求头
     * @param netConfig 请求配置
     * @param listener  回调
     */
    public void post(final Map<String, Object> params, final Map<String, Object> headers, final NetConfig netConfig, final NetListener listener) {
        // Asynchronous requests go to the executor that AsyncPool gives for "net_thread_pool", and
        // post returns at once. Otherwise the caller blocks for the whole exchange and the
        // listener runs on the caller's thread.
        if (netConfig.isAsynchronousRequest()) {
            AsyncPool.getSingleThreadExecutor("net_thread_pool").execute(() -> request(params, headers, netConfig, listener));
        } else {
            request(params, headers, netConfig, listener);
        }
    }

    public final void request(Map<String, Object> params, Map<String, Object> headers, NetConfig netConfig, NetListener listener) {
        HttpURLConnection connection = null;
        try {
            LogTool.v("NET_INFO_SDK_LOGTAG<-->", "post-->", url, params);
            // Stays false unless a header says otherwise, so a null headers map always means a
            // form body.
            boolean json = false;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(netConfig.getConnectTimeout());
            connection.setReadTimeout(netConfig.getReadTimeout());
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            if (headers != null) {
                for (Map.Entry<String, Object> header : headers.entrySet()) {
                    String value = String.valueOf(header.getValue());
                    connection.setRequestProperty(header.getKey(), value);
                    // The header name is compared case-insensitively. "application/json;
                    // charset=utf-8" selects JSON, while "application/x-www-form-urlencoded" does
                    // not.
                    if ("Content-Type".equalsIgnoreCase(header.getKey()) && value.contains("json")) {
                        json = true;
                    }
                }
            }
            // Encoded as UTF-8 whichever format was chosen.
            byte[] body = (json ? jsonBody(params) : formBody(params)).getBytes(StandardCharsets.UTF_8);
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(body);
            // The body must be fully written before getResponseCode, which sends the request and
            // waits for the status.
            outputStream.close();
            int responseCode = connection.getResponseCode();
            // Below 400 the body comes from the input stream. For 4xx and 5xx it comes from the
            // error stream, which may be null and then reads as an empty string.
            InputStream inputStream = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            String response = read(inputStream);
            // Only 2xx counts as success; a 304, for example, is read normally but still goes to
            // onFailure with its body.
            if (responseCode >= 200 && responseCode < 300) {
                listener.onSuccess(responseCode, response);
            } else {
                listener.onFailure(responseCode, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogTool.w("NET_INFO_SDK_LOGTAG<-->", "post Exception-->", url, e);
            // -1 marks that no usable response was obtained; the reason is the exception's text.
            listener.onFailure(-1, e.toString());
        } finally {
            if (connection != null) {
                // Runs on every path: success, HTTP error or exception.
                connection.disconnect();
            }
        }
    }

    /**
     * Skips null values and URL-encodes keys and values as UTF-8, in map iteration order: {a="x
     * y", c=1} gives "a=x+y&c=1". A null or empty map gives "".
     */
    public static String formBody(Map<String, Object> params) throws Exception {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return builder.toString();
    }

    /**
     * Null values are left out; a null or empty map gives "{}".
     */
    public static String jsonBody(Map<String, Object> params) throws Exception {
        JSONObject object = new JSONObject();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    object.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return object.toString();
    }

    /**
     * A null stream gives "". Otherwise reads 4 KB chunks until the end of the stream, closes it
     * and decodes the bytes as UTF-8.
     */
    public static String read(InputStream inputStream) throws Exception {
        if (inputStream == null) {
            return "";
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        inputStream.close();
        return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
    }
}
