package app.support;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.runtime.RecomposerInfo;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.text.font.Font;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.profileinstaller.ProfileInstaller;
import androidx.room.migration.AutoMigrationSpec;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.common.base.Function;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.collections.EmptyList;
import kotlin.io.path.CopyActionContext;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.time.Clock;

import okhttp3.Dns;

public class ProcessHelper implements AdditionalClassPartsProvider, CopyActionContext, ComponentFactory, JavaResolverSettings, SnapshotMutationPolicy, SupertypeLoopChecker, Font.ResourceLoader, AutoMigrationSpec, Encoder, ContentScale, Downsampler.DecodeCallbacks, Factory, Internal.EnumLiteMap, Function, com.google.crypto.tink.shaded.protobuf.Internal.EnumLiteMap, Clock, StackTraceTrimmingStrategy, NodeCoordinator.HitTestSource, Option.CacheKeyUpdater, ProfileInstaller.DiagnosticsCallback, RecomposerInfo, FactoryPools.Factory, Dns {

    public final int kind;
    public ProcessHelper(int kind) { this.kind = kind; }
    public static final ProcessHelper VARIANT_1 = new ProcessHelper(1);
    public static final ProcessHelper VARIANT_2 = new ProcessHelper(2);
    public static final ProcessHelper VARIANT_3 = new ProcessHelper(3);
    public static final ProcessHelper VARIANT_4 = new ProcessHelper(4);
    public static final ProcessHelper VARIANT_5 = new ProcessHelper(5);
    public static final ProcessHelper VARIANT_6 = new ProcessHelper(6);
    public static final ProcessHelper VARIANT_7 = new ProcessHelper(7);
    public static final ProcessHelper VARIANT_8 = new ProcessHelper(8);

    public static boolean initialized;

