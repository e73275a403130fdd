/*
 * Provides two current calculators and, unlike the earlier pages, has no image that opens another
 * activity. Each button handler requires both of its fields to be non-empty and the power factor
 * to be strictly between 0.1 and 1. When the power factor is out of range, the handler clears the
 * factor and the result and shows a toast. Valid input is divided through a private helper of the
 * form ap / (sqrt(3) × constant × pf), with 115 for the first calculator and 230 for the second.
 */
package com.valnerix.powersystemtool;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Page4 extends Activity {

	/**
	 * Kept so Toast calls inside the anonymous listeners can receive the activity as their
	 * context.
	 */
	private Context context;

	private EditText p4_activepower_ET;
	private EditText p4_powerfactor_ET;
	private EditText p4_calculateCurrent_ET;
	private Button p4_calculateCurrent_BTN;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.page_four);
		AdView adView = (AdView) this.findViewById(R.id.adView_p4);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		p4_activepower_ET = (EditText) findViewById(R.id.p4_activepower_ET);
		p4_powerfactor_ET = (EditText) findViewById(R.id.p4_powerfactor_ET);
		p4_calculateCurrent_ET = (EditText) findViewById(R.id.p4_calculateCurrent_ET);
		p4_calculateCurrent_BTN = (Button) findViewById(R.id.p4_calculateCurrent_BTN);
		p4_calculateCurrent_BTN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Empty input produces only a toast; the if/else here has the same effect as the
				// early return in the second handler.
				if (p4_activepower_ET.getText().toString().equals("")
						|| p4_powerfactor_ET.getText().toString().equals("")) {
					Toast.makeText(context, "Empty values are not valid.",
							Toast.LENGTH_LONG).show();
				} else {
					// The strict bounds reject 0.1 and 1 themselves; a value such as 0.5 passes.
					if (Double.parseDouble(p4_powerfactor_ET.getText()
							.toString()) > 0.1
							&& Double.parseDouble(p4_powerfactor_ET.getText()
									.toString()) < 1) {

						double res = calculateCurrent(Double
								.parseDouble(p4_activepower_ET.getText()
										.toString()), Double
								.parseDouble(p4_powerfactor_ET.getText()
										.toString()));
						// Written via Double.toString, so tiny results such as 0.0001 appear as
						// 1.0E-4.
						p4_calculateCurrent_ET.setText("" + res);
					} else {
						Toast.makeText(
								context,
								"Please enter value of Power Factor between 0.1 to 1",
								Toast.LENGTH_LONG).show();
						// The value field is left as typed; only the rejected factor and the old
						// result are cleared.
						p4_powerfactor_ET.setText("");
						p4_calculateCurrent_ET.setText("");
					}
				}
			}
		});

		// Final so the anonymous listener can capture them; they are not stored as fields.
		final EditText p4_sf_activepower_ET = (EditText) findViewById(R.id.p4_sf_activepower_ET);
		final EditText p4_sf_powerfactor_ET = (EditText) findViewById(R.id.p4_sf_powerfactor_ET);
		final EditText p4_sf_calculateCurrent_ET = (EditText) findViewById(R.id.p4_sf_calculateCurrent_ET);
		Button p4_sf_calculateCurrent_BTN = (Button) findViewById(R.id.p4_sf_calculateCurrent_BTN);
		p4_sf_calculateCurrent_BTN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (p4_sf_activepower_ET.getText().toString().equals("")
						|| p4_sf_powerfactor_ET.getText().toString().equals("")) {
					Toast.makeText(context, "Empty values are not valid.",
							Toast.LENGTH_LONG).show();
					return;
				}
				if (Double.parseDouble(p4_sf_powerfactor_ET.getText()
						.toString()) > 0.1
						&& Double.parseDouble(p4_sf_powerfactor_ET.getText()
								.toString()) < 1) {

					double res = calculateNewCurrent(Double
							.parseDouble(p4_sf_activepower_ET.getText()
									.toString()), Double
							.parseDouble(p4_sf_powerfactor_ET.getText()
									.toString()));
					p4_sf_calculateCurrent_ET.setText("" + res);
				} else {
					Toast.makeText(
							context,
							"Please enter value of Power Factor between 0.1 to 1",
							Toast.LENGTH_LONG).show();
					p4_sf_powerfactor_ET.setText("");
					p4_sf_calculateCurrent_ET.setText("");
				}
			}
		});
	}

	/**
	 * Divides ap by sqrt(3) × 115 × pf; for ap = 100 and pf = 0.5 the divisor is about 99.593,
	 * giving ≈ 1.004.
	 */
	private double calculateCurrent(double ap, double pf) {
		return ap / (Math.sqrt(3) * 115 * pf);
	}

	/**
	 * With twice the constant of calculateCurrent, it returns half that value for the same inputs;
	 * ap = 100 and pf = 0.5 give ≈ 0.502.
	 */
	private double calculateNewCurrent(double ap, double pf) {
		return ap / (Math.sqrt(3) * 230 * pf);
	}
}
