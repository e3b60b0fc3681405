/*
 * Holds one int kind and four untyped Object slots whose meaning is set by whichever constructor
 * built the instance; every instance method casts those slots to the types its own role expects.
 * The roles include a fragment store, a model-loader factory registry, a Room-backed SystemIdInfo
 * DAO, a socket adapter that exposes okio streams, Kotlin metadata lookups, key parser and
 * serializer registries, a primitive-set builder, a MAC parameter builder, an annotated-text
 * builder, a camera capture setup, a bitmap pool and a resource cache fed by a reference queue. A
 * method is only usable on a holder whose constructor filled the slots it reads. On any other
 * holder the casts throw ClassCastException, or an empty slot throws NullPointerException. The
 * static histogram helper and the null reporter do not use the slots.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.internal.IoConfig;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import com.airbnb.lottie.ImageAssetDelegate;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.EngineResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.zxing.NotFoundException;
import com.normevik.umangwebview.ui.UmangWebActivity;
import com.normevik.umangwebview.utils.AudioRecorder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;

import okio.Sink;
import okio.Socket;
import okio.Source;

/**
 * The three interfaces are implemented by the single class, but each one only works on the kinds
 * that fill the slots it reads: Socket on kind 11, ClassDataFinder on kind 24, and SystemIdInfoDao
 * on kind 29.
 */
public final class AliasHolder implements Socket, ClassDataFinder, SystemIdInfoDao {
   /**
    * Lazily created by getInstance with kind 0, which takes the default constructor branch and so
    * holds only an ArrayDeque in quaternary.
    */
   public static AliasHolder instance;
   /**
    * Initial secondary value for kind 1 holders. It is shared by every instance, so nothing may
    * write into it.
    */
   public static final byte[] EMPTY_BYTES = new byte[0];
   /**
    * Static, so setAssetBitmap serialises across all holders and not just within one asset map.
    */
   public static final Object LOCK = new Object();
   /**
    * Installed as secondary for every kind 3 registry. buildModelLoader touches it only through a
    * getClass null check before building a composite loader.
    */
   public static final DefaultFactory EMPTY_CONFIG = new DefaultFactory(22);
   /**
    * Returned by buildModelLoader when the only matching entries were skipped because they were
    * already being built higher up the same call chain.
    */
   public static final EmptyLoader EMPTY_LOADER = new EmptyLoader(2);
   // Selects the role of this holder; the meaning of the four slots below depends on it.
   public int kind;
   /**
    * For example, primary is the factory list in kind 3, the database in kind 29 and the socket in
    * kind 11.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;
   public Object quaternary;

   /**
    * Sets only the kind, so all four slots stay null; the boolean is not read.
    */
   public AliasHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Picks a threshold bucket between the two dominant peaks of a histogram and returns that
    * bucket index multiplied by 8. Example with 32 buckets, bucket 4 = 10, bucket 20 = 6 and all
    * others 1: the first peak is 4, the second peak is 20 (6*16*16 = 1536 beats 1*27*27 = 729 at
    * bucket 31), and after the swap the loop scores (10-1)*(20-p)*(p-4)^2. That score is highest
    * at p = 15 (605*9), so the method returns 120.
    */
   public static int locateStrongestPeak(int[] buckets) throws NotFoundException {
      int numBuckets = buckets.length;
      int x = 0;
      int firstPeakSize = 0;
      int maxBucketCount = 0;
      int firstPeak = 0;
      // On equal counts the strict comparison keeps the earliest bucket as the first peak.
      // maxBucketCount always ends equal to firstPeakSize.
      for (int i = 0; i < numBuckets; i++) {
         int count = buckets[i];
         if (count > firstPeakSize) {
            firstPeak = i;
            firstPeakSize = count;
         }
         if (count > maxBucketCount) {
            maxBucketCount = count;
         }
      }
      int secondPeak = 0;
      int secondPeakScore = 0;
      // Squaring the distance favours a tall bucket far from the first peak over a taller one next
      // to it. The first peak itself scores zero.
      for (; x < numBuckets; x++) {
         int distanceToFirst = x - firstPeak;
         int score = buckets[x] * distanceToFirst * distanceToFirst;
         if (score > secondPeakScore) {
            secondPeak = x;
            secondPeakScore = score;
         }
      }
      // The swap makes firstPeak the higher index. Equal peaks are also swapped, and their
      // distance of 0 then fails the check below.
      if (firstPeak <= secondPeak) {
         int temp = firstPeak;
         firstPeak = secondPeak;
         secondPeak = temp;
      }
      // Peaks at most numBuckets/16 apart are rejected, which covers an empty or all-zero
      // histogram (both peaks are 0). Below 16 buckets the limit is 0, so peaks one bucket apart
      // pass, the valley loop is empty, and firstPeak-1 is returned.
      if (firstPeak - secondPeak <= numBuckets / 16) {
         throw NotFoundException.getNotFoundInstance();
      }
      int position = firstPeak - 1;
      int bestValleyScore = -1;
      int bestValley = position;
      // Only buckets strictly between the peaks are scored. A low count raises the score, and the
      // weights (distance from first) times (distance from second) squared pull the chosen valley
      // toward the first peak.
      for (; position > secondPeak; position--) {
         int fromSecond = position - secondPeak;
         int score = (maxBucketCount - buckets[position]) * ((firstPeak - position) * (fromSecond * fromSecond));
         if (score > bestValleyScore) {
            bestValley = position;
            bestValleyScore = score;
         }
      }
      // Shifting left by 3 multiplies by 8; for example, bucket 15 becomes 120.
      return bestValley << 3;
   }

   /**
    * Synchronized, so concurrent first calls still create exactly one instance.
    */
   public static synchronized AliasHolder getInstance() {
      if (instance == null) {
         instance = new AliasHolder(0);
      }
      return instance;
   }

   /**
    * Builds and throws the annotation failure message and never returns, which is why callers
    * follow it with throw null. Indices 4 to 7 name a getter and throw IllegalStateException using
    * two format arguments. Every other index names a constructor parameter and throws
    * IllegalArgumentException using three; for example, 1 reports parameter 'valueParameters' of
    * PropagatedSignature.<init>.
    */
   public static void reportNull(int index) {
      String format = index != 4 && index != 5 && index != 6 && index != 7
            ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[index != 4 && index != 5 && index != 6 && index != 7 ? 3 : 2];
      switch (index) {
         case 1:
            args[0] = "valueParameters";
            break;
         case 2:
            args[0] = "typeParameters";
            break;
         case 3:
            args[0] = "signatureErrors";
            break;
         case 4:
         case 5:
         case 6:
         case 7:
            args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
            break;
         // Index 0 and any index not listed fall here, so they report the 'returnType' parameter.
         default:
            args[0] = "returnType";
            break;
      }
      switch (index) {
         case 4:
            args[1] = "getReturnType";
            break;
         case 5:
            args[1] = "getValueParameters";
            break;
         case 6:
            args[1] = "getTypeParameters";
            break;
         case 7:
            args[1] = "getErrors";
            break;
         default:
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
            break;
      }
      if (index != 4 && index != 5 && index != 6 && index != 7) {
         args[2] = "<init>";
      }
      String message = String.format(format, args);
      throw index != 4 && index != 5 && index != 6 && index != 7
            ? new IllegalArgumentException(message)
            : new IllegalStateException(message);
   }

