/*
 * Holds final references to a work configuration, task executor, processor, WorkDatabase, WorkSpec
 * and tag list, plus the application context derived from the given context.
 */
package app.support;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WorkRunContext {
   public final WorkConfiguration configuration;
   public final Context appContext;
   public final NetworkListener taskExecutor;
   public final androidx.work.impl.a processor;
   public final WorkDatabase workDatabase;
   public final WorkSpec workSpec;
   public final ArrayList tags;

   public WorkRunContext(Context context, WorkConfiguration configuration, NetworkListener taskExecutor, androidx.work.impl.a processor, WorkDatabase workDatabase, WorkSpec workSpec, ArrayList tags) {
      // Only context and configuration go through Intrinsics.checkNotNullParameter; the other arguments are stored as given.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      this.configuration = configuration;
      this.taskExecutor = taskExecutor;
      this.processor = processor;
      this.workDatabase = workDatabase;
      this.workSpec = workSpec;
      this.tags = tags;
      // The passed context itself is not kept; only its application context is stored, and a null
      // result fails the check on the next line.
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
      this.appContext = applicationContext;
      new WorkerExtras();
   }
}