    @Override
    public Collection u(NameHolder nameHolder, ClassDescriptor classDescriptor) {
        NullChecks.requireParameter(nameHolder, "name");
        NullChecks.requireParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection k(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection s(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection v(ClassDescriptor classDescriptor) {
        NullChecks.requireParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public void m(final int level, final Object value) {
        if (level != 6 && level != 7 && level != 8) {
            return;
        }
        final Throwable throwable = (Throwable) value;
    }

    @Override
    public boolean q(final Object first, final Object second) {
        return false;
    }

    @Override
    public long g(final long srcSize, final long dstSize) {
        if (SizeUtils.getWidth(srcSize) <= SizeUtils.getWidth(dstSize) && SizeUtils.getHeight(srcSize) <= SizeUtils.getHeight(dstSize)) {
            return IntCalc.pack(1.0f, 1.0f);
        }
        final float scale = Math.min(SizeUtils.getWidth(dstSize) / SizeUtils.getWidth(srcSize), SizeUtils.getHeight(dstSize) / SizeUtils.getHeight(srcSize));
        return IntCalc.pack(scale, scale);
    }

    @Override
    public void a(Bitmap bitmap, BitmapPool pool) {}

    @Override
    public boolean d(Object data, File file, EncodeOptions options){
        ByteBuffer buffer = ((ByteBuffer)data);

        try {
            ByteBufferWriter.writeToFile(buffer, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int h() {
        return 16;
    }

    @Override
    public Object z0(ComponentSource container) {
        final Object executor = container.get(new com.google.firebase.components.b(Blocking.class, Executor.class));
        NullChecks.requireValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return SchedulerFactory.from((Executor) executor);
    }

    @Override
    public void l(byte[] bytes, Object value, MessageDigest digest) {

    }

    @Override
    public void t(final androidx.compose.ui.node.h layoutNode, final long position, final PointerHitList hitTestResult, final boolean isTouch, final boolean inLayer) {
        NullChecks.requireParameter(hitTestResult, "hitTestResult");
        layoutNode.A(position, hitTestResult, isTouch, inLayer);
    }

    @Override
    public Object get() {
        return new ExecutorHolder(Executors.newSingleThreadExecutor(), 2);
    }

    @Override
    public Object j() {
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        }
        catch (NoSuchAlgorithmException e) {
            throw new RuntimeException((Throwable)e);
        }
    }

    @Override
    public void p() {}

    public void applyOffset(float x, float y, float scale, OffsetScope scope) {
        scope.lineTo(x, 0f);
    }

    @Override
    public boolean i(DelegatableNode node) {
        PointerInputModifierNode pin = (PointerInputModifierNode)node;
        NullChecks.requireParameter(pin, "node");
        return pin.j();
    }

    @Override
    public StackTraceElement[] o(StackTraceElement[] elements){
        if (elements.length <= 1024) {
            return elements;
        }
        else {
            StackTraceElement[] result = new StackTraceElement[1024];
            System.arraycopy(elements, 0, result, 0, 512);
            System.arraycopy(elements, elements.length - 512, result, 512, 512);
            return result;
        }
    }

    @Override
    public Collection b(TypeConstructor typeConstructor, Collection collection, TypeSink typeSink, ErrorSink errorSink) {
        NullChecks.requireParameter(collection, "superTypes");
        return collection;
    }

    @Override
    public Object apply_2(Object constructor) {
        Constructor<?> cons = (Constructor<?>)constructor;
        return Arrays.asList(cons.getParameterTypes()).contains(String.class);
    }

    @Override
    public boolean w(androidx.compose.ui.node.h parentLayoutNode) {
        NullChecks.requireParameter(parentLayoutNode, "parentLayoutNode");
        return true;
    }

    @Override
    public List lookup(String hostname) throws UnknownHostException {
        NullChecks.requireParameter(hostname, "hostname");
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        ArrayList<InetAddress> ipv4Addresses = new ArrayList<>();
        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) {
                ipv4Addresses.add(address);
            }
        }
        ArrayList<InetAddress> ipv6Addresses = new ArrayList<>();
        for (InetAddress address : addresses) {
            if (address instanceof Inet6Address) {
                ipv6Addresses.add(address);
            }
        }
        if (ipv4Addresses.isEmpty()) {
            return ipv6Addresses;
        }
        return ipv4Addresses;
    }

    @Override
    public String toString() {
        switch (kind){
            case 5: {
                return "NeverEqualPolicy";
            }
            default: {
                return super.toString();
            }
        }
    }

    public static ArrayList getSameUidProcesses(final Context context) {
        NullChecks.requireParameter(context, "context");
        final int uid = context.getApplicationInfo().uid;
        final String processName = context.getApplicationInfo().processName;
        final Object systemService = context.getSystemService("activity");
        final ActivityManager activityManager = (ActivityManager)((systemService instanceof ActivityManager) ? systemService : null);
        List runningAppProcesses;
        if (activityManager == null) {
            runningAppProcesses = null;
        }
        else {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        final ArrayList allProcesses = CollectionFirsts.toArrayList((Iterable)runningAppProcesses);
        final ArrayList<ActivityManager.RunningAppProcessInfo> sameUid = new ArrayList<ActivityManager.RunningAppProcessInfo>();
        for (final Object next : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo)next).uid == uid) {
                sameUid.add((ActivityManager.RunningAppProcessInfo)next);
            }
        }
        final ArrayList<ProcessRecord> records = new ArrayList<ProcessRecord>(CollectionSizes.sizeOf((Iterable)sameUid));
        for (final ActivityManager.RunningAppProcessInfo info : sameUid) {
            final ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            final String infoProcessName = info.processName;
            if (infoProcessName == null) {
                throw new NullPointerException("Null processName");
            }
            processInfoBuilder.processName = infoProcessName;
            processInfoBuilder.pid = info.pid;
            processInfoBuilder.setFlags |= 0x1;
            processInfoBuilder.importance = info.importance;
            processInfoBuilder.setFlags |= 0x2;
            final boolean isDefault = NullChecks.isEqual(infoProcessName, processName);
            processInfoBuilder.defaultProcess = isDefault;
            processInfoBuilder.setFlags |= 0x4;
            records.add(processInfoBuilder.build());
        }
        return records;
    }

    public ProcessRecord getCurrentProcess(final Context context) {
        NullChecks.requireParameter(context, "context");
        final int pid = android.os.Process.myPid();
        final Iterator iterator = getSameUidProcesses(context).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((ProcessDetails)next).pid != pid);
        ProcessRecord element = (ProcessRecord)next;
        if (element != null) {
            return element;
        }
        String currentName;
        if (Build.VERSION.SDK_INT >= 33) {
            currentName = android.os.Process.myProcessName();
            NullChecks.requireValue(currentName, "{\n      Process.myProcessName()\n    }");
        }
        else {
            String s = Application.getProcessName();
            if (s == null) {
                s = "";
            }
            currentName = s;
        }
        NullChecks.requireParameter(currentName, "processName");
        final ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
        processInfoBuilder.processName = currentName;
        processInfoBuilder.pid = pid;
        processInfoBuilder.setFlags |= 0x1;
        processInfoBuilder.importance = 0;
        processInfoBuilder.defaultProcess = false;
        processInfoBuilder.setFlags |= 0x2;
        processInfoBuilder.setFlags |= 0x4;
        return processInfoBuilder.build();
    }

    // Flattened state machine; rewrites the bytes in place and may also modify the key bytes.
    public static void decodeBytes(byte[] bytes, byte[] keyBytes){
        byte[] data = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = -585497720;
        byte[] key = null;
        while (true) {
            int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | low) - (shifted & 0xf1cb17fb | low));
            int spread = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = BitOps2.combine(spread | 0xe67a7917, spread, -428181225);
            int nextState = 2100390411;
            state = -897645243;
            int hasBlocks = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        int length1 = data.length;
                        int back = 0 - negTail;
                        byte current = data[(length1 & ~back) - (~length1 & back)];
                        int length2 = data.length;
                        byte keyByte = key[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2) + ((negTail | 0x9bfb9859) & length2)];
                        data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | current))
                                - (byte) keyByte) - (byte) current);
                        remainder = 4 - (5 - tail | tail & 2);
                        long position = tail;
                        long limit = 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = bytes.length;
                        int negRemainder = 0 - bytes.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasBlocks = 0;
                        }
                        state = hasBlocks != 0 ? -897645243 : 1251644638;
                        if (hasBlocks != 0) {
                            state = -1469476344;
                        }
                        key = keyBytes;
                        data = bytes;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = key[index];
                        int length1 = data.length;
                        byte other = key[(negTail | length1) * 2 - (length1 ^ negTail)];
                        int negated = (byte) 0 - (byte) current;
                        int combined = negated | other;
                        key[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        int third = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) key[third];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int halfBit = offset & 2;
                        int second = offset + 2 - halfBit;
                        int keyByte2 = key[second] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int first = offset + 1 - (offset & 1);
                        int keyByte1 = key[first] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = CipherUtil.merge(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = (byte) data[third];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = data[second] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = BitMath.fold(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        int dataByte1 = data[first] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataByte0 = data[offset] & 0xff;
                        int dataWord = CipherUtil.merge(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        data[offset] = (byte) word;
                        data[first] = (byte) (word >>> 8);
                        data[second] = (byte) (word >>> 16);
                        data[third] = (byte) (word >>> 24);
                        offset = -11 - (-15 - offset | halfBit);
                        int length = data.length;
                        int adjusted = IntMath.adjust(data.length);
                        long position = offset;
                        long limit = (length & ~adjusted) * 2 - (length ^ adjusted);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) key[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tail = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        remainder = data.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
            }
            state = -2079636786;
        }
    }

    public synchronized void initializeOnce(final Context context) {
        // Decodes the obfuscated strings once and builds three ConfigLoader instances from them.
        byte[] paramName = new byte[7];
        paramName[0] = 72;
        paramName[1] = -29;
        paramName[2] = 42;
        int startFlag = initialized ? 1 : 0;
        int startMix = CipherUtil.merge(0, -1, 1795166209, (-1 - startFlag | 0xa29ba91d) & 0x84510165);
        paramName[-279899802 + startMix - (startMix & 0xef511166) * 2] = 73;
        paramName[4] = -16;
        int startInverse = startFlag - 1 - startFlag * 2;
        paramName[(0x4d106061 & (0x1703867d ^ startInverse) + (startInverse & 0x1703867d)) + 268765312 ^ 0x5d1568e4] = -90;
        paramName[6] = -56;
        int startNot = ~startFlag;
        decodeBytes(paramName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        NullChecks.requireParameter(context, new String(paramName, charset).intern());
        if (!initialized) {
            Object defaultLoader = ConfigLoader.DEFAULT;
            String firstName;
            {
                byte[] data = {};
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                byte[] key = new byte[((notFlag | 0x3852cdc4) & 0x8048547d) + (flag & 0x880a1039 | 0x48022180) ^ 0xc84a75f7];
                key[0] = -116;
                key[1] = -11;
                key[2] = 124;
                key[3] = 115;
                key[4] = 37;
                key[5] = -19;
                key[6] = (byte) (((notFlag | 0x27f94060) & 0x512aa821) + (flag & 0x5002bc8d | 0x148c) ^ 0xaed54364);
                key[(0x3a484e50 & notFlag + (-notFlag - 1 | 0x48392f76) - 1211707254) + 1090519177 ^ 0x7b484ede] = 127;
                key[8] = -68;
                key[9] = -89;
                decodeBytes(data, key);
                firstName = new String(data, charset).intern();
            }
            String[] firstValues = new String[32];
            {
                byte[] data = new byte[4];
                data[((~(initialized ? 1 : 0) | 0x9abfdf43) & 0x22c89142) + 405153804 ^ 0x3aeeb94e] = -61;
                data[1] = 101;
                data[2] = 89;
                data[3] = -93;
                decodeBytes(data, new byte[]{});
                firstValues[0] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[1] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[2] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[3] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int flag = initialized ? 1 : 0;
                int mask = -((~flag | 0xd94f0641) & 0x31861044);
                int bits = mask | 0x4704002;
                byte[] key = new byte[bits - mask * 2 + (mask ^ 0x4704002 ^ bits) ^ 0x35f6504e];
                key[0] = 21;
                key[1] = 23;
                int inverse = -1 - flag;
                key[2] = (byte) (((inverse ^ 0x577ef58c) + (inverse & 0x577ef58c) & 0x2730444) + 1074012856 ^ 0x427726b9);
                key[3] = -9;
                key[4] = (byte) (((flag - 1 - flag * 2 | 0xcb648b3f) & 0x80105953) + 939656324 ^ 0xb8125dbb);
                key[5] = -15;
                key[6] = 117;
                key[7] = -43;
                decodeBytes(data, key);
                firstValues[4] = new String(data, charset).intern();
            }
            {
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                byte[] data = new byte[(notFlag - 1298878523 - (notFlag & 0xb294afc5) & 0x18cc7806) + 102761160 ^ 0x1eec7aca];
                data[0] = (byte) (((notFlag | 0x7b6ee514) & 0xc024c89) + (flag & 0x64040889 | 0x60040104) ^ 0x93f9b212);
                data[1] = -27;
                data[2] = -58;
                data[3] = 8;
                decodeBytes(data, new byte[]{});
                firstValues[5] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[6] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[7] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int flag = initialized ? 1 : 0;
                decodeBytes(data, new byte[]{});
                firstValues[8] = new String(data, charset).intern();
            }
            {
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 108;
                key[1] = 127;
                key[2] = 77;
                key[3] = -3;
                key[4] = -118;
                key[5] = -58;
                key[6] = -45;
                key[((notFlag | 0x8e0e5a7c) & 0x9004d804) + 207618241 ^ 0x9c64d8c2] = 26;
                decodeBytes(data, key);
                firstValues[9] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[10] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int mask = ((~(initialized ? 1 : 0) | 0x620d2499) & 0x7202700) + 1208254464;
                decodeBytes(data, new byte[]{});
                firstValues[11] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[12] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[((~(initialized ? 1 : 0) | 0xa6e450d4) & 0x434401a) - 1065219840 ^ 0xc4b6491a] = 95;
                key[1] = 97;
                key[2] = -4;
                key[3] = -106;
                key[4] = -2;
                key[5] = -100;
                key[6] = 31;
                key[7] = 10;
                decodeBytes(data, key);
                firstValues[13] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                int mask = -(notFlag + 1044167404 + (-notFlag - 1 | 0xc1c34514) & 0xd41026);
                int bits = (0x82002011 & ~mask) - (0x7dffdfee & mask);
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[14] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[15] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                int mask = -((notFlag | 0xdfffff6f) - 467663983);
                int selected = IntMath.select(~mask, -403709959, mask - 403709958);
                data[(0xfc302396 | selected) - (selected & 0xfc302396)] = 40;
                data[((0x6a09636e | notFlag - flag + flag) & 0x155102ad) + (flag & 0x95500081 | 0x80080c10) ^ 0x95590ebc] = -9;
                data[2] = 21;
                data[3] = 123;
                decodeBytes(data, new byte[]{});
                firstValues[16] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[17] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int mask = ((~(initialized ? 1 : 0) | 0xfcb2674b) & 0xa0415260) + 320864257;
                decodeBytes(data, new byte[]{});
                firstValues[18] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[19] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[20] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int flag = initialized ? 1 : 0;
                decodeBytes(data, new byte[]{});
                firstValues[21] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[((~(initialized ? 1 : 0) | 0xa64cffbb) & 0x26422328) + 1486209024 ^ 0x7ed7e328] = -128;
                data[1] = -19;
                data[2] = -111;
                data[3] = 70;
                decodeBytes(data, new byte[]{});
                firstValues[22] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = -79;
                key[1] = -111;
                key[2] = 71;
                key[3] = 2;
                key[4] = 76;
                key[5] = -60;
                key[6] = 121;
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                key[(notFlag | 0x77e41990) - 598732271 - (notFlag | 0xfff41b91) + (flag & 0xa8100225 | 0x20080564) ^ 0xfc581772] = -29;
                decodeBytes(data, key);
                firstValues[23] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                byte[] data = new byte[((0xcb8f60c8 | notFlag) & 0x808bc010) + 1683226624 ^ 0xe4dfc014];
                data[0] = 13;
                data[1] = 91;
                data[2] = -92;
                data[3] = -51;
                int mask = ((notFlag | 0x1627a0d3) & 0x14506594) - 1062727680;
                decodeBytes(data, new byte[]{});
                firstValues[24] = new String(data, charset).intern();
            }
            {
                int flag = initialized ? 1 : 0;
                byte[] data = {};
                int notFlag = ~flag;
                decodeBytes(data, new byte[]{});
                firstValues[((-1 - flag | 0xfbd2d913) & 0xa0100d21) + 134299794 ^ 0xa8114daa] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[26] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = -108;
                key[1] = 21;
                key[2] = -107;
                key[3] = 51;
                key[(0xc4010423 & (~notFlag & 0xeb2345eb) + notFlag) + 153407496 ^ 0xcd25d42f] = -106;
                key[5] = -23;
                key[6] = 94;
                key[7] = 110;
                decodeBytes(data, key);
                firstValues[(0x7fbefb2b | notFlag) - 440277257 ^ 0xe5c1e6ed] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 14;
                key[1] = 38;
                key[2] = 108;
                key[3] = -93;
                key[((notFlag | 0x96b22c95) & 0xb1300860) + 37814289 ^ 0xb3710875] = -59;
                key[5] = -33;
                key[6] = -48;
                key[7] = 107;
                decodeBytes(data, key);
                firstValues[28] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                firstValues[29] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                int notFlag = ~(initialized ? 1 : 0);
                data[((notFlag | 0xcb9b9971) & 0xfba00880) + 69973 ^ 0xfba119d5] = 101;
                data[1] = -105;
                data[2] = 60;
                data[3] = -52;
                decodeBytes(data, new byte[]{});
                firstValues[30] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[0] = -48;
                data[1] = -51;
                int notFlag = ~(initialized ? 1 : 0);
                data[(notFlag | 0x83698431) & 0x26180031 ^ 0x26180033] = 56;
                data[3] = 63;
                byte[] key = new byte[8];
                key[((notFlag | 0xc12d51ca) & 0xe9483588) + 338100244 ^ 0xfd6f359c] = -126;
                key[(notFlag + 1388313146 - (notFlag & 0x52bffa3a) & 0xc1056c00) + 34079378 ^ 0xc30d6e93] = -99;
                key[2] = 108;
                key[3] = 11;
                key[4] = -3;
                key[5] = 81;
                key[6] = 124;
                key[7] = -74;
                decodeBytes(data, key);
                firstValues[31] = new String(data, charset).intern();
            }
            new ConfigLoader(context, firstName, firstValues);
            String secondName;
            {
                byte[] data = {};
                byte[] key = new byte[10];
                key[0] = 85;
                int notFlag = ~(initialized ? 1 : 0);
                key[1] = (byte) (((0xa7b6fb1e | notFlag) & 0xa2d20206 | 0xd019509) ^ 0x502c6888);
                int mask = -((0xd166621c | notFlag) & 0xdc08090a);
                key[IntMath.select(~mask, -8454737, -8454736 + mask) ^ 0xdc890b58] = -119;
                key[3] = -73;
                key[4] = -62;
                key[5] = 118;
                int bits = notFlag + (-notFlag - 1 | 0x50b404ae) - 1353974958 & 0x1288025d;
                key[bits + 1560808027 - (-1522531326 + bits & 0xb7c80659) * 2] = 37;
                key[7] = -35;
                key[8] = 98;
                key[9] = -35;
                decodeBytes(data, key);
                secondName = new String(data, charset).intern();
            }
            String[] secondValues = new String[32];
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[0] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[0] = -80;
                int notFlag = ~(initialized ? 1 : 0);
                data[((notFlag | 0x69dab947) & 0x20656895) + 159547904 ^ 0x29e7ea94] = 36;
                data[2] = -43;
                data[3] = -116;
                int mask = ((~notFlag & 0xeebfb360) + notFlag & 0x10781038) + 1107568896;
                byte[] key = new byte[(~mask & 0x527c3930) - (mask & 0x527c3930) + mask];
                key[0] = -25;
                key[1] = 72;
                key[2] = -95;
                key[3] = -67;
                key[4] = 31;
                key[5] = -36;
                key[6] = 124;
                key[7] = -50;
                decodeBytes(data, key);
                secondValues[1] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 113;
                key[1] = -19;
                key[2] = -77;
                key[3] = -99;
                key[4] = 64;
                key[5] = -25;
                key[6] = -57;
                key[1262554144 + ((~(initialized ? 1 : 0) | 0xb3755387) & 0x9434d0dc) ^ 0xdf75dcfb] = -57;
                decodeBytes(data, key);
                secondValues[2] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 36;
                key[1] = 24;
                key[2] = -64;
                key[3] = -78;
                key[4] = 69;
                int flag = initialized ? 1 : 0;
                int mask = (flag & 0x40924505) + 1082785796 + ((~flag | 0xffefbafe) + 1131820);
                key[BitOps2.combine(0x409b452a | mask, 1083917610, mask)] = -31;
                key[6] = 37;
                key[7] = -20;
                decodeBytes(data, key);
                secondValues[3] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[((~(initialized ? 1 : 0) | 0xb559e1df) & 0x98410184) + 34472474 ^ 0x9a4f039e] = 34;
                data[1] = 107;
                data[2] = -119;
                data[3] = -125;
                decodeBytes(data, new byte[]{});
                secondValues[4] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                int flag = initialized ? 1 : 0;
                int inverse = -1 - flag;
                key[0] = (byte) (((0x8b87a772 | inverse) & 0x4634c068) + 277487616 ^ 0x56bee03f);
                key[((~flag | 0xf30d6a3a) & 0x4a08e20c) + 268571760 ^ 0x5a0af67d] = 17;
                key[2] = -27;
                key[3] = -18;
                int mask = (0x8e0840a9 & -1105236532 - (~inverse | 0xbe1f6dcd)) + 554121280;
                key[4] = (byte) ((0xaf0f789d | mask) - (mask & 0xaf0f789d));
                key[5] = -120;
                key[6] = 3;
                key[7] = -127;
                decodeBytes(data, key);
                secondValues[5] = new String(data, charset).intern();
            }
            {
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                byte[] data = new byte[0xd2a1244a
                        ^ (0x90a1004a | flag) - (notFlag | 0xd0bfc3da) + ((0x509fc39a | notFlag) - flag) + 1107305476];
                data[0] = 30;
                data[1] = -105;
                data[2] = -62;
                data[3] = -114;
                byte[] key = new byte[8];
                key[0] = 105;
                key[1] = -37;
                key[2] = -106;
                key[3] = -65;
                key[4] = 6;
                key[((-1 - flag | 0xb6d987e6) & 0x88018202) + 279052300 ^ 0x98a3820b] = 43;
                key[6] = -16;
                key[7] = -91;
                decodeBytes(data, key);
                secondValues[6] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                int mask = ((-1 - (initialized ? 1 : 0) | 0x6e6fd5fe) & 0x25683020) + 67783;
                key[BitOps3.combine(~mask | 0x256938e7, 627652839 - mask)] = 71;
                key[1] = 17;
                key[2] = -79;
                key[3] = -115;
                key[4] = 38;
                key[5] = -115;
                key[6] = 106;
                key[7] = 28;
                decodeBytes(data, key);
                secondValues[7] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int notFlag = ~(initialized ? 1 : 0);
                byte[] key = new byte[((0x89486a60 | notFlag) & 0xd52120c) - 1878974462 ^ 0x9d533206];
                key[0] = 35;
                key[1] = -81;
                key[2] = -11;
                key[3] = 121;
                key[4] = 78;
                key[5] = 50;
                key[6] = 10;
                int mask = ((notFlag ^ 0xf8cfad1e) + (notFlag & 0xf8cfad1e) & 0x72008f00) + 9961706;
                key[(~mask & 0x72988fed) - (mask & 0x72988fed) + mask] = 8;
                decodeBytes(data, key);
                secondValues[8] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[9] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                int flag = initialized ? 1 : 0;
                key[0xacf9a5dc ^ (~flag | 0xf73fdfef) - 1997986539 + (flag + 684728528 - (flag | 0x28d020d0) | 0x241080c8)] = -93;
                key[1] = -40;
                key[2] = -29;
                key[3] = 4;
                key[4] = 5;
                key[5] = 31;
                key[6] = 5;
                key[7] = -122;
                decodeBytes(data, key);
                secondValues[10] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[11] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[12] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[0] = 28;
                data[1] = 75;
                data[2] = 46;
                int notFlag = ~(initialized ? 1 : 0);
                data[(notFlag | 0xab7cea11) - 1576784376 - (notFlag | 0xab7cee19) + 92344416 ^ 0xa7853e6b] = 51;
                decodeBytes(data, new byte[]{});
                secondValues[13] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[14] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 56;
                key[1] = 53;
                key[2] = 4;
                key[3] = 43;
                key[4] = -45;
                key[5] = -52;
                key[6] = 103;
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                int mask = -((notFlag | 0x4b890a75) & 0x6e8b100a);
                int bits = mask | 0x81004710;
                key[((notFlag | 0x5cdc2540) & 0x4b948c13) + (flag & 0x1300aa93 | 0x100822c0) ^ 0x5b9caed4] = (byte) (bits
                        - mask * 2 + (mask ^ 0x81004710 ^ bits) ^ 0x1074a89d);
                decodeBytes(data, key);
                secondValues[15] = new String(data, charset).intern();
            }
            {
                int index = ((~(initialized ? 1 : 0) | 0xd4a8b8d5) & 0x3630184b) + 159948928 ^ 0x3fb8b8db;
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[index] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[17] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[18] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[19] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int notFlag = ~(initialized ? 1 : 0);
                decodeBytes(data, new byte[]{});
                secondValues[20] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                key[0] = (byte) ((notFlag | 0xf6623b12) & 0xd00811e4 ^ 0xd00811db);
                key[1] = -120;
                int mask = -((notFlag | 0xccefc6ba) & 0x4b049a0c);
                key[IntMath.select(~mask, -3276932, mask - 3276931) ^ 0x4b369a8d] = 51;
                key[3] = -125;
                key[4] = -101;
                key[5] = 63;
                key[0x16d8e597 ^ ((notFlag | 0x658d711f) & 0x1258a510) + ((flag | 0xed2f7bfe) + 315655170 | 0x4804081)] = -92;
                key[7] = -60;
                decodeBytes(data, key);
                secondValues[21] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = -67;
                key[1] = -3;
                key[2] = 4;
                key[3] = -90;
                key[4] = -17;
                int mask = ((~(initialized ? 1 : 0) | 0xad9bcfb6) & 0xd030508) + 1346371685;
                key[(0x5d430568 | mask) - (mask & 0x5d430568)] = 39;
                key[6] = 83;
                key[7] = 24;
                decodeBytes(data, key);
                secondValues[22] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                byte[] data = {};
                int mask = 268488709 + ((notFlag | 0x56bab21d) & 0xfa10a00);
                decodeBytes(data, new byte[]{});
                secondValues[23] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[0] = -66;
                data[1] = -14;
                int notFlag = ~(initialized ? 1 : 0);
                data[CipherUtil.merge(0, -1, 36962321, (0xbc0462ed | notFlag) & 0x10c84526) ^ 0x12fc4534] = -11;
                data[3] = -105;
                byte[] key = new byte[8];
                key[0] = (byte) (((0xef1d2ff4 | notFlag) & 0xa3800154) + 470033418 ^ 0x407bda97);
                int mask = -(0x54a50102 & (~notFlag & 0x35efa222) + notFlag);
                key[0x57a7118a ^ (~mask & 0x3021089) * 2 - (mask ^ 0x3021089)] = -98;
                key[2] = -127;
                key[3] = -93;
                key[4] = -59;
                key[5] = -102;
                key[6] = -1;
                key[7] = 30;
                decodeBytes(data, key);
                secondValues[24] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[0] = -116;
                data[((~(initialized ? 1 : 0) | 0xe226ffa6) & 0x9c041268) + 1611710466 ^ 0xfc14d26b] = -112;
                data[2] = -127;
                data[3] = -117;
                decodeBytes(data, new byte[]{});
                secondValues[25] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[26] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[27] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = -83;
                key[1] = -93;
                int mask = -((0x2243caf7 | notFlag) & 0x52218a23);
                key[2] = (byte) (0xd7358f55 ^ (~mask & 0x85140508) * 2 - (mask ^ 0x85140508));
                key[3] = -77;
                key[((notFlag | 0x4ebe8bec) & 0xa40b92) - 938455031 ^ 0xc8b45b9f] = 116;
                key[5] = 107;
                key[6] = 6;
                key[7] = 103;
                decodeBytes(data, key);
                secondValues[28] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                int mask = -((0x420f89b8 | notFlag) & 0x4201450e);
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 31;
                key[1] = -75;
                key[2] = -128;
                key[((0x63402f7f | notFlag) & 0xe602032a) + 279194628 ^ 0xf6a62f2d] = -128;
                key[4] = (byte) (((notFlag | 0xe7e95ba6) & 0x2491d820) + 1476395474 ^ 0x7c91d9ec);
                key[5] = -123;
                key[6] = 93;
                key[7] = 28;
                decodeBytes(data, key);
                secondValues[29] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                secondValues[30] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int notFlag = ~(initialized ? 1 : 0);
                byte[] key = new byte[(0x610f0218 & (~notFlag & 0x386dfe38) + notFlag) + 234922208 ^ 0x6f0fa2f0];
                key[0] = -46;
                key[1] = -118;
                key[2] = 106;
                key[3] = 42;
                key[4] = 58;
                key[5] = 66;
                key[6] = 98;
                key[7] = -52;
                decodeBytes(data, key);
                secondValues[31] = new String(data, charset).intern();
            }
            new ConfigLoader(context, secondName, secondValues);
            String thirdName;
            {
                byte[] data = {};
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                int mask = flag & 0x8140c911;
                decodeBytes(data, new byte[]{});
                thirdName = new String(data, charset).intern();
            }
            String[] thirdValues = new String[32];
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 72;
                key[1] = -53;
                key[2] = -126;
                key[3] = 46;
                int notFlag = ~(initialized ? 1 : 0);
                int mask = ((0x77857b77 | notFlag) & 0x10142e30) + 554324034;
                key[(mask & 0xcee18189) * 2 + (824082038 - mask)] = -27;
                key[5] = -112;
                int bits = (notFlag | 0xdff5ffff) - 1098203641;
                key[6] = (byte) ((bits & 0xbe8abe0b) * 2 + (1098203636 - bits));
                key[7] = 5;
                decodeBytes(data, key);
                thirdValues[0] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[1] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = -96;
                key[1] = -9;
                int flag = initialized ? 1 : 0;
                key[2] = (byte) (0x887b6e80 ^ (0x886204b3 & flag) + 2164368 + ((~flag | 0x159dea14) & 0x885a6823));
                key[3] = -80;
                key[4] = 75;
                key[5] = 115;
                key[6] = -53;
                int mask = -((-1 - flag | 0xb2d625fb) & 0xa19c157);
                int bits = mask | 0x51042280;
                key[0x5b1de3d0 ^ bits - mask * 2 + (mask ^ 0x51042280 ^ bits)] = 120;
                decodeBytes(data, key);
                thirdValues[2] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 29;
                int notFlag = ~(initialized ? 1 : 0);
                key[((0xb7c5089b | notFlag) & 0x4284c411) + 4202912 ^ 0x42c4e5b0] = -86;
                key[2] = 93;
                key[3] = (byte) ((notFlag | 0xffbcf6ff) - -1333727035 ^ 0x4f7f0f49);
                key[4] = -59;
                key[5] = -126;
                key[6] = 99;
                key[7] = -23;
                decodeBytes(data, key);
                thirdValues[3] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[4] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                int flag = initialized ? 1 : 0;
                int inverse = -1 - flag;
                data[((~inverse & flag & 0xb1d4ff53) - 1311441069 + inverse - ((flag | inverse) & 0xb1d4ff53) & 0xd88701 | 0x440060aa)
                        ^ 0x44d8e7ab] = -62;
                data[1] = 122;
                data[2] = -61;
                data[3] = 66;
                byte[] key = new byte[8];
                key[0] = -124;
                int notFlag = ~flag;
                key[(0x6081051 & (0x88399cfa ^ notFlag) + (notFlag & 0x88399cfa)) + (0x7000803 & flag | 0x1400802) ^ 0x7481852] = 8;
                key[2] = -107;
                key[3] = 115;
                key[4] = 68;
                key[5] = (byte) (0x52ce0bf4
                        ^ ((inverse | 0xe4e99f68) & 0x2530d001) + ((flag | 0x76efbbfe) - 1995422718 | 0x88012410));
                key[6] = -96;
                key[7] = 68;
                decodeBytes(data, key);
                thirdValues[5] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[((~(initialized ? 1 : 0) | 0xa6b2cdab) & 0x4068080a) - 2147319680 ^ 0xc06a8882];
                key[0] = -80;
                key[1] = 43;
                key[2] = -6;
                key[3] = 91;
                key[4] = 63;
                key[5] = 0;
                key[6] = -120;
                key[7] = 83;
                decodeBytes(data, key);
                thirdValues[6] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 38;
                key[1] = 5;
                key[2] = 24;
                int mask = (~(initialized ? 1 : 0) | 0xfe2799c6) & 0xb0500080;
                key[BitOps2.blend(mask | 0xa080010, 2, ~mask ^ 0xa080010) ^ 0xba580093] = 65;
                key[4] = 70;
                key[5] = 69;
                key[6] = -119;
                key[7] = 64;
                decodeBytes(data, key);
                thirdValues[7] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[0] = 1;
                data[1] = -28;
                data[2] = 17;
                int flag = initialized ? 1 : 0;
                data[(0x4360a848 & 2012805826 - (~~flag | 0x77f8fac3)) + 940130449 ^ 0x7b69e8da] = 29;
                byte[] key = new byte[8];
                key[0] = 103;
                key[1] = -110;
                key[2] = 99;
                key[3] = 47;
                int mask = -((0xfedffff7 | flag - 1 - flag * 2) - -1159823466);
                key[0xd5a38179 ^ (0x90820114 ^ mask) - (mask & 0x6f7dfeeb) * 2] = -79;
                key[5] = -71;
                key[6] = -121;
                key[7] = 85;
                decodeBytes(data, key);
                thirdValues[8] = new String(data, charset).intern();
            }
            {
                int notFlag = ~(initialized ? 1 : 0);
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 41;
                key[1] = -54;
                key[2] = -54;
                key[3] = -12;
                key[4] = 116;
                key[5] = 124;
                key[6] = -87;
                key[((notFlag | 0x6d033d3e) & 0x88042620) + 805306381 ^ 0xb804262a] = 50;
                decodeBytes(data, key);
                thirdValues[9] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[10] = new String(data, charset).intern();
            }
            {
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                byte[] data = new byte[((0xef20def3 | notFlag) & 0xb96048c0) + 1107399462 ^ 0xfb61dbe2];
                int mask = ((0xb7b996fe | notFlag) & 0x17050144) + 1610613306;
                data[BitOps3.combine(~mask | 0x7705037e, 1996817278 - mask)] = 38;
                data[1] = 66;
                data[2] = 82;
                data[3] = 86;
                byte[] key = new byte[8];
                key[0] = 96;
                key[1] = 20;
                key[2] = 38;
                key[3] = 100;
                key[0x81dec8fb ^ 5146819 - (~(flag & 0x4a8061) | 0x4e88c4) + ((notFlag | 0xd99ec05e) & 0x8190403b)] = 13;
                key[5] = -35;
                key[6] = 82;
                key[7] = 43;
                decodeBytes(data, key);
                thirdValues[11] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[12] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                int notFlag = ~(initialized ? 1 : 0);
                data[((0xf63fe793 | notFlag) & 0x38908952) + 1145569828 ^ 0x7cd88b76] = (byte) (((notFlag | 0x43ea236c) & 0x2a8a840)
                        - 868089344 ^ 0xceeaaa62);
                data[1] = 45;
                data[2] = -37;
                data[3] = 119;
                decodeBytes(data, new byte[]{});
                thirdValues[13] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[14] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[0] = 95;
                int notFlag = ~(initialized ? 1 : 0);
                data[((0xdebd97f5 | notFlag) & 0x420428c4) + 278007832 ^ 0x529638dd] = -14;
                data[2] = -100;
                data[3] = 61;
                decodeBytes(data, new byte[]{});
                thirdValues[15] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                data[0] = -117;
                data[1] = 122;
                data[2] = 65;
                int flag = initialized ? 1 : 0;
                data[(~flag | 0xfafffffb) - 1378823866 ^ 0xadd0d146] = 20;
                byte[] key = new byte[8];
                key[0] = -19;
                key[1] = 12;
                key[2] = 51;
                key[3] = 39;
                key[4] = 11;
                key[5] = -37;
                key[6] = 8;
                int inverse = flag - 1 - flag * 2;
                key[0xf900a2e0
                        ^ 419431011 - (0x1d8d77f7 | inverse) + ((0x1d8d77b7 | inverse) - flag + (flag & 0x19000263)) - 536829820] = 42;
                decodeBytes(data, key);
                thirdValues[16] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[17] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[18] = new String(data, charset).intern();
            }
            {
                int mask = -((-1 - (initialized ? 1 : 0) | 0x8cff9a7e) & 0x1a850a04);
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[19] = new String(data, charset).intern();
            }
            {
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                int same = notFlag - flag + flag;
                byte[] data = new byte[0x6188158b ^ 1610617857 - ~((0x5db5664f | same) & 0x188018d)];
                data[0] = 85;
                data[((0xdf2f9c3b | notFlag) & 0x1532166a) + 1615593877 ^ 0x757e17fe] = 54;
                data[2] = (byte) ((0xcbb2c7ff | (~notFlag & 0xe5bfd83f) + notFlag) - -1951219053 ^ 0x8bb2c2ff);
                data[3] = -125;
                int mixed = CipherUtil.merge(0, -1, -2012217341, (0xedb99c07 | same) & 0x40c548a8);
                decodeBytes(data, new byte[]{});
                thirdValues[20] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = 120;
                key[1] = -7;
                key[2] = 127;
                key[3] = -48;
                key[4] = 6;
                key[((~(initialized ? 1 : 0) | 0x93a9f37b) & 0x23380138) + 1413627909 ^ 0x777a4138] = -73;
                key[6] = 104;
                key[7] = 107;
                decodeBytes(data, key);
                thirdValues[21] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = -20;
                key[((~(initialized ? 1 : 0) | 0xa7923d1c) & 0x8580209a) + 402868736 ^ 0x9d836a9b] = -29;
                key[2] = -72;
                key[3] = -83;
                key[4] = 62;
                key[5] = -65;
                key[6] = -74;
                key[7] = 83;
                decodeBytes(data, key);
                thirdValues[22] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                key[0] = (byte) (((0x92019189 | notFlag) & 0x4342c590) + 1056838 ^ 0xbcad1a58);
                key[1] = -80;
                key[2] = 44;
                int mask = (0x10040f45 & -1088480434 - (~notFlag | 0xbf1f1b4f))
                        + (0x8052b090 | -2147478384 + flag - (flag | 0x80001490));
                key[BitOps3.combine(~mask | 0x9056bfd6, -1873362986 - mask)] = -94;
                key[4] = 68;
                key[5] = 48;
                key[6] = 115;
                key[7] = -21;
                decodeBytes(data, key);
                thirdValues[23] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int notFlag = ~(initialized ? 1 : 0);
                byte[] key = new byte[(0x6a080042 & 1047288202 - (~notFlag | 0x3e6c598b) | 0x342120) ^ 0x6a3c216a];
                key[0] = -116;
                key[1] = (byte) (0xf7f9bb10 ^ 85494072 + ((notFlag | 0xb36bdc4a) & 0xf2e13206));
                key[2] = 106;
                key[3] = 102;
                key[4] = -123;
                key[5] = 32;
                key[6] = 53;
                key[7] = -37;
                decodeBytes(data, key);
                thirdValues[24] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                int flag = initialized ? 1 : 0;
                int notFlag = ~flag;
                data[((0xab11b5dc | notFlag) & 0x1a05588c) + 553682194 ^ 0x3b05dd9e] = -116;
                data[1] = -31;
                data[2] = 111;
                data[3] = 12;
                byte[] key = new byte[8];
                key[0] = (byte) (((0x763e0b75 | notFlag) & 0xe0382415) + 37929514 ^ 0x1d8519f5);
                key[1] = -105;
                key[2] = 29;
                key[3] = 56;
                key[4] = 97;
                key[(flag | 0x4220a22) - (notFlag | 0x8c737fbb) + ((0x88737dbb | notFlag) - flag) + 8446016 ^ 0x4a2ea67] = -40;
                key[6] = 3;
                key[7] = -73;
                decodeBytes(data, key);
                thirdValues[25] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = -38;
                key[1] = 80;
                key[((~(initialized ? 1 : 0) | 0x24e5a2bf) & 0x1108205) + 1346764800 ^ 0x51568207] = 106;
                key[3] = 124;
                key[4] = 86;
                key[5] = -10;
                key[6] = -85;
                key[7] = 102;
                decodeBytes(data, key);
                thirdValues[26] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                decodeBytes(data, new byte[]{});
                thirdValues[27] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                int notFlag = ~(initialized ? 1 : 0);
                key[0] = (byte) (((0x15af776b | notFlag) & 0x9d142815) + 1611170312 ^ 0x2e35588);
                key[1] = 73;
                key[2] = 41;
                key[3] = -89;
                key[4] = -66;
                key[5] = -23;
                key[6] = 18;
                key[0x7c24e311 ^ 69501185 - ~((notFlag | 0x46c13bde) & 0x78006214)] = -102;
                decodeBytes(data, key);
                thirdValues[28] = new String(data, charset).intern();
            }
            {
                byte[] data = new byte[4];
                int flag = initialized ? 1 : 0;
                int inverse = -1 - flag;
                data[0xdb945f40 ^ (0x4f13d72b | inverse) - 905948352 - (inverse | 0xcf13d76b) + 294915072] = -71;
                data[1] = 20;
                data[2] = 122;
                int notFlag = ~flag;
                data[(~((0x78910b94 | flag | notFlag) - (flag & 0x876ef46b | notFlag)) & 0x8120d200) + 1510473744 ^ 0xdb28d213] = -6;
                decodeBytes(data, new byte[]{});
                thirdValues[29] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                int notFlag = ~(initialized ? 1 : 0);
                decodeBytes(data, new byte[]{});
                thirdValues[30] = new String(data, charset).intern();
            }
            {
                byte[] data = {};
                byte[] key = new byte[8];
                key[0] = -62;
                key[1] = -41;
                key[2] = -102;
                key[3] = 49;
                key[4] = -47;
                key[5] = 39;
                key[6] = -68;
                key[((~(initialized ? 1 : 0) | 0x2326d40f) & 0xbaacc006) + 1141900184 ^ 0xfebcc399] = -102;
                decodeBytes(data, key);
                thirdValues[31] = new String(data, charset).intern();
            }
            new ConfigLoader(context, thirdName, thirdValues);
            initialized = true;
        }
    }
}
