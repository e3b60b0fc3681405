/*
 * Runs a two-step sign-up flow inside one container, R.id.fragment_place. It first shows a
 * MobileOTPFragment tagged "one" and can swap in a SignupCreationFragment tagged "two". The pause,
 * resume and save-state callbacks look fragments up by these tags, and the saved "val" entry
 * records which of the two is visible. Back leaves to the home screen and ends the process.
 */
package com.torvolin.android.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.BaseActivity;
import com.torvolin.android.ui.fragment.MobileOTPFragment;
import com.torvolin.android.ui.fragment.SignupCreationFragment;

public class ActivitySignUp extends BaseActivity {
	Fragment mMyFragment;
	String fragentValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hides the action bar and turns off its home and title display, so the sign-up layout
		// fills the screen.
		if (null != getSupportActionBar()) {
			getSupportActionBar().hide();
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			getSupportActionBar().setDisplayShowHomeEnabled(false);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		setContentView(R.layout.signupscreen);
		// Runs only on a first launch, because after recreation the fragment manager restores the
		// fragment itself and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			createMinFragments();
		}

	}

	private void createMinFragments() {

		MobileOTPFragment myFragment = new MobileOTPFragment();
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		ft.replace(R.id.fragment_place, myFragment, "one");
		ft.commit();

	}

	private void createSecondFragment() {

		SignupCreationFragment myFragment = new SignupCreationFragment();
		// The fragment in the container is removed in its own transaction, and the replace below
		// then installs the creation fragment under tag "two".
		getSupportFragmentManager()
				.beginTransaction()
				.remove(getSupportFragmentManager().findFragmentById(
						R.id.fragment_place)).commit();
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		ft.replace(R.id.fragment_place, myFragment, "two");
		ft.commit();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		getSupportFragmentManager().findFragmentByTag("one")
				.setRetainInstance(true);

	}

	@Override
	protected void onResume() {
		super.onResume();
		getSupportFragmentManager().findFragmentByTag("one")
				.getRetainInstance();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// remember which of the two fragments is currently visible
		MobileOTPFragment otpFragment;
		otpFragment = (MobileOTPFragment) this
				.getSupportFragmentManager().findFragmentByTag("one");
		// If neither fragment matches, fragentValue keeps its earlier value, which is null before
		// the first save, so "val" can be null.
		if (otpFragment != null && otpFragment.isVisible()) {
			fragentValue = "one";
		}
		SignupCreationFragment creationFragment = (SignupCreationFragment) this
				.getSupportFragmentManager().findFragmentByTag("two");
		if (creationFragment != null && creationFragment.isVisible()) {
			fragentValue = "two";
		}
		outState.putString("val", fragentValue);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Opens the launcher home screen, finishes this activity and then stops the whole process
		// with System.exit.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
		System.exit(0);
	}

}
