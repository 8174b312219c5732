package com.haowudai.fxm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sj.business.activity.LoginActivity;
import com.sj.business.activity.MainActivity;
import com.sj.business.activity.RemindTipsActivity;
import com.sj.business.utils.UserCenterUtils;
import com.sj.yqh.SplashActivity;
import org.junit.Test;

/** J1, J2, J4: start-up routing, the first-run reminder and the SMS login. */
public class StartupTest extends AppTestBase {
  @Test
  public void firstRunShowsTheReminderAndAgreeingOpensLogin() {
    launch(SplashActivity.class);
    RemindTipsActivity tips = next(RemindTipsActivity.class);
    click(tips, com.sj.business.R.id.stv_agree_remind_tips);
    next(LoginActivity.class);
    launch(SplashActivity.class);
    next(LoginActivity.class);
  }

  @Test
  public void smsLoginStoresTheUserAndRoutesByTemplateProcess() {
    login("13800138000");
    next(MainActivity.class);
    assertTrue(UserCenterUtils.INSTANCE.isLogin());
    assertEquals(server.token("13800138000"), UserCenterUtils.INSTANCE.getUserToken());
  }
}
