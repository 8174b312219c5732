/*
 * Drives the A-face main screen end to end against the stub server. Each test logs in with a
 * chosen content blob (verify step, verify time and loans), then reloads other blobs and waits for
 * the home, bill and mine tabs to show the matching buttons, amounts and rows. The helpers build
 * the JSON, trigger reloads through the shared event bus, and wait on the tabs' view-model refresh
 * flags so that no late answer overwrites a newer one. One test checks the repayment schedule
 * arithmetic directly on LoanUtils.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sj.business.R;
import com.sj.business.activity.ApplyRecordActivity;
import com.sj.business.activity.AuditingActivity;
import com.sj.business.activity.BorrowMoneyActivity;
import com.sj.business.activity.BorrowProgressActivity;
import com.sj.business.activity.BorrowRepayDetailsActivity;
import com.sj.business.activity.LoginActivity;
import com.sj.business.activity.MainAActivity;
import com.sj.business.activity.MoreProductActivity;
import com.sj.business.activity.StepOneActivity;
import com.sj.business.activity.StepThreeActivity;
import com.sj.business.activity.StepTwoActivity;
import com.sj.business.event.RefreshHomeAEvent;
import com.sj.business.utils.LoanUtils;
import com.sj.business.utils.UserCenterUtils;
import com.sj.business.vm.BillViewModel;
import com.sj.business.vm.HomeAViewModel;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J6, J20, J21, J10 (A face), J25: the A-face main screen, its tabs and the auditing page. */
public class AFaceTest extends AppTestBase {
  /**
   * Login number, and the key under which the server keeps this user's content; the mine tab shows
   * it masked.
   */
  private static final String PHONE = "13900139000";
  /**
   * Milliseconds in one day, used to date loans back from now.
   */
  private static final long DAY = 86_400_000L;

  @Test
  public void mainATabsDoubleBackAndExpiredLogin() {
    // No content blob yet: this test checks only tab switching, back handling and login state.
    MainAActivity main = loginA(null);
    assertFalse(fragment(main, "home").isHidden());
    assertTrue(fragment(main, "bill").isHidden());
    // A separate main screen is opened on the bill tab and recreated; the A face has no borrow
    // tab, and brackets mark hidden fragments.
    assertEquals(List.of("(home)", "bill", "(mine)"), tabsAfterRecreate(MainAActivity.class, R.id.bn_main_a_navigate, R.id.navigate_bill_a));
    tab(main, R.id.navigate_bill_a);
    assertTrue(fragment(main, "home").isHidden());
    assertFalse(fragment(main, "bill").isHidden());

    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    advance(2_000); // the emulated clock starts near 0, which the 2 s window would read as a second press
    // The first press only warns with a toast.
    main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    idle();
    assertEquals("再按一次退出APP", viewText(ShadowToast.getLatestToast().getView()));
    // A second press inside the window sends the app to the home screen through a CATEGORY_HOME
    // intent.
    main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    idle();
    assertTrue(started().hasCategory(Intent.CATEGORY_HOME));

    // With this token saved, loading the mine tab ends in the expired-login toast, a logout and
    // the login page.
    UserCenterUtils.INSTANCE.saveUserToken("expired");
    tab(main, R.id.navigate_mine_a);
    await(() -> "登录已失效".equals(latestToast()));
    assertFalse(UserCenterUtils.INSTANCE.isLogin());
    assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
  }

