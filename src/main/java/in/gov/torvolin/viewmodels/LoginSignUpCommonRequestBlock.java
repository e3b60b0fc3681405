package in.gov.torvolin.viewmodels;

import app.support.ReplyTextBlock;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * The background block of LoginViewModel.loginSignUpCommonRequest: posts the sign-in or sign-up
 * request; the reply text is emitted as ReplyTextBlock says. tag is the request's transaction id.
 */
final class LoginSignUpCommonRequestBlock extends ReplyTextBlock {
    private final String encryptedRequest;
    private final LoginViewModel viewModel;
    private final HashMap<String, String> headerMap;
    private final String url;
    private final String tag;

    @SuppressWarnings("unchecked")
    LoginSignUpCommonRequestBlock(String encryptedRequest, LoginViewModel viewModel, HashMap headerMap,
            String url, String tag, Continuation completion) {
        super(completion);
        this.encryptedRequest = encryptedRequest;
        this.viewModel = viewModel;
        this.headerMap = headerMap;
        this.url = url;
        this.tag = tag;
    }

    @Override
    protected ReplyTextBlock copy(Continuation<?> completion) {
        return new LoginSignUpCommonRequestBlock(encryptedRequest, viewModel, headerMap, url, tag, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected Object call(Continuation continuation) {
        return viewModel.profileRepository.loginSignUpCommonRequest(headerMap, url, encryptedRequest, continuation);
    }
}
