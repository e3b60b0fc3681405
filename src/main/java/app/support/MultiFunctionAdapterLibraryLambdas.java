// MultiFunctionAdapterLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// Two library roles of MultiFunctionAdapter, moved here line for line: Gson's ObjectConstructor factories
// (ConstructorConstructor's R8-named lambdas) and Firebase component factories (AppQuality's TimeProvider,
// ExecutorsRegistrar's package-private executors). No public API does them and no app code creates these roles.
// Also moved here: the mode-24 constructor, which takes a library ConfigHolder that no file holds; nothing creates it.
package app.support;

final class MultiFunctionAdapterLibraryLambdas {
    @Override
    public Object construct() {
        // Modes 12 to 19 each pick one ConstructorConstructor factory; any other mode uses t().
        switch (this.mode) {
            case 12:
                return ConstructorConstructor.p();
            case 13:
                return ConstructorConstructor.c();
            case 14:
                return ConstructorConstructor.j();
            case 15:
                return ConstructorConstructor.a();
            case 16:
                return ConstructorConstructor.h();
            case 17:
                return ConstructorConstructor.b();
            case 18:
                return ConstructorConstructor.l();
            case 19:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        TimeProvider timeProvider;
        // Mode 0 delegates to AbtRegistrar and modes 25 to 27 each pick one ExecutorsRegistrar
        // holder. Any other mode, including 24, returns UiExecutor.INSTANCE.
        switch (mode) {
            case 0:
                return AbtRegistrar.a(componentContainer);

            case 22:
                // AppQualityComponent
                Set publishers = componentContainer.getSet(DataPublisher.class);
                // Lazy shared TimeProvider. The second read inside the lock stops two threads that
                // both saw null from each installing their own instance.
                timeProvider = TimeProvider.instance;
                if (timeProvider == null) {
                    synchronized (TimeProvider.class) {
                        timeProvider = TimeProvider.instance;
                        if (timeProvider == null) {
                            timeProvider = new TimeProvider(0);
                            TimeProvider.instance = timeProvider;
                        }
                    }
                }
                return new PublisherRegistry(publishers, (TimeProvider) timeProvider);

            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();

            case 26:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();

            case 27:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();

            default:
                Object lazyExecutor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
        }
    }


    /**
     * The variant is not stored; this constructor only sets the mode to 24.
     */
    public MultiFunctionAdapter(ConfigHolder variant) {
        this.mode = 24;
    }
}