  @Test
  public void homeAFollowsTheContentState() {
    MainAActivity main = loginA(content(1, 0, ""));
    // The activate state also files a Homepage_activate report with the server.
    await(() -> server.reports().stream().anyMatch(r -> r.toString().contains("Homepage_activate")));
    assertEquals("激活额度", text(main, R.id.stv_immediately_apply_fragment_home_a));
    click(main, R.id.stv_immediately_apply_fragment_home_a);
    assertStarted(StepTwoActivity.class);

    reload(content(3, System.currentTimeMillis(), ""));
    await(() -> text(main, R.id.stv_immediately_apply_fragment_home_a).equals("信息审核中"));
    click(main, R.id.stv_immediately_apply_fragment_home_a);
    assertStarted(AuditingActivity.class);

    // Verify time 0 with a status-1 loan of 199,500. The expected 500 is the 200,000 limit that
    // availableAmountCountsOnlyLoansInProgress implies, minus this loan, and it is below the 1,000
    // a withdrawal needs.
    reload(content(3, 0, loan(199_500, 1, System.currentTimeMillis(), 3)));
    await(() -> text(main, R.id.stv_immediately_apply_fragment_home_a).equals("立即提现"));
    assertEquals("500", text(main, R.id.atv_money_fragment_home_a));
    click(main, R.id.stv_immediately_apply_fragment_home_a);
    assertEquals("可借额度已不足1000", latestToast());

    // A verify time two minutes old reads as a finished, failed audit: the recommend card and its
    // product list appear.
    reload(content(3, System.currentTimeMillis() - 2 * 60_000, ""));
    await(() -> shown(main, R.id.cl_recommend_fragment_home_a));
    assertTrue(shown(main, R.id.group_audit_failed_fragment_home_a));
    assertTrue(((RecyclerView) main.findViewById(R.id.rv_product_fragment_home_a)).getAdapter().getItemCount() > 0);
    click(main, R.id.stv_immediately_apply_fragment_home_a);
    assertEquals("资料审核失败", latestToast());
    click(main, R.id.atv_more_product_fragment_home_a);
    assertStarted(MoreProductActivity.class);
    // each load of the state (here on showing each tab again) observes the product list anew, in
    // place of the last observer
    tab(main, R.id.navigate_bill_a);
    tab(main, R.id.navigate_home_a);
    // After several loads, each tab's product list still holds exactly one observer.
    assertEquals(1, observers(viewModel(main, "home", HomeAViewModel.class).getProductList()));
    assertEquals(1, observers(viewModel(main, "bill", BillViewModel.class).getProductList()));
  }

  @Test
  public void billListsTheLoansBeingRepaid() {
    long now = System.currentTimeMillis();
    // Three loans: an old 24-term one and a new 3-term one in repayment (status 1), and a status-4
    // one that the bill list leaves out.
    MainAActivity main = loginA(content(3, 0,
        loan(3000, 1, now - 400 * DAY, 24) + "," + loan(5000, 4, now - DAY, 3) + "," + loan(2000, 1, now, 3)));
    tab(main, R.id.navigate_bill_a);
    RecyclerView list = main.findViewById(R.id.rv_bill);
    await(() -> list.getChildCount() == 2);
    // The loan passed last, which is also the one created latest, is the first row.
    assertEquals("2000", text(list.getChildAt(0), R.id.atv_money_item_bill));
    assertEquals("已还0/3期", text(list.getChildAt(0), R.id.atv_times_item_bill));
    assertEquals("还款中", text(list.getChildAt(0), R.id.atv_status_item_bill));
    // The old loan's paid-term count is the number of due dates between its creation and now, as
    // dueBefore computes it; 400 days stays well under its 24 terms.
    assertEquals("已还" + dueBefore(now - 400 * DAY, now) + "/24期", text(list.getChildAt(1), R.id.atv_times_item_bill));
    list.getChildAt(0).performClick();
    idle();
    Intent detail = started();
    assertEquals(BorrowRepayDetailsActivity.class.getName(), detail.getComponent().getClassName());
    // The row's loan is handed to the detail page as JSON, in which money is written as a double.
    assertTrue(detail.getStringExtra("item").contains("\"money\":2000.0"));

    // With only the status-4 loan left, the list hides and the empty group shows.
    reload(content(3, 0, loan(5000, 4, now - DAY, 3)));
    await(() -> shown(main, R.id.group_no_record_bill));
    assertFalse(shown(main, R.id.rv_bill));
    // Reloads replace the borrow list's observer rather than adding another.
    assertEquals(1, observers(viewModel(main, "bill", BillViewModel.class).getBorrowList()));

    // every due date passed: all terms count as due
    reload(content(3, 0, loan(3000, 1, now - 200 * DAY, 3)));
    // Both conditions are needed because the same list view is reused from the first part and
    // could still hold old rows.
    await(() -> shown(main, R.id.rv_bill) && list.getChildCount() == 1);
    // 200 days covers more than three due dates on the 26th, yet the count stops at the loan's 3
    // terms.
    assertEquals("已还3/3期", text(list.getChildAt(0), R.id.atv_times_item_bill));

    // a refresh (here on showing each tab again) whose content request fails ends too: tab(...)
    // waits for that
    server.setFailure("client/page/getContent", "内容获取失败");
    // The content request now fails, so the refresh that switching back to bill starts ends with
    // an error.
    tab(main, R.id.navigate_home_a);
    tab(main, R.id.navigate_bill_a);
    // The failed content request's message is shown as a toast.
    assertEquals("内容获取失败", latestToast());
  }

