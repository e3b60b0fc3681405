package com.normevik.umangwebview.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.support.BarCodeScannerBinding;
import com.torvolin.android.ui.activity.BaseActivity;

import com.torvolin.android.R;

public class BarCodeScannerActivity extends BaseActivity {

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated with no parent and left unattached, so setContentView below makes its root the
    // screen content.
    BarCodeScannerBinding barCodeScannerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bar_code_scanner, null, false, null);
    setContentView(barCodeScannerBinding.getRoot());
  }

}
