/*
 * A LiveData whose value comes from the BindableValue held in currentSource. When no source is
 * set, it falls back to the default holder given at construction. The public addSource is
 * disabled, and attachSource registers sources through the parent's addSource instead, using an
 * observer built around a dispatch lambda for this instance.
 */
package app.support;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;


public final class SourceSwitchLiveData extends LiveDataBase {
    public final MultiPurposeHandler sourceHolder;
    public BindableValue currentSource;
    public final DefaultValueHolder defaultValue;

    public SourceSwitchLiveData(DefaultValueHolder defaultValue) {
        super();
        MultiPurposeHandler handler = new MultiPurposeHandler( 28 );
        this.defaultValue = defaultValue;
        this.sourceHolder = handler;
    }

    public static void attachSource(SourceSwitchLiveData liveData, BindableValue source) {
        DispatchLambda dispatch = new DispatchLambda( liveData, 28 );

        liveData.addSourceToParent(source, new ResourceObserver2( dispatch, 6 ));
    }

    @Override
    public final Object getValue() {
        BindableValue currentSource = this.currentSource;

        if (currentSource == null) {
            return this.defaultValue;
        }

        Object value = currentSource.getValue();

        this.sourceHolder.getClass();

        return value;
    }

    @Override
    public final void addSource(BindableValue source, Observer observer) {
        Intrinsics.checkNotNullParameter(source, "source");

        throw new UnsupportedOperationException();
    }

    // The public addSource is unsupported here, so sources are registered through the parent implementation.
    private void addSourceToParent(BindableValue source, Observer observer) {
        super.addSource(source, observer);
    }
}