  @Test
  public void mineRecordsRowFollowsIsLoanAndStatus() {
    // Step 3 with a two-minute-old verify time: the audit has failed, so the guessed products show
    // on the mine tab.
    MainAActivity main = loginA(content(3, System.currentTimeMillis() - 2 * 60_000, ""));
    tab(main, R.id.navigate_mine_a);
    await(() -> shown(main, R.id.rv_guess_product_fragment_mine));
    // Only the first three and last four digits stay visible.
    assertEquals("139****9000", text(main, R.id.atv_phone_fragment_mine));
    click(main, R.id.ll_progress_fragment_mine);
    assertStarted(ApplyRecordActivity.class);

    // The content is changed without a refresh event; switching away from mine and back loads it.
    server.setContent(PHONE, content(0, 0, ""));
    tab(main, R.id.navigate_home_a);
    tab(main, R.id.navigate_mine_a);
    // Verify step 0 hides the guess list and sends the progress row to the borrow progress page
    // instead of the apply records.
    await(() -> !shown(main, R.id.rv_guess_product_fragment_mine));
    click(main, R.id.ll_progress_fragment_mine);
    assertStarted(BorrowProgressActivity.class);
  }

  @Test
  public void auditingPageReportsItsViewAndGoesBack() {
    // Opened directly with no login; its view report reaches the server as Checkpage.
    AuditingActivity page = launch(AuditingActivity.class);
    await(() -> server.reports().stream().anyMatch(r -> r.toString().contains("Checkpage")));
    click(page, R.id.aiv_back_auditing);
    assertTrue(page.isFinishing());
  }

  @Test
  public void statusFollowsVerifyStepAndAuditTime() {
    // Sets the server's loan flags before the login that loginA performs.
    server.setIsLoan("2", 0);
    MainAActivity main = loginA(content(0, 0, ""));
    // Step 0 shows the same activate label as step 1, but it opens step one instead of step two.
    await(() -> text(main, R.id.stv_immediately_apply_fragment_home_a).equals("激活额度"));
    click(main, R.id.stv_immediately_apply_fragment_home_a);
    assertStarted(StepOneActivity.class);
    // Step 4 turns the button to withdraw, which opens the borrow page.
    reload(content(4, 0, ""));
    await(() -> text(main, R.id.stv_immediately_apply_fragment_home_a).equals("立即提现"));
    click(main, R.id.stv_immediately_apply_fragment_home_a);
    assertStarted(BorrowMoneyActivity.class);
    // Step 2 shows a separate entry card that opens step three.
    reload(content(2, 0, ""));
    await(() -> shown(main, R.id.scl_new_home_a));
    click(main, R.id.scl_new_home_a);
    assertStarted(StepThreeActivity.class);

    // A verify time 30 s old is still inside the audit window, so the page shows the audit in
    // progress.
    String verified = content(3, System.currentTimeMillis() - 30_000, "");
    reload(verified);
    await(() -> text(main, R.id.stv_immediately_apply_fragment_home_a).equals("信息审核中"));
    // After the server's clock moves a minute on, the same verify time is 90 s old by that clock
    // and reads as a failed audit.
    server.advanceTime(60_000);
    reload(verified);
    await(() -> shown(main, R.id.group_audit_failed_fragment_home_a));
    // Here the failed audit shows no recommend card, and the bill tab below shows no recommended
    // products.
    assertFalse(shown(main, R.id.cl_recommend_fragment_home_a));
    tab(main, R.id.navigate_bill_a);
    await(() -> shown(main, R.id.group_no_record_bill));
    assertFalse(shown(main, R.id.group_today_recommend_product_bill));
  }

  @Test
  public void availableAmountCountsOnlyLoansInProgress() {
    long now = System.currentTimeMillis();
    // Loans of 50,000 (status 1), 30,000 (status 2) and 100,000 (status 3).
    MainAActivity main = loginA(content(3, 0,
        loan(50_000, 1, now, 3) + "," + loan(30_000, 2, now, 6) + "," + loan(100_000, 3, now, 12)));
    // 200,000 minus 50,000 minus 30,000 gives 120,000, because the status-3 loan does not count.
    await(() -> text(main, R.id.atv_money_fragment_home_a).equals("120,000"));
    tab(main, R.id.navigate_bill_a);
    // The bill tab shows the same available amount.
    await(() -> text(main, R.id.atv_money_fragment_bill).equals("120,000"));

    // 150,000 plus 60,000 is more than the 200,000 limit; the amount shows 0 rather than a
    // negative figure.
    reload(content(3, 0, loan(150_000, 1, now, 3) + "," + loan(60_000, 2, now, 3)));
    await(() -> text(main, R.id.atv_money_fragment_bill).equals("0"));
    // With nothing available, the go-borrow button only shows a toast.
    click(main, R.id.stv_go_borrow_fragment);
    assertEquals("暂时没有额度", latestToast());
  }

