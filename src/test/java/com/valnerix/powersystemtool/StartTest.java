/*
 * Confirms that the app's launcher intent names MainActivity and that the activity it opens
 * inflates a layout holding the apparent-power button and the ad view.
 */
package com.valnerix.powersystemtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchIntentBringsUpMainActivity() {
		Context context = RuntimeEnvironment.getApplication();
		// If the manifest declares no launcher activity, this returns null and the next line
		// throws, failing the test.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertNotNull(activity.findViewById(R.id.am_pqResult_BTN));
		assertNotNull(activity.findViewById(R.id.adView_main));
	}
}
