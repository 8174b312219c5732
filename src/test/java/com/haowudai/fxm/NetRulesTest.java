/*
 * Tests the app's network layer against its rules. A local HTTP echo server checks that
 * BaseInterceptor encrypts and decrypts the envelope and adds the bearer token. Stubbed
 * single-reply flows check each status branch of json2DataBean and json2DataBeanNoToast: what they
 * emit, which LoginEvents they post on the default EventBus, which toasts they show and when the
 * onCode callback runs. RequestException's messages are checked for each failure type and for the
 * no-network case. Helpers at the bottom build the flows, requests and Retrofit errors the tests
 * feed in.
 */
package com.haowudai.fxm;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import com.sj.business.ext.HttpExtKt;
import com.sj.business.ext.MapExtKt;
import com.sj.business.net.BaseInterceptor;
import com.sj.business.utils.UserCenterUtils;
import com.sj.ylw.base.BaseResponse;
import com.sj.ylw.event.LoginEvent;
import com.sj.ylw.net.RequestException;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.HttpException;
import stubs.server.Server;

/** The rules J1-J4 rest on: the request/response envelope, json2DataBean's status branches, RequestException. */
public class NetRulesTest extends AppTestBase {

  @Test
  public void requestsAreEncryptedAndTheInterceptorRetypesDecryptedData() throws Exception {
    // Both keys come from the stub server's data as UTF-8 bytes, so the echo server encrypts and
    // decrypts the same way the app does.
    byte[] requestKey = server.data().get("requestKey").getAsString().getBytes(UTF_8);
    byte[] responseKey = server.data().get("responseKey").getAsString().getBytes(UTF_8);
    // Collects the Authorization header of every request the echo server sees, in order, so the
    // first and the latest can be checked.
    List<String> authorization = new ArrayList<>();
    // Answers with what it was sent: the request's data decrypted with the request key, encrypted with the response key.
    HttpServer echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Port 0 in the bind address makes the OS pick a free port, which the URL reads back from
    // getAddress().
    echo.createContext("/", ex -> {
      authorization.add(ex.getRequestHeaders().getFirst("Authorization"));
      // The form body arrives as "data=<url-encoded value>"; substring(5) drops the five
      // characters of "data=" before URL-decoding the value.
      String sent = URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), UTF_8).substring(5), UTF_8);
      String plain;
      try {
        plain = Server.decrypt(sent, requestKey);
      } catch (Exception e) {
        // An HttpHandler may throw only IOException, so a decryption failure is wrapped to fit
        // that signature.
        throw new IOException(e);
      }
      // A plaintext of "null" goes back as a JSON null; any other plaintext goes back as a quoted
      // encrypted string that the interceptor on the client must decrypt.
      String data = plain.equals("null") ? "null" : JSONObject.quote(Server.encrypt(plain, responseKey));
      byte[] body = ("{\"status\":200,\"msg\":\"成功\",\"data\":" + data + "}").getBytes(UTF_8);
      ex.sendResponseHeaders(200, body.length);
      ex.getResponseBody().write(body);
      ex.close();
    });
    echo.start();
    try {
      OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BaseInterceptor()).build();
      String url = "http://127.0.0.1:" + echo.getAddress().getPort() + "/client/echo";
      JSONObject object = new JSONObject().put("mobile", "13800138000").put("code", "2");
      // The round trip comes back equal to the sent object only if the interceptor turns the
      // decrypted text back into a JSON object rather than leaving a string.
      assertEquals(object.toString(), data(client, url, MapExtKt.toEncryptRequest(object)).toString());
      JSONArray array = new JSONArray().put(object);
      assertTrue(data(client, url, MapExtKt.toEncryptRequest(array)) instanceof JSONArray);
      assertEquals(array.toString(), data(client, url, MapExtKt.toEncryptRequest(array)).toString());
      // A plain, non-JSON string survives decryption as a string.
      assertEquals("已签署", data(client, url, Server.encrypt("已签署", requestKey)));
      // Both an empty plaintext and the text "null" must reach the caller with no data value at
      // all.
      assertNull(data(client, url, Server.encrypt("", requestKey)));
      assertNull(data(client, url, Server.encrypt("null", requestKey)));
      // No token has been saved yet, so the first request carries no Authorization header and
      // getFirst returns null.
      assertNull(authorization.get(0));
      UserCenterUtils.INSTANCE.saveUserToken("abc");
      data(client, url, MapExtKt.toEncryptRequest(object));
      // Once a token is saved, the interceptor sends it as "Bearer " plus the token, here "Bearer
      // abc".
      assertEquals("Bearer abc", authorization.get(authorization.size() - 1));
    } finally {
      // The server is stopped even when an assertion fails; a delay of 0 stops it without waiting
      // for open exchanges.
      echo.stop(0);
    }
  }

  @Test
  public void json2DataBeanEmitsOnSuccessPostsLoginEventOnTokenErrorsAndToastsTheRest() throws Exception {
    // The subscriber records the status of every LoginEvent posted during the test.
    LoginEvents events = new LoginEvents();
    EventBus.getDefault().register(events);
    List<Integer> codes = new ArrayList<>();
    // Records each status the callback is handed, so the test can check which branches call it.
    Function2<Integer, Continuation<? super Unit>, Object> onCode = (status, c) -> {
      codes.add(status);
      return Unit.INSTANCE;
    };
    try {
      assertEquals(List.of("d"), collect(HttpExtKt.json2DataBean(reply(200, "成功"))));
      // Each of 401, 402 and 403 is run through all three variants, giving 9 LoginEvents, each
      // with status 2. None of them toasts, emits or calls onCode.
      for (int status : new int[] {401, 402, 403}) {
        assertEquals(List.of(), collect(HttpExtKt.json2DataBean(reply(status, "登录已失效"))));
        assertEquals(List.of(), collect(HttpExtKt.json2DataBean(reply(status, "登录已失效"), onCode)));
        assertEquals(List.of(), collect(HttpExtKt.json2DataBeanNoToast(reply(status, "登录已失效"), onCode)));
      }
      assertEquals(9, events.statuses.size());
      assertTrue(events.statuses.stream().allMatch(s -> s == 2));
      assertEquals(0, ShadowToast.shownToastCount());
      assertTrue(codes.isEmpty());

      // Without a callback, 201 toasts the message and emits nothing.
      assertEquals(List.of(), collect(HttpExtKt.json2DataBean(reply(201, "暂无数据"))));
      assertEquals("暂无数据", latestToast());
      // With a callback, 201 emits the data and does not call onCode.
      assertEquals(List.of("d"), collect(HttpExtKt.json2DataBean(reply(201, "暂无数据"), onCode)));
      // Status 0 calls onCode and also toasts.
      assertEquals(List.of(), collect(HttpExtKt.json2DataBean(reply(0, "不能办理"), onCode)));
      assertEquals("不能办理", latestToast());
      assertEquals(List.of("d"), collect(HttpExtKt.json2DataBeanNoToast(reply(201, "暂无数据"), onCode)));
      // The NoToast variant still calls onCode for status 0 but shows no toast, so the count stays
      // at the two toasts from the 201 and 0 cases above.
      assertEquals(List.of(), collect(HttpExtKt.json2DataBeanNoToast(reply(0, "静默"), onCode)));
      assertEquals(2, ShadowToast.shownToastCount());
      assertEquals(List.of(0, 0), codes);
      assertEquals(9, events.statuses.size());
    } finally {
      // Unregisters so the subscriber does not outlive the test on the shared default bus.
      EventBus.getDefault().unregister(events);
    }
  }

  @Test
  public void requestExceptionNamesEachFailure() {
    RequestException re = RequestException.INSTANCE;
    assertEquals("找不到服务器地址，请稍后重试！", re.exceptionHandler(new UnknownHostException()));
    assertEquals("请求网络超时，请稍后重试！", re.exceptionHandler(new SocketTimeoutException()));
    assertEquals("服务器处理请求出错，请稍后重试！", re.exceptionHandler(httpError(503)));
    assertEquals("服务器无法处理请求，请稍后重试！", re.exceptionHandler(httpError(404)));
    assertEquals("请求被重定向到其他页面，请稍后重试！", re.exceptionHandler(httpError(302)));
    // A code with no message of its own falls back to the raw response's message, which httpError
    // sets to "status " plus the code.
    assertEquals("status 600", re.exceptionHandler(httpError(600)));
    assertEquals("数据解析失败，请稍后重试！", re.exceptionHandler(new JSONException("x")));
    assertEquals("非法状态，请稍后重试！", re.exceptionHandler(new IllegalStateException()));
    assertEquals("未知错误，请稍后重试！", re.exceptionHandler(new IOException()));

    // handleException shows the mapped message as a toast.
    re.handleException(new SocketTimeoutException());
    assertEquals("请求网络超时，请稍后重试！", latestToast());
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network, the toast names the lost connection instead of the exception's own
    // message.
    shadowOf(cm).setActiveNetworkInfo(null);
    re.handleException(new SocketTimeoutException());
    assertEquals("暂无网络连接，请稍后重试", latestToast());
  }

  public static class LoginEvents {
    final List<Integer> statuses = new ArrayList<>();

    @Subscribe
    public void on(LoginEvent event) {
      statuses.add(event.getStatus());
    }
  }

  /**
   * Builds a one-element flow holding a response with the given status and message and the data
   * "d", which is what the success branches are expected to emit.
   */
  private static Flow<BaseResponse<String>> reply(int status, String msg) {
    BaseResponse<String> response = new BaseResponse<>();
    response.setStatus(status);
    response.setMsg(msg);
    response.setData("d");
    return FlowKt.flowOf(response);
  }

  /**
   * Blocks until the flow completes and returns every emitted value. The raw types are needed
   * because a Java lambda cannot name the suspend signature that toList expects.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static List<Object> collect(Flow<?> flow) throws InterruptedException {
    return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(flow, new ArrayList(), (Continuation) c));
  }

  /**
   * Posts the value as the form field "data" and returns the "data" member of the JSON reply, as
   * seen after the interceptor has run. try-with-resources closes the response.
   */
  private static Object data(OkHttpClient client, String url, String encrypted) throws Exception {
    Request request = new Request.Builder().url(url).post(new FormBody.Builder().add("data", encrypted).build()).build();
    try (Response response = client.newCall(request).execute()) {
      return new JSONObject(response.body().string()).opt("data");
    }
  }

  /**
   * Builds a Retrofit HttpException whose raw response has the given code and the message "status
   * " plus that code, with an empty error body.
   */
  private static HttpException httpError(int code) {
    Response raw = new Response.Builder().code(code).message("status " + code).protocol(Protocol.HTTP_1_1)
        .request(new Request.Builder().url("http://127.0.0.1/").build()).build();
    return new HttpException(retrofit2.Response.error(ResponseBody.create("", null), raw));
  }
}