  @Test
  public void loanUtilsDueDatesAndInterest() {
    Calendar early = Calendar.getInstance();
    early.set(2024, Calendar.MARCH, 5, 10, 0, 0);
    // 12,000 in 3 terms, applied on 5 March. That is no later than the 11th, so the first due date
    // is 26 March of the same month.
    List<LoanUtils.RepayCacBean> plan = LoanUtils.INSTANCE.getRepaymentScheme(12_000, 3, early.getTimeInMillis());
    assertEquals(3, plan.size());
    assertEquals(due(2024, Calendar.MARCH), day(plan.get(0).getRepaymentTimeStamp()));
    assertEquals(due(2024, Calendar.MAY), day(plan.get(2).getRepaymentTimeStamp()));
    double daily = LoanUtils.INSTANCE.getDailyRate();
    // First term's interest: 21 days from 5 to 26 March on the full principal, rounded to cents.
    assertEquals(Math.round(12_000 * 21 * daily * 100) / 100.0, plan.get(0).getInterest(), 0.001);
    // Second term's interest: 31 days from 26 March to 26 April on what is left after the first
    // term's principal.
    assertEquals(Math.round((12_000 - plan.get(0).getBaseAmount()) * 31 * daily * 100) / 100.0,
        plan.get(1).getInterest(), 0.001);
    double principal = 0;
    for (LoanUtils.RepayCacBean term : plan) {
      // Every term pays the same total as the first.
      assertEquals(plan.get(0).getTotal(), term.getTotal(), 0.001);
      principal += term.getBaseAmount();
    }
    // The principal parts add back to 12,000 within 60, which allows for each term's rounding.
    assertEquals(12_000, principal, 60);

    Calendar late = Calendar.getInstance();
    late.set(2024, Calendar.DECEMBER, 20, 10, 0, 0);
    plan = LoanUtils.INSTANCE.getRepaymentScheme(12_000, 3, late.getTimeInMillis());
    // Applied on 20 December, after the 11th, so the first due date moves to 26 January of the
    // next year.
    assertEquals(due(2025, Calendar.JANUARY), day(plan.get(0).getRepaymentTimeStamp()));
    assertEquals(due(2025, Calendar.MARCH), day(plan.get(2).getRepaymentTimeStamp()));
    // 37 days: 11 left in December plus 26 in January.
    assertEquals(Math.round(12_000 * 37 * daily * 100) / 100.0, plan.get(0).getInterest(), 0.001);
    // The yearly rate is checked to nine decimal places.
    assertEquals(0.204492, LoanUtils.INSTANCE.getYearRate(), 1e-9);
  }

  // ------------------------------------------------------------------ helpers

  /** Logs in on the A face with the given content blob (null: none) and opens the main screen. */
  private MainAActivity loginA(String content) {
    // Set before login so that the login leads to MainAActivity, which next() then checks.
    server.setTemplateProcess("2", 2);
    login(PHONE);
    // The content is stored only once the user exists on the server.
    await(() -> server.user(PHONE) != null);
    server.setContent(PHONE, content);
    MainAActivity main = next(MainAActivity.class);
    // Returns only after both tabs' first loads have come back.
    loaded(main);
    return main;
  }

  /**
   * Waits for the answers to the loads that the start and the last tab switch began (each sets its
   * tab's refresh, the content's answer clears it), so that none of them lands after a reload.
   */
  private static void loaded(MainAActivity main) {
    LiveData<Boolean> home = viewModel(main, "home", HomeAViewModel.class).getRefresh();
    LiveData<Boolean> bill = viewModel(main, "bill", BillViewModel.class).getRefresh();
    // Only FALSE passes; a refresh that was never set stays null and keeps the wait going.
    await(() -> Boolean.FALSE.equals(home.getValue()) && Boolean.FALSE.equals(bill.getValue()));
  }

