// CallbackAdapterLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library roles of CallbackAdapter, moved here line for line from CallbackAdapter.java: their bodies reach
// library internals that the real libraries do not expose (ML Kit face-detection zz* classes, Play services
// module-install client, Guava cache/reflect internals, Measurement's logger, BottomAppBar's private inset fields,
// kotlin-reflect's class finder results, CameraX feature-group resolution, Glide's engine job factory), and no
// app code creates a CallbackAdapter for these roles. CallbackAdapter keeps its app roles and the library roles
// that the public APIs express.
// Later also moved here: notifyUpdate (an UpdateHost listener, library internal) and the default case of onSuccess
// (CameraX CompletionTask); the material ApplyFont and uCrop OnRotationGestureListener roles, whose methods
// CallbackAdapter does not hold, were dropped from its implements list.
package app.support;

final class CallbackAdapterLibraryLambdas {
    // From CallbackAdapter(Context context, int i):
            case 25:
                zzrz zzrzVarZzd = zzrz.zzd("optional-module-face").zzd();
                this.target = new CallbackAdapter(new zzse(context, new ModulePreferences(context), new zzsa(context, zzrzVarZzd), zzrzVarZzd.zzb()), 26);
                break;

    public CallbackAdapter(ComponentContainer componentContainer) {
        this.kind = 3;
        // The settings file sits directly in the container's directory.
        this.target = new File((File) componentContainer.directory, "com.crashlytics.settings.json");
    }

    public CallbackAdapter(InstallApiClient installApiClient, ApiFeatureRequest apiFeatureRequest) {
        this.kind = 24;
        this.target = apiFeatureRequest;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object obj, Object obj2) throws RemoteException {
        InstallClient installClient = (InstallClient) obj;
        InstallCallback installCallback = new InstallCallback(0, (TaskCompletionSource) obj2);
        InstallService installService = (InstallService) installClient.getService();
        ApiFeatureRequest apiFeatureRequest = (ApiFeatureRequest) this.target;
        Parcel parcel = installService.zaa();
        zac.zad(parcel, installCallback);
        zac.zac(parcel, apiFeatureRequest);
        installService.zac(1, parcel);
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        com.google.common.cache.j cache = (com.google.common.cache.j) this.target;
        cache.b.m(obj);
        return obj;
    }

