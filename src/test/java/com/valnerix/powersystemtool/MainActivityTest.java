/*
 * Drives MainActivity under Robolectric by typing into two input fields, clicking a button and
 * reading a result field, then checks the computed value and the toast shown for rejected input.
 * Each int array lists four view ids in a fixed order that calculate indexes into: first input,
 * second input, button, result. A fresh activity is built before every test, so no field text
 * carries over between tests. The last test checks the next-page image's target.
 */
package com.valnerix.powersystemtool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final int[] APPARENT = { R.id.am_P_ET, R.id.am_Q_ET, R.id.am_pqResult_BTN, R.id.am_pqResult_ET };
	private static final int[] CURRENT = { R.id.am_activepower_ET, R.id.am_powerfactor_ET,
			R.id.am_calculatecurrent_BTN, R.id.am_calculatecurrent_ET };

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String text(int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	private String calculate(int[] ids, String first, String second) {
		((EditText) activity.findViewById(ids[0])).setText(first);
		((EditText) activity.findViewById(ids[1])).setText(second);
		activity.findViewById(ids[2]).performClick();
		return text(ids[3]);
	}

	@Test
	public void apparentPowerOfPAndQ() {
		// The expected 5 for inputs 3 and 4 equals √(3² + 4²); the 1e-9 tolerance absorbs
		// floating-point error from the parsed text.
		assertEquals(5, Double.parseDouble(calculate(APPARENT, "3", "4")), 1e-9);

		calculate(APPARENT, "3", "");
		assertEquals("Empty values are not valid.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void currentAt230VAndPowerFactorOutOfRange() {
		// The expected 20 equals 2.3 / (0.23 × 0.5).
		assertEquals(20, Double.parseDouble(calculate(CURRENT, "2.3", "0.5")), 1e-9);

		calculate(CURRENT, "", "0.5");
		assertEquals("Empty values are not valid.", ShadowToast.getTextOfLatestToast());

		// A power factor of exactly 1 is refused, so the accepted range ends below 1. The refusal
		// also empties both the power-factor field and the result field.
		calculate(CURRENT, "2.3", "1");
		assertEquals("Please enter value of Power Factor between 0.1 to 1", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(R.id.am_powerfactor_ET));
		assertEquals("", text(R.id.am_calculatecurrent_ET));
	}

	@Test
	public void nextPageImageStartsPage2() {
		activity.findViewById(R.id.am_nextpage_IV).performClick();
		// The shadow records the started intent without launching it, so the test compares the
		// target class name.
		assertEquals(Page2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
