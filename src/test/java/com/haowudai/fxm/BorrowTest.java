/*
 * Drives the A face's loan pages under Robolectric against the stub server. Each test logs in with
 * stored user content and follows clicks through binding a card, borrowing, the loan records, and
 * a loan's repayment detail. The builders card, loan and content write that content as JSON
 * strings, and stored reads back what the app saved, so page text can be checked against server
 * state. withdrawFace must come first in a test, because borrowPage and the record pages need its
 * login and content. The last tests call BankEnum and LoanUtils directly to pin down the bank
 * table and the schedule arithmetic.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj.business.R;
import com.sj.business.activity.BindCardActivity;
import com.sj.business.activity.BorrowMoneyActivity;
import com.sj.business.activity.BorrowProgressActivity;
import com.sj.business.activity.BorrowRepayDetailsActivity;
import com.sj.business.activity.BorrowResultActivity;
import com.sj.business.activity.BusinessTogetherActivity;
import com.sj.business.activity.MainAActivity;
import com.sj.business.activity.RepaySuccessActivity;
import com.sj.business.adapter.TermAdapter;
import com.sj.business.utils.BankEnum;
import com.sj.business.utils.LoanUtils;
import com.sj.business.vm.BorrowProgressViewModel;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J26-J30: bind a card, borrow, loan records, loan detail and repay, the card picker; the two pages nothing opens. */
@Config(qualifiers = "h1600dp")
public class BorrowTest extends AppTestBase {
  /**
   * The single login phone; card gives it to every card, so the masked form in pickers and SMS
   * dialogs is its first three and last four digits.
   */
  private static final String PHONE = "13800138000";
  /**
   * Its last four digits, 3445, are what every "工商银行 (3445)" label the tests expect comes from.
   */
  private static final String ICBC = "6222020200112233445";
  /**
   * Likewise its last four digits give the "(1234)" label.
   */
  private static final String CMB = "6225880000001234";

  /**
   * One bankList entry as JSON, always bound to PHONE; id is the bankCardId that the tests
   * compare. For example, the bind test expects the new card to get id 4 when the only stored card
   * has id 3.
   */
  private static String card(String number, String bank, int id) {
    return "{\"bankCard\":\"" + number + "\",\"bankName\":\"" + bank + "\",\"bankPhone\":\"" + PHONE + "\",\"bankCardId\":" + id + "}";
  }

  /**
   * One borrowList entry, with interest fixed at 500.5, so a 10000 loan shows a total of 10000 +
   * 500.5 = 10500.5 on its detail page. status picks the label on the records page, and createTime
   * drives both the list order and the schedule.
   */
  private static String loan(int money, int term, int status, long createTime) {
    return "{\"money\":" + money + ",\"interest\":500.5,\"termNum\":" + term + ",\"status\":" + status
        + ",\"bankAccount\":\"工商银行 (3445)\",\"yearRate\":\"20.45%\",\"createTime\":" + createTime + ",\"repayType\":1,\"borrowTermList\":[]}";
  }

  /**
   * loans and cards are comma-joined entry strings; an empty string gives an empty array.
   */
  private static String content(String loans, String cards) {
    return "{\"name\":\"张三\",\"idCard\":\"110101199001011234\",\"verifyStep\":4,\"borrowList\":[" + loans + "],\"bankList\":[" + cards + "]}";
  }

  /**
   * The holder is null for any row not currently laid out, so this asserts rather than handing
   * back a missing view.
   */
  private static View row(Activity activity, int list, int position) {
    RecyclerView rv = activity.findViewById(list);
    RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
    assertNotNull("row " + position, holder);
    return holder.itemView;
  }

  /** Waits for the first loan row (until the records load, the list holds only its empty view). */
  private static void awaitRow(Activity records) {
    await(() -> {
      RecyclerView.ViewHolder holder =
          ((RecyclerView) records.findViewById(R.id.rv_borrow_progress)).findViewHolderForAdapterPosition(0);
      return holder != null && holder.itemView.findViewById(R.id.atv_status_borrow_progress) != null;
    });
  }

  private static String rowText(Activity activity, int list, int position, int id) {
    return ((TextView) row(activity, list, position).findViewById(id)).getText().toString();
  }

