package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TextView;

import com.torvolin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IssuerQrScreenTest {
    private static String text(ActivityKarnatkaPdsQr screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void rationCardQrShowsDecodedFieldsAndMembers() {
        String payload = "[\"KA-123\",\"Ration card\",\"APL-9\",\"PHH\",\"Mysuru\",\"null\",\"Hunsur\",\"Bilikere\","
                + "\"RAMESH\",\"1 Main Road\",\"RR-7\",\"LPG-1\",\"Shop 12\",\"0821-22\",\"3\","
                + "[{\"name\":\"SITA\",\"gender\":\"F\",\"age\":{},\"relation\":\"WIFE\"}]]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityKarnatkaPdsQr.class)
                .putExtra("karnatka_pds_qr_data", payload);
        ActivityKarnatkaPdsQr screen = Robolectric.buildActivity(ActivityKarnatkaPdsQr.class, intent).setup().get();
        in.gov.torvolin.views.ScreensKt.shot(screen, "karnataka-pds-qr");
        assertEquals("KA-123", text(screen, R.id.certificate_number_value));
        assertEquals("RAMESH", text(screen, R.id.name_value));
        assertEquals("Shop 12", text(screen, R.id.shop_value));
        // the "null" entry shows blank
        assertEquals("", text(screen, R.id.block_value));
        // one member: four rows and a divider
        assertTrue(((TableLayout) screen.findViewById(R.id.main_layout)).getChildCount() >= 5);
    }
}
