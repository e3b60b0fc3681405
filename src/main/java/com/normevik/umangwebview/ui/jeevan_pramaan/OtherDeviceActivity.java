/*
 * Shows the device-info layout under a header labelled with the "other" string. It gives the logo
 * and the action button to OtherDeviceClickListener with modes 0 and 1. The first setContentView
 * with activity_other_device is replaced at once by the bound activity_device_info root, so only
 * that layout is displayed.
 */
package com.normevik.umangwebview.ui.jeevan_pramaan;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvolin.android.ui.activity.BaseActivity;
import app.support.DeviceInfoBinding;
import app.support.OtherDeviceClickListener;

import com.torvolin.android.R;

public class OtherDeviceActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    public DeviceInfoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_device);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_device_info, null, false, null);
        setContentView(binding.getRoot());
        // the int argument selects which click action the listener performs
        binding.header.imgLogo.setOnClickListener(new OtherDeviceClickListener(this, 0));
        binding.header.headerTxt.setText(getString(R.string.other));
        binding.actionButton.setOnClickListener(new OtherDeviceClickListener(this, 1));
    }

}