  /**
   * The soft keyboard opens and closes again. The app compares the window's visible frame (the
   * display under Robolectric) with the decor view's bottom, so the decor stands in for the change.
   */
  private static void closeKeyboard(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    int bottom = decor.getBottom();
    // Raising the decor's bottom by 900 makes it differ from the visible frame, which reads as the
    // keyboard opening. Each change needs its own global layout dispatch for the listener to see
    // it.
    decor.setBottom(bottom + 900);
    decor.getViewTreeObserver().dispatchOnGlobalLayout();
    // Restoring the bottom reads as the keyboard closing, which is when the borrow page corrects
    // the amount; idle lets that correction and its toast run.
    decor.setBottom(bottom);
    decor.getViewTreeObserver().dispatchOnGlobalLayout();
    idle();
  }

  /** Logs in on the A face with this stored content ("withdraw" state) and opens its home page. */
  private MainAActivity withdrawFace(String content) {
    // Template process 2 selects the A face; the C face test sets 3.
    server.setTemplateProcess("2", 2);
    login(PHONE);
    // Waits until the login has created the user on the server before attaching content to it.
    await(() -> server.user(PHONE) != null);
    server.setContent(PHONE, content);
    // The login then lands on the A face's home page, which reads this content.
    return next(MainAActivity.class);
  }

  /** The home page's "立即提现" button opens the borrow page, which loads the stored content. */
  private BorrowMoneyActivity borrowPage(String content) {
    MainAActivity home = withdrawFace(content);
    // Clicking only once the button shows this text makes sure the home page has read the stored
    // content.
    await(() -> "立即提现".equals(text(home, R.id.stv_immediately_apply_fragment_home_a)));
    click(home, R.id.stv_immediately_apply_fragment_home_a);
    BorrowMoneyActivity borrow = next(BorrowMoneyActivity.class);
    // Both the card label and the agreement tip come from loaded data, so later reads see the
    // stored cards and rate.
    await(() -> !text(borrow, R.id.atv_bank_name_borrow_money).isEmpty()
        && text(borrow, R.id.atv_agreement_tips_borrow_money).startsWith("我已阅读并同意"));
    return borrow;
  }

  private JsonObject stored() {
    // Reads the content as the server now holds it, including what the app wrote back.
    return JsonParser.parseString(server.content(PHONE)).getAsJsonObject();
  }

  @Test
  public void bindCardFromTheCardPickerAppendsTheCardAndRefreshesTheBorrowPage() {
    // With one stored card, that card is the one shown.
    BorrowMoneyActivity borrow = borrowPage(content("", card(CMB, "招商银行", 3)));
    assertEquals("招商银行 (1234)", text(borrow, R.id.atv_bank_name_borrow_money));
    // The receive-type text opens the card picker dialog; its add button leads to the bind page.
    click(borrow, R.id.atv_receive_type_str_borrow_money);
    click(borrow, R.id.stv_add_dialog_select_bank_card);
    BindCardActivity bind = next(BindCardActivity.class);
    // The agreement box turns visible once the bind page has loaded, so typing waits for it.
    await(() -> bind.findViewById(R.id.cb_agreement_bind_card).getVisibility() == View.VISIBLE);

    // Typing the number alone fills in its bank name, before any submit.
    type(bind, R.id.aet_bank_num_bind_card, ICBC);
    assertEquals("工商银行", text(bind, R.id.atv_bank_type_bind_card));
    click(bind, R.id.atv_bind_card_tips_bind_card);
    RecyclerView banks = bind.findViewById(R.id.recyclerView);
    // The bank choice list holds the 18 banks of the BankEnum table, with this number's bank
    // first.
    assertEquals(18, banks.getAdapter().getItemCount());
    assertEquals("工商银行", rowText(bind, R.id.recyclerView, 0, R.id.atv_bank_name_item_select_bank));

    type(bind, R.id.aet_phone_num_bind_card, PHONE);
    click(bind, R.id.atv_get_code_bind_card);
    // The stub server keeps the sent code, so the test can type it back.
    await(() -> server.lastCode(PHONE) != null && "验证已发送,请查收".equals(latestToast()));
    // The countdown starts at 60 seconds and keeps the button disabled while it runs.
    await(() -> text(bind, R.id.atv_get_code_bind_card).equals("60秒后重新获取"));
    assertFalse(bind.findViewById(R.id.atv_get_code_bind_card).isEnabled());
    type(bind, R.id.aet_code_bind_card, server.lastCode(PHONE));
    click(bind, R.id.cb_agreement_bind_card);
    click(bind, R.id.stv_submit_bind_card);

    // A successful bind finishes the page; only then is the server content checked.
    await(bind::isFinishing);
    JsonArray cards = stored().getAsJsonArray("bankList");
    // The new card is appended at index 1 with its bank name, PHONE and id 4, and a signed
    // protocol is recorded for the user.
    assertEquals(JsonParser.parseString(card(ICBC, "工商银行", 4)), cards.get(1));
    await(() -> !server.user(PHONE).protocols.isEmpty());
    // The borrow page refreshes after the bind and now shows the newest card.
    await(() -> "工商银行 (3445)".equals(text(borrow, R.id.atv_bank_name_borrow_money)));
  }

