/*
 * Runs as a plain program: main hands its arguments to the single JUnit test through a system
 * property and exits with the run's result. The test gives the host an ANDROID_ID, makes sure an
 * API server and a DID server are reachable, then follows the launcher intent through at most ten
 * screens. On each screen it runs the main looper for a second, prints the visible texts of the
 * window and any showing dialog, and clicks the queued texts in order until one is missing or a
 * click starts another activity. The next screen is the next activity started on the application,
 * or else on the screen itself.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host: Robolectric creates the App from the manifest, starts the launcher
 * Activity and follows each Activity that a screen starts, printing what every screen shows.
 * Arguments are texts of views to click, in order (e.g. the privacy dialog's agree button).
 * Run: mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=start.AppStart -Dexec.args="同意"
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        // Turns off Robolectric's pre-instrumented Android jars for this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // JUnitCore builds the test itself and passes it no arguments, so the click texts travel
        // as one newline-joined property; a text that contains a newline would be split in two.
        System.setProperty("start.clicks", String.join("\n", args));
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit status is 0 only when the test passed, so a calling script can check the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host device's id, which a real device always has.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "host0001");
        // The app's API server is a setting (127.0.0.1:18080 by default): start the local one there when none runs.
        try (java.net.Socket probe = new java.net.Socket("127.0.0.1", 18080)) {
            System.out.println("API server: the one on 127.0.0.1:18080");
        } catch (java.io.IOException e) {
            // A refused connection or any other I/O failure starts the local server, with content,
            // on that port.
            localserver.AppServer.startWithContent(18080);
        }
        // The DID server is a setting too (endpoint.did, did.publicKey): unless set, start the local one and point them at it.
        if (System.getProperty("endpoint.did") == null) {
            localserver.LocalDidServer did = new localserver.LocalDidServer().start();
            System.setProperty("endpoint.did", did.getBaseUrl());
            // The public key travels as Base64 text of its encoded form.
            System.setProperty("did.publicKey", java.util.Base64.getEncoder().encodeToString(did.getPublicKey().getEncoded()));
            System.out.println("DID server: " + did.getBaseUrl());
        }
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String clicks = System.getProperty("start.clicks", "");
        java.util.ArrayDeque<String> toClick = new java.util.ArrayDeque<>();
        // With no arguments the property is empty, split gives one empty string, and the skip
        // leaves the queue empty.
        for (String c : clicks.split("\n")) if (!c.isEmpty()) toClick.add(c);
        // Ten screens caps a chain of screens that keep starting activities; a null intent ends
        // the walk.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Class<? extends Activity> cls = activityFor(app, intent);
            if (cls == null) {
                System.out.println("No activity for " + intent);
                return;
            }
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            show(activity);
            // Clicking stops once the screen's window is gone, and the remaining texts carry over
            // to the next screen.
            while (!toClick.isEmpty() && activity.getWindow() != null) {
                View target = find(topView(activity), toClick.peek());
                // A text not found on this screen stays at the head of the queue for the next
                // screen.
                if (target == null) break;
                System.out.println("click: " + toClick.poll());
                // A tap on a text lands on the clickable view that holds it.
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                settle();
                // A newly started activity ends clicking here, so the remaining texts go to that
                // screen.
                if (shadowOf(app).peekNextStartedActivity() != null) break;
                show(activity);
            }
            // Starts on the application are checked before the activity's own; each get consumes
            // the entry it returns.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) intent = shadowOf(activity).getNextStartedActivity();
            if (activity.isFinishing()) System.out.println("(" + cls.getSimpleName() + " finished)");
        }
    }

    /** Runs what the screen posted, delayed tasks included, for a second of the clock. */
    private static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityFor(Application app, Intent intent) throws Exception {
        // An explicit component is loaded by class name without asking the package manager.
        if (intent.getComponent() != null) {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }
        // Otherwise the activity matching the intent is resolved; null means nothing handles the
        // intent, and the walk stops.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : (Class<? extends Activity>) Class.forName(info.activityInfo.name);
    }

    private static View topView(Activity activity) {
        // A showing dialog sits above the activity, so texts are searched and clicked there first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity.getWindow().getDecorView();
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters of the view's CharSequence, so styled text still
        // matches; the search is depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
