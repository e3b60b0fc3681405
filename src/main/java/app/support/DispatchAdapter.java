/*
 * Bundles several unrelated library callbacks into one class whose single immutable int, fixed at
 * construction, is its only state. Most callbacks ignore that int. It only picks branches in the
 * list mapper, the window-insets handler and the component factory. The callbacks handle: decoding
 * a stored XChaCha20-Poly1305 key into a Tink key object; running apksig work inline; closing
 * camera images evicted from a ring buffer; measuring text length; logging a successful topic
 * subscription; and building transport factories. None of the methods calls another, so each can
 * be used on its own in any order.
 */
package app.support;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.core.internal.utils.RingBuffer;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.work.impl.model.WorkSpec;

import com.android.apksig.util.RunnablesExecutor;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.common.collect.TreeBasedTable;
import com.google.crypto.tink.internal.KeyParser.KeyParsingFunction;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.components.ComponentContainer;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.components.ComponentFactory;
import android.content.Context;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import in.gov.torvolin.views.mainactivity.SplashScreenActivity;
import in.gov.torvolin.views.welcome.WelcomeActivity;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements several callback interfaces in one class;
 * {@link #kind} selects which behaviour a shared method runs.
 */

public final class DispatchAdapter implements RunnablesExecutor, OnCompleteListener,
        OnApplyWindowInsetsListener, TextInputLayout.LengthCounter, TransportScheduleCallback,
        ComponentFactory, Function, androidx.arch.core.util.Function, KeyParser.KeyParsingFunction, RingBuffer.OnRemoveCallback {

    /**
     * Read by apply, onApplyWindowInsets and create. In apply every value takes the same branch.
     * In onApplyWindowInsets only 2 differs from the default. In create, 5 selects the non-legacy
     * destination while 6 and all other values select the legacy one.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Turns a ProtoKeySerialization into a key in four steps: check the type URL, decode the
     * proto, accept only version 0, then map the output prefix to a variant. Passing any other
     * Serialization subtype fails the cast with ClassCastException.
     */
    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        ProtoKeySerialization stored = (ProtoKeySerialization) serialization;
        String typeUrl = stored.getTypeUrl();
        // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException, so
        // callers catching only the checked exception will not see it.
        if (!(typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key"))) {
            throw new IllegalArgumentException("Wrong type URL in call to "
                    + "XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            com.google.crypto.tink.proto.XChaCha20Poly1305Key parsed =
                    com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(stored.getValue(), ExtensionRegistryLite.getEmptyRegistry());

            // Any version other than 0 is rejected before the key bytes are read.
            if (parsed.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            XChaCha20Poly1305Parameters.Variant variant;
            // CRUNCHY and LEGACY both map to the CRUNCHY variant, and RAW maps to NO_PREFIX. Any
            // other prefix value throws.
            switch (stored.getOutputPrefixType()) {
                case TINK:
                    variant = XChaCha20Poly1305Parameters.Variant.TINK;
                    break;
                case CRUNCHY:
                case LEGACY:
                    variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY;
                    break;
                case RAW:
                    variant = XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
                    break;
                default:
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + stored.getOutputPrefixType());
            }
            // The key bytes are copied into SecretBytes only after requireAccess accepts the
            // access token. The ID requirement is taken unchanged from the serialization.
            byte[] keyBytes = parsed.getKeyValue().toByteArray();
            return XChaCha20Poly1305Key.create(variant,
                    SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)),
                    stored.getIdRequirementOrNull());
        } catch (InvalidProtocolBufferException e) {
            // Decode failures are rethrown as the checked security exception without the original
            // exception attached as cause.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    /** Runs the provided task on the calling thread, one at a time. */
    @Override // com.android.apksig.util.RunnablesExecutor
    public void execute(com.android.apksig.util.RunnablesProvider provider) {
        // Runs on the caller's thread and waits for completion; any exception from the runnable
        // propagates to the caller.
        provider.createRunnable().run();
    }

    /** An image pushed out of the ring buffer is closed, so its buffer goes back to the reader. */
    @Override // androidx.camera.core.internal.utils.RingBuffer.OnRemoveCallback
    public void onRemove(Object removed) {
        ((androidx.camera.core.ImageProxy) removed).close();
    }

    /**
     * The scheduling outcome, including any error passed in, is ignored.
     */
    @Override
    public void onSchedule(Exception errorMessage) {
    }

    @Override
    public int countLength(Editable text) {
        // Null text counts as length 0 instead of throwing.
        return text == null ? 0 : text.length();
    }

    @Override
    public Object apply(Object input) {
        // No other cases exist, so every kind value runs the mapping below.
        switch (this.kind) {
            default: {
                // A null input list yields null rather than an empty list. Every element must be a
                // WorkInfoPojo or the cast throws ClassCastException.
                List list = (List) input;
                androidx.arch.core.util.Function workInfoMapper = WorkSpec.WORK_INFO_MAPPER;
                ArrayList arrayList;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    // Because a List is a Collection, its own size is used as capacity, e.g. three
                    // pojos give capacity 3. The 10 applies only to non-collection iterables.
                    arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();

                    while (it.hasNext()) {
                        arrayList.add(((WorkSpec.WorkInfoPojo) it.next()).toWorkInfo());
                    }
                } else {
                    arrayList = null;
                }

                return arrayList;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (kind) {
            default: {
                int i = WelcomeActivity.DEFAULT_TAB_INDEX;
                // Clears top and bottom padding while keeping left and right. The insets are
                // returned unconsumed, so child views still receive them.
                view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
                return windowInsetsCompat;
            }
            // Sizes the view to the status bar, e.g. a top inset of 24 px gives height 24, and
            // width -1 means MATCH_PARENT.
            case 2: {
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                FrameLayout.LayoutParams fl = null;
                Object frameParams;
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    frameParams = layoutParams;
                } else {
                    frameParams = null;
                }

                if (frameParams != null) {
                    ((FrameLayout.LayoutParams) frameParams).height = insets.top;
                    ((FrameLayout.LayoutParams) frameParams).width = -1;
                    fl = ((FrameLayout.LayoutParams) frameParams);
                }
                view.setLayoutParams(fl);
                return windowInsetsCompat;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        int i = SplashScreenActivity.classMarker;
        // Only a successful task is logged; a failed subscription produces no output.
        if (task.isSuccessful()) {
            Logger2 logger = LoggerFactory.tag("Firebase Topic");
            logger.info("Subscribed to topic: torvolin-default");
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (kind) {
            default:
                // initialize must run before getInstance, which requires an initialized runtime.
                // Default and case 6 both build legacy-destination factories.
                TransportRuntime.initialize((Context) componentContainer.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
            case 5:
                TransportRuntime.initialize((Context) componentContainer.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
            case 6:
                TransportRuntime.initialize((Context) componentContainer.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
        }
    }
}
