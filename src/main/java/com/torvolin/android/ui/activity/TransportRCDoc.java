/*
 * Shows a vehicle registration record as a card, filled from the JSON text that other code leaves
 * in CardData.json before this screen opens. onCreate sizes the card from the "width" and "height"
 * intent extras, copies each known JSON key into its own text view, and decodes a Base64 QR image.
 * When the text is missing or is not JSON, it shows a toast and closes the screen. A click
 * listener on the arrow image switches the card between its full wrap-content height and a fixed
 * collapsed height, while applyCardLayout restores the full height when the screen starts or turns
 * in landscape. onResume reports the screen to both analytics trackers.
 */
package com.torvolin.android.ui.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.torvolin.android.MainApp;
import com.torvolin.android.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CardData;
import unnamed.ShareHelper;

public class TransportRCDoc extends BaseActivity {

	public MainApp app;
	public AnalyticsTracker analyticsTracker;

	public TextView issuingRtoView, regNoView,  chassisNoView, ownerSrView, engineNoView, colorView, vehicleClassView,
			makerView, ownerNameView, fatherNameView,
			addressView, modelView, cylinderNoView, mfgDateView, fuelView, regUptoView, unladenView, seatingView,
			wheelbaseView, cubicCapView;
	public  RelativeLayout lowerPartLayout;
	public TextView footerView;
	public ImageView downClickView;
	public TextView shareView;
	public ImageView qrImageView;
    public CardView cardView;
	/**
	 * Counts arrow clicks since the last expand; the listener resets it to 0 on every second
	 * click, so it only holds 0 or 1 between clicks.
	 */
	public int toggleCount;
	public String jsonText;
	public static final Logger logger = Logger.getLogger(Logger.class.getName());
    /**
     * Collapsed card height in pixels, read from the "height" extra; getInt gives 0 when the key
     * is absent.
     */
    public int expandedHeight = 0;
	/**
	 * Card width in pixels from the "width" extra, reused by every layout rebuild so the card
	 * keeps the caller's width.
	 */
	public int cardWidth = 0;

	/**
	 * Rebuilds the card's params at cardWidth by wrap-content, centred, with 16-pixel margins on
	 * every side but the bottom. This gives the full height even if the arrow had collapsed the
	 * card, and it does not touch toggleCount or the lower part's visibility.
	 */
	public final void applyCardLayout() {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		cardView.setLayoutParams(layoutParams);
		// setMargins takes pixels, not dp; the margins are set on the params just attached so that
		// requestLayout picks them up.
		ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
		marginParams.setMargins(16, 16, 16, 0);
		cardView.requestLayout();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only a change to landscape rebuilds the layout; a turn back to portrait keeps the params
		// last set.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			applyCardLayout();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The height is only non-zero once the card has been laid out.
		int height = cardView.getHeight();
		logger.log(Level.INFO,"height of RC card is" + height);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transport_issued_rc);
		setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayOptions(15);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
		issuingRtoView = (TextView)findViewById(R.id.lavel_top1);
		regNoView = (TextView)findViewById(R.id.lavel_regNo);
		TextView regDateView = findViewById(R.id.lavel_regdate);

		chassisNoView= (TextView)findViewById(R.id.rc_chno);
		ownerSrView = (TextView)findViewById(R.id.rc_sno);
		shareView =findViewById(R.id.rc_share);
		engineNoView = (TextView)findViewById(R.id.rc_eno);
		colorView=(TextView)findViewById(R.id.rc_color);
		vehicleClassView=(TextView)findViewById(R.id.rc_vhcl);
		makerView =(TextView)findViewById(R.id.rc_mfr);
		ownerNameView=(TextView)findViewById(R.id.rc_owname);
		fatherNameView=(TextView)findViewById(R.id.rc_owswd);
		addressView=(TextView)findViewById(R.id.own_add);
		modelView=(TextView)findViewById(R.id.rc_model);
		cylinderNoView=(TextView)findViewById(R.id.rc_cylno);
		mfgDateView=(TextView)findViewById(R.id.rc_mfgdt);
		fuelView =(TextView)findViewById(R.id.rc_fuel);
		regUptoView =(TextView)findViewById(R.id.rc_reg_upto);
		wheelbaseView =(TextView)findViewById(R.id.rc_whl_base);
		unladenView =(TextView)findViewById(R.id.rc_unladel);
		seatingView =(TextView)findViewById(R.id.rc_seating);
		cubicCapView = (TextView)findViewById(R.id.rc_cucap);
		qrImageView = findViewById(R.id.imageqr);
		cardView=findViewById(R.id.cardViewRc);
		 LinearLayout userDetails = findViewById(R.id.user_details);
		lowerPartLayout=findViewById(R.id.lower_part);
		lowerPartLayout.setVisibility(View.GONE);

		footerView =findViewById(R.id.rc_footer);
		footerView.setVisibility(View.GONE);
		downClickView = findViewById(R.id.downClick);
		ImageView signByLockerImage= findViewById(R.id.signbylocker);

		// Both end up visible, which is the expanded state that toggleCount 0 stands for.
		lowerPartLayout.setVisibility(View.VISIBLE);
		footerView.setVisibility(View.VISIBLE);
        // getExtras() must not be null here or this throws; both extras are needed before the
        // params below are built.
        expandedHeight = this.getIntent().getExtras().getInt("height");
		cardWidth = this.getIntent().getExtras().getInt("width");
		shareView.setVisibility(View.VISIBLE);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		cardView.setLayoutParams(layoutParams);
		ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
		marginParams.setMargins(16, 16, 16, 0);
		cardView.requestLayout();