   /**
    * Needs a kind 7 holder, whose quaternary is the activity. The path is built from the activity
    * cache directory, the platform separator and "tmprecord".
    */
   public static String getTempRecordPath(AliasHolder holder) {
      return TextUtil.appendAll(new StringBuilder().append(((UmangWebActivity) holder.quaternary).getCacheDir().getAbsolutePath()),
            File.separator, "tmprecord");
   }

   /**
    * Works on a kind 21 holder: tertiary is the registered set and secondary is the dispatcher.
    * Adding a handler that is already in the set does nothing.
    */
   public static void registerHandler(AliasHolder holder, EventHandler2 handler) {
      // The getClass calls here and below act as null checks and throw NullPointerException on a
      // null receiver.
      holder.getClass();
      if (((LinkedHashSet) holder.tertiary).add(handler)) {
         EventDispatcher dispatcher = (EventDispatcher) holder.secondary;
         dispatcher.getClass();
         // A handler that already has an owner belongs to a dispatcher and is refused. The set
         // insertion above has already happened when this check runs.
         if (handler.owner != null) {
            String s = "Handler '" + handler + "' is already registered with a dispatcher";
            throw new IllegalArgumentException(s.toString());
         }
         // Adding at the front puts the newest handler first in the dispatcher's deque. The owner
         // is set before refresh so that refresh sees the handler as attached.
         dispatcher.handlers.addFirst(handler);
         handler.owner = holder;
         dispatcher.refresh();
         return;
      }
   }

   /**
    * Looks up the active map in secondary by the fragment's mWho key, not by a tag. Returns null
    * both for an unknown key and for a key whose entry removeActiveFragment has set to null.
    */
   public Fragment findFragmentByTag(String who) {
      FragmentStateManager manager = (FragmentStateManager) ((HashMap) this.secondary).get(who);
      if (manager != null) {
         return manager.mFragment;
      }
      return null;
   }

   /**
    * Searches depth-first: a fragment whose mWho does not match has its child fragment manager's
    * store searched with the same method. HashMap iteration order decides which branch is tried
    * first. Null entries left by removal are skipped.
    */
   public Fragment findFragmentRecursively(String who) {
      for (FragmentStateManager manager : (Collection<FragmentStateManager>) ((HashMap) this.secondary).values()) {
         if (manager != null) {
            Fragment fragment = manager.mFragment;
            if (!who.equals(fragment.mWho)) {
               fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentRecursively(who);
            }
            if (fragment != null) {
               return fragment;
            }
         }
      }
      return null;
   }

   /**
    * Returns the state managers rather than the fragments, and leaves out null placeholders.
    */
   public ArrayList getActiveFragments() {
      ArrayList list = new ArrayList<>();
      for (FragmentStateManager manager : (Collection<FragmentStateManager>) ((HashMap) this.secondary).values()) {
         if (manager != null) {
            list.add(manager);
         }
      }
      return list;
   }

   /**
    * Unlike getActiveFragments, keeps a null for every cleared entry, so the list size always
    * equals the map size.
    */
   public ArrayList getFragmentsOrNulls() {
      ArrayList list = new ArrayList<>();
      for (FragmentStateManager manager : (Collection<FragmentStateManager>) ((HashMap) this.secondary).values()) {
         if (manager != null) {
            list.add(manager.mFragment);
            continue;
         }
         list.add(null);
      }
      return list;
   }

   /**
    * Bundles both arguments into one request key and delegates to the memoized function that the
    * kind 22 constructor stored in quaternary with selector 1.
    */
   public ClassDescriptor createClassDescriptor(ClassId classId, List typeParametersCount) {
      Intrinsics.checkNotNullParameter(classId, "classId");
      Intrinsics.checkNotNullParameter(typeParametersCount, "typeParametersCount");
      return (ClassDescriptor) ((MemoizedFunctionToNotNull) this.quaternary).invoke(new ClassRequestKey(classId, typeParametersCount));
   }

   /**
    * Returns each data class at most once, in order of first registration, for every entry whose
    * model class is the given class or one of its supertypes. The list's contains check makes this
    * quadratic in the number of matches.
    */
   public synchronized ArrayList findMatchingFactories(Class modelClass) {
      ArrayList list = new ArrayList<>();
      for (FactoryEntry entry : (ArrayList<FactoryEntry>) this.primary) {
         if (!list.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            list.add(entry.dataClass);
         }
      }
      return list;
   }

   /**
    * The unlocked isEmpty check is a fast path that returns the shared immutable empty list.
    * Otherwise the copy is taken while holding the list's monitor, the same lock addFragment uses
    * for its add.
    */
   public List snapshotEntries() {
      if (((ArrayList) this.primary).isEmpty()) {
         return Collections.EMPTY_LIST;
      }
      synchronized ((ArrayList) this.primary) {
         return new ArrayList<>((ArrayList) this.primary);
      }
   }

   /**
    * Checks once and caches the answer in tertiary, where 0 means granted. Later calls ignore
    * their context argument and return the cached Boolean.
    */
   public boolean hasNetworkStatePermission(Context context) {
      if ((Boolean) this.tertiary == null) {
         this.tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
      }
      ((Boolean) this.tertiary).booleanValue();
      return (Boolean) this.tertiary;
   }

   /**
    * Same caching as the network-state check, but kept in secondary. The two answers never share a
    * slot.
    */
   public boolean hasWakeLockPermission(Context context) {
      if ((Boolean) this.secondary == null) {
         this.secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
      }
      ((Boolean) this.secondary).booleanValue();
      return (Boolean) this.secondary;
   }

   /**
    * Keeps the first two distinct values in primary and tertiary and only creates a HashSet on the
    * third. Sequence a, b, a, c, c returns false, false, true, false, true; the set created on c
    * starts with a and b.
    */
   public boolean recordAndCheckDuplicate(String value) {
      String first = (String) this.primary;
      if (first == null) {
         this.primary = value;
         return false;
      }
      if (value.equals(first)) {
         return true;
      }
      String second = (String) this.tertiary;
      if (second == null) {
         this.tertiary = value;
         return false;
      }
      if (value.equals(second)) {
         return true;
      }
      // The set is seeded with both earlier values so that a later repeat of either of them is
      // still reported as a duplicate.
      if ((HashSet) this.quaternary == null) {
         HashSet set = new HashSet<>(16);
         this.quaternary = set;
         set.add((String) this.primary);
         ((HashSet) this.quaternary).add((String) this.tertiary);
      }
      return !((HashSet) this.quaternary).add(value);
   }

   /**
    * Kind 8 pool. Recycles bitmaps until both queues together hold at most 119, draining primary
    * first and touching secondary only once primary is empty. Example: 70 in primary and 60 in
    * secondary (130 in all) removes 11 from primary and none from secondary.
    */
   public void trimPool() {
      // The monitor is the plain Object in quaternary, so all code touching the two queues must
      // lock that object and not the holder.
      synchronized (this.quaternary) {
         while (((PriorityQueue) this.secondary).size() + ((PriorityQueue) this.primary).size() >= 120
               && !((PriorityQueue) this.primary).isEmpty()) {
            ((PooledBitmap) ((PriorityQueue) this.primary).poll()).bitmap.recycle();
         }
         while (((PriorityQueue) this.secondary).size() + ((PriorityQueue) this.primary).size() >= 120
               && !((PriorityQueue) this.secondary).isEmpty()) {
            ((PooledBitmap) ((PriorityQueue) this.secondary).poll()).bitmap.recycle();
         }
      }
   }

