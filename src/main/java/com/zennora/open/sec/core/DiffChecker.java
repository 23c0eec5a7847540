/*
 * Decides whether newly collected info for a tag should be kept again. It holds, per tag, the hash
 * of the last info and the time it was recorded, plus a count of uses in this process. Both are
 * seeded from the hashes SpMgr has persisted. isChanged compares new info against this cache and
 * applies a time window. addUsedTag updates the cache, the counter and SpMgr's stored hash
 * together.
 */
package com.zennora.open.sec.core;

import android.content.Context;
import android.util.Pair;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.Global;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 专门用来判断某tag的info多次收集是否有改变
 */
public class DiffChecker {
    /**
     * Lazily created singleton built on the application context; volatile plus the second null
     * check inside the lock stop two threads from each creating one.
     */
    public volatile static DiffChecker ourInstance;

    public SpMgr spMgr;
    public Context context;

    //缓存所有key(tag)对应的hash值，key为tag
    public ConcurrentHashMap<String, Pair<Integer, Long>> cachedTargets = new ConcurrentHashMap<>();
    //记录每个application运行后每个key(tag)被使用的次数，key为tag
    public ConcurrentHashMap<String, AtomicInteger> usedTargets = new ConcurrentHashMap<>();

    public static DiffChecker getInstance(Context context) {
        if (ourInstance == null) {
            synchronized (DiffChecker.class) {
                if (ourInstance == null) {
                    ourInstance = new DiffChecker(context.getApplicationContext());
                }
            }
        }
        return ourInstance;
    }

    public DiffChecker(Context context) {
        this.context = context;
        spMgr = SpMgr.getInstance(context);
        Set<Map.Entry<String, Integer>> entries = spMgr.getAllHashcode().entrySet();
        for(Map.Entry<String, Integer> entry : entries){
            String tag = entry.getKey();
            Integer hash = entry.getValue();
            // Hashes restored from storage get time -1, so the window in isChanged has already
            // expired and any differing info passes at once.
            cachedTargets.put(tag, Pair.create(hash, -1L));
            // 首次用了一
            usedTargets.put(tag, new AtomicInteger(1));
        }
    }

    public void addUsedTag(String tag, String info, boolean forceSave) {
            spMgr.setHashcode(tag, info);
            // The time stored here starts the frequency window that isChanged checks.
            cachedTargets.put(tag, Pair.create(info.hashCode(), System.currentTimeMillis()));
        //处理used targets
        if (usedTargets.putIfAbsent(tag, new AtomicInteger(1)) == null) {
            // 首次用了一
        }else{
            try {
                AtomicInteger atomicInteger = usedTargets.get(tag);
                atomicInteger.addAndGet(1);
            }catch (Throwable t){
                //can ignore
            }
        }
    }

    /*
     * 判断和缓存目标的已收集的info是否不同
     * */
    public boolean isChanged(String tag, String info) {

        // Logging is switched off for these three tags only.
        boolean logEnable =  !"a-acc".equals(tag)
            && !"a-g".equals(tag)
            && !"a-l".equals(tag)
        ;

        if (cachedTargets.containsKey(tag)) {
            Pair<Integer, Long> integerLongPair = cachedTargets.get(tag);
            Integer cachedCode = integerLongPair.first;
            Long latestTime = integerLongPair.second;

            // Equal hash means unchanged regardless of time; two different strings with the same
            // hashCode are also treated as unchanged.
            if (cachedCode != null && info.hashCode() == cachedCode) {
                if(logEnable) {
                    WKLog.v("#WKSec# tag[%s] info[%s] NOT CHANGE in cachedTargets", tag, info.hashCode());
                }
                return false;
            }

            if (latestTime != null) {
                //判断下是否在频率控制的时间之内,在则看使用次数是否足够，如果次数不够仍允许收集
                long deadTime = latestTime + (Global.debug ? Global.diffCollectFreqForDebug : Global.diffCollectFreq);
                if (usedTargets.containsKey(tag)) {
                    AtomicInteger atomicInteger = usedTargets.get(tag);
                    if (atomicInteger != null && deadTime > System.currentTimeMillis()) {
                        if (atomicInteger.get() > 1) {
                            return false;
                        }
                    }
                }
            }
        }


        if(logEnable) {
            WKLog.v("#WKSec# tag[%s] info[%s] CHANGE", tag, info.hashCode());
        }
        // Unknown tags and changed info outside the window both reach this point and count as
        // changed.
        return true;
    }

}
