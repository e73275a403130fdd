/*
 * Offers two current calculators and opens Page4 from an arrow image. Each button's handler
 * rejects empty fields and accepts a power factor only when it is strictly between 0.1 and 1.
 * Otherwise, the handler clears that factor and the result and shows a toast. On valid input, it
 * parses both fields and displays the quotient from its helper. Both helpers have the form ap /
 * (sqrt(3) × constant × pf), with 22 for the first calculator and 35 for the second.
 */
package com.valnerix.powersystemtool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Page3 extends Activity {

	/**
	 * Holds the activity for Toast calls made inside anonymous listeners, where this would refer
	 * to the listener rather than the activity.
	 */
	private Context context;

	private EditText p3_activepower_ET;
	private EditText p3_powerfactor_ET;
	private EditText p3_calculateCurrent_ET;
	private Button p3_calculateCurrent_BTN;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.page_three);
		AdView adView = (AdView) this.findViewById(R.id.adView_p3);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		p3_activepower_ET = (EditText) findViewById(R.id.p3_activepower_ET);
		p3_powerfactor_ET = (EditText) findViewById(R.id.p3_powerfactor_ET);
		p3_calculateCurrent_ET = (EditText) findViewById(R.id.p3_calculateCurrent_ET);
		p3_calculateCurrent_BTN = (Button) findViewById(R.id.p3_calculateCurrent_BTN);
		p3_calculateCurrent_BTN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty value field or power factor field leads only to the toast; the result
				// field keeps whatever it showed before.
				if (p3_activepower_ET.getText().toString().equals("")
						|| p3_powerfactor_ET.getText().toString().equals("")) {
					Toast.makeText(context, "Empty values are not valid.",
							Toast.LENGTH_LONG).show();
				} else {
					// The bounds are exclusive, so a power factor of exactly 1 is rejected while
					// 0.99 is accepted.
					if (Double.parseDouble(p3_powerfactor_ET.getText()
							.toString()) > 0.1
							&& Double.parseDouble(p3_powerfactor_ET.getText()
									.toString()) < 1) {

						double res = calculateCurrent(Double
								.parseDouble(p3_activepower_ET.getText()
										.toString()), Double
								.parseDouble(p3_powerfactor_ET.getText()
										.toString()));
						// The result is formatted through Double.toString, so a whole quotient
						// shows with a trailing .0.
						p3_calculateCurrent_ET.setText("" + res);
					} else {
						Toast.makeText(
								context,
								"Please enter value of Power Factor between 0.1 to 1",
								Toast.LENGTH_LONG).show();
						// Clearing the result as well as the factor means no stale answer stays
						// visible after a rejected input.
						p3_powerfactor_ET.setText("");
						p3_calculateCurrent_ET.setText("");
					}
				}
			}
		});

		// Final locals rather than fields; only the listener below uses them.
		final EditText p3_sf_activepower_ET = (EditText) findViewById(R.id.p3_sf_activepower_ET);
		final EditText p3_sf_powerfactor_ET = (EditText) findViewById(R.id.p3_sf_powerfactor_ET);
		final EditText p3_sf_calculateCurrent_ET = (EditText) findViewById(R.id.p3_sf_calculateCurrent_ET);
		Button p3_sf_calculateCurrent_BTN = (Button) findViewById(R.id.p3_sf_calculateCurrent_BTN);
		p3_sf_calculateCurrent_BTN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (p3_sf_activepower_ET.getText().toString().equals("")
						|| p3_sf_powerfactor_ET.getText().toString().equals("")) {
					Toast.makeText(context, "Empty values are not valid.",
							Toast.LENGTH_LONG).show();
					// This early return replaces the else branch used by the first handler, with
					// identical behaviour.
					return;
				}
				if (Double.parseDouble(p3_sf_powerfactor_ET.getText()
						.toString()) > 0.1
						&& Double.parseDouble(p3_sf_powerfactor_ET.getText()
								.toString()) < 1) {

					double res = calculateNewCurrent(Double
							.parseDouble(p3_sf_activepower_ET.getText()
									.toString()), Double
							.parseDouble(p3_sf_powerfactor_ET.getText()
									.toString()));
					p3_sf_calculateCurrent_ET.setText("" + res);
				} else {
					Toast.makeText(
							context,
							"Please enter value of Power Factor between 0.1 to 1",
							Toast.LENGTH_LONG).show();
					p3_sf_powerfactor_ET.setText("");
					p3_sf_calculateCurrent_ET.setText("");
				}
			}
		});

		ImageView p3_nextpage_IV = (ImageView) findViewById(R.id.p3_nextpage_IV);
		p3_nextpage_IV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens Page4 on top of this activity.
				startActivity(new Intent(Page3.this, Page4.class));
			}
		});
	}

	/**
	 * Divides ap by sqrt(3) × 22 × pf; for ap = 100 and pf = 0.5 the divisor is about 19.053,
	 * giving ≈ 5.249.
	 */
	private double calculateCurrent(double ap, double pf) {
		return ap / (Math.sqrt(3) * 22 * pf);
	}

	/**
	 * Same form with 35 in place of 22; for ap = 100 and pf = 0.5 the divisor is about 30.311,
	 * giving ≈ 3.299.
	 */
	private double calculateNewCurrent(double ap, double pf) {
		return ap / (Math.sqrt(3) * 35 * pf);
	}
}
