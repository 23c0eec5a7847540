/*
 * Filters log calls down to assert-priority errors, turns each into an ErrorEvent that condenses
 * the message and throwable into short strings, and hands it to the subclass's handleError. An
 * event equal to one kept in the recent history is dropped. Each instance forwards at most
 * MAX_REPORT_TIMES events over its lifetime. The synchronized log method guards the shared history
 * list and counter, so each check and its matching update happen together.
 */
package com.zennora.open.data.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 错误上报子类
 */
public abstract class AbsErrorHandleTree extends WKLog.Tree {

    /**
     * Bound for the reportedEvents history; the oldest entry is trimmed only when the size already
     * exceeds this, so the list can hold up to 11 entries.
     */
    public static final int MAX_SIZE = 10;

    public static final int MAX_REPORT_TIMES = 10; //最大的上报次数

    public Context context;

    /**
     * Recent events used for duplicate detection, oldest first; matching goes through
     * ErrorEvent.equals, so events that differ only in timestamp or throwable count as duplicates.
     */
    public List<ErrorEvent> reportedEvents = new ArrayList<ErrorEvent>();

    /**
     * Count of events forwarded to handleError; nothing in this class lowers it, so once it
     * reaches MAX_REPORT_TIMES every later event is dropped.
     */
    public AtomicInteger currentReportTime = new AtomicInteger(0);

    public AbsErrorHandleTree(Context context) {
        this.context = context;
    }

    /**
     * 记录错误信息
     * @param context app context
     * @param error event
     */
    public abstract void handleError(Context context, ErrorEvent error);

    @Override
    public synchronized void log(int priority, String tag, String message, Throwable t) {
        // Only Log.ASSERT calls, the wtf level, are reported; every other priority is ignored by
        // this tree.
        if (priority != Log.ASSERT) {
            return;
        }

        ErrorEvent event = new ErrorEvent(message, tag, t);
        // Duplicates are rejected before the budget is checked, so a repeated error does not use
        // up a report.
        if (reportedEvents.contains(event)) {
            WKLog.d("this error event has already reported, ignore it");
            return;
        }
        int currTimes = currentReportTime.get();
        if (currTimes >= MAX_REPORT_TIMES) {
            WKLog.d("report times run out, ignore this error");
            return;
        }
        // Counted before handleError runs, so a report whose handler throws still uses up one of
        // the ten.
        currentReportTime.incrementAndGet();
        // With 11 entries stored, one is removed before the new one is added, keeping the list at
        // 11.
        if (reportedEvents.size() > MAX_SIZE) {
            reportedEvents.remove(0);
        }
        reportedEvents.add(event);
        handleError(context, event);
    }

    /**
     * some helper models
     */
    public static class ErrorEvent {

        /**
         * Creation time; it takes no part in equals, hashCode or toMap.
         */
        public final long ts;
        public final String tag;
        /**
         * Hash of the whole message, so two messages that share a first line but differ later are
         * still distinct events.
         */
        public final int msgHashCode;
        public String msg;
        public String cause;
        public String stack;
        public String caused_by;
        public String caused_by_stack;

        public ErrorEvent(String message, String tag, Throwable throwable) {
            this.tag = tag;
            this.ts = System.currentTimeMillis();
            this.msgHashCode = message.hashCode();
            if (throwable != null) {
                cause = throwable.toString();
                StackTraceElement report =
                    findReportStackTraceElement(throwable.getStackTrace());
                if (report != null) {
                    stack = report.toString();
                }
                // Only one level of cause is recorded; deeper causes are not examined.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    caused_by = cause.toString();
                    StackTraceElement element =
                        findReportStackTraceElement(cause.getStackTrace());
                    if (element != null) {
                        caused_by_stack = element.toString();
                    }
                }
            }

            // Keeps only the first line, e.g. "Timeout\nat foo" becomes "Timeout"; an empty
            // message leaves msg null.
            if (!TextUtils.isEmpty(message)) {
                String[] messages = message.split("\n");
                if (messages.length > 0) {
                    this.msg = messages[0];
                }
            }
        }

        /**
         * Prefers the first frame from a com.zennora class and falls back to the top frame. Returns
         * null for an empty or null stack.
         */
        private StackTraceElement findReportStackTraceElement(StackTraceElement[] stack) {
            StackTraceElement report = null;
            if (stack != null && stack.length > 0) {
                report = stack[0];
                for (StackTraceElement str : stack) {
                    if (str.getClassName().startsWith("com.zennora")) {
                        report = str;
                        break;
                    }
                }
            }
            return report;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            ErrorEvent other = (ErrorEvent) obj;
            if (tag == null) {
                if (other.tag != null) {
                    return false;
                }
            } else if (!tag.equals(other.tag)) {
                return false;
            }
            if (msgHashCode != other.msgHashCode)
                return false;
            if (msg == null) {
                if (other.msg != null)
                    return false;
            } else if (!msg.equals(other.msg))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Built from the same three fields that equals compares, so equal events share a hash;
            // a null tag or msg becomes the text "null" in the concatenation.
            return (tag + msgHashCode + msg).hashCode();
        }

        /**
         * Collects only the non-empty descriptive fields under their field names; ts and
         * msgHashCode are left out.
         */
        public Map<String, String> toMap() {
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(tag)) {
                map.put("tag", tag);
            }
            if (!TextUtils.isEmpty(msg)) {
                map.put("msg", msg);
            }
            if (!TextUtils.isEmpty(cause)) {
                map.put("cause", cause);
            }
            if (!TextUtils.isEmpty(stack)) {
                map.put("stack", stack);
            }
            if (!TextUtils.isEmpty(caused_by)) {
                map.put("caused_by", caused_by);
            }
            if (!TextUtils.isEmpty(caused_by_stack)) {
                map.put("caused_by_stack", caused_by_stack);
            }
            return map;
        }

    }
}
