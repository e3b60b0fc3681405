/*
 * The library lambdas that R8 merged into SwitchTask (okhttp, okio, Room and SQLite, CameraX, Compose
 * snapshots and saveable state, WorkManager's job scheduler...); id 6 (FolderContainerFragment's
 * view model) went to SwitchTask. The real libraries run their own copies of this code
 * and nothing in the app creates these ids, so this file stays out of the build (README);
 * SwitchTask keeps the app's actions.
 */
package app.support

import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.Saver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.Pair
import kotlin.Result
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.ObjectRef

class SwitchTaskLibraryLambdas(
    @JvmField val target: Any?,
    @JvmField val id: Int
) : Function0<Any?> {
    override fun invoke() : Any? {
        return when (id) {

            3 -> ConnectPlan.b(target as Handshake)

            // ":memory:" opens a database that lives only in memory and is never written to a
            // file.
            4 -> (target as DatabaseDriver).open(":memory:")

            5 -> {
                (target as androidx.lifecycle.a).m = null
                Unit
            }

            7 -> {
                val p = target as SqliteHelperConfig
                val name = p.name
                // A named database is moved under noBackupFilesDir as an absolute path; a null
                // name stays null and gives an in-memory database.
                val c = if (name != null && p.useNoBackupDirectory) {
                    val noBackupFilesDir = p.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    file.absolutePath
                } else {
                    p.name
                }
                val h: SQLiteOpenHelper = androidx.sqlite.db.framework.a(
                    p.context,
                    c,
                    OpenHelperRef(12),
                    p.callback,
                    p.allowDataLossOnRecovery
                )
                // Write-ahead logging is applied after the helper is built, from the same config.
                h.setWriteAheadLoggingEnabled(p.writeAheadLoggingEnabled)
                h

            }
            // Maps each feature type to 0..3; the when is exhaustive, so a new enum value fails to
            // compile until it is given a number.
            8 -> when ((target as CameraFeature).getFeatureType()) {
                FeatureTypeInternal.DYNAMIC_RANGE -> 0
                FeatureTypeInternal.FPS_RANGE -> 1
                FeatureTypeInternal.VIDEO_STABILIZATION -> 2
                FeatureTypeInternal.IMAGE_FORMAT -> 3
            }

            9 -> Handshake.a(target as Function0<List<Certificate>>)

            10 -> Http2Connection.j(target as Http2Connection)

            11 -> {
                val p = target as androidx.room.coroutines.e
                p.a.open(p.b)
            }

            12 -> RealWebSocket.b(target as RealWebSocket)

            13 -> RealWebSocket.a(target as WebSocketWriter)

            14 -> RealWebSocket.c(target as ObjectRef<*>)

            15 -> {
                val recomposer = target as androidx.compose.runtime.n
                // The continuation is taken under the recomposer lock; at or below ShuttingDown it
                // throws instead, since nothing would ever resume the awaiter.
                val awaiterCont = synchronized(recomposer.b) {
                    val cont = recomposer.y()
                    if ((recomposer.u.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                        throw kotlinx.coroutines.CancellationException(
                            message = "Recomposer shutdown; frame clock awaiter will never resume",
                            cause = recomposer.d
                        )
                    }
                    cont
                }
                // Resumed outside the lock, so awaiter code never runs while holding it; null
                // means no awaiter.
                awaiterCont?.resumeWith(Result.success(Unit))
                Unit
            }

            16 -> {
                val p = target as ClassLoaderFileSystem
                val classLoader = p.classLoader
                val systemFileSystem = p.systemFileSystem
                val list = ArrayList<Pair<Any?, Any?>>()
                for (url in Collections.list(classLoader.getResources(""))) {
                    // Only directory roots reachable as plain files are listed; other protocols
                    // are skipped.
                    if (url.protocol == "file") {
                        list.add(Pair(systemFileSystem, FilePaths.fromFile(File(url.toURI()))))
                    }
                }
                val jarRoots = ArrayList<Pair<Any?, Any?>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    // Only manifests inside local jars are used; the jar path lies between "jar:"
                    // and "!".
                    if (!urlString.startsWith("jar:file:")) {
                        continue
                    }
                    val separatorIndex = StringSearches.locate(urlString, "!", 0, 6)
                    if (separatorIndex == -1) {
                        continue
                    }
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives substring "file:/a/b.jar".
                    val jarPath = FilePaths.fromFile(File(URI.create(urlString.substring(4, separatorIndex))))
                    val fileHandle = systemFileSystem.openReadOnly(jarPath)
                    val zip = try {
                        // The fixed part of the end record read below is 22 bytes
                        // (4+2+2+2+2+4+4+2), so the scan starts 22 bytes before the end; a smaller
                        // file cannot hold one.
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The trailing comment length is a 16-bit field, so the record starts at
                        // most 65535 bytes before the last candidate; a 100-byte file scans
                        // offsets 78 down to 0.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        var found: ZipArchiveFileSystem? = null
                        // Scan backwards for the end of central directory record.
                        scan@ do {
                            val eocdSource = StreamUtils.buffer(fileHandle.sourceAt(scanOffset))
                            var record: ZipEndRecord? = null
                            var commentLength = 0
                            try {
                                if (eocdSource.readIntLe() == 101010256) {
                                    // 16-bit fields are masked to read as unsigned.
                                    val diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                    val centralDirectoryDisk = eocdSource.readShortLe().toInt() and 0xffff
                                    val entryCount = (eocdSource.readShortLe().toInt() and 0xffff).toLong()
                                    // Differing per-disk and total counts, or a nonzero disk, mean
                                    // a spanned archive, which is rejected.
                                    if (entryCount != (eocdSource.readShortLe().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 || centralDirectoryDisk != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    eocdSource.skip(4L)
                                    // Masked so offsets past 2 GiB stay positive.
                                    val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                                    commentLength = eocdSource.readShortLe().toInt() and 0xffff
                                    record = ZipEndRecord(entryCount, centralDirectoryOffset, commentLength)
                                    eocdSource.discard(commentLength)
                                }
                            } finally {
                                eocdSource.close()
                            }
                            val endOfCentralDirectory = record
                            if (endOfCentralDirectory != null) {
                                var endRecord: ZipEndRecord = endOfCentralDirectory
                                // The 20-byte locator (4+4+8+4) ends exactly where the end record
                                // starts; with no room before the record it is not looked for.
                                val zip64LocatorOffset = scanOffset - 20
                                if (zip64LocatorOffset > 0L) {
                                    val locatorSource = StreamUtils.buffer(fileHandle.sourceAt(zip64LocatorOffset))
                                    var locatorError: Throwable? = null
                                    try {
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val zip64Disk = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            // The locator must name one disk, disk 0.
                                            if (locatorSource.readIntLe() != 1 || zip64Disk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val zip64Source = StreamUtils.buffer(fileHandle.sourceAt(zip64RecordOffset))
                                            var zip64Error: Throwable? = null
                                            try {
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipSupport.hex(101075792) +
                                                            " but was " + ZipSupport.hex(signature)
                                                    )
                                                }
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val centralDirectoryDisk = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                if (entryCount != zip64Source.readLongLe() ||
                                                    diskNumber != 0 || centralDirectoryDisk != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // The 64-bit record replaces count and offset but
                                                // keeps the comment length from the 32-bit record.
                                                endRecord = ZipEndRecord(entryCount, centralDirectoryOffset, commentLength)
                                            } catch (e: Throwable) {
                                                zip64Error = e
                                            }
                                            // Closing always runs; a close failure is attached to
                                            // an earlier error rather than hiding it.
                                            try {
                                                zip64Source.close()
                                            } catch (e: Throwable) {
                                                if (zip64Error == null) zip64Error = e else zip64Error.addSuppressed(e)
                                            }
                                            if (zip64Error != null) {
                                                throw zip64Error
                                            }
                                        }
                                    } catch (e: Throwable) {
                                        locatorError = e
                                    }
                                    try {
                                        locatorSource.close()
                                    } catch (e: Throwable) {
                                        if (locatorError == null) locatorError = e else locatorError.addSuppressed(e)
                                    }
                                    if (locatorError != null) {
                                        throw locatorError
                                    }
                                }
                                val entries = ArrayList<ZipCentralEntry>()
                                val entrySource = StreamUtils.buffer(fileHandle.sourceAt(endRecord.centralDirectoryOffset))
                                var entriesError: Throwable? = null
                                try {
                                    val entryCount = endRecord.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ZipSupport.readCentralEntry(entrySource)
                                        // Every entry's local header must come before the central
                                        // directory.
                                        if (entry.offset >= endRecord.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries failing isKept are read past but not indexed.
                                        if (ResourcePaths.isKept(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                } catch (e: Throwable) {
                                    entriesError = e
                                }
                                try {
                                    entrySource.close()
                                } catch (e: Throwable) {
                                    if (entriesError == null) entriesError = e else entriesError.addSuppressed(e)
                                }
                                if (entriesError != null) {
                                    throw entriesError
                                }
                                found = ZipArchiveFileSystem(jarPath, systemFileSystem, ZipSupport.indexEntries(entries))
                                break@scan
                            }
                            // Steps back one byte per attempt until a signature matches or
                            // stopOffset is passed.
                            scanOffset--
                        } while (scanOffset >= stopOffset)
                        found ?: throw IOException("not a zip: end of central directory signature not found")
                    } catch (e: Throwable) {
                        // On failure the handle is closed and any close error is added as
                        // suppressed to the original.
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    // Each jar is mounted at ROOT_PATH.
                    jarRoots.add(Pair(zip, ClassLoaderFileSystem.ROOT_PATH))
                }
                // Directory roots come before jar roots in the result.
                list + jarRoots
            }

            19 -> {
                val p = target as androidx.compose.runtime.saveable.a
                val saver = p.a as Saver<Any?, Any>
                // The value must be set before saving; null throws.
                val v = p.d ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(p, v)
            }

            20 -> {
                val p = target as androidx.compose.runtime.saveable.d
                val b = BundleHelpers.bundleOf(
                    *kotlin.collections.a.q0()
                        .map { Pair(it.key as String, it.value) }
                        .toTypedArray()
                )
                p.b.saveInto(b)
                // An empty bundle gives null, so nothing is stored for it.
                if (b.isEmpty) null else b
            }

            21 -> StoreOwnerSupport.lookup(owner = target as ViewModelStoreOwner)

            22 -> {
                val owner: LifecycleOwner = target as SavedStateRegistryOwner
                // Registers an observer on the owner's lifecycle.
                owner.lifecycle.a(RegistryLifecycleObserver(owner, 0))
                Unit
            }

            24 -> {
                val p = target as StatementFactory
                p.database.compileStatement(p.createSql())
            }

            25 -> {
                val p = target as SnapshotObserver
                // Repeats while drainChanges reports more; a call made while notifications are
                // being sent skips sending but still drains.
                do {
                    synchronized(p.lock) {
                        if (!p.sendingNotifications) {
                            p.sendingNotifications = true
                            try {
                                val maps = p.observedMaps as ObjectVector
                                val content = maps.content
                                val size = maps.size
                                for (j in 0 until size) {
                                    val o = content[j] as ObservedScopeMap
                                    val l = o.changedScopes
                                    val onChanged = o.onChanged
                                    val elements = l.elements
                                    val metadata = l.metadata
                                    val lastGroup = metadata.size - 2
                                    // Walks the occupied slots of the set's metadata groups.
                                    if (lastGroup >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var group = metadata[groupIndex]
                                            if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                                // 8 slots for every group but the last, which scans
                                                // 7: at groupIndex == lastGroup, (0).inv() ushr 31
                                                // is 1.
                                                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A slot is visited only when its metadata byte is
                                                    // below 128.
                                                    if ((group and 0xffL) < 128L) {
                                                        onChanged(elements[(groupIndex shl 3) + slot])
                                                    }
                                                    group = group shr 8
                                                }
                                                // Only the last group scans fewer than 8 slots, so
                                                // this ends the walk there.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastGroup) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // Each scope set is cleared after its callbacks run, so a
                                    // change is reported once.
                                    l.clear()
                                }
                            } finally {
                                // Reset in finally so an exception from onChanged does not block
                                // later sends.
                                p.sendingNotifications = false
                            }
                        }
                    }
                } while (p.drainChanges())
                Unit
            }

            26 -> {
                val p = target as ChannelManager
                ChannelManagerSupport.handle(channelManager = p)
                Unit
            }

            else -> {
                // Handles id 27 and any other unmatched id.
                val p = target as androidx.work.impl.b
                val workDatabase = p.m
                val context = p.k
                // On API 34 and later an extra cancelAll runs before the per-job cancel below.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.forContext(context).cancelAll()
                }
                val b = context.getSystemService("jobscheduler")
                val jobScheduler = b as JobScheduler
                val i = JobSchedulerSupport.pendingJobs(context, jobScheduler)
                // A null or empty pending list skips per-job cancelling.
                if (i != null && !i.isEmpty()) {

                    val ids = i.iterator()
                    while (ids.hasNext()) {
                        JobSchedulerSupport.cancelJob(jobScheduler, ids.next().id)
                    }
                }
                workDatabase.h().H()

                // Scheduling runs only after the cancels above.
                WorkScheduling.schedule(
                    p.l,
                    workDatabase,
                    p.o
                )
                Unit
            }
        }
    }
}