  @Test
  public void bindCardChecksRunInTheirOrder() {
    BorrowMoneyActivity borrow = borrowPage(content("", card(ICBC, "工商银行", 1)));
    click(borrow, R.id.atv_receive_type_str_borrow_money);
    click(borrow, R.id.stv_add_dialog_select_bank_card);
    BindCardActivity bind = next(BindCardActivity.class);
    await(() -> bind.findViewById(R.id.cb_agreement_bind_card).getVisibility() == View.VISIBLE);
    // Each step supplies what the one before lacked, so every toast names the next check in line:
    // number missing, bank unknown, bank unsupported, card already stored (ICBC is in the
    // content), then phone missing. A null number leaves the field empty.
    String[][] steps = {
        {null, "请输入银行卡号"},
        {"1234567890", "未识别到银行卡所属银行"},
        {"6214180000000001", "暂不支持该银行"},
        {ICBC, "已经绑定过该银行卡"},
        {"6225880000001234", "请输入手机号"},
    };
    for (String[] step : steps) {
      if (step[0] != null) type(bind, R.id.aet_bank_num_bind_card, step[0]);
      click(bind, R.id.stv_submit_bind_card);
      // The typed number is the assertion message, naming the failing step.
      assertEquals(step[0], step[1], latestToast());
    }
    // The last accepted number set the bank name field.
    assertEquals("招商银行", text(bind, R.id.atv_bank_type_bind_card));
    // a number of no known bank takes away the name the last number gave
    type(bind, R.id.aet_bank_num_bind_card, "1234567890");
    assertEquals("", text(bind, R.id.atv_bank_type_bind_card));
    type(bind, R.id.aet_bank_num_bind_card, "6225880000001234");
    // A seven-digit phone fails both the submit check and the code request.
    type(bind, R.id.aet_phone_num_bind_card, "1380013");
    click(bind, R.id.stv_submit_bind_card);
    assertEquals("请输入正确手机号", latestToast());
    click(bind, R.id.atv_get_code_bind_card);
    assertEquals("请输入正确手机号", latestToast());
    type(bind, R.id.aet_phone_num_bind_card, PHONE);
    click(bind, R.id.stv_submit_bind_card);
    assertEquals("请输入验证码", latestToast());
    // A three-digit code is rejected as wrong. The four-digit one below passes the code check,
    // although this test never requested a code, which leaves the agreement as the last check.
    type(bind, R.id.aet_code_bind_card, "123");
    click(bind, R.id.stv_submit_bind_card);
    assertEquals("验证码错误", latestToast());
    type(bind, R.id.aet_code_bind_card, "1234");
    click(bind, R.id.stv_submit_bind_card);
    assertEquals("请先阅读并同意协议", latestToast());
    // Every failed check leaves the page open.
    assertFalse(bind.isFinishing());
  }

