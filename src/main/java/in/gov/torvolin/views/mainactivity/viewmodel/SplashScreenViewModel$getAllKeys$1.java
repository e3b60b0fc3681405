package in.gov.torvolin.views.mainactivity.viewmodel;

import androidx.lifecycle.LiveDataScope;

import in.gov.torvolin.views.mainactivity.SplashScreenActivity;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The background block of SplashScreenViewModel.getAllKeys: posts the request for the app keys and
 * emits the reply text that the splash reads (ResultHandler2): the body of a good answer, the error
 * body of a refused one, "Unauthorised Access!" for a 401 and "error" when the call fails.
 */
final class SplashScreenViewModel$getAllKeys$1 extends SuspendLambda
        implements Function2<LiveDataScope<String>, Continuation<? super Unit>, Object> {
    private final SplashScreenViewModel viewModel;
    private final HashMap<String, String> digiToken;
    private final String url;
    private final String reqBody;
    private final SplashScreenActivity context;
    private LiveDataScope<String> scope;
    private int label;

    @SuppressWarnings("unchecked")
    SplashScreenViewModel$getAllKeys$1(SplashScreenViewModel viewModel, HashMap digiToken, String url, String reqBody,
            SplashScreenActivity context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.digiToken = digiToken;
        this.url = url;
        this.reqBody = reqBody;
        this.context = context;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        SplashScreenViewModel$getAllKeys$1 block =
                new SplashScreenViewModel$getAllKeys$1(viewModel, digiToken, url, reqBody, context, completion);
        block.scope = (LiveDataScope<String>) value;
        return (Continuation) block;
    }

    @Override
    public Object invoke(LiveDataScope<String> scope, Continuation<? super Unit> completion) {
        return ((SplashScreenViewModel$getAllKeys$1) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                try {
                    result = viewModel.repository.getAllKeys(digiToken, url, reqBody, this);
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
