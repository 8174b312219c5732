/*
 * Covers the app from cold start to its first pages: the splash's routing by the reminder flag, by
 * login state and by the server's template process per channel, the reminder page's links and
 * buttons, SMS login, token expiry, the web page activity and event reports. Tests drive the real
 * activities against the stub server. Results are read from toasts, started intents, stored MMKV
 * and user-center values, and the users and reports the server records. started and report poll,
 * since many results arrive only after network calls.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.sj.business.R;
import com.sj.business.activity.LoginActivity;
import com.sj.business.activity.MainAActivity;
import com.sj.business.activity.MainActivity;
import com.sj.business.activity.MainCActivity;
import com.sj.business.activity.RemindTipsActivity;
import com.sj.business.activity.WebViewActivity;
import com.sj.business.bean.response.User;
import com.sj.business.utils.MMKVUtils;
import com.sj.business.utils.UserCenterUtils;
import com.sj.business.utils.YqhUtils;
import com.sj.yqh.SplashActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1-J4, J38, J39: start-up routing, the first-run reminder, forced logout, SMS login, web pages, event points. */
public class StartupTest extends AppTestBase {
  private static final String PHONE = "13800138000";

  @Test
  public void firstRunReminderLinksDisagreeAndAgree() {
    // With no reminder flag stored, the splash opens the reminder page and finishes.
    SplashActivity splash = launch(SplashActivity.class);
    RemindTipsActivity tips = next(RemindTipsActivity.class);
    assertTrue(splash.isFinishing());

    TextView content = tips.findViewById(R.id.tv_content);
    // The two agreement links are clickable spans inside the text; the second one opens the
    // privacy policy.
    ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
    assertEquals(2, links.length);
    // onClick is called directly because the span has no view of its own to tap.
    links[1].onClick(content);
    Intent web = started(WebViewActivity.class);
    assertEquals("隐私政策", web.getStringExtra("title"));
    // The link is built from the server root, so it follows the domain the tests set.
    assertEquals(server.root() + "/h5/agreement/privacy?v=1", web.getStringExtra("url"));

    // Disagreeing starts the home screen and leaves the reminder page open with the flag unset.
    click(tips, R.id.stv_not_agree_remind_tips);
    assertTrue(started(null).hasCategory(Intent.CATEGORY_HOME));
    assertFalse(tips.isFinishing());
    // assertNotEquals also passes when the flag was never stored and decodes to null.
    assertNotEquals(Boolean.TRUE, MMKVUtils.INSTANCE.decodeBoolean("is_show_remind_tips"));

    // Agreeing stores the flag and opens login, and a later cold start goes straight to login.
    click(tips, R.id.stv_agree_remind_tips);
    next(LoginActivity.class);
    assertTrue(tips.isFinishing());
    assertEquals(Boolean.TRUE, MMKVUtils.INSTANCE.decodeBoolean("is_show_remind_tips"));
    SplashActivity again = launch(SplashActivity.class);
    next(LoginActivity.class);
    assertTrue(again.isFinishing());
  }