    public ServiceLogger getLogger() {
        ServiceLogger logger = com.google.android.gms.measurement.internal.p.a((Service) this.target, null, null).i;
        com.google.android.gms.measurement.internal.p.c(logger);
        return logger;
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets, RelativePaddingState relativePadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.h2) {
            bottomAppBar.n2 = insets.getSystemWindowInsetBottom();
        }
        boolean leftChanged;
        if (bottomAppBar.i2) {
            leftChanged = bottomAppBar.p2 != insets.getSystemWindowInsetLeft();
            bottomAppBar.p2 = insets.getSystemWindowInsetLeft();
        } else {
            leftChanged = false;
        }
        boolean rightChanged = false;
        if (bottomAppBar.j2) {
            rightChanged = bottomAppBar.o2 != insets.getSystemWindowInsetRight();
            bottomAppBar.o2 = insets.getSystemWindowInsetRight();
        }
        if (!leftChanged && !rightChanged) {
            return insets;
        }
        // Running animators are cancelled before H and G recompute, so they do not keep animating
        // from the old inset values.
        Animator animator = bottomAppBar.Y1;
        if (animator != null) {
            animator.cancel();
        }
        Animator otherAnimator = bottomAppBar.X1;
        if (otherAnimator != null) {
            otherAnimator.cancel();
        }
        bottomAppBar.H();
        bottomAppBar.G();
        return insets;
    }

    /**
     * For each option, the value 2 selects the full or accurate mode, and any other value selects
     * none or fast. The trailing flag is 1 only for the create event.
     */
    public void configureDetector(zzst zzstVar, zznh zznhVar, zzng zzngVar) {
        zzmj zzmjVar = new zzmj();
        if (zzstVar.zzb() == 2) {
            zzmjVar.zza(zzmk.ALL_CLASSIFICATIONS);
        } else {
            zzmjVar.zza(zzmk.NO_CLASSIFICATIONS);
        }
        if (zzstVar.zzd() == 2) {
            zzmjVar.zzd(zzmm.ALL_LANDMARKS);
        } else {
            zzmjVar.zzd(zzmm.NO_LANDMARKS);
        }
        if (zzstVar.zzc() == 2) {
            zzmjVar.zzb(zzml.ALL_CONTOURS);
        } else {
            zzmjVar.zzb(zzml.NO_CONTOURS);
        }
        if (zzstVar.zze() == 2) {
            zzmjVar.zzf(zzmn.ACCURATE);
        } else {
            zzmjVar.zzf(zzmn.FAST);
        }
        zzmjVar.zze(zzstVar.zza());
        zzmjVar.zzc(zzstVar.zzf());
        zzmp zzmpVarZzk = zzmjVar.zzk();
        ((zzse) this.target).zzc(new DetectorLogEvent(zznf.TYPE_THICK, zzmpVarZzk, zzngVar, zznhVar == zznh.OPTIONAL_MODULE_FACE_DETECTION_CREATE ? 1 : 0), zznhVar);
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
    public ConfigHolder f(ClassIdentifier classId, MetadataVersionInfo metadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        String className = classId.relativeName.path.text.replace('.', '$');
        QualifiedName packageName = classId.packageName;
        if (!packageName.path.isRoot()) {
            className = packageName + "." + className;
        }
        Class loadedClass = RootIndicators.tryLoadClass((ClassLoader) this.target, className);
        ReflectedClass reflectedClass = loadedClass != null ? ReflectedClasses.create(loadedClass) : null;
        if (reflectedClass != null) {
            return new ConfigHolder(reflectedClass, 16);
        }
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
    public ConfigHolder p(JavaClass javaClass, MetadataVersionInfo metadataVersion) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        QualifiedName fqName = javaClass.c();
        String str = fqName != null ? fqName.path.text : null;
        // A Java class without a qualified name cannot be looked up by name, so it yields null.
        if (str == null) {
            return null;
        }
        Class loadedClass = RootIndicators.tryLoadClass((ClassLoader) this.target, str);
        ReflectedClass reflectedClass = loadedClass != null ? ReflectedClasses.create(loadedClass) : null;
        if (reflectedClass != null) {
            return new ConfigHolder(reflectedClass, 16);
        }
        return null;
    }

    /**
     * Depth-first search over including or excluding each optional feature from index i on. The
     * include branch is tried first, so for [A, B] the order is {A,B}, {A}, {B}, {}. The first
     * combination the camera supports wins, with up to 2^n checks.
     */
    public FeatureGroupResolutionResult resolveCombinations(FeatureGroupRequest request, ArrayList arrayList, int i, List list) {
        if (i < arrayList.size()) {
            int i2 = i + 1;
            FeatureGroupResolutionResult result = resolveCombinations(request, arrayList, i2, kotlin.collections.CollectionsKt.plus((Collection) list, arrayList.get(i)));
            if (result instanceof ResolvedFeatureGroup) {
                return result;
            }
            return resolveCombinations(request, arrayList, i2, list);
        }
        LinkedHashSet features = BitmapUtils.union(request.baseFeatures, (Iterable) list);
        features.toString();
        Objects.toString(request.options);
        if (((CameraInfoInternal) this.target).f(new ConfigHolder(features, 1), request)) {
            return new ResolvedFeatureGroup(new ConfigHolder(features, 1));
        }
        return UnresolvedFeatureGroup.INSTANCE;
    }

    @Override // com.bumptech.glide.util.pool.FactoryPools.Factory
    public Object create() {
        TaggedHolder taggedHolder = (TaggedHolder) this.target;
        // Each call builds a new instance from the holder's data and extra.
        return new com.bumptech.glide.load.engine.e((com.bumptech.glide.load.engine.f) taggedHolder.data, (AppConfig) taggedHolder.extra);
    }

    /**
     * A mapped variable is resolved through the given resolver. An unmapped variable without
     * bounds is returned as is. When the erased flag is set and resolution leaves the bounds
     * equal, the original variable is kept. Otherwise a new variable with the same declaration and
     * name carries the resolved bounds.
     */
    public Type resolveType(TypeVariable typeVariable, TypeVariableResolver typeVariableResolver) {
        Type type = (Type) ((ImmutableMap) this.target).get(new VariableKey(typeVariable));
        if (type == null) {
            Type[] bounds = typeVariable.getBounds();
            if (bounds.length == 0) {
                return typeVariable;
            }
            Type[] resolvedBounds = new com.google.common.reflect.a(typeVariableResolver).c(bounds);
            if (GenericsCheck.isTypeParameterErased && Arrays.equals(bounds, resolvedBounds)) {
                return typeVariable;
            }
            return com.google.common.reflect.c.e(typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
        }
        return new com.google.common.reflect.a(typeVariableResolver).b(type);
    }

    public void notifyUpdate() {
        ((UpdateHost) this.target).listener.onUpdate();
    }

            default:
                Void result = (Void) obj;
                ((CompletionTask) this.target).run();
                return;
}
