/*
 * Holds the labels for an activities screen and passes activity requests to MyActivitiesRequests.
 * The constructor creates the label holders first and then stores one combined value in
 * headingMap, so headingMap has a value as soon as the view model exists. getActivities uses only
 * the shared repository from this object's state.
 */
package in.gov.torvolin.viewmodels;

import app.support.StringUtils2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivitiesViewModel extends ViewModel {
  public final MutableLiveData activitiesSubHeading;
  public final MutableLiveData goBackLabel;
  public final ProfileRepository profileRepository;
  public final MutableLiveData headingMap;

  public MyActivitiesViewModel(ProfileRepository profileRepository) {
    this.profileRepository = profileRepository;
    this.goBackLabel = new MutableLiveData();
    this.activitiesSubHeading = new MutableLiveData();
    this.headingMap = new MutableLiveData();
    this.headingMap.setValue(StringUtils2.keyed("activitiesSubHeading", this.activitiesSubHeading, "My Activities", this.goBackLabel, "Go Back"));
  }

  public final LiveData getActivities(HashMap<String, String> headers, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    // The helper takes url before headers, which is the reverse of this method's parameter order;
    // headers is not null-checked.
    return MyActivitiesRequests.getActivities(this.profileRepository, url, headers);
  }
}