  @Test
  public void borrowShowsThePlanSavesTheLoanAndTheResultOpensTheRecords() {
    BorrowMoneyActivity borrow = borrowPage(content("", card(ICBC, "工商银行", 1)));
    // The page shows the LoanUtils year rate 0.204492 to two decimals as 20.45%.
    assertEquals("20.45%", text(borrow, R.id.atv_year_rate_borrow_money));
    // With no loans, the whole limit of 200000 is free and shown as the hint.
    assertEquals("200000", ((EditText) borrow.findViewById(R.id.aet_money_borrow_money)).getHint().toString());
    // The quick-amount button and the radio button choose 10000 over 6 terms, as the saved loan
    // confirms below.
    click(borrow, R.id.stv_one_w_borrow_money);
    click(borrow, R.id.rb_six_borrow_money);
    // The first-instalment tip is read now but checked only after the saved createTime is known,
    // because the amounts depend on the application day.
    String firstRepayment = text(borrow, R.id.atv_plan_type_tips_borrow_money);
    click(borrow, R.id.atv_repayment_plan_str_borrow_money);
    String planTips = text(borrow, R.id.stv_tips_dialog_repayment_plan);
    // The plan dialog lists one row per term.
    assertEquals(6, ((RecyclerView) borrow.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    click(borrow, R.id.aiv_close_dialog_repayment_plan);

    click(borrow, R.id.cb_agreement_borrow_money);
    click(borrow, R.id.stv_submit_borrow_money);
    BorrowResultActivity result = next(BorrowResultActivity.class);
    // The new loan is the first borrowList entry; its createTime is the input for recomputing the
    // expected plan.
    JsonObject saved = stored().getAsJsonArray("borrowList").get(0).getAsJsonObject();
    List<LoanUtils.RepayCacBean> plan = LoanUtils.INSTANCE.getRepaymentScheme(10000, 6, saved.get("createTime").getAsLong());
    double interest = 0;
    for (LoanUtils.RepayCacBean term : plan) interest += term.getInterest();
    // The tip is the first instalment's principal plus interest, to two decimals.
    assertEquals("首期应还" + String.format("%.2f", plan.get(0).getBaseAmount() + plan.get(0).getInterest()) + "(含分期利息)", firstRepayment);
    assertEquals("期满6个月时，总利息：" + String.format("%.2f", interest), planTips);
    assertEquals("10000.0", text(result, R.id.atv_money_borrow_result));
    assertEquals("6期", text(result, R.id.atv_times_borrow_result));
    assertEquals("20.45%", text(result, R.id.atv_rate_borrow_result));
    assertEquals("工商银行 (3445)", text(result, R.id.atv_receive_account_borrow_result));
    assertEquals(10000, saved.get("money").getAsInt());
    assertEquals(6, saved.get("termNum").getAsInt());
    // A new loan is stored with status 2, which the records page shows as under review.
    assertEquals(2, saved.get("status").getAsInt());
    // The saved interest is the sum of the plan's instalment interest, within half a cent.
    assertEquals(interest, saved.get("interest").getAsDouble(), 0.005);

    // The result page's records button closes it and opens the records list.
    click(result, R.id.stv_record_borrow_result);
    assertTrue(result.isFinishing());
    BorrowProgressActivity records = next(BorrowProgressActivity.class);
    awaitRow(records);
    assertEquals("审核中", rowText(records, R.id.rv_borrow_progress, 0, R.id.atv_status_borrow_progress));
  }

  @Test
  public void borrowAmountIsCorrectedOnKeyboardCloseAndCheckedOnSubmit() {
    long now = System.currentTimeMillis();
    BorrowMoneyActivity borrow = borrowPage(content(
        loan(50000, 3, 1, now) + "," + loan(30000, 3, 2, now) + "," + loan(100000, 3, 3, now), ""));
    // With no stored card, the bank label asks for one to be added.
    assertEquals("添加银行卡", text(borrow, R.id.atv_bank_name_borrow_money));
    EditText money = borrow.findViewById(R.id.aet_money_borrow_money);
    assertEquals("120000", money.getHint().toString());
    // An empty amount stops both the submit and the plan dialog.
    click(borrow, R.id.stv_submit_borrow_money);
    assertEquals("借款金额不能为空", latestToast());
    click(borrow, R.id.atv_repayment_plan_str_borrow_money);
    assertEquals("借款金额不能为空", latestToast());
    // The all-amount button fills in the whole free limit.
    click(borrow, R.id.atv_all_borrow_borrow_money);
    assertEquals("120000", money.getText().toString());
    // Each row is typed and then corrected when the keyboard closes: 1234 rounds up to 1300,
    // anything under 1000 becomes 1000, and anything over the limit becomes 120000. 119950 and
    // 119999 round up to 120000 under the multiple-of-100 toast.
    String[][] corrections = {
        {"1234", "1300", "只能申请100的倍数"},
        {"550", "1000", "最低借1000元"},
        {"500", "1000", "最低借1000元"},
        {"150000", "120000", "最高可借120000元"},
        {"119950", "120000", "只能申请100的倍数"},
        {"119999", "120000", "只能申请100的倍数"},
    };
    for (String[] c : corrections) {
      money.setText(c[0]);
      closeKeyboard(borrow);
      // The typed value is the message, so a failing row names itself.
      assertEquals(c[0], c[1], money.getText().toString());
      assertEquals(c[0], c[2], latestToast());
    }
    // Without a keyboard close, an over-limit amount reaches submit, which resets it to the limit
    // with its own toast.
    money.setText("130000");
    click(borrow, R.id.stv_submit_borrow_money);
    assertEquals("您的可借额度最高120000", latestToast());
    assertEquals("120000", money.getText().toString());
    money.setText("900");
    click(borrow, R.id.stv_submit_borrow_money);
    assertEquals("最低借1000元", latestToast());
    // A valid amount then meets the agreement check. With the box ticked, the missing card stops
    // the submit, so the page stays open.
    money.setText("5000");
    click(borrow, R.id.stv_submit_borrow_money);
    assertEquals("请先阅读并同意协议", latestToast());
    click(borrow, R.id.cb_agreement_borrow_money);
    click(borrow, R.id.stv_submit_borrow_money);
    assertEquals("请选择收款方式", latestToast());
    assertFalse(borrow.isFinishing());
  }

  @Test
  public void cardPickerListsTheCardsAndPostsTheChoice() {
    // With two cards, the page shows the last one stored.
    BorrowMoneyActivity borrow = borrowPage(content("", card(CMB, "招商银行", 1) + "," + card(ICBC, "工商银行", 2)));
    assertEquals("工商银行 (3445)", text(borrow, R.id.atv_bank_name_borrow_money));
    click(borrow, R.id.atv_receive_type_str_borrow_money);
    int list = R.id.rv_select_bank_card;
    // Rows follow the stored order, and each phone shows only its first three and last four
    // digits.
    assertEquals("招商银行 (1234)", rowText(borrow, list, 0, R.id.atv_name_item_select_bank_card));
    assertEquals("绑定手机号: 138****8000", rowText(borrow, list, 0, R.id.atv_phone_item_select_bank_card));
    assertEquals(View.VISIBLE, row(borrow, list, 0).findViewById(R.id.aiv_bank_icon_item_select_bank_card).getVisibility());
    assertFalse(row(borrow, list, 0).findViewById(R.id.aiv_check_icon_item_select_bank_card).getVisibility() == View.VISIBLE);
    // Only the selected card's row, here the second, shows the check icon.
    assertEquals(View.VISIBLE, row(borrow, list, 1).findViewById(R.id.aiv_check_icon_item_select_bank_card).getVisibility());
    assertEquals(View.VISIBLE, borrow.findViewById(R.id.stv_add_dialog_select_bank_card).getVisibility());
    // Picking a row closes the dialog, so its list leaves the view tree, and puts that card on the
    // borrow page.
    row(borrow, list, 0).performClick();
    idle();
    assertNull(borrow.findViewById(R.id.rv_select_bank_card));
    assertEquals("招商银行 (1234)", text(borrow, R.id.atv_bank_name_borrow_money));
  }

  @Test
  public void recordsListTheLoansNewestFirstWithTheirStatusAndOpenTheDetail() {
    withdrawFace(content("", ""));
    BorrowProgressActivity empty = launch(BorrowProgressActivity.class);
    await(() -> empty.findViewById(R.id.atv_content_empty) != null);
    assertEquals("您当前无借款记录", text(empty, R.id.atv_content_empty));
    // a pull whose answer is a failure ends too (after the first load's answer, which would end it)
    LiveData<Boolean> loading = new ViewModelProvider(empty).get(BorrowProgressViewModel.class).getRefresh();
    await(() -> Boolean.FALSE.equals(loading.getValue()));
    server.setFailure("client/page/getContent", "内容获取失败");
    SmartRefreshLayout pull = empty.findViewById(R.id.srl_borrow_progress);
    pull.autoRefresh();
    advance(2000);
    await(() -> "内容获取失败".equals(latestToast()) && !pull.isRefreshing());
    // Clearing the failure lets the next page load normally.
    server.setFailure("client/page/getContent", null);

    long day = 86_400_000L;
    long now = System.currentTimeMillis();
    // Creation times are days apart, so the newest-first order is 3000, 2000, 4000, 1000, 5000.
    server.setContent(PHONE, content(loan(1000, 3, 4, now - 4 * day) + "," + loan(2000, 3, 1, now - 2 * day) + ","
        + loan(3000, 6, 2, now) + "," + loan(4000, 12, 3, now - 3 * day) + "," + loan(5000, 3, 0, now - 5 * day), ""));
    BorrowProgressActivity records = launch(BorrowProgressActivity.class);
    int list = R.id.rv_borrow_progress;
    await(() -> ((RecyclerView) records.findViewById(list)).getAdapter().getItemCount() == 5);
    // Status 2 shows under review, 1 repaying, 3 and 0 both withdraw failed, and 4 settled.
    String[][] rows = {{"3000", "审核中"}, {"2000", "还款中"}, {"4000", "提现失败"}, {"1000", "已结清"}, {"5000", "提现失败"}};
    for (int i = 0; i < rows.length; i++) {
      assertEquals(rows[i][0], rowText(records, list, i, R.id.atv_money_item_borrow_progress));
      assertEquals(rows[i][1], rowText(records, list, i, R.id.atv_status_borrow_progress));
    }
    assertEquals("6期", rowText(records, list, 0, R.id.atv_term_item_borrow_progress));
    assertEquals("20.45%", rowText(records, list, 0, R.id.atv_rate_item_borrow_progress));
    // The second row is the status 1 loan, whose detail titles the amount as the total still owed.
    row(records, list, 1).performClick();
    idle();
    BorrowRepayDetailsActivity detail = next(BorrowRepayDetailsActivity.class);
    assertEquals("2000", text(detail, R.id.atv_money_num_borrow_repay_details));
    assertEquals("待还总额", text(detail, R.id.atv_title_borrow_repay_details));
  }

  @Test
  public void loanDetailListsTheTermsAgainstServerTimeAndRepayingAsksForTheCode() {
    // Server time moves to noon on the 15th of this month.
    Calendar serverNow = Calendar.getInstance();
    serverNow.set(Calendar.DAY_OF_MONTH, 15);
    serverNow.set(Calendar.HOUR_OF_DAY, 12);
    server.advanceTime(serverNow.getTimeInMillis() - System.currentTimeMillis());
    Calendar applied = (Calendar) serverNow.clone();
    applied.add(Calendar.MONTH, -3);
    // An application on the 5th puts the first due date on the 26th of that month (see the
    // schedule test). Terms 1 to 3 then fall before the server's now, term 4 on the 26th of this
    // month, and terms 5 and 6 after it.
    applied.set(Calendar.DAY_OF_MONTH, 5);
    withdrawFace(content(loan(10000, 6, 1, applied.getTimeInMillis()), card(ICBC, "工商银行", 1)));
    BorrowProgressActivity records = launch(BorrowProgressActivity.class);
    awaitRow(records);
    row(records, R.id.rv_borrow_progress, 0).performClick();
    idle();
    BorrowRepayDetailsActivity detail = next(BorrowRepayDetailsActivity.class);
    // The principal of 10000 plus the fixed 500.5 interest.
    assertEquals("10500.5", text(detail, R.id.atv_money_borrow_repay_details));
    int list = R.id.rv_borrow_repay_details;
    // The term list stays hidden until the look-detail text is clicked.
    assertEquals(View.GONE, detail.findViewById(list).getVisibility());
    click(detail, R.id.atv_look_detail_borrow_repay_details);
    assertEquals(View.VISIBLE, detail.findViewById(list).getVisibility());
    assertEquals(6, ((RecyclerView) detail.findViewById(list)).getAdapter().getItemCount());
    for (int i = 0; i < 6; i++) {
      View term = row(detail, list, i);
      assertEquals("第" + (i + 1) + "/6期", rowText(detail, list, i, R.id.atv_term_item_term_borrow_repay));
      // Past terms show the repaid label, the first term not yet past shows the repay button, and
      // later terms show the not-yet-due label.
      assertEquals(i < 3, term.findViewById(R.id.atv_repay_success_item_term_borrow_repay).getVisibility() == View.VISIBLE);
      assertEquals(i == 3, term.findViewById(R.id.stv_go_repay_item_term_borrow_repay).getVisibility() == View.VISIBLE);
      assertEquals(i > 3, term.findViewById(R.id.scl_do_not_time_term_borrow_repay).getVisibility() == View.VISIBLE);
    }
    // a row that showed a term not yet due, bound again to a repaid one, shows only the repaid label
    RecyclerView terms = detail.findViewById(list);
    ((TermAdapter) terms.getAdapter()).getData().get(5).setStatus(1);
    ((RecyclerView.Adapter) terms.getAdapter()).onBindViewHolder(terms.findViewHolderForAdapterPosition(5), 5);
    assertEquals(View.GONE, row(detail, list, 5).findViewById(R.id.scl_do_not_time_term_borrow_repay).getVisibility());
    // The expected dialog amount is recomputed from the same creation time.
    LoanUtils.RepayCacBean fourth = LoanUtils.INSTANCE.getRepaymentScheme(10000, 6, applied.getTimeInMillis()).get(3);
    pause();
    row(detail, list, 3).findViewById(R.id.stv_go_repay_item_term_borrow_repay).performClick();
    idle();
    // The repay dialog shows the fourth term's principal plus interest to two decimals, its term
    // label, and the stored card.
    assertEquals(String.format("%.2f", fourth.getBaseAmount() + fourth.getInterest()), text(detail, R.id.atv_money_dialog_repay));
    assertEquals("第4/6期", text(detail, R.id.atv_term_dialog_repay));
    assertEquals("工商银行 (3445)", text(detail, R.id.atv_bank_dialog_repay));

    // Confirming replaces the repay dialog with the SMS code dialog, addressed to the card's
    // masked phone.
    click(detail, R.id.stv_confirm_repay);
    assertNull(detail.findViewById(R.id.stv_confirm_repay));
    assertEquals("我们已向您的银行卡预留手机号138****8000发送了一条短信验证码，请注意查收", text(detail, R.id.atv_title_dialog_sms_code));
    // One second in, the countdown reads 59 and its button is disabled; after another minute it
    // offers a new request.
    advance(1000);
    assertEquals("59秒后重新获取", text(detail, R.id.atv_count_down_dialog_sms_code));
    assertFalse(detail.findViewById(R.id.atv_count_down_dialog_sms_code).isEnabled());
    advance(60_000);
    assertEquals("重新获取", text(detail, R.id.atv_count_down_dialog_sms_code));
    click(detail, R.id.atv_sure_dialog_sms_code);
    // Fewer than four digits, whether none or two, count as incomplete.
    assertEquals("请输入完整验证码", latestToast());
    type(detail, R.id.set_dialog_sms_code, "12");
    click(detail, R.id.atv_sure_dialog_sms_code);
    assertEquals("请输入完整验证码", latestToast());
    type(detail, R.id.set_dialog_sms_code, "1234");
    click(detail, R.id.atv_sure_dialog_sms_code);
    // A complete but wrong code gets a toast and closes the dialog.
    assertEquals("验证码错误", latestToast());
    assertNull(detail.findViewById(R.id.set_dialog_sms_code));
  }

  @Test
  public void loanDetailHeaderFollowsTheStatus() {
    // Each case gives the status, the expected header title, and the visibility of the term list
    // container.
    Object[][] cases = {
        {2, "申请额度(元)", View.GONE},
        {3, "申请额度(元)", View.GONE},
        {4, "已还总额", View.VISIBLE},
    };
    for (Object[] c : cases) {
      // The page reads its loan as JSON from the item extra, so it opens without the records page.
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), BorrowRepayDetailsActivity.class)
          .putExtra("item", loan(3000, 3, (Integer) c[0], System.currentTimeMillis()));
      BorrowRepayDetailsActivity detail = launch(BorrowRepayDetailsActivity.class, intent);
      assertEquals(c[1], text(detail, R.id.atv_title_borrow_repay_details));
      assertEquals(c[2], detail.findViewById(R.id.scl_rv_container_borrow_repay_details).getVisibility());
      assertEquals("3000", text(detail, R.id.atv_money_num_borrow_repay_details));
      // Principal and interest come straight from the loan: 3000 and 500.5.
      assertEquals("本金3000 + 利息500.5", text(detail, R.id.atv_money_tips_borrow_repay_details));
    }
  }

