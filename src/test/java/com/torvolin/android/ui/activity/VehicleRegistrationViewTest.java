package com.torvolin.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.torvolin.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import unnamed.CardData;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VehicleRegistrationViewTest {
    private TransportRCDoc open(String json) {
        CardData.json = json;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransportRCDoc.class)
                .putExtra("height", 600).putExtra("width", 400);
        return Robolectric.buildActivity(TransportRCDoc.class, intent).setup().get();
    }

    @Test
    public void registrationCertificateShowsItsFields() {
        TransportRCDoc screen = open("{\"rc_regn_no\":\"KA01AB1234\",\"rc_registered_at\":\"BANGALORE\","
                + "\"rc_owner_name\":\"ASHA DAS\",\"rc_fuel_desc\":\"PETROL\"}");
        in.gov.torvolin.views.ScreensKt.shot(screen, "transport-rc");
        assertEquals("REG NO : KA01AB1234", ((TextView) screen.findViewById(R.id.lavel_regNo)).getText().toString());
        assertEquals("Issuing RTO/DTO : BANGALORE", ((TextView) screen.findViewById(R.id.lavel_top1)).getText().toString());
        assertEquals("ASHA DAS", ((TextView) screen.findViewById(R.id.rc_owname)).getText().toString());
        assertEquals("PETROL", ((TextView) screen.findViewById(R.id.rc_fuel)).getText().toString());
    }

    @Test
    public void recordWithoutRegistrationNumberClosesTheScreen() {
        assertTrue(open("{\"rc_owner_name\":\"ASHA DAS\"}").isFinishing());
    }
}
