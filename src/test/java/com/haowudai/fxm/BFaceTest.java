/*
 * Tests the B-face main screen against the stub server's seeded products: tab switching by the
 * bottom bar and by TabEvent, the home card and product list, the borrow tab's two sort orders,
 * the mine tab's pages and dial dialog, and the one-tap apply chain. Applying signs an agreement,
 * saves a protocol, creates an order and opens the lender's page in WebViewActivity. The tests
 * check what the server recorded at each step and that a failure at any step stops the chain.
 * clickApply spaces taps in real time because the app's double-tap guard reads the wall clock.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.activity.ApplyRecordActivity;
import com.sj.business.activity.BusinessTogetherActivity;
import com.sj.business.activity.FeedbackActivity;
import com.sj.business.activity.MainActivity;
import com.sj.business.activity.SettingActivity;
import com.sj.business.activity.WebViewActivity;
import com.sj.business.bean.response.ProductBean;
import com.sj.business.event.TabEvent;
import com.sj.business.utils.UserCenterUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.Server;

/** J5, J8, J9, J10 (B face), J13 and J41: the B-face main screen, its tabs and the one-tap apply. */
public class BFaceTest extends AppTestBase {
  /**
   * Login number, and also the key of the server's user record from which orders and signatures
   * are read.
   */
  private static final String PHONE = "13800138000";
  /**
   * Wall-clock time of the last apply tap; it is static so the spacing also holds from one test to
   * the next in this class.
   */
  private static long lastApply;

  @Test
  public void mainSwitchesTabsByNavigationAndTabEvent() {
    MainActivity main = loginB();
    assertShown(main, "home");
    // A long press on a tab item reports itself handled.
    assertTrue(main.findViewById(R.id.navigate_borrow).performLongClick());
    click(main, R.id.navigate_borrow);
    assertShown(main, "borrow");
    click(main, R.id.navigate_mine);
    assertShown(main, "mine");
    // Posting TabEvent(0) on the bus selects the first tab.
    EventBus.getDefault().post(new TabEvent(0));
    idle();
    assertShown(main, "home");
    // made anew (a rotation), the screen takes back its restored tabs and the one that was shown
    assertEquals(List.of("(home)", "(borrow)", "mine"),
        tabsAfterRecreate(MainActivity.class, R.id.bn_main_navigate, R.id.navigate_mine));
  }

  @Test
  public void homeShowsTopCardListPhoneMarqueeAndRefreshes() {
    MainActivity main = loginB();
    View home = view(main, "home");
    // Waits until the phone row is visible and the list holds four products.
    await(() -> home.findViewById(R.id.stv_phone_fragment_home_b).getVisibility() == View.VISIBLE
        && ids(rv(home, R.id.rv_fragment_home_b)).size() == 4);
    assertEquals("闪电借", text(home, R.id.atv_name_fragment_home_b));
    // Amounts are shown with thousands grouping.
    assertEquals("200,000", text(home, R.id.atv_money_fragment_home_b));
    assertTrue(home.findViewById(R.id.atv_money_fragment_home_b).isShown());
    assertEquals("年化利率7.2%~18%  可分3~12期", text(home, R.id.atv_rate_fragment_home_b));
    assertEquals("客服电话：400-800-1234", text(home, R.id.stv_phone_fragment_home_b));
    assertEquals(View.VISIBLE, home.findViewById(R.id.aiv_new_register_fragment_home_b).getVisibility());
    MarqueeView<?> marquee = home.findViewById(R.id.mv_fragment_home_b);
    // The marquee holds seven lines.
    assertEquals(7, marquee.getChildCount());
    assertEquals(PHONE, UserCenterUtils.INSTANCE.getUserInfo().getPhone());

    // Pull to refresh with no product left: the top card and the list empty, apply now says so.
    server.data().getAsJsonObject("positions").add("offlineHome", new JsonArray());
    pull(home, R.id.srl_fragment_home_b);
    await(() -> home.findViewById(R.id.scl_empty_container_top_fragment_home_b).getVisibility() == View.VISIBLE);
    assertTrue(ids(rv(home, R.id.rv_fragment_home_b)).isEmpty());
    // The whole-page no-data group stays hidden; only the top card's empty state shows.
    assertEquals(View.GONE, home.findViewById(R.id.group_no_data_fragment_home_b).getVisibility());
    assertFalse(home.findViewById(R.id.atv_money_fragment_home_b).isShown());
    // The pull's refresh has ended even though there is nothing to show.
    assertFalse(((SmartRefreshLayout) home.findViewById(R.id.srl_fragment_home_b)).isRefreshing());
    assertTrue(home.findViewById(R.id.stv_immediately_apply_fragment_home_b).isShown());
    home.findViewById(R.id.stv_immediately_apply_fragment_home_b).performClick();
    // Apply now with no product shows a toast instead of starting the chain.
    assertEquals("当前暂无产品", latestToast());

    // The product title row leads to the borrow tab.
    home.findViewById(R.id.cl_product_title_fragment_home_b).performClick();
    idle();
    assertShown(main, "borrow");
  }

