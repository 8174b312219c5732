package com.chuanglan.sdk.face.async;

import com.chuanglan.sdk.face.tools.LogTool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 * 提供异步执行方法
 */


public class AsyncPool {
    public static ExecutorService singleExecutor;

    public static final int queueCapacity = 10;

    /**
     * 获取单线程线程池
     * @param threadName 线程名称
     * @return 线程池
     */
    public static ExecutorService getSingleThreadExecutor (String threadName) {
        // One executor is shared by all callers. A new one is made only when none exists or the
        // last one was shut down. While it lives, threadName from later calls is ignored.
        if (singleExecutor == null || singleExecutor.isShutdown()) {
            singleExecutor = newSingleThreadExecutor(threadName, new LogRejectPolicy());
        }
        return singleExecutor;
    }


    /**
     * 新建单线程线程池
     * @param threadName 线程名称
     * @param rejectedExecutionHandler 拒绝策略
     * @return 线程池
     */
    public static ExecutorService newSingleThreadExecutor (String threadName, RejectedExecutionHandler rejectedExecutionHandler) {
        // There is one worker and at most queueCapacity (10) waiting tasks. Once the worker is
        // busy and 10 tasks are queued, the next submission goes to the rejection handler.
        return new ThreadPoolExecutor(1, 1,   0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(queueCapacity),
                new NamedThreadFactory(threadName),
                rejectedExecutionHandler);

    }


    /**
     * 线程池内部类
     * 生成线程池名称
     */
    public static class NamedThreadFactory implements ThreadFactory {
        public static final AtomicInteger poolSequence = new AtomicInteger(1);

        public final String nameSuffix;

        public final AtomicInteger threadNumber = new AtomicInteger(1);

        public NamedThreadFactory(String suffix) {
            nameSuffix = suffix;
        }

        @Override
        public Thread newThread(Runnable r) {
            ThreadGroup group = new ThreadGroup("CL-SDK");
            Thread ret = new Thread(group, r);

            // Names look like "CL-t-3-pt-1-upload". The first counter is static and shared by all
            // factories; the second counts threads per factory.
            ret.setName("CL-t-" + poolSequence.getAndIncrement() + "-pt-" + threadNumber.getAndIncrement() + "-" + nameSuffix);
            LogTool.d("PROCESS_SDK_LOGTAG<-->", "create thread name--> : ", ret.getName());

            return ret;
        }
    }

    /**
     * 拒绝策略
     */
    public static class LogRejectPolicy implements RejectedExecutionHandler {

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Rejected tasks are only logged and dropped; the submitter gets no exception.
            LogTool.w("PROCESS_SDK_LOGTAG<-->", "async run--> ", r.toString() + " rejected from ", executor.toString());
        }
    }
}