		try {

				jsonText = CardData.json;

				// The text must be non-null, non-empty and contain the substring "rc_regn_no";
				// otherwise the screen shows a toast and closes. Passing this check does not prove
				// the text is valid JSON, so parsing can still fail and fall into the outer catch.
				if (jsonText != null && !jsonText.equals("")&& jsonText.contains("rc_regn_no")) {

					// Each field below sits in its own try. A missing or non-string key (getString
					// throws JSONException) only logs a warning and leaves that view as laid out,
					// while the remaining fields still fill.
					JSONObject cardJson = new JSONObject(jsonText);
					String regnNo = null;
					try {
						regnNo = cardJson.getString("rc_regn_no");
						regNoView.setText("REG NO : "+ regnNo);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}

					String regDate = null;
					try {
						regDate = cardJson.getString("rc_registered_at");
						issuingRtoView.setText("Issuing RTO/DTO : "+ regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}

					// The regDate local is reused as scratch for every later field; only the value
					// just read is ever shown.
					try {
						regDate = cardJson.getString("rc_chasi_no");
						chassisNoView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_owner_sr");
						ownerSrView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_eng_no");
						engineNoView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_color");
						colorView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_vh_class_desc");
						vehicleClassView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_maker_desc");
						makerView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_owner_name");
						ownerNameView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_f_name");
						fatherNameView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_permanent_address");
						addressView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_maker_model");
						modelView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_no_cyl");
						cylinderNoView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_manu_month_yr");
						mfgDateView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_fuel_desc");
						fuelView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						// The "rc_fit_upto" value goes into the view held as regUptoView.
						regDate = cardJson.getString("rc_fit_upto");
						regUptoView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_unld_wt");
						unladenView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_seat_cap");
						seatingView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_wheelbase");
						wheelbaseView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						regDate = cardJson.getString("rc_cubic_cap");
						cubicCapView.setText(regDate);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}
					try {
						// The Base64 text decodes to image bytes, and bad Base64 throws and is
						// caught. If the bytes are not a known image format, decodeByteArray
						// returns null and the image view is left empty.
						byte[] byteFormat1 = Base64.decode(cardJson.getString("qrcode"), Base64.DEFAULT);
						Bitmap photo = BitmapFactory.decodeByteArray(byteFormat1, 0, byteFormat1.length);
						qrImageView.setImageBitmap(photo);
						qrImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					} catch (Exception e) {
						logger.log(Level.WARNING,"error", e);
					}


				}else{
					Toast.makeText(getApplicationContext(), "Please try again later..", Toast.LENGTH_LONG).show();
					// finish() does not end this method, so the tracker and both click listeners
					// below are still set up.
					finish();
				}

		} catch (Exception e) {
			// If the whole text fails to parse as JSON, it lands here: a toast is shown and the
			// screen is closed.
			logger.log(Level.WARNING,"error", e);
			Toast.makeText(getApplicationContext(), "Please try again later..", Toast.LENGTH_LONG).show();
			finish();
		}

		// The cast throws ClassCastException unless the application object is a MainApp;
		// analyticsTracker is set here before onResume uses it.
		app = (MainApp) getApplicationContext();
		analyticsTracker = app.getTracker();

		shareView.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
			     ShareHelper.share(TransportRCDoc.this,getResources().getString(R.string.share_subject),getResources().getString(R.string.share_app_msg));
		    }
		});
		downClickView.setOnClickListener(new View.OnClickListener(){
			// Worked order from toggleCount 0: the first click makes it 1, which is not above 1,
			// so the card collapses to expandedHeight and the lower part and footer hide. The
			// second click makes it 2, so the card expands to wrap-content, both parts show again
			// and the count returns to 0.
			public void onClick(View v) {
				toggleCount++;
				if (toggleCount > 1) {
					downClickView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp));
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					cardView.setLayoutParams(layoutParams);
					ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
					marginParams.setMargins(16, 16, 16, 0);
					cardView.requestLayout();
					lowerPartLayout.setVisibility(View.VISIBLE);
					footerView.setVisibility(View.VISIBLE);
					toggleCount = 0;
                } else {
					// The down arrow marks the collapsed state; the collapsed params use the fixed
					// height but otherwise match applyCardLayout.
					downClickView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp));
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardWidth, expandedHeight);
					layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					cardView.setLayoutParams(layoutParams);
					ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)cardView.getLayoutParams();
					marginParams.setMargins(16,16,16,0);
					cardView.requestLayout();
					lowerPartLayout.setVisibility(View.GONE);
					footerView.setVisibility(View.GONE);

				}
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The superclass result is ignored; only the Up button is handled here, which closes the
		// screen, and every other item returns false.
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case android.R.id.home: {
				finish();
				return true;
			}      default: {
				return false;
			}

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The custom dimension is set before the event is sent, so it goes out with that event;
		// Firebase gets the same screen name on every resume.
		analyticsTracker.setCustomDimension("&cd","RC Mobile View");
		analyticsTracker.sendEvent(new AnalyticsEventBuilder().build());
		FirebaseAnalytics firebaseAnalytics= FirebaseAnalytics.getInstance(this);
		firebaseAnalytics.setCurrentScreen(this, "RC Mobile View","RC Mobile View");
	}

    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the full-height layout in landscape on each start; portrait keeps whatever
        // params are already set.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyCardLayout();
        }
    }
}
