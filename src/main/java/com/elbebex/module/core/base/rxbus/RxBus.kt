/*
 * A process-wide event bus: send pushes any object into one serialized PublishSubject, and each
 * subscribeEvent overload delivers only the events of one requested class. Subscriptions keyed by
 * an Activity, or by a Fragment's host activity, are collected in disposeMap and disposed together
 * when the application's lifecycle callback reports that activity destroyed. The unkeyed overload
 * returns its Disposable and leaves disposal to the caller. Building the bus sets a global RxJava
 * error handler and registers the callbacks, so BaseApplication.mInstance must exist before rxBus
 * is first read.
 */
package com.elbebex.module.core.base.rxbus

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import com.elbebex.module.core.base.BaseApplication
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

class RxBus {
    companion object {
        @JvmField
        val rxBus:RxBus = RxBus()
    }

    private val subject:Subject<Any>
    private val disposeMap = ConcurrentHashMap<Activity,HashSet<Disposable>>()

    init{
        // Replaces any global RxJava error handler; a failure while logging the message is
        // swallowed so the handler itself never throws.
        RxJavaPlugins.setErrorHandler(Consumer<Throwable> {
            try {
                Log.e("RxBus",it.message);
            }catch (e:Exception){

            }
        })
        BaseApplication.mInstance.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity?) {
            }

            override fun onActivityResumed(activity: Activity?) {
            }

            override fun onActivityStarted(activity: Activity?) {
            }

            override fun onActivityDestroyed(activity: Activity?) {
                activity?.let {
                    // Disposes every subscription made for this activity and removes its entry,
                    // so a repeated destroy has nothing left to dispose.
                    disposeMap.remove(activity)?.forEach {
                        it.dispose()
                    }
                }

            }

            override fun onActivityCreated(activity: Activity?, bundle: Bundle?) {
            }

            override fun onActivityStopped(activity: Activity?) {
            }

            override fun onActivitySaveInstanceState(activity: Activity?, bundle: Bundle?) {
            }

        })

        // Serialized, so send may be called from any thread.
        this.subject = PublishSubject.create<Any>().toSerialized()
        val disposeMap =  ConcurrentHashMap<Activity,HashSet<Disposable>>()
    }

    fun send(event:Any){
        // PublishSubject keeps no history, so an event sent with no matching subscriber is lost
        // and later subscribers never see it.
        subject.onNext(event)
    }

    fun <T : Any> subscribeEvent(eventClazz:Class<T>,consumer:Consumer<T>): Disposable {
        // ofType passes instances of eventClazz and its subclasses; if consumer throws, that
        // subscription ends and the error reaches the handler set in init.
        return subject.ofType(eventClazz).subscribe(consumer, Functions.ON_ERROR_MISSING,Functions.EMPTY_ACTION)
    }

    fun <T : Any> subscribeEvent(key: Activity, eventClazz: Class<T>, consumer: Consumer<T>){
        // Each activity gets its set on first subscription; the set lives until
        // onActivityDestroyed removes it.
        if(disposeMap[key] == null){
            disposeMap[key] = HashSet()
        }
        disposeMap[key]!!.add(subject.ofType(eventClazz).subscribe(consumer, Functions.ON_ERROR_MISSING,Functions.EMPTY_ACTION))
    }

    fun <T : Any> subscribeEvent(key:Fragment,eventClazz:Class<T>,consumer:Consumer<T>){
        // Fails when the fragment is not attached, since its subscriptions are tied to the host
        // activity's lifetime.
        val activity = key.activity ?: throw IllegalArgumentException("Host activity is null")
        if(disposeMap[activity] == null){
            disposeMap[activity] = HashSet()
        }
        subscribeEvent(key.activity!!,eventClazz,consumer)
    }
}
