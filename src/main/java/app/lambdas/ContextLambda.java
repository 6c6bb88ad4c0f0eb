package app.lambdas;

import android.content.Context;

import app.tunnel.ServerCache;

import query.Query;

/**
 * Lambdas over a context, picked by kind. Kind 1 is WelvarelApp's onChange for the collector of
 * ServerCache.versionFlow: on each server-list change it reads the cached servers again.
 */
public final class ContextLambda implements H5.a_2, Query {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1:
                return ServerCache.loadCachedServers(this.context);
            default:
                throw new IllegalStateException("ContextLambda kind " + this.kind);
        }
    }

    @Override
    public final void onChange() {
        b();
    }
}
