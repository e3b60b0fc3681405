package in.gov.lordatro.ui.uploads;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.torvolin.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.net.MalformedURLException;
import java.net.URL;

import unnamed.e4;
import unnamed.gt;
import unnamed.lt;
import unnamed.w3;

public class MaintenancePageActivity extends e4 {

    public MaterialTextView headingView;
    public MaterialTextView messageView;
    public ShapeableImageView iconView;
    public String heading,message,iconPath;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintainance_page);
        // The action bar is null when the theme provides none, and all of its setup is then
        // skipped.
        w3 actionBar =  getSupportActionBar();

        if(actionBar != null) {
            actionBar.B(true);
            // The title is always "Drive", whatever heading extra arrives.
            actionBar.J("Drive");
            actionBar.v(true);
            actionBar.s(true);
        }

        headingView=findViewById(R.id.maintenance_page_heading_tv);
        messageView=findViewById(R.id.maintenance_page_message_tv);
        iconView=findViewById(R.id.maintenance_page_image_view);
        heading=getIntent().getStringExtra("heading");
        message=getIntent().getStringExtra("message");
        iconPath=getIntent().getStringExtra("icon_path");

        // A missing or empty extra leaves the text from the layout in place. The same applies to
        // message and icon_path below.
        if (heading!=null && !"".equalsIgnoreCase(heading)){
            headingView.setText(heading);
        }

        if (message!=null && !"".equalsIgnoreCase(message)){
            messageView.setText(message);
        }

        if (iconPath!=null && !"".equalsIgnoreCase(iconPath)){
            try {
                // A path that is not a valid URL throws here. It is only printed, and the icon
                // keeps its layout image.
                gt request=lt.h(this).f(new URL(String.valueOf(iconPath))).m();
                request.k2 =getDrawable(R.drawable.loading);
                request.k();
                request.f(iconView);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed, so it closes the screen the same way as the
        // back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