  @Test
  public void pagesNothingOpensShowTheirLayout() {
    // Nothing in the app opens these two pages, so they are launched directly and only their
    // layouts are checked.
    assertNotNull(launch(RepaySuccessActivity.class).findViewById(R.id.cl_container_title_repay_success));
    assertNotNull(launch(BusinessTogetherActivity.class).findViewById(R.id.cl_container_title_business_together));
  }

  @Test
  public void bankEnumMapsCodesNamesAndIcons() {
    // The table holds 18 banks with ids 0 to 17. Each has a name and a nonzero logo, and the name
    // lookup returns the same logo.
    BankEnum banks = new BankEnum();
    List<com.sj.business.bean.local.BankItemBean> list = banks.getBankList(RuntimeEnvironment.getApplication());
    assertEquals(18, list.size());
    for (int i = 0; i < list.size(); i++) {
      assertEquals(i, (int) list.get(i).getId());
      assertFalse(list.get(i).getName().isEmpty());
      assertTrue(list.get(i).getName(), list.get(i).getLogo() != 0);
      assertEquals(list.get(i).getLogo().intValue(), banks.getBankIcoByName(RuntimeEnvironment.getApplication(), list.get(i).getName()));
    }
    // Index 6 pins one fixed place in the order.
    assertEquals("中信银行", list.get(6).getName());
    // An unknown code gives an empty name, and a name outside the table gives icon 0.
    assertEquals("", banks.getNameByBankCode("XYZ"));
    assertEquals(0, banks.getBankIcoByName(RuntimeEnvironment.getApplication(), "宁波银行"));
  }

