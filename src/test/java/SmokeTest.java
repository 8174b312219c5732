import static org.junit.Assert.assertEquals;
import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmokeTest {
  @Test public void t() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("AppTheme", app.getResources().getResourceEntryName(com.haowudai.fxm.R.style.AppTheme));
  }
}
