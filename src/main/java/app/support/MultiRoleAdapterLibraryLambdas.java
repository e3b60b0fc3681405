// MultiRoleAdapterLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// MultiRoleAdapter's library roles, moved here line for line: Glide/CameraX constructor (TimeoutTracker, camera
// quirks), Compose LongList builder, Bouncy Castle XMSS key-array check, ZXing DecoderThread preview failure,
// kotlin-reflect JavaClassFinder (s, p, a, resolveClassDescriptor), protobuf builder parent (o3), ProfileInstaller
// diagnostics, appcompat CascadingMenuPopup hover (l, d), material BottomAppBar FAB transformation (j, b),
// pdfviewer byte-array document source (n), Crashlytics analytics logger (q), datatransport backend factory (get).
// They reach library internals that no public API exposes (R8-named classes, private fields) or override members
// that the served versions do not have, and no app code creates these roles; the real libraries run their own.
// The interfaces of these roles were dropped from MultiRoleAdapter's implements list with them.
package app.support;

final class MultiRoleAdapterLibraryLambdas {
    public MultiRoleAdapter(int kindVal) {
        super();
        this.kind = kindVal;
        // Kind 20 gets a fresh tracker; any other kind passed here looks up the
        // surface-combination quirk instead.
        switch (this.kind) {
            case 20:
                this.target = new TimeoutTracker(500L);
                break;
            default:
                this.target = (ExtraSupportedSurfaceCombinationsQuirk) CameraQuirks.deviceQuirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
        }
    }

    /**
     * A null array yields an empty builder with room for 16 values; otherwise the values are
     * appended at the builder's current size.
     */
    public MultiRoleAdapter(long[] jArr) {
        super();
        LongArrayBuilder builder;
        this.kind = 25;
        if (jArr != null) {
            // Copied first, so changes the caller makes to its array afterwards never reach the
            // builder.
            long[] jArrCopy = Arrays.copyOf(jArr, jArr.length);
            builder = new LongArrayBuilder(jArrCopy.length);
            int i = builder.size;
            if (i < 0) {
                RuntimeErrors.throwIndexOutOfBounds("");
                throw null;
            }
            int length = jArrCopy.length;
            if (length != 0) {
                long[] data = builder.data;
                if (data.length < i + length) {
                    // Grows to the larger of the needed size and one and a half times the current
                    // capacity, e.g. capacity 10 needing 12 becomes 15.
                    long[] grown = Arrays.copyOf(data, Math.max(i + length, (data.length * 3) / 2));
                    NullChecks.checkExpression(grown, "copyOf(...)");
                    builder.data = grown;
                }
                data = builder.data;
                int i2 = builder.size;
                // Moves elements already past the insertion point up by length, so the copy below
                // does not overwrite them.
                if (i != i2) {
                    ArrayUtils.copyInto(i + length, i, i2, data, data);
                }
                ArrayUtils.copyInto(i, 0, length, jArrCopy, data);
                builder.size += length;
            }
        } else {
            builder = new LongArrayBuilder(16);
        }
        this.target = builder;
    }

