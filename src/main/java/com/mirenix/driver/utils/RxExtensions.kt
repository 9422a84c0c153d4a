/*
 * RxJava 3 extension helpers. Some share one upstream subscription and replay cached items to
 * later subscribers. The hot variants start the upstream as soon as they are called and cache its
 * single result in a subject. The last two deal with what happens to a Disposable once a
 * subscription is made.
 */
package com.mirenix.driver.utils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import io.reactivex.rxjava3.subjects.MaybeSubject
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.concurrent.TimeUnit

/**
 * Passes an empty error handler, so an upstream error ends the subscription quietly instead of
 * reaching RxJava's global error handler as a missing-onError failure.
 */
public fun <T : Any> Observable<T>.subscribeIgnoringErrors(onNext: (T) -> Unit): Disposable {
    return subscribe(onNext) {  }
}

/**
 * replay keeps the last bufferSize items for new subscribers. refCount keeps the upstream
 * connected for timeOut after the last subscriber leaves, so a subscriber that returns within 30
 * seconds reuses the connection and its cache.
 */
public fun <T : Any> Observable<T>.replayTimeout(bufferSize: Int = 1, timeOut: Long = 30, timeUnit: TimeUnit = TimeUnit.SECONDS): Observable<T> {
    return replay(bufferSize)
        .refCount(timeOut, timeUnit)
}

public fun <T : Any> Observable<T>.distinctReplayTimeout(bufferSize: Int = 1, timeOut: Long = 30, timeUnit: TimeUnit = TimeUnit.SECONDS): Observable<T> {
    // distinctUntilChanged comes before replay, so consecutive equal items are neither cached nor
    // replayed.
    return distinctUntilChanged()
        .replay(bufferSize)
        .refCount(timeOut, timeUnit)
}

//Hot observable that will begin work on the upstream on the provided scheduler
public fun <T : Any> Single<T>.hot(scheduler: Scheduler = Schedulers.io()) : Single<T>{
    // The subject caches the one result, so subscribers that arrive after the upstream finishes
    // still receive it.
    val subject = SingleSubject.create<T>()
    // The subscription starts when hot() is called, even if nobody subscribes. Its Disposable is
    // discarded, so downstream disposal never cancels the upstream work.
    subscribeOn(scheduler)
        .observeOn(Schedulers.computation())
        .subscribe(
            { synchronized(subject){subject.onSuccess(it)} },
            { synchronized(subject){subject.onError(it)} }
        ).suppressDisposable()

    // hide() stops callers from casting the result back to the subject and pushing their own
    // values into it.
    return subject.hide()
}

//Hot observable that will begin work on the upstream on the provided scheduler
public fun <T : Any> Maybe<T>.hot(scheduler: Scheduler = Schedulers.io()) : Maybe<T>{
    val subject = MaybeSubject.create<T>()
    subscribeOn(scheduler)
        .observeOn(Schedulers.computation())
        .subscribe(
            { synchronized(subject){subject.onSuccess(it)} },
            { synchronized(subject){subject.onError(it)} },
            { synchronized(subject){subject.onComplete()} }
        ).suppressDisposable()

    return subject.hide()
}

//Hot observable that will begin work on the upstream on the provided scheduler
public fun Completable.hot(scheduler: Scheduler = Schedulers.io()) : Completable{
    val subject = CompletableSubject.create()
    subscribeOn(scheduler)
        .observeOn(Schedulers.computation())
        .subscribe(
            { synchronized(subject){subject.onComplete()} },
            { synchronized(subject){subject.onError(it)} }
        ).suppressDisposable()

    return subject.hide()
}

/**
 * A no-op that takes a Disposable, so a subscription's handle is dropped explicitly at the call
 * site. The subscription runs until its source terminates.
 */
public fun Disposable.suppressDisposable(): Unit {
    //Do nothing
}

/**
 * Lets a CompositeDisposable take a subscription built in a block: `rxSubs { source.subscribe {} }`.
 */
public operator fun CompositeDisposable.invoke(block: () -> Disposable): Unit {
    // The block runs first, so the subscription is already live before it is added. If the
    // composite is already disposed, add disposes the new subscription at once.
    add(block())
}
