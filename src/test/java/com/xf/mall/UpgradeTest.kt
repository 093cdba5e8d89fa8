/*
 * Exercises MainActivity's version check against a local server that publishes version 9.0.0 with
 * a 4096-byte APK. Each test clears the put-off version, grants storage and install permissions
 * and re-enables the check. It then builds MainActivity and waits for an UpgradeDialog. Upgrading
 * is followed until an ACTION_VIEW install intent whose content matches the published bytes.
 * "Later" stores the version so that a second check shows no dialog.
 */
package com.xf.mall

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.upgrade.UpgradeDialog
import app.user.UserSession
import com.xf.meta.business_base.R
import localserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import privacy.PrivacyStore
import storage.KeyValueStore

/** The version check on the main screen: the dialog, the APK download from the server and the install intent; "later". */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    companion object {
        /**
         * Byte i is i mod 251, so the content repeats every 251 bytes; byte 251 is 0 again.
         */
        private val apk = ByteArray(4096) { (it % 251).toByte() }

        @BeforeClass @JvmStatic
        fun startServer() {
            // Stored in MainActivityTest.server so that MainActivityTest.waitFor and the shared
            // stop call act on this instance.
            MainActivityTest.server = AppServer.start(18080)
            MainActivityTest.server.state.publishVersion("9.0.0", "修复问题", false, apk)
        }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(MainActivityTest.server)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host0001")
        testing.FreshProcess.start()
        PrivacyStore.setAgreed(true)
        UserSession.logout()
        // Re-enabled before every test, so a check made in an earlier test cannot block this one.
        MainActivity.canCheckVersion = true
        // Clearing the stored version name means no version starts out put off.
        KeyValueStore.put("VersionName", null)
        // Granting storage access and package installs lets the download and install run without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
    }

    /**
     * Returns null when no UpgradeDialog shows within ten seconds, or when the latest one is no
     * longer showing.
     */
    private fun upgradeDialog(): Dialog? {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        MainActivityTest.waitFor { ShadowDialog.getLatestDialog() is UpgradeDialog }
        return ShadowDialog.getLatestDialog()?.takeIf { it is UpgradeDialog && it.isShowing }
    }

    @Test
    fun newerVersionDownloadsAndAsksToInstall() {
        val dialog = upgradeDialog()!!
        assertEquals("v9.0.0", dialog.findViewById<TextView>(R.id.tv_version)!!.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.rl_week)!!.visibility)
        dialog.findViewById<View>(R.id.bt_upgrade_week)!!.performClick()
        var install: Intent? = null
        MainActivityTest.waitFor {
            install = shadowOf(app).nextStartedActivity
            // Each poll takes the next started activity, so any earlier non-VIEW intents are
            // consumed until the install intent appears.
            install != null && install!!.action == Intent.ACTION_VIEW
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // Reads the file behind the intent's content URI and compares it byte for byte with what
        // the server published.
        assertArrayEquals(apk, app.contentResolver.openInputStream(install!!.data!!)!!.readBytes())
        assertTrue(MainActivity.canCheckVersion)
    }

    @Test
    fun laterPutsThatVersionOff() {
        val dialog = upgradeDialog()!!
        dialog.findViewById<View>(R.id.bt_upgrade_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "Later" records the declined version under VersionName.
        assertEquals("9.0.0", KeyValueStore.getString("VersionName", null))
        assertFalse(dialog.isShowing)
        // Clears the tracked dialogs and re-enables the check, so the next build makes a fresh
        // check; null shows 9.0.0 is now skipped.
        ShadowDialog.reset()
        MainActivity.canCheckVersion = true
        assertEquals(null, upgradeDialog())
    }
}
