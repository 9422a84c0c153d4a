/*
 * Drives the landing screen. Sign-up and sign-in clicks are emitted on separate subjects for the
 * screen to act on. A ViewPager2 callback writes the visible carousel page into a bindable
 * property. Flavor settings decide the logo and whether the carousel layout or the no-carousel
 * layout is shown.
 */
package com.mirenix.driver.ui.viewModel

import android.view.View

import androidx.databinding.Bindable
import androidx.viewpager2.widget.ViewPager2

import com.mirenix.driver.utils.FlavorUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

class LandingViewModel() : BaseViewModel() {

    val signUpClickPublishSubject: PublishSubject<Int?> = PublishSubject.create()
    val signInClickPublishSubject: PublishSubject<Int?> = PublishSubject.create()

    /**
     * Assigned from outside this class. The page callback disposes it once the user starts
     * dragging, and nothing happens if it is still null.
     */
    var autoPageDisposable: Disposable? = null

    /* Stores the page of the carousel that is currently visible */
    private var currentPage: Int = 0

    var goToLogin = false

    override fun init() {
    }

    fun signUpClick() {
        // The emitted 0 only marks the click event.
        signUpClickPublishSubject.onNext(0)
    }

    fun signInClick() {
        signInClickPublishSubject.onNext(0)
    }


    @Bindable
    fun getCurrentPage(): Int {

        return currentPage
    }

    fun setCurrentPage(page: Int) {

        currentPage = page
        // Notifies the bound page property so views tied to getCurrentPage refresh.
        notifyPropertyChanged(74)
    }

    fun pageChangedListener(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            /**
             * ViewPager2 reports selection for both swipes and programmatic page changes, so
             * currentPage follows either.
             */
            override fun onPageSelected(position: Int) {
                setCurrentPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // Stop auto scroll when user is navigating the carousel manually
                    ViewPager2.SCROLL_STATE_DRAGGING -> autoPageDisposable?.dispose()
                }
            }
        }
    }

    @Bindable
    fun getLogo(): Int {
        return FlavorUtils.flavorLogo
    }


    /**
     * This getter and getNoCarouselVisibility read the same flag with opposite results, so exactly
     * one of the two views is VISIBLE. The other is GONE and takes no layout space.
     */
    @Bindable
    fun getCarouselVisibility(): Int {
        return if (FlavorUtils.showLandingCarousel) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getNoCarouselVisibility(): Int {
        return if (!FlavorUtils.showLandingCarousel) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
