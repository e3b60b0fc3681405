/*
 * Wraps the class-checked Intent and Bundle lookup overloads so that each extra is read under a
 * fixed key and expected type. It also supplies fixed PackageManager flag objects and a small
 * bridge for building a LineBreakConfig and applying it to a StaticLayout builder. The getters
 * have no shared state and can be called in any order. Most of them return Object or Serializable,
 * so callers must cast the result to the model type themselves.
 */
package app.support;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.text.StaticLayout;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel;
import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.viewobjects.model.Container;
import in.gov.torvolin.views.consent.model.Consent;
import in.gov.torvolin.views.login.model.UserData;
import in.gov.torvolin.views.profile.nominee.models.Nominator;
import in.gov.torvolin.views.qrcode.models.ContactData;
import in.gov.torvolin.views.qrcode.models.SMSData;
import in.gov.torvolin.views.qrcode.models.UrlData;
import in.gov.torvolin.views.qrcode.models.WiFiData;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentExtras
{

    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags()
    {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags()
    {
        // A flag value of 0 requests package info with no extra flags set.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Returns a fresh builder; its result is meant to be passed to setLineBreakConfig once built.
     */
    public static LineBreakConfig.Builder newLineBreakConfigBuilder()
    {
        return new LineBreakConfig.Builder();
    }

    /**
     * Only the outer type is checked as ArrayList; the element type is not checked, so callers
     * must know what the list holds.
     */
    public static Serializable getSerializableList(Intent intent)
    {
        return intent.getSerializableExtra("list", ArrayList.class);
    }

    public static Object getNominatorExtra(Intent intent)
    {
        return intent.getParcelableExtra("nominator", Nominator.class);
    }

    public static Object getNominatorFromBundle(Bundle arguments)
    {
        return arguments.getParcelable("nominator", Nominator.class);
    }

    /**
     * Unlike the other getters, this one returns a typed list because the overload already carries
     * UserData as the element class.
     */
    public static ArrayList<UserData> getUserDataList(Intent intent)
    {
        return intent.getParcelableArrayListExtra("userArr", UserData.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder,
                                          LineBreakConfig build)
    {
        builder.setLineBreakConfig(build);
    }

    public static Serializable getIssuedDocChild(Intent intent)
    {
        return intent.getSerializableExtra("issued_doc_child", IssuedDocChildModel.class);
    }

    public static Serializable readIssuedModel(Intent intent)
    {
        return intent.getSerializableExtra("issued_model", IssuedDocModel.class);
    }

    /**
     * The "data" key is shared with getUrlData, getContactData and getWiFiData, each asking for a
     * different class, so the caller must choose the getter that matches what the sender stored
     * under "data".
     */
    public static Object getSmsData(Intent intent)
    {
        return intent.getParcelableExtra("data", SMSData.class);
    }

    /**
     * Reads from fragment-style arguments rather than an Intent; "nominator" likewise has both an
     * Intent and a Bundle variant.
     */
    public static Object getContainerParam(Bundle arguments)
    {
        return arguments.getParcelable("container_param", Container.class);
    }

    public static Object getClientMessenger(Intent intent)
    {
        // Expects a Messenger under this key so the receiver can send replies back to the client
        // that started it.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getConsentData(Intent intent)
    {
        return intent.getParcelableExtra("consentData", Consent.class);
    }

    public static Object getUrlData(Intent intent)
    {
        return intent.getParcelableExtra("data", UrlData.class);
    }

    public static Object getContactData(Intent intent)
    {
        return intent.getParcelableExtra("data", ContactData.class);
    }

    public static Object getWiFiData(Intent intent)
    {
        return intent.getParcelableExtra("data", WiFiData.class);
    }
}
