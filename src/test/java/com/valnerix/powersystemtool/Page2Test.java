/*
 * Checks Page2's two current calculators, each with an active-power field, a power-factor field, a
 * button and a result field. They are tested against fixed expected currents, an empty-input toast
 * and the refusal of a power factor of 1. The id arrays keep the input, input, button, result
 * order that calculate and assertPowerFactorRefused index into, so both helpers serve either
 * calculator. The last test checks that the next-page image starts Page3.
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
public class Page2Test {

	private static final int[] CURRENT = { R.id.p2_activepower_ET, R.id.p2_powerfactor_ET,
			R.id.p2_calculateCurrent_BTN, R.id.p2_calculateCurrent_ET };
	private static final int[] SF_CURRENT = { R.id.p2_sf_activepower_ET, R.id.p2_sf_powerfactor_ET,
			R.id.p2_sf_calculateCurrent_BTN, R.id.p2_sf_calculateCurrent_ET };

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Page2.class).setup().get();
	}

	private String text(int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	private String calculate(int[] ids, String activePower, String powerFactor) {
		((EditText) activity.findViewById(ids[0])).setText(activePower);
		((EditText) activity.findViewById(ids[1])).setText(powerFactor);
		activity.findViewById(ids[2]).performClick();
		return text(ids[3]);
	}

	/**
	 * Shared by both tests so each calculator is held to one refusal rule: the range toast
	 * appears, and the power-factor and result fields are left empty.
	 */
	private void assertPowerFactorRefused(int[] ids) {
		calculate(ids, "100", "1");
		assertEquals("Please enter value of Power Factor between 0.1 to 1", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(ids[1]));
		assertEquals("", text(ids[3]));
	}

	@Test
	public void currentAt400V() {
		// 28.8675 equals 10 / (√3 × 0.4 × 0.5) rounded to four places, which the 1e-4 tolerance
		// absorbs.
		assertEquals(28.8675, Double.parseDouble(calculate(CURRENT, "10", "0.5")), 1e-4);

		// Only the active-power field is empty here, so the toast shows that one blank input is
		// enough for refusal.
		calculate(CURRENT, "", "0.5");
		assertEquals("Empty values are not valid.", ShadowToast.getTextOfLatestToast());

		assertPowerFactorRefused(CURRENT);
	}

	@Test
	public void currentAt22kV() {
		// 1.0 equals 11 / (22 × 0.5); no √3 factor appears in this calculator's expected value.
		assertEquals(1.0, Double.parseDouble(calculate(SF_CURRENT, "11", "0.5")), 1e-4);

		calculate(SF_CURRENT, "", "0.5");
		assertEquals("Empty values are not valid.", ShadowToast.getTextOfLatestToast());

		assertPowerFactorRefused(SF_CURRENT);
	}

	@Test
	public void nextPageImageStartsPage3() {
		activity.findViewById(R.id.p2_nextpage_IV).performClick();
		assertEquals(Page3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
