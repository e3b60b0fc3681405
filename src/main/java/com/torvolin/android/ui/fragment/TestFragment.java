/*
 * Shows two buttons that each set DisplayUtils.FIRST_TIME to "Y" and then open an activity: the
 * issued button opens TestIssuedDocs, and the upload button opens FileDisplayActivity.
 */
package com.torvolin.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvolin.android.R;
import com.torvolin.android.ui.activity.FileDisplayActivity;
import com.torvolin.android.ui.activity.TestIssuedDocs;
import com.torvolin.android.utils.DisplayUtils;

public class TestFragment extends Fragment {
    Button upload, issued;
    private View rootView;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent view, and the inflated view is kept in rootView
        // and returned to the fragment manager.
        rootView = inflater.inflate(R.layout.test_fragment, null);
        upload = rootView.findViewById(R.id.button);
        issued = rootView.findViewById(R.id.button1);
        issued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FIRST_TIME is a shared static flag, set before each launch so the started
                // activity reads "Y" when it opens.
                DisplayUtils.FIRST_TIME = "Y";
                Intent intent = new Intent(getActivity(), TestIssuedDocs.class);
                getActivity().startActivity(intent);
            }
        });
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtils.FIRST_TIME = "Y";
                Intent intent = new Intent(getActivity(), FileDisplayActivity.class);
                getActivity().startActivity(intent);
            }
        });

        return rootView;
    }
}
