/*
 * The host's part, which Robolectric plays here in place of a device: starts the stub server,
 * launches MainActivity against it as the launcher would, and prints the texts that the screen
 * shows, first on the tools page, then on 我的. README names the command that runs it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixverix.diktool.R;
import com.ixverix.diktool.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("diktool.server", server.url());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        show("工具", activity);
        activity.findViewById(R.id.rb_my).performClick();
        show("我的", activity);
        server.stop();
    }

    /** Lets the server's answers arrive and the screen lay out, then prints what it shows. */
    private static void show(String page, Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        System.out.println("=== " + page);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
