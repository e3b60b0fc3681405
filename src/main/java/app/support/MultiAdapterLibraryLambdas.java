// MultiAdapterLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// MultiAdapter's ML Kit barcode role, moved here line for line: the BarcodeSource view of a bundled-model
// barcode (zzyb and its zz* detail classes are ML Kit internals with no public API) and the constructor that the
// bundled scanner copy (MlKitBarcodeScanner, out) used. No app code creates this role; the app reads barcodes
// through ML Kit's public Barcode.
// Also moved here line for line, from the other library roles of MultiAdapter (no app code creates them, and each
// needs internals that no public API exposes or overrides members the served versions lack): datastore corruption
// handler (b), CameraX capture-session wrapper and future callback (onSuccess, q), kotlin-metadata TypeTable,
// Firebase Sessions manifest settings, apksig PKCS#7 signed attributes, Compose global-position walk (case 17 of the
// int constructor and notifyGlobalPositionRecursive), Tink KeysetManager (hasKeyId, addNewKey, createKey,
// buildKeyset), appcompat action bar invalidation (a), Play services telemetry RemoteCall (accept), pdfviewer file
// source (n), Glide engine factory (j), BottomSheetDialog insets (k), datatransport scheduler config (get, case 5).
// Their interfaces (JcaJceHelper, Encoder, OnApplyWindowInsetsListener, dagger Factory, LinkHandler,
// FactoryPools.Factory, DocumentSource, FutureCallback, SettingsProvider, PathListener, CorruptionHandler,
// ViewPropertyAnimatorUpdateListener, RemoteCall) were dropped from MultiAdapter's implements list.
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

final class MultiAdapterLibraryLambdas {
    public MultiAdapter(MlKitBarcodeScanner scanner, int first, int second) {
        this.kind = 27;
        this.state = scanner;
    }

    public static RectBounds convertRect(zzxq source) {
        if (source == null) {
            return null;
        }
        int firstValue = source.zzf();
        int secondValue = source.zzd();
        int thirdValue = source.zza();
        int fourthValue = source.zzb();
        int fifthValue = source.zzc();
        int sixthValue = source.zze();
        source.zzh();
        source.zzg();
        return new RectBounds(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue);
    }

    @Override
    public Point[] o() {
        return ((zzyb) this.state).zzo();
    }

    @Override
    public CalendarEventData f() {
        zzxr event = ((zzyb) this.state).zzc();
        if (event == null) {
            return null;
        }
        String first = event.zzg();
        String second = event.zzc();
        String third = event.zzd();
        event.zze();
        event.zzf();
        RectBounds startBounds = convertRect(event.zzb());
        RectBounds endBounds = convertRect(event.zza());
        return new CalendarEventData(first, second, third, startBounds, endBounds, 4);
    }

