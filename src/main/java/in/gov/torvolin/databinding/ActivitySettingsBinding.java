package in.gov.torvolin.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivitySettingsBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  public final ImageView backImage;
  public final TextView langTitle;
  public final LinearLayout languageHolder;
  public final TextView notificationTitle;
  public final TextView securityTitle;
  public final TextView settingsHeader;
  public final LinearLayout settingsHeaderHolder;
  public final TextView settingsTitle;

  protected ActivitySettingsBinding(Object bindingComponent, View root, ImageView backImage, TextView langTitle, LinearLayout languageHolder, TextView notificationTitle, TextView securityTitle, TextView settingsHeader, LinearLayout settingsHeaderHolder, TextView settingsTitle) {
    super(bindingComponent, root, 0);
    this.backImage = backImage;
    this.langTitle = langTitle;
    this.languageHolder = languageHolder;
    this.notificationTitle = notificationTitle;
    this.securityTitle = securityTitle;
    this.settingsHeader = settingsHeader;
    this.settingsHeaderHolder = settingsHeaderHolder;
    this.settingsTitle = settingsTitle;
  }
}
