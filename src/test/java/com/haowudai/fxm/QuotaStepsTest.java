/*
 * Drives the three application steps reached from home page A through the real activities against
 * the stub server, and also covers the media permission dialogs and the face SDK called on its
 * own. Each test builds its starting point from the helpers at the bottom. home logs in and stores
 * a content JSON with a chosen verifyStep. stepOne taps apply. cardRead also grants media access
 * and feeds both card images through the gallery's result listener. Outcomes are read from toasts,
 * from views found by walking the content view, and from the content JSON the server keeps for the
 * phone. The @Before reset has to run first so library statics cannot carry state from an earlier
 * test.
 */
package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.chuanglan.sdk.face.api.FaceVerification;
import com.chuanglan.sdk.face.api.VerifyConfig;
import com.chuanglan.sdk.face.entity.VerifyResponse;
import com.chuanglan.sdk.face.tools.SharedPreferencesHelper;
import com.chuanglan.sdk.face.view.GuidanceActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.sj.business.R;
import com.sj.business.activity.AuditingActivity;
import com.sj.business.activity.MainAActivity;
import com.sj.business.activity.StepOneActivity;
import com.sj.business.activity.StepThreeActivity;
import com.sj.business.activity.StepTwoActivity;
import com.sj.business.utils.UserCenterUtils;
import com.sj.business.widget.OpenPermissionDialog;
import com.sj.business.widget.PermissionTipsDialog;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.FaceVendorHandler;

/** J22-J24 (the three quota steps from home A), J36 (media permission dialogs), J37 (face SDK). */
public class QuotaStepsTest extends AppTestBase {
  /**
   * These values are stored in the server content by home and sent as the front image's bytes in
   * the form name|ID. Field and content assertions compare against them.
   */
  private static final String PHONE = "13800138000";
  private static final String NAME = "王伟";
  /**
   * This number has to pass the app's ID check: the validation table derives its invalid cases
   * from it by dropping the last digit or changing it.
   */
  private static final String ID = "110101199003070011";

