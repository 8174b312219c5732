/*
 * Walks the C face, selected by template process 3, from login through its home and mine tabs, the
 * product detail page with its agreement and intercept dialogs, and the apply result and
 * no-product pages. It also covers the retention web form, whose JavaScript bridge picks the next
 * page. Each test logs in through loginC, which sets the server's template and loan-sub switches
 * first. positions rewrites the server's product lists so the home card or a recommendation
 * changes, reported counts the event reports the pages sent, and recommend calls the form's bridge
 * as its script would.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.activity.ApplyResultCActivity;
import com.sj.business.activity.CProDetailsActivity;
import com.sj.business.activity.FeedbackActivity;
import com.sj.business.activity.LoginActivity;
import com.sj.business.activity.MainCActivity;
import com.sj.business.activity.NoProductActivity;
import com.sj.business.activity.SettingActivity;
import com.sj.business.activity.WebViewActivity;
import com.sj.business.event.RefreshHomeCEvent;
import com.sj.business.utils.UserCenterUtils;
import com.sj.business.vm.MineCViewModel;
import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.Collectors;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.Server;

/** J7, J11, J12, J16-J19: the C face (templateProcess 3) from login to the product and its apply chain. */
public class CFaceTest extends AppTestBase {
  /**
   * The login phone, shown masked on the mine tab and stored in the signature rules.
   */
  private static final String PHONE = "13900139000";

  @Test
  public void mainCSwitchesTabsLeavesOnDoubleBackAndLogsOutOnExpiredLogin() {
    // loanSub 0 sends the apply button to the retention form rather than to a product.
    MainCActivity main = loginC(0);
    assertFalse(main.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("mine").isHidden());
    click(main, R.id.navigate_mine_c);
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    assertFalse(main.getSupportFragmentManager().findFragmentByTag("mine").isHidden());
    // The selected mine tab survives the activity being recreated.
    assertEquals(List.of("(home)", "mine"), tabsAfterRecreate(MainCActivity.class, R.id.bn_main_c_navigate, R.id.navigate_mine_c));

    // The double-back window counts from the last press (none yet: 0), so the clock first passes it.
    advance(3000);
    main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    idle();
    // The first press only shows the toast; a second press within the window sends the app home.
    assertEquals("再按一次退出APP", utilsToast());
    main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // Leaving is a HOME category intent rather than finishing the activity.
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

    // The stub server rejects an unknown token, so the next home request answers with login
    // expired, which logs out and opens the login page.
    UserCenterUtils.INSTANCE.saveUserToken("expired");
    click(main, R.id.navigate_home_c);
    await(() -> "登录已失效".equals(latestToast()));
    next(LoginActivity.class);
    assertFalse(UserCenterUtils.INSTANCE.isLogin());
  }

  @Test
  public void homeCShowsTheTopProductAndApplyGoesToRetentionDetailOrNoProduct() {
    MainCActivity main = loginC(0);
    // The home card shows the top product's amount with thousands separators, plus its rate and
    // terms line.
    await(() -> "500,000".equals(text(main, R.id.atv_money_fragment_home_c)));
    assertEquals("年化利率4.8%~10.8%  可分12~36期", text(main, R.id.atv_rate_fragment_home_c));
    click(main, R.id.stv_immediately_apply_fragment_home_c);
    // With no completed retention, apply opens the form flagged as a retention page.
    assertTrue(next(WebViewActivity.class).getIntent().getBooleanExtra("is_retention", false));

    // Once the user's loan sub is set, switching tabs reloads home, which marks retention complete
    // and shows the new card.
    server.setUserLoanSub(PHONE, 1);
    click(main, R.id.navigate_mine_c);
    click(main, R.id.navigate_home_c);
    await(() -> UserCenterUtils.INSTANCE.isCompleteRetention());
    assertTrue(main.findViewById(R.id.scl_new_home_c).isShown());
    click(main, R.id.scl_new_home_c);
    CProDetailsActivity detail = next(CProDetailsActivity.class);
    // The card opens product 11 with apply flag 2, and that flag is later carried into the order.
    assertEquals(11, detail.getIntent().getIntExtra("id", 0));
    assertEquals(2, detail.getIntent().getIntExtra("applyFlag", 0));

    // Top product rule: type 3 never, type 5 only with dtType 1, any other type.
    positions("offlineHome", 1, 14, 13, 11);
    // The refresh event makes home reload with the new position list.
    EventBus.getDefault().post(new RefreshHomeCEvent());
    await(() -> "80,000".equals(text(main, R.id.atv_money_fragment_home_c)));
    // When no listed product passes the rule, the card falls back to fixed text and apply opens
    // the no-product page.
    positions("offlineHome", 1, 14, 2);
    EventBus.getDefault().post(new RefreshHomeCEvent());
    await(() -> "20万".equals(text(main, R.id.atv_money_fragment_home_c)));
    assertEquals("首页卡片提示", text(main, R.id.atv_rate_fragment_home_c));
    click(main, R.id.stv_immediately_apply_fragment_home_c);
    next(NoProductActivity.class);
  }