  /** The A-face content: verifyStep, verifyTime and the borrowList entries. */
  private static String content(int step, long verifyTime, String loans) {
    // loans is pasted between the borrowList brackets as it is, so an empty string gives an empty
    // list and several loans must be joined with commas.
    return "{\"name\":\"张三\",\"idCard\":\"110101199003071234\",\"borrowList\":[" + loans
        + "],\"bankList\":[],\"verifyTime\":" + verifyTime + ",\"verifyStep\":" + step + "}";
  }

  private static String loan(int money, int status, long createTime, int terms) {
    // Interest, bank account and year rate are fixed; only the amount, status, creation time and
    // term count vary.
    return "{\"money\":" + money + ",\"interest\":100.0,\"termNum\":" + terms + ",\"status\":" + status
        + ",\"bankAccount\":\"招商银行(1234)\",\"yearRate\":\"20.45%\",\"createTime\":" + createTime
        + ",\"borrowTermList\":[]}";
  }

  /** Writes new content and lets the app reload it as the other A-face screens make it. */
  private void reload(String content) {
    server.setContent(PHONE, content);
    // The posted event makes every registered A-face screen reload, idle runs those handlers, and
    // callers then await the answer.
    EventBus.getDefault().post(new RefreshHomeAEvent());
    idle();
  }

  /** The text a toast shows in its own view (the utility library's toasts set no plain text). */
  private static String viewText(View view) {
    // Depth-first: returns the text of the first TextView found, or null when the view holds none.
    if (view instanceof TextView) {
      return ((TextView) view).getText().toString();
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      String text = viewText(((ViewGroup) view).getChildAt(i));
      if (text != null) {
        return text;
      }
    }
    return null;
  }

  private static <T extends ViewModel> T viewModel(MainAActivity main, String tag, Class<T> type) {
    // With the fragment as owner, the provider returns the instance the fragment already holds
    // rather than a new one.
    return new ViewModelProvider(fragment(main, tag)).get(type);
  }

  /** How many observers a LiveData holds (a count that LiveData keeps to itself). */
  private static int observers(LiveData<?> data) {
    try {
      // mObservers is the map in which LiveData keeps its observers; any reflection failure fails
      // the test.
      Field field = LiveData.class.getDeclaredField("mObservers");
      field.setAccessible(true);
      return ((SafeIterableMap<?, ?>) field.get(data)).size();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static Fragment fragment(MainAActivity main, String tag) {
    // Null when no fragment has that tag.
    return main.getSupportFragmentManager().findFragmentByTag(tag);
  }

  private static void tab(MainAActivity main, int item) {
    ((BottomNavigationView) main.findViewById(R.id.bn_main_a_navigate)).setSelectedItemId(item);
    idle();
    // Waits for the loads that the switch started, so that a later reload is not overtaken by
    // them.
    loaded(main);
  }

  private static boolean shown(Activity activity, int id) {
    // isShown is false when this view or any of its ancestors is not visible.
    return activity.findViewById(id).isShown();
  }

  private static Intent started() {
    // A one-slot array lets the lambda keep the intent it takes, because getNextStartedActivity
    // removes it from the queue.
    Intent[] intent = new Intent[1];
    await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return intent[0];
  }

  private static void assertStarted(Class<? extends Activity> expected) {
    assertEquals(expected.getName(), started().getComponent().getClassName());
  }

  /** Due dates fall on the 26th: this month when applying by the 11th, else from next month. */
  private static int dueBefore(long applied, long now) {
    Calendar due = Calendar.getInstance();
    due.setTimeInMillis(applied);
    // Example: an application on 20 December gives a first due date of 26 January, and one on 5
    // March gives 26 March.
    if (due.get(Calendar.DAY_OF_MONTH) > 11) {
      due.add(Calendar.MONTH, 1);
    }
    due.set(Calendar.DAY_OF_MONTH, 26);
    int count = 0;
    // A due date equal to now counts as due.
    while (due.getTimeInMillis() <= now) {
      count++;
      due.add(Calendar.MONTH, 1);
    }
    return count;
  }

  private static String due(int year, int month) {
    // Calendar months start at 0, so due(2024, Calendar.MARCH) gives "2024-3-26".
    return year + "-" + (month + 1) + "-26";
  }

  private static String day(long millis) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(millis);
    // No zero padding, so the result matches the format of due().
    return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
  }
}