  @Test
  public void smsLoginChecksTheFieldsStoresTheUserAndSignsTheAgreements() {
    // Setting the flag skips the reminder page, so the splash opens login.
    MMKVUtils.INSTANCE.encode("is_show_remind_tips", true);
    launch(SplashActivity.class);
    LoginActivity login = next(LoginActivity.class);
    click(login, R.id.atv_get_code_login);
    assertEquals("请输入手机号", latestToast());
    // Eleven digits alone do not pass the phone check.
    type(login, R.id.aet_phone_num_login, "12345678901");
    click(login, R.id.atv_get_code_login);
    assertEquals("请输入正确手机号", latestToast());

    type(login, R.id.aet_phone_num_login, PHONE);
    click(login, R.id.atv_get_code_login);
    await(() -> "验证码已发送，请查收".equals(latestToast()));
    TextView getCode = login.findViewById(R.id.atv_get_code_login);
    assertFalse(getCode.isEnabled());
    // The button turns into a countdown once the code has been sent.
    await(() -> getCode.getText().toString().matches("\\d+秒后重新获取"));
    // Retyping the phone during the countdown does not enable the button again.
    type(login, R.id.aet_phone_num_login, PHONE);
    assertFalse(getCode.isEnabled());

    View loginButton = login.findViewById(R.id.stv_login_login);
    // One character short of the code the server sent keeps login disabled; only the full code
    // enables it.
    type(login, R.id.aet_code_login, server.lastCode(PHONE).substring(1));
    assertFalse(loginButton.isEnabled());
    type(login, R.id.aet_code_login, server.lastCode(PHONE));
    assertTrue(loginButton.isEnabled());
    click(login, R.id.stv_login_login);
    assertEquals("请先阅读并同意协议", latestToast());

    click(login, R.id.cb_agreement_login);
    click(login, R.id.stv_login_login);
    // After login the token and user id match the server's, and the user's id is stored in user
    // info.
    started(MainActivity.class);
    assertTrue(login.isFinishing());
    assertEquals(server.token(PHONE), UserCenterUtils.INSTANCE.getUserToken());
    int id = server.user(PHONE).id;
    assertEquals(Integer.valueOf(id), UserCenterUtils.INSTANCE.getUserInfo().getId());
    // Both agreements are signed after login; the first recorded is the registration agreement,
    // with type 1 and the server-built link as its content.
    await(() -> server.user(PHONE).protocols.size() == 2);
    JsonObject signed = server.user(PHONE).protocols.get(0);
    assertEquals(id, signed.get("userId").getAsInt());
    assertEquals("用户注册协议", signed.get("title").getAsString());
    assertEquals(1, signed.get("type").getAsInt());
    assertEquals(server.root() + "/h5/agreement/register?v=1", signed.get("content").getAsString());
  }

  @Test
  public void loggedInStartRoutesByTemplateProcessAndTheApkChannel() {
    // After login with the default setup, the start lands on MainActivity.
    login(PHONE);
    started(MainActivity.class);
    // Channel "2" with process 2 gives home A, and with process 3 gives home C.
    server.setTemplateProcess("2", 2);
    startsAndFinishes(MainAActivity.class);
    server.setTemplateProcess("2", 3);
    startsAndFinishes(MainCActivity.class);

    // A user of C channel 30: the APK channel "2" answers 1, so the B face, and "2" is the channel from then on.
    User u = UserCenterUtils.INSTANCE.getUserInfo();
    // Keeps every other user field and changes only the channel to "30".
    UserCenterUtils.INSTANCE.saveUserInfo(new User(u.getId(), u.getName(), u.getIdCard(), u.getPhone(), u.getMobilePhone(), "30", u.getLoanSub()));
    server.setTemplateProcess("30", 3);
    server.setTemplateProcess("2", 1);
    assertEquals("30", YqhUtils.INSTANCE.getChannelId());
    startsAndFinishes(MainActivity.class);
    assertEquals("2", YqhUtils.INSTANCE.getChannelId());
  }

  @Test
  public void anExpiredTokenLogsOutAndOpensLogin() {
    server.setTemplateProcess("2", 3);
    login(PHONE);
    started(MainCActivity.class);
    // Replaces the stored token with one the server does not know, so home C's first request gets
    // the expiry answer.
    UserCenterUtils.INSTANCE.saveUserToken("expired");
    MainCActivity main = launch(MainCActivity.class);
    next(LoginActivity.class);
    assertEquals("登录已失效", latestToast());
    assertTrue(main.isFinishing());
    assertFalse(UserCenterUtils.INSTANCE.isLogin());
    // Logging out clears both the token and the stored user.
    assertNull(UserCenterUtils.INSTANCE.getUserInfo());
  }