  @Test
  public void borrowTabSortsByMostAppliedAndLowestRate() {
    MainActivity main = loginB();
    click(main, R.id.navigate_borrow);
    View borrow = view(main, "borrow");
    RecyclerView list = rv(borrow, R.id.rv_fragment_borrow);
    // The default order is by most applied.
    await(() -> ids(list).equals(List.of(3, 1, 2, 4)));
    borrow.findViewById(R.id.rb_rate_fragment_borrow).performClick();
    // A blank yearRateLow counts as 0.
    await(() -> ids(list).equals(List.of(4, 2, 1, 3)));
    applyFrom(list, 3);
    // Each place an apply starts from gives its order its own flag: 1 from the home list, 2 from
    // apply now, 7 from the borrow list and 20 from the mine guess list.
    assertEquals(7, order(0).get("flag").getAsInt());
  }

  @Test
  public void mineShowsMaskedPhoneGuessListAndOpensItsPages() {
    MainActivity main = loginB();
    click(main, R.id.navigate_mine);
    View mine = view(main, "mine");
    // Only the first three and last four digits stay visible.
    assertEquals("138****8000", text(mine, R.id.atv_phone_fragment_mine));
    RecyclerView guess = rv(mine, R.id.rv_guess_product_fragment_mine);
    // The guess list holds products 2 and 4 and is visible.
    await(() -> ids(guess).equals(List.of(2, 4)) && guess.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, mine.findViewById(R.id.atv_guess_like_fragment_mine).getVisibility());

    mine.findViewById(R.id.aiv_setting_fragment_mine).performClick();
    // next() fails unless the tap started exactly this page, and it consumes that intent so the
    // next check sees the next one.
    next(SettingActivity.class);
    mine.findViewById(R.id.ll_feedback_fragment_mine).performClick();
    next(FeedbackActivity.class);
    mine.findViewById(R.id.ll_progress_fragment_mine).performClick();
    next(ApplyRecordActivity.class);
    mine.findViewById(R.id.ll_business_fragment_mine).performClick();
    next(BusinessTogetherActivity.class);

    mine.findViewById(R.id.ll_contact_fragment_mine).performClick();
    idle();
    // The contact row opens a dialog whose body is the service number.
    assertEquals("400-800-1234", ((TextView) main.findViewById(R.id.tv_content)).getText().toString());
    click(main, R.id.tv_confirm);
    // Confirming starts ACTION_DIAL with a tel: URI of that number.
    Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:400-800-1234", dial.getDataString());

    applyFrom(guess, 0);
    assertEquals(20, order(0).get("flag").getAsInt());
  }

