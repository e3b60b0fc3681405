/*
 * Shows a maintenance screen whose heading, message and icon come from the launching intent's
 * "heading", "message" and "icon_path" string extras. onCreate inflates the layout and sets up an
 * action bar titled "Drive" with an up button. It then fills each view only when its extra holds
 * text, so the layout's own content remains otherwise. Glide loads the icon from a URL and shows a
 * loading drawable until the image arrives. The up button and the back key both end the activity.
 */
package in.gov.lordatro.ui.uploads;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.torvolin.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.net.MalformedURLException;
import java.net.URL;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class MaintenancePageActivity extends AppCompatActivity {

    public MaterialTextView headingView;
    public MaterialTextView messageView;
    public ShapeableImageView iconView;
    public String heading,message,iconPath;

    @Override
    public void onBackPressed() {
        // Calls finish after the default back handling, so pressing back always ends this
        // activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintainance_page);
        ActionBar actionBar =  getSupportActionBar();

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Drive");
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        headingView=findViewById(R.id.maintenance_page_heading_tv);
        messageView=findViewById(R.id.maintenance_page_message_tv);
        iconView=findViewById(R.id.maintenance_page_image_view);
        heading=getIntent().getStringExtra("heading");
        message=getIntent().getStringExtra("message");
        iconPath=getIntent().getStringExtra("icon_path");

        // A null or empty extra leaves the text defined in the layout in place, and the same holds
        // for the message below.
        if (heading!=null && !"".equalsIgnoreCase(heading)){
            headingView.setText(heading);
        }

        if (message!=null && !"".equalsIgnoreCase(message)){
            messageView.setText(message);
        }

        // iconPath must parse as a java.net.URL; for example, a bare path with no scheme throws
        // MalformedURLException, which is only printed, and the image view keeps its layout
        // content.
        if (iconPath!=null && !"".equalsIgnoreCase(iconPath)){
            try {
                RequestBuilder<Drawable> request=Glide.with(this).load(new URL(String.valueOf(iconPath)));
                // The loading drawable shows in iconView while Glide fetches the image, and Glide
                // puts the image in its place once it arrives.
                request.placeholder(getDrawable(R.drawable.loading))
                        .into(iconView);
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
        // The up button (android.R.id.home) goes through onBackPressed, so it closes the activity
        // like the back key; every item then also reaches the default handling.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
