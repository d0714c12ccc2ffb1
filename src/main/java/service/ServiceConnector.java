package service;

import android.os.Handler;

// A service's connection; its requests run on the connector's handler.
public final class ServiceConnector {
    public final Handler handler;

    public ServiceConnector(Handler handler) {
        this.handler = handler;
    }

    public final Handler getHandler() {
        return handler;
    }
}
