package tmpcheck;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfraTest {
  @Test public void inflates() {
    Application app = RuntimeEnvironment.getApplication();
    app.setTheme(com.xf.meta.business_base.R.style.AppTheme);
    View v = LayoutInflater.from(app).inflate(com.xf.meta.business_base.R.layout.activity_splash, null);
    assertNotNull(v.findViewById(com.xf.meta.business_base.R.id.tv_skip));
    assertEquals("com.xf.meta.business_base", app.getPackageName());
  }
}
