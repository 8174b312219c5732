/*
 * Connects the refresh layout's callback to one binding-wide Listener. Each instance keeps the
 * source id it was built with, so a single _internalCallbackOnRefresh can tell which view fired.
 * The two final fields are its only state.
 */
package com.sj.business.generated.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Refresh listener of a binding: hands the refresh gesture to the binding's
 * _internalCallbackOnRefresh with the source id the binding gave it.
 */
public final class OnRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout callbackArg_0) {
        // Passes on the RefreshLayout unchanged, so the listener can end the refresh itself.
        mListener._internalCallbackOnRefresh(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId, RefreshLayout callbackArg_0);
    }
}
