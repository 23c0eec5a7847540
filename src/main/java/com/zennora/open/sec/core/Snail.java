/*
 * Backs off uploads after repeated failures ("snail mode") and honours per-tag delays. addErrorHit
 * and addSuccessHit move a shared error counter. Three counted errors switch to slow mode, which
 * stores an expiry time under KEY_LOCAL in SharedPreferences, and a success while slow removes it.
 * canUpload checks that global lock first, then the per-tag expiry written by delayHour. An
 * expired entry is deleted when read. The counters exist only in memory, while expiry times
 * survive restarts.
 */
package com.zennora.open.sec.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennora.open.sec.Global;
import com.zennora.openapi.common.WKCommon;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <desc>
 *     蜗牛模式：连续失败3次进入蜗牛模式，成功1次离开蜗牛模式；
 *     蜗牛模式下在锁过期之前不能上报。
 * </desc>
 */


public class Snail {

    public static final Snail ourInstance = new Snail();
    public static Snail getInstance() {
        return ourInstance;
    }
    public Snail() {
        errorHits = new AtomicInteger(0);
        currentIsSlow = new AtomicBoolean(false);
        lastLocalHitTime = new AtomicLong(0);
    }


    //保存蜗牛锁数据的SharedPreferences
    public static final String SNAIL_SP_FILE = "__wk_agent_snail_sm83";

    //是否开启本地蜗牛锁的key
    public static final String KEY_LOCAL = "s_l";

    public static final int MAX_ERROR_HITS = 3;
    public static final int MAX_SUCCESS_HITS = 1;

    public AtomicInteger errorHits;
    public AtomicBoolean currentIsSlow;
    public AtomicLong lastLocalHitTime;
    /**
     * Filled lazily by getSp and reused afterwards.
     */
    public SharedPreferences cachedSp = null;

    private synchronized SharedPreferences getSp(){
        if(cachedSp != null){
            return cachedSp;
        }
        cachedSp = WKCommon.getInstance().getApplication().getApplicationContext().getSharedPreferences(SNAIL_SP_FILE, Context.MODE_PRIVATE);
        return cachedSp;
    }

    /**
     * 添加一次错误命中记录
     */
    public void addErrorHit(){
        if (currentIsSlow.get()) {
            return;
        }
        //本地计数器处理防误伤
        if(errorHits.get() < 0){
            errorHits.set(1);
        }
        // Errors within 1000 ms of the last counted one are dropped without moving the timestamp,
        // so a burst of failures inside one second counts once.
        if((lastLocalHitTime.get() + 1000) >= System.currentTimeMillis()){
            return ;
        }
        lastLocalHitTime.set(System.currentTimeMillis());
        // Example: counted errors take the counter from 0 to 1, 2 and then 3, and the third
        // reaches MAX_ERROR_HITS and starts slow mode.
        int howMuchRemain = errorHits.addAndGet(1);
        if(howMuchRemain >= MAX_ERROR_HITS){
            //开启蜗牛全局锁
            switchLocalToSlow();
        }
    }

    /**
     * 添加一次成功命中记录
     */
    public void addSuccessHit(){
        //本地计数器处理防误伤
        if(errorHits.get() > 0){
            // Any success resets the counter, so only consecutive errors can reach the limit.
            errorHits.set(0);
        }
        if(!currentIsSlow.get()){
            return ;
        }
        // After the reset the counter is 0, so this gives -1 and a single success leaves slow
        // mode.
        int remain = errorHits.addAndGet(-1);
        if(remain < 0){
            //释放蜗牛全局锁
            switchLocalToNormal();
        }
    }


    /**
     * 判断当前轮询时机是否能上报，加入蜗牛模式的逻辑。
     */
    public boolean canUpload(String tag){
        synchronized (this) {
            // The global lock is checked first; per-tag expiries are consulted only when it allows
            // uploading.
            if (!canUploadLocal()) {
                return false;
            }
            //未加入蜗牛模式或蜗牛时间已过
            SharedPreferences sp = getSp();
            if (!sp.contains(tag)) {
                //未记录蜗牛过时
                return true;
            }
            long tagTime = sp.getLong(tag, 0L);
            // A stored 0 means no delay.
            if (tagTime == 0L) {
                return true;
            }
            long current = System.currentTimeMillis();
            if (current > tagTime) {
                // Expired tag delays are removed synchronously, so later calls skip the lookup.
                sp.edit().remove(tag).commit();
                return true;
            }
            return false;
        }
    }

    public boolean canUploadLocal () {
        SharedPreferences sp = getSp();
        if(!sp.contains(KEY_LOCAL)){
            // 未开启本地动态调整，可以上报
            return true;
        }
        else {
            long local = sp.getLong(KEY_LOCAL, 0L);
            if(local == 0L) {
                return true;
            }
            long now = System.currentTimeMillis();
            // Once the expiry passes, the key is deleted and uploads resume.
            if(now > local) {
                //可以上报，并且删除蜗牛锁
                sp.edit().remove(KEY_LOCAL).commit();
                return true;
            }
            return false;
        }
    }

    private void switchLocalToSlow() {
        if(currentIsSlow.get()){
            //已经开启动态拉长了
            return ;
        }
        currentIsSlow.set(true);
        SharedPreferences sp = getSp();
        long now = System.currentTimeMillis();

        // 秒
        int local_delay_hours = (Global.debug) ? 5 * 60 : 30 * 60;//暂定0.5小时
        long fut = now + local_delay_hours * 1000;//ms
        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(fut);

        sp.edit().putLong(KEY_LOCAL, fut).commit();
    }


    private void switchLocalToNormal() {
        if(!currentIsSlow.get()){
            return ;
        }
        currentIsSlow.set(false);
        SharedPreferences sp = getSp();

        sp.edit().remove(KEY_LOCAL).commit();
    }


    /**
     * 外部标记某tag的下次收集时间延迟一定小时
     *
     * @param tag
     * @param delayHourTo 下次收集的延迟的时间
     */
    public synchronized void delayHour(String tag, int delayHourTo) {
        SharedPreferences sp = getSp();
        // A zero or negative delay clears any existing delay for the tag.
        if (delayHourTo <= 0) {
            if(sp.contains(tag)){
                sp.edit().remove(tag).commit();
            }
            return ;
        }else{
            // Values above 24 are divided by 24 using integer division, so 48 becomes 2 and 30
            // becomes 1.
            if(delayHourTo > 24){
                delayHourTo = delayHourTo/24;//时间校正
            }
        }

        long deadTime = System.currentTimeMillis();
        if (Global.debug) {
            // In debug the unit is minutes: a delay of 2 gives now + 120000 ms, while release mode
            // gives now + 7200000 ms.
            deadTime += delayHourTo * 60 * 1000;
        } else {
            deadTime += delayHourTo * 60 * 60 * 1000;
        }

        sp.edit().putLong(tag, deadTime).commit();
    }
}
