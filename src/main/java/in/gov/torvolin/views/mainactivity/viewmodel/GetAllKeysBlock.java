package in.gov.torvolin.views.mainactivity.viewmodel;

import app.support.ReplyTextBlock;

import in.gov.torvolin.views.mainactivity.SplashScreenActivity;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * The background block of SplashScreenViewModel.getAllKeys: posts the request for the app keys; the
 * splash reads the reply text (ResultHandler2) that ReplyTextBlock emits.
 */
final class GetAllKeysBlock extends ReplyTextBlock {
    private final SplashScreenViewModel viewModel;
    private final HashMap<String, String> digiToken;
    private final String url;
    private final String reqBody;
    private final SplashScreenActivity context;

    @SuppressWarnings("unchecked")
    GetAllKeysBlock(SplashScreenViewModel viewModel, HashMap digiToken, String url, String reqBody,
            SplashScreenActivity context, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.digiToken = digiToken;
        this.url = url;
        this.reqBody = reqBody;
        this.context = context;
    }

    @Override
    protected ReplyTextBlock copy(Continuation<?> completion) {
        return new GetAllKeysBlock(viewModel, digiToken, url, reqBody, context, completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected Object call(Continuation continuation) {
        return viewModel.repository.getAllKeys(digiToken, url, reqBody, continuation);
    }
}
