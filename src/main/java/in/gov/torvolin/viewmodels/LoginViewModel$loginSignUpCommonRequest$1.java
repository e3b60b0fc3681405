package in.gov.torvolin.viewmodels;

import androidx.lifecycle.LiveDataScope;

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
 * The background block of LoginViewModel.loginSignUpCommonRequest: posts the sign-in or sign-up
 * request and emits the reply text that the screens read: the body of a good answer, the error body
 * of a refused one, "Unauthorised Access!" for a 401 and "error" when the call fails. tag is the
 * request's transaction id.
 */
final class LoginViewModel$loginSignUpCommonRequest$1 extends SuspendLambda
        implements Function2<LiveDataScope<String>, Continuation<? super Unit>, Object> {
    private final String encryptedRequest;
    private final LoginViewModel viewModel;
    private final HashMap<String, String> headerMap;
    private final String url;
    private final String tag;
    private LiveDataScope<String> scope;
    private int label;

    @SuppressWarnings("unchecked")
    LoginViewModel$loginSignUpCommonRequest$1(String encryptedRequest, LoginViewModel viewModel, HashMap headerMap,
            String url, String tag, Continuation completion) {
        super(2, completion);
        this.encryptedRequest = encryptedRequest;
        this.viewModel = viewModel;
        this.headerMap = headerMap;
        this.url = url;
        this.tag = tag;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        LoginViewModel$loginSignUpCommonRequest$1 block = new LoginViewModel$loginSignUpCommonRequest$1(
                encryptedRequest, viewModel, headerMap, url, tag, completion);
        block.scope = (LiveDataScope<String>) value;
        return (Continuation) block;
    }

    @Override
    public Object invoke(LiveDataScope<String> scope, Continuation<? super Unit> completion) {
        return ((LoginViewModel$loginSignUpCommonRequest$1) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                try {
                    result = viewModel.profileRepository.loginSignUpCommonRequest(headerMap, url, encryptedRequest, this);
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