  @Test
  public void webPageShowsTheBuiltUrlAndTitleAndGoesBackThroughHistory() {
    // The user with id 7 supplies the values appended to the link when the last argument is true.
    UserCenterUtils.INSTANCE.saveUserInfo(new User(7, "张三", "110101199003070011", PHONE, PHONE, "2", 0));
    String link = server.root() + "/h5/agreement/register?v=1";
    YqhUtils.INSTANCE.goAgreementWebView("用户注册协议", link, true);
    Intent intent = started(WebViewActivity.class);
    // The link already has ?v=1, so the user's id, name, ID number and phone follow with &.
    String url = link + "&userId=7&cnName=张三&idNumber=110101199003070011&mobilePhone=" + PHONE;
    assertEquals(url, intent.getStringExtra("url"));

    WebViewActivity page = launch(WebViewActivity.class, intent);
    TextView title = page.findViewById(R.id.atv_title_web_view);
    // The WebView is the first child added to the container, not a view from the layout.
    WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.ll_container_web_view)).getChildAt(0);
    assertEquals(url, shadowOf(web).getLastLoadedUrl());
    // A page title arriving while the intent carries a title does not change what the bar shows.
    shadowOf(web).getWebChromeClient().onReceivedTitle(web, "register");
    assertEquals("用户注册协议", title.getText().toString());

    // With two history entries the first back tap calls goBack and keeps the page; the second
    // finds no history left and finishes it.
    shadowOf(web).pushEntryToHistory(url);
    shadowOf(web).pushEntryToHistory(server.root() + "/h5/agreement/privacy?v=1");
    click(page, R.id.aiv_back_web_view);
    assertEquals(1, shadowOf(web).getGoBackInvocations());
    assertFalse(page.isFinishing());
    click(page, R.id.aiv_back_web_view);
    assertTrue(page.isFinishing());

    // Without a title extra the bar takes the page's title, but a title equal to the URL is
    // ignored and the earlier one stays.
    Intent untitled = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", link);
    WebViewActivity other = launch(WebViewActivity.class, untitled);
    WebView otherWeb = (WebView) ((ViewGroup) other.findViewById(R.id.ll_container_web_view)).getChildAt(0);
    TextView otherTitle = other.findViewById(R.id.atv_title_web_view);
    shadowOf(otherWeb).getWebChromeClient().onReceivedTitle(otherWeb, "隐私政策");
    assertEquals("隐私政策", otherTitle.getText().toString());
    shadowOf(otherWeb).getWebChromeClient().onReceivedTitle(otherWeb, link);
    assertEquals("隐私政策", otherTitle.getText().toString());
  }

  @Test
  public void eventPointsReachTheServerWithTheRepositoryFields() {
    LoginActivity login = launch(LoginActivity.class);
    // Opening login sends a pageUv report carrying the fields checked below.
    JsonObject open = report("pageUv");
    assertEquals("Loginpage", open.get("incidentCode").getAsString());
    assertEquals("进入登录页面", open.get("btnName").getAsString());
    assertEquals(2, open.get("os").getAsInt());
    // eventAttr has three pipe-separated parts; the -1 limit keeps empty trailing parts, so empty
    // values still count.
    assertEquals(3, open.get("eventAttr").getAsString().split("\\|", -1).length);
    assertEquals("1.0.0", open.get("osVersion").getAsString());
    assertEquals("2", open.get("code").getAsString());
    // A logged-out report has no userId at all.
    assertFalse(open.has("userId"));

    // With a token and a user stored, later reports carry the user's channel as code and the user
    // id.
    UserCenterUtils.INSTANCE.saveUserToken("token");
    UserCenterUtils.INSTANCE.saveUserInfo(new User(7, null, null, PHONE, PHONE, "30", 0));
    // Tapping login with the box unchecked sends the reminder-tip report.
    click(login, R.id.stv_login_login);
    JsonObject tip = report("noagreementTips");
    assertEquals("未勾选协议提示", tip.get("btnName").getAsString());
    assertEquals("30", tip.get("code").getAsString());
    assertEquals(7, tip.get("userId").getAsInt());
  }

  /** The server's report with this incidentKey, waiting for it. */
  private JsonObject report(String key) {
    // A one-element array lets the lambda store the match; the loop keeps the last match, so the
    // newest report with the key wins.
    JsonObject[] found = new JsonObject[1];
    await(() -> {
      for (JsonObject r : server.reports()) {
        if (key.equals(r.get("incidentKey").getAsString())) {
          found[0] = r;
        }
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** A cold start from the splash page opens this page and closes the splash. */
  private void startsAndFinishes(Class<?> expected) {
    SplashActivity splash = launch(SplashActivity.class);
    // The splash must both start the expected page and finish itself.
    started(expected);
    assertTrue(splash.isFinishing());
  }

  /** The next intent the app started (not launched), checked for its class when one is given. */
  private static Intent started(Class<?> expected) {
    Intent[] started = new Intent[1];
    // Polls until the app starts any intent; the assignment inside the lambda keeps it for the
    // checks below.
    await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    // An intent with no component, such as the home screen's, fails whenever a class is expected.
    if (expected != null && (started[0].getComponent() == null
        || !expected.getName().equals(started[0].getComponent().getClassName()))) {
      fail("expected " + expected.getName() + " but " + started[0] + " was started");
    }
    return started[0];
  }
}
