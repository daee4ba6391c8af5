/*
 * A singleton event bus: publish pushes any object into one shared PublishSubject, and listen
 * yields only instances of the given class emitted after subscribing.
 */
package com.base.lqlbasecode.ultility

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object RxBus {
    private val publisher = PublishSubject.create<Any>()

    val deletePath = MutableLiveData<String>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)

}