    @Override
    public Rect d() {
        Point[] points = ((zzyb) this.state).zzo();
        if (points == null) {
            return null;
        }
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    @Override
    public String e() {
        return ((zzyb) this.state).zzm();
    }

    @Override
    public int g() {
        return ((zzyb) this.state).zzb();
    }

    @Override
    public int getFormat() {
        return ((zzyb) this.state).zza();
    }

    @Override
    public SourceResponseCallback getUrl() {
        zzxz urlInfo = ((zzyb) this.state).zzj();
        if (urlInfo == null) {
            return null;
        }
        return new SourceResponseCallback(urlInfo.zza(), urlInfo.zzb(), 1);
    }

    @Override
    public SourceResponseCallback i() {
        zzxy info = ((zzyb) this.state).zzi();
        if (info == null) {
            return null;
        }
        return new SourceResponseCallback(info.zza(), info.zzb(), 0);
    }

    @Override
    public ComponentContainer l() {
        zzxs details = ((zzyb) this.state).zzd();
        HashType nameType = null;
        if (details == null) {
            return null;
        }
        zzxw nameInfo = details.zza();
        if (nameInfo != null) {
            String formattedName = nameInfo.zzb();
            nameInfo.zzf();
            nameInfo.zze();
            nameInfo.zza();
            nameInfo.zzd();
            nameInfo.zzc();
            nameInfo.zzg();
            nameType = new HashType(formattedName, 2);
        }
        String first = details.zzb();
        String second = details.zzc();
        zzxx[] entryArray = details.zzf();
        ArrayList entries = new ArrayList();
        if (entryArray != null) {
            for (int i = 0; i < entryArray.length; i++) {
                zzxx entry = entryArray[i];
                if (entry != null) {
                    String value = entry.zzb();
                    entry.zza();
                    entries.add(new EntryItem(value));
                }
            }
        }
        zzxu[] pairArray = details.zze();
        ArrayList pairs = new ArrayList();
        if (pairArray != null) {
            for (int i = 0; i < pairArray.length; i++) {
                zzxu pair = pairArray[i];
                if (pair != null) {
                    pair.zza();
                    String pairFirst = pair.zzb();
                    String pairSecond = pair.zzd();
                    String pairThird = pair.zzc();
                    pairs.add(new PairItem(pairFirst, pairSecond, pairThird));
                }
            }
        }
        List values;
        if (details.zzg() != null) {
            String[] valueArray = details.zzg();
            Intrinsics.checkNotNull(valueArray);
            values = Arrays.asList(valueArray);
        } else {
            values = new ArrayList();
        }
        zzxp[] groupArray = details.zzd();
        ArrayList groups = new ArrayList();
        if (groupArray != null) {
            for (int i = 0; i < groupArray.length; i++) {
                zzxp group = groupArray[i];
                if (group != null) {
                    group.zza();
                    String[] groupValues = group.zzb();
                    groups.add(new GroupItem(groupValues));
                }
            }
        }
        return new ComponentContainer(nameType, first, second, entries, pairs, values, groups);
    }

    @Override
    public String m() {
        return ((zzyb) this.state).zzl();
    }

    @Override
    public PairItem p() {
        zzxu pair = ((zzyb) this.state).zzf();
        if (pair == null) {
            return null;
        }
        pair.zza();
        return new PairItem(pair.zzb(), pair.zzd(), pair.zzc());
    }

    @Override
    public TaggedHolder r() {
        zzya info = ((zzyb) this.state).zzk();
        if (info == null) {
            return null;
        }
        return new TaggedHolder(info.zzc(), info.zzb(), info.zza());
    }

    public MultiAdapter(Function1 function1) {
        this.kind = 18;
        this.state = function1;
    }

    public MultiAdapter(CameraCaptureSession cameraCaptureSession) {
        this.kind = 3;
        this.state = new CaptureSessionWrapper(cameraCaptureSession, null);
    }

    public MultiAdapter(ProtoBuf.TypeTable typeTable) {
        this.kind = 21;
        List typeList = typeTable.getTypeList();
        if (typeTable.hasFirstNullable()) {
            int firstNullable = typeTable.getFirstNullable();
            List<ProtoBuf.Type> types = typeTable.getTypeList();
            ArrayList adjustedTypes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(types, 10));
            int index = 0;
            for (ProtoBuf.Type type : types) {
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                // every type from the first nullable index on is rebuilt with its nullable flag set
                if (index >= firstNullable) {
                    kotlin.reflect.jvm.internal.impl.metadata.t builder = type.toBuilder();
                    builder.d |= 2;
                    builder.f = true;
                    type = builder.d();
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException(type);
                    }
                }
                adjustedTypes.add(type);
                index = nextIndex;
            }
            typeList = adjustedTypes;
        }
        this.state = typeList;
    }

    public MultiAdapter(Context context) {
        try {
            this.kind = 15;
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.state = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiAdapter(ArrayList<Attribute> arrayList) throws Pkcs7DecodingException {
        this.kind = 22;
        HashMap hashMap = new HashMap(arrayList.size());
        Iterator<Attribute> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Attribute next = iterator.next();
            if (hashMap.put(next.attrType, next.attrValues) != null) {
                throw new Pkcs7DecodingException("Duplicate signed attribute: " + next.attrType);
            }
        }
        this.state = hashMap;
    }

            case 17:
                this.state = new ObjectArrayList(new androidx.compose.ui.node.h[16]);
                return;
    public static void notifyGlobalPositionRecursive(androidx.compose.ui.node.h layoutNode) {
        MeasureState measureState = layoutNode.Q;
        if (measureState.layoutState == LayoutNode.LayoutState.Idle && !measureState.isPending && !measureState.isDeferred && layoutNode.w) {
            ModifierNode node = (ModifierNode) layoutNode.P.f;
            if ((node.aggregateChildMask & 256) != 0) {
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 256) != 0 && node instanceof GlobalPositionAwareModifierNode) {
                        GlobalPositionAwareModifierNode positionAwareNode = (GlobalPositionAwareModifierNode) node;
                        positionAwareNode.J(AppUtils.requireCoordinator(positionAwareNode, 256));
                    }
                    if ((node.aggregateChildMask & 256) == 0) {
                        break;
                    }
                }
            }
        }
        int index = 0;
        layoutNode.C1 = false;
        ObjectArrayList children = layoutNode.z();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                notifyGlobalPositionRecursive((androidx.compose.ui.node.h) content[index]);
            } while (++index < size);
        }
    }

    public Boolean getSessionsEnabled() {
        Bundle bundle = (Bundle) this.state;
        if (!bundle.containsKey("firebase_sessions_enabled")) {
            return null;
        }
        return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
    }

    public SignedAttributeValue getSingleAttribute(String str) throws Pkcs7DecodingException {
        List list = (List) ((HashMap) this.state).get(str);
        if (list != null) {
            if (list.isEmpty()) {
                return null;
            }
            if (list.size() > 1) {
                throw new Pkcs7DecodingException(PathUtils.concat("Attribute ", str, " has multiple values"));
            }
            return (SignedAttributeValue) list.get(0);
        }
        return null;
    }

    public boolean hasKeyId(int keyId) {
        synchronized (this) {
            Iterator it = Collections.unmodifiableList(((KeysetProto) ((KeysetBuilder) this.state).b).getKeyList()).iterator();
            while (it.hasNext()) {
                if (((KeyProto) it.next()).getKeyId() == keyId) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void a() {
        ((View) ((ActionBarImpl) this.state).contentView.getParent()).invalidate();
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ClientHolder client = (TelemetryGmsClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            com.google.android.gms.common.api.b api = TelemetryClient.api;
            zaa service = (ServiceBinderClient) client.getService();
            TelemetryData telemetryData = (TelemetryData) this.state;
            Parcel parcel = service.zaa();
            zac.zac(parcel, telemetryData);
            service.zad(1, parcel);
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object b(CorruptionException corruptionException) {
        return ((Function1) this.state).invoke(corruptionException);
    }

    @Override
    public PdfDocumentHandle n(PdfiumCore pdfiumCore) throws FileNotFoundException {
        // 268435456 opens the file read-only
        return pdfiumCore.h(ParcelFileDescriptor.open((File) this.state, 268435456));
    }

    @Override
    public Object j() {
        ComponentContainer container = (ComponentContainer) this.state;
        return new com.bumptech.glide.load.engine.i((TaskExecutor) container.first, (TaskExecutor) container.second, (TaskExecutor) container.third, (TaskExecutor) container.fourth, (com.bumptech.glide.load.engine.g) container.fifth, (com.bumptech.glide.load.engine.g) container.sixth, (AppConfig) container.seventh);
    }

    @Override
    public WindowInsetsCompat k(View view, WindowInsetsCompat windowInsets) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.state;
        BottomInsetsListener bottomInsetsListener = bottomSheetDialog.insetsListener;
        if (bottomInsetsListener != null) {
            bottomSheetDialog.behavior.callbacks.remove(bottomInsetsListener);
        }
        bottomSheetDialog.insetsListener = new BottomInsetsListener(bottomSheetDialog.container, windowInsets);
        BottomInsetsListener bottomInsetsListener2 = bottomSheetDialog.insetsListener;
        bottomInsetsListener2.setWindow(bottomSheetDialog.getWindow());
        bottomSheetDialog.behavior.addCallback(bottomInsetsListener2);
        return windowInsets;
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        switch (this.kind) {
            case 12:
                return;
            default:
                return;
        }
    }

    @Override
    public void q(Throwable th) {
        switch (this.kind) {
            case 12:
                ((CloseableResource) this.state).close();
                break;
            default:
                androidx.camera.camera2.internal.z session = (androidx.camera.camera2.internal.z) this.state;
                session.c();
                KeySerialization keySerialization = session.b;
                keySerialization.onSessionClosed(session);
                synchronized (keySerialization.lock) {
                    ((LinkedHashSet) keySerialization.sessions).remove(session);
                }
                break;
        }
    }

    public synchronized void addNewKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeyProto keyProto;
        synchronized (this) {
            keyProto = createKey(com.google.crypto.tink.d.e(keyTemplate), keyTemplate.getOutputPrefixType());
        }
        com.google.crypto.tink.shaded.protobuf.y builder = (KeysetBuilder) this.state;
        builder.g();
        KeysetProto.addKey((KeysetProto) builder.b, keyProto);
    }

    public ProtoBuf.Type getTypeAt(int index) {
        return (ProtoBuf.Type) ((List) this.state).get(index);
    }

    public synchronized KeyProto createKey(KeyData keyData, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int keyId;
        synchronized (this) {
            do {
                keyId = IdSource.randomKeyId();
            } while (hasKeyId(keyId));
        }
        if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        com.google.crypto.tink.shaded.protobuf.y builder = KeyProto.newBuilder();
        builder.g();
        KeyProto.setKeyData((KeyProto) builder.b, keyData);
        builder.g();
        KeyProto.setKeyId((KeyProto) builder.b, keyId);
        KeyStatusType keyStatusType = KeyStatusType.ENABLED;
        builder.g();
        KeyProto.setStatus((KeyProto) builder.b, keyStatusType);
        builder.g();
        KeyProto.setOutputPrefixType((KeyProto) builder.b, outputPrefixType);
        return (KeyProto) builder.a();
    }

    public synchronized Notifier buildKeyset() throws GeneralSecurityException {
        return Notifier.fromKeyset((KeysetProto) ((KeysetBuilder) this.state).a());
    }

            case 5:
                return new AppConfig((Context) ((MultiAdapter) this.state).state, 18, new SystemClockQuery(), new ClockProvider(1));
}
