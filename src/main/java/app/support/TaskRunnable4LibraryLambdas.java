// TaskRunnable4LibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library cases of TaskRunnable4.run and their constructors, moved here line for line: Crashlytics' user
// metadata writer (default), CameraX's TextureView surface release (9), WorkManager's scheduler and enqueue
// callbacks (8, 6, 5; R8-named futures completer) and datatransport's event scheduler (4). None has a public API
// that does it; the app creates kinds 0, 1, 2, 3 and 7 only.
package app.support;

final class TaskRunnable4LibraryLambdas {
    /**
     * arg2 is filled with an empty map only so the field is set; case 5 never reads it.
     */
    public TaskRunnable4(final ViewModelHolder viewModelHolder, final WorkRequestHolder workRequestHolder, final androidx.concurrent.futures.b b) {
        this.kind = 5;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.receiver = viewModelHolder;
        this.arg1 = workRequestHolder;
        this.arg2 = emptyMap;
        this.arg3 = b;
    }

    /**
     * arg2 is filled with an empty map only so the field is set; case 6 never reads it.
     */
    public TaskRunnable4(final SurfaceHost surfaceHost, final WorkRequestHolder workRequestHolder, final androidx.concurrent.futures.b b) {
        this.kind = 6;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.receiver = surfaceHost;
        this.arg1 = workRequestHolder;
        this.arg2 = emptyMap;
        this.arg3 = b;
    }