  @Test
  public void applyFromHomeSignsAgreementsOrdersAndOpensTheLendersPage() {
    MainActivity main = loginB();
    View home = view(main, "home");
    RecyclerView list = rv(home, R.id.rv_fragment_home_b);
    await(() -> ids(list).size() == 4);
    // The first product's order is order 1, and its id is added to the lender's URL.
    WebViewActivity web = applyFrom(list, 0);
    assertEquals(server.root() + "/h5/product/1?src=app&orderId=1", web.getIntent().getStringExtra("url"));
    Server.User user = server.user(PHONE);
    // The first signature is the personal-information authorisation for platform 1, with five
    // rules.
    JsonObject sign = user.signatures.get(0);
    assertEquals("个人信息授权书", sign.get("title").getAsString());
    assertEquals(1, sign.get("platformId").getAsInt());
    assertEquals(5, sign.getAsJsonArray("rules").size());
    // One protocol is saved, of type 3, for product 1.
    assertEquals(1, user.protocols.size());
    assertEquals(3, user.protocols.get(0).get("type").getAsInt());
    assertEquals(1, user.protocols.get(0).get("productId").getAsInt());
    assertEquals(1, order(0).get("flag").getAsInt());

    // The top card's apply now runs the same chain for the top product and makes a second order.
    home.findViewById(R.id.stv_immediately_apply_fragment_home_b).performClick();
    next(WebViewActivity.class);
    assertEquals(2, order(1).get("flag").getAsInt());
  }

  @Test
  public void productCardsFilterSplitAndFormat() {
    // Home keeps platformType 3 only, at most 5, the first on top; cards format quota and terms
    // (blanks around and after the month ids skipped).
    JsonArray home = new JsonArray();
    // The expected list shows ids 11 to 14 dropped, and the rest, 2, 3, 1, 4, 2, 1, cut to the
    // first five with duplicates kept.
    for (int id : new int[] {11, 2, 13, 3, 1, 4, 14, 2, 12, 1}) {
      home.add(id);
    }
    server.data().getAsJsonObject("positions").add("offlineHome", home);
    // Product 2 goes on top: quotaMax "0.15" shows as 1,500, and monthIds "24, 6,12," shows as
    // 6~24, from the smallest month to the largest.
    product(2).addProperty("quotaMax", "0.15");
    product(2).addProperty("monthIds", "24, 6,12,");
    MainActivity main = loginB();
    View homeView = view(main, "home");
    RecyclerView list = rv(homeView, R.id.rv_fragment_home_b);
    await(() -> ids(list).size() == 5);
    assertEquals(List.of(2, 3, 1, 4, 2), ids(list));
    assertEquals("安心贷", text(homeView, R.id.atv_name_fragment_home_b));
    assertEquals("1,500", text(homeView, R.id.atv_money_fragment_home_b));
    assertEquals("年化利率5.6%~15.4%  可分6~24期", text(homeView, R.id.atv_rate_fragment_home_b));
    // Laid out so that the list has child cards to read.
    layout(list);
    View card = list.getChildAt(0);
    assertEquals("已有860人申请", text(card, R.id.atv_apply_people_num_item_product));
    assertEquals("·年化利率 5.6%~15.4%", text(card, R.id.atv_rate_item_product));
    assertEquals("1,500", text(card, R.id.atv_money_item_product));
    assertEquals("·可分期数6~24", text(card, R.id.atv_limit_month_item_product));
    // The second card is product 3, showing 50,000.
    assertEquals("50,000", text(list.getChildAt(1), R.id.atv_money_item_product));

    // a card bound again to a product with no logo shows the default logo, not the one before
    int defaultLogo = centre(main.getDrawable(R.mipmap.icon_product_logo_default));
    // First waits until the top card has loaded a logo other than the default.
    await(() -> centre(logo(list)) != defaultLogo);
    // With product 2's logo removed, the refreshed card must fall back to the default logo.
    product(2).remove("logo");
    pull(homeView, R.id.srl_fragment_home_b);
    await(() -> centre(logo(list)) == defaultLogo);
  }

  @Test
  public void applyStopsWhenAnAgreementOrTheOrderFailsAndFallsBackToViewUrl() {
    MainActivity main = loginB();
    View home = view(main, "home");
    RecyclerView list = rv(home, R.id.rv_fragment_home_b);
    await(() -> ids(list).size() == 4);
    Server.User user = server.user(PHONE);

    // Each failure below stops the chain at that step and shows the server's message as a toast.
    server.setFailure("client/save/protocol", "协议保存失败");
    clickApply(list, 0);
    await(() -> "协议保存失败".equals(latestToast()));
    server.setFailure("client/save/protocol", null);
    server.setFailure("client/contract/upSignAgreement", "签署失败");
    clickApply(list, 0);
    await(() -> "签署失败".equals(latestToast()));
    server.setFailure("client/contract/upSignAgreement", null);
    server.setFailure("client/createOrderProduct", "下单失败");
    clickApply(list, 0);
    await(() -> "下单失败".equals(latestToast()));
    // The latest dialog is no longer showing after the failure.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    // No order is recorded and no page is started.
    assertTrue(user.orders.isEmpty());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    server.setFailure("client/createOrderProduct", null);

    // Product 3's order gives no URL: its own viewUrl opens.
    WebViewActivity web = applyFrom(list, 2);
    // This URL carries no orderId, unlike the first product's.
    assertEquals(server.root() + "/h5/product/3?src=app", web.getIntent().getStringExtra("url"));
  }

