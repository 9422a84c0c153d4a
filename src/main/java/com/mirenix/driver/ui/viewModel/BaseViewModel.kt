/*
 * Base for data-binding view models: three publish subjects carry loading, message and
 * hide-keyboard events to whoever subscribes, and each subclass must supply init. Being
 * PublishSubjects, they pass events only to current subscribers.
 */
package com.mirenix.driver.ui.viewModel

import androidx.databinding.BaseObservable

import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseViewModel : BaseObservable() {

    val loadingPublishSubject = PublishSubject.create<Boolean>()
    val messagePublishSubject = PublishSubject.create<Pair<Boolean, String>>()
    val hideKeyboardPublishSubject = PublishSubject.create<Int>()

    fun  showLoading() { loadingPublishSubject.onNext(true) }
    fun hideLoading() { loadingPublishSubject.onNext(false) }
    fun showMessage(message: String) { messagePublishSubject.onNext(Pair(false, message)) }
    /**
     * A true first value marks the text as a resource id in decimal form, so a subscriber must
     * parse it back rather than show it as is.
     */
    fun showMessage(messageResId: Int) { messagePublishSubject.onNext(Pair(true, messageResId.toString())) }

    abstract fun init()
}
