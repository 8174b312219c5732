/*
 * Runs Robolectric UI tests of the pages reached from the mine tab: feedback, settings (version,
 * cache, logout, cancellation), my agreements, more products and apply records. Each test logs in,
 * usually through mineB. It then moves between activities with open and next, drives views by id
 * and waits on virtual time with await and advance. It checks what the stub server recorded. The
 * helpers find views in the hierarchy and lay out lists at a fixed screen size, so a RecyclerView
 * binds its rows before the tests read texts or ids.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sj.business.R;
import com.sj.business.activity.ApplyRecordActivity;
import com.sj.business.activity.FeedbackActivity;
import com.sj.business.activity.LoginActivity;
import com.sj.business.activity.MainAActivity;
import com.sj.business.activity.MainActivity;
import com.sj.business.activity.MineAgreementActivity;
import com.sj.business.activity.MoreProductActivity;
import com.sj.business.activity.SettingActivity;
import com.sj.business.activity.WebViewActivity;
import com.sj.business.bean.response.ApplyRecordBean;
import com.sj.business.bean.response.ProductBean;
import com.sj.business.utils.UserCenterUtils;
import com.sj.business.vm.ApplyRecordViewModel;
import com.sj.business.vm.SettingViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** J31-J34, J14, J15: the personal-centre services reached from the mine tab. */
public class PersonalCentreTest extends AppTestBase {
  /**
   * The account every test logs in with; server.user looks up its stub record by this number.
   */
  private static final String PHONE = "13800138000";

  @Test
  public void feedbackIsSentAsTitleDashContentThenThePageCloses() {
    FeedbackActivity page = open(mineB(), R.id.ll_feedback_fragment_mine, FeedbackActivity.class);
    // The expected message "Late-Broken" shows that the title's spaces are trimmed and the title
    // and content are joined with a dash.
    type(page, R.id.aet_title_feedback, " Late ");
    type(page, R.id.set_content_feedback, "Broken");
    click(page, R.id.stv_submit_feedback);
    // The toast and the server record are checked only after the page starts finishing, which
    // happens once the submit succeeds.
    await(page::isFinishing);
    assertEquals("提交成功", latestToast());
    assertEquals("Late-Broken", server.feedback().get(0).get("message").getAsString());
    // The report can arrive after the page closes, so the test waits for it instead of checking
    // once.
    await(() -> server.reports().stream().anyMatch(r -> r.get("incidentKey").getAsString().equals("feedbackSuccess")));
  }

  @Test
  public void feedbackWantsATitleFirstThenContent() {
    FeedbackActivity page = open(mineB(), R.id.ll_feedback_fragment_mine, FeedbackActivity.class);
    type(page, R.id.set_content_feedback, "Broken");
    // A title of only spaces counts as empty, and it is checked before the content, which is
    // already filled in.
    type(page, R.id.aet_title_feedback, "   ");
    click(page, R.id.stv_submit_feedback);
    assertEquals("请输入投诉标题", latestToast());
    type(page, R.id.aet_title_feedback, "Late");
    type(page, R.id.set_content_feedback, "  ");
    click(page, R.id.stv_submit_feedback);
    assertEquals("请输入投诉内容", latestToast());
    // Neither rejected attempt closes the page or sends anything to the server.
    assertFalse(page.isFinishing());
    assertTrue(server.feedback().isEmpty());
  }

  @Test
  public void settingsShowTheVersionClearTheCacheAndLogOut() throws Exception {
    // With external storage mounted, the app's external cache directory exists and its size is
    // counted.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    File cached = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "img.bin");
    try (FileOutputStream out = new FileOutputStream(cached)) {
      // 2048 bytes are 2048 / 1024 = 2 KB, shown as "2.00KB".
      out.write(new byte[2048]);
    }
    SettingActivity page = open(mineB(), R.id.aiv_setting_fragment_mine, SettingActivity.class);
    assertEquals("版本号：1.0.0", text(page, R.id.atv_version_setting));
    await(() -> text(page, R.id.atv_cache_setting).equals("2.00KB"));
    click(page, R.id.atv_clear_cache_setting);
    // tv_confirm is the confirm button of the dialog that the clear-cache and logout actions open.
    click(page, R.id.tv_confirm);
    await(() -> "清除缓存成功".equals(latestToast()));
    assertFalse(cached.exists());

    click(page, R.id.cl_login_out_setting);
    click(page, R.id.tv_confirm);
    next(LoginActivity.class);
    assertFalse(UserCenterUtils.INSTANCE.isLogin());
    // Logging out only ends the local session; the server still has the user, unlike account
    // cancellation below.
    assertTrue(server.user(PHONE) != null);
  }