  private MainActivity loginB() {
    login(PHONE);
    // Login leads straight to the B-face MainActivity, which next() checks.
    return next(MainActivity.class);
  }

  private JsonObject product(int id) {
    // Edits go straight into the server's seeded data, which the next request reads.
    for (var p : server.data().getAsJsonArray("products")) {
      if (p.getAsJsonObject().get("id").getAsInt() == id) {
        return p.getAsJsonObject();
      }
    }
    throw new AssertionError("no product " + id);
  }

  private JsonObject order(int index) {
    List<JsonObject> orders = server.user(PHONE).orders;
    // Orders are recorded on the server's own thread, so this waits until the index exists.
    await(() -> orders.size() > index);
    return orders.get(index);
  }

  private static View view(MainActivity main, String tag) {
    // requireView throws if the fragment has no view yet.
    return main.getSupportFragmentManager().findFragmentByTag(tag).requireView();
  }

  private static void assertShown(MainActivity main, String tag) {
    for (String t : new String[] {"home", "borrow", "mine"}) {
      Fragment f = main.getSupportFragmentManager().findFragmentByTag(t);
      // Exactly the named tab is visible; the assertion message names the tab that is wrong.
      assertEquals(t, t.equals(tag), !f.isHidden());
    }
  }

  private static RecyclerView rv(View root, int id) {
    return root.findViewById(id);
  }

  private static List<Integer> ids(RecyclerView list) {
    List<Integer> ids = new ArrayList<>();
    // Reads the adapter's data, so the order and count do not depend on which cards are laid out.
    for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
      ids.add(((ProductBean) o).getId());
    }
    return ids;
  }

  private static Drawable logo(RecyclerView list) {
    // Laid out first so that the first card exists.
    layout(list);
    return ((ImageView) list.getChildAt(0).findViewById(R.id.aiv_logo_item_product)).getDrawable();
  }

  /** The colour at the middle of an image (0 for none). */
  private static int centre(Drawable image) {
    // No drawable, or one with no intrinsic size, gives 0.
    if (image == null || image.getIntrinsicWidth() <= 0) {
      return 0;
    }
    // Draws the image at its own size and reads the middle pixel.
    Bitmap bitmap = Bitmap.createBitmap(image.getIntrinsicWidth(), image.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
    image.draw(new Canvas(bitmap));
    return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
  }

  private static void layout(View v) {
    // An exact 1080 by 6000 px lets the RecyclerView lay out its cards, and the tall height leaves
    // room for several of them.
    v.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 6000);
  }

  /** Pulls the refresh layout down as a person does, then lets the answers come back. */
  private static void pull(View root, int id) {
    ((SmartRefreshLayout) root.findViewById(id)).autoRefresh();
    // Two seconds of emulated clock let the refresh and the loads' answers run.
    advance(2000);
  }

  /** The app's double-tap guard (isFastClick) reads the wall clock: over 500 ms must really pass. */
  private static void clickApply(RecyclerView list, int position) {
    try {
      // Sleeps only for what is left of 600 ms since the last tap, or not at all when that much
      // time has already passed.
      Thread.sleep(Math.max(0, lastApply + 600 - System.currentTimeMillis()));
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    lastApply = System.currentTimeMillis();
    // Laid out before reading the card at this position.
    layout(list);
    list.getChildAt(position).findViewById(R.id.stv_apply_item_product).performClick();
    idle();
  }

  private static WebViewActivity applyFrom(RecyclerView list, int position) {
    clickApply(list, position);
    return next(WebViewActivity.class);
  }
}