   /**
    * An existing non-null entry wins and the new manager is ignored. A null placeholder left by
    * removeActiveFragment counts as absent and is replaced.
    */
   public void addActiveFragment(FragmentStateManager manager) {
      Fragment fragment = manager.mFragment;
      String who = fragment.mWho;
      HashMap active = (HashMap) this.secondary;
      if (active.get(who) != null) {
         return;
      }
      active.put(fragment.mWho, manager);
      // The toString result is discarded; the call only runs when verbose logging is enabled.
      if (FragmentManager.isLoggingEnabled(2)) {
         fragment.toString();
      }
   }

   /**
    * Retained fragments are first removed from the retained store in quaternary.
    */
   public void removeActiveFragment(FragmentStateManager manager) {
      HashMap active = (HashMap) this.secondary;
      Fragment fragment = manager.mFragment;
      if (fragment.mRetainInstance) {
         ((RetainedFragmentStore) this.quaternary).removeRetainedFragment(fragment);
      }
      // The entry is nulled only when the map still holds this exact manager instance, so a newer
      // manager registered under the same key is left alone. The key stays in the map with a null
      // value.
      if (active.get(fragment.mWho) == manager && (FragmentStateManager) active.put(fragment.mWho, null) != null
            && FragmentManager.isLoggingEnabled(2)) {
         fragment.toString();
      }
   }

   /**
    * The id must already be in the asset map, since a missing id makes get return null and the
    * assignment throw NullPointerException.
    */
   public void setAssetBitmap(String id, Bitmap bitmap) {
      synchronized (LOCK) {
         ((ImageAsset) ((Map) this.quaternary).get(id)).bitmap = bitmap;
         return;
      }
   }

   /**
    * Registers under the pair of the KeySerialization class and the parser's identifier in the
    * secondary map. Re-registering a parser that is equal in both directions does nothing; any
    * other parser for that pair throws.
    */
   public void registerParser(KeyParser parser) throws GeneralSecurityException {
      parser.getClass();
      Class<KeySerialization> serializationClass = KeySerialization.class;
      ObjectIdentifier identifier = parser.key;
      ParserKey parserKey = new ParserKey(serializationClass, identifier);
      HashMap parsers = (HashMap) this.secondary;
      if (parsers.containsKey(parserKey)) {
         KeyParser existing = (KeyParser) parsers.get(parserKey);
         // Equality is tested both ways, so an equals method that is not symmetric cannot slip a
         // different parser past the check.
         if (!existing.equals(parser) || !parser.equals(existing)) {
            String s = "Attempt to register non-equal parser for already existing object of type: " + parserKey;
            throw new GeneralSecurityException(s);
         }
         return;
      }
      parsers.put(parserKey, parser);
   }

