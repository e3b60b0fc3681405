/*
 * Holds one fixed integer, kind, and offers two unrelated behaviours. setupCheckBox records a
 * checkbox's current text in its tag the first time it sees that checkbox, then passes the
 * checkbox and the caller's settings to CommonUtility.makeTextViewResizable. toString turns kind
 * into a label: it has one special case and otherwise falls back to Object's default. No other
 * state is shared, and the methods may be called in any order.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import in.gov.torvolin.views.abha.CommonUtility;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;

import androidx.camera.core.imagecapture.ImageCaptureControl;
import androidx.camera.core.processing.Operation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.common.base.Function;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.installations.time.Clock;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.googlecode.mp4parser.authoring.builder.Fragmenter;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Mac;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class SharedHelpers {
    /**
     * Chosen once in the constructor and never changed; toString gives a custom label only when it
     * is 9.
     */
    public final int kind;


    public void setupCheckBox(MaterialCheckBox materialCheckBox, int maxLine, String expandText, boolean viewMore) {
        // A null checkbox makes this Kotlin check throw before the tag or text is touched.
        Intrinsics.checkNotNullParameter(materialCheckBox, "tv");
        // The tag is written only while it is null, so the first call saves the text as it was
        // then. Later calls keep that first saved text even if the displayed text has since
        // changed. A tag already set elsewhere is never overwritten.
        if (materialCheckBox.getTag() == null) {
            materialCheckBox.setTag(materialCheckBox.getText());
        }
        // A new CommonUtility is made on every call, and maxLine, expandText and viewMore are
        // passed through unchanged.
        new CommonUtility().makeTextViewResizable(materialCheckBox, maxLine, expandText, viewMore);
    }


    @Override
    public String toString() {
        // For example, kind 9 returns "Arrangement#End", while kind 0 or any other value returns
        // Object's default class-name-and-hash string.
        switch (this.kind) {
            case 9:
                return "Arrangement#End";
            default:
                return super.toString();
        }
    }


    /**
     * Any int is accepted without validation.
     */
    public SharedHelpers(int kind) {
        this.kind = kind;
    }
}
