package in.gov.torvolin.viewmodels;

import app.support.NullChecks;
import app.support.StringUtils2;
import app.support.k45;
import androidx.lifecycle.ViewModel;
import app.support.uf4;
import app.support.ux1;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

/**
 * Holds the profile repository and three text holders. headingMap receives the result built from
 * the other two.
 */
public final class MyActivitiesViewModel extends ViewModel {
  public final uf4 activitiesSubHeading;
  public final uf4 goBackLabel;
  public final ProfileRepository profileRepository;
  public final uf4 headingMap;

  public MyActivitiesViewModel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.goBackLabel = new uf4();
    this.activitiesSubHeading = new uf4();
    this.headingMap = new uf4();
    // Both fields are arguments here, so they must be assigned above. Java rejects reading a final
    // field before it is assigned.
    this.headingMap.k(StringUtils2.keyed("activitiesSubHeading", this.activitiesSubHeading, "My Activities", this.goBackLabel, "Go Back"));
  }

  /**
   * Each call builds a new request block and a new result. Nothing is cached on this view model.
   */
  public final androidx.lifecycle.a getActivities(HashMap<String, String> headers, String url) {
    NullChecks.w(url, "url");
    return k45.E(ux1.getIO(), new MyActivitiesViewModel$getActivities$1(this, url, headers, null), 2);
  }
}
