package com.alipay.mobile.beehive.rpc;

/**
 * Stand-in for the host's RPC runner: it makes the call on the caller's thread, asks the
 * processor, then tells the subscriber.
 */
public class RpcRunner {
    public static <T> void runWithProcessor(RpcRunConfig config, RpcRunnable<T> runnable, RpcSubscriber<T> subscriber,
                                            BaseRpcResultProcessor<T> processor, Object... params) {
        Object result;
        try {
            result = runnable.execute(params);
        } catch (Exception e) {
            subscriber.onException(e, new RpcTask());
            return;
        }
        if (processor.isSuccess(result)) {
            subscriber.onSuccess(result);
        } else {
            subscriber.onFail(result);
        }
    }
}
