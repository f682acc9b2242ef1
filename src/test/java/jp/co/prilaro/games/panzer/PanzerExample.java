package jp.co.prilaro.games.panzer;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric from its manifest and prints what it resolved.
 * Not part of the plain test run; start it with {@code mvn test -Dtest=PanzerExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class PanzerExample {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        ApplicationInfo info = app.getApplicationInfo();
        System.out.println("label: " + info.loadLabel(app.getPackageManager()));
        System.out.println("theme: " + res.getResourceName(info.theme));
        System.out.println("sign-in text: "
                + res.getString(jp.co.prilaro.games.panzer.resources.R.string.common_signin_button_text));
        System.out.println("Play services version: "
                + res.getInteger(net.nortavan.logpush.R.integer.google_play_services_version));
        System.out.println("dark text colour: " + Integer.toHexString(
                res.getColor(net.belnelio.logpushlib.R.color.common_google_signin_btn_text_dark_default, null)));
        System.out.println("icon: " + res.getResourceName(R.drawable.app_icon));
    }
}
