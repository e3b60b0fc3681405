package unnamed;

import android.app.Application;

/** Base of the app's Application class (MainApp); MainApp does all start-up work itself. */
public class BaseApplication extends Application {
}