    /**
     * Checks run in a fixed order: null params, then null entries, then key count, then each key's
     * length. An array that has a null entry and also the wrong size therefore reports the null. A
     * null array fails on its length.
     */
    public MultiRoleAdapter(OperationArgs operationArgs, byte[][] bArr) {
        super();
        this.kind = 28;
        if (operationArgs == null) {
            throw new NullPointerException("params == null");
        }
        for (int i = 0; i < bArr.length; i++) {
            if (bArr[i] == null) {
                throw new NullPointerException("publicKey byte array == null");
            }
        }
        if (bArr.length != operationArgs.keyCount) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        for (byte[] bArr2 : bArr) {
            if (bArr2.length != operationArgs.keyLength) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.target = KeyBlobs.deepCopy(bArr);
    }

    public final void notifyPreviewFailed() {
        // Checking started and posting happen under one lock, so the failure message is posted
        // only while the processor is marked started.
        synchronized (((PreviewProcessor) this.target).lock) {
            PreviewProcessor previewProcessor = (PreviewProcessor) this.target;
            if (previewProcessor.started) {
                previewProcessor.handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    @Override
    public final ReflectJavaClass s(ClassRequest request) {
        ClassIdentifier classId = request.classId;
        QualifiedName packageFqName = classId.packageName;
        // Builds a binary class name: package a.b with relative name Outer.Inner gives
        // "a.b.Outer$Inner", and a root package gives just "Outer$Inner".
        String relativeName = classId.relativeName.unsafeName.text.replace('.', '$');
        String className;
        if (!packageFqName.unsafeName.isRoot()) {
            className = packageFqName.unsafeName.text + "." + relativeName;
        } else {
            className = relativeName;
        }
        Class<?> klass = ClassLoaders.tryLoadClass((ClassLoader) this.target, className);
        // A class the loader cannot find gives null rather than an exception.
        if (klass != null) {
            return new ReflectJavaClass(klass);
        }
        return null;
    }

    @Override
    public final ClassIdWrapper p(QualifiedName fqName) {
        NullChecks.checkParameter(fqName, "fqName");
        return new ClassIdWrapper(fqName);
    }

    public final ClassDescriptor resolveClassDescriptor(JavaClass javaClass) {
        ClassifierDescriptor classifier;
        QualifiedName fqName = javaClass.c();
        if (fqName == null || LightClassOriginKind.SOURCE != null) {
            // A nested class is found through its outer class's member scope, resolved
            // recursively, so it yields null whenever any enclosing class cannot be resolved.
            ReflectJavaClass outerClass = javaClass.n();
            if (outerClass != null) {
                ClassDescriptor outerDescriptor = resolveClassDescriptor(outerClass);
                ResolutionScope resolutionScope = outerDescriptor != null ? outerDescriptor.k2() : null;
                if (resolutionScope != null) {
                    classifier = resolutionScope.g(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER);
                } else {
                    classifier = null;
                }
                if (classifier instanceof ClassDescriptor) {
                    return (ClassDescriptor) classifier;
                }
            } else if (fqName != null) {
                ModuleProvider moduleProvider = (ModuleProvider) this.target;
                // Only the first package fragment for the parent name is searched.
                PackageEntry packageEntry = (PackageEntry) kotlin.collections.CollectionsKt.firstOrNull(moduleProvider.getPackageFragments(fqName.parent()));
                if (packageEntry != null) {
                    PackageScope packageScope = packageEntry.components.packageScope;
                    return packageScope.findClass(javaClass.getName(), javaClass);
                }
            }
        }
        return null;
    }

    @Override
    public final void g() {
        ((com.google.protobuf.o3) this.target).y();
    }

    @Override
    public final void m(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public final void l(MenuModel menuModel, androidx.appcompat.view.menu.g item) {
        androidx.appcompat.view.menu.b popup = (androidx.appcompat.view.menu.b) this.target;
        Handler handler = popup.f;
        ShowingMenuInfo nextInfo = null;
        // Clears every pending hover action before scheduling a new one.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.h;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuModel == ((ShowingMenuInfo) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        // A menu that is not among those showing gets no hover action.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        if (i2 < arrayList.size()) {
            nextInfo = (ShowingMenuInfo) arrayList.get(i2);
        }
        // The menu is the message token, so d can cancel exactly this menu's pending action; it
        // runs 200 ms after now.
        handler.postAtTime(new HoverRunnable(this, nextInfo, item, menuModel, 1), menuModel, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void j(View view) {
        View view2 = (FloatingActionButton) view;
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        int fabAlignment = bottomAppBar.b2;
        BarBackground barBackground = bottomAppBar.W1;
        // Only with fabAlignment 1 does the bar track the button's position.
        if (fabAlignment != 1) {
            return;
        }
        float translationX = view2.getTranslationX();
        if (BottomAppBar.A(bottomAppBar).q != translationX) {
            BottomAppBar.A(bottomAppBar).q = translationX;
            barBackground.invalidateSelf();
        }
        // Upward translation is negative, so it is negated and clamped at 0; a button moved down
        // contributes 0.
        float fMax = Math.max(0.0f, -view2.getTranslationY());
        if (BottomAppBar.A(bottomAppBar).p != fMax) {
            BottomAppBar.A(bottomAppBar).D(fMax);
            barBackground.invalidateSelf();
        }
        // Visibility 0 is View.VISIBLE; a hidden button flattens the interpolation to 0.
        barBackground.setInterpolation(view2.getVisibility() == 0 ? view2.getScaleY() : 0.0f);
    }

    @Override
    public final void b(View view) {
        float scale;
        View view2 = (FloatingActionButton) view;
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        BarBackground barBackground = bottomAppBar.W1;
        // Same interpolation rule as j, but here alignment is checked alongside visibility.
        if (view2.getVisibility() == 0 && bottomAppBar.b2 == 1) {
            scale = view2.getScaleY();
        } else {
            scale = 0.0f;
        }
        barBackground.setInterpolation(scale);
    }

    @Override
    public final CaptureResult2 n(PdfiumCore pdfiumCore) throws IOException {
        ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.target;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads the whole stream in 4096-byte chunks, then passes the full byte array to
        // pdfiumCore in one call.
        byte[] bArr = new byte[4096];
        while (true) {
            int i = byteArrayInputStream.read(bArr);
            if (-1 != i) {
                byteArrayOutputStream.write(bArr, 0, i);
            } else {
                return pdfiumCore.i(byteArrayOutputStream.toByteArray());
            }
        }
    }

    @Override
    public final void q(Bundle bundle) {
        ((AnalyticsConnector) this.target).d("clx", "_ae", bundle);
    }

    /**
     * Cancels only actions posted with this menu as token, leaving other menus' hover actions
     * pending.
     */
    @Override
    public final void d(MenuModel menuModel, MenuItem menuItem) {
        ((androidx.appcompat.view.menu.b) this.target).f.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public final void a(QualifiedName packageFqName) {
        NullChecks.checkParameter(packageFqName, "packageFqName");
    }

    @Override
    public final Object get() {
        // Each call builds a new backend with the context the provider currently returns.
        Context context = (Context) ((Provider) this.target).get();
        int intValue = Integer.valueOf(TransportBackend.VERSION);
        return new TransportBackend(context, intValue, "com.google.android.datatransport.events");
    }
}