  /**
   * Runs before every test so that state held in library statics by an earlier test cannot change
   * this test's result.
   */
  @Before
  public void freshLibraries() throws Exception {
    // The face SDK caches the SharedPreferences of the first Application it saw; PictureSelector's
    // double-tap guard keeps the clock time of the last test's pick.
    SharedPreferencesHelper.instance = null;
    // lastClickTime is a private static field, so it is reached by reflection; setLong with a null
    // target writes the static, and zero lies far enough back that the guard lets this test's
    // first pick through.
    Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0L);
  }

  @Test
  public void stepOneReadsTheCardVerifiesTheFaceAndOpensStepTwo() throws Exception {
    // verifyStep 0 in the stored content makes the apply button on home A open step one.
    StepOneActivity one = stepOne();
    // entering keeps the name and ID number that the home page stored
    assertEquals(NAME, UserCenterUtils.INSTANCE.getUserInfo().getName());
    assertEquals(ID, UserCenterUtils.INSTANCE.getUserInfo().getIdCard());
    advance(50);
    assertEquals("您当前正在签约云朵借贷产品，请知悉", latestToast());
    await(() -> text(one, R.id.atv_agreement_tips_step_one).equals("我已阅读并同意人脸识别授权协议"));

    // First tap: the system prompt and the tip beside it; granting opens the gallery.
    advance(700);
    // As in pick, the clock is advanced before the tap, keeping it apart in time from any earlier
    // tap for the picker's double-tap guard.
    one.findViewById(R.id.aiv_card_person_step_one).performClick();
    assertTrue(popup(one, PermissionTipsDialog.class).isShow());
    // The first activity started is the system permission request, not the gallery; the gallery is
    // started only after the grant and the idle that follows.
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    // Grants exactly the permissions the activity asked for, so the test holds whichever media
    // permissions this SDK level requests.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(shadowOf(one).getLastRequestedPermission().requestedPermissions);
    idle();
    assertNull(popup(one, PermissionTipsDialog.class));
    // choose is used instead of pick because granting already started the gallery; pick would tap
    // the image a second time.
    choose(NAME + "|" + ID);
    await(() -> text(one, R.id.aet_id_card_num_step_one).equals(ID));
    assertEquals(NAME, text(one, R.id.aet_name_step_one));
    // Next stays off until the reverse side has been read too.
    assertFalse(one.findViewById(R.id.stv_next_step_one).isEnabled());
    pick(one, R.id.aiv_card_reverse_step_one, "back");
    await(() -> one.findViewById(R.id.stv_next_step_one).isEnabled());

    click(one, R.id.cb_step_one);
    click(one, R.id.stv_next_step_one);
    // The confirm popup shows the name and the ID number on two lines before the face check
    // starts.
    assertTrue(text(popup(one, BasePopupView.class), R.id.tv_content).contains(NAME + "\n" + ID));
    click(one, R.id.tv_confirm);
    // The face SDK's consent page: the privacy box must be ticked before start, and a passed check
    // leads on to step two.
    GuidanceActivity consent = next(GuidanceActivity.class);
    click(consent, com.chuanglan.sdk.face.R.id.face_verify_privacy_checkbox);
    click(consent, com.chuanglan.sdk.face.R.id.face_verify_start);
    next(StepTwoActivity.class);

    // Step one's save is seen on the server as verifyStep 1, with the name and ID taken from the
    // card.
    JsonObject content = content();
    assertEquals(1, content.get("verifyStep").getAsInt());
    assertEquals(NAME, content.get("name").getAsString());
    assertEquals(ID, content.get("idCard").getAsString());
    // The first certify id the app asked the server to check is one the face vendor stub reports
    // as passed.
    assertTrue(FaceVendorHandler.passed(server.checkedCertifyIds().get(0)));
    // Agreement signing reaches the server after step two has opened, so it is awaited rather than
    // asserted at once.
    await(() -> !server.user(PHONE).protocols.isEmpty());
  }

  @Test
  public void stepOneChecksTheBoxThenTheIdThenTheName() throws Exception {
    StepOneActivity one = cardRead();
    // Each row breaks the check it targets while later fields may be bad as well, so the toast
    // proves the order: an unchecked box wins over a bad ID and a bad name, and a bad ID wins over
    // a bad name. The ID rows cover an empty value, 17 digits and a wrong last digit; the name
    // rows cover Latin letters and a trailing digit.
    String[][] cases = {
      // box, ID, name, toast
      {"", "12345", "Wang", "请先阅读并同意协议"},
      {"x", "", NAME, "请输入合法身份证"},
      {"x", "11010119900307001", NAME, "请输入合法身份证"},
      {"x", "110101199003070012", NAME, "请输入合法身份证"},
      {"x", ID, "Wang", "请输入合法姓名"},
      {"x", ID, "王伟1", "请输入合法姓名"},
    };
    // Every row sets the box and both fields again, so the rows do not depend on each other's
    // leftovers.
    for (String[] c : cases) {
      setChecked(one, R.id.cb_step_one, !c[0].isEmpty());
      type(one, R.id.aet_id_card_num_step_one, c[1]);
      type(one, R.id.aet_name_step_one, c[2]);
      click(one, R.id.stv_next_step_one);
      // The failure message names the row by its ID/name pair.
      assertEquals(c[1] + "/" + c[2], c[3], latestToast());
      // No confirm popup means the flow stopped at the check and did not go on to the face step.
      assertNull(popup(one, BasePopupView.class));
    }
  }

  @Test
  public void aFrontWithoutCardNumberClearsTheFieldsAndTurnsNextOff() throws Exception {
    StepOneActivity one = cardRead();
    // After a full read the group holding the name and ID fields is showing.
    assertEquals(View.VISIBLE, one.findViewById(R.id.group_info_step_one).getVisibility());
    // From here the server's OCR returns the name with an empty card number, whatever bytes the
    // image holds.
    server.setOcrResult(NAME, "");
    pick(one, R.id.aiv_card_person_step_one, NAME + "|" + ID);
    await(() -> text(one, R.id.aet_name_step_one).isEmpty());
    assertEquals("", text(one, R.id.aet_id_card_num_step_one));
    assertEquals(View.GONE, one.findViewById(R.id.group_info_step_one).getVisibility());
    // A front with no card number undoes the earlier read entirely: both fields are emptied, the
    // group is hidden and next is disabled.
    assertFalse(one.findViewById(R.id.stv_next_step_one).isEnabled());
  }

  @Test
  public void refusedConsentOrRefusedLivenessLeavesStepOne() throws Exception {
    StepOneActivity one = cardRead();
    click(one, R.id.cb_step_one);
    click(one, R.id.stv_next_step_one);
    click(one, R.id.tv_confirm);
    // Backing out of the consent page ends the SDK call with code 10007, which the app shows
    // inside its failure toast.
    click(next(GuidanceActivity.class), com.chuanglan.sdk.face.R.id.face_verify_titlebar_back_root);
    await(() -> "认证失败([10007] (取消协议授权)".equals(latestToast()));

    // Every certify id now fails the server's check.
    server.setCertifyCheck(id -> false);
    // The box is still ticked from the first attempt, so next goes straight to the confirm popup.
    click(one, R.id.stv_next_step_one);
    click(one, R.id.tv_confirm);
    GuidanceActivity consent = next(GuidanceActivity.class);
    click(consent, com.chuanglan.sdk.face.R.id.face_verify_privacy_checkbox);
    click(consent, com.chuanglan.sdk.face.R.id.face_verify_start);
    await(() -> "人脸认证未通过".equals(latestToast()));
    // Neither a refused consent nor a failed check saves step one or opens another page.
    assertEquals(0, content().get("verifyStep").getAsInt());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void deniedMediaPermissionOffersTheSettingsPage() {
    StepOneActivity one = stepOne();
    // No permission is granted in this test, so the tap ends with both the tip and the settings
    // dialog over the screen.
    click(one, R.id.aiv_card_person_step_one);
    PermissionTipsDialog tips = popup(one, PermissionTipsDialog.class);
    assertEquals(one.getString(R.string.str_permission_tips_camera_content),
        text(tips, R.id.tv_content_dialog_permission_tips));
    OpenPermissionDialog open = popup(one, OpenPermissionDialog.class);
    assertEquals(one.getString(R.string.str_open_pic_permission_tips),
        text(open, R.id.tv_content_dialog_open_permission));

    // Going to settings opens this app's detail page and closes both dialogs.
    click(one, R.id.stv_go_permission_dialog_open_permission);
    Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals("package:" + one.getPackageName(), settings.getDataString());
    assertFalse(tips.isShow());
    assertNull(popup(one, BasePopupView.class));

    // The tip shows once per screen; a later refusal brings back only the settings dialog.
    click(one, R.id.aiv_card_reverse_step_one);
    assertNull(popup(one, PermissionTipsDialog.class));
    assertNotNull(popup(one, OpenPermissionDialog.class));
  }

  @Test
  public void stepTwoChecksEachFieldInOrderAndMovesToStepThree() {
    // verifyStep 1 in the stored content makes the apply button open step two.
    click(home(1), R.id.stv_immediately_apply_fragment_home_a);
    StepTwoActivity two = next(StepTwoActivity.class);
    // Rows hold the toast expected while the field is empty, the field's view id, and the value to
    // enter; null marks a city picker.
    Object[][] fields = {
      {"请选择借款用途", R.id.atv_use_type_step_two, "装修"},
      {"请选择负债情况", R.id.atv_liabilities_status_step_two, "无负债"},
      {"请选择学历", R.id.atv_education_step_two, "本科及以上"},
      {"请选择居住地址", R.id.atv_live_city_step_two, null},
      {"请填写居住详细地址", R.id.aet_live_details_step_two, "朝阳路1号"},
      {"请选择婚姻情况", R.id.atv_marriage_status_step_two, "未婚"},
      {"请选择职业", R.id.atv_career_step_two, "上班族"},
      {"请选择月收入", R.id.atv_income_month_step_two, "5000元-10000元"},
      {"请填写公司电话", R.id.aet_company_tel_step_two, "01088886666"},
      {"请选择公司地址", R.id.atv_company_address_step_two, null},
      {"请填写公司详细地址", R.id.aet_company_details_address_step_two, "科技园2号"},
    };
    for (Object[] f : fields) {
      // Next is tapped before each field is filled, so every toast proves that this field is the
      // first one still failing, in table order.
      click(two, R.id.stv_next_step_two);
      assertEquals(f[0], latestToast());
      int id = (Integer) f[1];
      // City pickers are a three-level list dialog; taking the first row at each level, and idling
      // so the next level loads, gives the text asserted below.
      if (f[2] == null) {
        click(two, id);
        ListView cities = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int level = 0; level < 3; level++) {
          shadowOf(cities).performItemClick(0);
          idle();
        }
        assertEquals("北京市北京市东城区", text(two, id));
      } else if (two.findViewById(id) instanceof android.widget.EditText) {
        type(two, id, (String) f[2]);
      } else {
        click(two, id);
        click(popup(two, BasePopupView.class), (String) f[2]);
        assertEquals(f[2], text(two, id));
      }
    }
    // With all eleven fields filled, next saves verifyStep 2 and keeps the name and ID from step
    // one.
    click(two, R.id.stv_next_step_two);
    next(StepThreeActivity.class);
    JsonObject content = content();
    assertEquals(2, content.get("verifyStep").getAsInt());
    assertEquals(NAME, content.get("name").getAsString());
    assertEquals(ID, content.get("idCard").getAsString());
  }

  @Test
  public void stepThreeChecksTheContactsAndSavesTheServerTime() {
    // verifyStep 2 in the stored content makes the apply button open step three.
    click(home(2), R.id.stv_immediately_apply_fragment_home_a);
    StepThreeActivity three = next(StepThreeActivity.class);
    await(() -> text(three, R.id.atv_agreement_tips_step_three).equals("我已阅读并同意紧急联系人授权书"));
    // Step three's layout reuses step one's id for its next button.
    int next = R.id.stv_next_step_one;

    // Each check covers both contacts before the next kind of check: relation for both, then
    // names, then phones, then the box. A single filled relation still gets the relation toast.
    click(three, next);
    assertEquals("请选择与联系人的关系", latestToast());
    click(three, R.id.atv_relationship_one_step_three);
    click(popup(three, BasePopupView.class), "母亲");
    click(three, next);
    assertEquals("请选择与联系人的关系", latestToast());
    click(three, R.id.atv_relationship_two_step_three);
    click(popup(three, BasePopupView.class), "朋友");
    assertEquals("朋友", text(three, R.id.atv_relationship_two_step_three));

    click(three, next);
    assertEquals("请输入联系人姓名", latestToast());
    type(three, R.id.aet_contact_name_one_step_three, "李娜");
    // A Latin-letter name for the second contact fails the same name check step one uses.
    type(three, R.id.aet_contact_name_two_step_three, "Tom");
    click(three, next);
    assertEquals("请输入合法姓名", latestToast());
    type(three, R.id.aet_contact_name_two_step_three, "赵敏");

    click(three, next);
    assertEquals("请输入联系人手机号", latestToast());
    type(three, R.id.aet_contact_phone_one_step_three, "13900139000");
    // Ten digits fail the phone check while the first contact's eleven pass.
    type(three, R.id.aet_contact_phone_two_step_three, "1370013700");
    click(three, next);
    assertEquals("请输入正确联系人手机号", latestToast());
    type(three, R.id.aet_contact_phone_two_step_three, "13700137000");

    click(three, next);
    assertEquals("请先阅读并同意协议", latestToast());
    click(three, R.id.cb_step_three);
    // The server clock runs one day ahead, and before is taken as local now plus a day, so the
    // saved verifyTime passes only if it came from the server's time and not the device's.
    server.advanceTime(86_400_000L);
    long before = System.currentTimeMillis() + 86_400_000L;
    click(three, next);
    next(AuditingActivity.class);

    JsonObject content = content();
    assertEquals(3, content.get("verifyStep").getAsInt());
    assertEquals(NAME, content.get("name").getAsString());
    long verifyTime = content.get("verifyTime").getAsLong();
    // The upper bound adds the same day to the local clock read after the save.
    assertTrue(verifyTime >= before && verifyTime <= System.currentTimeMillis() + 86_400_000L);
    // The server's own step-three time is also at least the advanced time.
    assertTrue(server.user(PHONE).step3Time >= before);
  }

  @Test
  public void faceSdkAsTheAppCallsItAnswers10000AfterConsentAnd10007WithoutIt() {
    Application app = RuntimeEnvironment.getApplication();
    // Initialises and configures the SDK with the same settings the app uses, then calls it
    // without any app screen in between.
    FaceVerification.initWithAppId(app, "YOUR_APP_ID");
    FaceVerification.setVerifyConfig(new VerifyConfig.Builder()
        .setScreenOrientation("ext_params_val_screen_port").setUseVideo(false).setUseBitmap(true)
        .setUseMsgBox(false).setUsePrivacyProtocol(true).setFaceProgressColor("#E87A04")
        .setActionModel("LIVENESS").setVerifyTimeout(6).build());
    List<VerifyResponse> results = new ArrayList<>();

    // Each result is appended to results, so sizes 1, 2 and 3 mark the first, second and third
    // answers.
    FaceVerification.faceVerify(results::add);
    click(next(GuidanceActivity.class), com.chuanglan.sdk.face.R.id.face_verify_titlebar_back_root);
    await(() -> results.size() == 1);
    assertEquals(10007, results.get(0).code);
    assertEquals("取消协议授权", results.get(0).msg);

    FaceVerification.faceVerify(results::add);
    GuidanceActivity consent = next(GuidanceActivity.class);
    // Start without the box ticked only shows the privacy tip and gives no result.
    click(consent, com.chuanglan.sdk.face.R.id.face_verify_start);
    assertEquals(View.VISIBLE, consent.findViewById(com.chuanglan.sdk.face.R.id.face_verify_privacy_tip).getVisibility());
    click(consent, com.chuanglan.sdk.face.R.id.face_verify_privacy_checkbox);
    click(consent, com.chuanglan.sdk.face.R.id.face_verify_start);
    await(() -> results.size() == 2);
    assertEquals(10000, results.get(1).code);
    // The certify id in a 10000 answer is one the face vendor stub recorded as passed.
    assertTrue(FaceVendorHandler.passed(results.get(1).certifyId));

    // Consent is kept: the next verify skips the consent page and gets a new certify id.
    FaceVerification.faceVerify(results::add);
    await(() -> results.size() == 3);
    assertEquals(10000, results.get(2).code);
    // Two successful runs never share a certify id.
    assertFalse(results.get(1).certifyId.equals(results.get(2).certifyId));
    // The third run started no consent page.
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  // ------------------------------------------------------------------ helpers

  /** Logs in on the A face with the given verifyStep stored and waits for home A to read it. */
  private MainAActivity home(int verifyStep) {
    // Channel "2" with process 2 routes a logged-in start to home A.
    server.setTemplateProcess("2", 2);
    login(PHONE);
    // Login reaches the server asynchronously, so the user must exist before content can be stored
    // under the phone.
    await(() -> server.user(PHONE) != null);
    // The content holds the name and ID, empty borrow and bank lists, a zero verifyTime and the
    // requested step.
    server.setContent(PHONE, "{\"name\":\"" + NAME + "\",\"idCard\":\"" + ID
        + "\",\"borrowList\":[],\"bankList\":[],\"verifyTime\":0,\"verifyStep\":" + verifyStep + "}");
    MainAActivity main = next(MainAActivity.class);
    await(() -> server.reports().stream().anyMatch(r -> r.toString().contains("Homepage_activate")));
    return main;
  }

  private StepOneActivity stepOne() {
    // Opens step one from home A with verifyStep 0 stored.
    click(home(0), R.id.stv_immediately_apply_fragment_home_a);
    return next(StepOneActivity.class);
  }

  /** Step one with the media permission granted and both sides of the card read. */
  private StepOneActivity cardRead() throws Exception {
    StepOneActivity one = stepOne();
    // Grants both the newer media permissions and the older storage permission, so the tap opens
    // the gallery whichever of them the app checks.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE);
    pick(one, R.id.aiv_card_person_step_one, NAME + "|" + ID);
    // Waiting for the ID field shows the front's read has finished before the back is picked.
    await(() -> text(one, R.id.aet_id_card_num_step_one).equals(ID));
    pick(one, R.id.aiv_card_reverse_step_one, "back");
    await(() -> one.findViewById(R.id.stv_next_step_one).isEnabled());
    return one;
  }

  /** Taps a card image (permission held) and picks a file with these bytes in the gallery. */
  private void pick(StepOneActivity one, int image, String bytes) throws Exception {
    // Keeps this tap apart in time from the previous one for the picker's double-tap guard, reset
    // to zero in @Before.
    advance(700);
    click(one, image);
    choose(bytes);
  }

  /** The gallery the app opened picks one file: its result goes to the listener the app gave it. */
  private void choose(String bytes) throws Exception {
    // The gallery has to be the next activity started; the test does not run it and hands the
    // result to the listener the app put into the selector config.
    Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
    // The picked file holds the given text as its bytes: name|ID for a front side, back for a
    // reverse side.
    File file = File.createTempFile("card", ".jpg");
    Files.write(file.toPath(), bytes.getBytes(StandardCharsets.UTF_8));
    LocalMedia media = new LocalMedia();
    media.setRealPath(file.getPath());
    ArrayList<LocalMedia> result = new ArrayList<>();
    result.add(media);
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    // The app handles the result through tasks on the main looper, so they are run before
    // returning.
    idle();
  }

  private JsonObject content() {
    // Throws if the server holds no JSON object for the phone.
    return JsonParser.parseString(server.content(PHONE)).getAsJsonObject();
  }

  private static void setChecked(Activity activity, int id, boolean checked) {
    ((android.widget.CheckBox) activity.findViewById(id)).setChecked(checked);
  }

  /** The showing popup of this type over the activity, or null. */
  private static <T> T popup(Activity activity, Class<T> type) {
    // Searches from the activity's content view, where the popups are added alongside the page.
    return find(activity.findViewById(android.R.id.content), type);
  }

  /**
   * Depth-first search returning the first view of the type, the root included.
   */
  private static <T> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Children are visited last to first, so a view added later, such as a popup over the page,
      // is found before the page's own views.
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        T found = find(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    // Null means no view of the type is anywhere under this root.
    return null;
  }

  /** Taps the row showing this text in a popup. */
  private static void click(View root, String text) {
    ArrayList<View> rows = new ArrayList<>();
    // Collects the views whose text matches the given text, not only the popup rows.
    root.findViewsWithText(rows, text, View.FIND_VIEWS_WITH_TEXT);
    // Exactly one match is required, so text that appears twice fails instead of tapping the wrong
    // row.
    assertEquals(text, 1, rows.size());
    rows.get(0).performClick();
    idle();
  }
}
