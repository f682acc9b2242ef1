/*
 * Starts the app under Robolectric from its manifest and checks, through the package manager, the
 * permissions it declares and requests, and the resources and meta-data its application entry
 * names.
 */
package jp.co.prilaro.games.panzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppManifestTest {

    @Test
    public void startedAppDeclaresRequestsAndNamesItsResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // requestedPermissions is filled only when GET_PERMISSIONS is passed.
        List<String> requested = Arrays.asList(
                pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Each of the four Manifest classes names a C2D_MESSAGE permission; each must be declared
        // with signature protection and also requested by the app itself.
        for (String permission : new String[] {
                Manifest.permission.C2D_MESSAGE,
                jp.co.prilaro.games.panzer.resources.Manifest.permission.C2D_MESSAGE,
                net.nortavan.logpush.Manifest.permission.C2D_MESSAGE,
                net.belnelio.logpushlib.Manifest.permission.C2D_MESSAGE}) {
            // getPermissionInfo throws NameNotFoundException for an undeclared permission, which
            // fails the test through the throws clause.
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(permission, 0).getProtection());
            assertTrue(permission, requested.contains(permission));
        }

        // Without GET_META_DATA the metaData bundle is not filled, so the Play services version
        // check below could not read it.
        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
