package app.support;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * A liveData block that makes one call (call) and emits the reply text that the screens read: the
 * body of a good answer, the error body of a refused one, "Unauthorised Access!" for a 401 and
 * "error" when the call fails.
 */
public abstract class ReplyTextBlock extends SuspendLambda
        implements Function2<LiveDataScope<String>, Continuation<? super Unit>, Object> {
    private LiveDataScope<String> scope;
    private int label;

    @SuppressWarnings("unchecked")
    protected ReplyTextBlock(Continuation completion) {
        super(2, completion);
    }

    /** A new block with the same arguments. */
    protected abstract ReplyTextBlock copy(Continuation<?> completion);

    /** The suspending call, with this block as its continuation. */
    @SuppressWarnings("rawtypes")
    protected abstract Object call(Continuation continuation);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        ReplyTextBlock block = copy(completion);
        block.scope = (LiveDataScope<String>) value;
        return (Continuation) block;
    }

    @Override
    public Object invoke(LiveDataScope<String> scope, Continuation<? super Unit> completion) {
        return ((ReplyTextBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                try {
                    result = call(this);
                } catch (Exception e) {
                    result = e;
                }
                if (result == suspended) {
                    return suspended;
                }
                // falls through with the answer (or the failure) of the call
            case 1:
                label = 2;
                if (scope.emit(replyText(result), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static String replyText(Object result) {
        if (result instanceof Exception) {
            return "error";
        }
        try {
            ResultKt.throwOnFailure(result);
            Response<?> response = (Response<?>) result;
            if (response.code() == 401) {
                return "Unauthorised Access!";
            }
            if (response.isSuccessful()) {
                return (String) response.body();
            }
            ResponseBody errorBody = response.errorBody();
            return errorBody != null ? errorBody.string() : null;
        } catch (Throwable failure) {
            return "error";
        }
    }
}