    // From TaskRunnable4.run():
    void run(int n, Object receiver, Object arg1, Object arg2, Object arg3) {
        switch (n) {
            default: {
                final ComponentContainer componentContainer = (ComponentContainer)receiver;
                final String s = (String)arg1;
                final Map map = (Map)arg2;
                final List list = (List)arg3;
                final UserDataStore userDataStore = (UserDataStore)componentContainer.store;
                final Object reference = ((AtomicMarkableReference)componentContainer.userIdRef).getReference();
                final String s2 = (String)reference;
                // The user-data file is written only when a user id is set in userIdRef. With no
                // id, only the map and list updates below are applied.
                if (s2 != null) {
                    final Object reference2 = ((AtomicMarkableReference)componentContainer.userIdRef).getReference();
                    final String s3 = (String)reference2;
                    // The file comes from the storage for key s under the name "user-data". Each
                    // run overwrites it with a JSON object that holds only "userId".
                    final File file = userDataStore.storage.fileFor(s, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        final JSONObject jsonObject = new UserIdJson();
                        jsonObject.put("userId", s3);
                        final String string = jsonObject.toString();
                        final File file2 = file;
                        // The file is encoded with UserDataStore.CHARSET, so readers must decode
                        // it with the same charset.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file2), UserDataStore.CHARSET));
                        final BufferedWriter bufferedWriter2 = bufferedWriter;
                        bufferedWriter2.write(string);
                        bufferedWriter.flush();
                    }
                    catch (final Exception ex) {}
                    finally {
                        // Closed in finally so the stream is released even when put or write
                        // fails. bufferedWriter is still null if opening the FileOutputStream
                        // threw. Write failures are swallowed, and the value updates below still
                        // run.
                        BitmapUtils.closeQuietly(bufferedWriter);
                    }
                }
                // An empty map or list skips its call. The put runs before the remove, so a key
                // present in both is handled by the removal last.
                if (!map.isEmpty()) {
                    userDataStore.putValues(s, map, false);
                }
                if (!list.isEmpty()) {
                    userDataStore.removeValues(s, list);
                }
                break;
            }
            case 9: {
                final androidx.camera.view.j achineExecutor = (androidx.camera.view.j)receiver;
                final Surface surface = (Surface)arg1;
                final ResolverFuture resolverFuture = (ResolverFuture)arg2;
                final SurfaceHandle surfaceHandle = (SurfaceHandle)arg3;
                // l is nulled right after a() is called, so running this branch again on the same
                // receiver skips a().
                final androidx.camera.view.d l = achineExecutor.l;
                if (l != null) {
                    l.a();
                    achineExecutor.l = null;
                }
                surface.release();
                // g and h are cleared only if they still hold the exact objects this task was
                // built with. If a newer future or handle replaced them in the meantime, the newer
                // one is left in place.
                if (achineExecutor.g == resolverFuture) {
                    achineExecutor.g = null;
                }
                if (achineExecutor.h == surfaceHandle) {
                    achineExecutor.h = null;
                    break;
                }
                break;
            }
            case 8: {
                final List list2 = (List)receiver;
                final WorkIdentifier workSpec = (WorkIdentifier)arg1;
                final WorkConfiguration workConfiguration = (WorkConfiguration)arg2;
                final WorkDatabase workDatabase = (WorkDatabase)arg3;
                // d is called with the work id on every scheduler before SchedulerHelper.schedule
                // runs over the same list. Swapping the order would schedule before each scheduler
                // has received d.
                final Iterator<Scheduler> iterator = ((List<Scheduler>)list2).iterator();
                while (iterator.hasNext()) {
                    iterator.next().d(workSpec.id);
                }
                SchedulerHelper.schedule(workConfiguration, workDatabase, list2);
                break;
            }
            case 6: {
                final SurfaceHost key = (SurfaceHost)receiver;
                final WorkRequestHolder workRequestHolder = (WorkRequestHolder)arg1;
                final Map emptyMap = Collections.EMPTY_MAP;
                final androidx.concurrent.futures.b b = (androidx.concurrent.futures.b)arg3;
                try {
                    // b(null) runs only after enqueue returns. A RuntimeException from either call
                    // goes to d. Checked exceptions cannot come from here, and Errors propagate
                    // out of run.
                    key.delegate.enqueue(workRequestHolder);
                    b.b(null);
                }
                catch (final RuntimeException value) {
                    b.d((Throwable)value);
                }
                break;
            }
            case 5: {
                final ViewModelHolder key2 = (ViewModelHolder)receiver;
                final WorkRequestHolder wrappedRequest = (WorkRequestHolder)arg1;
                final Map emptyMap2 = Collections.EMPTY_MAP;
                final androidx.concurrent.futures.b callback = (androidx.concurrent.futures.b)arg3;
                try {
                    // Same contract as case 6: b(null) after a successful enqueue, and d for any
                    // RuntimeException.
                    key2.delegate.enqueue(wrappedRequest);
                    callback.b(null);
                }
                catch (final RuntimeException value2) {
                    callback.d((Throwable)value2);
                }
                break;
            }
            case 4: {
                final EventScheduler eventScheduler = (EventScheduler)receiver;
                final EventRequest eventRequest = (EventRequest)arg1;
                final String backendName = eventRequest.backendName;
                final TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback)arg2;
                final EventPayload eventPayload = (EventPayload)arg3;
                final Logger logger = EventScheduler.logger;
                try {
                    final TransportBackend transportBackend = eventScheduler.backends.get(backendName);
                    // For an unregistered backend name, the warning is logged, c receives an
                    // IllegalArgumentException, and nothing is queued. The break leaves the switch
                    // from inside the try.
                    if (transportBackend == null) {
                        final String format = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(format);
                        transportScheduleCallback.c(new IllegalArgumentException(format));
                        break;
                    }
                    final EventPayload b2 = transportBackend.b(eventPayload);
                    // c(null) is called once the event is handed to the executor, before
                    // DataCallback has run. So it reports that scheduling succeeded, not that the
                    // event was delivered.
                    eventScheduler.executor.execute(new DataCallback(eventScheduler, 2, eventRequest, b2));
                    transportScheduleCallback.c(null);
                }
                catch (final Exception ex3) {
                    logger.warning("Error scheduling event " + ex3.getMessage());
                    transportScheduleCallback.c(ex3);
                }
                break;
            }
        }
    }
}