  @Test
  public void mineCShowsTheMaskedPhoneAndOpensSettingsFeedbackAndTheServiceDialog() {
    MainCActivity main = loginC(0);
    click(main, R.id.navigate_mine_c);
    assertEquals("139****9000", text(main, R.id.atv_phone_fragment_mine_c));
    click(main, R.id.aiv_setting_fragment_mine_c);
    next(SettingActivity.class);
    advance(600);
    click(main, R.id.ll_feedback_fragment_mine_c);
    next(FeedbackActivity.class);
    advance(600);
    // The service dialog needs the phone number from the mine view model, so the click waits until
    // it has loaded.
    MineCViewModel vm = new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("mine")).get(MineCViewModel.class);
    await(() -> vm.getPhoneNum().getValue() != null);
    click(main, R.id.ll_contact_fragment_mine_c);
    assertEquals("400-800-1234", text(main, R.id.tv_content));
    click(main, R.id.tv_confirm);
    // Confirming the dialog dials the service number.
    Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:400-800-1234", dial.getDataString());
    // Opening feedback and the service dialog each send one report.
    await(() -> reported("feedback") == 1 && reported("customerService") == 1);

    // a pull whose requests fail ends too
    server.stop();
    SmartRefreshLayout pull = main.findViewById(R.id.srl_mine_c);
    pull.autoRefresh();
    advance(2000);
    await(() -> !pull.isRefreshing());
  }

  @Test
  public void productDetailSignsSavesAndOrdersThroughTheAgreementDialog() {
    // loanSub 1 makes apply open the top product's detail page directly.
    MainCActivity main = loginC(1);
    await(() -> "500,000".equals(text(main, R.id.atv_money_fragment_home_c)));
    click(main, R.id.stv_immediately_apply_fragment_home_c);
    CProDetailsActivity detail = loaded(next(CProDetailsActivity.class));
    assertEquals("500,000", text(detail, R.id.tv_money_c_pro_details));
    assertEquals("服务提供方：经营贷服务有限公司", text(detail, R.id.tv_service_from_c_pro_details));
    // Confirming without the page's box ticked opens the agreement dialog, which needs its own box
    // ticked.
    click(detail, R.id.stv_confirm_c_pro_details);
    click(detail, R.id.stv_confirm_dialog_agreement);
    assertEquals("请先阅读并同意协议", latestToast());
    click(detail, R.id.cb_dialog_agreement);
    advance(600);
    click(detail, R.id.stv_confirm_dialog_agreement);
    // Ticking the dialog's box and confirming ticks the page's box and submits, leading to the
    // result page.
    assertTrue(((android.widget.CheckBox) detail.findViewById(R.id.cb_agreement_c_pro_details)).isChecked());
    next(ApplyResultCActivity.class);
    assertTrue(detail.isFinishing());

    Server.User user = server.user(PHONE);
    // The submit stored a signature for product 11 with company and phone among its rules, two
    // protocols of types 4 and 6 in that order, and an order carrying the page's apply flag.
    JsonObject sign = user.signatures.get(0);
    assertEquals(11, sign.get("platformId").getAsInt());
    assertEquals("个人信息授权书", sign.get("title").getAsString());
    assertEquals("经营贷服务有限公司", rule(sign, "company"));
    assertEquals(PHONE, rule(sign, "mobilePhone"));
    assertEquals(List.of(4, 6), user.protocols.stream().map(p -> p.get("type").getAsInt()).collect(Collectors.toList()));
    assertEquals(2, user.orders.get(0).get("flag").getAsInt());
  }

  @Test
  public void applyResultAndNoProductButtonsGiveTheirMessages() {
    MainCActivity main = loginC(1);
    // A list holding only product 3 leaves no top product, since type 3 never qualifies, so apply
    // leads to the no-product page.
    positions("offlineHome", 3);
    EventBus.getDefault().post(new RefreshHomeCEvent());
    await(() -> "20万".equals(text(main, R.id.atv_money_fragment_home_c)));
    click(main, R.id.stv_immediately_apply_fragment_home_c);
    Activity none = next(NoProductActivity.class);
    Intent applied = new Intent(RuntimeEnvironment.getApplication(), ApplyResultCActivity.class).putExtra("id", 11);
    // The result page is launched with a product id and checked the same way as the no-product
    // page.
    for (Activity page : new Activity[] {launch(ApplyResultCActivity.class, applied), none}) {
      boolean result = page instanceof ApplyResultCActivity;
      click(page, result ? R.id.stv_copy_apply_result_c : R.id.stv_copy_no_product);
      // Copying needs WeChat, which is not installed here, and saving the image fails in this
      // environment; each attempt still reports.
      assertEquals("请先安装微信", latestToast());
      click(page, result ? R.id.stv_save_apply_result_c : R.id.stv_save_no_product);
      await(() -> "保存失败,请稍后再试！".equals(latestToast()));
      page.onBackPressed();
      assertTrue(page.isFinishing());
    }
    // Each page reports copy and save once, and the two back presses give one return and one
    // close.
    await(() -> reported("copyofficial") == 2 && reported("saveQRcode") == 2 && reported("return") == 1
        && reported("close") == 1);
  }

  @Test
  public void retentionFormLoadsTheTokenUrlAndItsBridgeRoutesByAnswer() throws Exception {
    MainCActivity main = loginC(0);
    click(main, R.id.stv_immediately_apply_fragment_home_c);
    WebViewActivity web = next(WebViewActivity.class);
    assertEquals("借款申请", text(web, R.id.atv_title_web_view));
    // The form loads with the user's token, code 2 and the platform marker appended as query
    // parameters.
    assertTrue(shadowOf(webView(web)).getLastLoadedUrl()
        .endsWith("?T_K=" + server.token(PHONE) + "&code=2&fxm_type=android"));
    // Back does not leave the form; it calls callJsFunction on the page script instead.
    web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals("callJsFunction()", shadowOf(webView(web)).getLastEvaluatedJavascript());
    assertFalse(web.isFinishing());

    // A product id with status 0 on face 3 closes the form and opens that product's detail with
    // apply flag 5.
    recommend(web, "13", 0, 3);
    assertTrue(web.isFinishing());
    CProDetailsActivity detail = next(CProDetailsActivity.class);
    assertEquals(13, detail.getIntent().getIntExtra("id", 0));
    assertEquals(5, detail.getIntent().getIntExtra("applyFlag", 0));
  }

  @Test
  public void retentionBridgeOpensNoProductOnlyForAnEmptyIdWithStatusOneOnTheCFace() throws Exception {
    // Only the last call, an empty id with status 1 on face 3, starts a page; an id, another face,
    // or status 0 starts nothing.
    WebViewActivity web = retention();
    recommend(web, "", 0, 3);
    recommend(web, "13", 0, 2);
    recommend(web, "", 1, 2);
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    recommend(web, "", 1, 3);
    next(NoProductActivity.class);
  }

  @Test
  public void agreementSpansOpenTheCompanyPageForTypeSixAndTheUserPageForOthers() {
    loginC(1);
    CProDetailsActivity detail = detail(12, 2, false);
    TextView agreements = detail.findViewById(R.id.atv_agreement_c_pro_details);
    // The three document titles follow the consent prefix, each a clickable span in this order.
    assertEquals("我已阅读并同意个人信息授权书信息查询授权书产品服务协议", agreements.getText().toString());
    ClickableSpan[] spans = ((Spanned) agreements.getText()).getSpans(0, agreements.length(), ClickableSpan.class);
    spans[1].onClick(agreements);
    String query = next(WebViewActivity.class).getIntent().getStringExtra("url");
    // The query document's URL carries the user id and phone, with the name and id number left
    // empty.
    assertTrue(query, query.endsWith("/h5/agreement/query?v=1&userId=" + server.user(PHONE).id + "&cnName=&idNumber=&mobilePhone=" + PHONE));
    spans[2].onClick(agreements);
    String product = next(WebViewActivity.class).getIntent().getStringExtra("url");
    // The product document's URL is per product (p12) and carries the company's name, phone,
    // contact and address.
    assertTrue(product, product.contains("/h5/agreement/p12?v=1&userId=")
        && product.endsWith("&company=安居金融有限公司&companyPhone=010-60000012&companyheader=李经理&companyAddress=北京市朝阳区建国路8号"));
  }

  @Test
  public void preProductApplyReloadsWithTheRecommendationOnceThenShowsTheResult() {
    loginC(1);
    // A copy of product index 6 under id 15 with its own company name, so a reload onto it shows
    // in the service-provider line.
    JsonObject twin = server.data().getAsJsonArray("products").get(6).getAsJsonObject().deepCopy();
    twin.addProperty("id", 15);
    twin.addProperty("companyName", "预审二号有限公司");
    server.data().getAsJsonArray("products").add(twin);
    // 15 comes before 12 in the list, so 15 is picked first.
    positions("offPreDetailsRefresh", 15, 12);
    CProDetailsActivity detail = detail(13, 5, false);
    // With the page's box ticked, confirm orders directly without the agreement dialog.
    click(detail, R.id.cb_agreement_c_pro_details);
    click(detail, R.id.stv_confirm_c_pro_details);
    // 13 is ordered, then the page shows the first recommendable offPreDetailsRefresh product.
    await(() -> "服务提供方：预审二号有限公司".equals(text(detail, R.id.tv_service_from_c_pro_details)));
    assertFalse(detail.isFinishing());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    advance(600);
    // The second pre-product order looks for no more recommendations: the result page follows.
    click(detail, R.id.stv_confirm_c_pro_details);
    next(ApplyResultCActivity.class);
    assertTrue(detail.isFinishing());
    assertEquals(List.of(13, 15), server.user(PHONE).orders.stream().map(o -> o.get("platformId").getAsInt()).collect(Collectors.toList()));
    // The recommended product's order keeps apply flag 5.
    assertEquals(5, server.user(PHONE).orders.get(1).get("flag").getAsInt());
  }

  @Test
  public void refusedOrderStillLooksForARecommendationWithoutAResultPage() {
    loginC(1);
    CProDetailsActivity first = detail(11, 2, false);
    click(first, R.id.cb_agreement_c_pro_details);
    click(first, R.id.stv_confirm_c_pro_details);
    next(ApplyResultCActivity.class);
    // Ordering product 11 a second time is refused, yet the page still reloads with a
    // recommendation and opens no result page.
    CProDetailsActivity again = detail(11, 2, false);
    click(again, R.id.cb_agreement_c_pro_details);
    click(again, R.id.stv_confirm_c_pro_details);
    await(() -> "服务提供方：安居金融有限公司".equals(text(again, R.id.tv_service_from_c_pro_details)));
    assertFalse(again.isFinishing());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void interceptDialogShowsOnceOnBackAndItsButtonsLeadOnOrAway() {
    loginC(1);
    CProDetailsActivity detail = detail(11, 2, false);
    // The intercept dialog needs the view model's intercept data, so back is pressed only after
    // that data has arrived.
    await(() -> detail.getVm().getInterceptBean().getValue() != null);
    detail.onBackPressed();
    idle();
    assertEquals("预审通", text(detail, R.id.tv_name_dialog_details_intercept));
    click(detail, R.id.aiv_close_dialog_details_intercept);
    assertFalse(detail.isFinishing());
    // The dialog shows only once: the second back leaves.
    detail.onBackPressed();
    assertTrue(detail.isFinishing());

    CProDetailsActivity second = detail(11, 2, false);
    await(() -> second.getVm().getInterceptBean().getValue() != null);
    second.onBackPressed();
    idle();
    // Its confirm button leaves the page and opens product 13 with apply flag 9.
    click(second, R.id.stv_confirm_dialog_details_intercept);
    assertTrue(second.isFinishing());
    CProDetailsActivity fromDialog = next(CProDetailsActivity.class);
    assertEquals(13, fromDialog.getIntent().getIntExtra("id", 0));
    assertEquals(9, fromDialog.getIntent().getIntExtra("applyFlag", 0));
    await(() -> fromDialog.getVm().getInterceptBean().getValue() != null);
    // A page opened from the dialog leaves on the first back without showing the dialog.
    fromDialog.onBackPressed();
    assertTrue(fromDialog.isFinishing());

    CProDetailsActivity third = detail(11, 2, false);
    await(() -> third.getVm().getInterceptBean().getValue() != null);
    third.onBackPressed();
    idle();
    // Cancel leaves too, reporting giveup and close.
    click(third, R.id.tv_cancel_dialog_details_intercept);
    assertTrue(third.isFinishing());
    await(() -> reported("giveup") == 1 && reported("close") == 1);
  }

  private MainCActivity loginC(int loanSub) {
    // Template 3 selects the C face; loanSub picks whether apply goes to the retention form (0) or
    // straight to a detail page (1).
    server.setTemplateProcess("2", 3);
    server.setLoanSub("2", loanSub);
    login(PHONE);
    return next(MainCActivity.class);
  }

  private WebViewActivity retention() {
    MainCActivity main = loginC(0);
    click(main, R.id.stv_immediately_apply_fragment_home_c);
    return next(WebViewActivity.class);
  }

  /** The detail page as the home page, the bridge or the dialog opens it, once its data has come. */
  private CProDetailsActivity detail(int id, int applyFlag, boolean fromDialog) {
    // isInterceptDialog tells the page whether the intercept dialog opened it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CProDetailsActivity.class)
        .putExtra("id", id).putExtra("applyFlag", applyFlag).putExtra("isInterceptDialog", fromDialog);
    return loaded(launch(CProDetailsActivity.class, intent));
  }

  private static CProDetailsActivity loaded(CProDetailsActivity detail) {
    // The agreement text and the user id both arrive with loaded data; the agreement links use
    // that id.
    await(() -> text(detail, R.id.atv_agreement_c_pro_details).contains("协议")
        && UserCenterUtils.INSTANCE.getUserInfo().getId() != null);
    advance(600);
    return detail;
  }

  private void positions(String location, int... ids) {
    JsonArray list = new JsonArray();
    for (int id : ids) {
      list.add(id);
    }
    // Replaces the id list the server returns for this position key.
    server.data().getAsJsonObject("positions").add(location, list);
  }

  private long reported(String key) {
    // Counts the stored reports whose incidentKey matches.
    return server.reports().stream().filter(r -> key.equals(r.get("incidentKey").getAsString())).count();
  }

  /**
   * Looks up a signature rule's value by key, and returns null when no rule has that key.
   */
  private static String rule(JsonObject sign, String key) {
    for (var e : sign.getAsJsonArray("rules")) {
      if (key.equals(e.getAsJsonObject().get("key").getAsString())) {
        return e.getAsJsonObject().get("value").getAsString();
      }
    }
    return null;
  }

  /** The text of the latest toast that utilcode's ToastUtils showed (its own view). */
  private static String utilsToast() {
    TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    return message.getText().toString();
  }

  /** Empty while the view is not there yet (used in waits). */
  protected static String text(Activity activity, int id) {
    TextView view = activity.findViewById(id);
    return view == null ? "" : view.getText().toString();
  }

  private static WebView webView(WebViewActivity web) {
    // The page's WebView sits as the container's first child.
    return (WebView) ((ViewGroup) web.findViewById(R.id.ll_container_web_view)).getChildAt(0);
  }

  /** What the form page does: window.android.recommendProduct(productId, retentionStatus, abcFace). */
  private static void recommend(WebViewActivity web, String id, int status, int face) throws Exception {
    // Only the object registered under "android" is at hand, so its method is found and called by
    // reflection; idle lets any page it starts appear.
    Object bridge = shadowOf(webView(web)).getJavascriptInterface("android");
    Method method = bridge.getClass().getMethod("recommendProduct", String.class, int.class, int.class);
    method.invoke(bridge, id, status, face);
    idle();
  }
}
