package unnamed;

import android.content.Context;

/** The dashboard's home page: told when new dashboard data arrived (broadcast "com.torvolin.smartdashboarddata"). */
public interface DashboardDataReceiver {
    void onDashboardDataReceived(Context context);
}
