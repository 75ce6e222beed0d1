/*
 * Robolectric tests that drive WelcomeActivity with simulated package broadcasts and a fake
 * package entry, then inspect its fields, latest dialog and main-looper queue.
 */
package com.dalmeria.install;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest
{
	@Test
	public void reportsGameInstall()
	{
		WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
		// Set by hand so the test can see which broadcast clears it.
		activity.installing = true;
		added(activity, "com.other.app");
		assertTrue(activity.installing);
		added(activity, activity.packageName);
		assertFalse(activity.installing);
		assertEquals("您已成功安装游戏，祝您游戏愉快~", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(3, activity.currentStatus);
	}
	
	@Test
	public void foreignSignatureSchedulesExit()
	{
		PackageInfo info = new PackageInfo();
		info.packageName = RuntimeEnvironment.getApplication().getPackageName();
		// Registers the app's own package with a signature made up for this test, so the check
		// sees a mismatch.
		info.signatures = new Signature[] { new Signature("00") };
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		Robolectric.setupActivity(WelcomeActivity.class);
		// Time left until the next queued main-looper task, which the check must have posted two
		// to six seconds ahead.
		long delay = shadowMainLooper().getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
		assertTrue(delay >= 2000 && delay <= 6000);
	}
	
	private void added(WelcomeActivity activity, String packageName)
	{
		// Sent through the activity's context so its registered receiver gets it, and idling the
		// main looper runs that receiver before the asserts.
		activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
		shadowMainLooper().idle();
	}
}
