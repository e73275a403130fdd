/*
 * Provides two calculators and opens Page2 from an arrow image. One button turns two entered
 * values into the square root of the sum of their squares. The other button divides an entered
 * value by a scaled power factor, and it does so only when that factor lies strictly between 0.1
 * and 1. Each click handler reads its EditText fields, parses them with Double.parseDouble, calls
 * a private helper and writes the result back as text.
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

public class MainActivity extends Activity {

	/**
	 * Holds the activity so the anonymous click listeners can pass it to Toast, since inside a
	 * listener this refers to the listener.
	 */
	private Context context;

	private EditText am_p_ET;
	private EditText am_q_ET;
	private EditText am_pqResult_ET;
	private Button am_pqResult_BTN;

	private EditText am_activepower_ET;
	private EditText am_powerfactor_ET;
	private EditText am_calculatecurrent_ET;
	private Button am_calculatecurrent_BTN;

	private ImageView am_nextpage_IV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AdView adView = (AdView) this.findViewById(R.id.adView_main);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		context = this;

		am_p_ET = (EditText) findViewById(R.id.am_P_ET);
		am_q_ET = (EditText) findViewById(R.id.am_Q_ET);
		am_pqResult_ET = (EditText) findViewById(R.id.am_pqResult_ET);
		am_pqResult_BTN = (Button) findViewById(R.id.am_pqResult_BTN);
		am_pqResult_BTN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the exact empty string is rejected, and the previous result stays in place
				// when a field is empty.
				if (am_p_ET.getText().toString().equals("")
						|| am_q_ET.getText().toString().equals("")) {
					Toast.makeText(context, "Empty values are not valid.",
							Toast.LENGTH_LONG).show();
					return;
				}
				double res = calculateTotal(Double.parseDouble(am_p_ET.getText()
						.toString()), Double.parseDouble(am_q_ET.getText()
						.toString()));
				// Concatenating with an empty string formats through Double.toString, so a whole
				// result such as 5 shows as 5.0.
				am_pqResult_ET.setText("" + res);
			}
		});

		am_activepower_ET = (EditText) findViewById(R.id.am_activepower_ET);
		am_powerfactor_ET = (EditText) findViewById(R.id.am_powerfactor_ET);
		am_calculatecurrent_ET = (EditText) findViewById(R.id.am_calculatecurrent_ET);
		am_calculatecurrent_BTN = (Button) findViewById(R.id.am_calculatecurrent_BTN);
		am_calculatecurrent_BTN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (am_activepower_ET.getText().toString().equals("")
						|| am_powerfactor_ET.getText().toString().equals("")) {
					Toast.makeText(context, "Empty values are not valid.",
							Toast.LENGTH_LONG).show();
					return;
				}

				// Both bounds are exclusive, so 0.1 and 1 themselves fall to the else branch, as
				// does 0.05.
				if (Double.parseDouble(am_powerfactor_ET.getText().toString()) > 0.1
						&& Double.parseDouble(am_powerfactor_ET.getText()
								.toString()) < 1) {

					double res = calculateCurrent(
							Double.parseDouble(am_activepower_ET.getText()
									.toString()),
							Double.parseDouble(am_powerfactor_ET.getText()
									.toString()));
					am_calculatecurrent_ET.setText("" + res);
				} else {
					Toast.makeText(
							context,
							"Please enter value of Power Factor between 0.1 to 1",
							Toast.LENGTH_LONG).show();
					// Clearing both the power factor and the result stops an earlier answer from
					// standing next to rejected input.
					am_powerfactor_ET.setText("");
					am_calculatecurrent_ET.setText("");
				}
			}
		});

		am_nextpage_IV = (ImageView) findViewById(R.id.am_nextpage_IV);
		am_nextpage_IV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, Page2.class));
			}
		});

	}

	/**
	 * Returns sqrt(p² + q²); for p = 3 and q = 4 that is sqrt(9 + 16) = 5.0.
	 */
	private double calculateTotal(double p, double q) {
		return Math.sqrt((p * p) + (q * q));
	}

	/**
	 * Divides ap by 0.230 × pf; for ap = 1 and pf = 0.5 that is 1 / 0.115 ≈ 8.696.
	 */
	private double calculateCurrent(double ap, double pf) {
		return ap / (0.230 * pf);
	}
}