  @Test
  public void repaymentScheduleFallsOnThe26thWithInterestByDays() {
    // The daily rate is the monthly rate 0.017041 over 30.41 days, and twelve months give the year
    // rate 0.204492. For example, 10000 for 21 days is 10000 * 21 * 0.017041 / 30.41 ≈ 117.68.
    double daily = 0.017041 / 30.41;
    Calendar early = Calendar.getInstance();
    early.set(2025, Calendar.JANUARY, 5, 12, 0, 0);
    Calendar late = Calendar.getInstance();
    late.set(2025, Calendar.JANUARY, 20, 12, 0, 0);
    // the first period's days, then the days of the months that the second and third span
    Object[][] cases = {{early, Calendar.JANUARY, 21, 31, 28}, {late, Calendar.FEBRUARY, 37, 28, 31}};
    for (Object[] c : cases) {
      List<LoanUtils.RepayCacBean> plan = LoanUtils.INSTANCE.getRepaymentScheme(10000, 3, ((Calendar) c[0]).getTimeInMillis());
      assertEquals(3, plan.size());
      // A period's interest is principal times days times the daily rate, rounded to cents.
      assertEquals(Math.round(10000 * (int) c[2] * daily * 100) / 100.0, plan.get(0).getInterest(), 0.001);
      double principal = 10000;
      for (int i = 0; i < 3; i++) {
        LoanUtils.RepayCacBean term = plan.get(i);
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(term.getRepaymentTimeStamp());
        assertEquals(26, due.get(Calendar.DAY_OF_MONTH));
        assertEquals((int) c[1] + i, due.get(Calendar.MONTH));
        assertEquals(i + 1, term.getTerm());
        // Instalments are equal, and each splits into principal and interest.
        assertEquals(plan.get(0).getTotal(), term.getTotal(), 0.001);
        assertEquals(term.getTotal(), term.getBaseAmount() + term.getInterest(), 0.001);
        // Later terms charge interest on the principal still owed, with a cent allowed for
        // rounding.
        if (i > 0) assertEquals(Math.round(principal * (int) c[2 + i] * daily * 100) / 100.0, term.getInterest(), 0.011);
        principal -= term.getBaseAmount();
      }
    }
    // the first period's days beyond those of a month are spread evenly over the instalments
    double spread = LoanUtils.INSTANCE.getRepaymentScheme(10000, 3, late.getTimeInMillis()).get(0).getTotal()
        - LoanUtils.INSTANCE.getRepaymentScheme(10000, 3, early.getTimeInMillis()).get(0).getTotal();
    // 16 extra days on 10000, spread over 3 terms, add 10000 * 16 * daily / 3 ≈ 29.89 to each
    // instalment.
    assertEquals(10000 * (37 - 21) * daily / 3, spread, 0.011);
    assertEquals(0.204492, LoanUtils.INSTANCE.getYearRate(), 1e-9);
  }
}
