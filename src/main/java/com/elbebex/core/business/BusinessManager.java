/*
 * Wires the event pipeline at startup: the constructor starts ConfigService, builds storage, the
 * event handler and ResumeController, then subscribes to system triggers and starts the trigger
 * manager. Database errors from the storage helper come back through reportDbError and are queued
 * to the handler as "dberror" events. Each trigger records its time and resumes pending work. The
 * constructor assigns the static instance first, so each new construction replaces it.
 */
package com.elbebex.core.business;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.elbebex.core.configuration.ConfigService;
import com.elbebex.core.startup.AppStarter;
import com.elbebex.core.storage.StorageManager;
import com.elbebex.core.storage.StoreDbHelper;
import com.zennora.open.data.trigger.Delayable;
import com.zennora.open.data.trigger.Trigger;
import com.zennora.open.data.trigger.TriggerMgr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessManager implements StoreDbHelper.ErrorListener, BusinessHandler.EventListener, Delayable, Trigger {
  public static BusinessManager instance;
  public Context mContext;
  public boolean dbErrorEnabled;
  public IPubParams params;
  public PubParamsReader paramsReader;
  public ConfigProvider configProvider;
  public BusinessHandler eventHandler;
  public ResumeController resumeController;
  public long lastTriggerTime;
  public StorageManager coreConfig;

  public BusinessManager(Application app, IPubParams pps, ConfigProvider cp) {
    instance = this;
    mContext = app.getApplicationContext();
    //设置参数
    params = pps;
    paramsReader = new PubParamsReader(mContext, params);
    configProvider = cp;
    // DB报错信息，这里根据配置处理
    dbErrorEnabled = params.openDbError();

    boolean correct = mContext != null;
    if (!correct) {
      throw new IllegalStateException("context is null, please init first");
    }
    // A failure to start the service is printed and ignored, so construction continues without it.
    try {
      Intent serviceIntent = new Intent(mContext, ConfigService.class);
      // With a null provider the service still starts, just without a CONFIG_URL extra.
      if (configProvider != null) {
        serviceIntent.putExtra("CONFIG_URL", configProvider.getConfigUrl());
      }
      mContext.startService(serviceIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }

    new AppStarter(mContext);
    coreConfig = new StorageManager(mContext);
    // Routes storage errors to reportDbError, which posts them through eventHandler.
    coreConfig.dbHelper.errorListener = this;
    eventHandler = new BusinessHandler(mContext, coreConfig, params, paramsReader);
    eventHandler.eventListener = this;

    resumeController = new ResumeController(mContext, coreConfig, configProvider);

    // 注册订阅
    TriggerMgr triggerMgr = TriggerMgr.getInstance();
    triggerMgr.registerTrigger(this, new String[]{
            "SCREEN_ON",
            "SCREEN_OFF",
            "USER_PRESENT",
            "NETWORK_CONNECT",
            "MAX_DELAY",
            "PROCESS_START",
            "APP_BACKGROUND"
    });
    // 启动
    triggerMgr.start(app);
  }

  @Override
  public void reportDbError(String errMsg) {
    // This gate is read once from params.openDbError() in the constructor.
    if (!dbErrorEnabled) {
      return;
    }
    BusinessEvent event = new BusinessEvent();
    event.eventId = "dberror";

    // The payload is a one-element JSON array, for example [{"errMsg":"disk full"}]; if put fails
    // the element is an empty object.
    JSONObject error = new JSONObject();
    try {
      error.put("errMsg", errMsg);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    JSONArray records = new JSONArray();
    records.put(error);
    event.data = records.toString();

    event.timestamp = System.currentTimeMillis();
    Message message = eventHandler.handler.obtainMessage();
    // Message code 1 carries a BusinessEvent in obj to the handler.
    message.what = 1;
    message.obj = event;
    eventHandler.handler.sendMessage(message);
  }

  @Override
  public void trigger(Context context, String triggerId, int startId) {
    // Every trigger id is handled alike; this stamp is what getLastValidTimestamp reports back.
    lastTriggerTime = System.currentTimeMillis();
    resumeController.resume();
  }

  @Override
  public long getLastValidTimestamp() {
    return lastTriggerTime;
  }

  /**
   * 900000 ms is 15 × 60 × 1000, the longest delay reported to the trigger system.
   */
  @Override
  public long getMaxDelay() {
    // 15 分钟
    return 900000L;
  }
}