  @Test
  public void anEmptyCacheHasNothingToClear() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    SettingActivity page = open(mineB(), R.id.aiv_setting_fragment_mine, SettingActivity.class);
    await(() -> text(page, R.id.atv_cache_setting).startsWith("0.00"));
    click(page, R.id.atv_clear_cache_setting);
    assertEquals("没有可清理的缓存", latestToast());
    // With nothing to clear, the toast appears and no confirmation dialog opens.
    assertNull(page.findViewById(R.id.tv_confirm));
  }

  @Test
  public void theVersionLabelOffersANewerVersionAndOpensItsDownloadPage() {
    SettingActivity page = open(mineB(), R.id.aiv_setting_fragment_mine, SettingActivity.class);
    // The provider is scoped to the page, so this is the same SettingViewModel the page uses, and
    // its loading flag shows when the version check has finished.
    LiveData<Boolean> loading = new ViewModelProvider(page).get(SettingViewModel.class).getDialogLoad();
    click(page, R.id.atv_version_setting);
    await(() -> Boolean.FALSE.equals(loading.getValue()));
    // The stub's version is not newer at first, so no update dialog appears.
    assertNull(page.findViewById(R.id.stv_sure_dialog_update));

    JsonObject version = server.data().getAsJsonObject("version");
    // Changing the stub server's version data makes the next check find a newer version.
    version.addProperty("version", "2");
    version.addProperty("versionName", "1.1.0");
    click(page, R.id.atv_version_setting);
    await(() -> page.findViewById(R.id.stv_sure_dialog_update) != null);
    assertEquals("发现新版本 1.1.0", text(page, R.id.atv_version_num_dialog_update));
    assertEquals("修复已知问题", text(page, R.id.atv_content_dialog_update));
    assertTrue(page.findViewById(R.id.stv_cancel_dialog_update).isShown());
    click(page, R.id.stv_sure_dialog_update);
    Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    // Confirming opens the download page in a browser intent and closes the dialog.
    assertEquals(server.root() + "/h5/download", browser.getDataString());
    assertNull(page.findViewById(R.id.stv_sure_dialog_update));

    // A forced update shows the dialog without its cancel button.
    version.addProperty("isForce", "1");
    click(page, R.id.atv_version_setting);
    await(() -> page.findViewById(R.id.stv_sure_dialog_update) != null);
    assertFalse(page.findViewById(R.id.stv_cancel_dialog_update).isShown());
  }

  @Test
  public void accountCancellationLogsOutAndTheServerForgetsTheUser() {
    SettingActivity page = open(mineB(), R.id.aiv_setting_fragment_mine, SettingActivity.class);
    click(page, R.id.cl_log_off_setting);
    click(page, R.id.tv_confirm);
    next(LoginActivity.class);
    assertFalse(UserCenterUtils.INSTANCE.isLogin());
    assertNull(server.user(PHONE));
  }

  @Test
  public void myAgreementsListThePersonalCentreAgreementsAndOpenThemWithTheUserSuffix() {
    SettingActivity settings = open(mineB(), R.id.aiv_setting_fragment_mine, SettingActivity.class);
    // My agreements is opened from the settings page, not from the mine tab.
    MineAgreementActivity page = open(settings, R.id.cl_mine_agreement_setting, MineAgreementActivity.class);
    RecyclerView list = page.findViewById(R.id.rv_mine_agreement);
    await(() -> list.getAdapter().getItemCount() == 2);
    List<String> shown = texts(list);
    assertEquals(List.of("用户注册协议", "隐私政策"), shown);
    list.getChildAt(1).performClick();
    WebViewActivity web = next(WebViewActivity.class);
    assertEquals("隐私政策", web.getIntent().getStringExtra("title"));
    // The link gets the user's query suffix: the user id, an empty name and ID number, and the
    // phone number.
    assertEquals(server.root() + "/h5/agreement/privacy?v=1&userId=" + server.user(PHONE).id
        + "&cnName=&idNumber=&mobilePhone=" + PHONE, web.getIntent().getStringExtra("url"));
  }

  @Test
  public void moreProductsFromHomeAListByApplicationsSortByRateAndApply() {
    // With this template setting, login lands on MainAActivity, not MainActivity.
    server.setTemplateProcess("2", 2);
    login(PHONE);
    server.setContent(PHONE, "{\"verifyStep\":3,\"verifyTime\":0,\"borrowList\":[]}");
    MainAActivity main = next(MainAActivity.class);
    View more = main.findViewById(R.id.atv_more_product_fragment_home_a);
    await(more::isShown);
    more.performClick();
    MoreProductActivity page = next(MoreProductActivity.class);
    RecyclerView list = page.findViewById(R.id.rv_more_product);
    await(() -> ids(list).size() == 4);
    // The first order is the default listing; the rate tab reorders the same four products to 4,
    // 2, 1, 3.
    assertEquals(List.of(3, 1, 2, 4), ids(list));
    click(page, R.id.rb_rate_more_product);
    await(() -> ids(list).get(0) == 4);
    assertEquals(List.of(4, 2, 1, 3), ids(list));

    // The same 600 ms pause that open() takes before a click.
    advance(600);
    // Row 1 now holds product 2, so the order the server records is for platformId 2, with flag 7.
    list.getChildAt(1).findViewById(R.id.stv_apply_item_product).performClick();
    WebViewActivity web = next(WebViewActivity.class);
    JsonObject order = server.user(PHONE).orders.get(0);
    assertEquals(2, order.get("platformId").getAsInt());
    assertEquals(7, order.get("flag").getAsInt());
    assertTrue(web.getIntent().getStringExtra("url").endsWith("orderId=" + order.get("orderId").getAsString()));
  }

  @Test
  public void moreProductsWithNothingOnOfferHideTheSortTabsUntilARefreshFindsSome() {
    // Removing this position leaves nothing on offer. The removed array is kept so it can be put
    // back before the refresh.
    JsonArray rapid = server.data().getAsJsonObject("positions").remove("offlineRapid").getAsJsonArray();
    login(PHONE);
    next(MainActivity.class);
    // Launched directly rather than from the home page.
    MoreProductActivity page = launch(MoreProductActivity.class);
    RecyclerView list = page.findViewById(R.id.rv_more_product);
    // the empty view shows before the answer too: wait for the answer to hide the sort tabs
    await(() -> page.findViewById(R.id.rg_more_product).getVisibility() == View.GONE);
    assertTrue(texts(list).contains("当前暂无产品"));
    server.data().getAsJsonObject("positions").add("offlineRapid", rapid);
    pullToRefresh(page);
    await(() -> ids(list).size() == 4);
    // Once the refresh returns products, the sort tabs become visible again.
    assertEquals(View.VISIBLE, page.findViewById(R.id.rg_more_product).getVisibility());
  }

  @Test
  public void applyRecordsFromTheMineTabShowTheEmptyTextThenTheOrdersOnRefresh() {
    ApplyRecordActivity page = open(mineB(), R.id.ll_progress_fragment_mine, ApplyRecordActivity.class);
    RecyclerView list = page.findViewById(R.id.rv_apply_record);
    // the empty view shows before the answer too: wait for the first load's answer, which would
    // otherwise cancel the pull's refresh or land after it
    LiveData<Boolean> loading = new ViewModelProvider(page).get(ApplyRecordViewModel.class).getRefresh();
    await(() -> Boolean.FALSE.equals(loading.getValue()));
    assertTrue(texts(list).contains("当前暂无申请记录"));
    // The order is added only after the first load has answered, so only the pull-to-refresh can
    // show it.
    server.user(PHONE).orders.add(order(1, 3, "A"));
    pullToRefresh(page);
    await(() -> list.getAdapter().getItemCount() == 1 && !texts(list).contains("当前暂无申请记录"));
    assertTrue(texts(list).contains("A"));
    // The card turns viewMonthIds "3, 12," into the range 3~12.
    assertTrue(texts(list).contains("·可分期数3~12"));
  }

  @Test
  public void applyRecordsKeepTheFirstOnlineOrderOfEachProduct() {
    login(PHONE);
    next(MainActivity.class);
    // Four orders go in: two for product 1, one for product 2 and one with platformType 1. The
    // expected list leaves out the type-1 order and keeps only the product-1 order added last.
    List<JsonObject> orders = server.user(PHONE).orders;
    orders.add(order(1, 3, "older of 1"));
    orders.add(order(2, 3, "only 2"));
    orders.add(order(11, 1, "offline"));
    orders.add(order(1, 3, "newest of 1"));
    ApplyRecordActivity page = launch(ApplyRecordActivity.class);
    RecyclerView list = page.findViewById(R.id.rv_apply_record);
    await(() -> list.getAdapter().getItemCount() == 2);
    List<String> names = new ArrayList<>();
    // Reads names from the adapter's data, not from the screen, so rows scrolled out of view still
    // count.
    for (Object record : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
      names.add(((ApplyRecordBean) record).getPlatformName());
    }
    assertEquals(List.of("newest of 1", "only 2"), names);
  }

  // ---------------------------------------------------------------- helpers

  /** Logs in on the B face and shows the mine tab. */
  private MainActivity mineB() {
    // The phone number on the mine tab starting with "138" shows that the tab has loaded the
    // logged-in user.
    login(PHONE);
    MainActivity main = next(MainActivity.class);
    click(main, R.id.navigate_mine);
    TextView phone = main.findViewById(R.id.atv_phone_fragment_mine);
    await(() -> phone.getText().toString().startsWith("138"));
    return main;
  }

  private <T extends Activity> T open(Activity from, int id, Class<T> page) {
    // Lets 600 ms of virtual time pass before the click, then returns the page the click started.
    advance(600);
    click(from, id);
    return next(page);
  }

  /** The order as orderScheduleList lists it (the fields the record card shows). */
  private static JsonObject order(int platformId, int platformType, String name) {
    JsonObject o = new JsonObject();
    o.addProperty("platformId", platformId);
    o.addProperty("platformType", platformType);
    o.addProperty("platformName", name);
    o.addProperty("viewQuotaMax", "5");
    o.addProperty("viewMonthIds", "3, 12,");
    return o;
  }

  private static void pullToRefresh(Activity page) {
    // Uses the first SmartRefreshLayout found in the page's window.
    SmartRefreshLayout refresh = find(page.getWindow().getDecorView(), SmartRefreshLayout.class);
    // a refresh still running from the page's first load would swallow this one
    await(() -> refresh.getState() == RefreshState.None);
    refresh.autoRefresh();
    // Lets 2000 ms of virtual time pass, so the refresh request and its answer complete before the
    // caller checks the list.
    advance(2000);
  }

  /**
   * Depth-first search in pre-order: returns the first view of the type, checking the view itself
   * before its children, or null if none matches.
   */
  private static <V> V find(View view, Class<V> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        V found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts of the list as laid out on screen. */
  private static List<String> texts(RecyclerView list) {
    layout(list);
    List<String> out = new ArrayList<>();
    collect(list, out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    // Only shown TextViews count, so hidden empty views and hidden labels are left out.
    if (view instanceof TextView && view.isShown()) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /**
   * Returns the product ids in the adapter's order; the layout first flushes pending updates so
   * the order is current.
   */
  private static List<Integer> ids(RecyclerView list) {
    layout(list);
    List<Integer> out = new ArrayList<>();
    for (Object product : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
      out.add(((ProductBean) product).getId());
    }
    return out;
  }

  private static void layout(View view) {
    View root = view.getRootView();
    // Measures and lays out the whole window at an exact 1080×1920, so the RecyclerView binds the
    // rows that fit. Idling the main looper then runs any work the layout posted.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }
}
