package com.alipay.mobile.common.logging.api;

import android.util.Log;

/**
 * Stand-in for the host's logger: what it gets goes to android.util.Log.
 */
public class LoggerFactory {
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();
    private static final LogContext LOG_CONTEXT = new LogContext();

    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }

    public static LogContext getLogContext() {
        return LOG_CONTEXT;
    }

    public static class TraceLogger {
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        public void info(String tag, String message) {
            Log.i(tag, message);
        }

        public void error(String tag, String message) {
            Log.e(tag, message);
        }

        public void error(String tag, Throwable throwable) {
            Log.e(tag, String.valueOf(throwable), throwable);
        }
    }

    public static class LogContext {
        public void setLanguage(String language) {
            Log.i("LogContext", "language: " + language);
        }
    }
}