   /**
    * Same idempotent rule as registerParser, applied to serializers for KeySerialization kept in
    * primary.
    */
   public void registerKeySerializer(KeySerializer serializer) throws GeneralSecurityException {
      SerializerKey serializerKey = new SerializerKey(serializer.key, KeySerialization.class);
      HashMap serializers = (HashMap) this.primary;
      if (serializers.containsKey(serializerKey)) {
         KeySerializer existing = (KeySerializer) serializers.get(serializerKey);
         if (!existing.equals(serializer) || !serializer.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                  + serializerKey);
         }
         return;
      }
      serializers.put(serializerKey, serializer);
   }

   /**
    * Parsers for the BitMixer class go in quaternary, separate from the KeySerialization parsers.
    * The same identifier may therefore appear once in each map.
    */
   public void registerKeyParser(KeyTypeParser parser) throws GeneralSecurityException {
      parser.getClass();
      Class<BitMixer> serializationClass = BitMixer.class;
      ObjectIdentifier identifier = parser.key;
      ParserKey parserKey = new ParserKey(serializationClass, identifier);
      HashMap parsers = (HashMap) this.quaternary;
      if (parsers.containsKey(parserKey)) {
         KeyTypeParser existing = (KeyTypeParser) parsers.get(parserKey);
         if (!existing.equals(parser) || !parser.equals(existing)) {
            String s = "Attempt to register non-equal parser for already existing object of type: " + parserKey;
            throw new GeneralSecurityException(s);
         }
         return;
      }
      parsers.put(parserKey, parser);
   }

   /**
    * Serializers for the BitMixer class go in tertiary. A duplicate that is equal returns
    * silently, and a different one throws.
    */
   public void registerKeySerializer(KeyTypeSerializer serializer) throws GeneralSecurityException {
      SerializerKey serializerKey = new SerializerKey(serializer.key, BitMixer.class);
      HashMap serializers = (HashMap) this.tertiary;
      if (serializers.containsKey(serializerKey)) {
         KeyTypeSerializer existing = (KeyTypeSerializer) serializers.get(serializerKey);
         if (!existing.equals(serializer) || !serializer.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                  + serializerKey);
         }
         return;
      }
      serializers.put(serializerKey, serializer);
   }

   /**
    * Removes, while holding the registry's lock, every entry that can serve StreamSource models
    * and InputStream data, and returns their factories in registration order. A match needs each
    * entry class to be that type or a supertype of it.
    */
   public ArrayList removeStreamLoaders() {
      ArrayList list;
      synchronized (this) {
         list = new ArrayList<>();
         Iterator iterator = ((ArrayList) this.primary).iterator();
         while (iterator.hasNext()) {
            FactoryEntry entry = (FactoryEntry) iterator.next();
            if (entry.modelClass.isAssignableFrom(StreamSource.class) && entry.dataClass.isAssignableFrom(InputStream.class)) {
               iterator.remove();
               list.add(entry.factory);
            }
         }
      }
      return list;
   }

   /**
    * A null bundle deletes the saved state. Either way the previously stored bundle, or null, is
    * returned.
    */
   public Bundle putFragmentState(String key, Bundle bundle) {
      HashMap states = (HashMap) this.tertiary;
      if (bundle != null) {
         return (Bundle) states.put(key, bundle);
      }
      return (Bundle) states.remove(key);
   }

   /**
    * Turns each recorded range into a final range by calling clampTo with the full text length.
    * The builder and the range lists are not cleared, so a later call also includes anything
    * appended in between.
    */
   public AnnotatedText buildAnnotatedText() {
      StringBuilder builder = (StringBuilder) this.primary;
      String text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "text.toString()");
      ArrayList spanRanges = (ArrayList) this.secondary;
      ArrayList spanStyles = new ArrayList<>(spanRanges.size());
      int spanCount = spanRanges.size();
      int i = 0;
      for (int j = 0; j < spanCount; j++) {
         spanStyles.add(((Stack) spanRanges.get(j)).clampTo(builder.length()));
      }
      ArrayList paragraphRanges = (ArrayList) this.tertiary;
      ArrayList paragraphStyles = new ArrayList<>(paragraphRanges.size());
      int paragraphCount = paragraphRanges.size();
      for (int j = 0; j < paragraphCount; j++) {
         paragraphStyles.add(((Stack) paragraphRanges.get(j)).clampTo(builder.length()));
      }
      ArrayList annotationRanges = (ArrayList) this.quaternary;
      ArrayList annotations = new ArrayList<>(annotationRanges.size());
      int annotationCount = annotationRanges.size();
      for (; i < annotationCount; i++) {
         annotations.add(((Stack) annotationRanges.get(i)).clampTo(builder.length()));
      }
      return new AnnotatedText(text, spanStyles, paragraphStyles, annotations);
   }

   @Override
   public ArrayList getWorkSpecIds() {
      // The query has no bind arguments, and column 0 is the only column selected. The cursor is
      // closed and the query released in finally, even if reading a row throws.
      SqlQuery query = SqlQuery.of(0, "SELECT DISTINCT work_spec_id FROM SystemIdInfo");
      RoomDatabase database = (WorkDatabase_Impl) this.primary;
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false);
      ArrayList list;
      try {
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
         }
      } finally {
         cursor.close();
         query.release();
      }
      return list;
   }

   @Override
   public void insertSystemIdInfo(SystemIdInfo info) {
      RoomDatabase database = (WorkDatabase_Impl) this.primary;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         ((DaoInsertHelper) this.secondary).insert(info);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void cancel() {
      // Closing the socket is the whole cancellation; any read or write blocked on it then fails
      // with an exception.
      try {
         ((java.net.Socket) this.primary).close();
      } catch (Throwable t) {
         // Rethrows the checked IOException without declaring it.
         throw sneakyThrow(t);
      }
   }

   @Override
   public SystemIdInfo getSystemIdInfo(int generation, String workSpecId) {
      SqlQuery query = SqlQuery.of(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
      query.bindString(1, workSpecId);
      query.bindLong(2, generation);
      RoomDatabase database = (WorkDatabase_Impl) this.primary;
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false);
      SystemIdInfo info;
      try {
         // SELECT * does not fix column positions, so each index is looked up by name.
         int workSpecIdIndex = CursorColumns.columnIndexOf(cursor, "work_spec_id");
         int generationIndex = CursorColumns.columnIndexOf(cursor, "generation");
         int systemIdIndex = CursorColumns.columnIndexOf(cursor, "system_id");
         if (cursor.moveToFirst()) {
            String string = cursor.getString(workSpecIdIndex);
            int storedGeneration = cursor.getInt(generationIndex);
            int systemId = cursor.getInt(systemIdIndex);
            info = new SystemIdInfo(string, storedGeneration, systemId);
         } else {
            info = null;
         }
      } finally {
         cursor.close();
         query.release();
      }
      return info;
   }

   @Override
   public void removeSystemIdInfo(int generation, String workSpecId) {
      RoomDatabase database = (WorkDatabase_Impl) this.primary;
      database.assertNotSuspendingTransaction();
      SharedSqlStatement sharedStatement = (StatementFactory) this.tertiary;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindString(1, workSpecId);
      statement.bindLong(2, generation);
      try {
         database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         sharedStatement.release(statement);
      }
   }

   @Override
   public void removeSystemIdInfo(String workSpecId) {
      RoomDatabase database = (WorkDatabase_Impl) this.primary;
      database.assertNotSuspendingTransaction();
      SharedSqlStatement sharedStatement = (StatementFactory) this.quaternary;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindString(1, workSpecId);
      try {
         database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         sharedStatement.release(statement);
      }
   }

   @Override
   public Sink getSink() {
      return (SinkBridge) this.quaternary;
   }

   @Override
   public Source getSource() {
      return (SourceBridge) this.tertiary;
   }

   @Override
   public ClassData findClassData(ClassId classId) {
      Intrinsics.checkNotNullParameter(classId, "classId");
      ProtoBuf.Class classProto = (ProtoBuf.Class) ((LinkedHashMap) this.quaternary).get(classId);
      if (classProto == null) {
         return null;
      }
      NameResolverHolder nameResolver = (NameResolverHolder) this.primary;
      MetadataVersion metadataVersion = (MetadataVersion) this.secondary;
      ((FunctionRef) this.tertiary).invoke(classId);
      DefaultFactory source = SourceElement.I0;
      return new ClassData(nameResolver, classProto, metadataVersion, source);
   }

   /**
    * Kind 4. Replacing an entry nulls the old entry's resource and clears it, so if the old entry
    * is released later, onResourceReleased finds no resource and does not pass it to the engine.
    */
   public synchronized void putResource(Key key, EngineResource resource) {
      ResourceEntry entry = new ResourceEntry(key, resource, (ReferenceQueue) this.tertiary);
      ResourceEntry previous = (ResourceEntry) ((HashMap) this.secondary).put(key, entry);
      if (previous != null) {
         previous.resource = null;
         previous.clear();
      }
   }

   /**
    * The duplicate check runs without the lock and only the add is synchronized. mAdded is set
    * after the fragment is in the list.
    */
   public void addFragment(Fragment fragment) {
      if (((ArrayList) this.primary).contains(fragment)) {
         throw new IllegalStateException("Fragment already added: " + fragment);
      }
      synchronized ((ArrayList) this.primary) {
         ((ArrayList) this.primary).add(fragment);
      }
      fragment.mAdded = true;
   }

   /**
    * Dispatches with priority -1 only when the callback is new to the quaternary set, so a repeat
    * call is a no-op.
    */
   public void scheduleTask(BooleanCallback callback) {
      if (((LinkedHashSet) this.quaternary).add(callback)) {
         ((EventDispatcher) this.secondary).dispatch(this, callback, -1);
      }
   }

   /**
    * Only priorities 0 and 1 are accepted; anything else throws before the set is touched. A task
    * that is already in the set is not dispatched again.
    */
   public void handleRequest(PrioritizedTask task, int priority) {
      if (priority != 1 && priority != 0) {
         String s = TextUtil.prefixNumber(priority, "Unsupported priority value: ");
         throw new IllegalArgumentException(s.toString());
      }
      if (((LinkedHashSet) this.quaternary).add(task)) {
         ((EventDispatcher) this.secondary).dispatch(this, task, priority);
      }
   }

   /**
    * Kind 23. A null secondary map marks the builder as finished. At least one of the two
    * primitives must be non-null, and the key must be ENABLED.
    */
   public void addPrimitive(Object primitive, Object fullPrimitive, KeyProto key, boolean isPrimary) throws GeneralSecurityException {
      if ((ConcurrentHashMap) this.secondary == null) {
         throw new IllegalStateException("addPrimitive cannot be called after build");
      }
      if (primitive == null && fullPrimitive == null) {
         throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
      }
      if (key.getStatus() != KeyStatusType.ENABLED) {
         throw new GeneralSecurityException("only ENABLED key is allowed");
      }
      ConcurrentHashMap entries = (ConcurrentHashMap) this.secondary;
      Integer keyId = key.getKeyId();
      OutputPrefixType outputPrefix = key.getOutputPrefix();
      OutputPrefixType raw = OutputPrefixType.RAW;
      byte[] noBytes = null;
      // RAW keys get no id requirement; every other prefix type carries the key id.
      Integer idRequirement = outputPrefix == raw ? null : keyId;
      ToastUtils parsedKey = HashRegistry.DEFAULT.wrap(KeySerialization.create(key.getKeyData().getTypeUrl(),
            key.getKeyData().getValue(), key.getKeyData().getKeyMaterialType(), key.getOutputPrefix(), idRequirement));
      byte[] prefix;
      switch (key.getOutputPrefix()) {
         case LEGACY:
         case CRUNCHY:
            // The prefix is a marker byte followed by the key id in big-endian order, the
            // ByteBuffer default. For example, TINK with id 0x01020304 gives 01 01 02 03 04, while
            // LEGACY and CRUNCHY use marker 0.
            prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
            break;
         case TINK:
            prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
            break;
         case RAW:
            prefix = AbstractKey.NO_PREFIX;
            break;
         default:
            throw new GeneralSecurityException("unknown output prefix type");
      }
      KeyStatusType status = key.getStatus();
      OutputPrefixType prefixType = key.getOutputPrefix();
      int id = key.getKeyId();
      String typeUrl = key.getKeyData().getTypeUrl();
      PrimitiveEntry entry = new PrimitiveEntry(primitive, fullPrimitive, prefix, status, prefixType, id, typeUrl, parsedKey);
      ArrayList list = new ArrayList<>();
      list.add(entry);
      byte[] entryPrefix = entry.outputPrefix;
      // The prefix is copied so the map key owns its own array.
      byte[] prefixCopy = entryPrefix != null ? Arrays.copyOf(entryPrefix, entryPrefix.length) : noBytes;
      ByteArrayWrapper wrapper = new ByteArrayWrapper(prefixCopy);
      // Entries are grouped by output prefix. The first put stores a one-entry list; if a list
      // already existed, a new unmodifiable list of the old entries plus this one replaces it, so
      // published lists are never changed in place.
      List previous = (List) entries.put(wrapper, Collections.unmodifiableList(list));
      if (previous != null) {
         ArrayList merged = new ArrayList<>();
         merged.addAll(previous);
         merged.add(entry);
         entries.put(wrapper, Collections.unmodifiableList(merged));
      }
      // Only one primary entry is allowed. The check runs after the entry is already in the map.
      if (isPrimary) {
         if ((PrimitiveEntry) this.tertiary != null) {
            throw new IllegalStateException("you cannot set two primary primitives");
         }
         this.tertiary = entry;
         return;
      }
   }

   /**
    * Captures the current length before appending and shifts every range by it. Example: after
    * "Hello " (length 6), a span at 0..5 in the added text is stored as 6..11. Annotations keep
    * their tag.
    */
   public void appendText(AnnotatedText text) {
      Intrinsics.checkNotNullParameter(text, "text");
      StringBuilder builder = (StringBuilder) this.primary;
      int offset = builder.length();
      builder.append(text.text);
      List spanStyles = text.spanStyles;
      int spanCount = spanStyles.size();
      int i = 0;
      for (int j = 0; j < spanCount; j++) {
         Range range = (Range) spanStyles.get(j);
         SpanStyle style = (SpanStyle) range.item;
         int start = range.start + offset;
         int end = range.end + offset;
         Intrinsics.checkNotNullParameter(style, "style");
         ((ArrayList) this.secondary).add(new Stack(start, end, style));
      }
      List paragraphStyles = text.paragraphStyles;
      int paragraphCount = paragraphStyles.size();
      for (int j = 0; j < paragraphCount; j++) {
         Range range = (Range) paragraphStyles.get(j);
         ParagraphStyle style = (ParagraphStyle) range.item;
         int start = range.start + offset;
         int end = range.end + offset;
         Intrinsics.checkNotNullParameter(style, "style");
         ((ArrayList) this.tertiary).add(new Stack(start, end, style));
      }
      List annotations = text.annotations;
      int annotationCount = annotations.size();
      for (; i < annotationCount; i++) {
         Range range = (Range) annotations.get(i);
         ArrayList annotationRanges = (ArrayList) this.quaternary;
         Object item = range.item;
         int start = range.start + offset;
         int end = range.end + offset;
         String tag = range.tag;
         annotationRanges.add(new Stack(tag, start, end, item));
      }
   }

   /**
    * Appends at the end, so entries are tried in registration order by every lookup method.
    */
   public synchronized void registerFactory(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
      FactoryEntry entry = new FactoryEntry(modelClass, dataClass, factory);
      ArrayList entries = (ArrayList) this.primary;
      entries.add(entries.size(), entry);
   }

   /**
    * Kind 10. Connects the controller only while at least one listener is in the set that the
    * controller shares.
    */
   public synchronized void beginRealtime() {
      if (!((LinkedHashSet) this.primary).isEmpty()) {
         ((CaptureController) this.secondary).connect(0L);
      }
   }

   /**
    * All four fields are required. The key must be at least 16 bytes and the tag at least 10. The
    * tag may not exceed the digest length of the hash: 20 for SHA1, 28 for SHA224, 32 for SHA256,
    * 48 for SHA384 and 64 for SHA512. Example: SHA256 with a tag of 33 throws, and with 16 it
    * passes.
    */
   public MacParameters build() throws GeneralSecurityException {
      Integer keySize = (Integer) this.primary;
      if (keySize == null) {
         throw new GeneralSecurityException("key size is not set");
      }
      if ((Integer) this.secondary == null) {
         throw new GeneralSecurityException("tag size is not set");
      }
      if ((HashType) this.tertiary == null) {
         throw new GeneralSecurityException("hash type is not set");
      }
      if ((Variant) this.quaternary == null) {
         throw new GeneralSecurityException("variant is not set");
      }
      if (keySize.intValue() < 16) {
         throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes",
               (Integer) this.primary));
      }
      Integer tagSize = (Integer) this.secondary;
      int tagBytes = tagSize;
      HashType hashType = (HashType) this.tertiary;
      if (tagBytes < 10) {
         throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
               tagSize));
      }
      if (hashType == HashType.SHA1) {
         if (tagBytes > 20) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                  tagSize));
         }
      } else if (hashType == HashType.SHA224) {
         if (tagBytes > 28) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                  tagSize));
         }
      } else if (hashType == HashType.SHA256) {
         if (tagBytes > 32) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                  tagSize));
         }
      } else if (hashType == HashType.SHA384) {
         if (tagBytes > 48) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                  tagSize));
         }
      } else {
         if (hashType != HashType.SHA512) {
            throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
         }
         if (tagBytes > 64) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                  tagSize));
         }
      }
      // The constructor takes the variant before the hash type, the reverse of the slot order.
      return new MacParameters((Integer) this.primary, (Integer) this.secondary, (Variant) this.quaternary, (HashType) this.tertiary);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 11:
            {
               String s = ((java.net.Socket) this.primary).toString();
               Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
               return s;
            }
         default:
            return super.toString();
      }
   }

   /**
    * The tertiary set holds entries whose factory is being built right now. factory.build receives
    * this registry and may call back into it; an entry already being built is skipped there, which
    * stops the recursion.
    */
   public synchronized ModelLoader buildModelLoader(Class modelClass, Class dataClass) {
      try {
         ArrayList loaders = new ArrayList<>();
         boolean ignoredAnyEntries = false;
         for (FactoryEntry entry : (ArrayList<FactoryEntry>) this.primary) {
            if (((HashSet) this.tertiary).contains(entry)) {
               ignoredAnyEntries = true;
               continue;
            }
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
               ((HashSet) this.tertiary).add(entry);
               loaders.add(entry.factory.build(this));
               ((HashSet) this.tertiary).remove(entry);
            }
         }
         // Several matches are wrapped in one composite loader over the pool. A single match is
         // returned as it is.
         if (loaders.size() > 1) {
            DefaultFactory factory = (DefaultFactory) this.secondary;
            AppConfig pool = (AppConfig) this.quaternary;
            factory.getClass();
            return new CompositeLoader(1, loaders, pool);
         }
         if (loaders.size() == 1) {
            return (ModelLoader) loaders.get(0);
         }
         // With no match and nothing skipped, this throws. If matches were only skipped because
         // they were being built, the empty loader is returned instead.
         if (!ignoredAnyEntries) {
            throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
         }
         return EMPTY_LOADER;
      } catch (Throwable t) {
         ((HashSet) this.tertiary).clear();
         throw t;
      }
   }

   /**
    * Matches on the model class only and returns an empty list instead of throwing when nothing
    * matches. The recursion guard is the same as in buildModelLoader.
    */
   public synchronized ArrayList buildModelLoaders(Class modelClass) {
      try {
         ArrayList loaders = new ArrayList<>();
         for (FactoryEntry entry : (ArrayList<FactoryEntry>) this.primary) {
            if (((HashSet) this.tertiary).contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
               continue;
            }
            ((HashSet) this.tertiary).add(entry);
            loaders.add(entry.factory.build(this));
            ((HashSet) this.tertiary).remove(entry);
         }
         return loaders;
      } catch (Throwable t) {
         ((HashSet) this.tertiary).clear();
         throw t;
      }
   }

   /**
    * The new kind 13 holder refers to the same secondary object; only the reference is passed, not
    * a copy.
    */
   public AliasHolder copy() {
      return new AliasHolder(this.secondary);
   }

   /**
    * The map entry is removed under the lock, but the engine callback runs outside it. Entries
    * that are not cacheable, or whose resource was nulled by putResource, stop after the removal.
    */
   public void onResourceReleased(ResourceEntry entry) {
      Resource resource;
      synchronized (this) {
         ((HashMap) this.secondary).remove(entry.key);
         if (!entry.isCacheable || (resource = entry.resource) == null) {
            return;
         }
      }
      EngineResource engineResource = new EngineResource(resource, true, false, entry.key,
            (Engine) this.quaternary);
      ((Engine) this.quaternary).onResourceReleased(entry.key, engineResource);
   }

   /**
    * Kind 18. Releases the primary surface and attaches a CaptureState2 listener with index 0,
    * carrying the primary proxy, to the future obtained from that surface; the listener runs on a
    * direct executor.
    */
   public void startPipeline() {
      DigitParser.checkInit();
      CaptureState state = (CaptureState) this.secondary;
      state.getClass();
      DigitParser.checkInit();
      CaptureNode node = state.node;
      Objects.requireNonNull(node);
      ProxyHolder primaryProxy = state.primaryProxy;
      Objects.requireNonNull(primaryProxy);
      ProxyHolder secondaryProxy = state.secondaryProxy;
      ProxyHolder tertiaryProxy = state.tertiaryProxy;
      ProcessorHolder primarySurface = node.primarySurface;
      Objects.requireNonNull(primarySurface);
      primarySurface.release();
      ProcessorHolder releasedSurface = node.primarySurface;
      Objects.requireNonNull(releasedSurface);
      FutureChains.wrap(releasedSurface.executor).addListener(new CaptureState2(primaryProxy, 0), ListFactory.directExecutor());
      // The postview surface exists only when the constructor received postview info, and it uses
      // index 1.
      ProcessorHolder postviewSurface = node.postviewSurface;
      if (postviewSurface != null) {
         postviewSurface.release();
         FutureChains.wrap(node.postviewSurface.executor).addListener(new CaptureState2(tertiaryProxy, 1), ListFactory.directExecutor());
      }
      // A secondary surface is released only when more than one output format was configured, and
      // it uses index 2.
      if (node.outputFormats.size() > 1) {
         ProcessorHolder secondarySurface = node.secondarySurface;
         if (secondarySurface != null) {
            secondarySurface.release();
            FutureChains.wrap(node.secondarySurface.executor).addListener(new CaptureState2(secondaryProxy, 2), ListFactory.directExecutor());
         }
      }
      ((ActivityHolder) this.tertiary).getClass();
   }

   /**
    * Acts only when the dispatcher has no pending request (pendingKind 0). It then records the
    * handler for -1, marks the pending kind and keeps the callback. A result is published to the
    * state only when a request is supplied.
    */
   public void trackResponse(BooleanCallback callback, RequestCallback request) {
      EventDispatcher dispatcher = (EventDispatcher) this.secondary;
      dispatcher.getClass();
      if (dispatcher.pendingKind == 0) {
         EventHandler2 handler = dispatcher.findHandler(-1);
         dispatcher.pendingHandler = handler;
         dispatcher.pendingKind = -1;
         dispatcher.pendingRequest = callback;
         if (request != null) {
            if (handler != null) {
               handler.scope.getClass();
            }
            dispatcher.state.setValue(new ResultWrapper(request));
         }
      }
   }

   /**
    * Generic form; kind comes last and the slots are stored exactly as given.
    */
   public AliasHolder(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   /**
    * Kind 22. Both slots hold memoized functions over a DescriptorProvider, told apart by selector
    * 0 or 1; createClassDescriptor uses the one in quaternary.
    */
   public AliasHolder(StorageManager storage, ModuleDescriptor module) {
      this.kind = 22;
      Intrinsics.checkNotNullParameter(module, "module");
      this.primary = storage;
      this.secondary = module;
      this.tertiary = storage.createMemoizedFunction(new DescriptorProvider(this, 0));
      this.quaternary = storage.createMemoizedFunction(new DescriptorProvider(this, 1));
   }

   /**
    * Kind 24. Indexes the fragment's class protos by the class id resolved from each fqName index.
    * The LinkedHashMap keeps proto order, and if two protos resolve to the same id, the later one
    * wins.
    */
   public AliasHolder(ProtoBuf.PackageFragment fragment, NameResolverHolder nameResolverHolder, MetadataVersion metadataVersion, FunctionRef sourceProvider) {
      this.kind = 24;
      Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
      this.primary = nameResolverHolder;
      this.secondary = metadataVersion;
      this.tertiary = sourceProvider;
      List<ProtoBuf.Class> classList = fragment.getClass_List();
      Intrinsics.checkNotNullExpressionValue(classList, "getClass_List(...)");
      Iterable<ProtoBuf.Class> iterable = classList;
      int capacity = kotlin.collections.a.t0(CollectionUtils.sizeOf(iterable));
      // Capacity is never below 16, even for a small or empty class list.
      int size = capacity < 16 ? 16 : capacity;
      Map map = new LinkedHashMap<>(size);
      for (Object element : iterable) {
         ProtoBuf.Class classProto = (ProtoBuf.Class) element;
         map.put(Intrinsics.resolveClassName((NameResolverHolder) this.primary, classProto.getFqName()), element);
      }
      this.quaternary = map;
   }

   /**
    * Kind 2. A non-empty folder gets a trailing slash if it lacks one; null or empty is kept as it
    * is. The application context is stored only when the callback is a View, and is null
    * otherwise.
    */
   public AliasHolder(Drawable.Callback callback, String imagesFolder, ImageAssetDelegate delegate, Map assets) {
      this.kind = 2;
      if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
         this.primary = imagesFolder.concat("/");
      } else {
         this.primary = imagesFolder;
      }
      this.quaternary = assets;
      this.tertiary = delegate;
      if (!(callback instanceof View)) {
         this.secondary = null;
      } else {
         this.secondary = ((View) callback).getContext().getApplicationContext();
      }
   }

   /**
    * Kind 29 DAO. Statement owner 0 serves the two-argument delete and owner 1 the one-argument
    * delete.
    */
   public AliasHolder(WorkDatabase_Impl database) {
      this.kind = 29;
      this.primary = database;
      this.secondary = new DaoInsertHelper(database, 2);
      this.tertiary = new StatementFactory(database, 0);
      this.quaternary = new StatementFactory(database, 1);
   }

   public AliasHolder(Object object) {
      this.kind = 13;
      this.secondary = object;
   }

   /**
    * Kind 3 registry: primary is the factory list in registration order, tertiary the in-progress
    * recursion guard and quaternary the pool handed to composite loaders.
    */
   public AliasHolder(AppConfig pool) {
      this.kind = 3;
      this.primary = new ArrayList<>();
      this.tertiary = new HashSet<>();
      this.quaternary = pool;
      this.secondary = EMPTY_CONFIG;
   }

   /**
    * Kind 11. The source and sink bridges are built with this holder before construction finishes.
    */
   public AliasHolder(java.net.Socket socket) throws IOException {
      this.kind = 11;
      this.primary = socket;
      this.secondary = new AtomicInteger();
      this.tertiary = new SourceBridge(this);
      this.quaternary = new SinkBridge(this);
   }

   /**
    * Kind 1 starts with the shared empty byte array and an int array of length 32.
    */
   public AliasHolder(ChangeOperation op) {
      this.kind = 1;
      this.kind = 1;
      this.primary = op;
      this.secondary = EMPTY_BYTES;
      this.tertiary = new int[32];
   }

   /**
    * Kind 10. The same LinkedHashSet goes to the controller and into primary, so beginRealtime
    * sees the listeners the controller keeps.
    */
   public AliasHolder(ConfigHolder configHolder, FirebaseInstallationsApi fid, TimeSource clock, ResultCache producer, Context context, RetryPolicy retry, ScheduledExecutorService executor) {
      this.kind = 10;
      LinkedHashSet set = new LinkedHashSet<>();
      this.primary = set;
      this.secondary = new CaptureController(configHolder, fid, clock, producer, context, set, retry, executor);
      this.tertiary = fid;
      this.quaternary = executor;
   }

   /**
    * Kind 26. Shallow-copies the four maps, so registering here does not change the MapHolder's
    * maps, though the parsers and serializers themselves are shared.
    */
   public AliasHolder(MapHolder maps) {
      this.kind = 26;
      this.primary = new HashMap<>(maps.primaryMap);
      this.secondary = new HashMap<>(maps.secondaryMap);
      this.tertiary = new HashMap<>(maps.tertiaryMap);
      this.quaternary = new HashMap<>(maps.quaternaryMap);
   }

   /**
    * Kind 21: secondary is the dispatcher, tertiary the set of registered handlers and quaternary
    * the set of tasks already dispatched.
    */
   public AliasHolder(CallbackDispatcher callbackDispatcher) {
      this.kind = 21;
      this.primary = callbackDispatcher;
      this.secondary = new EventDispatcher();
      new LinkedHashSet<>();
      this.tertiary = new LinkedHashSet<>();
      this.quaternary = new LinkedHashSet<>();
   }

   /**
    * Kind 27. signatureErrors is always the empty list, so the second check never fires. A null
    * valueParameters throws from reportNull(1); the throw null after it is only there for the
    * compiler.
    */
   public AliasHolder(KotlinType returnType, List valueParameters, ArrayList typeParameters) {
      this.kind = 27;
      List signatureErrors = Collections.EMPTY_LIST;
      if (valueParameters == null) {
         reportNull(1);
         throw null;
      }
      if (signatureErrors == null) {
         reportNull(3);
         throw null;
      }
      this.primary = returnType;
      this.secondary = valueParameters;
      this.tertiary = typeParameters;
      this.quaternary = signatureErrors;
   }

   /**
    * Kind 18. Needs an option unpacker for the config; without one it throws before any reader is
    * created.
    */
   public AliasHolder(ConfigReader config, Size size, CameraCharacteristics characteristics, boolean customReader, ResolutionInfo postviewInfo) {
      this.kind = 18;
      DigitParser.checkInit();
      this.primary = config;
      CaptureConfig.OptionUnpacker unpacker = (CaptureConfig.OptionUnpacker) config.retrieveOption(UseCaseConfig.g0, null);
      if (unpacker == null) {
         String s = "Implementation is missing option unpacker for " + config.getTargetName(config.toString());
         throw new IllegalStateException(s);
      }
      androidx.camera.core.impl.j builder = new androidx.camera.core.impl.j();
      unpacker.unpack(config, builder);
      builder.d();
      CaptureState state = new CaptureState();
      this.secondary = state;
      IoExecutor ioExecutor = ListFactory.defaultExecutor();
      Executor executor = (Executor) config.retrieveOption(IoConfig.t0, ioExecutor);
      Objects.requireNonNull(executor);
      ActivityHolder activityHolder = new ActivityHolder(executor, characteristics);
      this.tertiary = activityHolder;
      ArrayList outputFormats = new ArrayList<>();
      // A non-zero input option asks for two outputs, 32 and 256, which later turns on the
      // secondary reader. Otherwise there is a single output: the buffer format if set, else 4101
      // or 32 if requested, else 256. Example: no buffer format and a requested 35 gives [256].
      if (((Integer) config.retrieveOption(ImageInputConfig.G, Integer.valueOf(0))).intValue() != 0) {
         outputFormats.add(Integer.valueOf(32));
         outputFormats.add(Integer.valueOf(256));
      } else {
         Integer bufferFormat = (Integer) config.retrieveOption(ConfigReader.OPTION_BUFFER_FORMAT, null);
         int format;
         if (bufferFormat != null) {
            format = bufferFormat;
         } else {
            Integer requestedFormat = (Integer) config.retrieveOption(ImageInputConfig.F, null);
            format = requestedFormat != null && requestedFormat.intValue() == 4101 ? 4101
                  : requestedFormat != null && requestedFormat.intValue() == 32 ? 32 : 256;
         }
         outputFormats.add(Integer.valueOf(format));
      }
      int inputFormat = config.p();
      ImageReaderProxyProvider provider = (ImageReaderProxyProvider) config.retrieveOption(ConfigReader.OPTION_IMAGE_READER_PROXY_PROVIDER, null);
      ResultSlot requestSlot = new ResultSlot();
      ResultSlot errorSlot = new ResultSlot();
      CaptureNode node = new CaptureNode(size, inputFormat, outputFormats, customReader, provider, postviewInfo, requestSlot, errorSlot);
      this.quaternary = node;
      // Refuses a state that already has a node or a primary proxy, so each CaptureState is set up
      // only once.
      NullChecks.require("CaptureNode does not support recreation yet.", state.node == null && state.primaryProxy == null);
      state.node = node;
      CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter(state, 0);
      boolean hasSecondaryOutput = outputFormats.size() > 1;
      ImageReaderProxy proxy;
      TrackedImageReader secondaryReader;
      FrameListener frameListener;
      // Only the default path creates readers with tracked callbacks. With two outputs the primary
      // reader uses 256 and the secondary uses 32, each holding up to 4 images.
      if (!customReader && provider == null) {
         TrackedImageReader primaryReader;
         if (hasSecondaryOutput) {
            primaryReader = new TrackedImageReader(size.getWidth(), size.getHeight(), 256, 4);
            proxy = primaryReader;
            BitMixer.register(callbackAdapter, primaryReader.callbacks);
            secondaryReader = new TrackedImageReader(size.getWidth(), size.getHeight(), 32, 4);
            BitMixer.register(callbackAdapter, secondaryReader.callbacks);
         } else {
            primaryReader = new TrackedImageReader(size.getWidth(), size.getHeight(), inputFormat, 4);
            proxy = primaryReader;
            BitMixer.register(callbackAdapter, primaryReader.callbacks);
            secondaryReader = null;
         }
         frameListener = new FrameListener(state, 0);
      } else {
         int width = size.getWidth();
         int height = size.getHeight();
         ImageReaderProxy baseProxy = provider != null ? provider.newInstance() : ImageReaders.create(width, height, inputFormat, 4);
         proxy = new SafeImageReader(baseProxy);
         frameListener = new FrameListener(state, 1);
         secondaryReader = null;
      }
      Surface surface = proxy.getSurface();
      Objects.requireNonNull(surface);
      NullChecks.require("The surface is already set.", node.primarySurface == null);
      node.primarySurface = new OutputSurface(surface, size, inputFormat);
      state.primaryProxy = new ProxyHolder(proxy);
      proxy.setOnImageAvailableListener(new ImageAvailableCloser(state, 1), ListFactory.directExecutor());
      if (postviewInfo != null) {
         int postviewFormat = postviewInfo.format;
         Size postviewSize = postviewInfo.size;
         int width = postviewSize.getWidth();
         int height = postviewSize.getHeight();
         ImageReaderProxy postviewProxy;
         // The postview reader also comes from the provider when one is given; otherwise it is
         // created at the postview size and format.
         if (provider != null) {
            postviewProxy = provider.newInstance();
         } else {
            postviewProxy = ImageReaders.create(width, height, postviewFormat, 4);
         }
         postviewProxy.setOnImageAvailableListener(new ImageAvailableCloser(state, 0), ListFactory.directExecutor());
         state.tertiaryProxy = new ProxyHolder(postviewProxy);
         Surface postviewSurface = postviewProxy.getSurface();
         node.postviewSurface = new OutputSurface(postviewSurface, postviewSize, postviewFormat);
      }
      if (hasSecondaryOutput && secondaryReader != null) {
         Surface secondarySurface = secondaryReader.getSurface();
         NullChecks.require("The secondary surface is already set.", node.secondarySurface == null);
         node.secondarySurface = new OutputSurface(secondarySurface, size, inputFormat);
         state.secondaryProxy = new ProxyHolder(secondaryReader);
         secondaryReader.setOnImageAvailableListener(new ImageAvailableCloser(state, 1), ListFactory.directExecutor());
      }
      // The slots are filled last, after every surface and proxy is wired into the state.
      requestSlot.value = frameListener;
      errorSlot.value = new CaptureStateCallback(state, 0);
      IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) ((QuirkContainer) activityHolder.quirks).get(IncorrectJpegMetadataQuirk.class);
   }

   /**
    * Kind 20. The notifier in quaternary is built with this holder and the same resolver.
    */
   public AliasHolder(ResolverComponents components, TypeParameterResolver typeParameterResolver, Lazy typeQualifiers) {
      this.kind = 20;
      Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
      this.primary = components;
      this.secondary = typeParameterResolver;
      this.tertiary = typeQualifiers;
      this.quaternary = new Notifier(this, typeParameterResolver);
   }

   public AliasHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         // Kind 4. The map and the reference queue exist before the cleaner task is submitted, so
         // the task never sees empty slots.
         case 4:
            {
               Executor executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
               this.secondary = new HashMap<>();
               this.tertiary = new ReferenceQueue<>();
               this.primary = executor;
               executor.execute(new CacheCleaner(this, 0));
               return;
            }
         // Kind 8. Both queues share one comparator and start with capacity 120, the limit
         // trimPool enforces. quaternary is the lock object.
         case 8:
            {
               this.quaternary = new Object();
               ByPriorityComparator comparator = new ByPriorityComparator(11);
               this.secondary = new PriorityQueue<>(120, comparator);
               this.primary = new PriorityQueue<>(120, comparator);
               this.tertiary = new ArrayList<>();
               return;
            }
         case 15:
            this.primary = new int[10];
            this.secondary = new int[10];
            this.tertiary = new int[10];
            this.quaternary = new int[10];
            return;
         // Kind 16 fragment store: primary is the added list, secondary the active map and
         // tertiary the saved state.
         case 16:
            this.primary = new ArrayList<>();
            this.secondary = new HashMap<>();
            this.tertiary = new HashMap<>();
            return;
         case 26:
            this.primary = new HashMap<>();
            this.secondary = new HashMap<>();
            this.tertiary = new HashMap<>();
            this.quaternary = new HashMap<>();
            return;
         // Kind 28 holds two FixedCaches and two LruCaches of the listed sizes.
         case 28:
            this.primary = new FixedCache(128);
            this.quaternary = new FixedCache(256);
            this.tertiary = new LruCache(256);
            this.secondary = new LruCache(512);
            return;
         // Kind 0, used by getInstance, and any other unlisted kind leave three slots null and
         // hold only an ArrayDeque.
         default:
            this.primary = null;
            this.secondary = null;
            this.tertiary = null;
            this.quaternary = new ArrayDeque<>();
            return;
      }
   }

   /**
    * Kind 7 keeps the file name and the activity; getTempRecordPath reads the activity.
    */
   public AliasHolder(UmangWebActivity activity, String fileName, ActionHandler handler) {
      this.kind = 7;
      this.primary = fileName;
      this.quaternary = activity;
      AudioRecorder.Status status = AudioRecorder.Status.STATUS_UNKNOWN;
   }

   /**
    * Kind 6. The range lists must exist before appendText runs, because it writes into all three.
    */
   public AliasHolder(AnnotatedText text) {
      this.kind = 6;
      Intrinsics.checkNotNullParameter(text, "text");
      this.primary = new StringBuilder(16);
      this.secondary = new ArrayList<>();
      this.tertiary = new ArrayList<>();
      this.quaternary = new ArrayList<>();
      new ArrayList<>();
      appendText(text);
   }

   /**
    * Kind 12. Maps each enum entry by its resolved name, in declaration order, and sets up two
    * lazy values bound to this holder and the descriptor.
    */
   public AliasHolder(kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b descriptor) {
      this.kind = 12;
      this.quaternary = descriptor;
      List<ProtoBuf.EnumEntry> enumEntryList = descriptor.e.getEnumEntryList();
      Intrinsics.checkNotNullExpressionValue(enumEntryList, "getEnumEntryList(...)");
      Iterable<ProtoBuf.EnumEntry> iterable = enumEntryList;
      int capacity = kotlin.collections.a.t0(CollectionUtils.sizeOf(iterable));
      int size = capacity < 16 ? 16 : capacity;
      Map map = new LinkedHashMap<>(size);
      for (Object element : iterable) {
         ProtoBuf.EnumEntry entry = (ProtoBuf.EnumEntry) element;
         map.put(Intrinsics.resolveEnumName((NameResolver) descriptor.l.b, entry.getName()), element);
      }
      this.primary = map;
      kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b owner = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) this.quaternary;
      this.secondary = ((ProtoResolver) owner.l.a).components.createLazyValue(new SwitchFunction(3, this, owner));
      StorageManager storage = ((ProtoResolver) ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) this.quaternary).l.a).components;
      DeferredInit init = new DeferredInit(this, 7);
      storage.getClass();
      this.tertiary = new LazyValue(storage, init);
   }

   /**
    * Kind 23 primitive-set builder. The empty primary slot (tertiary) lets addPrimitive accept
    * exactly one primary entry.
    */
   public AliasHolder(Class cls) {
      this.kind = 23;
      this.secondary = new ConcurrentHashMap<>();
      this.primary = cls;
      this.quaternary = EmptyRegistry.INSTANCE;
   }

   /**
    * Type erasure makes the cast to T unchecked, so a checked exception is thrown without being
    * declared. The RuntimeException return type lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
