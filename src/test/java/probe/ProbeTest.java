package probe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProbeTest {
  @Test public void ok() {
    android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
    assertEquals("Orion Stream", c.getString(com.evlavio.safe.orion.stream.R.string.app_name));
    assertEquals(0x7f060071, com.evlavio.safe.orion.stream.R.color.black);
  }
}
